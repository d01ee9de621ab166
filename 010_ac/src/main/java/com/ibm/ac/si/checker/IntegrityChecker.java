package com.ibm.ac.si.checker;

import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.nls.SIException;

/**
 * Checks what a change request does to the integrity of the installed IUs: relationships it
 * breaks, ex-requisites, superseded fixes and required updates.
 */
public interface IntegrityChecker
{

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

	/**
	 * Validates the descriptor and the change request against the integrity rules, optionally
	 * reporting to a listener.
	 */
	IntegrityCheckResults checkIntegrity(IUDeploymentDescriptor iudd, ChangeRequest changeReq) throws SIException;
	/**
	 * The same check as the two-argument form, with a listener to report to. Both forms report
	 * failure as SIException.
	 */
	IntegrityCheckResults checkIntegrity(IUDeploymentDescriptor iudd, ChangeRequest changeReq,
			DependencyCheckListener listener) throws SIException;
}
