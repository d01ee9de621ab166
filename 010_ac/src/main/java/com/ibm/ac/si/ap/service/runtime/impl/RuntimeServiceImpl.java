package com.ibm.ac.si.ap.service.runtime.impl;

import com.ibm.ac.si.ap.service.runtime.RuntimeProcess;
import com.ibm.ac.si.ap.service.runtime.RuntimeService;
import com.ibm.ac.si.util.LogUtil;

/**
 * This class implements an external service that will allow other rules to execute OS-level programs
 * from rules.
 */
public class RuntimeServiceImpl implements RuntimeService
{
	/** IBM Copyright notice. */
	private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
	
	/** Revision string. */
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Create a new, unconfigured runtime process. One must set the command string to be executed
	 * and what streams, if any, will be redirected from/to.
	 * 
	 * @return A RuntimeProcess object that was created.
	 */
	public RuntimeProcess createRuntimeProcess()
	{
		log.traceEntry(CLASSNAME, "createRuntimeProcess()");

		// Each call returns a new, independent process object, so configuration is never shared
		// between callers.
		RuntimeProcessImpl process = new RuntimeProcessImpl();

		log.traceExit(CLASSNAME, "createRuntimeProcess()", process);

		return process;
	}

	protected static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");

	private final String CLASSNAME = getClass().getName();
}
