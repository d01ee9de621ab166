/*
 * Tests the EMF model of deployment descriptors built from the sample packagedIU.xml. load() reads
 * the sample through a resource set from IUDDInit. save() writes the model to UTF-8 bytes without
 * a schema location. reload() parses such bytes into a new resource. Together these give the round
 * trip the tests check alongside the typed getters. Other tests cover resolving a referenced IU
 * through a mapped nested descriptor, ID and feature-name lookups, dispatch of checks through the
 * generated switches, finding a check through reflection and validation against the schemas on the
 * classpath.
 */
package com.ibm.namespaces.autonomic.solutioninstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xml.type.internal.DataValue;
import org.junit.Test;

import com.ibm.ac.si.instances.RootIUTypeID;
import org.xml.sax.SAXException;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixTypeType;
import com.ibm.namespaces.autonomic.solutioninstall.base.PropertyCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.util.BaseSwitch;
import com.ibm.namespaces.autonomic.solutioninstall.init.IUDDInit;
import com.ibm.namespaces.autonomic.solutioninstall.init.IUDDResourceSet;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.DocumentRoot;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.InstallationGroup;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.NestedDeploymentDescriptorException;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.StandardRootUnitType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.util.IuddResourceImpl;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResourcesPackage;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CustomCheck;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InlineCheckType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuFactory;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.util.SiuSwitch;

/**
 * Reads a deployment descriptor the way the media reader and the IU registry do: through the
 * resource set of IUDDInit, the typed getters, a save and a reload, and the shipped schemas.
 */
public class IuddModelTest {

	/**
	 * The resource URI is resolved relative to this class's package, so the sample must sit beside
	 * it on the classpath.
	 */
	private static RootIU load() {
		ResourceSet set = IUDDInit.getIuddResourceSet();
		Resource resource = set.getResource(
				URI.createURI(IuddModelTest.class.getResource("META-INF/packagedIU.xml").toString()), true);
		// The first content of the resource is the DocumentRoot that wraps the RootIU.
		return ((DocumentRoot) resource.getContents().get(0)).getRootIU();
	}

	/**
	 * The cast holds only while the resource set creates IuddResourceImpl resources.
	 */
	private static byte[] save(RootIU rootIU) throws Exception {
		// as DeploymentDescriptor.toXML writes a descriptor
		IuddResourceImpl res = (IuddResourceImpl) rootIU.eResource();
		res.setEncoding("UTF-8");
		Map options = new HashMap();
		// OPTION_SCHEMA_LOCATION is set to false, so the schema location attribute is omitted from
		// the saved XML.
		options.put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.FALSE);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		res.save(bos, options);
		return bos.toByteArray();
	}

	private static RootIU reload(byte[] bytes) throws Exception {
		// as DatabaseMgr.deserializeFromBytes reads a stored descriptor
		Resource temp = IUDDInit.getIuddResourceSet().createResource(URI.createURI("temp_packagedIU.xml"));
		temp.load(new ByteArrayInputStream(bytes), null);
		return ((DocumentRoot) temp.getContents().get(0)).getRootIU();
	}

	@Test
	public void descriptorLoadsSavesAndReloads() throws Exception {
		// The referenced-IU test casts to IUDDResourceSet, so this type must hold.
		assertTrue(IUDDInit.getIuddResourceSet() instanceof IUDDResourceSet);
		RootIU rootIU = load();

		assertEquals("HelloWorld", rootIU.getIUName());
		assertEquals("os", rootIU.getTargetRef());
		assertEquals("Hello World", rootIU.getIdentity().getName());
		assertEquals("1.0.0.0", rootIU.getIdentity().getVersion());
		// The UUID is held as bytes; HexBin.encode turns them back into uppercase hex for
		// comparison.
		assertEquals("0123456789ABCDEF0123456789ABCDEF", DataValue.HexBin.encode(rootIU.getIdentity().getUUID()));
		assertEquals("2005-06-01T12:00:00", rootIU.getIdentity().getBuildDate().toString());
		assertEquals("1.2.1", rootIU.getRootInfo().getSchemaVersion());
		// assertSame checks that the parsed type is the enum literal itself.
		assertSame(StandardRootUnitType.OFFERING_LITERAL, rootIU.getRootInfo().getType());

		assertEquals(2, rootIU.getFeatures().getFeature().size());
		Feature feature = (Feature) rootIU.getFeatures().getFeature().get(0);
		assertTrue(feature.isRequired());
		assertEquals("core", feature.getIUNameRef().get(0));
		assertEquals("typical", rootIU.getGroups().getDefault());
		InstallationGroup group = (InstallationGroup) rootIU.getGroups().getGroup().get(0);
		// The second feature of the first group has a selection value of 0.
		assertEquals(0, ((FeatureType) group.getFeature().get(1)).getSelection().getValue());

		// The second installable unit is a conditioned IU whose SIU carries a fix identity instead
		// of an identity.
		SmallestInstallableUnit fix = ((ConditionedIU) rootIU.getInstallableUnit().get(1)).getSIU();
		assertNull(fix.getIdentity());
		assertEquals("HW_FIX1", fix.getFixIdentity().getFixName());
		assertSame(FixTypeType.INTERIM_FIX_LITERAL, fix.getFixIdentity().getFixType());
		assertEquals("1.0.0.0", fix.getFixIdentity().getIncremental().getRequiredBase().getMinVersion());
		// The artifacts are found by type among the contents, so the test fails with an exception
		// if there are none.
		InstallArtifactsType artifacts = (InstallArtifactsType) EcoreUtil.getObjectsByType(fix.eContents(),
				SiuPackage.eINSTANCE.getInstallArtifactsType()).iterator().next();
		assertEquals("readme", artifacts.getInstallArtifact().getFileIdRef());
		// isSetUndoable is false, so the attribute is absent from the descriptor, not just left at
		// its default.
		assertFalse(artifacts.getInstallArtifact().isSetUndoable());

		Target target = (Target) rootIU.getTopology().getTarget().get(0);
		assertEquals("OperatingSystem", target.getType());
		PropertyCheck check = (PropertyCheck) target.getChecks().eContents().get(0);
		assertEquals("os.name", check.getPropertyName());

		com.ibm.namespaces.autonomic.solutioninstall.iudd.File file =
				(com.ibm.namespaces.autonomic.solutioninstall.iudd.File) rootIU.getFiles().getFile().get(0);
		// The file length is read as a BigInteger, and compression is not set.
		assertEquals(BigInteger.valueOf(120), file.getLength());
		assertFalse(file.isSetCompression());

		// Values parsed from the saved bytes must match the original, including the enum literals.
		RootIU copy = reload(save(rootIU));
		assertEquals("HelloWorld", copy.getIUName());
		SmallestInstallableUnit fixCopy = ((ConditionedIU) copy.getInstallableUnit().get(1)).getSIU();
		assertSame(FixTypeType.INTERIM_FIX_LITERAL, fixCopy.getFixIdentity().getFixType());
		assertSame(StandardRootUnitType.OFFERING_LITERAL, copy.getRootInfo().getType());
		assertEquals(2, copy.getFeatures().getFeature().size());
	}

	@Test
	public void rootTypeOutsideTheStandardOnesStaysText() throws Exception {
		// Only the root type is swapped to a name outside the standard literals; it must come back
		// as the plain text "Sample".
		String xml = new String(save(load()), "UTF-8").replace("<type>Offering</type>", "<type>Sample</type>");
		assertEquals("Sample", reload(xml.getBytes("UTF-8")).getRootInfo().getType());
	}

	/**
	 * A referenced IU reads the descriptor that the resource set maps for it, under the key the IU
	 * registry and the media reader give nested packages.
	 */
	@Test
	public void referencedIUReadsTheMappedNestedDescriptor() throws Exception {
		IUDDResourceSet set = (IUDDResourceSet) IUDDInit.getIuddResourceSet();
		Map nested = new HashMap();
		// The key joins the referenced IU name, a bar and the RootIUTypeID built from the UUID and
		// version.
		nested.put("helloDocs|" + new RootIUTypeID("0123456789ABCDEF0123456789ABCDEF", "1.0.0.0"),
				URI.createURI(IuddModelTest.class.getResource("docs/META-INF/packagedIU.xml").toString()));
		// The mapping is set before getResource, so resolving the referenced IU can find the
		// nested descriptor.
		set.setNestedPackageURIs(nested);
		Resource resource = set.getResource(
				URI.createURI(IuddModelTest.class.getResource("META-INF/packagedIU.xml").toString()), true);
		RootIU rootIU = ((DocumentRoot) resource.getContents().get(0)).getRootIU();

		ReferencedIU docs = (ReferencedIU) rootIU.getRequisites().getReferencedIU().get(0);
		assertEquals("HelloDocs", ((RootIU) docs.getDeploymentDescriptor()).getIUName());

		// load() takes its resource set from IUDDInit again, so this test relies on that set
		// lacking the mapping. The exception message must carry the key prefix.
		ReferencedIU unmapped = (ReferencedIU) load().getRequisites().getReferencedIU().get(0);
		try {
			unmapped.getDeploymentDescriptor();
			fail("no nested descriptor is mapped in that resource set");
		} catch (NestedDeploymentDescriptorException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().indexOf("helloDocs|") >= 0);
		}
	}

	/**
	 * The runtime looks elements up by ID (EcoreUtil.getID) and by feature name (EMFUtil.findEObjects).
	 */
	@Test
	public void idsAndFeatureNamesTheRuntimeLooksUp() {
		RootIU rootIU = load();
		// The root's ID is its IU name, and a feature's ID is its feature ID.
		assertEquals("HelloWorld", EcoreUtil.getID(rootIU));
		assertEquals("featCore", EcoreUtil.getID((EObject) rootIU.getFeatures().getFeature().get(0)));

		// Each pair is a feature name followed by the class that must declare it.
		String[][] names = {
				{ "iUName", "InstallableUnit" }, { "featureID", "Feature" }, { "iUName", "ReferencedIU" },
				{ "iUName", "FederatedIU" }, { "cUName", "ReferencedCU" }, { "id", "File" } };
		for (int i = 0; i < names.length; i++) {
			// getEClassifier returns null for a class the iudd package lacks, so the lookup falls
			// back to the siu package.
			EClass eClass = (EClass) (IuddPackage.eINSTANCE.getEClassifier(names[i][1]) != null
					? IuddPackage.eINSTANCE.getEClassifier(names[i][1])
					: SiuPackage.eINSTANCE.getEClassifier(names[i][1]));
			assertNotNull(names[i][0], eClass.getEStructuralFeature(names[i][0]));
		}
		// Check, AlternativeType, Target and both hosted-resource classes must also expose the ID
		// features looked up by name.
		assertNotNull(BasePackage.eINSTANCE.getCheck().getEStructuralFeature("checkId"));
		assertNotNull(SiuPackage.eINSTANCE.getAlternativeType().getEStructuralFeature("name"));
		assertNotNull(ResourcesPackage.eINSTANCE.getTarget().getEStructuralFeature("id"));
		assertNotNull(ResourcesPackage.eINSTANCE.getRequiredHostedResource().getEStructuralFeature("id"));
		assertNotNull(ResourcesPackage.eINSTANCE.getResultingHostedResource().getEStructuralFeature("id"));
	}

	/**
	 * ControllerHelper tries the base switch and then the SIU switch: a custom check falls through the
	 * first one.
	 */
	@Test
	public void checksDispatchThroughTheSwitches() {
		// Each anonymous switch overrides one case; for any other object, doSwitch falls back to
		// the default case, which returns null.
		BaseSwitch base = new BaseSwitch() {
			public Object casePropertyCheck(PropertyCheck object) {
				return object.getPropertyName();
			}
		};
		SiuSwitch siu = new SiuSwitch() {
			public Object caseCustomCheck(CustomCheck object) {
				return "custom";
			}
		};
		Target target = (Target) load().getTopology().getTarget().get(0);
		assertEquals("os.name", base.doSwitch((EObject) target.getChecks().eContents().get(0)));

		EObject custom = SiuFactory.eINSTANCE.create(SiuPackage.eINSTANCE.getCustomCheck());
		// The base switch has no case for the SIU CustomCheck, so it returns null, and only the
		// SIU switch answers.
		assertNull(base.doSwitch(custom));
		assertEquals("custom", siu.doSwitch(custom));
	}

	/**
	 * CheckResult finds the check of an inline check through its public getters that return a check.
	 */
	@Test
	public void inlineCheckIsFoundThroughItsCheckGetters() throws Exception {
		InlineCheckType inline = (InlineCheckType) SiuFactory.eINSTANCE.create(SiuPackage.eINSTANCE.getInlineCheckType());
		EObject custom = SiuFactory.eINSTANCE.create(SiuPackage.eINSTANCE.getCustomCheck());
		// The custom check is set through eSet with the InlineCheckType_Custom feature.
		inline.eSet(SiuPackage.eINSTANCE.getInlineCheckType_Custom(), custom);

		Object found = null;
		// The loop scans the public no-argument getters that return a Check type and stops at the
		// first non-null result. Getters returning null are passed over, whatever order getMethods
		// uses.
		Method[] methods = inline.getClass().getMethods();
		for (int i = 0; i < methods.length && found == null; i++) {
			if (methods[i].getName().startsWith("get") && methods[i].getParameterTypes().length == 0
					&& Check.class.isAssignableFrom(methods[i].getReturnType())) {
				found = methods[i].invoke(inline);
			}
		}
		assertSame(custom, found);
		// testValue reads true on an inline check that has only its custom check set.
		assertTrue(inline.isTestValue());
	}

	@Test
	public void descriptorsValidateAgainstTheShippedSchemas() throws Exception {
		SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		Schema schema = factory.newSchema(IuddModelTest.class.getResource("/schema/level_a/iudd.xsd"));
		// Both the sample file and the saved bytes must validate against iudd.xsd.
		schema.newValidator().validate(new StreamSource(IuddModelTest.class.getResource("META-INF/packagedIU.xml").toString()));
		byte[] saved = save(load());
		schema.newValidator().validate(new StreamSource(new ByteArrayInputStream(saved)));

		// The replacement renames both the opening and closing fixName tags, so the XML stays well
		// formed. The failure is a schema error whose message names the unknown element.
		String misspelt = new String(saved, "UTF-8").replace("fixName>", "fixNam>");
		try {
			schema.newValidator().validate(new StreamSource(new ByteArrayInputStream(misspelt.getBytes("UTF-8"))));
			fail("an unknown element must not validate");
		} catch (SAXException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().indexOf("fixNam") >= 0);
		}

		// IUMedia.xml is checked against its own media.xsd.
		Schema media = factory.newSchema(IuddModelTest.class.getResource("/schema/level_a/media.xsd"));
		media.newValidator().validate(new StreamSource(IuddModelTest.class.getResource("IUMedia.xml").toString()));
	}
}
