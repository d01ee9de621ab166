/*
 * Contract for a check controller: elementaryCheck fills the given CheckResult from the CheckData,
 * and setRuntime hands over an SIRuntimeInternal.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.runtime.SIRuntimeInternal;

interface CheckController {
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
  /**
   * Interface fields are implicitly public static final, so this is a constant that is always
   * null.
   */
  CheckResult elementaryCheck = null;

  void elementaryCheck(CheckResult checkResult, CheckData data)
      throws CheckException;

  void setRuntime(SIRuntimeInternal runtime);}
