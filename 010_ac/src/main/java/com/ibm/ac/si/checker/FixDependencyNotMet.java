package com.ibm.ac.si.checker;

import com.ibm.ac.si.instances.IUInstance;

/**
 * Integrity impact: the operation on a fix leaves a fix dependency of another fix unmet.
 */
public class FixDependencyNotMet extends IntegrityImpact
{
   static final String COPYRIGHT_NOTICE="(C)Copyright IBM Corp. 2003, 2005";

   private IUInstance instance;
   private FixAssociationResult fixAssociationResult;

   /**
    * @param instance the instance the operation changes
    * @param fixAssociationResult the fix association that is no longer met
    */
   FixDependencyNotMet(IUInstance instance, FixAssociationResult fixAssociationResult)
   {
      // Neither argument is checked. A null instance or result shows as "null" in toString.
      this.instance = instance;
      this.fixAssociationResult = fixAssociationResult;
   }

   public IUInstance getIUInstance()
   {
      return instance;
   }

   public FixAssociationResult getFixAssociationResult()
   {
      return fixAssociationResult;
   }

   public String toString()
   {
      // StringBuffer.append writes "null" for a null reference, so this does not throw when either
      // field is missing.
      return new StringBuffer().append("FixDependencyNotMet[").append(instance)
      .append(",").append(fixAssociationResult).append("]").toString();
   }
}
