/*
 * Stand-in for the client Stub of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: the base of the generated stubs. Each call
 * (Stub.Invoke) is made by an Apache Axis 1.4 call, which writes the request, sends it over HTTP and
 * reads the answer.
 */
package com.ibm.ws.webservices.engine.client;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.TypeMapping;

import org.apache.axis.AxisEngine;
import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.FaultDesc;
import org.apache.axis.encoding.TypeMappingRegistry;
import org.apache.axis.utils.XMLUtils;
import org.w3c.dom.Element;

public abstract class Stub implements javax.xml.rpc.Stub
{
    protected javax.xml.rpc.Service service;
    protected AxisEngine engine;
    protected URL cachedEndpoint;
    protected URL connection;
    protected MessageContext[] messageContexts;

    private String portName;
    private HashMap properties = new HashMap();

    /**
     * The type mapping of the given encoding style ("" for literal XML), made on first use.
     */
    protected TypeMapping getTypeMapping(String encodingStyle)
    {
        TypeMappingRegistry registry =
            (TypeMappingRegistry) ((org.apache.axis.client.Service) service).getTypeMappingRegistry();
        return registry.getOrMakeTypeMapping(encodingStyle);
    }

    /**
     * Copies the properties set on the stub (user name, password, session...) to the context.
     */
    protected void primeMessageContext(MessageContext context)
    {
        for (Iterator it = properties.keySet().iterator(); it.hasNext();) {
            String name = (String) it.next();
            context.setProperty(name, properties.get(name));
        }
    }

    public void setPortName(String portName)
    {
        this.portName = portName;
    }

    /**
     * Sets a property of the calls primed after this; the endpoint address property moves the stub
     * to that address.
     */
    public void _setProperty(String name, Object value)
    {
        if (ENDPOINT_ADDRESS_PROPERTY.equals(name)) {
            try {
                cachedEndpoint = new URL((String) value);
            } catch (MalformedURLException e) {
                throw new JAXRPCException(e);
            }
            connection = ((Service) service).getConnection(cachedEndpoint);
        } else {
            properties.put(name, value);
        }
    }

    public Object _getProperty(String name)
    {
        if (ENDPOINT_ADDRESS_PROPERTY.equals(name)) {
            return cachedEndpoint == null ? null : cachedEndpoint.toString();
        }
        return properties.get(name);
    }

    public Iterator _getPropertyNames()
    {
        Vector names = new Vector(properties.keySet());
        names.add(ENDPOINT_ADDRESS_PROPERTY);
        return names.iterator();
    }

    /**
     * One call of an operation, as its message context describes it, with its arguments.
     */
    public static class Invoke
    {
        private final Stub stub;
        private final URL connection;
        private final MessageContext context;
        private final Object[] args;

        public Invoke(Stub stub, URL connection, MessageContext context, Object[] args)
        {
            this.stub = stub;
            this.connection = connection;
            this.context = context;
            this.args = args;
        }

        /**
         * Sends the request and waits for the answer.
         *
         * @return the returned value first, then the out parameters, each as a ParamValue
         * @throws WebServicesFault if the call fails or the service answers with a fault; a fault
         *         the operation declares is given as the user exception
         */
        public Vector invoke() throws WebServicesFault
        {
            OperationDesc operation = context.getOperation();
            try {
                Call call = new Call((org.apache.axis.client.Service) stub.service);
                call.setTargetEndpointAddress(connection);
                operation.setStyle(Style.getStyle(context.getOperationStyle()));
                operation.setUse(Use.getUse(context.getOperationUse()));
                call.setOperation(operation);
                call.setOperationName(operation.getElementQName());
                call.setOperationStyle(context.getOperationStyle());
                call.setOperationUse(context.getOperationUse());
                call.setEncodingStyle(context.getEncodingStyle());
                call.setUseSOAPAction(context.getUseSOAPAction());
                call.setSOAPActionURI(context.getSOAPActionURI());
                for (Iterator it = context.getPropertyNames(); it.hasNext();) {
                    String name = (String) it.next();
                    call.setProperty(name, context.getProperty(name));
                }
                Vector result = new Vector();
                result.add(new ParamValue(call.invoke(args)));
                for (Iterator it = call.getOutputValues().iterator(); it.hasNext();) {
                    result.add(new ParamValue(it.next()));
                }
                return result;
            } catch (AxisFault fault) {
                WebServicesFault wsf = new WebServicesFault(fault.getFaultString(), fault);
                wsf.setUserException(userException(operation, fault));
                throw wsf;
            } catch (Exception e) {
                throw WebServicesFault.makeFault(e);
            }
        }

        /**
         * The exception of the fault the operation declares for a detail element of the answer,
         * made from the text of that element (its one part), or null.
         */
        private static Exception userException(OperationDesc operation, AxisFault fault)
        {
            Element[] details = fault.getFaultDetails();
            for (int i = 0; details != null && i < details.length; i++) {
                FaultDesc desc = operation.getFaultByQName(
                    new QName(details[i].getNamespaceURI(), details[i].getLocalName()));
                if (desc != null) {
                    try {
                        Class exceptionClass = Class.forName(desc.getClassName());
                        if (desc.getXmlType() == null) {
                            return (Exception) exceptionClass.getConstructor().newInstance();
                        }
                        return (Exception) exceptionClass.getConstructor(String.class).newInstance(
                            XMLUtils.getChildCharacterData(details[i]));
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
            return null;
        }
    }
}
