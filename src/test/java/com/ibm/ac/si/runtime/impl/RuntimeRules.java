/*
 * Exercises one shared runtime, created once for the class, through descriptor handles parsed from
 * the base and fix packages stored beside this class. parse reads a package the way change
 * requests do, and the handle it returns is the way in for resolving references, building package
 * roots and running elementary checks. Because rt is static and one test closes it, handles taken
 * before that close stop resolving, while later parses yield new ones. Notifications are faked
 * with a proxy event, so getSoftwareInstalled and listener delivery can be checked without a real
 * change request.
 */
package com.ibm.ac.si.runtime.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.api.IUDDReference;
import com.ibm.ac.si.api.ext.SIBaseRootIU;
import com.ibm.ac.si.api.ext.SIFeature;
import com.ibm.ac.si.api.ext.SIFixRootIU;
import com.ibm.ac.si.api.ext.SIPackageFactory;
import com.ibm.ac.si.api.ext.SIRoot;
import com.ibm.ac.si.checker.InvalidIUDDReferenceException;
import com.ibm.ac.si.iuregistry.IURegistryDefaultProgressEvent;
import com.ibm.ac.si.os.InstalledSI;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.runtime.event.ChangeRequestCompletedEvent;
import com.ibm.ac.si.runtime.event.ListenerException;
import com.ibm.ac.si.runtime.event.ListenerFilter;
import com.ibm.ac.si.runtime.event.RequestState;
import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.runtime.event.SIListener;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules of the runtime's descriptor handles and references, of the packages read through
 * them, and of its notifications. SIRuntimeImplTest runs this class in a JVM of its own, whose
 * java.io.tmpdir is the folder of a fresh SI.
 */
public class RuntimeRules {

    /**
     * Shared by every test; after closeRuntime the same object is still used, and later parse
     * calls on it succeed.
     */
    private static SIRuntimeInternal rt;

    @BeforeClass
    public static void createRuntime() throws Exception {
        InstalledSI si = new InstalledSI(new File(System.getProperty("java.io.tmpdir")));
        // the descriptors are checked against the schemas of the common location
        si.copySchemas();
        si.createDB("IURegistryDB");
        // The common location and Derby's home point into the fresh SI before the runtime is
        // created, so the copied schemas and IURegistryDB are the ones it sees.
        System.setProperty("acu.commonLocation", si.common.getPath());
        System.setProperty("derby.system.home", si.repos.getPath());
        rt = (SIRuntimeInternal) SIRuntimeFactory.createRuntime();
    }

    private static Path resource(String name) throws Exception {
        // A relative name resolves against this class's package folder on the classpath; for a
        // missing resource getResource returns null and toURI throws NullPointerException.
        return Paths.get(RuntimeRules.class.getResource(name).toURI());
    }

    /** The handle of a package of this folder, read as the change requests read it. */
    private static IUDDHandle parse(String name) throws Exception {
        return rt.createDependencyChecker().parseDeploymentDescriptor(
            SIRuntimeFactory.createMediaReader(resource(name + "/META-INF/packagedIU.xml").toString()));
    }

    private static SIEvent completed(final RequestState state) {
        // Only getChangeRequestState answers; every other call returns null, which the proxy turns
        // into a NullPointerException for a primitive return type.
        return (SIEvent) Proxy.newProxyInstance(RuntimeRules.class.getClassLoader(),
            new Class[] { ChangeRequestCompletedEvent.class },
            (proxy, method, args) -> method.getName().equals("getChangeRequestState") ? state : null);
    }

    @Test
    public void referencesNameTheElementsOfTheirDescriptorByID() throws Exception {
        IUDDHandle h = parse("base");
        assertTrue(rt.resolveEObject(h.createIUDDReference("isLinux")) instanceof Check);
        // the root IU is named by its IUName too
        assertSame(rt.resolveEObject(h), rt.resolveEObject(h.createIUDDReference("Base")));
        IUDDReference unknown = h.createIUDDReference("noSuchElement");
        assertNull(rt.resolveEObject(unknown));
        // An unresolvable ID still belongs to the same descriptor, so only the element lookup
        // yields null.
        assertSame(rt.resolveDescriptor(h), rt.resolveDescriptor(unknown));
        try {
            // elementaryCheck is given a feature ID here and rejects it with
            // InvalidIUDDReferenceException, whose message names the ID.
            rt.createDependencyChecker().elementaryCheck(h, new IUDDReference[] { h.createIUDDReference("featCore") }, null);
            fail("a feature was checked");
        } catch (InvalidIUDDReferenceException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("featCore"));
        }
    }

    @Test
    public void aDescriptorHasOneHandleUntilTheRuntimeCloses() throws Exception {
        IUDDHandle h = parse("base");
        assertSame(h, parse("base"));
        assertEquals("RootIUTypeID[0123456789ABCDEF0123456789ABCD01,1.0.0.0]", h.getRootTypeID().toString());
        // Once the runtime is closed, h no longer resolves, and the next parse of the same package
        // creates a different handle.
        rt.closeRuntime();
        assertNull(rt.resolveDescriptor(h));
        IUDDHandle again = parse("base");
        assertNotSame(h, again);
        assertNotNull(rt.resolveDescriptor(again));
    }

    @Test
    public void theRootOfAPackageIsOfTheKindItsIdentityNames() throws Exception {
        SIRoot base = SIPackageFactory.createPackage(parse("base")).getRoot();
        assertTrue(base instanceof SIBaseRootIU);
        SIFeature[] features = ((SIBaseRootIU) base).getFeatures();
        assertEquals("Core", features[0].getName());
        assertEquals("Docs", features[0].getChildren()[0].getName());
        // A feature without children returns null, not an empty array.
        assertNull(features[0].getChildren()[0].getChildren());
        SIRoot fix = SIPackageFactory.createPackage(parse("fix")).getRoot();
        // The fix package's root is cast straight to SIFixRootIU; the cast fails if the root is of
        // another kind.
        assertEquals("BASE_FIX1", ((SIFixRootIU) fix).getfixName());
    }

    @Test
    public void onlyAChangeRequestThatCompletedInstalledSoftware() throws Exception {
        rt.sendNotification(completed(RequestState.FAILED));
        rt.sendNotification(completed(RequestState.CANCELED));
        // FAILED and CANCELED completions leave the flag false; only COMPLETED sets it.
        assertFalse(rt.getSoftwareInstalled());
        rt.sendNotification(completed(RequestState.COMPLETED));
        assertTrue(rt.getSoftwareInstalled());
    }

    @Test
    public void aListenerRegisteredTwiceHearsAnEventOnceAndAFailingOneStopsNoOther() throws Exception {
        final List heard = new ArrayList();
        SIListener failing = event -> {
            throw new IllegalStateException("listener fails");
        };
        SIListener listener = event -> heard.add(event);
        rt.addSIListener(failing, null);
        rt.addSIListener(listener, null);
        rt.addSIListener(listener, new ListenerFilter());
        rt.sendNotification(new IURegistryDefaultProgressEvent(1, 4, 25.0));
        // The failing listener, registered first, throws on the event, yet listener still receives
        // it; its two registrations, with a null and with an empty filter, count once, so heard
        // holds 1.
        assertEquals(1, heard.size());
        try {
            // A filter given with no listener is refused with ListenerException.
            rt.addSIListener(null, new ListenerFilter());
            fail("a filter without a listener was registered");
        } catch (ListenerException e) {
        }
    }
}
