package com.ibm.ac.si.iuregistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.ClassRule;
import org.junit.Test;

import com.ibm.ac.si.cm.SIEnvironment;

/**
 * The tools that read an installed IU from the IU registry, started as their users start them,
 * after ManageIU installed the Hello package and its fix: ListIU lists it with its features and
 * fixes, ExportIU writes its descriptor back, IUVars prints its variables.
 */
public class InstalledIUToolsTest {

	@ClassRule
	public static SIEnvironment si = new SIEnvironment();

	@Test
	public void listExportAndVariablesOfAnInstalledIU() throws Exception {
		// The order matters: hellofix goes in with update over the Hello that create has just
		// installed.
		String[][] installs = { { "create", "hello" }, { "update", "hellofix" } };
		for (int i = 0; i < installs.length; i++) {
			String iudd = new File(si.copyPackage(installs[i][1]), "META-INF/packagedIU.xml").getPath();
			Object[] r = si.run("com.ibm.ac.si.cm.cli.ManageIU", "-o", installs[i][0], "-p", iudd, "-r", "d1");
			// The tool's output is the failure message, so a failed install shows why.
			assertEquals(r[1].toString(), Integer.valueOf(0), r[0]);
		}

		String list = si.run(ListIU.class.getName())[1].toString();
		assertTrue(list, list.contains("RootIU UUID: 0A0B0C0D0E0F00010203040506070809\tName: Hello\tVersion: 1.0.0.0"));
		assertTrue(list, list.contains("UUID: 1A1B1C1D1E1F10111213141516171819\tName: Hello core\tVersion: 1.0.0.0"));
		assertTrue(list, list.contains("Name: Extra)Feature Name:featExtra"));
		assertTrue(list, list.contains("Name: HELLO_FIX1)Fix Name:HELLO_FIX1"));

		File out = new File(si.root, "exported.xml");
		Object[] r = si.run(ExportIU.class.getName(), "Hello", out.getPath());
		assertEquals(r[1].toString(), Integer.valueOf(0), r[0]);
		String xml = new String(Files.readAllBytes(out.toPath()), "UTF-8");
		assertTrue(xml, xml.contains("IUName=\"Hello\"") && xml.contains("<IUNameRef>extra</IUNameRef>"));
		// An IU name the registry does not hold ends the export with 3.
		assertEquals(Integer.valueOf(3), si.run(ExportIU.class.getName(), "NoSuchIU")[0]);
		// without an IU name it shows its usage and ends with 1
		assertEquals(Integer.valueOf(1), si.run(ExportIU.class.getName())[0]);

		r = si.run("com.ibm.ac.si.cm.cli.IUVars");
		// The installDir variable is the target folder the packages were copied for.
		assertTrue(r[1].toString(), r[1].toString().contains("installDir = " + si.target.getPath()));
	}
}
