package com.ibm.ac.si.cm.calloutserver;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.cm.hosts.DecisionNotMadeException;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.HostsException;
import com.ibm.ac.si.cm.hosts.webservices.WSHostsHelper;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.LogUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Socket server that accepts SOAP requests for an error option over plain
 * HTTP and answers them by delegating to a {@link HostsCallOut} instance.
 */

public class HostsCalloutServer implements Runnable {

	private static final String COPYRIGHT_NOTICE = 
		"(C)Copyright Example Corp. 2003, 2004";

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * This state is set when the server is stopped.
	 */
	public static final int STOPPED = 0;

	/**
	 * This state is set when the server is not processing a request.
	 */
	public static final int RUNNING = 1;

	/**
	 * This state is set when the server is processing a request.
	 */
	public static final int PROCESSING_REQUEST = 2;

	/**
	 * This state is set when the server is exiting.
	 */
	public static final int EXITING = 3;

	/**
	 * Default logger instance for the cm component.
	 */
	protected static final LogUtil log = LogUtil.getDefaultInstance("cm");

	// Resolves every external entity to empty content so parsed requests cannot load external resources.
	private static final EntityResolver NO_EXTERNAL_ENTITIES = new EntityResolver() {
		public InputSource resolveEntity(String publicId, String systemId) {
			return new InputSource(new StringReader(""));
		}
	};

	private final String CLASSNAME = getClass().getName();
	private HostsCallOut realCallout;
	private Thread serverThread;
	private ServerSocket server;
	private boolean serverExit = false;

	// If an exception has been thrown.
	private Exception serverException = null;
	// The state of the server.
	private int serverState = STOPPED;

	/**
	 * Creates an instance of this class using the port specified by 
	 * <code>acu.hostscallout.port</code> in the installed properties.
     * If that value is not a valid integer, the port defaults to any free port.
	 * 
	 * @param realCallout The HostsCallOut instance requests are delegated to
	 * @throws IOException in the event of an IO Exception while creating the server.
	 */
	public HostsCalloutServer(HostsCallOut realCallout) throws IOException {
		super();
		int port; 
		try 
		{ 
			// A missing property makes parseInt throw, which also falls back to port 0.
			port = Integer.parseInt(ACUProperties.instance().getInstalledProperties().getProperty("acu.hostscallout.port")); 
		}
		catch (Exception e) 
		{ 
			port = 0; 
		}
		init (port, realCallout);	
	}

	/**
	 * Creates an instance of this class using the specified port.
	 * 
	 * @param port The port to use for the server.  
	 *             If the port is set to zero, then any free port will be used.
     * @param realCallout The HostsCallOut instance requests are delegated to
	 * @throws IOException in the event of an IO Exception while creating the server.
	 */
	public HostsCalloutServer(int port, HostsCallOut realCallout) throws IOException {
		super();
		init (port, realCallout);	
	}

	/**
	 * Initializes this object using the specified port.
	 * Initially, no requests will be serviced.  To service requests, invoke the 
	 * {@link #startServer startServer()} method.
	 * 
	 * @param port The port to use for the server.
     * @param realCallOut Object that actually handles the request being made
	 * @throws IOException in the event of an IO Exception while creating the server.
	 */
	private void init(int port, HostsCallOut realCallOut) throws IOException
	{
		this.realCallout = realCallOut;
		// The socket is bound here, so port conflicts surface from the constructor. With port 0,
		// getLocalPort reports the port actually chosen.
		server = new ServerSocket (port);
	}

	/**
	 * Starts the server.
	 *
	 * @throws MalformedURLException in the event of a MalformedURLException 
	 * 		   while attempting to start the server.
	 * @throws IOException in the event of an IO Exception while attempting to start the server.
	 * @throws InterruptedException the event the attempt to start the server was interrupted.
	 */
	public void startServer() throws MalformedURLException, IOException, InterruptedException {

		// A second start first stops the running thread, so only one loop accepts on the socket.
		if (serverThread != null) {
			stopServer();
		}

		serverExit = false;
		serverThread = new Thread(this);
		serverThread.start();
	}

	/**
	 * Stops the server.
	 *
	 * @throws MalformedURLException in the event of a MalformedURLException 
	 * 		   while attempting to stop the server.
	 * @throws IOException in the event of an IO Exception while stopping the server.
	 * @throws InterruptedException the event the attempt to stop the server was interrupted.
	 */
	public void stopServer() throws MalformedURLException, IOException, InterruptedException {
		// If the server is running.
		if (serverThread != null && serverThread.isAlive()) {
			// Tell the server to stop.
			serverExit = true;
	
			// Force a request to make the server see that it is to exit.
			URL urlObj = new URL(getURL());
			// accept() blocks, so connecting here unblocks it. serverExit must be set before this
			// connect, or the loop would treat the wake-up as a request.
			Socket wakeUp = new Socket(urlObj.getHost(), urlObj.getPort());
	
			// Wait for the server to finish.
			serverThread.join();
			// The wake-up socket is closed only after join, so the server has already seen the
			// connection.
			wakeUp.close();
			serverThread = null;
		}
	}

	/**
	 * @return The HostsCallOut instance referenced in the constructor
	 */
	public HostsCallOut getHostsCallOut() {
		return realCallout;
	}

	/**
	 * Gets the current state of the server.
	 * <p>
	 * It is not an error to <a href="#startServer">start()</a> or 
	 * <a href="#stopServer">stop()</a> a server assuming that it is stopped or running even if it is in a 
	 * different state.
	 *
	 * @return STOPPED, RUNNING, PROCESSING_REQUEST, or EXITING depending on 
	 * 		   the state of the server when this method is called. 
	 */
	public int getServerState() {
		return serverState;
	}

	/**
	 * Gets the URL of the server for <code>http</code> traffic.
	 *
	 * @return The URL that can be used to send <code>http</code> traffic 
	 * 		   to the server.
	 */
	public String getURL() {
		String host = null;

		try {
			host = InetAddress.getLocalHost().getHostAddress();
		}
		catch (UnknownHostException ex) {
			host = "localhost";
		}

		StringBuffer buf = new StringBuffer();
		buf.append("http://");
		buf.append(host);
		buf.append(":");
		buf.append(server.getLocalPort());
		return(buf.toString());
	}

	/**
	 * Tells the server to exit.  The server examines this after finishing the current request.
	 * @param flag The value that should be set as the serverExit boolean
	 */
	public void setServerExit(boolean flag) {
		serverExit = flag;
	}

	/**
	 * Gets the exception if an exception caused the server to exit.  If no error causes the server 
	 * to exit, then this method returns null.
	 * @return Exception object thrown by the server
	 */
	public Exception getServerException() {
		return serverException;
	}

	/**
	 * Returns the flag indicating if the server is to exit.
	 * @return true if the server is to exit, false otherwise
	 */
	public boolean getServerExit() {
		return(serverExit);
	}

/*
 *	Runnable methods
 */
	/**
	 * Runs the server.
	 *
	 */
	public void run() {
		try {
			serverLoop();
		}
		catch (Exception ex) {
			serverException = ex;
		}
	}

	/**
	 * Main loop of the server.
	 *
	 * @throws IOException in the event of an IO Exception while running the server.
	 * @throws Exception in the event of an unexpected error while running the server.
	 */
	public void serverLoop() throws Exception {
		log.traceEntry (CLASSNAME,"serverLoop()");
		// Only a loop that starts from STOPPED runs. If an earlier loop ended by an exception, the
		// state is left at RUNNING or PROCESSING_REQUEST, and later runs return here.
		if (serverState != STOPPED) {
			// Invalid server state
			return;
		}
		while (! getServerExit()) {
			serverState = RUNNING;
			Socket connection = server.accept();
			// The flag is checked after accept because it may have been set while accept was
			// blocked.
			if (serverExit) {
				// Force to let go of socket before stopping server.
				serverState = EXITING;
				connection.close();
				serverState = STOPPED;
				return;
			}
			serverState = PROCESSING_REQUEST;
			BufferedReader in = 
				new BufferedReader (
					new InputStreamReader(
					connection.getInputStream(), "UTF-8"));
			OutputStreamWriter out = 
				new OutputStreamWriter (connection.getOutputStream());
			StringBuffer msgBuf = new StringBuffer();
			String line = null;
			// Header checks; all must pass before the body is read.
			boolean everything = false;
			boolean isPost = false;
			boolean isTextXML = false;
			int contentLength = -1;
			boolean SOAPAction = false;
			// Read the headers up to the empty line.
			while ((line = in.readLine()) != null && line.length() > 0) {
				log.trace3 (CLASSNAME, "serverLoop()", "line: " + line);
				if (isPost(line)) {
					isPost = true;
				}
				if (isTextXML(line)) {
					isTextXML = true;
				}
				// Lines that are not Content-Length return -1, so the first Content-Length line
				// found wins and later ones are ignored.
				if (contentLength == -1) {
					contentLength = getContentLength(line);
				}
				if (isSOAPAction(line)) {
					SOAPAction = true;
				}
				// Have we got everything?
				everything = isPost && isTextXML && 
							SOAPAction && (contentLength != -1);
			}
			// Closing the reader closes the socket's input stream and with it the socket. No reply
			// is sent.
			if (! everything) {
				// If not everything, log the error.
				log.logError(CLASSNAME, "serverLoop()", "invalid_message_content");
				// Close the input stream.
				in.close();	
				// Wait for the next request.
				continue;
			}
			try {
				// Read the entire body.
				char xmlChars[] = readBody(in, contentLength);
				// Process the body.
				try {
					// Everything is ok.
					processRequest(xmlChars, out);
				}
				catch (Exception e) {
					// This records a per-request failure even though the loop keeps running.
					serverException = e;
					sendException(e, out);
				}
				out.flush();
				out.close();
			}
			catch (IOException e) {
				log.traceException(CLASSNAME, "serverLoop()", e);
			}
			finally {
				connection.close();
			}
		}
		serverState = STOPPED;
		log.traceExit(CLASSNAME, "serverLoop()");
	}

	protected int getLocalPort() {
		return(server.getLocalPort());
	}

	// Reads up to length bytes of UTF-8 body, growing the buffer only as data arrives.
	private static char[] readBody(BufferedReader in, int length) throws IOException {
		CharArrayWriter body = new CharArrayWriter();
		int remaining = length;
		while (remaining > 0) {
			int c = in.read();
			// If the stream ends early, the shorter body is returned as is and handed to the
			// parser.
			if (c == -1) {
				break;
			}
			body.write(c);
			// Content-Length counts bytes but the reader yields chars, so each char is charged its
			// UTF-8 size. For example, "A" costs 1, "é" (U+00E9) costs 2, "€" (U+20AC) costs 3,
			// and a surrogate pair costs 2+2 = 4. A char that overshoots the count drives
			// remaining below zero, which also ends the loop.
			remaining -= (c < 0x80) ? 1 : (c < 0x800 || (c >= 0xD800 && c <= 0xDFFF)) ? 2 : 3;
		}
		return body.toCharArray();
	}

	protected void sendException(Exception ex, OutputStreamWriter out) 
	 				throws IOException, Exception {
		log.traceException (CLASSNAME, "sendException(Exception ex, OutputStreamWriter out)",ex);
		StringWriter sw = new StringWriter();
		sw.write("<ErrorClass>");
		sw.write(ex.getClass().getName());
		sw.write("</ErrorClass>");
		sw.write("<ErrorMessage>");
		// String.valueOf turns a null message into the text "null".
		sw.write(String.valueOf(ex.getMessage()));
		sw.write("</ErrorMessage>");
		sw.write("<ErrorStackTrace>");
		ex.printStackTrace(new PrintWriter(sw));
		sw.write("</ErrorStackTrace>");
		sendBody (sw.toString(), out);
	}

	protected void sendBody(String body, OutputStreamWriter out) 
		 				throws IOException, Exception {
		log.traceEntry (CLASSNAME, "sendBody(String body, OutputStreamWriter out)",body);
		//
		// The message body.
		StringBuffer msgBodyBuf = new StringBuffer();
		// Add the XML Declaration.
		msgBodyBuf.append ("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		// Add the SOAP Envelope.
		msgBodyBuf.append ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">");
		// Add the SOAP Body.
		msgBodyBuf.append ("<soapenv:Body>");
		// Append the payload
		msgBodyBuf.append (body);
		// Close the body and the envelope.
		msgBodyBuf.append ("</soapenv:Body>");
		msgBodyBuf.append ("</soapenv:Envelope>\n");

		// The complete http message.
		StringBuffer msgBuf = new StringBuffer("HTTP/1.0 200 OK\n");
		msgBuf.append ("Content-Type: text/xml; charset=\"utf-8\"\n");
		// The length is taken from the body buffer alone, after the envelope is complete.
		msgBuf.append ("Content-Length: " + msgBodyBuf.length() + "\n");
		msgBuf.append ("\n");
		msgBuf.append (msgBodyBuf);
		log.traceExit (CLASSNAME, "sendBody(String body, OutputStreamWriter out)", msgBuf.toString());
		out.write (msgBuf.toString());
	}

	/** Converts the XML Element body to a string then calls the corresponding sendBody Method
	 */
	protected void sendBody(Node body, OutputStreamWriter out) 
				throws IOException, Exception {
		log.traceEntry (CLASSNAME, "sendBody(Node body, OutputStreamWriter out)",body);
		// For now, this method makes a String out of 
		// the XML tree and calls sendBody.
		int pos = 0;

		// Get the XML elements as a String.
		DOMSource domSource = new DOMSource (body);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		StreamResult result = new StreamResult (baos);
		Transformer transformer = 
				TransformerFactory.newInstance().newTransformer();
		transformer.transform (domSource, result);
		// Get rid of the XML Declaration.
		BufferedReader stringReader = 
			new BufferedReader (new StringReader(baos.toString()));
		String line = stringReader.readLine();
		// Only the first line of the serialized output is passed on, with everything up to and
		// including the declaration's closing ">" removed.
		if ((pos = line.indexOf("<?xml")) != -1) {
			// Strip off anything before "<?xml" and 
			// anything up to and including the first ">".
			line = line.substring(line.indexOf(">", pos) + 1);
		}

		sendBody (line, out);
	}


	protected void processRequest(char xmlChars[], OutputStreamWriter out)
			throws InvalidMessageException {
		//
		// Parse the XML, and generate a new XML body
		// to send back.  For now, everything will be handled in this method.
		//

		log.traceEntry (CLASSNAME, "processRequest(char[] xmlChars, OutputStreamWriter out)", new String(xmlChars));
		try {
			//
			// Parse the XML as a DOM object.
			//
			int errorOption;
			Document requestDoc;
			Element requestEl;

			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			// External entities resolve to empty content, so a request cannot pull in outside
			// files or URLs.
			builder.setEntityResolver(NO_EXTERNAL_ENTITIES);
			requestDoc =
				builder.parse(
					new InputSource(new StringReader(new String(xmlChars))));
			requestEl = requestDoc.getDocumentElement();
			errorOption = requestErrorOption (requestEl);

			// Translate the int error option back to its XML representation.
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Node errorOptionNode = doc.createElement("errorOption");
			doc.appendChild (errorOptionNode);
			errorOptionNode.appendChild (doc.createTextNode(WSHostsHelper.convertErrorOpt(errorOption)));
			sendBody (errorOptionNode, out);
		}
		catch (Exception ex) {
			// Any failure, including a DecisionNotMadeException from the callout, is reported as
			// an invalid message.
			throw new InvalidMessageException (this, 
					"processRequest(char[] xmlChars, OutputStreamWriter out)",
					ex, "process_request_error");
		}
	}

/*
 *	End of Request input methods
 */

	protected boolean isPost(String line) {
		// All header checks are exact, case-sensitive prefixes. For example, "content-type:
		// text/xml" or a quoted charset="utf-8" does not match.
		return(line.startsWith("POST / HTTP/1.0"));
	}

	protected boolean isTextXML(String line) {
		return(line.startsWith("Content-Type: text/xml; charset=utf-8"));
	}

	protected boolean isSOAPAction(String line) {
		return(line.startsWith("SOAPAction:"));
	}

	protected int getContentLength(String line) {
		int contentLength = -1;
		if (line.startsWith("Content-Length:")) {
			// Both ':' and ' ' are delimiters, so "Content-Length: 42" gives "Content-Length" then
			// "42". A missing or non-numeric value throws, and nothing in serverLoop catches it.
			StringTokenizer st = new StringTokenizer(line, ": ");
			String s = st.nextToken();
			s = st.nextToken();
			contentLength = Integer.parseInt(s);
		}
		return(contentLength);
	}

/*
 *	Start of Internal getElement methods
 */

	protected Element safeGetElement (String name, Element parent)
										throws InvalidMessageException {
		NodeList nodes = null;
		Element rtnElement = null;
		// The "*" namespace matches elements in any namespace. The first match in document order
		// at any depth is used.
		nodes = parent.getElementsByTagNameNS("*", name);
		if ((nodes != null) && (nodes.getLength() != 0)) {
			rtnElement = (Element) nodes.item(0);
		}
		else {
			throw new InvalidMessageException (this, "safeGetElement(String tagName, Element parent)",
				"", "message_element_not_found", new String[] {name});
		}
		return(rtnElement);
	}

	protected Element getElement (String name, Element parent) {
		NodeList nodes = null;
		Element rtnElement = null;
		nodes = parent.getElementsByTagNameNS("*", name);
		if ((nodes != null) && (nodes.getLength() != 0)) {
			rtnElement = (Element) nodes.item(0);
		}
		return(rtnElement);
	}

	protected String safeGetTextElement (String name, Element parent)
										throws InvalidMessageException {
		return(getTextElement(safeGetElement(name, parent)));
	}

	protected String getTextElement (String name, Element parent) {
		Element element = getElement (name, parent);
		String s = null;

		if (element != null) {
			s = getTextElement (element);
		}
		return(s);
	}

	protected RequestID parseRequestID (Element requestIDEl)
					throws InvalidMessageException {
		RequestID requestID;

		// Both parseRequestID and parseException search from the document element, so the
		// requestID and exception elements may sit at any depth.
		requestIDEl = safeGetElement ("requestID", requestIDEl);
		requestID = new RequestID(
			getTextElement("transaction_id", requestIDEl),
			safeGetTextElement("operation_id", requestIDEl));
		return(requestID);
	}

	protected Exception parseException (Element exceptionEl) 
										throws InvalidMessageException {
		log.traceEntry (CLASSNAME, "parseException(Element el)",(Object)exceptionEl);
		Exception exception = null;
		String exceptionType;
		String exceptionString;

		exceptionEl = safeGetElement ("exception", exceptionEl);
		exceptionType = safeGetTextElement ("type", exceptionEl);
		// A missing exceptionString gives null here, which makes the parse below fail and falls
		// through to HostsException.
		exceptionString = getTextElement ("exceptionString", exceptionEl);
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	        factory.setNamespaceAware(true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setEntityResolver(NO_EXTERNAL_ENTITIES);
			Document exceptionDoc =
				builder.parse(
					new InputSource(new StringReader(exceptionString)));
			Element element = exceptionDoc.getDocumentElement();
			String exErrorClass = getTextElement ("ErrorClass", element);
			String exErrorMessage = getTextElement ("ErrorMessage", element);
			// The class is loaded without initializing it, so its static code does not run unless
			// it proves to be an Exception.
			Class theClass = Class.forName(exErrorClass, false, HostsCalloutServer.class.getClassLoader());
			// The Class objects are looked up once and cached in static fields.
			if (exceptionClass == null) { 
				exceptionClass = classForName("java.lang.Exception"); 
			}
			if (exceptionClass.isAssignableFrom(theClass)) {
				// The class needs a public constructor taking one String. Otherwise the call
				// throws and the fallback below applies.
				Constructor con = theClass.getConstructor(new Class[] {
					(stringClass == null) ? 
						(stringClass = classForName("java.lang.String")) :
							stringClass });
				exception = (Exception) con.newInstance(
							new Object[] { exErrorMessage});
			} else {
				exception = null;
			}
		}
		catch (Exception ex) {
			log.traceException (CLASSNAME, "parseException(Element el)", ex);
			exception = null;
		}
		if (exception == null) {
			// Every failure path ends here, carrying the reported type and the raw exception text.
			exception = new HostsException (this, "parseException(Element el)", "",
				"generic_host_exception", new String[]
				{exceptionType, exceptionString});
		}
		log.traceExit (CLASSNAME, "parseException(Element el)",(Object)exception);
		return(exception);
	}

	protected int requestErrorOption (Element el) 
									throws DecisionNotMadeException {
		try {
			// The request ID is parsed before the exception, and an InvalidMessageException from
			// either becomes DecisionNotMadeException.
			return realCallout.requestErrorOption(parseRequestID (el), parseException(el));
		} catch (InvalidMessageException e){
			throw new DecisionNotMadeException (this, "requestErrorOption(Element el)", e, 
				"request_error_option_error");
		}
	}

	private static String getTextElement(Element element) {
		NodeList children = null;
		String rtnString = null;
		children = element.getChildNodes();
		if ((children != null) && (children.getLength() != 0)) {
			// Only the first child is read. An empty element gives null, and a first child that is
			// not text fails the cast.
			Text text = (Text)children.item(0);
			rtnString = text.getData();
		}
		return (rtnString);
	}

	static Class exceptionClass;
	static Class stringClass;
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// A missing core class is reported as an Error, not a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
