/*
 * Supplies the Russian texts for an application-uninstall command as a ListResourceBundle, so
 * ResourceBundle lookups for a Russian locale can resolve them through this class. Each key is a
 * public string constant whose value equals its own name. CONTENTS pairs each key with its text,
 * and getContents hands that table to the base class, which answers getString calls from it.
 * Callers look texts up through the constants. Changing a constant's value changes its key, and a
 * lookup by the old key then throws MissingResourceException.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle creates this class reflectively, which needs a public no-argument constructor;
 * here that is the implicit default one.
 */
public class siuninstprod_msgs_ru extends ListResourceBundle{

	/**
	 * Notice text only: it is not a bundle entry, because getContents exposes nothing but
	 * CONTENTS.
	 */
	public static final String COPYRIGHT = "Лицензированные материалы - Собственность IBM " +
		"(C) Copyright IBM Corp. 2004, 2006. Все права защищены " +
		"US Government Users Restricted Rights - Use, duplication, or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Holds this class's fully qualified name, including the _ru locale suffix; a base name passed
	 * to ResourceBundle.getBundle would leave that suffix off.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_ru";

    /**
     * Keys for the command name, description, syntax and option-help texts, each equal to its own
     * constant name so the constant doubles as the lookup key.
     */
    public static final String SIUNINSTPROD_NAME = "SIUNINSTPROD_NAME"; //NLS_BUNDLE
    public static final String SIUNINSTPROD_INFO = "SIUNINSTPROD_INFO"; //NLS_BUNDLE
    public static final String SIUNINSTPROD_USAGE = "SIUNINSTPROD_USAGE"; //NLS_BUNDLE
    public static final String SIUNINSTPROD_HELP = "SIUNINSTPROD_HELP"; //NLS_BUNDLE

    /**
     * Key for a fixed divider line of dashes, whose text does not depend on language.
     */
    public static final String START_END_LINE = "START_END_LINE"; //NLS_BUNDLE

    /**
     * Keys for the outcome messages; their texts carry ACUEX message codes, except
     * SuccessfullyUninstalled, which has none.
     */
    public static final String Exception = "Exception"; //NLS_BUNDLE
    public static final String ExceptionStack = "ExceptionStack"; //NLS_BUNDLE
    public static final String SuccessfullyUninstalled = "SuccessfullyUninstalled"; //NLS_BUNDLE
    public static final String ProductNotUnique = "ProductNotUnique"; //NLS_BUNDLE
    public static final String ProductCannotBeFound = "ProductCannotBeFound"; //NLS_BUNDLE
    public static final String ProductCannotBeUninstalled = "ProductCannotBeUninstalled"; //NLS_BUNDLE
    public static final String AggregateByOtherProduct = "AggregateByOtherProduct"; //SILONS_BUNDLE
    /**
     * The text for this key holds a {0} slot for a log file name, so it must be formatted, for
     * example with java.text.MessageFormat, before display; printed raw, the braces show
     * literally.
     */
    public static final String SEELOG = "SEELOG"; //NLS_BUNDLE
    public static final String sinotrunning = "sinotrunning"; //NLS_BUNDLE

    /**
     * Returns the static table itself, not a copy; ListResourceBundle builds its lookup map from
     * it on first use, so changes made to the array afterwards are not seen.
     */
    public Object[][] getContents(){ return CONTENTS;}

    /**
     * Each row is a key-text pair. The name text starts with a newline so it prints on its own
     * line, and the info and usage texts end with one while the help text does not. For example,
     * getString(SIUNINSTPROD_USAGE) on this bundle returns the four syntax lines, the uuid/disc
     * forms first, then help and usage.
     */
    private static final Object[][] CONTENTS =
    {
    		{SIUNINSTPROD_NAME, "\nde_uninstapp:" }, //NLS_BUNDLE
    		{SIUNINSTPROD_INFO,
    	    "При помощи этой команды можно удалить с компьютера установленное приложение. При деинсталляции приложения будут удалены все файлы, связанные с приложением, а все записи для приложения будут удалены из базы данных установки Deployment Engine. Однако перед удалением объектов Deployment Engine проверяет, зависят ли от приложения какие-либо другие программы.\n"}, //NLS_BUNDLE
    		{SIUNINSTPROD_USAGE,
    	    "Синтаксис команды:\nde_uninstapp\t-uuid <UUID> [-disc <дискриминант>] [-force]\nde_uninstapp\t-disc <дискриминант> [-uuid <UUID>] [-force]\nde_uninstapp\t-help | -h | -?\nde_uninstapp\t-usage\n"}, //NLS_BUNDLE
    		{SIUNINSTPROD_HELP,
            "Опции команды:\n" +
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
            "экземпляр приложения. При деинсталляции приложения задайте и дискриминант, и\n" +
            "UUID, если только один из них\n" +
            "не уникален.\n" +
            "-force\n" +
            "Указывает, что приложение нужно удалить, невзирая на ошибки\n" +
            "проверки. Принудительное удаление приложения, не зависящее от наличия\n" +
            "ошибок проверки, связано с риском. Например, после принудительного удаления приложения\n" +
            "все программы, зависящие от этой программы, возможно, будут работать неправильно.\n" +
            "Поэтому опцию -force нужно\n" +
            "использовать осторожно. Мы рекомендуем посоветоваться со службой поддержки приложения, прежде чем\n" +
            "использовать опцию -force. Если эта опция не задана, а на компьютере установлены зависимые приложения,\n" +
            "то команда возвратит сообщение об ошибке, в котором будут перечислены UUID, связанные\n" +
            "с зависимыми приложениями, которые нужно удалить.\n" +
            "-help | -h | -?\n" +
            "Выводит справку по этой команде.\n" +
            "-usage\n" +
            "Выводит информацию об использовании этой команды."},
    		{START_END_LINE,
    		 "--------------------------------------------------------------------------------"}, //NLS_BUNDLE
    		{Exception,
    		 "ACUEX1761E Ошибка обработки в Deployment Engine; эту ошибку вы не можете исправить самостоятельно."}, //NLS_BUNDLE
    		{ExceptionStack,
    		 "ACUEX1762E Deployment Engine не удалось обработать команду de_uninstapp."}, //NLS_BUNDLE
    		{SuccessfullyUninstalled,
    		 "Приложение успешно деинсталлировано."},  //NLS_BUNDLE
    		{ProductNotUnique,
    		 "ACUEX1765E Приложение задано неоднозначно. Используйте и опцию -uuid, и опцию -disc."},  //NLS_BUNDLE
    		{ProductCannotBeFound,
    		 "ACUEX1766E Deployment Engine не удалось найти указанное приложение."}, //NLS_BUNDLE
    		{ProductCannotBeUninstalled,
    		 "ACUEX1767E Deployment Engine не удалось деинсталлировать указанное приложение."}, //NLS_BUNDLE
    		{AggregateByOtherProduct, "ACUEX1769E Указанное приложение агрегировано с другим приложением. Агрегированные приложения нельзя удалить непосредственно."},  //NLS_BUNDLE
    		{SEELOG,
    		 "ACUEX1770I Дополнительную информацию смотрите в файле журнала {0}."}, //NLS_BUNDLE
    		{sinotrunning,
    		 "ACUEX1771E Deployment Engine не отвечает. Проверьте, работает ли служба ACSI."}
    };
}
