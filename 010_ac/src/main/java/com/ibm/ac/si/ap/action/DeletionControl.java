/*
 * Maps a folder deletion control name to one of three shared constants, IF_EMPTY, EMPTY_AGGREGATES
 * or ALL. The private constructor makes these the only instances, so callers can compare results
 * with ==.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

public class DeletionControl {

  private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
  private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
  /**
   * The Class is cached in deletionControlClass, which has no initializer, so the value stored
   * here during class initialization is not reset later.
   */
  private static final String CLASSNAME = (DeletionControl.deletionControlClass == null ? DeletionControl.deletionControlClass = loadClass("com.ibm.ac.si.ap.action.DeletionControl") : DeletionControl.deletionControlClass).getName();

  /**
   * Static fields initialize in textual order, and the constructor traces through log and
   * CLASSNAME, so these constants must stay below both.
   */
  public static final DeletionControl IF_EMPTY = new DeletionControl("if_empty");
  public static final DeletionControl EMPTY_AGGREGATES = new DeletionControl("empty_aggregates");
  public static final DeletionControl ALL = new DeletionControl("all");

  private final String controlName;

  private DeletionControl(String controlName) {

    log.traceEntry(CLASSNAME, "DeletionControl(String)", controlName);

    this.controlName = controlName;

    log.traceExit(CLASSNAME, "DeletionControl(String)");
  }

  public static DeletionControl getFolderDeletionControl(String controlName) throws InvalidDataException {
    
    log.traceEntry(CLASSNAME, "getFolderDeletionControl(String)", controlName);

    Objects.checkNull(controlName, "Control name must be either \"if_empty\", \"empty_aggregates\", or \"all\".");

    // String.equals makes matching exact and case-sensitive: "all" returns ALL, while "All" falls
    // through to the exception.
    if (controlName.equals(IF_EMPTY.controlName)) {
      
      log.traceExit(CLASSNAME, "getFolderDeletionControl(String)", IF_EMPTY);

      return IF_EMPTY;
    }
    if (controlName.equals(EMPTY_AGGREGATES.controlName)) {
      
      log.traceExit(CLASSNAME, "getFolderDeletionControl(String)", EMPTY_AGGREGATES);

      return EMPTY_AGGREGATES;
    }
    if (controlName.equals(ALL.controlName)) {
      
      log.traceExit(CLASSNAME, "getFolderDeletionControl(String)", ALL);

      return ALL;
    }

    throw new InvalidDataException((deletionControlClass == null ? deletionControlClass = loadClass("com.ibm.ac.si.ap.action.DeletionControl") : deletionControlClass), "getFolderDeletionControl(String)", null, "invalid_data", new String[]{"Control name must be either \"if_empty\", \"empty_aggregates\", or \"all\"."});
  }

  /**
   * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError so static field
   * initializers can call it.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  static Class deletionControlClass;
}
