/*
 * Lazily creates one shared factory and, through it, one InstalledSoftwareResourceManager that
 * every create call returns.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

public class InstalledSoftwareResourceManagerFactory implements
		IndirectResourceManagerFactory {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	private InstalledSoftwareResourceManagerFactory(){}
	
	public static InstalledSoftwareResourceManagerFactory instance(){
		if (instance == null){
			instance = new InstalledSoftwareResourceManagerFactory();
		}
		return instance;
	}
	
	/**
	 * heMRID is not given to the manager, which keeps no per-environment state. Each listResources
	 * call supplies its own hosting environment MRID.
	 */
	public IndirectResourceManager create(String heMRID) throws UnknownResourceException {
		if (mgr == null){
			mgr = new InstalledSoftwareResourceManager();
		}
		return mgr;
	}
	
	
	private static InstalledSoftwareResourceManagerFactory instance = null;
	private InstalledSoftwareResourceManager mgr = null;
}
