/*
 * English variant of the list-processes messages, with entries that match the default
 * silsproc_msgs bundle word for word, so English locales get an exact match from ResourceBundle
 * instead of falling back to the parent. ListProcess logs only keys, and this table supplies the
 * text for them.
 */
package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

public class silsproc_msgs_en extends ListResourceBundle {

  public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft " +
                                         "(C) Copyright Examplesoft Ltd. 2004, 2006. " +
                                         "All Rights Reserved " +
                                         "US Government Users Restricted Rights - " +
                                         "Use, duplication, or disclosure restricted by " +
                                         "GSA ADP Schedule Contract with Examplesoft Ltd.";

  /**
   * Own class name; the _en suffix is the locale part getBundle adds to the base name when
   * searching.
   */
  public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_en";

  public static final String SILSPROC_NAME = "SILSPROC_NAME";

  public static final String SILSPROC_INFO = "SILSPROC_INFO";

  public static final String SILSPROC_USAGE = "SILSPROC_USAGE";

  public static final String SILSPROC_HELP = "SILSPROC_HELP";

  public static final String START_END_LINE = "START_END_LINE";

  public static final String ListProcessException = "ListProcessException";

  public static final String ListProcessExceptionStack = "ListProcessExceptionStack";

  public static final String SEELOG = "SEELOG";

  /**
   * SILSPROC_NAME and SILSPROC_HELP begin with a line break and SILSPROC_INFO ends with one, which
   * spaces the header from the usage lines when displayHelp and displayUsage log them in order.
   */
  private static final Object[][] CONTENTS = {
     { SILSPROC_NAME, "\nde_lsproc:"},
     { SILSPROC_INFO, "This command lists all scheduled installation database backups and file scans. " +
                                        "(Note: This command can only be issued in a Deployment Engine run-time " +
                                        "environment that was installed in multiuser mode.)\n"
                     },
     { SILSPROC_USAGE, "Command syntax:\nde_lsproc\nde_lsproc\t-help | -h | -?\nde_lsproc\t-usage"},
     { SILSPROC_HELP, "\nCommand options:\n-help | -h | -?\nDisplays help for this command.\n-usage\nDisplays usage " +
                                        "information for this command."
                    },
     { START_END_LINE, "--------------------------------------------------------------------------------"},
     { ListProcessException, "ACUEX1455E A processing error occurred within Deployment Engine that " +
                                        "you cannot resolve by yourself."
                    },
     { ListProcessExceptionStack, "ACUEX1456E Deployment Engine could not process the de_lsproc command."},
     { SEELOG, "ACUEX1457I See the log file {0} for details."}
   };

  /**
   * Returns the static table directly; ListResourceBundle builds its lookup from it and rejects a
   * null key or value with NullPointerException.
   */
  public java.lang.Object[][] getContents() {
    return CONTENTS;
  }

}
