/*
 * Carries a request for named properties of a managed resource: an endpoint reference plus an
 * array of property names, exposed both as a whole array and element by element. Equality compares
 * the reference and then the arrays element by element. Hashing adds up the reference and the
 * non-null names. Both use the same lazily created, transient per-thread markers as the other
 * beans.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Arrays;

public class GetManagedResourceProperties  implements Serializable {
    private java.lang.String endpointReference;

    private java.lang.String[] resourceProperty;

    public GetManagedResourceProperties() {
    }

    /**
     * Gets the endpointReference value for this GetManagedResourceProperties.
     * 
     * @return endpointReference
     */
    public java.lang.String getEndpointReference() {
        return endpointReference;
    }


    /**
     * Sets the endpointReference value for this GetManagedResourceProperties.
     * 
     * @param endpointReference
     */
    public void setEndpointReference(java.lang.String endpointReference) {
        this.endpointReference = endpointReference;
    }


    /**
     * Gets the resourceProperty value for this GetManagedResourceProperties.
     * 
     * @return resourceProperty
     */
    public java.lang.String[] getResourceProperty() {
        return resourceProperty;
    }


    /**
     * Sets the resourceProperty value for this GetManagedResourceProperties.
     * 
     * @param resourceProperty
     */
    public void setResourceProperty(java.lang.String[] resourceProperty) {
        // Stores the caller's array itself, so later changes made through the caller's reference
        // show up in this object.
        this.resourceProperty = resourceProperty;
    }

    /**
     * There is no null or range check: a null array gives NullPointerException, and an index
     * outside 0..length-1 gives ArrayIndexOutOfBoundsException.
     */
    public java.lang.String getResourceProperty(int i) {
        return this.resourceProperty[i];
    }

    /**
     * Writes into the existing array and cannot grow it; the same exceptions as the indexed getter
     * apply.
     */
    public void setResourceProperty(int i, java.lang.String _value) {
        this.resourceProperty[i] = _value;
    }

    private transient java.lang.ThreadLocal __history;
    public boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        if (obj.getClass() != this.getClass()) return false;
        GetManagedResourceProperties other = (GetManagedResourceProperties) obj;
        boolean _equals;
        // Arrays.equals compares the lengths and then each element in order, treating null
        // elements as equal to each other; a null array matches only another null array.
        _equals = true && 
            ((this.endpointReference==null && other.getEndpointReference()==null) || 
             (this.endpointReference!=null &&
              this.endpointReference.equals(other.getEndpointReference()))) &&
            ((this.resourceProperty==null && other.getResourceProperty()==null) || 
             (this.resourceProperty!=null &&
              Arrays.equals(this.resourceProperty, other.getResourceProperty())));
        if (!_equals) return false;
        // Per-thread guard against endless recursion through cyclic references
        if (__history == null) {
            synchronized (this) {
                if (__history == null) {
                    __history = new java.lang.ThreadLocal();
                }
            }
        }
        GetManagedResourceProperties history = (GetManagedResourceProperties) __history.get();
        // With no nested field left to compare, the marker only affects a re-entrant call on this
        // thread; otherwise the method returns true once the fields above have matched.
        if (history != null) {
            return (history == obj);
        }
        if (this == obj) return true;
        __history.set(obj);
        __history.set(null);
        return true;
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
        if (__hashHistory.get() != null) {
            return 0;
        }
        __hashHistory.set(this);
        int _hashCode = 1;
        if (getEndpointReference() != null) {
            _hashCode += getEndpointReference().hashCode();
        }
        if (getResourceProperty() != null) {
            // Adds each non-null element's hash in turn; for a null endpointReference and names
            // {"a", null} the result is 1 + 97 = 98.
            for (int i=0;
                 i<Array.getLength(getResourceProperty());
                 i++) {
                java.lang.Object obj = Array.get(getResourceProperty(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        __hashHistory.set(null);
        return _hashCode;
    }
}
