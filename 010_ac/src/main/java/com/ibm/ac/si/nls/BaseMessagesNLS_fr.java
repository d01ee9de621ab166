/*
 * Supplies a small French-variant ListResourceBundle. Its class name ends in _fr, the suffix
 * ResourceBundle.getBundle appends to a base name when it searches for French messages, and
 * getContents returns the static CONTENTS table of key and message pairs; keys absent here are
 * looked up in whatever parent bundle getBundle links in.
 */
package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

public class BaseMessagesNLS_fr extends ListResourceBundle
{
   public static final String COPYRIGHT = "[~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~l'été~ Bégin Côpyright ACOM-SIT (C) COPYRIGHT EXAMPLE VENDOR INC. 2003, 2004. All Rights Réservéd. US Gôvérnmént Usérs Réstrictéd Rights - Usé, dûplicàtiôn ôr disclôsûré réstrictéd by GSA ADP Schédûlé Côntràct with Example Vendor Inc. End Côpyright]";
   /**
    * Equals this class's fully qualified name.
    */
   public static final String CLASS_NAME = "com.ibm.ac.si.nls.BaseMessagesNLS_fr";

   /************************************************************/
   /*   Constants used for keys in the message file            */
   /************************************************************/

   // Sample message key
   public static final String XXXXXX = "XXXXXX";

   /**
    * Its message fills {0} with a location and {1} with a required byte count. Because this text
    * has placeholders, its apostrophes are doubled: MessageFormat prints '' as one apostrophe and
    * treats a lone ' as the start of quoted text.
    */
   public static final String insufficient_disk_space = "insufficient_disk_space";

 /********************************************/
/*  The actual Bundle contents follow       */
/********************************************/

   public Object[][] getContents()
   {
      return CONTENTS;
   }
   static final private Object[][] CONTENTS =
      {

// ========================================================================
// =======================  vvv START MESSAGES  vvv  ====================
// ========================================================================

{"XXXXXX" ,"ACUCMNNNNE [~~~~~~~~~~~~~~~l'été~ SAMPLE MESSAGE]"},

{"insufficient_disk_space" ,"ACUIN9001E [~~~~~~~~~~~~~~~~~~~~~~~~~~~~~l''été~ Avàilàblé disk spàcé fôr thé fôllôwing lôcàtiôn,] {0} [~~~~~~~~~~~~~~~~~~~~~l''été~ , is insûfficiént. (Réqûiréd bytés,] {1} [~~~~l''été~ )]"},

// ========================================================================
// =======================  ^^^ END MESSAGES  ^^^  ======================
// ========================================================================
   };
}
