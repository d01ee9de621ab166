package com.ibm.ac.si.checker;

import com.ibm.ac.si.instances.IUInstance;

/**
 * Integrity impact: an installed instance holds an ex-requisite on the instance that the
 * operation creates or brings back.
 */
public class XREQFound extends IntegrityImpact
{
   static final String COPYRIGHT_NOTICE="(C)Copyright IBM Corp. 2003, 2005";

   private IUInstance instance;
   private IUInstance xreqInstance;

   /**
    * @param instance the installed instance that holds the ex-requisite
    * @param xreqInstance the instance it excludes
    */
   XREQFound(IUInstance instance, IUInstance xreqInstance)
   {
      // Order matters: the first argument holds the ex-requisite and the second is the instance it
      // excludes. Swapping them reverses the report.
      this.instance = instance;
      this.xreqInstance = xreqInstance;
   }

   public IUInstance getIUInstance()
   {
      return instance;
   }

   public IUInstance getXREQInstance()
   {
      return xreqInstance;
   }

   public String toString()
   {
      return new StringBuffer().append("XREQFound[").append(instance)
      .append(",").append(xreqInstance).append("]").toString();
   }
}
