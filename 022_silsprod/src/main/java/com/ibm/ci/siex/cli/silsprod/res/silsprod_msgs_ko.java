/*
 * Supplies the Korean text for the de_lsapp command as a ListResourceBundle. getContents hands the
 * CONTENTS table of key/value pairs to the bundle machinery, which looks messages up by key. The
 * public String constants are those keys, and each one equals its own name, so callers can pass
 * either the constant or the literal. The _ko suffix on the class name is what lets ResourceBundle
 * lookup pick this class for a Korean locale under the shared base name.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * de_lsapp 명령의 한국어 메시지 리소스입니다.
 */

public class silsprod_msgs_ko extends ListResourceBundle
{
  /**
   * Returns the shared static table itself rather than a copy; ListResourceBundle reads these
   * pairs to answer getString and getKeys.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * This notice is not one of the CONTENTS keys, so it is reachable only as a Java constant and
   * never through getString.
   */
  public static final String COPYRIGHT="Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

  /**
   * Holds this class's own fully qualified name, so it must change along with any move or rename
   * of the class.
   */
  public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_ko";

  public static final String SILSPROD_NAME = "SILSPROD_NAME";

  public static final String SILSPROD_INFO = "SILSPROD_INFO";

  public static final String SILSPROD_USAGE = "SILSPROD_USAGE";

  public static final String SILSPROD_HELP = "SILSPROD_HELP";

  public static final String START_END_LINE = "START_END_LINE";

  public static final String CannotQuery = "CannotQuery";

  public static final String ResultError = "ResultError";

  public static final String Exception = "Exception";

  public static final String ExceptionStack = "ExceptionStack";

  public static final String FieldError = "FieldError";

  /**
   * The SEELOG text carries a {0} slot that the bundle returns unformatted, so the caller must
   * fill in the argument before showing it.
   */
  public static final String SEELOG = "SEELOG";

  public static final String ListProduct_Success = "ListProduct_Success";


  /**
   * Each row is a key followed by its text. Keys must stay distinct, because a repeated key would
   * replace the earlier entry in the lookup map. The USAGE and HELP texts embed \n and \t for
   * layout, and SILSPROD_NAME starts with a newline so the name prints on a fresh line.
   */
  private static final Object[][] CONTENTS = {
       { SILSPROD_NAME,
       "\nde_lsapp:"
   },

   { SILSPROD_INFO,
       "이 명령은 설치된 어플케이션에 대한 정보를 표시하고 해당 정보를 파일에 복사하도록 선택할 수 있습니다."
   },

   { SILSPROD_USAGE,
       "명령 구문:\nde_lsapp\nde_lsapp\t[-uuid <UUID>] [-disc <discriminant>] [-ofile <filename>]\n\t\t[-fmt <format>] [-v | -verbose | -field <fieldname_1> <fieldname_2>\n\t\t... <fieldname_n>]\nde_lsapp\t-help | -h | -?\nde_lsapp\t-usage\n"
   },

   { SILSPROD_HELP,
       "명령 옵션:\n-uuid <UUID>\n어플리케이션의 고유 ID를 지정합니다. <UUID> 값은 어플리케이션마다\n고유하지만 각각의 어플리케이션 인스턴스에는 고유하지 않습니다.\n따라서 이를 고유하게 식별하려면 어플리케이션 인스턴스 판별식도\n지정해야 합니다.\n-disc <discriminant>\n어플리케이션의 특정 설치 인스턴스를 식별합니다. Deployment Engine에서\n<discriminant> 값은 일반적으로(항상 그런 것은 아님) 어플리케이션이 설치된\n디렉토리 경로입니다. 하지만 discriminant에 설치 디렉토리가 아닌 ID가 있기도 합니다.\n-uuid와 -disc 옵션을 함께 지정하면 어플리케이션 설치 인스턴스를 고유하게\n식별할 수 있습니다.\n-ofile <filename>\n조회 결과를 저장할 출력 파일의 이름을 지정합니다.\n-ofile 옵션을 지정하지 않으면 조회 결과는 표시되지만\n출력 파일에 저장되지 않습니다. 형식을 지정하지 않으면 text가 기본 값이 됩니다.\n-fmt <format>\n조회 결과의 형식을 지정합니다. 이 옵션이 지원하는 형식은\nxml, text, html 또는 csv입니다.\n-v | -verbose\n어플리케이션에 대한 기능, 부속기능 및 유지보수에 대한 정보 절이 추가로 포함된\n조회 결과를 표시합니다. 기능, 부속기능 또는 유지보수 절마다 하나 이상의 필드가 있으며\n각각의 필드는 필드 이름 및 연관된 값으로 구성됩니다.\n조회 결과에 기능, 부속기능 또는\n유지보수가 없으면\n어플리케이션에 이들이 없음을 의미합니다.\n-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n기본 필드(어플리케이션 이름, 버전, UUID 및 판별식)와\n-field 옵션으로 지정한 각각의 추가 필드가 표시됩니다. 표시한 필드에는\n필드 이름 및 연관된 값이 있습니다. 하나 이상의 필드 이름을 공란으로 구분하여 표시하도록 선택할 수 있습니다.\nprodbuildlevel, prodinstalldate, featname, featid, featinstalldate, fixname, updateversion,\nmaintbuildlevel, maintinstalldate 및 mainttype과 같은 필드 이름을\n지정할 수 있습니다. -field 옵션을 지정하지 않으면 모든 필드가 표시됩니다.\n-help | -h | -?\n이 명령에 대한 도움말을 표시합니다.\n-usage\n이 명령에 대한 사용법 정보를 표시합니다."
   },

   { START_END_LINE,
       "--------------------------------------------------------------------------------"
   },

   { CannotQuery,
       "ACUEX1505E 조회를 생성할 수 없습니다."
   },

   { ResultError,
       "ACUEX1507E 데이터베이스에서 조회 결과를 검색할 수 없습니다."
   },

   { Exception,
       "ACUEX1509E Deployment Engine에 사용자가 해결할 수 없는 처리 오류가 발생했습니다."
   },

   { ExceptionStack,
       "ACUEX1510E Deployment Engine에서 de_lsapp 명령을 처리할 수 없습니다."
   },

   { FieldError,
       "ACUEX1511E -field 옵션에 허용된 것보다 많은 값이 있습니다."
   },

   { SEELOG,
       "ACUEX1513I 자세한 내용은 {0} 로그 파일을 참조하십시오."
   },

   { ListProduct_Success,
       "요청을 완료했습니다."
   } };

}
