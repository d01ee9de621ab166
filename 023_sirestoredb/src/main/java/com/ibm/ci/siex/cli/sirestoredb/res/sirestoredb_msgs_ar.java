/*
 * Supplies the Arabic message texts for the de_restoredb console command through
 * java.util.ListResourceBundle. getContents hands back the CONTENTS table of key and text pairs,
 * and ResourceBundle picks this class for an Arabic locale by the _ar suffix of its name. Callers
 * look texts up with the public key constants. A key absent here is sought in the parent bundle
 * instead, so every key string must match the other locale variants exactly.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * Needs a public no-argument constructor, here the implicit one, because ResourceBundle creates
 * the class by reflection.
 */
public class sirestoredb_msgs_ar extends ListResourceBundle
{
   /**
    * Kept outside CONTENTS, so no bundle lookup ever returns it.
    */
   public static final String COPYRIGHT = "مواد مرخصة - مملوكة لشركة IBM \u200f(C)\u200f حقوق النشر لشركة \u200fIBM Corp.\u200f 2004، 2006. كل الحقوق محفوظة حقوق مقصورة على مستخدمي الولايات المتحدة الأمريكية - حقوق الاستخدام أو النشر أو الاعلان تعتبر حقوق مقصورة بموجب الاتفاقية \u200fGSA ADP Schedule Contract\u200f مع شركة \u200fIBM Corp.\u200f";

   /**
    * Holds the class's own fully qualified name, and goes stale if the class is moved or renamed.
    */
   public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_ar";

   /**
    * Each key's value equals its identifier, so the constant and the literal text find the same
    * row.
    */
   public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
   public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";
   public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";
   public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";
   public static final String START_END_LINE = "START_END_LINE";
   public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";
   /**
    * This key and permissionDenied lack the SIRESTOREDB_ prefix. Lookups are case-sensitive, so
    * their mixed case must be kept.
    */
   public static final String ExceptionStack = "ExceptionStack";
   public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
   public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
   public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
   public static final String SIRESTOREDB_FILEDOESNOTEXIST = "SIRESTOREDB_FILEDOESNOTEXIST";
   public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE";
   public static final String permissionDenied = "permissionDenied";
   public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
   public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";


   /**
    * Returns the static array itself, not a copy. ListResourceBundle copies it into its lookup
    * table on the first lookup, so later edits to the array are not seen.
    */
   public Object[][] getContents() { return CONTENTS; }
   /**
    * Rows are key and text pairs, and a null key or text makes the lookup table fail to build with
    * NullPointerException. The texts use \n breaks and \t indents for console layout, while option
    * names such as -bfile stay untranslated. Rows holding {0} take one argument: formatted with
    * java.text.MessageFormat and the argument backup.dat, FILEDOESNOTEXIST puts backup.dat in that
    * slot. The ACUEX message codes match the Czech bundle row by row.
    */
   private static final Object[][] CONTENTS =
   {

     // LOCALIZE THIS
      { SIRESTOREDB_NAME , "\nde_restoredb:" },

      // LOCALIZE THIS
      { SIRESTOREDB_INFO , "يقوم هذا الأمر باستعادة قاعدة بيانات Deployment Engine من أي من النسخ الموجودة.\nتنبيه: اصدار هذا الأمر يؤدي الى حذف قاعدة تركيب Deployment Engine الحالية قبل استعادة قاعدة البيانات من النسخة التي سبق حفظها." },
  
      // LOCALIZE THIS
      { SIRESTOREDB_USAGE , "صيغة الأمر:\nde_restoredb\nde_restoredb\t-bfile <backupfile>\nde_restoredb\t-help | -h | -?\nde_restoredb\t-usage"  },  
  
      // LOCALIZE THIS
      { SIRESTOREDB_HELP , "\nاختيارات الأمر:\n-bfile <backupfile>\nتوضح اسم ملف النسخة الاحتياطية الذي يجب استخدامه في استعادة\nقاعدة بيانات التركيب. حدد الاسم المصنف بالكامل للملف لتحديد مكان\nملف النسخة الاحتياطية، مالم يتم اصدار الأمر من الدليل الذي يوجد به\nملف النسخة الاحتياطية بالفعل. المكان المفترض هو\n<DE_installation_dir>/backupdbs، واسم الملف المفترض هو خاتم الوقت\nبالنسق <YYYYMMDDhhmm>. (ملحوظة: لتحديد مكان\n<DE_installation_dir>، الدليل الذي تم به تركيب Deployment Engine، يمكنك\nالاستعلام من نظام التشغيل الخاص بك عن قيمة متغير بيئة التشغيل SI_PATH.)\nبالنسبة الى جدولة عمل النسخ الاحتياطية لقاعدة بيانات التركيب، فان الاسم المفترض\nلملف النسخة الاحتياطية--عند استخدام الاختيارات -bfile و -time--سيكون عبارة عن\nاسم الملف المحدد ملحق بخاتم الوقت.\n-help | -h | -?\nيعرض معلومات مساعدة عن هذا الأمر.\n-usage\nيعرض معلومات الاستخدام الخاصة بهذا الخطا."  },
 


      // LOCALIZE THIS
      { START_END_LINE, "--------------------------------------------------------------------------------"},

    
      // LOCALIZE THIS
      { SIRESTOREDB_SEELOG, "ACUEX1555I أنظر ملف الأخطاء{0} للتعرف على التفاصيل."},
      
      // LOCALIZE THIS
      {  ExceptionStack, "ACUEX1556E لم يتمكن Deployment Engine من تشغيل الأمر de_restoredb."} ,
      
      // LOCALIZE THIS
      {  SIRESTOREDB_SUCCESS, "تم الطلب بنجاح."},

			// LOCALIZE THIS
			{  SIRESTOREDB_WAITMSG, "استعادة قاعدة البيانات من{0}؛ برجاء الانتظار ..."},
      
      // LOCALIZE THIS
      { SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E الاسم المحدد لملف النسخة الاحتياطية، {0}، يعتبر اسم دليل."},

      // LOCALIZE THIS
      { SIRESTOREDB_FILEDOESNOTEXIST, "ACUEX1560E ملف النسخة الاحتياطية {0} غير موجود."},

      // LOCALIZE THIS
      { SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E حدث خطأ في التشغيل في Deployment Engine لن يمكنك حله بنفسك."},

      // LOCALIZE THIS
      { permissionDenied, "ACUEX1563E لا يتوافر لديك التصاريح المطلوبة لتنفيذ هذه العملية. أطلب من موجه النظام الخاص بك منحك التصاريح المطلوبة."},
  
      // LOCALIZE THIS
      { SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E حدث خطأ في بدء خدمة قاعدة البيانات."},
      // LOCALIZE THIS
      { SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E حدث خطأ في ايقاف خدمة قاعدة البيانات."},
  
       
    
       
      };



}
