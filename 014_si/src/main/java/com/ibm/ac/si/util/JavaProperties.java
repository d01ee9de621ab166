package com.ibm.ac.si.util;

import java.util.Enumeration;
import java.util.Properties;

/**
 * Prints the system properties of the JVM it runs in, one name=value per line. EnvironmentUtil
 * runs it with a given Java to learn that Java's properties.
 */
public class JavaProperties
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	public static void main(String[] args)
	{
		Properties props = System.getProperties();
		for (Enumeration e = props.propertyNames(); e.hasMoreElements();)
		{
			String name = (String) e.nextElement();
			// One line per property, in the unsorted order of propertyNames; values are printed
			// raw, without escaping.
			System.out.println(name + "=" + props.getProperty(name));
		}
	}
}
