/*
 * Declares no methods of its own; every query comes from its parent interfaces.
 */
package com.ibm.ac.si.tpif;

public interface IOperatingSystem extends IHostingEnvironment
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";
}
