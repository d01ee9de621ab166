/*
 * Reads the pending file actions once before the tests, requires exactly two and keeps them in a
 * shared static list. The ask helper builds the properties that the operating system touchpoint's
 * CustomCheck reads for one request: its kind, a count of 1, and the transaction and operation ids
 * under index 0. Answers come back as state0 and restart0. As asserted, a request waiting on a
 * restart is in state 2, completing or cancelling it returns 0 and removes its properties file,
 * and its status afterwards is 3.
 */
package com.ibm.ac.si.ap.service.pending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.pending.impl.PendingServiceImpl;
import com.ibm.ac.si.cm.hosts.Variables;
import com.ibm.ac.si.os.OperatingSystem;
import com.ibm.ac.si.os.PendingFileActionIterator;
import com.ibm.ac.si.util.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The manager's side of two requests that wait for a restart (PendingRequestTest installed
 * them): it asks the operating system touchpoint for their status, to complete them and to
 * cancel them, through executeCheck.
 */
public class PendingRules {

	private static List actions = new ArrayList();

	@BeforeClass
	public static void readPendingActions() throws Exception {
		// Each element is the Properties of one pending action, which the tests cast back and read
		// txnID, opID and propFileName from.
		for (Iterator it = new PendingFileActionIterator(); it.hasNext();) {
			actions.add(it.next());
		}
		assertEquals(2, actions.size());
	}

	private static Variables ask(String request, Properties action) throws Exception {
		Properties p = new Properties();
		p.setProperty("pendingRequest", request);
		// With a count of 1, only the index-0 keys are read, and the answer uses the same index.
		p.setProperty("requestCount", "1");
		p.setProperty("txid0", action.getProperty("txnID"));
		p.setProperty("opid0", action.getProperty("opID"));
		return new OperatingSystem().executeCheck(null, "CustomCheck", new Variables(p), new ArrayList());
	}

	@Test
	public void aRequestIsCompleteOnceTheSystemHasRestarted() throws Exception {
		Properties action = (Properties) actions.get(0);
		Variables status = ask("getPendingStatus", action);
		assertEquals("2", status.getValue("state0"));
		assertEquals("true", status.getValue("restart0"));
		// Before any restart, asking to complete leaves the request in state 2.
		assertEquals("2", ask("requestComplete", action).getValue("state0"));

		// the system has started since the request was recorded
		action.setProperty("lastReboot", "0");
		// The whole Properties, with lastReboot changed, is written back to the action's own file,
		// where the touchpoint reads it.
		try (OutputStream out = new FileOutputStream(action.getProperty("propFileName"))) {
			action.store(out, null);
		}
		status = ask("requestComplete", action);
		assertEquals("0", status.getValue("state0"));
		assertEquals("false", status.getValue("restart0"));
		// After completion the file is gone and the status answer is 3.
		assertEquals("3", ask("getPendingStatus", action).getValue("state0"));
		assertFalse(new File(action.getProperty("propFileName")).exists());
	}

	@Test
	public void aLostConnectionIsAnErrorAndNotAnEndedRequest() throws Exception {
		Properties action = (Properties) actions.get(0);
		RequestID id = new RequestID(action.getProperty("txnID"), action.getProperty("opID"));
		PendingServiceImpl service = new PendingServiceImpl();
		// The first read must succeed; it goes through the database before that connection is
		// closed.
		service.getPendingStatus(id);
		// Closes the pendingDB connection handed out by Utilities, so the service's next read
		// meets a closed connection and must throw ServiceException instead of reporting the
		// request as ended.
		Utilities.instance().getConnection("pendingDB", null).close();
		try {
			service.getPendingStatus(id);
			fail("the request was reported as no longer pending");
		} catch (ServiceException e) {
			// the database could not be read
		}
	}

	@Test
	public void aCancelledRequestIsNoLongerPending() throws Exception {
		// Uses the second action, so cancelling it does not touch the first action used by the
		// other tests.
		Properties action = (Properties) actions.get(1);
		assertEquals("0", ask("cancelRequest", action).getValue("state0"));
		assertEquals("3", ask("getPendingStatus", action).getValue("state0"));
		assertFalse(new File(action.getProperty("propFileName")).exists());
	}
}
