/*
 * Client proxy that sends fifteen document/literal SOAP operations through the web services engine
 * and returns typed Java results. The constructor wires the service, engine, type mapping,
 * endpoint and connection, then sizes a fifteen-slot context cache. Each public operation method
 * checks the endpoint, asks a synchronized helper for an Invoke built from a clone of that
 * operation's cached MessageContext, and runs it. Value-returning methods unwrap the first
 * ParamValue of the response vector and fall back to JavaUtils.convert when the direct cast fails.
 * Operation descriptors, contexts and the static Class fields are all filled lazily on first use
 * and reused afterwards.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.Constants;
import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.encoding.TypeMapping;

/**
 * Implements the Hosts port interface on top of the engine's client Stub, whose inherited fields
 * (service, engine, cachedEndpoint, connection, messageContexts) hold all per-instance call state.
 * Each operation owns a fixed slot in messageContexts, numbered 0 to 14 in the order the
 * operations appear below.
 */
public class HostsBindingStub extends com.ibm.ws.webservices.engine.client.Stub implements com.ibm.ac.si.cm.hosts.webservices.proxy.Hosts {
    private static final String COPYRIGHT_NOTICE="(C)Copyright Example Corp. 2003, 2004";

  private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/HostsBindingStub.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:51";
    /**
     * The order of steps matters. The service must be set before the engine and connection are
     * read from it, and the type mapping must be registered before any call serializes a bean. A
     * null endpointURL is accepted here but makes every operation throw NoEndPointException later.
     */
    public HostsBindingStub(URL endpointURL, Service service) throws WebServicesFault {
        // A null service is replaced with a fresh default client Service, so the casts to the
        // engine's Service class below always have an instance to work on.
        if (service == null) {
            super.service = new com.ibm.ws.webservices.engine.client.Service();
        } else {
            super.service = service;
        }
        // When a caller passes a Service, it must be the engine's own client Service subclass. Any
        // other javax.xml.rpc.Service implementation fails this cast with a ClassCastException.
        super.engine = ((com.ibm.ws.webservices.engine.client.Service) super.service).getEngine();
        // Runs after super.engine is set and before any MessageContext exists, so every context
        // created later serializes against the registrations made here.
        initTypeMapping();
        // cachedEndpoint is the field each operation tests first; leaving it null disables all
        // fifteen calls.
        super.cachedEndpoint = endpointURL;
        // One connection is obtained for the endpoint and shared by every Invoke this stub
        // creates, across all operations and calls.
        super.connection = ((com.ibm.ws.webservices.engine.client.Service) super.service).getConnection(endpointURL);
        // Fifteen slots, one per operation index 0 through 14. Adding an operation with index 15
        // without enlarging this array would throw ArrayIndexOutOfBoundsException on that
        // operation's first call.
        super.messageContexts = new MessageContext[15];
    }

    // Registers the serializer and deserializer factories for every schema type used by the port type.
    private void initTypeMapping() {
        // Fetches the mapping for the empty encoding style, which is the same style every
        // MessageContext sets via setEncodingStyle(""), so these literal-style registrations are
        // the ones used at call time.
        TypeMapping tm   = super.getTypeMapping("");
        // cls and qName are reassigned for each registered type below, and the factory variables
        // are overwritten each time, so no value carries over from one block to the next.
        java.lang.Class cls = null;
        QName qName = null;
        SerializerFactory beansf = null;
        DeserializerFactory beandf = null;
        SerializerFactory simplesf = null;
        DeserializerFactory simpledf = null;
        // Each block pairs a Java class with a schema QName and registers bean serializer and
        // deserializer factories for it. The same pattern repeats for every bean type the
        // operations send or receive.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.CreateHostedResource.class;
        // Local names that begin with ">" must match, character for character, the xml type QName
        // used in the matching ParameterDesc. createHostedResource's parameter uses this exact
        // QName, so changing one without the other breaks the lookup.
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            ">createHostedResource");
        // The factory class is loaded once and cached in the static beanSerializerFactoryClass
        // through the conditional assignment. Later blocks and later stub instances reuse the
        // cached Class instead of calling Class.forName again.
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        // Same lazy caching for the bean deserializer factory class, held in
        // beanDeserializerFactoryClass.
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        // A type is registered when at least one direction has a factory. If both createFactory
        // calls return null, the type is skipped and the mapping is left unchanged for that class.
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // No operation descriptor below names Variable directly. Its registration only comes into
        // play when a Variable appears inside another value being serialized or deserialized.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.Variable.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            "Variable");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // Variables is registered the same way and, like Variable, is not referenced by any
        // ParameterDesc or return type in this class.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.Variables.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            "Variables");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // RequestID is also absent from every operation descriptor here. It uses the same bean
        // factories as the request wrappers.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.RequestID.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            "RequestID");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // Request wrapper for commitHostedResourceUpdate, operation index 5; its ">"-prefixed
        // QName matches that operation's parameter type.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.CommitHostedResourceUpdate.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            ">commitHostedResourceUpdate");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // Request wrapper for setHostedResourceInitialConfiguration, operation index 4.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.SetHostedResourceInitialConfiguration.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            ">setHostedResourceInitialConfiguration");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // The plain "HostedResourceHandleList" QName is the return type set on
        // listHostedResources, so this registration is what turns that response into a
        // HostedResourceHandleList.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandleList.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            "HostedResourceHandleList");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // Request wrapper for verifyHostedResource, operation index 6.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.VerifyHostedResource.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            ">verifyHostedResource");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // Request wrapper for resolveMRID, operation index 9, the only operation with a declared
        // fault.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.ResolveMRID.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            ">resolveMRID");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // Request wrapper for listHostedResources, operation index 8.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.ListHostedResources.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            ">listHostedResources");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // Request wrapper for getManagedResourceProperties, operation index 11. Its response type
        // is registered separately under a QName without the ">" prefix.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourceProperties.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            ">getManagedResourceProperties");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // ResourceIdentifier is the one type mapped with simple rather than bean factories, so it
        // is written and read as a single text value instead of a structure of properties.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.ResourceIdentifier.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            "ResourceIdentifier");
        // Simple factory classes have their own static cache fields, loaded on first use the same
        // way as the bean factory classes.
        simplesf = BaseSerializerFactory.createFactory(simpleSerializerFactoryClass == null ?
                               simpleSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.SimpleSerializerFactory") : simpleSerializerFactoryClass,
                                                       cls, qName);
        // Deserializer side of the simple mapping, cached in simpleDeserializerFactoryClass.
        simpledf = BaseDeserializerFactory.createFactory(simpleDeserializerFactoryClass == null ?
                               simpleDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializerFactory") : simpleDeserializerFactoryClass,
                                                         cls, qName);
        // Registers with the simple factory pair, not the bean variables, which still hold the
        // previous block's factories.
        if (simplesf != null || simpledf != null){
            tm.register(cls, qName, simplesf, simpledf);
        }
        // Request wrapper for deleteHostedResource, operation index 3.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.DeleteHostedResource.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            ">deleteHostedResource");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // Request wrapper for repairHostedResource, operation index 7.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.RepairHostedResource.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            ">repairHostedResource");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // Registered under the plain "getManagedResourcePropertiesResponse" name, which is exactly
        // the return type QName set on operation 11. A ">" prefix here would no longer match that
        // descriptor.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourcePropertiesResponse.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            "getManagedResourcePropertiesResponse");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // Request wrapper for updateHostedResource, operation index 0.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.UpdateHostedResource.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            ">updateHostedResource");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // Request wrapper for assignManager, operation index 14, the last slot in messageContexts.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.AssignManager.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            ">assignManager");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // Request wrapper for undoHostedResourceUpdate, operation index 1.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.UndoHostedResourceUpdate.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            ">undoHostedResourceUpdate");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // Return type of update, undo and create. The three operations share this one registration
        // through the "HostedResourceHandle" QName.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            "HostedResourceHandle");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // Request wrapper for executeCheck, operation index 13.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.ExecuteCheck.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            ">executeCheck");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
        // Request wrapper for runProgram, operation index 12. This is the last registration, so
        // any new bean type must be added to this method before the stub is constructed.
        cls = com.ibm.ac.si.cm.hosts.webservices.proxy.RunProgram.class;
        qName = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                            ">runProgram");
        beansf = BaseSerializerFactory.createFactory(beanSerializerFactoryClass == null ?
                               beanSerializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory") : beanSerializerFactoryClass,
                                                       cls, qName);
        beandf = BaseDeserializerFactory.createFactory(beanDeserializerFactoryClass == null ?
                               beanDeserializerFactoryClass = loadClass("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory") : beanDeserializerFactoryClass,
                                                         cls, qName);
        if (beansf != null || beandf != null){
            tm.register(cls, qName, beansf, beandf);
        }
    }

    /**
     * Sends the request bean as the single document/literal part and returns the
     * HostedResourceHandle taken from the first response value. Operation index 0.
     */
    public HostedResourceHandle updateHostedResource(UpdateHostedResource updateHostedResourceRequest) throws RemoteException {
        // Checked before any context is built, so a stub without an endpoint fails fast without
        // touching the shared context cache.
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        // Both locals start null and are assigned only inside the try. A WebServicesFault thrown
        // there leaves the method before response is read.
        Invoke invocation = null;
        Vector response = null;
        try {
            // The request travels as a one-element Object array, matching the single ParameterDesc
            // in the operation descriptor.
            invocation = _getupdateHostedResourceInvoke0(new java.lang.Object[] {updateHostedResourceRequest});
            // invoke() returns a Vector of ParamValue entries. This method only ever reads entry
            // 0.
            response = invocation.invoke();
        } catch (WebServicesFault fault) {
            throw fault;
        }
        try {
            // The direct cast succeeds when the deserializer already produced a
            // HostedResourceHandle. Any exception here, including a ClassCastException, falls
            // through to the conversion path.
            return (HostedResourceHandle) ((ParamValue) response.get(0)).getValue();
        } catch (Exception e) {
            // Fallback converts the raw value to the lazily loaded HostedResourceHandle class. If
            // the response vector is empty, get(0) throws again here and that exception reaches
            // the caller.
            return (HostedResourceHandle) com.ibm.ws.webservices.engine.utils.JavaUtils.convert(((ParamValue) response.get(0)).getValue(), hostedResourceHandleClass == null ?
                               hostedResourceHandleClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle") : hostedResourceHandleClass);
        }
        
    }

    /**
     * Slot of this operation in messageContexts. Each operation's index must differ and stay below
     * the array length of 15.
     */
    private int _updateHostedResourceIndex0 = 0;
    /**
     * Built once by the getter below and reused for the life of this stub instance.
     */
    private OperationDesc _updateHostedResourceOperation0 = null;
    /**
     * Lazily builds the operation descriptor. It is not synchronized itself; it is reached only
     * from the synchronized Invoke factory, and only while that operation's context slot is still
     * empty.
     */
    private OperationDesc _getupdateHostedResourceOperation0() {
        // Null means the descriptor has not been built yet; afterwards the same OperationDesc
        // object is returned on every call.
        if (_updateHostedResourceOperation0 == null) {
            // The single parameter's element is named "updateHostedResource" in the schema
            // namespace. Its xml type is the ">updateHostedResource" QName registered in
            // initTypeMapping, and its Java class is UpdateHostedResource.
            ParameterDesc [] params = new ParameterDesc [] {
                new ParameterDesc(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", 
                                       "updateHostedResource"), 
                                       (byte) 1,
                                       QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                       ">updateHostedResource"), 
                                       updateHostedResourceClass == null ?
                                           updateHostedResourceClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.UpdateHostedResource") : updateHostedResourceClass, 
                                       false,false),
            };
            // The third argument names the response element to read, "resourceIdentifier" with no
            // namespace. This value is the one unwrapped into a HostedResourceHandle.
            _updateHostedResourceOperation0 = new OperationDesc("updateHostedResource", params, 
                QNameTable.createQName("", "resourceIdentifier"));
            // The return type QName selects the bean deserializer registered for
            // HostedResourceHandle.
            _updateHostedResourceOperation0.setReturnType(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                                              "HostedResourceHandle"));
            // Element QName for the operation, with an empty namespace.
            _updateHostedResourceOperation0.setElementQName(QNameTable.createQName("", 
                                                              "updateHostedResource"));
        }
        return _updateHostedResourceOperation0;
    }

    /**
     * Synchronized on the stub, so two threads cannot both see an empty slot and build two
     * templates, and the clone is taken under the same lock. The first call builds and caches a
     * template; every call, including the first, gets its own clone.
     */
    private synchronized Invoke _getupdateHostedResourceInvoke0(Object []objs) throws WebServicesFault{
        // Reads the cached template for slot 0; null until the first call of this operation.
        MessageContext _context = super.messageContexts[_updateHostedResourceIndex0];
        // Template construction runs only once per stub instance for this operation.
        if (_context==null){
            _context = new MessageContext(super.engine);
            _context.setOperation(_getupdateHostedResourceOperation0());
            // A SOAPAction header is sent, set on the next line to the empty string.
            _context.setUseSOAPAction(true);
            // Every operation in this stub uses the same empty SOAPAction URI, so the server
            // cannot tell operations apart by this header.
            _context.setSOAPActionURI("");
            // Document style with literal use; together with the empty encoding style this selects
            // the literal type mapping registered in initTypeMapping.
            _context.setOperationStyle("document");
            _context.setOperationUse("literal");
            // Empty encoding style, the same key passed to getTypeMapping("") in initTypeMapping.
            _context.setEncodingStyle("");
            // Turns off xsi:type attributes and multi-reference encoding, neither of which fits
            // literal messages.
            _context.setProperty("send_type_attr", Boolean.FALSE);
            _context.setProperty("sendMultiRefs", Boolean.FALSE);
            // Runs before the template is stored, so whatever the base stub applies here is
            // carried into every clone made later.
            super.primeMessageContext(_context);
            // Caches the finished template. From now on only clones of it leave this method.
            super.messageContexts[_updateHostedResourceIndex0] = _context;
        }   
        try{
            // Each call works on its own copy, so per-call state set during invoke() does not leak
            // into the cached template or into concurrent calls.
            _context = (MessageContext)_context.clone();
        } catch(java.lang.CloneNotSupportedException e){
            // Turns the checked clone exception into a WebServicesFault, which the public method
            // then rethrows to its caller.
            throw WebServicesFault.makeFault(e);
        }
        // Pairs this stub, the shared connection, the per-call context and the argument array. The
        // caller's invoke() on this object performs the exchange.
        return new Invoke(this,super.connection,_context,objs);
    }
    /**
     * Same flow as updateHostedResource, using operation index 1 and the UndoHostedResourceUpdate
     * request wrapper, and returning a HostedResourceHandle.
     */
    public HostedResourceHandle undoHostedResourceUpdate(UndoHostedResourceUpdate undoHostedResourceUpdateRequest) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Invoke invocation = null;
        Vector response = null;
        try {
            // Builds its Invoke from slot 1 of the context cache.
            invocation = _getundoHostedResourceUpdateInvoke1(new java.lang.Object[] {undoHostedResourceUpdateRequest});
            response = invocation.invoke();
        } catch (WebServicesFault fault) {
            throw fault;
        }
        try {
            return (HostedResourceHandle) ((ParamValue) response.get(0)).getValue();
        } catch (Exception e) {
            return (HostedResourceHandle) com.ibm.ws.webservices.engine.utils.JavaUtils.convert(((ParamValue) response.get(0)).getValue(), hostedResourceHandleClass == null ?
                               hostedResourceHandleClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle") : hostedResourceHandleClass);
        }
        
    }

    /**
     * Slot 1 in messageContexts.
     */
    private int _undoHostedResourceUpdateIndex1 = 1;
    private OperationDesc _undoHostedResourceUpdateOperation1 = null;
    /**
     * Descriptor differs from operation 0 only in names and the request wrapper class; the
     * response element is again "resourceIdentifier", typed as HostedResourceHandle.
     */
    private OperationDesc _getundoHostedResourceUpdateOperation1() {
        if (_undoHostedResourceUpdateOperation1 == null) {
            ParameterDesc [] params = new ParameterDesc [] {
                new ParameterDesc(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", 
                                       "undoHostedResourceUpdate"), 
                                       (byte) 1,
                                       QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                       ">undoHostedResourceUpdate"), 
                                       undoHostedResourceUpdateClass == null ?
                                           undoHostedResourceUpdateClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.UndoHostedResourceUpdate") : undoHostedResourceUpdateClass, 
                                       false,false),
            };
            // Response is read from the "resourceIdentifier" element, as for update and create.
            _undoHostedResourceUpdateOperation1 = new OperationDesc("undoHostedResourceUpdate", params, 
                QNameTable.createQName("", "resourceIdentifier"));
            _undoHostedResourceUpdateOperation1.setReturnType(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                                              "HostedResourceHandle"));
            _undoHostedResourceUpdateOperation1.setElementQName(QNameTable.createQName("", 
                                                              "undoHostedResourceUpdate"));
        }
        return _undoHostedResourceUpdateOperation1;
    }

    /**
     * Same once-per-stub template build and per-call clone, stored in slot 1.
     */
    private synchronized Invoke _getundoHostedResourceUpdateInvoke1(Object []objs) throws WebServicesFault{
        MessageContext _context = super.messageContexts[_undoHostedResourceUpdateIndex1];
        if (_context==null){
            _context = new MessageContext(super.engine);
            _context.setOperation(_getundoHostedResourceUpdateOperation1());
            _context.setUseSOAPAction(true);
            _context.setSOAPActionURI("");
            _context.setOperationStyle("document");
            _context.setOperationUse("literal");
            _context.setEncodingStyle("");
            _context.setProperty("send_type_attr", Boolean.FALSE);
            _context.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(_context);
            super.messageContexts[_undoHostedResourceUpdateIndex1] = _context;
        }   
        try{
            _context = (MessageContext)_context.clone();
        } catch(java.lang.CloneNotSupportedException e){
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this,super.connection,_context,objs);
    }
    /**
     * Creates a resource from a CreateHostedResource wrapper and returns the HostedResourceHandle
     * from the first response value. Operation index 2.
     */
    public HostedResourceHandle createHostedResource(CreateHostedResource createHostedResourceRequest) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Invoke invocation = null;
        Vector response = null;
        try {
            invocation = _getcreateHostedResourceInvoke2(new java.lang.Object[] {createHostedResourceRequest});
            response = invocation.invoke();
        } catch (WebServicesFault fault) {
            throw fault;
        }
        try {
            return (HostedResourceHandle) ((ParamValue) response.get(0)).getValue();
        } catch (Exception e) {
            return (HostedResourceHandle) com.ibm.ws.webservices.engine.utils.JavaUtils.convert(((ParamValue) response.get(0)).getValue(), hostedResourceHandleClass == null ?
                               hostedResourceHandleClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle") : hostedResourceHandleClass);
        }
        
    }

    /**
     * Slot 2 in messageContexts.
     */
    private int _createHostedResourceIndex2 = 2;
    private OperationDesc _createHostedResourceOperation2 = null;
    /**
     * Uses createHostedResourceClass, the same static field family that caches every request
     * wrapper class.
     */
    private OperationDesc _getcreateHostedResourceOperation2() {
        if (_createHostedResourceOperation2 == null) {
            ParameterDesc [] params = new ParameterDesc [] {
                new ParameterDesc(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", 
                                       "createHostedResource"), 
                                       (byte) 1,
                                       QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                       ">createHostedResource"), 
                                       createHostedResourceClass == null ?
                                           createHostedResourceClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.CreateHostedResource") : createHostedResourceClass, 
                                       false,false),
            };
            _createHostedResourceOperation2 = new OperationDesc("createHostedResource", params, 
                QNameTable.createQName("", "resourceIdentifier"));
            _createHostedResourceOperation2.setReturnType(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                                              "HostedResourceHandle"));
            _createHostedResourceOperation2.setElementQName(QNameTable.createQName("", 
                                                              "createHostedResource"));
        }
        return _createHostedResourceOperation2;
    }

    /**
     * Template for slot 2; identical document/literal settings to every other operation.
     */
    private synchronized Invoke _getcreateHostedResourceInvoke2(Object []objs) throws WebServicesFault{
        MessageContext _context = super.messageContexts[_createHostedResourceIndex2];
        if (_context==null){
            _context = new MessageContext(super.engine);
            _context.setOperation(_getcreateHostedResourceOperation2());
            _context.setUseSOAPAction(true);
            _context.setSOAPActionURI("");
            _context.setOperationStyle("document");
            _context.setOperationUse("literal");
            _context.setEncodingStyle("");
            _context.setProperty("send_type_attr", Boolean.FALSE);
            _context.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(_context);
            super.messageContexts[_createHostedResourceIndex2] = _context;
        }   
        try{
            _context = (MessageContext)_context.clone();
        } catch(java.lang.CloneNotSupportedException e){
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this,super.connection,_context,objs);
    }
    /**
     * One-way style in Java terms: the invoke() result is discarded and nothing is returned.
     * Failures still surface as WebServicesFault or other RemoteException. Operation index 3.
     */
    public void deleteHostedResource(DeleteHostedResource deleteHostedResourceRequest) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Invoke invocation = null;
        try {
            invocation = _getdeleteHostedResourceInvoke3(new java.lang.Object[] {deleteHostedResourceRequest});
            // The response vector is ignored because the descriptor declares a void return.
            invocation.invoke();
        } catch (WebServicesFault fault) {
            throw fault;
        }
        
    }

    /**
     * Slot 3 in messageContexts.
     */
    private int _deleteHostedResourceIndex3 = 3;
    private OperationDesc _deleteHostedResourceOperation3 = null;
    /**
     * Descriptor for a call with no result value.
     */
    private OperationDesc _getdeleteHostedResourceOperation3() {
        if (_deleteHostedResourceOperation3 == null) {
            ParameterDesc [] params = new ParameterDesc [] {
                new ParameterDesc(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", 
                                       "deleteHostedResource"), 
                                       (byte) 1,
                                       QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                       ">deleteHostedResource"), 
                                       deleteHostedResourceClass == null ?
                                           deleteHostedResourceClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.DeleteHostedResource") : deleteHostedResourceClass, 
                                       false,false),
            };
            // Passing null as the return element QName means no response element is read for this
            // operation.
            _deleteHostedResourceOperation3 = new OperationDesc("deleteHostedResource", params, 
                null);
            // WEBSERVICES_VOID marks the return as empty, which is why the public method reads
            // nothing back.
            _deleteHostedResourceOperation3.setReturnType(Constants.WEBSERVICES_VOID);
            _deleteHostedResourceOperation3.setElementQName(QNameTable.createQName("", 
                                                              "deleteHostedResource"));
        }
        return _deleteHostedResourceOperation3;
    }

    /**
     * Template for slot 3.
     */
    private synchronized Invoke _getdeleteHostedResourceInvoke3(Object []objs) throws WebServicesFault{
        MessageContext _context = super.messageContexts[_deleteHostedResourceIndex3];
        if (_context==null){
            _context = new MessageContext(super.engine);
            _context.setOperation(_getdeleteHostedResourceOperation3());
            _context.setUseSOAPAction(true);
            _context.setSOAPActionURI("");
            _context.setOperationStyle("document");
            _context.setOperationUse("literal");
            _context.setEncodingStyle("");
            _context.setProperty("send_type_attr", Boolean.FALSE);
            _context.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(_context);
            super.messageContexts[_deleteHostedResourceIndex3] = _context;
        }   
        try{
            _context = (MessageContext)_context.clone();
        } catch(java.lang.CloneNotSupportedException e){
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this,super.connection,_context,objs);
    }
    /**
     * Void operation at index 4 that sends a SetHostedResourceInitialConfiguration wrapper and
     * ignores the response vector.
     */
    public void setHostedResourceInitialConfiguration(SetHostedResourceInitialConfiguration setHostedResourceInitialConfigurationRequest) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Invoke invocation = null;
        try {
            invocation = _getsetHostedResourceInitialConfigurationInvoke4(new java.lang.Object[] {setHostedResourceInitialConfigurationRequest});
            invocation.invoke();
        } catch (WebServicesFault fault) {
            throw fault;
        }
        
    }

    /**
     * Slot 4 in messageContexts.
     */
    private int _setHostedResourceInitialConfigurationIndex4 = 4;
    private OperationDesc _setHostedResourceInitialConfigurationOperation4 = null;
    private OperationDesc _getsetHostedResourceInitialConfigurationOperation4() {
        // Built with a null return element and a void return type, like the other void operations.
        if (_setHostedResourceInitialConfigurationOperation4 == null) {
            ParameterDesc [] params = new ParameterDesc [] {
                new ParameterDesc(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", 
                                       "setHostedResourceInitialConfiguration"), 
                                       (byte) 1,
                                       QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                       ">setHostedResourceInitialConfiguration"), 
                                       setHostedResourceInitialConfigurationClass == null ?
                                           setHostedResourceInitialConfigurationClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.SetHostedResourceInitialConfiguration") : setHostedResourceInitialConfigurationClass, 
                                       false,false),
            };
            _setHostedResourceInitialConfigurationOperation4 = new OperationDesc("setHostedResourceInitialConfiguration", params, 
                null);
            _setHostedResourceInitialConfigurationOperation4.setReturnType(Constants.WEBSERVICES_VOID);
            _setHostedResourceInitialConfigurationOperation4.setElementQName(QNameTable.createQName("", 
                                                              "setHostedResourceInitialConfiguration"));
        }
        return _setHostedResourceInitialConfigurationOperation4;
    }

    /**
     * Template for slot 4.
     */
    private synchronized Invoke _getsetHostedResourceInitialConfigurationInvoke4(Object []objs) throws WebServicesFault{
        MessageContext _context = super.messageContexts[_setHostedResourceInitialConfigurationIndex4];
        if (_context==null){
            _context = new MessageContext(super.engine);
            _context.setOperation(_getsetHostedResourceInitialConfigurationOperation4());
            _context.setUseSOAPAction(true);
            _context.setSOAPActionURI("");
            _context.setOperationStyle("document");
            _context.setOperationUse("literal");
            _context.setEncodingStyle("");
            _context.setProperty("send_type_attr", Boolean.FALSE);
            _context.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(_context);
            super.messageContexts[_setHostedResourceInitialConfigurationIndex4] = _context;
        }   
        try{
            _context = (MessageContext)_context.clone();
        } catch(java.lang.CloneNotSupportedException e){
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this,super.connection,_context,objs);
    }
    /**
     * Void operation at index 5 that sends a CommitHostedResourceUpdate wrapper.
     */
    public void commitHostedResourceUpdate(CommitHostedResourceUpdate commitHostedResourceUpdateRequest) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Invoke invocation = null;
        try {
            invocation = _getcommitHostedResourceUpdateInvoke5(new java.lang.Object[] {commitHostedResourceUpdateRequest});
            invocation.invoke();
        } catch (WebServicesFault fault) {
            throw fault;
        }
        
    }

    /**
     * Slot 5 in messageContexts.
     */
    private int _commitHostedResourceUpdateIndex5 = 5;
    private OperationDesc _commitHostedResourceUpdateOperation5 = null;
    /**
     * Same void descriptor shape as delete and set-initial-configuration.
     */
    private OperationDesc _getcommitHostedResourceUpdateOperation5() {
        if (_commitHostedResourceUpdateOperation5 == null) {
            ParameterDesc [] params = new ParameterDesc [] {
                new ParameterDesc(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", 
                                       "commitHostedResourceUpdate"), 
                                       (byte) 1,
                                       QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                       ">commitHostedResourceUpdate"), 
                                       commitHostedResourceUpdateClass == null ?
                                           commitHostedResourceUpdateClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.CommitHostedResourceUpdate") : commitHostedResourceUpdateClass, 
                                       false,false),
            };
            _commitHostedResourceUpdateOperation5 = new OperationDesc("commitHostedResourceUpdate", params, 
                null);
            _commitHostedResourceUpdateOperation5.setReturnType(Constants.WEBSERVICES_VOID);
            _commitHostedResourceUpdateOperation5.setElementQName(QNameTable.createQName("", 
                                                              "commitHostedResourceUpdate"));
        }
        return _commitHostedResourceUpdateOperation5;
    }

    /**
     * Template for slot 5.
     */
    private synchronized Invoke _getcommitHostedResourceUpdateInvoke5(Object []objs) throws WebServicesFault{
        MessageContext _context = super.messageContexts[_commitHostedResourceUpdateIndex5];
        if (_context==null){
            _context = new MessageContext(super.engine);
            _context.setOperation(_getcommitHostedResourceUpdateOperation5());
            _context.setUseSOAPAction(true);
            _context.setSOAPActionURI("");
            _context.setOperationStyle("document");
            _context.setOperationUse("literal");
            _context.setEncodingStyle("");
            _context.setProperty("send_type_attr", Boolean.FALSE);
            _context.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(_context);
            super.messageContexts[_commitHostedResourceUpdateIndex5] = _context;
        }   
        try{
            _context = (MessageContext)_context.clone();
        } catch(java.lang.CloneNotSupportedException e){
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this,super.connection,_context,objs);
    }
    /**
     * Returns the xsd:boolean read from the "valid" response element as a primitive. Operation
     * index 6.
     */
    public boolean verifyHostedResource(VerifyHostedResource verifyHostedResourceRequest) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Invoke invocation = null;
        Vector response = null;
        try {
            invocation = _getverifyHostedResourceInvoke6(new java.lang.Object[] {verifyHostedResourceRequest});
            response = invocation.invoke();
        } catch (WebServicesFault fault) {
            throw fault;
        }
        try {
            // The deserialized value is expected to be a Boolean and is unboxed. A null value
            // throws NullPointerException here, which moves the method to the conversion branch.
            return ((Boolean) ((ParamValue) response.get(0)).getValue()).booleanValue();
        } catch (Exception e) {
            // Fallback asks JavaUtils to convert the value to the primitive boolean type and casts
            // the result to Boolean before unboxing.
            return ((Boolean) com.ibm.ws.webservices.engine.utils.JavaUtils.convert(((ParamValue) response.get(0)).getValue(), boolean.class)).booleanValue();
        }
        
    }

    /**
     * Slot 6 in messageContexts.
     */
    private int _verifyHostedResourceIndex6 = 6;
    private OperationDesc _verifyHostedResourceOperation6 = null;
    private OperationDesc _getverifyHostedResourceOperation6() {
        if (_verifyHostedResourceOperation6 == null) {
            ParameterDesc [] params = new ParameterDesc [] {
                new ParameterDesc(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", 
                                       "verifyHostedResource"), 
                                       (byte) 1,
                                       QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                       ">verifyHostedResource"), 
                                       verifyHostedResourceClass == null ?
                                           verifyHostedResourceClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.VerifyHostedResource") : verifyHostedResourceClass, 
                                       false,false),
            };
            // The boolean result is read from the "valid" element with no namespace.
            _verifyHostedResourceOperation6 = new OperationDesc("verifyHostedResource", params, 
                QNameTable.createQName("", "valid"));
            // Return type is the XML Schema boolean type rather than a registered bean, so no
            // entry in initTypeMapping is involved.
            _verifyHostedResourceOperation6.setReturnType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema",
                                                              "boolean"));
            _verifyHostedResourceOperation6.setElementQName(QNameTable.createQName("", 
                                                              "verifyHostedResource"));
        }
        return _verifyHostedResourceOperation6;
    }

    /**
     * Template for slot 6.
     */
    private synchronized Invoke _getverifyHostedResourceInvoke6(Object []objs) throws WebServicesFault{
        MessageContext _context = super.messageContexts[_verifyHostedResourceIndex6];
        if (_context==null){
            _context = new MessageContext(super.engine);
            _context.setOperation(_getverifyHostedResourceOperation6());
            _context.setUseSOAPAction(true);
            _context.setSOAPActionURI("");
            _context.setOperationStyle("document");
            _context.setOperationUse("literal");
            _context.setEncodingStyle("");
            _context.setProperty("send_type_attr", Boolean.FALSE);
            _context.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(_context);
            super.messageContexts[_verifyHostedResourceIndex6] = _context;
        }   
        try{
            _context = (MessageContext)_context.clone();
        } catch(java.lang.CloneNotSupportedException e){
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this,super.connection,_context,objs);
    }
    /**
     * Void operation at index 7 that sends a RepairHostedResource wrapper.
     */
    public void repairHostedResource(RepairHostedResource repairHostedResourceRequest) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Invoke invocation = null;
        try {
            invocation = _getrepairHostedResourceInvoke7(new java.lang.Object[] {repairHostedResourceRequest});
            invocation.invoke();
        } catch (WebServicesFault fault) {
            throw fault;
        }
        
    }

    /**
     * Slot 7 in messageContexts.
     */
    private int _repairHostedResourceIndex7 = 7;
    private OperationDesc _repairHostedResourceOperation7 = null;
    /**
     * Void descriptor for repairHostedResource.
     */
    private OperationDesc _getrepairHostedResourceOperation7() {
        if (_repairHostedResourceOperation7 == null) {
            ParameterDesc [] params = new ParameterDesc [] {
                new ParameterDesc(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", 
                                       "repairHostedResource"), 
                                       (byte) 1,
                                       QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                       ">repairHostedResource"), 
                                       repairHostedResourceClass == null ?
                                           repairHostedResourceClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.RepairHostedResource") : repairHostedResourceClass, 
                                       false,false),
            };
            _repairHostedResourceOperation7 = new OperationDesc("repairHostedResource", params, 
                null);
            _repairHostedResourceOperation7.setReturnType(Constants.WEBSERVICES_VOID);
            _repairHostedResourceOperation7.setElementQName(QNameTable.createQName("", 
                                                              "repairHostedResource"));
        }
        return _repairHostedResourceOperation7;
    }

    /**
     * Template for slot 7.
     */
    private synchronized Invoke _getrepairHostedResourceInvoke7(Object []objs) throws WebServicesFault{
        MessageContext _context = super.messageContexts[_repairHostedResourceIndex7];
        if (_context==null){
            _context = new MessageContext(super.engine);
            _context.setOperation(_getrepairHostedResourceOperation7());
            _context.setUseSOAPAction(true);
            _context.setSOAPActionURI("");
            _context.setOperationStyle("document");
            _context.setOperationUse("literal");
            _context.setEncodingStyle("");
            _context.setProperty("send_type_attr", Boolean.FALSE);
            _context.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(_context);
            super.messageContexts[_repairHostedResourceIndex7] = _context;
        }   
        try{
            _context = (MessageContext)_context.clone();
        } catch(java.lang.CloneNotSupportedException e){
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this,super.connection,_context,objs);
    }
    /**
     * Returns the handle list taken from the "hostedResourceHandleList" response element.
     * Operation index 8.
     */
    public HostedResourceHandleList listHostedResources(ListHostedResources listHostedResourcesRequest) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Invoke invocation = null;
        Vector response = null;
        try {
            invocation = _getlistHostedResourcesInvoke8(new java.lang.Object[] {listHostedResourcesRequest});
            response = invocation.invoke();
        } catch (WebServicesFault fault) {
            throw fault;
        }
        try {
            // Direct cast relies on the bean registration for the plain "HostedResourceHandleList"
            // QName.
            return (HostedResourceHandleList) ((ParamValue) response.get(0)).getValue();
        } catch (Exception e) {
            // Fallback conversion targets the lazily loaded HostedResourceHandleList class.
            return (HostedResourceHandleList) com.ibm.ws.webservices.engine.utils.JavaUtils.convert(((ParamValue) response.get(0)).getValue(), hostedResourceHandleListClass == null ?
                               hostedResourceHandleListClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandleList") : hostedResourceHandleListClass);
        }
        
    }

    /**
     * Slot 8 in messageContexts.
     */
    private int _listHostedResourcesIndex8 = 8;
    private OperationDesc _listHostedResourcesOperation8 = null;
    private OperationDesc _getlistHostedResourcesOperation8() {
        if (_listHostedResourcesOperation8 == null) {
            ParameterDesc [] params = new ParameterDesc [] {
                new ParameterDesc(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", 
                                       "listHostedResources"), 
                                       (byte) 1,
                                       QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                       ">listHostedResources"), 
                                       listHostedResourcesClass == null ?
                                           listHostedResourcesClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.ListHostedResources") : listHostedResourcesClass, 
                                       false,false),
            };
            // Response element name differs from the type name only in its leading lowercase
            // letter and has no namespace.
            _listHostedResourcesOperation8 = new OperationDesc("listHostedResources", params, 
                QNameTable.createQName("", "hostedResourceHandleList"));
            _listHostedResourcesOperation8.setReturnType(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                                              "HostedResourceHandleList"));
            _listHostedResourcesOperation8.setElementQName(QNameTable.createQName("", 
                                                              "listHostedResources"));
        }
        return _listHostedResourcesOperation8;
    }

    /**
     * Template for slot 8.
     */
    private synchronized Invoke _getlistHostedResourcesInvoke8(Object []objs) throws WebServicesFault{
        MessageContext _context = super.messageContexts[_listHostedResourcesIndex8];
        if (_context==null){
            _context = new MessageContext(super.engine);
            _context.setOperation(_getlistHostedResourcesOperation8());
            _context.setUseSOAPAction(true);
            _context.setSOAPActionURI("");
            _context.setOperationStyle("document");
            _context.setOperationUse("literal");
            _context.setEncodingStyle("");
            _context.setProperty("send_type_attr", Boolean.FALSE);
            _context.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(_context);
            super.messageContexts[_listHostedResourcesIndex8] = _context;
        }   
        try{
            _context = (MessageContext)_context.clone();
        } catch(java.lang.CloneNotSupportedException e){
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this,super.connection,_context,objs);
    }
    /**
     * Returns the string from the "resolvedEPR" element. It is the only operation that maps a
     * server fault to a checked exception: UnknownMRIDException is thrown when the fault carries
     * one. Operation index 9.
     */
    public String resolveMRID(ResolveMRID resolveMRIDRequest) throws RemoteException,UnknownMRIDException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Invoke invocation = null;
        Vector response = null;
        try {
            invocation = _getresolveMRIDInvoke9(new java.lang.Object[] {resolveMRIDRequest});
            response = invocation.invoke();
        } catch (WebServicesFault fault) {
            // getUserException yields the Java exception built from a declared fault, made
            // possible by the FaultDesc added to this operation's descriptor.
            java.lang.Exception userException = fault.getUserException();
            // Only UnknownMRIDException is rethrown as itself. Any other user exception, or none,
            // leaves the original fault to be thrown.
            if (userException!=null && userException instanceof UnknownMRIDException){
                 throw (UnknownMRIDException)userException;
            }
            // Faults that do not match the declared exception propagate unchanged as
            // WebServicesFault.
            throw fault;
        }
        try {
            return (String) ((ParamValue) response.get(0)).getValue();
        } catch (Exception e) {
            // Fallback converts to String through the shared stringClass cache, which destroy and
            // executeCheck also use.
            return (String) com.ibm.ws.webservices.engine.utils.JavaUtils.convert(((ParamValue) response.get(0)).getValue(), stringClass == null ?
                               stringClass = loadClass("java.lang.String") : stringClass);
        }
        
    }

    /**
     * Slot 9 in messageContexts.
     */
    private int _resolveMRIDIndex9 = 9;
    private OperationDesc _resolveMRIDOperation9 = null;
    private OperationDesc _getresolveMRIDOperation9() {
        if (_resolveMRIDOperation9 == null) {
            ParameterDesc [] params = new ParameterDesc [] {
                new ParameterDesc(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", 
                                       "resolveMRID"), 
                                       (byte) 1,
                                       QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                       ">resolveMRID"), 
                                       resolveMridClass == null ?
                                           resolveMridClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.ResolveMRID") : resolveMridClass, 
                                       false,false),
            };
            // Response element "resolvedEPR" with no namespace.
            _resolveMRIDOperation9 = new OperationDesc("resolveMRID", params, 
                QNameTable.createQName("", "resolvedEPR"));
            // XML Schema string return, so the value usually arrives as a String and the direct
            // cast succeeds.
            _resolveMRIDOperation9.setReturnType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema",
                                                              "string"));
            _resolveMRIDOperation9.setElementQName(QNameTable.createQName("", 
                                                              "resolveMRID"));
            // Added only once, inside the lazy-build branch, so the descriptor carries exactly one
            // fault entry however many calls are made.
            FaultDesc fd = new FaultDesc();
            // The fault code and message QName use the port-type namespace, not the schema
            // namespace used for the request elements.
            fd.setFaultCode(QNameTable.createQName("http://www.ibm.com/ac/si/portTypes/Hosts",
                                                     "UnknownMRIDException"));
            fd.setMessageQName(QNameTable.createQName("http://www.ibm.com/ac/si/portTypes/Hosts",
                                                     "UnknownMRIDException"));
            // The class name is given as a string, so renaming or moving UnknownMRIDException
            // requires updating this literal as well as the catch in resolveMRID.
            fd.setClassName("com.ibm.ac.si.cm.hosts.webservices.proxy.UnknownMRIDException");
            // The fault detail part is named "endpointReference" with no namespace and is typed as
            // XML Schema string on the next line.
            fd.setPartQName(QNameTable.createQName("", "endpointReference"));
            fd.setPartXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema",
                                                     "string"));
            // Attaching the fault here is what lets resolveMRID's catch see an
            // UnknownMRIDException.
            _resolveMRIDOperation9.addFault(fd);
        }
        return _resolveMRIDOperation9;
    }

    /**
     * Template for slot 9; the descriptor set on it includes the fault entry.
     */
    private synchronized Invoke _getresolveMRIDInvoke9(Object []objs) throws WebServicesFault{
        MessageContext _context = super.messageContexts[_resolveMRIDIndex9];
        if (_context==null){
            _context = new MessageContext(super.engine);
            _context.setOperation(_getresolveMRIDOperation9());
            _context.setUseSOAPAction(true);
            _context.setSOAPActionURI("");
            _context.setOperationStyle("document");
            _context.setOperationUse("literal");
            _context.setEncodingStyle("");
            _context.setProperty("send_type_attr", Boolean.FALSE);
            _context.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(_context);
            super.messageContexts[_resolveMRIDIndex9] = _context;
        }   
        try{
            _context = (MessageContext)_context.clone();
        } catch(java.lang.CloneNotSupportedException e){
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this,super.connection,_context,objs);
    }
    /**
     * Void operation at index 10. Unlike the others, it sends a bare string instead of a request
     * wrapper bean.
     */
    public void destroy(String endpointReference) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Invoke invocation = null;
        try {
            // The raw endpointReference string is the single argument, so a null string is passed
            // through as is.
            invocation = _getdestroyInvoke10(new java.lang.Object[] {endpointReference});
            invocation.invoke();
        } catch (WebServicesFault fault) {
            throw fault;
        }
        
    }

    /**
     * Slot 10 in messageContexts.
     */
    private int _destroyIndex10 = 10;
    private OperationDesc _destroyOperation10 = null;
    private OperationDesc _getdestroyOperation10() {
        if (_destroyOperation10 == null) {
            // The parameter element is "endpointReference" with an empty namespace and XML Schema
            // string type, and its Java class comes from the shared stringClass cache.
            ParameterDesc [] params = new ParameterDesc [] {
                new ParameterDesc(QNameTable.createQName("", 
                                       "endpointReference"), 
                                       (byte) 1,
                                       QNameTable.createQName("http://www.w3.org/2001/XMLSchema",
                                       "string"), 
                                       stringClass == null ?
                                           stringClass = loadClass("java.lang.String") : stringClass, 
                                       false,false),
            };
            // Null return element and a void return type, as for the other void operations.
            _destroyOperation10 = new OperationDesc("destroy", params, 
                null);
            _destroyOperation10.setReturnType(Constants.WEBSERVICES_VOID);
            _destroyOperation10.setElementQName(QNameTable.createQName("", 
                                                              "destroy"));
        }
        return _destroyOperation10;
    }

    /**
     * Template for slot 10.
     */
    private synchronized Invoke _getdestroyInvoke10(Object []objs) throws WebServicesFault{
        MessageContext _context = super.messageContexts[_destroyIndex10];
        if (_context==null){
            _context = new MessageContext(super.engine);
            _context.setOperation(_getdestroyOperation10());
            _context.setUseSOAPAction(true);
            _context.setSOAPActionURI("");
            _context.setOperationStyle("document");
            _context.setOperationUse("literal");
            _context.setEncodingStyle("");
            _context.setProperty("send_type_attr", Boolean.FALSE);
            _context.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(_context);
            super.messageContexts[_destroyIndex10] = _context;
        }   
        try{
            _context = (MessageContext)_context.clone();
        } catch(java.lang.CloneNotSupportedException e){
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this,super.connection,_context,objs);
    }
    /**
     * Returns the response bean from the "propertyValue" element. Operation index 11.
     */
    public GetManagedResourcePropertiesResponse getManagedResourceProperties(GetManagedResourceProperties getManagedResourcePropertiesRequest) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Invoke invocation = null;
        Vector response = null;
        try {
            invocation = _getgetManagedResourcePropertiesInvoke11(new java.lang.Object[] {getManagedResourcePropertiesRequest});
            response = invocation.invoke();
        } catch (WebServicesFault fault) {
            throw fault;
        }
        try {
            // Direct cast relies on the bean registration under the plain
            // "getManagedResourcePropertiesResponse" QName.
            return (GetManagedResourcePropertiesResponse) ((ParamValue) response.get(0)).getValue();
        } catch (Exception e) {
            return (GetManagedResourcePropertiesResponse) com.ibm.ws.webservices.engine.utils.JavaUtils.convert(((ParamValue) response.get(0)).getValue(), getManagedResourcePropertiesResponseClass == null ?
                               getManagedResourcePropertiesResponseClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourcePropertiesResponse") : getManagedResourcePropertiesResponseClass);
        }
        
    }

    /**
     * Slot 11 in messageContexts.
     */
    private int _getManagedResourcePropertiesIndex11 = 11;
    private OperationDesc _getManagedResourcePropertiesOperation11 = null;
    private OperationDesc _getgetManagedResourcePropertiesOperation11() {
        if (_getManagedResourcePropertiesOperation11 == null) {
            ParameterDesc [] params = new ParameterDesc [] {
                new ParameterDesc(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", 
                                       "getManagedResourceProperties"), 
                                       (byte) 1,
                                       QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                       ">getManagedResourceProperties"), 
                                       getManagedResourcePropertiesClass == null ?
                                           getManagedResourcePropertiesClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourceProperties") : getManagedResourcePropertiesClass, 
                                       false,false),
            };
            // Response element "propertyValue" with no namespace.
            _getManagedResourcePropertiesOperation11 = new OperationDesc("getManagedResourceProperties", params, 
                QNameTable.createQName("", "propertyValue"));
            // This QName must equal the one registered in initTypeMapping, which has no ">"
            // prefix, for the bean deserializer to be chosen.
            _getManagedResourcePropertiesOperation11.setReturnType(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                                              "getManagedResourcePropertiesResponse"));
            _getManagedResourcePropertiesOperation11.setElementQName(QNameTable.createQName("", 
                                                              "getManagedResourceProperties"));
        }
        return _getManagedResourcePropertiesOperation11;
    }

    /**
     * Template for slot 11.
     */
    private synchronized Invoke _getgetManagedResourcePropertiesInvoke11(Object []objs) throws WebServicesFault{
        MessageContext _context = super.messageContexts[_getManagedResourcePropertiesIndex11];
        if (_context==null){
            _context = new MessageContext(super.engine);
            _context.setOperation(_getgetManagedResourcePropertiesOperation11());
            _context.setUseSOAPAction(true);
            _context.setSOAPActionURI("");
            _context.setOperationStyle("document");
            _context.setOperationUse("literal");
            _context.setEncodingStyle("");
            _context.setProperty("send_type_attr", Boolean.FALSE);
            _context.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(_context);
            super.messageContexts[_getManagedResourcePropertiesIndex11] = _context;
        }   
        try{
            _context = (MessageContext)_context.clone();
        } catch(java.lang.CloneNotSupportedException e){
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this,super.connection,_context,objs);
    }
    /**
     * Void operation at index 12 that sends a RunProgram wrapper and ignores the response vector.
     */
    public void runProgram(RunProgram runProgramRequest) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Invoke invocation = null;
        try {
            invocation = _getrunProgramInvoke12(new java.lang.Object[] {runProgramRequest});
            invocation.invoke();
        } catch (WebServicesFault fault) {
            throw fault;
        }
        
    }

    /**
     * Slot 12 in messageContexts.
     */
    private int _runProgramIndex12 = 12;
    private OperationDesc _runProgramOperation12 = null;
    private OperationDesc _getrunProgramOperation12() {
        if (_runProgramOperation12 == null) {
            ParameterDesc [] params = new ParameterDesc [] {
                new ParameterDesc(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", 
                                       "runProgram"), 
                                       (byte) 1,
                                       QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                       ">runProgram"), 
                                       runProgramClass == null ?
                                           runProgramClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.RunProgram") : runProgramClass, 
                                       false,false),
            };
            // Null return element for a void result.
            _runProgramOperation12 = new OperationDesc("runProgram", params, 
                null);
            _runProgramOperation12.setReturnType(Constants.WEBSERVICES_VOID);
            _runProgramOperation12.setElementQName(QNameTable.createQName("", 
                                                              "runProgram"));
        }
        return _runProgramOperation12;
    }

    /**
     * Template for slot 12.
     */
    private synchronized Invoke _getrunProgramInvoke12(Object []objs) throws WebServicesFault{
        MessageContext _context = super.messageContexts[_runProgramIndex12];
        if (_context==null){
            _context = new MessageContext(super.engine);
            _context.setOperation(_getrunProgramOperation12());
            _context.setUseSOAPAction(true);
            _context.setSOAPActionURI("");
            _context.setOperationStyle("document");
            _context.setOperationUse("literal");
            _context.setEncodingStyle("");
            _context.setProperty("send_type_attr", Boolean.FALSE);
            _context.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(_context);
            super.messageContexts[_runProgramIndex12] = _context;
        }   
        try{
            _context = (MessageContext)_context.clone();
        } catch(java.lang.CloneNotSupportedException e){
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this,super.connection,_context,objs);
    }
    /**
     * Returns the string read from the "checkResult" response element. Operation index 13.
     */
    public String executeCheck(ExecuteCheck executeCheckRequest) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Invoke invocation = null;
        Vector response = null;
        try {
            invocation = _getexecuteCheckInvoke13(new java.lang.Object[] {executeCheckRequest});
            response = invocation.invoke();
        } catch (WebServicesFault fault) {
            throw fault;
        }
        try {
            // Same cast-then-convert unwrapping as resolveMRID, but with no fault mapping in the
            // catch above.
            return (String) ((ParamValue) response.get(0)).getValue();
        } catch (Exception e) {
            return (String) com.ibm.ws.webservices.engine.utils.JavaUtils.convert(((ParamValue) response.get(0)).getValue(), stringClass == null ?
                               stringClass = loadClass("java.lang.String") : stringClass);
        }
        
    }

    /**
     * Slot 13 in messageContexts.
     */
    private int _executeCheckIndex13 = 13;
    private OperationDesc _executeCheckOperation13 = null;
    private OperationDesc _getexecuteCheckOperation13() {
        if (_executeCheckOperation13 == null) {
            ParameterDesc [] params = new ParameterDesc [] {
                new ParameterDesc(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", 
                                       "executeCheck"), 
                                       (byte) 1,
                                       QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                       ">executeCheck"), 
                                       executeCheckClass == null ?
                                           executeCheckClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.ExecuteCheck") : executeCheckClass, 
                                       false,false),
            };
            // Response element "checkResult" with no namespace, typed on the next line as XML
            // Schema string.
            _executeCheckOperation13 = new OperationDesc("executeCheck", params, 
                QNameTable.createQName("", "checkResult"));
            _executeCheckOperation13.setReturnType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema",
                                                              "string"));
            _executeCheckOperation13.setElementQName(QNameTable.createQName("", 
                                                              "executeCheck"));
        }
        return _executeCheckOperation13;
    }

    /**
     * Template for slot 13.
     */
    private synchronized Invoke _getexecuteCheckInvoke13(Object []objs) throws WebServicesFault{
        MessageContext _context = super.messageContexts[_executeCheckIndex13];
        if (_context==null){
            _context = new MessageContext(super.engine);
            _context.setOperation(_getexecuteCheckOperation13());
            _context.setUseSOAPAction(true);
            _context.setSOAPActionURI("");
            _context.setOperationStyle("document");
            _context.setOperationUse("literal");
            _context.setEncodingStyle("");
            _context.setProperty("send_type_attr", Boolean.FALSE);
            _context.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(_context);
            super.messageContexts[_executeCheckIndex13] = _context;
        }   
        try{
            _context = (MessageContext)_context.clone();
        } catch(java.lang.CloneNotSupportedException e){
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this,super.connection,_context,objs);
    }
    /**
     * Void operation at index 14, the highest slot in the fifteen-entry context array.
     */
    public void assignManager(AssignManager assignManagerRequest) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Invoke invocation = null;
        try {
            invocation = _getassignManagerInvoke14(new java.lang.Object[] {assignManagerRequest});
            invocation.invoke();
        } catch (WebServicesFault fault) {
            throw fault;
        }
        
    }

    /**
     * Slot 14, the last valid index of messageContexts as sized in the constructor.
     */
    private int _assignManagerIndex14 = 14;
    private OperationDesc _assignManagerOperation14 = null;
    private OperationDesc _getassignManagerOperation14() {
        if (_assignManagerOperation14 == null) {
            ParameterDesc [] params = new ParameterDesc [] {
                new ParameterDesc(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", 
                                       "assignManager"), 
                                       (byte) 1,
                                       QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT",
                                       ">assignManager"), 
                                       assignManagerClass == null ?
                                           assignManagerClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.AssignManager") : assignManagerClass, 
                                       false,false),
            };
            // Null return element and void return type.
            _assignManagerOperation14 = new OperationDesc("assignManager", params, 
                null);
            _assignManagerOperation14.setReturnType(Constants.WEBSERVICES_VOID);
            _assignManagerOperation14.setElementQName(QNameTable.createQName("", 
                                                              "assignManager"));
        }
        return _assignManagerOperation14;
    }

    /**
     * Template for slot 14.
     */
    private synchronized Invoke _getassignManagerInvoke14(Object []objs) throws WebServicesFault{
        MessageContext _context = super.messageContexts[_assignManagerIndex14];
        if (_context==null){
            _context = new MessageContext(super.engine);
            _context.setOperation(_getassignManagerOperation14());
            _context.setUseSOAPAction(true);
            _context.setSOAPActionURI("");
            _context.setOperationStyle("document");
            _context.setOperationUse("literal");
            _context.setEncodingStyle("");
            _context.setProperty("send_type_attr", Boolean.FALSE);
            _context.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(_context);
            super.messageContexts[_assignManagerIndex14] = _context;
        }   
        try{
            _context = (MessageContext)_context.clone();
        } catch(java.lang.CloneNotSupportedException e){
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this,super.connection,_context,objs);
    }
    /**
     * Static Class caches shared by all stub instances. Each starts null and is filled the first
     * time an expression of the form field == null ? field = loadClass(...) : field is evaluated.
     */
    static Class createHostedResourceClass;
    /**
     * The two bean factory classes are reused by every bean registration in initTypeMapping.
     */
    static Class beanSerializerFactoryClass;
    static Class beanDeserializerFactoryClass;
    static Class commitHostedResourceUpdateClass;
    static Class setHostedResourceInitialConfigurationClass;
    static Class hostedResourceHandleListClass;
    static Class verifyHostedResourceClass;
    static Class resolveMridClass;
    static Class listHostedResourcesClass;
    static Class getManagedResourcePropertiesClass;
    /**
     * Used only for the ResourceIdentifier registration.
     */
    static Class simpleSerializerFactoryClass;
    static Class simpleDeserializerFactoryClass;
    static Class deleteHostedResourceClass;
    static Class repairHostedResourceClass;
    static Class getManagedResourcePropertiesResponseClass;
    static Class updateHostedResourceClass;
    static Class assignManagerClass;
    static Class undoHostedResourceUpdateClass;
    static Class hostedResourceHandleClass;
    static Class executeCheckClass;
    static Class runProgramClass;
    /**
     * Serves as the parameter class for destroy and as the conversion target for resolveMRID and
     * executeCheck.
     */
    static Class stringClass;

    /**
     * Resolves a class by its fully qualified name for the lazy caches above and returns it, or
     * fails with an unchecked error.
     */
    static Class loadClass(String className) {
        try {
            // Class.forName with one argument uses the defining loader of this stub class, so the
            // named classes must be visible to that loader.
            return Class.forName(className);
        } catch (ClassNotFoundException exception) {
            // Rethrown as NoClassDefFoundError so the conditional expressions above need no
            // checked-exception handling. Only the message of the original exception is kept.
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }


}
