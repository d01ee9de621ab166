package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.AddDirectoryAction;
import com.ibm.ac.si.ap.action.AddFileAction;
import com.ibm.ac.si.ap.action.OverwriteManager;
import com.ibm.ac.si.ap.action.SourceFile;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.file.PathElements;
import com.ibm.ac.si.ap.action.file.unix.UnixAttributes;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds an AddDirectoryAction tree in which nested directory and file elements become sub-actions
 * of their enclosing directory.
 */
public class AddDirectoryActionFactoryImpl extends AbstractActionFactory
{

	/**
	 * This is the copyright notice.
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	public static final String ID = "addDirectory";

	private static final String LOCATION = "location";

	private static final String CLASSNAME =
		"AddDirectoryActionFactoryImpl";

	/**
	 * Constructor for AddDirectoryActionFactory.
	 */
	public AddDirectoryActionFactoryImpl()
	{
		super(ID);
		final String METHOD = "AddDirectoryActionFactoryImpl()";
		LOG.traceEntry(CLASSNAME, METHOD);
		LOG.traceExit(CLASSNAME, METHOD);
	}
	/**
	 * Method to create a new Action object from the node passed to the 
	 * method
	 * @param action The Node from which the Action is to be created.
	 * @return An Action object
	 */
	public Action createAction(final Node action)
		throws ActionNotSupportedException, InvalidDataException, MissingDataException
	{
		final String METHOD = "createAction(Node)";
		LOG.traceEntry(CLASSNAME, METHOD, action);
		
		// The top-level directory has no parent, so its path elements are built from the node
		// alone.
		AddDirectoryAction parent = null;
		
		validateFactoryCanHandleAction(action);	    
	    Node directoryNode = findNodeByName(action, "directory", true);
		AddDirectoryAction actionToReturn = createAction(directoryNode, parent);
		// expandfs is read from the action element itself, not from the directory child, and
		// defaults to false.
		actionToReturn.setExpandfs(getBooleanValueForAttributeInNode(action, false, "expandfs"));

		LOG.traceExit(CLASSNAME, METHOD, actionToReturn);	    
		return actionToReturn;
	}

	/**
	 * Method to populate the source file that is contained in the
	 * specified Node and return it.
	 * @param node The Node containing the record to be retrieved
	 * @return a populated SourceFile object
	 */
	protected SourceFile populateSourceFile(final Node node)
		throws MissingDataException, InvalidDataException
	{
		// The base class fills in the common fields first; this override then adds the optional
		// format attribute, which defaults to an empty string.
		SourceFile result = super.populateSourceFile(node);

		final String METHOD = "populateSourceFile(Node)";
		LOG.traceEntry(CLASSNAME, METHOD, node);

		String format = getStringValueForAttributeInNode(node, "", "format", true);
		result.setFormat(format);			
				
		LOG.traceExit(CLASSNAME, METHOD, result);
		return result;		
	}
	
	/**
	 * Method to create an AddDirectoryAction object, and to populate
	 * it with data from the specified Node
	 * @param directoryNode The Node to use to create the Action from
	 * @param The parent AddDirectoryAction
	 * @return AddDirectoryAction
	 */
	private AddDirectoryAction createAction(final Node directoryNode, AddDirectoryAction parent)
		throws ActionNotSupportedException, MissingDataException, InvalidDataException
	{
		final String METHOD = "createAction(Node, AddDirectoryAction)";
		LOG.traceEntry(CLASSNAME, METHOD, directoryNode, parent);

		// source is optional for a directory, unlike for a file, where it is required.
		Node sourceNode = findNodeByName(directoryNode, "source", false);
		AddDirectoryAction actionToReturn = populateAction(sourceNode, directoryNode, parent);

		Node unixAttributesNode = findNodeByName(directoryNode, "unix_attributes", false);
		// Called even when unix_attributes is absent, so the null-node case is handled by
		// populateUnixAttributes.
		UnixAttributes attributes = populateUnixAttributes(unixAttributesNode);
		actionToReturn.setUnixAttributes(attributes);

		LOG.traceExit(CLASSNAME, METHOD, actionToReturn);	    
		return actionToReturn;
	}	

	/**
	 * Method to populate a AddDirectoryAction object. 
	 */
	private AddDirectoryAction populateAction(Node sourceNode, Node directoryNode, AddDirectoryAction parent)
		throws ActionNotSupportedException, MissingDataException, InvalidDataException
	{
		final String METHOD = "populateAction(Node, Node, AddDirectoryAction)";
		LOG.traceEntry(CLASSNAME, METHOD, new Object[] {sourceNode, directoryNode, parent});

		AddDirectoryAction dirAction =  new AddDirectoryAction();
		
		// Must specify either a source directory or a source file to retrieve the data from
		if (sourceNode != null)
		{
			populateSource(sourceNode, dirAction);
		}

		// Path elements are derived from the parent, so the parent must be fully constructed
		// before its children are built.
		PathElements pair = createPathElements(directoryNode, parent);
		dirAction.setPathElements(pair);

		OverwriteManager manager = getFileAndDirectoryOverwriteManager(directoryNode);
		if (parent != null && manager.isDefault())
			manager = parent.getResourceOverwriteManager();
		dirAction.setResourceOverwriteManager(manager);

		dirAction.setTemporary(getBooleanValueForAttributeInNode(directoryNode, false, "temporary"));		

		// Runs last, so each child can see this directory's overwrite manager when it inherits
		// settings.
		addSubActions(dirAction, directoryNode);
		
		LOG.traceExit(CLASSNAME, METHOD, dirAction);
		return dirAction;
	}
	
	private void populateSource(Node sourceNode, AddDirectoryAction dirAction)
		throws MissingDataException, InvalidDataException
	{
		final String METHOD = "populateAction(Node, AddDirectoryAction)";
		LOG.traceEntry(CLASSNAME, METHOD, sourceNode, dirAction);		

		Node sourceDirectoryNode = findNodeByName(sourceNode, "source_directory", false);
		Node sourceArchiveNode = findNodeByName(sourceNode, "source_archive", false);
						
		if (sourceDirectoryNode == null && sourceArchiveNode == null)
		{
			throw new MissingDataException(AddDirectoryActionFactoryImpl.class,
				"populateAction(Node, AddDirectoryAction)",
				null,
				"missing_data_no_tag",
				new String[] {sourceNode.getNodeName(), "Source must specify either directory or archive"});
		}

		if (sourceDirectoryNode != null)
		{
			dirAction.setSourceDirectory(getTextValueFromNode(sourceDirectoryNode));
		}
		else
		{
			dirAction.setSourceArchive(populateSourceFile(sourceArchiveNode));
		}
		
		LOG.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Method to add sub actions to the specified AddDirectoryAction
	 * @param dirAction The AddDirectoryAction object to add sub action objects to
	 * @param actionNode The Node to use to populate the sub actions from
	 */
	private void addSubActions(AddDirectoryAction dirAction, Node actionNode) throws ActionNotSupportedException, MissingDataException, InvalidDataException
	{
		final String METHOD = "addSubActions(AddDirectoryAction, Node)";
		LOG.traceEntry(CLASSNAME, METHOD, dirAction, actionNode);
		
		NodeList children = actionNode.getChildNodes();
		
		// Children are visited in document order; text nodes and other element names are skipped
		// by createAndAddSubAction.
		for (int i = 0; i < children.getLength(); i++)
		{
			Node node = children.item(i);
			createAndAddSubAction(dirAction, node);
		}

		LOG.traceExit(CLASSNAME, METHOD);		
	}

	/**
	 * Method which creates a specific sub-action from the specified node.
	 * Current supported types are "directory" and "file".
	 */
	private void createAndAddSubAction(AddDirectoryAction dirAction, Node node) throws ActionNotSupportedException, MissingDataException, InvalidDataException
	{
		final String METHOD = "createAndAddSubAction(AddDirectoryAction, Node)";
		LOG.traceEntry(CLASSNAME, METHOD, dirAction, node);
		
		if ("directory".equals(node.getNodeName()))
		{
			// Recurses with this directory as the parent, so nesting depth follows the document.
			AddDirectoryAction directory = createAction(node, dirAction);			
			// A child that states no overwrite policy of its own shares its parent's manager
			// instance.
			if (directory.getResourceOverwriteManager().isDefault()) // initialize local overwrite managers to the overwrite manager of the parent action
				directory.setResourceOverwriteManager(dirAction.getResourceOverwriteManager());
			dirAction.addAddDirectoryAction(directory);
		}
		else if ("file".equals(node.getNodeName()))
		{
			AddFileAction file = createFile(node, dirAction);
			if (file.getResourceOverwriteManager().isDefault()) // initialize local overwrite managers to the overwrite manager of the parent action
				file.setResourceOverwriteManager(dirAction.getResourceOverwriteManager());
			dirAction.addAddFileAction(file);
		}
		
		LOG.traceExit(CLASSNAME, METHOD);		
	}

	/**
	 * Method to create an AddFileAction object from the specified Node.
	 */
	private AddFileAction createFile(Node node, AddDirectoryAction parentDirectory) throws MissingDataException, InvalidDataException
	{
		final String METHOD = "createFile(Node, AddDirectoryAction)";
		LOG.traceEntry(CLASSNAME, METHOD, node, parentDirectory);

		// A new file factory is created for each file element; it receives this directory as the
		// parent.
		AddFileActionFactoryImpl factory = new AddFileActionFactoryImpl();
		AddFileAction actionToReturn = factory.createAction(node, parentDirectory);
		
		LOG.traceExit(CLASSNAME, METHOD, actionToReturn);
		return actionToReturn;
	}
	
}
