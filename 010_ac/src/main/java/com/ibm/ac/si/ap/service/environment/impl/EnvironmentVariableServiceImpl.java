/*
 * Picks the environment-variable implementation for the running platform and hands back a fresh,
 * unconfigured instance for each call, so no state is shared between callers. Callers set name,
 * value, level and operation on it before calling create or delete.
 */
package com.ibm.ac.si.ap.service.environment.impl;

import com.ibm.ac.si.ap.service.environment.EnvironmentVariable;
import com.ibm.ac.si.ap.service.environment.EnvironmentVariableService;
import com.ibm.ac.si.common.Platform;
import com.ibm.ac.si.util.LogUtil;

public class EnvironmentVariableServiceImpl implements EnvironmentVariableService {

    private static final String COPYRIGHT_NOTICE =
        "(C)Copyright Sample Software Ltd. 2003, 2004";
    private static final String sccsId =
        "%R% %L% %I% %W% %G% %U%";


   /**
    * Get the correct environmentVariable for the current platform
    * @see com.ibm.ac.si.ap.service.environment.EnvironmentVariableService#getEnvironmentVariable()
    */
   public EnvironmentVariable getEnvironmentVariable() {
      log.traceEntry(CLASSNAME, "getEnvironmentVariable()");
      BaseEnvironmentVariableImpl result = null;

      // Any platform that is not Windows gets the Unix implementation, which edits shell profile
      // files and defaults its separator to ":".
      if (Platform.IS_WINDOWS)
         result = new WindowsEnvironmentVariableImpl();
      else
         result = new UnixEnvironmentVariableImpl();


      log.traceExit(CLASSNAME, "getEnvironmentVariable()", result);
      return result;
   }


   private final String CLASSNAME = this.getClass().getName();

   private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");


}
