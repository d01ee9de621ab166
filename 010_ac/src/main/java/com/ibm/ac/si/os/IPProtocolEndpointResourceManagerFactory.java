/*
 * Lazily creates one shared factory and, through it, one IPProtocolEndpointResourceManager that
 * every later create call hands back.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

public class IPProtocolEndpointResourceManagerFactory implements
		IndirectResourceManagerFactory {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	private IPProtocolEndpointResourceManagerFactory(){}
	
	public static IPProtocolEndpointResourceManagerFactory instance(){
		if (instance == null){
			instance = new IPProtocolEndpointResourceManagerFactory();
		}
		return instance;
	}

	/**
	 * The heMRID is passed to the manager only on the first call. Later calls return that same
	 * cached manager whatever MRID they pass.
	 */
	public IndirectResourceManager create(String heMRID) throws UnknownResourceException {
		if (mgr == null){
			mgr = new IPProtocolEndpointResourceManager(heMRID);
		}
		return mgr;
	}
	
	private static IPProtocolEndpointResourceManagerFactory instance = null;
	private IPProtocolEndpointResourceManager mgr = null;
}
