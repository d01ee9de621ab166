/*
 * Provides the Russian texts of the de_lsproc command through the ListResourceBundle contract, in
 * which getContents returns one static table pairing key constants with messages. The bundle
 * builds its map from that table on the first lookup, so a null key or value would surface then as
 * NullPointerException rather than at compile time. The texts cover the command name, description,
 * syntax, option help, a separator line, two error lines and a pointer to the log file.
 */
package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

/**
 * Сообщения для подсказок
 * Содержимое этих сообщений предназначено
 * для перевода. Однако, ключи должны
 * оставаться неизменными, чтобы Deployment Engine нашел
 * сообщения в пакетах локалей.
 */
public class silsproc_msgs_ru extends ListResourceBundle
{
  /**
   * Not a bundle entry; no row of CONTENTS uses it, so lookups by key cannot return it.
   */
  public static final String COPYRIGHT =
"Лицензированные материалы - Собственность Example Vendor (C) Copyright Example Vendor 2004, 2006. Все права защищены US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
  /**
   * Equals this class's fully qualified name; moving or renaming the class leaves the literal
   * stale unless it is edited as well.
   */
  public static final String CLASS_NAME =
                       "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_ru";

  // ------ General descriptive messages
  public static final String SILSPROC_NAME = "SILSPROC_NAME";
  public static final String SILSPROC_INFO = "SILSPROC_INFO";
  public static final String SILSPROC_USAGE = "SILSPROC_USAGE";
  public static final String SILSPROC_HELP = "SILSPROC_HELP";
  public static final String START_END_LINE = "START_END_LINE";

  // ---------- errors
  public static final String ListProcessException = "ListProcessException";
  /**
   * Key for the second error text, which names the de_lsproc command; the first error key above
   * carries a more general message.
   */
  public static final String ListProcessExceptionStack = "ListProcessExceptionStack";

  public static final String SEELOG = "SEELOG";

  // ------ Interface method
  /*
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents()
  {
    // Called by ListResourceBundle when it loads its lookup table; the array returned is the same
    // static one on every call.
    return CONTENTS;
  }

  /**
   * Keys MUST correspond to message keys.
   */
  private static final Object[][] CONTENTS =
  {    { SILSPROC_NAME,
        "\nde_lsproc:" 
     },
    {  SILSPROC_INFO,
        "При помощи этой команды можно получить список всех запланированных резервных копирований базы данных установки и сканирований файлов. (Замечание: эту команду можно ввести только в среде выполнения Deployment Engine, установленной в многопользовательском режиме.)\n" 
    },
    {  SILSPROC_USAGE,
       "Синтаксис команды:\n" +
		"de_lsproc\n" +
		"de_lsproc\t-help | -h | -?\n" +
		"de_lsproc\t-usage"
    },
    {  SILSPROC_HELP,
        "\nОпции команды:\n" +
        "-help | -h | -?\n" +
        "Выводит справку по этой команде.\n" +
        "-usage\n" +
        "Выводит информацию об использовании этой команды." 
    },
    { START_END_LINE,
        "--------------------------------------------------------------------------------" 
    },
    {  ListProcessException,
        "ACUEX1455E Ошибка обработки в Deployment Engine; эту ошибку вы не можете исправить самостоятельно." 
    },
    {  ListProcessExceptionStack,
        "ACUEX1456E Deployment Engine не удалось обработать команду de_lsproc." 
    },
    {  SEELOG,
        "ACUEX1457I Дополнительную информацию смотрите в файле журнала {0}." 
    }
  };
}
