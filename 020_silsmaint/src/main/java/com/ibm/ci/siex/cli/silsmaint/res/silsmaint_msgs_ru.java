/*
 * Supplies the Russian text for a command that lists installed maintenance packages: its name,
 * description, usage, option help, a separator line, and its error and status messages. Public
 * string constants name the keys. The private CONTENTS table pairs each key with its text.
 * getContents hands that table to ListResourceBundle, which answers getString and getObject
 * lookups by key.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * Because of the _ru suffix, ResourceBundle.getBundle chooses this class for a Russian locale when
 * the base name is the same class name without the suffix.
 */
public class silsmaint_msgs_ru extends ListResourceBundle {
	/**
	 * Not an entry in CONTENTS, so getString cannot return it; it can be read only as a plain
	 * constant.
	 */
	public static final String COPYRIGHT =
		"Лицензированные материалы - Собственность IBM (C) Copyright IBM Corp. 2004, 2006. "
			+ "Все права защищены US Government Users Restricted Rights - "
			+ "Use, duplication, or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";

	/**
	 * Matches this class's fully qualified name, so it can be passed to ResourceBundle.getBundle
	 * to load this bundle directly.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_ru";

	/**
	 * Keys for each message.
	 */
	public static final String SILISTMAINTENANCE_NAME = "SILISTMAINTENANCE_NAME";

	/**
	 * Each key's value is spelled exactly like its constant name, so callers and the CONTENTS
	 * table use the same string, and a renamed value must change in one place only.
	 */
	public static final String SILISTMAINTENANCE_INFO = "SILISTMAINTENANCE_INFO";
	public static final String SILISTMAINTENANCE_USAGE = "SILISTMAINTENANCE_USAGE";
	public static final String SILISTMAINTENANCE_HELP = "SILISTMAINTENANCE_HELP";
	/**
	 * Its text is a row of 80 dashes, presumably printed before and after command output as a
	 * frame.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * This message and the next carry codes ending in E (errors); the first says the user cannot
	 * fix the problem alone, and the second says the command itself failed.
	 */
	public static final String ListMaintenanceException = "ListMaintenanceException";
	public static final String ListMaintenanceExceptionStack = "ListMaintenanceExceptionStack";
	/**
	 * Its text reports that the -field option was given too many values; the help text lists five
	 * field names that option accepts.
	 */
	public static final String ExtraFields = "ExtraFields";
	public static final String CannotCreateQuery = "CannotCreateQuery";
	public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
	/**
	 * Its text holds a {0} placeholder for the log file name, which the caller must fill in.
	 * getString returns the text with the braces still in place. Its code ends in I, marking it as
	 * information rather than an error.
	 */
	public static final String SEELOG = "SEELOG";
	/**
	 * Unlike the other messages, this text has no message code.
	 */
	public static final String ListMaintenance_Success = "ListMaintenance_Success";

	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the same static array on each call. ListResourceBundle reads it into its lookup
		// map on first use, so editing the array after that has no effect. A null key or value in
		// it would raise NullPointerException when the map is built.
		return CONTENTS;
	}

	/**
	 * All the message IDs and text are defined here.
	 */
	private static final Object[][] CONTENTS = {
		{ SILISTMAINTENANCE_NAME, "\nde_lsmaint:" },
		{ SILISTMAINTENANCE_INFO,
			"При помощи этой команды можно просмотреть информацию об "
				+ "установленных пакетах обслуживания для приложения.\n"},
		{ SILISTMAINTENANCE_USAGE,
			"Синтаксис команды:\n"
				+ "de_lsmaint\t-disc <дискриминант> [-uuid <UUID>] [-fixname <имя_пакета_1>\n\t\t"
				+ "<имя_пакета_2> ... <имя_пакета_n> | -updateversion <версия>]\n\t\t"
				+ "[-ofile <имя_файла>] [-fmt <формат>]\n\t\t"
				+ "[-field <имя_поля_1> <имя_поля_2> ... <имя_поля_n>]\n"
				+ "de_lsmaint\t-uuid <UUID> [-disc <дискриминант>] [-fixname <имя_пакета_1>\n\t\t"
				+ "<имя_пакета_2> ... <имя_пакета_n> | -updateversion <версия>]\n\t\t"
				+ "[-ofile <имя_файла>] [-fmt <формат>]\n\t\t"
				+ "[-field <имя_поля_1> <имя_поля_2> ... <имя_поля_n>]\n"
				+ "de_lsmaint\t-help | -h | -?\n"
				+ "de_lsmaint\t-usage\n" },
		{ SILISTMAINTENANCE_HELP,
			"Опции команды:\n"
				+ "-uuid <UUID>\n"
				+ "Задает уникальный идентификатор приложения. Хотя значение <UUID>\n"
				+ "уникально для каждого приложения, оно не уникально для каждого экземпляра "
				+ "приложения. Поэтому\n"
				+ "нужно также задать дискриминант для экземпляра приложения, "
				+ "чтобы однозначно идентифицировать\n"
				+ "приложение.\n"
				+ "-disc <дискриминант>\n"
				+ "Определяет отдельный установленный экземпляр приложения. "
				+ "В Deployment Engine\n"
				+ "значение <дискриминант> обычно (но не всегда) - это путь к каталогу установки\n"
				+ "приложения. Однако дискриминант может содержать и идентификаторы, отличные от "
				+ "каталога\n"
				+ "установки. Заданные одновременно опции -uuid и -disc однозначно идентифицируют\n"
				+ "экземпляр приложения.\n"
				+ "-updateversion <версия>\n"
				+ "Задает версию запрашиваемого установленного инкрементного обновления. "
				+ "Исходный пакет\n"
				+ "инкрементного обновления исправления может отсутствовать на компьютере.\n"
				+ "-fixname <имя_пакета_1> <имя_пакета_2> ... <имя_пакета_n>\n"
				+ "Задает имена одного или нескольких запрашиваемых пакетов исправлений, "
				+ "разделенные пробелами.\n"
				+ "-ofile <имя_файла>\n"
				+ "Задает имя выходного файла, в котором будут сохранены результаты запроса.\n"
				+ "Если опция -ofile не задана, то результаты запроса будут выведены на дисплей, но\n"
				+ "не будут сохранены в выходном файле.\n"
				+ "-fmt <формат>\n"
				+ "Задает формат вывода результатов запроса. Эта опция поддерживает следующие "
				+ "форматы:\n"
				+ "xml, text, html, или csv. Если формат не задан, то используется значение по "
				+ "умолчанию text.\n"
				+ "-field <имя_поля_1> <имя_поля_2> ... <имя_поля_n>\n"
				+ "Показывает только указанные имена полей и соответствующие значения.\n"
				+ "Задайте для опции одно или несколько имен полей, разделяя их пробелами. "
				+ "Можно\n"
				+ "задать любое из следующих имен полей: fixname, updateversion, maintbuildlevel,\n"
				+ "maintinstalldate и mainttype (имя пакета, версия обновления, уровень сборки пакета,\n"
				+ "дата установки пакета и тип пакета). Если опция -field не задана, то будут показаны все поля.\n"
				+ "-help | -h | -?\n"
				+ "Выводит справку по этой команде.\n"
				+ "-usage\nВыводит информацию об использовании этой команды." }, 
				{ START_END_LINE, "--------------------------------------------------------------------------------" }, 
				{ ListMaintenanceException,
			 		"ACUEX1355E Ошибка обработки в Deployment Engine; "
		 				+ "эту ошибку вы не можете исправить самостоятельно." }, 
				{ ListMaintenanceExceptionStack,
			 		"ACUEX1356E Deployment Engine не удалось обработать команду de_lsmaint."},
			 	{ ExtraFields,
						"ACUEX1357E Для опции -field задано слишком много значений." },
				{ CannotCreateQuery,
						"ACUEX1358E Не удалось создать запрос."},
				{ CannotGetResultFromSI,
						"ACUEX1360E Не удалось извлечь из базы данных результаты запроса."},
				{ SEELOG,
						"ACUEX1363I Дополнительную информацию смотрите в файле журнала {0}."},
				{ ListMaintenance_Success,
						"Запрос успешно выполнен." }			
	
	};

}
