/*
 * Holds the four request values of a check call as a serializable bean: an endpoint reference, an
 * artifact, its type and a Variables object. Equality and hashing cover all four fields. Both use
 * lazily created per-thread markers, so a comparison or hash that comes back to the same object
 * through the nested Variables value stops instead of recursing forever. The markers are
 * transient, so a deserialized copy starts without them and creates them on first use.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import java.io.Serializable;

public class ExecuteCheck  implements Serializable {
    private java.lang.String endpointReference;

    private java.lang.String artifact;

    private java.lang.String artifactType;

    private Variables variables;

    public ExecuteCheck() {
    }

    /**
     * Gets the endpointReference value for this ExecuteCheck.
     * 
     * @return endpointReference
     */
    public java.lang.String getEndpointReference() {
        return endpointReference;
    }


    /**
     * Sets the endpointReference value for this ExecuteCheck.
     * 
     * @param endpointReference
     */
    public void setEndpointReference(java.lang.String endpointReference) {
        this.endpointReference = endpointReference;
    }


    /**
     * Gets the artifact value for this ExecuteCheck.
     * 
     * @return artifact
     */
    public java.lang.String getArtifact() {
        return artifact;
    }


    /**
     * Sets the artifact value for this ExecuteCheck.
     * 
     * @param artifact
     */
    public void setArtifact(java.lang.String artifact) {
        this.artifact = artifact;
    }


    /**
     * Gets the artifactType value for this ExecuteCheck.
     * 
     * @return artifactType
     */
    public java.lang.String getArtifactType() {
        return artifactType;
    }


    /**
     * Sets the artifactType value for this ExecuteCheck.
     * 
     * @param artifactType
     */
    public void setArtifactType(java.lang.String artifactType) {
        this.artifactType = artifactType;
    }


    /**
     * Gets the variables value for this ExecuteCheck.
     * 
     * @return variables
     */
    public Variables getVariables() {
        return variables;
    }


    /**
     * Sets the variables value for this ExecuteCheck.
     * 
     * @param variables
     */
    public void setVariables(Variables variables) {
        this.variables = variables;
    }

    /**
     * Holds, per thread, the object this instance is being compared against during the nested part
     * of equals; it is null when no comparison is in progress.
     */
    private transient java.lang.ThreadLocal __history;
    public boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        if (obj.getClass() != this.getClass()) return false;
        ExecuteCheck other = (ExecuteCheck) obj;
        boolean _equals;
        // Compares the three strings first, treating two nulls as equal and a null against a
        // non-null as unequal, so the nested Variables comparison runs only when these already
        // match.
        _equals = true && 
            ((this.endpointReference==null && other.getEndpointReference()==null) || 
             (this.endpointReference!=null &&
              this.endpointReference.equals(other.getEndpointReference()))) &&
            ((this.artifact==null && other.getArtifact()==null) || 
             (this.artifact!=null &&
              this.artifact.equals(other.getArtifact()))) &&
            ((this.artifactType==null && other.getArtifactType()==null) || 
             (this.artifactType!=null &&
              this.artifactType.equals(other.getArtifactType())));
        if (!_equals) return false;
        // Per-thread guard against endless recursion through cyclic references
        if (__history == null) {
            // Double-checked creation under the instance lock keeps two threads from installing
            // different ThreadLocal objects.
            synchronized (this) {
                if (__history == null) {
                    __history = new java.lang.ThreadLocal();
                }
            }
        }
        ExecuteCheck history = (ExecuteCheck) __history.get();
        // When re-entered while comparing variables, the answer is whether obj is the object
        // already recorded for the comparison in progress, rather than descending again.
        if (history != null) {
            return (history == obj);
        }
        if (this == obj) return true;
        __history.set(obj);
        _equals = true && 
            ((this.variables==null && other.getVariables()==null) || 
             (this.variables!=null &&
              this.variables.equals(other.getVariables())));
        // Cleared afterwards so the next top-level comparison on this thread starts fresh.
        __history.set(null);
        return _equals;
    }

    private transient java.lang.ThreadLocal __hashHistory;
    public int hashCode() {
        if (__hashHistory == null) {
            synchronized (this) {
                if (__hashHistory == null) {
                    __hashHistory = new java.lang.ThreadLocal();
                }
            }
        }
        // A re-entrant hash of this object on the same thread contributes 0 instead of recursing.
        if (__hashHistory.get() != null) {
            return 0;
        }
        __hashHistory.set(this);
        // Sums the field hashes onto 1, skipping nulls and wrapping silently on int overflow; with
        // every field null the result is 1.
        int _hashCode = 1;
        if (getEndpointReference() != null) {
            _hashCode += getEndpointReference().hashCode();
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
