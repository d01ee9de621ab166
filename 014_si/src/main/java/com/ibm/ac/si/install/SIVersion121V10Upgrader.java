/*
 * Upgrades an existing installation: it always migrates the database through the installer. Only
 * in production mode does it then update service file permissions and replace the old service
 * autostart registration with a new one. The InstallerUtil given to upgrade is kept in a field for
 * the private helpers, so they run only after upgrade has set it.
 */
package com.ibm.ac.si.install;

import com.ibm.ac.si.nls.MessageHelper;

public class SIVersion121V10Upgrader implements SIVersionUpgrader {
  static final String COPYRIGHT_NOTICE = "(C)Copyright Examplesoft Ltd. 2003, 2005";

  private static final String CLASS = "SIVersion121V10Upgrader";


  private InstallerUtil installerUtil;

  private static final MessageHelper MSG_HELPER = new MessageHelper(
      "com.ibm.ac.si.nls.BaseMessages");

  public void upgrade(final InstallerUtil instUtil) throws InstallException {
    String METHOD = "upgrade";
    InstallerUtil.logMessage(CLASS, METHOD, "Entry");
    this.installerUtil = instUtil;
    // Migration runs in every mode, before the production check.
    instUtil.getSiInstaller().migrateDB();


    if (instUtil.getSiInstaller().isProductionMode()) {
      upgradeFilePermission();
      upgradeService();
    }
    InstallerUtil.logMessage(CLASS, METHOD, "Exit");
  }


  private void upgradeService() throws InstallException {
    String METHOD = "upgradeService";
    InstallerUtil.logMessage(CLASS, METHOD, "Entry");
    // Deregistration comes first, so the old autostart entry is gone before the new one is
    // registered.
    removeOldDBService();
    addNewACSIService();
    InstallerUtil.logMessage(CLASS, METHOD, "Exit");
  }

  private void removeOldDBService() throws InstallException {
    String METHOD = "removeOldDBService";
    InstallerUtil.logMessage(CLASS, METHOD, "Entry");
    try {
      installerUtil.getSiInstaller().deregisterServiceAutostart(true);
    } catch (Exception e) {
      // An InstallException keeps its own type and message; any other exception is wrapped.
      if (e instanceof InstallException) {
        throw (InstallException) e;
      }
      throw new InstallException(e);
    }
    InstallerUtil.logMessage(CLASS, METHOD, "Exit");
  }

  private void addNewACSIService() throws InstallException {
    String METHOD = "addNewACSIService";
    InstallerUtil.logMessage(CLASS, METHOD, "Entry");
    try {
      installerUtil.getSiInstaller().registerServiceAutostart();
    } catch (Exception e) {
      if (e instanceof InstallException) {
        throw (InstallException) e;
      }
      throw new InstallException(e);
    }
    InstallerUtil.logMessage(CLASS, METHOD, "Exit");
  }

  /**
   * On Unix or OS/400 a positive return value is only logged, and on Windows the return value is
   * only logged. Only a thrown exception stops the upgrade, as filePermissionModifyFailed.
   */
  private void upgradeFilePermission() throws InstallException {
    int retVal = 0;
    String METHOD = "upgradeFilePermission";
    InstallerUtil.logMessage(CLASS, METHOD, "Entry");
    try {
      if ((installerUtil.unixInterp) || (installerUtil.os400Interp)) {
        int retVal1 = installerUtil.updateNonWindowServiceFilePermission();

        if (retVal1 > 0) {
          InstallerUtil.logMessage(CLASS, METHOD, MSG_HELPER
              .getMessage("filePermissionModifyFailed"));
        }
      } else if (installerUtil.winInterp) {
        retVal = installerUtil.updateServiceFilePermission();
        InstallerUtil.logMessage("retVal from cacls = " + retVal);
      }
    } catch (Exception e) {
      throw new InstallException(CLASS, METHOD, e, "filePermissionModifyFailed");
    }
    InstallerUtil.logMessage(CLASS, METHOD, "Exit");
  }
}
