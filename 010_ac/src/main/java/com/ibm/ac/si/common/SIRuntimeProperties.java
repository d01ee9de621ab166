package com.ibm.ac.si.common;

import java.util.HashMap;

/**
 * This class provides an interface to the various System-wide properties.
 */
public class SIRuntimeProperties extends HashMap {

  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

  private static final String CLASSNAME = "SIRuntimeProperties";

  /**
   * Define production mode
   */
  public static final int PRODUCTION = 0;

  /**
   * Define test mode
   */
  public static final int TEST = 1;

  /**
   * The default system mode
   */
  public static final int DEFAULT_MODE = PRODUCTION;

  /**
   * instance for singleton, instanced on first request
   */
  private static SIRuntimeProperties instance = null;

  /**
   * These two flags are never read in this class.
   */
  private static final boolean rootAuthorized = false;

  private static final boolean rootAuthSet = false;

  /**
   * @return the singleton instance for this class
   */
  public static SIRuntimeProperties instance() {
    // The lazy creation is not synchronized, so two threads racing here can each build an
    // instance.
    if (instance == null) {
      instance = new SIRuntimeProperties();
    }
    return instance;
  }

  /**
   * Private ctor - use instance() to get the instance of this class
   */
  private SIRuntimeProperties() {
    // The constructor stores the default mode, so a new instance always has a "mode" entry.
    setDefaultsIfNeeded();
  }

  /**
   * @return the mode the system is running in; falls back to the default
   * mode if none is set or the stored value is not a number.
   */
  public int getMode() {
    if (!containsKey("mode")) {
      try {
        setMode(DEFAULT_MODE);
      } catch (InvalidModeException ime) {
        //ignore - if mode is invalid, not much to do but return PRODUCTION
      }
      return DEFAULT_MODE;
    }
    // The map is public and raw, so put can store a non-String under "mode". That makes this cast
    // throw ClassCastException, which the try below does not cover.
    String sMode = (String) get("mode");
    try {
      // Any numeric string is accepted, so after a direct put("mode","7") this returns 7 and
      // isModeValid reports false.
      return Integer.valueOf(sMode).intValue();
    } catch (Exception e) {
      try {
        // A non-numeric value such as "abc" is replaced with the default, so later calls return it
        // without failing again.
        setMode(DEFAULT_MODE);
      } catch (InvalidModeException ime) {
        //ignore - if mode is invalid, not much to do but return PRODUCTION
      }
      return DEFAULT_MODE;
    }
  }

  /**
   * @param mode is the mode the system is running in, as returned from invocations
   * of getMode() (PRODUCTION or TEST).
   */
  public void setMode(int mode) throws InvalidModeException {
    String METHOD = "setMode(int)";

    int installMode = PRODUCTION;
    if (mode != TEST && mode != PRODUCTION) {
      String[] param = new String[] {String.valueOf(mode)};
      throw new InvalidModeException(CLASSNAME, METHOD, "The provided mode is not valid", "invalid_mode", param);
    }

    installMode = mode;

    put("mode", String.valueOf(installMode));
  }

  /**
   * @param mode is the mode the system is running in, given by name
   * ("test" or "production", case insensitive).
   */
  public void setMode(String mode) throws InvalidModeException {
    String METHOD = "setMode";

    int installMode = PRODUCTION;
    // A null mode throws NullPointerException rather than InvalidModeException.
    if (mode.equalsIgnoreCase("test"))
      installMode = TEST;
    else if (mode.equalsIgnoreCase("production"))
      installMode = PRODUCTION;
    else {
      String[] param = new String[] {mode};
      throw new InvalidModeException(CLASSNAME, METHOD, "The provide mode is not valid", "invalid_mode", param);
    }

    put("mode", String.valueOf(installMode));
  }

  /**
   * @return true if the mode in which the system is running is valid
   * (PRODUCTION or TEST)
   */
  public boolean isModeValid() {
    int installMode = getMode();
    if (installMode == PRODUCTION || installMode == TEST)
      return true;
    else
      return false;
  }

  /**
   * @return always true; getMode() sets the default mode if none is present
   */
  public boolean isModeAvailable() {
    int installMode = getMode();
    return true;
  }

  /**
   * set any defaults about the system if needed - for now, this is mode only
   */
  private void setDefaultsIfNeeded() {
    int systemMode = getMode();
    return;
  }
}
