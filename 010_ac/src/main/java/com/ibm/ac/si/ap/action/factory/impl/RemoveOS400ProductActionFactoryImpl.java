/*
 * Builds a remove-product action from a DOM element. createAction validates the element, then sets
 * the product ID, release, option and language on a new RemoveOS400ProductAction, in that order.
 * Product, release and option are required; when one is absent, OSTPMissingDataException is raised
 * with a message key and the failing method name. Language is optional and is left unset when
 * missing.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.RemoveOS400ProductAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.os400.OSTPMissingDataException;

import org.w3c.dom.Node;

public class RemoveOS400ProductActionFactoryImpl extends
		OS400AbstractActionFactory {

	/**
	 * Action type identifier, passed to the superclass constructor.
	 */
	public static final String ID = "removeOS400Product";

	/**
	 * Class name used as the source in trace entries.
	 */
	private static final String CLASSNAME = "RemoveOS400ProductActionFactoryImpl";

	private void populateLib(Node actionNode, RemoveOS400ProductAction action)
			throws MissingDataException, InvalidDataException {
		final String METHOD = "populateLib(actionNode, Action)";
		log.traceEntry(CLASSNAME, METHOD, action);
		Node libNode = findNodeByName(actionNode, "library", false);
		String val = getTextValueFromNode(libNode);
		action.setLib(val);
		log.traceExit(CLASSNAME, METHOD, val);
	}

	/**
	 * Language is optional. When the element is absent the setter is skipped, so the action keeps
	 * whatever language it had after construction, and the exit trace logs null.
	 */
	private void populateLanguage(Node actionNode, RemoveOS400ProductAction action)
			throws MissingDataException, InvalidDataException {
		final String METHOD = "populateLanguage(actionNode, Action)";
		log.traceEntry(CLASSNAME, METHOD, action);
		String lang = null;
		Node languageNode = findNodeByName(actionNode, "language", false);
		if (languageNode != null) {
			lang = getTextValueFromNode(languageNode);
			action.setLanguage(lang);
		}
		log.traceExit(CLASSNAME, METHOD, lang);
	}

	/**
	 * Reads the required licpgm_option element into setOption. A missing element aborts with the
	 * message key Option_node_missing401, passing this factory, the method name and a null third
	 * argument to the exception.
	 */
	private void populateLicpgm_Option(Node actionNode, RemoveOS400ProductAction action)
			throws MissingDataException, InvalidDataException {
		final String METHOD = "populateLicpgm_Option(actionNode, Action)";
		log.traceEntry(CLASSNAME, METHOD, action);
		String option = null;
		Node optionNode = findNodeByName(actionNode, "licpgm_option", true);
		if (optionNode != null) {
			option = getTextValueFromNode(optionNode);
			action.setOption(option);
			log.traceExit(CLASSNAME, METHOD, option);
		} else {
			throw new OSTPMissingDataException(this, METHOD, null,
					"Option_node_missing401");
		}
	}

	/**
	 * Same pattern as the option: the release element is required and its text is copied into the
	 * action, otherwise the key is Release_node_missing401.
	 */
	private void populateRelease(Node actionNode, RemoveOS400ProductAction action)
			throws MissingDataException, InvalidDataException {
		final String METHOD = "populateRelease(actionNode, Action)";
		log.traceEntry(CLASSNAME, METHOD, action);
		String release = null;
		Node releaseNode = findNodeByName(actionNode, "release", true);
		if (releaseNode != null) {
			release = getTextValueFromNode(releaseNode);
			action.setRelease(release);
			log.traceExit(CLASSNAME, METHOD, release);
		} else {
			throw new OSTPMissingDataException(this, METHOD, null,
					"Release_node_missing401");
		}
	}

	/**
	 * This is the first field read in createAction, so a missing licpgm_ID (key No_product401) is
	 * reported before any other missing element.
	 */
	private void populateProduct(Node actionNode, RemoveOS400ProductAction action)
			throws MissingDataException, InvalidDataException {
		final String METHOD = "populateProduct(Node, Action)";
		log.traceEntry(CLASSNAME, METHOD, action);
		String productId = null;
		Node productidNode = findNodeByName(actionNode, "licpgm_ID", true);
		if (productidNode != null) {
			productId = getTextValueFromNode(productidNode);
			action.setProductID(productId);
			log.traceExit(CLASSNAME, METHOD, productId);
		} else {
			throw new OSTPMissingDataException(this, METHOD, null,
					"No_product401");
		}
	}

	public RemoveOS400ProductActionFactoryImpl() {
		super(ID);
		final String METHOD = "RemoveOS400ProductActionFactoryImpl()";
		log.traceEntry(CLASSNAME, METHOD);
		log.traceExit(CLASSNAME, METHOD);
	}

	public Action createAction(Node actionNode)
			throws ActionNotSupportedException, MissingDataException,
			InvalidDataException {
		final String METHOD = "createAction(Node)";
		log.traceEntry(CLASSNAME, METHOD, actionNode);
		// Validation comes before construction, so an element this factory does not accept never
		// gets a partly filled action.
		validateFactoryCanHandleAction(actionNode);
		RemoveOS400ProductAction OS400ProgramAction = null;
		// The four populate calls work on this same object. The first one that throws ends
		// creation, and the exception propagates instead of an action being returned.
		OS400ProgramAction = new RemoveOS400ProductAction();
		log.traceEntry(CLASSNAME, METHOD, "After new addos400");
		// populate product
		populateProduct(actionNode, OS400ProgramAction);
		// populate Release
		populateRelease(actionNode, OS400ProgramAction);
		// Populate Option
		populateLicpgm_Option(actionNode, OS400ProgramAction);
		// populate Language
		populateLanguage(actionNode, OS400ProgramAction);

		log.traceExit(CLASSNAME, METHOD, OS400ProgramAction);
		return (Action) OS400ProgramAction;
	}

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
}
