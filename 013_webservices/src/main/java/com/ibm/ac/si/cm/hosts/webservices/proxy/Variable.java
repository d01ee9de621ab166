/*
 * Serializable name/value pair of strings. Two pairs are equal when both strings match, where null
 * equals only null, and hashCode sums the strings' hashes starting from 1. Per-instance
 * ThreadLocal fields guard against re-entrant calls on the same thread; they are transient and
 * created lazily.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import java.io.Serializable;

public class Variable implements Serializable
{
	private static final String COPYRIGHT_NOTICE = 
		"(C)Copyright Sample Systems 2003, 2004";
	
	private static final String sccsId = 
		"1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/Variable.java, si_cm, si_120, 20040825_F3 8/16/04 16:48:10";
  
    private String name;
    private String value;

    /**
     * Gets the name value for this Variable.
     * 
     * @return name
     */
    public String getName() 
    {
        return name;
    }

    /**
     * Sets the name value for this Variable.
     * 
     * @param name
     */
    public void setName(String name) 
    {
        this.name = name;
    }

    /**
     * Gets the value value for this Variable.
     * 
     * @return value
     */
    public String getValue() 
    {
        return value;
    }

    /**
     * Sets the value value for this Variable.
     * 
     * @param value
     */
    public void setValue(String value) 
    {
        this.value = value;
    }
    
	private transient ThreadLocal __history;

    public boolean equals(Object obj) 
    {
        if (obj == null) return false;
        // Requires an exact class match, so subclass instances never compare equal to a Variable.
        if (obj.getClass() != getClass()) {
            return false;
        }
        Variable other = (Variable) obj;
        boolean _equals;
        _equals = 
            ((this.name==null && other.getName()==null) || 
             (this.name!=null &&
              this.name.equals(other.getName()))) &&
            ((this.value==null && other.getValue()==null) || 
             (this.value!=null &&
              this.value.equals(other.getValue())));
        // Both properties are plain strings, so a mismatch here decides the result; the remaining
        // steps only consult the per-thread marker.
        if (!_equals) {
            return false;
        }
        if (__history == null) 
        {
            synchronized (this) 
            {
                if (__history == null) 
                {
                    __history = new ThreadLocal();
                }
            }
        }
        Variable history = (Variable) __history.get();
        if (history != null) {
            // If a comparison is already recorded on this thread, the answer is whether obj is
            // that recorded object.
            return (history == obj);
        }
        if (this == obj) return true;
        __history.set(obj);
        __history.set(null);
        return true;
   }

    private transient ThreadLocal __hashHistory;

    public int hashCode() 
    {
        if (__hashHistory == null) 
        {
            synchronized (this) 
            {
                if (__hashHistory == null) 
                {
                    __hashHistory = new ThreadLocal();
                }
            }
        }
        Variable hashHistory = (Variable) __hashHistory.get();
        if (hashHistory != null) {
            // A re-entrant call on the same thread returns 0 instead of recursing.
            return 0;
        }
        __hashHistory.set(this);
        // For example, name "a" with a null value gives 1 + 97 = 98, and two nulls give 1.
        int _hashCode = 1;
        if (getName() != null) 
        {
            _hashCode += getName().hashCode();
        }
        if (getValue() != null) 
        {
            _hashCode += getValue().hashCode();
        }
        __hashHistory.set(null);
        return _hashCode;
    }
}
