package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.AIXPackageInstance;
import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.InstallAIXPackageAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;

/**
 * This factory configures the InstallAIXPackageAction from a parsed DD.
 */

public class InstallAIXPackageActionFactoryImpl
    extends AbstractActionFactory
{
    /**
     * Constructor
     */

    public InstallAIXPackageActionFactoryImpl()
    {
        // The ID passed here is the element name this factory claims;
        // validateFactoryCanHandleAction checks incoming nodes against it.
        super(ID);
        LOG.traceEntry(CLASSNAME, "InstallAIXPackageActionFactoryImpl()");
        LOG.traceExit(CLASSNAME, "InstallAIXPackageActionFactoryImpl()");
    }

    /**
     * This factory method creates an InstallAIXPackageAction from a DD.
     * 
     * @param currentNode
     * The current node in the DOM document tree that represents the DD
     * entry associated with this action.
     * @return Action The created action.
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

        // Must run before any attribute is read, so a node meant for another factory fails with
        // ActionNotSupportedException instead of being half parsed.
        validateFactoryCanHandleAction(currentNode);

        InstallAIXPackageAction action = new InstallAIXPackageAction();

        // Every boolean flag defaults to false when its attribute is absent, so a bare element
        // installs with all options off.
        action.setKeep_log(getBooleanValueForAttributeInNode(currentNode, false, "keep_log"));
        action.setOverride_files(getBooleanValueForAttributeInNode(currentNode, false, "override_files"));
        action.setInstall_root(getBooleanValueForAttributeInNode(currentNode, false, "install_root"));
        action.setInstall_share(getBooleanValueForAttributeInNode(currentNode, false, "install_share"));
        action.setInstall_usr(getBooleanValueForAttributeInNode(currentNode, false, "install_usr"));
        action.setInstall_requisites(getBooleanValueForAttributeInNode(currentNode, false, "install_requisites"));
        action.setIs_update(getBooleanValueForAttributeInNode(currentNode, false, "is_update"));
        action.setExpand_fs(getBooleanValueForAttributeInNode(currentNode, false, "expand_fs"));
        action.setLicense_acceptance(getBooleanValueForAttributeInNode(currentNode, false, "license_acceptance"));
        action.setBosboot(getBooleanValueForAttributeInNode(currentNode, false, "bosboot"));
        // A missing timeout_seconds attribute yields 0 rather than an error.
        action.setTimeoutSeconds(getIntValueForAttributeInNode(currentNode, 0, "timeout_seconds"));

        // The source element is required; a missing one raises MissingDataException before any
        // fileset is read.
        Node sourceFileNode = findNodeByName(currentNode, "source", true);

        action.setSourceFile(populateSourceFile(sourceFileNode));
        
        // Filesets are read last, so the scalar settings are already in place if a fileset turns
        // out to be malformed.
        setPackageInstances(currentNode, action);
        
        LOG.traceExit(CLASSNAME, "createAction(Node)");

        return action;
    }       


    //+----------------------------------------------------------------------+
    //| Private helper methods.                                              |
    //+----------------------------------------------------------------------+

    /**
     * This method loops through the 'fileset' elements and adds them
     * to the action.
     * @param currentNode The current DD element.
     * @param action the action that these definitions will be added to.
     * @throws InvalidDataException This exception is thrown when currentNode
     * does not contain the expected information.
     * @throws MissingDataException This exception is thrown when currentNode
     * does not contain a required element or attribute. 
     */

    private void setPackageInstances( Node currentNode, InstallAIXPackageAction action )
        throws
        MissingDataException,
        InvalidDataException

    {        
        LOG.traceEntry( CLASSNAME, "setPackageInstances(Node, InstallAIXPackageAction)", currentNode, action );
    
        // The false flag lets an element with no fileset children through, giving an action with
        // no package instances.
        List definitions = findNodesByName(currentNode, "fileset", false);
    
        Iterator it = definitions.iterator();
    
        while (it.hasNext())
        {
            // Instances are added in document order; the first fileset lacking name or level
            // aborts the whole action.
            this.addToAction( action, (Node) it.next() );
        }
    
        LOG.traceExit( CLASSNAME, "setPackageInstances(Node, InstallAIXPackageAction)" );
    }
    

    /**
     * This method reads the name and level of a 'fileset' element and
     * adds the resulting package instance to the action.
     * 
     * @param action The action to which the created package instance will be
     * added.
     * @param currentNode The 'fileset' element to read.
     * @throws MissingDataException This exception is thrown when currentNode
     * does not contain a required element or attribute. 
     * @throws InvalidDataException This exception is thrown when currentNode
     * does not contain the expected information.
     */

    private void addToAction( InstallAIXPackageAction action, Node currentNode )
        throws
        MissingDataException,
        InvalidDataException
    {
        LOG.traceEntry(CLASSNAME, "addToAction(InstallAIXPackageAction, Node)", action, currentNode);

        AIXPackageInstance instance = new AIXPackageInstance();
            
        // Set Name from the 'name' subelement of 'fileset'

        Node sysNode = findNodeByName( currentNode, "name", true );

        // Both name and level are required, so a fileset missing either one throws instead of
        // adding a partial instance.
        instance.setName( getTextValueFromNode( sysNode ) );

        // Set Level from the 'level' subelement of 'fileset'

        sysNode = findNodeByName( currentNode, "level", true );

        instance.setLevel( getTextValueFromNode( sysNode ) );

        action.addPackageInstance( instance );

        LOG.traceExit(CLASSNAME, "addToAction(InstallAIXPackageAction, Node)");
    }

    /**
     * Taken from getClass(), so a subclass instance traces under the subclass name.
     */
    private final String CLASSNAME = this.getClass().getName();
    private static final String COPYRIGHT_NOTICE =
    	"(C)Copyright Example Corp. 2003, 2004";

    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    public static final String ID = "installAIXPackage";
}
