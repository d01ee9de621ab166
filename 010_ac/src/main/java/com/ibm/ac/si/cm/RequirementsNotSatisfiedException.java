/*
 * Reports that requirement checks for a change failed and carries the SystemCheckResults so
 * callers can inspect them.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.checker.CheckDependenciesResult;
import com.ibm.ac.si.checker.SystemCheckResults;

public class RequirementsNotSatisfiedException extends ChangeException {

	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private SystemCheckResults	checkResult = null;

	
	RequirementsNotSatisfiedException(SystemCheckResults checkResult) {

		super();

		this.checkResult = checkResult;
		
	} // RequirementsNotSatisfiedException.
	
	public SystemCheckResults getSystemCheckResults() {
		
		return checkResult;
		
	} // getSystemCheckResults.

	public CheckDependenciesResult getCheckDependenciesResult() {
		// This delegates to the stored results, so it needs the exception to have been built with
		// non-null results.
		return checkResult.getCheckDependenciesResult();
	} // getCheckDependenciesResult.

} // RequirementsNotSatisfiedException.
