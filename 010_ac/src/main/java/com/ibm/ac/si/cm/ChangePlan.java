/*
 * Wraps a list of commands given at construction and returns that same list from getCommands. The
 * constructor first logs the list at DEBUG_MAX through the logger from Utilities.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.util.Utilities;
import com.ibm.log.CorporateLevelLogger;
import com.ibm.log.Level;

import java.util.List;

public class ChangePlan {

  private static final String COPYRIGHT_NOTICE =
//----------------------------------------------------
  "(C)Copyright Sample Vendor 2003, 2004";
//----------------------------------------------------

  private static final String sccsId =
//----------------------------------------------------
  "%R% %L% %I% %W% %G% %U%";
//----------------------------------------------------

  private List commands;

  public ChangePlan(List c)
  {
    ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, this, "ChangeContext", "\r\ncommands:  " + c);
      // Keeps the caller's list reference rather than a copy, so any later change the caller makes
      // to the list also shows through getCommands.
      this.commands = c;
  }

  /**
   * Returns the list of commands.
   */
  public List getCommands() {
    return commands;
  }
}
