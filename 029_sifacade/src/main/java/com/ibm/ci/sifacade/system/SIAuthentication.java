/*
 * Decides whether the current process runs with administrative rights, choosing a check by the
 * os.name system property. On Linux, AIX, HP-UX and Solaris it requires a numeric uid of 0 from
 * the id command; on OS/400 it requires four special authorities on the current user profile; on
 * any other system it tries to register a throwaway service with jservice.exe and counts success
 * as admin rights. Every check turns its own failures into false rather than throwing.
 */
package com.ibm.ci.sifacade.system;

import com.ibm.ac.si.install.InstallException;
import com.ibm.ac.si.install.InstallUnauthorizedException;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ac.si.runtime.SIRuntimeProperties;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.FileUtils;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.User;

import java.io.File;
import java.util.Properties;
import java.util.Vector;

/**
 * <p>
 * Title: SIAuthentication
 * </p>
 *
 */
public class SIAuthentication {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Returns <code>true</code> if the current user is a SA admin
     **/
    public static boolean isUserAdmin() {
        final String METHOD = "validateUserAuthority";
        final String OVERRIDE_USER_CHECK = "com.ibm.ac.si.install.isValidUser";
        final String LINUX = "Linux";
        final String AIX = "AIX";
        final String HP = "HP-UX";
        final String SUN = "SunOS";
        final String SOL = "Solaris";
        final String OS400 = "OS/400";
        boolean hasRootAuthority = true;

        String os = System.getProperty("os.name");
        // Matching is by substring, so an os.name containing SunOS or Solaris sets both the Sun
        // flag and the Unix flag; a name matching none of the Unix or OS/400 tokens falls through
        // to the Windows check.
        boolean sunInterp = (os.indexOf(SUN) != -1) || (os.indexOf(SOL) != -1);
        boolean unixInterp = (os.indexOf(LINUX) != -1)
                || (os.indexOf(AIX) != -1) || (os.indexOf(HP) != -1)
                || sunInterp;
        boolean i5osInterp = (os.indexOf(OS400) != -1);

        if (unixInterp) {
            hasRootAuthority = isUnixUserAdmin(sunInterp);
        } else if (i5osInterp) {
            hasRootAuthority = isI5OSUserAdmin();
        } else {
            hasRootAuthority = isWindowsUserAdmin();
        }

        return hasRootAuthority;
    }

    /**
     * Validate the current user's root authority on a unix machine
     * 
     */
    private static boolean isUnixUserAdmin(boolean sunInterp) {
        final String METHOD = "validateUnixUserAuthority";
        boolean value = false;
        String uid = null;
        StringBuffer out = new StringBuffer();
        String idCmd = "id";
        if (sunInterp) {
            // On Solaris the XPG4 id is used because it accepts the -u option.
            idCmd = "/usr/xpg4/bin/id";
        }
        // try to get the uid using "id -u"
        boolean gotUID = false;
        Exception uidException = null;
        // Any exec failure is swallowed here and only leaves gotUID false, which triggers the
        // plain id fallback below.
        try {
            FileUtils.instance().exec(new String[] { idCmd, "-u" }, out, null,
                    null);
            uid = out.toString().trim();
            gotUID = true;
        } catch (Exception e) {
        }

        // if unsuccessful, try to get the uid using "id" and parsing the output
        if (!gotUID) {
            try {
                FileUtils.instance().exec(new String[] { "id" }, out, null,
                        null);
                // Parse the uid out of the output string.
                // It will look something like "uid=0(root)..."
                String outStr = out.toString();
                // indexOf returns -1 when uid= is absent, giving uidStart 3, so the >= 4 test
                // below rejects that case. For output uid=0(root) gid=0(root), uidStart is 4 and
                // uidEnd is 5, yielding 0.
                int uidStart = outStr.indexOf("uid=") + "uid=".length();
                int uidEnd = outStr.indexOf("(");
                if (uidStart >= 4 && uidEnd > uidStart) {
                    uid = out.substring(uidStart, uidEnd);
                } else {
                    // Unparseable output is kept whole and compared to 0 untrimmed below.
                    uid = outStr;
                }
                gotUID = true;
            } catch (Exception e) {
            }
        }
        if (!gotUID) {
            value = false;
        } else if (!"0".equals(uid)) {
            value = false;
        } else {
            value = true;
        }
        return value;
    }

    /**
     * Validate the current user's root authority on an i5/OS machine by
     * verifying that the user ID has all the following special authorities:
     * *ALLOBJ *SECADM *JOBCTL *IOSYSCFG
     * 
     */
    private static boolean isI5OSUserAdmin() {
        boolean value = false;
        final String METHOD = "validateAuthority";
        // Connects to the local system with *CURRENT as user and password, which in the
        // com.ibm.as400.access library means the credentials of the job already running.
        AS400 mySys = new AS400("localhost", "*CURRENT", "*CURRENT");
        Vector authV = new Vector();
        int result = 0;
        String[] authNeeded = { "*ALLOBJ", "*SECADM", "*JOBCTL", "*IOSYSCFG" };
        String uid = mySys.getUserId();

        try {
            User you = new User(mySys, uid);
            String[] authorities = you.getSpecialAuthority();

            // The vector starts with all four required authorities and each one the user holds is
            // removed, so anything left is missing. For a user with only *ALLOBJ, *SECADM and
            // *JOBCTL, *IOSYSCFG remains, the size is 1 and the result is false; extra authorities
            // are ignored.
            for (int i = 0; i < authNeeded.length; i++) {
                authV.add(authNeeded[i]);
            }

            for (int i = 0; i < authorities.length; i++) {
                if (authV.contains(authorities[i])) {
                    authV.remove(authorities[i]);
                }
            }
            if (authV.size() > 0) // validation failure
            {
                value = false;
            } else {
                value = true;
            }
        } catch (Exception e) {
            // Any failure reading the profile, including a missing user, yields false.
            value = false;
        }
        return value;
    }

    /**
     * Validate the current user's Administrator authority on a Windows machine
     * 
     */
    private static boolean isWindowsUserAdmin() {
        final String METHOD = "validateWindowsUserAuthority";
        boolean value = false;
        try {
            String path = "";
            SIRuntime runtime = SIRuntimeFactory.createRuntime();
            SIRuntimeProperties siProps = runtime.getSIRuntimeProperties();
            // si.commonLocation names the folder holding ACUApplication.properties, whose
            // acu.installLocation gives the directory whose bin folder holds jservice.exe.
            String siInstallLocation = siProps
                    .getValue("si.commonLocation");
            String commonACUApplicationProp = siInstallLocation
                    + File.separator + "ACUApplication.properties";
            File globalCommon = new File(commonACUApplicationProp);
            if (globalCommon.exists()) {
                Properties acuProp = ACUProperties.instance()
                        .getInstalledProperties(commonACUApplicationProp);
                path = acuProp.getProperty("acu.installLocation")
                        + File.separator + "bin" + File.separator
                        + "jservice.exe";
                value = testAuthorityToCreateService(path);
            } else {
                // Without that properties file there is no jservice.exe path to test, so the user
                // is reported as not admin.
                value = false;
            }
        } catch (InstallUnauthorizedException iue) {
            value = false;
        } catch (Exception e) {
            value = false;
        }
        return value;
    }

    /**
     * Tests to see if the current user has permission to create a service on
     * the local machine.
     * 
     */
    private static boolean testAuthorityToCreateService(String jservicePath)
            throws InstallException {
        final String METHOD = "testAuthorityToCreateService";
        String configFile = System.getProperty("java.io.tmpdir")
                + File.separator + "tempServiceConfigFile";
        boolean value = false;

        try {
            // jservice first writes a config file, then installs a service from it; only the
            // install's exit code decides the result, and any positive code means no rights.
            String[] configCmdline = { jservicePath, "-c", configFile };
            FileUtils.instance().exec(configCmdline, null, null, null);
            String[] installCmdline = { jservicePath, "-i", configFile };
            int ret = FileUtils.instance().exec(installCmdline, null, null, null);

            if (ret > 0) {
                value = false;
            } else {
                value = true;
            }

        } catch (Exception e) {
            value = false;
        } finally {
            // Cleanup runs whether the install succeeded, failed or threw: the test service is
            // removed by the fixed name given here and the temporary config file is deleted.
            deleteTEMPService("$$SERVICENAME$$", jservicePath);
            File f = new File(configFile);
            f.delete();
        }

        return value;
    }

    /**
     * Delete a service.
     * 
     * @param serviceName
     *            Service Name.
     * @param jservicePath
     *            Path of Windows JService.
     */
    private static void deleteTEMPService(String serviceName, String jservicePath) {
        final String METHOD = "deleteService";

        // Removal errors are ignored, since the service may never have been installed.
        String cmdline[] = { jservicePath, "-r", serviceName };
        try {
            FileUtils.instance().exec(cmdline, null, null, null);
        } catch (Exception e) {
        }
    }
}
