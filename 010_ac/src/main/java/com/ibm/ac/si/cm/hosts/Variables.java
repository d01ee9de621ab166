/*
 * Wraps a caller-supplied Properties object as a store of named variables. The object is kept by
 * reference, so puts are visible to the caller and the caller's changes show up here.
 */
package com.ibm.ac.si.cm.hosts;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

public class Variables {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
	private Properties variables;
	
	public Variables(Properties variables) {
		this.variables= variables;
	}
	
	public String getValue(String variableName) {
		// Uses get rather than getProperty, so defaults are not consulted here, although getNames
		// lists them.
		Object val= variables.get(variableName);
		if (val!=null) {
			return val.toString();
		}
		return null;
	}
	
	public void putValue(String variableName, String variableValue) {
		variables.setProperty(variableName, variableValue);
	}
	
	public String toString() {
		return variables.toString();
	}
	
	public List getNames() {
		ArrayList ret= new ArrayList();
		Enumeration e= variables.propertyNames();
		while (e.hasMoreElements()) {
			ret.add(e.nextElement());
		}
		return ret;
	}
}
