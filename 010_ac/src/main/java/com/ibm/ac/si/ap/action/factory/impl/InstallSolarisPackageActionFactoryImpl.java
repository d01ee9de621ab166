package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.InstallSolarisPackageAction;
import com.ibm.ac.si.ap.action.SolarisPackageInstance;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import java.util.Iterator;

import org.w3c.dom.Node;

/**
 * <p>
 * This is an implementation for the SolarisAction Factory Interface.
 * <p>
 * This class show the code for the Installation of the Solaris Package on the
 * System.
 */
public class InstallSolarisPackageActionFactoryImpl extends AbstractActionFactory {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/** factory ID */
	public static final String ID = "installSolarisPackage";

	/**
	 * The Constructor.
	 * 
	 */
	public InstallSolarisPackageActionFactoryImpl() {
		super(ID);
		LOG.traceEntry(CLASSNAME, "InstallSolarisPackageActionFactoryImpl()");
		LOG.traceExit(CLASSNAME, "InstallSolarisPackageActionFactoryImpl()");
	}

	/**
	 * This method creates the Action for the Solaris. It validates whether
	 * Factory is able to handle this Action or not. If so populates various
	 * aspects of this Action and creates the Solaris Action
	 * 
	 * @see com.ibm.ac.si.ap.action.factory.ActionFactory#createAction(Node)
	 * @return Action <code>Action</code>
	 */

	public Action createAction(Node actionNode)
			throws ActionNotSupportedException, InvalidDataException,
			MissingDataException {
		LOG.traceEntry(CLASSNAME, "createAction(Node)", actionNode);
		// Confirm that the input Node actually defines an Action that this
		// factory can handle.
		validateFactoryCanHandleAction(actionNode);
		InstallSolarisPackageAction action = null;
		// initialize the Action object.
		action = new InstallSolarisPackageAction();

		action.setInteractive(getBooleanValueForAttributeInNode(actionNode,
				false, "interactive"));
		action.setRemoveAbsolutely(getBooleanValueForAttributeInNode(
				actionNode, false, "remove_absolutely"));

		action.setKeepOutput(getBooleanValueForAttributeInNode(actionNode,
				false, "keep_output"));
		// Timeout defaults to 0 when the attribute is absent.
		action.setTimeoutSeconds(getIntValueForAttributeInNode(actionNode, 0,
				"timeout_seconds"));

		// The package node is mandatory; populateSourceFile is only reached once findNodeByName
		// has returned it.
		action.setPackageSourceFile(populateSourceFile(findNodeByName(
				actionNode, "package", true)));

		Node spool_directory = findNodeByName(actionNode, "spool_directory",
				false);

		// Spool directory, admin file, root path, response file, alternate fs file and output file
		// are all optional and are only set when present.
		if (spool_directory != null) {
			action.setSpoolDirectory(getTextValueFromNode(spool_directory));
		}

		Node adminFileSourceFile = findNodeByName(actionNode,
				"administration_file", false);
		if (adminFileSourceFile != null) {
			action.setAdministrationSourceFile(populateSourceFile(adminFileSourceFile));
		}

		Node useRootPath = findNodeByName(actionNode, "use_root_path", false);

		if (useRootPath != null) {

			action.setUseRootPath(getTextValueFromNode(useRootPath));
		}

		Node responseSourceFile = findNodeByName(actionNode, "response_file",
				false);
		if (responseSourceFile != null) {
			action.setResponseSourceFile(populateSourceFile(responseSourceFile));
		}

		Node alternateFsSourceFile = findNodeByName(actionNode,
				"alternate_fs_file", false);
		if (alternateFsSourceFile != null) {
			action.setAlternateFSSourceFile(populateSourceFile(alternateFsSourceFile));
		}
		// At least one package_instance is required; package instances are read after the source
		// files and before the output file.
		setPackageInstances(actionNode, action);

		Node outputFile = findNodeByName(actionNode, "output_file", false);
		if (outputFile != null) {
			action.setOutputFile(getTextValueFromNode(outputFile));
		}
		LOG.traceExit(CLASSNAME, "createAction(Node)", action);
		return action;
	}

	/**
	 * Traverses the packageInstance-node of the code-descriptor and adds the
	 * found package-instances to the action.
	 */
	private void setPackageInstances(Node actionNode,
			InstallSolarisPackageAction action) throws MissingDataException,
			InvalidDataException {

		LOG.traceEntry(CLASSNAME,
				"setPackageInstances(Node, InstallSolarisPackageAction)",
				actionNode, action);

		Iterator packageInstanceNodeIter = findNodesByName(actionNode,
				"package_instance", true).iterator();

		while (packageInstanceNodeIter.hasNext()) {

			addPackageInstanceToAction(action,
					(Node) packageInstanceNodeIter.next());
		}
		LOG
				.traceExit(CLASSNAME,
						"setPackageInstances(Node, InstallSolarisPackageAction)");
	}

	/**
	 * Reads name, version and platform of the solaris package instances from
	 * the code-desc
	 * 
	 */
	private void addPackageInstanceToAction(InstallSolarisPackageAction action,
			Node packageInstanceNode) throws MissingDataException,
			InvalidDataException {

		LOG
				.traceEntry(
						CLASSNAME,
						"addPackageInstanceToAction(InstallSolarisPackageAction, Node)",
						action, packageInstanceNode);

		SolarisPackageInstance solarisInstance = new SolarisPackageInstance();

		// Name
		Node name = findNodeByName(packageInstanceNode, "name", true);
		solarisInstance.setName(getTextValueFromNode(name));

		// Description
		Node description = findNodeByName(packageInstanceNode, "description",
				false);
		if (description != null) {
			solarisInstance.setDescription(getTextValueFromNode(description));
		}

		// Platform
		Node platform = findNodeByName(packageInstanceNode, "platform", true);
		solarisInstance.setPlatform(getTextValueFromNode(platform));

		// Version
		Node version = findNodeByName(packageInstanceNode, "version", true);
		solarisInstance.setVersion(getTextValueFromNode(version));

		// Revision, optional
		Node revision = findNodeByName(packageInstanceNode, "revision", false);
		if (revision != null) {
			solarisInstance.setRevision(getTextValueFromNode(revision));
		}

		// Each instance is added only after all of its mandatory fields have been read, so a
		// failing instance is never added.
		action.addPackageInstance(solarisInstance);
		LOG
				.traceExit(CLASSNAME,
						"addPackageInstanceToAction(InstallSolarisPackageAction, Node)");
	}


	/**
	 * classname
	 */
	private final String CLASSNAME = getClass().getName();

}
