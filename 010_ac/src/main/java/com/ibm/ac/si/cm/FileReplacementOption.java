package com.ibm.ac.si.cm;

/**
 * Defines when existing files are replaced by a change. The change manager accepts it on its
 * change calls; callers pass null for the default behaviour of the actions.
 * 
 * @see com.ibm.ac.si.api.IChangeManager
 */
public class FileReplacementOption {
	/**
	 * Instances hold no state; the type only marks the option on change calls.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
}
