package com.ibm.ac.si.checker;

import com.ibm.ac.si.instances.IUTypeID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Result of a dependency check, holding ChangeManagementOperationResults
 * keyed by their target IUTypeID.
 *
 * @see com.ibm.ac.si.checker.ChangeManagementOperationResult
 */

public class CheckDependenciesResult implements Result
{
 /**
  * Copyright statement
  */
 static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

 /**
  * Result.
  */
 protected boolean status;

 /**
  * Map of CMOResults.
  *
  * @see com.ibm.ac.si.checker.ChangeManagementOperationResult
  */
 protected Map cmoResults;

 /**
  * Constructor.
  */
 CheckDependenciesResult()
 {
  this.cmoResults = new HashMap();
 } //end constructor

 /**
  * Get the result of a Change Management Operation.
  *
  * @see com.ibm.ac.si.checker.Result#getStatus
  */
 public boolean getStatus()
 {
  // Status is recomputed on every call so it reflects results added since the last evaluation.
  evaluateStatus();
  return status;
 }

 /**
  * Return the value of cmoResults.
  *
  * @return array of results
  */
 public ChangeManagementOperationResult[] getCMOResults()
 {
  return (ChangeManagementOperationResult[])this.cmoResults.values().toArray(new ChangeManagementOperationResult[0]);
 } //end getCMOResults

 /**
  * Return the ChangeManagementOperationResult object for a given IUTypeID key.
  *
  * @param iuTypeID the IUTypeID object to use as the key
  *
  * @return the ChangeManagementOperationResult result for the given iuType
  *
  * @see com.ibm.ac.si.instances.IUTypeID
  */
 public ChangeManagementOperationResult getCMOResult(IUTypeID iuTypeID)
 {
  ChangeManagementOperationResult cmoResult = (ChangeManagementOperationResult)cmoResults.get(iuTypeID);
  // When no top level result matches, each result's children are searched in map order and the
  // first match is returned; null if none matches.
  if (cmoResult == null)
  {
   ChangeManagementOperationResult cr;

   Iterator it = cmoResults.values().iterator();

   while (it.hasNext() && (cmoResult == null))
   { 
    cr = (ChangeManagementOperationResult)it.next();
    cmoResult = cr.getChildCMOResult(iuTypeID);
   }
  } 

  return cmoResult;

 } //end getCMOResult

 /**
  * Add the ChangeManagementOperationResult object cmoResult to the cmoResults Map.
  *
  * @param cmoResult the result to add; ignored when null
  *
  * @see com.ibm.ac.si.checker.ChangeManagementOperationResult
  */
 void addCMOResult(final ChangeManagementOperationResult cmoResult)
 {
  if(cmoResult != null)
  {
   // Results are keyed by target IUTypeID, so a later result for the same target replaces the
   // earlier one.
   this.cmoResults.put(cmoResult.getTargetIUTypeID(), cmoResult);
  }
  this.evaluateStatus();
 }

 /**
  * Iterate through the cmoResult Map and evaluate the status.
  *
  * @see com.ibm.ac.si.checker.ChangeManagementOperationResult#getStatus
  */
 private void evaluateStatus()
 {
  Iterator i = this.cmoResults.values().iterator();

  while(i.hasNext())
  {
   ChangeManagementOperationResult res = (ChangeManagementOperationResult)i.next();
   // Any single failed result makes the overall status false; an empty map gives true.
   if(res.getStatus() == false)
   {
    this.status = false;
    return;
   }
  }
  //if there were no failures, the status is true.
  this.status = true;
 }

 //===Begin package private methods===================================================*
 /**
  * Get a List of any failed results.
  *
  * @return List of the failed results of all ChangeManagementOperationResults
  */
 List getFailedResults()
 {
  List failedResults = new ArrayList();
  // A passing status returns an empty list without visiting the results.
  if (this.getStatus())
  {
   return failedResults;
  }

  Iterator i = cmoResults.values().iterator();

  while (i.hasNext())
  {
   ChangeManagementOperationResult res = (ChangeManagementOperationResult)i.next();
   failedResults.addAll(res.getFailedResults());
  }

  return failedResults;
 } //end getFailedResults

 /**
  * Get a List of any failed OperationResults.
  *
  * @return List of failed OperationResults
  *
  * @see com.ibm.ac.si.checker.OperationResult
  */
 List getFailedOperationResults()
 {
  List failedOperationResults = new ArrayList();
  if (this.getStatus())
  {
   return failedOperationResults;
  }

  Iterator i = cmoResults.values().iterator();

  while (i.hasNext())
  {
   // Only direct children of a failed top level result are added, each at most once; children of a
   // passing result are not examined.
   OperationResult res = (OperationResult)i.next();
   if(res.getStatus() == false)
   {
    failedOperationResults.add(res);
    Map childResults = ((ChangeManagementOperationResult)res).getAllCMOResults();

    if(childResults != null)
    {
     Iterator j = childResults.values().iterator();
     while (j.hasNext())
     {
      OperationResult childResult = (OperationResult)j.next();
      if (childResult.getStatus() == false)
      {
       if (! failedOperationResults.contains(childResult))
       {
        failedOperationResults.add(childResult);
       }
      }
     }
    }

   }
  }

  return failedOperationResults;
 } //end getFailedOperationResults
	
 /**
  * Get the Map of ChangeManagementOperationResults.
  *
  * @return the Map of change management operation results
  *
  * @see com.ibm.ac.si.checker.ChangeManagementOperationResult
  */
 public Map getAllCMOResults()
 {
  Map allResults = new HashMap();

  allResults.putAll(cmoResults);

  Iterator i = cmoResults.values().iterator();

  while(i.hasNext())
  {
   ChangeManagementOperationResult cmrChild = (ChangeManagementOperationResult)i.next();
   // Child maps are merged after the top level entries, so a child entry with the same IUTypeID
   // key replaces the top level one.
   allResults.putAll(cmrChild.getAllCMOResults());
  }

  return allResults;
 }

 CheckResult[] getConsumptionCheckResults()
 {
  List results = new ArrayList();

  // Consumption check results are gathered from every result in the merged map, children included.
  Iterator i = this.getAllCMOResults().values().iterator();
  while(i.hasNext())
  {
   ChangeManagementOperationResult cmor = (ChangeManagementOperationResult)i.next();

   RequirementsResults rrs = cmor.getRequirementsResults();
   results.addAll(Arrays.asList(rrs.getConsumptionCheckResults()));
  }

  return (CheckResult[])results.toArray(new CheckResult[0]);
 } //end getConsumptionCheckResults

 public String toString()
 {
  StringBuffer sb = new StringBuffer(256);
  sb.append("CheckDependenciesResult[" + status + ",");

  if (cmoResults != null)
  {
   if (cmoResults.size() > 0)
   {
    Iterator i = cmoResults.values().iterator();

    while (i.hasNext())
    {
     sb.append(i.next());
    }
   }
   else sb.append("NO_RESULTS");
  }
  else sb.append("null");

  sb.append("]");

  return sb.toString();

 } //end toString
} //end CheckDependenciesResult
