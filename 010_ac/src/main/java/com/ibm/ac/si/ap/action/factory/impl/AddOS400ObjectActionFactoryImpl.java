package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.AddOS400ObjectAction;
import com.ibm.ac.si.ap.action.SourceFile;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.os400.OSTPMissingDataException;
import com.ibm.ac.si.util.LogUtil;

import org.w3c.dom.Node;

/**
 * This represents an add object action
 * 
 * 
 */
public class AddOS400ObjectActionFactoryImpl extends OS400AbstractActionFactory {
	/**
	 * Class that builds an AddOS400ObjectAction from an action node: library, object name,
	 * object-difference and replace options, then the source.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    private static final String BUILD_ID = "workspace/si/src/com/ibm/ac/si/ap/action/factory/impl/AddOS400ObjectActionFactoryImpl.java, si_ostp, si_121_10"; //$NON-NLS-1$

    /**
     * The logger
     */
    protected static final LogUtil log = LogUtil.getDefaultInstance( LogUtil.ACTION_LOGGER_ID );

    /**
     * This its the ID for the factory
     */
    public static final String ID = "addOS400Object";

	private static final String CLASSNAME = "AddOS400ObjectActionFactoryImpl";

    /**
     * The constructor
     */
    public AddOS400ObjectActionFactoryImpl() {
        super( ID );
    }

    /**
     * @see com.ibm.ac.si.ap.action.factory.ActionFactory#createAction(Node)
     */
    
    public Action createAction( Node actionNode ) throws ActionNotSupportedException, MissingDataException,
            									InvalidDataException {

        // Rejects a node not meant for this factory before any action object is created.
        validateFactoryCanHandleAction( actionNode );
		AddOS400ObjectAction OS400ObjectAction=null;
    
        OS400ObjectAction = new AddOS400ObjectAction();
        // Library and object name are both required. Either one missing throws
        // MissingDataException before the later steps run.
        populateLibrary(actionNode, OS400ObjectAction);
        populateObjName(actionNode, OS400ObjectAction);
        populateAlwObjDif(actionNode,OS400ObjectAction);
        populateReplaceOpt(actionNode,OS400ObjectAction);
        // The source step runs last, so a source error is reported only after the name fields were
        // read successfully.
        populateSource(actionNode, OS400ObjectAction);

        return OS400ObjectAction;

    }
    /**
     * This populates the library in the AddOS400ObjectAction
     * 
     * 
     * @param actionNode The action node
     * @param action the Action to populate
     * @throws MissingDataException
     * @throws InvalidDataException
     */
    private void populateLibrary( Node actionNode, AddOS400ObjectAction action ) throws MissingDataException,
                                                                    							InvalidDataException {

        String libName=null;
        Node libraryNameNode = findNodeByName( actionNode, "lib_name", true ); //$NON-NLS-1$

        if( libraryNameNode != null) {

            libName = getTextValueFromNode(libraryNameNode);
            action.setLibName(libName);
            return;
        }// end if
        else
            throw new MissingDataException( "library node missing", "lib_name" ); //$NON-NLS-1$ //$NON-NLS-2$

    }
    /**
     * This populates the object name in the AddOS400ObjectAction
     * 
     * 
     * @param actionNode The action node
     * @param action the Action to populate
     * @throws MissingDataException
     * @throws InvalidDataException
     */
    private void populateObjName( Node actionNode, AddOS400ObjectAction action ) throws MissingDataException,
    																				InvalidDataException {
    	
    	String object=null;
        Node objNameNodes = findNodeByName( actionNode, "obj_name", true ); //$NON-NLS-1$
        if( objNameNodes != null) {

            object = getTextValueFromNode(objNameNodes);
            action.setObjName(object);
            return;
        }// end if
        else
            throw new MissingDataException( "object node missing", "obj_name" ); //$NON-NLS-1$ //$NON-NLS-2$

    }
    
    /**
     * Nothing in createAction calls this, so the object type is never set by this factory.
     */
    private void populateObjType(Node actionNode, AddOS400ObjectAction action) throws MissingDataException, InvalidDataException {
    	
        String object=null;
        Node objTypeNodes = findNodeByName( actionNode, "obj_type", false ); //$NON-NLS-1$
        if( objTypeNodes != null) {

            object = getTextValueFromNode(objTypeNodes);
            action.setObjType(object);
            return;
        }// end if
        else
            throw new MissingDataException( "object node missing", "obj_type" ); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    /**
     * This populates the value to allow object difernce 
     * 
     * 
     * @param actionNode The action node
     * @param action the Action to populate
     * @throws MissingDataException
     * @throws InvalidDataException
     */
    private void populateAlwObjDif( Node actionNode, AddOS400ObjectAction action ) throws MissingDataException,
                                                                    							InvalidDataException {
		final String METHOD = "populateAlwObjDif(actionNode, Action)"; //$NON-NLS-1$
		
		String allowObjDiff=null;		
		// allow_obj_diff is optional and defaults to "*NONE", the same default as the library
		// factory.
		Node allowObjDiffNode = findNodeByName( actionNode, "allow_obj_diff", false ); //$NON-NLS-1$
		if ( allowObjDiffNode!=null ) {
			allowObjDiff = getTextValueFromNode(allowObjDiffNode);
			action.setAllowObjDiff(allowObjDiff);
		} else
			action.setAllowObjDiff("*NONE"); //$NON-NLS-1$

		log.traceExit(CLASSNAME, METHOD, allowObjDiff);

    }
    /**
     * This populates the value of replace option
     * 
     * 
     * @param actionNode The action node
     * @param action the Action to populate
     * @throws MissingDataException
     * @throws InvalidDataException
     */
    private void populateReplaceOpt( Node actionNode, AddOS400ObjectAction action ) throws MissingDataException,
                                                                    							InvalidDataException {
		final String METHOD = "populateReplaceOpt(actionNode, Action)"; //$NON-NLS-1$
		
		String replaceOpt=null;		
		// Unlike the library factory there is no default here. Without a replace_option node the
		// action's own value is left untouched, and null is traced.
		Node replaceOptNode = findNodeByName( actionNode, "replace_option", false ); //$NON-NLS-1$
		if (replaceOptNode!=null){
			replaceOpt = getTextValueFromNode(replaceOptNode);
			action.setReplaceOption(replaceOpt);
		}
		log.traceExit(CLASSNAME, METHOD, replaceOpt);
    }

    /**
     * This populates the sourc in the AddOS400ObjectAction
     * 
     * 
     * @param actionNode The action node
     * @param action the Action to populate
     * @throws MissingDataException
     * @throws InvalidDataException
     */
    private void populateSource( Node actionNode, AddOS400ObjectAction action ) throws MissingDataException,
    																				InvalidDataException {

		final String METHOD = "populateSource(actionNode, Action)"; //$NON-NLS-1$

		String savf="";
		String libname="";
		String volID;
		String optDevice;
		// The path and fileIdRef lookups below are never used afterwards. Only FROMSAVF and
		// FROMDEV decide the source.
		Node innerOS400SourceNode = findNodeByName( actionNode, "source", true ); //$NON-NLS-1$
		Node savfNode = findNodeByName( innerOS400SourceNode, "FROMSAVF",false); //$NON-NLS-1$
		Node devNode = findNodeByName( innerOS400SourceNode, "FROMDEV",false); //$NON-NLS-1$
		Node pathNode = findNodeByName( innerOS400SourceNode, "path",false); //$NON-NLS-1$
		Node fileIdRefNode = findNodeByName( innerOS400SourceNode, "fileIdRef", false); //$NON-NLS-1$
		
		// With neither FROMSAVF nor FROMDEV the source comes from createOS400File and the device
		// type becomes "path".
		if (savfNode==null && devNode==null) {
			SourceFile srcfile = createOS400File(actionNode);
			action.setOS400SourceFile(srcfile);
			action.setDevType("path"); //$NON-NLS-1$
		}		

		else{
			// FROMSAVF and FROMDEV are mutually exclusive. Having both throws, with "FROMSAVF" as
			// the reported key.
			if (savfNode!=null && devNode!=null) {
				throw new OSTPMissingDataException("AddOS400ObjectActionFactoryImpl", "populateSource(actionNode, Action)", null, "FROMSAVF"); //$NON-NLS-1$
			}
		
			if (savfNode!=null){
				action.setDevType("SAVF"); //$NON-NLS-1$
				Node savfName = findNodeByName( savfNode, "SAVF",true); //$NON-NLS-1$
				if (savfName==null)
					throw new MissingDataException( this, METHOD, null, "SAVF_node_missing" ); //$NON-NLS-1$
				savf= getTextValueFromNode(savfName);
				// When the save file node has no "library" attribute, the library defaults to
				// "*LIBL     ", which is padded to ten characters. Keep the padding if the value
				// is changed.
				libname = getStringValueForAttributeInNode(savfNode, "*LIBL     ", "library");  //$NON-NLS-1$ //$NON-NLS-2$
				log.traceEntry(CLASSNAME, METHOD, libname);
		    	action.setSavfName(savf);
		    	log.traceEntry(CLASSNAME, METHOD, savf);
		    	action.setSavfLibrary(libname);
			}
			if (devNode!=null){
				Node optNode = findNodeByName(devNode, "optical", true); //$NON-NLS-1$
				if (optNode==null)
					throw new MissingDataException( this, METHOD, null, "optical_node_missing" );				 //$NON-NLS-1$
				// vol_id is optional and left unset when absent. The optical device is set only
				// when a path node exists, and the path text becomes the optical file path.
				Node volIDNode = findNodeByName(devNode, "vol_id", false); //$NON-NLS-1$
				Node optPathNode = findNodeByName(devNode, "path", false); //$NON-NLS-1$
				String optName= getTextValueFromNode(optNode);
				if (volIDNode!=null){
					volID= getTextValueFromNode(volIDNode);
					action.setVolID(volID);}

				if (optPathNode!=null){
					optDevice= getTextValueFromNode(optPathNode);
					action.setOptDevice(optName);
					action.setOptPath(optDevice);
				}
				action.setDevType("optical"); //$NON-NLS-1$
			}
		}
		return;
    }

}
