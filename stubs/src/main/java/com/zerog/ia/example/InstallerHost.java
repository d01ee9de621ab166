/*
 * Example host of the fix installer's custom code in 001_ibm (com.ibm.tsiem.mdv.ia): a short
 * program playing the installer that the com.zerog.ia.api.pub stand-in stands for. Not that
 * installer's code. It holds the installer variables, runs the custom actions in an installer's
 * order, shows the custom panels, and plays the installer's deployment-plan plugin: it builds the
 * fix's deployment plan with the COI DeploymentPlanBuilder and runs the plan's steps with Ant.
 *
 * Usage: InstallerHost install <installer variables file>
 *        InstallerHost uninstall <uninstall variables file written by the install>
 * INSTALLER_UI=SILENT or CONSOLE runs without the wizard window; INSTALLER_LAUNCH_DIR defaults to
 * the folder of the variables file, which then holds the fix's COI deployment package. A step
 * with a packaged IU (META-INF/packagedIU.xml) also updates that IU in the SI registry, which the
 * uninstall undoes.
 */
package com.zerog.ia.example;

import com.ibm.ac.coi.api.COIFactory;
import com.ibm.ac.coi.impl.COIRuntimeImpl;
import com.ibm.ac.coi.impl.DeploymentModelChoicesImpl;
import com.ibm.ac.coi.impl.DeploymentPackageImpl;
import com.ibm.ac.coi.impl.LogicalComponentImpl;
import com.ibm.ac.coi.impl.TargetMachineImpl;
import com.ibm.ac.coi.impl.TargetMachinesImpl;
import com.ibm.ac.coi.impl.Variable;
import com.ibm.ac.coi.impl.utils.COIRootDir;
import com.ibm.ac.coi.impl.utils.DeploymentPlanBuilder;
import com.ibm.ac.si.cm.cli.ManageIUException;
import com.ibm.ac.si.cm.cli.ManageIUInstaller;
import com.ibm.tsiem.mdv.ia.helper.Backup;
import com.ibm.tsiem.mdv.ia.helper.FileTools;
import com.installshield.wizard.service.security.SecurityService;
import com.installshield.wizard.service.security.UserSecurityService;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;
import com.zerog.ia.api.pub.IAProxy;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 * Unlike the installer host it plays, it runs a fixed list of custom actions in a fixed order and
 * shows only the panels it names, not actions and panels that an installer project configures.
 */
public class InstallerHost implements GUIAccess {

	private static final String PKG = "com.ibm.tsiem.mdv.ia.";
	/** The custom actions in the order the installer runs them; the uninstaller runs them backwards */
	private static final List<String> ACTIONS = Arrays.asList("SetLogLocation", "ProcessCheckAction",
			"AdminRightCheckAction", "VarInitAction", "DEInializeAction", "FPCheckAction", "InstallConfigAction",
			"PreInstallFinalCheckAction", "AbortAction", "DisableCancelButtonAction", "UpdateVersionRegistry",
			"RestoreAction", "PostInstallFinalAction", "ListVariablesAction");
	private static final String MACHINE = "localhost";

	private final Map<String, Object> variables = new TreeMap<String, Object>();
	private final Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();
	private final Object lock = new Object();
	private Integer exitCode;
	private boolean next;
	private JFrame frame;
	private JLabel title = new JLabel();
	private JButton previousButton = new JButton("Previous");
	private JButton nextButton = new JButton("Next");
	private JButton exitButton = new JButton("Exit");

	public static void main(String[] args) throws Exception {
		if (args.length != 2 || !args[0].matches("install|uninstall")) {
			System.err.println("Usage: InstallerHost install|uninstall <variables file>");
			System.exit(2);
		}
		InstallerHost host = new InstallerHost();
		Properties props = load(new File(args[1]));
		host.variables.put("INSTALLER_LAUNCH_DIR", new File(args[1]).getAbsoluteFile().getParent());
		host.variables.putAll((Map) props);
		int code = args[0].equals("install") ? host.install() : host.uninstall();
		System.out.println("exit code " + code);
		System.exit(code);
	}

	private int install() throws Exception {
		InstallerProxy proxy = new InstallerProxy(variables, services, this::abort);
		services.put(SecurityService.class, new UserSecurityService());
		if (!proxy.substitute("$INSTALLER_UI$").matches("(?i)SILENT|CONSOLE")) {
			EventQueue.invokeAndWait(this::createWizard);
			services.put(GUIAccess.class, this);
			show("CustomPanel");
		}
		for (String action : ACTIONS.subList(0, 8)) {
			if (flag(proxy) && exitCode == null) {
				run(action, proxy);
				if (action.equals("SetLogLocation")) {
					log(proxy.substitute("$IA_GENERIC_LOGGER_CURRENT_FILE$"));
				} else if (action.equals("InstallConfigAction") && flag(proxy)) {
					buildPlan(proxy);
				}
			}
		}
		if (exitCode == null && !flag(proxy)) {
			run("RestoreAction", proxy);
			if (frame != null) {
				show("AbortPanel");
			} else {
				run("AbortAction", proxy);
			}
		}
		if (exitCode != null) {
			return end(exitCode);
		}
		run("DisableCancelButtonAction", proxy);
		boolean success = runPlan(proxy);
		proxy.setVariable("$INSTALL_SUCCESS$", success ? "SUCCESS" : "FATAL_ERROR");
		for (String action : ACTIONS.subList(10, 14)) {
			run(action, proxy);
		}
		if (success) {
			saveUninstallVariables(proxy);
		}
		System.out.println("install " + proxy.substitute("$INSTALL_SUCCESS$"));
		return end(success ? 0 : 1);
	}

	private int uninstall() throws Exception {
		UninstallerProxy proxy = new UninstallerProxy(variables, services, this::abort);
		for (int i = ACTIONS.size() - 1; i >= 0; i--) {
			String action = ACTIONS.get(i);
			System.out.println("uninstall " + action);
			((CustomCodeAction) Class.forName(PKG + "action." + action).getDeclaredConstructor().newInstance())
					.uninstall(proxy);
			if (action.equals("UpdateVersionRegistry")) {
				// the steps the install ran are uninstalled backwards
				File[] steps = planSteps(proxy);
				Properties status = load(new File(steps[0].getParentFile(), "status.properties"));
				for (int s = steps.length - 1; s >= 0; s--) {
					if ("done".equals(status.getProperty("step_" + steps[s].getName() + "_status"))) {
						ant(steps[s], "uninstall");
						new Backup(proxy).undoDEAction(steps[s].getName());
					}
				}
			}
		}
		FileTools.deleteDirectory(new File(proxy.substitute("$IAGLOBAL_FIX_UNINSTLOC$")));
		return 0;
	}

	private boolean flag(InstallerProxy proxy) {
		return proxy.substitute("$IA_ABORT_FLAG$").matches("0?");
	}

	private void run(String action, InstallerProxy proxy) throws Exception {
		System.out.println("install " + action);
		((CustomCodeAction) Class.forName(PKG + "action." + action).getDeclaredConstructor().newInstance())
				.install(proxy);
		if (!flag(proxy)) {
			System.out.println("  IA_ABORT_FLAG=" + proxy.substitute("$IA_ABORT_FLAG$") + ": "
					+ proxy.substitute("$IA_ABORT_MESSAGE_NLS$"));
		}
	}

	/** Custom code ends the installation; the first exit code asked for stands. */
	private void abort(int code) {
		synchronized (lock) {
			if (exitCode == null) {
				System.out.println("  abortInstallation(" + code + ")");
				exitCode = code;
			}
			lock.notifyAll();
		}
	}

	private int end(int code) {
		if (frame != null) {
			frame.dispose();
		}
		return code;
	}

	private void log(String file) throws IOException {
		new File(file).getParentFile().mkdirs();
		FileHandler handler = new FileHandler(file, true);
		handler.setFormatter(new SimpleFormatter());
		Logger.getLogger("ia").addHandler(handler);
		Logger.getLogger("ia").setLevel(Level.ALL);
		System.out.println("  log " + file);
	}

	/**
	 * Builds the deployment plan of the selected logical components on this machine, with their
	 * variables' defaults resolved from the installer variables.
	 */
	private void buildPlan(InstallerProxy proxy) throws Exception {
		String selected = proxy.substitute("$IAGLOBAL_COI_INSTALL_SELECTED_COMP$").trim();
		if (selected.length() == 0) {
			return;
		}
		DeploymentPackageImpl pkg = new DeploymentPackageImpl(proxy.substitute("$INSTALLER_LAUNCH_DIR$/COI"));
		Properties choices = new Properties();
		for (String component : selected.split(",")) {
			choices.setProperty("logicalComponent." + component.trim(), MACHINE);
		}
		for (LogicalComponentImpl component : pkg.getDeploymentModel().getLogicalComponentImpls()) {
			for (Variable variable : component.getVariables()) {
				choices.setProperty("variable." + variable.getName(), proxy.substitute(variable.getDefault()));
			}
		}
		File choicesFile = new File(proxy.substitute("$IAGLOBAL_MDV_TMP$"), "deploymentChoices.properties");
		store(choices, choicesFile);
		File planDir = new File(proxy.substitute("$IAGLOBAL_FIX_UNINSTLOC$/plan/install"));
		FileTools.deleteDirectory(planDir);
		TargetMachinesImpl machines = new TargetMachinesImpl();
		machines.add(new TargetMachineImpl(MACHINE));
		DeploymentPlanBuilder.build((COIRuntimeImpl) COIFactory.createCOIRuntime(), new COIRootDir(planDir.getPath()),
				pkg, new DeploymentModelChoicesImpl(choicesFile.getPath()), machines);
		System.out.println("  plan " + Arrays.toString(planSteps(proxy)));
	}

	/**
	 * Runs the install target of each step of the plan whose condition holds, and records each
	 * step's status until one fails.
	 */
	private boolean runPlan(InstallerProxy proxy) throws IOException {
		File statusFile = new File(proxy.substitute("$IAGLOBAL_FIX_UNINSTLOC$/plan/install/MachinePlan_" + MACHINE),
				"status.properties");
		Properties status = new Properties();
		for (File step : planSteps(proxy)) {
			Properties metadata = load(new File(step, "metadata.properties"));
			String condition = metadata.getProperty("step.condition");
			String result = "skipped";
			if (condition == null || Boolean.parseBoolean(proxy.substitute(condition))) {
				result = ant(step, "install") && update(step, metadata.getProperty("step.location")) ? "done" : "failed";
			}
			System.out.println("  step " + step.getName() + ": " + result);
			status.setProperty("step_" + step.getName() + "_status", result);
			store(status, statusFile);
			if (result.equals("failed")) {
				return false;
			}
		}
		return true;
	}

	private File[] planSteps(IAProxy proxy) {
		File[] steps = new File(proxy.substitute("$IAGLOBAL_FIX_UNINSTLOC$/plan/install/MachinePlan_" + MACHINE))
				.listFiles(f -> f.isDirectory() && f.getName().matches("\\d{5}_.*"));
		steps = (steps == null) ? new File[0] : steps;
		Arrays.sort(steps);
		return steps;
	}

	private boolean ant(File step, String target) {
		File script = new File(step, step.getName().substring(6) + ".xml");
		try {
			Project project = new Project();
			project.setUserProperty("ant.file", script.getAbsolutePath());
			project.init();
			ProjectHelper.configureProject(project, script);
			project.executeTarget(target);
			return true;
		} catch (RuntimeException e) {
			System.out.println("  " + script + " " + target + ": " + e.getMessage());
			return false;
		}
	}

	/**
	 * A step that brings a packaged IU updates its IU in the SI registry, undoably (the restore
	 * and the uninstall undo it), with the step's location as discriminant.
	 */
	private boolean update(File step, String location) {
		File packagedIU = new File(step, "META-INF/packagedIU.xml");
		if (!packagedIU.exists()) {
			return true;
		}
		Properties request = new Properties();
		request.setProperty("operation", "update");
		request.setProperty("discriminant", location);
		request.setProperty("packageURI", packagedIU.getPath());
		request.setProperty("undoable", "true");
		try {
			ManageIUInstaller.executeChangeRequest(request);
			return true;
		} catch (ManageIUException e) {
			System.out.println("  " + packagedIU + ": " + e.message);
			return false;
		}
	}

	/** The uninstaller keeps the variables, less the passwords the installer keeps in its vault. */
	private void saveUninstallVariables(InstallerProxy proxy) throws IOException {
		List<String> vault = Arrays.asList(proxy.substitute("$IA_CRYPT_SERIE$").split(","));
		Properties saved = new Properties();
		for (String name : Collections.list(proxy.getVariables())) {
			if (!vault.contains(name) && !name.startsWith("IALOCAL_")) {
				saved.setProperty(name, proxy.substitute("$" + name + "$"));
			}
		}
		File file = new File(proxy.substitute("$IAGLOBAL_FIX_UNINSTLOC$"), "uninstallvariables.properties");
		store(saved, file);
		System.out.println("  uninstall variables " + file);
	}

	private static Properties load(File file) throws IOException {
		Properties props = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			props.load(in);
		}
		return props;
	}

	private static void store(Properties props, File file) throws IOException {
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			props.store(out, null);
		}
	}

	/** Shows the custom panel unless its setupUI declines, and waits for Next or the end. */
	private void show(String panelName) throws Exception {
		CustomCodePanel panel = (CustomCodePanel) Class.forName(PKG + "panel." + panelName)
				.getDeclaredConstructor().newInstance();
		CustomCodePanelProxy proxy = new CustomCodePanelProxy(variables, services, this::abort);
		if (!panel.setupUI(proxy)) {
			System.out.println("panel " + panelName + ": not shown (setupUI returned false)");
			return;
		}
		System.out.println("panel " + panelName + ": " + panel.getTitle());
		EventQueue.invokeAndWait(() -> {
			title.setText(panel.getTitle());
			frame.getContentPane().add(panel, BorderLayout.CENTER);
			frame.setVisible(true);
			panel.panelIsDisplayed();
		});
		synchronized (lock) {
			next = false;
			while (!next && exitCode == null) {
				lock.wait();
			}
		}
		EventQueue.invokeAndWait(() -> frame.getContentPane().remove(panel));
	}

	private void createWizard() {
		frame = new JFrame(variables.getOrDefault("IA_FIX_NAME", "") + " installer");
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		frame.getContentPane().add(title, BorderLayout.NORTH);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(exitButton);
		buttons.add(previousButton);
		buttons.add(nextButton);
		frame.getContentPane().add(buttons, BorderLayout.SOUTH);
		// Previous stays disabled and gets no listener, so a panel can never go back, whereas the
		// installer host's wizard returns to the previous panel. If custom code calls
		// setPreviousButtonEnabled(true), the button becomes clickable but still does nothing.
		previousButton.setEnabled(false);
		nextButton.addActionListener(e -> {
			synchronized (lock) {
				next = true;
				lock.notifyAll();
			}
		});
		exitButton.addActionListener(e -> abort(-1));
		frame.setSize(560, 400);
	}

	public Frame getFrame() {
		return frame;
	}

	public void setExitButtonEnabled(boolean enabled) {
		exitButton.setEnabled(enabled);
	}

	public void setExitButtonVisible(boolean visible) {
		exitButton.setVisible(visible);
	}

	public void setPreviousButtonEnabled(boolean enabled) {
		previousButton.setEnabled(enabled);
	}

	public void setPreviousButtonVisible(boolean visible) {
		previousButton.setVisible(visible);
	}

	public void setNextButtonEnabled(boolean enabled) {
		nextButton.setEnabled(enabled);
	}

	public void setNextButtonVisible(boolean visible) {
		nextButton.setVisible(visible);
	}
}
