/*
 * Supplies the Russian texts for a command that changes a database port and resets its password,
 * as a java.util.ListResourceBundle. ResourceBundle.getBundle picks this class for a Russian
 * locale by the _ru suffix on its name, calls getContents on the first lookup and turns the rows
 * into a map. Callers pass the public key constants to getString, so every key must match the
 * sibling locale classes exactly. A key missing here is looked up in the parent bundle instead.
 */
package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * Public, with the implicit public no-argument constructor that ResourceBundle.getBundle needs to
 * create the class by reflection.
 */
public class sisetdb_msgs_ru extends ListResourceBundle {

    /**
     * This is a plain constant, not a bundle entry: it never appears in CONTENTS, so getString
     * cannot return it.
     */
    public static final String COPYRIGHT = 
    	"Лицензированные материалы - Собственность IBM (C) Copyright IBM Corp. 2004, 2006. Все права защищены "
    	+ "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP "
    	+ "Schedule Contract with IBM Corp.";
	
	
	/**
	 * This is the fully qualified name of this class as text. Nothing ties it to the real name, so
	 * moving or renaming the class means editing it by hand.
	 */
	public static final String CLASS_NAME            = "com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_ru";
	
	/**
	 * Each key constant holds its own name as its value, and the CONTENTS rows use these
	 * constants. Changing a value therefore renames the key in this class only, while the sibling
	 * locale classes keep the old string. A key found in no bundle makes getString throw
	 * MissingResourceException.
	 */
	public static final String SISETDATABASE_NAME      = "SISETDATABASE_NAME";
	public static final String SISETDATABASE_INFO      = "SISETDATABASE_INFO";
	public static final String SISETDATABASE_USAGE     = "SISETDATABASE_USAGE";
	public static final String SISETDATABASE_HELP      = "SISETDATABASE_HELP";
	public static final String START_END_LINE              = "START_END_LINE";
	public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG";
	public static final String SISETDATABASE_CHANGPWD_WAITMSG   = "SISETDATABASE_CHANGPWD_WAITMSG";
	public static final String SISETDATABASE_SUCCESS   = "SISETDATABASE_SUCCESS";
	/**
	 * The two engine-failure texts, like the invalid-port and password-failure texts, begin with a
	 * message identifier that is the same in every locale file shown, so it stays untranslated.
	 */
	public static final String SetDatabase19       = "SetDatabase19";
	public static final String SetDatabase20       = "SetDatabase20";
	/**
	 * The text holds a {0} placeholder in java.text.MessageFormat syntax, and the caller must
	 * supply the log file path as argument 0. Printed straight from getString, the braces show
	 * literally; with argument install.log the sentence names that file.
	 */
	public static final String SEELOG                 = "SEELOG";
	public static final String RequestCompletedUnSuccessfully   = "RequestCompletedUnSuccessfully";
	/**
	 * Only the message lives here. The help text states the range 1024 to 65534, but no port
	 * number is checked in this class.
	 */
	public static final String InvalidPortNumber          = "InvalidPortNumber";
	public static final String changePwFailed                = "changePwFailed";
   
    /**
     * Returns the same static array on every call. ListResourceBundle copies the pairs into its
     * own map and throws NullPointerException if any key or value is null.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Each row pairs a key with its text. The name text starts with a line break and ends with a
     * colon, so it prints as a heading line. The usage text ends with a line break while the help
     * text does not, so spacing after them is up to the caller. The double tabs in the usage lines
     * align the option columns.
     */
    private static final Object[][] CONTENTS = {
            
            // NAME of this external command i.e. name used when entering command on command line
            new Object[] {SISETDATABASE_NAME, "\nde_setdb:" },
            
            // INFORMATION-MESSAGE: information of usage of command.
            new Object[] {SISETDATABASE_INFO, 
            		"При помощи этой команды можно задать различные свойства Deployment Engine. (Замечание: эту команду можно ввести "
					+ "только в среде выполнения Deployment Engine, установленной в многопользовательском режиме).\n"          			
            },
      
            // USAGE: short info on syntax of command invocation.
            new Object[] {SISETDATABASE_USAGE,
            		"Синтаксис команды:\n" 
					+ "de_setdb\t\t-port <номер_порта> [-resetpw]\n"
					+ "de_setdb\t\t-resetpw [-port <номер_порта>]\n"
					+ "de_setdb\t\t-help | -h | -?\n"
					+ "de_setdb\t\t-usage\n"         		
            },

            //  HELP: help of command, one option per line
            new Object[] {SISETDATABASE_HELP, 
            		"Опции команды:\n"
					+ "-port <номер_порта>\n"
					+ "Задает новый номер порта, который будет использовать Deployment Engine. В качестве значения\n"
					+ "<номера_порта> задайте число от 1024 до 65534. Номера портов назначает системный администратор.\n"
					+ "-resetpw\n"
					+ "Эта опция переустанавливает пароль базы данных установки. Новый пароль задается\n"
					+ "приложением Deployment Engine, поэтому собственный пароль задать нельзя. Пароль - это внутреннее\n"
					+ "значение Deployment Engine; новый пароль не возвращается.\n"
					+ "-help | -h | -?\n"
					+ "Выводит справку по этой команде.\n"
					+ "-usage\n"
					+ "Выводит информацию об использовании этой команды."            		
            },

            //  Separator line
            new Object[] {START_END_LINE, 
            "--------------------------------------------------------------------------------"}, 

            // INFORMATION: Message shown whilst database port changed
            new Object[] {SISETDATABASE_CHANGEPORT_WAITMSG, "Изменяется порт базы данных, подождите..."},
            
            // INFORMATION: Message shown whilst database password changed
            new Object[] {SISETDATABASE_CHANGPWD_WAITMSG, "Изменяется пароль базы данных, подождите..."},
            
            // INFORMATION: Message shown once the request succeeded
            new Object[] {SISETDATABASE_SUCCESS, "Запрос успешно выполнен."},
            
            // Error in Deployment Engine that user cannot fix by self.
            new Object[] {SetDatabase19,
            		"ACUEX1608E Ошибка обработки в Deployment Engine; эту ошибку вы не можете исправить самостоятельно."
            },
            
            // Error message when Deployment Engine fails
            new Object[] {SetDatabase20,
            		"ACUEX1609E Deployment Engine не удалось обработать команду de_setdb."
                  },
            
            //INFORMATION-MESSAGE: points to the log file
            new Object[] {SEELOG, 
            		"ACUEX1610I Дополнительную информацию смотрите в файле журнала {0}."
            },
            
            //UNSUCCESS: total fail
            new Object[] {RequestCompletedUnSuccessfully,
            		"Не удалось выполнить запрос."
            		},
            
            // WARNING-MESSAGE
            new Object[] {InvalidPortNumber,
            		"ACUEX1612W Недопустимый номер порта."
            		},
            
          //  WARNING-MESSAGE
            new Object[] {changePwFailed,
            		"ACUEX1613W Не удалось переустановить пароль."
            		},
            
    };

}
