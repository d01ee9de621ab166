package com.ibm.ac.si.checker;

import com.ibm.ac.si.instances.IUInstance;

/**
 * Integrity impact: an installed fix that the descriptor does not list as superseded.
 */
public class FixNotSuperseded extends IntegrityImpact
{
   static final String COPYRIGHT_NOTICE="(C)Copyright IBM Corp. 2003, 2005";

   private IUInstance instance;

   FixNotSuperseded(IUInstance instance)
   {
      // Stored unchecked. A null instance prints as "null" in toString rather than throwing.
      this.instance = instance;
   }

   public IUInstance getIUInstance()
   {
      return instance;
   }

   public String toString()
   {
      return new StringBuffer().append("FixNotSuperseded[").append(instance)
      .append("]").toString();
   }
}
