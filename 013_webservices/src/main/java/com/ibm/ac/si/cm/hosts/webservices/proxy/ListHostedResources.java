/*
 * Serializable bean holding three string inputs for a listing request: an endpoint reference, a
 * hosted resource type and a filter expression. Any of the three may be null. equals and hashCode
 * work on the content of these three values. Each also keeps a lazily created per-thread
 * ThreadLocal marker; in hashCode, this marker makes a reentrant call on the same thread return 0.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import java.io.Serializable;

public class ListHostedResources implements Serializable
{
    private String endpointReference;
    private String hostedResourceType;
    private String filterExpression;
	
    public String getEndpointReference()
    {
        return this.endpointReference;
    }

    public void setEndpointReference(String endpointReference)
    {
        this.endpointReference = endpointReference;
    }

    public String getHostedResourceType()
    {
        return this.hostedResourceType;
    }

    public void setHostedResourceType(String hostedResourceType)
    {
        this.hostedResourceType = hostedResourceType;
    }

    public String getFilterExpression()
    {
        return this.filterExpression;
    }

    public void setFilterExpression(String filterExpression)
    {
        this.filterExpression = filterExpression;
    }


    /**
     * Marker consulted by equals. It is transient, so it is not serialized, and it is null again
     * after deserialization until equals recreates it.
     */
    private transient ThreadLocal __history = null;
    /**
     * Marker holding this instance while hashCode is computing on the current thread.
     */
    private transient ThreadLocal __hashHistory = null;

    public boolean equals(Object obj)
    {
        if (obj == null) return false;
        // The classes must match exactly, so a subclass instance is never equal to a plain
        // ListHostedResources.
        if (obj.getClass() != getClass()) return false;
        ListHostedResources _l = (ListHostedResources)obj;
        // A field matches when both sides are null or String.equals holds; any single mismatch
        // returns false before the marker is touched.
        if (!(((this.endpointReference==null && _l.getEndpointReference() == null) ||
                (this.endpointReference!=null && this.endpointReference.equals(_l.getEndpointReference()) )) &&
              ((this.hostedResourceType==null && _l.getHostedResourceType() == null) ||
                (this.hostedResourceType!=null && this.hostedResourceType.equals(_l.getHostedResourceType()) )) &&
              ((this.filterExpression==null && _l.getFilterExpression() == null) ||
                (this.filterExpression!=null && this.filterExpression.equals(_l.getFilterExpression()) )) )
            ) {
            return false;
        }
        if (__history == null) {
            // Double-checked creation, so concurrent first calls on one instance end up using a
            // single ThreadLocal.
            synchronized(this) {
                if (__history == null) {
                    __history =new ThreadLocal();
                }
            }
        }
        ListHostedResources _history = (ListHostedResources)__history.get();
        // If this thread's marker holds an object, the result is identity with that object instead
        // of the field comparison.
        if (_history != null) {
            return (_history == obj);
        } else if (this == obj) {
            return true;
        } else {
            __history.set(obj);
            __history.set(null);
            // Reached only after all three fields matched, so differing instances with equal
            // fields compare as equal.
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
        ListHostedResources _history = (ListHostedResources)__hashHistory.get();
        // A nested call on the same thread, made while this instance's hash is being computed,
        // returns 0 instead of recursing.
        if (_history != null) {
            return 0;
        } else {
            __hashHistory.set(this);
	        // Starts at 1 and adds the String hash of each non-null field. Example: with all
	        // fields null the result is 1; with only hostedResourceType set to "a", it is 1 + 97 =
	        // 98.
	        int _hashCode = 1;
	        if (getEndpointReference() != null) {
	            _hashCode += getEndpointReference().hashCode();
	        }
	        if (getHostedResourceType() != null) {
	            _hashCode += getHostedResourceType().hashCode();
	        }
	        if (getFilterExpression() != null) {
	            _hashCode += getFilterExpression().hashCode();
	        }
	        // Clears the marker so that later calls on this thread compute the hash normally.
	        __hashHistory.set(null);
	        return _hashCode;
        }
    }
}
