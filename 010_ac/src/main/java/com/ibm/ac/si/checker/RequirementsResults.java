package com.ibm.ac.si.checker;

import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A RequirementsResults object is the result of checking a set of Requirements.
 * 
 */
public class RequirementsResults {
  private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";

  // SCCS ID defaults
  private static final String sccsId = "%R% %L% %I% %W% %G% %U%"; //Always set to default !

  // Define the class name for trace. Should always be 'CLASSNAME'.
  private static final String CLASSNAME = "RequirementsResult";
  
  private static LogUtil log = LogUtil.getDefaultInstance("DC");
  
  private boolean status;
  private List reqResults;
  
  RequirementsResults() {
    this.reqResults = new ArrayList();
    // This does not require calculation at construction, and automatically status to true;
    status = true;
  }
  
  /** 
   * Returns the status of the RequirementResults being considered.
   * @return boolean
   */
  public boolean getStatus() {
    // check whether every one is true
    evaluateStatus();
    return status;
  }
  
  /**
   * @param rr
   */
  void addRequirementResult(RequirementResult rr) {
    reqResults.add( rr );
  }

  /**
   * @return RequirementResult[]
   */
  public RequirementResult[] getRequirementResults() {
    return (RequirementResult[]) reqResults.toArray(new RequirementResult[0]);  //clone
  }

  /**
   * @param name
   * @return RequirementResult
   */
  public RequirementResult getRequirementResult(String name) {
    if (name==null)
      return null;
    
    for (int i=0; i < reqResults.size(); i++) {
      RequirementResult currResult = (RequirementResult)reqResults.get(i);
      if (name.equals( currResult.getRequirement().getName() )) {
        return currResult;
      }
    }
    return null;
  }
  
  /**
   * Collect the first failing elementary checks of the failed requirements that the force
   * options do not name (a null forceOptions forces nothing).
   * @param forceOptions
   * @return List
   */
  List getFailedResults(ForceOptions forceOptions) {
    List failedResults = new ArrayList();
    for (int i = 0; i < reqResults.size(); i++) {
      RequirementResult curr = (RequirementResult)reqResults.get(i);
      if (!curr.getStatus() && (forceOptions == null
          || !forceOptions.getRequirementIdentifierList().contains(curr.getRequirementName()))) {
        failedResults.addAll(curr.getFailedResults());
      }
    }
    return failedResults;
  }

  /**
   * Return the top level consumption checks of all the requirements.
   * @return CheckResult[]
   */
  CheckResult[] getConsumptionCheckResults() {
    List results = new ArrayList();
    for (int i = 0; i < reqResults.size(); i++) {
      RequirementResult curr = (RequirementResult)reqResults.get(i);
      results.addAll(Arrays.asList(curr.getConsumptionCheckResults()));
    }
    return (CheckResult[]) results.toArray(new CheckResult[0]);
  }

  /**
   * Each requirement's status is refreshed before it is read, and the check stops at the first
   * false one, so later results are not refreshed.
   */
  private void evaluateStatus() {
    for (int i = 0; i < reqResults.size(); i ++ ) {
      RequirementResult curr = (RequirementResult)reqResults.get(i);
      curr.evaluateStatus();  // update RequirementResult
      if (!curr.getStatus()) {
        status = false;    // but grab it here
        return;
      }
    }
    status = true;
  }

  /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
    return "RequirementsResults[" + status + "," + reqResults + "]"; //$NON-NLS-1$ //$NON-NLS-2$
  }
}
