/*
 * Supplies the Korean text for the de_setdb command-line messages through Java's
 * ListResourceBundle. Callers pass one of the public key constants to the bundle's lookup methods,
 * which reach the CONTENTS table through getContents. Each key constant holds a string equal to
 * its own name. The same keys appear in the Dutch, Polish and Brazilian Portuguese bundles, so a
 * caller can read any of them just by choosing a locale.
 */
package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is how ResourceBundle.getBundle matches this class to a Korean locale for the
 * base name sisetdb_msgs, so renaming the class breaks that match.
 */
public class sisetdb_msgs_ko extends ListResourceBundle {

  /**
   * Not one of the bundle's keys, so no lookup can return this notice; nothing in the class reads
   * it.
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM "
      + "(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved "
      + "US Government Users Restricted Rights - Use, duplication, or disclosure "
      + "restricted by GSA ADP Schedule Contract with IBM Corp.";

  /*
   * Fully qualified name of this bundle class.
   */
  public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_ko";

  /**
   * The value equals the constant's name, so the constant and the literal "SISETDATABASE_NAME"
   * find the same entry; changing the value here silently strands callers that use the literal.
   */
  public static final String SISETDATABASE_NAME = "SISETDATABASE_NAME";

  public static final String SISETDATABASE_INFO = "SISETDATABASE_INFO";

  public static final String SISETDATABASE_USAGE = "SISETDATABASE_USAGE";

  public static final String SISETDATABASE_HELP = "SISETDATABASE_HELP";

  public static final String START_END_LINE = "START_END_LINE";

  public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG";

  public static final String SISETDATABASE_CHANGPWD_WAITMSG = "SISETDATABASE_CHANGPWD_WAITMSG";

  public static final String SISETDATABASE_SUCCESS = "SISETDATABASE_SUCCESS";

  public static final String SetDatabase19 = "SetDatabase19";

  public static final String SetDatabase20 = "SetDatabase20";

  public static final String SEELOG = "SEELOG";

  public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";

  public static final String InvalidPortNumber = "InvalidPortNumber";

  public static final String changePwFailed = "changePwFailed";

  /**
   * Returns the one static array itself rather than a copy, so every instance shares it;
   * ListResourceBundle reads it on first lookup and indexes each key-value row.
   */
  public Object[][] getContents() {
    return CONTENTS;
  }

  /**
   * Each row pairs a key with its text, and a null in either makes ListResourceBundle throw
   * NullPointerException when it builds its table. SEELOG has the only {0} slot, filled only when
   * a caller formats the text with MessageFormat.
   */
  private static final Object[][] CONTENTS = new Object[][] {

      { SISETDATABASE_NAME, "\nde_setdb:" },


      { SISETDATABASE_INFO, "이 명령은 다양한 Deployment Engine 특성을 설정합니다. "
          + "(주: 다중 사용자 모드에서 설치된 Deployment Engine 런타임 환경에서만 실행할 수 있는 명령입니다.)\n" },

      { SISETDATABASE_USAGE, "명령 구문:\n" + "de_setdb\t\t-port <port_number> [-resetpw]\n"
          + "de_setdb\t\t-resetpw [-port <port_number>]\n" + "de_setdb\t\t-help | -h | -?\n"
          + "de_setdb\t\t-usage\n" },


      { SISETDATABASE_HELP, "명령 옵션:\n" + "-port <port_number>\n"
          + "사용할 Deployment Engine의 새 포트를 표시합니다. <port_number> 값에는\n"
          + "1024에서 65534까지의 번호를 지정합니다. 포트 번호는 시스템 관리자가 지정합니다.\n" + "-resetpw\n"
          + "Deployment Engine에서 설치 데이터베이스 암호를 재설정합니다. 새 암호는\n"
          + "Deployment Engine에서 결정하므로 사용자가 지정할 수 없습니다.\n"
          + "Deployment Engine의 내부 암호이므로 새 암호는 리턴되지 않습니다.\n" + "-help | -h | -?\n"
          + "이 명령에 대한 도움말을 표시합니다.\n" + "-usage\n" + "이 명령에 대한 사용법 정보를 표시합니다." },

      { START_END_LINE, "--------------------------------------------------------------------------------" },

      { SISETDATABASE_CHANGEPORT_WAITMSG, "데이터베이스 포트를 변경하고 있습니다. 기다리십시오..." },

      { SISETDATABASE_CHANGPWD_WAITMSG, "데이터베이스 암호를 변경하고 있습니다. 기다리십시오..." },

      { SISETDATABASE_SUCCESS, "요청을 완료했습니다." },


      { SetDatabase19, "ACUEX1608E Deployment Engine에 사용자가 해결할 수 없는 처리 오류가 발생했습니다." },

      { SetDatabase20, "ACUEX1609E Deployment Engine에서 de_setdb 명령을 처리할 수 없습니다." },

      { SEELOG, "ACUEX1610I 자세한 내용은 {0} 로그 파일을 참조하십시오." },

      { RequestCompletedUnSuccessfully, "요청을 완료하는 데 실패했습니다." },

      { InvalidPortNumber, "ACUEX1612W 지정한 포트 번호가 유효하지 않습니다." },

      { changePwFailed, "ACUEX1613W 암호를 재설정하는 데 실패했습니다." } };
}
