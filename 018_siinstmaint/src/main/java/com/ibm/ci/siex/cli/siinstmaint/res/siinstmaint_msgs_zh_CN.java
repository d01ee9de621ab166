/*
 * Provides Simplified Chinese text for the de_instmaint maintenance command as a
 * ListResourceBundle selected by the zh_CN suffix on the siinstmaint_msgs base name. For a zh_CN
 * locale, getBundle tries zh_CN, then zh, then the base name, so this class is found first. A
 * plain zh locale never reaches it, because that candidate list lacks the country part. The key
 * constants at the end mirror the first column of CONTENTS so callers can pass fields instead of
 * literals.
 */
package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

/**
 * Everything except getContents and the constants is inherited from ListResourceBundle, including
 * per-bundle caching and parent fallback for keys missing here.
 */
public class siinstmaint_msgs_zh_CN extends ListResourceBundle
{

  /**
   * Only reachable as a static field; since it has no row in CONTENTS, getString cannot return it.
   */
  public static final String COPYRIGHT =
    "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  /**
   * Names this class as package plus simple name, and needs editing whenever either of those
   * changes.
   */
  public static final String CLASS_NAME =
    "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_zh_CN";

  /**
   * Returns the shared static table itself. ListResourceBundle reads it once into its own map and
   * rejects any null key or value with NullPointerException.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * The Chinese values are written as Unicode escapes, which the compiler translates before
   * tokenising, so the source is plain ASCII and builds the same under any file encoding. Keys,
   * option names such as -force and identifiers like ACUEX1262E are left unescaped and identical
   * to the other bundles. Newlines and tabs inside the help and usage strings fix the printed
   * layout. SIINSTMAINT_NAME ends in a different colon character from the other bundles' ASCII
   * colon. In InstallingMDVs the slots {0}, {1} and {2} keep their indices though their order in
   * the sentence follows Chinese word order.
   */
  private static final Object[][] CONTENTS = {
  //-- LOCALIZE ME
    { "SIINSTMAINT_HELP", "\u547d\u4ee4\u9009\u9879\uff1a\n"
        + "-disc <discriminant>\n"
        + "\u8bc6\u522b\u7279\u5b9a\u7684\u5df2\u5b89\u88c5\u5e94\u7528\u7a0b\u5e8f\u5b9e\u4f8b\u3002\u5728 Deployment Engine \u4e2d\uff0c\n"
        + "\u503c <discriminant> \u901a\u5e38\u662f\uff08\u4f46\u4e0d\u603b\u662f\uff09\n"
        + "\u5e94\u7528\u7a0b\u5e8f\u7684\u5b89\u88c5\u76ee\u5f55\u8def\u5f84\u3002\u4f46\u662f\u5224\u522b\u5f0f\u53ef\u4ee5\u5177\u6709\n"
        + "\u9664\u5b89\u88c5\u76ee\u5f55\u4ee5\u5916\u7684\u6807\u8bc6\u3002\u5982\u679c\u5df2\u5b89\u88c5\u540c\u4e00\u5e94\u7528\u7a0b\u5e8f\n"
        + "\u7684\u591a\u4e2a\u5b9e\u4f8b\uff0c\u5219\u9700\u8981\u6b64\u9009\u9879\u3002\n"
        + "-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n"
        + "\u6307\u5b9a\u8981\u4f5c\u4e3a\u7ef4\u62a4\u6765\u90e8\u7f72\u7684\u8f6f\u4ef6\u5305\u7684\u6587\u4ef6\u540d\u3002\n"
        + "-mfile \u9009\u9879\u7684\u503c\u53ef\u4ee5\u662f\u4e00\u4e2a\u6216\u591a\u4e2a\u4fee\u8ba2\u8f6f\u4ef6\u5305\u7684\n"
        + "\u6587\u4ef6\u540d\uff08\u7528\u7a7a\u683c\u9694\u5f00\uff09\uff0c\u4e5f\u53ef\u4ee5\u662f\u5355\u4e2a\u589e\u91cf\u66f4\u65b0\n"
        + "\u8f6f\u4ef6\u5305\u7684\u6587\u4ef6\u540d\u3002\u8bf7\u6307\u5b9a\u6807\u51c6\u6587\u4ef6\u540d\u503c\uff0c\u9664\u975e\u60a8\u8981\n"
        + "\u4ee5\u672c\u5730\u65b9\u5f0f\u5411\u5c06\u90e8\u7f72\u7684\u8f6f\u4ef6\u5305\u8fd0\u884c\u8be5\u547d\u4ee4\u3002\n"
        + "-force\n"
        + "\u6307\u5b9a\u5b89\u88c5\u4fee\u8ba2\u6216\u589e\u91cf\u66f4\u65b0\u8f6f\u4ef6\u5305\uff0c\n"
        + "\u800c\u4e0d\u7ba1\u6709\u9519\u8bef\u6307\u793a\u68c0\u67e5\u5931\u8d25\u3002\u5f3a\u5236\u8fdb\u884c\u7ef4\u62a4\n"
        + "\u5904\u7406\u800c\u4e0d\u7ba1\u68c0\u67e5\u5931\u8d25\u662f\u5f88\u5371\u9669\u7684\u3002\u4f8b\u5982\uff0c\u5982\u679c\u68c0\u67e5\u7531\u4e8e\n"
        + "\u5185\u5b58\u9700\u6c42\u672a\u6ee1\u8db3\u800c\u5931\u8d25\uff0c\u5219\u5f3a\u5236\u7ee7\u7eed\u90e8\u7f72\u5c06\u6700\u7ec8\n"
        + "\u5bfc\u81f4\u7ef4\u62a4\u90e8\u7f72\u7531\u4e8e\u7f3a\u5c11\u8db3\u591f\u7684\u5185\u5b58\u800c\u5931\u8d25\u3002\n"
        + "\u5373\u4f7f\u5f3a\u5236\u6267\u884c\u6210\u529f\uff0c\u5347\u7ea7\u540e\u7684\u5e94\u7528\u7a0b\u5e8f\u53ef\u80fd\u4e0d\u518d\n"
        + "\u6b63\u5e38\u8fd0\u884c\uff0c\u6216\u8005\u6839\u672c\u65e0\u6cd5\u8fd0\u884c\u3002\u56e0\u6b64\uff0c\u8bf7\u8c28\u614e\u4f7f\u7528 -force \u9009\u9879\u3002\n"
        + "\u5728\u4f7f\u7528 -force \u9009\u9879\u4e4b\u524d\uff0c\u5411\u5e94\u7528\u7a0b\u5e8f\u7684\u652f\u6301\u4eba\u5458\u8fdb\u884c\n"
        + "\u54a8\u8be2\u662f\u5f88\u597d\u7684\u505a\u6cd5\u3002\n"
        + "-help | -h | -?\n"
        + "\u663e\u793a\u6b64\u547d\u4ee4\u7684\u5e2e\u52a9\u3002\n"
        + "-usage\n"
        + "\u663e\u793a\u6b64\u547d\u4ee4\u7684\u7528\u6cd5\u4fe1\u606f\u3002" },
    { "SIINSTMAINT_INFO", "\u6b64\u547d\u4ee4\u7528\u4e8e\u90e8\u7f72\u7ef4\u62a4\u4ee5\u4fee\u6539\u6216\u5347\u7ea7\u5148\u524d\u5b89\u88c5\u7684\u5e94\u7528\u7a0b\u5e8f\u3002\n" },
    { "SIINSTMAINT_NAME", "\nde_instmaint\uff1a" },
    { "SIINSTMAINT_USAGE", "\u547d\u4ee4\u8bed\u6cd5\uff1a\n"
        + "de_instmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n"
        + "\t\t\t[-force]\n" + "de_instmaint\t-help | -h | -?\n"
        + "de_instmaint\t-usage\n" },
    { "START_END_LINE", "--------------------------------------------------------------------------------" },
    { "Exception", "ACUEX1262E Deployment Engine \u4e2d\u53d1\u751f\u5904\u7406\u9519\u8bef\uff0c\u60a8\u65e0\u6cd5\u81ea\u5df1\u89e3\u51b3\u3002" },
    { "ExceptionStack", "ACUEX1263E Deployment Engine \u65e0\u6cd5\u5904\u7406 de_instmaint \u547d\u4ee4\u3002" },
    { "SEELOG", "ACUEX1264I \u8bf7\u53c2\u9605\u65e5\u5fd7\u6587\u4ef6 {0} \u4ee5\u83b7\u53d6\u8be6\u7ec6\u4fe1\u606f\u3002" },
    { "SIReturnedMessage", "ACUEX1265E Deployment Engine \u8fd4\u56de\u4e86\u4ee5\u4e0b\u6d88\u606f\uff1a\n {0} " },
    { "EmptyMessage", "{0} " },
    { "RequestCompletedSuccessfully", "\u8bf7\u6c42\u5df2\u6210\u529f\u5b8c\u6210\u3002" },
    { "RequestCompletedUnSuccessfully", "\u8bf7\u6c42\u65e0\u6cd5\u5b8c\u6210\u3002" },
    { "InstallingMDVs", "\u6b63\u5728\u5b89\u88c5\u7ef4\u62a4\u5305\uff1a  {0} \uff08\u5171 {1}\uff09 \uff1a {2} " },
    { "InstallingMDV", "\u6b63\u5728\u5b89\u88c5\u7ef4\u62a4\u5305\uff1a {0} " },
    { "pleaseWait", "\u8bf7\u7a0d\u5019..." },
  };

  /**
   * Each constant's value is its own name, so a key changed only in CONTENTS or only here makes
   * that lookup fail with MissingResourceException unless a parent bundle supplies the key.
   */
  public static final String SIINSTMAINT_HELP = "SIINSTMAINT_HELP";
  public static final String SIINSTMAINT_INFO = "SIINSTMAINT_INFO";
  public static final String SIINSTMAINT_NAME = "SIINSTMAINT_NAME";
  public static final String SIINSTMAINT_USAGE = "SIINSTMAINT_USAGE";
  public static final String START_END_LINE = "START_END_LINE";
  /**
   * Within this class the bare name Exception in an expression means this field, since a variable
   * obscures a type of the same name; where a type is expected it still means java.lang.Exception.
   */
  public static final String Exception = "Exception";
  public static final String ExceptionStack = "ExceptionStack";
  public static final String SEELOG = "SEELOG";
  public static final String SIReturnedMessage = "SIReturnedMessage";
  public static final String EmptyMessage = "EmptyMessage";
  public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
  public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
  /**
   * InstallingMDVs needs three arguments and InstallingMDV one; passing fewer leaves the
   * higher-numbered slots unfilled in the printed line.
   */
  public static final String InstallingMDVs = "InstallingMDVs";
  public static final String InstallingMDV = "InstallingMDV";
  public static final String pleaseWait = "pleaseWait";

}
