package com.ibm.ac.si.checker;

import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.instances.IUTypeID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Contains the integrity impacts found for one ChangeManagementOperation and the results of its
 * child operations. The operation passes the integrity check when neither it nor any child has
 * an impact.
 */
public class IntegrityCheckResult extends OperationResult implements Result
{
   static final String COPYRIGHT_NOTICE="(C)Copyright IBM Corp. 2003, 2005";

   /**
    * Impacts of this operation only, in the order they were added. Child impacts stay in the child
    * results.
    */
   private List impacts;
   /**
    * Child results keyed by target IU type ID.
    */
   private Map childResults;

   IntegrityCheckResult(ChangeManagementOperation cmo)
   {
      super(cmo);
      impacts = new ArrayList();
      childResults = new HashMap();
   }

   void addIntegrityImpact(IntegrityImpact impact)
   {
      impacts.add(impact);
   }

   void addChildIntegrityCheckResult(IntegrityCheckResult result)
   {
      // A null child is ignored. A later child with the same target IU type ID replaces the
      // earlier one, so only the last is kept.
      if (result != null)
         childResults.put(result.getTargetIUTypeID(), result);
   }

   public IntegrityImpact[] getIntegrityImpacts()
   {
      return (IntegrityImpact[]) impacts.toArray(new IntegrityImpact[0]);
   }

   public IntegrityCheckResult[] getChildIntegrityCheckResults()
   {
      // HashMap order, so children come back in no fixed order.
      return (IntegrityCheckResult[]) childResults.values().toArray(new IntegrityCheckResult[0]);
   }

   /**
    * Searches the child results depth first; returns null if no result in the tree has this ID.
    */
   public IntegrityCheckResult getChildIntegrityCheckResult(IUTypeID iuTypeID)
   {
      // Direct children are checked before any subtree. When several subtrees hold the ID, the
      // first one iterated wins.
      IntegrityCheckResult result = (IntegrityCheckResult) childResults.get(iuTypeID);
      Iterator it = childResults.values().iterator();
      while (result == null && it.hasNext())
      {
         result = ((IntegrityCheckResult) it.next()).getChildIntegrityCheckResult(iuTypeID);
      }
      return result;
   }

   public boolean getStatus()
   {
      boolean status = impacts.isEmpty();
      Iterator it = childResults.values().iterator();
      while (it.hasNext())
      {
         // The child call comes first, so every subtree is evaluated even after a failure. The
         // result is true only when no result in the tree has an impact.
         status = ((IntegrityCheckResult) it.next()).getStatus() && status;
      }
      return status;
   }

   /**
    * @return this result if the operation itself has impacts, then the failed child results
    */
   List getFailedResults()
   {
      List failedResults = new ArrayList();
      // A parent is listed only for its own impacts, never just because a child failed.
      if (!impacts.isEmpty())
         failedResults.add(this);
      Iterator it = childResults.values().iterator();
      while (it.hasNext())
      {
         failedResults.addAll(((IntegrityCheckResult) it.next()).getFailedResults());
      }
      return failedResults;
   }

   /**
    * Flattens the child results and their descendants into a map keyed by target IU type ID.
    */
   Map getAllCMOIntegrityCheckResults()
   {
      Map allResults = new HashMap();
      // This result itself is not in the map. Descendants are added after the direct children, so
      // a deeper result with the same ID replaces a direct child.
      allResults.putAll(childResults);
      Iterator it = childResults.values().iterator();
      while (it.hasNext())
      {
         allResults.putAll(((IntegrityCheckResult) it.next()).getAllCMOIntegrityCheckResults());
      }
      return allResults;
   }

   public String toString()
   {
      // getStatus walks the whole tree each time this runs.
      return new StringBuffer().append("IntegrityCheckResult[").append(getStatus())
      .append(",").append(cmo).append(",").append(impacts)
      .append(",").append(childResults.values()).append("]").toString();
   }
}
