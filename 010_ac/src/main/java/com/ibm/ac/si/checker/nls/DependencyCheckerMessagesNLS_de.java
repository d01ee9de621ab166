/*
 * German variant of the base message bundle, chosen by ResourceBundle.getBundle for German
 * locales. It has the same two keys, message IDs and {0} placeholder, with translated texts.
 */
package com.ibm.ac.si.checker.nls;

import java.util.ListResourceBundle;

public class DependencyCheckerMessagesNLS_de extends ListResourceBundle
{
   public static final String COPYRIGHT= "Begin Copyright ACOM-SIT (C) COPYRIGHT Example Vendor 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor End Copyright"; 
   public static final String CLASS_NAME = "com.ibm.ac.si.checker.nls.DependencyCheckerMessagesNLS_de"; 

   public static final String checkSystemComplete = "checkSystemComplete";
   public static final String checkSystemFailed = "checkSystemFailed";


   public Object[][] getContents()
   {
      return CONTENTS;
   }
   
   /**
    * The umlauts are Unicode escape sequences, which the compiler resolves, so the text holds the
    * real characters while the source stays ASCII.
    */
   private static final Object[][] CONTENTS = {
	   { DependencyCheckerMessagesNLS_de.checkSystemComplete, "ACUDC0001I Das Paket {0} hat alle Abh\u00e4ngigkeits\u00fcberpr\u00fcfungen erfolgreich durchlaufen." },
	   { DependencyCheckerMessagesNLS_de.checkSystemFailed, "ACUDC0002W Eine oder mehrere Abh\u00e4ngigkeiten f\u00fcr das Paket {0} konnten nicht erf\u00fcllt werden." },
	      };   
}
