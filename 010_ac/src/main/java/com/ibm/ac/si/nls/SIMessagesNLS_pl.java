/*
 * Polish text (suffix _pl) for the same three keys and message IDs as the other SIMessagesNLS
 * variants, so a lookup by key yields Polish wording while the ID prefix stays the same in every
 * language.
 */
package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

public class SIMessagesNLS_pl extends ListResourceBundle
{

   static public final String COPYRIGHT = 
      "Begin Copyright ACOM-SIT " +
      "(C) COPYRIGHT Example Vendor 2003, 2004. " +
      "Wszelkie prawa zastrzeżone. " +
      "US Government Users Restricted Rights - Use, duplication " +
      "or disclosure restricted by GSA ADP Schedule Contract with " +
      "Example Vendor. " +
      "End Copyright";

   static public final String CLASS_NAME = "com.ibm.ac.si.nls.SIMessagesNLS_pl";
   static public final String InternalFailure = "InternalFailure";
   static public final String SIInitialized = "SIInitialized";
   static public final String SIAlreadyInUse = "SIAlreadyInUse";

   public Object[][] getContents()
      {
      return CONTENTS;
      }

   private static final Object[][] CONTENTS =
   {
      { "InternalFailure", "ACUSI0000E Wystąpił błąd wewnętrzny. Kod błędu {0}. Skontaktuj się z przedstawicielem serwisu." },
   
      { "SIInitialized", "ACUSI0001I Środowisko wykonawcze programu Solution Install zostało zainicjowane." },
   
      { "SIAlreadyInUse", "ACUSI0002E Środowisko wykonawcze programu Solution Install jest już używane. Ponów próbę później." }

   };
}
