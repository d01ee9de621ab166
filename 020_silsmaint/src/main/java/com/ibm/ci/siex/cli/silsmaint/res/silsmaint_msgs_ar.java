/*
 * Supplies the Arabic text for the list-maintenance command-line tool as a locale bundle. The
 * static initializer builds one key-to-message table, and getContents hands it to the
 * ListResourceBundle machinery. The string constants at the end give callers compile-time names
 * for the same keys. Usage and help texts keep the option names and placeholders such as <UUID>
 * and <discriminant> untranslated, since the user types them literally.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * The _ar suffix lets ResourceBundle.getBundle pick this class for an Arabic locale when asked for
 * the silsmaint_msgs base name in this package. That lookup also needs the implicit public
 * no-argument constructor, so none with parameters should replace it.
 */
public class silsmaint_msgs_ar extends ListResourceBundle {
/**
 * Holds the notice as a constant rather than as a bundle row, so getString never returns it. The
 * right-to-left marks around the Latin runs and the parenthesized symbol keep them in their
 * intended place when the line is shown right to left.
 */
public static final String COPYRIGHT = "مواد مرخصة - مملوكة لشركة IBM " +
		"\u200F(C)\u200F" +
		" حقوق النشر لشركة " +
		"\u200F" +
		"IBM Corp.\u200F 2004، 2006. كل الحقوق محفوظة حقوق مقصورة " +
		"على مستخدمي الولايات المتحدة الأمريكية - حقوق الاستخدام أو النشر أو الاعلان تعتبر حقوق مقصورة بموجب الاتفاقية " +
		"\u200F" +
		"GSA ADP Schedule Contract\u200F" +
		" مع شركة " +
		"\u200F" +
		"IBM Corp.\u200F";
/**
 * Returns the shared static array itself, not a copy. ListResourceBundle reads it once to fill its
 * lookup table, and a null key or value in any row would make that load fail.
 */
public Object[][] getContents()             { return contents_; }
	/**
	 * Each row is a key followed by its message. Keys must stay unique, since the lookup table
	 * holds only one message per key.
	 */
	private static final Object[][] contents_;
    static {
         // Runs once at class initialization, so the table is complete before any getContents
         // call. Embedded \n and \t sequences lay out the usage and help text in aligned lines
         // when printed to a console.
         contents_ = new Object[][]
         {
    		{"SILISTMAINTENANCE_NAME", "\nde_lsmaint:"},
    		{"SILISTMAINTENANCE_INFO", "يعرض هذا الأمر معلومات عن التحديث" +
    				" الذي تم تركيبه للتطبيق.\n"},
    		{"SILISTMAINTENANCE_USAGE", "صيغة الأمر:\n" +
    			"de_lsmaint\t-disc <discriminant> [-uuid <UUID>] [-fixname <fixname_1>\n\t\t" +
    				"<fixname_2> ... <fixname_n> | -updateversion <version>]\n\t\t" +
    				"[-ofile <filename>] [-fmt <format>]\n\t\t" +
    				"[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +
    			"de_lsmaint\t-uuid <UUID> [-disc <discriminant>] [-fixname <fixname_1>\n\t\t" +
    				"<fixname_2> ... <fixname_n> | -updateversion <version>]\n\t\t" +
    				"[-ofile <filename>] [-fmt <format>]\n\t\t" +
    				"[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +
    			"de_lsmaint\t-help | -h | -?\n" +
    			"de_lsmaint\t-usage\n"
        	},
    		{"SILISTMAINTENANCE_HELP", "اختيارات الأمر:\n-uuid <UUID>\n" +
				"يحدد كود التعريف المتفرد للتطبيق. بالرغم من أن قيمة" +
				"<UUID> متفردة\n" +
				"لكل من التطبيقات، فانها غير متفردة لكل من نسخ التطبيق. وعلى ذلك، فقد يجب أن تقوم أيضا\n" +
				"بتحديد تمييز لنسخة التطبيق، لكي يتم تعريفه بشكل متفرد.\n\n" +
				"-disc <discriminant>\n" +
				"يقوم بتعريف نسخة محددة من التطبيق. في Deployment Engine،\n" +
				"عادة وليس دائما ما تكون قيمة <discriminant>، هي مسار الدليل\n" +
				"الذي تم به تركيب التطبيق. ولكن يمكن التمييز\n" +
				"للحصول على أكواد تعريف تختلف عن دليل التركيب. تحديد الاختيارات -uuid و -disc\n" +
				"معا يقوم بتعريف النسخة التي تم تركيبها من التطبيق بشكل متفرد.\n" +
				"-updateversion <version>\n" +
				"يحدد نسخة التحديث المتدرجة التي تم تركيبها للاستعلام. حزمة برامج التحديث\n" +
				"المتدرج لا يجب أن تكون موجودة على الحاسب.\n" +
				"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" +
				"يحدد واحد أو أكثر من أسماء التصحيحات، مفصولة بمسافات للاستعلام.\n" +
				"-ofile <filename>\n" +
				"يحدد اسم ملف المخرجات الذي سيتم به حفظ نتائج الاستعلام.\n" +
				"اذا لم يتم تحديد الاختيار -ofile، سيتم عرض نتائج الاستعلام، ولكن\n" +
				"لن يتم حفظها في ملف المخرجات.\n" +
				"-fmt <format>\n" +
				"يعرض نسق نتائج الاستعلام. هذا الاختيار يدعم النسق\n" +
				"التالية: xml، text، html، csv. اذا لم يتم تحديد نسق، فان القيمة المفترضة هيtext.\n" +
				"-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" +
				"يعرض أسماء المجال المحددة فقط، مع القيم الخاصة بهم.\n" +
				"قم بتوضيح أسماء واحد أو أكثر من المجالات، مفصولة بمسافات. يمكنك\n" +
				"تحديد أي من أسماء المجالات التالية: fixname، updateversion، maintbuildlevel،\n" +
				"maintinstalldate، mainttype. اذا لم يتم تحديد الاختيار -field، سيتم عرض كل المجالات.\n\n" +
				"-help | -h | -?\nيعرض معلومات مساعدة عن هذا الأمر.\n" +
				"-usage\nيعرض معلومات الاستخدام الخاصة بهذا الخطا."
    		},
    		{"START_END_LINE", "--------------------------------------------------------------------------------"},
    		{"ListMaintenanceException", "ACUEX1355E حدث خطأ في التشغيل في Deployment Engine لن يمكنك حله بنفسك."},
    		{"ListMaintenanceExceptionStack", "ACUEX1356E لم يتمكن Deployment Engine من تشغيل الأمر de_lsmaint."},
    		{"ExtraFields", "ACUEX1357E الاختيار -field له قيم أكثر مما هو مسموح به."},
    		{"CannotCreateQuery", "ACUEX1358E لا يمكن تكوين استعلام."},
    		{"CannotGetResultFromSI", "ACUEX1360E لا يمكن استرجاع نتائج الاستعلام من قاعدة البيانات."},
    		{"SEELOG", "ACUEX1363I أنظر ملف الأخطاء{0} للتعرف على التفاصيل."},
    		{"ListMaintenance_Success",	"تم الطلب بنجاح."},
    		};
    }

     // MessageKeys needed as compile-time constants
     public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_ar";
     
     /**
      * Each constant's value equals its own name and the matching key in contents_, so passing it
      * to getString finds that row. Renaming a key in only one of the two places makes the lookup
      * throw MissingResourceException.
      */
     public static final String SILISTMAINTENANCE_NAME="SILISTMAINTENANCE_NAME";
     public static final String SILISTMAINTENANCE_INFO="SILISTMAINTENANCE_INFO";
     public static final String SILISTMAINTENANCE_USAGE="SILISTMAINTENANCE_USAGE";
     public static final String SILISTMAINTENANCE_HELP="SILISTMAINTENANCE_HELP";
     public static final String START_END_LINE="START_END_LINE";
     public static final String ListMaintenanceException="ListMaintenanceException";
     public static final String ListMaintenanceExceptionStack="ListMaintenanceExceptionStack";
     /**
      * Names the error message for an -field option given more values than allowed.
      */
     public static final String ExtraFields="ExtraFields";
     public static final String CannotCreateQuery="CannotCreateQuery";
     public static final String CannotGetResultFromSI="CannotGetResultFromSI";
     /**
      * Its message carries one {0} argument slot, so callers must format it with a value before
      * display, or the braces print literally.
      */
     public static final String SEELOG="SEELOG";
     public static final String ListMaintenance_Success="ListMaintenance_Success";
}
