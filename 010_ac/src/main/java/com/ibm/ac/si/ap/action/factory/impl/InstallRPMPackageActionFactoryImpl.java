package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.InstallRPMPackageAction;
import com.ibm.ac.si.ap.action.SourceFile;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.rpm.RPMInstallType;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

/**
 * <p>
 * This is an implementation for the InstallRPMPackageAction Factory Interface
 * <p>
 * This class show the code for the Installation of the RPM Package on the
 * System.
 */
public class InstallRPMPackageActionFactoryImpl extends AbstractActionFactory {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/** factory ID */
	public static final String ID = "installRPMPackage";

	/**
	 * The Constructor.
	 */
	public InstallRPMPackageActionFactoryImpl() {
		super(ID);
		LOG.traceEntry(CLASSNAME, "InstallRPMPackageActionFactoryImpl()");
		LOG.traceExit(CLASSNAME, "InstallRPMPackageActionFactoryImpl()");

	}

	/**
	 * Create a InstallRPMPackage Action.
	 * 
	 * @see com.ibm.ac.si.ap.action.factory.ActionFactory#createAction(Node)
	 */
	public Action createAction(Node actionNode)
			throws ActionNotSupportedException, InvalidDataException,
			MissingDataException {
		LOG.traceEntry(CLASSNAME, "createAction(Node)", actionNode);
		// Confirm that the input Node actually defines an Action that this
		// factory can handle.
		validateFactoryCanHandleAction(actionNode);
		InstallRPMPackageAction action = null;

		// create the Action object
		action = new InstallRPMPackageAction();

		// populate the Action attributes
		populateGeneralFlags(actionNode, action);
		// The install type is set before the options and files, and falls back to UPDATE when the
		// node is absent.
		populateInstallType(actionNode, action);
		populateOptions(actionNode, action);
		populateRPMFiles(actionNode, action);

		LOG.traceExit(CLASSNAME, "createAction(Node)", action);
		return action;
	}

	/**
	 * This method populates the general flags from the FDC file.
	 * 
	 * @param actionNode
	 *            <code>Node</code>
	 * @param action
	 *            <code>InstallRPMPackageAction</code>
	 */
	private void populateGeneralFlags(Node actionNode, InstallRPMPackageAction action) {
		// All three flags default to false when their attribute is not present.
		LOG.traceEntry(CLASSNAME, "populateGeneralFlags(Node, InstallRPMPackageAction)", actionNode, action);
		action.setInstallForce(getBooleanValueForAttributeInNode(actionNode,
				false, "rpm_install_force"));
		action.setInstallNoDeps(getBooleanValueForAttributeInNode(actionNode,
				false, "rpm_install_nodeps"));
		action.setRemoveNoDeps(getBooleanValueForAttributeInNode(actionNode,
				false, "rpm_remove_nodeps"));
		LOG.traceExit(CLASSNAME, "populateGeneralFlags(Node, InstallRPMPackageAction)");
	}

	/**
	 * This method populates the rpm files attributes from the FDC file.
	 * populates one or more rpm files.
	 * 
	 * @param actionNode
	 *            <code>Node</code>
	 * @param action
	 *            <code>InstallRPMPackageAction</code>
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateRPMFiles(Node actionNode, InstallRPMPackageAction action) throws MissingDataException, InvalidDataException {
		LOG.traceEntry(CLASSNAME, "populateRPMFiles(Node, InstallRPMPackageAction)", actionNode, action);
		
		// At least one rpm_file is required, and every entry must hold an rpm_package_file; its
		// package name is optional and stays null when missing.
		ArrayList files = findNodesByName(actionNode, "rpm_file", true);
		for (Iterator iter = files.iterator(); iter.hasNext();) {
			Node packageFiles = (Node) iter.next();
			Node packageNode = findNodeByName(packageFiles,
					"rpm_package_file", true);
			SourceFile rpmPackageFile = populateSourceFile(packageNode);
			Node pnamenode = findNodeByName(packageFiles,
					"rpm_package_name", false);
			String packagename = null;
			if (pnamenode != null) {
				packagename = getTextValueFromNode(pnamenode);
			}
			// Files are added in document order, one RPMFile per rpm_file node.
			action.addSourceRPMFile(new RPMFile(rpmPackageFile, packagename));
		}
		LOG.traceExit(CLASSNAME, "populateRPMFiles(Node, InstallRPMPackageAction)");
	}

	/**
	 * This method populates the install type from the FDC file.
	 * 
	 * @param actionNode
	 *            <code>Node</code>
	 * @param action
	 *            <code>InstallRPMPackageAction</code>
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateInstallType(Node actionNode, InstallRPMPackageAction action) throws MissingDataException,
			InvalidDataException {
		LOG.traceEntry(CLASSNAME, "populateInstallType(Node, InstallRPMPackageAction)", actionNode, action);
		
		Node installTypeNode = findNodeByName(actionNode, "rpm_install_type",
				false);
		String installType = null;
		if (installTypeNode != null) {
			installType = getTextValueFromNode(installTypeNode);
		}
		// An unknown install type text surfaces from getInstallType as IllegalArgumentException
		// and is rethrown as InvalidDataException, with its message passed as the argument.
		try {
			if (installType != null) {

				action.setInstallType(RPMInstallType
						.getInstallType(installType));
			} else {

				action.setInstallType(RPMInstallType.UPDATE);
			}
		} catch (IllegalArgumentException anExc) {
			throw new InvalidDataException(this,
					"populateInstallType(Node, InstallRPMPackageAction)",
					anExc, "invalid_data", new String[] { anExc
							.getLocalizedMessage() });
		}
		LOG.traceExit(CLASSNAME, "populateInstallType(Node, InstallRPMPackageAction)");
	}

	/**
	 * This method populates the install, verify and remove options from the FDC
	 * file.
	 * 
	 * @param actionNode
	 *            <code>Node</code>
	 * @param action
	 *            <code>InstallRPMPackageAction</code>
	 * @throws InvalidDataException
	 * @throws MissingDataException
	 */
	private void populateOptions(Node actionNode, InstallRPMPackageAction action)
			throws InvalidDataException, MissingDataException {
		LOG.traceEntry(CLASSNAME, "populateOptions(Node, InstallRPMPackageAction)", actionNode, action);

		// Every option node is optional; populateArguments receives null for an absent node, and
		// its result is still added for install, remove and verify alike.
		Node installNode = findNodeByName(actionNode, "rpm_install_options",
				false);
		action.addInstallOptions(populateArguments(installNode));
		Node removeNode = findNodeByName(actionNode, "rpm_remove_options",
				false);
		action.addRemoveOptions(populateArguments(removeNode));

		Node verifyNode = findNodeByName(actionNode, "rpm_verify_options",
				false);
		action.addVerifyOptions(populateArguments(verifyNode));
		LOG.traceExit(CLASSNAME, "populateOptions(Node, InstallRPMPackageAction)");
	}


	/**
	 * classname
	 */
	private final String CLASSNAME = getClass().getName();

}
