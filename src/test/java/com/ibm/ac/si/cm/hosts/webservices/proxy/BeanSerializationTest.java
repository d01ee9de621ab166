/*
 * Checks that the generated beans of the Hosts and HostsCallout port types survive a trip to XML
 * and back. Each test first gets a service from a locator. It then sends beans through roundTrip,
 * which writes one bean into a StringWriter, wraps that text in a SOAP envelope, parses it and
 * reads the first body element back as the same XML type. Tests compare the result for equality or
 * identity and, where wire details matter, search the written text.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import javax.xml.namespace.QName;

import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.message.MessageElement;
import org.junit.Test;

/**
 * The beans of the Hosts and HostsCallout port types are written as XML by their serializers and
 * read back by their deserializers, with the type mappings the binding stubs register.
 */
public class BeanSerializationTest {

    /**
     * Namespace of every element and XML type used here; the serializer gives it the prefix ns1,
     * which the text assertions rely on.
     */
    private static final String HOSTS_PT = "http://www.ibm.com/ac/si/schemas/HostsPT";

    /** Writes the bean as an element of the given XML type and reads it back from a SOAP body. */
    private static Object roundTrip(Service service, Object bean, QName xmlType, StringWriter out) throws Exception {
        // The context is bound to the service's engine so the type mappings registered there are
        // found both when writing and when reading.
        MessageContext context = new MessageContext(service.getEngine());
        // An empty encoding style selects literal rather than SOAP-encoded XML.
        context.setEncodingStyle("");
        // No xsi:type attributes are written, so reading depends on the xmlType passed to
        // getValueAsType, not on the XML.
        context.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
        SerializationContext writer = new SerializationContext(out, context);
        writer.setPretty(false);
        // An XML declaration would be invalid once the text is pasted inside the envelope body.
        writer.setSendDecl(false);
        // Without multi-refs, nested beans such as RequestID are written inline rather than as
        // href references.
        writer.setDoMultiRefs(false);
        // The element is always named bean, which is why the assertions expect the text to end
        // with a closing ns1:bean tag.
        writer.serialize(new QName(HOSTS_PT, "bean"), null, bean, xmlType, Boolean.TRUE, Boolean.FALSE);
        // The message context is attached after parsing so the deserializer sees the same engine
        // and settings as the writer.
        Message message = new Message("<e:Envelope xmlns:e=\"http://schemas.xmlsoap.org/soap/envelope/\"><e:Body>"
            + out + "</e:Body></e:Envelope>");
        message.setMessageContext(context);
        // The result is typed Object; callers cast it or compare it with equals.
        return ((MessageElement) message.getSOAPEnvelope().getFirstBody()).getValueAsType(xmlType, bean.getClass());
    }

    private static Service hostsService() throws Exception {
        HostsServiceLocator locator = new HostsServiceLocator();
        // The port getter is called only for its effect on the locator; the returned stub is
        // discarded.
        locator.getHostsPort();
        return locator;
    }

    /**
     * Every request gets the same IDs; tx1 is what the create assertion looks for in the XML.
     */
    private static RequestID requestID() {
        RequestID requestID = new RequestID();
        requestID.setTransaction_Id("tx1");
        requestID.setOperation_Id("op1");
        return requestID;
    }

    /**
     * Names and values alternate; integer division drops an unpaired last entry. For example,
     * {"port","8080","dir","/opt/app"} gives two variables, port=8080 and dir=/opt/app.
     */
    private static Variables variables(String[] namesAndValues) {
        Variable[] variable = new Variable[namesAndValues.length / 2];
        for (int i = 0; i < variable.length; i++) {
            variable[i] = new Variable();
            variable[i].setName(namesAndValues[2 * i]);
            variable[i].setValue(namesAndValues[2 * i + 1]);
        }
        Variables variables = new Variables();
        variables.setVariable(variable);
        return variables;
    }

    /** Requests keep their nested request ID, resource identifier, variables and flags. */
    @Test
    public void requestsComeBackEqual() throws Exception {
        Service service = hostsService();
        CreateHostedResource create = new CreateHostedResource();
        create.setEndpointReference("<EndpointReference><Address>sisoap:http://localhost/x</Address></EndpointReference>");
        create.setRequestID(requestID());
        create.setArtifact("app.zip");
        create.setArtifactType("Application");
        create.setVariables(variables(new String[] {"port", "8080", "dir", "/opt/app"}));
        create.setForce(true);
        StringWriter xml = new StringWriter();
        // A QName that starts with '>' names the anonymous type of an element, following the Axis
        // convention.
        assertEquals(create, roundTrip(service, create, new QName(HOSTS_PT, ">createHostedResource"), xml));
        assertTrue(xml.toString(), xml.toString().contains("<ns1:transaction_id>tx1</ns1:transaction_id>"));
        // Force is the last field written, so the element closes right after it.
        assertTrue(xml.toString(), xml.toString().endsWith("<ns1:force>true</ns1:force></ns1:bean>"));

        ResourceIdentifier resource = new ResourceIdentifier();
        resource.setValue("host/Application/1");
        DeleteHostedResource delete = new DeleteHostedResource();
        delete.setEndpointReference("epr");
        delete.setRequestID(requestID());
        delete.setResourceIdentifier(resource);
        delete.setArtifact("app.zip");
        delete.setArtifactType("Application");
        delete.setVariables(variables(new String[] {"keep", "no"}));
        xml = new StringWriter();
        assertEquals(delete, roundTrip(service, delete, new QName(HOSTS_PT, ">deleteHostedResource"), xml));
        assertTrue(xml.toString(), xml.toString().contains("<ns1:resourceIdentifier>host/Application/1</ns1:resourceIdentifier>"));

        UpdateHostedResource update = new UpdateHostedResource();
        update.setRequestID(requestID());
        update.setResourceIdentifier(resource);
        update.setVariables(variables(new String[] {"port", "9090"}));
        update.setUndoable(true);
        // Endpoint reference and artifact stay null here, so equality also covers fields that were
        // never set.
        assertEquals(update, roundTrip(service, update, new QName(HOSTS_PT, ">updateHostedResource"), new StringWriter()));
    }

    /** Answers with repeated elements come back as arrays in their order. */
    @Test
    public void answersKeepTheirLists() throws Exception {
        Service service = hostsService();
        HostedResourceHandle[] handles = new HostedResourceHandle[2];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = new HostedResourceHandle();
            handles[i].setHostedResourceType("Application");
            handles[i].setMRID("host/Application/" + i);
            handles[i].setHostMRID("host");
            handles[i].setEpr("<EndpointReference/>");
        }
        HostedResourceHandleList list = new HostedResourceHandleList();
        list.setHostedResourceHandle(handles);
        // Equality on the list checks both the handles and their order, host/Application/0 before
        // host/Application/1.
        assertEquals(list, roundTrip(service, list, new QName(HOSTS_PT, "HostedResourceHandleList"), new StringWriter()));

        GetManagedResourcePropertiesResponse properties = new GetManagedResourcePropertiesResponse();
        properties.setResourcePropertyValue(new String[] {"<Host MRID=\"host\"/>", "<OperatingSystem/>"});
        GetManagedResourcePropertiesResponse back = (GetManagedResourcePropertiesResponse) roundTrip(service, properties,
            new QName(HOSTS_PT, "getManagedResourcePropertiesResponse"), new StringWriter());
        // The value holds markup; it must come back as the same text, not as parsed child
        // elements.
        assertEquals("<Host MRID=\"host\"/>", back.getResourcePropertyValue(0));
        assertEquals(2, back.getResourcePropertyValue().length);
    }

    /** The callout's exception keeps its type, and an error option comes back as the same constant. */
    @Test
    public void calloutTypesComeBack() throws Exception {
        // The callout port has a separate locator and service, with its own mappings.
        HostsCalloutServiceLocator locator = new HostsCalloutServiceLocator();
        locator.getHostsCalloutPort();
        HostsException exception = new HostsException();
        exception.setType(Type.Host);
        exception.setExceptionString("<exception><ErrorClass>java.io.IOException</ErrorClass></exception>");
        StringWriter xml = new StringWriter();
        HostsException back = (HostsException) roundTrip(locator, exception, new QName(HOSTS_PT, "HostsException"), xml);
        // assertSame expects the reader to return the shared constant rather than a new instance.
        assertSame(Type.Host, back.getType());
        assertEquals(exception.getExceptionString(), back.getExceptionString());
        assertSame(ErrorOption.STOP_ARTIFACT_PROCESSING, roundTrip(locator, ErrorOption.STOP_ARTIFACT_PROCESSING,
            new QName(HOSTS_PT, ">errorOption"), new StringWriter()));
    }
}
