/*
 * Builds a RemoveWinRegistryKeyAction from a DOM action node. createAction validates the node,
 * locates its "name", "hive" and "parentKey" children, reads the override_permissions and control
 * attributes with defaults of false and "if_empty", and passes everything to populateAction.
 * populateAction turns the node texts into a RegistryPathElements via Hive.getHive, then sets the
 * path, the permission flag and a DeletionControl on a fresh action.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.DeletionControl;
import com.ibm.ac.si.ap.action.RemoveWinRegistryKeyAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.win.registry.Hive;
import com.ibm.ac.si.ap.action.win.registry.RegistryPathElements;

import org.w3c.dom.Node;

/**
 * Factory that creates a RemoveWinRegistryKey action
 */
public class RemoveWinRegistryKeyActionFactoryImpl extends
		AbstractActionFactory {
	
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004"; //$NON-NLS-1$
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%"; //$NON-NLS-1$
	public static final String ID = "removeWinRegistryKey"; //$NON-NLS-1$
	/**
	 * Static and bound to this class literal, so it stays fixed even for subclasses, unlike the
	 * getClass() form used by the sibling factories.
	 */
	private static final String CLASSNAME = RemoveWinRegistryKeyActionFactoryImpl.class.getName();

	/**
	 * Constructor
	 */
	public RemoveWinRegistryKeyActionFactoryImpl() {
		super(ID);
		LOG.traceEntry(CLASSNAME, "RemoveWinRegistryKeyActionFactoryImpl()"); //$NON-NLS-1$
		LOG.traceExit(CLASSNAME, "RemoveWinRegistryKeyActionFactoryImpl()"); //$NON-NLS-1$
	}

	public Action createAction(Node actionNode) throws ActionNotSupportedException,
			InvalidDataException, MissingDataException {
		LOG.traceEntry(CLASSNAME, "createAction(Node)", actionNode); //$NON-NLS-1$
		validateFactoryCanHandleAction(actionNode);
		
		Node nameNode = findNodeByName(actionNode, "name", true);
		Node hiveNode = findNodeByName(actionNode, "hive", true); //$NON-NLS-1$
		Node parentKeyNode = findNodeByName(actionNode, "parentKey", true); //$NON-NLS-1$
		
		boolean override_permissions = getBooleanValueForAttributeInNode(actionNode, 
				false, 
				"override_permissions"); //$NON-NLS-1$
		String controlString = getStringValueForAttributeInNode(actionNode, 
				"if_empty", //$NON-NLS-1$
				"control"); //$NON-NLS-1$
		
		// populateAction is public and takes the nodes directly, so a caller that uses it on its
		// own skips validateFactoryCanHandleAction and the child lookups made here.
		RemoveWinRegistryKeyAction action = populateAction(hiveNode, parentKeyNode, nameNode, override_permissions, controlString);
		
		LOG.traceExit(CLASSNAME, "createAction(Node)", action); //$NON-NLS-1$
		return action;
	}

	/**
	 * @param hiveNode
	 * @param parentKeyNode
	 * @param nameNode
	 * @param override_permissions Whether the action overrides permissions
	 * @param controlString The deletion control name
	 * @return the populated action
	 * @throws InvalidDataException
	 */
	public RemoveWinRegistryKeyAction populateAction(
			Node hiveNode,
			Node parentKeyNode,
			Node nameNode, 
			boolean override_permissions, 
			String controlString)
	throws InvalidDataException {
		LOG.traceEntry(CLASSNAME, "populateAction(Node, Node, Node, boolean, String)", new Object[]{hiveNode, parentKeyNode, nameNode, new Boolean(override_permissions), controlString}); //$NON-NLS-1$
		RemoveWinRegistryKeyAction registryKeyAction = new RemoveWinRegistryKeyAction();

		String hive = getTextValueFromNode(hiveNode);
		String parentKey = getTextValueFromNode(parentKeyNode);
		String name = getTextValueFromNode(nameNode);
		
		RegistryPathElements path;
		// Hive.getHive sits inside the try, so an unknown hive string that raises
		// IllegalArgumentException is reported the same way as a rejected key path.
		try {
			path = new RegistryPathElements(
					Hive.getHive(hive),
					parentKey,
					name);
		} catch (IllegalArgumentException iae) {
			// Only the exception's localized message is passed as the message argument, whereas
			// the value factory also passes the hive node's name.
			throw new InvalidDataException(this, "populateAction(Node, Node, Node, boolean, String)", iae, "invalid_data", new String[]{iae.getLocalizedMessage()}); //$NON-NLS-1$
		}
		registryKeyAction.setRegistryPathElements(path);
		registryKeyAction.setOverridePermissions(override_permissions);
		// Chosen from the control attribute, which defaults to "if_empty" when createAction reads
		// it; this call is outside the try, so anything it throws propagates unconverted.
		DeletionControl control = DeletionControl.getFolderDeletionControl(controlString);
		registryKeyAction.setControl(control);

		LOG.traceExit(CLASSNAME, "populateAction(Node, Node, Node, boolean, String)", registryKeyAction); //$NON-NLS-1$
		return registryKeyAction;
	}
}
