/*
 * Traditional Chinese table for zh_TW; because the country part is set, a Taiwan locale selects
 * this class while zh_CN selects the Simplified one, and both share the keys and message IDs of
 * the constants.
 */
package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

public class SIMessagesNLS_zh_TW extends ListResourceBundle
{

   static public final String COPYRIGHT = 
      "Begin Copyright ACOM-SIT " +
      "(C) COPYRIGHT Example Vendor 2003, 2004. " +
      "All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication " +
      "or disclosure restricted by GSA ADP Schedule Contract with " +
      "Example Vendor. " +
      "End Copyright";

   /**
    * CLASS_NAME repeats the fully qualified class name as a literal, so it has to be edited by
    * hand if the class is renamed or moved.
    */
   static public final String CLASS_NAME = "com.ibm.ac.si.nls.SIMessagesNLS_zh_TW";
   static public final String InternalFailure = "InternalFailure";
   static public final String SIInitialized = "SIInitialized";
   static public final String SIAlreadyInUse = "SIAlreadyInUse";

   public Object[][] getContents()
      {
      // The same static array is returned on every call.
      return CONTENTS;
      }

   private static final Object[][] CONTENTS =
   {
      //ACUSI0000E 
      { "InternalFailure", "ACUSI0000E \u767c\u751f\u5167\u90e8\u932f\u8aa4\u3002\u932f\u8aa4\u78bc\u70ba {0}\u3002 \u8acb\u806f\u7d61\u60a8\u7684\u670d\u52d9\u4ee3\u8868\u4f86\u89e3\u6c7a\u554f\u984c\u3002" },
      //ACUSI0001I 
      { "SIInitialized", "ACUSI0001I \u5df2\u8d77\u59cb\u8a2d\u5b9a\u89e3\u6c7a\u65b9\u6848\u5b89\u88dd\u57f7\u884c\u6642\u671f\u3002" },
      //ACUSI0002E 
      { "SIAlreadyInUse", "ACUSI0002E \u89e3\u6c7a\u65b9\u6848\u5b89\u88dd\u57f7\u884c\u6642\u671f\u6b63\u5728\u4f7f\u7528\u4e2d\u3002\u8acb\u7a0d\u5019\u518d\u5617\u8a66\u4f5c\u696d\u4e00\u6b21\u3002" }

   };
}
