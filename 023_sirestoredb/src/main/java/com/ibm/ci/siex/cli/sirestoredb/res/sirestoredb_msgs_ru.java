/*
 * Supplies the Russian texts for the restore-database command line tool as a
 * java.util.ListResourceBundle: each public String constant names a lookup key, and CONTENTS pairs
 * those keys with translated message text. A ResourceBundle.getBundle call for this base name with
 * a Russian locale can resolve to this class, after which getString(key) reads from the table that
 * getContents returns. Keys that are absent here fall back to the parent bundle in the usual
 * ResourceBundle chain. If no bundle in that chain has a key, lookup fails with
 * MissingResourceException.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

public class sirestoredb_msgs_ru extends java.util.ListResourceBundle {

  /**
   * Not a lookup key and not a row in CONTENTS, so getString never returns this text; it exists
   * only as a constant on the class.
   */
  public static final java.lang.String COPYRIGHT = "Лицензированные материалы - Собственность IBM (C) Copyright IBM Corp. 2004, 2006. Все права защищены US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  /**
   * Holds the fully qualified name of this class, which is the base name plus the _ru locale
   * suffix; it is not itself a bundle key.
   */
  public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_ru"; //$NON-NLS-1$

  /**
   * Each key constant's value equals its own identifier, so callers can pass either the constant
   * or the literal. Changing a value means changing the matching CONTENTS row and the same key in
   * every sibling locale bundle, or lookups fall through to the parent.
   */
  public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME"; //$NON-NLS-1$

  public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO"; //$NON-NLS-1$

  public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE"; //$NON-NLS-1$

  public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP"; //$NON-NLS-1$
  
  public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$

  /**
   * The matching text has a {0} slot, which java.text.MessageFormat fills with one argument,
   * placed where the text names the log file.
   */
  public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG"; //$NON-NLS-1$ - see log

  /**
   * Despite its name, this key maps to a general failure message. Bundle keys are case-sensitive,
   * so this mixed-case spelling must be matched exactly.
   */
  public static final String ExceptionStack = "ExceptionStack"; //$NON-NLS-1$

  public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS"; //$NON-NLS-1$

  /**
   * Its text has a {0} slot for the backup file being restored.
   */
  public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG"; //$NON-NLS-1$
  
  public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
  
  public static final String SIRESTOREDB_FILEDOESNOTEXIST = "SIRESTOREDB_FILEDOESNOTEXIST";
  
  public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE";

  /**
   * Named in lower camel case unlike most keys; the same exact spelling must appear in every
   * locale bundle.
   */
  public static final String permissionDenied = "permissionDenied";

  public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
  
  public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";
  

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle calls this when it
   * first needs its lookup table, and it rejects a row whose key or value is null with a
   * NullPointerException.
   */
  public Object[][] getContents() {
    return CONTENTS;
  }

  /**
   * Each row is {key, text}, keyed by the constants above; if two rows share a key, the later text
   * wins. The NAME text begins with a newline, so it prints after a line break. START_END_LINE is
   * a plain dash rule used as a separator. Texts containing {0} expect one formatting argument.
   * Each error text opens with a message code shared across locales, so a translation should keep
   * that code unchanged.
   */
  private static final Object[][] CONTENTS = {
    { SIRESTOREDB_NAME, "\nde_restoredb:" },  //$NON-NLS-1$

    { SIRESTOREDB_INFO, 
        "При помощи этой команды можно восстановить базу данных установки Deployment Engine из существующей копии.\n" + //$NON-NLS-1$
        "Внимание: Перед тем, как восстановить базу данных из существующей копии, эта команда удаляет текущую базу данных установки Deployment Engine." //$NON-NLS-1$
    },

    { SIRESTOREDB_USAGE, 
       "Синтаксис команды:\nde_restoredb\n" + //$NON-NLS-1$
       "de_restoredb\t-bfile <резервная_копия>\n" + //$NON-NLS-1$
       "de_restoredb\t-help | -h | -?\n" + //$NON-NLS-1$
       "de_restoredb\t-usage" //$NON-NLS-1$
    },

    { SIRESTOREDB_HELP,

       "\nОпции команды:\n" + //$NON-NLS-1$
       "-bfile <резервная_копия>\n" + //$NON-NLS-1$
       "Задает имя файла резервной копии, который будет использован для восстановления\n" + //$NON-NLS-1$
       "базы данных установки. Задайте полное имя файла, чтобы указать местонахождение файла резервной\n" + //$NON-NLS-1$
       "копии, если только вы не вводите команду из каталога, в котором расположен файл резервной копии.\n" + //$NON-NLS-1$
       "Каталог по умолчанию - <каталог_установки_DE>/backupdbs, а имя файла по умолчанию -\n" + //$NON-NLS-1$
       "отметка времени в формате\n" + //$NON-NLS-1$
       "<ГГГГММДДччмм>. (Замечание: Чтобы определить каталог <каталог_установки_DE> - каталог,\n" + //$NON-NLS-1$
       "в котором установлено приложение Deployment Engine, можно посмотреть значение переменной среды\n" + //$NON-NLS-1$
       "операционной системы SI_PATH).\n" + //$NON-NLS-1$
       "Для запланированного резервного копирования базы данных установки именем\n" + //$NON-NLS-1$
       "файла резервной копии по умолчанию (если заданы опции -bfile и -time) будет указанное имя файла\n" + //$NON-NLS-1$
       "с добавленной отметкой времени.\n" + //$NON-NLS-1$
       "-help | -h | -?\n" + //$NON-NLS-1$
       "Выводит справку по этой команде.\n" + //$NON-NLS-1$
       "-usage\n" + //$NON-NLS-1$
       "Выводит информацию об использовании этой команды." //$NON-NLS-1$
    },
    
    { START_END_LINE, 
        "--------------------------------------------------------------------------------"
     },

    { SIRESTOREDB_SEELOG,"ACUEX1555I Дополнительную информацию смотрите в файле журнала {0}."},
    { ExceptionStack, "ACUEX1556E Deployment Engine не удалось обработать команду de_restoredb."}, 
    { SIRESTOREDB_SUCCESS, "Запрос успешно выполнен."}, 
    { SIRESTOREDB_WAITMSG, "База данных восстанавливается из файла {0}, подождите..." }, 
    { SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E Имя, заданное для файла резервной копии ({0}) - это имя каталога."},
    { SIRESTOREDB_FILEDOESNOTEXIST, "ACUEX1560E Файл резервной копии {0} не существует."},
    
    { SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E Ошибка обработки в Deployment Engine; эту ошибку вы не можете исправить самостоятельно."}, 
    
    { permissionDenied, "ACUEX1563E У вас нет разрешений на выполнение этой операции. Попросите системного администратора предоставить вам нужные разрешения."},

    { SIRESTOREDB_CANNOTSTARTDATABASE,"ACUEX1564E Ошибка при запуске службы базы данных."}, 

    { SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E Ошибка при остановке службы базы данных."}
  
  };

}
