/*
 * Unit checks of CheckTools' static version helpers and of its shared installedFiles map, which
 * keeps one baseline string for each path.
 */
package com.ibm.tsiem.mdv.ia.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * The version rules the prerequisite check rests on, and the record of installed files that
 * version.ini is updated from.
 */
public class CheckToolsTest {

	@After
	public void clearInstalledFiles() {
		// installedFiles is static and shared across tests, so each test starts from an empty map.
		CheckTools.installedFiles.clear();
	}

	@Test
	public void versionsCompareByNumberPartByPart() {
		// Parts compare as numbers: 10 is greater than 9, although "10" sorts before "9" as text.
		assertEquals(1, CheckTools.versionCompare("2.0.0.10", "2.0.0.9"));
		assertEquals(-1, CheckTools.versionCompare("1.9.9.9", "2.0"));
		assertEquals("missing parts are 0", 0, CheckTools.versionCompare("2.0", "2.0.0.0"));
		assertEquals("parts after the fourth are left out", 0, CheckTools.versionCompare("2.0.0.1.7", "2.0.0.1"));
	}

	@Test
	public void validVersionsHaveUpToFourNumbers() {
		assertTrue(CheckTools.isValidVersion("2.0.0.1"));
		assertTrue(CheckTools.isValidVersion("2.0"));
		assertFalse(CheckTools.isValidVersion("2.0.0.1.1"));
		assertFalse(CheckTools.isValidVersion("2.0.a.1"));
		assertFalse(CheckTools.isValidVersion(""));
		assertFalse(CheckTools.isValidVersion(null));
	}

	@Test
	public void anInstalledFileKeepsItsHighestBaseline() {
		CheckTools.updateInstalledFiles("/a.jar", "10");
		CheckTools.updateInstalledFiles("/a.jar", "9");
		assertEquals("10", CheckTools.installedFiles.get("/a.jar"));
		CheckTools.updateInstalledFiles("/a.jar", "11");
		assertEquals("11", CheckTools.installedFiles.get("/a.jar"));
	}
}
