/*
 * Turns an action node into a RemoveSignaturesAction. The node is validated first, and then each
 * signatureProcessor element found under it is parsed into a SignatureInfo and a ResourceBinding.
 * Each pair is wrapped in a SignatureData, and the collected list becomes the action's selection
 * signatures.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.RemoveSignaturesAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.collector.CollectionFailedException;
import com.ibm.ac.si.collector.ResourceBinding;
import com.ibm.ac.si.collector.SignatureData;
import com.ibm.ac.si.collector.SignatureInfo;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

/**
 * Creates the RemoveSignaturesAction: each signatureProcessor element of the action names a
 * signature to remove by its resource binding and, if given, its signature info.
 */
public class RemoveSignaturesActionFactoryImpl extends AbstractActionFactory {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Holdings 2003, 2005";

	/** factory ID */
	public static final String ID = "removeSignatures";

	public RemoveSignaturesActionFactoryImpl() {
		super(ID);
	}

	/**
	 * @see com.ibm.ac.si.ap.action.factory.ActionFactory#createAction(Node)
	 */
	public Action createAction(Node actionNode)
			throws ActionNotSupportedException, InvalidDataException, MissingDataException {
		final String METHOD = "createAction(Node)";
		LOG.traceEntry(CLASSNAME, METHOD, actionNode);
		validateFactoryCanHandleAction(actionNode);

		ArrayList signatures = new ArrayList();
		ArrayList nodes = findNodesByName(actionNode, "signatureProcessor", true);
		// When nodes is empty, the action receives an empty selection list.
		for (Iterator iter = nodes.iterator(); iter.hasNext();) {
			Node sigNode = (Node) iter.next();
			SignatureInfo info = new SignatureInfo();
			ResourceBinding binding = new ResourceBinding();
			try {
				info.parse(sigNode);
				binding.parse(sigNode);
			} catch (CollectionFailedException e) {
				// A single unparsable element fails the whole action, so no partial list is ever
				// returned.
				throw new InvalidDataException(this, METHOD, e, "invalid_data",
						new String[] { e.toString() });
			}
			// Only the info and the binding identify a signature to remove, so the other four
			// parts stay null.
			signatures.add(new SignatureData(info, binding, null, null, null, null));
		}

		RemoveSignaturesAction action = new RemoveSignaturesAction();
		action.setSelectionSignatures(signatures);
		LOG.traceExit(CLASSNAME, METHOD, action);
		return action;
	}

	/**
	 * getClass() yields the runtime class, so a subclass traces under its own name.
	 */
	private final String CLASSNAME = getClass().getName();
}
