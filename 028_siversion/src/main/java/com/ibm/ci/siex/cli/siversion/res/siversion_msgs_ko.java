/*
 * Defines the Korean texts for the de_version command: a heading, a description, syntax, option
 * help, a separator, error messages, the product name and a log pointer. Each text is fetched
 * through ResourceBundle by a key constant declared below. ResourceBundle gets the key/text table
 * from getContents.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

/**
 * File containing all messages for siversion_msgs Resource Bundle.
 */
public class siversion_msgs_ko
    extends ListResourceBundle
{
  public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
        "(C) Copyright IBM Corp. 2004, 2006. " +
        "All Rights Reserved " +
        "US Government Users Restricted Rights - " +
        "Use, duplication, or disclosure restricted " +
        "by GSA ADP Schedule Contract with IBM Corp.";
  /** Name of Resource Bundle */
  public static final String CLASS_NAME =
    "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_ko";

  /**
   * Each key's value is its own name and matches the first column in CONTENTS; a typo on either
   * side leaves the lookup with no entry.
   */
  public static final String SIVERSION_NAME    = "SIVERSION_NAME";
  public static final String SIVERSION_INFO    = "SIVERSION_INFO";
  public static final String SIVERSION_USAGE   = "SIVERSION_USAGE";
  public static final String SIVERSION_HELP    = "SIVERSION_HELP";

  public static final String START_END_LINE      = "START_END_LINE";
  public static final String Exception      = "Exception";
  public static final String ExceptionStack = "ExceptionStack";
  public static final String Version31      = "Version31";
  public static final String SEELOG         = "SEELOG";



	/**
	 * The ExceptionStack text is built from two literals joined at compile time. No space is
	 * placed between them, so the particle 에서 attaches directly to Deployment Engine.
	 */
	private static final Object[][] CONTENTS =
        {
        {SIVERSION_NAME, "\nde_version:"},
        {SIVERSION_INFO,
          "이 명령은 설치된 Deployment Engine 런타임 환경의 " +
          "버전과 사용자 모드를 표시합니다.\n"},
        {SIVERSION_USAGE,
          "명령 구문:\n" +
          "de_version\n" +
          "de_version\t-help | -h | -?\n" +
          "de_version\t-usage"},
      	{SIVERSION_HELP,
          "\n명령 옵션:\n" +
          "-help | -h | -?\n" +
          "이 명령에 대한 도움말을 표시합니다.\n" +
          "-usage\n" +
      		"이 명령에 대한 사용법 정보를 표시합니다."},
        {START_END_LINE,
          "--------------------------------------------------------------------------------"},
      	{Exception,               "ACUEX1805E Deployment Engine에 사용자가 해결할 수 없는 처리 오류가 발생했습니다."},
        {ExceptionStack,          "ACUEX1806E Deployment Engine" +
        		                      "에서 de_version 명령을 처리할 수 없습니다."},
        {Version31,               "Deployment Engine"},
        {SEELOG,                  "ACUEX1809I 자세한 내용은 {0} 로그 파일을 참조하십시오."}
        };

  /**
   * Hands ListResourceBundle the static array itself.
   */
  public Object[][] getContents() { return CONTENTS; }

}
