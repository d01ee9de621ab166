/*
 * Builds an InstallISMPPackageAction from a DD element. createAction first checks that this
 * factory accepts the node, then creates an empty action and passes it to a chain of private
 * setters. Each setter reads one attribute or child element of the node and writes it onto the
 * same action. The ISMP package file and the uninstaller path are required, at least one of
 * java_launcher or native_launcher must be present, and the Java launcher path and additional
 * arguments are optional. The first helper that throws ends the build, so a partly filled action
 * is never returned.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.FileType;
import com.ibm.ac.si.ap.action.InstallISMPPackageAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import org.w3c.dom.Node;

/**
 * This factory regenerates the InstallISMPPackageAction from a DD
 * entry.
 */

public class InstallISMPPackageActionFactoryImpl
    extends AbstractActionFactory
{

    /**
     * Constructor
     */

    public InstallISMPPackageActionFactoryImpl()
    {
        super(ID);
        LOG.traceEntry(CLASSNAME, "InstallISMPPackageActionFactoryImpl()");
        LOG.traceExit(CLASSNAME, "InstallISMPPackageActionFactoryImpl()");
    }

    /**
     * This factory method creates an InstallISMPPackageAction
     * object from the specified node in a DD.
     * 
     * @param currentNode
     * The node in the DOM document tree that represents the
     * action (given in the DD), from which an action object is
     * to be created.
     * @return Action The action represented by the
     * currentNode element.
     * @throws ActionNotSupportedException
     * @throws InvalidDataException
     * @throws MissingDataException This exception is thrown when currentNode
     * does not contain a required element or attribute. 
     */

    public Action createAction(Node currentNode)
        throws
        ActionNotSupportedException,
        InvalidDataException, MissingDataException
    {
        LOG.traceEntry(CLASSNAME, "createAction(Node)", currentNode);

        // Runs before any action is created, so if it throws, nothing is built.
        validateFactoryCanHandleAction(currentNode);

        InstallISMPPackageAction action = new InstallISMPPackageAction();
        
        // Each setter below fills one part of the same action object in place, and an exception
        // from any of them propagates out of createAction, leaving the action unreturned.
        setAutomaticUninstall(currentNode, action);
        setTimeout(currentNode, action);
        setSilent(currentNode, action);
        setSourceFile(currentNode, action);
        setArguments(currentNode, action);
        setLauncherMode(currentNode, action);
        setUninstallerPath(currentNode, action);
        setJavaExecutablePath(currentNode, action);

        LOG.traceExit(CLASSNAME, "createAction(Node)", action);

        return action;
    }


    //+----------------------------------------------------------------------+
    //| Private helper methods.                                              |
    //+----------------------------------------------------------------------+

    private void setJavaExecutablePath(Node currentNode,
        InstallISMPPackageAction action) throws InvalidDataException,
        MissingDataException
    {
        LOG.traceEntry(CLASSNAME, "setJavaExecutablePath(Node, InstallISMPPackageAction)",
            currentNode, action);
        
        // Looked up with false and guarded by the null check below, so a DD without
        // java_launcher_path leaves the action's Java executable path untouched.
        Node node =
            findNodeByName(currentNode, "java_launcher_path", false);
        
        if (node != null)
        {
            String java_launcher_path = getTextValueFromNode(node); 
            action.setJavaExecutablePath(java_launcher_path);
        }
        
        LOG.traceExit(CLASSNAME, "setJavaExecutablePath(Node, InstallISMPPackageAction)");
    }

    private void setTimeout(Node currentNode, InstallISMPPackageAction action)
        throws InvalidDataException, MissingDataException
    {
        LOG.traceEntry(CLASSNAME, "setTimeout(Node, InstallISMPPackageAction)",
            currentNode, action);
        
        // timeout_seconds is read as an int with 0 passed as the default argument, so the action
        // always receives some timeout value.
        action.setTimeoutSeconds(getIntValueForAttributeInNode(currentNode, 0,
            "timeout_seconds"));
        
        LOG.traceExit(CLASSNAME, "setTimeout(Node, InstallISMPPackageAction)");
    }


    private void setAutomaticUninstall(Node currentNode,
        InstallISMPPackageAction action)
    {
        LOG.traceEntry(CLASSNAME, "setAutomaticUninstall(Node, InstallISMPPackageAction)", currentNode, action);
        
        // automatic_uninstall, like silent below, is read with true as the default argument,
        // whereas the numeric timeout passes 0.
        action.setAutomaticUninstall(getBooleanValueForAttributeInNode(
            currentNode, true, "automatic_uninstall"));
        
        LOG.traceExit(CLASSNAME, "setAutomaticUninstall(Node, InstallISMPPackageAction)");
    }

    private void setSilent(Node currentNode, InstallISMPPackageAction action)
    {
        LOG.traceEntry(CLASSNAME, "setSilent(Node, InstallISMPPackageAction)", currentNode, action);
        
        action.setSilent(getBooleanValueForAttributeInNode(currentNode, true,
            "silent"));
        
        LOG.traceExit(CLASSNAME, "setSilent(Node, InstallISMPPackageAction)");
    }

    private void setSourceFile(Node currentNode, InstallISMPPackageAction action)
        throws InvalidDataException, MissingDataException
    {
        LOG.traceEntry(CLASSNAME, "setSourceFile(Node, InstallISMPPackageAction)",
            currentNode, action);
        
        // ISMP_package_file is requested with true and used without a null check, so this element
        // must be present; populateSourceFile turns its node into the action's source file.
        Node sourceNode =
            findNodeByName(currentNode, "ISMP_package_file", true);
        
        action.setSourceFile(populateSourceFile(sourceNode));
        
        LOG.traceExit(CLASSNAME, "setSourceFile(Node, InstallISMPPackageAction)");
    }

    private void setArguments(Node currentNode, InstallISMPPackageAction action)
        throws MissingDataException, InvalidDataException
    {
        LOG.traceEntry(CLASSNAME, "setArguments(Node, InstallISMPPackageAction)", currentNode, action);
        
        // Requested with false, so the node can be null when additional_arguments is absent; it is
        // handed to populateArguments as is, and whatever that returns is added to the action.
        Node additionalArgumentsNode =
            findNodeByName(currentNode, "additional_arguments",
                false);
        
        action.addArguments(populateArguments(additionalArgumentsNode));
        
        LOG.traceExit(CLASSNAME, "setArguments(Node, InstallISMPPackageAction)");
    }

    private void setUninstallerPath(Node currentNode,
        InstallISMPPackageAction action) throws MissingDataException,
        InvalidDataException
    {
        LOG.traceEntry(CLASSNAME, "setUninstallerPath(Node, InstallISMPPackageAction)", currentNode, action);
        
        // Unlike java_launcher_path, uninstaller_path is requested with true and read without a
        // null check, so every ISMP entry must name an uninstaller path.
        Node node =
            findNodeByName(currentNode, "uninstaller_path", true);
        
        action.setUninstallerPath(getTextValueFromNode(node));
        
        LOG.traceExit(CLASSNAME, "setUninstallerPath(Node, InstallISMPPackageAction)");
    }

    private void setLauncherMode(Node currentNode,
        InstallISMPPackageAction action) throws MissingDataException, InvalidDataException
    {
        LOG.traceEntry(CLASSNAME, "setLauncherMode(Node, InstallISMPPackageAction)",
            currentNode, action);
        
        Node javaLauncherNode =
            findNodeByName(currentNode, "java_launcher", false);
        
        Node nativeLauncherNode =
            findNodeByName(currentNode, "native_launcher", false);

        // A node with neither launcher element is rejected with MissingDataException under the
        // message key missing_ismp_launch_mode.
        if (javaLauncherNode == null && nativeLauncherNode == null) {
            throw new MissingDataException(this,
                "setLauncherMode(Node, InstallISMPPackageAction)", null,
                "missing_ismp_launch_mode", null);
        }

        // When both elements are present the Java launcher wins. For example, a node with both
        // java_launcher and native_launcher children sets IsJavaLauncher to true, and the native
        // launcher's file_type is never read.
        if (javaLauncherNode != null)
        {
            setJavaLauncher(action, javaLauncherNode);
        }
        else
        {
            setNativeLauncher(action, nativeLauncherNode);
        }
        
        LOG.traceExit(CLASSNAME, "setLauncherMode(Node, InstallISMPPackageAction)");
    }
    

    /**
     * This method sets the argument values for the native
     * launcher options.
     * @param action
     * @param currentNode
     * @throws InvalidDataException
     * @throws MissingDataException 
     */

    private void setNativeLauncher(InstallISMPPackageAction action,
        Node currentNode) throws InvalidDataException, MissingDataException
    {
        LOG.traceEntry(CLASSNAME, "setNativeLauncher(InstallISMPPackageAction, Node)",
            action, currentNode);
        
        action.setIsJavaLauncher(false);
        // file_type is optional: null is passed as the default, and a null result skips the block,
        // so no native launcher file type is set.
        String fileTypeString =
            getStringValueForAttributeInNode(currentNode, null, "file_type");
        
        if (fileTypeString != null)
        {
            try {
				// FileType.getFileType turns the attribute text into a FileType. An
				// IllegalArgumentException from it becomes InvalidDataException with key
				// invalid_ismp_file_type and the rejected text as its argument. A
				// NullPointerException becomes InvalidDataException with key
				// null_pointer_exception and the exception's message.
				action.setNativeLauncherFileType(FileType.getFileType(fileTypeString));
			} catch (IllegalArgumentException e) {
				throw new InvalidDataException(this, 
					"setNativeLauncher(InstallISMPPackageAction, Node)", 
					e, "invalid_ismp_file_type", new String[] { fileTypeString });
			} catch (NullPointerException e) {
				throw new InvalidDataException(this, 
					"setNativeLauncher(InstallISMPPackageAction, Node)", 
					e, "null_pointer_exception", new String[] { e.getLocalizedMessage() });
			}
        }
        
        LOG.traceExit(CLASSNAME, "setNativeLauncher(InstallISMPPackageAction, Node)");
    }
    

    /**
     * This method sets the argument values for the java
     * launcher options.
     * @param action
     * @param currentNode
     * @throws InvalidDataException
     * @throws MissingDataException 
     */

    private void setJavaLauncher(InstallISMPPackageAction action,
        Node currentNode) throws InvalidDataException, MissingDataException
    {
        LOG.traceEntry(CLASSNAME, "setJavaLauncher(InstallISMPPackageAction, Node)",
            action, currentNode);
        
        // Only the launcher flag is set for the Java launcher; any Java executable path comes from
        // the separate java_launcher_path element read in setJavaExecutablePath.
        action.setIsJavaLauncher(true);
        
        LOG.traceExit(CLASSNAME, "setJavaLauncher(InstallISMPPackageAction, Node)");
    }
    
    
    /**
     * Static and taken from the class literal, so trace output always names this class, and the
     * value is ready before the constructor's first trace call.
     */
    private static final String CLASSNAME = InstallISMPPackageActionFactoryImpl.class.getName();
    private static final String COPYRIGHT_NOTICE =
    	"(C)Copyright Example Corp. 2003, 2004";

    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    /**
     * Identifier handed to the superclass constructor when the factory is created.
     */
    public static final String ID="installISMPPackage";

}
