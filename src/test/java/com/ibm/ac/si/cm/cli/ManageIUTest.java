/*
 * Runs the ManageIU program and related main classes through si.run and checks what they leave on
 * disk, what they print and what ListIU then lists. Each test copies a sample package and often
 * rewrites its XML first. It then runs create, update, configure or delete against an IU instance
 * named by its -r discriminant. The two manageIU helpers assert that each run ended with status 0
 * and return the printed output, so the tests only inspect text and files. SharingFlush is a main
 * class of its own, started the same way.
 */
package com.ibm.ac.si.cm.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.ClassRule;
import org.junit.Test;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.sharing.impl.ResourceSharingServiceImpl;
import com.ibm.ac.si.cm.SIEnvironment;
import com.ibm.ac.si.util.Utilities;

/**
 * ManageIU, started as its users start it, installs a root IU from its package, applies a fix to
 * it, runs a configuration unit and deletes the IU with its fix, through the change manager and
 * the operating system touchpoint.
 */
public class ManageIUTest {

	@ClassRule
	public static SIEnvironment si = new SIEnvironment();

	/**
	 * si.run takes the main class and its arguments and returns an array: the first element is
	 * compared with 0 and the second is the output, used as the assertion message so a failing run
	 * shows what ManageIU printed.
	 */
	private static String manageIU(String... args) throws Exception {
		Object[] r = si.run("com.ibm.ac.si.cm.cli.ManageIU", args);
		assertEquals(r[1].toString(), Integer.valueOf(0), r[0]);
		return r[1].toString();
	}

	/** ManageIU run by a user whose home folder is home, where it puts the desktop shortcuts. */
	private static String manageIU(File home, String... args) throws Exception {
		// The class name is shifted in front of the arguments, e.g. {"-o","create"} becomes
		// {"com.ibm.ac.si.cm.cli.ManageIU","-o","create"}, so that the user.home setting can come
		// first in the si.run call.
		String[] mainAndArgs = new String[args.length + 1];
		mainAndArgs[0] = "com.ibm.ac.si.cm.cli.ManageIU";
		System.arraycopy(args, 0, mainAndArgs, 1, args.length);
		Object[] r = si.run("-Duser.home=" + home, mainAndArgs);
		assertEquals(r[1].toString(), Integer.valueOf(0), r[0]);
		return r[1].toString();
	}

	/**
	 * Unlike manageIU, the exit status of ListIU is not checked; only its output is returned.
	 */
	private static String listIU() throws Exception {
		return si.run("com.ibm.ac.si.iuregistry.ListIU")[1].toString();
	}

	@Test
	public void createUpdateConfigureDelete() throws Exception {
		// Each package is copied before use, and the path given to ManageIU is the descriptor
		// inside the copy; the configuration unit's descriptor is packagedCU.xml, not
		// packagedIU.xml.
		String hello = new File(si.copyPackage("hello"), "META-INF/packagedIU.xml").getPath();
		String fix = new File(si.copyPackage("hellofix"), "META-INF/packagedIU.xml").getPath();
		String config = new File(si.copyPackage("hellocfg"), "META-INF/packagedCU.xml").getPath();
		File dir = new File(si.target, "hello-install");

		// A successful create must print the completion line, print no FAILED and write both
		// hello.txt and extra.txt, so both action files of the package ran.
		String out = manageIU("-o", "create", "-p", hello, "-r", "d1");
		assertTrue(out, out.contains("ManageIU Program Completed for operation [create]"));
		assertFalse(out, out.contains("FAILED"));
		assertTrue(new File(dir, "hello.txt").isFile());
		assertTrue(new File(dir, "extra.txt").isFile());
		assertTrue(listIU().contains("Hello"));

		// The update targets the same discriminant d1 as the create, so the fix lands on that
		// instance.
		out = manageIU("-o", "update", "-p", fix, "-r", "d1");
		assertFalse(out, out.contains("FAILED"));
		assertTrue(new File(dir, "fix.txt").isFile());
		assertTrue(listIU().contains("HELLO_FIX1"));

		out = manageIU("-o", "configure", "-p", config, "-r", "d1");
		assertFalse(out, out.contains("FAILED"));
		assertTrue(new File(dir, "hello.properties").isFile());

		// Delete is given the base package only, yet fix.txt must go too, so deleting the IU also
		// removes its applied fix.
		out = manageIU("-o", "delete", "-p", hello, "-r", "d1");
		assertFalse(out, out.contains("FAILED"));
		assertFalse(new File(dir, "hello.txt").exists());
		assertFalse(new File(dir, "fix.txt").exists());
		assertFalse(listIU().contains("Hello"));
	}

	@Test
	public void failedCreateIsRolledBackWithTheUninstallArtifact() throws Exception {
		File hello = si.copyPackage("hello");
		File pkg = new File(hello, "META-INF/packagedIU.xml");
		// hello.log sits in the install folder but is written by this test, so only the uninstall
		// artifact added below can remove it.
		File log = new File(si.target, "hello-install/hello.log");
		// core's uninstall artifact removes the log core writes; extra cannot write its file
		Files.write(pkg.toPath(), new String(Files.readAllBytes(pkg.toPath()))
				.replaceFirst("</installArtifact>", "</installArtifact><uninstallArtifact fileIdRef=\"coreUninstall\"/>")
				.replace("<files>", "<files><file id=\"coreUninstall\"><pathname>FILES/coreUninstall.xml</pathname></file>").getBytes());
		// The uninstall artifact's removeFile names hello.log in the log's parent folder, the same
		// file created below.
		Files.write(new File(hello, "META-INF/FILES/coreUninstall.xml").toPath(), ("<artifact><artifactType>Uninstall</artifactType><actionGroup><actions>"
				+ "<removeFile><name>hello.log</name><location>" + log.getParent() + "</location></removeFile></actions></actionGroup></artifact>").getBytes());
		File extra = new File(hello, "META-INF/FILES/extraActions.xml");
		// Pointing extraActions at /proc instead of the install folder makes the create fail after
		// core has run.
		Files.write(extra.toPath(), new String(Files.readAllBytes(extra.toPath())).replace("$(installDir)", "/proc").getBytes());
		// The log is created before the run, so its absence afterwards can only come from the
		// uninstall artifact.
		log.getParentFile().mkdirs();
		Files.write(log.toPath(), "log".getBytes());

		// si.run is called directly rather than through manageIU because the failing create is not
		// required to exit with 0.
		Object[] r = si.run("com.ibm.ac.si.cm.cli.ManageIU", "-o", "create", "-p", pkg.getPath(), "-r", "d8");
		// the rollback of core is a delete, done with its uninstall artifact
		assertFalse(r[1].toString(), log.exists());
	}

	@Test
	public void fixThatSupersedesAFixNeverInstalledIsRegistered() throws Exception {
		String hello = new File(si.copyPackage("hello"), "META-INF/packagedIU.xml").getPath();
		File fix = new File(si.copyPackage("hellofix"), "META-INF/packagedIU.xml");
		// HELLO_FIX0 is never installed, so the update has a superseded fix with no record to
		// remove.
		Files.write(fix.toPath(), new String(Files.readAllBytes(fix.toPath()))
				.replaceFirst("</fixIdentity>", "</fixIdentity><supersededFix>HELLO_FIX0</supersededFix>").getBytes());

		manageIU("-o", "create", "-p", hello, "-r", "d5");
		String out = manageIU("-o", "update", "-p", fix.getPath(), "-r", "d5");
		String list = listIU();
		// The delete runs before the assertions, so the IU is removed whether or not they pass.
		manageIU("-o", "delete", "-p", hello, "-r", "d5");
		// the Fixes link of HELLO_FIX0 to remove is not there: the fix is registered all the same
		assertFalse(out, out.contains("FAILED"));
		assertTrue(list, list.contains("HELLO_FIX1"));
	}

	@Test
	public void fixWhosePrerequisiteIsSupersededOnlyOnAnotherInstanceIsRegistered() throws Exception {
		String hello = new File(si.copyPackage("hello"), "META-INF/packagedIU.xml").getPath();
		File fix1 = new File(si.copyPackage("hellofix"), "META-INF/packagedIU.xml");
		Files.write(fix1.toPath(), new String(Files.readAllBytes(fix1.toPath()))
				.replaceFirst("</fixIdentity>", "</fixIdentity><supersededFix>HELLO_FIX9</supersededFix>").getBytes());

		// Two instances of the same IU, d6 and d7; only d6 receives HELLO_FIX1, which supersedes
		// HELLO_FIX9.
		manageIU("-o", "create", "-p", hello, "-r", "d6");
		manageIU("-o", "create", "-p", hello, "-r", "d7");
		manageIU("-o", "update", "-p", fix1.getPath(), "-r", "d6");
		File fix2 = new File(si.copyPackage("hellofix"), "META-INF/packagedIU.xml");
		// replace renames every HELLO_FIX1 in the copy to HELLO_FIX2, and the added prerequisite
		// is the HELLO_FIX9 that only d6's fix supersedes.
		Files.write(fix2.toPath(), new String(Files.readAllBytes(fix2.toPath())).replace("HELLO_FIX1", "HELLO_FIX2")
				.replaceFirst("</incremental>", "</incremental><fixDependencies><preRequisiteFix>HELLO_FIX9</preRequisiteFix></fixDependencies>").getBytes());
		// HELLO_FIX9 counts as superseded, but no fix of d7 supersedes it
		String out = manageIU("-o", "update", "-p", fix2.getPath(), "-r", "d7");
		String list = listIU();
		manageIU("-o", "delete", "-p", hello, "-r", "d6");
		manageIU("-o", "delete", "-p", hello, "-r", "d7");
		assertFalse(out, out.contains("FAILED"));
		assertTrue(list, list.contains("HELLO_FIX2"));
	}

	@Test
	public void nestedFileKeepsTheOverwritePolicyOfItsTopDirectory() throws Exception {
		File hello = si.copyPackage("hello");
		// The skip policy for newer, same and older targets is set only on the top directory
		// keep-install; the nested conf directory and its hello.txt carry no attributes of their
		// own.
		Files.write(new File(hello, "META-INF/FILES/coreActions.xml").toPath(), ("<artifact><actionGroup><actions><addDirectory>"
				+ "<directory target_modification_newer=\"skip\" target_modification_same=\"skip\" target_modification_older=\"skip\">"
				+ "<name>keep-install</name><location>$(installDir)</location><directory><name>conf</name>"
				+ "<file><name>hello.txt</name><source><fileIdRef>helloFile</fileIdRef></source></file>"
				+ "</directory></directory></addDirectory></actions></actionGroup></artifact>").getBytes());
		File kept = new File(si.target, "keep-install/conf/hello.txt");
		kept.getParentFile().mkdirs();
		// The existing file holds "mine", so any overwrite during create would change the text
		// read back.
		Files.write(kept.toPath(), "mine".getBytes());
		String pkg = new File(hello, "META-INF/packagedIU.xml").getPath();

		String out = manageIU("-o", "create", "-p", pkg, "-r", "d2");
		// The text is read before the delete so the check sees what create left.
		String text = new String(Files.readAllBytes(kept.toPath()));
		manageIU("-o", "delete", "-p", pkg, "-r", "d2");
		assertFalse(out, out.contains("FAILED"));
		assertEquals("mine", text);
	}

	@Test
	public void shortcutTheUserChangedIsKeptByTheInstanceThatSkippedIt() throws Exception {
		File hello = si.copyPackage("hello");
		// The shortcut is written as app.desktop from helloFile, with target_exists="skip" so an
		// existing file is not replaced.
		Files.write(new File(hello, "META-INF/FILES/coreActions.xml").toPath(), ("<artifact><actionGroup><actions><addUNIXShortcut>"
				+ "<shortcut target_exists=\"skip\"><cde Name=\"app\"><executable><location>/bin</location><name>true</name></executable></cde>"
				+ "<freedesktop fileName=\"app.desktop\"><desktop_entry_file><fileIdRef>helloFile</fileIdRef></desktop_entry_file></freedesktop>"
				+ "</shortcut></addUNIXShortcut></actions></actionGroup></artifact>").getBytes());
		String pkg = new File(hello, "META-INF/packagedIU.xml").getPath();
		File home = new File(si.root, "home");
		File shortcut = new File(home, "Desktop/app.desktop");
		shortcut.getParentFile().mkdirs();

		// Instance d4 writes the shortcut under home/Desktop.
		manageIU(home, "-o", "create", "-p", pkg, "-r", "d4");
		Files.write(shortcut.toPath(), "mine".getBytes());
		// The user's rewrite gets a modification time 5 seconds later than the one it had after
		// d4's create.
		shortcut.setLastModified(shortcut.lastModified() + 5000);
		// Instance d5 finds the shortcut present and skips it; both deletes then run and the file
		// must still be there.
		manageIU(home, "-o", "create", "-p", pkg, "-r", "d5");
		manageIU(home, "-o", "delete", "-p", pkg, "-r", "d4");
		manageIU(home, "-o", "delete", "-p", pkg, "-r", "d5");
		assertTrue("the shortcut the user changed was deleted", shortcut.isFile());
	}

	@Test
	public void nestedActionGroupKeepsItsCondition() throws Exception {
		String nested = new File(si.copyPackage("nested"), "META-INF/packagedIU.xml").getPath();
		File dir = new File(si.target, "nested-install");

		// The nested package's condition must leave skipped.txt out while kept.txt is still
		// written.
		String out = manageIU("-o", "create", "-p", nested, "-r", "d3");
		assertFalse(out, out.contains("FAILED"));
		assertTrue(new File(dir, "kept.txt").isFile());
		assertFalse(new File(dir, "skipped.txt").exists());
	}

	@Test
	public void fileMarkedBeforeAFailedFlushIsStoredByTheNext() throws Exception {
		// SharingFlush is started as its own main class, with the path of shared.txt under
		// si.target as its one argument.
		Object[] r = si.run(SharingFlush.class.getName(), new File(si.target, "shared.txt").getPath());
		assertEquals(r[1].toString(), Integer.valueOf(0), r[0]);
		assertTrue(r[1].toString(), r[1].toString().contains("scopes of the file: 1"));
	}

	/**
	 * Marks the file of its argument and one whose path is longer than the database holds, as the
	 * file actions do; the flush fails, the long one is released and the next flush runs. Prints
	 * how many scopes the database then has for the file.
	 */
	public static class SharingFlush {
		public static void main(String[] args) throws Exception {
			File file = new File(args[0]);
			// The long path adds 520 "d/" segments plus "f.txt", 1045 characters below the parent
			// folder, far beyond a short column.
			File deep = new File(file.getParentFile(), "d/".repeat(520) + "f.txt");
			ResourceSharingServiceImpl rs = new ResourceSharingServiceImpl("/sharing");
			rs.markFileUsed(file, false);
			rs.markFileUsed(deep, false);
			// If the flush returns normally the test fails with AssertionError; a ServiceException
			// is the expected result.
			try {
				rs.flush();
				throw new AssertionError("a path longer than the database holds was stored");
			} catch (ServiceException e) {
				// the batch failed
			}
			// Releasing the long path leaves only the short one marked before the next flush.
			rs.releaseFile(deep);
			// This flush must not throw, or main ends with an exception and the status check in
			// the test fails.
			rs.flush();
			PreparedStatement s = Utilities.instance().getConnection("persistenceDB", null)
					.prepareStatement("select count(*) from sharing_scope where id = ?");
			// The scope rows are looked up by the hashCode of the absolute path string, so the
			// count is of rows whose id equals that value.
			s.setInt(1, file.getAbsolutePath().hashCode());
			ResultSet count = s.executeQuery();
			count.next();
			System.out.println("scopes of the file: " + count.getInt(1));
		}
	}

	@Test
	public void packageThatIsNotThereIsRefused() throws Exception {
		// The path under none does not exist; ManageIU still exits with 0, as manageIU asserts,
		// and refuses with the message code ACUMRI0012E.
		String out = manageIU("-o", "create", "-p", new File(si.target, "none/packagedIU.xml").getPath(), "-r", "d9");
		assertTrue(out, out.contains("ACUMRI0012E"));
	}

	@Test
	public void rerunWithoutDiscriminantIsRefused() throws Exception {
		String hello = new File(si.copyPackage("hello"), "META-INF/packagedIU.xml").getPath();
		// -rerun is given without -r; the run still exits with 0 but prints the required-tag
		// message instead of the completion line.
		String out = manageIU("-o", "create", "-p", hello, "-rerun", "all");
		assertTrue(out, out.contains("tag '-r' is required"));
		assertFalse(out, out.contains("ManageIU Program Completed"));
	}
}
