/*
 * Runs the change manager's command lines in child JVMs inside one SIEnvironment, which is a class
 * rule and so is shared by both tests. checkCreateQueryDelete depends on its order of calls: a
 * create request for the hello package is checked, then processed, then found by DEQueryIU. A
 * delete request naming that instance is then checked and processed.
 * requestsThatCannotRunAreRefused sends requests that must fail and compares their exit codes with
 * DECLICommon's constants.
 */
package com.ibm.ac.si.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.ClassRule;
import org.junit.Test;

import com.ibm.ac.si.cm.SIEnvironment;

/**
 * The request command lines, started as their users start them: CheckReq checks a create
 * request and a delete request, ProcessReq runs them, DEQueryIU lists what is installed.
 */
public class ProcessReqTest {

	/**
	 * Both the expected DEQueryIU line and the instanceID of the delete request. Its discriminant
	 * d2 is the one the create request sets.
	 */
	private static final String HELLO = "InstanceID[IU,Hello,mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System,1.0.0.0,d2]"; //$NON-NLS-1$

	@ClassRule
	public static SIEnvironment si = new SIEnvironment();

	@Test
	public void checkCreateQueryDelete() throws Exception {
		// Deselects featExtra and sets discriminant d2. copyPackage replaces @TARGET@ with
		// si.target, so the installed files land under that folder.
		File create = si.write("create.xml",
				"<req:changeRequest xmlns:req=\"http://www.ibm.com/namespaces/autonomic/solutioninstall/deChangeRequest\">"
						+ "<create><packageURI>" + si.copyPackage("hello") + "</packageURI>"
						+ "<discriminant>d2</discriminant>"
						+ "<selections><deselectedFeature>featExtra</deselectedFeature></selections></create>"
						+ "</req:changeRequest>");
		File dir = new File(si.target, "hello-install");

		// si.run returns the exit code, then the output. The output serves as each assertion's
		// message, so a failure shows what the command printed.
		Object[] r = si.run("com.ibm.ac.si.cli.CheckReq", "-ifile", create.getPath());
		assertEquals(r[1].toString(), Integer.valueOf(0), r[0]);
		assertTrue(r[1].toString(), r[1].toString().contains("status=\"true\""));
		// CheckReq alone installs nothing, so the install folder must not exist yet.
		assertFalse(dir.exists());

		r = si.run("com.ibm.ac.si.cli.ProcessReq", "-ifile", create.getPath());
		assertEquals(r[1].toString(), Integer.valueOf(0), r[0]);
		assertTrue(r[1].toString(), r[1].toString().contains("COMPLETED"));
		assertTrue(new File(dir, "hello.txt").isFile());
		// With featExtra deselected, its file is expected to stay uninstalled.
		assertFalse(new File(dir, "extra.txt").exists());

		r = si.run("com.ibm.ac.si.cli.DEQueryIU");
		assertEquals(r[1].toString(), Integer.valueOf(0), r[0]);
		assertTrue(r[1].toString(), r[1].toString().contains(HELLO));

		File delete = si.write("delete.xml",
				"<req:changeRequest xmlns:req=\"http://www.ibm.com/namespaces/autonomic/solutioninstall/deChangeRequest\">"
						+ "<delete><instanceID>" + HELLO + "</instanceID></delete></req:changeRequest>");
		// Checking a delete reports the root IU type of the instance, and the files stay in place
		// until ProcessReq runs.
		r = si.run("com.ibm.ac.si.cli.CheckReq", "-ifile", delete.getPath());
		assertEquals(r[1].toString(), Integer.valueOf(0), r[0]);
		assertTrue(r[1].toString(), r[1].toString().contains("<rootIUTypeID>RootIUTypeID["));
		assertTrue(new File(dir, "hello.txt").isFile());

		r = si.run("com.ibm.ac.si.cli.ProcessReq", "-ifile", delete.getPath());
		assertEquals(r[1].toString(), Integer.valueOf(0), r[0]);
		assertFalse(new File(dir, "hello.txt").exists());
		// Once the delete has run, the instance no longer appears in DEQueryIU's listing.
		assertFalse(si.run("com.ibm.ac.si.cli.DEQueryIU")[1].toString().contains(HELLO));
	}

	@Test
	public void requestsThatCannotRunAreRefused() throws Exception {
		// An update request that carries only a discriminant is refused while its input is parsed.
		Object[] r = si.run("com.ibm.ac.si.cli.ProcessReq", "-ifile", si.write("update.xml",
				"<req:changeRequest xmlns:req=\"http://www.ibm.com/namespaces/autonomic/solutioninstall/deChangeRequest\">"
						+ "<update><discriminant>d2</discriminant></update></req:changeRequest>").getPath());
		assertEquals(r[1].toString(), Integer.valueOf(DECLICommon.RETURN_INPUT_PARSING_FAILURE), r[0]);

		// a request that this process does not hold is not found
		for (String option : new String[] { "-cancel", "-resume" }) {
			// The ID 12345 names no request of this process, so both options must exit with the
			// SIException code and print the warning that names it.
			r = si.run("com.ibm.ac.si.cli.ProcessReq", option, "12345");
			assertEquals(r[1].toString(), Integer.valueOf(DECLICommon.RETURN_SIEXCEPTION_FAILURE), r[0]);
			assertTrue(r[1].toString(), r[1].toString().contains("ACUCMI0015W No change request of ChangeID[12345]"));
		}
	}
}
