/*
 * Czech variant of the base message bundle, chosen by ResourceBundle.getBundle for Czech locales.
 * It keeps the base's two keys and supplies translated texts with the same message IDs and {0}
 * placeholder.
 */
package com.ibm.ac.si.checker.nls;

import java.util.ListResourceBundle;

public class DependencyCheckerMessagesNLS_cs extends ListResourceBundle
{
   public static final String COPYRIGHT= "Copyright - za\u010d\u00e1tek ACOM-SIT (C) COPYRIGHT Example Vendor 2003, 2004. V\u0161echna pr\u00e1va vyhrazena. Omezen\u00e1 pr\u00e1va pro u\u017eivatele z vl\u00e1dy USA - pou\u017eit\u00ed, duplikov\u00e1n\u00ed nebo vyzrazen\u00ed je omezeno smlouvou GSA ADP Schedule Contract se spole\u010dnost\u00ed Example Vendor Copyright - konec"; 
   public static final String CLASS_NAME = "com.ibm.ac.si.checker.nls.DependencyCheckerMessagesNLS_cs"; 

   /**
    * The key strings stay in English and must equal the base bundle's keys; otherwise a lookup
    * falls back to the parent's English text.
    */
   public static final String checkSystemComplete = "checkSystemComplete";
   public static final String checkSystemFailed = "checkSystemFailed";


   public Object[][] getContents()
   {
      return CONTENTS;
   }
   
   /**
    * Accented characters are written as Unicode escape sequences, which the compiler turns into
    * the real characters, so the source file stays plain ASCII.
    */
   private static final Object[][] CONTENTS = {
       { DependencyCheckerMessagesNLS_cs.checkSystemComplete, "ACUDC0001I Sada program\u016f {0} pro\u0161la \u00fasp\u011b\u0161n\u011b v\u0161echny kontroly z\u00e1vislosti." },
       { DependencyCheckerMessagesNLS_cs.checkSystemFailed, "ACUDC0002W Jedna nebo v\u00edce z\u00e1vislost\u00ed nebyly pro sadu program\u016f {0} spln\u011bny." },
          };   
}
