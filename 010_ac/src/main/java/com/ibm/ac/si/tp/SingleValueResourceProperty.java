package com.ibm.ac.si.tp;

import java.util.Collections;

import org.w3c.dom.Element;

/**
 * A resource property that has exactly one value.
 */
public class SingleValueResourceProperty extends ResourceProperty {

    final static String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * @param mrid the MRID of the resource
	 * @param propertyName the name of the property
	 * @param value the value of the property
	 * @param element the element the touch point returned for the property
	 */
	public SingleValueResourceProperty(String mrid, String propertyName, String value, Element element) {
		super(mrid, propertyName, Collections.singletonList(value), element);
	}
}
