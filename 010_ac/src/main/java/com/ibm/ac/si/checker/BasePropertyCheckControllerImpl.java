/*
 * Sorts the values of one property, read from each physical target of a check, into passing and
 * failing selections. elementaryCheck asks PropertyValueFinder for the property named by the
 * subclass on every target. It then tests each value with the subclass's isMatch. Values that pass
 * stay in the finder's selection, and values that fail move into a new selection for the same
 * hosting environment. Both kinds are then recorded on the CheckResult.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;

import java.util.Iterator;

abstract class  BasePropertyCheckControllerImpl extends BaseCheckControllerImpl
{
   static final String COPYRIGHT_NOTICE="(C)Copyright IBM Corp. 2003, 2005";

   private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
   private static final String CLASS = "BasePropertyCheckControllerImpl";
   
   protected BasePropertyCheckControllerImpl(Check chk)
   {
      super(chk);
   }

   public void elementaryCheck(CheckResult result, CheckData data) throws CheckException
   {
      String METHOD = "elementaryCheck";
      log.traceEntry(CLASS, METHOD, result, data);
      String propName = getPropertyName();
      String[] mrids = data.getPhysicalTargets(check);
      PropertySelection[] selections = new PropertySelection[0];
      try
      {
         selections = PropertyValueFinder.getPropertyValue(mrids,propName);
      }
      catch (CheckException ex)
      {
         if (log.isLogging(LogUtil.DEBUG_MAX))
         {
            log.traceException(CLASS, METHOD, ex);
         }
         // When the lookup throws, the exception is stored on the result rather than rethrown. The
         // loop below then runs over the empty array, so no selections are added.
         result.setCheckException(ex);
      }
      
      for (int i=0;i<selections.length;i++)
      {
         PropertySelection failed = new PropertySelection(selections[i].getHostingEnvironment());
         Iterator j = selections[i].getProperties().iterator();
         while (j.hasNext())
         {
            Property prop = (Property) j.next();
            if (!isMatch(prop.getValue()))
            {
               failed.addProperty(prop);
               selections[i].removeProperty(prop);
            }
         }
         // A hosting environment with some matching and some failing values is added to both
         // lists. One that ends with no properties is added to neither.
         if (selections[i].getProperties().size() > 0)
         {
            result.addSelection(selections[i]);
         }
         if (failed.getProperties().size() > 0)
         {
            result.addFailedSelection(failed);
         }
         
      }
      log.traceExit(CLASS, METHOD, result);
   }

   abstract boolean isMatch(String actual) throws CheckException;

   abstract String getPropertyName();
}
