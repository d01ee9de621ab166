package com.ibm.ac.si.tp;

import java.util.List;

import org.w3c.dom.Element;

/**
 * The values a managed resource has for one of its properties, as its touch point returned them.
 * 
 * @see com.ibm.ac.si.tp.PropertyValueFinder#getPropertyValue(com.ibm.ac.si.runtime.SIRuntimeInternal, String[], String)
 */
public class ResourceProperty {

    final static String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";

	private String mrid;
	private String propertyName;
	private List values;
	private Element element;

	/**
	 * @param mrid the MRID of the resource
	 * @param propertyName the name of the property
	 * @param values the values (Strings) of the property, null if the resource has none
	 * @param element the element the touch point returned for the property
	 */
	public ResourceProperty(String mrid, String propertyName, List values, Element element) {
		this.mrid = mrid;
		this.propertyName = propertyName;
		this.values = values;
		this.element = element;
	}

	/**
	 * @return the values of the property, empty if the resource has none
	 */
	public String[] getValues() {
		if (values == null)
			return new String[0];
		String[] result = new String[values.size()];
		for (int i = 0; i < result.length; i++)
			result[i] = String.valueOf(values.get(i));
		return result;
	}

	public String toString() {
		return "ResourceProperty[" + mrid + ", " + propertyName + "=" + values + "]";
	}
}
