package com.ibm.ac.si.cm.hosts;

import java.util.List;

/**
 * A HostedResourceHandleList contains zero or more HostedResourceHandles.
 * 
 */
public class HostedResourceHandleList {
	
    /**    
     * <code>COPYRIGHT_NOTICE</code> defines the copyright for Orchestration
     * Server to Provisioning module.
     */
    static final String COPYRIGHT_NOTICE = 
        "(C)Copyright IBM Corp. 2003, 2005";
    
	/**
	 * Holds a List of HostedResourceHandle objects
	 */
	private List hostedResourceHandleList;

	/**
	 * @param hostedResourcesList
	 */
	public HostedResourceHandleList(List hostedResourcesList) {
		// The list is kept as given, not copied, so changes the caller makes later show up here.
		this.hostedResourceHandleList = hostedResourcesList;
	}

	/**
	 * @return Returns the size of the 
	 * HostedResourceHabdleList.
	 */
	public int size() {

		// Throws NullPointerException if it was built with a null list, so a null list cannot
		// stand for zero handles.
		return hostedResourceHandleList.size();
	}

	/**
	 * Return the HostedResourceHandle at the specified index.
	 * 
	 * @param i
	 *            The index desired
	 * @return The HostedResourceHandle at the specified index
	 */
	public HostedResourceHandle get(int i) {
		// Each element must be a HostedResourceHandle or the cast throws; an index out of range
		// throws as the List does.
		return (HostedResourceHandle) hostedResourceHandleList.get(i);
	}
}
