/*
 * Builds an AddUnixShortcutAction from a DOM description of a shortcut that holds one required
 * shortcut child with both a CDE part and a freedesktop part. createAction first checks that the
 * node belongs to this factory and reads the shortcut-level settings. It then calls
 * populateCDEInformation and populateFreeDesktopInformation in turn, and each of them writes its
 * fields into the same action object. Unknown terminal types, and desktop entries with no
 * recognised type, are reported as InvalidDataException.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.AddUnixShortcutAction;
import com.ibm.ac.si.ap.action.SourceFile;
import com.ibm.ac.si.ap.action.UnixShortcutType;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.service.unix.shortcut.CDETerminalType;
import com.ibm.ac.si.ap.action.service.unix.shortcut.DesktopEntryDefinition;

import org.w3c.dom.Node;

public class AddUnixShortcutActionFactoryImpl extends AbstractActionFactory
{

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Identifier handed to the base class constructor, naming the action type this factory
	 * handles.
	 */
	public static final String ID = "addUNIXShortcut";

	/**
	 * Constructor.
	 */
	public AddUnixShortcutActionFactoryImpl()
	{
		// The base class is initialised first, and the instance fields such as CLASSNAME are
		// assigned after this call returns, so they are already set when the trace calls below
		// run.
		super(ID);

		LOG.traceEntry(CLASSNAME, "AddUnixShortcutActionFactoryImpl()");

		LOG.traceExit(CLASSNAME, "AddUnixShortcutActionFactoryImpl()");
	}

	/**
	 * Create the Action described by the Node.
	 * 
	 * @param actionNode
	 *            the DOM node which describes the Action. Not null.
	 * @return the instance of the Action.
	 * @throws ActionNotSupportedException
	 *             problem with the Node that describes the Action. The node is
	 *             not for the proper type of Action.
	 * @throws MissingDataException
	 *             problem with the Node that describes the Action. Some
	 *             subordinate data that is required to create the Action was
	 *             not found.
	 * @throws InvalidDataException
	 *             problem with the Node that describes the Action. Some data in
	 *             one of the subordinate data items is not valid.
	 * 
	 */
	public Action createAction(Node actionNode)
			throws ActionNotSupportedException, InvalidDataException,
			MissingDataException
	{
		LOG.traceEntry(CLASSNAME, "createAction(Node)", actionNode);

		// Runs before anything is built, so a node meant for another factory is rejected with
		// ActionNotSupportedException instead of being partly parsed.
		validateFactoryCanHandleAction(actionNode);
		
		AddUnixShortcutAction action = new AddUnixShortcutAction();
		
		Node shortcutNode = findNodeByName(actionNode, "shortcut", true);
		
		// removeIfModified defaults to false when the attribute is absent.
		action.setRemoveIfModified(getBooleanValueForAttributeInNode(shortcutNode, false, "removeIfModified"));
		
		action.setOverwriteManager(getRegistryOverwriteManager(shortcutNode));
		
		// CDE data is read before freedesktop data, and both require their own sections, so a
		// shortcut lacking either one fails and no action is returned.
		populateCDEInformation(action, shortcutNode);
		
		populateFreeDesktopInformation(action, shortcutNode); 

		LOG.traceExit(CLASSNAME, "createAction(Node)", action);
		return action;
	}

	/**
	 * @param action
	 * @param shortcutNode
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateFreeDesktopInformation(AddUnixShortcutAction action,
			Node shortcutNode) throws MissingDataException, InvalidDataException
	{
		LOG.traceEntry(CLASSNAME, "populateFreeDesktopInformation(AddUnixShortcutAction, Node)", action, shortcutNode);
		
		Node freedesktopNode = findNodeByName(shortcutNode, "freedesktop", true);
		
		action.setFileName(getStringValueForAttributeInNode(freedesktopNode, "", "fileName", true));
		
		// This lookup and the next one pass false and are null-tested, so a freedesktop section
		// may carry a source desktop file, an inline desktop entry, both or neither.
		Node freeDesktopSourceFileNode = findNodeByName(freedesktopNode, "desktop_entry_file", false);

		if (freeDesktopSourceFileNode != null) {
			setFreeDesktopSourceFile(action, freeDesktopSourceFileNode);
		}
		
		Node fdDisktopEntryNode = findNodeByName(freedesktopNode, "desktop_entry", false);
		
		if (fdDisktopEntryNode != null) {
			setDesktopEntry(action, fdDisktopEntryNode);
		}

		LOG.traceExit(CLASSNAME, "populateFreeDesktopInformation(AddUnixShortcutAction, Node)");
	}

	/**
	 * @param action
	 * @param fdDisktopEntryNode
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void setDesktopEntry(AddUnixShortcutAction action,
			Node fdDisktopEntryNode) throws MissingDataException, InvalidDataException
	{
		LOG.traceEntry(CLASSNAME, "setDesktopEntry(AddUnixShortcutAction, Node)", action, fdDisktopEntryNode);
		
		DesktopEntryDefinition def = new DesktopEntryDefinition();
	
		/*
		 * set desktop entry information that is common to all types of desktop entries.
		 */
		String name = getStringValueForAttributeInNode(fdDisktopEntryNode, "", "Name", true);
		// Name is the only common key looked up with the true flag; the others pass an empty
		// default and false.
		String genericName = getStringValueForAttributeInNode(fdDisktopEntryNode, "", "GenericName", false);
		String icon = getStringValueForAttributeInNode(fdDisktopEntryNode, "", "Icon", false);
		String onlyShowIn = getStringValueForAttributeInNode(fdDisktopEntryNode, "", "OnlyShowIn", false);
		String notShowIn = getStringValueForAttributeInNode(fdDisktopEntryNode, "", "NotShowIn", false);
				

		def.setName(name);
		def.setGenericName(genericName);
		def.setIcon(icon);
		def.setOnlyShowIn(onlyShowIn);
		def.setNotShowIn(notShowIn);
		
		// All three type children are fetched, but the if chain below picks one by a fixed
		// priority: Application, then Link, then Directory. For example, an entry with both Link
		// and Directory children becomes a LINK, and the Directory child is ignored.
		Node applicationNode = findNodeByName(fdDisktopEntryNode, "Application", false);  
		Node directoryNode = findNodeByName(fdDisktopEntryNode, "Directory", false);
		Node linkNode = findNodeByName(fdDisktopEntryNode, "Link", false);
		
		if (applicationNode != null)
		{
			def.setType(UnixShortcutType.APPLICATION);
			// set application desktop entry
			String filePattern = getStringValueForAttributeInNode(applicationNode, "", "FilePattern", false);
			String exec = getStringValueForAttributeInNode(applicationNode, "", "Exec", false);
			String path = getStringValueForAttributeInNode(applicationNode, "", "Path", false);
			String terminal = getStringValueForAttributeInNode(applicationNode, "", "Terminal", false);
			String categories = getStringValueForAttributeInNode(applicationNode, "", "Categories", false);
			
			def.setFilePattern(filePattern);
			def.setExec(exec);
			def.setPath(path);
			def.setTerminal(terminal);
			def.setCategories(categories);
		} 
		else if (linkNode != null)
		{
			def.setType(UnixShortcutType.LINK);
			
			// In this branch URL is looked up with the true flag, unlike the optional keys of the
			// Application branch.
			String url = getStringValueForAttributeInNode(linkNode, "", "URL", true);
			def.setURL(url);
		}
		else if (directoryNode != null)
		{
			def.setType(UnixShortcutType.DIRECTORY);
		} 
		else 
		{
			// Reached when none of the three type children exists; the setter below is never
			// called, so the action gets no desktop entry definition.
			throw new InvalidDataException(getClass(),
					"setDesktopEntry(AddUnixShortcutAction, Node)", null, "invalid_data", 
					new String[] { "Shortcut must be of type Application, Link, or Directory"});
		}
		
		action.setDesktopEntryDefinition(def);
		
		LOG.traceExit(CLASSNAME, "setDesktopEntry(AddUnixShortcutAction, Node)");
	}

	/**
	 * @param action
	 * @param freeDesktopSourceFileNode
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void setFreeDesktopSourceFile(AddUnixShortcutAction action, Node freeDesktopSourceFileNode) throws MissingDataException, InvalidDataException
	{
		LOG.traceEntry(CLASSNAME, "setFreeDesktopSourceFile(AddUnixShortcutAction, Node)", action, freeDesktopSourceFileNode);
		
		// populateSourceFile is inherited from the base class, and its result is stored as the
		// action's freedesktop file.
		SourceFile file = populateSourceFile(freeDesktopSourceFileNode);
		
		action.setFreeDesktopFile(file);
		
		LOG.traceExit(CLASSNAME, "setFreeDesktopSourceFile(AddUnixShortcutAction, Node)");
	}
	
	private void populateCDEInformation(AddUnixShortcutAction action,
			Node shortcutNode) throws MissingDataException, InvalidDataException
	{
		LOG.traceEntry(CLASSNAME, "setFreeDesktopSourceFile(AddUnixShortcutAction, Node)", action, shortcutNode);
		Node cdeNode = findNodeByName(shortcutNode, "cde", true);
		
		// get name
		String cdeName = getStringValueForAttributeInNode(cdeNode, "", "Name", true);
		
		// and term type if specified, make it TERMINAL if not
		String typeValue = getStringValueForAttributeInNode(cdeNode, "TERMINAL", "CDE_term_type", false);
		
		// now get the executable
		Node executableNode = findNodeByName(cdeNode, "executable", true);
		// executable must hold both a location and a name child, and their text content, not
		// attributes, supplies the values.
		Node loctionNode = findNodeByName(executableNode, "location", true);
		Node execNameNode = findNodeByName(executableNode, "name", true);
		
		String location = getTextValueFromNode(loctionNode);
		String execName = getTextValueFromNode(execNameNode);
		
		action.setCdeExecutableLocation(location);
		action.setCdeExecutableName(execName);
		action.setCdeName(cdeName);
		
		// getType signals an unknown value with IllegalArgumentException, which is rethrown as
		// InvalidDataException carrying the original message so callers only see the factory's
		// declared exceptions. The setters above have already run by then, but the action is never
		// returned.
		try
		{
			action.setCdeTermType(CDETerminalType.getType(typeValue));
		} catch (IllegalArgumentException e) {
			throw new InvalidDataException(this, 
					"setFreeDesktopSourceFile(AddUnixShortcutAction, Node)", e, "invalid_data", 
					new String[] {e.getLocalizedMessage()});
		}
		
		LOG.traceExit(CLASSNAME, "setFreeDesktopSourceFile(AddUnixShortcutAction, Node)");
	}

	/**
	 * Computed per instance through getClass, so a subclass would trace under its own class name.
	 */
	private final String CLASSNAME = this.getClass().getName();
}
