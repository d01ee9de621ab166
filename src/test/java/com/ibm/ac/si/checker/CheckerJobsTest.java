package com.ibm.ac.si.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.ac.si.api.IDependencyChecker;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.api.IUDDReference;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.os.ChildJVM;
import com.ibm.ac.si.os.InstalledSI;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ac.si.util.DBAuthenticationUtil;
import com.ibm.tsiem.mdv.ia.helper.FileTools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The checker's command-line jobs, each run as its own program as a user runs it: ValidateIUDD
 * on a descriptor, and CheckReq on check requests against an SI made from the build's install
 * image (its registry databases embedded), with the operating system registered as a manageable
 * resource and Base 1.2 installed through ManageIU.
 */
public class CheckerJobsTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static File build;
    private static File common;
    private static File packages;

    @BeforeClass
    public static void installSI() throws Exception {
        build = InstalledSI.build();
        InstalledSI installed = new InstalledSI(tmp.getRoot(), "si", DBAuthenticationUtil.encrypt("SI"),
            DBAuthenticationUtil.encrypt("SI"));
        File si = installed.si;
        for (String part : new String[] {"bin", "dat", "repos"}) {
            FileTools.copyDirectory(new File(build, "si/image/" + part), new File(si, part));
        }
        common = installed.common;
        FileTools.copyDirectory(new File(build, "classes/schema"), new File(common, "schema"));
        packages = tmp.newFolder("packages");
        FileTools.copyDirectory(new File(CheckerJobsTest.class.getResource("app").toURI()), new File(packages, "app"));
        FileTools.copyDirectory(new File(CheckerJobsTest.class.getResource("base").toURI()), new File(packages, "base"));

        // the operating system as the installer registers it (its mrd.xml), typed Operating_System
        File mrd = new File(tmp.getRoot(), "mrd.xml");
        InputStream template = CheckerJobsTest.class.getResourceAsStream("/com/ibm/ac/si/install/mrd.xml");
        write(mrd, new String(template.readAllBytes(), StandardCharsets.UTF_8)
            .replace("$(osTypes)", "<ManageableResourceType>OSRT:Operating_System</ManageableResourceType>")
            .replace("$(installLocation)", si.getPath()));
        template.close();
        Run os = run("com.ibm.ac.si.tpreg.TouchpointRegistryImpl", "-r", mrd.toURI().toString());
        assertEquals(os.output, 0, os.exit);
        Run base = run("com.ibm.ac.si.cm.cli.ManageIU", "-o", "create", "-r", "base",
            "-p", new File(packages, "base/META-INF/packagedIU.xml").getPath());
        assertTrue(base.output, base.output.indexOf("State:       COMPLETED") >= 0);
    }

    /**
     * ValidateIUDD accepts a descriptor, rejects one its schema does not allow and reports one
     * that does not exist.
     */
    @Test
    public void validateIUDDAcceptsAGoodDescriptorAndReportsABrokenOne() throws Exception {
        String schema = new File(build, "classes/schema").getPath();
        File app = new File(packages, "app/META-INF/packagedIU.xml");
        Run good = run("com.ibm.ac.si.checker.util.ValidateIUDD", "-s", schema, app.getPath());
        assertEquals(good.output, 0, good.exit);
        assertTrue(good.output, good.output.indexOf("ACUVII0009I Document is valid") >= 0);

        File broken = new File(tmp.getRoot(), "broken_packagedIU.xml");
        write(broken, read(app).replace("rootInfo>", "rootInformation>"));
        Run bad = run("com.ibm.ac.si.checker.util.ValidateIUDD", "-s", schema, broken.getPath());
        assertEquals(bad.output, 1, bad.exit);
        assertTrue(bad.output, bad.output.indexOf("ACUVII0006E") >= 0 && bad.output.indexOf("rootInformation") >= 0);

        Run missing = run("com.ibm.ac.si.checker.util.ValidateIUDD", "-s", schema, new File(tmp.getRoot(), "none.xml").getPath());
        assertEquals(missing.output, 2, missing.exit);
        assertTrue(missing.output, missing.output.indexOf("ACUVII0002E") >= 0);
    }

    /**
     * CheckReq answers 0 when App's requirement on Base is met, 1 (the check failed) when App asks
     * for a Base newer than the one installed, and 100 when a feature rule forbids the selection.
     */
    @Test
    public void checkReqReportsWhetherTheRequirementsAreMet() throws Exception {
        Run met = checkReq(new File(packages, "app"), "");
        assertEquals(met.output, 0, met.exit);
        assertTrue(met.output, met.output.indexOf("status=\"true\"") >= 0);

        File newer = new File(packages, "appNeedsBase2");
        FileTools.copyDirectory(new File(packages, "app"), newer);
        File descriptor = new File(newer, "META-INF/packagedIU.xml");
        write(descriptor, read(descriptor).replace("<minVersion>1.0</minVersion>", "<minVersion>2.0</minVersion>"));
        Run unmet = checkReq(newer, "");
        assertEquals(unmet.output, 1, unmet.exit);
        assertTrue(unmet.output, unmet.output.indexOf("status=\"false\"") >= 0 && unmet.output.indexOf("IUCheck") >= 0);

        Run deselected = checkReq(new File(packages, "app"),
            "<selections><deselectedFeature>appCoreFeature</deselectedFeature></selections>");
        assertEquals(deselected.output, 100, deselected.exit);
        assertTrue(deselected.output, deselected.output.indexOf("required_feature_deselected") >= 0);
    }

    /**
     * CheckReq on Base again, whose descriptor now allows one instance: the limit is not met and
     * is named among the failures.
     */
    @Test
    public void checkReqNamesTheMaximumInstancesFailure() throws Exception {
        Run limited = checkReq(baseWithConstraints("maxOne", "<maximumInstances>1</maximumInstances>"), "");
        assertEquals(limited.output, 1, limited.exit);
        assertTrue(limited.output, limited.output.indexOf("Maximum allowed instances limit") >= 0);
    }

    /** CheckReq on Base again, whose constraints set no limit: the check runs and is met. */
    @Test
    public void checkReqMeetsConstraintsWithoutALimit() throws Exception {
        Run unlimited = checkReq(baseWithConstraints("noLimit", ""), "");
        assertEquals(unlimited.output, 0, unlimited.exit);
        assertTrue(unlimited.output, unlimited.output.indexOf("status=\"true\"") >= 0);
    }

    /**
     * The dependency checker's select on App's check of Base keeps of what the check found only
     * the instances that the caller's selections name.
     */
    @Test
    public void selectKeepsOnlyTheInstancesTheSelectionsName() throws Exception {
        Run select = run(Select.class.getName(), new File(packages, "app/META-INF/packagedIU.xml").getPath());
        assertEquals(select.output, 0, select.exit);
        assertTrue(select.output, select.output.indexOf("Base: [Base]; another: []") >= 0);
    }

    /**
     * A resource that cannot be resolved, listed before one that the touchpoint registry holds,
     * does not end the resolution of the other's endpoint.
     */
    @Test
    public void unresolvedResourceLeavesTheOthersResolved() throws Exception {
        File mrd = new File(tmp.getRoot(), "other_mrd.xml");
        write(mrd, "<ManageableResourceDefinition><ManageableResourceID>mrid:test:Other</ManageableResourceID>"
            + "<ManageableResourceType>test:Other</ManageableResourceType><TouchpointReference>file://"
            + new File(tmp.getRoot(), "si/wsdl/OperatingSystemManageabilityTPJavaServices.wsdl").getPath()
            + "</TouchpointReference><EndpointReference>"
            + "<Address>sijava:com.ibm.ac.si.os.OperatingSystem</Address></EndpointReference></ManageableResourceDefinition>");
        Run other = run("com.ibm.ac.si.tpreg.TouchpointRegistryImpl", "-r", mrd.toURI().toString());
        assertEquals(other.output, 0, other.exit);
        Run resolve = run(Resolve.class.getName(), "mrid:none", "mrid:test:Other");
        assertEquals(resolve.output, 0, resolve.exit);
        assertTrue(resolve.output, resolve.output.indexOf("endpoints: [false, true]") >= 0);
    }

    /** A program that resolves the endpoints of its arguments through CheckerUtil. */
    public static class Resolve {
        public static void main(String[] args) throws Exception {
            SIRuntime rt = SIRuntimeFactory.createRuntime();
            Object[] eprs = CheckerUtil.getEPRs(args);
            System.out.println("endpoints: [" + (eprs[0] != null) + ", " + (eprs[1] != null) + "]");
            rt.closeRuntime();
            System.exit(0);
        }
    }

    /** A program that uses the SI through its runtime: it selects Base, then another instance. */
    public static class Select {
        public static void main(String[] args) throws Exception {
            SIRuntime rt = SIRuntimeFactory.createRuntime();
            IDependencyChecker checker = rt.createDependencyChecker();
            IUDDHandle app = checker.parseDeploymentDescriptor(SIRuntimeFactory.createMediaReader(args[0]));
            IUDDReference[] baseLevel = { app.createIUDDReference("baseLevel") };
            SoftwareSelection found = (SoftwareSelection) checker.elementaryCheck(app, baseLevel, null)[0].getSelections()[0];
            String os = found.getHostingEnvironment();
            SoftwareSelection another = new SoftwareSelection(os, Arrays.asList(new SoftwareInstance(
                new RootIUTypeID("CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC", "1.0"), "Other", os, "other", 0)));
            System.out.println("Base: " + names(checker.select(app, baseLevel, new Selection[] { found }))
                + "; another: " + names(checker.select(app, baseLevel, new Selection[] { another })));
            rt.closeRuntime();
            System.exit(0);
        }

        private static List<String> names(CheckResult[] results) {
            List<String> names = new ArrayList<String>();
            for (Selection s : results[0].getSelections()) {
                for (Object i : ((SoftwareSelection) s).getIUInstanceList()) {
                    names.add(((IUInstance) i).getName());
                }
            }
            return names;
        }
    }

    private static File baseWithConstraints(String name, String constraints) throws IOException {
        File pkg = new File(packages, name);
        FileTools.copyDirectory(new File(packages, "base"), pkg);
        File descriptor = new File(pkg, "META-INF/packagedIU.xml");
        write(descriptor, read(descriptor).replace("</identity>\n  <rootInfo>",
            "</identity>\n  <constraints>" + constraints + "</constraints>\n  <rootInfo>"));
        return pkg;
    }

    private static Run checkReq(File pkg, String selections) throws Exception {
        File request = File.createTempFile("request", ".xml", tmp.getRoot());
        write(request, "<req:changeRequest xmlns:req='http://www.ibm.com/namespaces/autonomic/solutioninstall/deChangeRequest'>"
            + "<create><packageURI>" + pkg.getPath() + "</packageURI>" + selections + "</create></req:changeRequest>");
        return run("com.ibm.ac.si.cli.CheckReq", "-ifile", request.getPath());
    }

    private static final class Run {
        int exit;
        String output;
    }

    /** Runs one class of the SI in its own JVM, as the SI's start scripts do. */
    private static Run run(String mainClass, String... args) throws Exception {
        List<String> cmd = new ArrayList<String>(Arrays.asList(args));
        cmd.add(0, mainClass);
        Object[] exitAndOutput = ChildJVM.run(ChildJVM.command(common, tmp.getRoot(), cmd.toArray(new String[0]))
            .directory(tmp.getRoot()).redirectErrorStream(true), tmp.getRoot(), 180);
        Run run = new Run();
        run.exit = ((Integer) exitAndOutput[0]).intValue();
        run.output = (String) exitAndOutput[1];
        return run;
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    private static void write(File f, String text) throws IOException {
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
