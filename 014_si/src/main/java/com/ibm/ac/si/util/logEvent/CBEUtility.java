/*
 * Walks trees of ChangeManagementOperationResult and writes their outcomes as child entries of one
 * ExtendedDataElement passed in by CBELogger. For unmet dependencies, each node adds its failed
 * requirements, with failing alternatives and check IDs, and for update operations its unmet
 * required bases. For met dependencies, the tree is first searched for any chosen alternative;
 * only if one exists is each node's chosen alternative added with all its check IDs. The shared
 * instance is created lazily without locking.
 */
package com.ibm.ac.si.util.logEvent;

import com.ibm.ac.si.checker.AlternativeResult;
import com.ibm.ac.si.checker.ChangeManagementOperationResult;
import com.ibm.ac.si.checker.CheckResult;
import com.ibm.ac.si.checker.RequiredBaseResult;
import com.ibm.ac.si.checker.RequirementResult;
import com.ibm.ac.si.checker.RequirementsResults;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.SoftwareLifeCycle;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

public class CBEUtility {

	final static String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	/**
	 * The class has no instance state, so if two threads both create an instance they behave the
	 * same.
	 */
	private static CBEUtility instance = null;
	
	public static CBEUtility instance() {
		if (instance == null)
			instance = new CBEUtility();
		
		return instance;

	}
	
	/**
	 * Pre-order walk: a parent's entries come before its children's, all in the same element.
	 * getChildCMOResults must return an array, possibly empty, never null.
	 */
	protected void logAllUnMetElementData(ChangeManagementOperationResult cmoR, ExtendedDataElement cbeExtended) {
        
        logSingleUnMetElementData(cmoR, cbeExtended);
        ChangeManagementOperationResult[] child_cmor = cmoR.getChildCMOResults();

        for (int i = 0; i < child_cmor.length;i++){
        	logAllUnMetElementData(child_cmor[i], cbeExtended);
        }

    }



	/**
	 * The flag starts false. The search runs first so that a tree with no chosen alternative adds
	 * nothing at all.
	 */
	protected void logAllChosenAlternativesData(ChangeManagementOperationResult cmoR, ExtendedDataElement cbeExtended) {
        
        boolean choseAlternativeExist = false;
        if (!anyChosenAlternatives(cmoR, choseAlternativeExist)) {
            return;
        }
        logChosenAlternativesData(cmoR, cbeExtended);
    }


	
	/**
	 * Same pre-order walk as logAllUnMetElementData, but adding chosen alternatives.
	 */
	private void logChosenAlternativesData(ChangeManagementOperationResult cmoR, ExtendedDataElement cbeExtended) {
        
        logSingleCMOChosenAlternative(cmoR, cbeExtended);
        ChangeManagementOperationResult[] child_cmor = cmoR.getChildCMOResults();
        for (int i = 0; i < child_cmor.length; i++){
        	logChosenAlternativesData(child_cmor[i], cbeExtended);
        }
    }

	/**
	 * The "IU_ALT_CHOSE" header is added once per node, just before its first chosen alternative.
	 * Example: R1 chose A, R2 none, R3 chose B gives IU_ALT_CHOSE:name, ALT_CHOSE:R1,
	 * ALT_CHOSE:R3.
	 */
	private void logSingleCMOChosenAlternative(ChangeManagementOperationResult cmoR, ExtendedDataElement extended) {
        
        ChangeManagementOperation cmo = cmoR.getChangeManagementOperation();
        String cmoTargetIUName = cmo.getTarget().getName();
        
        RequirementsResults reqs_results = cmoR.getRequirementsResults();
        if (reqs_results != null) {
        	boolean firstTimeOnly = true;
            RequirementResult[] req_results = reqs_results.getRequirementResults();
            
            for (int j = 0; j < req_results.length; j++){
            	AlternativeResult alR = req_results[j].getChosenAlternative(); 
				if ( alR != null) {
					if (firstTimeOnly) {
						extended.addChild("IU_ALT_CHOSE:" + cmoTargetIUName);
						firstTimeOnly = false;
					}
					
					String[] reqDetails = getAlternativeDetails(req_results[j].getRequirementName(), alR);
				
					extended.addChild("ALT_CHOSE:" + req_results[j].getRequirementName(), reqDetails);					
							
				}
            }
        }
    }



	/**
	 * Returns at the first chosen alternative found; the boolean parameter carries the found state
	 * down the recursion, so a true input returns at once.
	 */
	private boolean anyChosenAlternatives(ChangeManagementOperationResult cmoR, boolean chosenAlternativeExist) {
        
        if (chosenAlternativeExist)
        	return chosenAlternativeExist; 
        
        RequirementsResults reqs_results = cmoR.getRequirementsResults();
        if (reqs_results != null) {
            RequirementResult[] req_results = reqs_results.getRequirementResults();
            
            for (int j = 0; j < req_results.length; j++){
            	AlternativeResult alR = req_results[j].getChosenAlternative(); 
				if ( alR != null) {
					chosenAlternativeExist = true;
					return chosenAlternativeExist;
				}
            }
        }
        // Children are searched only when this node has no chosen alternative, and the loop stops
        // as soon as one child reports a hit.
        ChangeManagementOperationResult[] child_cmor = cmoR.getChildCMOResults();
        for (int i = 0; i < child_cmor.length;i++){
        	chosenAlternativeExist = anyChosenAlternatives(child_cmor[i], chosenAlternativeExist);
            if (chosenAlternativeExist)
            	break;
        }
        return chosenAlternativeExist;
    }
	
	
	
	/**
	 * A false status means not met; "!x == true" evaluates the same as "!x". Requirement entries
	 * are added only when the overall requirements status is false.
	 */
	private void logSingleUnMetElementData(ChangeManagementOperationResult cmoR, ExtendedDataElement extended) {
        
        ChangeManagementOperation cmo = cmoR.getChangeManagementOperation();
        String cmoTargetIUName = cmo.getTarget().getName();
        
        RequirementsResults reqs_results = cmoR.getRequirementsResults();
        if (reqs_results != null) {
            if (!reqs_results.getStatus() == true) {
            	extended.addChild("IU_REQ_NOT_MET:" + cmoTargetIUName);
            	RequirementResult[] req_results = reqs_results.getRequirementResults();
            	for (int j = 0; j < req_results.length; j++){
            		if (!req_results[j].getStatus()== true) {
            			String[] reqDetails = getRequirementNotMetDetails(req_results[j]);
            			
						extended.addChild("REQ_NOT_MET:" + req_results[j].getRequirementName(), reqDetails);
                    }
                }
            }
            
        }
        // required base results are only reported for operation 102
        if( cmo.getOperation() == SoftwareLifeCycle.OPERATION_UPDATE){
            // A null required-base result adds nothing, and only child bases with a false status
            // are listed by IU type ID.
            RequiredBaseResult rb_result = cmoR.getRequiredBaseResult();
            if (rb_result != null) {
            	if (!rb_result.getStatus() == true){
            		extended.addChild("IU_BASE_NOT_MET:" + cmoTargetIUName);
                    RequiredBaseResult[] rb_results =rb_result.getChildResults(); 
                    for (int j = 0; j < rb_results.length; j++){
                    	if (!rb_results[j].getStatus()== true) {
                            extended.addChild("BASE_NOT_MET:" + rb_results[j].getIUTypeID());
                        }                
                    }
                }                
            }
            
        }
            
    }	
	
	/**
	 * Lists "requirement=" and then, for each failed alternative, its name followed by the IDs of
	 * its failed checks. Example: A1 failing check c2 only, A2 passing gives requirement=R,
	 * alternative=A1, checkID=c2.
	 */
	private String[] getRequirementNotMetDetails(RequirementResult reqs_result) {
		List reqValueList = new ArrayList();
		reqValueList.add("requirement=" + reqs_result.getRequirementName());
		

		AlternativeResult[] alt_results = reqs_result.getAlternativeResults();
		for (int k = 0; k< alt_results.length; k++){
			if (!alt_results[k].getStatus()== true) {
				reqValueList.add("alternative=" + alt_results[k].getAlternativeName()); 
				
				CheckResult[] check_results = alt_results[k].getCheckResults();
				for (int l = 0; l < check_results.length; l++){
					if (!check_results[l].getStatus()== true) {
						reqValueList.add("checkID=" + check_results[l].getCheckID());
                    }                
                }
            }
        }		
		
		return (String[])reqValueList.toArray(new String[0]);
	}
	/**
	 * Unlike the not-met details, every check ID of the chosen alternative is listed, passed or
	 * not.
	 */
	private String[] getAlternativeDetails(String requirementName, AlternativeResult alternative) {
		List reqValueList = new ArrayList();
		reqValueList.add("requirement=" + requirementName);
		reqValueList.add("alternative=" + alternative.getAlternativeName()); 

		CheckResult[] check_results = alternative.getCheckResults();
		for (int l = 0; l < check_results.length; l++) {
			reqValueList.add("checkID=" + check_results[l].getCheckID());
		}
		return (String[])reqValueList.toArray(new String[0]);
	}		

}
