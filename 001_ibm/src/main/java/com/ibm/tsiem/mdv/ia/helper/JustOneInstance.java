package com.ibm.tsiem.mdv.ia.helper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets one process at a time run: the first to lock the lock file holds the lock until it ends.
 */
public class JustOneInstance {

	/** Locks held by this process; kept so that they last until the process ends. */
	private static final List<FileLock> heldLocks = new ArrayList<FileLock>();

	private String lockFileName;

	public JustOneInstance(String lockFileName) {
		this.lockFileName = lockFileName;
	}

	/**
	 * Returns true when another instance holds the lock file; otherwise this process takes the
	 * lock and returns false.
	 */
	public boolean isAppActive() {
		try {
			File lockFile = new File(lockFileName);
			if (lockFile.getParentFile() != null) {
				lockFile.getParentFile().mkdirs();
			}
			// The file and channel stay open because closing them would release the lock. tryLock
			// returns null when another process holds it.
			FileLock lock = new RandomAccessFile(lockFile, "rw").getChannel().tryLock();
			if (lock == null) {
				return true;
			}
			heldLocks.add(lock);
			// Deleted at exit only after the lock is taken, so an instance that loses never
			// removes the holder's file.
			lockFile.deleteOnExit();
			return false;
		} catch (OverlappingFileLockException ofle) {
			// this process holds the lock already
			return true;
		} catch (IOException ioe) {
			UITools.getLogger().finest("Lock file " + lockFileName + " cannot be locked: " + ioe.getMessage());
			// Any failure to lock is treated as another instance running.
			return true;
		}
	}
}
