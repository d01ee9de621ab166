/*
 * Collects every check result gathered for one change management operation and folds them into a
 * single pass/fail status. Each setter stores one sub-result and then re-runs evaluateStatus, so
 * the status follows what has been set so far. Sub-results that were never set stay null and are
 * skipped. Results for child operations sit in a map keyed by target IU type ID, and the status,
 * the failure list and the lookups all recurse through that tree. ForceOptions let a caller
 * override named requirement failures and backward compatibility failures when it evaluates the
 * status.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.brs.BRSVerificationData;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.cm.UpdateOperation;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Contains all of the detailed results for a ChangeManagementOperation that were 
 * generated during an Offering solution checking operation.
 *
 */
public class ChangeManagementOperationResult extends OperationResult implements Result
{
   static final String COPYRIGHT_NOTICE="(C)Copyright IBM Corp. 2003, 2005";
	
   /**
    * Cached outcome of evaluateStatus with no force options, refreshed by every setter and by
    * getStatus.
    */
   private boolean status;
   private RequirementsResults reqResults;
   private TopologyResult topologyResult;
   private CheckResult maxInstancesCheckResult;
   private CheckResult rootHasChildrenResult;
   private CheckResult featureHasChildrenResult;
   private CheckResult backwardCompatibilityCheckResult;
   private CheckResult supersededFixesCheckResult;
   private RequiredBaseResult reqBaseResult;
   private UpdateAssociationResults uaResults;
   /**
    * True only when every child's own unforced status is true. It is set as a side effect of
    * evaluateStatus.
    */
   private boolean childCMOStatus;
   /**
    * Child results keyed by target IU type ID; adding a second child with the same ID replaces the
    * first.
    */
   private Map childCMOResults;
   /**
    * Counts toward the status only once brsVerificationData is non-null.
    */
   private boolean brsPolicySuccessful;
   private BRSVerificationData brsVerificationData;

   /**
    * A marker compared by identity in evaluateStatus. Only this exact instance means no overrides;
    * any other ForceOptions, even an empty one, takes the override path.
    */
   private static final ForceOptions EMPTY_FORCE_OPTIONS = new ForceOptions();
   private static final LogUtil logger = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
   private static final String CLASSNAME = "ChangeManagementOperationResult";   
	
   ChangeManagementOperationResult(ChangeManagementOperation cmo, SIRuntimeInternal runTime)
   {
      super(cmo);
      String METHOD = "ChangeManagementOperationResult";
      
      logger.traceEntry3(CLASSNAME, METHOD, cmo, runTime);

      reqResults = new RequirementsResults();
      // Only update operations get a required-base result at construction; for other operations it
      // stays null until setRequiredBaseResult.
      if (cmo instanceof UpdateOperation)
      {
         UpdateOperation up = (UpdateOperation) cmo;
         reqBaseResult = new RequiredBaseResult(up.getUpdateIU(), runTime);
      }
      childCMOResults = new HashMap();
      // A result with nothing recorded passes.
      status = true;
      childCMOStatus = true;
      logger.traceExit3(CLASSNAME, METHOD);
   }

   void addRequirementResult(RequirementResult reqResult)
   {
      reqResults.addRequirementResult(reqResult);
      evaluateStatus();
   }
   
   void setTopologyResult(TopologyResult topologyResult)
   {
      this.topologyResult = topologyResult;
      evaluateStatus();
   }

   void setUpdateAssociationResults(UpdateAssociationResults results)
   {
      uaResults = results;
      evaluateStatus();
   }

   void setBRSVerificationData(IUBaseNode iuBNode,ResourceInstance ri,int brsStatus) throws SIException
   {
      BRSVerificationData brsData = new BRSVerificationData(iuBNode.getTargetInstance().getInstanceID(), ri, brsStatus);
      brsVerificationData = brsData; 
      // The success flag comes from the node. It starts to count toward the status here, because
      // brsVerificationData is now set.
      this.brsPolicySuccessful = iuBNode.getBRSPolicySuccessful();
      evaluateStatus();
   }

   void setBackwardCompatibilityResult(CheckResult bcResult)
   {
      this.backwardCompatibilityCheckResult = bcResult;
      evaluateStatus();
   }

   void setSupersededFixesCheckResult(CheckResult sfResult)
   {
      this.supersededFixesCheckResult = sfResult;
      evaluateStatus();
   }
   
   void setMaxInstancesResult(CheckResult maxInstancesResult)
   {
      this.maxInstancesCheckResult = maxInstancesResult;
      evaluateStatus();
   }

   void setRootHasChildrenResult(CheckResult rHasChildrenResult)
   {
      this.rootHasChildrenResult = rHasChildrenResult;
      evaluateStatus();
   }
   
   void setFeatureHasChildrenResult(CheckResult fHasChildrenResult)
   {
      this.featureHasChildrenResult = fHasChildrenResult;
      evaluateStatus();
   }
  
   void setRequiredBaseResult(RequiredBaseResult reqBaseResult)
   {
      this.reqBaseResult = reqBaseResult;
      evaluateStatus();
   }
   
   void addChildCMOResult(ChangeManagementOperationResult cmoResult)
   {
      // A null child is ignored, though the status is still re-evaluated.
      if (cmoResult != null)
         childCMOResults.put(cmoResult.getTargetIUTypeID(), cmoResult);
      evaluateStatus();
   }
   
   public ChangeManagementOperation getChangeManagementOperation()
   {
      return cmo;
   }

   public boolean getStatus()
   {
      // Re-evaluates first, so failures recorded in child results after they were added are picked
      // up.
      evaluateStatus();
      return status;
   }
   
	public boolean getChildCMOStatus()
	{
		// Not recomputed here, so it is only as current as the last evaluateStatus call.
		return this.childCMOStatus;
	}

	public ChangeManagementOperationResult[] getChildCMOResults()
	{
      // The typed array makes toArray return a real ChangeManagementOperationResult[], so the cast
      // succeeds. The order follows the HashMap, not the order of insertion.
      Object[] oa = childCMOResults.values().toArray(new ChangeManagementOperationResult[0]);
      return (ChangeManagementOperationResult[]) oa;
	}
   
	public ChangeManagementOperationResult getChildCMOResult(IUTypeID iuTypeID)
	{
      ChangeManagementOperationResult cmoResult = (ChangeManagementOperationResult) childCMOResults.get(iuTypeID);
      if (cmoResult == null)
      {
         // not a direct child; search the nested child results
         Iterator it = childCMOResults.values().iterator();
         // Depth-first search that stops at the first nested match and returns null when none is
         // found. If the same ID sits in two subtrees, HashMap order decides which one is
         // returned.
         while (it.hasNext() && cmoResult == null)
         {
            ChangeManagementOperationResult cr = (ChangeManagementOperationResult) it.next();
            cmoResult = cr.getChildCMOResult(iuTypeID);
         }
      }
		return cmoResult;
	}

   public RequirementsResults getRequirementsResults()
   {
      return reqResults;
   }
	
   public BRSVerificationData getBRSVerificationData()
   {
      return brsVerificationData;
   }

   public TopologyResult getTopologyResult()
   {
      return topologyResult;
   }

   public CheckResult getSupersededFixesCheckResult()
   {
      return supersededFixesCheckResult;
   }

   public CheckResult getBackwardCompatibilityCheckResult()
   {
      return backwardCompatibilityCheckResult;
   }

   public CheckResult getMaxInstancesCheckResult()
   {
      return maxInstancesCheckResult;
   }

   public CheckResult getRootHasChildrenResult()
   {
      return rootHasChildrenResult;
   }
   
   public CheckResult getFeatureHasChildrenResult()
   {
      return featureHasChildrenResult;
   }
  
   public RequiredBaseResult getRequiredBaseResult()
   {
      return reqBaseResult;
   }

   void evaluateStatus()
   {
      // Passing the marker selects the strict path, where any failed requirement fails this
      // result.
      status = evaluateStatus(EMPTY_FORCE_OPTIONS);
   }
   
   /**
    * Starts from true and ANDs in each sub-result that has been set. Forced requirements, a forced
    * backward compatibility failure and forced failures in failing children are treated as passes.
    */
   public boolean evaluateStatus(ForceOptions forceOptions)
   {
      boolean b = true;
      if (reqResults != null && !reqResults.getStatus() )
      {
         // With real force options, each failed requirement is forgiven when its name is in the
         // list. Example: A failed and B passed, with list [A], keeps b true; with an empty list,
         // b becomes false.
         if (forceOptions != EMPTY_FORCE_OPTIONS)
         {
            RequirementResult[] rr = reqResults.getRequirementResults();
            for (int i =0; i < rr.length;i++)
            {
               String rName = rr[i].getRequirementName();
               b = b &&(rr[i].getStatus() ||forceOptions.getRequirementIdentifierList().contains(rName));
            }
         }
         else
            b = false;
      }
      if (topologyResult != null)
         b = b && topologyResult.getStatus();
      if (backwardCompatibilityCheckResult != null)
         b = b && (backwardCompatibilityCheckResult.getStatus() || forceOptions.getForceUpdateReferencedIU());
      if (supersededFixesCheckResult != null)
         b = b && supersededFixesCheckResult.getStatus();
      if (maxInstancesCheckResult != null)
         b = b && maxInstancesCheckResult.getStatus();
      if (rootHasChildrenResult != null)
         b = b && rootHasChildrenResult.getStatus();
      if (featureHasChildrenResult != null)
         b = b && featureHasChildrenResult.getStatus();
      if (reqBaseResult != null)
         b = b && reqBaseResult.getStatus();
      if (childCMOResults != null)
      {
         boolean cStatus = true;
         Iterator i = childCMOResults.values().iterator();
         while (i.hasNext())
         {
            ChangeManagementOperationResult result = (ChangeManagementOperationResult) i.next();
            // getStatus makes the child re-evaluate itself, and so its own children, without force
            // options.
            boolean resultStatus = result.getStatus();
            cStatus = cStatus && resultStatus;
            if (!resultStatus)
               b = b && result.evaluateStatus(forceOptions);
         }
         // Unlike b, this flag ignores force options.
         childCMOStatus = cStatus;
      }
      if (brsVerificationData !=null)
      {
         b = b && brsPolicySuccessful;
      }
      if (uaResults != null)
      {
         b = b && uaResults.getStatus();
      }
      return b;
   }

   List getFailedResults()
   {
      return getFailedResults(null);
   }
   
   List getFailedResults(ForceOptions forceOptions)
   {
      List failedResults = new ArrayList();
      // Returns an empty list as soon as the unforced status passes.
      if (getStatus())
         return failedResults;
      if (reqResults != null)
         failedResults.addAll(reqResults.getFailedResults(forceOptions));
      if (topologyResult != null)
         failedResults.addAll(topologyResult.getFailedResults());
      // A backward compatibility failure is left out when the force flag is set; null options
      // count as no force.
      if (backwardCompatibilityCheckResult != null && !backwardCompatibilityCheckResult.getStatus() && (forceOptions == null || !forceOptions.getForceUpdateReferencedIU()))
         failedResults.addAll(backwardCompatibilityCheckResult.getFailedResults());
      if (supersededFixesCheckResult != null)
         failedResults.addAll(supersededFixesCheckResult.getFailedResults());
      if (maxInstancesCheckResult != null)
         failedResults.addAll(maxInstancesCheckResult.getFailedResults());
      if (rootHasChildrenResult != null)
         failedResults.addAll(rootHasChildrenResult.getFailedResults());
      if (featureHasChildrenResult != null)
         failedResults.addAll(featureHasChildrenResult.getFailedResults());
      if (reqBaseResult!= null )
         failedResults.addAll(reqBaseResult.getFailedResults());
      if (childCMOResults != null)
      {
         Iterator i = childCMOResults.values().iterator();
         while (i.hasNext())
         {
            ChangeManagementOperationResult result = (ChangeManagementOperationResult) i.next();
            // Children are asked without force options, so their forced failures are still listed.
            failedResults.addAll(result.getFailedResults());
         }
      }
      if(uaResults != null)
         failedResults.addAll(uaResults.getFailedResults());
      return failedResults;
   }
   
   /**
    * Flattens the whole tree into one map, keyed by target IU type ID, that includes this result.
    * Deeper maps are merged last, so a descendant with the same ID as an ancestor overwrites it.
    */
   Map getAllCMOResults()
   {
      Map allResults = new HashMap();
      allResults.put(getTargetIUTypeID(), this);
      allResults.putAll(childCMOResults);
      Iterator i = childCMOResults.values().iterator();
      while (i.hasNext())
      {
         ChangeManagementOperationResult result = (ChangeManagementOperationResult) i.next();
         allResults.putAll(result.getAllCMOResults());
      }
      return allResults;
   }
   
   public String toString()
   {
      StringBuffer sb = new StringBuffer(256);
      sb.append(new StringBuffer()
      .append("CMOResult[")
      .append(status)
      .append(",").append(cmo)
      .append(",").append(reqResults)
      .append(",").append(brsVerificationData)
      .append(",").append(topologyResult)
      .append(",").append(maxInstancesCheckResult)
      .append(",").append(rootHasChildrenResult)
      .append(",").append(featureHasChildrenResult)
      .append(",").append(reqBaseResult)
      .append(",").append(backwardCompatibilityCheckResult)
      .append(",").append(supersededFixesCheckResult)
      .append(",").append(childCMOStatus)
      .append(",").toString());
      if (childCMOResults == null)
         sb.append("null");
      else
         sb.append(childCMOResults.values());
      sb.append("]");
      return sb.toString();
   }
   
   /**
    * Result objects equal only if they are the same object
    */
   public boolean equals(Object obj)
   {
      return this == obj;
   }
}
