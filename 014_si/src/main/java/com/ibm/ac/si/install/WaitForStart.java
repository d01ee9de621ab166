/*
 * Waits until the Derby network server answers a ping. After repeated failures it also starts the
 * server with an external java process on port 4130, and it gives up by rethrowing the last
 * failure.
 */
package com.ibm.ac.si.install;

import org.apache.derby.drda.NetworkServerControl;

public class WaitForStart {

  static final String COPYRIGHT_NOTICE = "Licensed Materials - Property of Examplesoft\n"
      + "ACOM-SIT\n"
      + "(C) Copyright Examplesoft Ltd. 2003, 2005 "
      + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - "
      + "Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule "
      + "Contract with\n"
      + "Examplesoft Ltd.";

  private static final String CLASSNAME = "WaitForStart";

  static final String BUILD_ID = "workspace/install/src/com/ibm/ac/si/install/WaitForStart.java, si_install, si_dev";

  public static void main(String[] args) throws Throwable {

    String METHOD = "main";
    try {
      NetworkServerControl server = new NetworkServerControl();
      int j = 1;
      // Attempt j sleeps j seconds before pinging, so waits grow 1, 2, 3 seconds and so on. From
      // attempt 10 on, every failed ping launches another start command. At attempt 49 the ping
      // exception is rethrown, after up to 1+2+…+49 = 1225 seconds of sleeping.
      while (j < 50) {
        try {
          Thread.sleep(j * 1000);
          server.ping();
          break;
        } catch (Exception e) {
          // From the tenth attempt on, try to start the Derby network server ourselves
          if (j >= 10) {
            InstallerUtil instUtil = new InstallerUtil();
            String[] derbyargs = new String[5];
            derbyargs[0] = "java";
            derbyargs[1] = "org.apache.derby.drda.NetworkServerControl";
            derbyargs[2] = "start";
            derbyargs[3] = "-p";
            derbyargs[4] = "4130";

            // The exec return value is only logged; a failed start is noticed only through later
            // pings.
            int retVal = instUtil.exec(derbyargs, null, null, null);

            InstallerUtil.logMessage(CLASSNAME, METHOD, "Exec retVal in exception == " + retVal);
          }
          if (j == 49)
            throw e;
          else
            j++;
        }
      }
    } catch (Exception e) {
      InstallerUtil.logMessage(CLASSNAME, METHOD, "Exception starting derby " + e.getMessage());
      throw e;
    }

  }

}
