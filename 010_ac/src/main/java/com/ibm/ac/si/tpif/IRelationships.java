/*
 * Adds a relationship query to the service data lookup, narrowed by source id, relationship type
 * and source and target type id lists.
 */
package com.ibm.ac.si.tpif;

import java.util.List;

public interface IRelationships extends IGridService
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";
    public List getRelationships( String inSourceID, String inRelationshipType, List inSourceTypeIDs,
                                  List inTargetTypeIDs, List inUpdateConfigurationElements ) throws TouchpointException;
}
