package com.ibm.ac.si.cm;

import com.ibm.ac.si.os.ChildJVM;
import com.ibm.ac.si.os.InstalledSI;
import com.ibm.ac.si.util.DBAuthenticationUtil;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.rules.TemporaryFolder;

/**
 * An installed SI runtime in a temporary folder, as the tests of the change manager's command
 * lines use it (a class rule): an {@link InstalledSI} whose install location is the folder
 * install, with its settings as the installer writes them (acu.version, the database user
 * encrypted), all registry databases, the request schemas, and the operating system touchpoint
 * registered. The command lines run in their own JVM, as their users start them; the packages
 * they install put their files under target.
 */
public class SIEnvironment extends TemporaryFolder {

	/**
	 * Every registry database the command lines open, created before any of them runs.
	 */
	static final String[] DATABASES = { "IURegistryDB", "TouchPointRegistryDB", "OSRepositoryDB",
			"collectordb", "pendingDB", "persistenceDB" };

	public File root;
	public File common;
	public File target;

	/**
	 * The order matters: settings, schemas and databases must exist before the registration below
	 * runs a command line against them.
	 */
	protected void before() throws Throwable {
		super.before();
		root = getRoot();
		target = new File(root, "target");
		target.mkdirs();
		InstalledSI si = new InstalledSI(root, "install", DBAuthenticationUtil.encrypt("SI"),
				DBAuthenticationUtil.encrypt("sipw"));
		common = si.common;
		si.addProperty("acu.commonLocation", common.getPath());
		si.addProperty("acu.version", "1.2.1.0");
		si.copySchemas();
		for (int i = 0; i < DATABASES.length; i++) {
			si.createDB(DATABASES[i]);
		}
		File ostp = write("ostp.xml", "<ManageableResourceDefinition>"
				+ "<ManageableResourceID>mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System</ManageableResourceID>"
				+ "<ManageableResourceType>OperatingSystem</ManageableResourceType>"
				+ "<TouchpointReference>OSTP</TouchpointReference>"
				+ "<EndpointReference><Address>sijava:com.ibm.ac.si.os.OperatingSystem</Address></EndpointReference>"
				+ "</ManageableResourceDefinition>");
		// Registration runs in a child JVM like every other command line. Its exit code is not
		// checked here.
		run("com.ibm.ac.si.tpreg.TouchpointRegistryImpl", "-r", ostp.getPath());
	}

	/**
	 * Copies a package of the test resources, its @TARGET@ replaced by the target folder.
	 */
	public File copyPackage(String name) throws Exception {
		Path from = Paths.get(getClass().getResource(name).toURI());
		File to = new File(root, from.getFileName().toString());
		// @TARGET@ is replaced, so the package installs under target inside this folder.
		InstalledSI.copyPackage(from, to.toPath(), target);
		return to;
	}

	/**
	 * Runs the main class in its own JVM in this environment.
	 *
	 * @return its exit code, then its output
	 */
	public Object[] run(String mainClass, String... args) throws Exception {
		String[] cmd = new String[args.length + 1];
		cmd[0] = mainClass;
		System.arraycopy(args, 0, cmd, 1, args.length);
		// The child runs in the folder, with its error stream merged into the output that is
		// returned.
		return ChildJVM.run(ChildJVM.command(common, root, cmd).directory(root).redirectErrorStream(true), root, 300);
	}

	/**
	 * Writes a file of the given name in the folder.
	 */
	public File write(String name, String text) throws Exception {
		File f = new File(root, name);
		InstalledSI.write(f, text);
		return f;
	}
}
