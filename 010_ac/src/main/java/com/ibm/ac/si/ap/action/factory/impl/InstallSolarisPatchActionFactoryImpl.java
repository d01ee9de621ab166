/*
 * Builds an InstallSolarisPatchAction from a DOM action node, using lookup and conversion helpers
 * inherited from AbstractActionFactory. createAction first checks that the node belongs to this
 * factory, then copies two attribute flags, keep-output and timeout attributes, a patch id, a
 * package source file and several optional text elements into the action. The patch id and package
 * are looked up with the flag set to true, while the other elements are looked up with false and
 * set only when found.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.InstallSolarisPatchAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import org.w3c.dom.Node;

/**
 * <p>
 * This is an implementation for the InstallSolarisPatch Action Factory
 * Interface
 * <p>
 * This class show the code for the Installation of the Solaris Patch on the
 * System.
 */
public class InstallSolarisPatchActionFactoryImpl extends AbstractActionFactory {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/** factory ID */
	public static final String ID = "installSolarisPatch";

	/**
	 * The Constructor.
	 * 
	 */
	public InstallSolarisPatchActionFactoryImpl() {
		super(ID);
		// Instance field initializers run right after super(ID) returns, so CLASSNAME is already
		// set here even though it is declared at the end of the class.
		LOG.traceEntry(CLASSNAME, "InstallSolarisPatchActionFactoryImpl()");
		LOG.traceExit(CLASSNAME, "InstallSolarisPatchActionFactoryImpl()");
	}

	/**
	 * @see com.ibm.ac.si.ap.action.factory.ActionFactory#createAction(Node)
	 */

	public Action createAction(Node actionNode)
			throws ActionNotSupportedException, InvalidDataException,
			MissingDataException {

		// Validation comes before the action is constructed, so a node rejected here yields no
		// partly filled action.
		LOG.traceEntry(CLASSNAME, "createAction(Node)", actionNode);

		// Confirm that the input Node actually defines an Action that this
		// factory can handle.
		validateFactoryCanHandleAction(actionNode);
		// initialize the Action object.

		InstallSolarisPatchAction action = null;

		// create the Action object.
		action = new InstallSolarisPatchAction();

		action.setInstallUnconditionally(getBooleanValueForAttributeInNode(
				actionNode, false, "install_unconditionally"));
		action.setForce(getBooleanValueForAttributeInNode(actionNode, false,
				"force"));

		action.setKeepOutput(getBooleanValueForAttributeInNode(actionNode,
				false, "keep_output"));
		// The timeout is read as an int, with 0 passed next to the attribute name just as false is
		// passed for the flags above.
		action.setTimeoutSeconds(getIntValueForAttributeInNode(actionNode, 0,
				"timeout_seconds"));

		Node patchID = findNodeByName(actionNode, "patch_id", true);
		action.setPatchID(getTextValueFromNode(patchID));

		action.setPackageSourceFile(populateSourceFile(findNodeByName(
				actionNode, "package", true)));

		Node clientRootPath = findNodeByName(actionNode, "client_root_path",
				false);
		// An absent optional element skips its setter, so the action keeps whatever value it was
		// constructed with; the same pattern follows for the remaining optional elements.
		if (clientRootPath != null) {
			action.setClientRootPath(getTextValueFromNode(clientRootPath));
		}

		Node backoutDirectoryNode = findNodeByName(actionNode,
				"backout_directory", false);

		if (backoutDirectoryNode != null) {

			action
					.setBackoutDirectory(getTextValueFromNode(backoutDirectoryNode));
		}

		Node serviceAreaNode = findNodeByName(actionNode, "service_area", false);

		if (serviceAreaNode != null) {
			action.setServiceArea(getTextValueFromNode(serviceAreaNode));
		}

		Node netInstallImageNode = findNodeByName(actionNode,
				"net_install_image", false);

		if (netInstallImageNode != null) {

			action
					.setNetInstallImage(getTextValueFromNode(netInstallImageNode));
		}

		Node outputFile = findNodeByName(actionNode, "output_file", false);

		if (outputFile != null) {
			action.setOutputFile(getTextValueFromNode(outputFile));
		}
		LOG.traceExit(CLASSNAME, "createAction(Node)", action);

		return action;
	}


	/**
	 * class name
	 */
	private final String CLASSNAME = getClass().getName();
}
