/*
 * Builds and runs rpm command lines that install or remove a set of RPM packages. For install, the
 * action checks its context and install type, then copies each source RPM to a temporary file. It
 * then assembles an rpm -i, -U or -F command from the flags, the option array and the temporary
 * paths, runs it, and deletes the temporary files afterwards. For uninstall, it assembles rpm -e
 * with package names resolved through the variable context and runs it without temporary files.
 * The temporary path list is shared state: writeSourceFilesToTempFiles fills it,
 * buildInstallCommandLine reads it and executeCommand deletes the files it names.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.factory.impl.RPMFile;
import com.ibm.ac.si.ap.action.rpm.RPMInstallType;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.nls.DiskSpaceUnavailableException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class InstallRPMPackageAction extends BaseInstallAction implements InstallSupport, UninstallSupport {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	private RPMInstallType installType;
	/**
	 * Source packages in the order they were added; the install command lists their temporary
	 * copies and the uninstall command lists their package names in this same order.
	 */
	private ArrayList rpmFiles = new ArrayList();
	/**
	 * Paths of the temporary copies, added by writeSourceFilesToTempFiles at the same index as
	 * rpmFiles and deleted after the install command runs.
	 */
	private ArrayList tempFileNames = new ArrayList();
	private boolean installForce;
	private boolean installNoDeps;
	private boolean removeNoDeps;
	private String[] installOptions;
	private String[] removeOptions;
	private String[] verifyOptions;
	private static final String CLASSNAME = InstallRPMPackageAction.class.getName();

	/**
	 *  Constructor for the InstallRPMPackageAction object
	 */
	public InstallRPMPackageAction() { }

	public void setInstallType(RPMInstallType installType) {
		this.installType = installType;
	}

	public RPMInstallType getInstallType() {
		return installType;
	}

	public void addSourceRPMFile(RPMFile rpmFile) {
		rpmFiles.add(rpmFile);
	}

	public List getRPMFiles() {
		// Returns a shallow copy, so callers can't add or remove entries in the action's own list,
		// though the RPMFile objects themselves are shared.
		return (List) rpmFiles.clone();
	}

	public void addInstallOptions(String[] installOptions) {
		this.installOptions = installOptions;
	}

	public String[] getInstallOptions() {
		return installOptions;	
	}

	public void addRemoveOptions(String[] removeOptions) {
		this.removeOptions = removeOptions;
	}

	public String[] getRemoveOptions() {
		return removeOptions;
	}

	public void addVerifyOptions(String[] verifyOptions) {
		this.verifyOptions = verifyOptions;
	}

	public String[] getVerifyOptions() {
		return verifyOptions;
	}

	public void install(ActionContext ctx) throws ActionException, ServiceException {
		log.traceEntry(CLASSNAME,"install(ActionContext)", ctx); //NON-NLS-1$
		// The order of these steps matters: installType must pass verifyAttributes before
		// buildInstallCommandLine dereferences it, and the temporary paths must be written before
		// the command line is built from them.
		verifyAttributes(ctx);
		writeSourceFilesToTempFiles(ctx);
		String[] commands = buildInstallCommandLine(ctx);
		executeCommand(ctx, commands, true);
		log.traceExit(CLASSNAME,"install(ActionContext)"); //NON-NLS-1$
	}

	private void executeCommand(ActionContext ctx, String[] commandList, boolean deleteTempFiles) throws ServiceException, ActionException {
		log.traceEntry(CLASSNAME,"executeCommand(ActionContext, String[], boolean)", new Object[] {ctx, commandList, new Boolean(deleteTempFiles)}, new Boolean(deleteTempFiles)); //NON-NLS-1$
		try {
			executeCommandLine(ctx, commandList);
		} finally {
			// Deletion sits in the finally block so the temporary copies are removed even when the
			// command throws; uninstall passes false because it creates no copies.
			if (deleteTempFiles) {
				for (int i = 0; i < tempFileNames.size(); i++) {
					File tempFile = new File((String) tempFileNames.get(i));
					tempFile.delete();
				}
			}		
		}
		log.traceExit(CLASSNAME,"executeCommand(ActionContext, String[], boolean)"); //NON-NLS-1$
	}

	public void installCompleted(ActionContext ctx) throws ActionException, ServiceException {
		log.traceEntry(CLASSNAME,"installCompleted(ActionContext)", ctx); //NON-NLS-1$
		// Only rechecks the context and install type; the actual work is done in install.
		verifyAttributes(ctx);
		log.traceExit(CLASSNAME,"installCompleted(ActionContext)"); //NON-NLS-1$
	}

	public void uninstall(ActionContext ctx) throws ActionException, ServiceException {
		log.traceEntry(CLASSNAME,"uninstall(ActionContext)", ctx); //NON-NLS-1$

		// Throws NullPointerException when no file has a package name, so rpm -e is never run
		// without at least one package argument.
		checkAtLeastOnePackageNamePresent();

		ArrayList commandList = new ArrayList();
		commandList.add("rpm"); //NON-NLS-1$
		commandList.add("-e"); //NON-NLS-1$
		if (removeNoDeps) {
			commandList.add("--nodeps"); //NON-NLS-1$
		}
		addArgumentsToCommandLine(ctx, commandList, removeOptions);

		VariableContext varContext = getVariableContextService(ctx);

		// Files without a package name are skipped and each name is evaluated through the variable
		// context; with removeNoDeps set and names a and b the command becomes rpm -e --nodeps,
		// then the remove options, then a b.
		for (int i = 0; i < rpmFiles.size(); i++) {
			String packageName = ((RPMFile) rpmFiles.get(i)).getPackageName();
			if (packageName != null) {
				commandList.add(varContext.evaluate(packageName));
			}
		}

		executeCommand(ctx, (String[]) commandList.toArray(new String[commandList.size()]), false);
		log.traceExit(CLASSNAME,"uninstall(ActionContext)"); //NON-NLS-1$
	}

	private void checkAtLeastOnePackageNamePresent() {
		boolean okay = false;
		for (int i = 0; i < rpmFiles.size(); i++) {
			if (((RPMFile) rpmFiles.get(i)).getPackageName() != null) {
				okay = true;
				break;
			}
		}
		if (!okay) {
			throw new NullPointerException("At least one non-null packageName must be given for uninstall"); //NON-NLS-1$
		}
	}

	public void uninstallCompleted(ActionContext ctx) throws ActionException, ServiceException {
		log.traceEntry(CLASSNAME,"uninstallCompleted(ActionContext)", ctx); //NON-NLS-1$
		// Nothing is done after removal beyond tracing entry and exit.
		log.traceExit(CLASSNAME,"uninstallCompleted(ActionContext)"); //NON-NLS-1$
	}

	/**
	 *  Sets the installNoDeps attribute of the InstallRPMPackageAction object
	 *
	 * @param  installNoDeps  The new installNoDeps value
	 */
	public void setInstallNoDeps(boolean installNoDeps) {
		this.installNoDeps = installNoDeps;
	}

	/**
	 *  Gets the installNoDeps attribute of the InstallRPMPackageAction object
	 *
	 * @return    The installNoDeps value
	 */
	public boolean getInstallNoDeps() {
		return installNoDeps;
	}

	/**
	 *  Sets the removeNoDeps attribute of the InstallRPMPackageAction object
	 *
	 * @param  removeNoDeps  The new removeNoDeps value
	 */
	public void setRemoveNoDeps(boolean removeNoDeps) {
		this.removeNoDeps = removeNoDeps;
	}

	/**
	 *  Gets the removeNoDeps attribute of the InstallRPMPackageAction object
	 *
	 * @return    The removeNoDeps value
	 */
	public boolean getRemoveNoDeps() {
		return removeNoDeps;
	}

	/**
	 *  Sets the installForce attribute of the InstallRPMPackageAction object
	 *
	 * @param  installForce  The new installForce value
	 */
	public void setInstallForce(boolean installForce) {
		this.installForce = installForce;
	}

	/**
	 *  Gets the installForce attribute of the InstallRPMPackageAction object
	 *
	 * @return    The installForce value
	 */
	public boolean getForce() {
		return installForce;
	}

	// private methods

	private String[] buildInstallCommandLine(ActionContext ctx) throws VariableNotDeclaredException, VariableNotDefinedException, ServiceInstantiationException {
		log.traceEntry(CLASSNAME,"buildCommandLine(ActionContext)", ctx); //NON-NLS-1$

		ArrayList commandList = new ArrayList();
		commandList.add("rpm"); //NON-NLS-1$

		// Any type other than INSTALL or UPDATE falls through to -F. For example INSTALL with
		// installForce and installNoDeps and two sources gives rpm -i --force --nodeps, then the
		// install options, then the paths of temp_0.rpm and temp_1.rpm.
		if (installType.equals(RPMInstallType.INSTALL)) {
			commandList.add("-i"); //NON-NLS-1$
		} else if (installType.equals(RPMInstallType.UPDATE)) {
			commandList.add("-U"); //NON-NLS-1$
		} else {
			commandList.add("-F"); //NON-NLS-1$
		}

		addGeneralOptions(commandList);

		addArgumentsToCommandLine(ctx, commandList, installOptions);

		for (int i = 0; i < tempFileNames.size(); i++) {
			commandList.add(tempFileNames.get(i));
		}

		String[] commandArray = (String[]) commandList.toArray(new String[commandList.size()]);
		log.traceExit(CLASSNAME,"buildCommandLine(ActionContext)", commandArray); //NON-NLS-1$
		return commandArray;
	}

	private void addGeneralOptions(ArrayList commandList) {
		log.traceEntry(CLASSNAME,"addGeneralOptions(ArrayList)", commandList); //NON-NLS-1$
		if (installForce) {
			commandList.add("--force"); //NON-NLS-1$
		}
		if (installNoDeps) {
			commandList.add("--nodeps"); //NON-NLS-1$
		}
		log.traceExit(CLASSNAME,"addGeneralOptions(ArrayList)"); //NON-NLS-1$
	}

	private void writeSourceFilesToTempFiles(ActionContext ctx) throws ServiceException, ActionException {
		log.traceEntry(CLASSNAME,"writeSourceFilesToTempFiles(ActionContext)",ctx); //NON-NLS-1$
		// copy the source rpm files

		for (int i = 0; i < rpmFiles.size(); i++) {
			// Names are numbered by list index, temp_0.rpm, temp_1.rpm and so on, so the sources
			// of one run get distinct names; the path of the file returned by the save call is
			// what gets recorded.
			String tempFileName = "temp_" + i + ".rpm"; //NON-NLS-1$ //NON-NLS-2$
			try {
				File tempFile = ((RPMFile) rpmFiles.get(i)).getSourceFile().saveTempFileWithFileName(tempFileName, ctx);
				tempFileNames.add(tempFile.getPath());
			} catch (IOException ioe) {
				ActionExceptionHelper.rethrow(this, "writeSourceFilesToTempFiles(ActionContext)",ioe); //NON-NLS-1$
			} catch (DiskSpaceUnavailableException dsu) {
				// Disk-space failures are wrapped directly in an ActionException, while
				// IOException goes through ActionExceptionHelper.
				throw new ActionException(dsu);
			}
		}

		log.traceExit(CLASSNAME,"writeSourceFilesToTempFiles(ActionContext)"); //NON-NLS-1$
	}

	private void verifyAttributes(ActionContext ctx) {
		log.traceEntry(CLASSNAME,"verifyAttributes(ActionContext)",ctx); //NON-NLS-1$
		Objects.checkNull(ctx, "Context should not be null"); //NON-NLS-1$
		Objects.checkNull(installType, "installType should not be null"); //NON-NLS-1$
		log.traceExit(CLASSNAME,"verifyAttributes(ActionContext)"); //NON-NLS-1$
	}
}
