package com.ibm.ac.si.checker;

import com.ibm.ac.si.runtime.SIRuntimeInternal;

/**
 * Gives callers a SystemChecker without exposing the implementing class.
 */
public class SystemCheckerFactory {

  private static final String COPYRIGHT_NOTICE  = "(C)Copyright Example Corp. 2003, 2004";

  /**
   * Creates and returns a system checker working on the given runtime.
   * 
   * @return A system checker instance.
   */
  public static SystemChecker createSystemChecker(SIRuntimeInternal runtime) {
    // Returns a new checker bound to the given runtime on every call.
    return new SystemCheckerImpl(runtime);
  }

}
