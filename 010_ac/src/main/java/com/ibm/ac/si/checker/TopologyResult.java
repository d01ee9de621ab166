package com.ibm.ac.si.checker;

import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * To store the topology (TargetResult) for a particular
 * <code>TopologyController</code>, results.
 */
public class TopologyResult implements Result 
{
   static final String COPYRIGHT_NOTICE = "(C)Copyright Example Company 2003, 2005";

   private static final String CLASSNAME = "TopologyResult";
   private static final LogUtil log = LogUtil.
                              getDefaultInstance(LogUtil.DC_LOGGER_ID);
   
   /** The DeploymentDescriptor to be checked */
   private DeploymentDescriptor dd;
   
   /** The list of TargetResults; guaranteed not null */
   private List targetResults;
   
   /** 
    * The RootTypeID for this topology.
    */
   private RootTypeID rootTypeID;
   
   /** The physical topology */
   private PhysicalTopology pt;
      
   /** status field for storing whether the validation was a success */
   private boolean status;
   
   /**
    * Note:  package level constructor;
    * @param dd a <code>DeploymentDescriptor</code>; not null.
    * @param pt the physical topology
    */
   TopologyResult(DeploymentDescriptor dd, PhysicalTopology pt) {
      
      final String METHOD = "TopologyResult";
      log.traceEntry(CLASSNAME, METHOD,
                     dd, pt);
      
      // Created here and never reassigned, so the null guard in evaluateStatus never fires.
      this.targetResults = new ArrayList();
      this.dd = dd;
      this.rootTypeID = dd.getRootTypeID();
      
      //if no physical topolog was passed in then create
      //an empty one.
      if (pt == null) {
         // An empty topology makes buildPhysicalTopology take its hosting environments from the
         // target results alone.
         pt = new PhysicalTopology();
      }
      this.pt = pt;      
      
      //the overall status of the results for validation of this topology.
      //this class automatically calls evaluateStatus() when new
      //targetResults are added.  Set status to true here...
      this.status = true;
      
      log.traceExit(CLASSNAME, METHOD); 
   }
   
   /**
    * Note:  package level constructor; uses an empty physical topology.
    * 
    * @param dd a <code>DeploymentDescriptor</code>; not null.
    */
   TopologyResult(DeploymentDescriptor dd) {
      this(dd, null);
      
      final String METHOD = "TopologyResult";      
      log.traceEntry(CLASSNAME, METHOD,
                     rootTypeID);           
      
      log.traceExit(CLASSNAME, METHOD); 
   }
   
   /**
    * @return an array of <code>TargetResult</code>s for this topology
    */
   public TargetResult[] getTargetResults() {
      
      final String METHOD = "getTargetResults";
      log.traceEntry3(CLASSNAME, METHOD);
               
      log.traceExit3(CLASSNAME, METHOD, targetResults);
      
      // Returns a copy, so callers cannot change the internal list through the array.
      return (TargetResult[])targetResults.toArray(new TargetResult[0]);
   }
   
   /**
    * @return a <code>TargetResult</code> indexed by the given targetID,
    * null if one could not be found or an invalid parameter was passed in.
    * @param targetID the id of the target for which the results exist
    */
   public TargetResult getTargetResult(String targetID) {
      
      final String METHOD = "getTargetResult";      
      log.traceEntry3(CLASSNAME, METHOD,
                     targetID);
      
      TargetResult result = null;
      
      if (targetID != null) {
         
         //get the results array and iterate over it to match
         //the targetID
         TargetResult[] tr = getTargetResults();
         
         log.trace2(CLASSNAME, METHOD,
                    "targetResults = " + targetResults);
         for (int i = 0; i < tr.length; i++) {
            // With duplicate target ids the last match wins, since the loop does not stop at the
            // first hit.
            if (targetID.equals(tr[i].getTargetID())) {
               result = tr[i];
            }
         }
      }
      
      log.traceExit3(CLASSNAME, METHOD, result);
      
      return result;
   }
   
   /**
    * The overall status for the validation of the given DeploymentDescriptor
    * for the accompanying PhysicalTopology.
    * @return true if all tests passed for the validation; false otherwise.
    */
   public boolean getStatus() {
      // Status is worked out again on each call, so later changes to a TargetResult's status show
      // up here.
      evaluateStatus();      
      return status;
   }

   /*
    * Evaluates the status of the validation of the DeploymentDescriptor
    * for the PhysicalTopology.  This method will iterate over all
    * TargetResults until it hits the first false.  If all are true
    * then the validation is a success.
    * 
    * If null targetResults list then status to true and return;
    */
   private void evaluateStatus() {
      status = true;
      if (targetResults == null) {
         return;
      }
      //iterate over the result objects and AND all of the status
      //results together until one is false
      TargetResult targetResult;
      for (int i = 0; i < targetResults.size() && status; i++) { 
               
         targetResult = (TargetResult)targetResults.get(i);
         if (!targetResult.getStatus()) {
            status = false;
         }
      }
   }

   /*
    * Returns the failed results of all TargetResults whose status is false.
    * @return the failed results; empty if the overall status is true
    */
   List getFailedResults() {
      List failedResults = new ArrayList();
      // Only failing TargetResults give failed results; when all pass the list is empty.
      if (getStatus()) {
         return failedResults;
      } else {
         TargetResult temp;
         for (int i = 0; i < targetResults.size(); i++) {
            temp = (TargetResult) targetResults.get(i);
            if (!temp.getStatus()) {
               failedResults.addAll(temp.getFailedResults());               
            }
         }         
      }
      
      return failedResults;
   }
   
   
   /**
    * Retrieves the root type of the <code>DeploymentDescriptor</code> for
    * which this given topology lies.
    * @return the RootTypeID of the DeploymentDescriptor.
    */
   public RootTypeID getRootTypeID() {
      final String METHOD = "getRootTypeID";
      log.traceEntry(CLASSNAME, METHOD);     
      
      log.traceExit(CLASSNAME, METHOD,
                    rootTypeID);
      
      return this.rootTypeID;
   }
   
   /**
    * Get the PhysicalTopology built from the target results, with the
    * target scope applied.
    * A topology only contains the top level hosting environment IDs for
    * each target.  The TargetResults should be accessed
    * for finer grained information.
    * @return a newly built PhysicalTopology; not null.
    */
   public PhysicalTopology getPhysicalTopology() {      
      

      final String METHOD = "getPhysicalTopology";
      log.traceEntry(CLASSNAME, METHOD);
      
      PhysicalTopology physTop = getPhysicalTopology(true);

      
      
      log.traceExit(CLASSNAME, METHOD,
                    physTop);
      
      return physTop;
   }

   
   /**
    * Get the PhysicalTopology built from the target results.
    * @param applyTargetScope true if only the first valid hosting environment
    * of each target is to be included; false if all valid hosting environments
    * are to be included.
    * @return a newly built PhysicalTopology; not null.
    */
   public PhysicalTopology getPhysicalTopology(boolean applyTargetScope) {

      final String METHOD = "getPhysicalTopology";
      log.traceEntry(CLASSNAME, METHOD,
                     "" + applyTargetScope);
      
      PhysicalTopology physTop = buildPhysicalTopology(getTargetResults(), applyTargetScope);
      
      log.traceExit(CLASSNAME, METHOD,
                    physTop);      
      return physTop;
   }
   
   /*
    * This method will build and return a new PhysicalTopology for this
    * Result.  To do this, it will traverse through each TargetResult
    * and add the target.  If the existing physical topology has ids for
    * the target, the first of them is added.  Otherwise the hosting
    * environments of the SingleTargetResults with a status of true are added.
    * @param applyTargetScope if true then only the first valid hosting
    *    environment of each target is added; if false then all valid
    *    hosting environments are added.
    */
   private PhysicalTopology buildPhysicalTopology(TargetResult[] tResults,
                                                  boolean applyTargetScope) {
      

      final String METHOD = "buildPhysicalTopology";
      log.traceEntry(CLASSNAME, METHOD,
                    targetResults, "" + applyTargetScope);      
      
      PhysicalTopology physTop = new PhysicalTopology();
      
      for (int i = 0; i < tResults.length; i++) {
         log.trace3(CLASSNAME, METHOD,
                    "targetResults[" + i + "] = " + tResults[i]);
         String targetID = tResults[i].getTargetID();
         //adds the targets so at least holders are in place
         
         //get the RootTypeID of the given target.
         Target t = dd.getTarget(targetID);
         // dd.getTarget must resolve every stored target id; ids from nested descriptors that dd
         // cannot resolve would give a null target here.
         RootTypeID rid = IUTypeIDFactory.createRootTypeID(t);
         
         physTop.addTarget(rid, targetID);
         
         SingleTargetResult[] stResults = tResults[i].getSingleTargetResults();
         
         boolean found = false;
         
         // A caller-supplied binding for this target takes priority over computed results; only
         // its first id is copied, and an empty array adds nothing.
         if (pt.getMRIDsForTarget(rid, targetID) == null) {         
            //find the first single target result that has a status
            //of true and add the hosting environment as the member
            //of the target id
            for (int j = 0; j < stResults.length && !found; j++) {
               if (stResults[j].getStatus()) {
                  //status is true
                  //add hosting environment as member id

                  physTop.addMRIDToTarget(rid, targetID, 
                                        stResults[j].getHostingEnv());
                  //if target scope then set found to true
                  if (applyTargetScope) {
                     found = true;
                  }
               }
            }
         }
         else {
            String[] sArr = pt.getMRIDsForTarget(rid, targetID);
            //add the first one...
            if(sArr.length>0)
            	physTop.addMRIDToTarget(rid, targetID, sArr[0]);
         }
      }
      
      log.traceExit(CLASSNAME, METHOD,
                    physTop);      
      return physTop;
   }
   
   /**
    * Adds a TargetResult to the list of target results and
    * re-evaluates the overall status.
    * @param tr a non-null <code>TargetResult</code> object
    */
   void addTargetResult(TargetResult tr) {
      final String METHOD = "addTargetResult";
      log.traceEntry(CLASSNAME, METHOD,
                     tr);
      
      
      // Duplicates are not checked, so adding a second result for the same target keeps both.
      targetResults.add(tr);
      
      //evaluate the overall status of the add'l target result
      evaluateStatus();
      
      log.traceExit(CLASSNAME, METHOD);
   }
   
   public String toString() {
      return "TopologyResult["+status+","+rootTypeID+","+targetResults+"]";
   }
      
}
