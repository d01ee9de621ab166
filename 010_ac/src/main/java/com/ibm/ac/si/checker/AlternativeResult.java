package com.ibm.ac.si.checker;

import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.impl.StatusVariableImpl;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.base.ConsumptionCheck;
import com.ibm.namespaces.autonomic.solutioninstall.siu.AlternativeType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CheckItemType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InlineCheckType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 * This class represents the overall result of processing an Alternative element
 * defined in the siu schema.
 * 
 * @see com.ibm.namespaces.autonomic.solutioninstall.siu.AlternativeType
 */
public class AlternativeResult implements Result {

	final static String COPYRIGHT_NOTICE =  "(C)Copyright Example Vendor 2003, 2005";
	
	private static final String CLASSNAME = "AlternativeResult";

	private static final LogUtil log = LogUtil
			.getDefaultInstance(LogUtil.DC_LOGGER_ID);

	private AlternativeType alternative;

	private boolean status;

	private List checkResults;

	/**
	 * Only direct children of the alternative that are check items or inline checks get results;
	 * other contents are skipped without error.
	 */
	private AlternativeResult(AlternativeType alternative, CheckData data) {
		final String METHOD = "AlternativeResult";

		log.traceEntry3(CLASSNAME, METHOD, new Object[] { alternative, data });

		this.alternative = alternative;
		this.checkResults = new ArrayList();

		// process check result in contents of alternative
		for (Iterator i = alternative.eContents().iterator(); i.hasNext();) {
			EObject obj = (EObject) i.next();
			if (obj instanceof CheckItemType) {
				this.checkResults.add(CheckResult.getInstance(
						(CheckItemType) obj, data));
			} else if (obj instanceof InlineCheckType) {
				this.checkResults.add(CheckResult.getInstance(
						(InlineCheckType) obj, data));
			}
		}

		// set the status
		this.evaluateStatus();

		// cache the status if allowed
		if (data.getCacheStatus()) {
			StatusVariableImpl v = (StatusVariableImpl) CheckerUtil.getVariable(
					alternative, data.getRuntime());
			v.setResult(this);
		}

		log.traceExit3(CLASSNAME, METHOD);
	}

	/**
	 * Creates an AlternativeResult instance.
	 * 
	 * @param alt
	 *            Alternative element from deployment descriptor
	 * @param data
	 *            Runtime context
	 * @return Result
	 * @pre all children of this alt have been visited and already have result
	 *      objects cached in their status variables
	 */
	public static AlternativeResult getInstance(AlternativeType alt,
			CheckData data) {
		final String METHOD = "getInstance";

		log.traceEntry3(CLASSNAME, METHOD, alt, data);
		
		AlternativeResult ar = null;

		// try to get cached result
		Variable v = CheckerUtil.getVariable(alt, data.getRuntime());
		if (v instanceof StatusVariableImpl) {
			if (((StatusVariableImpl) v).hasResult()) {
				Object o = ((StatusVariableImpl) v).getResult();
				log.trace2(CLASSNAME, METHOD, "statusVar result = " + o);
				if (o instanceof AlternativeResult)
					ar = (AlternativeResult) o;
				
			}
		}

		if (ar == null) {
			log.trace2(CLASSNAME, METHOD, "Creating new AlternativeResult");
			ar = new AlternativeResult(alt, data);
		}

		log.traceExit3(CLASSNAME, METHOD, ar);
		
		return ar;
	}

	/**
	 * Returns the alternative element from deployment descriptor.
	 * 
	 * @return AlternativeType
	 */
	public AlternativeType getAlternative() {
		return this.alternative;
	}

	/**
	 * Returns the name of the result's corresponding alternative element in the
	 * DD.
	 * 
	 * @return String
	 */
	public String getAlternativeName() {
		return this.alternative.getName();
	}

	/**
	 * The status is recomputed on every read because check results can change after construction.
	 */
	public boolean getStatus() {
		this.evaluateStatus();
		return this.status;
	}

	void addCheckResult(CheckResult checkResult) {
		final String METHOD = "addCheckResult";

		log.traceEntry(CLASSNAME, METHOD, checkResult);

		this.checkResults.add(checkResult);
		this.evaluateStatus();

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Get all of the CheckResult objects which are directly contained in this
	 * Alternative.
	 * 
	 * @return CheckResult[]
	 */
	public CheckResult[] getCheckResults() {
		return (CheckResult[]) this.checkResults.toArray(new CheckResult[0]);
	}

	/**
	 * Given a check ID, retrieves the result of that check from this
	 * alternative. Checks contained in any children Alternatives cannot be
	 * returned by this method.
	 * 
	 * @param checkID
	 * @return CheckResult or null if no result of the specified check was
	 *         evaluated by this alternative
	 */
	public CheckResult getCheckResult(String checkID) {
		if (checkID == null)
			return null;

		for (int i = 0; i < this.checkResults.size(); i++) {
			CheckResult cr = (CheckResult) this.checkResults.get(i);
			if (checkID.equals(cr.getCheckID())) {
				return cr;
			}
		}
		return null;
	}

	/**
	 * An alternative with no check results passes. The loop stops at the first failing check, so
	 * the result is the AND of all checks.
	 */
	void evaluateStatus() {
		final String METHOD = "evaluateStatus";

		log.traceEntry3(CLASSNAME, METHOD);
		
		this.status = true;
		for (int i = 0; this.status && i < this.checkResults.size(); i++) {
			CheckResult cr = ((CheckResult) this.checkResults.get(i));
			if (!cr.getStatus())
				this.status = false;
		}

		log.traceExit3(CLASSNAME, METHOD);
	}

	/**
	 * Gets results with false status.
	 * 
	 * @return List
	 */
	List getFailedResults() {
		final String METHOD = "getFailedResults";

		log.traceEntry3(CLASSNAME, METHOD);

		List failedResults = new ArrayList();
		// A passing alternative returns an empty list without scanning its checks.
		if (this.getStatus())
			return failedResults;

		for (int i = 0; i < this.checkResults.size(); i++) {
			CheckResult cr = ((CheckResult) this.checkResults.get(i));
			if (!cr.getStatus())
				failedResults.addAll(cr.getFailedResults());
		}

		log.traceExit3(CLASSNAME, METHOD);
		return failedResults;
	}

	/**
	 * Retrieves all results for checks of type consumptionCheck. (a check which
	 * has RequiredResource or ProvidedResource subelements)
	 * 
	 * @return Result
	 */
	CheckResult[] getConsumptionCheckResults() {
		final String METHOD = "getConsumptionCheckResults";

		log.traceEntry3(CLASSNAME, METHOD);

		List results = new ArrayList();
		for (Iterator i = this.checkResults.iterator(); i.hasNext();) {
			CheckResult cr = ((CheckResult) i.next());
			// The descriptor is looked up inside the loop, once for each check result; it does not
			// vary between iterations.
			DeploymentDescriptor dd = EMFUtil.getDD(this.alternative);
			Check check = dd.getCheck(cr.getCheckID());
			if (check instanceof ConsumptionCheck)
				results.add(cr);
		}

		log.traceExit3(CLASSNAME, METHOD, results);
		
		return (CheckResult[]) results.toArray(new CheckResult[0]);
	}

	public String toString() {
		return "AlternativeResult[" + this.status + "," + this.alternative
				+ "," + this.checkResults + "]";
	}

}
