/*
 * Supplies the Russian-language console text for a database backup command as a Java
 * ListResourceBundle. Each public String constant is a lookup key whose value is its own name, and
 * the CONTENTS table pairs each key with its localized message. ListResourceBundle calls
 * getContents to build its key-to-text map, so callers fetch messages with getString or getObject
 * using these constants. Messages containing {0} or {1} are templates; the caller fills in those
 * placeholders, for example with java.text.MessageFormat.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

public class sibackupdb_msgs_ru extends ListResourceBundle
{

    public final static String COPYRIGHT            = "Лицензированные материалы - Собственность IBM (C) Copyright IBM Corp. 2004, 2006. Все права защищены US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


    /**
     * Holds this class's fully qualified name, including the _ru locale suffix; it is not a key in
     * CONTENTS.
     */
    public final static String CLASS_NAME           = "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_ru";

    /**
     * Each key constant's value is the same as its field name. A key resolves only if that exact
     * string appears in the first column of CONTENTS. If a value changes without a matching change
     * to the table, getString throws MissingResourceException.
     */
    public final static String SIBACKUPDB_NAME      = "SIBACKUPDB_NAME";
    public final static String SIBACKUPDB_INFO      = "SIBACKUPDB_INFO";
    public final static String SIBACKUPDB_USAGE     = "SIBACKUPDB_USAGE";
    public final static String SIBACKUPDB_HELP      = "SIBACKUPDB_HELP";
    /**
     * Maps to a line of 80 dashes that can frame console output.
     */
    public final static String START_END_LINE       = "START_END_LINE";


    //  exception messages
    public final static String Exception            = "Exception";
    /**
     * Exception and ExceptionStack map to two different error texts, each carrying its own ACUEX
     * code.
     */
    public final static String ExceptionStack       = "ExceptionStack";


    //  general exception messages
    public final static String SIBACKUPDB_FILEINUSE = "SIBACKUPDB_FILEINUSE";

    //  messages specific to backupdb.
    public final static String SIBACKUPDB_SPECIFYNONDIRECTORYMSG = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";
    /**
     * SIBACKUPDB_SUCCESS and SIBACKUPDB_WAITMSG are plain status texts. WAITMSG expects the backup
     * file name as {0}.
     */
    public final static String SIBACKUPDB_SUCCESS               = "SIBACKUPDB_SUCCESS";
    public final static String SIBACKUPDB_WAITMSG               = "SIBACKUPDB_WAITMSG";
    /**
     * SIBACKUPDB_SEELOG expects the log file path as {0}.
     */
    public final static String SIBACKUPDB_SEELOG                = "SIBACKUPDB_SEELOG";
    /**
     * Both time messages refer to the -time option. INVALIDTIMEFORMAT takes the rejected value as
     * {0}. TIMEINTHEPAST takes the requested time as {0} and the current time as {1}.
     */
    public final static String SIBACKUPDB_INVALIDTIMEFORMAT     = "SIBACKUPDB_INVALIDTIMEFORMAT";
    public final static String SIBACKUPDB_TIMEINTHEPAST         = "SIBACKUPDB_TIMEINTHEPAST";

    /**
     * The key string matches this field name exactly, so lookups must use the same spelling and
     * case.
     */
    public final static String permissionDenied     = "permissionDenied";

    /**
     * The caller passes the option name, such as -freq, as {0}.
     */
    public final static String SIBACKUPDB_NOLONGERSUPPORTED      = "SIBACKUPDB_NOLONGERSUPPORTED";


    /**
     * ListResourceBundle calls this when a lookup first needs the data and indexes the returned
     * pairs by key. Each row must be a two-element array: a String key followed by its value.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself, so every call gives back the same table.
        return CONTENTS;
    }

    /**
     * Column 0 holds the keys and column 1 the Russian texts; row order has no effect on lookup.
     * Multi-line texts are joined with + from literals, and the embedded \n and \t set their
     * layout on the console. The help and usage texts both end with the same notice that the
     * scheduling options are no longer available.
     */
    private static final Object[][] CONTENTS =
    {
            { SIBACKUPDB_NAME, "\nde_backupdb:" },
            {
                    SIBACKUPDB_INFO,
                    "Эта команда инициирует немедленное резервное копирование текущей базы данных установки Deployment Engine."
            },
            {
                    SIBACKUPDB_USAGE,
                    "Синтаксис команды:\n\nde_backupdb\n"
                            + "de_backupdb\t-bfile <backupfile>\n"
                            + "de_backupdb\t-help | -h | -?\n"
                            + "de_backupdb\t-usage\n"
                            + "\n"
                            + "Возможность планирования резервного копирования базы данных больше недоступна в Deployment Engine, начиная с версии 1.4. Поэтому, следующие опции больше недоступны: -unschd, -time и -freq."
            },
            {
                    SIBACKUPDB_HELP,
                    "\n"
                            + "Опции команды:\n"
                            + "-bfile <резервная_копия>\n"
                            + "Задает имя файла резервной копии. Если вы не задали полное имя файла\n"
                            + "резервной копии, то файл будет создан в каталоге, из которого была\n"
                            + "запущена команда de_backupdb. Если эта опция не задана вообще, то\n"
                            + "каталогом по умолчанию будет <каталог_установки_DE>/backupdbs,\n"
                            + "а именем файла по умолчанию будет отметка времени в формате<ГГГГММДДччмм>.\n"
                            + "(Замечание: Чтобы определить каталог <каталог_установки_DE> - каталог, в котором\n"
                            + "установлено приложение Deployment Engine, можно посмотреть значение переменной среды операционной\n"
                            + "системы SI_PATH).\n"
                            + "-help | -h | -?\n"
                            + "Выводит справку по этой команде.\n"
                            + "-usage\n"
                            + "Выводит информацию об использовании этой команды.\n"
                            + "\n"
                            + "Возможность планирования резервного копирования базы данных больше недоступна в Deployment Engine, начиная с версии 1.4. Поэтому, следующие опции больше недоступны: -unschd, -time и -freq."
            },
            { START_END_LINE, "--------------------------------------------------------------------------------" },

            //  exception messages
            { Exception, "ACUEX1105E Ошибка обработки в Deployment Engine; эту ошибку вы не можете исправить самостоятельно." }, 
            { ExceptionStack,
                    "ACUEX1106E Deployment Engine не удалось обработать команду de_backupdb." },
                    
            //  exception messages
            { SIBACKUPDB_FILEINUSE, "ACUEX1107E Deployment Engine не удалось перезаписать файл резервной копии {0}. Файл используется другой программой." },
            //  messages specific to backupdb.
            { SIBACKUPDB_SPECIFYNONDIRECTORYMSG, "ACUEX1109E Имя, заданное для файла резервной копии ({0}) - это имя каталога." }, 
            { SIBACKUPDB_SUCCESS, "Запрос успешно выполнен." }, 
            { SIBACKUPDB_WAITMSG, "Выполняется резервное копирование базы данных в файл {0}, подождите..." }, 
            { SIBACKUPDB_SEELOG, "ACUEX1112I Дополнительную информацию смотрите в файле журнала {0}." }, 
            {
                    SIBACKUPDB_INVALIDTIMEFORMAT,
                    "ACUEX1113E Значение, заданное для опции -time ({0}), недопустимо.\n"  
                            + "Значение опции -time должно быть задано в одном из следующих форматов:\n"
                            + "\t<гггг-мм-дд>T<чч:мм:сс>\n" 
                            + "\t<чч:мм:сс> (предполагается, что резервное копирование выполняется сегодня)\n" 
                            + "Пример правильной спецификации для 25 декабря 2006 г, время 19:12\t2006-12-25T19:12:00\n" 
                            + "Пример правильной спецификации для сегодняшнего дня, время 8:30\t08:30:00"
            }, 
            {
                    SIBACKUPDB_TIMEINTHEPAST,
                    "ACUEX1114E Заданное время ({0}) - это более раннее время, чем текущее ({1})."
            }, 
            { permissionDenied, "ACUEX1115E У вас нет разрешений на выполнение этой операции. Попросите системного администратора предоставить вам нужные разрешения." }, 
            { SIBACKUPDB_NOLONGERSUPPORTED, "Опция {0} больше недоступна в Deployment Engine, начиная с версии 1.4." },

            };
}
