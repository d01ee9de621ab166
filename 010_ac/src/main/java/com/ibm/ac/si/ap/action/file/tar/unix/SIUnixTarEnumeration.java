package com.ibm.ac.si.ap.action.file.tar.unix;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.ActionExceptionHelper;
import com.ibm.ac.si.ap.action.PermissionsService;
import com.ibm.ac.si.ap.action.file.ArchiveEntry;
import com.ibm.ac.si.ap.action.file.tar.SITarEntry;
import com.ibm.ac.si.ap.action.file.tar.SITarEnumeration;
import com.ibm.ac.si.ap.action.file.unix.UnixAttributes;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.mr.util.SIZipFile;
import com.ibm.ac.si.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.apache.tools.tar.TarEntry;
import org.apache.tools.tar.TarUtils;

/**
 * Unix variant that recreates symbolic links and records permission bits while tar entries are
 * extracted.
 */
public class SIUnixTarEnumeration extends SITarEnumeration {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	// tarLinkField starts at position 156 of the 512 byte header
	private static final String CLASSNAME = "SIUnixTarEnumeration";
	/**
	 * The 100-byte link name field follows the type flag directly, starting at 157.
	 */
	protected static int offset = 156;

	private PermissionsService ps = null;
	
	public SIUnixTarEnumeration(InputStream inputStream, String encoding,
			Map filter) throws IOException {
		super(inputStream, encoding, filter);
	}

	public void createTarget(File targetFile, ArchiveEntry archEntry, ActionContext aContext) throws IOException, ServiceException, ActionException {
		final String METHOD = "createTarget(File targetFile, ArchiveEntry archEntry, ActionContext aContext)";
		SITarEntry entry = (SITarEntry) archEntry;
		// The header is rewritten into a fresh 512-byte block so the type flag and link name can
		// be read from their fixed positions.
		byte[] header = new byte[512];
		entry.writeEntryHeader(header);
		//do as unix tar does
		byte linkFlag = header[offset];
		// '2' is the tar type flag for a symbolic link. Links are created with ln and get no
		// permissions from this method.
		if (linkFlag == (byte) '2') {
			LOG.trace3(CLASSNAME, METHOD,"It is a symblic link"+ "tar Entry[" + entry.getName()+"]:");
			String linkToName = TarUtils.parseName(header, offset + 1, 100).toString();
			createSymLink(targetFile, linkToName);
		} else {
			// Directories are not copied but still get their mode bits prepared below.
			if (!archEntry.isDirectory()){
				copyEntryToTargetFile(targetFile, archEntry);
			}
			TarEntry te = ((SITarEntry) archEntry).getEntry();
			int mode = te.getMode();
			UnixAttributes  unixAttributes = SIZipFile.getUnixAttributes( mode );
			if( unixAttributes != null) {
				// The permissions service is fetched only for the first entry that carries Unix
				// attributes. Permissions are only prepared here and applied in close().
				if( ps==null ) {
					ps = getPermissionsService(aContext);
				}
				ps.preparePermissions(targetFile, unixAttributes);
			}
		}
	}

	public void close() throws IOException, ServiceException, ActionException {
		// Permissions are applied once, after the enumeration is closed. If super.close() throws
		// they are not applied, and if no entry had attributes nothing is applied.
		super.close();
		if( ps!=null )
			ps.createPermissions();
	}

	/**
	 * Create Symblic link File.
	 * @param symlnkFile The name of the File.
	 * @param toLink The name of the file that symlnkFile will linked to.
	 */

	protected void createSymLink(File symlnkFile, String toLink) throws ActionException, ServiceException {
		final String METHOD = "createSymLink(File symlnkFile, String toLink)";
		LOG.traceEntry(CLASSNAME, METHOD, symlnkFile, toLink);
		try {
			createUnixSymLink(symlnkFile.getPath(), toLink);
		} catch (InterruptedException e) {
			LOG.traceExit(CLASSNAME, METHOD, e.getStackTrace());
			// Both failures are rethrown through ActionExceptionHelper after the stack trace is
			// traced.
			ActionExceptionHelper.rethrow(this, METHOD, e);
		} catch (IOException ex) {
			LOG.traceExit(CLASSNAME, METHOD, ex.getStackTrace());
			ActionExceptionHelper.rethrow(this, METHOD, ex);
		}
		LOG.traceExit(CLASSNAME, METHOD);
	}



	/**
	 * Create a symbolic link in the UNIX filesystem.
	 * An existing file at the link path is replaced.
	 *@param link the pathName of the link to create
	 *@param target the pathName linked to
	 *@exception InterruptedException if waiting for the command is interrupted
	 *@exception IOException if the command cannot be run
	 */
	protected void createUnixSymLink(String link, String target) throws InterruptedException, IOException {
		final String METHOD = "createUNIXSymLink (String link, String target)";
		LOG.traceEntry(CLASSNAME, METHOD, link, target);
		// Runs "ln -f -s target link". -f replaces an existing file at the link path, and -s lets
		// the target be any path name, even one that does not exist.
		String[] args = new String[5];
		int retVal;

		args[0] = "ln";
		args[1] = "-f"; //force if necessary
		args[2] = "-s"; //create symbolic to allow any pathname in target field
		args[3] = target;
		args[4] = link;
		retVal = FileUtils.instance().exec(args, null, null, null);
		// A non-zero exit status is only traced; no exception is thrown.
		if (retVal!=0){
			LOG.trace3(CLASSNAME, METHOD, String.valueOf(retVal));
		}
		LOG.traceExit(CLASSNAME, METHOD,Long.valueOf(retVal));
	}

}
