/*
 * Adds installed-software queries to the service data lookup: one filtered by type, name, version
 * bounds and detail flag, one by type alone.
 */
package com.ibm.ac.si.tpif;

import java.util.List;

public interface IHostingEnvironment extends IGridService
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";
	
    public List listInstalledSoftware( String inSoftwareTypeID, String inName, Version inMinVer, Version inMaxVer, boolean inInsDetailFlag ) throws TouchpointException;
    public List listAllInstalledSoftware( String inSoftwareTypeID ) throws TouchpointException;
}
