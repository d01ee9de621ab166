package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.InstallInstallShieldPackageAction;
import com.ibm.ac.si.ap.action.InstallShieldInstallerType;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import org.w3c.dom.Node;

public class InstallInstallShieldPackageActionFactoryImpl
    extends AbstractActionFactory
{

    public InstallInstallShieldPackageActionFactoryImpl()
    {
        // ID is the element name this factory accepts.
        super(ID);
        LOG.traceEntry(CLASSNAME, "InstallInstallShieldPackageActionFactoryImpl()");
        LOG.traceExit(CLASSNAME, "InstallInstallShieldPackageActionFactoryImpl()");
    }


    /**
     * This factory method creates an Action
     * object from the specified node in a DD.
     *
     * @param currentNode
     * The node in the DOM document tree that represents the
     * action (given in the DD), from which an action object is
     * to be created.
     * @return The action represented by the
     * currentNode element.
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

        validateFactoryCanHandleAction(currentNode);

        InstallInstallShieldPackageAction action =
            new InstallInstallShieldPackageAction();

        // silent defaults to true when the attribute is absent.
        action.setSilent(
            getBooleanValueForAttributeInNode(
                currentNode,
                true,
                "silent"));

        Node logFileNode =
            findNodeByName(currentNode, "log_file", false);
        // log_file is optional; without it no log path is set on the action.
        if (logFileNode != null)
        {
            action.setLogFilePath(getTextValueFromNode(logFileNode));
        }

        // installer_type is mandatory and is checked before path, so a missing type is reported
        // first.
        populatePackageType(currentNode, action);

        // path is required; the response file and uninstall command below are optional.
        Node pathNode =
            findNodeByName(currentNode, "path", true);
        action.setPath(populateSourceFile(pathNode));

        Node installResponseFileNode =
            findNodeByName(
                currentNode,
                "install_response_file",
                false);
        if (installResponseFileNode != null)
        {
            action.setInstallResponseFile(
                populateSourceFile(installResponseFileNode));
        }

        Node uninstallCommandNode =
            findNodeByName(
                currentNode,
                "uninstall_command",
                false);
        if (uninstallCommandNode != null)
        {
            action.setUninstallCommand(populateCommandArray(uninstallCommandNode));
        }

        LOG.traceExit(CLASSNAME, "createAction(Node)", action);
        return action;
    }

    // +----------------------------------------------------------------------+
    // | Private helper methods. |
    // +----------------------------------------------------------------------+

    /**
     * This method populates package type.
     *
     * @param currentNode The current node we are working on.
     * @param action The action we are populating.
     * @throws MissingDataException This exception is thrown when
     * currentNode does not contain a required element or attribute.
     * @throws InvalidDataException
     */

    private void populatePackageType(
        Node currentNode,
        InstallInstallShieldPackageAction action)
        throws MissingDataException, InvalidDataException
    {
        // The trailing true makes installer_type required, so an absent attribute throws
        // MissingDataException rather than passing null to getInstallerType.
        String installShieldInstallerTypeString =
            getStringValueForAttributeInNode(
                currentNode,
                null,
                "installer_type",
                true);
        try {
        	action.setInstallerType(InstallShieldInstallerType.getInstallerType(
        		installShieldInstallerTypeString));
        } catch (IllegalArgumentException e) {
        	// An unknown installer type is turned into InvalidDataException so callers see only
        	// the factory's declared exceptions.
        	throw new InvalidDataException(this, "populatePackageType(Node)", e, "invalid_data",
        		new String[] { e.getLocalizedMessage() } );
        }
    }

    private final String CLASSNAME = this.getClass().getName();
    private static final String COPYRIGHT_NOTICE =
    	"(C)Copyright Example Corp. 2003, 2004";

    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    public static final String ID = "installInstallShieldPackage";
}
