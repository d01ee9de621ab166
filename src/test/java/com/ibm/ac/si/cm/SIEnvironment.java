package com.ibm.ac.si.cm;

import com.ibm.ac.si.util.DBAuthenticationUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.rules.TemporaryFolder;

/**
 * An installed SI runtime in a temporary folder, as the tests of the change manager's command
 * lines use it (a class rule): ACUApplication.properties, the registry databases made from the DDL
 * that ships with the code, the request schemas, and the operating system touchpoint registered.
 * The command lines run in their own JVM, as their users start them; the packages they install
 * put their files under target.
 */
public class SIEnvironment extends TemporaryFolder {

	static final String[] DATABASES = { "IURegistryDB", "TouchPointRegistryDB", "OSRepositoryDB",
			"collectordb", "pendingDB", "persistenceDB" };

	public File root;
	public File common;
	public File target;

	protected void before() throws Throwable {
		super.before();
		root = getRoot();
		common = new File(root, "common");
		target = new File(root, "target");
		File install = new File(root, "install");
		File repos = new File(install, "repos");
		File logs = new File(root, "logs");
		new File(repos, "persistSVCRepos").mkdirs();
		common.mkdirs();
		target.mkdirs();
		logs.mkdirs();
		Properties p = new Properties();
		p.setProperty("acu.installLocation", install.getPath());
		p.setProperty("acu.commonLocation", common.getPath());
		p.setProperty("acu.version", "1.2.1.0");
		p.setProperty("acu.dbdriver", "org.apache.derby.jdbc.EmbeddedDriver");
		p.setProperty("acu.urlprefix", "jdbc:derby:");
		p.setProperty("acu.dbuser", DBAuthenticationUtil.encrypt("SI"));
		p.setProperty("acu.dbpasswd", DBAuthenticationUtil.encrypt("sipw"));
		p.setProperty("acu.persistSVCRepos", new File(repos, "persistSVCRepos").getPath());
		store(p, new File(common, "ACUApplication.properties"));
		Properties logger = new Properties();
		InputStream in = getClass().getResourceAsStream("/com/ibm/ac/si/util/ACULogger.properties");
		logger.load(in);
		in.close();
		for (String name : logger.stringPropertyNames()) {
			if (name.endsWith(".fileDir")) {
				logger.setProperty(name, logs.getPath());
			}
		}
		store(logger, new File(common, "ACULogger.properties"));
		File schemas = new File(common, "schema/level_a");
		schemas.mkdirs();
		Path level = Paths.get(getClass().getResource("/schema/level_a/DECLITypes.xsd").toURI()).getParent();
		try (Stream<Path> xsds = Files.list(level)) {
			for (Path xsd : (Iterable<Path>) xsds::iterator) {
				Files.copy(xsd, new File(schemas, xsd.getFileName().toString()).toPath());
			}
		}
		// Derby takes its home (where it writes derby.log) when it first starts in this JVM; the
		// databases are named by their full paths, so each environment gets its own.
		if (System.getProperty("derby.system.home") == null) {
			System.setProperty("derby.system.home", repos.getPath());
		}
		Properties user = new Properties();
		user.setProperty("user", "SI");
		user.setProperty("password", "sipw");
		for (int i = 0; i < DATABASES.length; i++) {
			String ddl = new String(Files.readAllBytes(Paths.get(getClass()
					.getResource("/com/ibm/ac/si/ddl/" + DATABASES[i] + ".sql").toURI())));
			String url = "jdbc:derby:" + new File(repos, DATABASES[i]).getPath();
			try (Connection c = DriverManager.getConnection(url + ";create=true", user);
					Statement s = c.createStatement()) {
				for (String sql : ddl.replaceAll("(?m)^--.*$", "").split(";")) {
					if (sql.trim().length() > 0) {
						s.execute(sql.trim());
					}
				}
			}
			try {
				DriverManager.getConnection(url + ";shutdown=true");
			} catch (SQLException shutdown) {
				// Derby reports a shutdown as an exception
			}
		}
		File ostp = new File(root, "ostp.xml");
		write(ostp, "<ManageableResourceDefinition>"
				+ "<ManageableResourceID>mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System</ManageableResourceID>"
				+ "<ManageableResourceType>OperatingSystem</ManageableResourceType>"
				+ "<TouchpointReference>OSTP</TouchpointReference>"
				+ "<EndpointReference><Address>sijava:com.ibm.ac.si.os.OperatingSystem</Address></EndpointReference>"
				+ "</ManageableResourceDefinition>");
		run("com.ibm.ac.si.tpreg.TouchpointRegistryImpl", "-r", ostp.getPath());
	}

	/**
	 * Copies a package of the test resources, its @TARGET@ replaced by the target folder.
	 */
	public File copyPackage(String name) throws Exception {
		Path from = Paths.get(getClass().getResource(name).toURI());
		Path to = new File(root, from.getFileName().toString()).toPath();
		try (Stream<Path> files = Files.walk(from)) {
			for (Path f : (Iterable<Path>) files::iterator) {
				Path dest = to.resolve(from.relativize(f).toString());
				if (Files.isDirectory(f)) {
					Files.createDirectories(dest);
				} else {
					Files.write(dest, new String(Files.readAllBytes(f)).replace("@TARGET@", target.getPath()).getBytes());
				}
			}
		}
		return to.toFile();
	}

	/**
	 * Runs the main class in its own JVM in this environment.
	 *
	 * @return its exit code, then its output
	 */
	public Object[] run(String mainClass, String... args) throws Exception {
		List<String> cmd = new ArrayList<String>(Arrays.asList(
				System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"-Dacu.commonLocation=" + common, "-Djava.io.tmpdir=" + root,
				"-Djavax.xml.parsers.DocumentBuilderFactory=com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl",
				"-Djavax.xml.parsers.SAXParserFactory=com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl",
				mainClass));
		cmd.addAll(Arrays.asList(args));
		File out = File.createTempFile("run", ".out", root);
		Process p = new ProcessBuilder(cmd).directory(root).redirectErrorStream(true).redirectOutput(out).start();
		if (!p.waitFor(300, TimeUnit.SECONDS)) {
			p.destroyForcibly();
			throw new AssertionError(mainClass + " did not end: " + new String(Files.readAllBytes(out.toPath())));
		}
		return new Object[] { Integer.valueOf(p.exitValue()), new String(Files.readAllBytes(out.toPath())) };
	}

	/**
	 * Writes a file of the given name in the folder.
	 */
	public File write(String name, String text) throws Exception {
		File f = new File(root, name);
		write(f, text);
		return f;
	}

	private static void write(File f, String text) throws Exception {
		try (FileWriter w = new FileWriter(f)) {
			w.write(text);
		}
	}

	private static void store(Properties p, File f) throws Exception {
		try (FileOutputStream out = new FileOutputStream(f)) {
			p.store(out, null);
		}
	}
}
