package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.sharing.ResourceSharingService;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Tracks the absolute paths this helper has marked shared, so each path is passed to markFileUsed
 * at most once until it is released again.
 */
public class ResourceSharingServiceHelper {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
	
	public ResourceSharingServiceHelper(ResourceSharingService sharingService) {
		final String METHOD = "ResourceSharingServiceHelper(ResourceSharingService)";
		log.traceEntry(CLASSNAME, METHOD, sharingService);
		this.sharingService = sharingService;
		log.traceExit(CLASSNAME, METHOD, this);
	}
	
	/**
	 * Mark a file and the file's parents up to, but not including,
	 * the specified <code>root</code> as shared.
	 * <p/>
	 * If <code>target</code> is null or <code>root</code> is not a parent
	 * of it, then the method simply returns.
	 * 
	 * @param root the file which must be a parent of <code>target</code>
	 * @param target the target to mark shared.
	 * @throws ServiceException if an error occurs while marking a file as shared
	 */
	public void markFileAndParentsShared(File root, File target) throws ServiceException {
		final String METHOD = "markFileAndParentsShared";
		log.traceEntry3(CLASSNAME, METHOD, root, target);

		// The parents are marked (recursively) before the target itself.
		if ((target != null) && isParent(root, target)) {
			// Recursion ends when the path becomes null or is no longer than root's. Example: root
			// /a and target /a/b/c mark /a/b, then /a/b/c, but never /a.
			File parent = target.getParentFile();
				markFileAndParentsShared(root, parent);
				markFileShared(target);
				log.traceExit3(CLASSNAME, METHOD);
		}
	}
	
	/**
	 * Releases the specified file and parents up to but not including
	 * the specified root.
	 * <p/>
	 * It is the responsibility of the caller to delete the file.
	 *@param root - release files up to this root dir
	 *@param target - the file to release
	 */
	public void releaseFileAndParents(File root, File target) throws ServiceException {
		releaseFileAndParents(root, target, false);
	}
	
	/**
	 * Releases the specified file and parents up to but not including
	 * the specified root.  If a file is deleted, then the parent file will be
	 * deleted, up to and not including the root, as long as it's empty.
	 * <p/>
	 *@param root - release files up to this root dir
	 *@param target - the file to release
	 */
	public void releaseAndDeleteFileAndParents(File root, File target) throws ServiceException {
		releaseFileAndParents(root, target, true);
	}
	
	/**
	 * Releases the specified file and parents up to but not including
	 * the specified root.  If a file is deleted, then the parent file will be
	 * deleted, up to and not including the root, as long as it's empty.
	 * <p/>
	 *@param root - release files up to this root dir
	 *@param targetName - the file name to release
	 */
	public void releaseAndDeleteFileAndParents(File root, String targetName) throws ServiceException {
		releaseAndDeleteFileAndParents(root, new File(targetName));
	}
	
	/**
	 * @param root - the root of the recursion.  The root will not be released or deleted.
	 * @param target - the target to release.
	 * @param doDelete - true will delete the file if the release was successful and not
	 *		shared elsewhere.  False will not delete the file.
	 */
	private void releaseFileAndParents(File root, File target, boolean doDelete) throws ServiceException {
		final String METHOD = "releaseFileAndParents(File, File, boolean)";
		log.traceEntry(CLASSNAME, METHOD, new Object[] {root, target, new Boolean(doDelete)});
		if ((target != null) && (isParent(root, target))) {
			// Each file is released before its parent, so with doDelete a child is removed before
			// its directory is tried. File.delete leaves a non-empty directory in place.
			releaseAndDeleteFile(target, doDelete);
			
			File parent = target.getParentFile();
			releaseFileAndParents(root, parent, doDelete);
			log.traceExit(CLASSNAME, METHOD);
		}
	}
	
	/**
	 * Release the target file.
	 * <p/>
	 * @param target - the file to release
	 * @param doDelete - true will delete the target after it is released and not
	 *		shared elsewhere.
	 */
	public void releaseAndDeleteFile(File target, boolean doDelete) throws ServiceException {
		final String METHOD = "releaseFile(File, boolean)";
		log.traceEntry(CLASSNAME, METHOD, target, new Boolean(doDelete));

		// Forget the local mark so the file can be marked shared again later
		sharedFiles.remove(target.getAbsolutePath());
		
		// The local mark is already gone even if this call throws. The file is deleted only when
		// the service reports it may be and doDelete is true.
		boolean toDelete = sharingService.releaseFile(target);
		if (toDelete && doDelete)
			target.delete();
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Inner method to mark shared.
	 * <p/>
	 * Marks the file as used in the resource sharing service, unless
	 * it was already marked by this helper.
	 *@param target the target to mark as shared
	 * @throws ServiceException if an exception occurred on the service level
	 */
	private void markFileShared(File target) throws ServiceException {
		final String METHOD = "markFileShared";
		log.traceEntry3(CLASSNAME, METHOD, target);
		// With no sharing service, nothing is recorded and nothing is marked.
		if (sharingService != null) {
			if (!fileAlreadyMarkedShared(target)) {
				// The path is recorded before the service call, so if markFileUsed throws, later
				// calls for the same path skip it.
				sharedFiles.add(target.getAbsolutePath());
				// The second argument says whether the file exists at the moment of marking.
				sharingService.markFileUsed(target, target.exists());
			}
		}
		log.traceExit3(CLASSNAME, METHOD);
	}
	
	private boolean fileAlreadyMarkedShared(File target) {
		final String METHOD = "fileAlreadyMarkedShared";
		log.traceEntry3(CLASSNAME, METHOD, target);
		boolean shared = sharedFiles.contains(target.getAbsolutePath());
		log.traceExit3(CLASSNAME, METHOD, Boolean.valueOf(shared));
		return shared;
	}
	
	/**
	 * Return true if parent is null or its absolute path is shorter
	 * than the absolute path of child, or false otherwise.
	 * <p/>
	 * @param parent the parent
	 * @param child the child
	 * @return true if parent is null or has a shorter absolute path than child.
	 */
	public static boolean isParent(File parent, File child) {
		// A null root sets no bound, so every non-null target counts as a child and the walk
		// climbs until getParentFile returns null.
		if (parent == null) {
			return true;
		}
		// Only the lengths are compared: "/a" (2 chars) against "/a/b" (4 chars) gives true, and
		// two paths of equal length give false.
		return parent.getAbsolutePath().length() < child.getAbsolutePath().length();
	}
	
	private final ResourceSharingService sharingService;
	/**
	 * Holds absolute path strings, keyed the same way by add, contains and remove.
	 */
	private final Set sharedFiles = new HashSet();
	private static final String CLASSNAME = "ResourceSharingServiceHelper";
	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
}
