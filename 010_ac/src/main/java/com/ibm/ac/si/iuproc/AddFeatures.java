/*
 * Static-only helper whose addFeatures call, given a root type ID, writes trace entry and exit
 * records to the shared ChangeManager logger.
 */
package com.ibm.ac.si.iuproc;

import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.util.LogUtil;

class AddFeatures {

  private static final String COPYRIGHT_NOTICE =
          "(C)Copyright IBM Corp. 2003, 2004";

  private static final String sccsId =
          "%R% %L% %I% %W% %G% %U%";

  /**
   * Label passed as the class name on both trace records this class writes.
   */
  private static final String CLASSNAME = "PruneTree";
  private static LogUtil logger = LogUtil.getDefaultInstance("ChangeManager");

  /**
   * Private constructor keeps callers on the static method.
   */
  private AddFeatures() {}

  static void addFeatures(RootTypeID rootIUTypeID) throws IUProcessorException {

    logger.traceEntry(CLASSNAME, "addFeatures", new Object[] {rootIUTypeID});

    // To be implemented.

    logger.traceExit(CLASSNAME, "addFeatures");

  }
}
