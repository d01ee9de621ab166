/*
 * Builds an InstallOS400ProductAction from an action DOM node by copying the text of named child
 * elements into the action's setters. createAction first checks that the factory accepts the node.
 * It then runs a fixed chain of private populate methods, each of which looks up one element with
 * the inherited findNodeByName. The licpgm_ID, release, restore_object and licpgm_option elements
 * are mandatory and raise OSTPMissingDataException when absent; the other named elements are
 * optional and leave the action unchanged when missing. The source is resolved last, either as a
 * device for a CD install or as a file built by the inherited createOS400File helper.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.InstallOS400ProductAction;
import com.ibm.ac.si.ap.action.SourceFile;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.os400.OSTPMissingDataException;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * Factory to create an InstallOS400ProductAction from a node containing the product action.
 *  
 * @see Action
 * @see InstallOS400ProductAction
 */
public class InstallOS400ProductActionFactoryImpl extends OS400AbstractActionFactory {

    /**
     * Action identifier handed to the superclass constructor when the factory is created.
     */
    public final static String ID = "installOS400Product";
    
    /**
     * Creates an InstallOS400ProductActionFactoryImpl.
     */
	public InstallOS400ProductActionFactoryImpl() {
		// The id goes to the superclass before any tracing, because a constructor's super call
		// must be its first statement.
		super(ID);
		String METHOD = "InstallOS400ProductActionFactoryImpl()";
		log.traceEntry(CLASSNAME, METHOD);

		log.traceExit(CLASSNAME, METHOD);
	}

    /**
     * Creates a new InstallOS400ProductAction for an action.
     * 
	 * @param actionNode Node describing the action.
     * @see Action
     * @see com.ibm.ac.si.ap.action.factory.ActionFactory#createAction(org.w3c.dom.Node)
     */
	public Action createAction(Node actionNode)
		throws
			ActionNotSupportedException,
			MissingDataException,
			InvalidDataException {
		String METHOD = "createAction(Node)";
		log.traceEntry(CLASSNAME, METHOD, actionNode);
		// Runs before any action is built, so a node this factory does not accept fails here and
		// no populate step reads it.
		validateFactoryCanHandleAction(actionNode);

		InstallOS400ProductAction  OS400ProgramAction = null;
		OS400ProgramAction = new InstallOS400ProductAction();
		log.traceEntry(CLASSNAME, METHOD, "After new addos400");

		// Mandatory elements are read first; the first missing one throws, and the partly filled
		// action is dropped because nothing else holds a reference to it.
		populateProduct(actionNode, OS400ProgramAction);
		populateRelease(actionNode, OS400ProgramAction);
		populateRestore_object(actionNode, OS400ProgramAction);
		populateLicpgm_Option(actionNode, OS400ProgramAction);
		// From here on the elements are optional: a missing one leaves the matching property of
		// the action untouched.
		populateLanguage(actionNode, OS400ProgramAction);
		populateReplaceRelease(actionNode, OS400ProgramAction);
		populateLib(actionNode, OS400ProgramAction);
		populateLangLib(actionNode, OS400ProgramAction);
		populateCodHomeDir(actionNode, OS400ProgramAction);
		populateLangHomeDir(actionNode, OS400ProgramAction);
		// Source comes last; it throws when the source element has no device and does not hold
		// exactly one of fileIdRef and path.
		populateSource(actionNode, OS400ProgramAction);
		
		log.traceExit(CLASSNAME, METHOD, OS400ProgramAction);

		return OS400ProgramAction;
	}

	/**
	 * Populates the product.
	 * @param actionNode
	 * @param action
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateProduct(Node actionNode, InstallOS400ProductAction action)
		throws MissingDataException, InvalidDataException {
		String METHOD = "populateProduct(Node, Action)";
		log.traceEntry(CLASSNAME, METHOD, action);

		String productId = null;

		// Looked up with the flag true, like the other mandatory elements; a null result still
		// ends in OSTPMissingDataException with key No_product401.
		Node productidNode = findNodeByName(actionNode, "licpgm_ID", true);

		if (productidNode != null) {
			// The element text becomes the product ID unchanged; no format check is done here.
			productId = getTextValueFromNode(productidNode);
			action.setProductID(productId);
		} else {
			throw new OSTPMissingDataException(this, METHOD, null, "No_product401");
		}

		log.traceExit(CLASSNAME, METHOD, productId);
	}

	
	/**
	 * Populates the OS/400 source.
	 * @param actionNode
	 * @param action
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateSource(Node actionNode, InstallOS400ProductAction action)
		throws MissingDataException, InvalidDataException {
			
		String METHOD = "populateSource(Node, Action)";
		log.traceEntry(CLASSNAME, METHOD, action);
		
		// The device is searched inside the source element, not directly in the action node.
		Node innerOS400SourceNode = findNodeByName(actionNode,"source",true);

        // should this be optional ?!
        Node devNode = findNodeByName(innerOS400SourceNode,"device",false);
        String deviceName = "";
        
        // A device element takes precedence: the install type becomes CD, and any fileIdRef or
        // path under source is not read.
        if(devNode != null){
            // This defines that its a CD install of a product
            deviceName = getTextValueFromNode(devNode);
            action.setInstallType("CD");
            action.setDevice(deviceName);
            
            // ok there is only a device
        }else{
            // Create file from source 
            SourceFile srcfile = createOS400File(actionNode);
            // createOS400File finds the source element again from the action node and throws
            // unless exactly one of fileIdRef and path is present.
            action.setOS400SourceFile(srcfile);
        
    		// ok got the required source
    		log.traceExit(CLASSNAME, METHOD);
        }
	}
	/**
	 * Populates the Release.
	 * @param actionNode
	 * @param action
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateRelease(Node actionNode, InstallOS400ProductAction action)
		throws MissingDataException, InvalidDataException {
			
		String METHOD = "populateRelease(actionNode, Action)";
		log.traceEntry(CLASSNAME, METHOD, action);

		String release = null;
        // Mandatory; when absent the method throws with key Release_node_missing401.
        Node releaseNode = findNodeByName(actionNode, "release", true);

        if (releaseNode != null) {
        	release = getTextValueFromNode(releaseNode);
            action.setRelease(release);
			log.traceExit(CLASSNAME, METHOD, release);
        } else {
            throw new OSTPMissingDataException(this, METHOD, null, "Release_node_missing401");
        }
	}

	/**
	 * Populates the Restore_Object.
	 * @param actionNode
	 * @param action
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateRestore_object(Node actionNode, InstallOS400ProductAction action)
		throws MissingDataException, InvalidDataException {
			
		String METHOD = "populateRestoreObject(actionNode, Action)";
		log.traceEntry(CLASSNAME, METHOD, action);

		String restoreobj =null;
        Node restoreObjectNode = findNodeByName(actionNode, "restore_object", true);

        if (restoreObjectNode != null) {
        	restoreobj = getTextValueFromNode(restoreObjectNode);
            // The restore_object text is stored as the action's object type.
            action.setObjtype(restoreobj);
			log.traceExit(CLASSNAME, METHOD, restoreobj);
        } else {
            throw new OSTPMissingDataException(this, METHOD, null, "Rst_obj_missing401");
        }
	}


	/**
	 * Populates the licpgm_option.
	 * @param actionNode
	 * @param action
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateLicpgm_Option(Node actionNode, InstallOS400ProductAction action)
		throws MissingDataException, InvalidDataException {
			
		String METHOD = "populateLicpgm_Option(actionNode, Action)";
		log.traceEntry(CLASSNAME, METHOD, action);

		String option  =null;
        // Mandatory; when absent the method throws with key Option_node_missing401.
        Node optionNode = findNodeByName(actionNode, "licpgm_option", true);

        if (optionNode != null) {
        	option  = getTextValueFromNode(optionNode);
            action.setOption(option );
			log.traceExit(CLASSNAME, METHOD, option);
        } else {
            throw new OSTPMissingDataException(this, METHOD, null, "Option_node_missing401");
        }
	}
	
	/**
	 * Populates the language.
	 * @param actionNode
	 * @param action
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateLanguage(Node actionNode, InstallOS400ProductAction action)
		throws MissingDataException, InvalidDataException {
			
		String METHOD = "populateLanguage(actionNode, Action)";
		log.traceEntry(CLASSNAME, METHOD, action);

		String lang    =null;
        // Optional lookup with the flag false; with no language element, lang stays null and only
        // the trace records it.
        Node languageNode = findNodeByName(actionNode, "language", false);

        if (languageNode != null) {
        	lang = getTextValueFromNode(languageNode);
            action.setLanguage(lang);
        }
		log.traceExit(CLASSNAME, METHOD, lang);
	}
	
	/**
	 * Populates the Replace release.
	 * @param actionNode
	 * @param action
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateReplaceRelease(Node actionNode, InstallOS400ProductAction action)
		throws MissingDataException, InvalidDataException {
			
		String METHOD = "populateReplaceRelease(actionNode, Action)";
		log.traceEntry(CLASSNAME, METHOD, action);
		String rplrls = null;
        Node rplrlsNode =  findNodeByName(actionNode, "replace_release", false);    
        if (rplrlsNode != null) {
            rplrls = getTextValueFromNode(rplrlsNode);
            // The replace_release text is passed to setReplacerls as is.
            action.setReplacerls(rplrls);
        }
		log.traceExit(CLASSNAME, METHOD, rplrls);
	}
	
	/**
	 * Populates the library.
	 * @param actionNode
	 * @param action
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateLib(Node actionNode, InstallOS400ProductAction action)
		throws MissingDataException, InvalidDataException {
		
		String METHOD = "populateLib(actionNode, Action)";
		log.traceEntry(CLASSNAME, METHOD, action);
        String lib = null;
        // Optional; when there is no library element, setLib is not called.
        Node libNode = findNodeByName(actionNode, "library", false);

        if (libNode != null) {
        	lib = getTextValueFromNode(libNode);
            action.setLib(lib);
        }
		log.traceExit(CLASSNAME, METHOD, lib);
	}

	/**
	 * Populates the language library.
	 * @param actionNode
	 * @param action
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateLangLib(Node actionNode, InstallOS400ProductAction action)
		throws MissingDataException, InvalidDataException {
		
		String METHOD = "populateLangLib(actionNode, Action)";
		log.traceEntry(CLASSNAME, METHOD, action);

		String langLib = null;
        // Optional; when there is no language_library element, setLangLib is not called.
        Node langLibNode = findNodeByName(actionNode, "language_library", false);

        if (langLibNode != null) {
        	langLib = getTextValueFromNode(langLibNode);
            action.setLangLib(langLib);
        }
		log.traceExit(CLASSNAME, METHOD, langLib);
	}
		
/**
	 * Populates the code_home_dir.
	 * @param actionNode
	 * @param action
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateCodHomeDir(Node actionNode, InstallOS400ProductAction action)
		throws MissingDataException, InvalidDataException {
		
		String METHOD = "populateCodHomeDir(actionNode, Action)";
		log.traceEntry(CLASSNAME, METHOD, action);
        String codHome = null;
        Node codNodes = findNodeByName(actionNode, "code_home_dir", false);

        if (codNodes!= null) {
            codHome = getTextValueFromNode(codNodes);
            // The code_home_dir text is passed to setCodHomedir as is.
            action.setCodHomedir(codHome);
        }
		log.traceExit(CLASSNAME, METHOD, codHome);
	}
	
	/** 
	 * Populates library language home directory.
	 * 
	 * @param actionNode
	 * @param action
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateLangHomeDir(Node actionNode, InstallOS400ProductAction action)
		throws MissingDataException, InvalidDataException {
			
		String METHOD = "populateLangHomeDir(actionNode, Action)";
		log.traceEntry(CLASSNAME, METHOD, action);
		String langHomeDir= null;
		Node langHomeNode=null;
		// Collects every language_home_dir element, not just the first, unlike the single-node
		// lookups elsewhere in this class.
		ArrayList langNodes = findNodesByName(actionNode,"language_home_dir",false);
	
		// joins all language home directories, each followed by a blank
		for (int i=0;i<langNodes.size();i++) {
			langHomeNode= (Node)langNodes.get(i);
			// The null check stops the first pass from adding the literal text null. Each value is
			// followed by a blank, so elements /a and /b give "/a /b " with a trailing space.
			langHomeDir = (langHomeDir == null ? "" : langHomeDir) + getTextValueFromNode(langHomeNode) + ' ';
		}
		// With no elements the setter is skipped, leaving the action's value as it was instead of
		// setting null.
		if (langNodes.size() >0) {
			action.setLangHomeDir(langHomeDir);
		}
			
		log.traceExit(CLASSNAME, METHOD, langHomeDir);
	}
	
	/**
	 * Logger for this class's trace calls; this static field hides the superclass field of the
	 * same name, so code in this class uses this one.
	 */
	protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
	/**
	 * Simple class name passed to every trace call as the source label.
	 */
	private static final String CLASSNAME = InstallOS400ProductActionFactoryImpl.class.getSimpleName();

}
