/*
 * Checks a numeric property on each target against a capacity bound. The base class gathers the
 * values, and isMatch compares each one with the check's expected value, treating it as either a
 * minimum or a maximum.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.CapacityCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.TypeType3;

class CapacityCheckControllerImpl extends BasePropertyCheckControllerImpl implements CheckController
{
   static final String COPYRIGHT_NOTICE="(C)Copyright IBM Corp. 2003, 2005";
   private static final String CLASSNAME = "CapacityCheckControllerImpl";
   private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
   CapacityCheckControllerImpl(CapacityCheck chk)
   {
      super(chk);
   }

   boolean isMatch(String actual) throws CheckException
   {
      String METHOD = "isMatch";
      log.traceEntry(CLASSNAME, METHOD, new Object[]{actual, check});
      
      boolean isMatch = false;
      TypeType3 type = ((CapacityCheck) check).getType();
      // A check that gives no type is treated as a minimum check.
      if (type == null)
         type = TypeType3.MINIMUM_LITERAL;
      
      // A value that is not a number throws NumberFormatException, which is not a CheckException
      // and passes straight out of elementaryCheck.
      double actualVal = new Double(actual).doubleValue();
      String expected = ((CapacityCheck) check).getValue();
      // The expected string is passed through evaluate with the runtime before it is parsed as a
      // number.
      expected = evaluate(expected, runtime);
      
      // Example: expected 512 and actual 1024. A minimum check gives 1024 >= 512, which is true;
      // any other type gives 1024 <= 512, which is false. Equal values pass either way.
      double expectedVal = new Double(expected).doubleValue();
      // type value 1 is the minimum check
      if (type.getValue() == 1)
         isMatch = actualVal >= expectedVal;
      else
         isMatch = actualVal <= expectedVal;
      
      log.traceExit(CLASSNAME, METHOD, new StringBuffer().append("").append(isMatch).toString());
      return isMatch;
   }

   String getPropertyName()
   {
      return ((CapacityCheck) check).getPropertyName();
   }

}
