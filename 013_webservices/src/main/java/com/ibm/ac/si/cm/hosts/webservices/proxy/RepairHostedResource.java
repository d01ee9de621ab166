/*
 * Holds the seven values of a HostsPT RepairHostedResource request as a serializable bean, which
 * RepairHostedResource_Ser and RepairHostedResource_Deser map to and from XML through the field
 * list built in RepairHostedResource_Helper. Equality and hashing cover every field. Both methods
 * keep a lazily created per-thread marker, so a cycle through the nested RequestID,
 * ResourceIdentifier or Variables beans ends instead of recursing forever.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

/**
 * RepairHostedResource carries the fields of the HostsPT RepairHostedResource element.
 */
public class RepairHostedResource implements java.io.Serializable
{
    private java.lang.String endpointReference;
    private RequestID requestID;
    private ResourceIdentifier resourceIdentifier;
    private java.lang.String artifact;
    private java.lang.String artifactType;
    private Variables variables;
    /**
     * A primitive, so a new bean reads false until setForce is called; equals compares it by value
     * and hashCode adds Boolean's hash for it.
     */
    private boolean force;

    /**
     * Empty constructor
     */
    public RepairHostedResource() {
    }

    public java.lang.String getEndpointReference() {
        return endpointReference;
    }


    public void setEndpointReference(java.lang.String endpointReference) {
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


    public java.lang.String getArtifact() {
        return artifact;
    }


    public void setArtifact(java.lang.String artifact) {
        this.artifact = artifact;
    }


    public java.lang.String getArtifactType() {
        return artifactType;
    }


    public void setArtifactType(java.lang.String artifactType) {
        this.artifactType = artifactType;
    }


    public Variables getVariables() {
        return variables;
    }


    public void setVariables(Variables variables) {
        this.variables = variables;
    }


    public boolean isForce() {
        return force;
    }


    public void setForce(boolean force) {
        this.force = force;
    }

    // Per-thread guard against endless recursion through cyclic references.
    private transient java.lang.ThreadLocal __history;
    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(java.lang.Object obj) {
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a plain RepairHostedResource.
        if (obj == null) return false;
        if (obj.getClass() != this.getClass()) return false;
        RepairHostedResource other = (RepairHostedResource) obj;        
        boolean _equals;
        // The first pass compares only the String and boolean fields, each null-safely, where two
        // nulls match; a mismatch returns false before any marker is touched or nested beans are
        // compared.
        _equals =
            ((this.endpointReference == null  && other.getEndpointReference() == null) || 
             (this.endpointReference != null &&
              this.endpointReference.equals(other.getEndpointReference()))) &&
            ((this.artifact == null  && other.getArtifact() == null) || 
             (this.artifact != null &&
              this.artifact.equals(other.getArtifact()))) &&
            ((this.artifactType == null  && other.getArtifactType() == null) || 
             (this.artifactType != null &&
              this.artifactType.equals(other.getArtifactType()))) &&
            this.force == other.isForce() ;
        if (!_equals) {
            return false;
        }
        // The ThreadLocal is transient, so it is null on a new bean and again after Java
        // deserialization; it is therefore created lazily here and rechecked inside the lock on
        // this bean.
        if (__history == null) {
            synchronized (this) {
                if (__history == null) {
                    __history = new java.lang.ThreadLocal();
                }
            }
        }
        // A non-null marker means this thread has re-entered equals on this same bean through a
        // cycle; the nested call then only answers whether obj is the object recorded by the outer
        // call.
        RepairHostedResource history = (RepairHostedResource) __history.get();
        if (history != null) {
            return (history == obj);
        }
        if (this == obj) {
            return true;
        }
        // Records obj before delegating to the nested beans' equals, which may lead back here; the
        // marker is cleared afterwards so the next top-level comparison on this thread starts
        // fresh.
        __history.set(obj);
        _equals =
            ((this.requestID == null && other.getRequestID() == null) || 
             (this.requestID != null &&
              this.requestID.equals(other.getRequestID()))) &&
            ((this.resourceIdentifier == null && other.getResourceIdentifier() == null) || 
             (this.resourceIdentifier != null &&
              this.resourceIdentifier.equals(other.getResourceIdentifier()))) &&
            ((this.variables == null && other.getVariables() == null) || 
             (this.variables != null &&
              this.variables.equals(other.getVariables())));
        
        __history.set(null);
        return _equals;
    }

    // Per-thread guard against endless recursion through cyclic references.
    private transient java.lang.ThreadLocal __hashHistory;
    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        if (__hashHistory == null) {
            synchronized (this) {
                if (__hashHistory == null) {
                    __hashHistory = new java.lang.ThreadLocal();
                }
            }
        }
        // Re-entry through a cycle on this thread adds 0 instead of recursing again.
        if ((RepairHostedResource) __hashHistory.get() != null) {
            return 0;
        }
        
        __hashHistory.set(this);
        
        // Starts at 1 and adds the hash of each non-null field; for example, with every reference
        // null and force false the result is 1 + 1237 = 1238, because Boolean.FALSE hashes to
        // 1237.
        int _hashCode = 1;
        if ((getEndpointReference() != null)) {
            _hashCode += getEndpointReference().hashCode();
        }
        if ((getRequestID() != null)) {
            _hashCode += getRequestID().hashCode();
        }
        if ((getResourceIdentifier() != null)) {
            _hashCode += getResourceIdentifier().hashCode();
        }
        if ((getArtifact() != null)) {
            _hashCode += getArtifact().hashCode();
        }
        if ((getArtifactType() != null)) {
            _hashCode += getArtifactType().hashCode();
        }
        if ((getVariables() != null)) {
            _hashCode += getVariables().hashCode();
        }
        _hashCode += (new Boolean(isForce())).hashCode();
        
        __hashHistory.set(null);
        return _hashCode;
    }

}
