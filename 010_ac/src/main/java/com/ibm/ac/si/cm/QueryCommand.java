/*
 * Abstract base for touchpoint queries bound to one MRID; subclasses supply query, which returns
 * the hosted resources of a type that match a filter expression.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.nls.SIException;

public abstract class QueryCommand extends TouchpointCommand implements ITouchpointQueryCommand {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	public QueryCommand(String mrid) {
		
		super(mrid);

	} // QueryCommand.
	
	
	public abstract HostedResourceHandleList query(String hrType, String filterExpression) throws SIException;
} // QueryCommand.
