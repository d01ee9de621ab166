package com.ibm.ac.si.cm;

/**
 * The base of the units of work queued for the TouchPointTask.
 * 
 * @see com.ibm.ac.si.cm.TouchPointWorkUnit
 * @see com.ibm.ac.si.cm.NoMoreWorkToDoWorkUnit
 */
public abstract class WorkUnit {
	/**
	 * Declares no members; the subclasses carry all the data of a unit.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
}
