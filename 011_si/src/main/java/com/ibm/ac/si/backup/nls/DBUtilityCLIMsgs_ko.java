/*
 * Supplies the Korean texts for the database backup and restore command-line messages as a
 * ListResourceBundle. ResourceBundle.getBundle selects it for Korean locales by its _ko suffix,
 * reads the key and message pairs in CONTENTS through getContents, and then answers lookups by the
 * key constants declared below. Each message begins with an ACUDB message ID and may hold {0} or
 * {1} placeholders to be filled in when the message is formatted.
 */
package com.ibm.ac.si.backup.nls;

import java.util.ListResourceBundle;

public class DBUtilityCLIMsgs_ko extends ListResourceBundle
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM ACOMSIT00 (C) Copyright IBM Corp. 2003, 2004. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
 
  /**
   * Fully qualified name of this class; it must stay in step with the package and class
   * declarations if either is renamed.
   */
  public static final String CLASS_NAME = "com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs_ko";
  
  /**
   * Each key constant's value is its own name, so the constant and the literal string look up the
   * same message; the same constants are the first element of each CONTENTS row.
   */
  public static final String backupdb = "backupdb";
  public static final String restoredb = "restoredb";
  public static final String Usage_java_backup_restore = "Usage_java_backup_restore";
  public static final String Dir_created = "Dir_created";
  public static final String dbreques_success = "dbreques_success";
  public static final String dbRequest_failed = "dbRequest_failed";
  public static final String backupDBNotExist = "backupDBNotExist";
  public static final String startDBWarning = "startDBWarning";
  public static final String stopDBWarning = "stopDBWarning";
  public static final String backupFileExists = "backupFileExists";
  public static final String invalidBackupFile = "invalidBackupFile";
  public static final String restoreFileNotExists = "restoreFileNotExists";
  public static final String restoreFileInvalid = "restoreFileInvalid";

  /**
   * Returns the one static array itself rather than a copy, so every call hands back the same
   * rows.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * Each row is a key and its message; the key must be a non-null String and the message non-null,
   * or loading the bundle fails. The message IDs match those in the other language bundles, so the
   * number identifies the message whatever the locale. Korean characters are written directly in
   * the literals, so the file must be compiled with a source encoding that reads them correctly.
   * For example, dbRequest_failed takes the command name in {0} and the return code in {1}.
   */
  private static final Object[][] CONTENTS = { 

    { backupdb, "ACUDB0001I \n데이터베이스 백업 명령에 대한 정보:backupdb [file_name]\n[file_name]	데이터베이스 백업 정보를 저장할 파일의 완전한 파일 이름을 지정하려면 이 옵션을 사용하십시오. 파일 경로에 지정한 디렉토리가 이미 있어야 합니다. Deployment Engine에서는 새 디렉토리를 작성하지 않습니다. 기존 파일이 아닌 새 파일을 지정하십시오. 데이터 유실을 방지하고자 Deployment Engine에서는 기존 백업 파일을 겹쳐쓰지 않습니다. file_name 옵션을 지정하지 않으면 데이터베이스 백업 정보는 기본 파일 이름(현재 시간 소인)으로 {0} 디렉토리에 저장됩니다. 예:backupdb c:\\si\\sibackup.zip" },

    { restoredb, "ACUDB0002I \n데이터베이스 복원 명령에 대한 정보:restoredb [file_name]\n[file_name]	데이터베이스 백업 정보를 검색하고 복원할 데이터베이스 백업 파일의 완전한 파일 이름을 지정하려면 이 옵션을 사용하십시오. 데이터베이스 백업 파일 버전은 실행 중인 Deployment Engine의 현재 버전과 일치해야 합니다. file_name 옵션을 지정하지 않으면 {0} 디렉토리의 가장 최근 백업 파일에서 데이터베이스 백업 정보를 검색합니다. 예:restoredb c:\\si\\sibackup.zip" },

    { Usage_java_backup_restore, "ACUDB0003I \n데이터베이스 백업/복원 명령에 대한 정보:java -jar bkrs.jar -b [file_name] | -r [file_name]\n-b [file_name]	이 옵션은 완전한 파일 이름을 사용하여 지정한 백업 파일에 데이터베이스를 백업하고 데이터베이스 정보를 저장합니다. Deployment Engine에서는 새 디렉토리를 작성하지 않으므로 파일 경로를 올바르게 지정해야 합니다. 지정한 파일은 새 파일이어야 하며 이미 존재하는 파일은 사용할 수 없습니다. 데이터 유실을 방지하고자 Deployment Engine에서는 기존 백업 파일을 겹쳐쓰지 않습니다. -b 옵션으로 파일 이름을 지정하지 않으면 데이터베이스 백업 정보는 기본 파일 이름(현재 시간 소인)으로 {0} 디렉토리에 저장됩니다. 예:java -jar bkrs.jar -b c:\\si\\sibackup.zip\n-r [file_name]	이 옵션은 완전한 파일 이름을 사용하여 지정한 데이터베이스 백업 파일에서 정보를 검색하고 데이터베이스를 복원합니다. 데이터베이스 백업 파일 버전은 Deployment Engine의 현재 버전과 일치해야 합니다. -r 옵션으로 파일 이름을 지정하지 않으면 {0} 디렉토리의 가장 최근 백업 파일에서 데이터베이스 백업 정보를 검색합니다. 예:java -jar bkrs.jar -r c:\\si\\sibackup.zip" },

    { Dir_created, "ACUDB0004I 데이터베이스 백업 명령을 실행했지만 데이터베이스 백업 정보가 저장된 기본 디렉토리인 {0} 디렉토리가 없습니다. Deployment Engine에서 디렉토리를 작성합니다." },

    { dbreques_success, "ACUDB0005I {0} 명령을 완료했습니다." },

    { dbRequest_failed, "ACUDB0006E {0} 명령에 실패했습니다(리턴 코드: {1})." },

    { backupDBNotExist, "ACUDB0007E Deployment Engine에서는 {0} 백업 디렉토리로부터 데이터베이스 백업 파일을 찾을 수 없습니다. 데이터베이스를 복원하지 못했습니다." },

    { startDBWarning, "ACUDB0008W 데이터베이스 복원 명령을 완료했으나 Deployment Engine에서 데이터베이스 서비스를 다시 시작할 수 없습니다." },

    { stopDBWarning, "ACUDB0009E Deployment Engine에서 데이터베이스 서비스를 종료할 수 없습니다. 데이터베이스를 복원하지 못했습니다." },

    { backupFileExists, "ACUDB0010E 지정한 데이터베이스 백업 파일 {0}이(가) 이미 있습니다. 파일에 백업 데이터를 겹쳐쓰지 않기 위해 Deployment Engine에서 데이터베이스 백업 명령을 처리하지 않았습니다." },

    { invalidBackupFile, "ACUDB0011E Deployment Engine에서 지정한 데이터베이스 백업 파일 {0}을(를) 작성할 수 없습니다. 데이터베이스를 백업하지 못했습니다." },

    { restoreFileNotExists, "ACUDB0012E Deployment Engine에서 지정한 데이터베이스 백업 파일 {0}을(를) 찾거나 읽을 수 없습니다. 데이터베이스를 복원하지 못했습니다. "},

    { restoreFileInvalid, "ACUDB0013E 지정한 데이터베이스 백업 파일 {0}에 데이터베이스 내용이 없습니다. 데이터베이스를 복원하지 못했습니다."},
  };
}
