package com.ibm.ac.si.ap.action.file;

/**
 * The statistics of one file as the "ls -ld" command reports them: the mode string, the number of
 * links, owner, group, size, date, name and the target of a symbolic link.
 */
public class FileStatistics
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	/**
	 * All four fields are set only by the constructor, and there are no setters, so an instance
	 * never changes after it is built.
	 */
	private String perms;
	private String user;
	private String group;
	private String symLink;

	public FileStatistics(String perms, long nbrFiles, String user, String group, long size,
			String date, String name, String symLink)
	{
		// the number of links, size, date and name are not kept: no caller reads them
		this.perms = perms;
		this.user = user;
		this.group = group;
		// The value is kept exactly as the caller passes it, so a non-link holds "" only if the
		// caller passes "".
		this.symLink = symLink;
	}

	/**
	 * @return the mode string, e.g. "-rwxr-x---"
	 */
	public String getPerms()
	{
		return perms;
	}

	public String getUser()
	{
		return user;
	}

	public String getGroup()
	{
		return group;
	}

	/**
	 * @return the target of the symbolic link, or "" if the file is no link
	 */
	public String getSymLink()
	{
		return symLink;
	}
}
