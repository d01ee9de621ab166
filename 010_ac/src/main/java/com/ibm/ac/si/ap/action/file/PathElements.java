/*
 * Holds a location and a name that together identify a target file, resolves both through
 * VariableServiceHelper against an ActionContext, and turns them into java.io.File paths.
 * createParents and deleteParents use the context's FileService and ResourceSharingService to
 * check directories, mark or release the location and parent chain as shared, and create parent
 * directories. The service classes are looked up by name on first use and kept in static fields
 * shared by all instances.
 */
package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.ActionExceptionHelper;
import com.ibm.ac.si.ap.action.VariableServiceHelper;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.file.FileService;
import com.ibm.ac.si.ap.service.sharing.ResourceSharingService;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.IOException;

public class PathElements
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	private String name;
	/**
	 * Optional: null or empty means the name alone forms the path.
	 */
	private String location;
	/**
	 * When false, createParents requires the target's parent directory to exist already instead of
	 * creating it.
	 */
	private boolean shouldCreateName;
	
	private static final String CLASSNAME = "PathElements";
	private static final LogUtil log =
		LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

	// cached service classes
	static Class fileServiceClass;
	/**
	 * Filled on first use by the service getters; Class.forName returns the same Class for a name,
	 * so a repeated load gives the same value.
	 */
	static Class resourceSharingServiceClass;

	//----------------------------------------------------------------------
	public PathElements(String location, String name)
	{
		// shouldCreateName defaults to true, so createParents will create a missing parent.
		this(location, name, true);
	}

	public PathElements(String location, String name, boolean shouldCreateName)
	{
		
		final String METHOD = "PathElements(String, String)";
		//	log function entry
		log.traceEntry(CLASSNAME, METHOD, location, name);
	
		// name must be non-null and non-empty, while location may be either.
		Objects.checkNull(name, "Name cannot be null");
		checkEmpty(name, "Name cannot be the empty string");
		
		this.location = location;
		this.name = name;
		this.shouldCreateName = shouldCreateName;
		//	log function exit
		log.traceExit(CLASSNAME, METHOD);
	}
	
	//----------------------------------------------------------------------
	public String getLocation()
	{
	
		final String METHOD = "getLocation()";
		//	log function entry
		log.traceEntry(CLASSNAME, METHOD);
		//	log function exit
		log.traceExit(CLASSNAME, METHOD, location);
		
		return location;
	}
	
	public String getResolvedLocation(ActionContext context) throws ServiceException, ActionException
	{
	
		final String METHOD = "getResolvedLocation(ActionContext)";
		//	log function entry
		log.traceEntry(CLASSNAME, METHOD, context);
		String stringToReturn = null;
		// A null location stays null; an empty one is still passed to the resolver.
		if (location != null) {
			stringToReturn = VariableServiceHelper.resolveVariable(context, location);
		}
		//	log function exit
		log.traceExit(CLASSNAME, METHOD, stringToReturn);
		
		return stringToReturn;
	}
	
	//----------------------------------------------------------------------
	public String getName()
	{
	
		final String METHOD = "getName()";
		//	log function entry
		log.traceEntry(CLASSNAME, METHOD);
		//	log function exit
		log.traceExit(CLASSNAME, METHOD, name);
		
		return name;
	}
	
	public boolean getShouldCreateName() {
		return shouldCreateName;
	}
	
	public String getResolvedName(ActionContext context) throws ServiceException, ActionException
	{
	
		final String METHOD = "getResolvedName(ActionContext)";
		//	log function entry
		log.traceEntry(CLASSNAME, METHOD, context);
		String stringToReturn = VariableServiceHelper.resolveVariable(context, name);
		//	log function exit
		log.traceExit(CLASSNAME, METHOD, stringToReturn);
		
		return stringToReturn;
	}
	
	/**
	 * Ignores the stored name and resolves the given filePath instead.
	 */
	public String getResolvedName(ActionContext context, String filePath)
													throws ServiceException, ActionException
	{
		final String METHOD = "getResolvedName(ActionContext, String)";
		//	log function entry
		log.traceEntry(CLASSNAME, METHOD, context);
		String stringToReturn = VariableServiceHelper.resolveVariable(context, filePath);
		//	log function exit
		log.traceExit(CLASSNAME, METHOD, stringToReturn);
		
		return stringToReturn;
	}	
	
	//----------------------------------------------------------------------
	public File getResolvedFile(ActionContext context) throws ActionException, ServiceException
	{
		
		final String METHOD = "getResolvedFile(ActionContext)";
		//	log function entry
		log.traceEntry(CLASSNAME, METHOD, context);
		String locationString = getResolvedLocation(context);
		String nameString = getResolvedName(context);
		// Each part is resolved on its own and then joined, e.g. a location resolving to /opt and
		// the name app give /opt/app.
		File destination = createFile(locationString, nameString);
		//	log function exit
		log.traceExit(CLASSNAME, METHOD, destination);
		
		return destination;
	}
	
	public File getFile()
	{
		
		final String METHOD = "getFile()";
		//	log function entry
		log.traceEntry(CLASSNAME, METHOD);
		// Uses the raw strings, so variable references stay literal in the path.
		File destination = createFile(location, name);
		//	log function exit
		log.traceExit(CLASSNAME, METHOD, destination);
		
		return destination;
	}

	private File createFile(String location, String name)
	{
		File destination;
		// An empty location is treated like null; a relative name then resolves against the
		// working directory and an absolute name is used as is.
		if (location != null && !location.equals("")) {
			destination = new File(location, name);
		} else {
			destination = new File(name);
		}
		return destination;
	}
	
	//----------------------------------------------------------------------
	public void createParents (ActionContext context) throws ActionException, ServiceException
	{
		
		final String METHOD = "createParents(ActionContext)";
		ResourceSharingServiceHelper sharingHelper = getResourceSharingServiceHelper(context);
		FileService fileService = getFileService(context);
		//first check that the location exists, if one is given.
		File resolvedLocationFile = getResolvedLocationFile(context);
		if (resolvedLocationFile != null) {
			checkDirectoryExists(METHOD, fileService, resolvedLocationFile);
		}
		
		//obtain parent of specified file or directory; it must already
		//exist unless shouldCreateName is true
		FileObject parentFileObject = fileService.getFileObject(getResolvedFile(context));
		// The parent comes from the FileService object of the resolved target, e.g. /opt/app/bin
		// gives /opt/app.
		parentFileObject = parentFileObject.getParent(); 
		File parentFile = new File(parentFileObject.getPath());
		// When shouldCreateName is true, a missing parent is not an error because
		// createDirectories makes it below.
		if (!getShouldCreateName()) {
			checkDirectoryExists(METHOD, fileService, parentFile);
		}
		//increment live counts
		parentFile = new File(parentFileObject.getPath()); //java.io.File rather than service
		// Marking happens before createDirectories, so the shared counts also cover directories
		// this call goes on to create; the location argument may be null.
		sharingHelper.markFileAndParentsShared(resolvedLocationFile, parentFile);
		//create all parent directories
		try
		{
			parentFileObject.createDirectories();
		} catch (IOException e)
		{
			// An IOException from creating directories is rethrown as an action failure tagged
			// with this method.
			ActionExceptionHelper.rethrow(this, METHOD, e); 
		}
	}
	
	private FileService getFileService(ActionContext context) throws ServiceInstantiationException
	{
		// The first call stores the loaded class so later calls skip the name lookup.
		return ((FileService) context.getService(fileServiceClass == null ?
                (fileServiceClass =
                    loadClass("com.ibm.ac.si.ap.service.file.FileService")):
                    fileServiceClass));
	}

	private ResourceSharingServiceHelper getResourceSharingServiceHelper(ActionContext context)
		throws ServiceInstantiationException
	{
		return new ResourceSharingServiceHelper((ResourceSharingService)
			context.getService(resourceSharingServiceClass == null ?
				(resourceSharingServiceClass =
					loadClass("com.ibm.ac.si.ap.service.sharing.ResourceSharingService")) :
				resourceSharingServiceClass));
	}

	//	----------------------------------------------------------------------
	public void deleteParents(ActionContext context) throws ServiceException, ActionException
	{
		// Releases the same pair that createParents marks (resolved location and parent of the
		// resolved target), computed here with java.io.File.
		ResourceSharingServiceHelper resourceSharingService = getResourceSharingServiceHelper(context);
		FileService fileService = getFileService(context);
		//decrement if necessary, and delete parents
		resourceSharingService.releaseAndDeleteFileAndParents(getResolvedLocationFile(context), getResolvedFile(context).getParentFile());
	}
	
	private void checkDirectoryExists(String METHOD, FileService fileService, File directory)
																			throws ActionException
	{
		//check existence of the directory
		FileObject directoryFileObject = fileService.getFileObject(directory);
		// A missing directory raises ActionException with the key "file_does_not_exist" and the
		// directory's name and path as arguments.
		if (!directoryFileObject.exists())
		{
			throw new ActionException(this, METHOD, null, 
									  "file_does_not_exist", 
									  new String[] { directoryFileObject.getName(),
													 directoryFileObject.getPath()});
		} 
	}

	/*
	 * get the location of the file or directory as a java.io.File rather than a service
	 */
	private File getResolvedLocationFile(ActionContext context) throws ServiceException, ActionException
	{
		String location = getResolvedLocation(context);
		File file = null;
		// Returns null for a null or empty resolved location, which callers read as no location
		// given.
		if (location != null && !location.equals("")) {
			file = new File(getResolvedLocation(context));
		}
		return file;
	}

	private void checkEmpty(String test, String errorMessage)
	{
	
		final String METHOD = "checkEmpty(String, String)";
		//	log function entry
		log.traceEntry(CLASSNAME, METHOD, test, errorMessage);
	
		// Only the exact empty string is rejected; a whitespace-only name passes.
		if (test.equals(""))
		{
			throw new IllegalArgumentException(errorMessage);
		}
		
		//	log function exit
		log.traceExit(CLASSNAME, METHOD);
	}
	
	// loads a class by name, failing with NoClassDefFoundError
	static Class loadClass(String className) 
	{
		Class result = null;
		try 
		{
			result = Class.forName(className);
		} 
		catch (ClassNotFoundException e) 
		{
			// ClassNotFoundException is wrapped in NoClassDefFoundError, keeping it as the cause.
			// Being an Error, this passes through handlers for the checked service exceptions.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e) ;
		}
		return result;
	}
}
