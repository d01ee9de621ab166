/*
 * Base-name bundle with two end-user outcome messages: success 0001I and failure 0002W, each
 * taking the package name as {0}.
 */
package com.ibm.ac.si.checker.nls;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle falls back to this class when no locale-suffixed variant matches. It is
 * also the parent of the _xx variants, so a key a variant lacks resolves here.
 */
public class DependencyCheckerMessagesNLS extends ListResourceBundle
{
   public static final String COPYRIGHT= "Begin Copyright ACOM-SIT (C) COPYRIGHT Example Vendor 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor End Copyright"; 
   public static final String CLASS_NAME = "com.ibm.ac.si.checker.nls.DependencyCheckerMessagesNLS"; 

   public static final String checkSystemComplete = "checkSystemComplete";
   public static final String checkSystemFailed = "checkSystemFailed";


   public Object[][] getContents()
   {
      return CONTENTS;
   }
   
   private static final Object[][] CONTENTS = {
	   { DependencyCheckerMessagesNLS.checkSystemComplete, "ACUDC0001I The package {0} successfully passed all dependency checks." },
	   { DependencyCheckerMessagesNLS.checkSystemFailed, "ACUDC0002W One or more dependencies could not be satisfied for the package {0}." },
	      };   
}
