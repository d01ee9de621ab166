/*
 * Supplies the Russian text for the uninstall-maintenance command's console output as a
 * ListResourceBundle. Each public String key constant holds its own name as its value. The private
 * contents table pairs every key with its localized text, and getContents hands that table to
 * ListResourceBundle, which builds its key lookup from it. Several values carry numbered
 * placeholders in the style of java.text.MessageFormat ({0}, {1}, {2}), which the caller fills
 * when formatting. A key added here only resolves once it also appears as a row in contents.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

/**
 * Russian message resource bundle for the de_uninstmaint command
 *  
 */
public class siuninstmaint_msgs_ru extends ListResourceBundle {
	
	/**
	 * The notice is a plain constant and is not a row in contents, so getString cannot return it
	 * through this bundle.
	 */
	public static final String COPYRIGHT = "Лицензированные материалы - Собственность IBM "
			+ "(C) Copyright IBM Corp. 2004, 2006. "
			+ "Все права защищены "
			+ "US Government Users Restricted Rights "
			+ "- Use, duplication, or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";
	
	/**
	 * classname
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstmaint."
		+ "res.siuninstmaint_msgs_ru";
	
	/**
	 * Property keys and related text
	 */
	public static final String SIUNINSTMAINT_NAME = "SIUNINSTMAINT_NAME";
	/**
	 * The info text ends with a newline, so output printed right after it starts on a fresh line.
	 */
	public static final String SIUNINSTMAINT_INFO = "SIUNINSTMAINT_INFO";
	/**
	 * The usage text is multi-line, with embedded \n and \t characters. Each variant of the
	 * command (-mfile, -fixname with -uuid, -fixname with -disc, help and usage) gets its own
	 * line, and continuation lines are indented by tabs.
	 */
	public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE";
	/**
	 * The help text explains every option, one paragraph each, in the same order as the usage
	 * text. It has no trailing newline, unlike the usage and info texts.
	 */
	public static final String SIUNINSTMAINT_HELP = "SIUNINSTMAINT_HELP";
	
	/**
	 * This key maps to a fixed row of hyphens that is printed as-is and has no placeholders.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	
	// ACUEX1705E = Processing error in the Deployment Engine
	public static final String Exception = "Exception";
	
	// ACUEX1706E = The Deployment Engine failed to process the command
	public static final String ExceptionStack = "ExceptionStack";

	// ACUEX1707I = For more information, see log file <name> 
	// (The name of the log file)
	public static final String SEELOG = "SEELOG";
	
	// ACUEX1708E = The Deployment Engine returned the following
	// message: <message>
	public static final String SIReturnedMessage = "SIReturnedMessage";
	
    // EmptyMessage = <message> with no additional text
	public static final String EmptyMessage = "EmptyMessage";
	
	/**
	 * The success and failure texts take no arguments, so they can be shown directly without
	 * formatting.
	 */
	public static final String RequestCompletedSuccessfully = 
		"RequestCompletedSuccessfully";

	/**
	 * This is the failure counterpart of the success text. It gives no reason; details come from
	 * the separately keyed error and log messages.
	 */
	public static final String RequestCompletedUnSuccessfully = 
		"RequestCompletedUnSuccessfully";

	/**
	 * The wait text takes no arguments and ends in an ellipsis.
	 */
	public static final String pleaseWait = "pleaseWait";

	/**
	 * The multi-package progress text takes three arguments in order: the current position, the
	 * total count, and the package name. For example, the arguments 2, 5 and "fix1" give "... 2 из
	 * 5 : fix1". Swapping the first two arguments would print the total before the position.
	 */
	public static final String UnInstallingMDVs = "UnInstallingMDVs";
	/**
	 * The single-package variant takes only the package name as {0}. It suits the case where no
	 * count is shown.
	 */
	public static final String UnInstallingMDV = "UnInstallingMDV";

    /**
     * Contains the key/value
     * @return returns the keys and its value    
     */
    public Object[][] getContents() {
	// Returns the same static array on each call rather than a copy. ListResourceBundle reads it
	// to build its lookup and throws NullPointerException if any key or value in it is null.
	return contents;
    }

    /**
     * Property keys and related text
     */
	private static final Object[][] contents = {

	{ SIUNINSTMAINT_NAME,                    "\nde_uninstmaint:"},
	{ SIUNINSTMAINT_INFO,                    "При помощи этой команды можно удалить из приложения ранее внедренные пакеты обслуживания.\n" },
	{ SIUNINSTMAINT_USAGE,                   "Синтаксис команды:\n" +
"de_uninstmaint\t-mfile <файл_пакета_1> <файл_пакета_2> ... <файл_пакета_n> | <файл_обновления> [-disc <дискриминант>]\n" +
"\t\t\t[-auto] [-force]\n" +
"de_uninstmaint\t-fixname <имя_пакета_1> <имя_пакета_2> ... <имя_пакета_n> | -updateversion <версия>\n" +
"\t\t\t-uuid <UUID> [-disc <дискриминант>] [-auto] [-force]\n" +
"de_uninstmaint\t-fixname <имя_пакета_1> <имя_пакета_2> ... <имя_пакета_n> | -updateversion <версия>\n" +
"\t\t\t-disc <дискриминант> [-uuid <UUID>] [-auto] [-force]\n" +
"de_uninstmaint\t-help | -h | -?\n" +
"de_uninstmaint\t-usage\n" },
	{ SIUNINSTMAINT_HELP,                    "Опции команды:\n" +
"-mfile <файл_пакета_1> <файл_пакета_2> ... <файл_пакета_n> | <файл_обновления>\n" +
"Задает имена файлов программных пакетов, которые нужно удалить. Значением опции -mfile могут быть\n" +
"имена файлов одного или нескольких программных пакетов исправлений,\n" +
"разделенные пробелами, или имя файла одного инкрементного программного пакета обновления.\n" +
"Задайте полное имя файла, если только вы не запускаете команду локально для программного пакета\n" +
"исправления или инкрементного обновления. Используйте эту опцию, если исходные пакеты исправлений\n" +
"или инкрементного обновления еще находятся на компьютере.\n" +
"-updateversion <версия>\n" +
"Задает версию удаляемого установленного инкрементного обновления. Исходный пакет\n" +
"инкрементного обновления исправления может отсутствовать на компьютере.\n" +
"-fixname <имя_пакета_1> <имя_пакета_2> ... <имя_пакета_n>\n" +
"Задает имена одного или нескольких установленных исправлений, которые нужно удалить. Имена\n" +
"разделяются пробелами. Исходный пакет исправления может отсутствовать на компьютере.\n" +
"-uuid <UUID>\n" +
"Задает уникальный идентификатор приложения. Хотя значение <UUID>\n" +
"уникально для каждого приложения, оно не уникально для каждого экземпляра приложения. Поэтому\n" +
"нужно также задать дискриминант для экземпляра приложения, чтобы однозначно идентифицировать\n" +
"приложение.\n" +
"-disc <дискриминант>\n" +
"Определяет отдельный установленный экземпляр приложения. В Deployment Engine\n" +
"значение <дискриминант> обычно (но не всегда) - это путь к каталогу установки\n" +
"приложения. Однако дискриминант может содержать и идентификаторы, отличные от каталога\n" +
"установки. Заданные одновременно опции -uuid и -disc однозначно идентифицируют\n" +
"экземпляр приложения.\n" +
"-auto\n" +
"Сообщает приложению Deployment Engine, что при удалении исправлений или инкрементных\n" +
"обновлений, заданных в команде, а также всех дополнительных пакетов обслуживания, зависящих\n" +
"от них, не нужно получать подтверждение. Если эта опция не задана и в команде не указаны\n" +
"все удаляемые взаимозависимые пакеты обслуживания, то команда возвратит сообщение об ошибке,\n" +
"в котором будут перечислены все дополнительные пакеты обслуживания, которые нужно удалить.\n" +
"-force\n" +
"Указывает, что исправление или инкрементное обновление нужно\n" +
"удалить, невзирая на ошибки проверки. Принудительная обработка пакетов обслуживания, не зависящая от\n" +
"наличия ошибок проверки, связана с риском. Например, после принудительного удаления пакета обслуживания\n" +
"внедренная в настоящий момент программа может вернуться к предыдущей версии, которую программа, зависящая\n" +
"от нее, использовать не может. В результате все программы, зависящие от этой программы, возможно,\n" +
"будут работать неправильно. Поэтому опцию -force нужно использовать\n" +
"осторожно. Мы рекомендуем посоветоваться со службой поддержки приложения, прежде чем использовать опцию\n" +
"-force.\n" +
"-help | -h | -?\n" +
"Выводит справку по этой команде.\n" +
"-usage\n" +
"Выводит информацию об использовании этой команды." },
	{ START_END_LINE,                        "--------------------------------------------------------------------------------"},
	{ Exception,                             "ACUEX1705E Ошибка обработки в Deployment Engine; эту ошибку вы не можете исправить самостоятельно." },
	{ ExceptionStack,                        "ACUEX1706E Deployment Engine не удалось обработать команду de_uninstmaint." },
	{ SEELOG,                                "ACUEX1707I Дополнительную информацию смотрите в файле журнала {0}." },
	{ SIReturnedMessage,                     "ACUEX1708E Приложение Deployment Engine возвратило следующее сообщение:\n {0} " },
	{ EmptyMessage,                          "{0} " },
	{ RequestCompletedSuccessfully, "Запрос успешно выполнен." },
	{ RequestCompletedUnSuccessfully, "Не удалось выполнить запрос." },
	{ pleaseWait, "Подождите..." },
	{ UnInstallingMDVs, "Деинсталлируется пакет обслуживания {0} из {1} : {2} " },
	{ UnInstallingMDV, "Деинсталлируется пакет обслуживания: {0} " }
	};
}
