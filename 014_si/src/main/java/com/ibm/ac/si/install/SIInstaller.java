package com.ibm.ac.si.install;

import com.ibm.ac.si.common.NLSProperties;
import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.runtime.lock.LockException;
import com.ibm.ac.si.runtime.lock.LockInfo;
import com.ibm.ac.si.runtime.lock.LockNotAllowedException;
import com.ibm.ac.si.runtime.lock.LockUtil;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.DBAuthenticationUtil;
import com.ibm.ac.si.util.EnvironmentUtil;
import com.ibm.ac.si.util.FileUtils;
import com.ibm.ac.si.util.RegUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

public class SIInstaller {

    /*
     * Internal values
     */

   static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
   static final String sccsId = "1 162 1.162.7.30 workspace/install/src/com/ibm/ac/si/install/SIInstaller.java, si_install, si_121_10 12/15/05 13:49:06";

   private static final String CLASSNAME = "SIInstaller";

   private static final String BUILD_ID = "workspace/install/src/com/ibm/ac/si/install/SIInstaller.java, si_install, si_121_10, 20060117D2";

   private String installLocation;
   private String commonLocation = null;

   private SIInstallerOptions installOptions = null;
   private boolean win64 = false;

   private boolean siNotInstalled = false;

   private NLSProperties installedProps = null;
   private NLSProperties savedProps = null;

   private String setupVersion = null;
   private String installedVersion = null;
   private String installedCompatVersions = null;

   // TEMP dir for SI
    private String SI_TEMP_DIR = new StringBuffer().append(System.getProperty("java.io.tmpdir")).append(File.separator).append("acsiTemp").toString();

   // the db directory
   private static final String DB_DIR = "repos";
   private static final String PERSISTENCE_SERVICE_DIR_KEY = "acu.persistSVCRepos";

   private static final String RESULT_FILE_NAME = "SIResult";
   private static final String EXCEPTION_RESULT_FILE_NAME = "SIExceptionResult";

   private static final String ACU_PROP_FILE = "ACUApplication.properties";
   private static final String ACU_LOGGER_FILE = "ACULogger.properties";
   private static final String COPYRIGHT = "#************************************************************************\n"
                                         + "#\n"
                                         + "# IBM Confidential\n"
                                         + "#\n"
                                         + "# OCO Source Materials\n"
                                         + "#\n"
                                         + "# ACOMSIT00\n"
                                         + "#\n"
                                         + "# (C) COPYRIGHT IBM CORP. 2003, 2004\n"
                                         + "# The source code for this program is not published or otherwise divested \n"
                                         + "# of its trade secrets, irrespective of what has been deposited with the \n"
                                         + "# U.S. Copyright Office. \n"
                                         + "#\n"
                                         + "#************************************************************************";

   private static final String SYSTEM_PROPERTY_TOKEN_BEGIN = "$(";
   private static final String SYSTEM_PROPERTY_TOKEN_END = ")";
   private static final String ALL = "*";
   private static final String VERSION_END_MARKER = "!";
   private static final String envSubDir = "si_envs";
   private static final String logSubDir = "logs";
   private String QLIB = "QACSICIT";

   // XOR key (placeholder)
   private static final byte[] ENCRYPT_KEY = { 0, 0, 0, 0, 0, 0, 0, 0 };

   /*
    * Other values
    */

   static final int RESULT_UNDETERMINED = -1;
   static final int UNINSTALL_SUCCESS = 0;

   /*
    * Tokenized arguments
    */

   private String installPackage;
   private boolean isInstall;

   /*
    * Install mode: 0 = global (root/administrator), 1 = local (non-root), -1 = not determined
    */

   private static int installMode = -1;
   private static final int ALL_USERS_MODE = 0;
   private static final int LOCAL_SI_MODE = 1;
   private static boolean hasRootAuthority = false;
   private static final String PRODUCTIONMODE_DIRNAME = "acsi";
   private static final String TESTMODE_DIRNAME = new StringBuffer().append("acsi_").append(System.getProperty("user.name")).toString();

   // public activity listener
   private static InstallerListener installerListener = null;
   private InstallerEvent installerEvent = null;

   // ordered list of operating steps
   private ArrayList operationSteps = null;

   private static final String MIN_SUPPORTED_JAVA_VERSION = "1.4.2";

   private static final String propertiesEncoding = "UTF-8";

   private InstallerUtil instUtil = null;
   private boolean jreCopied = false;



   /*
    * MessageHelper instance
    */
   private static final MessageHelper MSG_HELPER = new MessageHelper("com.ibm.ac.si.nls.BaseMessages");

   /**
    * This method installs SI from the indicated install package.
    *
    * @param installPackage jar file which contains SI
    * @return SIInstallResult result
    * @throws InstallException
    */
   public static final SIInstallResult install(String installPackage) throws InstallException {
      return install(installPackage, null, null, null);
   }

   /**
    *
    * @param installPackage jar file which contains SI
    * @param installLocation
    * @return result SIInstallResult
    * @throws InstallException
    */
   public static final SIInstallResult install(String installPackage, String installLocation) throws InstallException {
      return install(installPackage, installLocation, null, null);
   }

   /**
    *
    * @param installPackage jar file which contains SI
    * @param installOptions instance of the SIInstallerOptions
    * @return result SIInstallResult
    * @throws InstallException
    */
   public static final SIInstallResult install(String installPackage, SIInstallerOptions installOptions) throws InstallException {

      return install(installPackage, null, installOptions, null);
   }

   /**
    *
    * @param installPackage jar file which contains SI
    * @param installLocation - directory into which SI will be installed
    * @param installOptions instance of the SIInstallerOptions
    * @return result SIInstallResult
    * @throws InstallException
    */
   public static final SIInstallResult install(String installPackage, String installLocation, SIInstallerOptions installOptions) throws InstallException {
      return install(installPackage, installLocation, installOptions, null);
   }

   /**
    *
    * @param installPackage jar file which contains SI
    * @param installLocation - directory into which SI will be installed
    * @param installOptions instance of the SIInstallerOptions
    * @param listener instance of the InstallerListener
    * @return result SIInstallResult
    * @throws InstallException
    */
   public static final SIInstallResult install(String installPackage, String installLocation, SIInstallerOptions installOptions, InstallerListener listener) throws InstallException {

      String METHOD = new StringBuffer()
                                       .append("install. ")
                                       .append("Parm1=").append(installPackage)
                                       .append(" ,parm2=").append(installLocation)
                                       .append(", parm3=installerOptions")
                                       .append(", parm4=").append(listener)
                                       .toString();

      // instantiate a result object
      SIInstallResult result = null;
      InstallException ie = null;
      Throwable thr = null;
      try
      {

         // Packages are checked before any state is touched.
         if ((installPackage == null) || (installPackage.trim().length() == 0))
         {
            String[] params = { installPackage };
            throw new InstallFailedException(CLASSNAME, METHOD, "invalid install package: package name cannot be null or empty string", "invalid_install_package", params);
         }

         File installPackageFile = new File(installPackage);

         if (!(installPackageFile.exists() && installPackageFile.isFile()))
         {
            String[] params = { installPackage };
            throw new InstallFailedException(CLASSNAME, METHOD, "invalid install package: " + installPackage, "invalid_install_package", params);
         }

         //-- if installerOptions is null, instantiate an empty one
         if (installOptions == null) installOptions = new SIInstallerOptions();

         //-- validate install options
         validateInstallOptions(installOptions);

         //-- set default InstallListener for null input
         if(listener==null){
             listener = new DefaultInstallerListener();
         }
         // The listener is static, so concurrent installs in one JVM share it.
         installerListener = listener;

         result = new SIInstaller(true, installPackage, installLocation, installOptions, installerListener).installInternal();
      }
      catch (InstallException t) { ie = t; throw ie; }
      catch (Throwable t) { thr = t; throw new InstallException(thr); }
      finally
      {
         // Errors are logged once, here, before the log is closed.
         if (ie != null) InstallerUtil.logMessage(ie);
         else if (thr != null) InstallerUtil.logMessage(thr);
         InstallerUtil.closeLog();
      }

      // return the result
      return result;
   }

   /**
    * This method removes the current IBM Autonomic Computing Solution Install from the system.
    *
    * @return UNINSTALL_SUCCESS is successful.
    * @throws InstallException
    */
   public static final int remove() throws InstallException {
      return remove(null);
   }

   /**
    *
    * @param listener InstallerListener
    * @return UNINSTALL_SUCCESS is successful.
    * @throws InstallException
    */
   public static final int remove(InstallerListener listener) throws InstallException {

      String METHOD = "remove";

      // determine a return value
      int exitVal = RESULT_UNDETERMINED;

      try
      {
         //-- set default listener for null input
         if(listener==null){
             listener = new DefaultInstallerListener();
         }
         installerListener = listener;

         // indicate that SIBootstrap was used
         System.setProperty("acsi_bootstrap_loaded", "true");

         SIInstaller siInst = new SIInstaller(false,null,null,null,installerListener);
         siInst.removeInternal();
         exitVal = UNINSTALL_SUCCESS;
      }
      catch (InstallUnauthorizedException t) { throw new UninstallUnauthorizedException(t, "not_authorized"); }
      catch (InstallException t) { InstallerUtil.logMessage(t); throw t; }
      catch (Throwable t) { InstallerUtil.logMessage(t); throw new InstallException(t); }
      finally
      {
         InstallerUtil.closeLog();
      }

      return exitVal;
   }

   /**
    * This method determines whether the setup version of SI is compatible with
    * the IBM Autonomic Computing Solution Install installed on the system.
    *
    * @return boolean isCompatible
    * @throws InstallException
    */
    public static final boolean isCompatibile() throws InstallException {

        String METHOD = "isCompatibile";
        SIInstaller siInst;

        boolean isCompatibile = true;
        try {
            siInst = new SIInstaller(false);
            siInst.compatibilityInternal(true);
        }
        catch (InstallUnauthorizedException t) {
            throw new CompatibilityCheckUnauthorizedException(CLASSNAME, "isCompatibile", t, "not_authorized");
        }
        catch (SIUpgradeNotRequiredException unrExcep) {
            isCompatibile = true;
        }
        catch (SINotCompatibleException compErr) {
            isCompatibile = false;
        }
        finally {
            InstallerUtil.closeLog();
        }
        return isCompatibile;
    }

   /**
    * This method determines whether the indicated version matches an entry of the
    * comma-separated compatibility list. A version matches when it equals an entry,
    * or when its leading elements match an entry whose next element is '*'.
    *
    * @param version
    * @param compatibleList
    * @return boolean result
    * @throws InvalidVersionStringException
    */
   public static final boolean isVersionOnCompatibilityList(String version, String compatibleList) throws InvalidVersionStringException {

      // define a return variable
      boolean result = false;

      // build a map for the compatible versions
      HashMap versionElementMap = buildCompatibilityMap(compatibleList);
      HashMap currentElementMap = null;
      HashMap nextElementMap = null;

      // holds the elements of the indicated version
      StringTokenizer versionElements = new StringTokenizer(version, ".");

      currentElementMap = versionElementMap;

      // Walks the compatibility tree one version element at a time. The loop stops early only when
      // a match is already decided.
      while (versionElements.hasMoreTokens() && !result) {

         nextElementMap = (HashMap) currentElementMap.get(versionElements.nextToken());

         // no entry continues with this element
         if (nextElementMap == null) {
            // check for the presence of an all marker
            if (currentElementMap.get(ALL) != null) {
                InstallerUtil.logMessage("found term *:  " + currentElementMap.toString());
               return true;
            }

            // didn't find either
            return false;

         }

         // replace the current element with the next
         InstallerUtil.logMessage("next map:  " + nextElementMap.toString());
         currentElementMap = nextElementMap;
      }

      // able to drill down through the ends
      if (((currentElementMap.get(ALL) != null) || (currentElementMap.get(VERSION_END_MARKER) != null)) || currentElementMap.isEmpty()) {
         InstallerUtil.logMessage("found end: " + currentElementMap.toString());
         return true;
      }

      return false;
   }

   /**
    * This method builds a map representation of the compatibility list: a tree of
    * nested maps keyed by the normalized version elements, where the "!" key marks
    * the end of a listed version.
    *
    * @param compatibleList
    * @return versionMap
    * @throws InvalidVersionStringException
    */
   public static final HashMap buildCompatibilityMap(String compatibleList) throws InvalidVersionStringException {

      // define a return variable
      HashMap versionElementMap = new HashMap();

      // define holder elements for populating the map from the compatible list
      HashMap currentElementMap = null;
      HashMap nextElementMap = null;

      // holds the versions from the compatible list
      StringTokenizer compatibleVersions = new StringTokenizer(compatibleList, ",");

      // parse through all the compatible versions and add to the version map
      while (compatibleVersions.hasMoreTokens()) {
         // Every list entry starts again from the root, so entries sharing a prefix share nodes.
         // "1.2,1.3" gives root{1:{2:{!},3:{!}}}.
         currentElementMap = versionElementMap;
         // Entries are normalized first, so "01.02" and "1.2" land on the same branch. An entry
         // with a non-numeric element other than "*" throws InvalidVersionStringException.
         String compareVersion = normalizeVersion(compatibleVersions.nextToken().trim());

         StringTokenizer versionElements = new StringTokenizer(compareVersion, ".");

         while (versionElements.hasMoreTokens()) {

            String compareElement = versionElements.nextToken();

            nextElementMap = (HashMap) currentElementMap.get(compareElement);

            // didn't find one, so add it
            if (nextElementMap == null) {
               nextElementMap = new HashMap();
               currentElementMap.put(compareElement, nextElementMap);
            }

            // replace the current element with the next
            currentElementMap = nextElementMap;
         }

         // add the end of version identifier if it does not already exist
         nextElementMap = (HashMap) currentElementMap.get(VERSION_END_MARKER);

         if (nextElementMap == null) {
            nextElementMap = new HashMap();
            currentElementMap.put(VERSION_END_MARKER, nextElementMap);
         }

      }

      InstallerUtil.logMessage("compatible versions:  " + versionElementMap.toString());

      return versionElementMap;
   }

   /**
    * Returns the name, version and location of the installed solution install
    * @return String
    * @throws InstallException
    */
   public static final String getVersion() throws InstallException {
      return getVersion(true);
   }

   /**
    * Returns the name, version and location of the installed solution install.
    *
    * @param suppressUpgradeNotReqdExcp
    * @return String
    * @throws InstallException
    */
   static final String getVersion(boolean suppressUpgradeNotReqdExcp) throws InstallException {

      String METHOD = "getVersion";

      SIInstaller installer = null;

      try
      {
         installer = new SIInstaller(false);
         return installer.compatibilityInternal(false);
      }
      catch (SIUpgradeNotRequiredException unre) {
         if (suppressUpgradeNotReqdExcp) {
            return installer.getVersionStringForInstalledSI();
         }
         throw unre;
      }
      catch (InstallUnauthorizedException t) {
         throw new CompatibilityCheckUnauthorizedException(CLASSNAME, "getVersion", t, "not_authorized");
      }
      finally {
         InstallerUtil.closeLog();
      }
   }

   /**
    * This method returns the CLASSSPATH of the installed SI.
    *
    * @return the CLASSPATH of the installed SI.
    * @throws SIException if SI is not installed
    */
   public static String getInstalledSIClasspath() throws SIException
   {
      final String METHOD = "getInstalledSIClasspath";

      String cp = null;

      SIInstaller siInst = null;

      try {
         siInst = new SIInstaller(false);

         cp = siInst.instUtil.getClassPath();

         if (cp == null || "".equals(cp.trim())) {
            throw new SINotInstalledException("siNotInstalled");
         }
      }
      catch (SINotInstalledException niEx) {
         throw niEx;
      }
      catch (InstallException inEx) {
         throw inEx;
      }
      catch (Exception e) {
         throw new InstallException(CLASSNAME, METHOD, e, "problem_obtaining_classpath");
      }
      finally {
         InstallerUtil.closeLog();
      }
      return cp;

    }

   /**
    * Uninstalls the installed solution install
    * @throws InstallException
    * @throws UninstallUnauthorizedException
    */
   static final void uninstall() throws InstallException, UninstallUnauthorizedException {

      String METHOD = "uninstall";

      try {
         System.setProperty("acsi_bootstrap_loaded", "true");
         SIInstaller installer = new SIInstaller(false);
         installer.uninstallInternal();
      }
      catch (InstallUnauthorizedException t) { throw new UninstallUnauthorizedException(t, "not_authorized"); }
      finally {
         InstallerUtil.closeLog();
      }

   }

   /**
    * Uninstalls the installed solution install with the given options (null for none).
    * @throws SINotInstalledException when no SI is installed
    * @throws InstallSoftwareInUseException when SI is in use and its removal is not forced
    */
   static final void uninstall(SIInstallerOptions installOptions) throws InstallException, UninstallUnauthorizedException {

      try {
         System.setProperty("acsi_bootstrap_loaded", "true");
         SIInstaller installer = new SIInstaller(false, null, null, installOptions);
         if (installer.siNotInstalled) throw new SINotInstalledException("siNotInstalled");
         installer.removeInternal();
      }
      catch (InstallUnauthorizedException t) { throw new UninstallUnauthorizedException(t, "not_authorized"); }
      finally {
         InstallerUtil.closeLog();
      }

   }

   /**
    * Change the encrypted password of the SI database
    *
    * @throws SIException
    */
   public static void changePassword() throws SIException{
      String METHOD = "changePassword()";
      SIInstaller siInstaller = null;

      try{
         String passwd = DBAuthenticationUtil.generatePwd();

         siInstaller = new SIInstaller(false);
         // The service is stopped while the new password is written to both the SI and the Derby
         // properties, then restarted.
         siInstaller.installLocation = siInstaller.getInstalledProperty("acu.installLocation");
         siInstaller.stopService();
         siInstaller.setInstalledProperty("acu.dbpasswd", DBAuthenticationUtil.encrypt(passwd));
         String passwdKey = "derby.user."+"SI";
         siInstaller.setDBInstalledProperty(passwdKey, DBAuthenticationUtil.encrypt(passwd));
         siInstaller.startService();

      }catch(SINotInstalledException niEx){
         InstallerUtil.logMessage(niEx);
         throw niEx;
      }catch(Exception e){
         InstallerUtil.logMessage(MSG_HELPER.getMessage("changePasswordFailed"));
         InstallerUtil.logMessage(e);
         throw new InstallException(CLASSNAME, METHOD, e, "changePasswordFailed");

      }finally{
         InstallerUtil.closeLog();
      }
   }

   /**
    * Change the port number of SI database
    *
    * @param port
    * @throws SIException
    */
   public static void changeDBPort(String port) throws SIException{
      String METHOD = "changeDBPort";
      SIInstaller siInstaller = null;

      try{
         siInstaller = new SIInstaller(false);
         siInstaller.installLocation = siInstaller.getInstalledProperty("acu.installLocation");

         //check to see what mode installed, installMode is a static
         if(installMode != 0){
            InstallUnauthorizedException ex = new InstallUnauthorizedException("not_authorized");
            throw ex;
         }

         SIInstaller.validateDbPort(port);

         siInstaller.stopService();

         String url = siInstaller.getInstalledProperty("acu.urlprefix");
         // The port is rewritten only in network-driver URLs; embedded installs carry no port.
         if (url.startsWith("jdbc:derby:net://localhost:")){
             siInstaller.setInstalledProperty("acu.urlprefix","jdbc:derby:net://localhost:" +port);
         }
         siInstaller.setDBInstalledProperty("derby.drda.portNumber", port);

         //rebind service to the port in Unix
         if(siInstaller.instUtil.unixInterp){
             siInstaller.modifyServices(true);
         }

         InstallerUtil.logMessage(MSG_HELPER.getMessage("changedDBPort", port));

        siInstaller.startService();

      }catch(InstallInvalidOptionsException ex){
         InstallInvalidPortException newex = new InstallInvalidPortException(CLASSNAME, "changeDBPort", ex.getMessage(), ex.getKey(), ex.getParams());
         InstallerUtil.logMessage(newex);
         throw newex;
     }catch(InstallException ex){
         InstallerUtil.logMessage(ex);
         throw ex;
     }catch(Exception ex){
         InstallException newex = new  InstallException(CLASSNAME, "changeDBPort", ex, "changeDBPortFailed");
         InstallerUtil.logMessage(newex);
         throw newex;
      }finally{
         InstallerUtil.closeLog();
      }
   }

   /**
    * Upgrades the installed solution install against the indicated
    * installPackage
    *
    * @param installPackage
    * @throws InstallException
    */
   static void upgrade(String installPackage) throws InstallException {

      String METHOD = "upgrade(String)";

      try {

         String statusFile_subPath = new StringBuffer()
            .append(File.separator).append("dat")
            .append(File.separator).append("sisvc")
            .append(File.separator).toString();

         InstallerUtil.logMessage(CLASSNAME, METHOD, " installPackage=" + installPackage);
         //-- initializing a new install to do the install work
         boolean resultDone = false;
         SIInstaller si_installer = null;
         String installLocation = null;
         try {
            // empty options, as install gives when it is passed none
            si_installer = new SIInstaller(false, installPackage, null, new SIInstallerOptions());
            installLocation = si_installer.getInstalledProperty("acu.installLocation");
            // set si_java_home to java_home, as an install does, for the scripts the upgrade fills in
            System.setProperty("si_java_home", System.getProperty("java.home"));
            SIInstallResultImpl result =  new SIInstallResultImpl(1, installLocation);
            si_installer.initializeUpgradeSteps();
            result = si_installer.upgradeInternal(result, true);
            result.setInstalledSIClassPath(si_installer.getClassPathAsArray());
            result.setInstalledSIName(si_installer.getInstalledSIName());
            result.setInstalledSIVersion(si_installer.getInstalledSIVersion());
            // Code 3 (upgrade already running) is kept; anything else is reported as 1.
            if (result.getResultCode() != 3) {
               result.setResultCode(1);
            }
            // persist result
            File resultFile = new File(
               new StringBuffer().append(installLocation)
                  .append(statusFile_subPath)
                  .append(RESULT_FILE_NAME).toString());
            persistUpgradeStatusResult(resultFile, (Object)result);
            resultDone = true;
         }catch(Throwable e1) {
            InstallerUtil.logMessage(CLASSNAME, METHOD, "Caught Exception during non-root SI Upgrade: ");
            InstallerUtil.logMessage(CLASSNAME, METHOD, e1);
            resultDone = true;
            // The outcome is persisted as a serialized object so that the non-root caller can read
            // it back.
            File exceptionResultFile = getExceptionResultFile(installLocation);
            if(e1 instanceof InstallException) {
               if(si_installer != null) {
                  persistUpgradeStatusResult(exceptionResultFile, (Object)e1);
               }
               throw (InstallException)e1;
            } else {
               InstallFailedException instExp = new InstallFailedException(CLASSNAME, METHOD, e1, "");
               if(si_installer != null) {
                  persistUpgradeStatusResult(exceptionResultFile, (Object)instExp);
               }
               throw instExp;
            }
         }  finally {
                  try {
                     // Reached only if neither success nor the catch recorded a result.
                     if(!resultDone) {
                        InstallFailedException instExp = new InstallFailedException(CLASSNAME, METHOD, "NO RESULT PERSISTED", "");
                        resultDone = true;
                        File exceptionResultFile = getExceptionResultFile(installLocation);
                        if(si_installer != null) {
                           persistUpgradeStatusResult(exceptionResultFile, (Object)instExp);
                        }
                        throw instExp;
                     }
                  } catch (Throwable e2) {

                     InstallerUtil.logMessage(e2);
                     InstallFailedException instExp = new InstallFailedException(CLASSNAME, METHOD, e2, "");
                     resultDone = true;
                     File exceptionResultFile = getExceptionResultFile(installLocation);
                     if(si_installer != null) {
                        persistUpgradeStatusResult(exceptionResultFile, (Object)instExp);
                     }
                     throw instExp;
                  }
         }

         InstallerUtil.logMessage(CLASSNAME, METHOD, "Non-root upgrade completed.");
      }finally {

         InstallerUtil.closeLog();
      }

   } //-- end of upgrade

   /**
    *
    * @param statusFile
    * @param result
    */
   protected static void persistUpgradeStatusResult(File statusFile, Object result) {

      String METHOD = "persistUpgradeStatusResult";
      InstallerUtil.logMessage(CLASSNAME, METHOD, "persistUpgradeStatusResult " + result.getClass().getName());
      try{
         // Replaces any earlier result. Write failures are logged and swallowed.
         if(statusFile.exists()) {
            statusFile.delete();
         }
         FileOutputStream fos= new FileOutputStream(statusFile);
         ObjectOutputStream oos= new ObjectOutputStream(fos);
         oos.writeObject(result);
         oos.close();
         fos.close();
         InstallerUtil.logMessage(CLASSNAME, METHOD, "Persist statusFile.getCanonicalPath()="+statusFile.getCanonicalPath());
      }catch (Exception e) {
         InstallerUtil.logMessage(CLASSNAME, METHOD, "Caught exception in persistUpgradeStatusResult ");
         InstallerUtil.logMessage(CLASSNAME, METHOD, e);
      }
   }

   /**
    *
    * @param installLocation
    * @return the file that holds a persisted upgrade exception
    */
   protected static File getExceptionResultFile(String installLocation) {
      String statusFile_subPath = new StringBuffer()
            .append(File.separator).append("dat")
            .append(File.separator).append("sisvc").toString();
      return new File(
            new StringBuffer().append(installLocation)
               .append(File.separator).append(statusFile_subPath)
               .append(File.separator).append(EXCEPTION_RESULT_FILE_NAME).toString());

   }

   /**
    * This (private static) method validates the passed-in install options
    *
    * @param installOptions SIInstallerOptions - the options to be validated
    * @throws InstallException if any errors are discovered in the validation process
    */
   private static void validateInstallOptions(SIInstallerOptions installOptions) throws InstallException
   {
      final String METHOD = "validateInstallOptions";

      String javaHome = "";

      if (installOptions.getJreSource() != null)
      {
         String javaExeLocation_win;
         String javaExeLocation_linux;

         //-- verify jreSource specifies a JRE
         String jreSrc = installOptions.getJreSource();
         String jreSuffix1 = "bin";
         String jreSuffix2 = "lib" + File.separator + "ext";

         boolean jreExists = false;

         // A JRE directory is recognised by having both bin and lib/ext; otherwise its
         // subdirectories are searched.
         if ((new File(jreSrc + File.separator + jreSuffix1)).isDirectory() && (new File(jreSrc + File.separator + jreSuffix2)).isDirectory())
           jreExists = true;
         else
         {
            //check if we're given the path of the java root dir and search the jre underneath it
            jreSrc = searchForJreSource(new File(jreSrc));
            if (jreSrc != null)
            {
               installOptions.setJreSource(jreSrc);
               jreExists = true;
            }
         }

         if (jreExists == false)
         {
            throw new InstallInvalidOptionsException(CLASSNAME, METHOD, "The JRE home directory specified, " + installOptions.getJreSource() +
												     " is invalid", "invalid_Java_home_Parm", new String[]{installOptions.getJreSource()});
         }

         //-- verify that the java executable exists in /bin
         javaExeLocation_win = installOptions.getJreSource() + File.separator + "bin" + File.separator + "java.exe";
         javaExeLocation_linux = installOptions.getJreSource() + File.separator + "bin" + File.separator + "java";

         // Either java.exe or java must exist, so one check serves both Windows and Unix.
         if (!(new File(javaExeLocation_win)).exists() && !(new File(javaExeLocation_linux)).exists())
         {
            throw new InstallInvalidOptionsException(CLASSNAME, METHOD, "The JRE home directory specified, " + installOptions.getJreSource() +
												     " is invalid", "invalid_Java_home_Parm", new String[]{installOptions.getJreSource()});
         }

         //-- set javaHome to the jrePath specified
         javaHome = installOptions.getJreSource();
      }
      else
      {
         //-- no JRE is specified by the install options, must use default
         javaHome = System.getProperty("java.home");
         if (javaHome == null)
         {
            throw new InstallInvalidOptionsException(CLASSNAME, METHOD, "No java.home found in System. The -javaHome option is required.", "Required_Java_home_Parm", null);
         }
      }

      //-- set the si_java_home property
      System.setProperty("si_java_home", javaHome);

      //-- verify that si_java_home points to a supported JRE
      validateJavaHome();

      //-- validate dbPort
      validateDbPort(installOptions.getPort());
   }

   /**
    * This (private) method checks the installed mode to determine if the current
    * user is authorized for the operation. An InstallUnauthorizedException is
    * thrown when a global install is handled by a user without root authority.
    *
    * @throws InstallUnauthorizedException
    */
   private void validateOperationAuthorized() throws InstallUnauthorizedException, SINotInstalledException
   {

      final String METHOD = "validateOperationAuthorized";

      try {
         String mode = getInstalledProperty("acu.installMode");
         // installMode is static and is overwritten with the mode recorded on disk. Later static
         // checks such as the one in changeDBPort read this value. A non-numeric stored mode
         // throws NumberFormatException.
         installMode = Integer.valueOf(mode).intValue();
         InstallerUtil.logMessage(CLASSNAME, METHOD, "Installed Mode: "+installMode);

         // Only a global (mode 0) install is restricted to root. Local installs may be handled by
         // any user.
         if ((installMode == 0) && (!hasRootAuthority)) {
            throw new InstallUnauthorizedException("not_authorized");
         }
      }
      catch (InstallUnauthorizedException e) {
         throw e;
      }
      catch (SINotInstalledException e) {
         throw e;
      }
   }

   /**
    * This method validates the provided user's authority
    * provided for SI.
    * Flag for running in a development environment as an
    * unauthorized user:
    *    com.ibm.ac.si.install.isValidUser
    *
    * @throws InstallUnauthorizedException if the provided user does not
    *          have the authority required
    */
   void validateUserAuthority() throws InstallUnauthorizedException
   {
      final String METHOD = "validateUserAuthority";
      final String OVERRIDE_USER_CHECK = "com.ibm.ac.si.install.isValidUser";
      final String LINUX = "Linux";
      final String AIX = "AIX";
      final String HP = "HP-UX";
      final String SUN = "SunOS";
      final String SOL = "Solaris";
      final String OS400 = "OS/400";

      // Authority is assumed first. The override property returns early with it still true, and
      // only a failed check below clears it.
      hasRootAuthority = true;
      //-- Check Override property
      String overrideUser = System.getProperty(OVERRIDE_USER_CHECK);
      // Any value of the override property except "0" skips the OS check entirely.
      if (overrideUser != null && !overrideUser.equals("0"))
         return;

      String os = System.getProperty("os.name");
      boolean sunInterp = ((os.indexOf(SUN) != -1) || (os.indexOf(SOL) != -1));
      boolean unixInterp = ((os.indexOf(LINUX) != -1) || (os.indexOf(AIX) != -1) ||
                            (os.indexOf(HP) != -1) || sunInterp);

      //isSeries: check if processing on i5OS(400)
      boolean i5osInterp = (os.indexOf(OS400) != -1);

      try
      {
         if (unixInterp)
            validateUnixUserAuthority(sunInterp);
         else if (i5osInterp)
            validatei5osUserAuthority();
         else
            validateWindowsUserAuthority(installPackage, isInstall);
      }
      catch (InstallUnauthorizedException e)
      {
         hasRootAuthority = false;
         throw e;
      }
      catch (Throwable t)
      {
         hasRootAuthority = false;
         InstallerUtil.logMessage(CLASSNAME, METHOD, t);
         throw new InstallUnauthorizedException(t, "exception_check_root_authority");
      }
   }

   /**
    * This static method is used to validate the unix user authority.
    *
    * @throws InstallUnauthorizedException
    */
   static void validateUnixUserAuthority(boolean sunInterp) throws InstallUnauthorizedException
   {
      final String METHOD = "validateUnixUserAuthority";
      String uid = null;
      StringBuffer out = new StringBuffer();

      String idCmd = "id";
      if (sunInterp) idCmd = "/usr/xpg4/bin/id";

      boolean gotUID = false;
      Exception uidException = null;

      //first attempt: issue "id -u"
      try
      {
         FileUtils.instance().exec(new String[] { idCmd, "-u" }, out, null, null);

         //check out
         uid = out.toString().trim();

         gotUID = true;
      }
      catch (Exception e)
      {
         InstallerUtil.logMessage(CLASSNAME, METHOD,
								  "Not success in finding UID with 'id -u' command.");
         uidException = e;
      }

      if (!gotUID)
      {
         //second attempt [possible i5OS scenario]: issue "id"
         try
         {
            // The buffer is reused from the failed first attempt; it still holds whatever that
            // attempt wrote before failing.
            FileUtils.instance().exec(new String[] { "id" }, out, null, null);

            //check out
            String outStr = out.toString();
            // When "uid=" is absent, indexOf gives -1 and uidStart is 3. The check "uidStart >= 4"
            // thus requires the marker to be present. For "uid=0(root) ..." the result is "0".
            int uidStart = (outStr.indexOf("uid=") + "uid=".length());
            int uidEnd = outStr.indexOf("(");
            if ((uidStart >= 4) && (uidEnd > uidStart))
               uid = out.substring(uidStart, uidEnd);
            else
               uid = outStr;
            gotUID = true;
         }
         catch (Exception e) {
            uidException = e;

            InstallerUtil.logMessage(CLASSNAME, METHOD,
									 "Not success in finding UID with 'id ' command.");
         }
      }

      if (gotUID)
      {
         // Root is recognised only by the exact uid "0"; any other output, including unparsed
         // output, is treated as unprivileged.
         if (!"0".equals(uid))
         {
            String[] params = { uid };
            InstallerUtil.logMessage(CLASSNAME, METHOD,
									 "Uid has no root authority, uid: " + uid);
            throw new InstallUnauthorizedException("userHasNoRootAuthority", params);
         }
      }
      else
         // Could not ascertain the user's authority.
         throw new InstallUnauthorizedException(uidException, "exception_check_root_authority");
   }

   /*
    * quickAS400AuthCheck - This is a simple authority check for i5/OS.
    * It checks that /QSYS.LIB exists and is writable and tries to change
    * the authority of /QSYS.LIB; any output on standard error means that
    * the user lacks the authority.
    *
    * If the check fails, InstallUnauthorizedException will be thrown.
    */
   static void quickAS400AuthCheck() throws InstallUnauthorizedException{
       final String libqsys = "/QSYS.LIB";
       final String chmodcmd = "chmod";
       final String setauth = "u=s";

       String[] command = null;
       String line = null;
       String METHOD = "quickAS400AuthCheck";

       try{
           command = new String[] { chmodcmd, setauth, libqsys};
           // Check to see if /QSYS.LIB directory exists.
           File allauthlib = new File("/QSYS.LIB");

           // Is there an existing directory?
           if(!allauthlib.isDirectory()){
            // no QSYS.LIB directory!!!
            InstallerUtil.logMessage(CLASSNAME, METHOD, "No directory found for /QSYS.LIB");
            throw new InstallUnauthorizedException("not_authorized");
           }
           // Does this user have write authority to the directory?
           if(!allauthlib.canWrite()){
            // No write authority.
            InstallerUtil.logMessage(CLASSNAME, METHOD, "No write authority to directory /QSYS.LIB");
            throw new InstallUnauthorizedException("not_authorized");
           }
           // Let's try and change the user's authority to the /QSYS.LIB directory
           Process process = Runtime.getRuntime().exec(command);

           // If there is output on standard error, the user didn't have sufficient authority.
           InputStreamReader isr = new InputStreamReader(process.getErrorStream());

           // Read output from standard error
           BufferedReader br = new BufferedReader(isr);

           // try and read a line from standard error
           line = br.readLine();

           // Did we get a line?
           if(line != null){
            // We got output on standard error, meaning no authority
            throw new InstallUnauthorizedException("not_authorized");
           }
       }catch(IOException ioe){
           throw new InstallUnauthorizedException(ioe, "not_authorized");
       }catch(Exception e){
           throw new InstallUnauthorizedException(e, "exception_check_root_authority");
       }
   }

   void validatei5osUserAuthority() throws InstallUnauthorizedException
   {
       final String METHOD = "validatei5osUserAuthority";

       //-- make the call to a class that checks the authority in a separate JVM
       String[] argv = { "" };
       StringBuffer stdout = new StringBuffer(3);
       StringBuffer stderr = new StringBuffer(3);
       String stdin = "";

       String[] args = { "" , "", "", "" };
       try
       {
           //-- get java location
           String javaHome = expandProperty("si_java_home");
           if (javaHome == null)
               args[0] = "java";
           else
               args[0] = javaHome + File.separator + "bin" + File.separator + "java";

           args[1] = "-cp";

           //-- get classpath
           if (!instUtil.isInstallPackExist()) //use the classes directory
           {
              args[2] = instUtil.getClassPath(); //includes the classes directory
           }
           else
           {
              args[2] = instUtil.getInstallPackageJarFile().getName() + ":" + instUtil.getClassPath();
           }

           //-- get the class to execute ---
           args[3] = "com.ibm.ac.si.install.I5OSValidateAuthority";

           instUtil.exec(new String[] { args[0], args[1], args[2], args[3] }, stdout, stderr, stdin);

           // A few bytes of stderr are tolerated. Anything longer than 9 characters from the
           // helper JVM is treated as an authority failure.
           if (stderr.length() > 9)
           {
               throw new Exception();
           }
       }
       catch (Exception e)
       {
           throw new InstallUnauthorizedException(e, "exception_check_root_authority");
       }
   }

   /**
    * This static method is used to validate the windows user authority
    * by testing the authority to create a service with jservice.exe.
    *
    * @param installPackage
    * @param isInstall
    * @throws InstallException
    */
   static void validateWindowsUserAuthority(String installPackage, boolean isInstall) throws InstallException
   {
      final String METHOD = "validateWindowsUserAuthority";
      String jserviceFilePath = new StringBuffer().append("bin/")
                                                  .append(InstallerUtil.getWindow_OS_Arch_FilePath())
                                                  .append("/jservice.exe").toString();

      InstallerUtil.logMessage(CLASSNAME, METHOD, "JService file used = " + jserviceFilePath);
      try
      {
         String path = "";
         boolean toContinue = true;

         //-- install gets jservice from setup.jar
         if(isInstall)
         {
            JarFile jf = new JarFile(installPackage);
            ZipEntry ze = new ZipEntry(jserviceFilePath);
            path = new StringBuffer().append(System.getProperty("java.io.tmpdir"))
                                     .append(File.separator)
                                     .append("jservice.exe").toString();

            // Install runs may not have a global SI to borrow from, so jservice.exe is extracted
            // from the install package to the temp dir when it is present there.
            if(jf.getInputStream(ze)!=null)
            {
               InstallerUtil.logMessage(CLASSNAME, METHOD,"Jservice.exe is available in setup.jar!");
               // copy the file to temp
               copyInputStream(jf.getInputStream(ze),
                               new BufferedOutputStream(new FileOutputStream(path)));
               toContinue = false;
            }
         }

         if(toContinue) {
            //-- otherwise get jservice from global SI

            String commonACUApplicationProp = new StringBuffer()
               .append(RegUtil.getWindowsProgramFiles())
               .append("\\IBM\\Common\\acsi\\ACUApplication.properties").toString();
            File globalCommon = new File(commonACUApplicationProp);
            // Without the jar copy, the check needs the jservice.exe of an existing global SI. If
            // none exists, authority cannot be determined and the user is treated as unauthorized.
            if(!globalCommon.exists()) {
               InstallerUtil.logMessage(CLASSNAME, METHOD, "Global SI is not installed! Could not get Jservice.exe needed for determinig user authority!");
               throw new InstallException("unable_check_admin_authority");
            }

            Properties acuProp = ACUProperties.instance().getInstalledProperties(commonACUApplicationProp);
            path = new StringBuffer().append(acuProp.getProperty("acu.installLocation"))
                                     .append(File.separator)
                                     .append("bin")
                                     .append(File.separator)
                                     .append("jservice.exe").toString();
            System.setProperty("acu.commonLocation","");
         }

         // test the authority to create a service with jservice
         DbService.testAuthorityToCreateService(path);
      }
      catch(InstallUnauthorizedException t)
      {
         throw t;
      }
      catch(Exception t)
      {
         // Every other failure, including the missing global SI above, is reported as not
         // authorized.
         throw new InstallUnauthorizedException(t, "not_authorized");
      }
   }



   /**
    * Closes both streams when done. Callers must not reuse them.
    */
   private static void copyInputStream(InputStream in, OutputStream out) throws IOException
   {
      byte[] buffer = new byte[4096];
      int len;

      while((len = in.read(buffer)) >= 0)
         out.write(buffer, 0, len);

      in.close();
      out.close();
  }

   SIInstaller() {
      instUtil = new InstallerUtil();
   }

   /**
    * Constructor for an operation without an install package
    *
    * @param isInstall
    * @throws InstallException
    */
   SIInstaller(boolean isInstall) throws InstallException {
      this(isInstall,null, null,null);
   }


   SIInstaller(boolean isInstall, String installPackage, String installLocation, SIInstallerOptions installOptions) throws InstallException {

      this(isInstall, installPackage, installLocation, installOptions, null);
   }

   SIInstaller(boolean isInstall, String installPackage, String installLocation, SIInstallerOptions installOptions, InstallerListener listener) throws InstallException {

      try {

         this.installPackage = installPackage;

         // Read before initialize so that commonLocation has a value even if initialize fails
         // early.
         commonLocation = InstallProperties.instance().getInstallProperties().getProperty("commonLocation");

         this.installOptions = installOptions;

         this.isInstall = isInstall;

         if(listener == null){
            listener = new DefaultInstallerListener();
         }
         installerListener = listener;

         // get an instance of the InstallEvent
         installerEvent = InstallerEvent.instance();

         initialize(installLocation);
      }
      finally {
         InstallerUtil.closeLog();
      }
   }

   /**
    * This method initializes the SIInstaller object to be case-specific
    *
    * @throws InstallException
    */
   private void initialize(String installLoc) throws InstallException
   {
      final String METHOD = "initialize";

         try {


            // make sure the current OS is supported by SI
            validateSupportedOS();


            //check if the temp dir for SI exists or not
            check_SI_TempDir();


            // start with the requested location; replaced below by the installed one, if any
            this.installLocation = installLoc;

            InstallerUtil util = new InstallerUtil(this.installPackage, InstallProperties.instance(), installLoc, BUILD_ID, this);
            // instUtil is replaced by the instance built for this package. The no-argument
            // constructor's instance is used only by stopDB, startDB and main.
            instUtil = util.getInstallerUtil();

            //-- Ensure the properties file is written with an encoding that can be parsed by sub-programs
            setPropertiesEncoding();


            // Output the system properties for diag purposes
            StringBuffer sb = new StringBuffer(8192);
            Properties sysProps = System.getProperties();
            sb.append("System Properties:\n");
            List l = new ArrayList(sysProps.keySet());
            Collections.sort(l);
            Iterator it = l.iterator();
            String propName;

            while (it.hasNext()) {
               propName = (String)it.next();
               sb.append("\t").append(propName).append(" = ").append(sysProps.getProperty(propName)).append("\n");
            }
            InstallerUtil.logMessage(sb.toString());

            // load interp map
            instUtil.loadInterpMap();

            /* if a Windows OS is found, load the corresponding windows dll. */
            if (instUtil.winInterp) {
               // Install extracts the DLL from the install package into the temp dir. Other
               // operations reuse the copy an earlier install left there.
               if (isInstall)
                  unpackWindowsAPI();  // save windows API from setup.jar to temp folder
               else
                  loadWindowsAPIFromTemp(); // load the windows API from temp folder
            }

            // set install mode to Global/Root or Local/Non-root
            installMode = setInstallMode();

            commonLocation = instUtil.getCommonLocation();
            instUtil.setCommonLocation(commonLocation);

            InstallerUtil.logMessage(CLASSNAME, METHOD, "Common Location = "+commonLocation);

            // load the installed properties
            try {
               // A successful read means an SI already exists at the common location for this
               // mode. installLocation then becomes the installed one, whatever the caller asked
               // for.
               installedVersion = getInstalledProperty("acu.version");
               installedCompatVersions = getInstalledProperty("acu.compatibleVersions");
               installLocation = getInstalledProperty("acu.installLocation");
            }
            catch (SINotInstalledException e) {
                 // A non-root user with no local SI may still be able to act on a global SI.
                 // isGlobalSIInstalled loads the global properties as a side effect when it
                 // returns true.
                 if((LOCAL_SI_MODE == installMode) && isGlobalSIInstalled()) {
                //global SI is already installed
                // check if this is an upgrade scenario or
                // install a new local SI if -upgradeonly is not set

                    siNotInstalled = false;
                    boolean alreadyInstall = false;
                    if(isInstall){
                        try{
                            //on install mode check if nothing to do (si is already installed and up-to-date)
                            setupVersion = InstallProperties.instance().getInstallProperties().getProperty("siVersion");
                            validateCurrentInstall();
                        }catch(SIAlreadyInstalledException t){
                            alreadyInstall = true;
                            InstallerUtil.logMessage(CLASSNAME,
									 METHOD,
									 "Solution Install is already installed  on this system!");
                            throw t;
                        }
                    }


                    //if -upgradeOnly is not set, install a new local SI if non-root user may not upgrade global SI
                    if(!alreadyInstall && installOptions!=null && !installOptions.getNonRootUpgradeOnly() && !authorizedUpgradeGlobal()){
                        //for non-root user: install new LOCAL SI
                        InstallerUtil.logMessage("Unauthorized global upgrade non-root user, " +
					                  "install new LOCAL SI (-upgradeOnly not set ");
                        siNotInstalled = true;
                        // Switches the process back to local mode and clears the cached global
                        // properties, so later lookups resolve to the local common location.
                        System.setProperty("acu.installMode", String.valueOf(LOCAL_SI_MODE));
                        commonLocation = null;
                        System.setProperty("acu.commonLocation", "");
                        commonLocation = instUtil.getCommonLocation();
                        installedProps = null;
                    }
                }else{
                 //initializing first-time install
                 siNotInstalled = true;
                }

                 // determine the new installLocation for a first-time install
                 if (siNotInstalled) {
                    determineNewInstallPath(installLoc);
                 }
           }

           // Backslashes are normalized to '/' so that the paths written into scripts and
           // properties are uniform.
           installLocation = installLocation.replace('\\', '/');
           instUtil.setInstallLocation(installLocation);

           Properties props = System.getProperties();
           props.setProperty("installLocation", installLocation);
           // These system properties feed the $(installLocation) and $(commonLocation) tokens that
           // expandProperties replaces.
           props.setProperty("commonLocation", commonLocation);

           String osTypes = OSResourceTypes.getMRDs();
           InstallerUtil.logMessage("Supported Resource Types = " + osTypes);
           props.setProperty("osTypes", osTypes);

           // save the version of setup
           setupVersion = InstallProperties.instance().getInstallProperties().getProperty("siVersion");

        }
        catch (FileNotFoundException t) { throw new InstallFailedException(CLASSNAME, METHOD, t, null); }
        catch (IOException t) { throw new InstallFailedException(CLASSNAME, METHOD, t, null); }
        catch (InterruptedException t) { throw new InstallFailedException(CLASSNAME, METHOD, t, null); }
        catch (ArrayIndexOutOfBoundsException t) { throw new InstallFailedException(CLASSNAME, METHOD, t, null); }
        catch (UnrecognizedOSException t) { throw new InstallFailedException(CLASSNAME, METHOD, t, null); }
   }

    /**
     * This method checks if the temp folder for SI exists or not.
     * If it does not exist, create the folder.
     * @throws InstallException
     */
    private void check_SI_TempDir() throws InstallException
    {
        final String METHOD = "check_SI_TempDir";
        File si_temp_dir = new File(SI_TEMP_DIR);

        if (!si_temp_dir.isDirectory())
        {
            InstallerUtil.logMessage(CLASSNAME,
                                     METHOD,
                                     (new StringBuffer()).append("Creating folders for path: \"").append(si_temp_dir.getPath()).append("\"").toString());
            // mkdirs fails if the path exists as a file or cannot be created. Either case stops
            // initialization.
            if (!si_temp_dir.mkdirs())
            {
                throw new InstallFailedException("FailedCreateFileDirectory",
                                 new String[] { SI_TEMP_DIR });
            }

        }
    }

   private void validateSupportedOS() throws UnrecognizedOSException {

      final String METHOD = "validateSupportedOS";

      // variables to determine the OS and constants to compare them to
      final String LINUX = "Linux";
      final String LINUX_TYPE = "Linux";
      final String AIX = "AIX";
      final String AIX_TYPE = "AIX";
      final String HP = "HP-UX";
      final String HP_TYPE = "HPUX";
      final String OS400 = "OS/400";
      final String OS400_TYPE = "IBMOS400";
      final String SUN = "SunOS";
      final String SOL = "Solaris";
      final String SUN_TYPE = "SunSolaris";
      final String WNT = "Windows NT";
      final String WNT_TYPE = "MicrosoftWindows_NT";
      final String W2K = "Windows 2000";
      final String W2K_TYPE = "MicrosoftWindows_2000";
      final String W23_TYPE = "MicrosoftWindows_2003";
      final String WIN = "Windows ";
      final String WXP_TYPE = "MicrosoftWindows_XP_Professional";

      final String IX86 = "x86";
      final String I386 = "i386";
      final String IA64 = "ia64";
      final String AMD64 = "amd64";
      final String OS390 = "s390";
      final String OS390x = "s390x";
      final String PPC64 = "ppc64";

      Properties props = System.getProperties();

      String os = null;
      String ver = null;
      String arch = null;

      arch = props.getProperty("os.arch");
      os = props.getProperty("os.name");
      ver = props.getProperty("os.version");

      InstallerUtil.logMessage(CLASSNAME, METHOD, "OS name: " + os + ", Architecture: " + arch
							   + " Version:" + ver);

      //checking Linux platform
      if (os.equals(LINUX) &&
         (arch.equals(IX86) || arch.equals(I386) || arch.equals(IA64)
          || arch.equals(OS390) || arch.equals(OS390x)
          || arch.equals(PPC64) || arch.equals(AMD64)) )
         //check for Linux
         props.setProperty("os.type", LINUX_TYPE);
      else if (os.indexOf(AIX) != -1)
         props.setProperty("os.type", AIX_TYPE);
      else if( os.indexOf(HP) != -1)
         props.setProperty("os.type",HP_TYPE);
      else if( (os.indexOf(SUN) != -1) || (os.indexOf(SOL) != -1) )
         props.setProperty("os.type",SUN_TYPE);
      else if( os.equals(WNT) ) // operating system
         props.setProperty("os.type",WNT_TYPE);
      else if( os.equals(W2K) ) // operating system
         props.setProperty("os.type",W2K_TYPE);
      else if( (os.indexOf(WIN) != -1) &&
         (ver.startsWith("5.2") ) ) // operating system Win 2003
         props.setProperty("os.type",W23_TYPE);
      else if( (os.indexOf(WIN) != -1) &&
         (ver.equals("5.1") ) ) // operating system Win XP Professional
         props.setProperty("os.type",WXP_TYPE);
      else if ( os.indexOf(OS400) != -1 )
         props.setProperty("os.type",OS400_TYPE);
      else
      {
         InstallerUtil.logMessage(CLASSNAME, METHOD, "The current OS is unrecognized, OS: " + os + ", Architecture:"
              	+ arch + ", Version:" + ver);

         String[] params = { os, arch, ver };

         throw new UnrecognizedOSException("unknown_os", params);
      }
   }
private void determineNewInstallPath(String installLoc) throws IOException
{
   String path = null;
   File f = null;

   // determine the installLocation for the new install
	if (installLoc == null) {
		// Without a requested location, Windows and local installs go to the common location
		// itself, and global Unix installs use the package default.
		if (instUtil.winInterp || (LOCAL_SI_MODE == installMode))
			this.installLocation = commonLocation;
		else
			this.installLocation = InstallProperties.instance().getInstallProperties().getProperty("installLocation");

	} else {

		// place the install location in acsi or acsi_<user>
		f = new File(installLoc);

		path = f.getCanonicalPath();

		if (LOCAL_SI_MODE == installMode) {
			// Appends acsi or acsi_<user> unless the path already ends with it. A path such as
			// /opt/acsi therefore stays as it is and is not nested.
			if (!path.endsWith(TESTMODE_DIRNAME))
				path = path + File.separator + TESTMODE_DIRNAME;

		} else {
			if (!path.endsWith(PRODUCTIONMODE_DIRNAME))
				path = path + File.separator + PRODUCTIONMODE_DIRNAME;
		}
		this.installLocation = path;
	}

   InstallerUtil.logMessage("In determineNewInstallPath, installLocation = "+installLocation);
}
/*
 * Checks whether a NON_ROOT User is authorized to upgrade global SI
 */
   private boolean authorizedUpgradeGlobal() {
      boolean authorized = true;

      //  -- check permission to upgrade SI
      File siPathFile = new File(installLocation+File.separator+"dat"+File.separator+"sisvc");
      File evtFile = new File(siPathFile, "siupgsvc.evt");
      try{
         // Writability is probed by writing one byte at offset 0 in mode "rwd". The file is
         // created if missing, so the probe can leave an empty event file behind.
         RandomAccessFile raf = new RandomAccessFile(evtFile, "rwd");
         raf.seek(0);
         raf.writeByte(0);
         raf.close();
      }catch(Exception e){
         // -- permission denied to write the upgrade event file
         authorized = false;
      }

      InstallerUtil.logMessage("NON_ROOT User authorized global Upgrade ?? "+authorized);
      return authorized;

   }


   /**
    * This method sets properties file encoding into the system properties
    */
   private void setPropertiesEncoding() {

      StringBuffer sb = new StringBuffer(propertiesEncoding);

      // Strips the hyphen from "UTF-8" to give "UTF8", the form published for sub-programs.
      int index = sb.lastIndexOf("-");
      if (index > -1) {
         sb = sb.replace(index, index + 1,"");
      }
      System.setProperty("acu.propertiesEncoding", sb.toString());
   }

   /**
    * This method loads the corresponding windows dll.
    * @throws InterruptedException
    * @throws IOException
    */
    private void unpackWindowsAPI() throws IOException, InterruptedException, InstallException
    {
        final String METHOD = "unpackWindowsAPI";
        final String WINDOWS_API_DLL = "WindowsAPI.dll";

        String windowsAPIFilePath = "";
        InputStream is = null;
        File f = null;
        BufferedInputStream br = null;
        BufferedOutputStream fos = null;
        try
        {
            windowsAPIFilePath = new StringBuffer().append("/lib/").append(InstallerUtil.getWindow_OS_Arch_FilePath()).append("/").append(WINDOWS_API_DLL).toString();

            InstallerUtil.logMessage(CLASSNAME, METHOD, "WindowsAPI used = " + windowsAPIFilePath);

            is = this.getClass().getResourceAsStream(windowsAPIFilePath);
            br = new BufferedInputStream(is);

            // save windows API from setup.jar to temp folder
            f = new File(SI_TEMP_DIR, WINDOWS_API_DLL);

            InstallerUtil.logMessage(CLASSNAME, METHOD, "WindowsAPI temp location = " + f.toString());
            // A stale DLL is removed first, so a package without the DLL leaves no old copy to be
            // loaded.
            if(f.exists()) f.delete();
            if(br != null) {
                fos = new BufferedOutputStream(new FileOutputStream(f));
                byte[] buffer = new byte[32 * 1024];
                int len;
                while ((len = br.read(buffer)) >= 0) fos.write(buffer, 0, len);
            }
        }
        catch (IOException e)
        {
            // ignored: the dll may be missing from setup.jar
            InstallerUtil.logMessage(CLASSNAME,
									 METHOD,
            "IOException detected, but it will be " +
            "ignored. Possibly WindowsAPI.dll not " +
											   "in setup.jar. ");
            InstallerUtil.logMessage(CLASSNAME, METHOD, e);
        }
        catch (Throwable e)
        {
            // ignored: the dll could not be unpacked
            InstallerUtil.logMessage(CLASSNAME,
									 METHOD,
									 "Exception detected, but it will be ignored. Unable to load WindowsAPI.dll in setup.jar. ");
            InstallerUtil.logMessage(CLASSNAME, METHOD, e);
        }
        finally
        {
            if(fos != null) fos.close();
            if(br != null) br.close();
            if(f != null){
               InstallerUtil.logMessage(CLASSNAME, METHOD, "WindowsAPI.dll temp length is = " + f.length());
               // Only a non-empty extraction is loaded; a zero-length file means the resource was
               // absent and is deleted.
               if(f.length() > 0) {
                  System.load(f.getCanonicalPath());
                  // indicate that SIBootstrap was used
                  System.setProperty("acsi_bootstrap_loaded", "true");
               }
               else
            {
                //no windows API from setup.jar to temp folder
                InstallerUtil.logMessage(CLASSNAME,
									  METHOD,
									  "WindowsAPI.dll is not loaded here. " +
									  "Possibly WindowsAPI.dll not in setup.jar");
                f.delete(); // the dll in temp folder is empty (length = 0)
            }

            }

        }
   }
    /**
     * This method loads dll file from SI Temp folder
     * @throws InstallException
     */
    private void loadWindowsAPIFromTemp() throws InstallException
    {
       final String METHOD = "loadWindowsAPIFromTemp";
       final String WINDOWS_API_DLL = "WindowsAPI.dll";

       try {
          String fileName = SI_TEMP_DIR + File.separator + WINDOWS_API_DLL;
          File destFile = new File(fileName);
          if(!destFile.exists())
          {
             InstallerUtil.logMessage(CLASSNAME,
									  METHOD,
									  fileName + " does not exist in temp dir. Will attempt to load from installLocation. " +
                                                                           ". This affects finding programFiles dir from Registry. Default programFiles is assumed.");
          }
          else if(destFile.length() > 0) {
             System.load(destFile.getCanonicalPath());
             // indicate that SIBootstrap was used
             System.setProperty("acsi_bootstrap_loaded", "true");

             InstallerUtil.logMessage(CLASSNAME, METHOD, fileName + " is loaded. ");
          }
          else
          {
                    InstallerUtil.logMessage(CLASSNAME,
									  METHOD,
									  fileName + " has length 0. File will be deleted.");
                    destFile.delete();

          }
       }
       catch (Exception e) {
          throw new InstallException(e);
       }
    }

   private void removeInternal() throws InstallException, UninstallUnauthorizedException
   {
      InstallerUtil.logMessage("removing si...");

      int i = 0;
      int j = 0;

      final String METHOD = "removeInternal";

      //-- first validate the provided user's authority
      try{
         validateOperationAuthorized();
      }catch(InstallUnauthorizedException e){
         throw new UninstallUnauthorizedException("not_authorized");
      }

      try
      {
         // Removal of something not installed is a silent no-op; uninstallInternal reports that
         // case to the user.
         if (! siNotInstalled) {
            LockInfo lockInfo = null;
            try {
               lockInfo = LockUtil.getInstance(null).createLock(2);
            }
            catch (LockNotAllowedException e) {
               // SI is in use; it is removed anyway only when the removal is forced
               if (installOptions == null || !installOptions.getForceRemoval())
                  throw new InstallSoftwareInUseException(CLASSNAME, METHOD, e, "Uninstall_SI_inUse");
            }
            initializeRemoveSteps();

            installLocation = getInstalledProperty("acu.installLocation");
            instUtil.setInstallLocation(installLocation);

            //-- refuse to remove with an invalid installLocation
            if(installLocation == null || !(new File(installLocation)).isDirectory()) {
               String[] params = {commonLocation+"/ACUApplication.properties",installLocation};
               throw new InvalidInstallLocationException(CLASSNAME, METHOD,
						  "Uninstall location is not valid; manual cleanup may be required",
						  "invalid_acuapp_properties", params);
            }

            // set the si_java_home system property
            String javaHome = System.getProperty("java.home");
            System.setProperty("si_java_home", javaHome);

            try {
               logNextEvent();
               validateInstallLocation();
               commonEventActions();
            }
            catch (InstallException e) {
               throw new UninstallUnauthorizedException(e, "not_authorized");
            }

            // Only global installs have scheduled collectors and an autostart service to undo.
            if (ALL_USERS_MODE == installMode) {

               logNextEvent();
               unscheduleCollectors();
               commonEventActions();

               logNextEvent();
               deregisterServiceAutostart();
               commonEventActions();

            }

            // The lock is released before the files are deleted, presumably because the lock data
            // lives under the tree being removed.
            if (lockInfo != null) LockUtil.getInstance(null).releaseLock(lockInfo.getLockID());

            logNextEvent();

            String testCommon = new File(commonLocation).toString();
            String testInstall = new File(installLocation).toString();
            boolean matchingLocations = testCommon.equals(testInstall);

            // A local install can have the common and install locations on the same path; the tree
            // is then removed once, by the install-location step.
            if (!matchingLocations) {
               i = instUtil.removeFile(new File(commonLocation));
               removeFileCompliance((new File(commonLocation)).getParentFile());
            }
            commonEventActions();

            logNextEvent();

            j = instUtil.removeFile(new File(installLocation));
            removeFileCompliance((new File(installLocation)).getParentFile());
            commonEventActions();

            installedProps = null;

            // A non-zero removeFile count together with a dat directory still present means
            // removal was partial.
            if(i > 0 || j > 0){
                String files[] = {installLocation+"/dat"};
                for(int z=0; z < files.length; z++){
                    File ff = new File(files[z]);
                    if(ff.isDirectory())
                        throw new UninstallIncompleteException(CLASSNAME, METHOD,"SI could not be completely removed.  Please check the log.", null);
                    else
                        continue;
                }
            }
            if(i == 0 && (new File(commonLocation)).isDirectory() && !matchingLocations){
                InstallerUtil.logMessage("Unable to remove "+ commonLocation +". It may be in use.  Please remove it manually.");
                System.out.println(MSG_HELPER.getMessage("unable_to_remove_file", commonLocation));
            }

            if(j == 0 && (new File(installLocation)).isDirectory()) {
                InstallerUtil.logMessage("Unable to remove "+ installLocation +". It may be in use.  Please remove it manually.");
                System.out.println(MSG_HELPER.getMessage("unable_to_remove_file", installLocation));
            }

         }

      }catch(InstallException ie) {
         throw ie;
      }catch (SecurityException e){
         throw new UninstallUnauthorizedException(e, "not_authorized");
      }catch (InterruptedException e){
         throw new InstallException(CLASSNAME, METHOD, e, null);
      }catch (IOException e){
         throw new InstallException(CLASSNAME, METHOD, e, null);
      } catch (SIException sie) {
         throw new InstallException(sie);
      }
   }

   private String getInstalledSIName(){
     StringBuffer sb = new StringBuffer();
     sb.append("Solution Install");
     return sb.toString();
   }

   protected boolean isProductionMode(){
     return ALL_USERS_MODE == installMode;
   }

   protected String getInstalledSIVersion(){
     return installedVersion;
   }

   protected String getInstalledCompatibleVersions(){
     return installedCompatVersions;
   }

   protected String getInstalledLocation(){
     return installLocation;
   }

   protected String getCommonLocation(){
     return commonLocation;
   }

   private  String getVersionStringForInstalledSI() throws InstallException {
     return new StringBuffer()
         .append(getInstalledSIName()).append("@")
         .append(getInstalledSIVersion()).append("@")
         .append(getInstalledProperty("acu.installLocation")).toString();
   }
   private String compatibilityInternal(boolean checkAuthority) throws InstallException {

      final String METHOD = "compatibilityInternal";
      InstallerUtil.logMessage(CLASSNAME, METHOD, "checking si compatiblity...");

      // store a version to return
      String result = null;

      if (checkAuthority) validateOperationAuthorized();

      result = getVersionStringForInstalledSI();
      // An identical setup version needs no action and returns the installed version string.
      if (compareVersions(setupVersion, installedVersion) == 0) {
         return result;
      }

      // The setup version is listed as compatible by the installed SI, so the installed one
      // already serves it. This is signalled by exception; callers such as isCompatibile map it to
      // true.
      if (getInstalledCompatibleVersions() != null && isVersionOnCompatibilityList(setupVersion, getInstalledCompatibleVersions())) {
         throw new SIUpgradeNotRequiredException(CLASSNAME, METHOD, (Throwable) null, "upgradeNotRequired");
      }

      // not on the installed list of compatible versions, check the list of the setup
      String setupCompats = InstallProperties.instance().getInstallProperties().getProperty("compatibleVersions");

      if (setupCompats != null && isVersionOnCompatibilityList(installedVersion, setupCompats)) {
         return result;
      }

      // Reaching here means neither side lists the other; callers map this to "not compatible".
      throw new SINotCompatibleException(CLASSNAME, METHOD, (Throwable) null, "notCompatibleInstall");

   }

   public String getInstalledProperty(String name) throws SINotInstalledException
   {
    if(siNotInstalled) throw new SINotInstalledException("siNotInstalled");
    if (installedProps == null) loadInstalledProperties();
    return installedProps.getProperty(name);
   }

   // when we change the ACUApplication.properties file
   private void setInstalledProperty(String name, String value)
                      throws IOException, SINotInstalledException {
     if (siNotInstalled) throw new SINotInstalledException("siNotInstalled");

     PrintWriter pw = null;
     if (installedProps == null) loadInstalledProperties();

     installedProps.setProperty(name, value);
     InstallerUtil.logMessage("set prop:  " + name + "=" + value);

     try {
     pw = new PrintWriter(new FileWriter(new StringBuffer().append(commonLocation)
         .append(File.separator).append(ACU_PROP_FILE).toString()));

     installedProps.store(pw, null);
     }finally {
     try {
      if (pw!=null) pw.close();
     } catch (Exception e) {}
     }
   }

   /**
    *
    * @throws IOException
    */
   private void setDBInstalledProperties() throws IOException, SINotInstalledException
   {
     //-- initialize to empty

      String encryptedPasswd = "";
      String encryptedUserID = "";

      // generate a random string
      installOptions.setDBUser("SI");
      installOptions.setDBPasswd(DBAuthenticationUtil.generatePwd());

      if (installedProps == null) loadInstalledProperties();

      encryptedPasswd = encrypt(installOptions.getDBPasswd());
      encryptedUserID = encrypt(installOptions.getDBUser());

      installedProps.setProperty("acu.dbpasswd",encryptedPasswd);
      installedProps.setProperty("acu.dbuser",encryptedUserID);
      String dbport = installOptions.getPort();
      if (dbport == null)
      {
    	  // 4130 is the default port. An HTTP connect that succeeds means the port is taken, so
    	  // the OS is asked for a free one. A refused connection leaves 4130 in place.
    	  dbport = "4130";

    	  //Try to find an available port for SI if 4130 is used
    	  URL url = new URL("http://0.0.0.0:" + dbport);
    	  try {
    		  //Port is not available, attempt to find an alternative port
    		  HttpURLConnection urlConn = (HttpURLConnection)url.openConnection();
    		  urlConn.connect();
    		  urlConn.disconnect();
    		  try
    		  {
    			  ServerSocket ss = new ServerSocket(0);
    			  dbport = Integer.toString(ss.getLocalPort());
    			  InstallerUtil.logMessage(MSG_HELPER.getMessage("defaultDBPort", dbport));
    		  }
    		  catch(IOException ex)
    		  {
    			  //best effort only; SI can still be installed without an alternative port
    			  InstallerUtil.logMessage(MSG_HELPER.getMessage("findDBPortFailed", dbport));
    		  }
    	  }
    	  catch (IOException ioe) {
    		  //Post the default port as port 4130 is available
    		  InstallerUtil.logMessage(MSG_HELPER.getMessage("defaultDBPort", dbport));
    	  }

	  installOptions.setPort(dbport);
      }

      // The network driver and a port in the URL are used only for global installs that request
      // it. Every other install uses embedded Derby with no port.
      if(installOptions.getUseNetDriver() && (ALL_USERS_MODE == installMode)){
        installedProps.setProperty("acu.dbdriver","com.ibm.db2.jcc.DB2Driver");
        installedProps.setProperty("acu.urlprefix","jdbc:derby:net://localhost:" + dbport);
      }else{
        installedProps.setProperty("acu.dbdriver","org.apache.derby.jdbc.EmbeddedDriver");
        installedProps.setProperty("acu.urlprefix","jdbc:derby:");
      }

      //set persistence service directory
      installedProps.setProperty(PERSISTENCE_SERVICE_DIR_KEY, instUtil.persistenceSvcDir);

      PrintWriter pw = new PrintWriter(new FileWriter(new StringBuffer().append(commonLocation)
         .append(File.separator).append(ACU_PROP_FILE).toString()));

      installedProps.store(pw, null);

      //-- create a derby properties file for the repository
      createDB2jPropertiesFile();
   }

   private void createDB2jPropertiesFile() throws IOException {

      NLSProperties props = new NLSProperties();
      props.put(new StringBuffer().append("derby.user.").append(installOptions.getDBUser()).toString(), encrypt(installOptions.getDBPasswd()));
      props.put("derby.drda.portNumber", installOptions.getPort());
      props.put("derby.authentication.provider", "BUILTIN");
      // Only global installs require Derby authentication; local installs run without it.
      if (ALL_USERS_MODE == installMode)
      {
	      props.put("derby.connection.requireAuthentication", "true");
      }
      else
      {
	      props.put("derby.connection.requireAuthentication", "false");
      }
      props.put("derby.drda.loadSYSIBM", "true");
      props.put("derby.system.home",new StringBuffer().append(installLocation).append(File.separator).append("repos").toString());
      //others
      props.put("derby.drda.sendLongVarcharAsClob", "true");
      props.put("derby.drda.sendLongBitVaryingAsBlob", "true");


      String fileName = new StringBuffer().append(installLocation).append(File.separator)
                                          .append("repos").append(File.separator)
                                          .append("derby.properties").toString();

      PrintWriter pw = new PrintWriter(new FileWriter(fileName));
      props.store(pw, COPYRIGHT);
   }

   private void loadInstalledProperties() throws SINotInstalledException{

      final String METHOD = "loadInstalledProperties";
      InstallerUtil.logMessage(CLASSNAME, METHOD, "Entry: loading installed props...");
      File f = null;
      BufferedReader br = null;

      try {
	 // determine the common location in case it wasn't set earlier
	 if (commonLocation == null) {
	    commonLocation = instUtil.getCommonLocation();
	    instUtil.setCommonLocation(commonLocation);
         }

	 f = new File(commonLocation + File.separator + ACU_PROP_FILE);

	 installedProps = new NLSProperties();

	 // A missing properties file is the signal that SI is not installed at this common location.
	 br = new BufferedReader(new FileReader(f));
	 installedProps.load(br);
      }catch (IOException e) {
	 installedProps = null;
         InstallerUtil.logMessage(CLASSNAME, METHOD, "SI is not installed");
	 throw new SINotInstalledException(e, "siNotInstalled");
      }catch(Exception e1){
	 throw new SINotInstalledException(e1, "siNotInstalled");
      }finally{
	 if (br != null) {
	    try {
	       br.close();
	    }  catch(Exception e) {
	    }
	 }
      }
      InstallerUtil.logMessage(CLASSNAME, METHOD, "Exit");
   }

   /**
    * This method saves off previous settings before the update of
    * config files.
    */
   private void savePreviousConfigInfo() {
      if (siNotInstalled) return;

      // save off the installed props in case the file has already
      // been updated
      if (installedProps != null && savedProps == null) {
         savedProps = installedProps;
         return;
      }

      // reload them from disk if really needed
      try {
	 loadInstalledProperties();
	 savedProps = installedProps;
      }    catch (SINotInstalledException e) { /* really odd */
      }
   }

   /**
    * This method is used to retrieve values from the saved off
    * properties objects
    */
   private String getSavedProperty(String prop)
   {
      String result = null;

      if (savedProps != null && prop != null)
         return savedProps.getProperty(prop);

      return result;
   }

   /**
    * This static (private) method returns the normalized format of a given
    * version string: the '.'-separated elements with leading zeroes stripped;
    * '*' elements are kept unchanged.
    *
    * @param node String - the string representing a version to be normalized
    * @throws InvalidVersionStringException if an element is neither a non-negative number nor '*'
    * @return String normalized version string, as described above
    */
   private static String normalizeVersion(String node) throws InvalidVersionStringException
   {
      StringTokenizer vt = null;
      String v = null;
      int i = 0;

      StringBuffer result = null;
      try
      {
         // split the version into its '.'-separated elements
         vt = new StringTokenizer(node, ".");

         result = new StringBuffer();

         while (vt.hasMoreTokens())
         {
            v = vt.nextToken();

            // only parse values which are not wild cards
            if (!ALL.equals(v))
            {
               // Parsing through int strips leading zeroes: "007" becomes "7". A value above
               // Integer.MAX_VALUE or a non-digit element throws NumberFormatException, which is
               // reported as an invalid version.
               i = Integer.parseInt(v);

               if (i < 0)
               {
                  throw new InvalidVersionStringException("invalid_install_version", new String[] { node });
               }

               // repopulate the string with a standardized value
               v = String.valueOf(i);
            }

            // A dot separator is written only between elements, so an input with empty elements
            // such as "1..2" normalizes to "1.2".
            if (result.length() != 0)
               result.append(".");

            result.append(v);
         }
      }
      catch (NumberFormatException e) {
         throw new InvalidVersionStringException("invalid_install_version",
							  new String[] { node });
      }

      return result.toString();
   }

   /**
    *
    * @return SIInstallResult
    * @throws InstallException
    */
   private SIInstallResult installInternal() throws InstallException {

      final String METHOD = "installInternal";

      InstallerUtil.logMessage(CLASSNAME, METHOD, "InstallLocation=" + installLocation);

      SIInstallResultImpl result = null;

      try
      {
         //Initialize the SIInstalller
         if(siNotInstalled){
            initializeInstallSteps();
         }else{
            initializeUpgradeSteps();
         }

         // check to see if a new JRE should be installed.
         if ((installOptions.getJreSource() != null) && siNotInstalled) {
            //-- jre install is supported ONLY FOR new installs
            //-- si_java_home defaults to the si install directory
            installOptions.setSIJavaHome(installLocation + File.separator + "jre");
            System.setProperty("si_java_home", installOptions.getSIJavaHome());

            logNextEvent();

            // a jre component must to be copied before the SI runs
            copyJre();

            commonEventActions();

            //no need to refresh ext dir if jre is not copied
            if (jreCopied) {
				// set the acu.java.ext.dirs property
				String javaLoc = System.getProperty("si_java_home");
				Map javaEnvMap = EnvironmentUtil.loadJavaEnv(javaLoc);

				//Set the acu.java.ext.dirs location
				InstallerUtil.logMessage("Setting private java.ext.dirs to "
						+ (String) javaEnvMap.get("java.ext.dirs"));
				if (javaEnvMap.containsKey("java.ext.dirs"))
					System.setProperty("acu.java.ext.dirs",
							(String) javaEnvMap.get("java.ext.dirs"));

			}
         } else {
            // set si_java_home to java_home if JRE was not provided as a install option
            installOptions.setSIJavaHome(System.getProperty("java.home"));
            System.setProperty("si_java_home", System.getProperty("java.home"));
         }

         if(siNotInstalled){
            result = new SIInstallResultImpl(0, installLocation);

            fullInstall(null);

            result.setInstalledSIClassPath(getClassPathAsArray());
            result.setInstalledSIName(getInstalledSIName());
            result.setInstalledSIVersion(getInstalledSIVersion());
            result.setResultCode(0);
         }else{
            //existing SI: check what mode the upgrade will be  and where will be upgraded?
            // from a local to a global
            // global to upgrade global
            // local to upgrade local

            String originalInstallLocation = installLocation;
            String oringinalCommonLocation = commonLocation;
            String originalInstalledVersion = installedVersion;
            String originalCompatVersions = installedCompatVersions;

            boolean globalInstall = isGlobalSIInstalled();

            //proceed to incur upgrade
            boolean continueUpgrade = true;

            // Check for non-root: 1) user authorized to upgrade global SI
            //                     2) -upgradeonly option is not set
            if(LOCAL_SI_MODE == installMode && globalInstall){
               // (Non-Root User)
               // validate authorized upgrade global
               boolean useUpgraderService =  validateNonRootAuthorizedUpgrade();
               if (useUpgraderService ) {
                  InstallerUtil.logMessage("NON_ROOT UPGRADE call upgradeViaService");
                  result = new SIInstallResultImpl(1, installLocation);
                  result = upgradeViaService();
                  continueUpgrade = false;
               }
            }

            if(continueUpgrade){
               // UPGRADES: 1) if root user: upgrade global SI.
               //           2) nonroot: upgrade the SI found at the original location
             if(ALL_USERS_MODE == installMode) {
               InstallerUtil.logMessage("Root/Administrator upgrades SI");
             }else{
              // The earlier isGlobalSIInstalled call overwrote these fields with the global SI's
              // values. They are restored so that the upgrade acts on the SI found at
              // initialization.
              if(globalInstall) {
                    /* restore the original properties before doing the upgrade */
                    installLocation = originalInstallLocation;
                    commonLocation = oringinalCommonLocation;
                    installedVersion = originalInstalledVersion;
                    installedCompatVersions = originalCompatVersions;
                    System.setProperty("acu.commonLocation", commonLocation);
                    System.setProperty("acu.installLocation",installLocation);
                    System.setProperty("acu.version",installedVersion);
                    System.setProperty("acu.compatibleVersions", installedCompatVersions );
              }
                InstallerUtil.logMessage("Non-Root/Non-Administrator upgrades SI");
             }

             result =  new SIInstallResultImpl(1, installLocation);
            result = upgradeInternal(result);

            result.setInstalledSIClassPath(getClassPathAsArray());
            result.setInstalledSIName(getInstalledSIName());
            result.setInstalledSIVersion(getInstalledSIVersion());
            // Result code 3 (an upgrade already in progress) is preserved; every other upgrade
            // outcome reports 1.
            if (result.getResultCode() != 3) {
               result.setResultCode(1);
            }

          } //-- end case: continueUpgrade
        } //-- end case: UPGRADE

      }catch(SIAlreadyInstalledException t){
         // "Already installed" is a successful result with code 2, not an error. result can still
         // be null on this path.
         try{
            result.setInstalledSIClassPath(getClassPathAsArray());
            result.setInstalledSIName(getInstalledSIName());
            result.setInstalledSIVersion(getInstalledSIVersion());
            result.setResultCode(2);
         }catch(IOException ioErr){
            InstallerUtil.logMessage(ioErr);
            throw new InstallFailedException(CLASSNAME, METHOD, ioErr, null);
         }
      }catch (SecurityException t){
         throw new InstallUnauthorizedException(t, "not_authorized");
      }catch (InstallException t){
	 throw t;
      } catch (SIException sie) {
         throw new InstallException(sie);
      }
      catch (Throwable t){
         InstallerUtil.logMessage(t);
         throw new InstallFailedException(CLASSNAME, METHOD, t, null);
      }

      InstallerUtil.logMessage(CLASSNAME, METHOD, "Exit " + result);
      return result;
   }

   private boolean validateNonRootAuthorizedUpgrade() throws InstallException {

      boolean useUpgradeService = false;

      //check if current SI version has the capability to upgrade by service
      if(SIUpgradeAgent.isUpgradeServiceSupported(installedVersion)) {

         //Non-root to upgrade global SI:
         //check whether the user has permission to upgrade global SI
         boolean authorizedUpgradeGlobalSI =  authorizedUpgradeGlobal();

         // Non-root users + permission denied to upgrade a global SI + -upgradeOnly not set
         if(!installOptions.getNonRootUpgradeOnly() && !authorizedUpgradeGlobalSI){
            InstallerUtil.logMessage("Unauthorized global upgrade non-root user, " +
                                "proceed to upgrade LOCAL SI (-upgradeOnly not set ");
         }
         // Non-root users fail & has set -upgradeOnly
         if(installOptions.getNonRootUpgradeOnly() && !authorizedUpgradeGlobalSI){
               throw new InstallUnauthorizedException("not_authorized");
         }
         // Non-root users + has permission to upgrade global SI
         if(authorizedUpgradeGlobalSI){
            InstallerUtil.logMessage("NON_ROOT UPGRADE call upgradeViaService");
             useUpgradeService = true;
         }

      }else{ //installed version cannot be upgraded by service
         if(installOptions.getNonRootUpgradeOnly() && !hasRootAuthority) {
               throw new InstallUnauthorizedException("not_authorized_prior121_10withUpgradeOnlyOption");
         }
      }
      return useUpgradeService;
   }

    /**
    * This method copies a JRE source to the SI Installation JRE directory.
    * @throws InstallException
    */
    private void copyJre() throws InstallException
    {
        final String METHOD = "copyJre";
        String[] cmdline;
        File jreFolder;
        if (instUtil.winInterp)
        {
            jreFolder = new File(new StringBuffer().append(installLocation.replace('/', '\\')).append("\\jre").toString());
            cmdline = new String[] { "xcopy", "/E", "/I", installOptions.getJreSource(), jreFolder.getPath() };
        }
        else
        {
            // On Unix, cp -r copies the source directory into installLocation under its own name;
            // the rename below turns that into "jre".
            jreFolder = new File(installLocation);
            cmdline = new String[] { "cp", "-r", installOptions.getJreSource(), jreFolder.getPath() };
        }

        try
        {
            String arglist = cmdline[0];
            if (!jreFolder.isDirectory())
            {
                InstallerUtil.logMessage(new StringBuffer().append("Creating folders for path: \"").append(jreFolder.getPath()).append("\"").toString());
                if (!jreFolder.mkdirs())
                {
                    throw new InstallFailedException(CLASSNAME,
												  METHOD,
												  (Throwable) null,
												  new StringBuffer().append("mkdirs failed for \"").append(jreFolder.getPath()).append("\"").toString());
                }
            }

            for (int i = 1; i < cmdline.length; i++)
                arglist = new StringBuffer().append(arglist).append(" ").append(cmdline[i]).toString();

            InstallerUtil.logMessage(new StringBuffer().append("Copying JRE - command line = \"").append(arglist).append("\"").toString());

            FileUtils.instance().exec(cmdline, null, null, null);

            if (!instUtil.winInterp)
            {
                int index = installOptions.getJreSource().lastIndexOf(File.separatorChar);
                // Takes the last path element including its leading separator, e.g. "/java142"
                // from "/opt/java142", for comparison with "/jre".
                String jreFolderName = installOptions.getJreSource().substring(index);

                if (!jreFolderName.equals(new StringBuffer().append(File.separator).append("jre").toString()))
                {
                    jreFolder = new File(new StringBuffer().append(installLocation).append(jreFolderName).toString());
                    InstallerUtil.logMessage(new StringBuffer().append("Renaming jreFolder \"").append(installLocation).append(jreFolderName).append("\" -> \"").append(installLocation).append(File.separator)
												 .append("jre\"").toString());
                    if (!jreFolder.renameTo(new File(new StringBuffer().append(installLocation).append(File.separator).append("jre").toString())))
                    {
                        throw new InstallFailedException(CLASSNAME,
													  METHOD,
													  (Throwable) null, new StringBuffer().append("renameTo failed for \"").append(installLocation).append(jreFolderName).append("\"").toString());
                    }
                }
            }

            //this logic next to be done ONLY if we successfully copied JRE
            jreCopied = true;
        }
        catch (Exception e) {
            throw new InstallFailedException(CLASSNAME, METHOD, e, null); }

   }

   private void uninstallInternal() throws InstallException{

      removeInternal();

      if (siNotInstalled) {
         System.out.println(MSG_HELPER.getMessage("siNotInstalled"));
      } else {
         System.out.println(MSG_HELPER.getMessage("unInstall_success"));
      }
   }

   private void fullInstall(LockInfo lockInfo) throws IOException, InterruptedException, SIException
   {
      final String METHOD = "fullInstall";

      logNextEvent();
      //-- validate the install location path and permissions
      validateInstallLocation();
      commonEventActions();

      logNextEvent();
      instUtil.validateDiskSpace();
      commonEventActions();

      logNextEvent();
      unzipFiles();
      removeUnusedJarFiles();
      commonEventActions();

      // copy the 64 bit files on 64 bit platforms
      if(instUtil.isAMD64() || instUtil.isWin64()){
         instUtil.copyWin64BitFiles();
      }

      if (instUtil.winInterp && (LOCAL_SI_MODE == installMode)) {
         String[] args = { "attrib", "+H", commonLocation };
         instUtil.exec(args, null, null, null);
      }

      logNextEvent();

      instUtil.buildAddlDirs();
      commonEventActions();

      // this must be set by now, force it if the property failed.
      siNotInstalled = false;

      logNextEvent();

      modifyProperties();

      commonEventActions();

      // Database-touching steps run under the lock, and the lock is released even when a step
      // fails.
      if (lockInfo == null) lockInfo = LockUtil.getInstance(null).createLock(2);
      try {

         logNextEvent();

         setDBInstalledProperties();
         commonEventActions();

         logNextEvent();

         modifyScripts();
         commonEventActions();

         logNextEvent();

         instUtil.modifyFilePermissions();
         commonEventActions();

         if (ALL_USERS_MODE == installMode) {

            try {
               logNextEvent();

               registerServiceAutostart();
               commonEventActions();

               logNextEvent();

               waitForDataBaseStart();
               commonEventActions();

            }catch (SIException sie){
               throw new InstallException(CLASSNAME, METHOD, sie, "databaseRegistrationFailed");
            }
         }

         logNextEvent();

         registerTouchpoints();
         commonEventActions();

         logNextEvent();

         registerCollectors();
         commonEventActions();

         if (ALL_USERS_MODE == installMode) {

            logNextEvent();

            scheduleCollectors();
            commonEventActions();
         }
      }finally {
         LockUtil.getInstance(null).releaseLock(lockInfo.getLockID());
      }

      logNextEvent();

      registerSI();

      commonEventActions();

      logNextEvent();

      cleanupInstall();
      commonEventActions();
   }

    /**
     * This method upgrades SI. The upgrade agent this method uses to
     * perform the upgrade identifies the type of upgrade and invokes
     * other tools to upgrade SI.
     *
     * @param result SIInstallResultImpl
     * @exception IOException, InterruptedException, SIException
     */
    private  SIInstallResultImpl  upgradeInternal(SIInstallResultImpl result)
         throws  IOException, InterruptedException, SIException {

      return upgradeInternal(result, false);

    }

    /**
     *
     * @param result
     * @param upgradeFromServer true when the upgrade service calls the upgrade
     * @return the upgrade result
     * @throws IOException
     * @throws InterruptedException
     * @throws SIException
     */
   private SIInstallResultImpl upgradeInternal(SIInstallResultImpl result, boolean upgradeFromServer)
                                    throws IOException, InterruptedException, SIException
   {
      final String METHOD = "upgradeInternal";
      InstallerUtil.logMessage(CLASSNAME, METHOD, "Entry");

      try{

         LockInfo lockInfo = LockUtil.getInstance(null).createLock(2);

         try
         {
            logNextEvent();

            //validate the version of the installed SI (to check for any upgrade)
            validateCurrentInstall();
           commonEventActions();

            logNextEvent();

            // save off any properties that need to be constant across upgrades
            savePreviousConfigInfo();
           commonEventActions();

            logNextEvent();

            SIUpgradeAgent agent = SIUpgradeAgent.upgradeAgent(lockInfo.getLockID(),upgradeFromServer);
            agent.upgrade(installedVersion, setupVersion,instUtil);
           commonEventActions();

         }  finally
         {
            LockUtil.getInstance(null).releaseLock(lockInfo.getLockID());

         }
      }catch(LockNotAllowedException lnae) { //-- already upgrading
              result =  new SIInstallResultImpl(1, installLocation);
              result.setResultCode(3);
      }catch( LockException le)
      { // lock exception

        throw new InstallFailedException(CLASSNAME, METHOD, le, null);
      }

      logNextEvent();
      commonEventActions();

      InstallerUtil.logMessage(CLASSNAME, METHOD, "Exit "+result);
      return result;
   }


   /**
    * This method unpacks the files of the install package that are not
    * part of the installation engine; when the manifest lists entries,
    * only those entries are unpacked.
    *
    * @throws IOException
    */
   private void unzipFiles() throws IOException
   {
      Enumeration e = null;
      ZipEntry ze = null;
      JarFile jf = null;
      Manifest manifest = null;
      Map entries = null;

      jf = instUtil.getInstallPackageJarFile();

      //-- get package manifest
      manifest = jf.getManifest();

      if (manifest != null) {
	//-- Get dictionary of all entries in the manifest
	entries = manifest.getEntries();
	// An empty manifest section list means no filter: every non-engine entry is unpacked.
	if ((entries != null) && (entries.isEmpty())) entries = null;
      }

      e = jf.entries();

      while ((e.hasMoreElements())) {

	 ze = (ZipEntry) e.nextElement();
	 if (!isInstallEntry(ze)) {
	   //-- if any entries exist in the manifest file
	   if ((null == entries) || (entries.containsKey(ze.getName())))
	     instUtil.createFile(ze);
	 }

      }

   }


   /**
     * This (private) method removes lib/commons-logging.jar and lib/qname.jar
     * from the installed SI.
     */
	private void removeUnusedJarFiles() throws IOException
	{
		int j;
		InstallerUtil.logMessage("removeFile of lib/commons-logging.jar and lib/qname.jar");
		j = instUtil.removeFile(new File(installLocation + "/lib/commons-logging.jar"));
		j = instUtil.removeFile(new File(installLocation + "/lib/qname.jar"));
	}

   /**
    * This (private) method is used to determine if the zip entry is a part of
    * the installation engine (i.e. resides in the /com hierarchy), the
    * META-INF directory or the install properties
    *
    * @param ze a java.util.zip.ZipEntry
    * @return boolean - true for items which are associated with the install engine; false otherwise
    */
   private boolean isInstallEntry(ZipEntry ze)
   {
      String val = ze.toString();
      boolean b = false;

      // Engine classes under "com", META-INF and the install properties stay in the package.
      // "commonFiles" is excluded from the "com" prefix match because it also starts with "com".
      if ((!val.startsWith("commonFiles") && (val.indexOf("com") == 0)) || (val.indexOf("META-INF") == 0) ||
		(val.indexOf("InstallApplication.properties") != -1))
      {
	 b = true;
      }

      return b;
   }

	private void removeFileCompliance(File dir) {
		String[] s = null;
        InstallerUtil.logMessage("removeFileCompliance dir: "+dir);
		// Removes empty parent directories upward and stops at the first non-empty or unwritable
		// one.
		if (dir != null &&  dir.isDirectory() && dir.canWrite() ) {
			s = dir.list();
			if (s!= null && s.length != 0) {
				InstallerUtil.logMessage("dir contents count: "+s.length );
				return;
			} else {
				InstallerUtil.logMessage("removing dir: " + dir.toString());
				dir.delete();
				removeFileCompliance(dir.getParentFile());
			}
		}
	}

   /**
    * This method will modify the install properties with information from the
    * install.  These properties are used by the newly installed SI and are
    * critical to its operation.
    *
    * @throws SINotInstalledException, FileNotFoundException,IOException
    */
   private void modifyProperties() throws SINotInstalledException, FileNotFoundException, IOException
   {
      final String DEFAULT_START_TIME = "02:00";
      final String DEFAULT_FREQUENCY = "WEEKLY";
      final String DEFAULT_JOBID = (instUtil.unixInterp || instUtil.os400Interp) ? "" : "1";

      int i=0;
      int c=0;
      File f = null;
      FileReader fr = null;
      FileWriter fw = null;
      StringBuffer sb = null;
      String val = null;
      String propNames[] = { "acu.handler.file.fileDir", "acu.installMode", "acu.installLocation", "acu.version", "acu.compatibleVersions", "acu.collector.jobid", "acu.collector.startTime", "acu.collector.frequency" };
      // jobid, startTime and frequency come from the previous install when one was saved, so
      // upgrades keep the user's collector schedule.
      String propValues[] = { installLocation + File.separator + logSubDir, String.valueOf(installMode), installLocation, setupVersion, InstallProperties.instance().getInstallProperties().getProperty("compatibleVersions"),
			       (savedProps != null) ? getSavedProperty("acu.collector.jobid") : DEFAULT_JOBID,
			       (savedProps != null) ? getSavedProperty("acu.collector.startTime") : DEFAULT_START_TIME,
			       (savedProps != null) ? getSavedProperty("acu.collector.frequency") : DEFAULT_FREQUENCY };

      // property files to update - common location ACUApplication + ACULogger
      String propFiles[] = { commonLocation + File.separator + ACU_PROP_FILE, commonLocation + File.separator + ACU_LOGGER_FILE };

      // Update the properties we know about
      installedVersion = setupVersion;
      installedCompatVersions = InstallProperties.instance().getInstallProperties().getProperty("compatibleVersions");

      for (i=0; i<propNames.length; i++)
      {
	 // set the known values as system properties for the expansion below
	 val = addPropertyDelimiters(propValues[i]);

	 System.setProperty(propNames[i], val);
      }

      // expand the values
      for (i=0; i<propFiles.length; i++)
      {
	f = new File(propFiles[i]);

	 if (f.exists())
	 {
	    fr = new FileReader(f);

	    // remove all of the existing carriage returns
	    sb = new StringBuffer();
	    for(c = fr.read(); c != -1; c = fr.read())
	       if(c != 13)
	          sb.append((char)c);

	    // first write out the expanded contents
            val = expandProperties(sb.toString());

	    fw = new FileWriter(f);
            fw.write(val, 0, val.length());
	    fw.close();

	    // load it up to insure that we have new property values
	    NLSProperties props = new NLSProperties();
	    props.load(new BufferedReader(new FileReader(f.getCanonicalPath())));

	    // then write out the results
	    fw = new FileWriter(f);
	    props.store(fw, COPYRIGHT);
	    fw.close();
         }
      }

      //store the compiled_build_id as an install property
      StringTokenizer st = new StringTokenizer(BUILD_ID, ",");
      String buildID = "[unknown_build_id]";
      // BUILD_ID's fourth comma-separated field is the build id; with fewer fields the placeholder
      // stays.
      if(st.countTokens() >= 4){
         st.nextToken();
         st.nextToken();
         st.nextToken();
         buildID = st.nextToken().trim();
      }
      setInstalledProperty("acu.build.id", buildID);
   }

   /**
    * This method will add property delimiting to the property values.
    *
    * @param value
    * @return string
    */
   private String addPropertyDelimiters(String value)
   {
      int i = 0;
      char c = 0;
      StringBuffer sb = new StringBuffer();

      for (i=0; i<value.length(); i++)
      {
	 c = value.charAt(i);

	 if (c == '\\' || c == '#' || c == '=' || c == ':' ||
	       c == '\n' || c == '\r' || c == '\t')
	 {
	    // Escapes \ # = : and writes tab, newline and CR as \t, \n and \r. The following append
	    // then also emits the raw character after the escape.
	    sb.append('\\');

	    if (c == '\t')
	       sb.append('t');
	    else if (c == '\n')
	       sb.append('n');
 	    else if (c == '\r')
	       sb.append('r');
 	 }

	 sb.append(c);
      }

      return sb.toString();
   }

   /**
    * This method expands the properties in the environment, logger and
    * utility scripts of the installed SI.
    *
    * @throws IOException
    */
   private void modifyScripts() throws IOException
   {
      // Indexed in parallel with scripts: the first two scripts get the package template prepended
      // before expansion, and "" means no template.
      final String[] commonScripts = { "com/ibm/ac/si/install/setenv.sh", "com/ibm/ac/si/install/setenv.csh", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",""  };

      final String[] scripts = { commonLocation + File.separator + "setenv.sh",
                                 commonLocation + File.separator + "setenv.csh",
                                 commonLocation + File.separator + "setenv.cmd",
                                 commonLocation + File.separator + envSubDir + File.separator + "setenv_wstp.sh",
                                 commonLocation + File.separator + envSubDir + File.separator + "setenv_wstp.csh",
                                 commonLocation + File.separator + envSubDir + File.separator + "setenv_wstp.cmd",
			         commonLocation + File.separator + ACU_LOGGER_FILE,
                                 installLocation + File.separator +  "bin" + File.separator + "exportIU.cmd", //Updates for IU_DD utility scripts
                                 installLocation + File.separator +  "bin" + File.separator + "exportIU.sh",
                                 installLocation + File.separator +  "bin" + File.separator + "listIU.cmd",
                                 installLocation + File.separator +  "bin" + File.separator + "listIU.sh",
                                 installLocation + File.separator +  "bin" + File.separator + "manageIU.bat",
                                 installLocation + File.separator +  "bin" + File.separator + "manageIU.sh",
                                 installLocation + File.separator +  "bin" + File.separator + "backupdb.cmd",
                                 installLocation + File.separator +  "bin" + File.separator + "backupdb.sh",
                                 installLocation + File.separator +  "bin" + File.separator + "restoredb.cmd",
                                 installLocation + File.separator +  "bin" + File.separator + "restoredb.sh",
                                 installLocation + File.separator +  "bin" + File.separator + "collectbatch.cmd",
                                 installLocation + File.separator +  "bin" + File.separator + "collectbatch.sh",
                                 installLocation + File.separator +  "bin" + File.separator + "registerIUDD.cmd",
                                 installLocation + File.separator +  "bin" + File.separator + "registerIUDD.sh",
                                 installLocation + File.separator +  "bin" + File.separator + "validateIUDD.cmd",
                                 installLocation + File.separator +  "bin" + File.separator + "validateIUDD.sh",
                                 installLocation + File.separator +  "bin" + File.separator + "schdjob.sh",
                                 installLocation + File.separator +  "bin" + File.separator + "si_inst.bat",
                                 installLocation + File.separator +  "bin" + File.separator + "si_inst.sh",
                                 installLocation + File.separator +  "bin" + File.separator + "acsisrv.sh"
                                };

      int c = 0;
      int i = 0;
      File f = null;
      FileReader fr = null;
      FileWriter fw = null;
      StringBuffer sb = null;
      StringBuffer pp = null;
      String val = null;
      JarFile jf = null;
      ZipEntry ze = null;
      InputStream is = null;

      // These calls set si_ext_dirs and si_was_home and warm the classpath, ahead of expansion
      // into the scripts.
      instUtil.getClassPath();
      getExtDirs();
      setWstpInstDir();

      for (i=0; i<scripts.length; i++)
      {
         f = new File(scripts[i]);

         if (f.exists())
         {
            pp = new StringBuffer();
            if (!"".equals(commonScripts[i]))
            {
               jf = instUtil.getInstallPackageJarFile();
               ze = jf.getEntry(commonScripts[i]);
               is = jf.getInputStream(ze);

               for (c = is.read(); c != -1; c = is.read()) {
                  if (c != 13)
                     pp.append((char)c);
               }

               is.close();
            }

            fr = new FileReader(f);
            sb = new StringBuffer();
            sb.append(pp.toString());
            for(c = fr.read(); c != -1; c = fr.read()) {
                if(c != 13)
                  sb.append((char)c);
            }
            fr.close();

            //-- temporarily modify system properties
            //-- for correct entry of interpretation into scripts

            String origInstLoc = System.getProperty("installLocation");
            String origComLoc = System.getProperty("commonLocation");
            // On Windows, File.toString gives back native separators in the scripts. The
            // forward-slash values are restored right after.
            if(instUtil.winInterp){
              System.setProperty("installLocation", new File(origInstLoc).toString());
              System.setProperty("commonLocation", new File(origComLoc).toString());
            }

            //-- make the expansion
            val = expandProperties(sb.toString());

            //-- restore installLocation and commonLocation properties
            if(instUtil.winInterp){
              System.setProperty("installLocation", origInstLoc);
              System.setProperty("commonLocation", origComLoc);
            }

            fw = new FileWriter(f);
            fw.write(val, 0, val.length());
            fw.close();

            //Format windows cmd files to new line representation
            if(instUtil.winInterp && f.getName().toUpperCase().endsWith(".CMD")){
               String tempFile = new StringBuffer()
                                     .append(f.getCanonicalPath()).append(".bak").toString();
               String goodFile= f.getCanonicalPath();
               f.renameTo(new File(tempFile));
               File inFile = new File(tempFile);
               File outFile = new File(goodFile);
               BufferedReader in = new BufferedReader(new FileReader(inFile));
               PrintWriter out = new PrintWriter(new FileWriter(outFile));
               String buffer = in.readLine();
               while(buffer != null){
                  out.println(buffer);
                  buffer = in.readLine();
               }
               in.close();
               out.close();
               inFile.delete();
            }
         }
      }  //-- end for
   }

  /**
   * This method sets the si_was_home system property to the default WebSphere location
   */
  protected void setWstpInstDir() throws IOException{

   String WstpInstDir = "/opt/WebSphere/AppServer";
   final String AIX = "AIX";
   final String OS400 = "OS/400";
   String os = System.getProperty("os.name");
   if(os.indexOf(AIX) != -1){
     WstpInstDir = "/usr/WebSphere/AppServer";
   }else if(os.indexOf(OS400) != -1){
      WstpInstDir = "/QIBM/ProdData/WebAS51/Base";
   }else if(instUtil.winInterp){
        StringBuffer buffer = new StringBuffer();
        RegUtil regTool = RegUtil.instance();
    WstpInstDir = buffer.append(regTool.getWindowsProgramFiles().replace('\\', '/'))
                        .append("/WebSphere/AppServer").toString();
   }
   System.setProperty("si_was_home", WstpInstDir);
  }

   /**
    * This method will alter the Inittab for Unix OS in order to manage the autostart
    *   processing for SI.
    *
    * @param inst
    * @throws InstallFailedException
    */
   private void modifyInittab(boolean inst) throws InstallFailedException {
       modifyInittab(inst, false);
   }

   protected void modifyInittab(boolean inst, boolean isPre122) throws InstallFailedException
   {
      final String METHOD = "modifyInittab";

      InstallerUtil.logMessage(CLASSNAME, METHOD,
			    "Entry isInstall=" + inst +
			    " isPre122=" + isPre122);
      final String LINUX = "Linux" ;
      final String AIX = "AIX";
      final String HP = "HP-UX";
      final String SUN = "SunOS";
      final String SOL = "Solaris";

      // Runlevels vary by OS. The checks run in sequence, so the last matching name wins.
      String runlevels = "2345"; // default runlevel
      String os = System.getProperty("os.name");

      if ((os.indexOf(SUN) != -1) || (os.indexOf(SOL) != -1))
      {
         runlevels = "234";
      }
      if (os.indexOf(AIX) != -1)
      {
         runlevels = "23456789";
      }
      if (os.indexOf(LINUX) != -1)
      {
         runlevels = "2345";
      }
      if (os.indexOf(HP) != -1)
      {
         runlevels = "234";
      }

      File inittabFile = new File("/etc/inittab");
      boolean replaceFile = false;
      String idList = "";
      String id = "si";
      String startBlock = "#Begin AC Solution Install block";
      String endBlock = "#End AC Solution Install block";



      try
      {
	 if(!inittabFile.exists())
	 {
	    InstallerUtil.logMessage(CLASSNAME, METHOD, " Inittab file does not exist :"
                                       + inittabFile);
	    throw new IOException(MSG_HELPER.getMessage("filePermissionModifyFailed"));
	 }

		RandomAccessFile brf = new RandomAccessFile(inittabFile, "rw");
		StringBuffer rafContent = new StringBuffer((int)brf.length());

		long currPosition = 0;
		long prevPosition = 0;

		if(inst)
		{
			InstallerUtil.logMessage(CLASSNAME, METHOD, " Add to etc/inittab to start service");

			String line = null;

			// Collects the ids of all active inittab entries (the text before the first ':'), so
			// the new entry's id is unique.
			while((line = brf.readLine()) != null)
			{

				if(!line.startsWith("#") && line.trim().length() != 0 && line.indexOf(":") > 0)
				{
					idList = new StringBuffer().append(idList)
									   .append(line.substring(0, line.indexOf(":")))
									   .append(";").toString();
				}

			}

			// pick a random two-letter id while the id is already in use
			while( idList.indexOf(id) != -1 )
			{
				String alphabet = "abcdefghijklmnopqrstuvwxyz";
				Random generator = new Random();
				int int1;
				int int2;

				int1 = generator.nextInt(26); // gets something in the range 0-25

				int2 = generator.nextInt(26); // gets something in the range 0 - 25

				id = new StringBuffer().append(alphabet.substring(int1, int1 + 1))
										 .append(alphabet.substring(int2, int2 + 1))
										 .toString();
			}

			// The block is appended at the end of the file, since the read loop left the pointer
			// there.
			brf.writeBytes("\n");
			brf.writeBytes(startBlock);
			brf.writeBytes("\n");
			brf.writeBytes("#Start the Cloudscape database server");
			brf.writeBytes("\n");

            brf.writeBytes(new StringBuffer().append(id)
									   .append(":")
									   .append(runlevels)
									   .append(":wait:")
									   .append(installLocation).append(File.separator).append("bin")
									   .append(File.separator).append("acsisrv.sh -start")
									   .toString());

			brf.writeBytes("\n");
            brf.writeBytes(endBlock);

			brf.writeBytes("\n");
		}
		else
		{
			String line = null;

			while((line = brf.readLine()) != null)
			{

					// On removal, every line between the begin and end markers is skipped; all
					// other lines are kept and written back trimmed.
					if(line.startsWith(startBlock))
					{
						while((line = brf.readLine()) != null && !line.startsWith(endBlock))
						{

						}

						if(line.startsWith(endBlock))
						{

						}
					}
					else
					{
						rafContent.append(line);
						rafContent.append("\n");
					}

			}
				brf.seek(prevPosition);
				brf.writeBytes(rafContent.toString().trim());
				brf.setLength(rafContent.toString().trim().length());
		}
			brf.close();
			if(!inst)
			{
				if(isPre122) {
					//run stopdb.sh to stop the database service
					InstallerUtil.logMessage(CLASSNAME, METHOD,
                                             " isPre122: run stopdb.sh for uninstall");
					String[] args = { new StringBuffer().append(installLocation).append(File.separator)
								   .append("bin").append(File.separator)
								   .append("stopdb.sh").toString()};

                    instUtil.exec(args, null, null, null);
					InstallerUtil.logMessage(CLASSNAME, METHOD,
                                             " isPre122: stopdb.sh command executed");
				} else {
					InstallerUtil.logMessage(CLASSNAME, METHOD,
							     " run acsisrv.sh -stop for uninstall");
                    execSICmd("com.ibm.ac.si.service.ACSIServiceManagerBootstrap", new String[] { "-sipath", installLocation, "-stop" });
					InstallerUtil.logMessage(CLASSNAME, METHOD,
                                 "ACSIServiceManagerBootstrap" + " -stop stopped acsisrv service.");
				}
			}
			else
			{
                execSICmd("com.ibm.ac.si.service.ACSIServiceManagerBootstrap", new String[] { "-sipath", installLocation, "-start" });
				InstallerUtil.logMessage(CLASSNAME, METHOD,
                        "ACSIServiceManagerBootstrap" + " -start started acsisrv service.");
			}
      }
      catch (Exception e) { throw new InstallFailedException(CLASSNAME, METHOD, e, "modifyInittabFailed"); }

      InstallerUtil.logMessage(CLASSNAME, METHOD, "Exit");
   }


   /**
    * Add the i5OS autostart request for the IBM Autonomic Computing Solution Install.
    *
    * @throws InterruptedException,IOException,RegisterCmdFailedException
    */
   private void addOS400AutoStart() throws InterruptedException, IOException, RegisterCmdFailedException
   {
      final String METHOD = "addOS400AutoStart";
      InstallerUtil.logMessage(CLASSNAME, METHOD, "Entry");

      //-- execute the OS400JobDInstaller --
      execSICmd("com.ibm.ac.si.install.OS400JobDInstaller", new String[] { "-i", installLocation, "srvMig" } );

      InstallerUtil.logMessage(CLASSNAME, METHOD, "Exit");
   }

   /**
    * Remove the i5OS autostart request for the IBM Autonomic Computing Solution Install.
    *
    * @param srvMig
    * @throws InterruptedException,IOException,RegisterCmdFailedException
    * @throws SINotInstalledException
    *
    */
   private void removeOS400AutoStart(String srvMig) throws InterruptedException, IOException, RegisterCmdFailedException,SINotInstalledException
   {
      final String METHOD = "removeOS400AutoStart";
      InstallerUtil.logMessage(CLASSNAME, METHOD, "Entry");

      //-- get the install Location
      installLocation = getInstalledProperty("acu.installLocation");

      //-- execute the OS400JobDInstaller --
      execSICmd("com.ibm.ac.si.install.OS400JobDInstaller", new String[] { "-r", installLocation, srvMig } );

      InstallerUtil.logMessage(CLASSNAME, METHOD, "Exit");
   }

   /**
    *
    * @throws RegisterCmdFailedException,InterruptedException,IOException
    */
   private void waitForDataBaseStart() throws RegisterCmdFailedException, InterruptedException, IOException {
      final String METHOD = "waitForDataBaseStart";

      InstallerUtil.logMessage(CLASSNAME, METHOD, "Entry");

      //-- execute WaitForStart on the database port --
      execSICmd("com.ibm.ac.si.install.WaitForStart", new String[] { installOptions.getPort() } );

      InstallerUtil.logMessage(CLASSNAME, METHOD, "Exit");
   }


   /**
    * Waits until the database port can be bound, i.e. the database has stopped
    */
   private void waitForDataBaseStop() {
      final String METHOD = "waitForDataBaseStop";
      InstallerUtil.logMessage(CLASSNAME, METHOD, "Entry");

      try
      {
         // Polls once a second for up to 49 seconds. A successful bind on the DB port means the
         // database has released it.
         int portNumber = Integer.parseInt(getDBPortConfigured());
         int i = 1;

         // waits up to about 50 seconds to ensure that the database
         // has been shutdown.  If not, the uninstall will continue,
         // but may not run properly.
         for ( ; i<50 ; i++)
         {
            Thread.sleep(1000);
            try
            {
               ServerSocket ss = new ServerSocket(portNumber);
               ss.close();
               break;
            }
            catch (BindException e) {
            }
         }
      }
      catch (Exception e) {
         InstallerUtil.logMessage(CLASSNAME, METHOD, e);
      }

      InstallerUtil.logMessage(CLASSNAME, METHOD, "Exit");
   }

   /**
    * This method will expand the $(name) tokens with the System Properties
    */
   protected String expandProperties(String properties)
   {
      final String METHOD = "expandProperties";
      StringBuffer result = new StringBuffer();

      int pstart = 0;
      int pend = 0;

      // make sure we actually have properties
      if(properties == null || properties.length() == 0)
      {
         // Empty or null input is rejected rather than returned unchanged, so callers must skip
         // empty files before expanding.
         throw new SIRuntimeException(CLASSNAME, METHOD,
                  "Properties not set for expansion", "properties_not_set");
      }

		for (int start = 0; start < properties.length(); ++start )
        {

            // Scans for "$(" at every position; each hit resolves the name between "$(" and the
            // next ")" and copies any text before it. For example "a$(x)b" with x=1 becomes "a1b".
            if (properties.regionMatches(false, start, SYSTEM_PROPERTY_TOKEN_BEGIN, 0, SYSTEM_PROPERTY_TOKEN_BEGIN.length()))
            {
                pend = properties.indexOf(SYSTEM_PROPERTY_TOKEN_END, start);

                // append the text before the token
                result.append(properties.substring(pstart, start));

                // append the resolved property value
                result.append(expandProperty(properties.substring(start + 2, pend)));

                // actually set the beginning position to the end
                start = pend;

                // move the mark past the token
                pstart = pend + 1;
            }

        }
        // Copies the text after the last token, or the whole input when it holds no token.
        result.append(properties.substring(pstart));
        return result.toString();
   }

   // expand a property that is defined in System or Installer properties file
   private String expandProperty(String property) {

      // System properties take precedence over the install properties file; a name found in
      // neither expands to the text "null" when appended.
      String result = System.getProperty(property);

      if (result == null) {
	 result = InstallProperties.instance().getInstallProperties().getProperty(property);
      }

      return result;
   }

   private boolean noExecMode = true;
   private ClassLoader defLdr = null;
   private SINoExecProcessLoader trlLdr = null;
   private Properties trlProp = null;
   private Properties defProp = null;
   private int execSICmdNoExec(String className, String[] classArgs) throws InterruptedException, IOException, RegisterCmdFailedException {

      int retVal = 0;

      try {
      // The loader and properties are built once and reused for later commands in this run.
      if (trlLdr == null) {
         String newcp = instUtil.getClassPath();
         defLdr = Thread.currentThread().getContextClassLoader();
         trlLdr = new SINoExecProcessLoader(newcp);
      }

	  Thread.currentThread().setContextClassLoader(trlLdr);

          if (trlProp == null) {
          defProp = System.getProperties();
          trlProp = new Properties(defProp);
          addPropertiesForGetWinArgs(trlProp);
      }

      // Swaps in a properties view layered over the originals, so the invoked main sees the DB
      // settings without changing the real ones.
      System.setProperties(trlProp);

      Class targetClass = trlLdr.findClass(className);
      Class[] argTypes = { classArgs.getClass() };
      Method mtd = targetClass.getDeclaredMethod("main", argTypes);
      mtd.setAccessible(true);
      Object[] args = new Object[1];
      args[0] = classArgs;

      // invoke the target class in the same JVM
      mtd.invoke(null, args);

      // restore to origin VM
      System.setProperties(defProp);
      Thread.currentThread().setContextClassLoader(defLdr);

     } catch (Exception e) {
         FileUtils.instance().logMessage("Exec returned stdout: " + e);
         retVal = 1;
     }

     return retVal;
   }

   private void execSICmd(String className, String[] classArgs) throws InterruptedException, IOException, RegisterCmdFailedException {

      final String METHOD = "execSICmd";

      int retVal = 0;

      String[] args = createSICmdArgs(className, classArgs);

      boolean doNotInvokeNoExecModeForRemoval = false;
      // Commands whose first argument is "-u" always run in a separate JVM.
      if(classArgs[0].equals("-u")){
         doNotInvokeNoExecModeForRemoval = true;
      }

      // keep the database password out of the log
      String[] logArgs = args.clone();
      for (int k = 0; k < logArgs.length; k++) {
         if (logArgs[k] != null && logArgs[k].indexOf("-Dacu.dbpasswd=") != -1) {
            logArgs[k] = "-Dacu.dbpasswd=********";
         }
      }
      InstallerUtil.logMessage("cmd=" + Arrays.asList(logArgs));
      if (noExecMode && !doNotInvokeNoExecModeForRemoval) {
         retVal = execSICmdNoExec(className, classArgs);
      }
      else {
         retVal = instUtil.exec(args, null, null, null);
      }

      if (retVal != 0) {
         throw new RegisterCmdFailedException(CLASSNAME, METHOD, (Throwable)null, "cmd_failed");
      }
   }

   private String[] createSICmdArgs(String className, String[] classArgs) throws IOException {

      String[] result = null;
      String[] baseArgs = null;

      //-- create the base set of arguments (different for unix and windows)
      if (!instUtil.unixInterp && !instUtil.os400Interp) //-- windows
      {
         baseArgs = getWinArgs(className);

         //-- windows needs arguments with spaces quoted, unless already quoted
         for (int i = 0; i < classArgs.length; i++) {
            // Arguments containing spaces are quoted for the Windows command line. This changes
            // the caller's array in place.
            int spaceIndex = classArgs[i].indexOf(" ");
            if(spaceIndex>(-1) && classArgs[i].charAt(0)!='"')
                classArgs[i] = new StringBuffer().append("\"").append(classArgs[i]).append("\"").toString();
         }
      }
      else
      {
         baseArgs = getUnixArgs(className);
      }

      //-- add the provided arguments
	    InstallerUtil.logMessage(new StringBuffer().append("** createSICmdArgs ").append(baseArgs.length).append(classArgs.length).toString());
      result = new String[(baseArgs.length + classArgs.length)];
      System.arraycopy(baseArgs, 0, result, 0, baseArgs.length);
      System.arraycopy(classArgs, 0, result, baseArgs.length, classArgs.length);

      return result;
   }


   /**
    * gets the unix args
    */
   private String[] getUnixArgs(String className) throws IOException
   {
      String[] args = null;    //-- the result

      String javaHome = expandProperty("si_java_home");
      String javaCommand = javaHome + File.separator + "bin" + File.separator + "java";

      // A missing si_java_home falls back to "java" from the PATH.
      if(javaHome==null) {
            javaCommand = "java";
      }

      //-- for local (test) mode
      if(LOCAL_SI_MODE ==  installMode)
      {
        String[] unixArgs =
        {
           javaCommand,
           "-cp", instUtil.getClassPath(),
           new StringBuffer().append("-Dderby.system.home=").append(installLocation).append(File.separator).append(DB_DIR).toString(),
           new StringBuffer().append("-Dacu.installMode=").append(installMode).toString(),
           className
        };

       args = unixArgs;
      }
      else if(ALL_USERS_MODE == installMode)
      {
        //-- for All Users (production) mode; use the DB connectivity properties
        String[] unixArgs =
        {
           javaCommand,
           "-cp", instUtil.getClassPath(),
           new StringBuffer().append("-Dderby.system.home=").append(installLocation).append(File.separator).append(DB_DIR).toString(),
           new StringBuffer().append("-Dacu.dbuser=").append(decrypt(installedProps.getProperty("acu.dbuser"))).toString(),
           new StringBuffer().append("-Dacu.dbpasswd=").append(decrypt(installedProps.getProperty("acu.dbpasswd"))).toString(),
           new StringBuffer().append("-Dacu.installMode=").append(installMode).toString(),
           className
        };

        args = unixArgs;
      }
      else
      {
        String[] unixArgs = { javaCommand, "-cp", instUtil.getClassPath(), className };

        args = unixArgs;
      }

      return args;
   }

   private void addPropertiesForGetWinArgs(Properties props){

        // the commands run in this JVM parse XML with the JDK's parsers, as the SI's own JVMs do
        // (the xercesImpl of the SI's class path lacks the JAXP calls they make)
        props.setProperty("javax.xml.parsers.DocumentBuilderFactory", "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl");
        props.setProperty("javax.xml.parsers.SAXParserFactory", "com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl");
        if (LOCAL_SI_MODE ==  installMode ) {
           props.setProperty("derby.system.home", new StringBuffer()
                                         .append(installLocation).append(File.separator).append(DB_DIR)
                                         .toString());
           props.setProperty("acu.installMode", Integer.toString(installMode));
        } else {
           props.setProperty("derby.system.home", new StringBuffer()
                                         .append(installLocation).append(File.separator).append(DB_DIR)
                                         .toString());
           props.setProperty("acu.dbuser", installedProps.getProperty("acu.dbuser"));
           props.setProperty("acu.dbpasswd", installedProps.getProperty("acu.dbpasswd"));
           props.setProperty("acu.installMode", Integer.toString(installMode));
        }

   }

   private String[] getWinArgs(String className) throws IOException
   {
      String[] args = null;    //-- the result

      String javaHome = expandProperty("si_java_home");
      String javaCommand = javaHome + File.separator + "bin" + File.separator + "java.exe";

      if(javaHome==null) {
            javaCommand = "java.exe";
      }

      //-- for local (test) mode
      if(LOCAL_SI_MODE ==  installMode)
      {
        String[] winArgs =
        {
           new StringBuffer().append("\"").append(javaCommand).append("\"").toString(),
           "-cp", new StringBuffer().append("\"").append(instUtil.getClassPath()).append("\"").toString(),
           new StringBuffer().append("\"-Dderby.system.home=").append(installLocation).append(File.separator).append(DB_DIR).append("\"").toString(),
           new StringBuffer().append("\"-Dacu.installMode=").append(installMode).append("\"").toString(),
           className
        };

        args = winArgs;
      }
      else
      {
           //-- otherwise use the DB connectivity properties
           String[] winArgs =
           {
              new StringBuffer().append("\"").append(javaCommand).append("\"").toString(),
              "-cp", new StringBuffer().append("\"").append(instUtil.getClassPath()).append("\"").toString(),
              new StringBuffer().append("\"-Dderby.system.home=").append(installLocation).append(File.separator).append(DB_DIR).append("\"").toString(),
              new StringBuffer().append("\"-Dacu.dbuser=").append(decrypt(installedProps.getProperty("acu.dbuser"))).append("\"").toString(),
              new StringBuffer().append("\"-Dacu.dbpasswd=").append(decrypt(installedProps.getProperty("acu.dbpasswd"))).append("\"").toString(),
              new StringBuffer().append("\"-Dacu.installMode=").append(installMode).append("\"").toString(),
              className
           };

         args = winArgs;
      }

        return args;
   }

   private String getDBPortConfigured() throws SINotInstalledException
   {
      final String METHOD = "getDBPortConfigured";

         String dbPort = null;
         String dbUrl = getInstalledProperty("acu.urlprefix");
         // The port is whatever follows the last ':' of the URL; for the embedded prefix
         // "jdbc:derby:" this is an empty string, not null.
         int i = dbUrl.lastIndexOf(":");

         if (i > 0)
            dbPort = dbUrl.substring(i+1).trim();

         if (dbPort == null) {

		 InstallerUtil.logMessage(CLASSNAME, METHOD,
				"DB PORT IS NOT available in ACUApplication.properties. Assume " +
				"default port");

         dbPort = "4130";
      }
        return dbPort;
   }

   private String[] getClassPathAsArray() throws IOException
   {
      String classPath = null;
      // This will hold the path elements
      Vector v = new Vector();
      classPath = instUtil.getClassPath();
      if(classPath!= null && classPath.trim().length() > 0){
        // Tokenize into a list
        StringTokenizer tok = new StringTokenizer(classPath, File.pathSeparator);
        while(tok.hasMoreTokens()){
            String path = tok.nextToken();
             if(path!= null && path.trim().length()>0){
                v.addElement(path);
             }
        }
      }
    String[] classPaths = new String[v.size()];
    v.copyInto(classPaths);
    return classPaths;
   }
   protected String getExtDirs() throws IOException
   {

      String jreExtDirs = null;
      String setpath = System.getProperty("si_ext_dirs");

      //only compute the path when it is not set in the environment
      if(setpath==null || setpath.length()<=0){

         // get the jre ext dirs
         if (installOptions.getJreSource() == null) {
            jreExtDirs = System.getProperty("java.ext.dirs");
         } else {
            jreExtDirs = installOptions.getSIJavaHome() + File.separator + "lib" + File.separator + "ext";
         }
         // Construct the path from the ext dirs and the installLocation lib directory

         if (jreExtDirs != null  && jreExtDirs.length()>0 ) {
            setpath = jreExtDirs + File.pathSeparator + installLocation + File.separator + "lib" ;
         } else {
            setpath = installLocation + File.separator + "lib" ;
         }
        //set si_ext_dirs in system properties
         System.setProperty("si_ext_dirs", setpath);
       }
         return setpath;

   }


   /**
    * This method will register all of the Measureable Resource Descriptors
    * into the SI store
    * @exception IOException, InterruptedException,RegisterCmdFailedException
    */
  private void registerTouchpoints() throws InterruptedException, IOException,
      RegisterCmdFailedException {
    JarFile jf = null;
    ZipEntry ze = null;
    StringBuffer buf = null;
    int c = 0;
    InputStreamReader in = null;
    String xml = null;
    File tmp = null;
    OutputStreamWriter f = null;

    jf = instUtil.getInstallPackageJarFile();
    buf = new StringBuffer();
    ze = jf.getEntry("com/ibm/ac/si/install/mrd.xml");
    in = new InputStreamReader(jf.getInputStream(ze));
    for (c = in.read(); c != -1; c = in.read()) {
      buf.append( (char) c);
    }
    // registerTouchpoints writes mrd.xml to a temp file because the registry takes it by file URL.
    tmp = File.createTempFile("mrd", "xml");
    tmp.deleteOnExit();
    f = new OutputStreamWriter(new FileOutputStream(tmp), propertiesEncoding);

    xml = expandProperties(buf.toString());

    InstallerUtil.logMessage(new StringBuffer()
                             .append("mrd XML contents to register:\n")
                             .append(xml).toString());
    f.write(xml, 0, xml.length());
    f.close();

    // Make the Load Database Call.
    if(isProductionMode()){
       execSICmd("com.ibm.ac.si.tpreg.TouchpointRegistryImpl",
   		              new String[]{"-r", tmp.getCanonicalFile().toURL().toString()});

    } else {
       execSICmd("com.ibm.ac.si.tpreg.TouchpointRegistryImpl",
              new String[]{"-r",  tmp.getCanonicalFile().toURL().toString(), "shutdownDB"});
    }

    //-- remove the tmp file
    tmp.deleteOnExit();
  }

   /**
    * This method will register all of the Collectors
    * @exception RegisterCmdFailedException,IOException,InterruptedException
    */
  private void registerCollectors() throws InterruptedException, IOException,
      RegisterCmdFailedException {
      String xmlDir = null;
      File[] collectors = null;
      int i=0;

      xmlDir = new StringBuffer().append(installLocation).append(File.separator).append("dat")
         .append(File.separator).append("xml").toString();

      InstallerUtil.logMessage("registerCollectors: xmlDir = "+xmlDir);

      collectors = (new File(xmlDir)).listFiles();

      // listFiles returns null if the xml directory is missing.
      for (i=0; i<collectors.length; i++) {
         if ( (collectors[i].isFile()) &&
              (collectors[i].getName().endsWith(".xml"))) {
            execSICmd("com.ibm.ac.si.collector.CollectorRegistryImpl",
            		new String[]{"-r", collectors[i].getCanonicalFile().toURL().toString() });

         }
      }

      // On i5/OS, local installs use the test library name instead of the production one.
      if (instUtil.os400Interp) {

         if(LOCAL_SI_MODE==installMode) {
            QLIB="QACSITST";
         }
	//-- Include scancore program unless SI is LOCAL ONLY
        if (LOCAL_SI_MODE != installMode) {
          String scancoreq = new StringBuffer()
				.append(installLocation)
				.append(File.separator)
				.append("bin")
				.append(File.separator)
				.append("libmsg23.so").toString();
          execSICmd("com.ibm.ac.si.collector.AS400CollectorInstaller",
              new String[]{"-i", scancoreq ,"QTIVLIBCCG", "LIBMSG23", "SRVPGM"});
	}
	String scanner = new StringBuffer()
				.append(installLocation)
				.append(File.separator)
				.append("bin")
				.append(File.separator)
				.append("libssInv.so").toString();
         execSICmd("com.ibm.ac.si.collector.AS400CollectorInstaller",
            new String[]{"-i", scanner ,QLIB, "LIBSSINV", "SRVPGM"});

          scanner = new StringBuffer()
							.append(installLocation)
							.append(File.separator)
							.append("bin")
							.append(File.separator)
				   			.append("vpdscan").toString();
         execSICmd("com.ibm.ac.si.collector.AS400CollectorInstaller",
            new String[]{"-l", scanner ,QLIB, "VPDSCAN", "PGM"});

         scanner = new StringBuffer()
				.append(installLocation)
				.append(File.separator)
				.append("lib")
				.append(File.separator)
				.append("libInvHW.so").toString();
         execSICmd("com.ibm.ac.si.collector.AS400CollectorInstaller",
            new String[]{"-l", scanner ,QLIB, "LIBINVHW", "SRVPGM"});

          scanner = new StringBuffer().append(installLocation)
				.append(File.separator)
				.append("lib")
				.append(File.separator)
				.append("sdscan").toString();
         execSICmd("com.ibm.ac.si.collector.AS400CollectorInstaller",
            new String[]{"-l", scanner ,QLIB, "SDSCAN", "PGM"});

         scanner = new StringBuffer()
				.append(installLocation)
				.append(File.separator)
				.append("bin")
				.append(File.separator).append("sysscan").toString();
         execSICmd("com.ibm.ac.si.collector.AS400CollectorInstaller",
            new String[]{"-l", scanner ,QLIB, "SYSSCAN", "PGM"});

	   execSICmd("com.ibm.ac.si.collector.AS400CollectorInstaller",
  	    new String[]{"-s", QLIB,"QLIBSSINV"});

         execSICmd("com.ibm.ac.si.collector.AS400CollectorInstaller",
            new String[]{"-s", QLIB,"QACUSTRDB"});
    }
   }

    private void unscheduleCollectors()  throws InterruptedException, IOException, SINotInstalledException, RegisterCmdFailedException
    {
        try
        {
           // Failure to unschedule is logged, and removal continues.
           execSICmd("com.ibm.ac.si.collector.CollectorRegistryImpl", new String[] { "-u" });
        }
        catch (Exception e)
        {
		InstallerUtil.logMessage("Exception unscheduling collectors: " + e + ".  Install will continue.");
        }

	if (instUtil.os400Interp) {

	    //-- get the installLocation
	    installLocation = getInstalledProperty("acu.installLocation");

            if(LOCAL_SI_MODE==installMode) {
               QLIB="QACSITST";
            }

		//-- remove vpdscan from the list of programs on the sharedLibObject
		String scanner = new StringBuffer().append(installLocation)
			.append(File.separator)
			.append("bin")
			.append(File.separator)
				   .append("vpdscan").toString();

		execSICmd("com.ibm.ac.si.collector.AS400CollectorInstaller",
			new String[]{"-r", QLIB, scanner});

		//-- remove libInvHW from the list of programs on the sharedLibObject
		scanner = new StringBuffer()
				.append(installLocation)
				.append(File.separator)
				.append("lib")
				.append(File.separator)
				.append("libInvHW.so").toString();
		execSICmd("com.ibm.ac.si.collector.AS400CollectorInstaller",
			new String[]{"-r", QLIB, scanner});

		//-- remove sdscan from the list of programs on the sharedLibObject
		scanner = new StringBuffer().append(installLocation)
				.append(File.separator)
				.append("lib")
				.append(File.separator)
				.append("sdscan").toString();
		execSICmd("com.ibm.ac.si.collector.AS400CollectorInstaller",
			new String[]{"-r", QLIB, scanner});

		//-- remove libssInv from the list of programs on the sharedLibObject
		scanner = new StringBuffer()
				.append(installLocation)
				.append(File.separator)
				.append("bin")
				.append(File.separator)
				.append("libssInv.so").toString();
		execSICmd("com.ibm.ac.si.collector.AS400CollectorInstaller",
			new String[]{"-r", QLIB, scanner});

		//-- remove sysscan from the list of programs on the sharedLibObject
		scanner = new StringBuffer()
				.append(installLocation)
				.append(File.separator)
				.append("bin")
				.append(File.separator).append("sysscan").toString();
		execSICmd("com.ibm.ac.si.collector.AS400CollectorInstaller",
			new String[]{"-r", QLIB, scanner});

		//-- remove scancore from the list of programs on the sharedLibObject
		scanner = new StringBuffer()
				.append(installLocation)
				.append(File.separator)
				.append("bin")
				.append(File.separator)
				.append("libmsg23.so").toString();

		//-- remove libmsg23 unless SI is LOCAL ONLY
		if (LOCAL_SI_MODE != installMode) {
			execSICmd("com.ibm.ac.si.collector.AS400CollectorInstaller",
				new String[]{"-r", "QTIVLIBCCG", scanner});
			}
	    }
    }

    private void scheduleCollectors()  {
        String st = null;
        String freq = null;

        try
        {
           st = getInstalledProperty("acu.collector.startTime");
           freq = getInstalledProperty("acu.collector.frequency");

           execSICmd("com.ibm.ac.si.collector.CollectorRegistryImpl", new String[] { "-s", st, freq, "false" });
        }
        catch (Exception e) {
           System.out.println(MSG_HELPER.getMessage("scheduleCollectorsFailed"));
           InstallerUtil.logMessage(e);
        }
    }

   /////////////////////////////////////////////////////////////////
   //  INSTALL METHODS
   /////////////////////////////////////////////////////////////////

   /**
    * Throws SIAlreadyInstalledException when the installed SI is at least
    * as new as the setup version and compatible with it.
    *
    * @throws SIAlreadyInstalledException
    */
   private void validateCurrentInstall() throws InstallException, IOException {

      final String METHOD = "validateCurrentInstall";

      // An installed SI whose version is the same as or newer than the setup version counts as
      // already installed, provided the two are compatible. A newer setup falls through and the
      // upgrade proceeds.
      if (!siNotInstalled && compareVersions(setupVersion, installedVersion) <= 0) {

         try {
            compatibilityInternal(false);
         }
         catch(SINotInstalledException e) { }
         catch(SINotCompatibleException e) {

            InstallerUtil.logMessage(CLASSNAME,
								  METHOD,
								  "SI is not Compatible.");
            throw e;
         }

         // "Upgrade not required" from compatibilityInternal (the installed SI is newer and lists
         // this version as compatible) propagates instead; install and upgrade report it as up to
         // date. Only a plain return from compatibilityInternal reaches this line.
         throw new SIAlreadyInstalledException(CLASSNAME, METHOD
                                                   , (Throwable) null
                                                   , "siAlreadyInstalled");
      }
   }

    /**
     * This method will compare two versions against each other to determine
     * if the first is later, equal, or earlier in the sequence.
     *
     * @param ver1
     * @param ver2
     * @return int 1, 0 or -1
     * @throws InstallException
     */
   protected static int compareVersions(String ver1, String ver2) throws InstallException{

           final String METHOD = "compareVersions";

           int[] v1 = null;
           int[] v2 = null;
           int[] v = null;
           int i = 0;

           int result = 0;

           InstallerUtil.logMessage("compare v1:  " + ver1);
           InstallerUtil.logMessage("compare v2:  " + ver2);

           // A null first version compares equal (0) to anything. compatibilityInternal and
           // validateCurrentInstall therefore treat a missing setupVersion as the same version.
           if (ver1 == null) {
                   InstallerUtil.logMessage("compare result:  " + String.valueOf(result));
                   return result;
           }

           v1 = parseVersion(ver1);

           try {
                   // Only the second version's parse error is wrapped in InstallException; a
                   // malformed ver1 escapes as an unchecked NumberFormatException.
                   v2 = parseVersion(ver2);

           }  catch (NumberFormatException nfe) {
                   String[] params = { ver2 };
                   throw new InstallException(CLASSNAME,
											METHOD,
											nfe,
											"invalid_install_version",
											params);
           }

           //
           //  Ensure that the version arrays have an equivalent number of
           //  elements.
           if (v1.length < v2.length)
           {
                   v = new int[v2.length];

                   System.arraycopy(v1, 0, v, 0, v1.length);

                   v1 = v;
           }
           else
                   if (v1.length > v2.length)
                   {
                           v = new int[v1.length];

                           System.arraycopy(v2, 0, v, 0, v2.length);

                           v2 = v;
                   }

           // Elements are compared left to right and the first difference decides: "1.10" is newer
           // than "1.9" because elements compare as numbers, not as text.
           for (i = 0; i < v1.length; i++) {
                   if (v1[i] > v2[i]) {
                           result = 1;
                           break;
                   }
                   else
                           if (v1[i] < v2[i]) {
                                   result = -1;
                                   break;
                           }
           }

           InstallerUtil.logMessage("compare result:  " + String.valueOf(result));

           return result;
   }
   /**
    * This (private static) method parses the provided version string into its
    * numeric elements.
    *
    * @param ver String - a version string which will be parsed
    * @return int[] an array representing the version string
    */
   private static int[] parseVersion(String ver) {

           int[] v1 = null;
           StringTokenizer st = null;
           int i = 0;

           if (ver != null) {

                   //
                   //  Retrieve the version of the core as its elemental parts.
                   st = new StringTokenizer(ver, ".");

                   //
                   //  Create an array to hold the elemental parts of the version;
                   //  this array will have an absolute length.
                   v1 = new int[st.countTokens()];

                   //
                   //  Populate the array with the desired values.
                   while (st.hasMoreTokens()) {

                           String token = st.nextToken();
                           try {
                                   // A token such as "5_beta" or "5-rc1" keeps only its leading
                                   // number (5). A token that starts with the separator or has
                                   // none, such as "beta", rethrows the parse error.
                                   v1[i] = Integer.parseInt(token);
                                   i++;
                           }
                           catch(NumberFormatException nfe) {
                                   //
                                   //  Handle an alphanumeric string token separated by "_" or "-".
                                   //
                                   StringTokenizer tempSt = null;
                                   if (token.indexOf("_") > 0)
                                           tempSt = new StringTokenizer(token, "_");
                                   else if (token.indexOf("-") > 0)
                                           tempSt = new StringTokenizer(token, "-");
                                   if (tempSt != null && tempSt.hasMoreTokens()) {
                                           v1[i] = Integer.parseInt(tempSt.nextToken());
                                           i++;
                                   } else
                                           throw nfe;
                           }
                   }
           }
           else {
                   //
                   //  Return a default object if the provided string is null.
                   v1 = new int[]{};
           }

           return v1;
   }


   /**
    * This method verifies that si_java_home points to a supported JRE
    */
  private static void validateJavaHome() throws InstallException
  {
      final String METHOD = "validateJavaHome";
      final String OVERRIDE_JAVAHOME_CHECK = "com.ibm.ac.si.install.isValidJavaHome";

      String overrideJava = System.getProperty(OVERRIDE_JAVAHOME_CHECK);
      // Any override value other than "0" skips the Java check.
      if ((overrideJava != null && !overrideJava.equals("0"))) return;

      // validate si_java_home
      String javaLoc = System.getProperty("si_java_home");
      Map javaEnvMap = new HashMap();

      //-- perform validation of java environment (unsupported JRE versions) --
      try
      {
         javaEnvMap = EnvironmentUtil.loadJavaEnv(javaLoc);
      }
      catch (SIException sie) {
         throw new InvalidJavaHomeException(CLASSNAME, METHOD, sie, sie.getKey(),sie.getParams());
      }

      if (javaEnvMap.containsKey("java.version")) {
         String jVersion = (String) javaEnvMap.get("java.version");

         // JREs older than 1.4.2 are rejected. A JRE whose version cannot be read is accepted.
         if(SIInstaller.compareVersions(jVersion, MIN_SUPPORTED_JAVA_VERSION) < 0)
         {
            String[] params = { javaLoc };
            throw new InvalidJavaHomeException(CLASSNAME,
							 METHOD,
							 "Provided javaHome is not supported: "
							 + javaLoc,
							 "unsupported_java_home",
							 params);
         }
      }
   }

    private static void validateDbPort(String port) throws InstallException{
        final String METHOD = "validateDbPort";
        final String OVERRIDE_DBPORT_CHECK = "com.ibm.ac.si.install.isValidDbPort";
        String overrideDbPort = System.getProperty(OVERRIDE_DBPORT_CHECK);
        if ((overrideDbPort != null && !overrideDbPort.equals("0"))) {
            InstallerUtil.logMessage("validateDbPort: Override check property was set; no check was conducted.");
            return;
        }
        if (port != null) {
            try{
            	int portInt = Integer.parseInt(port);
            	// Only ports 1024 through 65534 are accepted.
            	if ((1024 > portInt) || (65534 < portInt)) {
            		//Port is outside of the allowed range
                    InstallerUtil.logMessage("validateDbPort: port is outside of the allowed range");
                    throw new InstallInvalidOptionsException(CLASSNAME,
       							 METHOD,
       							 "The dbPort specified, " + port + ", is not valid",
       							 "invalid_dbPort_Parm",
       							 new String[] { port });
            	}
            	// A successful HTTP connect means something is listening, so the port counts as in
            	// use. A refused connection means it is free.
            	URL url = new URL("http://0.0.0.0:"+port);
                try {
                	HttpURLConnection urlConn = (HttpURLConnection)url.openConnection();
                	urlConn.connect();
                	urlConn.disconnect();
                	throw new InstallInvalidOptionsException(CLASSNAME,
								 METHOD,
								 "The dbPort specified, " + port + ", is already in use",
								 "inuse_dbPort_Parm",
								 new String[] { port });
                }
                catch (IOException ioe) {
                	//Port is available and not in use
                }
	       } catch (InstallException ie) {
                   throw ie;
	       } catch (Exception e) {
	    	   	//Any other exceptions will be treated as invalid port number, e.g. a blank or non-numeric port
                InstallerUtil.logMessage(e.toString() + " exception caught verifying specified port");
                throw new InstallInvalidOptionsException(CLASSNAME,
							 METHOD,
							 "The dbPort specified, " + port + ", is not valid: " + e.toString(),
							 "invalid_dbPort_Parm",
							 new String[] { port });
	   }
	}
    }


    /**
    * This method will validate the installLocation
    * @throws InstallException
    */
   private void validateInstallLocation() throws InstallException{
      final String METHOD = "validateInstallLocation";

      String fn = null;
      File f = null;

      try
      {
         fn = new StringBuffer().append(installLocation).append(File.separator).append("test.tmp").toString();

         InstallerUtil.logMessage(new StringBuffer().append("Attempting to create file ").append(fn).toString());

         f = new File(fn);

         // Writing a probe file proves the location can be created and written by this user.
         f.getParentFile().mkdirs();
         f.createNewFile();

         if(!f.exists())
         {
            String[] params = { installLocation, System.getProperty("user.name") };
            throw new InvalidInstallLocationException(CLASSNAME, METHOD,
							    "Invalid install location for this user: " + params[1],
							    "invalid_install_location", params);
         }

         f.delete();
         InstallerUtil.logMessage(new StringBuffer().append("Successfully created file ").append(fn).toString());

      }
      catch(Exception t){
         String[] params = { installLocation, System.getProperty("user.name") };
         throw new InvalidInstallLocationException(CLASSNAME, METHOD, t, "invalid_install_location", params);
      }
   }

   protected void registerServiceAutostart() throws InstallException, IOException, InterruptedException, RegisterCmdFailedException
   {
      final String METHOD = "registerDataBaseAutostart";
      InstallerUtil.logMessage(CLASSNAME, METHOD, "Entry");


      if(instUtil.unixInterp)
      {
         InstallerUtil.logMessage("-- modifyInittab");
          //-- set startup in inittab
         modifyInittab(isInstall);
          //-- modify service file
          InstallerUtil.logMessage("-- modifyServices");
          modifyServices(isInstall);
      }

      if(instUtil.winInterp)
      {
         //-- create the database service
         InstallerUtil.logMessage("-- createDbService");
         instUtil.createService();
      }

      if(instUtil.os400Interp)
      {
         InstallerUtil.logMessage("-- addOS400AutoStartJob");
         addOS400AutoStart();  //-- execute the OS400JobDInstaller
      }

      InstallerUtil.logMessage(CLASSNAME, METHOD, "Exit");
   }

   protected void deregisterServiceAutostart() throws InstallException, IOException, InterruptedException,
    RegisterCmdFailedException,SINotInstalledException{
      deregisterServiceAutostart(false);

   }
   protected void deregisterServiceAutostart(boolean isPre122) throws InstallException, IOException, InterruptedException, RegisterCmdFailedException,SINotInstalledException
   {

      String serviceName = "acsisrv";

      // Releases before 1.2.2 used a different service name.
      if(isPre122) {
        serviceName = "acsidbsrv";
      }

      if(instUtil.winInterp)
      {

        DbService instance = DbService.getInstance(installLocation);
        instance.stopService(serviceName);
        instance.deleteService(serviceName);
        if(!isPre122){
            waitForDataBaseStop();
        }

      }

      if(instUtil.os400Interp)
      {
         removeOS400AutoStart(serviceName);
      }

      if(instUtil.unixInterp)
      {
         modifyInittab(false, isPre122);

         modifyServices(false, serviceName);

      }
   }

   /**
    * Sets the install mode, either local non-root or global root.
    * @return int install mode
    */
   private int setInstallMode() {

      final String METHOD = "setInstallMode";

      // Any failure of the authority check falls back to local mode instead of aborting.
      int mode = -1;

      try {
         validateUserAuthority();
         mode = ALL_USERS_MODE;
      }
      catch(SIException e) {
	InstallerUtil.logMessage(CLASSNAME,
						METHOD,
						"SIException detected will be ignored. " +
						"Assumed Local SI Mode");
	InstallerUtil.logMessage(CLASSNAME, METHOD, e);
         mode = LOCAL_SI_MODE;
      }
      catch(Throwable e) {
	InstallerUtil.logMessage(CLASSNAME, METHOD,
						"Exception detected will be ignored. " +
						"Assumed Local SI Mode");
	InstallerUtil.logMessage(CLASSNAME, METHOD, e);
         mode = LOCAL_SI_MODE;
      }

      System.setProperty("acu.installMode", String.valueOf(mode));
      InstallerUtil.logMessage("setInstallMode: install mode is now set to " + mode);
      return mode;
   }


    /**
     * This method cleans up what SI doesn't need or use any longer
     * related to the installation of SI
     */
   private void cleanupInstall()  {
        cleanupBin();
        cleanupLib();
        cleanupRepos();
   }

   /**
    * Clean up the updated bin files
    */
   private void cleanupBin(){
        File f = new File(installLocation+"/bin");
        String[] s = f.list();

        if ( s!= null && s.length > 0) {
            for (int i=0; i<s.length; i++) {
                // Service start scripts are removed from local installs, which run no service.
                if ((LOCAL_SI_MODE == installMode) && (s[i].toLowerCase().startsWith("acsisrv") || s[i].toLowerCase().startsWith("qacustrdb"))) {
                  instUtil.removeFile(new File(f,s[i]));
                }
            }
        }
   }

   /**
    * Clean up the updated lib files
    */
   private void cleanupLib(){
        File f = new File(installLocation+"/lib");
        String[] s = f.list();

        // DLLs are removed on non-Windows installs.
        if (!instUtil.winInterp && (s!= null && s.length > 0)) {
            for ( int i=0; i<s.length; i++) {
                if (s[i].toLowerCase().endsWith(".dll"))
                  instUtil.removeFile(new File(f,s[i]));
            }
        }
   }

   private void cleanupRepos(){
        File f = new File(installLocation+"/repos");

        String[] s = f.list();
        if ( s!= null && s.length > 0) {
            for ( int i=0; i<s.length; i++) {
                // .nfs files are NFS leftovers from deleted but still open files.
                if (s[i].startsWith(".nfs")) {
                  instUtil.removeFile(new File(f,s[i]));
                }
            }
        }
   }

   ////////////////// Common Private Methods //////////////

   private void initializeInstallSteps(){
      if(operationSteps == null) {
        operationSteps = new ArrayList();
      }
      operationSteps.addAll(operationSteps);

      if(installOptions.getJreSource()!=null && siNotInstalled){
              operationSteps.add("copyJre");
      }

      if(LOCAL_SI_MODE == installMode) {
         operationSteps.add("validateInstallLocation");
         operationSteps.add("validateDiskSpace");
         operationSteps.add("unzipFiles");
         operationSteps.add("buildAddlDirs");
         operationSteps.add("modifyProperties");
         operationSteps.add("setDBInstalledProperties");
         operationSteps.add("modifyScripts");
         operationSteps.add("modifyFilePermissions");
         operationSteps.add("registerTouchpoints");
         operationSteps.add("registerCollectors");
         operationSteps.add("registerSI");
         operationSteps.add("cleanupInstall");
      }else{
         operationSteps.add("validateInstallLocation");
         operationSteps.add("validateDiskSpace");
         operationSteps.add("unzipFiles");
         operationSteps.add("buildAddlDirs");
         operationSteps.add("modifyProperties");
         operationSteps.add("setDBInstalledProperties");
         operationSteps.add("modifyScripts");
         operationSteps.add("modifyFilePermissions");
         operationSteps.add("registerServiceAutostart");
         operationSteps.add("waitForDataBaseStart");
         operationSteps.add("registerTouchpoints");
         operationSteps.add("registerCollectors");
         operationSteps.add("scheduleCollectors");
         operationSteps.add("registerSI");
         operationSteps.add("cleanupInstall");
      }
      //set installerEvent steps
      installerEvent.setCompletedOperations(0);
      installerEvent.setTotalOperations(operationSteps.size());
   }

  /**
   * Initializing upgrading steps
   */
   private void initializeUpgradeSteps() {
      if(operationSteps == null) {
        operationSteps = new ArrayList();
      }
      operationSteps.addAll(operationSteps);
      //-- ensure upgrading target is installed successfully
      operationSteps.add("validateCurrentInstall");
      //-- save previous configuration
      operationSteps.add("savePreviousConfigInfo");
      //-- upgrade
      operationSteps.add("upgradeSI");
      operationSteps.add("registerSI");

   }
   /**
    * Initializes remove steps
    */
  private void initializeRemoveSteps() {
    if(operationSteps == null) {
        operationSteps = new ArrayList();
      }
      operationSteps.addAll(operationSteps);

      if (LOCAL_SI_MODE == installMode) {
         operationSteps.add("validateInstallLocation");
         operationSteps.add("removeCommonLocation");
         operationSteps.add("removeInstallLocation");
      }else{
         operationSteps.add("validateInstallLocation");
         operationSteps.add("unscheduleCollectors");
         operationSteps.add("deregisterServiceAutostart");
         operationSteps.add("removeCommonLocation");
         operationSteps.add("removeInstallLocation");
      }
      //set installerEvent steps
      installerEvent.setCompletedOperations(0);
      installerEvent.setTotalOperations(operationSteps.size());
   }

  /**
   * This method logs the next event to be executed
   */
   private void logNextEvent(){
      // Without a step list, nothing is logged.
      if(operationSteps == null) {
        return;
      }
      // The next step name is the one indexed by the completed count, so each logNextEvent must be
      // followed by commonEventActions to keep them in step.
      if(operationSteps.size() > installerEvent.getCompletedOperations())
          InstallerUtil.logMessage(new StringBuffer()
              .append("** ")
              .append((String)operationSteps.get(installerEvent.getCompletedOperations()))
              .toString());
      else  InstallerUtil.logMessage("** No more events exist to be logged");
   }

  /**
   * This method publish installer event to any registered InstallerListener
   */
   private void commonEventActions(){
      if(installerEvent != null && installerListener != null){
         installerEvent.incrementCompletedOperations();
         installerListener.installerEventOccurred(installerEvent);
      }
   }

   private void registerSI() throws InterruptedException, IOException
   {
      registerSI("/dat/descriptors/SI_packagedIU.xml", false);
   }

   /**
    * This method will register the Solution Install Packaged IU
    * by running manageIU from a temporary script.
    * @exception InterruptedException,IOException
    */
   protected void registerSI( String packagedName, boolean isUpdate ) throws InterruptedException, IOException
   {
      final String METHOD = "registerSI";
      InstallerUtil.logMessage(CLASSNAME, METHOD, "Entry packageName=" + packagedName);

      StringBuffer stdOut = new StringBuffer();
      StringBuffer stdErr = new StringBuffer();
      StringBuffer setenv = new StringBuffer();

      String command = new StringBuffer().append(installLocation)
                                        .append("/bin/manageIU")
                                        .toString();
      String iUDD = new StringBuffer().append(installLocation).append(packagedName).toString();
      String header = "";
      File tmpFile = new File(System.getProperty("java.io.tmpdir"));

      PrintWriter pw = null;

      if(instUtil.winInterp) {
        header = "@ECHO ON";
        tmpFile = new File(tmpFile, "registerSI.bat");
        setenv  = new StringBuffer().append("call \"").append(commonLocation).append("/setenv.cmd\"");
        command = new StringBuffer().append(command).append(".bat").toString();
      } else {
        header = "#!/bin/sh";
        tmpFile = File.createTempFile("registerSI", ".sh");
        // The script must be executable before it is written and run. The writer below appends to
        // the new temp file.
        instUtil.exec(new String[] {"chmod", "755", tmpFile.toString()}, stdOut, stdErr, null);
        setenv  = new StringBuffer().append(". ").append(commonLocation).append("/setenv.sh");
        command = new StringBuffer().append(command).append(".sh").toString() ;
      }

      try {
         StringBuffer registerCommand = new StringBuffer().append("\"").append(command);

          //register for jar update
         if(isUpdate) {
            registerCommand = registerCommand.append("\" -o update -r test ")
                                             .append("-p \"").append(iUDD)
                                             .append("\"");
         } else {
            //register for fresh install
            registerCommand = registerCommand.append("\" -o create -r test ")
                                             .append("-p \"").append(iUDD)
                                             .append("\"");
         }
         pw = new PrintWriter(new FileWriter(tmpFile.toString(), true));
         pw.println(header);
         pw.println(setenv);
         pw.println(registerCommand.toString());
      }catch (Exception e) {
          InstallerUtil.logMessage(CLASSNAME, METHOD, "Failed creating registerSI script for SI Registration.");
          return;
      }finally {
         try {
            if (pw != null) pw.close();
         } catch (Exception e) {}
      }

      String[] args = { tmpFile.toString() };
      int retVal = instUtil.exec(args, stdOut, stdErr, null);

      // A registration failure is logged only; install continues.
      if(retVal > 0) {
        InstallerUtil.logMessage(CLASSNAME, METHOD, "SI Registration failed. Reture Code = " + retVal);
      }

      InstallerUtil.logMessage("Standard Output: " + stdOut);
      InstallerUtil.logMessage("Standard Error: " + stdErr);

      tmpFile.deleteOnExit();
      InstallerUtil.logMessage(CLASSNAME, METHOD, "Exit");
   }

    /**
     * This method stops the data base service
     * @throws Exception
     */
   protected void stopService() throws Exception {
       stopService(false);
   }


   protected void stopService(boolean isPre122) throws Exception {
   		final String WIN = "Windows";
   		final String OS400 = "OS/400";
   		//-- detect if running on windows platform
   		boolean winInterp = false;
   		String os = System.getProperty("os.name");
   		// Windows is detected here from os.name, without instUtil, since stopDB and changePassword
   		// can call this on a minimal installer.
   		if(os.indexOf(WIN)!=-1) {
                    winInterp = true;
         }
           if(winInterp){
            //-- use the DbService to stop the service
            DbService instance = DbService.getInstance(installLocation.replace('/','\\'));
			String serviceName = "acsisrv";
			if(isPre122){
				 serviceName =  "acsidbsrv";
			}
			instance.stopService(serviceName);
           }else if(os.indexOf(OS400)!=-1){//-- run the OS400JobDInstaller to stop the service
            execSICmd("com.ibm.ac.si.install.OS400JobDInstaller", new String[] { "-s", installLocation, "srvMig" } );
           }else {
               if(isPre122){
                    String[] args = { new StringBuffer().append(installLocation).append(File.separator)
                                   .append("bin").append(File.separator)
                                   .append("startdb.sh").toString(), "-stop"};
                   instUtil.exec(args, null, null, null);
               }else{
                     String[] args = { new StringBuffer().append(installLocation).append(File.separator)
                                  .append("bin").append(File.separator)
                                  .append("acsisrv.sh").toString(), "-stop"};
                  instUtil.exec(args, null, null, null);
               }

            }
    	}

    protected void startService() throws Exception {
        startService(false);
    }

    protected void startService(boolean isOLD_acsiDB_Service) throws Exception {
        final String WIN = "Windows";
        final String OS400 = "OS/400";
        //-- detect if running on windows platform
        boolean winInterp = false;
        String os = System.getProperty("os.name");
        if(os.indexOf(WIN)!=-1) {
                winInterp = true;
        }
        if(winInterp){
       		//-- use the DbService to start the service
    		DbService instance = DbService.getInstance(installLocation.replace('/','\\'));
    		String serviceName = "acsisrv";
    		if(isOLD_acsiDB_Service){
    			 serviceName =  "acsidbsrv";
    		}
    		instance.startService(serviceName);
	    }else if(os.indexOf(OS400)!=-1){
            Runtime.getRuntime().exec("system STRTCPSVR *ACSI");
        }else{
            if(isOLD_acsiDB_Service){
                String[] args = { new StringBuffer().append(installLocation).append(File.separator)
                    .append("bin").append(File.separator)
                    .append("startdb.sh").toString(), "-start"};
                instUtil.exec(args, null, null, null);
            }else{
                String[] args = { new StringBuffer().append(installLocation).append(File.separator)
                    .append("bin").append(File.separator)
                    .append("acsisrv.sh").toString(), "-start"};
                instUtil.exec(args, null, null, null);
            }
        }
        try {
            // Gives the service a moment to start before callers proceed.
            Thread.sleep(1000);
        } catch (Exception ex) {}
    }

   /**
    * Sets a property in repos/derby.properties
	*/
   private void setDBInstalledProperty(String name, String value)
                      throws IOException, SINotInstalledException
                      {

	String fileName = installLocation + File.separator + DB_DIR + File.separator + "derby.properties" ;
	FileInputStream fi = new FileInputStream(fileName);
	NLSProperties dbProp = new NLSProperties();
	dbProp.load(fi);
	dbProp.setProperty(name, value);
	fi.close();
	PrintWriter pw = new PrintWriter(new FileWriter(fileName));
	dbProp.store(pw, null);
	}

  private String encrypt(String value) {
    // xor-encode the value, base64-encode the result and prefix it with [xor]
    // XOR key (placeholder)
    byte[] key = { 0, 0, 0, 0, 0, 0, 0, 0 };
    String xorTag = "[xor] ";

   String jarFilePath  = new StringBuffer()
        .append(installLocation).append(File.separator)
        .append("lib").append(File.separator)
        .append("xercesImpl.jar").toString();
    String encryptedpw = value;

    try {
          // do the xor encoding
          byte[] bytes = value.getBytes();
          DBAuthenticationUtil.doXor(bytes,key);

          // do the base64 encoding
          Class byteClass    = bytes.getClass();
          Class base64       = null;
          base64       = loadClass("org.apache.xerces.impl.dv.util.Base64", jarFilePath);
          Method encodeMethod = base64.getMethod("encode",new Class [] {byteClass});
          encryptedpw = new StringBuffer()
                .append(xorTag)
                .append((String) encodeMethod.invoke(null,new Object[]{bytes})).toString();
    } catch (Exception e) {
        InstallerUtil.logMessage("Exception detected. Value is not encrypted");
        InstallerUtil.logMessage(e);
    }
    return encryptedpw;
  }

  private String decrypt(String value) {
    // if the [xor] prefix is found, base64-decode and xor-decode the value
    String xorTag = "[xor] ";

    String jarFilePath  = new StringBuffer()
        .append(installLocation).append(File.separator)
        .append("lib").append(File.separator)
        .append("xercesImpl.jar").toString();

    String decryptedValue = value;
    // Values without the "[xor] " prefix are returned unchanged. Decode failures also return the
    // input unchanged.
    if (value.startsWith(xorTag)) {
       try {
          // do the base64 decode operation
          Class base64       = null;
          base64       = loadClass("org.apache.xerces.impl.dv.util.Base64", jarFilePath);
          Method decodeMethod = base64.getMethod("decode",new Class [] {value.getClass()});
          byte[] bytes = (byte[]) decodeMethod.invoke(null,
                                new Object[]{value.substring(xorTag.length())});

          // decode thru XOR and convert it to string
          DBAuthenticationUtil.doXor(bytes, ENCRYPT_KEY);
          decryptedValue = new String(bytes);
       } catch (Exception e) {
       }
    }
    return decryptedValue;
  }

  private static Class loadClass(String classname, String jarFilePath) throws Exception{
      Class classObject = null;

      // Base64 is taken from the installed xercesImpl.jar, so encrypt and decrypt need
      // installLocation set and that jar present. On failure encrypt returns the plain value.
      URL [] urls = { (new File(jarFilePath)).toURL() };
      URLClassLoader classLoader = new URLClassLoader(urls);
      classObject = classLoader.loadClass(classname);

      return classObject;
  }

  /**
   *
   * @return boolean globalSIInstalled
   */
  private boolean isGlobalSIInstalled() {
    boolean globalSIInstalled = true;

    String origMode = System.getProperty("acu.installMode");
    String origCommonLocation = commonLocation;
    boolean origSiNotInstalled = siNotInstalled;
    try {
        // Forces global mode and clears the cached properties so that the lookups read the global
        // ACUApplication.properties.
        System.setProperty("acu.installMode", String.valueOf(ALL_USERS_MODE));
        siNotInstalled = false;
        commonLocation = null; //set to load to globalcommon location
        installedProps = null;
        System.setProperty("acu.commonLocation", "");
        installedVersion = getInstalledProperty("acu.version");
        installedCompatVersions = getInstalledProperty("acu.compatibleVersions");
        installLocation = getInstalledProperty("acu.installLocation");

    }catch(SINotInstalledException e) {
        globalSIInstalled = false;
    }
    // State is restored only on failure. On success the global SI's location, version and
    // properties stay loaded for the caller.
    if(!globalSIInstalled){
        //restore to LOCAL
        System.setProperty("acu.installMode", origMode);
        commonLocation = origCommonLocation;
        System.setProperty("acu.commonLocation", commonLocation);
        instUtil.setCommonLocation(commonLocation);
        siNotInstalled = origSiNotInstalled;
    }

    return globalSIInstalled;

  }

   private static String searchForJreSource(File searchRoot)
   {
      final String METHOD = "searchForJreSource";

      String[] s = searchRoot.list();

      File f1 = null;
      File f2 = null;
      File match = null;

      String jreSuffix1 = new StringBuffer().append(File.separator).append("bin").toString();
      String jreSuffix2 = new StringBuffer().append(File.separator).append("lib").append(File.separator).append("ext").toString();

      if ( s!= null && s.length > 0)
      {
         for ( int i=0; i < s.length; i++)
         {
            f1 = new File(searchRoot, new StringBuffer().append(s[i]).append(jreSuffix1).toString());
            f2 = new File(searchRoot, new StringBuffer().append(s[i]).append(jreSuffix2).toString());

            if (f1.isDirectory() && f2.isDirectory())
            {
               String[] t = f1.list();

               // A candidate counts as a JRE when bin and lib/ext exist and bin holds a file
               // starting with "java"; the first match wins.
               for (int j=0; j<t.length; j++)
               {
                  if (t[j].startsWith("java"))
                  {
                     match = new File(searchRoot, s[i]);
                     InstallerUtil.logMessage(new StringBuffer().append("searchForJreSource: located the following jre home, ").append(match.toString()).toString());
                     return match.toString();
                  }
               }
            }
         }
      }
      return null;
   }

   /**
    * This method is called to stop the database
    */
   public static void stopDB()  throws Exception{
      try{
         SIInstaller inst = new SIInstaller();
         inst.installLocation = inst.getInstalledProperty("acu.installLocation");
         inst.stopService();
         try{
            Thread.sleep(1000);
         }catch(Exception ex){
         }
      }finally{
         InstallerUtil.closeLog();
      }
   }

   /**
    * This method is called to stop the database of the SI installed in the given install mode
    * (0 for all users, 1 for the local SI of this user)
    */
   public static void stopDB(int mode) throws Exception{
      System.setProperty("acu.installMode", String.valueOf(mode));
      stopDB();
   }

   /**
    * This method is called to start the database of the SI installed in the given install mode
    * (0 for all users, 1 for the local SI of this user)
    */
   public static void startDB(int mode) throws Exception{
      System.setProperty("acu.installMode", String.valueOf(mode));
      startDB();
   }

   public static void startDB() throws Exception{
      try{
         SIInstaller inst = new SIInstaller();
         inst.installLocation = inst.getInstalledProperty("acu.installLocation");
         inst.startService();
      try {
        Thread.sleep(1000);
      } catch (Exception ex) {}
      } finally {
         InstallerUtil.closeLog();
      }
   }

   /**
    *
    * @param inst
    * @throws InstallFailedException
    */
   private void modifyServices(boolean inst) throws InstallFailedException
   {
	   modifyServices(inst, "acsisrv");
   }


   /**
    * Adds or removes the service entry in /etc/services.
    *
    * @param inst
    * @param serviceName
    * @throws InstallFailedException
    */
   private void modifyServices(boolean inst, String serviceName)
                   throws InstallFailedException
   {
      final String METHOD = "modifyServices(boolean String)";
      InstallerUtil.logMessage(CLASSNAME, METHOD, "Entry ServiceName=" + serviceName);

      String siDBServiceStr1 = serviceName;
      String siDBServiceStr2 = "/tcp    # ACSI Service";
      File servicesFile = new File("/etc/services" );

      try
      {
         if (!servicesFile.exists())
         {
	    System.out.println(MSG_HELPER.getMessage("filePermissionModifyFailed"));
            throw new IOException(MSG_HELPER.getMessage("filePermissionModifyFailed"));
	 }

	 RandomAccessFile brf = new RandomAccessFile(servicesFile, "rw");
	 StringBuffer rafContent = new StringBuffer((int)brf.length());

	 long currPosition = 0;
	 long prevPosition = 0;

	 if (inst)
	 {
            String dbport = getDBPortConfigured();
	    String siDBService = new StringBuffer().append(siDBServiceStr1).append("   ")
                                                   .append(dbport).append(siDBServiceStr2).toString();

	    String line = null;

	    // On install, an existing entry for the service is blanked with spaces in place, and a
	    // fresh entry is appended at the end.
	    while( (line = brf.readLine()) != null)
	    {
	       currPosition = brf.getFilePointer();

	       if (line.startsWith(siDBServiceStr1))
	       {
		  //-- Remove the line by truncating it
		  brf.seek(prevPosition);
		  //-- write spaces first over the line
		  for (int i = 0; i < line.length(); i++) {
		     brf.writeBytes(" ");
                  }

	          brf.writeBytes("\n");
               }

	       prevPosition = currPosition;
            }

	    brf.writeBytes("\n");
	    brf.writeBytes(siDBService);
	    brf.writeBytes("\n");
	    brf.close();
	 }
	 else
	 {
	    String line = null;

	    while((line = brf.readLine()) != null)
	    {
	       if (line.startsWith(siDBServiceStr1))
               {
               }
	       else
	       {
		  rafContent.append(line);
		  rafContent.append("\n");
	       }
	    }

	    // On removal, the file is rewritten from the start without the service lines and truncated
	    // to the new length.
	    brf.seek(prevPosition);
	    brf.writeBytes(rafContent.toString().trim());
	    brf.setLength(rafContent.toString().trim().length());
         }

         brf.close();
     }
     catch (Exception e) {
	InstallerUtil.logMessage(e);
	throw new InstallFailedException(CLASSNAME, METHOD, e, "modifyservicesFailed");
     }

     InstallerUtil.logMessage(CLASSNAME, METHOD, "Exit");
   }

   /**
    * Upgrades the global SI through the upgrade service.
    * @return SIInstallResultImpl
    * @throws InstallException
    */
   private SIInstallResultImpl upgradeViaService() throws InstallException  {

      final String METHOD = "upgradeViaService";
      InstallerUtil.logMessage("Install calls upgrader");
      UpgradeProxy up = new UpgradeProxy();
      InstallerUtil.logMessage("Instantiated UpgradeProxy");
      SIInstallResultImpl result =  new SIInstallResultImpl(1, installLocation);
      try{
         result = up.upgrade(new String[] {"-sipath", installLocation, "-jarurl", installPackage});
         InstallerUtil.logMessage("returned proxy.upgrade");
        return result;
      } catch (InstallException ie) {
            throw ie;
      }
      catch(Throwable e){
            throw new InstallFailedException(CLASSNAME, METHOD, e, "installationFailed");
      }

   }

    //-- runs the database migration with a class loader on the SI classpath
    protected void migrateDB() throws InstallException {

      final String METHOD = "migrateDB";

      try {

          String newcp = instUtil.getClassPath();
          defLdr = Thread.currentThread().getContextClassLoader();
          // A fresh loader is created for each migration; the properties view is reused once
          // built.
          trlLdr = new SINoExecProcessLoader(newcp);

	  Thread.currentThread().setContextClassLoader(trlLdr);

        if (trlProp == null) {
            defProp = System.getProperties();
            trlProp = new Properties(defProp);
            addPropertiesForGetWinArgs(trlProp);
        }

        System.setProperties(trlProp);

        try {
        Class targetClass = trlLdr.findClass("com.ibm.ac.si.ap.service.persistence.impl.PersistenceServiceImpl");
        Method mtd = targetClass.getDeclaredMethod("migrateDBTo121_5", null);
        mtd.setAccessible(true);
        mtd.invoke(null, null);
    }  catch (Throwable e) {
            InstallerUtil.logMessage(CLASSNAME, METHOD, "Unexpected exception detected: ");
            InstallerUtil.logMessage(CLASSNAME, METHOD, e);
            throw new InstallException(e);
    }
     } catch (IOException ioe) {
         throw new InstallException(ioe);
     } finally {

            // restore to origin VM
            System.setProperties(defProp);
            Thread.currentThread().setContextClassLoader(defLdr);
     }
   }

   /**
    * Running this class directly removes the acsisrv entry from /etc/services.
    */
   public static void main(String[] args) throws Exception {
      SIInstaller siInst = new SIInstaller();
      try {
          siInst.modifyServices(false);
      } finally {
        InstallerUtil.closeLog();
      }
   }
}
