/*
 * Builds an AddOS400LibraryAction from an action DOM node. createAction first checks that the node
 * is one this factory handles, then creates an empty action and passes it through four private
 * populate steps in a fixed order. Each step reads child elements with the inherited
 * findNodeByName and getTextValueFromNode and stores the text through the action's setters. When a
 * required lookup returns null the step throws OSTPMissingDataException, while optional elements
 * fall back to a fixed default string. The steps share no state apart from the action object
 * passed to each one.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.AddOS400LibraryAction;
import com.ibm.ac.si.ap.action.SourceFile;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.os400.OSTPMissingDataException;

import org.w3c.dom.Node;

/**
 * This represents an Add library action.
 * 
 * 
 */

public class AddOS400LibraryActionFactoryImpl extends OS400AbstractActionFactory {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	private static final String copyright = "(C) Copyright Example Corporation 2004."; //$NON-NLS-1$ 
	private static final String BUILD_ID = "workspace/si/src/com/ibm/ac/si/ap/action/factory/impl/AddOS400LibraryActionFactoryImpl.java, si_ostp, si_121_10"; //$NON-NLS-1$
	
	/**
	 * Class label passed to every traceEntry and traceExit call so that the log lines of this
	 * factory can be told apart.
	 */
	private static final String CLASSNAME = "AddOS400LibraryActionFactoryImpl";	

	/**
	 * This its the ID for the factory
	 */
	public static final String ID = "addOS400Library";
	
	/**
	 * Constructor
	 */
	public AddOS400LibraryActionFactoryImpl(){
		super(ID);
		final String METHOD = "AddOS400LibraryActionFactoryImpl()"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD);
		
		log.traceExit(CLASSNAME, METHOD);
		}

	/**
	 * @see com.ibm.ac.si.ap.action.factory.ActionFactory#createAction(Node)
	 */
	public Action createAction(Node actionNode) throws ActionNotSupportedException, MissingDataException, InvalidDataException {
		
		final String METHOD = "createAction(Node)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, actionNode);
		// Runs before the action is created, so no populate step ever reads a node that this
		// factory does not handle.
		validateFactoryCanHandleAction(actionNode);
		AddOS400LibraryAction OS400LibraryAction=null;
		
		OS400LibraryAction = new AddOS400LibraryAction();
		// A populate step that throws abandons the partly filled action, because the action is
		// only returned after all four steps succeed.
		populateDevice(actionNode,OS400LibraryAction);
		populateSavLibName(actionNode,OS400LibraryAction);
		populateAllowObjDiff(actionNode, OS400LibraryAction);
		populateReplaceOption(actionNode, OS400LibraryAction);
		
		log.traceExit(CLASSNAME, METHOD, OS400LibraryAction);
		return OS400LibraryAction;

	}

	/**
	 * Populates source field within action object.
	 * @param actionNode
	 * @param action action
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateDevice(Node actionNode, AddOS400LibraryAction action ) throws MissingDataException, InvalidDataException {
		final String METHOD = "populateDevice(Node, AddOS400LibraryAction)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, action);			
		String volId=null;
		String optFile=null;
		// FROMSAVF and FROMDEV are looked up as optional children of the required source element,
		// and which of them are present decides the source type.
		Node innerOS400SourceNode = findNodeByName( actionNode, "source", true ); //$NON-NLS-1$
		Node savfNode = findNodeByName( innerOS400SourceNode, "FROMSAVF",false); //$NON-NLS-1$
		Node devNode = findNodeByName( innerOS400SourceNode, "FROMDEV",false); //$NON-NLS-1$
		// There are three cases. With neither child present, a stream file is built from the whole
		// action node and the type is STMF. If FROMSAVF is present, the save file branch is taken
		// even when FROMDEV is also there. Otherwise the FROMDEV branch runs.
		if (savfNode==null && devNode==null){
			SourceFile srcfile = createOS400File(actionNode);
			action.setStreamFile(srcfile);
			action.setSourceType("STMF"); //$NON-NLS-1$
			}
		else if (savfNode!=null){
			// Inside FROMSAVF the SAVF child holds the save file name, and a null result here is
			// reported with the key SAVF_node_missing.
			Node savfNameNode = findNodeByName( savfNode, "SAVF",true); //$NON-NLS-1$
			if (savfNameNode==null){
				 throw new OSTPMissingDataException( this, METHOD, null, "SAVF_node_missing"); //$NON-NLS-1$
		         }
			String savf = getTextValueFromNode(savfNameNode);
		    action.setSavfName(savf);
		    action.setSourceType("SAVF"); //$NON-NLS-1$
		    }
		else{
			if (devNode==null){
			    throw new OSTPMissingDataException( this, METHOD, null, "source_node_missing"); //$NON-NLS-1$
			}
			// The optical device name is required for a FROMDEV source, while the volume id and
			// file that follow are optional.
			Node opticalNode = findNodeByName( devNode, "optical", true); //$NON-NLS-1$
			if(opticalNode==null){
			    throw new OSTPMissingDataException( this, METHOD, null, "optical_node_missing"); //$NON-NLS-1$
			    }
			String opticalName = getTextValueFromNode(opticalNode);
			action.setOptical(opticalName);			
			// Defaults apply when the children are absent. For example, FROMDEV containing only
			// optical gives a volume id of *MOUNTED and an optical file of *.
			Node volIdNode=findNodeByName( devNode, "vol_id",false); //$NON-NLS-1$
			if(volIdNode!=null){
				
				volId = getTextValueFromNode(volIdNode);
				}
			else
				volId = "*MOUNTED"; //$NON-NLS-1$
			
			action.setVolumeId(volId);
			Node optFileNode=findNodeByName( devNode, "opt_file",false); //$NON-NLS-1$
			if(optFileNode!=null)
				optFile = getTextValueFromNode(optFileNode);
			else 
				optFile = "*"; //$NON-NLS-1$
			action.setOptFile(optFile);
			action.setSourceType("FROMDEV"); //$NON-NLS-1$
			
			}
		// This exit trace is reached only when no branch throws.
		log.traceExit(CLASSNAME, METHOD);
		
	}
	
	
	/**
	 * populates save library name which is mandatory
	 * @param actionNode
	 * @param action action created
	 * @throws MissingDataException
	 */
	private void populateSavLibName( Node actionNode, AddOS400LibraryAction action ) throws MissingDataException, InvalidDataException {
		final String METHOD = "populateSavLibName(Node, AddOS400LibraryAction)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, action);
		String savLibName=null;
		// The saved library name is the only mandatory value outside the source element. When it
		// is absent the step throws with the key sav_lib_name_node_missing, and the action is left
		// without a library name.
		Node savLibNameNode = findNodeByName( actionNode, "sav_lib_name", true ); //$NON-NLS-1$
		
		if( savLibNameNode != null) {
			
			savLibName = getTextValueFromNode(savLibNameNode);
			action.setSavLibName(savLibName);
	        log.traceExit(CLASSNAME, METHOD);
			return;
		}// end if
		else{
			throw new OSTPMissingDataException( this, METHOD, null, "sav_lib_name_node_missing" ); //$NON-NLS-1$
			}
	}
	/**
	 * populate AllowObjDiff
	 * @param actionNode
	 * @param action
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateAllowObjDiff(Node actionNode, AddOS400LibraryAction action) throws MissingDataException, InvalidDataException{
		final String METHOD = "populateAllowObjDiff(Node, AddOS400LibraryAction)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, action);
		String allowObjDiff=null;
		
		// allow_obj_diff is optional, so the action always receives a value, *NONE when the
		// element is missing.
		Node allowObjDiffNode = findNodeByName(actionNode, "allow_obj_diff", false); //$NON-NLS-1$
		if (allowObjDiffNode!=null){
			allowObjDiff = getTextValueFromNode(allowObjDiffNode);
			}//end if
		else
			allowObjDiff = "*NONE"; //$NON-NLS-1$
		action.setAllowObjDiff(allowObjDiff);
		log.traceExit(CLASSNAME, METHOD);			
	}//end populateAllowObjDiff()
	/**
	 * populate replace option
	 * @param actionNode
	 * @param action
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateReplaceOption(Node actionNode, AddOS400LibraryAction action) throws MissingDataException, InvalidDataException{
		final String METHOD = "populateReplaceOption(Node, AddOS400LibraryAction)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, action);
		String replaceOption=null;
		
		// replace_option is optional and defaults to *ALL, so the setter is called on every path
		// through this method.
		Node replaceOptionNode = findNodeByName(actionNode, "replace_option", false); //$NON-NLS-1$
		if (replaceOptionNode!=null){
			replaceOption = getTextValueFromNode(replaceOptionNode);
			}//end if
		else
			replaceOption = "*ALL"; //$NON-NLS-1$
		action.setReplaceOption(replaceOption);
		log.traceExit(CLASSNAME, METHOD);			
	}//end populateReplaceOption()

}
