/*
 * Client stub for the HostsCallout service, built on the web services engine's Stub class. The
 * constructor binds a service, its engine and a connection for the endpoint, and registers
 * serializers for the request ID, media info, hosts exception and the two enums. It also allocates
 * one cached message context slot per operation. Each operation lazily builds its OperationDesc
 * and a template message context in a synchronized method, clones that template for each call and
 * runs an Invoke on the clone. A returned fault is rethrown as VoidResponse when it carries one,
 * otherwise unchanged; requestErrorOption also unwraps the first returned value into an
 * ErrorOption.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.Constants;
import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.EnumDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.EnumSerializerFactory;
import com.ibm.ws.webservices.engine.utils.JavaUtils;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.encoding.TypeMapping;

/**
 * Each call works on its own clone of a cached message context rather than handing the cached
 * template to an Invoke.
 */
public class HostsCalloutBindingStub
    extends Stub
    implements HostsCallout {

    private static final String COPYRIGHT_NOTICE =
        "(C)Copyright Acme Widgets Ltd. 2003, 2004";

    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * Built on first use by _getrequestSourceFileOperation0 and kept for the stub's lifetime.
     */
    private OperationDesc _requestSourceFileOperation0 = null;

    /**
     * Slot 0 of messageContexts holds the requestSourceFile template; it must stay below the array
     * length set in the constructor.
     */
    private int _requestSourceFileIndex0 = 0;

    /**
     * Description of requestErrorOption, built lazily like the requestSourceFile one.
     */
    private OperationDesc _requestErrorOptionOperation1 = null;

    /**
     * Slot 1 holds the requestErrorOption template; the two indexes must differ or the operations
     * would overwrite each other's cached context.
     */
    private int _requestErrorOptionIndex1 = 1;

    // used to cache class references for all referenced classes in
    // this WSDL
    static Class requestIdClass;

    /**
     * Each class cache is filled on first read by a conditional expression; a race between stubs
     * only stores the same class literal again.
     */
    static Class beanSerializerFactoryClass;

    static Class beanDeserializerFactoryClass;

    static Class mediaInfoClass;

    static Class hostsExceptionClass;

    static Class typeEnumClass;

    static Class enumSerializerFactoryClass;

    static Class enumDeserializerFactoryClass;

    static Class errorOptionClass;

    /**
     * The endpoint URL and service may both be null; only the service gets a default.
     */
    public HostsCalloutBindingStub(URL endpointURL, Service service)
        throws WebServicesFault {

        // A null service gets a fresh default client service, so callers may pass null.
        if (service == null) {
            super.service = new com.ibm.ws.webservices.engine.client.Service();
        } else {
            super.service = service;
        }
        // The cast requires any supplied service to be the engine's client Service; another
        // implementation fails here with ClassCastException.
        super.engine =
            ((com.ibm.ws.webservices.engine.client.Service) super.service).getEngine();
        // Runs once per stub instance, after the service and engine fields are set.
        initTypeMapping();
        // A null endpoint URL is accepted here, but every operation then throws
        // NoEndPointException before sending anything.
        super.cachedEndpoint = endpointURL;
        super.connection =
            ((com.ibm.ws.webservices.engine.client.Service) super.service).getConnection(
                endpointURL);
        // Two slots, one per operation, addressed by the index fields; both start null and are
        // filled on the first call of each operation.
        super.messageContexts = new MessageContext[2];
    }

    /**
     * Registers the serializer and deserializer factories for the types
     * used by the operations of this binding.
     */
    private void initTypeMapping() {
        // The empty string is the same encoding style value that both operation contexts set
        // below.
        TypeMapping tm = super.getTypeMapping("");
        Object mf = null;
        Object df = null;
        Object sf = null;
        Object dsf = null;
        Class cls;
        QName qName;
        SerializerFactory serFactory;
        DeserializerFactory deserFactory;

        // Each block follows the same order: pick the class, build its XML type name, create
        // serializer and deserializer factories, then register the pair.
        cls =
            requestIdClass == null
                ? (requestIdClass = com.ibm.ac.si.cm.hosts.webservices.proxy.RequestID.class)
                : requestIdClass;
        qName =
            QNameTable.createQName(
                "http://www.ibm.com/ac/si/schemas/HostsPT",
                "RequestID");
        serFactory =
            BaseSerializerFactory.createFactory(
                beanSerializerFactoryClass == null
                    ? (beanSerializerFactoryClass = BeanSerializerFactory.class)
                    : beanSerializerFactoryClass,
                cls,
                qName);
        deserFactory =
            BaseDeserializerFactory.createFactory(
                beanDeserializerFactoryClass == null
                    ? (beanDeserializerFactoryClass = BeanDeserializerFactory.class)
                    : beanDeserializerFactoryClass,
                cls,
                qName);
        // A pair is registered when at least one factory was created; a class for which both come
        // back null is skipped.
        if (serFactory != null || deserFactory != null) {
            tm.register(cls, qName, serFactory, deserFactory);
        }

        cls = mediaInfoClass == null
            ? (mediaInfoClass = com.ibm.ac.si.cm.hosts.webservices.proxy.MediaInfo.class) : mediaInfoClass;
        // This type name is the same one the requestSourceFile parameter declares below.
        qName =
            QNameTable.createQName(
                "http://www.ibm.com/ac/si/portTypes/SCM",
                ">mediaInfo");
        serFactory =
            BaseSerializerFactory.createFactory(
                beanSerializerFactoryClass == null
                    ? (beanSerializerFactoryClass = BeanSerializerFactory.class)
                    : beanSerializerFactoryClass,
                cls,
                qName);
        deserFactory =
            BaseDeserializerFactory.createFactory(
                beanDeserializerFactoryClass == null
                    ? (beanDeserializerFactoryClass = BeanDeserializerFactory.class)
                    : beanDeserializerFactoryClass,
                cls,
                qName);
        if (serFactory != null || deserFactory != null) {
            tm.register(cls, qName, serFactory, deserFactory);
        }

        cls =
            hostsExceptionClass == null
                ? (hostsExceptionClass =
                    com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException.class)
                : hostsExceptionClass;
        // Registered as a bean, like RequestID and MediaInfo, under the type name the second
        // requestErrorOption parameter declares.
        qName =
            QNameTable.createQName(
                "http://www.ibm.com/ac/si/schemas/HostsPT",
                "HostsException");
        serFactory =
            BaseSerializerFactory.createFactory(
                beanSerializerFactoryClass == null
                    ? (beanSerializerFactoryClass = BeanSerializerFactory.class)
                    : beanSerializerFactoryClass,
                cls,
                qName);
        deserFactory =
            BaseDeserializerFactory.createFactory(
                beanDeserializerFactoryClass == null
                    ? (beanDeserializerFactoryClass = BeanDeserializerFactory.class)
                    : beanDeserializerFactoryClass,
                cls,
                qName);
        if (serFactory != null || deserFactory != null) {
            tm.register(cls, qName, serFactory, deserFactory);
        }

        cls =
            typeEnumClass == null
                ? (typeEnumClass = com.ibm.ac.si.cm.hosts.webservices.proxy.Type.class)
                : typeEnumClass;
        qName =
            QNameTable.createQName(
                "http://www.ibm.com/ac/si/schemas/HostsPT",
                "HostsException>type");
        // Type is an enumeration, so it uses the enum factories rather than the bean ones.
        serFactory =
            BaseSerializerFactory.createFactory(
                enumSerializerFactoryClass == null
                    ? (enumSerializerFactoryClass = EnumSerializerFactory.class)
                    : enumSerializerFactoryClass,
                cls,
                qName);
        deserFactory =
            BaseDeserializerFactory.createFactory(
                enumDeserializerFactoryClass == null
                    ? (enumDeserializerFactoryClass = EnumDeserializerFactory.class)
                    : enumDeserializerFactoryClass,
                cls,
                qName);
        if (serFactory != null || deserFactory != null) {
            tm.register(cls, qName, serFactory, deserFactory);
        }

        cls =
            errorOptionClass == null
                ? (errorOptionClass = com.ibm.ac.si.cm.hosts.webservices.proxy.ErrorOption.class)
                : errorOptionClass;
        // Same name as the return type set on requestErrorOption, so the reply element is
        // registered for reading back as an ErrorOption.
        qName =
            QNameTable.createQName(
                "http://www.ibm.com/ac/si/schemas/HostsPT",
                ">errorOption");
        serFactory =
            BaseSerializerFactory.createFactory(
                enumSerializerFactoryClass == null
                    ? (enumSerializerFactoryClass = EnumSerializerFactory.class)
                    : enumSerializerFactoryClass,
                cls,
                qName);
        deserFactory =
            BaseDeserializerFactory.createFactory(
                enumDeserializerFactoryClass == null
                    ? (enumDeserializerFactoryClass = EnumDeserializerFactory.class)
                    : enumDeserializerFactoryClass,
                cls,
                qName);
        if (serFactory != null || deserFactory != null) {
            tm.register(cls, qName, serFactory, deserFactory);
        }

    }

    /**
     * Not synchronized itself; its only caller is the synchronized context builder, and it builds
     * the description only while the field is null.
     */
    private OperationDesc _getrequestSourceFileOperation0() {
        if (_requestSourceFileOperation0 == null) {
            ParameterDesc[] params = new ParameterDesc[] {
                    // parameter mode: in
                    new ParameterDesc(QNameTable.createQName("http://www.ibm.com/ac/si/portTypes/SCM", "mediaInfo"),
                            (byte) 1,
                            QNameTable.createQName("http://www.ibm.com/ac/si/portTypes/SCM", ">mediaInfo"),
                            mediaInfoClass == null
                                ? (mediaInfoClass = com.ibm.ac.si.cm.hosts.webservices.proxy.MediaInfo.class)
                                : mediaInfoClass,
                            false,
                            false)

            };
            // The null third argument leaves no return QName; the void return type is set
            // separately below.
            _requestSourceFileOperation0 =
                new OperationDesc("requestSourceFile", params, null);
            _requestSourceFileOperation0.setReturnType(Constants.WEBSERVICES_VOID);
            // The element name is in the empty namespace, used with the document/literal style set
            // on the context.
            _requestSourceFileOperation0.setElementQName(QNameTable.createQName("", "requestSourceFile"));
            FaultDesc     faultDesc = null;
            // Records the VoidResponse fault code and message name against the VoidResponse class
            // name for this operation.
            faultDesc = new FaultDesc();
            faultDesc.setFaultCode(QNameTable.createQName("http://www.ibm.com/ac/si/portTypes/SCM", "VoidResponse"));
            faultDesc.setMessageQName(QNameTable.createQName("http://www.ibm.com/ac/si/portTypes/SCM", "VoidResponse"));
            faultDesc.setClassName("com.ibm.ac.si.cm.hosts.webservices.proxy.VoidResponse");
            _requestSourceFileOperation0.addFault(faultDesc);
        }
        return _requestSourceFileOperation0;
    }

    /**
     * Synchronized so that two first calls cannot both build and store a template; later calls
     * only read the slot and clone it.
     */
    private synchronized Stub.Invoke _getrequestSourceFileInvoke0(Object[] args)
        throws WebServicesFault {
        MessageContext mc = super.messageContexts[_requestSourceFileIndex0];
        if (mc == null) {
            mc = new MessageContext(super.engine);
            mc.setOperation(_getrequestSourceFileOperation0());
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI("");
            mc.setOperationStyle("document");
            mc.setOperationUse("literal");
            mc.setEncodingStyle("");
            mc.setProperty("send_type_attr", Boolean.FALSE);
            mc.setProperty("sendMultiRefs", Boolean.FALSE);

            super.primeMessageContext(mc);

            // Stored only after priming, still inside the lock, so later callers clone a fully
            // configured template.
            super.messageContexts[_requestSourceFileIndex0] = mc;
        }
        MessageContext mcClone;
        try {
            // Each call gets its own context object rather than the shared template.
            mcClone = (MessageContext) mc.clone();
        } catch (CloneNotSupportedException cnse) {
            // A failed clone is wrapped as a WebServicesFault, which the operation's catch then
            // rethrows.
            throw WebServicesFault.makeFault(
                cnse);
        }
        return new Stub.Invoke(this, super.connection, mcClone, args);
    }

    public void requestSourceFile(
        com.ibm.ac.si.cm.hosts.webservices.proxy.MediaInfo arg0)
        throws RemoteException, com.ibm.ac.si.cm.hosts.webservices.proxy.VoidResponse {
        // Checked before any context is built, so a stub without an endpoint sends nothing.
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }

        try {
            Stub.Invoke invoke =
                _getrequestSourceFileInvoke0(new Object[] {
                    arg0});

            // The returned values are ignored because the operation is declared void.
            invoke.invoke();

        } catch (WebServicesFault wsf) {
            // The engine's user exception, if any, decides whether the fault is reported as
            // VoidResponse.
            Exception exception = wsf.getUserException();

            if (exception != null
                && exception instanceof com.ibm.ac.si.cm.hosts.webservices.proxy.VoidResponse) {
                throw (com.ibm.ac.si.cm.hosts.webservices.proxy.VoidResponse) exception;
            }

            // Any other fault, including one with no user exception, is rethrown unchanged.
            throw wsf;
        }
    }

    private OperationDesc _getrequestErrorOptionOperation1() {
        if (_requestErrorOptionOperation1 == null) {
            // Both parameters are unqualified elements, requestID and exception, typed with the
            // bean type names registered in initTypeMapping.
            ParameterDesc[] params = new ParameterDesc[] {

                    // parameter mode: in
                    new ParameterDesc(QNameTable.createQName("", "requestID"),
                            (byte) 1,
                            QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "RequestID"),
                            requestIdClass == null
                                ? (requestIdClass = com.ibm.ac.si.cm.hosts.webservices.proxy.RequestID.class)
                                : requestIdClass,
                            false,
                            false),
                    new ParameterDesc(QNameTable.createQName("", "exception"),
                            (byte) 1,
                            QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "HostsException"),
                            hostsExceptionClass == null
                                ? (hostsExceptionClass = com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException.class)
                                : hostsExceptionClass,
                            false,
                            false)

            };
            // Arguments are the operation name, the two input parameters and the QName of the
            // return element.
            _requestErrorOptionOperation1 =
                new OperationDesc("requestErrorOption", params, QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                    "errorOption"));
            _requestErrorOptionOperation1.setReturnType(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                ">errorOption"));
            _requestErrorOptionOperation1.setElementQName(QNameTable.createQName("", "requestErrorOption"));
            FaultDesc     faultDesc = null;
            faultDesc = new FaultDesc();
            faultDesc.setFaultCode(QNameTable.createQName("http://www.ibm.com/ac/si/portTypes/SCM", "VoidResponse"));
            faultDesc.setMessageQName(QNameTable.createQName("http://www.ibm.com/ac/si/portTypes/SCM", "VoidResponse"));
            faultDesc.setClassName("com.ibm.ac.si.cm.hosts.webservices.proxy.VoidResponse");
            _requestErrorOptionOperation1.addFault(faultDesc);
        }
        return _requestErrorOptionOperation1;
    }

    /**
     * Same pattern as the requestSourceFile builder, keyed on slot 1.
     */
    private synchronized Stub.Invoke _getrequestErrorOptionInvoke1(Object[] args)
        throws WebServicesFault {
        MessageContext mc = super.messageContexts[_requestErrorOptionIndex1];
        if (mc == null) {
            mc = new MessageContext(super.engine);
            mc.setOperation(_getrequestErrorOptionOperation1());
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI("");
            mc.setOperationStyle("document");
            mc.setOperationUse("literal");
            mc.setEncodingStyle("");
            mc.setProperty("send_type_attr", Boolean.FALSE);
            mc.setProperty("sendMultiRefs", Boolean.FALSE);

            super.primeMessageContext(mc);

            super.messageContexts[_requestErrorOptionIndex1] = mc;
        }
        MessageContext mcClone;
        try {
            mcClone = (MessageContext) mc.clone();
        } catch (CloneNotSupportedException cnse) {
            throw WebServicesFault.makeFault(
                cnse);
        }
        
        return new Stub.Invoke(this, super.connection, mcClone, args);
    }

    /**
     * Same endpoint check and fault handling as requestSourceFile, followed by unwrapping of the
     * reply.
     */
    public com.ibm.ac.si.cm.hosts.webservices.proxy.ErrorOption requestErrorOption(
        com.ibm.ac.si.cm.hosts.webservices.proxy.RequestID arg0,
        com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException arg1)
        throws RemoteException, com.ibm.ac.si.cm.hosts.webservices.proxy.VoidResponse {
        // Stays null only if the invoke throws, in which case the method leaves through the catch.
        Vector result = null;
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }

        try {
            Stub.Invoke invoke =
                _getrequestErrorOptionInvoke1(new Object[] {
                    arg0,
                    arg1});
            result = invoke.invoke();

        } catch (WebServicesFault wsf) {
            Exception exception = wsf.getUserException();
            if (exception != null
                && exception instanceof com.ibm.ac.si.cm.hosts.webservices.proxy.VoidResponse) {
                throw (com.ibm.ac.si.cm.hosts.webservices.proxy.VoidResponse) exception;
            }

            throw wsf;
        }

        try {
            // The first element of the reply is read as a ParamValue and its value is cast
            // directly; any exception from that, such as a ClassCastException for another value
            // type, falls to the conversion below.
            return (com.ibm.ac.si.cm.hosts.webservices.proxy.ErrorOption) ((ParamValue) result.get(
                0)).getValue();
        } catch (Exception e) {
            // JavaUtils.convert is asked to turn the same value into an ErrorOption, with the
            // target class cached like the others.
            return (com.ibm.ac.si.cm.hosts.webservices.proxy.ErrorOption) JavaUtils.convert(
                ((ParamValue) result.get(0)).getValue(),
                errorOptionClass == null
                    ? (errorOptionClass = com.ibm.ac.si.cm.hosts.webservices.proxy.ErrorOption.class)
                    : errorOptionClass);
        }
    }

}
