/*
 * English variant whose texts match the base bundle word for word. getBundle picks it ahead of the
 * base for English locales, so changing only the base text leaves English-locale output unchanged.
 */
package com.ibm.ac.si.checker.nls;

import java.util.ListResourceBundle;

public class DependencyCheckerMessagesNLS_en extends ListResourceBundle
{
   public static final String COPYRIGHT= "Begin Copyright ACOM-SIT (C) COPYRIGHT Example Vendor 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor End Copyright"; 
   public static final String CLASS_NAME = "com.ibm.ac.si.checker.nls.DependencyCheckerMessagesNLS_en"; 

   public static final String checkSystemComplete = "checkSystemComplete";
   public static final String checkSystemFailed = "checkSystemFailed";


   public Object[][] getContents()
   {
      return CONTENTS;
   }
   
   /**
    * Both keys must stay equal to the base bundle's keys; a mismatched key here would make the
    * lookup fall through to the parent's text.
    */
   private static final Object[][] CONTENTS = {
	   { DependencyCheckerMessagesNLS_en.checkSystemComplete, "ACUDC0001I The package {0} successfully passed all dependency checks." },
	   { DependencyCheckerMessagesNLS_en.checkSystemFailed, "ACUDC0002W One or more dependencies could not be satisfied for the package {0}." },
	      };   
}
