/*
 * Holds the answer to a managed-resource property request as an array of property value strings,
 * with whole-array and indexed accessors. equals compares the arrays element by element, and
 * hashCode sums the non-null elements' hashes onto 1. Each is guarded by a lazily created,
 * transient per-thread marker that a re-entrant call on the same thread consults.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Arrays;

public class GetManagedResourcePropertiesResponse implements Serializable {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
    private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/GetManagedResourcePropertiesResponse.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:40";

    private java.lang.String[] resourcePropertyValue;

    public GetManagedResourcePropertiesResponse() {
    }
    /**
     * Gets the resourcePropertyValue value for this GetManagedResourcePropertiesResponse.
     * 
     * @return resourcePropertyValue
     */
    public java.lang.String[] getResourcePropertyValue() {
        return resourcePropertyValue;
    }


    /**
     * Sets the resourcePropertyValue value for this GetManagedResourcePropertiesResponse.
     * 
     * @param resourcePropertyValue
     */
    public void setResourcePropertyValue(java.lang.String[] resourcePropertyValue) {
        // Keeps the given array rather than a copy, so the caller and this object share its
        // elements.
        this.resourcePropertyValue = resourcePropertyValue;
    }

    /**
     * Fails with NullPointerException when no array is set, and with
     * ArrayIndexOutOfBoundsException outside 0..length-1. The setter below behaves the same way
     * and never resizes the array.
     */
    public java.lang.String getResourcePropertyValue(int i) {
        return this.resourcePropertyValue[i];
    }

    public void setResourcePropertyValue(int i, java.lang.String _value) {
        this.resourcePropertyValue[i] = _value;
    }

    private transient java.lang.ThreadLocal __history;
    public boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        if (obj.getClass() != this.getClass()) return false;
        GetManagedResourcePropertiesResponse other = (GetManagedResourcePropertiesResponse) obj;
        boolean _equals;
        // Two null arrays are equal; otherwise the lengths and each pair of elements must match in
        // order, with a null element equal only to null.
        _equals = true && 
            ((this.resourcePropertyValue==null && other.getResourcePropertyValue()==null) || 
             (this.resourcePropertyValue!=null &&
              Arrays.equals(this.resourcePropertyValue, other.getResourcePropertyValue())));
        if (!_equals) return false;
        // Per-thread guard against endless recursion through cyclic references
        if (__history == null) {
            synchronized (this) {
                if (__history == null) {
                    __history = new java.lang.ThreadLocal();
                }
            }
        }
        GetManagedResourcePropertiesResponse history = (GetManagedResourcePropertiesResponse) __history.get();
        // Only a re-entrant call on this thread is decided by the marker; otherwise the result is
        // true once the arrays have matched above.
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
        // Order does not affect the sum, so {"x", "y"} and {"y", "x"} both hash to 1 + 120 + 121 =
        // 242, even though equals tells them apart.
        if (getResourcePropertyValue() != null) {
            for (int i=0;
                 i<Array.getLength(getResourcePropertyValue());
                 i++) {
                java.lang.Object obj = Array.get(getResourcePropertyValue(), i);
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
