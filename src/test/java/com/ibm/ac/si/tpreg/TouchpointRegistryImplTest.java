package com.ibm.ac.si.tpreg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;

import com.ibm.ac.si.cm.SIEnvironment;

/**
 * The touchpoint registry tool on a fresh SI, started as its users start it: it registers a
 * manageable resource from its XML definition, lists it by type, gets its touchpoint and removes
 * it. A resource ID registers once.
 */
public class TouchpointRegistryImplTest {

	/**
	 * One SI serves the whole class. Index 0 of the result of run is compared as the exit code,
	 * and index 1 as the output.
	 */
	@ClassRule
	public static SIEnvironment si = new SIEnvironment();

	@Test
	public void registerListGetRemove() throws Exception {
		String def = si.write("os.xml", "<ManageableResource>"
				+ "<ManageableResourceID>OS001</ManageableResourceID>"
				+ "<ManageableResourceType>Operating_System</ManageableResourceType>"
				+ "<ManageableResourceType>Linux</ManageableResourceType>"
				+ "<TouchpointReference>http://localhost/ostp</TouchpointReference>"
				+ "<EndpointReference><Address>http://localhost:8080/os</Address></EndpointReference>"
				+ "</ManageableResource>").getPath();
		String tool = TouchpointRegistryImpl.class.getName();

		assertEquals(Integer.valueOf(0), si.run(tool, "-r", def)[0]);
		// Registering the same resource ID again must end with a nonzero exit code.
		assertNotEquals(Integer.valueOf(0), si.run(tool, "-r", def)[0]);

		String list = si.run(tool, "-l", "Linux")[1].toString();
		// The trailing comma pins the ID to exactly OS001, so an ID such as OS0010 would not
		// match.
		assertTrue(list, list.contains("manageableResourceID=OS001,"));
		assertTrue(list, list.contains("epr=<EndpointReference><Address>http://localhost:8080/os</Address></EndpointReference>"));
		// The resource has only the types Operating_System and Linux, so a listing by another type
		// leaves it out.
		assertFalse(si.run(tool, "-l", "Windows")[1].toString().contains("OS001"));

		assertEquals("http://localhost/ostp", si.run(tool, "-g", "OS001")[1].toString().trim());

		assertEquals(Integer.valueOf(0), si.run(tool, "-d", "OS001")[0]);
		// -l without a type lists every resource.
		assertFalse(si.run(tool, "-l")[1].toString().contains("OS001"));
	}
}
