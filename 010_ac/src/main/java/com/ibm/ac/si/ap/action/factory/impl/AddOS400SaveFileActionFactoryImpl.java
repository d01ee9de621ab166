package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.AddOS400SaveFileAction;
import com.ibm.ac.si.ap.action.SourceFile;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.util.LogUtil;

import org.w3c.dom.Node;

/**
 * Builds an AddOS400SaveFileAction from its XML element. The save file, library, delete attribute
 * and installCommands are required, the other command and message children are optional, and the
 * source file is read through the OS400 base factory.
 */
public class AddOS400SaveFileActionFactoryImpl extends OS400AbstractActionFactory
{
    /** Constant containing the Copyright Notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    /** Constant containing the action ID */
    public static final String ID = "addOS400SaveFile";

    /**
     * Creates a new instance of AddOS400SaveFileActionFactoryImpl
     */
    public AddOS400SaveFileActionFactoryImpl()
    {
        // Registers this factory under the tag "addOS400SaveFile", which
        // validateFactoryCanHandleAction checks incoming nodes against.
        super(ID);

        final String METHOD = "AddOS400SaveFileActionFactoryImpl()";
        log.traceEntry(CLASSNAME, METHOD);

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Creates an action from a DOM Node.
     *
     * @param actionNode the DOM node representing the action
     * @return the action created from the DOM node
     * @throws ActionNotSupportedException
     * @throws MissingDataException
     * @throws InvalidDataException
     */
    public Action createAction(Node actionNode) throws ActionNotSupportedException,
            MissingDataException, InvalidDataException
    {
        final String METHOD = "createAction(Node)";
        log.traceEntry(CLASSNAME, METHOD, actionNode);

        // Must run before any population so a node with a different tag fails with
        // ActionNotSupportedException rather than a misleading missing-data error.
        validateFactoryCanHandleAction(actionNode);
        //create an action (so we can use set attributes and then we will return it
        AddOS400SaveFileAction OS400SaveFileAction = null;
        OS400SaveFileAction = new AddOS400SaveFileAction();

        // Required parts are read first, so a node lacking save_file, library or installCommands
        // fails before any optional data or the source file is looked at. Each step throws on its
        // own, so a partly filled action is never returned.
        populateSaveFile(actionNode, OS400SaveFileAction);
        populateLibrary(actionNode, OS400SaveFileAction);
        populateInstallCommands(actionNode, OS400SaveFileAction);
        populateBackupCommands(actionNode, OS400SaveFileAction);
        populateUndoCommands(actionNode, OS400SaveFileAction);
        populateUninstallCommands(actionNode, OS400SaveFileAction);
        populateFailureMessages(actionNode, OS400SaveFileAction);
        // Runs last; any exception from createOS400File escapes after the other fields are set,
        // but the action is then discarded.
        populateSource(actionNode, OS400SaveFileAction);

        log.traceExit(CLASSNAME, METHOD, OS400SaveFileAction);
        return OS400SaveFileAction;
    }

    /**
     * populate the saveFile element
     *
     * @param actionNode the DOM Node to use.
     * @param action take action we need to set the SaveFile On
     * @throws MissingDataException if save_file node is missing.
     */
    private void populateSaveFile(Node actionNode, AddOS400SaveFileAction action)
            throws MissingDataException, InvalidDataException
    {
        final String METHOD = "populateSaveFile(Node, Action)";
        log.traceEntry(CLASSNAME, METHOD, action);
        String savefile = null;
        //get the save file node using find node
        Node saveFileNode = findNodeByName(actionNode, "save_file", true);
        // The third argument true is passed for required children; a null result still gets its
        // own MissingDataException naming the element, so the caller sees which tag was absent.
        if (saveFileNode != null)
        {
            savefile = getTextValueFromNode(saveFileNode);
            // The save file text becomes the target object name, not a source path; the source
            // comes from populateSource.
            action.setTargetObjectName(savefile);
        } else
        {
            throw new MissingDataException("SaveFile node missing",
                    "save_file");
        }

        log.traceExit(CLASSNAME, METHOD, savefile);
    }

    private void populateSource(Node actionNode, AddOS400SaveFileAction action)
            throws MissingDataException, InvalidDataException
    {
        final String METHOD = "populateSource(Node, Action)";
        log.traceEntry(CLASSNAME, METHOD, action);
        //get the source file
        SourceFile srcfile = createOS400File(actionNode);
        action.setOS400SourceFile(srcfile);
        // srcfile is dereferenced here, so this step relies on createOS400File returning a
        // non-null SourceFile or throwing.
        log.traceExit(CLASSNAME, METHOD, srcfile.getFile());
    }

    /**
     * populate the library element.
     *
     * @param actionNode the DOM Node to use.
     * @param action take action we need to set the library on.
     * @throws MissingDataException if library node or delete attribute is missing.
     */
    private void populateLibrary(Node actionNode, AddOS400SaveFileAction action)
            throws MissingDataException, InvalidDataException
    {
        final String METHOD = "populateLibrary(actionNode, Action)";
        log.traceEntry(CLASSNAME, METHOD, action);
        String library = "";
        Node libraryNode = findNodeByName(actionNode, "library", true);
        //Check that the library node exists if it does then get the text from it
        //if not then throw an exception
        if (libraryNode != null)
        {
            log.trace3(CLASSNAME, METHOD, "Library node retreived" + libraryNode);
            // Unlike the save file, the library text is read with the extra true flag to
            // getTextValueFromNode.
            library = getTextValueFromNode(libraryNode, true);
            action.setTargetObjectLibrary(library);
            log.trace3(CLASSNAME, METHOD, "Library retreived" + library);
            //Go get the delete attribute from the actionNode
            Boolean delete = getBooleanForAttributeInNode(actionNode,
                    "delete");
            log.trace3(CLASSNAME, METHOD, "Delete retreived " + delete);
            // A null Boolean means the attribute was absent; there is no default, so every action
            // must state whether to delete the save file when done.
            if (delete == null)
                throw new MissingDataException("Attribute missing",
                        "delete");
            action.setDeleteWhenDone(delete);
        } else
        {
            throw new MissingDataException("Library node missing",
                    "library");
        }
        log.traceExit(CLASSNAME, METHOD, library);
    }

    /**
     * Populate install Commands from a node in DOM object.
     *
     * @param actionNode the DOM Node to use.
     * @param action take action we need to set the install Commands on.
     * @throws MissingDataException if install command node is missing.
     */
    private void populateInstallCommands(Node actionNode, AddOS400SaveFileAction action)
            throws MissingDataException, InvalidDataException
    {
        final String METHOD = "populateInstallCommands(actionNode, Action)";
        log.traceEntry(CLASSNAME, METHOD, action);
        String installCommand = null;
        Node installCommandNode = findNodeByName(actionNode,
                "installCommands", true);
        //Check that the install command node exists.  If it does then get the text from it

        if (installCommandNode != null)
        {
            installCommand = getTextValueFromNode(installCommandNode);
            // The installCommands text is stored as the restore command; it is the only required
            // command element.
            action.setRestoreCmd(installCommand);
        } else
        {
            throw new MissingDataException("install Command Node missing",
                    "installCommand");
        }
        log.traceExit(CLASSNAME, METHOD, installCommand);
    }

    /**
     * Populate backup Commands from a node in DOM object.
     *
     * @param actionNode the DOM Node to use.
     * @param action take action we need to set the backup Commands on.
     */
    private void populateBackupCommands(Node actionNode, AddOS400SaveFileAction action)
            throws MissingDataException, InvalidDataException
    {
        final String METHOD = "populateBackupCommands(actionNode, Action)";
        log.traceEntry(CLASSNAME, METHOD, action);
        String backupCommand = "";
        // Optional child (false flag); when absent the setter is never called, so the action keeps
        // whatever backup command it starts with and the empty string is used only for the trace.
        Node backupCommandNode = findNodeByName(actionNode,
                "backupCommands", false);
        //Check that the backup command node exists.  If it does then get the text from it
        if (backupCommandNode != null)
        {
            backupCommand = getTextValueFromNode(backupCommandNode);
            action.setBackupCmd(backupCommand);
        }
        log.traceExit(CLASSNAME, METHOD, backupCommand);
    }

    /**
     * Populate undo commands from a node in DOM object.
     *
     * @param actionNode the DOM Node to use.
     * @param action take action we need to set the undo commands on.
     */
    private void populateUndoCommands(Node actionNode, AddOS400SaveFileAction action)
            throws MissingDataException, InvalidDataException
    {
        final String METHOD = "populateUndoCommands(actionNode, Action)";
        log.traceEntry(CLASSNAME, METHOD, action);
        String undoCommand = "";
        // Optional like backupCommands; the undo command is left unset when the element is
        // missing.
        Node undoCommandNode = findNodeByName(actionNode, "undoCommands",
                false);
        //Check that the undo Command node exists.  If it does then get the text from it
        if (undoCommandNode != null)
        {
            undoCommand = getTextValueFromNode(undoCommandNode);
            action.setUndoCmd(undoCommand);
        }
        log.traceExit(CLASSNAME, METHOD, undoCommand);
    }

    /**
     * Populate the uninstall Commands from a node in DOM object.
     *
     * @param actionNode the DOM Node to use.
     * @param action take action we need to set the uninstall Commands on.
     */
    private void populateUninstallCommands(Node actionNode, AddOS400SaveFileAction action)
            throws MissingDataException, InvalidDataException
    {
        final String METHOD = "populateUninstallCommands(actionNode, Action)";
        log.traceEntry(CLASSNAME, METHOD, action);
        String uninstallCmd = "";
        // Optional; with no uninstallCommands element the action keeps its initial uninstall
        // command.
        Node uninstallNode = findNodeByName(actionNode,
                "uninstallCommands", false);
        //Check that the uninstallNode node exists.  If it does then get the text from it
        if (uninstallNode != null)
        {
            uninstallCmd = getTextValueFromNode(uninstallNode);
            action.setUninstallCmd(uninstallCmd);
        }
        log.traceExit(CLASSNAME, METHOD, uninstallCmd);
    }

    /**
     * Populate failure messages from a node in DOM object.
     * @param actionNode the DOM Node to use.
     * @param action take action we need to set the failure messages on.
     */
    private void populateFailureMessages(Node actionNode, AddOS400SaveFileAction action)
            throws MissingDataException, InvalidDataException
    {
        final String METHOD = "populateFailureMessages(actionNode, Action)";
        log.traceEntry(CLASSNAME, METHOD, action);
        String failureMessages = "";
        // Optional; failure messages are passed through as one text value, with no splitting here.
        Node failureMessageNode = findNodeByName(actionNode,
                "failureMessages", false);
        //Check that the FailureMessages node exists.  If it does then get the text from it
        if (failureMessageNode != null)
        {
            failureMessages = getTextValueFromNode(failureMessageNode);
            action.setFailureMessages(failureMessages);
        }
        log.traceExit(CLASSNAME, METHOD, failureMessages);
    }

    //Util var
    protected final static LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

    /** Constant used throughout this class as the class identification value for logging */
    private final static String CLASSNAME = "AddOS400SaveFileActionFactoryImpl";
}
