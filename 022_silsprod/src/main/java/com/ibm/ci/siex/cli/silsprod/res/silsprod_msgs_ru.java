/*
 * Supplies the Russian-language text for the de_lsapp command, which lists installed applications,
 * as a ListResourceBundle built from a private static two-dimensional key/value array. Callers
 * fetch messages by the public key constants below. For example, a lookup with SILSPROD_USAGE
 * yields the multi-line syntax text, and SILSPROD_HELP yields the option descriptions. Most error
 * texts begin with a message ID, and one text carries a {0} placeholder for a log file name.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * This class contains the Russian messages of the de_lsapp command.
 * 
 */
public class silsprod_msgs_ru extends ListResourceBundle {

  /**
   *
   * {@inheritDoc}
   */
  public Object[][] getContents() {
    // Hands back the shared static array itself. ListResourceBundle reads it once to build its
    // lookup table, so every row must be a two-element pair. A null key or value there makes
    // loading fail with NullPointerException.
    return CONTENTS;
  }

  /**
   * This text is a public constant but has no row in the contents array, so getString cannot
   * return it.
   */
  public final static String COPYRIGHT =
    "Лицензированные материалы - Собственность IBM " +
    "(C) Copyright IBM Corp. 2004, 2006. Все права защищены " +
    "US Government Users Restricted Rights - Use, duplication, or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Holds this bundle's fully qualified name. Its "_ru" suffix is what ResourceBundle's locale
   * search matches for a Russian locale when the base name is requested.
   */
  public final static String CLASS_NAME =
    "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_ru";

  /**
   * Each key constant's value is spelled exactly like its field name. Changing a value without
   * changing the same key's row in the contents array leaves that lookup with nothing to find, and
   * getString then throws MissingResourceException.
   */
  public final static String SILSPROD_NAME = "SILSPROD_NAME";
  public final static String SILSPROD_INFO = "SILSPROD_INFO";
  public final static String SILSPROD_USAGE = "SILSPROD_USAGE";
  public final static String SILSPROD_HELP = "SILSPROD_HELP";
  /**
   * The value is two forty-dash literals joined into one eighty-character rule line.
   */
  public final static String START_END_LINE = "START_END_LINE";
  /**
   * From here through FieldError, the texts start with an ID ending in E, which marks them as
   * errors.
   */
  public final static String CannotQuery = "CannotQuery";
  public final static String ResultError = "ResultError";
  /**
   * This is a String field that happens to share the simple name of java.lang.Exception. As a key
   * it is only the literal "Exception".
   */
  public final static String Exception = "Exception";
  public final static String ExceptionStack = "ExceptionStack";
  /**
   * This message reports that too many values were given to the -field option.
   */
  public final static String FieldError = "FieldError";
  public final static String SEELOG = "SEELOG";
  /**
   * Unlike the other status texts, this success message carries no message ID.
   */
  public final static String ListProduct_Success = "ListProduct_Success";

  /*
   * This Object array defines all of the strings displayed by
   * this class.
   */
  private static final Object[][] CONTENTS = {

    {SILSPROD_NAME, "\nde_lsapp:"},

    { SILSPROD_INFO, "При помощи этой команды можно посмотреть "
      + "информацию об установленном приложении и сохранить эту информацию в файле." },

    {SILSPROD_USAGE, "Синтаксис команды:\n" +
                     "de_lsapp\n" + 
     "de_lsapp\t[-uuid <UUID>] [-disc <дискриминант>] [-ofile <имя_файла>]\n" + 
     "\t\t[-fmt <формат>] [-v | -verbose | -field <имя_поля_1> <имя_поля_2>\n" + 
     "\t\t... <имя_поля_n>]\n" + 
     "de_lsapp\t-help | -h | -?\n" + 
     "de_lsapp\t-usage\n"
    },

    {SILSPROD_HELP, "" +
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
    "экземпляр приложения.\n" +
    "-ofile <имя_файла>\n" +
    "Задает имя выходного файла, в котором будут сохранены результаты запроса.\n" +
    "Если опция -ofile не задана, то результаты запроса будут выведены на дисплей, но\n" +
    "не будут сохранены в выходном файле. Если формат не задан, то используется значение по умолчанию text.\n" +
    "-fmt <формат>\n" +
    "Задает формат вывода результатов запроса. Эта опция поддерживает следующие форматы:\n" +
    "xml, text, html, или csv.\n" +
    "-v | -verbose\n" +
    "Показывает результаты запроса, в которые дополнительно включены разделы с информацией\n" +
    "о функциях, подфункциях и пакетах обслуживания для приложения. В каждый раздел функции, подфункции,\n" +
    "или пакета обслуживания входит одно или несколько полей; каждое поле состоит из имени поля и\n" +
    "соответствующих значений. Если в результатах запроса нет функций, подфункций или пакетов\n" +
    "обслуживания, это значит, что в приложении их нет.\n" +
    "-field <имя_поля_1> <имя_поля_2> ... <имя_поля_n>\n" +
    "Показывает поля по умолчанию (имя приложения, версию, UUID и дискриминант), а\n" +
    "также все дополнительные поля, заданные опцией -field. Показываемые поля состоят\n" +
    "из имени поля и соответствующих значений. Задайте для опции одно или несколько имен\n" +
    "полей, разделяя их пробелами. Можно задать любое из следующих имен полей:\n" +
    "prodbuildlevel, prodinstalldate, featname, featid, featinstalldate, fixname, updateversion,\n" +
    "maintbuildlevel, maintinstalldate и mainttype (уровень сборки продукта, дата установки продукта,\n" +
    "имя функции, ID функции, дата установки функции, имя пакета, версия обновления, уровень сборки пакета,\n" +
    "дата установки пакета и тип пакета). Если опция -field не задана, то будут показаны все поля.\n" +
    "-help | -h | -?\n" +
    "Выводит справку по этой команде.\n" +
    "-usage\n" +
    "Выводит информацию об использовании этой команды."
     },

    {START_END_LINE, "----------------------------------------" +
                     "----------------------------------------"},

    {CannotQuery, "ACUEX1505E Не удалось создать запрос."},

    {ResultError, "ACUEX1507E Не удалось извлечь из базы данных результаты запроса."},

    {Exception, "ACUEX1509E Ошибка обработки в Deployment Engine; " +
                "эту ошибку вы не можете исправить самостоятельно."},
    {ExceptionStack, "ACUEX1510E Deployment Engine не удалось обработать команду de_lsapp."},

    {FieldError, "ACUEX1511E Для опции -field задано слишком много значений."},
    {SEELOG, "ACUEX1513I Дополнительную информацию смотрите в файле журнала {0}."},

   {ListProduct_Success, "Запрос успешно выполнен."}
  };

}
