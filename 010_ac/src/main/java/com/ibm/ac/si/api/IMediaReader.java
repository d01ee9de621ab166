package com.ibm.ac.si.api;

import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.mr.IMediaRequestHandler;
import com.ibm.ac.si.mr.InvalidFileIDException;
import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.mr.MediaRequest;

import java.io.InputStream;

/**
 * This interface defines how callers retrieve files associated with the IU. The <b>file ids</b> provided will either be resource IDs (with extension) or paths relative to the media archive. Note that any files in source media found to be in classic distribution
 * media formats are converted to a flat ("root") directory structure, if the reader is configured to translate the IUTypeIDs of the files. That is, if we originate in a classic distributed distribution with filesystem IUTypeIDs, those IUTypeIDs are used by the
 * SI Reader MAY be used as part of the path in the files retrieved from the archive. Implementors should use this functionality if they want to be compatible with the SIMR's optional file layout allowing the media contents to be stored in subdirectories corresponding to
 * the IU that package them and to the resource IUs that represent an authoritative name for files in the MediaInfo.MediaID media archive file, which in turn identifies the media archive naming conventions described elsewhere.
 * <p>
 * Note that the media retrieved from any media supported by this interface is always retrieved from a local file. Media may be written to a file depending on the implementation of the interface.
 */
public interface IMediaReader {
	/**
	 * Implicitly public static final interface constant, inherited by every implementation.
	 */
	public String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/**
	 * Returns the current handler.
	 * 
	 * @return a IMediaRequestHandler.
	 */
	public abstract IMediaRequestHandler getMediaRequestHandler();

	/**
	 * Set the handler for supplemental media and error conditions to be handled..
	 * 
	 * @param handler The handler to be added to the IMediaReader stream.
	 */
	public abstract void setMediaRequestHandler(IMediaRequestHandler handler);

	/**
	 * This methods updates the list of available media with the supplied MediaRequest.
	 * This might be used if the media request handler responds to an InvalidMediaException
	 * with a MEDIA_SUPPLIED result.
	 * 
	 * @param request The MediaRequest to handle.
	 * @throws InvalidMediaException When the reader discovers the media is invalid.
	 */
	public abstract void mediaRequestHandled(MediaRequest request) throws InvalidMediaException;

	/**
	 * Get a <i>blocking</i> request handle to the specified file. The <i>fileID</i> is the <b>file path</b> relative to the media root. If any of the files in the media have same path, the file that happens to be retrieved from media by MediaReader implementor.
	 * 
	 * @param fileID The fileID describing the file we want to retrieve.
	 * @return A string containing the path to an extracted version of the file or a NFS manager URI identifying a file.
	 */
	public abstract String getFile(String fileID) throws InvalidMediaException, InvalidFileIDException;

	/**
	 * Get a <i>blocking</i> reference to the specified file. The <i>fileID</i> is the <b>file path</b> relative to the media root. Note that any files in classic distribution media will not have a match if the IUTypeID does not match.
	 * 
	 * @param id The IUTypeID identifying the IU whose file we want to retrieve.
	 * @param fileID The fileID describing the file we want to retrieve.
	 * @return A string containing the path to an extracted version of the file or a NFS manager URI identifying a file.
	 */
	public abstract String getFile(RootIUTypeID id, String fileID) throws InvalidMediaException, InvalidFileIDException;

	/**
	 * Get a <i>single set</i> of <i>one or more</i> <i>blocking</i> requests to the specified files from the media reader. The <i>fileID</i> is the <b>file path</b> relative to the media root. Note that any files in classic distribution media will not have a
	 * match if the IUTypeID does not match.
	 * 
	 * @param fileID The fileIDs describing the files we want to retrieve.
	 * @return A string array containing filesystem path to an extracted version of the file or a NFS manager URI identifying a file.
	 */
	public abstract String[] getFiles(String[] fileID) throws InvalidMediaException, InvalidFileIDException;

	/**
	 * Requests the media information structure from the MediaReader implementation.
	 * 
	 * @return MediaInfo structure.
	 */
	public abstract MediaInfo getMediaInfo() throws InvalidMediaException;

	/**
	 * Returns an InputStream that reads the specified file relative to the media. If any of the files in the media have same path, the file that happens to be retrieved from media by MediaReader implementor.
	 * 
	 * @param fileID The fileID describing the file we want to retrieve.
	 * @return The InputStream for the specified file.
	 */
	public abstract InputStream getFileInputStream(String fileID) throws MediaReaderException;

	/**
	 * Returns an InputStream that reads the specified file, of the given IUTypeID, relative to the media. Any files in classic distribution media will not have a match if the IUTypeID does not match.
	 * 
	 * @param rootIUTypeID The IUTypeID identifying the IU whose file we want to retrieve.
	 * @param fileID The fileID describing the file we want to retrieve.
	 * @return The InputStream for the specified file.
	 */
	public abstract InputStream getFileInputStream(RootIUTypeID rootIUTypeID, String fileID) throws MediaReaderException;

}
