/*
 * Builds an AddSignaturesAction from an action node under the factory ID "addSignatures". For each
 * signatureProcessor element, createAction reads the type attribute and creates the matching
 * signature, of which only FileSignature is known. It lets that signature parse its own element
 * and passes the list, in element order, to the action. An unknown type or a failed parse aborts
 * the whole call with InvalidDataException keyed "invalid_data", so no partial action is returned.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.AddSignaturesAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.collector.BaseSignature;
import com.ibm.ac.si.collector.FileSignature;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

/**
 * Creates the AddSignaturesAction: each signatureProcessor element of the action is a
 * signature definition, read by the signature processor its type attribute names.
 */
public class AddSignaturesActionFactoryImpl extends AbstractActionFactory {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Holdings 2003, 2005";

	/** factory ID */
	public static final String ID = "addSignatures";

	public AddSignaturesActionFactoryImpl() {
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
		for (Iterator iter = nodes.iterator(); iter.hasNext();) {
			Node sigNode = (Node) iter.next();
			String type = getStringValueForAttributeInNode(sigNode, null, "type", true);
			BaseSignature sig = null;
			if ("FileSignature".equals(type)) {
				sig = new FileSignature();
			} else {
				// For example, type "RegistrySignature" ends the call here, even when earlier
				// elements parsed correctly.
				throw new InvalidDataException(this, METHOD, null, "invalid_data",
						new String[] { "Signature not recognized: " + type });
			}
			try {
				sig.parse(sigNode);
			} catch (Exception e) {
				// Any parse exception is wrapped, keeping the cause and using its toString as the
				// message parameter.
				throw new InvalidDataException(this, METHOD, e, "invalid_data",
						new String[] { e.toString() });
			}
			signatures.add(sig);
		}

		AddSignaturesAction action = new AddSignaturesAction();
		// This list is what install later inserts into the collector database.
		action.setSelectionSignatures(signatures);
		LOG.traceExit(CLASSNAME, METHOD, action);
		return action;
	}

	/**
	 * Holds the runtime class name, so a subclass traces under its own name; it is set once
	 * super(ID) returns, before createAction can run.
	 */
	private final String CLASSNAME = getClass().getName();
}
