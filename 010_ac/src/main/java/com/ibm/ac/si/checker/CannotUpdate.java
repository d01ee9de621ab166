/*
 * An integrity impact that holds a list of IU type IDs, returns them as a RootIUTypeID array and
 * prints them in its string form.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.instances.RootIUTypeID;

import java.util.ArrayList;
import java.util.List;

public class CannotUpdate extends IntegrityImpact
{
   static final String COPYRIGHT_NOTICE="(C)Copyright IBM Corp. 2003, 2005";

   private List iuTypeIDList;

   CannotUpdate(List inIUTypeIDList)
   {
      iuTypeIDList = new ArrayList();
      // Keeps the caller's own list, so later changes the caller makes to it show up here.
      iuTypeIDList = inIUTypeIDList;
   }

   /**
    * Every list element must be a RootIUTypeID, or toArray throws ArrayStoreException.
    */
   public RootIUTypeID[] getIUTypeIDs()
   {
      return (RootIUTypeID[]) iuTypeIDList.toArray(new RootIUTypeID[0]);
   }
   
   public String toString()
   {
      return new StringBuffer().append("CannotUpdate[").append(iuTypeIDList)
      .append("]").toString();
   }
}
