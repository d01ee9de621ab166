package com.ibm.ac.si.cm;

import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.nls.SIException;

/**
 * This interface defines an entry point for executing queries about the objects in the system.
 */

public interface ITouchpointQueryCommand extends ITouchpointCommand
{
    /** 
	 * The Copyright notice.
	 */
	static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * These names are the resource kinds a query can target.
     */
    public static final String SOFTWARE = "Software";

    public static final String FILE_SYSTEM = "FileSystem";


	public static final String IP_PROTOCOL_ENDPOINT = "IPProtocolEndpoint";

	public static final String OPERATING_SYSTEM = "OperatingSystem";


    /**
     * Execute the query.
     * <p>
     * Dependent variables must first be substituted by the caller in the name.
     * @return A <code>HostedResourceHandleList</code>.
     * @throws SIException	A catch all exception which contains other exceptions.
     */

    public HostedResourceHandleList query(String name, final String templateName) throws SIException;

}
