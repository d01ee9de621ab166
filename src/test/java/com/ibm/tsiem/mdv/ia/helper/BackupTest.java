/*
 * Exercises Backup and RestoreAction against a fake install built under a temporary folder, with
 * installer variables kept in a plain map behind an InstallerProxy. The @Before method lays out
 * the install home, the media and the fix's uninstall folder, runs backup once and checks its
 * copies. It then stands in for the fix's effects: it raises version.ini's baseline and writes a
 * three-step install plan marked done. Each test sets the variable that picks the restore path, a
 * failure or an abort, and runs the restore.
 */
package com.ibm.tsiem.mdv.ia.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.tsiem.mdv.ia.action.RestoreAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The backup taken before a fix is installed, and the restore after a failed or aborted run.
 */
public class BackupTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The map is handed to the proxy, and the tests put installer variables straight into it
	 * before each Backup call.
	 */
	private Map<String, Object> variables = new HashMap<String, Object>();
	private InstallerProxy proxy = new InstallerProxy(variables, new HashMap<Class<?>, Object>(), c -> {
	});
	private File versionIni;
	private File fix;
	private File mdvTmp;

	@Before
	public void backUp() throws Exception {
		File home = tmp.newFolder("home");
		File media = tmp.newFolder("media");
		fix = new File(home, "_uninst/IF1");
		mdvTmp = new File(fix, ".tmp_mdv");
		versionIni = new File(home, "sim/server/version.ini");
		write(versionIni, "General.Baseline=100\n");
		write(new File(media, "COI/DeploymentSteps/fileversion.properties"), "FIXSQL_lmdb=105|lmdb\n");
		write(new File(media, "COI/DeploymentSteps/A/FILES/FIXSQL/lmdb.sql"), "update lm;\n");
		write(new File(mdvTmp, "earlier"), "");
		variables.put("IAGLOBAL_TSIEM_installLocation", home.getPath());
		variables.put("INSTALLER_LAUNCH_DIR", media.getPath());
		variables.put("IAGLOBAL_FIX_UNINSTLOC", fix.getPath());
		variables.put("IAGLOBAL_MDV_TMP", mdvTmp.getPath());
		variables.put("IAGLOBAL_SCRIPT_DIR", new File(media, "script").getPath());
		variables.put("IAGLOBAL_SCRIPT_UNIST_DIR", new File(fix, "script").getPath());
		variables.put("IAGLOBAL_PAYLOAD_UNIST_DIR", new File(fix, "payload").getPath());
		// Starts at 0; the abort test changes it to 9 to take the abort path.
		variables.put("IA_ABORT_FLAG", "0");

		new Backup(proxy).backup();

		// Backup must set the restore flag to 1, leave the earlier temporary file in .tmp_mdv_bak,
		// save version.ini into the temporary folder and copy the FIXSQL script into the fix's
		// payload.
		assertEquals("1", proxy.substitute("$IA_RESTORE_FLAG$"));
		assertArrayEquals(new String[] { "earlier" }, new File(mdvTmp.getPath() + "_bak").list());
		assertTrue(new File(mdvTmp, "version.ini").exists());
		assertTrue(new File(fix, "payload/FIXSQL/lmdb.sql").exists());
		// The baseline goes from 100 to 110, so a restore that brings back 100 shows the saved
		// copy was used.
		write(versionIni, "General.Baseline=110\n");
		File plan = new File(fix, "plan/install/MachinePlan_localhost");
		String status = "";
		for (String step : new String[] { "00001_X", "00002_Y", "00003_Z" }) {
			// The step's name after its six-character prefix is its letter, e.g. 00002_Y gives Y,
			// and its uninstall target appends that letter to the plan's order file.
			write(new File(plan, step + "/" + step.substring(6) + ".xml"), "<project><target name='uninstall'>"
					+ "<echo file='" + plan + "/order' append='true' message='" + step.substring(6) + "'/></target></project>");
			status += "step_" + step + "_status=done\n";
		}
		write(new File(plan, "status.properties"), status);
	}

	/** After a failed plan, version.ini comes back and the steps are uninstalled backwards. */
	@Test
	public void afterAFailedPlanTheStepsAreUninstalledBackwards() throws Exception {
		variables.put("INSTALL_SUCCESS", "FATAL_ERROR");

		new Backup(proxy).restore();

		assertEquals("General.Baseline=100\n", read(versionIni));
		// Steps X, Y and Z are marked done, and undoing them backwards writes ZYX.
		assertEquals("ZYX", read(new File(fix, "plan/install/MachinePlan_localhost/order")));
	}

	/** After an abort, version.ini and the earlier temporary files come back; no step is uninstalled. */
	@Test
	public void afterAnAbortOnlyVersionIniAndTheEarlierTemporaryFilesComeBack() throws Exception {
		variables.put("IA_ABORT_FLAG", "9");

		new Backup(proxy).restore();

		assertEquals("General.Baseline=100\n", read(versionIni));
		assertArrayEquals(new String[] { "earlier" }, mdvTmp.list());
		assertFalse(new File(mdvTmp.getPath() + "_bak").exists());
		assertFalse(new File(fix, "plan/install/MachinePlan_localhost/order").exists());
	}

	/** A restore that fails, here on a plan status that cannot be read, ends the restore action with an error. */
	@Test(expected = InstallException.class)
	public void aRestoreThatFailsEndsTheRestoreActionWithAnError() throws Exception {
		variables.put("INSTALL_SUCCESS", "FATAL_ERROR");
		File status = new File(fix, "plan/install/MachinePlan_localhost/status.properties");
		status.delete();
		// A directory where status.properties should be makes the plan status unreadable.
		status.mkdir();

		new RestoreAction().install(proxy);
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}

	private static void write(File file, String text) throws Exception {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes());
	}
}
