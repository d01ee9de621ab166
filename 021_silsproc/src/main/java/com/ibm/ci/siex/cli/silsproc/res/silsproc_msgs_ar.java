/*
 * Arabic variant of the list-processes messages, picked by ResourceBundle for Arabic locales; any
 * key missing here falls back to the default silsproc_msgs bundle. Keys, message identifiers and
 * command syntax are left untranslated, so the output still matches the options runCommand parses.
 */
package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

public class silsproc_msgs_ar extends ListResourceBundle {

    public static final String COPYRIGHT = "مواد مرخصة - مملوكة لشركة Examplesoft " +
                                          "\u200f(C)\u200f حقوق النشر لشركة \u200fExamplesoft Ltd.\u200f 2004، 2006. " +
                                          "كل الحقوق محفوظة حقوق مقصورة على مستخدمي " +
                                          "الولايات المتحدة الأمريكية - حقوق الاستخدام أو " +
                                          "النشر أو الاعلان تعتبر حقوق مقصورة بموجب الاتفاقية " +
                                          "\u200fGSA ADP Schedule Contract\u200f مع شركة \u200fExamplesoft Ltd.\u200f";

    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_ar";

    public static final String SILSPROC_NAME = "SILSPROC_NAME";

    public static final String SILSPROC_INFO = "SILSPROC_INFO";

    public static final String SILSPROC_USAGE = "SILSPROC_USAGE";

    public static final String SILSPROC_HELP = "SILSPROC_HELP";

    public static final String START_END_LINE = "START_END_LINE";

    public static final String ListProcessException = "ListProcessException";

    public static final String ListProcessExceptionStack = "ListProcessExceptionStack";

    public static final String SEELOG = "SEELOG";

   /**
    * Only the text after each message identifier is translated; SEELOG keeps its {0} slot, which
    * receives the log file name when ListProcess logs a failure.
    */
   private static final  Object[][] CONTENTS = {
    {SILSPROC_NAME, "\nde_lsproc:"},

    {SILSPROC_INFO, "هذا الأمر يعرض كل النسخ الاحتياطية لقاعدة بيانات التركيب والمسح الضوئي للملفات. " +
                    "(ملحوظة: يمكن اصدار هذا الأمر في بيئة تشغيل Deployment Engine " +
                    "الذي يتم تركيبه في نمط مستخدمين متعددين فقط.)\n"},

    {SILSPROC_USAGE, "صيغة الأمر:\nde_lsproc\nde_lsproc\t-help | -h | -?\nde_lsproc\t-usage"},

    {SILSPROC_HELP, "\nاختيارات الأمر:\n-help | -h | -?\nيعرض معلومات مساعدة عن هذا الأمر.\n" +
                    "-usage\nيعرض معلومات الاستخدام الخاصة بهذا الخطا."},

    {START_END_LINE, "--------------------------------------------------------------------------------"},

    {ListProcessException, "ACUEX1455E حدث خطأ في التشغيل في Deployment Engine لن يمكنك حله بنفسك."},

    {ListProcessExceptionStack, "ACUEX1456E لم يتمكن Deployment Engine من تشغيل الأمر de_lsproc."},

    {SEELOG, "ACUEX1457I أنظر ملف الأخطاء{0} للتعرف على التفاصيل."}
  };

/**
 * Returns the shared array itself; ListResourceBundle reads it once into its lookup map, where a
 * null key or value raises NullPointerException.
 */
public java.lang.Object[][] getContents() {
    return CONTENTS;
}

}
