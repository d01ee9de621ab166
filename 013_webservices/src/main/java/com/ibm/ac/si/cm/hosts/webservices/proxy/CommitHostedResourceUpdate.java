/*
 * Serializable request bean carrying an endpoint reference plus nested RequestID and
 * ResourceIdentifier beans, with value-based equals and hashCode over all three. equals compares
 * the string first, then sets a per-thread marker to the other object while it compares the nested
 * beans, and clears the marker on both outcomes. hashCode marks this object while it sums the
 * field hashes. The transient ThreadLocals are created lazily under a lock on the instance.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import java.io.Serializable;

public class CommitHostedResourceUpdate implements Serializable {
    private String endpointReference;
    private RequestID requestID;
    private ResourceIdentifier resourceIdentifier;
    
    public CommitHostedResourceUpdate() {
    }

    public String getEndpointReference() {
        return endpointReference;
    }

    public void setEndpointReference(String endpointReference) {
        this.endpointReference = endpointReference;
    }

    public RequestID getRequestID() {
        return requestID;
    }

    public void setRequestID(RequestID requestID) {
        this.requestID = requestID;
    }

    public ResourceIdentifier getResourceIdentifier() {
        return resourceIdentifier;
    }

    public void setResourceIdentifier(ResourceIdentifier resourceIdentifier) {
        this.resourceIdentifier = resourceIdentifier;
    }

    private transient ThreadLocal __history;
    public boolean equals(Object obj) {
        if (obj == null) return false;
        // Requires an exact class match, so a subclass instance is never equal.
        if (obj.getClass() != getClass()) return false;
        CommitHostedResourceUpdate other = (CommitHostedResourceUpdate) obj;
        boolean _equals;
        // The cheap string comparison runs before any ThreadLocal work, so a mismatch here returns
        // without touching the markers.
        _equals = true && 
            ((this.endpointReference==null && other.getEndpointReference()==null) || 
             (this.endpointReference!=null &&
              this.endpointReference.equals(other.getEndpointReference())));
        if (!_equals) return false;
        if (__history == null) {
            synchronized (this) {
                if (__history == null) {
                    __history = new ThreadLocal();
                }
            }
        }
        // guards against cycles while comparing nested beans on the current thread
        CommitHostedResourceUpdate history = (CommitHostedResourceUpdate) __history.get();
        // If a comparison is already under way on this thread, the result depends only on whether
        // the same object is being compared again. This stops endless recursion through the nested
        // beans.
        if (history != null) {
            return (history == obj);
        }
        if (this == obj) return true;
        __history.set(obj);
        _equals = true && 
            ((this.requestID==null && other.getRequestID()==null) || 
             (this.requestID!=null &&
              this.requestID.equals(other.getRequestID()))) &&
            ((this.resourceIdentifier==null && other.getResourceIdentifier()==null) || 
             (this.resourceIdentifier!=null &&
              this.resourceIdentifier.equals(other.getResourceIdentifier())));
        // The marker is cleared before either return, so a later comparison on this thread starts
        // without a stale entry.
        if (!_equals) {
            __history.set(null);
            return false;
        }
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
        // Re-entry on the same thread returns 0 instead of recursing.
        if ((CommitHostedResourceUpdate) __hashHistory.get() != null) {
            return 0;
        }
        __hashHistory.set(this);
        // Sums 1 and the hash of each non-null field. With only endpointReference "a" set, the
        // result is 1 + 97 = 98.
        int _hashCode = 1;
        if (getEndpointReference() != null) {
            _hashCode += getEndpointReference().hashCode();
        }
        if (getRequestID() != null) {
            _hashCode += getRequestID().hashCode();
        }
        if (getResourceIdentifier() != null) {
            _hashCode += getResourceIdentifier().hashCode();
        }
        __hashHistory.set(null);
        return _hashCode;
    }
}
