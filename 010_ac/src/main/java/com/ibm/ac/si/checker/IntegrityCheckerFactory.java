package com.ibm.ac.si.checker;

import com.ibm.ac.si.runtime.SIRuntimeInternal;

/**
 * Gives callers an IntegrityChecker without exposing the implementing class.
 */
public class IntegrityCheckerFactory {

  private static final String COPYRIGHT_NOTICE  = "(C)Copyright Example Corp. 2003, 2004";

  /**
   * Creates and returns an integrity checker working on the given runtime.
   * 
   * @return An integrity checker instance.
   */
  public static IntegrityChecker createIntegrityChecker(SIRuntimeInternal runtime) {
    // Returns a new checker on every call. Nothing is cached or shared between callers.
    return new IntegrityCheckerImpl(runtime);
  }

}
