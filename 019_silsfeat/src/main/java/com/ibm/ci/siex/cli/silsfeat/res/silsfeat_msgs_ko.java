/*
 * Korean messages for the de_lsfeat command, served as a ListResourceBundle whose getContents
 * returns the CONTENTS table of key/value pairs. Callers look up text by the public String
 * constants, each equal to a key in that table. The base class reads the table on the first
 * lookup. Keys missing here fall back to the parent bundle, as ResourceBundle does.
 */
package com.ibm.ci.siex.cli.silsfeat.res;

import java.util.ListResourceBundle;

/**
 * The Korean resource bundle for the silistfeature command.
 */

public class silsfeat_msgs_ko extends ListResourceBundle {

	/**
	 * Legal notice kept as a constant; it is not a CONTENTS key, so bundle lookups cannot return
	 * it.
	 */
	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication, or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Equals this class's fully qualified name.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsfeat.res.silsfeat_msgs_ko";

	/**
	 * Returns the shared static table itself, not a copy; a null key or value in any row makes the
	 * base class throw when it builds its lookup map.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Keys for the heading, description, syntax and option help; each value equals its constant's
	 * name, so the same key finds the matching text in the Dutch bundle.
	 */
	public static final String SILISTFEATURE_NAME = "SILISTFEATURE_NAME";
	public static final String SILISTFEATURE_INFO = "SILISTFEATURE_INFO";
	public static final String SILISTFEATURE_USAGE = "SILISTFEATURE_USAGE";
	public static final String SILISTFEATURE_HELP = "SILISTFEATURE_HELP";

	/**
	 * Key for a plain separator line of dashes.
	 */
	public static final String START_END_LINE = "START_END_LINE";

	/**
	 * Error and informational keys; each value starts with a message identifier that is the same
	 * in the Dutch bundle, and only the text after it is translated.
	 */
	public static final String CannotCreateQuery = "CannotCreateQuery";
	public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
	public static final String ListFeatureException = "ListFeatureException";
	public static final String ListFeatureExceptionStack = "ListFeatureExceptionStack";
	public static final String SEELOG = "SEELOG";

	/**
	 * Its value starts with a newline, so the completion text prints on a line of its own.
	 */
	public static final String SILISTFEATURE_SUCCESS = "SILISTFEATURE_SUCCESS";

	/**
	 * The SEELOG text keeps a {0} placeholder for the log file name, which a caller fills in, for
	 * example with java.text.MessageFormat; the usage text lists two syntax forms, one led by
	 * -disc and one by -uuid.
	 */
	private static final Object[][] CONTENTS = {

		{
			SILISTFEATURE_NAME,
			"\n" + "de_lsfeat:" },

		{
			SILISTFEATURE_INFO,
			"이 명령은 설치된 어플케이션 기능에 대한 정보를 표시하고 해당 정보를 파일에 복사하도록 선택할 수 있습니다.\n"
		},

		{
			SILISTFEATURE_USAGE,
			"명령 구문:\n"
				+ "de_lsfeat	-disc <discriminant> [-uuid <UUID>] [-featid\n"
				+ "		<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n"
				+ "		[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"
				+ "		[-v | -verbose]\n"
				+ "de_lsfeat	-uuid <UUID> [-disc <discriminant>] [-featid\n"
				+ "		<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n"
				+ "		[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"
				+ "		[-v | -verbose]\n"
				+ "de_lsfeat	-help | -h | -?\n"
				+ "de_lsfeat	-usage\n"
		},

		{
			SILISTFEATURE_HELP,
			"명령 옵션:\n"
				+ "-uuid <UUID>\n"
				+ "어플리케이션의 고유 ID를 지정합니다. <UUID> 값은 어플리케이션마다\n"
				+ "고유하지만 각각의 어플리케이션 인스턴스에는 고유하지 않습니다.\n"
				+ "따라서 이를 고유하게 식별하려면 어플리케이션 인스턴스 판별식도\n"
				+ "지정해야 합니다.\n"
				+ "-disc <discriminant>\n"
				+ "어플리케이션의 특정 설치 인스턴스를 식별합니다. Deployment Engine에서\n"
				+ "<discriminant> 값은 일반적으로(항상 그런 것은 아님) 어플리케이션이 설치된\n"
				+ "디렉토리 경로입니다. 하지만 discriminant에 설치 디렉토리가 아닌 ID가 있기도 합니다.\n"
				+ "-uuid와 -disc 옵션을 함께 지정하면 어플리케이션 설치 인스턴스를 고유하게\n"
				+ "식별할 수 있습니다.\n"
				+ "-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
				+ "조회할 기능을 표시하는 기능 ID를 공란으로 구분하여\n"
				+ "하나 이상 지정합니다.\n"
				+ "-ofile <filename>\n"
				+ "조회 결과를 저장할 출력 파일의 이름을 지정합니다.\n"
				+ "-ofile 옵션을 지정하지 않으면 조회 결과는 표시되지만\n"
				+ "출력 파일에 저장되지 않습니다.\n"
				+ "-fmt <format>\n"
				+ "조회 결과의 형식을 지정합니다. 이 옵션이 지원하는 형식은\n"
				+ "xml, text, html 또는 csv입니다. 형식을 지정하지 않으면 text가 기본 값이 됩니다.\n"
				+ "-v | -verbose\n"
				+ "조회 결과에서 모든 어플리케이션 기능과 부속기능에 대한 필드 이름 및\n"
				+ "연관된 값을 표시합니다. 기능에 부속기능이 포함되면 각각의 부속기능에 대해\n"
				+ "별도의 절이 표시됩니다. 절에는 하나 이상의 부속기능 필드가 있으며 각 필드는\n"
				+ "필드 이름 및 연관된 값으로 구성됩니다.\n"
				+ "조회 결과에 부속기능이 없으면 이는 어플리케이션에 부속기능이 없음을\n"
				+ "의미합니다.\n"
				+ "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n"
				+ "연관된 값과 기본 필드 이름만 표시합니다.\n"
				+ "옵션에서 하나 이상의 필드 이름을 공란으로 구분하여 표시하도록 선택할 수 있습니다.\n"
				+ "featname, featid 및 featinstalldate와 같은 필드 이름을 지정할 수 있습니다.\n"
				+ "-field 옵션을 지정하지 않으면 모든 필드가 표시됩니다.\n"
				+ "-help | -h | -?\n"
				+ "이 명령에 대한 도움말을 표시합니다.\n"
				+ "-usage\n"
				+ "이 명령에 대한 사용법 정보를 표시합니다."
		},

		{
			START_END_LINE,
			"--------------------------------------------------------------------------------"
		},

		{
			CannotCreateQuery,
			"ACUEX1305E 조회를 생성할 수 없습니다."
		},

		{
			CannotGetResultFromSI,
			"ACUEX1307E 데이터베이스에서 조회 결과를 검색할 수 없습니다."
		},

		{
			ListFeatureException,
			"ACUEX1309E Deployment Engine에 사용자가 해결할 수 없는 처리 오류가 발생했습니다."
		},

		{
			ListFeatureExceptionStack,
			"ACUEX1310E Deployment Engine에서 de_lsfeat 명령을 처리할 수 없습니다."
		},

		{
			SEELOG,
			"ACUEX1312I 자세한 내용은 {0} 로그 파일을 참조하십시오."
		},

		{
			SILISTFEATURE_SUCCESS,
			"\n" + "요청을 완료했습니다."
		},

	};

}
