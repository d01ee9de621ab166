/*
 * Builds a remove-PTF action from the DOM element that describes it. createAction first checks
 * that this factory handles the element, then fills a new RemoveOS400PTFAction in three steps: the
 * product with its IPL and remove-mode attributes, then the release, then the PTF list. Each step
 * throws MissingDataException when its element or attribute is absent, so an action is returned
 * only when every required field was found and set.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.RemoveOS400PTFAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import org.w3c.dom.Node;

public class RemoveOS400PTFActionFactoryImpl extends  OS400AbstractActionFactory{
	/**
	 * Action type identifier, passed to the superclass constructor.
	 */
	public static final String ID = "removeOS400PTF";
	/**
	 * Class name given as the source of every trace call, so log entries show where they came
	 * from.
	 */
	private static final String CLASSNAME = "RemoveOS400PTFActionFactoryImpl";

	public RemoveOS400PTFActionFactoryImpl() {
		super(ID);
		final String METHOD = "RemoveOS400PTFActionFactoryImpl()";
		log.traceEntry(CLASSNAME, METHOD );
		log.traceExit(CLASSNAME, METHOD );
	}

	public Action createAction(Node actionNode) throws ActionNotSupportedException,
	InvalidDataException,MissingDataException {
		final String METHOD = "createAction(Node)";
		log.traceEntry(CLASSNAME, METHOD , actionNode);
		// Runs before any field is read, so if it throws, no action is built or populated.
		validateFactoryCanHandleAction(actionNode);
		RemoveOS400PTFAction OS400PTFAction = null;
		// The populate steps share this one object. The first step that throws ends creation and
		// the object is dropped, so a missing product is reported even when the release and PTF
		// list are missing too.
		OS400PTFAction = new RemoveOS400PTFAction();
		//Populate Product
		populateProduct(actionNode , OS400PTFAction);
		//populate Realease
		populateRelease(actionNode , OS400PTFAction);
		
		//populate select list
		populateSelectList(actionNode , OS400PTFAction);
		

		log.traceExit(CLASSNAME, METHOD , OS400PTFAction);
		return (Action) OS400PTFAction;
	}

	/**
	 * Requires a licpgm_ID child element, whose text becomes the product ID. The two attributes
	 * that follow are read from the action element itself, not from licpgm_ID, and each must be
	 * present.
	 */
	private void populateProduct(Node actionNode, RemoveOS400PTFAction action)
	throws MissingDataException, InvalidDataException {
		final String METHOD = "populateProduct(Node, Action)";
		log.traceEntry(CLASSNAME, METHOD , action);
		String productId = null;
		Node productidNode = findNodeByName(actionNode, "licpgm_ID", true);
		if (productidNode != null) {
			productId = getTextValueFromNode(productidNode);

			action.setProductID(productId);


			// The remove_at_unattended_IPL attribute text goes to setApplyAtIPL as read. A null
			// result means the attribute is absent, and creation stops.
			String iplytype = getStringValueForAttributeInNode(actionNode,"","remove_at_unattended_IPL");
			if(iplytype == null)
				throw new MissingDataException("Attribute missing","remove_at_unattended_IPL");
			action.setApplyAtIPL(iplytype);


			// remove_mode follows the same rule: a present value goes straight to setRmvMode, and
			// a missing one aborts.
			String rmvType = getStringValueForAttributeInNode(actionNode,"","remove_mode");
			if(rmvType == null)
				throw new MissingDataException("Attribute missing","remove_mode");
			action.setRmvMode(rmvType);
			
			
			log.traceExit(CLASSNAME, METHOD , productId);
		} else {
			throw new MissingDataException("product node missing", "licpgm_ID");
		}
	}


/**
 * The release element is required, and its text is stored with no further checks.
 */
private void populateRelease(Node actionNode, RemoveOS400PTFAction action)
throws MissingDataException, InvalidDataException {
	final String METHOD = "populateRelease(actionNode, Action)";
	log.traceEntry(CLASSNAME, METHOD , action);
	String release = null;
	Node releaseNode = findNodeByName(actionNode, "release", true);
	if (releaseNode != null) {
		release = getTextValueFromNode(releaseNode);
		action.setRelease(release);
		log.traceExit(CLASSNAME, METHOD , release);
	} else {
		throw new MissingDataException("release node missing", "release");
	}
}
/**
 * The whole text of the PTFList element is stored as one string through setPTFNumber. Nothing here
 * splits it into separate PTF numbers, so one entry or many reach the action as a single value.
 */
private void populateSelectList(Node actionNode, RemoveOS400PTFAction action)
throws MissingDataException, InvalidDataException {
	final String METHOD = "populateSelectList(actionNode, Action)";
	log.traceEntry(CLASSNAME, METHOD , action);
	String ptfList = null;
	Node selectPTFNodes = findNodeByName(actionNode, "PTFList", true);
	if (selectPTFNodes !=null) {
		ptfList = getTextValueFromNode(selectPTFNodes);
		action.setPTFNumber(ptfList);
		log.traceExit(CLASSNAME, METHOD , ptfList);
	} else {
		throw new MissingDataException("PTF List missing", "PTFList");
	}

}
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
}
