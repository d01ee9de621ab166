package com.ibm.ac.si.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * ACU Properties are a list of properties used by the ACU tools.  
 * These properties are stored in ACUApplication.properties.
 *
 * This class is a singleton class that is used to access the cached copy of the 
 * ACUProperties on each request.
 * 
 */
public class ACUProperties {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	private static FileUtils logUtil = FileUtils.instance();
	private static final String CLASSNAME = "ACUProperties";
	
	/* singleton variable */
	private static ACUProperties instance = null;

	/* Properties object that stores the cached copy of the ACU Properties */
	private Properties properties = null;
	
	/* The filePath variable will be the location of our properties file. */
	private String filePath = null;
	
	/* Resource path of the ACU properties bundled in the jar. */
	private final String jarPath = Constants.ACU_PROPERTIES_PATH;
	
	/*
	 * Normally the properties are written into the ACUApplication.properties file.  However,
	 * they are NOT written when we pulled them from the jar after failing to read the installed
	 * file.
	 */
	private boolean fromJar = false;
	
	
	/**
	 * Use this method to access the singleton instance of ACUProperties.
	 */
	public static ACUProperties instance() {
		// Lazy creation without synchronisation; two threads calling this at the same time could
		// each build an instance.
		if (instance == null){
			instance = new ACUProperties();
			// Loads the properties right away so callers always see a filled cache, or the jar
			// copy if the installed file could not be read.
			instance.getACUProperties();
		}
		return instance;
	}
	/**
	 * Default constructor
	 */
	private ACUProperties() {
	}
	
	/**
	 * This method returns the ACU Properties from ACUApplication.properties from the 
	 * location of ACUApplication.properties.
	 */
	public Properties getInstalledProperties() throws IOException {
		Properties prop = null;
		try {
			// Also records filePath, which setACUProperties later writes to. Platform lookup
			// failures are turned into IOException so the caller falls back to the jar.
			this.filePath = RegUtil.instance().getCommonLocation() + File.separator + "ACUApplication.properties";
			
			prop = getInstalledProperties(this.filePath);
			
			return prop; 
		} catch (ProgramFilesLocationException e) {
			throw new IOException(e.getMessage());
		} catch (UnrecognizedPlatformException e) {
			throw new IOException(e.getMessage());
		} 
		
	}
	/**
	 * Loads the properties from the given file unless they are already cached.
	 */
	public Properties getInstalledProperties(String inFilePath)  throws IOException {
		FileInputStream fis = null;
		// Once properties is set, the file argument is ignored and the cached object is returned.
		if (properties == null) {
			try {
				// use a new Properties object so the values are loaded from disk
				properties = new Properties();
				fis = new FileInputStream(inFilePath);
				properties.load(fis);
			} finally {
				if (fis != null) {
					fis.close();
				}
			}
		}
		return properties;
	}
	/**
	 * Returns the ACUProperties.
	 */
	public Properties getACUProperties() {
		if (properties == null) {
			try {
				FileUtils.instance().logMessage("filePath ="+filePath);
				properties = getInstalledProperties();				
				FileUtils.instance().logMessage("\r\nfile properties=  "+properties);
			} catch (IOException e) {
				// Any failure to read the installed file leads to the copy bundled in the jar.
				getACUPropertiesFromJar();
			}
		}
		return properties;
	}

	/**
	 * Set the given properties to the ACUProperties.
	 * 
	 * @param properties ACU properties.
	 */
	public void setACUProperties(Properties properties) {
		FileUtils.instance().logMessage("\r\nproperties=  "+properties);
		this.properties = properties;
		// if we are loading real data, fromJar will be false
		if (!fromJar) {
			try {
				// The output stream is never closed here.
				properties.store(new FileOutputStream(this.filePath),
						Constants.ACU_PROPERTIES_FILE_HEADER);
			} catch (IOException e) {
				// A failed write is logged; the properties just set are kept.
				logUtil.logMessage(CLASSNAME + ": setACUProperties:  " + e);
			}	
		}
	}
	
	/**
	 * Loads the properties from the resource bundled in the jar.
	 */
	private void getACUPropertiesFromJar() {
		final String METHOD = "getACUPropertiesFromJar";
		BufferedInputStream is = null;
		try {  
			is = new BufferedInputStream(this.getClass().getResourceAsStream(Constants.ACU_PROPERTIES_PATH));
			// Merges into an existing object rather than replacing it, so keys not in the jar
			// survive.
			if (properties == null) {
				properties = new Properties();
			}
			properties.load(is);
			is.close();
			// After this, later calls to setACUProperties no longer persist.
			fromJar = true;
		} catch (IOException e) {
			logUtil.logMessage(CLASSNAME + ": " + METHOD + ":  "+e);
		}
	}
}
