package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

/**
 * This class contains the resources for the error messages.
 *
 */
public class silsproc_msgs_ko extends ListResourceBundle {

	/**
	 * Constructor for silsproc_msgs_ko.java
	 */
	public silsproc_msgs_ko() {
	}

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/*
	 * Fully qualified name of this class.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_ko";

	// -------------------------------------------************************
	// Keys into the messages files
	// -------------------------------------------************************
	public static final String SILSPROC_NAME = "SILSPROC_NAME"; //$NON-NLS-1$
	public static final String SILSPROC_INFO = "SILSPROC_INFO"; //$NON-NLS-1$
	public static final String SILSPROC_USAGE = "SILSPROC_USAGE"; //$NON-NLS-1$
	public static final String SILSPROC_HELP = "SILSPROC_HELP"; //$NON-NLS-1$

	/**
	 * The separator is 80 dashes, matching the other locales.
	 */
	public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$	

	public static final String ListProcessException = "ListProcessException"; //$NON-NLS-1$
	public static final String ListProcessExceptionStack = "ListProcessExceptionStack"; //$NON-NLS-1$
	/**
	 * The {0} placeholder stands before the word for log file, as Korean word order needs.
	 */
	public static final String SEELOG = "SEELOG"; //$NON-NLS-1$

	/**
	 * The contents of the messages files
	 * 
	 * @see ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// The same static array is returned each time and is indexed once by ListResourceBundle.
		return CONTENTS;
	}

	/**
	 * Korean texts with keys equal to the constants above; a key absent here causes
	 * MissingResourceException at lookup.
	 */
	private static final Object[][] CONTENTS = {

			{ "SILSPROC_NAME", "\n"
                    + "de_lsproc:" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_INFO", "이 명령은 계획된 설치 데이터베이스 백업 및 파일 스캔을 모두 나열합니다. (주: 다중 사용자 모드에서 설치된 Deployment Engine 런타임 환경에서만 실행할 수 있는 명령입니다.)\n" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_USAGE", "명령 구문:\n" 
					+ "de_lsproc\n"                  					
					+ "de_lsproc\t-help | -h | -?\n" 					
					+ "de_lsproc\t-usage" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_HELP", "\n" 
                + "명령 옵션:\n" 
					+ "-help | -h | -?\n"                 					
					+ "이 명령에 대한 도움말을 표시합니다.\n"
					+ "-usage\n"
					+ "이 명령에 대한 사용법 정보를 표시합니다." }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "START_END_LINE", "--------------------------------------------------------------------------------" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "ListProcessException", "ACUEX1455E Deployment Engine에 사용자가 해결할 수 없는 처리 오류가 발생했습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ListProcessExceptionStack" 
                , "ACUEX1456E Deployment Engine에서 de_lsproc 명령을 처리할 수 없습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SEELOG" 
                , "ACUEX1457I 자세한 내용은 {0} 로그 파일을 참조하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$

	};

}
