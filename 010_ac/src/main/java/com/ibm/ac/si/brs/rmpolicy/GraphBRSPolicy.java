package com.ibm.ac.si.brs.rmpolicy;

import com.ibm.ac.si.iuproc.CheckDependencyResultException;

/**
 * Tracks whether BRS processing over the whole graph has failed; the flag starts true and can only
 * move to false.
 */
public class GraphBRSPolicy {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	private static final String CLASSNAME = "GraphBRSPolicy";
	private boolean brsSuccess = true;


	public GraphBRSPolicy() {
	}

	/**
	 * @return true while no BRS processing has failed
	 */
	public boolean brsSucceeded() {
		return brsSuccess;
	}
	
	/**
	 * Records a failure; once failed, the state cannot be reset to success.
	 * @param b
	 */
	public void setBrsSuccess(boolean b) {
		// Passing true is ignored, so a later success never hides an earlier failure.
		if (b == false)
			brsSuccess = false;
	}

	/**
	 * @throws CheckDependencyResultException if BRS processing failed
	 */
	public void evaluate() throws CheckDependencyResultException {
		final String METHOD = "evaluate";
		
		if (brsSuccess == true)
			return;
		
		
		// Reached only after some caller passed false to setBrsSuccess.
		throw new CheckDependencyResultException(CLASSNAME, METHOD, "BRS Processings Failed","");
	}

}
