package com.ibm.ac.si.cm.hosts.webservices.proxy;

/**
 * Simple-type wrapper around one string value, compared and hashed by that value.
 */
public class ResourceIdentifier implements java.io.Serializable, com.ibm.ws.webservices.engine.encoding.SimpleType {

	/** Creates new ResourceIdentifier */
	public ResourceIdentifier() {
	}

	private java.lang.String value;

	public ResourceIdentifier(
		java.lang.String value) {

		// A null argument throws NullPointerException here; the no-argument constructor leaves
		// value null instead.
		this.value = new String(value);

	}

	public java.lang.String toString() {
		return value == null ? null : value.toString();
	}
	/**
	 * Gets the value value for this ResourceIdentifier.
	 * 
	 * @return value value for this ResourceIdentifier.
	 */
	public java.lang.String getValue() {
		return value;
	}

	/**
	 * Sets the value value for this ResourceIdentifier.
	 * 
	 * @param value value for this ResourceIdentifier.
	 */
	public void setValue(java.lang.String value) {
		this.value = value;
	}

	private transient ThreadLocal history;

	public boolean equals(java.lang.Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj.getClass() != this.getClass()) {
			return false;
		}
		ResourceIdentifier other = (ResourceIdentifier)obj;
		// Two null values count as equal.
		boolean _equals = true && ((this.value == null && other.getValue() == null)
			|| (this.value != null && this.value.equals(other.getValue())));

		if (!_equals) {
			return false;
		}
		// The ThreadLocal is created lazily under the instance lock, so concurrent first calls
		// share one instance.
		if (history == null) {
			synchronized (this) {
				if (history == null) {
					history = new ThreadLocal();
				}
			}
		}

		// A non-null entry means a comparison is already running on this thread; it then answers
		// by identity alone, so a cycle of references cannot recurse forever.
		ResourceIdentifier ref = (ResourceIdentifier)history.get();
		if (ref != null) {
			// If magic loop either return true, or false.
			return (ref == obj);
		}
		if (this == obj) {
			return true;
		}

		// Set the first reference
		history.set(obj);
		// Finish check
		history.set(null);

		return true;
	}

	private transient ThreadLocal hashHistory;

	/**
	 * Adds the value's hash to 1; a null value gives 1. A reentrant call on the same thread
	 * returns 0, which stops a cycle from recursing.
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
		if (getValue() != null) {
			_hashCode += getValue().hashCode();
		}

		hashHistory.set(null);
		return _hashCode;
	}

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/ResourceIdentifier.java, si_cm, si_120, 20040825_F3 8/16/04 16:48:07";

}
