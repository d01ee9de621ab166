package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.util.LogUtil;

/**
 * Specifies the window state of the shortcut to be created.
 * 
 * <p>
 * The states currently supported are:
 * 
 * <ul>
 *   <li><code>normal</code></li>
 *   <li><code>minimized</code></li>
 *   <li><code>maximized</code></li>
 * </ul>
 */
public class WindowsShortcutShow {
  private static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Systems 2003, 2004";

  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

  private static final String CLASSNAME = WindowsShortcutShow.class.getName();
  
  private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");

  /** Represents the normal show state. */
  public static final WindowsShortcutShow NORMAL = new WindowsShortcutShow("normal");

  /** Represents the minimized show state. */
  public static final WindowsShortcutShow MINIMIZED = new WindowsShortcutShow("minimized");

  /** Represents the maximized show state. */
  public static final WindowsShortcutShow MAXIMIZED = new WindowsShortcutShow("maximized");
  
  private String show;
  
  /* Do not make this constructor public. Use the predefined static instances as the only instances of this class.*/
  private WindowsShortcutShow(String show) {
    // The constructor only runs during static initialization, so these trace calls fire once for
    // each of the three constants.
    log.traceEntry(CLASSNAME, "WindowsShortcutShow(String)", show);
    this.show = show;
    log.traceExit(CLASSNAME, "WindowsShortcutShow(String)");
  }

  /**
   * Returns the enumeration for the input show.
   * 
   * @param show  the window state of the Windows shortcut
   *
   * @return the enumeration representing the specified window state
   */
  public static WindowsShortcutShow getShow(String show) {
    log.traceEntry(CLASSNAME, "getShow(String)", show);
    WindowsShortcutShow v;
    // Matching is exact and case sensitive against the lowercase labels, so "Normal" is rejected;
    // a null show throws NullPointerException.
    if (show.equals(NORMAL.toString()))
      v = NORMAL;
    else if (show.equals(MINIMIZED.toString()))
      v = MINIMIZED;
    else if (show.equals(MAXIMIZED.toString()))
      v = MAXIMIZED;
    else
      throw new IllegalArgumentException(
          "Supplied show does not map to any show type: " + show);
    // Reached only on a match, because unmatched input throws above.
    log.traceExit(CLASSNAME, "getShow(String)", v);
    return v;
  }
  
  /**
   * Returns the label that getShow matches against, so renaming a label changes which input is
   * accepted.
   */
  public String toString() {
    return show;
  }
}
