package com.ibm.tsiem.mdv.ia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.ibm.ac.si.os.ChildJVM;
import com.ibm.ac.si.os.InstalledSI;
import com.ibm.tsiem.mdv.ia.helper.FileTools;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.ServerSocket;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The fix installer's custom actions, run by the example installer host as its user starts it,
 * on a product folder (TSIEM_HOME) and, where they need it, an SI runtime installed by its
 * installer with the product's IU (DCB71462DD4CCE826C3B714CF921A4AC) in its registry.
 */
public class FixInstallTest {

	/**
	 * This must be the UUID the product's IU has in the SI registry, as ListIU prints it.
	 */
	private static final String PRODUCT_UUID = "DCB71462DD4CCE826C3B714CF921A4AC";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;
	private File media;
	private File common;

	@Before
	public void setUp() throws Exception {
		// Every test starts from a fresh copy of the fix fixture tree (media, product, and the
		// rest).
		FileTools.copyDirectory(new File(getClass().getResource("fix").toURI()), tmp.getRoot());
		media = new File(tmp.getRoot(), "media");
		common = new File(tmp.getRoot(), "common");
		home = new File(tmp.getRoot(), "home");
		// The install variables point the product, sim and tip locations into this temporary home.
		write(new File(home, "_uninst/TSIEMInstall/installvariables.properties"), "IAGLOBAL_TSIEM_installLocation=" + home
				+ "\nIAGLOBAL_SIM_installLocation=" + home + "/sim\nIAGLOBAL_installLocation=" + home + "/tip\n");
		// Baseline 100 and "sim 1.0" are the level below the fix. Later checks compare against
		// them.
		write(new File(home, "sim/server/version.ini"), "General.Baseline=100\n");
		write(new File(home, "sim/lib/sim.jar"), "sim 1.0\n");
	}

	/** Without TSIEM_HOME the install stops with code 6; while another run holds the lock, with 1. */
	@Test
	public void abortsWithoutTsiemHomeOrWhileAnotherRunHoldsTheLock() throws Exception {
		// With false, TSIEM_HOME is removed from the child's environment.
		Object[] run = host(false, "install", new File(media, "installer.properties"));
		assertEquals(run[1].toString(), 6, run[0]);
		assertTrue(run[1].toString(), run[1].toString().contains("CIFFX0006E"));

		File lock = new File(home, "log/MDV_process.lck");
		lock.getParentFile().mkdirs();
		// The lock on the file the action uses is held only while that one run lasts. It is
		// released before the asserts.
		try (RandomAccessFile held = new RandomAccessFile(lock, "rw"); FileLock l = held.getChannel().lock()) {
			run = host(true, "install", new File(media, "installer.properties"));
		}
		assertEquals(run[1].toString(), 1, run[0]);
		assertTrue(run[1].toString(), run[1].toString().contains("CIFFX0001E"));
	}

	/**
	 * The product's IU must be installed at the level below the fix. The install backs up and
	 * updates version.ini, builds the plan and runs its steps, one of which updates the product's IU;
	 * the uninstall takes the fix out, that update too, so that the fix installs again.
	 * A run whose step fails is restored: version.ini, the steps' files, and the SI registry,
	 * where the update of the failed run is not left. Once the product is at a later level, the
	 * fix is not needed.
	 */
	@Test
	public void installsUninstallsAndRestoresAFailedRun() throws Exception {
		installSI();
		File variables = new File(media, "installer.properties");
		// The selected components are appended to the fixture's installer.properties.
		Files.write(variables.toPath(), "IAGLOBAL_COI_INSTALL_SELECTED_COMP=SIM_BASE,SIM_DE\n".getBytes(), StandardOpenOption.APPEND);
		// Before the product's IU is in the registry, the install stops with code 4.
		assertEquals(4, host(true, "install", variables)[0]);
		Object[] run = java("com.ibm.ac.si.cm.cli.ManageIU", "-o", "create", "-r", home + "/sim", "-p",
				tmp.getRoot() + "/product/META-INF/packagedIU.xml");
		assertTrue(run[1].toString(), run[1].toString().contains("Program Completed for operation [create]"));

		run = host(true, "install", variables);
		assertEquals(run[1].toString(), 0, run[0]);
		String versionIni = read(new File(home, "sim/server/version.ini"));
		// A fix entry in version.ini reads name=level|fix|..., here sim.jar at 110 under IF0001.
		assertTrue(versionIni, versionIni.contains("sim.jar=110|IF0001|"));
		assertTrue(versionIni, versionIni.contains("FixSQL.lmdb=105|IF0001"));
		assertEquals("sim 1.1\n", read(new File(home, "sim/lib/sim.jar")));
		assertTrue(java("com.ibm.ac.si.cli.DEQueryIU")[1].toString().contains("<version>2.0.0.2</version>"));
		File uninstall = new File(home, "_uninst/IF0001/uninstallvariables.properties");
		String saved = read(uninstall);
		assertTrue(saved, saved.contains("IAGLOBAL_FILECOPY_simjar=true"));
		assertTrue(saved, saved.contains("IAGLOBAL_FIX_UNINSTLOC=" + home + "/_uninst/IF0001"));
		// The plan is kept under the fix's uninstall folder, with its steps numbered from 00001.
		assertTrue(new File(home, "_uninst/IF0001/plan/install/MachinePlan_localhost/00001_IAGLOBAL_COI_STEP_SIM_FILES").isDirectory());

		assertEquals(0, host(true, "uninstall", uninstall)[0]);
		versionIni = read(new File(home, "sim/server/version.ini"));
		assertFalse(versionIni, versionIni.contains("IF0001"));
		assertEquals("sim 1.0\n", read(new File(home, "sim/lib/sim.jar")));
		String registry = java("com.ibm.ac.si.cli.DEQueryIU")[1].toString();
		assertTrue(registry, registry.contains("<version>2.0.0.1</version>"));
		assertFalse(registry, registry.contains("2.0.0.2"));
		// A second install succeeds only because the uninstall took the IU update out. After the
		// second uninstall, versionIni holds the state the failed run must restore.
		assertEquals(0, host(true, "install", variables)[0]);
		assertEquals(0, host(true, "uninstall", uninstall)[0]);
		versionIni = read(new File(home, "sim/server/version.ini"));

		// With this file present, the next run is expected to fail with code 1.
		write(new File(home, "sim/server/norestart"), "");
		run = host(true, "install", variables);
		assertEquals(run[1].toString(), 1, run[0]);
		assertTrue(run[1].toString().contains("install FATAL_ERROR"));
		assertEquals(versionIni, read(new File(home, "sim/server/version.ini")));
		assertEquals("sim 1.0\n", read(new File(home, "sim/lib/sim.jar")));
		// ListIU lines read UUID, tab, "Name: ...", tab, "Version: ...".
		registry = java("com.ibm.ac.si.iuregistry.ListIU")[1].toString();
		assertTrue(registry, registry.contains(PRODUCT_UUID + "\tName: SIM\tVersion: 2.0.0.1"));
		assertFalse(registry, registry.contains("Version: 2.0.0.2"));

		// Applying the update IU directly puts the product at a later level. With -v false, no
		// completion message is printed.
		run = java("com.ibm.ac.si.cm.cli.ManageIU", "-o", "apply_updates", "-r", home + "/sim", "-p",
				media + "/COI/DeploymentSteps/SIM_UPDATE/META-INF/packagedIU.xml", "-v", "false");
		assertEquals(run[1].toString(), 0, run[0]);
		assertFalse(run[1].toString(), run[1].toString().contains("ManageIU Program Completed"));
		// At that later level the fix is not needed, and the install exits with 7.
		assertEquals(7, host(true, "install", variables)[0]);
	}

	/**
	 * Installs the SI runtime with its installer into this test's folder; as root that is an SI
	 * for all users, with system services, so root installs it as nobody, a local SI.
	 */
	private void installSI() throws Exception {
		// On other architectures the test is skipped, not failed.
		assumeTrue(Arrays.asList("amd64", "x86", "i386", "ppc64", "s390", "s390x", "ia64").contains(System.getProperty("os.arch")));
		File setup = new File(InstalledSI.build(), "si/setup.jar");
		common.mkdir();
		// The folders are opened to every user so that nobody can write to them when the test runs
		// as root.
		for (File open : new File[] { tmp.getRoot(), common }) {
			open.setReadable(true, false);
			open.setWritable(true, false);
			open.setExecutable(true, false);
		}
		// A free port comes from binding port 0 and closing the socket. Another process may take
		// the port before the installer does.
		ServerSocket free = new ServerSocket(0);
		String port = String.valueOf(free.getLocalPort());
		free.close();
		List<String> cmd = new ArrayList<String>();
		if ("root".equals(System.getProperty("user.name"))) {
			// 65534 is the uid and gid of nobody, so a root run installs a local SI, not one for
			// all users.
			cmd.addAll(Arrays.asList("setpriv", "--reuid=65534", "--regid=65534", "--clear-groups"));
		}
		// The common location, the temp dir and the home dir all point into the test folder, so
		// the install writes nothing outside it.
		cmd.addAll(Arrays.asList(ChildJVM.java(), "-Dacu.commonLocation=" + common,
				"-Djava.io.tmpdir=" + tmp.getRoot(), "-Duser.home=" + tmp.getRoot(), "-jar", setup.getPath(), "-i",
				tmp.getRoot() + "/si", "-dbport", port));
		Object[] run = run(new ProcessBuilder(cmd));
		assertEquals(run[1].toString(), 0, run[0]);
	}

	/** Runs the example installer host; TSIEM_HOME names the product folder, or is unset. */
	private Object[] host(boolean tsiemHome, String mode, File variables) throws Exception {
		ProcessBuilder host = command("com.zerog.ia.example.InstallerHost", mode, variables.getPath());
		// Any inherited TSIEM_HOME is removed first, so only the flag decides whether the child
		// sees one.
		host.environment().remove("TSIEM_HOME");
		if (tsiemHome) {
			host.environment().put("TSIEM_HOME", home.getPath());
		}
		return run(host);
	}

	private Object[] java(String main, String... args) throws Exception {
		return run(command(main, args));
	}

	private ProcessBuilder command(String main, String... args) {
		// user.home is placed before the main class so that it is a JVM option and not a program
		// argument.
		List<String> cmd = new ArrayList<String>(Arrays.asList("-Duser.home=" + tmp.getRoot(), main));
		cmd.addAll(Arrays.asList(args));
		return ChildJVM.command(common, tmp.getRoot(), cmd.toArray(new String[0]));
	}

	/** @return the exit code and the output */
	private Object[] run(ProcessBuilder command) throws Exception {
		// Errors are merged into the output, and the child runs in the test folder.
		return ChildJVM.run(command.directory(tmp.getRoot()).redirectErrorStream(true), tmp.getRoot(), 300);
	}

	private static String read(File f) throws Exception {
		// read and write both use the platform charset, so they match each other.
		return new String(Files.readAllBytes(f.toPath()));
	}

	private static void write(File f, String text) throws Exception {
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes());
	}
}
