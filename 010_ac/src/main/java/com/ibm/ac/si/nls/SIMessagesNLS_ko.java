/*
 * Supplies Korean text for three message keys as a ListResourceBundle: getContents hands back a
 * static key/value table, and the _ko class-name suffix lets ResourceBundle.getBundle choose it
 * over the base SIMessagesNLS bundle for a Korean locale. Each value starts with a message ID, and
 * InternalFailure carries a MessageFormat placeholder {0}.
 */
package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

public class SIMessagesNLS_ko extends ListResourceBundle
{

   static public final String COPYRIGHT = 
      "Begin Copyright ACOM-SIT " +
      "(C) COPYRIGHT Example Vendor 2003, 2004. " +
      "All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication " +
      "or disclosure restricted by GSA ADP Schedule Contract with " +
      "Example Vendor. " +
      "End Copyright";

   static public final String CLASS_NAME = "com.ibm.ac.si.nls.SIMessagesNLS_ko";
   /**
    * Each key constant must equal the first element of a row in CONTENTS, character for character;
    * looking up a key that has no row throws MissingResourceException.
    */
   static public final String InternalFailure = "InternalFailure";
   static public final String SIInitialized = "SIInitialized";
   static public final String SIAlreadyInUse = "SIAlreadyInUse";

   public Object[][] getContents()
      {
      // The same static array instance is returned on every call.
      return CONTENTS;
      }

   private static final Object[][] CONTENTS =
   {
      { "InternalFailure", "ACUSI0000E \ub0b4\ubd80 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc624\ub958 \ucf54\ub4dc\ub294 {0}\uc785\ub2c8\ub2e4. " +
      "\ubb38\uc81c\ub97c \ud574\uacb0\ud558\ub824\uba74 \uc9c0\uc6d0 \ub300\ud45c\ubd80\uc5d0 \ubb38\uc758\ud558\uc2ed\uc2dc\uc624." },
   
      { "SIInitialized", "ACUSI0001I \uc194\ub8e8\uc158 \uc124\uce58 \ub7f0\ud0c0\uc784\uc774 \ucd08\uae30\ud654\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
   
      { "SIAlreadyInUse", "ACUSI0002E \uc194\ub8e8\uc158 \uc124\uce58 \ub7f0\ud0c0\uc784\uc774 \uc774\ubbf8 \uc0ac\uc6a9 \uc911\uc785\ub2c8\ub2e4. \ub098\uc911\uc5d0 \uc791\uc5c5\uc744 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." }

   };
}
