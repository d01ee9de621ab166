package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.common.Platform;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.io.file.NativeFile;
import com.ibm.io.file.exception.FileNotFoundException;

import java.io.File;
import java.io.IOException;

/**
 * This factory will return an ExtendedFileHandler that supports all necessary functionality
 * for interacting with the file system. The returned implementation can differ depending on the OS.
 * 
 * If native file functionality is available the returned implementation is the com.ibm.ac.si.ap.action.file.NativeExtendedFileHandler
 * Otherwise, on unix the returned implementation is the com.ibm.ac.si.ap.action.file.GenericUnixExtendedFileHandler
 * and elsewhere the com.ibm.ac.si.ap.action.file.GenericExtendedFileHandler
 *
 */
public class ExtendedFileHandlerFactory
{
	/**
	 * Carried as a constant in the class; not read by the code.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	// CLASS VARIABLES ===========================================================
	private static final LogUtil LOG = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
	private static final String CLASSNAME = "ExtendedFileHandlerFactory";
	
	// /CLASS VARIABLES ===========================================================
	
	/**
	 * Creates an ExtendedFileHandler. The returned value
	 * may differ depending on the OS on which the factory is used
	 * @param path the location of the file to handle
	 * @return implementation of ExtendedFileHandler depending on the OS
	 */
	public static ExtendedFileHandler createExtendedFileHandler(File path) 
		throws IOException 
	{
		// A null path is rejected before any handler is built.
		final String METHOD = "createExtendedFileHandler(File path)";
		
		LOG.traceEntry(CLASSNAME, METHOD, new Object[] { path });
		
		ExtendedFileHandler result = null;
		if(path == null)
		{
			// The com.ibm.io.file FileNotFoundException is thrown, so the method's IOException
			// clause covers it.
			throw new FileNotFoundException();
		}
		else
		{
			// The native handler is built first so it can report its own availability; on failure
			// it is discarded.
			NativeExtendedFileHandler file = new NativeExtendedFileHandler(new NativeFile(path));
		    // Native support wins over the platform check, so a Unix host with native support
		    // never gets the generic Unix handler.
		    if (file.isNativeFileFunctionalityAvailable())
		    {
		    	result = file;
		    }
		    else if (Platform.IS_UNIX)
		    {
		    	result = new GenericUnixExtendedFileHandler(path);
		    }
		    else
		    {
		    	result = new GenericExtendedFileHandler(path);
		    }
		}
		// Never null, since every branch either assigns or throws.
		return result;
	}
}
