package com.ibm.ac.si.cm.hosts.webservices.proxy;

/**
 * Request bean for running a program: endpoint, request id, artifact, artifact type and variables.
 */
public class RunProgram implements java.io.Serializable {
	/** Creates new RunProgram */
	public RunProgram() {
	}
	private java.lang.String endpointReference;
	private com.ibm.ac.si.cm.hosts.webservices.proxy.RequestID requestID;
	private java.lang.String artifact;
	private java.lang.String artifactType;
	private com.ibm.ac.si.cm.hosts.webservices.proxy.Variables variables;

	/**
	 * Gets the endpointReference value for this RunProgram.
	 * 
	 * @return endpointReference value for this RunProgram.
	 */
	public java.lang.String getEndpointReference() {
		return endpointReference;
	}

	/**
	 * Sets the endpointReference value for this RunProgram.
	 * 
	 * @param endpointReference value for this RunProgram.
	 */
	public void setEndpointReference(java.lang.String endpointReference) {
		this.endpointReference = endpointReference;
	}

	/**
	 * Gets the requestID value for this RunProgram.
	 * 
	 * @return requestID value for this RunProgram.
	 */
	public com.ibm.ac.si.cm.hosts.webservices.proxy.RequestID getRequestID() {
		return requestID;
	}

	/**
	 * Sets the requestID value for this RunProgram.
	 * 
	 * @param requestID value for this RunProgram.
	 */
	public void setRequestID(com.ibm.ac.si.cm.hosts.webservices.proxy.RequestID requestID) {
		this.requestID = requestID;
	}

	/**
	 * Gets the artifact value for this RunProgram.
	 * 
	 * @return artifact value for this RunProgram.
	 */
	public java.lang.String getArtifact() {
		return artifact;
	}

	/**
	 * Sets the artifact value for this RunProgram.
	 * 
	 * @param artifact value for this RunProgram.
	 */
	public void setArtifact(java.lang.String artifact) {
		this.artifact = artifact;
	}

	/**
	 * Gets the artifactType value for this RunProgram.
	 * 
	 * @return artifactType value for this RunProgram.
	 */
	public java.lang.String getArtifactType() {
		return artifactType;
	}

	/**
	 * Sets the artifactType value for this RunProgram.
	 * 
	 * @param artifactType value for this RunProgram.
	 */
	public void setArtifactType(java.lang.String artifactType) {
		this.artifactType = artifactType;
	}

	/**
	 * Gets the variables value for this RunProgram.
	 * 
	 * @return variables value for this RunProgram.
	 */
	public com.ibm.ac.si.cm.hosts.webservices.proxy.Variables getVariables() {
		return variables;
	}

	/**
	 * Sets the variables value for this RunProgram.
	 * 
	 * @param variables value for this RunProgram.
	 */
	public void setVariables(com.ibm.ac.si.cm.hosts.webservices.proxy.Variables variables) {
		this.variables = variables;
	}

	private transient ThreadLocal history;

	/**
	 * The string fields are compared first, with no guard. The nested requestID and variables are
	 * compared only after the per-thread guard is set, because they may lead back to this object.
	 */
	public boolean equals(java.lang.Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj.getClass() != this.getClass()) {
			return false;
		}
		RunProgram other = (RunProgram)obj;
		boolean _equals = true
			&& ((this.endpointReference == null && other.getEndpointReference() == null)
				|| (this.endpointReference != null && this.endpointReference.equals(other.getEndpointReference())))
			&&

                ((this.artifact == null && other.getArtifact() == null) || (this.artifact != null && this.artifact.equals(other.getArtifact())))
			&&

                ((this.artifactType == null && other.getArtifactType() == null) || (this.artifactType != null && this.artifactType.equals(other.getArtifactType())));

		if (!_equals) {
			return false;
		}
		if (history == null) {
			synchronized (this) {
				if (history == null) {
					history = new ThreadLocal();
				}
			}
		}

		// If the guard already holds an object, this is a reentrant call within one comparison; it
		// returns true only for the same instance and does not recurse again.
		RunProgram ref = (RunProgram)history.get();
		if (ref != null) {
			// If magic loop either return true, or false.
			return (ref == obj);
		}
		if (this == obj) {
			return true;
		}

		// Set the first reference
		history.set(obj);

		_equals = true &&
            ((this.requestID==null && other.getRequestID()==null) || 
             (this.requestID!=null &&
              this.requestID.equals(other.getRequestID()))) &&
            ((this.variables==null && other.getVariables()==null) || 
             (this.variables!=null &&
              this.variables.equals(other.getVariables())));
            
        // The guard is cleared on both the false and the true path; a leftover entry would make
        // later comparisons on this thread use identity only.
        if (!_equals) {
            history.set(null);
            return false;
        }
		// Finish check
		history.set(null);

		return true;
	}

	private transient ThreadLocal hashHistory;

	/**
	 * The sum of the field hashes plus 1, with null fields skipped. A reentrant call on the same
	 * thread returns 0 to break cycles between nested beans.
	 */
	public int hashCode() {
		if (hashHistory == null) {
			synchronized (this) {
				if (hashHistory == null) {
					hashHistory = new ThreadLocal();
				}
			}

		}

		if (hashHistory.get() != null) {
			// Already Being processed.
			return 0;
		}

		hashHistory.set(this); // place a reference to this

		int _hashCode = 1;
		if (getEndpointReference() != null) {
			_hashCode += getEndpointReference().hashCode();
		}
		if (getRequestID() != null) {
			_hashCode += getRequestID().hashCode();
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

		// Clearing the guard lets the next top-level call on this thread compute a full hash.
		hashHistory.set(null);
		return _hashCode;
	}
}
