package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.AddOS400PTFAction;
import com.ibm.ac.si.ap.action.SourceFile;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.os400.OSTPMissingDataException;

import org.w3c.dom.Node;

/**
 * This represents an add PTF action
 * 
 * 
 */
public class AddOS400PTFActionFactoryImpl extends OS400AbstractActionFactory {
 
	/**
	 * Class that builds an AddOS400PTFAction from an action node: product, IPL apply option,
	 * release, omit and select PTF lists, and source.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    
    private static final String CLASSNAME = "AddOS400PTFActionFactoryImpl";

	/**
	 * This its the ID for the factory
	 */
	public static final  String ID= "addOS400PTF";
	/**
	 * Constructor
	 */
	public AddOS400PTFActionFactoryImpl(){
		super(ID);
		final String METHOD = "AddOS400PTFActionFactoryImpl()"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD);
		
		log.traceExit(CLASSNAME, METHOD);
		}
	/**
	 * Create action
	 * @see com.ibm.ac.si.ap.action.factory.ActionFactory#createAction(Node)
	 */
	public Action createAction(Node actionNode) throws ActionNotSupportedException, MissingDataException, InvalidDataException {
		
		final String METHOD = "createAction(Node)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, actionNode);
		// Ensures the node belongs to this factory before any population step runs.
		validateFactoryCanHandleAction(actionNode);
		AddOS400PTFAction OS400PTFAction=null;
	
		OS400PTFAction = new AddOS400PTFAction();
		// The steps run in a fixed order. The first required value found missing (licpgm_ID,
		// apply_at_unattended_IPL, release, SELECT, source) decides which exception is thrown.
		populateProduct(actionNode, OS400PTFAction);
		populateRelease(actionNode, OS400PTFAction);
		populateOmitList(actionNode, OS400PTFAction);
		populateSelectList(actionNode, OS400PTFAction);
		populateSource(actionNode, OS400PTFAction);
		
		log.traceExit(CLASSNAME, METHOD, OS400PTFAction);
		
		return OS400PTFAction;

	}



	/**
	 * This populates the product 
	 * 
	 * 
	 * @param actionNode The action node
	 * @param action the Action to populate
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateProduct( Node actionNode, AddOS400PTFAction action ) throws MissingDataException,
																					  InvalidDataException {
		final String METHOD = "populateProduct(Node, Action)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, action);			
		String productId=null; 
		Node productidNode = findNodeByName( actionNode, "licpgm_ID", true ); //$NON-NLS-1$

		if( productidNode != null) {
			productId = getTextValueFromNode(productidNode);
			action.setProductID(productId);
			// The empty-string default means an absent attribute yields that default rather than
			// null. The null check therefore fires only if the helper returns null.
			String iplytype = getStringValueForAttributeInNode(actionNode, "", "apply_at_unattended_IPL");  //$NON-NLS-1$ //$NON-NLS-2$
			if (iplytype==null){
				throw new MissingDataException("Attribute missing", "apply_at_unattended_IPL" ); //$NON-NLS-1$
			}
			action.setApplyAtIPL(iplytype);			
			log.traceExit(CLASSNAME, METHOD, productId);
			return;
		}// end if
		else
			throw new MissingDataException( "product node missing", "licpgm_ID" ); //$NON-NLS-1$ //$NON-NLS-2$
	}// end populateProduct()
	
	/**
	 * This populates the release
	 * 
	 * @param actionNode The action node
	 * @param action the Action to populate
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateRelease( Node actionNode, AddOS400PTFAction action ) throws MissingDataException,
		InvalidDataException {
		final String METHOD = "populateRelease(actionNode, Action)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, action);
		String release=null;
		Node releaseNode = findNodeByName( actionNode, "release", true ); //$NON-NLS-1$

		if( releaseNode != null) {
			release = getTextValueFromNode(releaseNode);
			action.setRelease(release);
			log.traceExit(CLASSNAME, METHOD, release);
			return;
		}// end if
		else
			throw new MissingDataException( "release node missing", "release" ); //$NON-NLS-1$ //$NON-NLS-2$
	}// end populateRelease()

	/**
	 * This populates the select PTF list 
	 * 
	 * 
	 * @param actionNode The action node
	 * @param action the Action to populate
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateSelectList( Node actionNode, AddOS400PTFAction action ) throws MissingDataException,
	InvalidDataException {
		final String METHOD = "populateSelectList(actionNode, Action)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, action);
		String ptfList=null;
		// SELECT is required, and its text is stored as the PTF number list.
		Node selectPTFNodes = findNodeByName( actionNode, "SELECT", true ); //$NON-NLS-1$

		if( selectPTFNodes != null) {
			ptfList = getTextValueFromNode(selectPTFNodes);
			action.setPTFNumber(ptfList);
			log.traceExit(CLASSNAME, METHOD, ptfList);
			return;
		}// end if
		else
			throw new OSTPMissingDataException( this, METHOD, null, "Select_node_missing" );  //$NON-NLS-1$
	}// end populateSelectList()

	/**
	 * This populates the omit lists  
	 * 
	 * 
	 * @param actionNode The action node
	 * @param action the Action to populate
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateOmitList( Node actionNode, AddOS400PTFAction action) throws MissingDataException,
	InvalidDataException {
		final String METHOD = "populateOmitList(actionNode, Action)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, action);
		String ptfList=null;
		// OMIT is optional. Without it the omit list is never set.
		Node omitPTFNodes = findNodeByName( actionNode, "OMIT", false ); //$NON-NLS-1$

		if( omitPTFNodes != null) {
			ptfList = getTextValueFromNode(omitPTFNodes);
			action.setOmitList(ptfList);
			}
		log.traceExit(CLASSNAME, METHOD, ptfList);
	}// end populateOmitList()

	/**
	 * This populates the source
	 * 
	 * 
	 * @param actionNode The action node
	 * @param action the Action to populate
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateSource( Node actionNode, AddOS400PTFAction action ) throws MissingDataException, InvalidDataException {
		final String METHOD = "populateSource(actionNode, Action)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, action);
		Node innerOS400SourceNode = findNodeByName( actionNode, "source", true ); //$NON-NLS-1$
		Node savfNode = findNodeByName( innerOS400SourceNode, "FROMSAVF",false); //$NON-NLS-1$
		Node devNode = findNodeByName( innerOS400SourceNode, "FROMDEV",false); //$NON-NLS-1$
		// With no save file and no device, the source comes from createOS400File and no device
		// type is set, unlike the object factory's "path".
		if (savfNode==null && devNode==null) {
			SourceFile srcfile = createOS400File(actionNode);
			action.setOS400SourceFile(srcfile);
		}		
		else {
			// A source may name only a save file or a device, not both.
			if (savfNode!=null && devNode!=null) {
				throw new OSTPMissingDataException("AddOS400PTFActionFactoryImpl", "populateSource(actionNode, Action)", null, "Multiple_src_nodes401"); //$NON-NLS-1$
			}
			if (savfNode!=null){
				action.setDevType("SAVF"); //$NON-NLS-1$
				Node savfName = findNodeByName( savfNode, "SAVF",true); //$NON-NLS-1$
				if (savfName==null)
				{throw new MissingDataException( "savf node missing", "SAVF"); //$NON-NLS-1$
				}
				String savf = getTextValueFromNode(savfName);
				// A missing "library" attribute yields the empty default, not "*LIBL" as in the
				// object factory.
				String libname = getStringValueForAttributeInNode(savfNode, "", "library");  				 //$NON-NLS-1$ //$NON-NLS-2$
				action.setSavfName(savf);
				action.setSavfLibrary(libname);
				action.setDevType("SAVF"); //$NON-NLS-1$
			}//end if savfNode
			if (devNode!=null){
				// For PTFs the device child is "CD", not "optical", and it is required under
				// FROMDEV.
				Node cdNode = findNodeByName( devNode, "CD", true);//$NON-NLS-1$
				if (cdNode==null){
					throw new MissingDataException( "CD node missing", "CD"); //$NON-NLS-1$
				}
				String cdName = getTextValueFromNode(cdNode);
				action.setCdDevice(cdName);
				action.setDevType("CD");//$NON-NLS-1$
			}
		}//endif stream
		
		log.traceExit(CLASSNAME, METHOD);
	}//end populateSource()
}
