/*
 * Supplies the Korean text for an uninstall command-line tool as a java.util.ListResourceBundle,
 * which ResourceBundle.getBundle selects by the _ko suffix on the class name. Public String
 * constants hold the lookup keys, and each key's value equals its own field name. CONTENTS pairs
 * every key with a literal from the nested LOC_LIT class. All of these are compile-time constants,
 * so the compiler inlines them wherever they are used. The bundle machinery calls getContents to
 * build its lookup map, and callers then read the text with getString, passing the key constants.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

/**
 * Keys must match those of the sibling language bundles with the same base name. A key missing
 * here falls back to the parent bundle, and getString throws MissingResourceException if no bundle
 * in the chain has it.
 */
public class siuninstprod_msgs_ko extends ListResourceBundle {

    // COPYRIGHT, CLASS_NAME
    // =====================
    public static final String COPYRIGHT =
        LOC_LIT.STR_COPYRIGHT;
    /**
     * Must equal the package plus class name declared above, or it will not resolve if passed to
     * ResourceBundle.getBundle or Class.forName.
     */
    public static final String CLASS_NAME =
        "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_ko";

    // COMMAND INFO, USAGE, HELP
    // ==========================================
    public static final String SIUNINSTPROD_NAME            =  "SIUNINSTPROD_NAME";
    /**
     * These key values are the map keys in CONTENTS and the names callers pass to getString, so
     * changing one here also means changing it in every other language bundle.
     */
    public static final String SIUNINSTPROD_INFO            =  "SIUNINSTPROD_INFO";
    public static final String SIUNINSTPROD_USAGE           =  "SIUNINSTPROD_USAGE";
    public static final String SIUNINSTPROD_HELP            =  "SIUNINSTPROD_HELP";

    // START/END
    public static final String START_END_LINE            =  "START_END_LINE";

    // ERROR INFO, EXCEPTION
    // ==========================================
    public static final String Exception                    =  "Exception";
    /**
     * Inside this class, Exception used as an expression means this key field, while in a type
     * position it still means java.lang.Exception.
     */
    public static final String ExceptionStack               =  "ExceptionStack";
    public static final String SuccessfullyUninstalled      =  "SuccessfullyUninstalled";
    public static final String ProductNotUnique             =  "ProductNotUnique";
    public static final String ProductCannotBeFound         =  "ProductCannotBeFound";
    public static final String ProductCannotBeUninstalled   =  "ProductCannotBeUninstalled";
    public static final String AggregateByOtherProduct      =  "AggregateByOtherProduct";
    /**
     * The text stored under this key contains a {0} slot, so callers need to format it with one
     * argument rather than print it as is.
     */
    public static final String SEELOG      =  "SEELOG";
    /**
     * Bundle keys are compared as exact, case-sensitive strings, so this all-lowercase key must be
     * used exactly as written.
     */
    public static final String sinotrunning      =  "sinotrunning";

    /**
     * Returns the contents of this <code>ListResourceBundle</code>.
     *
     * Each of the elements of the contents should be an instance of an array
     * of Objects where the first element of the array is a key which is an
     * instance of String and cannot be null.  The second element of the
     * array is the value which is an instance of Object and can be null.
     *
     * @return the contents of this <code>ListResourceBundle</code>.
     */
    public Object[][] getContents() {
	// Returns the single static table itself, not a copy, so every call yields the same array.
	return CONTENTS;
    }

    /**
     * Each row is a {key, value} pair. Rows are matched by key, not by position, so their order
     * does not matter. If a key were repeated, the later row would replace the earlier one in the
     * bundle's map.
     */
    private static final Object[][] CONTENTS = {

// COMMAND INFO, USAGE, HELP
// =========================
        { SIUNINSTPROD_NAME,   LOC_LIT.SIUNINSTPROD_NAME },
        { SIUNINSTPROD_INFO,   LOC_LIT.SIUNINSTPROD_INFO },
        { SIUNINSTPROD_USAGE,  LOC_LIT.SIUNINSTPROD_USAGE },
        { SIUNINSTPROD_HELP,   LOC_LIT.SIUNINSTPROD_HELP },


      // START/END
      { START_END_LINE, LOC_LIT.STR_START_END_LINE },

      // ERROR MESSAGE
      { Exception, LOC_LIT.STR_Exception },
      { ExceptionStack, LOC_LIT.STR_ExceptionStack },
      { SuccessfullyUninstalled, LOC_LIT.STR_SuccessfullyUninstalled },
      { ProductNotUnique, LOC_LIT.STR_ProductNotUnique },
      { ProductCannotBeFound, LOC_LIT.STR_ProductCannotBeFound },
      { ProductCannotBeUninstalled,
		      LOC_LIT.STR_ProductCannotBeUninstalled },
      { AggregateByOtherProduct,
		      LOC_LIT.STR_AggregateByOtherProduct },
      { SEELOG, LOC_LIT.STR_SEELOG },
      { sinotrunning, LOC_LIT.STR_sinotrunning }

    };     // End of CONTENTS


    /**
     * Holds only the translated literals, separate from the keys. It is package-private, so code
     * outside this package reaches the text only through the bundle.
     */
    static class LOC_LIT {

    /**
     * The compiler folds these concatenated pieces into one constant. Each piece after the first
     * starts with its own space, so no words run together.
     */
    public static final String STR_COPYRIGHT =
	"Licensed Materials - Property of IBM (C)" +
            " Copyright IBM Corp. 2004, 2006. All Rights Reserved" +
	" US Government Users Restricted Rights - Use, duplication, or disclosure restricted" +
	" by GSA ADP Schedule Contract with IBM Corp.";

    // ********************************************************************
    // COMMAND INFO, USAGE, HELP
    // ********************************************************************
    public static final String SIUNINSTPROD_NAME =
        "\nde_uninstapp:";

    /**
     * Ends with a line break, so anything printed after it starts on a new line.
     */
    public static final String SIUNINSTPROD_INFO =
        "이 명령은 이미 설치된 어플리케이션을 컴퓨터에서 제거합니다. " +
        "어플리케이션을 설치 제거하면 어플리케이션과 연관된 모든 파일이 컴퓨터에서 제거될 뿐 아니라 " +
        "어플리케이션의 모든 항목이 Deployment Engine 설치 데이터베이스에서 제거됩니다. " +
        "그러나 제거하기 전에 Deployment Engine은 어플리케이션에 종속된 다른 소프트웨어가 있는지 확인하는 작업을 먼저 수행합니다.\n";

    /**
     * Lists four call forms, with a tab between the command name and its arguments. The first two
     * forms differ only in whether -uuid or -disc comes first, so one of them is shown as
     * required.
     */
    public static final String SIUNINSTPROD_USAGE =
	"명령 구문:\n" +
        "de_uninstapp\t-uuid <UUID> [-disc <discriminant>] [-force]\n" +
        "de_uninstapp\t-disc <discriminant> [-uuid <UUID>] [-force]\n" +
	"de_uninstapp\t-help | -h | -?\n" +
	"de_uninstapp\t-usage\n";

        /**
         * Line breaks are embedded at fixed points, and the final line has none.
         */
        public static final String SIUNINSTPROD_HELP =
	"명령 옵션:\n" +
	"-uuid <UUID>\n" +
	"어플리케이션의 고유 ID를 지정합니다. <UUID> 값은 어플리케이션마다\n" +
	"고유하지만 각각의 어플리케이션 인스턴스에는 고유하지 않습니다.\n" +
	"따라서 이를 고유하게 식별하려면 어플리케이션 인스턴스 판별식도\n" +
	"지정해야 합니다.\n" +
	"-disc <discriminant>\n" +
	"어플리케이션의 특정 설치 인스턴스를 식별합니다. Deployment Engine에서\n" +
	"<discriminant> 값은 일반적으로(항상 그런 것은 아님) 어플리케이션이 설치된\n" +
	"디렉토리 경로입니다. 하지만 discriminant에 설치 디렉토리가 아닌 ID가 있기도 합니다.\n" +
	"-uuid와 -disc 옵션을 함께 지정하면 어플리케이션 설치 인스턴스를 고유하게\n" +
	"식별할 수 있습니다. 어플리케이션을 설치 제거할 때\n" +
	"판별식 및 UUID 중 하나가 고유하지 않으면\n" +
	"둘 다 지정하십시오.\n" +
	"-force\n" +
	"점검에 실패했다는 오류와 상관없이 어플리케이션이\n" +
	"제거되도록 지정합니다. 점검에 실패했는데도 어플리케이션을 강제로\n" +
	"제거하는 것은 위험합니다. 예를 들어 어플리케이션 제거를 강제로 진행하면\n" +
	"제거된 소프트웨어에 따라 소프트웨어를 적절하게 운영하지 못할 수도 있습니다.\n" +
	"따라서 -force 옵션은 주의하여 사용하십시오. -force 옵션은 어플리케이션 " +
	"지원 담당자에게 문의한 후\n" +
	"사용하는 것이 좋습니다. 이 옵션을 지정하지 않은 상태에서 종속 어플리케이션이 있으면\n" +
	"명령은 제거해야할 종속 어플리케이션 관련 UUID가 나열된\n" +
	"오류 메시지를 리턴합니다.\n" +
	"-help | -h | -?\n" +
	"이 명령에 대한 도움말을 표시합니다.\n" +
	"-usage\n" +
	"이 명령에 대한 사용법 정보를 표시합니다.";

      // START/END LINE
      public static final String STR_START_END_LINE =
            "--------------------------------------------------------------------------------";



      // ERROR INFO, EXCEPTION
      // ==========================================
      public static final String STR_Exception =
         "ACUEX1761E" + " " +
         "Deployment Engine에 사용자가 해결할 수 없는 처리 오류가 발생했습니다.";

      /**
       * Follows the same layout as the other error texts: a message code, one space, then the
       * sentence.
       */
      public static final String STR_ExceptionStack =
         "ACUEX1762E" + " " +
         "Deployment Engine에서 de_uninstapp 명령을 처리할 수 없습니다.";

      /**
       * This is the only value here without a message code prefix, so any code that reads a
       * leading code must handle its absence.
       */
      public static final String STR_SuccessfullyUninstalled =
         "어플리케이션을 설치 제거했습니다.";

      public static final String STR_ProductNotUnique =
         "ACUEX1765E" + " " +
         "어플리케이션을 고유하게 지정하지 않았습니다. -uuid 및 -disc 옵션을 모두 사용하십시오.";

      public static final String STR_ProductCannotBeFound =
         "ACUEX1766E" + " " +
         "Deployment Engine에서 지정한 어플리케이션을 찾을 수 없습니다.";

      public static final String STR_ProductCannotBeUninstalled =
         "ACUEX1767E" + " " +
         "Deployment Engine에서 지정한 어플리케이션을 설치 제거할 수 없습니다.";

      public static final String STR_AggregateByOtherProduct =
         "ACUEX1769E" + " " +
         "지정된 어플리케이션은 다른 어플리케이션으로 집합됩니다. 집합된 어플리케이션을 직접 제거할 수 없습니다.";

      /**
       * The {0} slot sits in the middle of the sentence, so the argument is inserted inside the
       * text rather than appended to it.
       */
      public static final String STR_SEELOG =
         "ACUEX1770I" + " " +
         "자세한 내용은 {0} 로그 파일을 참조하십시오.";

      /**
       * This is the last entry in CONTENTS; a new message needs both a key field above and a row
       * in that table.
       */
      public static final String STR_sinotrunning =
         "ACUEX1771E" + " " +
         "Deployment Engine이 응답하지 않습니다. ACSI 서비스가 실행 중인지 확인하십시오.";

    }



} // End of class
