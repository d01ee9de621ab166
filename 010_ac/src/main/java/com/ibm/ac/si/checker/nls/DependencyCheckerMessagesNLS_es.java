/*
 * Spanish variant of the base message bundle, chosen by ResourceBundle.getBundle for Spanish
 * locales. It keeps the base's two keys, message IDs and {0} placeholder, with translated texts.
 */
package com.ibm.ac.si.checker.nls;

import java.util.ListResourceBundle;

public class DependencyCheckerMessagesNLS_es extends ListResourceBundle
{
   public static final String COPYRIGHT= "Begin Copyright ACOM-SIT (C) COPYRIGHT Example Vendor 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor End Copyright"; 
   public static final String CLASS_NAME = "com.ibm.ac.si.checker.nls.DependencyCheckerMessagesNLS_es"; 

   public static final String checkSystemComplete = "checkSystemComplete";
   public static final String checkSystemFailed = "checkSystemFailed";


   public Object[][] getContents()
   {
      return CONTENTS;
   }
   
   /**
    * These texts contain no accented characters, so unlike the Czech and German variants they need
    * no Unicode escapes. The keys must still match the base bundle's exactly.
    */
   private static final Object[][] CONTENTS = {
	   { DependencyCheckerMessagesNLS_es.checkSystemComplete, "ACUDC0001I El paquete {0} ha pasado satisfactoriamente todas las comprobaciones de dependencias." },
	   { DependencyCheckerMessagesNLS_es.checkSystemFailed, "ACUDC0002W No se han podido satisfacer una o varias dependencias para el paquete {0}." },
	      };   
}
