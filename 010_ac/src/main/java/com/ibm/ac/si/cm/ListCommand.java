/*
 * Lists the hosted resources of one manageable resource by delegating to the Hosts implementation
 * with the command's MRID, a resource type and a filter expression.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.Hosts;
import com.ibm.ac.si.nls.SIException;

public class ListCommand extends QueryCommand {

	
	// copyright notice
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	
	public ListCommand(String mrid) {
		
		super(mrid);
		
	} // ListCommand.
	
	
	public HostedResourceHandleList query(String hrType, String filterExpression) throws SIException {
		
		// Because a null hrType becomes Software, query(null, f) and query("Software", f) send the
		// same request.
		Hosts hosts = getHostsImpl();
		
		// Default to the software hosted-resource type.
		return hosts.listHostedResources(getMRID(), (hrType == null ? "Software" : hrType), filterExpression);
		
	} // query.
	
} // ListCommand.
