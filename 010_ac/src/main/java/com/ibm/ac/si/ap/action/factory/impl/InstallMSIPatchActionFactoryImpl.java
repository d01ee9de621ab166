package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.InstallMSIPatchAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import org.w3c.dom.Node;

/**
 * This factory regenerates the InstallMSIPatchAction from a DD entry.
 * It extends AbstractMSIActionFactory, whose inherited helper methods
 * populate the MSI settings of the new Action object.
 */

public class InstallMSIPatchActionFactoryImpl extends AbstractMSIActionFactory {

    /**
     * Constructor
     */

    public InstallMSIPatchActionFactoryImpl()
    {
        // ID is the element name this factory accepts.
        super(ID);
        LOG.traceEntry( CLASSNAME, "InstallMSIPatchActionFactoryImpl()" );
        LOG.traceExit( CLASSNAME, "InstallMSIPatchActionFactoryImpl()" );
    }

    /**
     * This factory method creates an InstallMSIPatchAction object from the specified node in a DD.
     * 
     * @param currentNode
     * The node in the DOM document tree that represents the action (given in the
     * DD), from which an action object is to be created.
     * @return The action represented by the currentNode element.
     * @throws ActionNotSupportedException
     * @throws InvalidDataException
     * @throws MissingDataException
     */

    public Action createAction(Node currentNode)
        throws
        ActionNotSupportedException,
        InvalidDataException,
        MissingDataException
    {
        LOG.traceEntry(CLASSNAME, "createAction(Node)", currentNode);

        // Rejects a node this factory does not handle before anything is read.
        validateFactoryCanHandleAction(currentNode);

        final InstallMSIPatchAction action = new InstallMSIPatchAction();
        // install_patch is required; both the msp_file and the target image path are read from
        // this child, not from the action node.
        final Node installPatchNode = findNodeByName( currentNode, "install_patch", true );

        // The patch file must be set first; the optional settings below are read from the action
        // node itself.
        action.setMSIFile( createMSIFile( installPatchNode, "msp_file", action ) );
        
        /*
         * Set the product target image path.
         */
        
        populateTargetImagePath( action, installPatchNode );
        
        /*
         * MSIProperties -- Optional Element
         * <msi_properties>
         */
        
        populateMSIProperties( action, currentNode );
        
        /*
         * Additional Arguments -- Optional Element
         * <additional_arguments>
         */
        
        populateArguments( action, currentNode );
        
        /*
         * Set the reinstallMode.
         */
        
        populateReinstallMode( action, currentNode );
        
        /*
         * Set logging information -- Optional elements & attributes
         * <log_file> and <log_level>
         */
        
        populateLogSettings( action, currentNode );
        
        /*
         * Set the UILevel.
         */
        populateUILevel( action, currentNode );

        LOG.traceExit(CLASSNAME, "createAction(Node)", action);
        return action;
    }

	private final String CLASSNAME = this.getClass().getName();
    private static final String COPYRIGHT_NOTICE =
    	"(C)Copyright Example Corp. 2003, 2004";

	
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    public static final String ID = "installMSIPatch";
}
