package com.ibm.ac.si.mr;

/**
 * Call-back a media reader invokes when it cannot match a requested media resource.
 */
public interface IMediaRequestHandler {
	
	//SCCS variables for component identification
	public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
	/**
	 * Placeholder keywords left for source control to expand.
	 */
	public static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	
	/**
	 * method : handleMediaRequest()
	 * Call-back method, invoked whenever a media reader fails to 
	 * successfully match a media resource such as read files.
	 * @param searchPath the media search path that was searched
	 * @param searchFile the file that was not found, or null
	 * @return what the media reader does next
	 * @throws InvalidMediaRequestException
	 */
	public MediaResponse handleMediaRequest(MediaSearchPath searchPath, MediaHandlerFile searchFile) throws InvalidMediaRequestException;
  
}
