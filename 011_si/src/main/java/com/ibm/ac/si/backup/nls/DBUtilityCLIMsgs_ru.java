/*
 * Supplies the Russian text for the database backup and restore command-line messages as a
 * java.util.ListResourceBundle. The public string constants act as lookup keys, and the private
 * CONTENTS table pairs each key with its message. getContents hands that table to the
 * ResourceBundle machinery, and callers then fetch text with getString using one of the constants.
 * The messages contain numbered placeholders such as {0} and {1}, written in
 * java.text.MessageFormat syntax.
 */
package com.ibm.ac.si.backup.nls;

import java.util.ListResourceBundle;

/**
 * The _ru suffix follows the ResourceBundle naming convention, so ResourceBundle.getBundle with
 * the base name com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs resolves to this class for a Russian
 * locale.
 */
public class DBUtilityCLIMsgs_ru extends ListResourceBundle {

    /**
     * This notice is not a row of CONTENTS, so getString can never return it.
     */
    public static final String COPYRIGHT   = "Лицензированные материалы - Собственность IBM ACOMSIT00 (C) Copyright IBM Corp. 2003, 2004. Все права защищены US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Holds this class's fully qualified name as a plain string, so it must be edited by hand if
     * the class is renamed or moved.
     */
    public static final String CLASS_NAME  = "com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs_ru";
    
    /**
     * Each key constant's value is its own identifier, so the Java name and the runtime lookup key
     * match. If a value changes without the matching row in CONTENTS, that lookup throws
     * MissingResourceException.
     */
    public static final String backupdb  = "backupdb";
    public static final String restoredb  = "restoredb";
    public static final String Usage_java_backup_restore  = "Usage_java_backup_restore";
    public static final String Dir_created  = "Dir_created";
    /**
     * The key spellings differ in case and wording, as in dbreques_success and dbRequest_failed,
     * so callers should pass these constants rather than retype the strings.
     */
    public static final String dbreques_success  = "dbreques_success";
    public static final String dbRequest_failed  = "dbRequest_failed";
    public static final String backupDBNotExist  = "backupDBNotExist";
    public static final String startDBWarning  = "startDBWarning";
    public static final String stopDBWarning  = "stopDBWarning";
    public static final String backupFileExists  = "backupFileExists";
    public static final String invalidBackupFile  = "invalidBackupFile";
    public static final String restoreFileNotExists  = "restoreFileNotExists";
    public static final String restoreFileInvalid  = "restoreFileInvalid";

    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the shared static table itself rather than a copy. ListResourceBundle reads it
        // to build its key lookup, so every row must be a key followed by its value.
        return CONTENTS;
    }

    /**
     * Each row is a two-element array holding a key constant and its message. In the message text,
     * a doubled single quote is MessageFormat syntax for one literal quote. A doubled backslash in
     * Java source is a single backslash, so the example path reads c:\si\sibackup.zip. For
     * example, formatting the dbRequest_failed text with the arguments backupdb and 4 puts
     * backupdb in place of {0} and 4 in place of {1}.
     */
    private static final Object[][] CONTENTS = { 
    		{ backupdb,  "ACUDB0001I \n" +
    				"Информация о команде резервного копирования базы данных:" +
				"backupdb [имя_файла]\n" +
				"[имя_файла]	При помощи этой опции можно задать полное имя файла, в котором хранится информация резервной копии базы данных. Все каталоги, заданные в пути к файлу, должны существовать; Deployment Engine не создает новые каталоги. Задайте новый файл, а не уже существующий. Чтобы избежать случайной потери данных, Deployment Engine не перезаписывает существующие файлы резервных копий. Если значение ''имя_файла'' не задано, то информация резервной копии базы данных будет храниться в файле по умолчанию с отметкой текущего времени в качестве имени; этот файл будет расположен в каталоге {0}. Пример команды:backupdb c:\\si\\sibackup.zip"  },
    		{ restoredb,  "ACUDB0002I \n" +
    				"Информация о команде восстановления базы данных:" +
    			"restoredb [имя_файла\n" +
    			"[имя_файла]	При помощи этой опции можно задать полное имя допустимого файла резервной копии, из которого можно извлечь информацию резервной копии базы данных, а затем восстановить базу данных. Версия файла резервной копии базы данных должна соответствовать текущей версии Deployment Engine, работающей на компьютере. Если значение ''имя_файла'' не задано, то информация резервной копии базы данных будет извлечена из последнего файла резервной копии, расположенной в каталоге {0}. Пример команды:restoredb c:\\si\\sibackup.zip"  },
    		{  Usage_java_backup_restore,  
    				"ACUDB0003I \n" +
    				"Информация о команде резервного копирования/восстановления базы данных:" +
				"java -jar bkrs.jar -b [имя_файла] | -r [имя_файла]\n" +
				"-b [имя_файла]	При помощи этой опции можно создать резервную копию базы данных и сохранить информацию базы данных в файле резервной копии, задав полное имя файла. Нужно указать допустимый путь к файлу, так как Deployment Engine не создает новые каталоги. Указанный файл должен быть новым файлом, а не уже существующим файлом. Чтобы избежать случайной потери данных, Deployment Engine не перезаписывает существующие файлы резервных копий. Если имя файла не задано посредством опции -b, то информация резервной копии базы данных будет храниться в файле по умолчанию с отметкой текущего времени в качестве имени; этот файл будет расположен в каталоге {0}. Пример команды:java -jar bkrs.jar -b c:\\si\\sibackup.zip\n" +
				"-r [имя_файла]	При помощи этой опции можно извлечь информацию из допустимого файла резервной копии базы данных, задав полное имя файла, а затем восстановить базу данных. Версия файла резервной копии базы данных должна соответствовать текущей версии Deployment Engine. Если имя файла не задано посредством опции -r, то информация резервной копии базы данных будет извлечена из последнего файла резервной копии, расположенной в каталоге {0}. Пример команды:java -jar bkrs.jar -r c:\\si\\sibackup.zip"     },
    		{ Dir_created,  "ACUDB0004I Введена команда резервного копирования базы данных, но каталог {0} (каталог по умолчанию, в котором хранится информация резервной копии базы данных), не существует. Deployment Engine создаст каталог."   },
    		{ dbreques_success, "ACUDB0005I Команда {0} успешно выполнена." },
    		{ dbRequest_failed, "ACUDB0006E Выполнение команды {0} завершилось неудачно с кодом возврата {1}." },
    		{ backupDBNotExist, "ACUDB0007E Deployment Engine не может найти ни одного файла резервных копий в каталоге резервных копий {0}. База данных не восстановлена."},
    		{ startDBWarning, "ACUDB0008W Команда восстановления базы данных завершилась успешно, но приложению Deployment Engine не удалось перезапустить службу базы данных."},
    		{ stopDBWarning, "ACUDB0009E Deployment Engine не удалось остановить службу базы данных. База данных не восстановлена."},
    		{ backupFileExists, "ACUDB0010E Файл резервной копии {0} уже существует. Чтобы избежать возможной перезаписи каких-либо данных резервной копии, существующих в файле, Deployment Engine не будет обрабатывать команду резервного копирования базы данных."   },
    		{ invalidBackupFile,     "ACUDB0011E Приложению Deployment Engine не удалось создать заданный файл резервной копии базы данных {0}. Резервная копия базы данных не создана." },
    		{ restoreFileNotExists,     "ACUDB0012E Приложению Deployment Engine не удалось найти или прочитать заданный файл резервной копии базы данных {0}. База данных не восстановлена. " },
    		{ restoreFileInvalid,     "ACUDB0013E В заданном файле резервной копии {0} нет контента базы данных. База данных не восстановлена." },
		};
}
