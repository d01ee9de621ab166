package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.AddWinRegistryKeyAction;
import com.ibm.ac.si.ap.action.AddWinRegistryValueAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Factory implementation to create an AddWinRegistryKeyAction object
 * 
 */
public class AddWinRegistryKeyActionFactoryImpl extends AbstractActionFactory {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * Identifier passed to the base factory; validateFactoryCanHandleAction checks incoming action
     * nodes against it.
     */
    public static final String ID = "addWinRegistryKey";

    /**
     * AddWinRegistryKeyActionFactoryImpl constructor
     */
    public AddWinRegistryKeyActionFactoryImpl() {
        super(ID);
        LOG.traceEntry(CLASSNAME, "AddWinRegistryKeyActionFactoryImpl()");
        LOG.traceExit(CLASSNAME, "AddWinRegistryKeyActionFactoryImpl()");
    }

    /**
     * Returns a AddWinRegistryKeyAction object built from a Node object
     * 
     * @param actionNode
     *            A Node object containing a &lt;key&gt; element.
     * @return A AddWinRegistryKeyAction object
     * @throws InvalidDataException
     *             If the data in the Node object are invalid.
     * @throws ActionNotSupportedException
     *             If the Node cannot be handle by the class.
     * @throws MissingDataException
     *             If some mandatory fields are missing from the Node object.
     */
    public Action createAction(Node actionNode)
                    throws ActionNotSupportedException, InvalidDataException,
                    MissingDataException {
        LOG.traceEntry(CLASSNAME, "createAction(Node)", actionNode);
        // Validation runs before any child lookup, so a node meant for another factory is rejected
        // before a missing <key> can be reported.
        validateFactoryCanHandleAction(actionNode);
        // The <key> element is mandatory; the top-level key has no parent, so its registry path is
        // built from its own node alone.
        Node keyNode = findNodeByName(actionNode, "key", true);
        AddWinRegistryKeyAction addAction = createAction(keyNode, null);
        LOG.traceExit(CLASSNAME, "createAction(Node)", addAction);
        return addAction;
    }

    /**
     * Returns an AddWinRegistryKeyAction for which the Node object is the
     * &lt;key&gt; element.
     * 
     * @param keyNode
     *            Node object representing a &lt;key&gt; element
     * @param parent
     *            AddWinRegistryKeyAction parent of the AddWinRegistryKeyActon
     *            to be created
     * @return AddWinRegistryKeyAction object created according to the data in
     *         the Node and its parent
     * @throws MissingDataException
     * @throws InvalidDataException
     */
    private AddWinRegistryKeyAction createAction(Node keyNode,
                    AddWinRegistryKeyAction parent)
                    throws InvalidDataException, MissingDataException {
        LOG.traceEntry(CLASSNAME, "createAction(Node, AddWinRegistryKeyAction)",
                        keyNode, parent);
        // Shared by the top-level key and every nested <key>, so nested keys get the same
        // attribute handling as the root.
        AddWinRegistryKeyAction action = populateAction(keyNode, parent);
        LOG.traceExit(CLASSNAME, "createAction(Node, AddWinRegistryKeyAction)",
                        action);
        return action;
    }

    /**
     * Populates an AddWinRegistryKeyAction from the &lt;key&gt; element
     * represented as a Node.
     * 
     * @param keyNode
     *            Node object representing a &lt;key&gt; element
     * @param parent
     *            AddWinRegistryKeyAction parent of the AddWinRegistryKeyActon
     *            to be created
     * @return A non null AddWinRegistryKeyAction object
     * @throws InvalidDataException
     *             If the data in the Node object are invalid.
     * @throws MissingDataException
     *             If some mandatory fields are missing from the Node object.
     */
    public AddWinRegistryKeyAction populateAction(Node keyNode,
                    AddWinRegistryKeyAction parent)
                    throws InvalidDataException, MissingDataException {
        LOG.traceEntry(CLASSNAME, "populateAction(Node, AddWinRegistryKeyAction)", keyNode, parent);
        AddWinRegistryKeyAction action = new AddWinRegistryKeyAction();
        //registryPath
        action.setRegistryPathElements(createRegistryPathElements(keyNode, parent));
        //override permissions flag
        boolean override = getBooleanValueForAttributeInNode(keyNode,
                        false, "override_permissions");
        //add temporary flag
        boolean temporary = getBooleanValueForAttributeInNode(keyNode,
                        false, "temporary");
        // add class
        String keyClass = getStringValueForAttributeInNode(keyNode,
                "", "keyClass");
        
        //populate action
        action.setOverridePermissions(override);
        action.setTemporary(temporary);
        action.setOverwriteManager(getRegistryOverwriteManager(keyNode));
        action.setKeyClass(keyClass);
        
        // Children are added last, after this action's path is set, because each child derives its
        // path from this action.
        addSubActions(action, keyNode);
        LOG.traceExit(CLASSNAME, "populateAction(Node, AddWinRegistryKeyAction)", action);
        return action;
    }

    /**
     * Iterates over all the child nodes of the keyNode and adds to the
     * AddWinRegistryKeyAction the child values and keys represented as
     * AddWinRegistryKeyAction and AddWinRegistryValueAction objects.
     * 
     * @param action
     *            AddWinRegistryKeyAction object to which sub actions will be
     *            added
     * @param keyNode
     *            A Node representing an &lt;key&gt; element.
     * @throws InvalidDataException
     * @throws MissingDataException
     */
    private void addSubActions(AddWinRegistryKeyAction action, Node keyNode)
                    throws InvalidDataException, MissingDataException {
        LOG.traceEntry(CLASSNAME, "addSubActions(AddWinRegistryKeyAction, Node)", action, keyNode);
        NodeList children = keyNode.getChildNodes();
		// Every child node is visited in document order, including text and comment nodes;
		// createAndAddSubAction ignores anything that is not <key> or <value>.
		for(int i = 0; i < children.getLength(); i++) {
            Node currentChild = children.item(i);
            createAndAddSubAction(action, currentChild);
        }
        LOG.traceExit(CLASSNAME, "addSubActions(AddWinRegistryKeyAction, Node)");
    }

    /**
     * @param action
     *            action to which this node should be added
     * @param currentChild
     *            Node to be added as sub action to the action (if it represents
     *            a value or registry key). Other nodes are ignored.
     * @throws InvalidDataException
     * @throws MissingDataException
     */
    private void createAndAddSubAction(AddWinRegistryKeyAction action,
                    Node currentChild)
                    throws InvalidDataException, MissingDataException {
        LOG.traceEntry(CLASSNAME, "createAndAddSubAction(AddWinRegistryKeyAction, Node)", action, currentChild);
        
        // Recursion happens here: a nested <key> becomes a child key action with this action as
        // its parent, so nesting depth in the document maps directly to recursion depth.
        if ("key".equals(currentChild.getNodeName())) {
            AddWinRegistryKeyAction subAction = createAction(currentChild, action);
            action.addAddWinRegistryKeyAction(subAction);
        } else if ("value".equals(currentChild.getNodeName())) {
            AddWinRegistryValueAction subAction = createValue(currentChild,
                            action);
            action.addAddWinRegistryValueAction(subAction);
        }
        
        LOG.traceExit(CLASSNAME, "createAndAddSubAction(AddWinRegistryKeyAction, Node)");
    }

    /**
     * Populates an AddWinRegistryValueAction action from the data in the Node
     * valueNode representing &lt;value&gt; element
     * 
     * @param valueNode
     *            A Node representing &lt;value&gt; element
     * @param keyAction
     *            The parent action to the value action
     * @return AddWinRegistryValueAction action populated with data
     * @throws InvalidDataException
     * @throws MissingDataException
     */
    private AddWinRegistryValueAction createValue(Node valueNode,
                    AddWinRegistryKeyAction keyAction)
                    throws InvalidDataException, MissingDataException {
        LOG.traceEntry(CLASSNAME, "createValue(Node, AddWinRegistryKeyAction)", valueNode, keyAction);
        // A fresh value factory is created per <value>; it is used only for its node-to-action
        // conversion, not for validation of an action node.
        AddWinRegistryValueAction action = new AddWinRegistryValueActionFactoryImpl()
                        .createAction(valueNode, keyAction);
        LOG.traceExit(CLASSNAME, "createValue(Node, AddWinRegistryKeyAction)", action);
        return action;
    }

    /**
     * Loads a class by name, reporting a missing class as NoClassDefFoundError
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    static Class classCache;
    /**
     * Resolved once when the class is initialized; classCache is null at that point, so the class
     * is always loaded by name here.
     */
    private static final String CLASSNAME = classCache == null ?
                    (classCache = loadClass("com.ibm.ac.si.ap.action.factory.impl.AddWinRegistryKeyActionFactoryImpl")).getName()
                    : classCache.getName();
}
