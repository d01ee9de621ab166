/*
 * Holds the one installed instance behind this integrity impact; once it is added to an
 * IntegrityCheckResult, that result's getStatus returns false.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.instances.IUInstance;

/**
 * Integrity impact: an installed fix that the new fix supersedes.
 */
public class FixSuperseded extends IntegrityImpact
{
   static final String COPYRIGHT_NOTICE="(C)Copyright IBM Corp. 2003, 2005";

   private IUInstance instance;

   FixSuperseded(IUInstance instance)
   {
      this.instance = instance;
   }

   public IUInstance getIUInstance()
   {
      return instance;
   }

   public String toString()
   {
      // DEProcessReq escapes this text into the integrity failure element of the check output.
      return new StringBuffer().append("FixSuperseded[").append(instance)
      .append("]").toString();
   }
}
