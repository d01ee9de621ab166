/*
 * Stand-in for the remote Hosts web service (port type {http://www.ibm.com/ac/si/portTypes/Hosts}Hosts,
 * port HostsPort), a server that manages the resources hosted on another machine and is no part of
 * this project. A plain stand-in: it answers the operations the clients of 013_webservices call,
 * over SOAP 1.1 (document/literal) on localhost. The host it describes is this machine, with its
 * operating system as one hosted resource; the resources it is asked to create are kept in memory,
 * each with its variables as properties. Filters, property paths and checks are XPath expressions
 * over a resource's properties. When an operation on a resource fails it asks the assigned manager
 * (a HostsCallout server) for the error option.
 *
 * Start: java com.ibm.ac.si.cm.hosts.webservices.server.HostsServer, with the port in the system
 * property si.hosts.port (default 9080; 0 takes a free port). It prints its address.
 */
package com.ibm.ac.si.cm.hosts.webservices.server;

import com.ibm.ac.si.cm.hosts.webservices.proxy.ErrorOption;
import com.ibm.ac.si.cm.hosts.webservices.proxy.HostsCalloutProxy;
import com.ibm.ac.si.cm.hosts.webservices.proxy.RequestID;
import com.ibm.ac.si.cm.hosts.webservices.proxy.Type;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class HostsServer implements HttpHandler
{
    /** The path the service is served at, as in the client's default address. */
    public static final String PATH = "/test/services/HostsPort";

    private static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String HOSTS_PT = "http://www.ibm.com/ac/si/schemas/HostsPT";
    private static final String HOSTS_PORT_TYPE = "http://www.ibm.com/ac/si/portTypes/Hosts";

    private final HttpServer server;
    private final String hostMRID;
    /** The host; its children are the hosted resources, whose children are their properties. */
    private final Element host;
    /** The hosted resources as they were before their last update, by MRID. */
    private final Map previous = new HashMap();
    private int created;
    private String manager;

    public HostsServer(int port) throws Exception
    {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this);
        hostMRID = InetAddress.getLocalHost().getHostName();
        host = builder().newDocument().createElement("Host");
        host.getOwnerDocument().appendChild(host);
        host.setAttribute("MRID", hostMRID);
        Properties os = new Properties();
        os.setProperty("name", System.getProperty("os.name"));
        os.setProperty("version", System.getProperty("os.version"));
        os.setProperty("architecture", System.getProperty("os.arch"));
        create("OperatingSystem", os);
    }

    public static void main(String[] args) throws Exception
    {
        HostsServer hosts = new HostsServer(Integer.getInteger("si.hosts.port", 9080).intValue());
        hosts.start();
        System.out.println("Hosts service stand-in at " + hosts.getURL());
    }

    public void start()
    {
        server.start();
    }

    public void stop()
    {
        server.stop(0);
    }

    public String getURL()
    {
        return "http://localhost:" + server.getAddress().getPort() + PATH;
    }

    public synchronized void handle(HttpExchange exchange) throws IOException
    {
        String answer;
        int status = 200;
        try {
            answer = answer(firstElement(body(parse(exchange.getRequestBody()))));
        } catch (Exception e) {
            status = 500;
            answer = "<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>" + escape(e.getMessage())
                + "</faultstring>" + (e instanceof UnknownMRID ? "<detail><h:UnknownMRIDException xmlns:h=\""
                + HOSTS_PORT_TYPE + "\">" + escape(((UnknownMRID) e).mrid) + "</h:UnknownMRIDException></detail>" : "")
                + "</soapenv:Fault>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + SOAP_ENV
            + "\"><soapenv:Body>" + answer + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** The fault of resolveMRID for an MRID this host does not know. */
    private static class UnknownMRID extends Exception
    {
        final String mrid;

        UnknownMRID(String mrid)
        {
            super("Unknown MRID " + mrid);
            this.mrid = mrid;
        }
    }

    /**
     * The answer to one request: the element the operation returns, or "" when it returns nothing.
     */
    private String answer(Element request) throws Exception
    {
        String operation = request.getLocalName();
        Element target = target(text(request, "endpointReference"));
        if (operation.equals("listHostedResources")) {
            StringBuilder list = new StringBuilder();
            String type = text(request, "hostedResourceType");
            String filter = text(request, "filterExpression");
            XPath xpath = xpath(request);
            for (Node node = host.getFirstChild(); node != null; node = node.getNextSibling()) {
                Element resource = (Element) node;
                if ((type == null || type.length() == 0 || type.equals(resource.getAttribute("type")))
                    && (filter == null || filter.length() == 0 || "true".equals(xpath.evaluate("boolean(" + filter + ")", resource)))) {
                    list.append("<h:hostedResourceHandle>").append(handle(resource)).append("</h:hostedResourceHandle>");
                }
            }
            return returned("hostedResourceHandleList", list.toString());
        }
        if (operation.equals("createHostedResource")) {
            Properties properties = variables(request);
            properties.setProperty("artifact", String.valueOf(text(request, "artifact")));
            return returned("resourceIdentifier", handle(create(text(request, "artifactType"), properties)));
        }
        if (operation.equals("getManagedResourceProperties")) {
            StringBuilder values = new StringBuilder();
            NodeList paths = request.getElementsByTagNameNS("*", "ResourceProperty");
            XPath xpath = xpath(request);
            for (int i = 0; i < paths.getLength(); i++) {
                Node node = (Node) xpath.evaluate(paths.item(i).getTextContent(), target, XPathConstants.NODE);
                if (node == null) {
                    throw new IllegalArgumentException("No resource property " + paths.item(i).getTextContent());
                }
                values.append("<h:ResourcePropertyValue>").append(escape(serialize(node))).append("</h:ResourcePropertyValue>");
            }
            return returned("propertyValue", values.toString());
        }
        if (operation.equals("executeCheck")) {
            return returned("checkResult", escape(xpath(request).evaluate(text(request, "artifact"), target)));
        }
        if (operation.equals("resolveMRID")) {
            String mrid = text(request, "resourceMRID");
            if (!hostMRID.equals(mrid) && resource(mrid) == null) {
                throw new UnknownMRID(mrid);
            }
            return returned("resolvedEPR", escape(epr(mrid)));
        }
        if (operation.equals("assignManager")) {
            String address = text(parse(text(request, "manager")), "Address");
            manager = address.substring(address.indexOf(':') + 1);
            return "";
        }
        if (operation.equals("destroy")) {
            if (target != host) {
                host.removeChild(target);
            }
            return "";
        }
        if (operation.equals("runProgram")) {
            return "";
        }
        // the operations on one hosted resource
        String mrid = text(request, "resourceIdentifier");
        Element resource = resource(mrid);
        if (resource == null) {
            return failed(request, new IllegalArgumentException("No hosted resource has the MRID " + mrid));
        }
        if (operation.equals("deleteHostedResource")) {
            host.removeChild(resource);
        } else if (operation.equals("updateHostedResource")) {
            previous.put(mrid, resource.cloneNode(true));
            setProperties(resource, variables(request));
            return returned("resourceIdentifier", handle(resource));
        } else if (operation.equals("undoHostedResourceUpdate")) {
            Element before = (Element) previous.remove(mrid);
            if (before != null) {
                host.replaceChild(before, resource);
                resource = before;
            }
            return returned("resourceIdentifier", handle(resource));
        } else if (operation.equals("setHostedResourceInitialConfiguration")) {
            while (resource.getFirstChild() != null) {
                resource.removeChild(resource.getFirstChild());
            }
            setProperties(resource, variables(request));
        } else if (operation.equals("commitHostedResourceUpdate")) {
            previous.remove(mrid);
        } else if (operation.equals("verifyHostedResource")) {
            return returned("valid", "true");
        } else if (!operation.equals("repairHostedResource")) {
            throw new IllegalArgumentException("No operation " + operation);
        }
        return "";
    }

    /**
     * Asks the assigned manager what to do about a failed operation: an operation that returns
     * nothing goes on as if nothing failed when the manager answers CONTINUE_ARTIFACT_PROCESSING;
     * else it fails.
     */
    private String failed(Element request, Exception e) throws Exception
    {
        if (manager == null) {
            throw e;
        }
        HostsCalloutProxy callout = new HostsCalloutProxy();
        callout.setEndpoint(manager);
        RequestID requestID = new RequestID();
        requestID.setTransaction_Id(text(request, "transaction_id"));
        requestID.setOperation_Id(text(request, "operation_id"));
        com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException exception =
            new com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException();
        exception.setType(Type.Host);
        exception.setExceptionString("<exception><ErrorClass>" + e.getClass().getName() + "</ErrorClass><ErrorMessage>"
            + escape(e.getMessage()) + "</ErrorMessage></exception>");
        ErrorOption option = callout.requestErrorOption(requestID, exception);
        if (option != ErrorOption.CONTINUE_ARTIFACT_PROCESSING || request.getLocalName().endsWith("Update")) {
            throw new IllegalStateException(e.getMessage() + "; the manager chose " + option);
        }
        return "";
    }

    /** Adds a hosted resource of the given type with these properties. */
    private Element create(String type, Properties properties)
    {
        Element resource = host.getOwnerDocument().createElement("HostedResource");
        resource.setAttribute("type", type);
        resource.setAttribute("MRID", hostMRID + "/" + type + "/" + (created++));
        setProperties(resource, properties);
        return (Element) host.appendChild(resource);
    }

    /** Sets each property as a child element of the resource. */
    private static void setProperties(Element resource, Properties properties)
    {
        for (Iterator it = properties.keySet().iterator(); it.hasNext();) {
            String name = (String) it.next();
            NodeList old = resource.getElementsByTagName(name);
            Element property = old.getLength() > 0 ? (Element) old.item(0)
                : (Element) resource.appendChild(resource.getOwnerDocument().createElement(name));
            property.setTextContent(properties.getProperty(name));
        }
    }

    /** The hosted resource of this MRID, or null. */
    private Element resource(String mrid)
    {
        for (Node node = host.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (((Element) node).getAttribute("MRID").equals(mrid)) {
                return (Element) node;
            }
        }
        return null;
    }

    /** The hosted resource an endpoint reference names by its MRID reference property, else the host. */
    private Element target(String epr) throws Exception
    {
        Element resource = epr == null ? null : resource(text(parse(epr), "MRID"));
        return resource == null ? host : resource;
    }

    /** An XPath whose variables are those of the request. */
    private static XPath xpath(Element request)
    {
        final Properties variables = variables(request);
        XPath xpath = XPathFactory.newDefaultInstance().newXPath();
        xpath.setXPathVariableResolver(name -> variables.getProperty(name.getLocalPart()));
        return xpath;
    }

    private static Properties variables(Element request)
    {
        Properties variables = new Properties();
        NodeList list = request.getElementsByTagNameNS("*", "variable");
        for (int i = 0; i < list.getLength(); i++) {
            Element variable = (Element) list.item(i);
            String value = text(variable, "value");
            variables.setProperty(text(variable, "name"), value == null ? "" : value);
        }
        return variables;
    }

    private String handle(Element resource)
    {
        return "<h:hostedResourceType>" + escape(resource.getAttribute("type")) + "</h:hostedResourceType><h:MRID>"
            + escape(resource.getAttribute("MRID")) + "</h:MRID><h:hostMRID>" + escape(hostMRID) + "</h:hostMRID><h:epr>"
            + escape(epr(resource.getAttribute("MRID"))) + "</h:epr>";
    }

    /** The endpoint reference of a resource of this host, in the XML form of EndpointReference. */
    private String epr(String mrid)
    {
        return "<EndpointReference><Address>sisoap:" + escape(getURL()) + "</Address><ReferenceProperties><MRID>"
            + escape(mrid) + "</MRID></ReferenceProperties></EndpointReference>";
    }

    private static String returned(String name, String content)
    {
        return "<" + name + " xmlns:h=\"" + HOSTS_PT + "\">" + content + "</" + name + ">";
    }

    private static Element parse(InputStream in) throws Exception
    {
        return builder().parse(in).getDocumentElement();
    }

    private static Element parse(String xml) throws Exception
    {
        return builder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    private static DocumentBuilder builder() throws Exception
    {
        // the JDK's own parser: the Xerces on the class path is older than the JAXP 1.3 feature API
        DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder();
    }

    private static Element body(Element envelope)
    {
        NodeList bodies = envelope.getElementsByTagNameNS(SOAP_ENV, "Body");
        if (bodies.getLength() == 0) {
            throw new IllegalArgumentException("No SOAP body");
        }
        return (Element) bodies.item(0);
    }

    private static Element firstElement(Element parent)
    {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                return (Element) node;
            }
        }
        throw new IllegalArgumentException("No operation in the SOAP body");
    }

    /** The text of the first descendant of this local name, or null. */
    private static String text(Element parent, String name)
    {
        NodeList list = parent.getElementsByTagNameNS("*", name);
        return list.getLength() == 0 ? null : list.item(0).getTextContent();
    }

    private static String serialize(Node node) throws Exception
    {
        Transformer transformer = TransformerFactory.newDefaultInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter out = new StringWriter();
        transformer.transform(new DOMSource(node), new StreamResult(out));
        return out.toString();
    }

    private static String escape(String text)
    {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
