/*
 * Declares a by-name lookup of service data within given update configuration elements.
 */
package com.ibm.ac.si.tpif;

import java.util.List;

import org.w3c.dom.Element;

public interface IGridService
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";
	
    public Element findServiceDataByName( String inName, List inUpdateConfigurationElements ) throws TouchpointException;
}
