/*
 * Supplies the Korean text for a command-line tool that removes installed features from an
 * application, as a ListResourceBundle. ResourceBundle.getBundle picks this class for a Korean
 * locale because of the _ko suffix on the base name siuninstfeat_msgs, then calls getContents to
 * build its key lookup. Callers look text up by key, using the public String constants below so
 * each key is spelled in only one place.
 */
package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * Keys that are not in this table are looked up in the parent bundle that ResourceBundle links in,
 * typically the base-name bundle.
 */
public class siuninstfeat_msgs_ko extends ListResourceBundle {

	/**
	 * ResourceBundle calls this when the first lookup happens and copies the rows into its own
	 * map, so later calls do not change lookups that are already loaded.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a {key, value} pair, and the key must be a String. A null key or value makes
	 * ListResourceBundle throw a NullPointerException when it loads the table. The values are
	 * returned exactly as written, so the {0} and {1} slots stay in the text until the caller
	 * fills them, for example with java.text.MessageFormat. Newlines and tabs are part of the
	 * values, which is how the usage lines are aligned.
	 */
	private static final Object[][] contents = {

		{ "SIUNINSTFEAT_NAME", "\nde_uninstfeat:" },
		{
			"SIUNINSTFEAT_INFO",
			"이 명령은 컴퓨터에서 설치된 기능을 제거합니다. 기능이 제거되면 해당 부속기능도 제거됩니다."
		},
		{
			"SIUNINSTFEAT_USAGE",
			"명령 구문:\n"
				+ "de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
				+ "\t\t-uuid <UUID> [-disc <discriminant>] [-auto]\n"
				+ "de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
				+ "\t\t-disc <discriminant> [-uuid <UUID>] [-auto]\n"
				+ "de_uninstfeat\t-help | -h | -?\n"
				+ "de_uninstfeat\t-usage\n"
		},
		{ "SIUNINSTFEAT_HELP",
		"명령 옵션:\n"
			+ "-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
			+ "제거할 기능을 표시하는 기능 ID를 공란으로 구분하여\n"
			+ "하나 이상 지정합니다.\n"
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
			+ "-auto\n"
			+ "사용자에게 프롬프트 없이 명령에 지정된 기능 및\n"
			+ "부속적인 추가 유지보수를 삭제하도록 Deployment Engine에\n"
			+ "통보합니다. 이 옵션을 지정하지 않고 제거할 모든 상호 종속 유지보수가\n"
			+ "명령에 표시되지 않으면, 명령은 제거해야할 추가 유지보수가 나열된\n"
			+ "오류 메시지를 리턴합니다.\n"
			+ "-help | -h | -?\n"
			+ "이 명령에 대한 도움말을 표시합니다.\n"
			+ "-usage\n"
			+ "이 명령에 대한 사용법 정보를 표시합니다."
		},
		{ "START_END_LINE", "--------------------------------------------------------------------------------" },
		{ "FatalExceptionDuringUninstall", "ACUEX1661E Deployment Engine에 사용자가 해결할 수 없는 처리 오류가 발생했습니다."},
		{ "FatalExceptionDuringUninstallStack", "ACUEX1662E Deployment Engine에서 de_uninstfeat 명령을 처리할 수 없습니다."},
		{ "ResponseFileWithUnknownParameters", "ACUEX1663E 알 수 없는 {0} 옵션이 있습니다."},
		{ "FeaturesSuccessfullyUninstalled", "기능을 설치 제거했습니다."},
		{ "ProductNotUniquelySpecified", "ACUEX1665E 어플리케이션을 고유하게 지정하지 않았습니다. -uuid 및 -disc 옵션을 모두 사용하십시오."},
		{ "ProductCannotBeFound", "ACUEX1666E Deployment Engine에서 지정한 어플리케이션을 찾을 수 없습니다."},
		{ "ErrorsDuringFeatureRemoval", "ACUEX1667E Deployment Engine에서 지정한 기능을 설치 제거할 수 없습니다."},
		{ "AgregatedBy", "ACUEX1668E 지정된 어플리케이션은 다른 어플리케이션으로 집합됩니다. 집합된 어플리케이션의 기능은 직접 제거할 수 없습니다."},
		{ "FeaturesNotInstalled", "ACUEX1669E 기능이 설치 제거되지 않았습니다. 지정한 기능 중 일부 또는 모두가 요청한 작업에 유효하지 않습니다."},
		{ "NotInstalledOrNotExist", "ACUEX1670E 다음 기능은 설치되지 않았거나 존재하지 않습니다.\n {0} "},
		{ "RequiresRemovalOfAddittionalFeatures", "ACUEX1671E 지정한 기능을 제거하려면 다음과 같은 종속 기능도 제거해야 합니다.\n {0}\n-auto 옵션으로 명령을 다시 실행하면 지정한 기능과 해당 종속 기능이 자동으로 Deployment Engine에서 제거됩니다. 그렇지 않으면 먼저 de_uninstfeat 명령을 사용하여 위에 나열된 기능을 제거한 후 원래의 명령을 다시 실행하십시오."},
		{ "FeaturesRequiredCannotBeRemoved", "ACUEX1672E 다음 기능은 필수이므로 제거할 수 없습니다.\n {0} "},
		{ "TooManyFeaturesEntered", "ACUEX1673E 다음 기능이 -featid 옵션에서 여러 번 지정되었습니다.\n {0} "},
		{ "FeaturesFailedValidation", "ACUEX1674E 다음 기능은 기능 유효성 검증 룰에 부합하지 않습니다.\n {0} "},
		{ "FeaturesFailedValidationRules", "ACUEX1675E 지정한 기능이 유효성 검증 룰에 부합하지 않습니다.\n {0} 기능을 설치하지 않은 경우에는 {1} 기능을 설치해야 합니다.\n"},
		{ "NoFeaturesToRemove", "ACUEX1676E 명령에 지정한 어플리케이션에 기능을 설치하지 않았으므로 기능이 제거되지 않았습니다.\n"},
		{ "FeaturesFailedNoContentRules", "ACUEX1677E 지정한 기능을 설치 제거하면 다음 기능은 내용이 삭제됩니다.\n {0} "},
		{ "SEELOG", "ACUEX1678I 자세한 내용은 {0} 로그 파일을 참조하십시오." }
	};

	/**
	 * This string is not in contents, so getString cannot return it, and only code that reads the
	 * field directly can see it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Acme (C) Copyright Acme Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	/**
	 * Holds the fully qualified name of this class as a plain string.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_ko";

	  /** Single line identifying the name of the command to this NL. */
	public static final String SIUNINSTFEAT_NAME = "SIUNINSTFEAT_NAME";

	  /** Single line describing the command to this NL. */
	public static final String SIUNINSTFEAT_INFO = "SIUNINSTFEAT_INFO";

	  /**
	  * This is the usage/synopsis of this command in this NL.
	  */
	public static final String SIUNINSTFEAT_USAGE = "SIUNINSTFEAT_USAGE";

	  /**
	  * This is the long help text that describes this command, including each
	  * parameter, in this NL.
	  */
	public static final String SIUNINSTFEAT_HELP = "SIUNINSTFEAT_HELP";

	/**
	 * The value is a row of dashes used as a divider line, and it has no message number.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	public static final String FatalExceptionDuringUninstall = "FatalExceptionDuringUninstall";
	public static final String FatalExceptionDuringUninstallStack = "FatalExceptionDuringUninstallStack";
	/**
	 * The {0} slot in this message takes the unrecognized option.
	 */
	public static final String ResponseFileWithUnknownParameters = "ResponseFileWithUnknownParameters";

	/**
	 * Unlike its neighbours, this message has no ACUEX number prefix.
	 */
	public static final String FeaturesSuccessfullyUninstalled = "FeaturesSuccessfullyUninstalled";
	public static final String ProductNotUniquelySpecified = "ProductNotUniquelySpecified";
	public static final String ProductCannotBeFound = "ProductCannotBeFound";
	public static final String ErrorsDuringFeatureRemoval = "ErrorsDuringFeatureRemoval";
	/**
	 * The key is used exactly as spelled here. It must match the contents row character for
	 * character, or the lookup throws MissingResourceException.
	 */
	public static final String AgregatedBy = "AgregatedBy";
	public static final String FeaturesNotInstalled = "FeaturesNotInstalled";
	public static final String NotInstalledOrNotExist = "NotInstalledOrNotExist";
	/**
	 * This constant's value must match its contents key exactly, including its spelling, or the
	 * lookup fails.
	 */
	public static final String RequiresRemovalOfAddittionalFeatures = "RequiresRemovalOfAddittionalFeatures";
	public static final String FeaturesRequiredCannotBeRemoved = "FeaturesRequiredCannotBeRemoved";
	public static final String TooManyFeaturesEntered = "TooManyFeaturesEntered";
	public static final String FeaturesFailedValidation = "FeaturesFailedValidation";
	/**
	 * This message takes two arguments. The {0} slot names a feature, and {1} names the feature
	 * that must then be installed.
	 */
	public static final String FeaturesFailedValidationRules = "FeaturesFailedValidationRules";
	public static final String NoFeaturesToRemove = "NoFeaturesToRemove";
	public static final String FeaturesFailedNoContentRules = "FeaturesFailedNoContentRules";
	/**
	 * The {0} slot in this message takes the log file to consult.
	 */
	public static final String SEELOG = "SEELOG";

}
