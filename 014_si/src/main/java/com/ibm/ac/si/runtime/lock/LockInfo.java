/*
 * Value returned by LockUtil.createLock, recording the creating thread, the lock type and the lock
 * file path. Callers pass that path back to releaseLock to delete the file.
 */
package com.ibm.ac.si.runtime.lock;

/**
 * Describes a lock held by a thread.
 */
public class LockInfo 
{
	// Constants
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	// Members
	private Thread t;
	private int lockType;
	/**
	 * Holds the lock file path, or null when LockUtil had no lock location.
	 */
	private String lockID;
	
	public LockInfo(Thread t, int lockType, String lockID)
	{
		this.t = t;
		this.lockType = lockType;
		this.lockID = lockID;
	}
	
	public String getLockID()
	{
		return lockID;
	}
	
	public int getLockType()
	{
		return lockType;
	}
	
	public Thread getThread()
	{
		return t;
	}
	
	/**
	 * Replacing the thread changes the result of equals but not of hashCode.
	 */
	public void setThreadID(Thread t)
	{
		this.t = t;
	}
	
	public boolean equals(Object o)
	{
		if(o instanceof LockInfo)
		{
			LockInfo l = (LockInfo)o;
			// Equal only when thread, type and path all match.
			return t.equals(l.getThread()) && lockType == l.getLockType() && lockID.equals(l.getLockID());
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Hashing the path alone stays consistent with equals, because equal objects share a path.
	 */
	public int hashCode()
	{
		// The lock ID is the path of the lock file (.../.lock_#_<seq num>)
		return lockID.hashCode();
	}
	
	public String toString()
	{
		return new StringBuffer().append("LockInfo[")
			.append(t)
			.append(",")
			.append(lockType)
			.append(",")
			.append(lockID)
			.append("]")
			.toString();
	}
	
}
