package com.ibm.ac.si.checker;

import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ac.si.runtime.SIRuntimeInternal;

/**
 * Gives callers a DependencyChecker without exposing the implementing class.
 */
public class DependencyCheckerFactory {

  private static final String COPYRIGHT_NOTICE  = "(C)Copyright Example Corp. 2003, 2004";
  private static final String sccsId            = "%R% %L% %I% %W% %G% %U%";

  /**
   * Creates and returns a dependency checker instance working on a new runtime.
   * 
   * @return A dependency checker instance.
   */
  public static DependencyChecker createDependencyChecker() throws SIException {
    return createDependencyChecker((SIRuntimeInternal) SIRuntimeFactory.createRuntime());
  }

  /**
   * Creates and returns a dependency checker instance working on the given runtime.
   * 
   * @return A dependency checker instance.
   */
  public static DependencyChecker createDependencyChecker(SIRuntimeInternal runtime) {
    // Returns a new, unshared instance on every call, so callers never see each other's state.
    return new DependencyCheckerImpl(runtime);
  }

}
