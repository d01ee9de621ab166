package com.ibm.ac.si.checker;

/**
 * Gives callers a DependencyChecker without exposing the implementing class.
 */
public class DependencyCheckerFactory {

  private static final String COPYRIGHT_NOTICE  = "(C)Copyright Example Corp. 2003, 2004";
  private static final String sccsId            = "%R% %L% %I% %W% %G% %U%";

  /**
   * Creates and returns a dependency checker instance.
   * 
   * @return A dependency checker instance.
   */
  public static DependencyChecker createDependencyChecker() {
    // Returns a new, unshared instance on every call, so callers never see each other's state.
    return new DependencyCheckerImpl();
  }

}
