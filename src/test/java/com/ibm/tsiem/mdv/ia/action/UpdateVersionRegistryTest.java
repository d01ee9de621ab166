/*
 * Drives UpdateVersionRegistry's install and then its uninstall against a version.ini that starts
 * at General.Baseline=100. A fix's file list comes from CheckTools' static record of installed
 * files, which the test fills in by hand beforehand.
 */
package com.ibm.tsiem.mdv.ia.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.tsiem.mdv.ia.helper.CheckTools;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A fix records the files it installed in version.ini and takes them out on uninstall; a fix
 * pack sets the general baseline and its uninstall puts the earlier version.ini back.
 */
public class UpdateVersionRegistryTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * A single map backs both the installer and the uninstaller proxy, so the uninstall sees the
	 * IA_FIX_NAME and IA_FIX_BASELINE the install used.
	 */
	private Map<String, Object> variables = new HashMap<String, Object>();
	private File versionIni;

	@Before
	public void setUp() throws Exception {
		// version.ini is resolved below this install location, at sim/server, as the file set up
		// on the next line shows.
		variables.put("IAGLOBAL_TSIEM_installLocation", tmp.getRoot().getPath());
		versionIni = new File(tmp.getRoot(), "sim/server/version.ini");
		versionIni.getParentFile().mkdirs();
		Files.write(versionIni.toPath(), "General.Baseline=100\n".getBytes());
	}

	@After
	public void clearInstalledFiles() {
		// installedFiles is static, so without clearing it the entries of one test would be
		// written into the next test's version.ini.
		CheckTools.installedFiles.clear();
	}

	@Test
	public void aFixRecordsItsFilesAndSchemas() throws Exception {
		variables.put("IA_FIX_NAME", "IF0001");
		variables.put("IA_FIX_BASELINE", "110");
		String jar = tmp.newFile("sim.jar").getPath();
		CheckTools.updateInstalledFiles(jar, "110");
		CheckTools.updateInstalledFiles("lmdb", "105");

		new UpdateVersionRegistry().install(new InstallerProxy(variables, new HashMap<Class<?>, Object>(), c -> {
		}));
		String ini = read(versionIni);
		// Only the value is checked, because the key is the temporary path; the trailing bar shows
		// more fields follow the fix name.
		assertTrue(ini, ini.contains("110|IF0001|"));
		assertTrue(ini, ini.contains("FixSQL.lmdb=105|IF0001"));

		new UpdateVersionRegistry().uninstall(new UninstallerProxy(variables, new HashMap<Class<?>, Object>(), c -> {
		}));
		ini = read(versionIni);
		assertFalse(ini, ini.contains("IF0001"));
		assertTrue(ini, ini.contains("General.Baseline=100"));
	}

	@Test
	public void theUninstallOfAFixPackPutsBackVersionIni() throws Exception {
		// No installed files are recorded here, so this install only moves the general baseline
		// from 100 to 200.
		variables.put("IA_FIX_NAME", "FP2");
		variables.put("IA_FIX_BASELINE", "200");

		new UpdateVersionRegistry().install(new InstallerProxy(variables, new HashMap<Class<?>, Object>(), c -> {
		}));
		assertTrue(read(versionIni).contains("General.Baseline=200"));

		new UpdateVersionRegistry().uninstall(new UninstallerProxy(variables, new HashMap<Class<?>, Object>(), c -> {
		}));
		assertEquals("General.Baseline=100\n", read(versionIni));
		// The uninstall restores the saved copy named after the fix and also deletes that copy.
		assertFalse(new File(versionIni.getPath() + ".FP2").exists());
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}
}
