package com.ibm.ac.si.cm;

/**
 * The common type of the commands that call a touch point.
 * 
 * @see com.ibm.ac.si.cm.ITouchpointActionCommand
 * @see com.ibm.ac.si.cm.ITouchpointQueryCommand
 */
public interface ITouchpointCommand {
	/**
	 * Declares no methods. Implementers share only this type and this constant, which an interface
	 * field makes public.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
}
