/*
 * Saves installer state before an update and puts it back on rollback. backup() moves the earlier
 * contents of the temporary directory aside to a "_bak" sibling and sets the restore flag. It then
 * copies version.ini, the step registry file, the script folder and each step's fix SQL payload.
 * restore() acts only when that flag is "1". After an abort it puts back version.ini and the
 * moved-aside folder. Otherwise it puts back version.ini and, unless the install reported success,
 * runs each recorded step's Ant uninstall target and undoes its SI registry update in reverse step
 * order. initialize() fills the shared path fields and is called first by both entry points.
 */
package com.ibm.tsiem.mdv.ia.helper;

import com.ibm.ac.si.cm.cli.ManageIUException;
import com.ibm.ac.si.cm.cli.ManageIUInstaller;
import com.ibm.ac.si.nls.SIException;
import com.zerog.ia.api.pub.IAProxy;
import com.zerog.ia.api.pub.InstallerProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 * Backup Helper: Backup the configuration information for installation roll back
 * 
 */
public class Backup {	
	// Backup directory
	private File dirBackup;
	
	/**
	 * Sibling of the backup directory with "_bak" appended; it holds that directory's earlier
	 * contents while backup() reuses it, and restore() copies them back after an abort.
	 */
	private File tmpBackup;
	
	/**
	 * Path of version.ini under the install location; backup() copies from it and restore() copies
	 * back to it.
	 */
	private String fileVersionINI;
	
	/**
	 * Path of the step registry file under the launch directory; it is saved as
	 * fileversion.properties in the backup directory.
	 */
	private String fileVersionProp;
	
	// IA proxy
	private IAProxy proxy;
	
	
	public Backup(IAProxy proxy){
		this.proxy = proxy;
	}
	
	/**
	 * Every path is built from installer variables substituted at call time, so values set by
	 * earlier installer actions are picked up; the fields are unset until this runs.
	 */
	private void initialize() throws IOException {
		dirBackup = new File(proxy.substitute("$IAGLOBAL_MDV_TMP$"));

		tmpBackup = new File(proxy.substitute("$IAGLOBAL_MDV_TMP$") + "_bak");

		fileVersionINI = CheckTools.buildPath(
				proxy.substitute("$IAGLOBAL_TSIEM_installLocation$"),
				ConstantDataManager.VERSION_INI_FILE);

		fileVersionProp = CheckTools
				.buildPath(
						proxy.substitute("$INSTALLER_LAUNCH_DIR$"),
						ConstantDataManager.COI_STEP_FILE_REGISTRY);
	}	

	/**
	 * Backup version.ini file and scripts
	 * @throws InstallAbortException 
	 * @throws IOException 
	 */
	public void backup() throws InstallAbortException, IOException {
		UITools.getLogger().entering(this.getClass().getName(), "backup");
		initialize();
		
		UITools.getLogger().finest("  backup directory=" + dirBackup.getPath());
		

		  try {
			  // Only an existing directory is moved aside; it is then emptied so this run's backup
			  // starts from a blank folder.
			  if(dirBackup.exists()&dirBackup.isDirectory()){
				  UITools.getLogger().finest("  Backing up folder [" + dirBackup.getPath()
							+ "] to [" + tmpBackup.getPath() + "]");
				  FileTools.copyDirectory(dirBackup, tmpBackup);
				  FileTools.cleanDirectory(dirBackup);
			  }
			  
			  // The flag is set before any file is copied, so a copy that fails later still leaves
			  // restore() enabled.
			  proxy.setVariable("$IA_RESTORE_FLAG$", "1");
			  
			  UITools.getLogger().finest("Backing up version.ini file...");
			  
			  File src = new File(this.fileVersionINI);
			  File target = new File(this.dirBackup, "version.ini");
			  
			  UITools.getLogger().finest("  Copying file [" + src.getPath()
						+ "] to [" + target.getPath() + "]");
			  
			  FileTools.copyFile(src, target);
			  
			  //copy $INSTALLER_LAUNCH_DIR$/fileversion.properties to dirBackup/fileversion.properties
			  UITools.getLogger().finest("Backing up fileversion.properties file...");
			  
			  src = new File(this.fileVersionProp);
			  target = new File(this.dirBackup, "fileversion.properties");
			  
			  UITools.getLogger().finest("  Copying file [" + src.getPath() + "] to [" + target.getPath() + "]");
			  FileTools.copyFile(src, target);
			  
			  UITools.getLogger().finest("Backing up installation files...");
			  
			  src = new File(proxy.substitute("$IAGLOBAL_SCRIPT_DIR$"));
			  target = new File(proxy.substitute("$IAGLOBAL_SCRIPT_UNIST_DIR$"));
			  UITools.getLogger().finest("  Copying folder [" + src.getPath() + "] to [" + target.getPath() + "]");				
			  FileTools.copyDirectory(src, target);
			  
			  UITools.getLogger().finest("Backing up fix sql files...");
			  
			  // target = payload uninstall dir/FIXSQL
			  target = new File(proxy.substitute("$IAGLOBAL_PAYLOAD_UNIST_DIR$"),"fixsql".toUpperCase(Locale.ENGLISH));
			  
			  // src = fix sql payload of every step folder
			  File stepRoot = new File(CheckTools.buildPath(proxy.substitute("$INSTALLER_LAUNCH_DIR$"), ConstantDataManager.COI_STEP_ROOT));
			  File[] steps = stepRoot.listFiles();
			  // Only directories are taken as steps, and every step's fix SQL payload is copied
			  // into the same single FIXSQL target.
			  for(File step : steps){
				if(!step.isFile()){
					File srcSQL = new File(CheckTools.buildPath(step.getPath(), ConstantDataManager.COI_STEP_FIX_SQL_PAYLOAD));
					UITools.getLogger().finest("  Copying folder [" + srcSQL.getPath() + "] to [" + target.getPath() + "]");
					FileTools.copyDirectory(srcSQL, target);
				}
			  }
			} catch (IOException ioe) {
				UITools.getLogger().finest("  backup.exception:" + ioe.getMessage());				
				// abortInstall records error level 2 in $IA_ABORT_FLAG$ and throws
				// InstallAbortException, so the exit log below is skipped; restore() later sees
				// the non-zero flag and takes its abort path.
				CheckTools.abortInstall((InstallerProxy)proxy, "mdv.ia.configerror", 2);
			}
		  
		UITools.getLogger().exiting(this.getClass().getName(), "backup");

	}
	
	/**
	 * Restore the backed-up configuration
	 * @throws FileNotFoundException 
	 * @throws SIException 
	 * @throws IOException 
	 * 
	 */
	public void restore() throws FileNotFoundException, SIException, IOException {
		
		UITools.getLogger().finest("Entering: Backup.restore()");
		
		initialize();
		
		// check if the backup directory is set
		String flagRestore = proxy.substitute("$IA_RESTORE_FLAG$");
		// Without the flag from backup() there is nothing saved, so restore does nothing.
		if (!(flagRestore)
				.equals("1"))
		{
			return;
		}
		
		File restoreFrom;
		File restoreTo;
		// Any abort flag other than "0", such as 2 from a failed backup(), takes this path, which
		// puts files back but runs no step undo.
		if (!proxy.substitute("$IA_ABORT_FLAG$").equals(String.valueOf(0)))
		{
			UITools.getLogger().finest("System is aborted, only version.ini backup is needed.");
			try {
				restoreFrom = new File(this.dirBackup, "version.ini");
				
				restoreTo = new File(fileVersionINI);
				
				UITools.getLogger().finest("  Restoring file [" + restoreFrom.getPath() 
				+ "] to [" + restoreTo.getPath() + "]");
				FileTools.copyFile(restoreFrom, restoreTo);
				// The saved copy is removed once it has been put back, so a second restore finds
				// no version.ini to copy.
				restoreFrom.delete();
			} catch (IOException e) {
				UITools.getLogger().finest("Backup.restoring [IOException]" + e.getMessage());
			}
			//Clear backup directory
			UITools.getLogger().finest("  Cleaning backup dir [" + dirBackup.getPath() + "]");
			
			// The backup directory is removed first so that the moved-aside contents replace it
			// rather than mix with this run's saved files.
			FileTools.deleteDirectory(dirBackup);
			
			if (null != this.tmpBackup && tmpBackup.exists()
					& tmpBackup.isDirectory()) {
			
				UITools.getLogger().finest("  Restoring folder [" + tmpBackup.getPath() 
							+ "] to [" + dirBackup.getPath() + "]");
				FileTools.copyDirectory(tmpBackup, dirBackup);
				
				UITools.getLogger().finest("  Cleaning tmp backup dir [" + tmpBackup.getPath() + "]");
				
				FileTools.deleteDirectory(tmpBackup);
			}
		
			return;
		}
		
		// On the normal path a failed version.ini copy is only logged, and step changes are still
		// undone.
		try {
			restoreFrom = new File(this.dirBackup, "version.ini");
			restoreTo = new File(fileVersionINI);
			
			UITools.getLogger().finest("  Restoring file [" + restoreFrom.getPath() 
						+ "] to [" + restoreTo.getPath() + "]");
			
			FileTools.copyFile(restoreFrom, restoreTo);
			restoreFrom.delete();
			
		} catch (IOException e) {
			UITools.getLogger().finest("Backup.restoring [IOException]" + e.getMessage());		
		}
		
		this.undoDEAction();
		
		UITools.getLogger().finest("Exiting: Backup.restore()");
	}
	
	/**
	 * Runs the "uninstall" target of the step's Ant script in the uninstall plan directory; for a
	 * step named "00003_dbsetup", substring(6) gives the script "dbsetup.xml".
	 */
	private void callAntUninstallScript(String stepName) throws IOException{
		UITools.getLogger().entering(this.getClass().getName(), "callAntUninstallScript[" + stepName + "]");	
		String extraAntLib = CheckTools.buildPath(proxy
				.substitute("$INSTALLER_LAUNCH_DIR$"), new String[]{"COI", "lib", "ant-contrib.jar"});
		// The jar is added before the script is parsed, so its classes can be loaded while the
		// script is read and run.
		SystemClassPathHacker.addClass(extraAntLib);
		
		String stepDir = CheckTools.buildPath(
				proxy.substitute("$IAGLOBAL_FIX_UNINSTLOC$"), ConstantDataManager.RUNTIME_COI_PLAN_DIRS) + File.separator + stepName; 
		// the script name is the step name without its 6-character prefix
		String antScript = stepName.substring(6)
				+ ".xml";
		File buildFile = new File(stepDir, antScript);
		Project p = new Project();
		// ant.file and the project helper reference are set before parse so the parsed project
		// knows its own build file and helper.
		p.setUserProperty("ant.file", buildFile.getAbsolutePath());
		p.init();
		ProjectHelper helper = ProjectHelper.getProjectHelper();
		p.addReference("ant.projectHelper", helper);
		helper.parse(p, buildFile);
		
		UITools.getLogger().finest("Excuting uninstall target of ant script[" + buildFile.getPath() + "]");
		// A failing target throws Ant's unchecked BuildException, which leaves this method and
		// restore() before the registry undo for that step.
		p.executeTarget("uninstall");
		
		UITools.getLogger().exiting(this.getClass().getName(), "callAntUninstallScript[" + stepName + "]");
	}
	
	/**
	 * Does not call initialize(); it removes the whole temporary directory, including any saved
	 * version.ini and registry file.
	 */
	public void cleanup(){
		File backupDir = new File(proxy.substitute("$IAGLOBAL_MDV_TMP$"));
		
		UITools.getLogger().finest("Deleting temporary folder [" + backupDir.getAbsolutePath() + "]");

		FileTools.deleteDirectory(backupDir);
	}
	
	/**
	 * Undoes the update that the step's packaged IU made in the SI registry; the restore and the
	 * uninstall call it for each done step, backwards.
	 */
	public void undoDEAction(String stepName) throws SIException, IOException {
		// Uses the same step folder that callAntUninstallScript reads the Ant script from.
		String stepDir = CheckTools.buildPath(proxy
				.substitute("$IAGLOBAL_FIX_UNINSTLOC$"), ConstantDataManager.RUNTIME_COI_PLAN_DIRS)
				+ File.separator + stepName;
		
		String packagedIU = CheckTools.buildPath(stepDir, new String[]{"META-INF",
				"packagedIU.xml"});
		// a step that brings no packaged IU changed nothing in the SI registry
		if (!new File(packagedIU).exists()) {
			return;
		}
		UITools.getLogger().entering(this.getClass().getName(), "undoDEAction[" + stepName + "]");

		UITools.getLogger().finest("MachinePlan - step folder: " + stepDir);
		UITools.getLogger().finest("MachinePlan - packagedIU.xml: " + packagedIU);

		String uuid = DETools.getUUIDFromPackagedIU(packagedIU);
		String version = DETools.getPackageVersionFromPackagedIU(packagedIU);
		String discriminant = proxy
				.substitute(DETools.getDiscriminantFromStep(stepDir));
		UITools.getLogger().finest("MachinePlan - UUID:" + uuid);
		UITools.getLogger().finest("MachinePlan - Installing version:" + version);
		UITools.getLogger().finest("MachinePlan - Descriminant:" + discriminant);

		if (DETools.getPackageVersion(uuid).equals(version)) {
			UITools.getLogger().finest("Start undo [" + stepName + "]..");
			Properties p = new Properties();
			UITools.getLogger().finest("The updated IU will be undone by DE");
			// For UUID "ABC" and version "1.0" this gives "RootIUTypeID[ABC,1.0]".
			String rootIU = "RootIUTypeID[" + uuid
					+ "," + version + "]";
			p.setProperty("operation", "undo");
			p.setProperty("discriminant", discriminant);
			p.setProperty("rootIUTypeID", rootIU);
			
			try {
				UITools.getLogger().finest(p.toString());
				ManageIUInstaller.executeChangeRequest(p);
				
			} catch(ManageIUException e){
				// A failed change request is only logged and printed, so the caller goes on with
				// the remaining steps.
				UITools.getLogger().finest("undoDEAction()[ManageIUException]:" + e.message);
				e.printStackTrace();
			}
			
			UITools.getLogger().finest("Finished undo [" + stepName + "].. ");
		}
		
		UITools.getLogger().exiting(this.getClass().getName(), "undoDEAction[" + stepName + "]");
	}

	
	
	private void undoDEAction() throws FileNotFoundException, IOException, SIException {
		UITools.getLogger().finest("Entering undoDEAction()...");

		// A successful install leaves no step changes to undo.
		if (proxy.substitute("$INSTALL_SUCCESS$").equals("SUCCESS")) {
			return;
		}
		
		File statusPropFile = new File(CheckTools.buildPath(proxy
				.substitute("$IAGLOBAL_FIX_UNINSTLOC$"), ConstantDataManager.RUNTIME_COI_STATUS_DIRS));
		
		if (!statusPropFile.exists()) {
			UITools.getLogger().finest("Do not need to undo DE changes");
			return;
		}
	
		Properties properties = new Properties();
		properties.load(new FileInputStream(statusPropFile));
		properties.propertyNames();
		// Maps step number to step name; if two keys carry the same number, the one read last from
		// the unordered key set wins.
		Hashtable<Integer, String> stepSet = new Hashtable<Integer, String>();
		Iterator iter = properties.keySet().iterator();
		
		while (iter.hasNext()) {
			String key = (String)iter.next();
			if (key.endsWith("_status")) {	
				// key format: step_<5-digit number><rest>_status
				String stepName = key.substring("step_".length(), key.length() 
						- "_status".length());
				UITools.getLogger().finest("stepSet put(" + stepName.substring(0, 5) + "," + stepName + ") ");
				stepSet.put(Integer.valueOf(stepName.substring(0, 5)), stepName);
			}
			
		}

		// reverse order
		for (int i = stepSet.size(); i > 0; i--) {
			UITools.getLogger().finest("Process step : " + stepSet.get(i));
			// For each step the Ant uninstall target runs before its SI registry update is undone.
			callAntUninstallScript(stepSet.get(i));
			undoDEAction(stepSet.get(i));
		}
	}
}
