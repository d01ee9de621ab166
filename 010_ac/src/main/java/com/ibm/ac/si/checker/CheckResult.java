package com.ibm.ac.si.checker;

import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.impl.StatusVariableImpl;
import com.ibm.ac.si.instances.DeploymentDescriptorFactory;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CheckItemType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InlineCheckType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the outcome of one check: the selections it matched, the ones that failed, and any
 * exception raised while it ran.
 */
public class CheckResult implements Result {

	static final String		COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
	private static final String CLASSNAME = "CheckResult";
	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
	/*
	 * A check can be of any type (software, capacity, etc..)
	 */
	private Check check;

	/*
	 * the result of the check (testValue compared with hasSelections)
	 */
	private boolean status;

	/*
	 * The expected value of the check
	 */
	private boolean testValue;

	/*
	 * the check name
	 */
	private String checkName;

	/*
	 * The selections - list of Selection objects
	 */
	private List selections;
	
	/*
	 * The failed selections - list of Selection objects
	 */
	private List failedSelections;

	/*
	 * The exception
	 */
	private CheckException checkException;
	
	/*
	 * The logical target of the check
	 */
	private String logicalTarget;

	CheckResult(String checkName) {
		final String METHOD = "CheckResult";
		log.traceEntry(CLASSNAME,METHOD,new Object[]{checkName});
		this.checkName = checkName;
		this.selections = new ArrayList();
		this.failedSelections = new ArrayList();

		log.traceExit(CLASSNAME,METHOD);
	}

	/**
	 * Not public - callers go through getInstance; runs the check and sets the logical target
	 * @param check
	 * @param testValue
	 * @param data
	 */
	private CheckResult(Check check, boolean testValue, CheckData data) {
		final String METHOD = "CheckResult";
		log.traceEntry3(CLASSNAME,METHOD,new Object[]{check,testValue+""});

		this.check = check;
		this.testValue = testValue;
		this.selections = new ArrayList();
		this.failedSelections = new ArrayList();
		this.logicalTarget = CheckerUtil.getLogicalTargetForCheck(check);

		// The controller is created before the null test on check, so a null check still reaches
		// createController.
		CheckController controller = ControllerHelper.createController(check, data.getRuntime());
		if (check != null) {
			try{
				controller.elementaryCheck(this, data);
				data.endCheck(check);
			}
			catch(CheckException e) {
				setCheckException(e);
			}
		}
		// Status is computed after the check has run, so that it reflects the selections and any
		// exception it produced.
		evaluateStatus();
		
		// Check if we need to cache this result.
		if (data.getCacheStatus()) {
			StatusVariableImpl v = (StatusVariableImpl)CheckerUtil.getVariable(check, data.getRuntime());
			// The cache always holds a result whose testValue is true; a false-valued result is
			// first rebuilt with true before it is cached.
			if (testValue) {
				v.setResult(this);
			} else {
				v.setResult(new CheckResult(this, true));
			}
		}

		log.traceExit3(CLASSNAME,METHOD);
	}

	/**
	 * Convenience constructor for creating a new CheckResult
	 * with a different testValue from an existing CheckResult
	 * @param cr CheckResult to use as basis for new CheckResult
	 * @param testValue Top-level test value for new CheckResult
	 */
	private CheckResult(CheckResult cr, boolean testValue){
		final String METHOD="CheckResult";
		log.traceEntry3(CLASSNAME,METHOD,new Object[]{cr,testValue+""});

		// Shares the selections and failedSelections lists with cr rather than copying them, so
		// changes made through either result show up in both.
		this.check = cr.check;
		this.selections = cr.selections;
		this.failedSelections = cr.failedSelections;
		this.checkName = cr.checkName;
		this.logicalTarget = cr.logicalTarget;
		this.checkException = cr.checkException;		
		this.testValue = testValue;
		evaluateStatus();
		
		log.traceExit3(CLASSNAME,METHOD);	
	}

	/**
	 * Looks for a result in the variable's cache first, then in the check context, and only runs
	 * the check when neither has one. The result that comes back is always a fresh wrapper
	 * carrying the caller's testValue.
	 */
	public static CheckResult getInstance(Check check, boolean testValue, CheckData data){
		CheckResult cr = null;
		Variable v = CheckerUtil.getVariable(check,data.getRuntime());
		if(v instanceof StatusVariableImpl && ((StatusVariableImpl)v).hasResult()) {
			Object o = ((StatusVariableImpl)v).getResult();
			if(o instanceof CheckResult)
				cr = (CheckResult)o;
		}
		if(cr == null){
			cr = data.getCheckContext().getResult(check);
		}
		if(cr == null)
			cr = new CheckResult(check,testValue,data);
		cr = new CheckResult(cr,testValue);
		return cr;
	}
	
	/**
	 * This is a helper method to get a CheckResult from
	 * an InlineCheck either by looking it up in the context
	 * or by actually executing the check
	 * @param inlineCheck InlineCheckType to get result of
	 * @param data CheckData to get runtime, context and variables from
	 * @return CheckResult containing results of inlineCheck
	 */
	static CheckResult getInstance(InlineCheckType inlineCheck, CheckData data) {
		return getInstance(getCheckFromInlineCheck(inlineCheck),inlineCheck.isTestValue(),data);
	}
	
	static CheckResult getInstance(CheckItemType checkItem, CheckData data){
		String targID = checkItem.getCheckIdRef();
		Check chk = DeploymentDescriptorFactory.createDeploymentDescriptor(checkItem).getCheck(targID);
		return getInstance(chk,checkItem.isTestValue(),data);
	}
	
	/**
	 * Get the check
	 *
	 * @return Check the check of this result
	 */

	public Check getCheck() {
		return this.check;
	}

	public String getCheckID() {
		return this.check.getCheckId();
	}
	
	public IUTypeID getIUTypeID() {
		return IUTypeIDFactory.createIUTypeID(this.check);
	}

	public String getTargetID() {
		return this.logicalTarget;
	}

	public boolean getTestValue() {
		return this.testValue;
	}
	
	/**
	 * Get the result of the check
	 *
	 * @return boolean The result of the check (true if success)
	 */

	public boolean getStatus() {
		evaluateStatus();
		return this.status;
	}

	/**
	 * Get the selections

	 * @return Selection array of matched entities
	 */

	public Selection[] getSelections() {
		return (Selection[]) this.selections.toArray(new Selection[0]);
	}
	
	/**
	 * Get the failed selections

	 * @return Selection array of failed entities
	 */

	public Selection[] getFailedSelections() {
		return (Selection[]) this.failedSelections.toArray(new Selection[0]);
	}

	/**
	 * A CheckException contains data relevant to a failed check
	 *
	 * @return CheckException The CheckException from a failed check
	 */

	public CheckException getCheckException() {
		return this.checkException;
	}

	/**
	 * This method is used to add a Selection to the results
	 *
	 * @param sel The Selection to add to the result
	 */

	public void addSelection(Selection sel) {
		this.selections.add(sel);
		evaluateStatus();
	}
	
	/*
	 * Adds a new failed selection
	 */
	void addFailedSelection(Selection selection) {
		this.failedSelections.add(selection);		
	}
	
	void addFailedSelections (List pFailedSelections) {
		this.failedSelections.addAll(pFailedSelections);
	}

	/**
	 * This method is used to remove a Selection from the results
	 *
	 * @param sel The Selection to remove from the result
	 */

	public void removeSelection(Selection sel) {
		this.selections.remove(sel);
		evaluateStatus();
	}

	/**
	 * This method is used to add a CheckException to the results
	 *
	 * @param checkException The CheckException to add to the result
	 */

	void setCheckException(CheckException checkException) {
		this.checkException = checkException;

		evaluateStatus();
	}

	/**
	 * With no check, success means no exception was recorded. Otherwise success means testValue
	 * equals whether any selection was found. For example, testValue false with 0 selections gives
	 * true.
	 */
	void evaluateStatus(){
		final String METHOD="evaluateStatus";
		log.traceEntry3(CLASSNAME,METHOD);
		
		if(this.check == null){
			status = (checkException == null);
		}
		else
			status = testValue == (selections.size() > 0);
		log.traceExit3(CLASSNAME,METHOD);		
	}

	
	/**
	 * Returns an empty list on success; otherwise the list holds only this result, when one of the
	 * failure rules applies.
	 */
	List getFailedResults(){	
		List failedResults = new ArrayList();
		if(getStatus())
			return failedResults;
		if(check == null && checkException != null){
			if(!failedResults.contains(this))
				failedResults.add(this);
		}
		if( check != null && testValue != selections.size()>0){
			if(!failedResults.contains(this))
				failedResults.add(this);
		}
		return failedResults;
	}
	
	/**
	 * Calls the first public no-argument getter whose return type is assignable to Check and gives
	 * back the first non-null value. A getter that throws is skipped. Throws RuntimeException if
	 * no getter yields a check.
	 */
	protected static Check getCheckFromInlineCheck(InlineCheckType inlineCheck) {
		Check check = null;
				
		Class checkClass = Check.class;
		
		// Find the check from the inlineCheck.		
		Method [] methods = inlineCheck.getClass().getMethods();
		
		for(int i=0;i<methods.length&&(check==null);i++){			
			if(methods[i].getName().startsWith("get") 
					&& methods[i].getParameterTypes().length==0 
					&& checkClass.isAssignableFrom(methods[i].getReturnType())){
				try{
					check = (Check)methods[i].invoke(inlineCheck);			
				}
				catch(Exception e){;}				
			}			
		}
		if(check == null)
			throw new RuntimeException("Couldn't find check inside InlineCheck");
		return check;
	}

	public String toString() {		
		return new StringBuffer().append("CheckResult[").append(status).append(",").append(check).append(",").append(logicalTarget).append(",").append(selections).append(",").append(checkException).append("]").toString();
	}	
}
