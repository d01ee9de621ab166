package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.IManagedElement;

/**
 * The work unit that ends the work queue of a change. It starts no work; it carries the root
 * instance the change was made on.
 */
public class NoMoreWorkToDoWorkUnit extends WorkUnit {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private IManagedElement rootInstance;

	/**
	 * @param rootInstance the root instance of the change
	 */
	public NoMoreWorkToDoWorkUnit(IManagedElement rootInstance) {
		// The root instance is kept as given, null included. The unit carries no work of its own;
		// it only marks the end of the queue.
		this.rootInstance = rootInstance;
	}

	/**
	 * @return the root instance of the change
	 */
	public IManagedElement getRootInstance() {
		return rootInstance;
	}

	public String toString() {
		return "NoMoreWorkToDoWorkUnit[" + rootInstance + "]";
	}
}
