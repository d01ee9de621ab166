package com.ibm.ac.si.iuproc;

import com.ibm.ac.si.instances.IUInstance;

/**
 * Holds the result of looking up an IUInstance object, including whether
 * it was not found.
 *
 */
class GetIUInstanceResult {

	/**
	 * The IUInstance object if it was found
	 */
	public IUInstance iuInstance = null;
	
	/**
	 * Flag that is set to true if the IUInstance object was not found. 
	 */
	public boolean doesNotExist = false;

	/**
	 * Starts in the state "not looked up": no instance and doesNotExist false.
	 */
	public GetIUInstanceResult() {
	}

}
