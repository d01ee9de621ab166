/*
 * Supplies the Japanese text for the command-line messages as a ListResourceBundle, so
 * ResourceBundle.getBundle can pick it for a Japanese locale by the _ja suffix on the class name.
 * Each public String constant is a lookup key whose value equals its own name. The CONTENTS table
 * pairs each key with its translated text. Callers look a message up by key through the bundle.
 * Texts containing {0} are patterns whose placeholder must be filled with one argument, as
 * java.text.MessageFormat does, before display.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * The base class builds its key-to-text lookup from the array returned by getContents, so every
 * pair must hold a non-null String key and a non-null value.
 */
public class siexmain_msgs_ja extends ListResourceBundle {
	/**
	 * The bundle lookup never reads this notice, because it is a static field and not an entry in
	 * CONTENTS.
	 */
	public static final String COPYRIGHT = 
		"ライセンス資料 - Example Vendor の所有権 (C) Copyright Example Vendor Inc. 2004, 2006. All Rights Reserved";	
	/**
	 * Holds the fully qualified name of this class as a plain string, so it must be edited by hand
	 * if the package or class is renamed.
	 */
	public static final String CLASS_NAME =
		"com.ibm.ci.siex.cli.main.res.siexmain_msgs_ja";	
		
	/**
	 * Each key constant below is spelled exactly like its own value, so the constant and the bare
	 * string literal find the same entry. A key with no row in CONTENTS makes getString throw
	 * MissingResourceException.
	 */
	public static final String MustTypeCommand = "MustTypeCommand";
	public static final String UnknownInputData = "UnknownInputData";
	public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds";
	public static final String ArrayIndexOutBoundsStack = "ArrayIndexOutBoundsStack";
	public static final String CommandNotFound = "CommandNotFound";
	public static final String CoreException = "CoreException";
	public static final String CoreExceptionStack = "CoreExceptionStack";
	public static final String NoExtensionPlugins = "NoExtensionPlugins";
	public static final String ExceptionInInitializerError = "ExceptionInInitializerError";
	public static final String ExceptionInInitializerErrorStack = "ExceptionInInitializerErrorStack";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String ValueRequired = "ValueRequired";
	public static final String ValueNotRequired = "ValueNotRequired";
	public static final String InvalidDataRuleFileStack = "InvalidDataRuleFileStack";
	public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple";
	public static final String MissingRequiredData = "MissingRequiredData";
	public static final String MoreValuesThanRequired = "MoreValuesThanRequired";
	public static final String IntegerLessThanMin = "IntegerLessThanMin";
	public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax";
	public static final String InvalidDataRuleFile = "InvalidDataRuleFile";
	public static final String Exception = "Exception";
	public static final String StringLessThanMin = "StringLessThanMin";
	public static final String StringGreaterThanMax = "StringGreaterThanMax";
	public static final String CannotValidateTimeStack = "CannotValidateTimeStack";
	public static final String CannotValidateTime = "CannotValidateTime";
	public static final String ValidationRuleNull = "ValidationRuleNull";
	public static final String CannotVerifyFile = "CannotVerifyFile";
	public static final String CannotValidateHostStack = "CannotValidateHostStack";
	public static final String CannotValidateHost = "CannotValidateHost";
	public static final String CannotValidateHostIOStack = "CannotValidateHostIOStack";
	public static final String CannotValidateHostIO = "CannotValidateHostIO";
	public static final String FailedInputValidation = "FailedInputValidation";
	/**
	 * The two duplicate keys differ in scope: DuplicateSelections reports a repeated option value,
	 * while DuplicateParameters reports a repeated option itself. Both take the offending item as
	 * {0}.
	 */
	public static final String DuplicateSelections = "DuplicateSelections";	
	public static final String DuplicateParameters = "DuplicateParameters";		
	public static final String AlienParameter = "AlienParameter";	
	public static final String MissingRequiredParameter = "MissingRequiredParameter";	
	public static final String ParameterNotAllowed = "ParameterNotAllowed";		
	public static final String DependencyParameterNotFound = "DependencyParameterNotFound";	
	public static final String IncompatibleParameter = "IncompatibleParameter";	
	public static final String ErrorReadingRuleFileIOStack = "ErrorReadingRuleFileIOStack";	
	public static final String ErrorParsingRuleFileSaxStack = "ErrorParsingRuleFileSaxStack";	
	public static final String ErrorParsingRuleFileParseStack = "ErrorParsingRuleFileParseStack";	
	public static final String SomethingWrong = "SomethingWrong";	
	public static final String SomethingWrongValue = "SomethingWrongValue";	
	public static final String CannotParseRuleFile = "CannotParseRuleFile";
	/**
	 * Unlike most keys, this one maps to an informational line that points the user to a log file,
	 * passed as {0}. It is not an error report.
	 */
	public static final String SEELOG = "SEELOG";		
	/**
	 * This key merges the MoreValuesThanRequired and ValueNotRequired cases into one text. It
	 * suits a caller that cannot tell which of the two happened.
	 */
	public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";
	public static final String invalidFileName = "invalidFileName";
	public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";
	public static final String userNotAuthenticatedForSpecifiedFile = "userNotAuthenticatedForSpecifiedFile";
	public static final String invalidTimeSpecification = "invalidTimeSpecification";
	public static final String noSimultaneousCommands = "noSimultaneousCommands";
	
	/**
	 * The text for this key tells the user that the lock is ignored. The message does not stop the
	 * command.
	 */
	public static final String lockFileException = "lockFileException";
	/**
	 * The text for this key is the only entry in CONTENTS that starts without a message
	 * identifier. It reports progress, with the command name as {0}.
	 */
	public static final String commandInfo = "commandInfo";
	public static final String severeErrorRunningCommand = "severeErrorRunningCommand";
	public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";
	
	/**
	 * These three keys report options and commands that can no longer be used. The option or
	 * command name goes in {0}, except for serviceCmdsNoLongerSupported, whose text takes no
	 * argument.
	 */
	public static final String OptionNoLongerSupported = "OptionNoLongerSupported";
	public static final String cliNoLongerSupported = "cliNoLongerSupported";
	public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";
	/**
	 * The text for this key expects the current user's name as {0}.
	 */
	public static final String noPermissionToDE = "noPermissionToDE";

	/**
	 * Returns the same static array on every call; the base class turns it into its lookup table.
	 */
	public Object[][] getContents(){
		return CONTENTS;
	}
	/**
	 * Every row is {key, text}. The constants above are the keys, and a row may sit anywhere in
	 * the table. A key constant with no row here is not found at lookup. Texts ending in a stack
	 * label expect the caller to print the trace after them. invalidTimeSpecification is built by
	 * concatenation into one string with \n and \t breaks. It lists the two accepted forms,
	 * YYYY-MM-DDThh:mm:ss and hh:mm:ss, where the second assumes the current date, and shows one
	 * example of each. The comma after the last row is legal in a Java array initializer and adds
	 * no element.
	 */
	private static final Object[][] CONTENTS = {
		
		{MustTypeCommand, "ACUEX1000E Deployment Engine コマンドを入力する必要があります。"},
		{UnknownInputData, "ACUEX1001E 不明な入力データです。"},
		{ArrayIndexOutBounds, "ACUEX1002E 重大な内部エラーが発生しました。ArrayIndexOutOfBoundsException。"},
		{ArrayIndexOutBoundsStack, "ACUEX1003E ArrayIndexOutOfBoundsException。スタック:"},
		{CommandNotFound, "ACUEX1004E コマンドが見つかりません: {0}"},
		{CoreException, "ACUEX1005E 重大な内部エラーが発生しました。CoreException。"},
		{CoreExceptionStack, "ACUEX1006E CoreException。スタック:"},
		{NoExtensionPlugins, "ACUEX1007E Deployment Engine プラグインがありません。"},
		{ExceptionInInitializerError, "ACUEX1008E コマンドを実行できませんでした。ExceptionInInitializerError。"},
		{ExceptionInInitializerErrorStack, "ACUEX1009E ExceptionInInitializerError。スタック:"},
		{ExceptionStack, "ACUEX1010E 例外が発生しました。スタック:"},
		{ValueRequired, "ACUEX1011E オプション {0} には値が必要です。"},
		{ValueNotRequired, "ACUEX1012E オプション {0} には値は不要です。"},
		{InvalidDataRuleFileStack, "ACUEX1013E バリデーター・ルール・ファイルに無効なデータが含まれています。数値を変換できません: NumberFormatException。スタック:"},
		{InvalidDataRuleFileStackMultiple, "ACUEX1014E バリデーター・ルール・ファイルに無効なデータが含まれています。数値を変換できません: NumberFormatException。値 {0} は無効です。"},
		{MissingRequiredData, "ACUEX1015E オプション {0} に必要なデータが欠落しているか、または無効です。"},
		{MoreValuesThanRequired, "ACUEX1016E オプション {0} に、許可される数を超える値が指定されています。"},
		{IntegerLessThanMin, "ACUEX1017E 許可される最小値 {0} より小さい整数値が指定されました。"},
		{IntegerGreaterThanMax, "ACUEX1018E 許可される最大値 {0} より大きい整数値が指定されました。"},
		{InvalidDataRuleFile, "ACUEX1019E バリデーター・ルール・ファイルに無効なデータが含まれています。数値を変換できません: NumberFormatException。最小値は {0} です。最大値は {0} です。"},
		{Exception, "ACUEX1020E 重大な内部エラーが発生しました。"},
		{StringLessThanMin, "ACUEX1021E 許可される最小サイズ {0} より小さいストリング・サイズです。"},
		{StringGreaterThanMax, "ACUEX1022E 許可される最大サイズ {0} より大きいストリング・サイズです。"},
		{CannotValidateTimeStack, "ACUEX1023E 時間を検証できません。NullPointerException。スタック:"},
		{CannotValidateTime, "ACUEX1024E 値 {0} の日付または時刻が NULL または無効であるため、時間を検証できません。"},
		{ValidationRuleNull, "ACUEX1025E バリデーター・ルール・ファイルを NULL にすることはできません。"},

		{CannotVerifyFile, "ACUEX1029E ファイル {0} を検査できません。"}, 

		{CannotValidateHostStack, "ACUEX1030E ホストを検証できません。誤った形式の URL による例外です。スタック:"}, 

		{CannotValidateHost, "ACUEX1031E ホストを検証できません。誤った形式の URL による例外です。URL {0} は無効です。"}, 

		{CannotValidateHostIOStack, "ACUEX1032E ホストを検証できません。IOException。スタック:"}, 
		{CannotValidateHostIO, "ACUEX1033E ホストを検証できません: IOException。URL {0} に接続できません。"}, 

		{FailedInputValidation, "ACUEX1034E 入力オプションの検証が失敗しました:"}, 
		{DuplicateSelections, "ACUEX1035E 重複するオプション値 {0} が見つかりました。"}, 
		{DuplicateParameters, "ACUEX1036E 重複するオプション {0} が見つかりました。"},
		{AlienParameter, "ACUEX1037E 不明なオプション {0} が見つかりました。"},
		{MissingRequiredParameter, "ACUEX1038E 管理コマンド {0} の 1 つ以上の必須指定のオプションが欠落していました。"},
		{ParameterNotAllowed, "ACUEX1039E オプション {0} は許可されません。"},
		{DependencyParameterNotFound, "ACUEX1040E コマンドに、従属オプション {0} が指定されていません。"},
		{IncompatibleParameter, "ACUEX1041E 非互換オプション {0} が見つかりました。"},
		{ErrorReadingRuleFileIOStack, "ACUEX1042E コマンド構文ファイルを読み取れません。IOException。ファイル {0} を読み取れません。"},
		{ErrorParsingRuleFileSaxStack, "ACUEX1043E コマンド構文ファイルを構文解析できません。SAXException。ファイル {0} を構文解析できません。"},
		{ErrorParsingRuleFileParseStack, "ACUEX1044E コマンド構文ファイルを構文解析できません。ParserConfigurationException。ファイル {0} を構文解析できません。"},
		{SomethingWrong, "ACUEX1045E コマンド構文ファイルの構文解析中にエラーが発生しました。修飾名が見つかりません: {0}。"},
		{SomethingWrongValue, "ACUEX1046E コマンド構文ファイルの構文解析中にエラーが発生しました。値 {0} は無効です。"},
		{CannotParseRuleFile, "ACUEX1047E コマンド構文ファイルを構文解析できません。SAXParseException。スタック:"},

		{SEELOG, "ACUEX1049I 詳しくは、ログ・ファイル {0} を参照してください。"},
		{tooManyValuesOrValueNotRequired, "ACUEX1051E オプション {0} で許可される数を超える値が指定されたか、値を必要としないオプションです。"},
		{invalidFileName, "ACUEX1052E ファイル {0} は無効です。"},
		{fileNameSpecifiesDirectory, "ACUEX1053E 指定された名前 {0} のディレクトリーを指すことはできません。"},
		{userNotAuthenticatedForSpecifiedFile, "ACUEX1054E 特権ファイル {0} へのアクセスが否認されます。必要なアクセス権がない可能性があります。"},
		{invalidTimeSpecification, "ACUEX1055E 指定された日付/時刻値 {0} は無効です。\n日付/時刻値は、以下のいずれかのフォーマットに従っている必要があります。" +
				"\n\tYYYY-MM-DDThh:mm:ss" +
				"\n\thh:mm:ss (現在の日付が想定されます)" +						
				"\n2005 年 12 月 25 日の午後 7:12 の有効な日付/時刻値の例:" +
				"\n\t2005-12-25T19:12:00" +
				"\n現在日付の午前 8:30 の有効な日付/時刻値の例:" +
				"\n\t08:30:00"},
		{noSimultaneousCommands, "ACUEX1056E 複数の管理コマンドを同時に処理することはできません。Deployment Engine の使用が終了するまで待機してからコマンドを発行してください。"},
		{lockFileException, "ACUEX1058W ロック・ファイルを取得できませんでした。ロックは無視されます。"},
		{commandInfo, "管理コマンドを処理しています: {0}。"},
		{severeErrorRunningCommand, "ACUEX1060E 管理コマンド {0} の処理中に、重大エラーが発生しました。"},
		{severeErrorRunningCommandStack, "ACUEX1061E 管理コマンドの処理中に重大エラーが発生しました。スタック:"},
		{OptionNoLongerSupported, "ACUEX1062E {0} オプションは、Deployment Engine バージョン 1.4 以降では使用できません。"},
		{cliNoLongerSupported, "ACUEX1063E {0} コマンドは、Deployment Engine 1.4 以降では使用できません。"},
		{serviceCmdsNoLongerSupported, "ACUEX1064I ファイル走査およびデータベース・バックアップのスケジュール機能は、Deployment Engine バージョン 1.4 以降では使用できません。"},
		{noPermissionToDE, "ACUEX1065E 現在のユーザー ({0}) には、Deployment Engine へのアクセス権限がありません。"},
		
	};
}
