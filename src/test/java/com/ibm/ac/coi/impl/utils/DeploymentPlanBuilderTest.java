/*
 * Checks that building a deployment plan from a package folder and a choices file lays out one
 * folder per target machine, with numbered step folders in model order and consolidated steps
 * merged. It also checks that bad roots, bad choices, missing step folders and bad variable
 * defaults each fail with their own exception. Each test writes a small package under the
 * temporary folder with makePackage, component and step. It then calls build, which always targets
 * the single machine localhost.
 */
package com.ibm.ac.coi.impl.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ac.coi.api.COIFactory;
import com.ibm.ac.coi.api.exception.COIException;
import com.ibm.ac.coi.api.exception.DeploymentModelParseException;
import com.ibm.ac.coi.api.exception.InvalidDeploymentChoicesException;
import com.ibm.ac.coi.api.exception.InvalidRootDirException;
import com.ibm.ac.coi.api.exception.MissingPackageStepException;
import com.ibm.ac.coi.impl.COIRuntimeImpl;
import com.ibm.ac.coi.impl.DeploymentModelChoicesImpl;
import com.ibm.ac.coi.impl.DeploymentPackageImpl;
import com.ibm.ac.coi.impl.TargetMachineImpl;
import com.ibm.ac.coi.impl.TargetMachinesImpl;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Properties;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Building a deployment plan from a deployment package and the choices of components.
 */
public class DeploymentPlanBuilderTest {

	/**
	 * Declares the two step kinds FILES and RESTART, which makePackage backs with DeploymentSteps
	 * folders; any other stepRef has no folder.
	 */
	private static final String STEPS = "<steps><step id='FILES'/><step id='RESTART'/></steps>";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void theStepsOfTheChosenComponentsGoIntoTheMachinePlanInModelOrder() throws Exception {
		// C is never chosen, so its step must not appear in the plan. RESTART is marked
		// consolidate in both A and B.
		File pkg = makePackage(component("A", "<variables><variable name='location' default='/a' pattern='/.*'/></variables>",
				step("A_FILES", "FILES", null) + step("RESTART", "RESTART", "true"))
				+ component("B", "", step("B_FILES", "FILES", null) + step("RESTART", "RESTART", "true"))
				+ component("C", "", step("C_FILES", "FILES", null)));
		// B is listed before A, so the expected order below comes from the model and not from the
		// choices. The location value overrides A's default of /a. The last two keys ask for a zip
		// of the package without .log files.
		File choices = choices("logicalComponent.B=localhost\nlogicalComponent.A=localhost\nvariable.location=/chosen\n"
				+ "logDeploymentPackage=true\npackageExcludes=**/*.log\n");
		File plan = new File(tmp.getRoot(), "plan");

		build(pkg, choices, plan);

		File machine = new File(plan, "MachinePlan_localhost");
		// Expected names: A_FILES is 00001, the merged RESTART takes the next number 00002 and B's
		// RESTART gets no folder of its own, then B_FILES is 00003. The list is sorted because
		// File.list has no set order.
		assertArrayEquals(new String[] { "00001_A_FILES", "00002_RESTART", "00003_B_FILES", "lib" }, sorted(machine.list()));
		// The step's script FILES.xml is stored under the step id, as A_FILES.xml.
		assertTrue(new File(machine, "00001_A_FILES/A_FILES.xml").exists());
		assertTrue(new File(machine, "00003_B_FILES/FILES/payload.txt").exists());
		Properties restart = load(new File(machine, "00002_RESTART/metadata.properties"));
		// The merged step lists every component.step it stands for, joined by commas in model
		// order.
		assertEquals("A.RESTART,B.RESTART", restart.getProperty("step.consolidated"));
		assertEquals("/chosen", restart.getProperty("step.location"));
		assertEquals("RESTART", restart.getProperty("step.ref"));
		assertEquals("IF1", load(new File(plan, "deploymentPlan.properties")).getProperty("model.name"));
		assertEquals("localhost", load(new File(plan, "choices.properties")).getProperty("logicalComponent.A"));
		assertTrue(new File(plan, "logs").isDirectory());
		ZipFile zip = new ZipFile(new File(plan, "deploymentPackage.zip"));
		assertTrue(zip.getEntry("deploymentModel.xml") != null);
		// build.log is written by makePackage, so its absence proves the packageExcludes pattern
		// was applied.
		assertTrue("excluded", zip.getEntry("DeploymentSteps/FILES/build.log") == null);
		zip.close();
	}

	@Test
	public void plansThatCannotBeBuilt() throws Exception {
		File pkg = makePackage(component("A", "", step("A_FILES", "FILES", null)) + component("M", "", step("M", "MISSING", null)));
		File plan = tmp.newFolder("plan");
		// A plan folder that already holds a file is refused as a root.
		Files.write(new File(plan, "old").toPath(), new byte[0]);
		assertBuildFails(InvalidRootDirException.class, pkg, choices("logicalComponent.A=localhost\n"), plan);
		// a failed build leaves what it wrote, so each one gets a new folder
		assertBuildFails(InvalidDeploymentChoicesException.class, pkg, choices("logicalComponent.X=localhost\n"), tmp.newFolder());
		// The machine is not in the target list, which only holds localhost.
		assertBuildFails(InvalidDeploymentChoicesException.class, pkg, choices("logicalComponent.A=elsewhere\n"), tmp.newFolder());
		// Choosing M brings in stepRef MISSING, which has no DeploymentSteps folder.
		assertBuildFails(MissingPackageStepException.class, pkg, choices("logicalComponent.M=localhost\n"), tmp.newFolder());

		// The default x does not match the pattern [0-9]+, so the failure comes while the package
		// is read, before any build.
		File badDefault = makePackage(component("A", "<variables><variable name='port' default='x' pattern='[0-9]+'/></variables>",
				step("A_FILES", "FILES", null)));
		try {
			new DeploymentPackageImpl(badDefault.getPath());
			fail();
		} catch (DeploymentModelParseException expected) {
		}
	}

	/**
	 * The class is compared exactly, so a subclass of the expected exception fails the test.
	 */
	private void assertBuildFails(Class<? extends COIException> expected, File pkg, File choices, File plan) throws Exception {
		try {
			build(pkg, choices, plan);
			fail("expected " + expected.getSimpleName());
		} catch (COIException e) {
			assertEquals(expected, e.getClass());
		}
	}

	private void build(File pkg, File choices, File plan) throws Exception {
		TargetMachinesImpl machines = new TargetMachinesImpl();
		machines.add(new TargetMachineImpl("localhost"));
		DeploymentPlanBuilder.build((COIRuntimeImpl) COIFactory.createCOIRuntime(), new COIRootDir(plan.getPath()),
				new DeploymentPackageImpl(pkg.getPath()), new DeploymentModelChoicesImpl(choices.getPath()), machines);
	}

	/**
	 * Writes a model named IF1 with the given components, plus script, payload, log and lib files
	 * that the steps and zip checks rely on.
	 */
	private File makePackage(String components) throws Exception {
		File pkg = tmp.newFolder();
		write(new File(pkg, "deploymentModel.xml"), "<m:deploymentModel xmlns:m='urn:model' schemaVersion='1.0'>"
				+ "<identity><name>IF1</name><version>1.0</version><buildID>7</buildID></identity>" + STEPS
				+ "<logicalComponents>" + components + "</logicalComponents></m:deploymentModel>");
		write(new File(pkg, "DeploymentSteps/FILES/FILES.xml"), "<project/>");
		write(new File(pkg, "DeploymentSteps/FILES/FILES/payload.txt"), "x");
		write(new File(pkg, "DeploymentSteps/FILES/build.log"), "x");
		write(new File(pkg, "DeploymentSteps/RESTART/RESTART.xml"), "<project/>");
		write(new File(pkg, "lib/tasks.jar"), "x");
		return pkg;
	}

	private File choices(String text) throws Exception {
		File file = new File(tmp.newFolder(), "choices.properties");
		write(file, text);
		return file;
	}

	/**
	 * Builds one logicalComponent element; variables is raw XML inserted before the steps.
	 */
	private static String component(String id, String variables, String steps) {
		return "<logicalComponent id='" + id + "'>" + variables + "<deploymentSteps>" + steps
				+ "</deploymentSteps></logicalComponent>";
	}

	/**
	 * The consolidate attribute is only written when a value is given.
	 */
	private static String step(String id, String ref, String consolidate) {
		return "<deploymentStep id='" + id + "' stepRef='" + ref + "'"
				+ (consolidate == null ? "" : " consolidate='" + consolidate + "'") + "/>";
	}

	private static void write(File file, String text) throws Exception {
		// Creates the parent folders first, since the paths go several levels deep.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
	}

	private static Properties load(File file) throws Exception {
		Properties props = new Properties();
		try (FileInputStream in = new FileInputStream(file)) {
			props.load(in);
		}
		return props;
	}

	private static String[] sorted(String[] names) {
		java.util.Arrays.sort(names);
		return names;
	}
}
