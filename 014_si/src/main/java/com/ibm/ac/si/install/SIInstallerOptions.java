package com.ibm.ac.si.install;

import com.ibm.ac.si.util.ScheduleOptions;

import java.io.File;

/**
 * Stores the user options describing how SI is configured at installation time.
 */
public class SIInstallerOptions
{
    /** Legal copyright notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /** DB user (that will also be configured as SI server user) */
    private String dbUser = null;

    /** DB password */
    private String dbPasswd = null;

    /** DB port */
    private String dbPort = null;

    /** SI Java home directory */
    private String siJavaHome = null;

    /** Path to JRE install image */
    private String  jreSource = null;

    /** Path to existing JRE top level directory */
    private String  jreTopLevelDir = null;

    /** Set to TRUE if the installer is to be run in "non-root
      * upgrade mode" */
    private boolean nonRootUpgradeOnly = false;

    /** Set to TRUE if the installer is to forcibly remove SI */
    private boolean forceRemoval = false;
    
    /** Set to TRUE if the installer will forcibly install a JRE */
    private boolean forceJRE = false;

    /** Set to TRUE to scan SI jar files for keywords */
    private boolean fileScan = true;
    
    /** Determine what install will include */
    private int installedComponentsMask = SIInstallerOptions.SI_COMPONENT | SIInstallerOptions.TOUCHPOINT_COMPONENT;

    /** DB backup schedule **/
    private ScheduleOptions backupSchedule = null;

    /** DB backup filepath **/
    private String backupFilePath = null;

    /** SI Touchpoint mrid **/
    private String touchpointMRID = DEFAULT_MRID;

    /** SI Touchpoint endpoint reference **/
    private String touchpointEPR = DEFAULT_EPR_ADDRESS;

    /** SI Touchpoint uri **/
    private String touchpointURI = DEFAULT_URI;

    /** SI Touchpoint displayName **/
    private String touchpointDisplayName = DEFAULT_DISPLAY_NAME;
    
    /** Installation path for install/update **/
    private String destinationPath;
    
    /** when true, only return SI message results, and not the install/update/remove
     *  results for individual components.
     */
    private boolean returnSIResultsOnly = false;
    
    /** When true, user that is running installer is to be saved as SI server user in ACU as well **/
    private final boolean savedDBUserInACU = true;

    /** When true, the net driver is to be used for the database. */
    private final boolean useNetDriver = true;

    /*
     * Getter methods
     */
    protected boolean getUseNetDriver(){
        // Always true, because useNetDriver is final and initialised to true.
        return useNetDriver;
    }
    public boolean getForceRemoval(){
        return forceRemoval;
    }

    public String getDBUser() {
        return dbUser;
    }

    public String getDBPasswd() {
        return dbPasswd;
    }

    public String getPort() {
        return dbPort;
    }

    public boolean getFileScan() {
        return fileScan;
    }

    /**
     * Always true, because savedDBUserInACU is final and initialised to true.
     */
    protected boolean getSavedDBUserInACU() {
        return savedDBUserInACU;
    }

    public String getSIJavaHome() {
        return siJavaHome;
    }

    public String getJreSource() {
        return jreSource;
    }

    public String getJreTopLevelDir() {
        return jreTopLevelDir;
    }

    public ScheduleOptions getDBbackupSchedule() {
        return backupSchedule;
    }

    public String getDBbackupScheduleFilepath() {
        return backupFilePath;
    }

    public boolean getNonRootUpgradeOnly() {
        return nonRootUpgradeOnly;
    }
    
    public boolean getForceJRE() {
        return forceJRE;
    }
    
    public boolean getTouchpointOnlyInstall(){
        // True only when the mask equals exactly 0x1. A mask of 0x3 (both components), or 0x1 with
        // any extra bit set, gives false.
        return installedComponentsMask == TOUCHPOINT_COMPONENT;
    }
    
    public int getInstalledComponentsMask(){
        return installedComponentsMask;
    }

    public String getTouchpointMRID(){
        return touchpointMRID;
    }
    public String getTouchpointEPRAddress(){
        return touchpointEPR;
    }
    public String getTouchpointURI(){
        return touchpointURI;
    }
    public String getTouchpointDisplayName(){
        return touchpointDisplayName;
    }
    
    public String getDestinationPath(){
        return destinationPath;
    }
    
    public boolean getReturnSIResultsOnly(){
      return returnSIResultsOnly;
    }

    /*
     * Setter methods
     */

    protected void setDBUser(String userName) {
        // Protected, unlike most setters, so only this package or subclasses can set the database
        // user and password.
        dbUser = userName;
    }

    protected void setDBPasswd(String password) {
        dbPasswd = password;
    }

    public void setPort(String port) {
        dbPort = port;
    }

    public void setSIJavaHome(String javaHome) {
        siJavaHome = javaHome;
    }

    public void setFileScan(boolean scanFile) {
        fileScan = scanFile;
    }

    public void setForceJRE(boolean force) {
        forceJRE = force;
    }
    
    /**
     * The schedule and the file path are always replaced together; passing null for either clears
     * that part of the backup settings.
     */
    public void scheduleDBbackup(ScheduleOptions scheduleOptions, String filePath) {
        backupSchedule = scheduleOptions;
        backupFilePath = filePath;
    }

    public void setJreSource(String aJreSource) {
        // Only a single trailing File.separatorChar is dropped, so "/opt/jre/" becomes "/opt/jre"
        // but "/opt/jre//" keeps one separator. An empty string is stored as is, and a null
        // argument throws NullPointerException here.
        char[] jreSourceArray = aJreSource.toCharArray();
        int length = jreSourceArray.length;
        if (length > 0 && jreSourceArray[length - 1] == File.separatorChar) {
          jreSource = new String(jreSourceArray, 0, length - 1);
        } else {
          jreSource = aJreSource;
        }
    }

    public void setJreTopLevelDir(String aJreSource) {
        // Same trimming as setJreSource: one trailing File.separatorChar is removed, an empty
        // string is kept, and null throws NullPointerException before the field changes.
        char[] jreSourceArray = aJreSource.toCharArray();
        int length = jreSourceArray.length;
        if (length > 0 && jreSourceArray[length - 1] == File.separatorChar) {
          jreTopLevelDir = new String(jreSourceArray, 0, length - 1);
        } else {
          jreTopLevelDir = aJreSource;
        }
    }

    public boolean setForceRemoval(boolean isForceRemoval){
        forceRemoval = isForceRemoval;
        // Returns the value just stored, so a caller can set the flag and test it in one
        // expression.
        return isForceRemoval;
    }

    public void setNonRootUpgradeOnly(boolean upgradeOnly) {
        nonRootUpgradeOnly = upgradeOnly;
    }
    
    public void setInstalledComponentsMask(int mask) throws InstallException {
        // A mask must include at least one of the two component bits. Bits outside
        // TOUCHPOINT_COMPONENT and SI_COMPONENT are not rejected, so 0x4 throws but 0x5 is
        // accepted and stored as given.
        if((mask & TOUCHPOINT_COMPONENT) == 0 && (mask & SI_COMPONENT) == 0 ){
            throw new InstallException();
        }    
        // Reached only after the check passes, so a rejected mask leaves the previous value in
        // place.
        installedComponentsMask = mask;
    }


    /* Property names and default values for the installed touchpoint and components */
    public static final String INSTALL_MODE_PROPNAME="acu.installMode";
    public static final String INSTALL_TP_MRID="acu.installedTouchpointMRID";
    public static final String INSTALL_TP_EPR_ADDRESS="acu.installedTouchpointEPRAddress";
    public static final String INSTALL_TP_URI="acu.installedTouchpointURI";
    public static final String INSTALL_TP_DISPLAY_NAME="acu.installedTouchpointDisplayName";
    public static final String INSTALLED_COMPONENTS_MASK="acu.installedComponentsMask";
    /**
     * These are bit flags combined with |, so each new component needs its own unused bit, and the
     * mask checks above test them with &.
     */
    public static final int TOUCHPOINT_COMPONENT = 0x1;
    public static final int SI_COMPONENT = 0x2;
    public static final String DEFAULT_MRID="mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System";
    public static final String DEFAULT_EPR_ADDRESS="sijava:com.ibm.ac.si.os.OperatingSystem";
    /**
     * The $(acu.installLocation) token is left unexpanded in this class; whatever reads the URI
     * must substitute it.
     */
    public static final String DEFAULT_URI="file://$(acu.installLocation)/wsdl/OperatingSystemManageabilityTPJavaServices.wsdl";
    public static final String DEFAULT_DISPLAY_NAME="Operating System Touchpoint";
    /**
     * Evaluates to 0x3. The field initializer for installedComponentsMask repeats the same
     * expression, so both must be changed together to keep the default consistent.
     */
    public static final int DEFAULT_INSTALLED_COMPONENTS_MASK=SIInstallerOptions.SI_COMPONENT | SIInstallerOptions.TOUCHPOINT_COMPONENT;
    public void setTouchpointMRID(String touchpointMRID) {
        this.touchpointMRID = touchpointMRID;
    }
    public void setTouchpointURI(String touchpointURI) {
        this.touchpointURI = touchpointURI;
    }

    public void setTouchpointEPR(String touchpointEPR) {
        this.touchpointEPR = touchpointEPR;
    }

    public void setTouchpointDisplayName(String touchpointDisplayName) {
        this.touchpointDisplayName = touchpointDisplayName;
    }
    
    public void setDestinationPath(String destinationPath) {
      this.destinationPath = destinationPath;
    }
    
    public void setReturnSIResultsOnly(boolean returnSIResultsOnly) {
      this.returnSIResultsOnly = returnSIResultsOnly;
    }
}
