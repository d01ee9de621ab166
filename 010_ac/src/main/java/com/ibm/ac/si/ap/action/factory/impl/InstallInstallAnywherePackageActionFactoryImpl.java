package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import org.w3c.dom.Node;

/**
 * The factory of the installInstallAnywherePackage action. This runtime holds no action that installs such a
 * package, so the factory reports the action as not supported.
 */
public class InstallInstallAnywherePackageActionFactoryImpl extends AbstractActionFactory {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/** factory ID */
	public static final String ID = "installInstallAnywherePackage";

	public InstallInstallAnywherePackageActionFactoryImpl() {
		super(ID);
	}

	/**
	 * @see com.ibm.ac.si.ap.action.factory.ActionFactory#createAction(Node)
	 */
	public Action createAction(Node actionNode)
			throws ActionNotSupportedException, InvalidDataException, MissingDataException {
		// The node is still checked first, so a failure of that check is reported before the
		// not-supported error.
		validateFactoryCanHandleAction(actionNode);
		// This always throws; no action is ever created for this ID.
		throw new ActionNotSupportedException(ID + " is not supported");
	}
}
