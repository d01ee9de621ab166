package com.ibm.ac.si.ap.service.variable.impl;

import com.ibm.ac.si.ap.service.variable.Variable;

/**
 * This interface is used by variables that represent builtin variables. 
 *
 */
public interface BuiltinVariable extends Variable
{
	/**
	 * Marker interface; it only gathers the builtin variable types under one type.
	 */
	public static final String COPYRIGHT_NOTICE = "(C)Copyright Example Org 2003, 2004";
	public static final String sccsId ="%R% %L% %I% %W% %G% %U%";
}
