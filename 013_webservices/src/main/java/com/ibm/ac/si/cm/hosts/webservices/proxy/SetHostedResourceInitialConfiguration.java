/*
 * Holds the six values of a request that sets up a hosted resource's initial configuration, as a
 * plain bean that the _Helper, _Ser and _Deser classes in this package map to and from XML
 * elements. The accessors only read and write fields, so equals and hashCode hold the only logic.
 * equals compares the three string fields first and then the three object fields under a
 * per-thread guard kept in __history. hashCode adds up the hashes of every non-null field under a
 * similar guard in __hashHistory, so beans that refer back to each other stop instead of recursing
 * forever.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import java.io.Serializable;

public class SetHostedResourceInitialConfiguration  implements Serializable {
    private java.lang.String endpointReference;

    private RequestID requestID;

    private ResourceIdentifier resourceIdentifier;

    private java.lang.String artifact;

    private java.lang.String artifactType;

    private Variables variables;

    /**
     * Per-thread record of the object this instance is currently being compared with. It is
     * transient, so it is null after deserialization, and equals creates it again on demand.
     */
    private transient ThreadLocal __history;

    /**
     * Per-thread marker that hashCode is already running on this instance in the current thread.
     * It is transient and created lazily, like __history.
     */
    private transient ThreadLocal __hashHistory;

    public SetHostedResourceInitialConfiguration() {}

    /**
     * Gets the endpointReference value for this SetHostedResourceInitialConfiguration.
     *
     * @return endpointReference
     */
    public java.lang.String getEndpointReference() {
        return endpointReference;
    }


    /**
     * Sets the endpointReference value for this SetHostedResourceInitialConfiguration.
     *
     * @param endpointReference
     */
    public void setEndpointReference(java.lang.String endpointReference) {
        this.endpointReference = endpointReference;
    }


    /**
     * Gets the requestID value for this SetHostedResourceInitialConfiguration.
     *
     * @return requestID
     */
    public RequestID getRequestID() {
        return requestID;
    }


    /**
     * Sets the requestID value for this SetHostedResourceInitialConfiguration.
     *
     * @param requestID
     */
    public void setRequestID(RequestID requestID) {
        this.requestID = requestID;
    }


    /**
     * Gets the resourceIdentifier value for this SetHostedResourceInitialConfiguration.
     *
     * @return resourceIdentifier
     */
    public ResourceIdentifier getResourceIdentifier() {
        return resourceIdentifier;
    }


    /**
     * Sets the resourceIdentifier value for this SetHostedResourceInitialConfiguration.
     *
     * @param resourceIdentifier
     */
    public void setResourceIdentifier(ResourceIdentifier resourceIdentifier) {
        this.resourceIdentifier = resourceIdentifier;
    }


    /**
     * Gets the artifact value for this SetHostedResourceInitialConfiguration.
     *
     * @return artifact
     */
    public java.lang.String getArtifact() {
        return artifact;
    }


    /**
     * Sets the artifact value for this SetHostedResourceInitialConfiguration.
     *
     * @param artifact
     */
    public void setArtifact(java.lang.String artifact) {
        this.artifact = artifact;
    }


    /**
     * Gets the artifactType value for this SetHostedResourceInitialConfiguration.
     *
     * @return artifactType
     */
    public java.lang.String getArtifactType() {
        return artifactType;
    }


    /**
     * Sets the artifactType value for this SetHostedResourceInitialConfiguration.
     *
     * @param artifactType
     */
    public void setArtifactType(java.lang.String artifactType) {
        this.artifactType = artifactType;
    }


    /**
     * Gets the variables value for this SetHostedResourceInitialConfiguration.
     *
     * @return variables
     */
    public Variables getVariables() {
        return variables;
    }


    /**
     * Sets the variables value for this SetHostedResourceInitialConfiguration.
     *
     * @param variables
     */
    public void setVariables(Variables variables) {
        this.variables = variables;
    }

    public boolean equals(Object obj) {
        if (obj == null) return false;
        // Requires the exact same class rather than using instanceof, so a subclass instance never
        // equals a base instance and equality stays symmetric.
        if (obj.getClass() != getClass()) return false;
        SetHostedResourceInitialConfiguration other = (SetHostedResourceInitialConfiguration) obj;

        boolean _equals;
        // The string fields are compared first. Two nulls count as equal, while a null on only one
        // side makes the beans unequal.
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
        // The null check is repeated inside the lock so that two threads racing here share one
        // ThreadLocal instead of each storing its own.
        if (__history == null) {
            synchronized(this) {
                if (__history == null) {
                    __history = new ThreadLocal();
                }
            }
        }
        SetHostedResourceInitialConfiguration otherObject = (SetHostedResourceInitialConfiguration)__history.get();
        // A non-null entry means this thread is already inside equals on this instance, reached
        // again through a nested field. Instead of recursing, the result is whether the nested
        // call is about the same object as the outer one.
        if (otherObject != null)
            return otherObject == obj;
        // The identity shortcut runs after the guard check and before the guard is set, so
        // comparing an object with itself never writes to the ThreadLocal.
        if (this == obj) return true;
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
        // Clears the marker so that the next, unrelated equals call on this thread starts fresh.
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
        SetHostedResourceInitialConfiguration hashObject = (SetHostedResourceInitialConfiguration)__hashHistory.get();
        // A re-entry from a nested field's hashCode adds 0, which ends the cycle.
        if (hashObject != null) {
            return 0;
        }
        __hashHistory.set(this);
        // Starts at 1 and adds each non-null field's hash, with int overflow wrapping around. For
        // example, with only endpointReference set to "a", the result is 1 + 97 = 98. Every field
        // that equals compares is added here, so equal beans give equal hashes.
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
