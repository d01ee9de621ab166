package com.ibm.ac.si.ap.action.file;

/**
 * One mounted file system as the "df -k" command reports it: its name, size, used space and
 * mount point (sizes in bytes).
 */
public class FileSystem
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	private String name;
	private long size;
	/**
	 * The value is in bytes, like size. Free space is size minus used, e.g. 4096 - 1024 = 3072.
	 */
	private long used;
	private String mountPoint;

	public FileSystem(String name, long size, long used, String mountPoint)
	{
		this.name = name;
		this.size = size;
		this.used = used;
		this.mountPoint = mountPoint;
	}

	public String getName()
	{
		return name;
	}

	public long getSize()
	{
		return size;
	}

	public long getUsed()
	{
		return used;
	}

	public String getMountPoint()
	{
		return mountPoint;
	}
}
