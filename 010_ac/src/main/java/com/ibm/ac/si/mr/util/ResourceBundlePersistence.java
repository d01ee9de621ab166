/*
 * Persists text files under one directory per unit on disk and reads, lists and deletes them
 * again. Each public method finds that directory through obtainArchiveLocation. That method uses
 * the acu.resourceBundle.persistLocation property when it is set. Otherwise it builds
 * commonLocation/resourceBundleLocation/<root UUID>, adding the version for a RootIUTypeID. Only
 * put creates the directory; get, remove and the listing methods tolerate its absence. removeAll
 * empties the directory and then deletes parent directories up to the root that obtainArchiveRoot
 * gives.
 */
package com.ibm.ac.si.mr.util;

import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.RegUtil;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores resource bundle files on disk, one directory per installable unit.
 */
public class ResourceBundlePersistence
{

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	private static final String CLASSNAME = "ResourceBundlePersistence";
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.MEDIA_READER_LOGGER_ID);
	
	private static final String ARCHIVE_LOCATION_KEY = "acu.resourceBundle.persistLocation"; //$NON-NLS-1$
	/**
	 * Example with commonLocation C, root UUID U and version V: a RootIUTypeID maps to
	 * C/resourceBundleLocation/U/V, and other IUTypeID kinds stop at C/resourceBundleLocation/U.
	 * When the property is set, its value is returned unchanged, so every unit shares that one
	 * directory. If building the path throws, the relative path resourceBundleLocation is used,
	 * which resolves against the working directory.
	 */
	private static String obtainArchiveLocation(IUTypeID iu)
	{
		final String METHOD = "obtainArchiveLocation"; //$NON-NLS-1$
        logger.traceEntry(CLASSNAME, METHOD, iu);		
		String propLocation = ACUProperties.instance().getACUProperties().getProperty(ARCHIVE_LOCATION_KEY);
		if(propLocation == null)
		{
			try {
				propLocation =  new StringBuffer()
							.append(RegUtil.instance().getCommonLocation())
							.append(File.separator)
							.append("resourceBundleLocation") //$NON-NLS-1$
							.append(File.separator)
							.append(iu.getRootTypeID().getUUID())
							.toString();			
				if(iu instanceof RootIUTypeID){
					propLocation = new StringBuffer()
						.append(propLocation)
						.append(File.separator)
						.append(((RootIUTypeID)iu).getVersion())
						.toString();
				}	
			}catch(Exception e){
				logger.traceExit1(CLASSNAME,METHOD,e.getMessage());
				propLocation = "resourceBundleLocation"; //$NON-NLS-1$
			}
		}
        logger.traceExit(CLASSNAME, METHOD, propLocation);	        
		return propLocation;
	}

	/**
	 * Gives the directory at which removeAll stops deleting parents. That is the property value
	 * when set, else commonLocation/resourceBundleLocation. It is null if building that path
	 * throws, and removeAll then deletes no directories.
	 */
	private static String obtainArchiveRoot()
	{
		final String METHOD = "obtainArchiveRoot"; //$NON-NLS-1$
        logger.traceEntry(CLASSNAME, METHOD);		
		String propRoot = ACUProperties.instance().getACUProperties().getProperty(ARCHIVE_LOCATION_KEY);
		if(propRoot == null)
		{
			try {
				propRoot =  new StringBuffer()
							.append(RegUtil.instance().getCommonLocation())
							.append(File.separator)
							.append("resourceBundleLocation") //$NON-NLS-1$
							.toString();			
			}catch(Exception e){
				logger.traceExit1(CLASSNAME,METHOD,e.getMessage());
				propRoot = null;
			}
		}
        logger.traceExit(CLASSNAME, METHOD, propRoot);	        
		return propRoot;
	}
	private static void initArchive(IUTypeID iu)
	{
		// initialize the file structure
		final String METHOD = "initArchive"; //$NON-NLS-1$
		File arch = new File(obtainArchiveLocation(iu));
		logger.trace2(CLASSNAME,METHOD,new StringBuffer().append("absolutePath: ").append(arch.getAbsolutePath()).toString()); //$NON-NLS-1$
		// mkdirs also creates missing parents, and its result is ignored, so a failure only
		// surfaces when put's FileWriter cannot open the file.
		arch.mkdirs();
	}
	private static File derivedFile(IUTypeID iu, String basename)
	{
		final String METHOD = "derivedFile"; //$NON-NLS-1$
        logger.traceEntry(CLASSNAME, METHOD,iu,basename);	        
		File storageFile = new File(obtainArchiveLocation(iu),basename);
        logger.traceExit(CLASSNAME, METHOD,storageFile.toString());	
        return storageFile;
	}
	
	/**
	 * Replaces the whole file basename in the unit's directory with fileContents, after making
	 * sure the directory exists. fileContents must not be null, because its length is traced on
	 * entry. FileWriter uses the platform default charset, which matches the FileReader in get.
	 */
	public static void put(IUTypeID iu, String basename, String fileContents) throws IOException
	{
		final String METHOD = "put"; //$NON-NLS-1$
        logger.traceEntry(CLASSNAME, METHOD, new Object[]{iu,basename,String.valueOf(fileContents.length())});	        
        
        // first initialize
        initArchive(iu);
        
        // derive the storage file
        File storageFile = derivedFile(iu, basename); 
        
        // blast it if it exists
        storageFile.delete();
        
        // copy the stuff
		FileWriter writer = new FileWriter(storageFile);
        writer.write(fileContents);
        writer.flush();
        writer.close();
        
        logger.traceExit(CLASSNAME, METHOD);	        
        
	}


	public static String get(IUTypeID iu, String basename) throws MediaReaderException
	{
		final String METHOD = "get"; //$NON-NLS-1$
        logger.traceEntry(CLASSNAME, METHOD,iu,basename);	        
        
        // derive the storage file
        File storageFile = derivedFile(iu, basename); 
        
        // load it
        try {
			FileReader fr = new FileReader(storageFile);
			StringBuffer contents = new StringBuffer();
			// Holds up to 200*1024 = 204800 chars per read, and only the len chars each read
			// returns are appended.
			char[] buf = new char[200*1024];
			int len = 0;
			while((len = fr.read(buf))!=-1)
				contents.append(buf,0,len);
			fr.close();
			logger.traceExit(CLASSNAME, METHOD, contents.toString());	        
			return contents.toString();
			
		} catch (IOException io) {

			// Any IOException, a missing file included, is rethrown as MediaReaderException naming
			// the path.
			MediaReaderException mre = new MediaReaderException(CLASSNAME,METHOD,io,new StringBuffer().append("Could not find persisted bundle ").append(storageFile.getPath()).toString()); //$NON-NLS-1$
			throw mre;
			
		}
	}


	/**
	 * A missing file is ignored, because File.delete only returns false.
	 */
	public static void remove(IUTypeID iu, String basename)
	{
		final String METHOD = "remove"; //$NON-NLS-1$
        logger.traceEntry(CLASSNAME, METHOD,iu,basename);	        
        
        // derive the storage file
        File storageFile = derivedFile(iu, basename); 
        
        // kill the file
        storageFile.delete();
        
        logger.traceExit(CLASSNAME, METHOD);			
	}
	
	/**
	 * Deletes the unit's files, then deletes directories parent by parent. Example: with root
	 * C/resourceBundleLocation and unit directory C/resourceBundleLocation/U/V, it deletes V, then
	 * U, and stops at the root, which is kept. A subdirectory that still holds files cannot be
	 * deleted, and neither can its parents.
	 */
	public static void removeAll(IUTypeID iu)
	{
		final String METHOD = "removeAll"; //$NON-NLS-1$
        logger.traceEntry(CLASSNAME, METHOD,iu);	 
        
        File archDir = new File(obtainArchiveLocation(iu));
		File[] contents = archDir.listFiles();
		
		if(contents!=null){
			for(int i=0;i<contents.length;i++){
				contents[i].delete();
			}
		}
		   
        String stopDir = obtainArchiveRoot();
        File stopFile = stopDir == null ? null : new File(stopDir).getAbsoluteFile();
        
        // delete the now empty directories up to the archive root
        while(stopFile != null && archDir != null && !stopFile.equals(archDir.getAbsoluteFile())){
        	archDir.delete();
        	archDir = archDir.getAbsoluteFile().getParentFile();
        }
        
        logger.traceExit(CLASSNAME, METHOD);			
	}
	

	/**
	 * Returns a URI for each plain file, skipping subdirectories. An absent directory (listFiles
	 * gives null), or one without plain files, throws InstallableUnitDescriptorNotFoundException
	 * rather than returning an empty list.
	 */
	public static ResourceURIList getResourceURIsForDeploymentDescriptor(IUTypeID iu)
		throws InstallableUnitDescriptorNotFoundException
	{
		final String METHOD = "getResourceURIsForDeploymentDescriptor"; //$NON-NLS-1$
        logger.traceEntry(CLASSNAME, METHOD,iu);	 
        
        File archDir = new File(obtainArchiveLocation(iu));
		File[] contents = archDir.listFiles();
		ResourceURIList matches = new ResourceURIList();
		boolean found = false;
		
		if(contents!=null){
			for(int i=0;i<contents.length;i++){
				if(!contents[i].isDirectory()){
					found=true;
					matches.add(contents[i].toURI());
					logger.trace2(CLASSNAME,METHOD,new StringBuffer().append("adding to contents the uri: ").append(contents[i].toURI()).toString()); //$NON-NLS-1$
				}
			}
		}
		
		if(found == false){
			throw new InstallableUnitDescriptorNotFoundException();
		}
		
        logger.traceExit(CLASSNAME, METHOD,matches);			
        return matches;
	}

	/**
	 * Collects bare file names, not paths, of plain files starting with bundleNamePrefix. An empty
	 * prefix matches every file, and a missing directory yields an empty list.
	 */
	public static List getPersistedBundles(IUTypeID iu, String bundleNamePrefix)
	{
		final String METHOD = "listPersistedLocales"; //$NON-NLS-1$
        logger.traceEntry(CLASSNAME, METHOD,iu,bundleNamePrefix);	 
        
        File archDir = new File(obtainArchiveLocation(iu));
		File[] contents = archDir.listFiles();
		List matches = new ArrayList();
		
		if(contents!=null){
			for(int i=0;i<contents.length;i++){
				if(!contents[i].isDirectory()  && contents[i].getName().startsWith(bundleNamePrefix)){
					matches.add(contents[i].getName());
					logger.trace2(CLASSNAME,METHOD,new StringBuffer().append("adding to contents the uri: ").append(contents[i].toURI()).toString()); //$NON-NLS-1$
				}
			}
		}
		
		
        logger.traceExit(CLASSNAME, METHOD);			
        return matches;
	}
	

}
