/*
 * Supplies the Korean-locale text for the de_backupdb command line as a ListResourceBundle. Public
 * String constants name each message key, and a static two-column table pairs each key with its
 * escaped text. Callers look a key up through ResourceBundle, which asks getContents for the table
 * once per bundle instance and caches it as a map, so the only shared state is that array. Rows
 * containing {0} or {1} are patterns whose arguments a caller must fill; the bundle returns them
 * unfilled.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is the ResourceBundle locale suffix, so a lookup for base name sibackupdb_msgs
 * with a Korean locale resolves to this class. It must stay public with a public no-argument
 * constructor (the implicit one here) so the bundle loader can instantiate it.
 */
public class sibackupdb_msgs_ko extends ListResourceBundle {
    /**
     * Plain constant, not a key: it has no row in CONTENTS, so asking the bundle for it throws
     * MissingResourceException.
     */
    public static final String COPYRIGHT =
            "Licensed Materials - Property of IBM "+
            "(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved "+
            "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by "+
            "GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Holds this class's own fully qualified name, locale suffix included; moving or renaming the
     * class without editing this string leaves the two out of step.
     */
    public static final String CLASS_NAME =
        "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_ko";

    // Common message keys
    public static final String SIBACKUPDB_NAME        = "SIBACKUPDB_NAME";
    /**
     * Each key constant's value equals its field name. The table rows use the constants, so
     * changing a value keeps table and constant in agreement, but any caller passing the literal
     * string would then miss.
     */
    public static final String SIBACKUPDB_INFO        = "SIBACKUPDB_INFO";
    /**
     * The USAGE and HELP rows hold multi-line text, so their layout depends on the embedded \n and
     * \t characters.
     */
    public static final String SIBACKUPDB_USAGE       = "SIBACKUPDB_USAGE";
    public static final String SIBACKUPDB_HELP        = "SIBACKUPDB_HELP";
    public static final String START_END_LINE         = "START_END_LINE";
    /**
     * Within this class a bare Exception used as an expression names this String field, not
     * java.lang.Exception. Its text carries the ID ACUEX1105E, and ExceptionStack below carries
     * ACUEX1106E.
     */
    public static final String Exception              = "Exception";
    public static final String ExceptionStack         = "ExceptionStack";

    // SIBACKUPDB command specific constants
    public static final String SIBACKUPDB_FILEINUSE         = "SIBACKUPDB_FILEINUSE";
    /**
     * The text for this key takes one {0} argument and carries the ID ACUEX1109E.
     */
    public static final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG    = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";
    /**
     * Unlike the error keys, this row has no ID prefix and takes no arguments, so it can be
     * printed as returned.
     */
    public static final String SIBACKUPDB_SUCCESS           = "SIBACKUPDB_SUCCESS";
    /**
     * Takes one {0} argument and, like the success text, has no ID prefix.
     */
    public static final String SIBACKUPDB_WAITMSG         = "SIBACKUPDB_WAITMSG";
    /**
     * ID ACUEX1112I, with a single {0} argument.
     */
    public static final String SIBACKUPDB_SEELOG            = "SIBACKUPDB_SEELOG";
    /**
     * Spans several lines with embedded \n and \t and takes one {0}. It shows the two -time forms,
     * <yyyy-mm-dd>T<hh:mm:ss> and <hh:mm:ss>, with the worked samples 2006-12-25T19:12:00 and
     * 08:30:00.
     */
    public static final String SIBACKUPDB_INVALIDTIMEFORMAT = "SIBACKUPDB_INVALIDTIMEFORMAT";
    /**
     * The only row with two arguments, {0} and {1}, under ID ACUEX1114E. If a caller formats it
     * with java.text.MessageFormat and passes only one argument, the text {1} is printed
     * literally.
     */
    public static final String SIBACKUPDB_TIMEINTHEPAST = "SIBACKUPDB_TIMEINTHEPAST";


    // SIBACKUPDB command specific constants
    public static final String permissionDenied             = "permissionDenied";

    /**
     * ListResourceBundle calls this when it first builds its lookup map. A null key or null value
     * in any row makes that build fail with NullPointerException.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Rows are {key, text} pairs; if two rows shared a key, the later row would replace the
     * earlier in the lookup map. The array is built in the static initializer when the class
     * initializes, before any instance can call getContents, so declaring it below that method is
     * fine. The USAGE row lists six command forms. The HELP row covers -bfile, -time, -freq
     * (values Once, Daily, Weekly, Monthly), -unschd, -help | -h | -? and -usage, and names the
     * default location <DE_installation_dir>/backupdbs and the <YYYYMMDDhhmm> name pattern. The
     * NAME and HELP texts begin with \n. START_END_LINE holds only a row of hyphens. No row
     * contains an ASCII single quote, which java.text.MessageFormat would treat as a quoting
     * character.
     */
    private static final Object[][] CONTENTS = {

       {SIBACKUPDB_NAME,
            "\nde_backupdb:"
       },
       {SIBACKUPDB_INFO,
             "\uc774 \uba85\ub839\uc740 \ud604\uc7ac Deployment Engine \uc124\uce58 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubc31\uc5c5\uc744 \uc989\uc2dc \uc2dc\uc791\ud558\uac70\ub098 \ud2b9\uc815 \uc2dc\uac04\uacfc \ube48\ub3c4\ub85c \ubc31\uc5c5\ud558\ub3c4\ub85d \uacc4\ud68d\ud569\ub2c8\ub2e4."
       },
      {SIBACKUPDB_USAGE,
          "\uba85\ub839 \uad6c\ubb38:\n\n" +
            "de_backupdb\n" +
            "de_backupdb\t-bfile <backupfile>\n" +
            "de_backupdb\t-time <date_time> [-freq <frequency>] [-bfile <backupfile>]\n" +
            "de_backupdb\t-unschd\n" +
            
            "de_backupdb\t-help | -h | -?\n" +
            "de_backupdb\t-usage"
      },
      {SIBACKUPDB_HELP,
          "\n\uba85\ub839 \uc635\uc158:\n" +
            "-bfile <backupfile>\n" +
            "\ubc31\uc5c5 \ud30c\uc77c \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4. \ubc31\uc5c5 \ud30c\uc77c \uc774\ub984\uc744 \uc644\uc804\ud55c \ud30c\uc77c \uc774\ub984\uc73c\ub85c\n" +
            "\uc9c0\uc815\ud558\uc9c0 \uc54a\uc73c\uba74 de_backupdb \uba85\ub839\uc744 \uc2e4\ud589\ud560 \ub514\ub809\ud1a0\ub9ac\uc5d0\n" +
            "\ubc31\uc5c5 \ud30c\uc77c\uc774 \uc9c0\uc815\ub429\ub2c8\ub2e4. \uc774 \uc635\uc158\uc744 \uc804\ud600 \uc9c0\uc815\ud558\uc9c0 \uc54a\uc73c\uba74\n" +
            "\uae30\ubcf8 \uc704\uce58\ub294 <DE_installation_dir>/backupdbs\uac00 \ub418\uace0,\n" +
            "\uae30\ubcf8 \ud30c\uc77c \uc774\ub984\uc740 <YYYYMMDDhhmm> \uc591\uc2dd\uc73c\ub85c \uc2dc\uac04\uc774 \uc18c\uc778\ub429\ub2c8\ub2e4.\n" +
            "(\uc8fc: Deployment \uc5d4\uc9c4\uc744 \uc124\uce58\ud55c \ub514\ub809\ud1a0\ub9ac\uc778 <DE_installation_dir>\uc758 \uc704\uce58\ub97c\n" +
            "\ud310\ubcc4\ud558\uae30 \uc704\ud574 \uc6b4\uc601 \uccb4\uc81c\uc758 SI_PATH \ud658\uacbd \ubcc0\uc218 \uac12\uc744\n" +
            "\uc870\ud68c\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.) \uc608\uc815\ub41c \uc124\uce58 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubc31\uc5c5\uc778 \uacbd\uc6b0\uc5d0\ub294\n" +
            "\ubc31\uc5c5 \ud30c\uc77c\uc758 \uae30\ubcf8 \uc774\ub984(-bfile \ubc0f -time \uc635\uc158 \uc9c0\uc815)\uc774 \uc9c0\uc815\ub41c \ud30c\uc77c \uc774\ub984\uc774 \ub418\uace0\n" +
            "\uc774\ub984 \ub4a4\uc5d0 \uc2dc\uac04 \uc18c\uc778\uc774 \ucd94\uac00\ub85c \ud45c\uc2dc\ub429\ub2c8\ub2e4.\n" +
            "-time <date_time>\n" +
	    "(\ub2e4\uc911 \uc0ac\uc6a9\uc790 \ubaa8\ub4dc\uc5d0\uc11c\ub9cc \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc635\uc158) \ubc31\uc5c5\uc744 \uc2dc\uc791\ud560 \ub0a0\uc9dc \ubc0f \uc2dc\uac04\uc744\n" +
            "\uc9c0\uc815\ud569\ub2c8\ub2e4. \uc9c0\uc815\ud55c \ub0a0\uc9dc \ubc0f \uc2dc\uac04\uc740 de_backupdb \uba85\ub839 \uc2e4\ud589 \uc2dc\uac04 \ubcf4\ub2e4\n" +
            "\ub2a6\uc5b4\uc57c \ud569\ub2c8\ub2e4. \ube48\ub3c4\uac00 \ud55c \ubc88\ubcf4\ub2e4 \ub9ce\uc744 \uacbd\uc6b0(-freq \uc635\uc158 \ucc38\uc870)\n" +
            "-time \uc635\uc158\uc740 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \ucd5c\ucd08\ub85c \ubc31\uc5c5\ud55c \ub0a0\uc9dc\uc640 \uc2dc\uac04\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n" +
            "(\ud55c \ubc88 \uac12\uc744 \uc0ac\uc6a9\ud558\uba74 -time \uc635\uc158\uc740 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \ud55c \ubc88\ub9cc \ubc31\uc5c5\ud55c \ub0a0\uc9dc\uc640 \uc2dc\uac04\uc744\n" +
            "\ud45c\uc2dc\ud569\ub2c8\ub2e4.)\n" +
            "<Date_time> \uac12\uc740 \ub2e4\uc74c\uacfc \uac19\uc740 \ud615\uc2dd\uc73c\ub85c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.\n" +
        
            "<yyyy-mm-dd>T<hh:mm:ss>, \uc5ec\uae30\uc11c <yyyy>\ub294 \uc5f0\ub3c4\uc785\ub2c8\ub2e4.\n" +
            "<mm>\uc740 \uc6d4(01 - 12)\uc785\ub2c8\ub2e4. <dd>\ub294 \uc77c(01 - 31)\uc774\uba70\n" +
            "T\ub294 \ub0a0\uc9dc\uc640 \uc2dc\uac04\uc744 \uad6c\ubd84\ud574 \uc8fc\ub294 \uc0c1\uc218\uc785\ub2c8\ub2e4.\n" +
            "<hh>\ub294 \uc2dc\uac04(00 - 23)\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4. <mm>\uc740 \ubd84(00 - 59)\uc774\uace0\n" +
            "<ss>\ub294 \ucd08(00 - 59)\ub97c \ub098\ud0c0\ub0c5\ub2c8\ub2e4. \ud604\uc7ac \ub0a0\uc9dc\ub85c \uc2dc\uac04\uc744 \uc9c0\uc815\ud558\ub824\uba74\n" +
            "<hh:mm:ss>\ub9cc \uc9c0\uc815\ud569\ub2c8\ub2e4.\n" +
            "-freq <frequency>\n" +
            "(\ub2e4\uc911 \uc0ac\uc6a9\uc790 \ubaa8\ub4dc\uc5d0\uc11c\ub9cc \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc635\uc158) \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubc31\uc5c5 \uac04\uaca9\uc744\n" +
            "\uacc4\ud68d\ud569\ub2c8\ub2e4. \ube48\ub3c4\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uac12\uc740 \ub2e4\uc74c\uacfc \uac19\uc2b5\ub2c8\ub2e4.\n" +
            "Once, Daily, Weekly, Monthly. \ube48\ub3c4\ub97c \uc9c0\uc815\ud558\uc9c0 \uc54a\uc73c\uba74 Once \uac12\uc774 \uc0ac\uc6a9\ub429\ub2c8\ub2e4.\n" +
            "-unschd\n" +
            "(\ub2e4\uc911 \uc0ac\uc6a9\uc790 \ubaa8\ub4dc\uc5d0\uc11c\ub9cc \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc635\uc158) \ubaa8\ub4e0 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubc31\uc5c5 \ud56d\ubaa9\uc758\n" +
            "\uc2a4\ucf00\uc904\uc744 \uc9c0\uc6c1\ub2c8\ub2e4. \uc9c0\uc6cc\uc9c4 \ud56d\ubaa9\uacfc \uad00\ub828\ub41c \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubc31\uc5c5\uc740\n" +
            "\uc218\ud589\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc0c8\ub85c\uc6b4 \ubc31\uc5c5\uc744 \uc2dc\uc791\ud558\uac70\ub098 \uacc4\ud68d\ud558\ub824\uba74 \uc0c8 \uba85\ub839\uc5b4 de_backupdb\ub97c\n" +
            "\uc2e4\ud589\ud574\uc57c \ud569\ub2c8\ub2e4.\n" +
            "-help | -h | -?\n" +
            "\uc774 \uba85\ub839\uc5d0 \ub300\ud55c \ub3c4\uc6c0\ub9d0\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n" +
            "-usage\n" +
            "\uc774 \uba85\ub839\uc5d0 \ub300\ud55c \uc0ac\uc6a9\ubc95 \uc815\ubcf4\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4."
      },
      {START_END_LINE,
            "--------------------------------------------------------------------------------"
      },
      {Exception,
          "ACUEX1105E Deployment Engine\uc5d0 \uc0ac\uc6a9\uc790\uac00 \ud574\uacb0\ud560 \uc218 \uc5c6\ub294 \ucc98\ub9ac \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {ExceptionStack,
          "ACUEX1106E Deployment Engine\uc5d0\uc11c de_backupdb \uba85\ub839\uc744 \ucc98\ub9ac\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
      },
      {SIBACKUPDB_FILEINUSE,
          "ACUEX1107E Deployment Engine\uc5d0\uc11c\ub294 {0} \ubc31\uc5c5 \ud30c\uc77c\uc744 \uacb9\uccd0\uc4f8 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc774 \ud30c\uc77c\uc740 \ub2e4\ub978 \ud504\ub85c\uadf8\ub7a8\uc5d0\uc11c \uc0ac\uc6a9 \uc911\uc785\ub2c8\ub2e4."
      },
      {SIBACKUPDB_SPECIFYNONDIRECTORYMSG,
      "ACUEX1109E \ubc31\uc5c5 \ud30c\uc77c\uc5d0 \uc9c0\uc815\ub41c \uc774\ub984 {0}\uc740(\ub294) \ub514\ub809\ud1a0\ub9ac \uc774\ub984\uc785\ub2c8\ub2e4."
      },
      {SIBACKUPDB_SUCCESS,
             "\uc694\uccad\uc744 \uc644\ub8cc\ud588\uc2b5\ub2c8\ub2e4."
      },
      {SIBACKUPDB_WAITMSG,
          "{0}(\uc73c)\ub85c \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \ubc31\uc5c5\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4. \uae30\ub2e4\ub9ac\uc2ed\uc2dc\uc624."
      },
      {SIBACKUPDB_SEELOG,
          "ACUEX1112I \uc790\uc138\ud55c \ub0b4\uc6a9\uc740 {0} \ub85c\uadf8 \ud30c\uc77c\uc744 \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."
      },
      {SIBACKUPDB_INVALIDTIMEFORMAT,
          "ACUEX1113E -time \uc635\uc158\uc5d0 \uc9c0\uc815\ub41c \uac12 {0}\uc774(\uac00) \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\n" +
          "-time \uc635\uc158 \uac12\uc740 \ub2e4\uc74c \ud615\uc2dd \uc911 \ud558\ub098\ub97c \ub530\ub985\ub2c8\ub2e4.\n" +
          "\t<yyyy-mm-dd>T<hh:mm:ss>\n" +
          "\t<hh:mm:ss> (\ud604\uc7ac \uc77c\uc790\ub85c \ubc31\uc5c5\uc774 \uc2dc\uc791\ub41c\ub2e4\uace0 \uac00\uc815) \n" +
          "\uc608\ub97c \ub4e4\uc5b4 2006\ub144 12\uc6d4 25\uc77c \uc624\ud6c4 7\uc2dc 12\ubd84\uc77c \uacbd\uc6b0 \ub2e4\uc74c\uacfc \uac19\uc774 \ud45c\uc2dc\ud569\ub2c8\ub2e4.\t" +
          "2006-12-25T19:12:00\n" +
          "\uc624\ub298 \uc624\uc804 8\uc2dc 30\ubd84\uc740 \ub2e4\uc74c\uacfc \uac19\uc2b5\ub2c8\ub2e4.\t08:30:00"
      },
      {SIBACKUPDB_TIMEINTHEPAST,
          "ACUEX1114E \uc9c0\uc815\ud55c \uc2dc\uac04 {0}\uc774(\uac00) \ud604\uc7ac \uc2dc\uac04 {1} \uc774\uc804\uc785\ub2c8\ub2e4."
      },
      
      {permissionDenied,
          "ACUEX1115E \uc774 \uc791\uc5c5\uc744 \uc218\ud589\ud558\ub294 \ub370 \ud544\uc694\ud55c \uad8c\ud55c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. \ud544\uc694\ud55c \uad8c\ud55c\uc744 \uc5bb\uc73c\ub824\uba74 \uc2dc\uc2a4\ud15c \uad00\ub9ac\uc790\uc5d0\uac8c \ubb38\uc758\ud558\uc2ed\uc2dc\uc624."
      }
    };      
}
