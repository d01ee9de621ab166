/*
 * Arabic version of the siversion_msgs table, which ResourceBundle.getBundle chooses for Arabic
 * locales through the _ar suffix, with any key not defined here falling back to the base bundle.
 * It declares the same keys as the base, with the same constant names and values, so every key
 * Version logs resolves here as well. getContents gives ListResourceBundle the CONTENTS array to
 * index. Command names, option flags and message codes such as ACUEX1805E stay in Latin text
 * identical to the base table.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

public class siversion_msgs_ar extends ListResourceBundle {

	/**
	 * Written with Unicode escapes, while CONTENTS holds literal Arabic characters, so the file
	 * must be compiled with a source encoding that keeps those characters intact.
	 */
	public static final String COPYRIGHT = "\u0645\u0648\u0627\u062f \u0645\u0631\u062e\u0635\u0629 - \u0645\u0645\u0644\u0648\u0643\u0629 \u0644\u0634\u0631\u0643\u0629 Sample Company \u200f(C)\u200f \u062d\u0642\u0648\u0642 \u0627\u0644\u0646\u0634\u0631 \u0644\u0634\u0631\u0643\u0629 \u200fSample Company\u200f 2004\u060c 2006. \u0643\u0644 \u0627\u0644\u062d\u0642\u0648\u0642 \u0645\u062d\u0641\u0648\u0638\u0629 \u062d\u0642\u0648\u0642 \u0645\u0642\u0635\u0648\u0631\u0629 \u0639\u0644\u0649 \u0645\u0633\u062a\u062e\u062f\u0645\u064a \u0627\u0644\u0648\u0644\u0627\u064a\u0627\u062a \u0627\u0644\u0645\u062a\u062d\u062f\u0629 \u0627\u0644\u0623\u0645\u0631\u064a\u0643\u064a\u0629 - \u062d\u0642\u0648\u0642 \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0623\u0648 \u0627\u0644\u0646\u0634\u0631 \u0623\u0648 \u0627\u0644\u0627\u0639\u0644\u0627\u0646 \u062a\u0639\u062a\u0628\u0631 \u062d\u0642\u0648\u0642 \u0645\u0642\u0635\u0648\u0631\u0629 \u0628\u0645\u0648\u062c\u0628 \u0627\u0644\u0627\u062a\u0641\u0627\u0642\u064a\u0629 \u200fGSA ADP Schedule Contract\u200f \u0645\u0639 \u0634\u0631\u0643\u0629 \u200fSample Company\u200f";
	
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_ar";
	
	// CLI help keys
  public static final String SIVERSION_NAME       = "SIVERSION_NAME";
  public static final String SIVERSION_INFO       = "SIVERSION_INFO";
  public static final String SIVERSION_USAGE      = "SIVERSION_USAGE";
  public static final String SIVERSION_HELP       = "SIVERSION_HELP";
  public static final String START_END_LINE       = "START_END_LINE";

  // SiVersion specific error keys
  public static final String Exception            = "Exception";
  public static final String ExceptionStack		  = "ExceptionStack";
  public static final String Version31            = "Version31";
  
  //Console Message Keys	
  public static final String SEELOG               = "SEELOG";

  /**
   * The de_version syntax lines and the dashed divider match the base bundle character for
   * character, so only the surrounding prose is translated. SEELOG still depends on its {0}
   * placeholder to show the log file name.
   */
  private static final Object[][] CONTENTS =	{
      { SIVERSION_NAME,
          "\n" +
          "de_version:"},
     
  	  { SIVERSION_INFO,
        "يقوم هذا الأمر بعرض النسخة ونمط المستخدم لبيئة تشغيل Deployment Engine التي تم تركيبها حاليا.\n"},

      { SIVERSION_USAGE,
          "صيغة الأمر:\n"				              		+
          "de_version\n"				                    +
          "de_version\t-help | -h | -?\n"			        +
          "de_version\t-usage"},
      
      { SIVERSION_HELP,
    		    "\n" +
				"اختيارات الأمر:\n" +
				"-help | -h | -?\n" +
				"يعرض معلومات مساعدة عن هذا الأمر.\n" +
				"-usage\n" +
				"يعرض معلومات الاستخدام الخاصة بهذا الخطا."},
	
      { START_END_LINE,
			"--------------------------------------------------------------------------------"},
      
      { Exception,
          "ACUEX1805E حدث خطأ في التشغيل في Deployment Engine لن يمكنك حله بنفسك."
  	    },

  	  { ExceptionStack,
	          "ACUEX1806E لم يتمكن Deployment Engine من تشغيل الأمر de_version."
	  	    },
  	    
  	  { Version31,
          "Deployment Engine"
  	    },
  	    
  	  // ShowLog message key.
	  { SEELOG,  
		    "ACUEX1809I أنظر ملف الأخطاء{0} للتعرف على التفاصيل."
	    },	
  };
  
    /**
     * Returns the shared array itself, which ListResourceBundle reads to build its key lookup.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
