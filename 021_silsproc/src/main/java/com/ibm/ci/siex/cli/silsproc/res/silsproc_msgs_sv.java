/*
 * Swedish variant of the de_lsproc message bundle, chosen by ResourceBundle.getBundle for the sv
 * locale. ListResourceBundle asks getContents for the key/message table and serves later getString
 * calls from its own map built from it. Key values match those of the other locale files, so
 * callers use the same constants whatever locale is active.
 */
package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

/**
 * Hjälpmeddelanden
 * Innehållet i meddelanadena ska
 * vara tillgängliga för översättning. Men nycklarna måste förbli oförändrade
 * – då hittar Deployment Engine meddelanadena i paketet
 * för region.
 */
public class silsproc_msgs_sv extends ListResourceBundle
{
  /**
   * Not listed in CONTENTS, so it is available only as a Java constant, not as a bundle message.
   */
  public static final String COPYRIGHT =
"Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
  /**
   * Fully qualified name of this class as a literal; it is not derived from the class, so it must
   * be edited by hand on a rename.
   */
  public static final String CLASS_NAME =
                       "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_sv";

  // ------ General descriptive messages
  public static final String SILSPROC_NAME = "SILSPROC_NAME";
  public static final String SILSPROC_INFO = "SILSPROC_INFO";
  public static final String SILSPROC_USAGE = "SILSPROC_USAGE";
  /**
   * Key for the option list; its text starts with a newline and presents -help, -h and -? as one
   * option, with -usage on its own.
   */
  public static final String SILSPROC_HELP = "SILSPROC_HELP";
  public static final String START_END_LINE = "START_END_LINE";

  // ---------- errors
  public static final String ListProcessException = "ListProcessException";
  public static final String ListProcessExceptionStack = "ListProcessExceptionStack";

  /**
   * Its message has one argument, {0}, where the log file name goes; the other messages take none.
   */
  public static final String SEELOG = "SEELOG";

  // ------ Interface method
  /*
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * Keys MUST correspond to message keys.
   */
  private static final Object[][] CONTENTS =
  {
    {   SILSPROC_NAME,
        "\nde_lsproc:"
    },
    {  SILSPROC_INFO,
		"Kommandot visar alla schemalagda databassäkerhetskopieringar och filavsökningar. " +
		"(Anm. Kommandot kan endast köras i en körningsmiljö för Deployment Engine " +
		"som installerats i fleranvändarläge.)\n" 
    },
    {  SILSPROC_USAGE,
		"Kommandosyntax:\n" +
		"de_lsproc\n" +
		"de_lsproc\t-help | -h | -?\n" +
		"de_lsproc\t-usage" 
    },
    {  SILSPROC_HELP,
        "\nKommandoalternativ:\n" +
        "-help | -h | -?\n" +
        "Visar hjälp för kommandot.\n" +
        "-usage\n" +
        "Visar användningsinformation för kommandot." 
    },
    {  START_END_LINE,
        "--------------------------------------------------------------------------------" 
    },
    {  ListProcessException,
        "ACUEX1455E Ett bearbetningsfel inträffade i Deployment Engine som du inte kan lösa själv." 
    },
    {  ListProcessExceptionStack,
        "ACUEX1456E Deployment Engine kunde inte bearbeta kommandot de_lsproc." 
    },
    { SEELOG, 
        "ACUEX1457I Mer information finns i loggfilen {0}." 
    }
  };
}
