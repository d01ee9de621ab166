package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

public class SIMessagesNLS_zh_CN extends ListResourceBundle
{

   static public final String COPYRIGHT = 
      "Begin Copyright ACOM-SIT " +
      "(C) COPYRIGHT Example Vendor 2003, 2004. " +
      "All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication " +
      "or disclosure restricted by GSA ADP Schedule Contract with " +
      "Example Vendor. " +
      "End Copyright";

   static public final String CLASS_NAME = "com.ibm.ac.si.nls.SIMessagesNLS_zh_CN";
   static public final String InternalFailure = "InternalFailure";
   static public final String SIInitialized = "SIInitialized";
   static public final String SIAlreadyInUse = "SIAlreadyInUse";

   public Object[][] getContents()
      {
      // ListResourceBundle reads the pairs from this array when the bundle is first queried, and
      // the same array is returned on every call.
      return CONTENTS;
      }

   /**
    * Only the wording is translated; the ID prefix and {0} are kept as in the other locales so
    * output can be matched across languages.
    */
   private static final Object[][] CONTENTS =
   {
   //ACUSI0000E 
      { "InternalFailure", "ACUSI0000E \u5df2\u53d1\u751f\u5185\u90e8\u9519\u8bef\u3002\u9519\u8bef\u4ee3\u7801\u662f {0}\u3002 \u8981\u89e3\u51b3\u8be5\u95ee\u9898\uff0c\u8bf7\u4e0e\u60a8\u7684\u652f\u6301\u4ee3\u8868\u8054\u7cfb\u3002" },
   //ACUSI0001I 
      { "SIInitialized", "ACUSI0001I \u5df2\u521d\u59cb\u5316 Solution Install \u8fd0\u884c\u65f6\u3002" },
   //ACUSI0002E 
      { "SIAlreadyInUse", "ACUSI0002E \u3000\u3000\u3000\u3000\u3000Solution Install \u8fd0\u884c\u65f6\u5df2\u5728\u4f7f\u7528\u4e2d\u3002\u8bf7\u7a0d\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002" }

   };
}
