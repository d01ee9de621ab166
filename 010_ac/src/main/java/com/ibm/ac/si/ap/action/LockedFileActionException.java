package com.ibm.ac.si.ap.action;

import java.io.File;
import java.io.InputStream;

/**
 * Thrown by an action that finds its destination file locked. It tells the action handler what
 * the action was to do, so that the handler can rename the locked file and run the action again,
 * or record the work as a pending file action (see com.ibm.ac.si.os.PendingFileConstants).
 */
public class LockedFileActionException extends ActionException
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * One of the pending action types, stored as given and not checked.
	 */
	private int commandType;
	private InputStream sourceInputStream;
	private File destinationFile;
	private boolean renameIfLocked;
	private boolean postponeUpdateIfLocked;

	/**
	 * @param root what reported the lock
	 * @param commandType the pending action type the work becomes
	 * @param sourceInputStream the data to be written to the destination, null if none
	 * @param destinationFile the locked file
	 * @param renameIfLocked whether the locked file may be renamed aside
	 * @param postponeUpdateIfLocked whether the work may wait until the file is free
	 */
	public LockedFileActionException(Throwable root, int commandType, InputStream sourceInputStream,
			File destinationFile, boolean renameIfLocked, boolean postponeUpdateIfLocked)
	{
		super(root);
		this.commandType = commandType;
		// The stream is only stored here, never read or closed, so it is still unread when the
		// handler runs the action again.
		this.sourceInputStream = sourceInputStream;
		this.destinationFile = destinationFile;
		// The two flags are independent. When both are false the handler may neither rename the
		// file nor postpone the work.
		this.renameIfLocked = renameIfLocked;
		this.postponeUpdateIfLocked = postponeUpdateIfLocked;
	}

	public int getCommandType()
	{
		return commandType;
	}

	public InputStream getSourceInputStream()
	{
		return sourceInputStream;
	}

	public File getDestinationFile()
	{
		return destinationFile;
	}

	public boolean getRenameIfLocked()
	{
		return renameIfLocked;
	}

	public boolean getPostponeUpdateIfLocked()
	{
		return postponeUpdateIfLocked;
	}
}
