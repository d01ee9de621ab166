/*
 * Loads a small IUDD descriptor from an in-memory string into an EMF resource and picks one check
 * of its only target by checkId. Each test wraps that check in the version or property check
 * controller and asserts which reported values match. check() reloads the descriptor on every
 * call, so no two controllers share a loaded resource.
 */
package com.ibm.ac.si.checker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.namespaces.autonomic.solutioninstall.base.PropertyCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.VersionCheck;
import com.ibm.namespaces.autonomic.solutioninstall.init.IUDDInit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.DocumentRoot;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;

import java.io.ByteArrayInputStream;
import java.util.Iterator;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.Test;

/**
 * The rules a version check and a property check apply to one value a target reports, as the
 * dependency checker's controllers apply them to each property value of each physical target.
 */
public class CheckRulesTest {

    /**
     * One target, os, with four checks. atLeast and range are version checks on os.version: the
     * first has only a minimum, the second has both bounds. pattern and nothing are property
     * checks on os.name, and nothing gives neither a pattern nor a value. The checkId attributes
     * are the keys that check() looks up.
     */
    private static final String DESCRIPTOR =
        "<iudd:rootIU xmlns:iudd='http://www.ibm.com/namespaces/autonomic/solutioninstall/IUDD' IUName='R' targetRef='os'>"
        + "<identity><name>R</name><UUID>0123456789ABCDEF0123456789ABCDEF</UUID><version>1.0</version></identity>"
        + "<rootInfo><schemaVersion>1.2.1</schemaVersion></rootInfo>"
        + "<topology><target id='os' type='OSRT:Operating_System'><checks>"
        + "<version checkId='atLeast'><propertyName>os.version</propertyName><minVersion>2.6</minVersion></version>"
        + "<version checkId='range'><propertyName>os.version</propertyName><minVersion>2.6</minVersion><maxVersion>3.0</maxVersion></version>"
        + "<property checkId='pattern'><propertyName>os.name</propertyName><pattern>Lin.*</pattern></property>"
        + "<property checkId='nothing'><propertyName>os.name</propertyName></property>"
        + "</checks></target></topology></iudd:rootIU>";

    /**
     * Returns the check whose checkId equals id. An id that is not in the descriptor fails the
     * test with an AssertionError naming it.
     */
    private static EObject check(String id) throws Exception {
        // The URI only names the resource; its contents come from the in-memory stream on the next
        // line, not from a file.
        Resource r = IUDDInit.getIuddResourceSet().createResource(URI.createURI("checks_packagedIU.xml"));
        r.load(new ByteArrayInputStream(DESCRIPTOR.getBytes("UTF-8")), null);
        // The first content object is the document root, and its rootIU holds the topology.
        RootIU root = ((DocumentRoot) r.getContents().get(0)).getRootIU();
        Target os = (Target) root.getTopology().getTarget().get(0);
        // eContents of the checks element holds both the version and the property elements, so one
        // loop searches both kinds.
        for (Iterator it = os.getChecks().eContents().iterator(); it.hasNext();) {
            EObject c = (EObject) it.next();
            // Every child is cast to the base Check type to read its checkId, and the first one
            // that matches is returned.
            if (id.equals(((com.ibm.namespaces.autonomic.solutioninstall.base.Check) c).getCheckId())) {
                return c;
            }
        }
        throw new AssertionError(id);
    }

    /** Versions compare part by part as numbers; a missing bound is open, given bounds count. */
    @Test
    public void versionCheckTakesTheValuesWithinItsBounds() throws Exception {
        // Minimum 2.6 with no maximum. 2.6 matches because the bound counts. 2.6.32 is past 2.6 at
        // its third part. 10.1 passes because 10 > 2 as numbers, although "10" sorts before "2" as
        // text. 2.4.21 fails because 4 < 6.
        VersionCheckControllerImpl atLeast = new VersionCheckControllerImpl((VersionCheck) check("atLeast"));
        assertTrue(atLeast.isMatch("2.6"));
        assertTrue(atLeast.isMatch("2.6.32"));
        assertTrue(atLeast.isMatch("10.1"));
        assertFalse(atLeast.isMatch("2.4.21"));

        // Bounds 2.6 and 3.0. 3.0 equals the maximum and 2.9.9 lies between, so both match. 3.1 is
        // over at its second part and 2.5 is under.
        VersionCheckControllerImpl range = new VersionCheckControllerImpl((VersionCheck) check("range"));
        assertTrue(range.isMatch("3.0"));
        assertTrue(range.isMatch("2.9.9"));
        assertFalse(range.isMatch("3.1"));
        assertFalse(range.isMatch("2.5"));
    }

    /** A pattern is a regular expression over the whole value; a check with nothing to match fails. */
    @Test
    public void propertyCheckMatchesItsPattern() throws Exception {
        // Lin.* must cover the whole value. Linux matches and AIX does not. GNU/Linux fails
        // because the match has to start at the first character.
        PropertyCheckControllerImpl pattern = new PropertyCheckControllerImpl((PropertyCheck) check("pattern"));
        assertTrue(pattern.isMatch("Linux"));
        assertFalse(pattern.isMatch("AIX"));
        assertFalse(pattern.isMatch("GNU/Linux"));

        // This check carries only a property name, so even a value that the pattern check accepts
        // does not match.
        assertFalse(new PropertyCheckControllerImpl((PropertyCheck) check("nothing")).isMatch("Linux"));
    }
}
