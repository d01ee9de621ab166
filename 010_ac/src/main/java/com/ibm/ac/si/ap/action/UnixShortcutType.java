package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.util.LogUtil;

/**
 * Specifies the type of UNIX shortcut to be created.
 * 
 * <p>
 * The types currently supported are:
 * 
 * <ul>
 *   <li><code>Application</code></li>
 *   <li><code>Link</code></li>
 *   <li><code>Directory</code></li>
 * </ul>
 */
public class UnixShortcutType {
  private static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Systems 2003, 2004";

  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

  /**
   * The class name is cached once so every trace call reports the same identifier.
   */
  private static final String CLASSNAME = UnixShortcutType.class.getName();

  private static final LogUtil log = LogUtil
      .getDefaultInstance("Action Processor");

  /** Represents the type of shortcut for an application. */
  public static final UnixShortcutType APPLICATION = new UnixShortcutType(
      "Application");

  /** Represents the type of shortcut for a link. */
  public static final UnixShortcutType LINK = new UnixShortcutType("Link");

  /** Represents the type of shortcut for a directory. */
  public static final UnixShortcutType DIRECTORY = new UnixShortcutType(
      "Directory");

  private String type;

  /* Do not make this constructor public.  Use the predefined static instances as the only instances of this class. */
  private UnixShortcutType(String type) {
    // The constructor only runs during static initialization, so these trace calls fire once for
    // each of the three constants.
    log.traceEntry(CLASSNAME, "UnixShortCutType(String)", type);
    this.type = type;
    log.traceExit(CLASSNAME, "UnixShortCutType(String)");
  }

  /**
   * Returns the enumeration for the input type.
   * 
   * @param type  the type of UNIX shortcut
   *
   * @return the enumeration representing the specified type
   */
  public static UnixShortcutType getType(String type) {
    log.traceEntry(CLASSNAME, "getType(String)", type);
    UnixShortcutType t;
    // Matching is exact and case sensitive against toString, so "application" is rejected; a null
    // type throws NullPointerException before any comparison.
    if (type.equals(APPLICATION.toString()))
      t = APPLICATION;
    else if (type.equals(LINK.toString()))
      t = LINK;
    else if (type.equals(DIRECTORY.toString()))
      t = DIRECTORY;
    else
      throw new IllegalArgumentException(
          "Supplied type does not map to any shortcut type: " + type);
    // Reached only on a match, because unmatched input throws above.
    log.traceExit(CLASSNAME, "getType(String)", t);
    return t;
  }

  /**
   * Returns the label that getType matches against, so changing a label changes which input
   * strings are accepted.
   */
  public String toString() {
    return type;
  }
}
