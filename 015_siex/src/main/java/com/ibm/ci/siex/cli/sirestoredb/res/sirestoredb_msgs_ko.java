/*
 * Supplies Korean text for the de_restoredb command through java.util.ListResourceBundle, which
 * calls getContents to obtain its key/text table and then resolves lookups by key. The key
 * constants carry the same strings as in the Spanish and Polish bundles, so a caller uses one key
 * for every locale, and {0} marks the single argument some messages expect.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

public class sirestoredb_msgs_ko extends ListResourceBundle {
	
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM "
         + "(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved "
         + "US Government Users Restricted Rights - "
         + "Use, duplication, or disclosure restricted by GSA ADP Schedule "
         + "Contract with IBM Corp.";

	/**
	 * Equals the class's fully qualified name, base name plus the _ko suffix that
	 * ResourceBundle.getBundle tries for a Korean locale.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_ko";

	public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";

	public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";

	public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";

	public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";

	public static final String START_END_LINE = "START_END_LINE";

	public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";

	public static final String ExceptionStack = "ExceptionStack";
	
	public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
	
	public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
	
	public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";

	public static final String SIRESTOREDB_FILEDOESNOTEXIST = "SIRESTOREDB_FILEDOESNOTEXIST";

	public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE";
	
	/**
	 * Lowercase-initial key, unlike its neighbours; lookups must use this exact spelling.
	 */
	public static final String permissionDenied = "permissionDenied";
	
	public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
	
	public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";

	
	/**
	 * Rows are {key, text} pairs keyed by the constants above; a null in any row makes the base
	 * class throw NullPointerException when it loads the table. Here the usage text writes its
	 * tabs as \t escapes, which produce the same character the other bundles type literally.
	 */
	private static final Object[][] CONTENTS = {
		{SIRESTOREDB_NAME, "\nde_restoredb:"},
		{SIRESTOREDB_INFO, "이 명령은 기존 사본으로부터 Deployment Engine 설치 데이터베이스를 복원합니다.\n주의: 이 명령을 시작하면 현재 Deployment Engine 설치 데이터베이스를 삭제한 후에 저장된 사본으로부터 데이터베이스를 복원합니다."},
		{SIRESTOREDB_USAGE, "명령 구문:\nde_restoredb\nde_restoredb\t-bfile <backupfile>\nde_restoredb\t-help | -h | -?\nde_restoredb\t-usage"},
		{SIRESTOREDB_HELP, "\n명령 옵션:\n-bfile <backupfile>\n설치 데이터베이스를 복원하는 데 사용할 백업 파일 이름을 표시합니다.\n백업 파일이 실제로 위치한 디렉토리에서 명령을 실행하지 않는 경우\n완전한 파일 이름을 지정하여 백업 파일 위치를 표시합니다.\n기본 위치는\n<DE_installation_dir>/backupdbs이며, 기본 파일 이름은\n<YYYYMMDDhhmm> 양식으로 시간이 소인됩니다. (주: Deployment Engine을 설치한 디렉토리인\n<DE_installation_dir>의 위치를 판별하기 위해\n운영 체제의 SI_PATH 환경 변수 값을 조회할 수 있습니다.)\n예정된 설치 데이터베이스 백업인 경우에는\n백업 파일의 기본 이름(-bfile 및 -time 옵션 지정)이 지정된 파일 이름이 되고\n이름 뒤에 시간 소인이 추가로 표시됩니다.\n-help | -h | -?\n이 명령에 대한 도움말을 표시합니다.\n-usage\n이 명령에 대한 사용법 정보를 표시합니다."},
		{START_END_LINE, "--------------------------------------------------------------------------------"},
		{SIRESTOREDB_SEELOG, "ACUEX1555I 자세한 내용은 {0} 로그 파일을 참조하십시오."},
		{ExceptionStack, "ACUEX1556E Deployment Engine에서 de_restoredb 명령을 처리할 수 없습니다."},
		{SIRESTOREDB_SUCCESS, "요청을 완료했습니다."},
		{SIRESTOREDB_WAITMSG, "{0}에서 데이터베이스를 복원하고 있습니다. 기다리십시오..."},
		{SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E 백업 파일에 지정된 이름 {0}은(는) 디렉토리 이름입니다."},
		{SIRESTOREDB_FILEDOESNOTEXIST, "ACUEX1560E {0} 백업 파일이 없습니다."},
		{SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E Deployment Engine에 사용자가 해결할 수 없는 처리 오류가 발생했습니다."},
		{permissionDenied, "ACUEX1563E 이 작업을 수행하는 데 필요한 권한이 없습니다. 필요한 권한을 얻으려면 시스템 관리자에게 요청하십시오."},
		{SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E 데이터베이스 서비스를 시작하는데 오류가 발생했습니다."},
		{SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E 데이터베이스 서비스를 중지하는데 오류가 발생했습니다."},
	};

	/**
	 * Hands back the one static table on every call; callers that mutate its rows would change the
	 * bundle's data.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
