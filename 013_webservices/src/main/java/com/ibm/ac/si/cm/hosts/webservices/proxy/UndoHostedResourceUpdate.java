/*
 * Holds the six values of a request to undo a hosted resource update, as a plain bean that the
 * _Helper, _Ser and _Deser classes in this package convert to and from XML. Only equals and
 * hashCode hold logic. equals first checks the three strings and then, under a per-thread
 * recursion guard in __history, the three object fields. hashCode sums the hashes of the non-null
 * fields under its own guard in __hashHistory, which returns 0 on re-entry.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import java.io.Serializable;

public class UndoHostedResourceUpdate  implements Serializable {
    private java.lang.String endpointReference;

    private RequestID requestID;

    private ResourceIdentifier resourceIdentifier;

    private java.lang.String artifact;

    private java.lang.String artifactType;

    private Variables variables;

    /**
     * Per-thread record of the object being compared with this one. It is transient and null after
     * deserialization, then created lazily in equals.
     */
    private transient ThreadLocal __history;

    /**
     * Per-thread marker that hashCode is in progress on this instance. It is transient and created
     * lazily.
     */
    private transient ThreadLocal __hashHistory;

    public UndoHostedResourceUpdate() {}

    /**
     * Gets the endpointReference value for this UndoHostedResourceUpdate.
     *
     * @return endpointReference
     */
    public java.lang.String getEndpointReference() {
        return endpointReference;
    }


    /**
     * Sets the endpointReference value for this UndoHostedResourceUpdate.
     *
     * @param endpointReference
     */
    public void setEndpointReference(java.lang.String endpointReference) {
        this.endpointReference = endpointReference;
    }


    /**
     * Gets the requestID value for this UndoHostedResourceUpdate.
     *
     * @return requestID
     */
    public RequestID getRequestID() {
        return requestID;
    }


    /**
     * Sets the requestID value for this UndoHostedResourceUpdate.
     *
     * @param requestID
     */
    public void setRequestID(RequestID requestID) {
        this.requestID = requestID;
    }


    /**
     * Gets the resourceIdentifier value for this UndoHostedResourceUpdate.
     *
     * @return resourceIdentifier
     */
    public ResourceIdentifier getResourceIdentifier() {
        return resourceIdentifier;
    }


    /**
     * Sets the resourceIdentifier value for this UndoHostedResourceUpdate.
     *
     * @param resourceIdentifier
     */
    public void setResourceIdentifier(ResourceIdentifier resourceIdentifier) {
        this.resourceIdentifier = resourceIdentifier;
    }


    /**
     * Gets the artifact value for this UndoHostedResourceUpdate.
     *
     * @return artifact
     */
    public java.lang.String getArtifact() {
        return artifact;
    }


    /**
     * Sets the artifact value for this UndoHostedResourceUpdate.
     *
     * @param artifact
     */
    public void setArtifact(java.lang.String artifact) {
        this.artifact = artifact;
    }


    /**
     * Gets the artifactType value for this UndoHostedResourceUpdate.
     *
     * @return artifactType
     */
    public java.lang.String getArtifactType() {
        return artifactType;
    }


    /**
     * Sets the artifactType value for this UndoHostedResourceUpdate.
     *
     * @param artifactType
     */
    public void setArtifactType(java.lang.String artifactType) {
        this.artifactType = artifactType;
    }


    /**
     * Gets the variables value for this UndoHostedResourceUpdate.
     *
     * @return variables
     */
    public Variables getVariables() {
        return variables;
    }


    /**
     * Sets the variables value for this UndoHostedResourceUpdate.
     *
     * @param variables
     */
    public void setVariables(Variables variables) {
        this.variables = variables;
    }

    public boolean equals(Object obj) {
        if (obj == null) return false;
        // Compares exact classes, so a subclass instance never equals this class and symmetry
        // holds.
        if (obj.getClass() != getClass()) return false;
        UndoHostedResourceUpdate other = (UndoHostedResourceUpdate) obj;

        boolean _equals;
        // Compares the strings first, treating two nulls as equal and one null as unequal. A
        // mismatch here returns before any ThreadLocal work.
        _equals = true 
            && ((this.endpointReference==null && other.getEndpointReference()==null) || 
             (this.endpointReference!=null &&
              this.endpointReference.equals(other.getEndpointReference())))
            && ((this.artifact==null && other.getArtifact()==null) || 
             (this.artifact!=null &&
              this.artifact.equals(other.getArtifact())))
            && ((this.artifactType==null && other.getArtifactType()==null) || 
             (this.artifactType!=null &&
              this.artifactType.equals(other.getArtifactType())))
        ;
        if (!_equals) return false;
        // The null check is repeated under the lock so that concurrent first callers end up with
        // one shared ThreadLocal.
        if (__history == null) {
            synchronized(this) {
                if (__history == null) {
                    __history = new ThreadLocal();
                }
            }
        }
        UndoHostedResourceUpdate otherObject = (UndoHostedResourceUpdate)__history.get();
        // Re-entry on this thread, through a nested field, answers by identity with the object
        // already under comparison instead of recursing again.
        if (otherObject != null)
            return otherObject == obj;
        if (this == obj) return true;
        // Sets the marker before the object fields are compared, because those comparisons may
        // call back into this method.
        __history.set(obj);
        _equals = true 
            && ((this.requestID==null && other.getRequestID()==null) || 
             (this.requestID!=null &&
              this.requestID.equals(other.getRequestID())))
            && ((this.resourceIdentifier==null && other.getResourceIdentifier()==null) || 
             (this.resourceIdentifier!=null &&
              this.resourceIdentifier.equals(other.getResourceIdentifier())))
            && ((this.variables==null && other.getVariables()==null) || 
             (this.variables!=null &&
              this.variables.equals(other.getVariables())))
        ;
        // Resets the marker so that later comparisons on this thread are not treated as
        // re-entries.
        __history.set(null);
        return _equals;
    }

    public int hashCode() {
        if (__hashHistory == null) {
            synchronized(this) {
                if (__hashHistory == null) {
                    __hashHistory = new ThreadLocal();
                }
            }
        }
        UndoHostedResourceUpdate hashObject = (UndoHostedResourceUpdate)__hashHistory.get();
        if (hashObject != null) {
            // Returning 0 on re-entry stops a cycle of beans from recursing without end.
            return 0;
        }
        __hashHistory.set(this);
        // The sum starts at 1 and wraps on int overflow. With artifact "b" as the only field set,
        // the result is 1 + 98 = 99. All fields that equals checks are included, so equal beans
        // hash alike.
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
        if (getArtifact() != null) {
            _hashCode += getArtifact().hashCode();
        }
        if (getArtifactType() != null) {
            _hashCode += getArtifactType().hashCode();
        }
        if (getVariables() != null) {
            _hashCode += getVariables().hashCode();
        }
        __hashHistory.set(null);
        return _hashCode;
    }

}
