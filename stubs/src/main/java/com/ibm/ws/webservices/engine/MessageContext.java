/*
 * Stand-in for MessageContext of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: the settings of one operation call, which
 * client.Stub.Invoke hands on to an Apache Axis 1.4 call.
 */
package com.ibm.ws.webservices.engine;

import com.ibm.ws.webservices.engine.description.OperationDesc;

import java.util.HashMap;
import java.util.Iterator;

import org.apache.axis.AxisEngine;

public class MessageContext implements Cloneable
{
    private AxisEngine engine;
    private OperationDesc operation;
    private boolean useSOAPAction;
    private String soapActionURI;
    private String operationStyle;
    private String operationUse;
    private String encodingStyle;
    private HashMap properties = new HashMap();

    public MessageContext(AxisEngine engine)
    {
        this.engine = engine;
    }

    public OperationDesc getOperation()
    {
        return operation;
    }

    public void setOperation(OperationDesc operation)
    {
        this.operation = operation;
    }

    public boolean getUseSOAPAction()
    {
        return useSOAPAction;
    }

    public void setUseSOAPAction(boolean useSOAPAction)
    {
        this.useSOAPAction = useSOAPAction;
    }

    public String getSOAPActionURI()
    {
        return soapActionURI;
    }

    public void setSOAPActionURI(String soapActionURI)
    {
        this.soapActionURI = soapActionURI;
    }

    public String getOperationStyle()
    {
        return operationStyle;
    }

    public void setOperationStyle(String operationStyle)
    {
        this.operationStyle = operationStyle;
    }

    public String getOperationUse()
    {
        return operationUse;
    }

    public void setOperationUse(String operationUse)
    {
        this.operationUse = operationUse;
    }

    public String getEncodingStyle()
    {
        return encodingStyle;
    }

    public void setEncodingStyle(String encodingStyle)
    {
        this.encodingStyle = encodingStyle;
    }

    public Object getProperty(String name)
    {
        return properties.get(name);
    }

    public void setProperty(String name, Object value)
    {
        properties.put(name, value);
    }

    public Iterator getPropertyNames()
    {
        return properties.keySet().iterator();
    }

    /**
     * A copy with its own properties, so one call's settings stay out of the next.
     */
    public Object clone() throws CloneNotSupportedException
    {
        MessageContext copy = (MessageContext) super.clone();
        copy.properties = (HashMap) properties.clone();
        return copy;
    }
}
