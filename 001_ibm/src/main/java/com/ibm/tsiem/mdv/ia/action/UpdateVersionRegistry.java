/*
 * Records or reverts fix entries in the product's version.ini during an InstallAnywhere install
 * and uninstall. Both entry points first call setup, which builds the shared FileVersionRegistry
 * for the install location and fix name; that field must be set before any update or save. On
 * install, a fix name starting with "FP" updates the general baseline, while any other fix records
 * each installed file. On uninstall, a fix pack restores its backed-up version.ini, and any other
 * fix has its entries removed by fix name before saving.
 */
package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.CheckTools;
import com.ibm.tsiem.mdv.ia.helper.ConstantDataManager;
import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.ibm.tsiem.util.fileversion.FileVersionRegistry;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.IAProxy;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.IOException;
import java.util.Set;

/**
 * This class implements extra Install Anywhere Custom Action which supports updating of version.ini file for TSIEM.
 */
public class UpdateVersionRegistry extends CustomCodeAction {

	
	private InstallerProxy proxy;
	private UninstallerProxy unproxy;
	private FileVersionRegistry fvr;

	@Override
	public String getInstallStatusMessage() {
		return null;
	}

	@Override
	public String getUninstallStatusMessage() {
		return null;
	}

	
	@Override
	public void install(InstallerProxy installer) throws InstallException {
		proxy = installer;
		setup(proxy);
		// Destinations are the keys of the shared CheckTools.installedFiles map, and each key's
		// value is passed with it to the registry.
		final Set<String> destinations = CheckTools.installedFiles.keySet();
		final String fixName = proxy.substitute("$IA_FIX_NAME$");
		final String fixBaseline = proxy.substitute("$IA_FIX_BASELINE$");
		try {
			// Update version.ini for fixpack updates.
			if (fixName.startsWith("FP")) {
				UITools.getLogger().finest("Update version.ini for fixpack");
				// A fix pack records only its baseline value, so no per-file entries are written
				// for it.
				fvr.updateGeneral(fixBaseline);
			} else {
				for (String destination : destinations) {
					UITools.getLogger().finest("Update version.ini for file:" + destination);
					// Destinations listed in DB_SCHEMA_VALUES take the SQL-specific update instead
					// of the per-file one.
					if (ConstantDataManager.DB_SCHEMA_VALUES.contains(destination)) {
						fvr.updateVersionIniFixSQL(destination, CheckTools.installedFiles.get(destination));
					} else {
						fvr.updateVersionIni(destination, CheckTools.installedFiles.get(destination));
					}
				}
			}
		} catch (IOException ioe) {
			UITools.getLogger().finest("ERROR: Save the updated version.ini.");
			fvr.saveIni();
		}
		UITools.getLogger().finest("Success: Save the updated version.ini.");
		fvr.saveIni();
	}

	@Override
	public void uninstall(UninstallerProxy uninstaller) throws InstallException {
		unproxy = uninstaller;
		setup(unproxy);
		final String fixName = unproxy.substitute("$IA_FIX_NAME$");
		UITools.getLogger().finest("Uninstall-update version.ini for " + fixName);
		
		try {
			/*
			 * A fix pack restores the version.ini backed up under its name;
			 * a single fix removes the entries it added.
			 */
			if (fixName.startsWith("FP")) {
				final File versionIni = new File(CheckTools.buildPath(unproxy.substitute("$IAGLOBAL_TSIEM_installLocation$"), ConstantDataManager.VERSION_INI_FILE));
				// The backup sits beside version.ini with the fix name as a suffix, so fix pack
				// FP01 looks for "<version.ini path>.FP01".
				final File backIni = new File(CheckTools.buildPath(unproxy.substitute("$IAGLOBAL_TSIEM_installLocation$"), ConstantDataManager.VERSION_INI_FILE) + "." + fixName);
				if (backIni.exists()) {
					UITools.getLogger().finest("Restore version.ini file for fix pack " + fixName);
					// If the rename onto the existing version.ini fails, the old file is removed and the
					// rename is tried again; the backup is only deleted once it has been restored.
					if (backIni.renameTo(versionIni) || (versionIni.delete() && backIni.renameTo(versionIni))) {
						backIni.delete();
					} else {
						UITools.getLogger().finest("Could not restore version.ini file from [" + backIni.getPath() + "] for fix pack " + fixName);
					}
				} else {
					UITools.getLogger().finest("Backed up version.ini file [" + backIni.getPath() + "] for fix pack " + fixName + "is missing!");
				}
			} else {
				UITools.getLogger().finest("Remove all fix entries version.ini file for fix " + fixName);
				// Entries are matched by the fix name they were recorded under, so entries written
				// by other fixes stay in place.
				fvr.removeEntriesByUpdateBy(fixName);
				UITools.getLogger().finest("Save the updated version.ini.");
				fvr.saveIni();
			}
		} catch (IOException e) {
			// An IOException here is only logged and printed, so uninstall finishes without
			// throwing.
			UITools.getLogger().finest(e.getMessage());
			e.printStackTrace();
		}
	}

	private void setup(IAProxy iaProxy) {
		// The registry is rooted at the VERSION_INI_DIRS path under the install location and
		// carries the current fix name.
		fvr = new FileVersionRegistry(
				CheckTools.buildPath(iaProxy.substitute("$IAGLOBAL_TSIEM_installLocation$"), ConstantDataManager.VERSION_INI_DIRS),
				iaProxy.substitute("$IA_FIX_NAME$"));
	}
}
