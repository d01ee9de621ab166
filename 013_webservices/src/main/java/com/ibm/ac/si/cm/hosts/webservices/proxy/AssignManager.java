/*
 * Serializable bean holding an endpoint reference and a manager name, with value-based equals and
 * hashCode over both strings. Both methods keep a per-thread marker in a transient ThreadLocal.
 * That ThreadLocal is created lazily under a lock on the instance, so a deserialized copy rebuilds
 * it on first use.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import java.io.Serializable;

public class AssignManager implements Serializable {
    private String endpointReference;
    private String manager;
    
    public AssignManager() {
    }

    public String getEndpointReference() {
        return endpointReference;
    }

    public void setEndpointReference(String endpointReference) {
        this.endpointReference = endpointReference;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    private transient ThreadLocal __history;
    public boolean equals(Object obj) {
        if (obj == null) return false;
        // Requires exactly the same class, so a subclass instance is never equal. Each field
        // matches when both are null or when String.equals holds.
        if (obj.getClass() != getClass()) return false;
        AssignManager other = (AssignManager) obj;
        boolean _equals;
        _equals = true && 
            ((this.endpointReference==null && other.getEndpointReference()==null) || 
             (this.endpointReference!=null &&
              this.endpointReference.equals(other.getEndpointReference()))) &&
            ((this.manager==null && other.getManager()==null) || 
             (this.manager!=null &&
              this.manager.equals(other.getManager())));
        if (!_equals) return false;
        // Lazy creation with a second null check inside the lock, so two threads cannot install
        // different ThreadLocals.
        if (__history == null) {
            synchronized (this) {
                if (__history == null) {
                    __history = new ThreadLocal();
                }
            }
        }
        // guards against cycles while comparing on the current thread
        AssignManager history = (AssignManager) __history.get();
        if (history != null) {
            return (history == obj);
        }
        if (this == obj) return true;
        __history.set(obj);
        __history.set(null);
        return true;
    }

    private transient ThreadLocal __hashHistory;
    public int hashCode() {
        if (__hashHistory == null) {
            synchronized (this) {
                if (__hashHistory == null) {
                    __hashHistory = new ThreadLocal();
                }
            }
        }
        // A marker already set on this thread means hashCode is being re-entered, so this call
        // returns 0 instead of recursing.
        if ((AssignManager) __hashHistory.get() != null) {
            return 0;
        }
        __hashHistory.set(this);
        // Starts at 1 and adds the hash of each non-null field. With endpointReference "a" (hash
        // 97) and a null manager, the result is 98.
        int _hashCode = 1;
        if (getEndpointReference() != null) {
            _hashCode += getEndpointReference().hashCode();
        }
        if (getManager() != null) {
            _hashCode += getManager().hashCode();
        }
        __hashHistory.set(null);
        return _hashCode;
    }
}
