/*
 * Serializable bean carrying a single fileID string, which may be null. equals requires the exact
 * same class and compares fileID by content, and it consults a lazily created per-thread marker.
 * hashCode adds the String hash of fileID to 1, and returns 0 if it is reentered on the same
 * thread during computation.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import java.io.Serializable;

public class MediaInfo implements Serializable
{
    private static final String COPYRIGHT_NOTICE = 
        "(C)Copyright Example Corp. 2003, 2004";
    
    private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/MediaInfo.java, si_cm, si_120, 20040825_F3 8/16/04 16:48:01";
    
    private java.lang.String fileID;

    public java.lang.String getFileID()
    {
        return fileID;
    }

    public void setFileID(java.lang.String fileID)
    {
        this.fileID = fileID;
    }

    /**
     * Transient per-thread markers, so they are null after deserialization and are recreated on
     * first use.
     */
    private transient ThreadLocal __history = null;
    private transient ThreadLocal __hashHistory = null;

    public boolean equals(Object obj)
    {
        if (obj == null) return false;
        if (obj.getClass() != getClass()) return false;
        MediaInfo _l = (MediaInfo)obj;
        // Equal when both fileID values are null or String.equals holds; otherwise the result is
        // false.
        if (!(((this.fileID==null && _l.getFileID() == null) ||
                (this.fileID!=null && this.fileID.equals(_l.getFileID()) )) )
            ) {
            return false;
        }
        if (__history == null) {
            synchronized(this) {
                if (__history == null) {
                    __history =new ThreadLocal();
                }
            }
        }
        MediaInfo _history = (MediaInfo)__history.get();
        // If this thread's marker holds an object, only identity with that object counts as equal.
        if (_history != null) {
            return (_history == obj);
        } else if (this == obj) {
            return true;
        } else {
            __history.set(obj);
            __history.set(null);
            return true;
        }
    }

    public int hashCode()
    {
        if (__hashHistory == null) {
            synchronized(this) {
                if (__hashHistory == null) {
                    __hashHistory =new ThreadLocal();
                }
            }
        }
        MediaInfo _history = (MediaInfo)__hashHistory.get();
        if (_history != null) {
            // Returning 0 on a reentrant call on the same thread stops recursion during hashing.
            return 0;
        } else {
            __hashHistory.set(this);
	        // Example: a fileID of "a" gives 1 + 97 = 98; a null fileID gives 1.
	        int _hashCode = 1;
	        if (getFileID() != null) {
	            _hashCode += getFileID().hashCode();
	        }
	        __hashHistory.set(null);
	        return _hashCode;
        }
    }
}
