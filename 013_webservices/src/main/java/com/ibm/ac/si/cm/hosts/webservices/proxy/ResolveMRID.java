/*
 * Serializable bean for a HostsPT request holding an endpoint reference and a resource MRID as
 * strings. equals and hashCode use the same guarded two-pass pattern as RepairHostedResource, with
 * all real comparison done in the first pass.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

/**
 * ResolveMRID holds an endpoint reference and a resource MRID.
 */
public class ResolveMRID implements java.io.Serializable {
				private java.lang.String endpointReference;

			private java.lang.String resourceMRID;

			public ResolveMRID() {
  }

  public java.lang.String getEndpointReference() {
	return endpointReference;
}

public void setEndpointReference(java.lang.String endpointReference) {
	this.endpointReference = endpointReference;
}

  public java.lang.String getResourceMRID() {
	return resourceMRID;
}

public void setResourceMRID(java.lang.String resourceMRID) {
	this.resourceMRID = resourceMRID;
}

  // Per-thread guard against endless recursion through cyclic references.
  private transient java.lang.ThreadLocal __history;
  public boolean equals(java.lang.Object obj) {
	  if (obj == null) return false;
	  // Compares exact classes, so a subclass instance never equals a plain ResolveMRID.
	  if (obj.getClass() != getClass()) return false;
	  ResolveMRID other = (ResolveMRID)obj;
	  boolean _equals;
	  // Both strings are compared null-safely: two nulls match, and a null never matches a value.
	  _equals =
		  ((endpointReference==null && other.getEndpointReference()==null) || 
		  (endpointReference!=null &&
		  endpointReference.equals(other.getEndpointReference()))) &&
		  ((resourceMRID==null && other.getResourceMRID()==null) || 
		  (resourceMRID!=null &&
		  resourceMRID.equals(other.getResourceMRID())))&&
		  true;
	  if (!_equals) return false;
	  if (__history == null) {
	    synchronized (this) {
	      if (__history == null) {
	        __history = new java.lang.ThreadLocal();
	      }
	    }
	  }
	  // When re-entered on this thread through a cycle, the call answers by identity with the
	  // recorded object; otherwise, with only String fields, the guarded pass simply returns true.
	  ResolveMRID history = (ResolveMRID) __history.get();
	  if (history != null) return (history == obj);
	  if (this == obj) return true;
	  __history.set(obj);
	  _equals = true;
	  __history.set(null);
	  return _equals;
  }

  // Per-thread guard against endless recursion through cyclic references.
  private transient java.lang.ThreadLocal __hashHistory;
  public int hashCode() {
	  if (__hashHistory == null) {
	    synchronized (this) {
	      if (__hashHistory == null) {
	        __hashHistory = new java.lang.ThreadLocal();
	      }
	    }
	  }
	  if ((ResolveMRID) __hashHistory.get() != null) {
	    return 0;
      }
	  __hashHistory.set(this);
	  // 1 plus the hash of each non-null string; for example, endpointReference "a" and
	  // resourceMRID "b" give 1 + 97 + 98 = 196.
	  int _hashCode = 1;
	  if (getEndpointReference() != null) {
	    _hashCode += getEndpointReference().hashCode();
      }
	  if (getResourceMRID() != null) {
	    _hashCode += getResourceMRID().hashCode();
      }
	  __hashHistory.set(null);
	  return _hashCode;
  }
}
