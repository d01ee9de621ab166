/*
 * Serializable bean with seven properties: three strings, three nested objects (RequestID,
 * ResourceIdentifier, Variables) and a boolean undoable flag. equals and hashCode both cover every
 * property. Each method guards itself with a per-instance ThreadLocal, so a comparison or hash
 * that loops back to the same object on the same thread stops instead of recursing. The
 * ThreadLocals are transient and created lazily, so a Java-deserialized copy starts without them
 * and builds its own on first use.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import java.io.Serializable;

public class UpdateHostedResource implements Serializable 
{
	private java.lang.String endpointReference;
    private RequestID requestID;
    private ResourceIdentifier resourceIdentifier;
    private String artifact;
    private String artifactType;
    private Variables variables;
    /**
     * Because it is a primitive, it defaults to false and, unlike the other properties, can never
     * be null.
     */
    private boolean undoable;
    
    public java.lang.String getEndpointReference () 
    {
    	return endpointReference;
    }
    
    public void setEndpointReference (java.lang.String endpointReference) 
    {
    	this.endpointReference = endpointReference;
    }
    
    public RequestID getRequestID () 
    {
        return requestID;
    }

    public void setRequestID (RequestID requestID) 
    {
        this.requestID = requestID;
    }

    public ResourceIdentifier getResourceIdentifier () 
    {
        return resourceIdentifier;
    }

    public void setResourceIdentifier (ResourceIdentifier resourceIdentifier) 
    {
        this.resourceIdentifier = resourceIdentifier;
    }

    public String getArtifact() 
    {
        return artifact;
    }

    public void setArtifact(String artifact) 
    {
        this.artifact = artifact;
    }
    
    public String getArtifactType() 
    {
        return artifactType;
    }

    public void setArtifactType(String artifactType) 
    {
        this.artifactType = artifactType;
    }
    
    public Variables getVariables () 
    {
        return variables;
    }

    public void setVariables (Variables variables) 
    {
        this.variables = variables;
    }
    
    public boolean isUndoable() 
    {
		return undoable;
	}

	public void setUndoable(boolean undoable) 
	{
		this.undoable = undoable;
	}

	/**
	 * While this instance is being compared on a thread, this holds the object it is being
	 * compared with; otherwise it holds null.
	 */
	private transient ThreadLocal __history;

    /**
     * Works in two passes. The strings and the flag are compared first, which is cheap and cannot
     * recurse. Only if they match are the nested requestID, resourceIdentifier and variables
     * compared, with the guard set. A property counts as equal when both sides are null or when
     * this side's equals accepts the other side's value.
     */
    public boolean equals(Object obj) 
    {
        if (obj == null) return false;
        // Requires an exact class match, so a subclass instance never equals a base-class
        // instance.
        if (obj.getClass() != getClass()) {
            return false;
        }
        UpdateHostedResource other = (UpdateHostedResource) obj;
        boolean _equals = 
                       ((this.endpointReference==null && other.getEndpointReference() == null) || 
                        (this.endpointReference!=null &&
                         this.endpointReference.equals(other.getEndpointReference()))) &&
                       ((this.artifact==null && other.getArtifact() == null) || 
                        (this.artifact!=null &&
                         this.artifact.equals(other.getArtifact()))) &&
                       ((this.artifactType==null && other.getArtifactType() == null) || 
                        (this.artifactType!=null &&
                         this.artifactType.equals(other.getArtifactType()))) &&
                       (this.undoable == other.isUndoable());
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
        UpdateHostedResource history = (UpdateHostedResource)__history.get();
        if (history != null) 
        {
            // Already comparing on this thread: stop at the cycle
            return (history == obj);
        }
        // The identity shortcut runs only after the cycle check, and it returns before the marker
        // is ever set.
        if (this == obj) return true;
        // Records the comparison in progress, so a nested equals that comes back to this instance
        // on the same thread returns at the check above. The marker is cleared right after, so the
        // next top-level call starts fresh.
        __history.set(obj);
        _equals = 
                       ((this.requestID==null && other.getRequestID() == null) || 
                        (this.requestID!=null &&
                         this.requestID.equals(other.getRequestID()))) &&
                       ((this.resourceIdentifier==null && other.getResourceIdentifier() == null) || 
                        (this.resourceIdentifier!=null &&
                         this.resourceIdentifier.equals(other.getResourceIdentifier()))) &&
                       ((this.variables==null && other.getVariables() == null) || 
                        (this.variables!=null &&
                         this.variables.equals(other.getVariables())));
        __history.set(null);
        return _equals;
    }

    /**
     * On a given thread, this is non-null only while hashCode is running on this instance.
     */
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
        UpdateHostedResource hashHistory = (UpdateHostedResource)__hashHistory.get();
        if (hashHistory != null) 
        {
            return 0; // Cyclic behaviour is not supported
        }
        // Set before any nested hashCode runs, so a cycle that leads back to this instance yields
        // 0 instead of recursing.
        __hashHistory.set(this);
        // The result is the sum of 1, the hash of each non-null property, and the Boolean hash of
        // the flag. With every reference property null it is 1 + 1237 = 1238 when undoable is
        // false, and 1 + 1231 = 1232 when it is true. Overflow wraps silently.
        int _hashCode = 1;
        if (getEndpointReference() != null) 
        {
        	_hashCode += getEndpointReference().hashCode();
        }

        if (getRequestID() != null) 
        {
            _hashCode += getRequestID().hashCode();
        }
        if (getResourceIdentifier() != null) 
        {
            _hashCode += getResourceIdentifier().hashCode();
        }
        if (getArtifact() != null) 
        {
            _hashCode += getArtifact().hashCode();
        }
        if (getArtifactType() != null) 
        {
            _hashCode += getArtifactType().hashCode();
        }
        if (getVariables() != null) 
        {
            _hashCode += getVariables().hashCode();
        }
        _hashCode += new Boolean(isUndoable()).hashCode();
        __hashHistory.set(null);
        return _hashCode;
    }

}
