/*
 * Resolves an environment variable level name to USER or SYSTEM. The private constructor makes
 * these the only two instances, so results can be compared by identity.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

public class EnvironmentVariableLevel {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    private String level;
    protected static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
    /**
     * Both log and CLASSNAME must precede USER and SYSTEM, because static fields initialize in
     * textual order and the constructor traces through them.
     */
    private static final String CLASSNAME = (EnvironmentVariableLevel.environmentVariableLevelClass == null ? EnvironmentVariableLevel.environmentVariableLevelClass = loadClass("com.ibm.ac.si.ap.action.EnvironmentVariableLevel") : EnvironmentVariableLevel.environmentVariableLevelClass).getName();

	public static final EnvironmentVariableLevel USER = new EnvironmentVariableLevel("User");
	public static final EnvironmentVariableLevel SYSTEM = new EnvironmentVariableLevel("System");

	private EnvironmentVariableLevel(String name) {
	  
	  log.traceEntry(CLASSNAME, "EnvironmentVariableLevel(String)", name);
	  
	  this.level = name;
	  
	  log.traceExit(CLASSNAME, "EnvironmentVariableLevel(String)");
	}

	public static EnvironmentVariableLevel getLevel(String levelname) {
	  
	  log.traceEntry(CLASSNAME, "getLevel(String)", levelname);
	  
	  Objects.checkNull(levelname, "Level cannot be null.");
     
	  EnvironmentVariableLevel envLevel;
	  
	  // Matching is exact and case-sensitive against "User" and "System", so "user" throws
	  // IllegalArgumentException.
	  if (levelname.equals(USER.level))
            envLevel = USER;
        else if (levelname.equals(SYSTEM.level))
            envLevel = SYSTEM;
        else
            throw new IllegalArgumentException("String: " + levelname + " :was not found in the enumeration.");
    
	  log.traceExit(CLASSNAME, "getLevel(String)", envLevel);
	  
	  return envLevel;
	}

	/**
	 * Converts the checked exception to an Error so CLASSNAME's initializer can use it.
	 */
	static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * It has no initializer, so the Class cached while CLASSNAME was computed is kept.
   */
  static Class environmentVariableLevelClass;
}
