package com.ibm.ac.si.ap.action.command;

import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

/**
 * This class represents a named parameter with an optional value.
 */
public class Parameter {
	//Include the copyright display and version display
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	private String name;
	private String value;
	
	/**
	 * This is read per instance from the runtime class, so trace output from a subclass carries
	 * the subclass name.
	 */
	private final String CLASSNAME = this.getClass().getName();
	private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");

	
	/////////////////////////////////////////////////////////
	//Begin Constructors
	/////////////////////////////////////////////////////////
	/**
	 * Instantiate a new <code>Parameter</code> with a name/value pair.
	 *
	 * @param name name of the parameter.
	 * @param value value of the parameter.
	 */
	public Parameter(String name, String value) {
		log.traceEntry(CLASSNAME, "Parameter(String, String)", name, value);
		// The name is required because equals and hashCode dereference it; the value may be null.
		Objects.checkNull(name, "Name cannot be null");
		this.name = name;
		this.value = value;
		log.traceExit(CLASSNAME, "Parameter(String, String)");
	}
	/////////////////////////////////////////////////////////
	//End Constructors
	/////////////////////////////////////////////////////////

	/////////////////////////////////////////////////////////
	//Begin public methods
	/////////////////////////////////////////////////////////
	/**
	 * Get the name of the <code>Parameter</code>.
	 *
	 * @return name of the <code>Parameter</code>.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Get the value of the <code>Parameter</code>.
	 *
	 * @return value of the <code>Parameter</code>.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Compare <code>Parameter</code> objects.
	 * 
	 * @param obj object to be tested for equivalence.
	 * @return boolean true if equal, otherwise false.
	 */
	public boolean equals(Object obj) {
		log.traceEntry(CLASSNAME, "equals(Object)", obj);
		boolean rc = false;

		if (obj instanceof Parameter) {
			Parameter param = (Parameter) obj;
			// Values are compared with safeEquals, so two parameters with the same name and null
			// values are equal. Because instanceof is used, a subclass instance can equal a plain
			// Parameter.
			rc = (this.name.equals(param.name) && Objects.safeEquals(this.value, param.value));
		}

		log.traceExit(CLASSNAME, "equals(Object)", new Boolean(rc));
		return rc;
	}

	/**
	 * Return the hash code for this <code>Parameter</code>.
	 * 
	 * @return hash code.
	 */
	public int hashCode() {
		log.traceEntry(CLASSNAME, "hashCode()");
		// The hash is the sum of the name and value hashes, so it stays consistent with equals.
		// For example, name "a" (97) with value "b" (98) gives 195, and a null value adds nothing.
		// The sum may overflow and wrap, which is harmless for hashing.
		int rc = name.hashCode();

		if (value != null)
			rc += value.hashCode();

		log.traceExit(CLASSNAME, "hashCode()", new Integer(rc));
		return rc;
	}
	/////////////////////////////////////////////////////////
	//End public methods
	/////////////////////////////////////////////////////////
}
