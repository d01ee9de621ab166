package com.ibm.ac.si.checker;

import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.ConsumptionCheck;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ConsumptionCheckControllerImpl extends BasePropertyCheckControllerImpl {
	
	static final String		COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
	private static final String CLASS = "ConsumptionCheckControllerImpl";
	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
    private ConsumptionCheck check = null;
    	
	/**
	 * Constructor for ConsumptionCheckController.
	 * @param chk
	 */
	public ConsumptionCheckControllerImpl(ConsumptionCheck chk) {
		super(chk);
		this.check = chk;
	}

	// Matching is done against aggregated values in aggregateResults.
	boolean isMatch(String actual)throws CheckException{
		return true;
	}
	
	/**
	 * Matches when actual is at least expected. For example, "512" against 256.0 gives true. A
	 * non-numeric actual throws NumberFormatException.
	 */
	static  boolean isMatch(String actual, Double expected) {
		final String METHOD = "isMatch";
		log.traceEntry(CLASS,METHOD,new Object[]{actual,expected});
		boolean isMatch = false;
		Double actualVal = new Double(actual);
	
		isMatch = (actualVal.compareTo(expected) >= 0);
		log.trace3(CLASS,METHOD,isMatch+"");
		log.traceExit(CLASS,METHOD);
		return isMatch;
	}
	
	/**
	 * @see com.ibm.ac.si.checker.BasePropertyCheckControllerImpl#getPropertyName()
	 */
	String getPropertyName() {
		return check.getPropertyName();
	}
	
	/**
	 * @param results
	 * @param rt
	 * 
	 * This method will filter out invalid selections in results using this algorithm.
	 * 
	 * 1) Total up the value of all selections for a given property on a given target.
	 * 2) Go through results and drop property values below that total; a selection is removed when none are left
	 *    or when evaluating its check value failed.
	 * 
	 */
	static void aggregateResults(CheckResult[] results, SIRuntimeInternal rt) {
		final String METHOD="aggregateResults";
		Map aggregated = new HashMap();
		Set exceptionIds = new HashSet();
		for(int resIdx=0;resIdx<results.length;resIdx++) {
			ConsumptionCheck chk = (ConsumptionCheck)results[resIdx].getCheck();
			String property = chk.getPropertyName();
			Selection[] selections = results[resIdx].getSelections();
			
			for (int selIdx=0;selIdx<selections.length;selIdx++) {
				String physTarget = selections[selIdx].getHostingEnvironment();
				// The key is the property name joined directly to the hosting environment, so the
				// total is kept per property per target.
				String aggKey = property + physTarget;
				Double aggValue = (Double) aggregated.get(aggKey);
				// If evaluating the value fails, 0 is still added to the total, and the whole
				// check is marked for removal.
				Double chkValue = new Double(0);
				Double newAggVal = null;
				
				try {
					try {
						chkValue = new Double(ConsumptionCheckControllerImpl.evaluate(chk.getValue(),chk,rt));
					} catch(NumberFormatException e) {
						throw new CheckException(CLASS,METHOD,e,"ValueNotNumber");
					}
				} catch (CheckException e) {
					// The check is going to fail; record the exception.
					results[resIdx].setCheckException(e);
					exceptionIds.add(chk.getCheckId());
				}
				
				// Sums the demands of every selection on the same key. For example, 100 and 150 on
				// one host give 250.
				if (aggValue == null) {
					newAggVal = new Double(chkValue.doubleValue());
				} else {
					newAggVal = new Double(aggValue.doubleValue() + chkValue.doubleValue());
				}
				
				aggregated.put(aggKey,newAggVal);
			}
		}
		
		for(int resIdx=0;resIdx<results.length;resIdx++) {
			ConsumptionCheck chk = (ConsumptionCheck)results[resIdx].getCheck();
			String property = chk.getPropertyName();
			Selection[] selections = results[resIdx].getSelections();
			for (int selIdx=0;selIdx<selections.length;selIdx++) {
				PropertySelection selection = (PropertySelection)selections[selIdx];
				String physTarget = selection.getHostingEnvironment();
				String aggKey = property + physTarget;
				List properties = selection.getProperties();
				Double aggValue = (Double) aggregated.get(aggKey);
				
				// Flatten result
				Iterator propIter = properties.iterator();
				while(propIter.hasNext()) {
					Property prop = (Property) propIter.next();
					// Property values below the summed demand are dropped.
					if(!ConsumptionCheckControllerImpl.isMatch(prop.getValue(),aggValue)) {
						propIter.remove();
					}
				}
				
				// Need to remove the selection if theres no properties left or if an exception occurred evaluating values
				if (properties.size()==0||exceptionIds.contains(chk.getCheckId())) {
					results[resIdx].removeSelection(selection);
				}
			}
		}
	}
}
