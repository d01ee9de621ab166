/*
 * Serializable bean for a HostsPT request id made of two strings, mapped to XML by RequestID_Ser
 * and RequestID_Deser. equals and hashCode follow the same guarded two-pass pattern as
 * RepairHostedResource, but with only String fields the second pass has nothing left to compare.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

/**
 * RequestID holds a transaction id and an operation id.
 */
public class RequestID implements java.io.Serializable {
					  private java.lang.String transaction_Id;

					  private java.lang.String operation_Id;

					  public RequestID() {
  }

  public java.lang.String getTransaction_Id() {
	return transaction_Id;
}

public void setTransaction_Id(java.lang.String transaction_Id) {
	this.transaction_Id = transaction_Id;
}

  public java.lang.String getOperation_Id() {
	return operation_Id;
}

public void setOperation_Id(java.lang.String operation_Id) {
	this.operation_Id = operation_Id;
}

  // Per-thread guard against endless recursion through cyclic references.
  private transient java.lang.ThreadLocal __history;
  public boolean equals(java.lang.Object obj) {
	  if (obj == null) return false;
	  if (obj.getClass() != getClass()) return false;
	  RequestID other = (RequestID) obj;
	  boolean _equals;
	  // Both strings are compared null-safely: two nulls match, and a null never matches a value;
	  // the trailing true only closes the chain.
	  _equals =
		  ((transaction_Id==null && other.getTransaction_Id()==null) || 
		  (transaction_Id!=null &&
		  transaction_Id.equals(other.getTransaction_Id()))) &&
		  ((operation_Id==null && other.getOperation_Id()==null) || 
		  (operation_Id!=null &&
		  operation_Id.equals(other.getOperation_Id())))&&
		  true;
	  if (!_equals) return false;
	  if (__history == null) {
	    synchronized (this) {
	      if (__history == null) {
	        __history = new java.lang.ThreadLocal();
	      }
	    }
	  }
	  RequestID history = (RequestID) __history.get();
	  if (history != null) return (history == obj);
	  if (this == obj) return true;
	  __history.set(obj);
	  // There are no nested beans, so once the first pass succeeds the guarded pass yields true;
	  // the marker is still set and cleared around it.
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
	  if ((RequestID) __hashHistory.get() != null) {
	    return 0;
      }
	  __hashHistory.set(this);
	  // 1 plus each non-null string's hash; for example, transaction_Id "a" with operation_Id null
	  // gives 1 + 97 = 98, and an empty bean gives 1.
	  int _hashCode = 1;
	  if (getTransaction_Id() != null) {
	    _hashCode += getTransaction_Id().hashCode();
      }
	  if (getOperation_Id() != null) {
	    _hashCode += getOperation_Id().hashCode();
      }
	  __hashHistory.set(null);
	  return _hashCode;
  }
}
