package com.ibm.ac.si.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Lazy singleton holding the application properties. It reads the installed file first and falls
 * back to the copy bundled as a class resource.
 */
public class ACUProperties {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private static FileUtils logUtil = FileUtils.instance();

    private final static String CLASSNAME = "ACUProperties";

    private static ACUProperties instance = null;

    private Properties properties = null;

    private String filePath = null;

    // where is the static version of ACUApplication property stored
    private final String jarPath = "/com/ibm/ac/si/util/ACUApplication.properties";

    private boolean fromJar = false;

    /**
     * The null check is not synchronized, so two threads arriving together can each build and load
     * their own instance.
     */
    public static ACUProperties instance() {
        if (instance == null) {
            instance = new ACUProperties();
            // init the properties
            instance.getACUProperties();
        }
        return instance;
    }

    /*
     * Default constructor
     */
    private ACUProperties() {
    }

    /**
     * Get properties stored in a file
     * 
     * @return Properties built from the file data.
     * @throws IOException
     */
    public Properties getInstalledProperties() throws IOException {
        Properties prop = null;

        try {

            // Both the path and the properties are cached. After the first successful load, this
            // path is rebuilt but never reloaded, because the overload returns the cached
            // properties.
            filePath = new StringBuffer().append(RegUtil.instance().getCommonLocation()).append(File.separator).append(
                "ACUApplication.properties").toString();

            prop = getInstalledProperties(filePath);

        } catch (ProgramFilesLocationException e) {
            throw new IOException(e.getMessage());
        } catch (UnrecognizedPlatformException e) {
            throw new IOException(e.getMessage());
        }
        return prop;
    }

    /**
     * Returns the Autonomic Computing Utility Properties stored in a file.
     * 
     * @return Properties built from file data.
     * @exception IOException
     */
    public Properties getInstalledProperties(String inFilePath) throws IOException {
        FileInputStream fis = null;

        // The Properties object is assigned before the stream opens. If opening or loading fails,
        // properties is left non-null and empty or partly loaded.
        if (properties == null) {
            try {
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
     * Get Autonomic Computing Utility Properties
     * 
     * @return a <code>Properties</code> object with the ACU properties
     */
    public Properties getACUProperties() {
        // When the file load fails, properties has already been set to an empty object, so the jar
        // fallback below loads into that same object rather than a new one.
        if (properties == null) {
            try {
                FileUtils.instance().logMessage("filePath =" + filePath);
                properties = getInstalledProperties();
                FileUtils.instance().logMessage("\r\nfile properties=  " + properties);

            } catch (IOException e) {
                // properties could not be opened from file (try jar next)
                getACUPropertiesFromJar();
            }
        }
        return properties;
    }

    /**
     * Overrides properties, and saves in file
     * 
     * @param properties
     */
    public void setACUProperties(Properties properties) {
        FileUtils.instance().logMessage("\r\nproperties=  " + properties);
        this.properties = properties;
        // A jar-sourced copy is never written back, because filePath may never have been built. If
        // the write fails, the failure is logged and the caller's properties are kept.
        if (!fromJar) try {
            properties.store(new FileOutputStream(filePath), "ACU Properties");
        } catch (IOException e) {
            logUtil.logMessage("ACUProperties: setACUProperties:  " + e);
        }
    }

    private void getACUPropertiesFromJar() {
        final String METHOD = "getACUPropertiesFromJar";
        // if could not get file, go to the jar

        BufferedInputStream is = null;

        // A missing resource makes getResourceAsStream return null. BufferedInputStream then fails
        // at load time, not at construction.
        try {
            is = new BufferedInputStream(getClass().getResourceAsStream(jarPath));
            if (properties == null) {
                properties = new Properties();
            }
            properties.load(is);
            // The stream is closed only on success, and fromJar is set only after a complete load.
            is.close();
            fromJar = true;
        } catch (IOException e) {
            logUtil.logMessage("ACUProperties: getACUPropertiesFromJar:  " + e);
        }

    }
}
