package com.ibm.ac.si.cm;

/**
 * The identifiers of the requirements a change may go on without. The change manager accepts
 * it on its change calls; the requirements to force are given through ForceOptions.
 * 
 * @see com.ibm.ac.si.cm.ForceOptions#getRequirementIdentifierList()
 */
public class RequirementIdentifierList {
	/**
	 * Holds no state; the requirements to force are given through ForceOptions.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
}
