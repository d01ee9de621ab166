/*
 * Supplies the Simplified Chinese text for the de_uninstapp command's messages, as the zh_CN
 * variant of the siuninstprod_msgs resource bundle. ResourceBundle.getBundle picks this class when
 * the requested locale matches the "_zh_CN" suffix. ListResourceBundle calls getContents once and
 * caches the rows as a map. Callers look text up by the public key constants declared below, which
 * double as the first element of each row. Any key missing here falls back through the "_zh"
 * bundle and then the base bundle, where those exist.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so lookup, key listing and parent fallback are inherited; this class
 * only provides the data.
 */
public class siuninstprod_msgs_zh_CN extends ListResourceBundle {

   /**
    * A compile-time constant that is inlined into any class reading it, and not part of CONTENTS,
    * so getString with any key never yields this text.
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp."
			 +" 2004, 2006. All Rights Reserved "
			 +"US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule "
			 +"Contract with IBM Corp.";

   /**
    * Has to equal the package plus the class name declared here; the compiler does not check this,
    * so a rename leaves the literal out of date.
    */
   public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_zh_CN"; 
   
   /**
    * Returns the shared static CONTENTS array itself; ListResourceBundle copies its rows into a
    * map on the first lookup, throwing NullPointerException if any key or value is null.
    */
   public Object[][] getContents() {
      return CONTENTS;
   }
   
   /**
    * Every key constant's value equals its own identifier, and the same set appears in each locale
    * file shown, so one constant works against whichever variant getBundle selects.
    */
   public static final String SIUNINSTPROD_NAME = "SIUNINSTPROD_NAME";
   public static final String SIUNINSTPROD_INFO = "SIUNINSTPROD_INFO";
   public static final String SIUNINSTPROD_USAGE = "SIUNINSTPROD_USAGE";
   public static final String SIUNINSTPROD_HELP = "SIUNINSTPROD_HELP";
   public static final String START_END_LINE = "START_END_LINE";
   /**
    * Within this class, Exception used as a value refers to this String field; code here that
    * throws or catches still gets java.lang.Exception, because a type position never resolves to a
    * field.
    */
   public static final String Exception = "Exception";
   public static final String ExceptionStack = "ExceptionStack";
   public static final String SuccessfullyUninstalled = "SuccessfullyUninstalled";
   public static final String ProductNotUnique = "ProductNotUnique";
   public static final String ProductCannotBeFound = "ProductCannotBeFound";
   public static final String ProductCannotBeUninstalled = "ProductCannotBeUninstalled";
   public static final String AggregateByOtherProduct = "AggregateByOtherProduct";
   /**
    * The message holds a single {0} placeholder that must be replaced by the caller, typically
    * through MessageFormat, before output.
    */
   public static final String SEELOG = "SEELOG";
   /**
    * The only key written in lower case; lookups are case-sensitive, so callers must use this
    * constant or this exact spelling.
    */
   public static final String sinotrunning = "sinotrunning";
   
   private static final Object[][] CONTENTS = {
         
   /*
    *  TRANSLATORS: Note: Text within single quotes will be viewed by
    *  the user as shown; therefore, you should not translate the text
    *  between single quotes.  Also, anything between braces is for substitution
    *  and cannot be translated.  For example:  Cannot open file '{0}'.
    */

   // TRANSLATORS: This message provides general information about the command or class.
   {SIUNINSTPROD_NAME, "\nde_uninstapp\uFF1A"},

   // TRANSLATORS: This message provides general information about the command or class.
   {SIUNINSTPROD_INFO, "\u6B64\u547D\u4EE4\u7528\u4E8E\u4ECE\u8BA1\u7B97\u673A\u4E2D\u9664\u53BB\u5148\u524D\u5DF2\u5B89\u88C5\u7684\u5E94\u7528\u7A0B\u5E8F\u3002"
+"\u5378\u8F7D\u5E94\u7528\u7A0B\u5E8F\u4F1A\u5BFC\u81F4\u4ECE\u8BA1\u7B97\u673A\u4E2D\u9664\u53BB\u4E0E\u8BE5\u5E94\u7528\u7A0B\u5E8F\u76F8\u5173\u8054\u7684\u6240\u6709\u6587\u4EF6\uFF0C"
+"\u4EE5\u53CA\u4ECE Deployment Engine \u5B89\u88C5\u6570\u636E\u5E93\u4E2D\u9664\u53BB\u8BE5\u5E94\u7528\u7A0B\u5E8F\u7684\u6240\u6709\u6761\u76EE\u3002"
+"\u4F46\u662F\uFF0C\u5728\u9664\u53BB\u4EFB\u4F55\u9879\u4E4B\u524D\uFF0CDeployment Engine \u5C06\u9996\u5148\u6267\u884C\u68C0\u67E5\u4EE5"
+"\u4E86\u89E3\u662F\u5426\u6709\u4EFB\u4F55\u5176\u4ED6\u8F6F\u4EF6\u4F9D\u8D56\u4E8E\u8BE5\u5E94\u7528\u7A0B\u5E8F\u3002\n"},

   // TRANSLATORS: This message describes how to enter the command.
   {SIUNINSTPROD_USAGE, "\u547D\u4EE4\u8BED\u6CD5\uFF1A"
+"\n"+"de_uninstapp\t-uuid <UUID> [-disc <discriminant>] [-force]"
+"\n"+"de_uninstapp\t-disc <discriminant> [-uuid <UUID>] [-force]"
+"\n"+"de_uninstapp\t-help | -h | -?"
+"\n"+"de_uninstapp\t-usage"+"\n"},

   // TRANSLATORS: This message describes the options available to the command writer.
   {SIUNINSTPROD_HELP, "\u547D\u4EE4\u9009\u9879\uFF1A"
+"\n"+"-uuid <UUID>"
+"\n"+"\u6307\u5B9A\u5E94\u7528\u7A0B\u5E8F\u7684\u552F\u4E00\u6807\u8BC6\u3002\u5C3D\u7BA1\u503C <UUID> \u5BF9"
+"\n"+"\u6BCF\u4E2A\u5E94\u7528\u7A0B\u5E8F\u662F\u552F\u4E00\u7684\uFF0C\u4F46\u5BF9\u6BCF\u4E2A\u5E94\u7528\u7A0B\u5E8F\u5B9E\u4F8B\u5E76\u4E0D\u662F\u552F\u4E00\u7684\u3002\u56E0\u6B64\uFF0C"
+"\n"+"\u8FD8\u5FC5\u987B\u4E3A\u5E94\u7528\u7A0B\u5E8F\u5B9E\u4F8B\u6307\u5B9A\u5224\u522B\u5F0F\u6765\u552F\u4E00\u5730"
+"\n"+"\u8BC6\u522B\u5B83\u3002"
+"\n"+"-disc <discriminant>"
+"\n"+"\u8BC6\u522B\u7279\u5B9A\u7684\u5DF2\u5B89\u88C5\u5E94\u7528\u7A0B\u5E8F\u5B9E\u4F8B\u3002\u5728 Deployment Engine \u4E2D\uFF0C"
+"\n"+"\u503C <discriminant> \u901A\u5E38\u662F\uFF08\u4F46\u4E0D\u603B\u662F\uFF09"
+"\n"+"\u5E94\u7528\u7A0B\u5E8F\u7684\u5B89\u88C5\u76EE\u5F55\u8DEF\u5F84\u3002\u4F46\u662F\u5224\u522B\u5F0F\u53EF\u4EE5\u5177\u6709"
+"\n"+"\u9664\u5B89\u88C5\u76EE\u5F55\u4EE5\u5916\u7684\u6807\u8BC6\u3002\u540C\u65F6\u6307\u5B9A -uuid \u548C -disc \u9009\u9879"
+"\n"+"\u53EF\u552F\u4E00\u5730\u8BC6\u522B\u5DF2\u5B89\u88C5\u7684\u5E94\u7528\u7A0B\u5E8F\u5B9E\u4F8B\u3002\u5728\u5378\u8F7D"
+"\n"+"\u5E94\u7528\u7A0B\u5E8F\u65F6\uFF0C\u8BF7\u540C\u65F6\u6307\u5B9A\u5224\u522B\u5F0F\u548C UUID\uFF08\u9664\u975E\u5176\u4E2D"
+"\n"+"\u4E00\u4E2A\u662F\u552F\u4E00\u7684\uFF09\u3002"
+"\n"+"-force"
+"\n"+"\u6307\u5B9A\u9664\u53BB\u5E94\u7528\u7A0B\u5E8F\uFF0C\u800C\u4E0D\u7BA1\u6709\u9519\u8BEF\u6307\u793A"
+"\n"+"\u68C0\u67E5\u5931\u8D25\u3002\u5F3A\u5236\u9664\u53BB\u5E94\u7528\u7A0B\u5E8F\u800C\u4E0D\u7BA1\u68C0\u67E5\u5931\u8D25"
+"\n"+"\u662F\u5F88\u5371\u9669\u7684\u3002\u4F8B\u5982\uFF0C\u82E5\u5F3A\u5236\u9664\u53BB\u5E94\u7528\u7A0B\u5E8F\uFF0C\u4F9D\u8D56"
+"\n"+"\u4E8E\u5DF2\u9664\u53BB\u8F6F\u4EF6\u7684\u4EFB\u4F55\u8F6F\u4EF6\u90FD\u53EF\u80FD\u4E0D\u518D\u6B63\u5E38\u8FD0\u884C\u3002"
+"\n"+"\u56E0\u6B64\uFF0C\u8BF7\u8C28\u614E\u4F7F\u7528 -force \u9009\u9879\u3002\u5728\u4F7F\u7528 -force \u9009\u9879\u4E4B\u524D\uFF0C"
+"\n"+"\u5411\u5E94\u7528\u7A0B\u5E8F\u7684\u652F\u6301\u4EBA\u5458\u8FDB\u884C\u54A8\u8BE2\u662F\u5F88\u597D\u7684\u505A\u6CD5\u3002\u5982\u679C\u672A\u6307\u5B9A\u6B64"
+"\n"+"\u9009\u9879\uFF0C\u800C\u4E14\u5B58\u5728\u4F9D\u8D56\u5E94\u7528\u7A0B\u5E8F\uFF0C\u5219\u8BE5\u547D\u4EE4\u4F1A\u8FD4\u56DE\u9519\u8BEF\u6D88\u606F\uFF0C"
+"\n"+"\u5176\u4E2D\u5217\u51FA\u4E0E\u9700\u8981\u9664\u53BB\u7684\u4F9D\u8D56\u5E94\u7528\u7A0B\u5E8F\u76F8\u5173\u8054\u7684 UUID\u3002"
+"\n"+"-help | -h | -?"
+"\n"+"\u663E\u793A\u6B64\u547D\u4EE4\u7684\u5E2E\u52A9\u3002"
+"\n"+"-usage"
+"\n"+"\u663E\u793A\u6B64\u547D\u4EE4\u7684\u7528\u6CD5\u4FE1\u606F\u3002"},

   // TRANSLATORS: Note: "Deployment Engine" is a product name and should not be translated.
   {START_END_LINE, "--------------------------------------------------------------------------------"},
   {Exception, "ACUEX1761E Deployment Engine \u4E2D\u53D1\u751F\u5904\u7406\u9519\u8BEF\uFF0C\u60A8\u65E0\u6CD5\u81EA\u5DF1\u89E3\u51B3\u3002"},
   {ExceptionStack, "ACUEX1762E Deployment Engine \u65E0\u6CD5\u5904\u7406 de_uninstapp \u547D\u4EE4\u3002"},
   {SuccessfullyUninstalled, "\u5E94\u7528\u7A0B\u5E8F\u5DF2\u6210\u529F\u5378\u8F7D\u3002"},
   {ProductNotUnique, "ACUEX1765E \u672A\u552F\u4E00\u5730\u6307\u5B9A\u5E94\u7528\u7A0B\u5E8F\u3002\u8BF7\u540C\u65F6\u4F7F\u7528 -uuid \u548C -disc \u9009\u9879\u3002"},
   {ProductCannotBeFound, "ACUEX1766E Deployment Engine \u65E0\u6CD5\u627E\u5230\u6307\u5B9A\u7684\u5E94\u7528\u7A0B\u5E8F\u3002"},
   {ProductCannotBeUninstalled, "ACUEX1767E Deployment Engine \u65E0\u6CD5\u5378\u8F7D\u6307\u5B9A\u7684\u5E94\u7528\u7A0B\u5E8F\u3002"},
   {AggregateByOtherProduct, "ACUEX1769E \u60A8\u6307\u5B9A\u7684\u5E94\u7528\u7A0B\u5E8F\u662F\u7531\u5176\u4ED6\u5E94\u7528\u7A0B\u5E8F\u805A\u96C6\u7684\u3002\u4E0D\u80FD\u76F4\u63A5\u9664\u53BB\u88AB\u805A\u96C6\u7684\u5E94\u7528\u7A0B\u5E8F\u3002"},
   // Note: {0} is the log filename.
   {SEELOG, "ACUEX1770I \u8BF7\u53C2\u9605\u65E5\u5FD7\u6587\u4EF6 {0} \u4EE5\u83B7\u53D6\u8BE6\u7EC6\u4FE1\u606F\u3002"},
   
   {sinotrunning, "ACUEX1771E Deployment Engine \u672A\u4F5C\u54CD\u5E94\u3002\u8BF7\u9A8C\u8BC1 ACSI \u670D\u52A1\u662F\u5426\u6B63\u5728\u8FD0\u884C\u3002"},
   
};
   
}
