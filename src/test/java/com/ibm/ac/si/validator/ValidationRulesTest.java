/*
 * Feeds a minimal IUDD descriptor, and variants of it, to ValidateIUDD.postSchemaValidation and
 * compares the message codes of the failing rules. Each variant is a String.replace on DESCRIPTOR,
 * and the whole list of codes is compared as text, so an extra failing rule fails a test as surely
 * as a missing one.
 */
package com.ibm.ac.si.validator;

import static org.junit.Assert.assertEquals;

import com.ibm.ac.si.checker.util.ValidateIUDD;
import com.ibm.namespaces.autonomic.solutioninstall.init.IUDDInit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.DocumentRoot;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.Test;

/**
 * The semantic rules ValidateIUDD runs after the schema check (structure, features, targets,
 * checks), run as it runs them on a descriptor and on variants that break one rule each.
 */
public class ValidationRulesTest {

    /**
     * One selectable SIU named core, a required feature featCore that names it, the target os that
     * the root IU refers to, and the file coreActions that its install artifact refers to. Each
     * string the tests edit occurs once here, so replace changes just that spot.
     */
    private static final String DESCRIPTOR =
        "<iudd:rootIU xmlns:iudd='http://www.ibm.com/namespaces/autonomic/solutioninstall/IUDD' IUName='Sample' targetRef='os'>"
        + "<identity><name>Sample</name><UUID>0123456789ABCDEF0123456789ABCDEF</UUID><version>1.0.0.0</version></identity>"
        + "<rootInfo><schemaVersion>1.2.1</schemaVersion></rootInfo>"
        + "<selectableContent><installableUnit><SIU IUName='core'>"
        + "<identity><name>Sample core</name><UUID>11111111111111111111111111111111</UUID><version>1.0.0.0</version></identity>"
        + "<installArtifacts><installArtifact fileIdRef='coreActions'/></installArtifacts>"
        + "</SIU></installableUnit></selectableContent>"
        + "<features><feature featureID='featCore' required='true'><identity><name>Core</name></identity>"
        + "<IUNameRef>core</IUNameRef></feature></features>"
        + "<topology><target id='os' type='OSRT:Operating_System'/></topology>"
        + "<files><file id='coreActions'><pathname>FILES/coreActions.xml</pathname></file></files>"
        + "</iudd:rootIU>";

    /** The message codes of the rules that fail, as ValidateIUDD reports them. */
    private static List failedRules(String descriptor) throws Exception {
        Resource r = IUDDInit.getIuddResourceSet().createResource(URI.createURI("rules_packagedIU.xml"));
        // The URI only names the resource; its contents come from the string, encoded as UTF-8.
        r.load(new ByteArrayInputStream(descriptor.getBytes("UTF-8")), null);
        Properties prop = new Properties();
        // Best-practice rules are turned off through this property.
        prop.put("ENABLE_BEST_PRACTICE", "false");
        prop.put("ENABLE_MAX_ERROR_COUNT", "true");
        ValidationResult result = ValidateIUDD.postSchemaValidation(
            ((DocumentRoot) r.getContents().get(0)).getRootIU(), prop);
        List codes = new ArrayList();
        ValidationRuleResult[] rules = result.getValidationRuleResults();
        for (int i = 0; i < rules.length; i++) {
            if (!rules[i].getStatus()) {
                String message = rules[i].getValidationException().getMessage();
                // The code is the message text before its first space; a message with no space
                // would make indexOf return -1 and substring throw.
                codes.add(message.substring(0, message.indexOf(' ')));
            }
        }
        return codes;
    }

    @Test
    public void aSoundDescriptorPassesEveryRule() throws Exception {
        assertEquals("[]", failedRules(DESCRIPTOR).toString());
    }

    @Test
    public void eachBrokenRuleIsReported() throws Exception {
        // two units with one UUID
        assertEquals("[ACUVII1005E]", failedRules(DESCRIPTOR.replace(
            "11111111111111111111111111111111", "0123456789ABCDEF0123456789ABCDEF")).toString());
        // two identities with one name
        assertEquals("[ACUVII1006E]", failedRules(DESCRIPTOR.replace(
            "<name>Sample core</name>", "<name>Sample</name>")).toString());
        // an update that is not newer than the base it requires
        assertEquals("[ACUVII1002E]", failedRules(DESCRIPTOR.replace(
            "<version>1.0.0.0</version></identity><installArtifacts>",
            "<version>1.0.0.0</version><incremental><requiredBase><minVersion>1.0.0.0</minVersion>"
            + "</requiredBase></incremental></identity><installArtifacts>")).toString());
        // a feature whose content is not selectable
        assertEquals("[ACUVI3001E]", failedRules(DESCRIPTOR.replace(
            "<selectableContent>", "<installableUnit><SIU IUName='extra'><identity><name>Extra</name>"
            + "<UUID>22222222222222222222222222222222</UUID><version>1.0.0.0</version></identity>"
            + "<installArtifacts><installArtifact fileIdRef='coreActions'/></installArtifacts>"
            + "</SIU></installableUnit><selectableContent>")
            .replace("<IUNameRef>core</IUNameRef>", "<IUNameRef>core</IUNameRef><IUNameRef>extra</IUNameRef>")).toString());
    }

    /**
     * The check sits in core with no targetRef, and the empty list means it was accepted under the
     * root's target os; the timeout fails the test after 60 s rather than letting it hang.
     */
    @Test(timeout = 60000)
    public void aSelectableUnitInheritsTheRootTarget() throws Exception {
        // a check without targetRef in a unit of the selectable content
        assertEquals("[]", failedRules(DESCRIPTOR.replace("<installArtifacts>",
            "<requirements><requirement name='osReq'><alternative name='linux'><inlineCheck>"
            + "<property checkId='isLinux'><propertyName>os.name</propertyName><value>Linux</value></property>"
            + "</inlineCheck></alternative></requirement></requirements><installArtifacts>")).toString());
    }

    @Test
    public void aGroupNamingNoFeatureIsReported() throws Exception {
        String group = "</features><groups default='typical'><group groupName='typical'><feature featureIDRef='featCore'/>";
        assertEquals("[]", failedRules(DESCRIPTOR.replace("</features>", group + "</group></groups>")).toString());
        // core is an IUName, not a featureID, so a group reference to it names no feature.
        assertEquals("[ACUVI3003E]", failedRules(DESCRIPTOR.replace("</features>",
            group + "<feature featureIDRef='core'/></group></groups>")).toString());
    }
}
