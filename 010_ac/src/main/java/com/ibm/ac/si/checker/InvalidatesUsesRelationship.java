/*
 * Names one installed instance as an integrity impact; any IntegrityCheckResult holding it fails
 * its check.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.instances.IUInstance;

/**
 * Integrity impact: an installed instance whose Uses relationship the operation breaks.
 */
public class InvalidatesUsesRelationship extends IntegrityImpact
{
   static final String COPYRIGHT_NOTICE="(C)Copyright IBM Corp. 2003, 2005";

   private IUInstance instance;

   InvalidatesUsesRelationship(IUInstance instance)
   {
      this.instance = instance;
   }

   public IUInstance getIUInstance()
   {
      return instance;
   }

   public String toString()
   {
      // DEProcessReq writes this text, escaped, with the simple class name as the type, in an
      // integrity failure element.
      return new StringBuffer().append("InvalidatesUsesRelationship[").append(instance)
      .append("]").toString();
   }
}
