/*
 * Decides whether a property's actual version falls between the minimum and maximum versions of
 * the VersionCheck held in the inherited check field.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.VersionUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.VersionCheck;

/**
 * Checks that a property version lies within the check's minimum and maximum versions.
 *
 */
class VersionCheckControllerImpl extends BasePropertyCheckControllerImpl implements CheckController {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
	private static final String CLASSNAME = "VersionCheckControllerImpl";

	public VersionCheckControllerImpl(VersionCheck chk) {
		super(chk);
	}

	/**
	 * Both bounds are converted to strings by CheckerUtil, and VersionUtil then decides whether
	 * actual lies within them.
	 */
	boolean isMatch(String actual) {
		final String METHOD = "isMatch";
		
		log.traceEntry(CLASSNAME, METHOD, actual, check);

		boolean isMatch = false;
		
		String minVersion = CheckerUtil.extractStringVersion(((VersionCheck)check).getMinVersion());
		String maxVersion = CheckerUtil.extractStringVersion(((VersionCheck)check).getMaxVersion());

		isMatch = VersionUtil.isVersionIncluded(actual, minVersion, maxVersion);
		
		log.traceExit(CLASSNAME, METHOD, "" + isMatch);
		return isMatch;
	}

		
	/**
	 * Names the property whose version isMatch is given.
	 */
	String getPropertyName() {
		return ((VersionCheck) check).getPropertyName();
	}
	
	
	
}
