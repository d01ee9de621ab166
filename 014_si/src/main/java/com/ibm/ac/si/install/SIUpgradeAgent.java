package com.ibm.ac.si.install;

import com.ibm.ac.si.runtime.lock.LockUtil;
import com.ibm.ac.si.service.ACSIServiceException;
import com.ibm.ac.si.service.ACSIServiceManagerBootstrap;

import java.io.IOException;

/**
 * This object is used internally by the SIInstaller class when
 * upgrading the SI. It works by:
 * 
 * 1- stop the service
 * 
 * 2- upgrade the SI (delegate upgrade work to an existing object)
 * 
 * 3- start the service
 * 
 * 4- register the new SI version repository
 * 
 * 
 */
public class SIUpgradeAgent {
    /**
     * copyright message.
     */
    final static String COPYRIGHT_NOTICE="(C)Copyright IBM Corp. 2003, 2005";
    
    /**
     * the singleton instance of this class.
     */
    private static SIUpgradeAgent upgradeAgent=null;
    
    /**
     * the first version in which the service is controlled through the service bootstrap.
     */
    private static final String VersionACSI_SERVICE_SUPPORTED = "1.2.1.10"; 
    
    /**
     * the path to the si package xml file for this SI.
     */
    final String SI_PACKAGE_FILE="/dat/descriptors/SIUpgrade_packagedIU.xml";
    
    /**
     * the lockid that was assigned to the holder of a lock on the upgraded
     * product. We must relinquish this lock after upgrading and once the
     * product has been restarted.
     */
    private static String lockID;

    /**
     * whether the upgrade was started from the server.
     */
    private static boolean fromServer;    
    
    /**
     * Class name used as the source label in log messages.
     */
    private static final String CLASS="SIUpgradeAgent";

    /**
     * returns the upgrade agent instance.
     * @param inlockID id of the lock holding this product.
     * @param upgradeFromServer whether the upgrade was started from the server.
     * @return the (singleton instance of the agent).
     */
    static SIUpgradeAgent upgradeAgent(String inlockID, boolean upgradeFromServer) {
        // The lock ID and fromServer flag are taken only on the first call; later calls get the
        // same agent and their arguments are ignored.
        if(upgradeAgent==null) {
            upgradeAgent=new SIUpgradeAgent();
            lockID=inlockID;
            fromServer=upgradeFromServer;
        }
        return upgradeAgent;
    }
    
    /**
     * upgrades the installed SI to the new version.
     * 
     */
    protected void upgrade(String currentVersion, String newVersion, InstallerUtil installUtil) throws com.ibm.ac.si.install.InstallException {
        // Order matters: stop the service, copy the files, start it again, release the lock, then
        // register the new version.
        final String METHOD = "upgrade";
        InstallerUtil.logMessage(CLASS, METHOD,"Entry, currentVersion: " + currentVersion + " newVersion: " + newVersion );
        
        try {
            // get the install location
            String siPath = installUtil.getSiInstaller().getInstalledProperty("acu.installLocation");

            boolean oldDBServiceSupported = false;

            // versions older than VersionACSI_SERVICE_SUPPORTED need the old service methods.
            oldDBServiceSupported = (SIInstaller.compareVersions(currentVersion,VersionACSI_SERVICE_SUPPORTED) < 0)?true:false;
  
 
            // The service is only stopped and restarted when winInterp is set or the upgrade came
            // from the server.
            if(installUtil.winInterp || fromServer) {
                InstallerUtil.logMessage(CLASS,METHOD,"Stopping Service");
                if (oldDBServiceSupported)
                    installUtil.getSiInstaller().stopService(true);
                else
                    stopService(siPath);
                
                InstallerUtil.logMessage(CLASS,METHOD,"Stopped Service");
            }

	    // upgrade the SI by copying all files to their new locations and
            // overwriting the old files.            
	    new UpgradeSI(installUtil);
                       
	    // update the upgrade file permission to match the install permission
	    installUtil.updateFilePermission();
	    
            // Restart uses the same control path that was used to stop the service.
            if(installUtil.winInterp || fromServer) {
                // start the service 
                InstallerUtil.logMessage(CLASS,METHOD,"Starting Service");
                if (oldDBServiceSupported)
                    installUtil.getSiInstaller().startService(true);
                else
                    startService(siPath);
                
                InstallerUtil.logMessage(CLASS,METHOD,"Service started");                
            }

	    // Release the lock on the product
	    LockUtil.getInstance(null).releaseLock(lockID);
            
            // must register this new version.
            installUtil.getSiInstaller().registerSI(SI_PACKAGE_FILE, true);

            // Older installs also need the version-specific upgrader, run after registration.
            if (oldDBServiceSupported) {

                SIVersionUpgrader verUpg = new SIVersion121V10Upgrader();
                verUpg.upgrade(installUtil);
            }           
        } 
        catch (Exception e) {
            // Any other exception is wrapped so that callers only ever see InstallException.
            if (e instanceof InstallException)
                throw (InstallException)e;
            else
                throw new InstallException(e);
        }
        
        InstallerUtil.logMessage(CLASS, METHOD, "Exit");
    }
    /**
     * Determines if upgrade service is supported with a given version.
     * 
     * @param installedVersion
     * @return
     * @throws InstallException
     */
    protected static boolean isUpgradeServiceSupported(String installedVersion) throws InstallException {
        return (SIInstaller.compareVersions(installedVersion,VersionACSI_SERVICE_SUPPORTED) >= 0)? true : false;
    }
    /**
     * Stops the si service
     * @param siPath to the service
     * @throws ACSIServiceException
     */
    private void stopService(String siPath) throws IOException, ACSIServiceException, InterruptedException {
        String [] args={
                "-sipath", siPath,
                "-stop"
        };

        bootstrapCommand(args);
    }    

    /**
     * Starts the si service
     * @param siPath to the service
     * @throws ACSIServiceException
     */
    private void startService(String siPath) throws IOException, ACSIServiceException, InterruptedException {
        String [] args={
                "-sipath", siPath,
                "-start"
        };

        bootstrapCommand(args);
    }

    /**
     * Runs the service command with the specified arguments.
     * @param args
     * @throws ACSIServiceException
     */
    private void bootstrapCommand(String [] args) throws IOException, ACSIServiceException, InterruptedException {
        // Runs the command on a daemon thread and blocks until it finishes or the bootstrap's
        // maximum wait time ends.
        ACSIServiceManagerBootstrap app = new ACSIServiceManagerBootstrap(args);

        // verify and preprocess the command
        app.prepareArgs();

        // spawn the thread
        Thread t = new Thread(app);
        // A daemon thread does not keep the JVM running if the wait times out.
        t.setDaemon(true);
        t.start();

        // wait for completion
        app.waitForRequestCompletion(app.getMaxWaitTime());
    }
}
