package com.ibm.ac.si.ap.service.pending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.ClassRule;
import org.junit.Test;

import com.ibm.ac.si.cm.SIEnvironment;

/**
 * A request whose artifact asks for a restart of the system (HE_restart_required) is installed
 * by ManageIU and kept pending; PendingRules then plays the manager that asks the operating
 * system touchpoint about it, in a JVM of its own over the same SI.
 */
public class PendingRequestTest {

	/**
	 * A class rule: one SI environment serves the whole class, and the PendingRules run later sees
	 * what this test installed.
	 */
	@ClassRule
	public static SIEnvironment si = new SIEnvironment();

	@Test
	public void requestsWaitForTheNextRestart() throws Exception {
		String pkg = new File(si.copyPackage("/com/ibm/ac/si/ap/service/pending/restart"), "META-INF/packagedIU.xml").getPath();
		// The same package is installed twice under different discriminants, so two requests are
		// left pending.
		for (String discriminant : new String[] { "d1", "d2" }) {
			Object[] r = si.run("com.ibm.ac.si.cm.cli.ManageIU", "-o", "create", "-p", pkg, "-r", discriminant);
			// r[0] is the exit code and r[1] the output, which is shown when an assertion fails.
			assertEquals(r[1].toString(), Integer.valueOf(0), r[0]);
			assertTrue(r[1].toString(), r[1].toString().contains("ManageIU Program Completed for operation [create]"));
		}
		// The install itself has run, though the request is still pending.
		assertTrue(new File(si.target, "restart-install/driver.txt").isFile());

		Object[] r = si.run("org.junit.runner.JUnitCore", PendingRules.class.getName());
		// JUnitCore exits with 0 only when every PendingRules test passed.
		assertEquals(r[1].toString(), Integer.valueOf(0), r[0]);
	}
}
