/*
 * Builds a remove-save-file action from a DOM element. After createAction validates the element,
 * it fills a new RemoveOS400SaveFileAction in this order: the save file name as target object, the
 * target library plus the delete attribute, the install commands as restore command, the optional
 * backup, undo and failure-message texts, and last the source file from the inherited
 * createOS400File. save_file, library, delete and installCommands are mandatory and raise
 * MissingDataException when absent. Missing optional parts simply leave their setters uncalled.
 * Every trace call goes through the static log field declared at the end of the class.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.RemoveOS400SaveFileAction;
import com.ibm.ac.si.ap.action.SourceFile;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.util.LogUtil;

import org.w3c.dom.Node;

public class RemoveOS400SaveFileActionFactoryImpl extends OS400AbstractActionFactory
{
	/**
	 * Action type identifier, given to the superclass constructor.
	 */
	public static final String ID = "removeOS400SaveFile";
	public RemoveOS400SaveFileActionFactoryImpl()
	{
		super (ID);
		final String METHOD = "RemoveOS400SaveFileActionFactoryImpl()";
		log.traceEntry(CLASSNAME, METHOD);
		log.traceExit(CLASSNAME, METHOD);
	}
	public Action createAction(Node actionNode)throws ActionNotSupportedException,MissingDataException,InvalidDataException
	{
		final String METHOD= "createAction(Node)";
		log.traceEntry(CLASSNAME, METHOD, actionNode);
		// Checked before the action exists, so no population runs for an element this factory
		// rejects.
		validateFactoryCanHandleAction(actionNode);
		RemoveOS400SaveFileAction OS400SaveFileAction = null;
		OS400SaveFileAction = new RemoveOS400SaveFileAction();
		// The required fields are read first and the source file last, so every element-based
		// check has passed before createOS400File runs.
		populateSaveFile(actionNode, OS400SaveFileAction);
		populateLibrary(actionNode, OS400SaveFileAction);
		populateInstallCommands(actionNode, OS400SaveFileAction);
		populateBackupCommands(actionNode, OS400SaveFileAction);
		populateUndoCommands(actionNode, OS400SaveFileAction);
		populateFailureMessages(actionNode, OS400SaveFileAction);
		populateSource(actionNode, OS400SaveFileAction);
		log.traceExit(CLASSNAME, METHOD, OS400SaveFileAction);
		return (Action)OS400SaveFileAction;
	}
	/**
	 * The save_file text becomes the action's target object name. The element is required.
	 */
	private void populateSaveFile(Node actionNode, RemoveOS400SaveFileAction action) throws MissingDataException,InvalidDataException
	{
		final String METHOD = "populateSaveFile(Node, Action)";
		log.traceEntry(CLASSNAME,METHOD,action);
		String savefile = null;
		Node saveFileNode = findNodeByName(actionNode, "save_file", true);
		if(saveFileNode!=null)
		{
			savefile = getTextValueFromNode(saveFileNode);
			action.setTargetObjectName(savefile);
			log.traceExit(CLASSNAME,METHOD,savefile);
		}
		else
			throw new MissingDataException("SaveFile node missing","save_file");
	}
	/**
	 * Hands the same action element to the inherited createOS400File to build the SourceFile, then
	 * stores the result as the action's source.
	 */
	private void populateSource(Node actionNode, RemoveOS400SaveFileAction action) throws MissingDataException,InvalidDataException
	{
		final String METHOD = "populateSource(Node, Action)";
		log.traceEntry(CLASSNAME,METHOD,action);
		SourceFile srcfile = createOS400File(actionNode);
		action.setOS400SourceFile(srcfile);
		log.traceExit(CLASSNAME,METHOD,srcfile.getFile());
	}
	/**
	 * Requires both a library element and a delete attribute on the action element. The
	 * empty-string start value of library is seen only if tracing runs before it is overwritten.
	 */
	private void populateLibrary(Node actionNode, RemoveOS400SaveFileAction action) throws MissingDataException,InvalidDataException
	{
		final String METHOD = "populateLibrary(actionNode, Action)";
		log.traceEntry(CLASSNAME,METHOD,action);
		String library = "";
		Node libraryNode = findNodeByName(actionNode, "library", true);
		if(libraryNode !=null)
		{
			log.trace3(CLASSNAME, METHOD, "Library node retreived" + libraryNode);
			// Uses the two-argument overload of getTextValueFromNode, unlike the other fields in
			// this class.
			library = getTextValueFromNode(libraryNode,true);
			action.setTargetObjectLibrary(library);
			log.trace3(CLASSNAME, METHOD, "Library retreived" + library);
			// The result is a Boolean object, so null signals that the delete attribute is absent
			// and stops creation. Otherwise the value goes to setDeleteWhenDone.
			Boolean delete = getBooleanForAttributeInNode(actionNode,"delete");
			log.trace3(CLASSNAME, METHOD, "Delete retreived " + delete);
			if(delete == null)
				throw new MissingDataException("Attribute missing","delete");
			action.setDeleteWhenDone(delete);
			log.traceExit(CLASSNAME,METHOD,library);
		}
		else
			throw new MissingDataException("Library node missing","library");
		
	}
	/**
	 * The installCommands text is stored as the restore command, and this element is required.
	 */
	private void populateInstallCommands(Node actionNode, RemoveOS400SaveFileAction action) throws MissingDataException,InvalidDataException
	{
		final String METHOD = "populateInstallCommands(actionNode, Action)";
		log.traceEntry(CLASSNAME,METHOD,action);
		String installCommand = null;
		Node installCommandNode = findNodeByName(actionNode, "installCommands", true);
		if(installCommandNode!= null)
		{
			installCommand = getTextValueFromNode(installCommandNode);
			action.setRestoreCmd(installCommand);
			log.traceExit(CLASSNAME,METHOD,installCommand);
		}
		else
			throw new MissingDataException("install Command Node missing" , "installCommand");
	}
	
	/**
	 * Optional: with no backupCommands element, setBackupCmd is never called and the exit trace
	 * shows the empty-string default.
	 */
	private void populateBackupCommands(Node actionNode, RemoveOS400SaveFileAction action) throws MissingDataException,InvalidDataException
	{
		final String METHOD = "populateBackupCommands(actionNode, Action)";
		log.traceEntry(CLASSNAME,METHOD,action);
		String backupCommand = "";
		Node backupCommandNode = findNodeByName(actionNode, "backupCommands", false);
		if(backupCommandNode!= null)
		{
			backupCommand = getTextValueFromNode(backupCommandNode);
			action.setBackupCmd(backupCommand);
		}
		log.traceExit(CLASSNAME,METHOD,backupCommand);
	}
	/**
	 * Same optional handling as the backup commands, applied to undoCommands and setUndoCmd.
	 */
	private void populateUndoCommands(Node actionNode, RemoveOS400SaveFileAction action) throws MissingDataException,InvalidDataException
	{
		final String METHOD = "populateUndoCommands(actionNode, Action)";
		log.traceEntry(CLASSNAME,METHOD,action);
		String undoCommand = "";
		Node undoCommandNode = findNodeByName(actionNode, "undoCommands", false);
		if(undoCommandNode!= null)
		{
			undoCommand = getTextValueFromNode(undoCommandNode);
			action.setUndoCmd(undoCommand);
		}
		log.traceExit(CLASSNAME,METHOD,undoCommand);
	}
	/**
	 * Same optional handling again, for the failureMessages element and setFailureMessages.
	 */
	private void populateFailureMessages(Node actionNode, RemoveOS400SaveFileAction action) throws MissingDataException,InvalidDataException
	{
		final String METHOD = "populateFailureMessages(actionNode, Action)";
		log.traceEntry(CLASSNAME,METHOD,action);
		String failureMessages = "";
		Node failureMessageNode = findNodeByName(actionNode, "failureMessages", false);
		if(failureMessageNode!= null)
		{
			failureMessages = getTextValueFromNode(failureMessageNode);
			action.setFailureMessages(failureMessages);
		}
		log.traceExit(CLASSNAME,METHOD,failureMessages);
	}
	/**
	 * Static logger taken from the LogUtil default instance for the action logger ID. Because it
	 * is declared in this class, the name log in the constructor and in every method here refers
	 * to this field.
	 */
	protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
	private static final String CLASSNAME = "RemoveOS400SaveFileActionFactoryImpl";
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
}
