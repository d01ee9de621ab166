/*
 * Runs ProcessCheckAction twice in one JVM against a proxy backed by a plain variable map. The
 * abort flag and message the second run writes into that map are then read back through
 * substitute.
 */
package com.ibm.tsiem.mdv.ia.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zerog.ia.api.pub.InstallerProxy;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A second installer run while the first holds the lock aborts with code 1.
 */
public class ProcessCheckActionTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void theSecondRunIsLockedOut() throws Exception {
		Map<String, Object> variables = new HashMap<String, Object>();
		variables.put("IAGLOBAL_LOG_Location", tmp.getRoot().getPath());
		variables.put("IA_ABORT_FLAG", "0");
		variables.put("INSTALLER_LOCALE", "en");
		InstallerProxy proxy = new InstallerProxy(variables, new HashMap<Class<?>, Object>(), code -> {
		});

		new ProcessCheckAction().install(proxy);
		assertEquals("0", proxy.substitute("$IA_ABORT_FLAG$"));
		assertTrue(tmp.getRoot().toPath().resolve("MDV_process.lck").toFile().exists());

		// The first instance is never released, so its lock is still held when the second run
		// starts.
		new ProcessCheckAction().install(proxy);
		assertEquals("1", proxy.substitute("$IA_ABORT_FLAG$"));
		assertTrue(proxy.substitute("$IA_ABORT_MESSAGE_NLS$").startsWith("CIFFX0001E"));
	}
}
