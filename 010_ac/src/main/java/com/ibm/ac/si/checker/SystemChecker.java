package com.ibm.ac.si.checker;

import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.nls.SIException;

/**
 * Runs the dependency check and the integrity check of a change request together.
 */
public interface SystemChecker
{

	/**
	 * The caller supplies both checkers, so one pair can serve several requests.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

	/**
	 * Checks the change request with the given dependency and integrity checkers.
	 */
	SystemCheckResults checkSystem(DeploymentDescriptor dd, ChangeRequest changeReq,
			DependencyCheckerImpl dc, IntegrityCheckerImpl ic, DependencyCheckListener dcListener)
			throws SIException;
}
