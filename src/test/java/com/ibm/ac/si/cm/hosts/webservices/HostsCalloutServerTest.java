/*
 * Before each test, starts a HostsCalloutServer around an anonymous HostsCallOut. That callout
 * records every requestID and exception it receives in asked and returns whatever decision
 * currently holds. Tests reach the server in two ways: through the sisoap client that
 * HostsCallOutFactory builds, or by posting raw SOAP over a socket with post(). These fields are
 * the only link between the test thread and the server's callback, so decision must be set before
 * the request that reads it. The server is stopped after every test.
 */
package com.ibm.ac.si.cm.hosts.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.cm.calloutserver.HostsCalloutServer;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.HostsCallOutFactory;
import com.ibm.ac.si.cm.hosts.HostsException;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/**
 * The HostsCallout server answers requestErrorOption over HTTP with the decision of the local
 * HostsCallOut it serves.
 */
public class HostsCalloutServerTest {

    /** Also bounds the stop after each test. */
    @Rule
    public Timeout timeout = Timeout.seconds(30);

    /**
     * Pairs in call order: a requestID, then its exception at the next index. A request that never
     * reaches the callout adds nothing.
     */
    private final List asked = new ArrayList();
    /**
     * What the callout returns for every request until a test changes it.
     */
    private int decision;
    private HostsCalloutServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 leaves the port to the system, and the tests reach the server only through
        // getURL.
        server = new HostsCalloutServer(0, new HostsCallOut() {
            public int requestErrorOption(RequestID requestID, Exception e) {
                asked.add(requestID);
                asked.add(e);
                return decision;
            }
        });
        server.startServer();
    }

    @After
    public void stopServer() throws Exception {
        server.stopServer();
    }

    /** A client reached through an sisoap endpoint reference gets the local decision. */
    @Test
    public void answersRequestErrorOption() throws Exception {
        // An sisoap endpoint reference at the server's URL yields a client that sends each
        // requestErrorOption over HTTP.
        HostsCallOut remote = new HostsCallOutFactory().getManagedResource(new EndpointReference("sisoap:", server.getURL()));
        // Each decision is sent in turn and must come back unchanged.
        int[] decisions = {HostsCallOut.ROLLBACK_ARTIFACT, HostsCallOut.STOP_ARTIFACT_PROCESSING,
            HostsCallOut.CONTINUE_ARTIFACT_PROCESSING};
        for (int i = 0; i < decisions.length; i++) {
            decision = decisions[i];
            // The operation ids op0, op1 and op2 keep the recorded requests apart.
            assertEquals(decision, remote.requestErrorOption(new RequestID("tx1", "op" + i), new IllegalStateException("disk full")));
        }
        // The first call's RequestID arrives equal to the one sent, and its exception is rebuilt
        // with the same class and message.
        assertEquals(new RequestID("tx1", "op0"), asked.get(0));
        assertEquals(IllegalStateException.class, asked.get(1).getClass());
        assertEquals("disk full", ((Exception) asked.get(1)).getMessage());
    }

    /** The request is read from the elements whatever their namespace; an exception class the
     *  server cannot rebuild arrives as a HostsException, and an unknown decision as a rollback. */
    @Test
    public void readsTheRequestAndWritesTheOption() throws Exception {
        // 7 is used here as the unknown decision.
        decision = 7;
        // The requestID elements are in urn:any, not the SOAP namespace. The exception text is
        // escaped inside exceptionString and names java.lang.Object as its ErrorClass, which is
        // not an exception class.
        String reply = post("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
            + "<p:requestID xmlns:p=\"urn:any\"><p:transaction_id>tx9</p:transaction_id><p:operation_id>op9</p:operation_id></p:requestID>"
            + "<exception><type>Host</type><exceptionString>&lt;exception&gt;&lt;ErrorClass&gt;java.lang.Object&lt;/ErrorClass&gt;"
            + "&lt;/exception&gt;</exceptionString></exception></s:Body></s:Envelope>");
        // post returns the headers too, so the reply is searched, not compared whole.
        assertTrue(reply, reply.contains("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""));
        assertTrue(reply, reply.contains("<soapenv:Body><errorOption>ROLLBACK_ARTIFACT</errorOption></soapenv:Body>"));
        assertEquals(new RequestID("tx9", "op9"), asked.get(0));
        assertTrue(String.valueOf(asked.get(1)), asked.get(1) instanceof HostsException);

        // A body with an empty exception and no requestID is answered with an
        // InvalidMessageException fault. asked still holding two entries shows the callout was not
        // asked.
        reply = post("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><exception/></s:Body></s:Envelope>");
        assertTrue(reply, reply.contains("<ErrorClass>com.ibm.ac.si.cm.calloutserver.InvalidMessageException</ErrorClass>"));
        assertEquals(2, asked.size());
    }

    /** An exception message of two lines reaches the manager whole. */
    @Test
    public void passesAMessageOfTwoLines() throws Exception {
        decision = HostsCallOut.STOP_ARTIFACT_PROCESSING;
        HostsCallOut remote = new HostsCallOutFactory().getManagedResource(new EndpointReference("sisoap:", server.getURL()));
        // The newline must survive the trip to the server and the rebuilding of the exception
        // there.
        assertEquals(decision, remote.requestErrorOption(new RequestID("tx1", "op1"), new IllegalStateException("disk full\nin /opt")));
        assertEquals(IllegalStateException.class, asked.get(1).getClass());
        assertEquals("disk full\nin /opt", ((Exception) asked.get(1)).getMessage());
    }

    /** Stopping the server ends its thread while it waits for the next request. */
    @Test
    public void stops() throws Exception {
        // A first request makes sure the server has been working before it is stopped.
        post("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body/></s:Envelope>");
        // Polls every 10 ms. If RUNNING never comes, the Timeout rule ends the test.
        while (server.getServerState() != HostsCalloutServer.RUNNING) {
            Thread.sleep(10);
        }
        // Stops while the server is idle between requests, and the state must already be STOPPED
        // when stopServer returns.
        server.stopServer();
        assertEquals(HostsCalloutServer.STOPPED, server.getServerState());
    }

    /** Posts a SOAP request the way the server expects it and returns the whole HTTP reply. */
    private String post(String body) throws Exception {
        // Connects to the host and port taken from the server's URL.
        URL url = new URL(server.getURL());
        Socket socket = new Socket(url.getHost(), url.getPort());
        try {
            OutputStream out = socket.getOutputStream();
            // Content-Length counts the UTF-8 bytes of the body, not its characters.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The request line and headers are plain ASCII, each line ending in CRLF, with an
            // empty line before the body.
            out.write(("POST / HTTP/1.0\r\nContent-Type: text/xml; charset=utf-8\r\nSOAPAction: \"\"\r\nContent-Length: "
                + bytes.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(bytes);
            out.flush();
            InputStream in = socket.getInputStream();
            // readAllBytes returns only at end of stream, so the reply is read whole once the
            // server closes the connection.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            // The socket is closed even when a write or the read fails.
            socket.close();
        }
    }
}
