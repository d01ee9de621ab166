/*
 * Base for check controllers: a subclass fills a CheckResult in elementaryCheck and can resolve
 * expression strings through evaluate. Evaluation builds a variable context from the check. An IU
 * type ID is made from the check, the runtime's IU tree for that ID's root type supplies the
 * parameter overrides, and the host variable service combines the two. The instance overloads pass
 * the stored check to the static ones, along with the runtime given as an argument.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableException;
import com.ibm.ac.si.ap.service.variable.VariableService;
import com.ibm.ac.si.cm.basehost.AbstractHostsUtil;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;

/**
 * BaseCheckControllerImpl is the base class for all check supported.
 * All other check classes are extensions of BaseCheckControllerImpl.
 * Allows the performing of an elementary check.
 */

public abstract class BaseCheckControllerImpl implements CheckController{

	final static String COPYRIGHT_NOTICE =  "(C)Copyright Example Vendor 2003, 2005";

	private static final String CLASSNAME = "BaseCheckControllerImpl";
	
	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
	
	protected Check check;
	
	protected SIRuntimeInternal runtime;
	
	protected BaseCheckControllerImpl(Check chk) {
		this.check = chk;
	}
	
	public abstract void elementaryCheck(CheckResult result, CheckData chkdata) throws CheckException;
	
	private static VariableContext getVariableContext(Check check, SIRuntimeInternal runtime) throws CheckException {
		final String METHOD = "getVariableContext";
		log.traceEntry (CLASSNAME, METHOD, check);
		
		VariableContext vc = null;
		VariableService varServ = AbstractHostsUtil.getVariableService();
		
		// Get the tree for the instance so we can get the parameter overrides
 		IUTypeID iuid = IUTypeIDFactory.createIUTypeID (check);
		// Relies on the IU processor already holding a tree for the check's root type, since that
		// tree's parameter overrides feed the context.
		IUInstanceTree tree = runtime.getIUProcessor().getTree(iuid.getRootTypeID());
		ParameterOverrides po = tree.getParameterOverrides();
		if (iuid != null) {
			vc = varServ.getVariableContext(iuid, po);
		} 
		log.traceExit (CLASSNAME, METHOD, vc);
		return vc;
	}

	protected VariableContext getVariableContext(SIRuntimeInternal rt) throws CheckException {
		return getVariableContext(check, rt);
	}
	
	protected static String evaluate(String expr, Check check, SIRuntimeInternal rt) throws CheckException {
		final String METHOD = "evaluate";
		log.traceEntry (CLASSNAME, METHOD, expr);
		
		String result = null;
		try {
			VariableContext vc = getVariableContext(check, rt);
			result = vc.evaluate(expr);
		} catch (VariableException vEx) {
			CheckException cEx = new CheckException(CLASSNAME, METHOD, vEx, "varexp_evaluating_check_value");
			throw cEx;
		}
		
		log.trace2 (CLASSNAME, METHOD, "Expression [" + expr + "] for check " + check + " evaluated to " + result);
		log.traceExit (CLASSNAME, METHOD, result);
		return result;
	}
	
	/**
	 * Stores the runtime for subclasses; the shown evaluate and context methods take their runtime
	 * as a parameter instead of reading this field.
	 */
	public void setRuntime(SIRuntimeInternal rt) {
		this.runtime = rt;
	}
		
	protected String evaluate(String expr, SIRuntimeInternal rt) throws CheckException {
		return evaluate(expr,check,rt);
	}
	
}
