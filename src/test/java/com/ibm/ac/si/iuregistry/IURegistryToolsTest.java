package com.ibm.ac.si.iuregistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.TimeZone;

import org.junit.ClassRule;
import org.junit.Test;

import com.ibm.ac.si.cm.SIEnvironment;
import com.ibm.ac.si.common.SIDateTimeDV;
import com.ibm.ac.si.util.DBAuthenticationUtilTest;

/**
 * The IU registry tools on a fresh SI, started as their users start them: RegisterIUDD registers a
 * descriptor once and replaces it only when forced or newer; IURegistryDBInit enters the SI
 * runtime itself, which ListIU then lists and IUVars finds without variables.
 */
public class IURegistryToolsTest {

	@ClassRule
	public static SIEnvironment si = new SIEnvironment();

	@Test
	public void registerIUDDRefusesARegisteredDescriptorUnlessForcedOrNewer() throws Exception {
		String iudd = new String(getClass().getResourceAsStream("packagedIU.xml").readAllBytes(), "UTF-8");
		String file = si.write("packagedIU.xml", iudd).getPath();
		new File(si.root, "newer").mkdir();
		String newer = si.write("newer/packagedIU.xml", iudd.replace("2005-06-01", "2005-07-01")).getPath();
		String tool = RegisterIUDD.class.getName();

		Object[] r = si.run(tool, file);
		assertEquals(r[1].toString(), Integer.valueOf(0), r[0]);
		assertTrue(r[1].toString(), r[1].toString().contains("UUID:    0123456789ABCDEF0123456789ABCDEF"));

		r = si.run(tool, file);
		assertEquals(r[1].toString(), Integer.valueOf(3), r[0]);
		assertTrue(r[1].toString(), r[1].toString().contains("IUDD already exists and no update option specified."));
		// -n replaces it only with a descriptor of a later date
		r = si.run(tool, file, "-n");
		assertEquals(r[1].toString(), Integer.valueOf(3), r[0]);
		r = si.run(tool, newer, "-n");
		assertEquals(r[1].toString(), Integer.valueOf(1), r[0]);
		assertTrue(r[1].toString(), r[1].toString().contains("Date:    2005-07-01T12:00:00"));
		r = si.run(tool, file, "-f");
		assertEquals(r[1].toString(), Integer.valueOf(2), r[0]);
	}

	@Test
	public void registerIUDDComparesTheBuildDatesOfAFix() throws Exception {
		String fix = new String(getClass().getResourceAsStream("/com/ibm/ac/si/cm/hellofix/META-INF/packagedIU.xml").readAllBytes(), "UTF-8")
				.replace("<fixName>HELLO_FIX1</fixName>", "<buildDate>2005-06-01T12:00:00</buildDate><fixName>HELLO_FIX1</fixName>");
		new File(si.root, "fix").mkdir();
		new File(si.root, "newerfix").mkdir();
		String file = si.write("fix/packagedIU.xml", fix).getPath();
		String newer = si.write("newerfix/packagedIU.xml", fix.replace("2005-06-01", "2005-07-01")).getPath();
		String tool = RegisterIUDD.class.getName();

		Object[] r = si.run(tool, file);
		assertEquals(r[1].toString(), Integer.valueOf(0), r[0]);
		// -n compares the build dates of the fix identities
		r = si.run(tool, newer, "-n");
		assertEquals(r[1].toString(), Integer.valueOf(1), r[0]);
		assertTrue(r[1].toString(), r[1].toString().contains("Date:    2005-07-01T12:00:00"));
	}

	@Test
	public void buildDatesAreReadAsTheInstantTheyName() throws Exception {
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
		try {
			SIDateTimeDV dv = new SIDateTimeDV("2005-06-01T12:00:00Z");
			Timestamp utc = dv.getTimestamp("2005-06-01T12:00:00Z");
			// a zone in the date is kept, a date without one is local, and no current millisecond
			assertEquals(Timestamp.valueOf("2005-06-01 14:00:00"), utc);
			assertEquals(dv.getTimestamp("2005-06-01T14:00:00"), utc);
			assertEquals(dv.getTimestamp("2005-06-01T13:00:00+01:00"), utc);
			assertEquals(0, utc.getTime() % 1000);
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	/** The manager of a named database logs in with the database user of the SI's settings. */
	@Test
	public void aNamedDatabaseIsOpenedAsTheUserOfTheSettings() throws Exception {
		assertEquals("SI", DBAuthenticationUtilTest.userOfConnection(si.root, db -> new DatabaseMgr(db).getConnection()));
	}

	@Test
	public void registryDBInitEntersTheRuntimeItself() throws Exception {
		// the descriptors of the runtime, where the install unpacks them
		File install = new File(si.root, "install");
		new File(install, "dat/descriptors").mkdirs();
		for (String name : new String[] { "SI_packagedIU.xml", "SI_artifact.xml" }) {
			Files.copy(getClass().getResourceAsStream("/dat/descriptors/" + name), new File(install, "dat/descriptors/" + name).toPath());
		}
		// without the runtime's artifact file it fails instead of reporting success
		File partial = new File(si.root, "partial");
		new File(partial, "dat/descriptors").mkdirs();
		Files.copy(getClass().getResourceAsStream("/dat/descriptors/SI_packagedIU.xml"), new File(partial, "dat/descriptors/SI_packagedIU.xml").toPath());
		Object[] r = si.run(IURegistryDBInit.class.getName(), partial.getPath());
		assertTrue(r[1].toString(), !Integer.valueOf(0).equals(r[0]));

		r = si.run(IURegistryDBInit.class.getName(), install.getPath());
		assertEquals(r[1].toString(), Integer.valueOf(0), r[0]);

		String list = si.run(ListIU.class.getName())[1].toString();
		assertTrue(list, list.contains("RootIU UUID: D94240D11C8B11D99F2D00061BDE7AEA\tName: Install IU\tVersion: 1.3"));
		assertTrue(list, list.contains("UUID: C37109911C8A11D98E1700061BDE7AEA\tName: Deployment Engine\tVersion: 1.3"));

		r = si.run("com.ibm.ac.si.cm.cli.IUVars");
		assertEquals(r[1].toString(), Integer.valueOf(0), r[0]);
		assertTrue(r[1].toString(), r[1].toString().contains("No variables found for root instance InstanceID[IU,Install IU,"));
	}
}
