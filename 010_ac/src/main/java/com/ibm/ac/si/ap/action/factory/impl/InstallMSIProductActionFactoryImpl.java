/*
 * Builds an InstallMSIProductAction from a DD element. createAction validates the node, then fills
 * one action through a fixed series of steps. Attributes, the product choice and features are read
 * by this class, while logging, MSI properties, arguments, reinstall mode and UI level use helpers
 * inherited from AbstractMSIActionFactory. The product step takes either an install_product
 * element, giving an MSI source file and a target image path, or else a configure_product element
 * with its product code.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.InstallMSIProductAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.msi.MSIFeature;
import com.ibm.ac.si.ap.action.msi.MSIFeatureAction;

import java.util.ArrayList;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

/**
 * This factory regenerates the InstallMSIProductAction from a DD entry.
 * It extends AbstractMSIActionFactory, whose helper methods assist in
 * creating the new Action.
 */

public class InstallMSIProductActionFactoryImpl extends AbstractMSIActionFactory {

    /**
     * Constructor
     */
    public InstallMSIProductActionFactoryImpl()
    {
        super(ID);
        LOG.traceEntry( CLASSNAME, "InstallMSIProductActionFactoryImpl()" );
        LOG.traceExit( CLASSNAME, "InstallMSIProductActionFactoryImpl()" );
    }

    public Action createAction(Node currentNode)
        throws
        ActionNotSupportedException,
        InvalidDataException,
        MissingDataException
    {
        LOG.traceEntry(CLASSNAME, "createAction(Node)", currentNode);

        // Checked before the action is created, so if it throws, no action is built.
        validateFactoryCanHandleAction(currentNode);

        // Every populate step below writes into this one action in place, and the first step that
        // throws ends createAction without returning it.
        InstallMSIProductAction action = new InstallMSIProductAction();
        
        /*
         * Action Attributes -- Optional
         */

        populateAttributes( currentNode, action );
        
        /*
         * Product -- Either <install_product> or <configure_product>
         */
        
        populateProduct( currentNode, action );
        
        /*
         * Logging -- Optional Elements & Attributes
         * <log_file> & <log_level>
         */
        
        populateLogSettings( action, currentNode );
        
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
         * Features -- Optional Element
         * <features>
         */
        
        populateFeatures( action, currentNode );

        /*
         * Set the UILevel.
         */

        populateUILevel( action, currentNode );
        
        LOG.traceExit(CLASSNAME, "createAction(Node)", action);
        return action;
    }
    
    private void populateFeatures( InstallMSIProductAction action, Node currentNode )
        throws MissingDataException, InvalidDataException
    {
        LOG.traceEntry(CLASSNAME, "populateFeatures(InstallMSIProductAction, Node)", action, currentNode );
        // features is optional; without it, this method adds no feature entries to the action.
        final Node featuresNode = findNodeByName( currentNode, "features", false );
            
        if ( featuresNode == null )
        {
            LOG.traceExit(CLASSNAME, "populateFeatures(InstallMSIProductAction, Node)" );
            return;
        }
        
        // Once features is present, its feature children are requested with true, and each one
        // yields one MSIFeature in the order the returned list gives them.
        for ( Node featureNode : (ArrayList<Node>) findNodesByName( featuresNode, "feature", true ) )
        {
            // Default used when a feature has no action child. For example, a feature named Core
            // with no action becomes an MSIFeature of Core with INSTALL_LOCAL.
            MSIFeatureAction featureAction = MSIFeatureAction.INSTALL_LOCAL;
            // name is requested with true and read without a null check, so every feature must
            // carry a name.
            final String featureName = getTextValueFromNode( findNodeByName( featureNode, "name", true ) );
            
            final Node actionNode = findNodeByName( featureNode, "action", false );
            if ( actionNode != null )
            {
                final String actionText = getTextValueFromNode( actionNode );
                try
                {
                    // MSIFeatureAction.getAction maps the text. Text that it rejects with
                    // IllegalArgumentException is reported as InvalidDataException with key
                    // invalid_data and a message that includes the feature node.
                    featureAction = MSIFeatureAction.getAction( actionText );
                }
                catch ( IllegalArgumentException iae )
                {
                    throw new InvalidDataException( this.getClass(), "populateFeatures(InstallMSIProductAction, Node)",
                        iae, "invalid_data", new String[] { "Invalid action for feature: " + featureNode } );
                }
            }
            
            action.addFeature( new MSIFeature( featureName, featureAction ) );
        }
        LOG.traceExit(CLASSNAME, "populateFeatures(InstallMSIProductAction, Node)" );
    }
    
    private void populateProduct( Node currentNode, InstallMSIProductAction action )
        throws MissingDataException, InvalidDataException
    {
        LOG.traceEntry( CLASSNAME, "populateProduct(Node, InstallMSIProductAction)", currentNode, action );
        // install_product is optional and is checked first, so when both it and configure_product
        // are present, configure_product is never read.
        final Node installProductNode = findNodeByName( currentNode, "install_product", false );
        
        if ( installProductNode != null )
        {
            /**
             * Create the msi file to install
             */
            
            action.setInstallProductSourceFile( createMSIFile( installProductNode, "msi_file", action ) );
            
            /**
             * Get the product target image 
             */
            
            populateTargetImagePath( action, installProductNode );
        }
        else
        {
            /**
             * Get the product code if there is not an INSTALL_PRODUCT tag
             */
            
            final Node configureProductNode = findNodeByName( currentNode, "configure_product", true );
            // With no install_product, configure_product must be present. Its product_code
            // attribute is read with null as the default and true as the last argument, and it is
            // stored as the code of the product to configure.
            final String productCode =  getStringValueForAttributeInNode(
                configureProductNode,
                null,
                "product_code",
                true );
            
            action.setConfigureProductCode( productCode );
        }
        LOG.traceExit( CLASSNAME, "populateProduct(Node, InstallMSIProductAction)" );
        
    }
    
    private void populateAttributes( Node currentNode, InstallMSIProductAction action )
        throws InvalidDataException, DOMException
    {
        LOG.traceEntry( CLASSNAME, "populateAttributes(Node, InstallMSIProductAction)", currentNode, action );
        // The three attributes are read with 0, false and true as default arguments for
        // timeout_seconds, keep_log and all_users respectively.
        action.setTimeout( getIntValueForAttributeInNode( currentNode, 0,
            "timeout_seconds" ) );
        action.setKeepLog( getBooleanValueForAttributeInNode( currentNode,
            false, "keep_log" ) );

        action.setAllUsers( getBooleanValueForAttributeInNode(
            currentNode, true, "all_users" ) );
        LOG.traceExit( CLASSNAME, "populateAttributes(Node, InstallMSIProductAction)" );
    }
    
    /**
     * Instance field built from getClass, so a subclass instance would trace under the subclass's
     * own name.
     */
    private final String CLASSNAME = this.getClass().getName();
    private static final String COPYRIGHT_NOTICE =
    	"(C)Copyright Example Corp. 2003, 2004";

	
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    public static final String ID = "installMSIProduct";
}
