/*
 * Data bean that carries a type value and an exception string. It is Serializable but not a
 * Throwable, and HostsException_Ser and HostsException_Deser move it to and from XML. equals and
 * hashCode cover both fields. Each keeps per-thread ThreadLocal history so that a cycle of
 * references through type cannot recurse forever.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

public class HostsException
	implements java.io.Serializable
{

    private static final java.lang.String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final java.lang.String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/HostsException.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:56";

    private com.ibm.ac.si.cm.hosts.webservices.proxy.Type type;
    private java.lang.String exceptionString;
    /**
     * Both ThreadLocals are transient, so a deserialized instance starts with them null. They are
     * created lazily on the first call to equals or hashCode.
     */
    private transient java.lang.ThreadLocal __history;
    private transient java.lang.ThreadLocal __hashHistory;

    public HostsException()
    {
    }

    public com.ibm.ac.si.cm.hosts.webservices.proxy.Type getType()
    {
        return type;
    }

    public void setType(com.ibm.ac.si.cm.hosts.webservices.proxy.Type type)
    {
        this.type = type;
    }

    public java.lang.String getExceptionString()
    {
        return exceptionString;
    }

    public void setExceptionString(java.lang.String exceptionString)
    {
        this.exceptionString = exceptionString;
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals a
     * HostsException. exceptionString is compared first, with two nulls counting as equal. A
     * mismatch returns false at once, before the history check.
     */
    public boolean equals(java.lang.Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (obj.getClass() != this.getClass())
        {
            return false;
        }
        com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException other = (com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException) obj;
        boolean _equals;
        _equals = (this.exceptionString == null && other.getExceptionString() == null)
            || (this.exceptionString != null
            && this.exceptionString.equals(other.getExceptionString()));
        if (!_equals)
        {
            return false;
        }
        // Creates the ThreadLocal on first use, rechecking under the instance lock after the
        // unlocked test.
        if (__history == null)
        {
            synchronized (this)
            {
                if (__history == null)
                {
                    __history = new java.lang.ThreadLocal();
                }
            }
        }
        // Guards against endless recursion through cyclic references
        com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException o = (com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException) __history.get();
        // A non-null entry means this thread is already inside equals on this instance, reached
        // again through type. The nested call then answers by identity against the object recorded
        // at the outer level instead of recursing.
        if (o != null)
        {
            return o == obj;
        }
        if (this == obj)
        {
            return true;
        }
        // other is recorded before type.equals runs and cleared right after, so only calls nested
        // within this comparison see it.
        __history.set(obj);
        _equals = (this.type == null && other.getType() == null)
            || (this.type != null
            && this.type.equals(other.getType()));
        __history.set(null);
        return _equals;
    }

    public int hashCode()
    {
        if (__hashHistory == null)
        {
            synchronized (this)
            {
                if (__hashHistory == null)
                {
                    __hashHistory = new java.lang.ThreadLocal();
                }
            }
        }
        com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException o = (com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException) __hashHistory.get();
        if (o != null)
        {
            // Re-entry on the same thread through a cycle contributes 0 instead of recursing.
            return 0;
        }
        __hashHistory.set(this);
        // Starts at 1 and adds the hash of each non-null field. With type null and exceptionString
        // "a" the result is 1 + 97 = 98; with both fields null it is 1.
        int _hashCode = 1;
        if (getType() != null)
        {
            _hashCode += getType().hashCode();
        }
        if (getExceptionString() != null)
        {
            _hashCode += getExceptionString().hashCode();
        }
        __hashHistory.set(null);
        return _hashCode;
    }
}
