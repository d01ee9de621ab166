/*
 * Before each test, starts a HostsServer on port 0 and builds an sisoap EndpointReference to its
 * URL; after each test, stops it. Clients come from HostsFactory and CommonFactory for that
 * reference. The tests cover three cases: creating and finding a hosted resource and reading its
 * properties; a manager that is consulted when an operation fails; and the errors when nothing
 * listens on the port. Each test gets a new service and a new reference, and shares nothing with
 * the others.
 */
package com.ibm.ac.si.cm.hosts.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.cm.calloutserver.HostsCalloutServer;
import com.ibm.ac.si.cm.hosts.CommonFactory;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.Hosts;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.HostsException;
import com.ibm.ac.si.cm.hosts.HostsFactory;
import com.ibm.ac.si.cm.hosts.ICommon;
import com.ibm.ac.si.cm.hosts.ManagerRejectedException;
import com.ibm.ac.si.cm.hosts.Variables;
import com.ibm.ac.si.cm.hosts.webservices.server.HostsServer;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Element;

/**
 * The remote Hosts touchpoint: an endpoint reference with the sisoap binding reaches the web
 * service wrappers through the port type factories, and their calls go over HTTP to the Hosts
 * service stand-in on localhost.
 */
public class HostsOverSoapTest {

    private HostsServer service;
    private EndpointReference epr;

    @Before
    public void startService() throws Exception {
        service = new HostsServer(0);
        service.start();
        // The sisoap: prefix selects the SOAP binding, and the rest is the service's URL.
        epr = new EndpointReference("sisoap:" + service.getURL());
    }

    @After
    public void stopService() {
        service.stop();
    }

    /**
     * Wraps one name and value pair in Variables, the form in which the Hosts calls take their
     * parameters.
     */
    private static Variables variables(String name, String value) {
        Properties properties = new Properties();
        properties.setProperty(name, value);
        return new Variables(properties);
    }

    /** Create, list, read properties and run a check on the remote host. */
    @Test
    public void managesTheRemoteHost() throws Exception {
        Hosts hosts = new HostsFactory().getManagedResource(epr);
        // Creates an Application resource from app.zip with port=8080. The returned handle carries
        // the type, MRID and EPR used below.
        HostedResourceHandle created = hosts.createHostedResource("Application", new RequestID("tx1", "op1"),
            "app.zip", "Application", variables("port", "8080"), true);
        assertEquals("Application", created.getHostedResourceType());

        // The filter port='8080' must find just the created resource, and port='1' must find none,
        // so the filter is really applied.
        HostedResourceHandleList listed = hosts.listHostedResources(null, "Application", "port='8080'");
        assertEquals(1, listed.size());
        assertEquals(created.getMRID(), listed.get(0).getMRID());
        assertEquals(0, hosts.listHostedResources(null, "Application", "port='1'").size());

        // The handle's EPR string is parsed back into a reference, and the Common port type
        // reached through it addresses that resource itself.
        ICommon resource = new CommonFactory().getManagedResource(EndpointReference.fromString(created.getEPR()));
        // get returns one child element for each name asked, in the order asked: port, then
        // artifact, whose value is the file given at creation.
        Element values = resource.get(new String[] {"port", "artifact"});
        assertEquals(2, values.getChildNodes().getLength());
        Element port = (Element) values.getFirstChild();
        assertEquals("port", port.getTagName());
        assertEquals("8080", port.getTextContent());
        assertEquals("app.zip", values.getLastChild().getTextContent());

        // $file is bound through Variables to app.zip. The outcome comes back under checkResult as
        // the string true.
        Variables result = hosts.executeCheck("HostedResource/artifact = $file", "XPath", variables("file", "app.zip"), new ArrayList());
        assertEquals("true", result.getValue("checkResult"));
        // This XPath selects the OperatingSystem resource's name. The service runs in this JVM, so
        // the name equals this test's os.name.
        result = hosts.executeCheck("HostedResource[@type='OperatingSystem']/name", "XPath", variables("x", "y"), new ArrayList());
        assertEquals(System.getProperty("os.name"), result.getValue("checkResult"));
    }

    /** With a manager assigned, a failing operation asks it over the HostsCallout server what to do. */
    @Test
    public void asksTheManagerAboutFailures() throws Exception {
        final List asked = new ArrayList();
        // An array, so the test can change the answer after the manager is assigned.
        final int[] answer = {HostsCallOut.CONTINUE_ARTIFACT_PROCESSING};
        new CommonFactory().getManagedResource(epr).assignManager(new HostsCallOut() {
            public int requestErrorOption(RequestID requestID, Exception e) {
                asked.add(requestID + " " + e.getMessage());
                return answer[0];
            }
        });
        Hosts hosts = new HostsFactory().getManagedResource(epr);
        // No resource has this MRID, so the delete fails and the manager is asked what to do.
        HostedResourceHandle missing = new HostedResourceHandle("Application", "no-such-resource", null);
        // With CONTINUE, the delete returns normally after one question, and that question's
        // message names the missing MRID.
        hosts.deleteHostedResource("Application", new RequestID("tx2", "op2"), missing, null, null, variables("a", "b"));
        assertEquals(1, asked.size());
        assertTrue(asked.get(0).toString(), asked.get(0).toString().endsWith("No hosted resource has the MRID no-such-resource"));

        // STOP makes the next failing delete throw a HostsException whose cause names that
        // decision.
        answer[0] = HostsCallOut.STOP_ARTIFACT_PROCESSING;
        try {
            hosts.deleteHostedResource("Application", new RequestID("tx2", "op3"), missing, null, null, variables("a", "b"));
            fail("the manager chose to stop");
        } catch (HostsException e) {
            assertTrue(String.valueOf(e.getCause()), String.valueOf(e.getCause()).contains("STOP_ARTIFACT_PROCESSING"));
        }
        assertEquals(2, asked.size());
    }

    /**
     * A call to a port with nothing listening fails with the wrapper's exception; a manager
     * assigned there is rejected, and the callout server started for it no longer runs.
     */
    @Test
    public void reportsAServiceThatIsDown() throws Exception {
        Hosts hosts = new HostsFactory().getManagedResource(epr);
        // The client is made before the service stops, so the failure must come from the call, not
        // from making the client.
        service.stop();
        try {
            hosts.listHostedResources(null, "Application", null);
            fail("listed on a closed port");
        } catch (HostsException e) {
            Throwable cause = e;
            // Walks the cause chain until it reaches a ConnectException or the end of the chain,
            // since the ConnectException may be nested at any depth.
            while (cause.getCause() != null && !(cause instanceof ConnectException)) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(cause), cause instanceof ConnectException);
        }

        // Counts callout server threads first, so the rejection can be judged by the count being
        // unchanged afterwards.
        int servers = calloutServers();
        try {
            new CommonFactory().getManagedResource(epr).assignManager(new HostsCallOut() {
                public int requestErrorOption(RequestID requestID, Exception e) {
                    return CONTINUE_ARTIFACT_PROCESSING;
                }
            });
            fail("a manager assigned on a closed port");
        } catch (ManagerRejectedException e) {
            assertEquals("the rejected manager's callout server still runs", servers, calloutServers());
        }
    }

    /** The threads that run a HostsCallout server. */
    private static int calloutServers() {
        int n = 0;
        // Takes one snapshot of all threads and counts those whose stack contains
        // HostsCalloutServer's run method.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            if (Arrays.toString(stack).contains(HostsCalloutServer.class.getName() + ".run(")) n++;
        }
        return n;
    }
}
