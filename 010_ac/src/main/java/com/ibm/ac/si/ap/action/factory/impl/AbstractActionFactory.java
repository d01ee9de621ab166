package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.AddDirectoryAction;
import com.ibm.ac.si.ap.action.AddWinRegistryKeyAction;
import com.ibm.ac.si.ap.action.BaseAction;
import com.ibm.ac.si.ap.action.BooleanOverwriteManager;
import com.ibm.ac.si.ap.action.OverwriteManager;
import com.ibm.ac.si.ap.action.OverwritePolicy;
import com.ibm.ac.si.ap.action.SourceFile;
import com.ibm.ac.si.ap.action.command.Parameter;
import com.ibm.ac.si.ap.action.factory.ActionFactory;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.file.PathElements;
import com.ibm.ac.si.ap.action.file.unix.UnixAttributes;
import com.ibm.ac.si.ap.action.file.unix.UnixPermissions;
import com.ibm.ac.si.ap.action.win.registry.Hive;
import com.ibm.ac.si.ap.action.win.registry.RegistryPathElements;
import com.ibm.ac.si.ap.service.media.FileID;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Abstract class containing common methods for creating {@link Action}s and their sub-elements from a DOM Node. 
 */
public abstract class AbstractActionFactory implements ActionFactory {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    
    private static final String CLASSNAME = "AbstractActionFactory";
    
    /**
     * {@link LogUtil} object.
     */
    protected static final LogUtil LOG = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
   
    /**
     * List of supported tags.
     */
    protected List supportedActions = new ArrayList();

    private static final String COMMAND = "command";
    private static final String ARGUMENT = "argument";
    private static final String ARGUMENTS = "arguments";

    /**
     * Constructor
     * @param actionElementName the name of the element type that this {@link ActionFactory} supports
     */
	public AbstractActionFactory(String actionElementName) {
		String METHOD =  "AbstractActionFactory(String)";
        LOG.traceEntry(CLASSNAME, METHOD, actionElementName);
		
		// The list starts with exactly this one element name; subclasses may add more to
		// supportedActions so one factory can handle several element names.
		this.supportedActions.add(actionElementName);
		
		LOG.traceExit(CLASSNAME, METHOD);
	}
	
    /**
     * Creates the {@link Action} given the object, which should be a {@link Node}.
     * @see #createAction(Node)
     */
    public Action createAction(Object action) throws ActionNotSupportedException, InvalidDataException, MissingDataException  {
    	String METHOD = "createAction(Object)";
        LOG.traceEntry(CLASSNAME, METHOD, action);
        // The subclass builds the action first; the cast to BaseAction means every action a
        // subclass returns must extend BaseAction, or this throws ClassCastException.
        BaseAction newAction = (BaseAction) createAction((Node) action);
        // A missing actionId attribute is not an error here; the action simply gets a null
        // artifact action ID.
        newAction.setArtifactActionId(this.getStringValueForAttributeInNode((Node) action, null, "actionId", false));
        
        // Only direct children are searched, so a displayName nested deeper inside the action is
        // ignored; when none exists the display step leaves the action unchanged.
        Node displayNameNode = findNodeByName((Node) action, "displayName", false);
        newAction = this.setActionDisplayInformation(displayNameNode, newAction);
        LOG.traceExit(CLASSNAME, METHOD, newAction);
        return newAction;
    }
    
    /**
     * Creates the {@link Action} given the object, which should be a {@link Node}.
     * @see #createAction(Object)
     */
    public abstract Action createAction(Node actionNode) throws ActionNotSupportedException, InvalidDataException, MissingDataException;
    
    /**
     * Fetches the list of supported tags.
     */
    public List getSupportedActionTags() {
    	String METHOD = "getSupportedActionTags()";
        LOG.traceEntry(CLASSNAME, METHOD);
        // Callers get a read-only view rather than a copy, so later additions to supportedActions
        // still show through it.
        List list = Collections.unmodifiableList(supportedActions);
        LOG.traceExit(CLASSNAME, METHOD, list);
        return list;
    }
    
    /**
     * Checks the node to see whether it is a valid {@link Action} Node.
     * @param actionNode the DOM Node to check
     * @throws ActionNotSupportedException if the node is not of a type supported by this factory
     */
    protected void validateFactoryCanHandleAction(Node actionNode) throws ActionNotSupportedException {
    	String METHOD = "validateFactoryCanHandleAction(Node)";
        LOG.traceEntry(CLASSNAME, METHOD, actionNode);

        // This check runs before getNodeName so a null node fails with a clear message instead of
        // a NullPointerException.
        Objects.checkNull(actionNode, "DOM Node cannot be null when creating actions");
        
        String actionName = actionNode.getNodeName();
        // Matching is exact and case-sensitive on the DOM node name.
        if ( !(supportedActions.contains(actionName)) ) 
            throw new ActionNotSupportedException("Action Factory does not support actions of type: " + actionName);
        
        LOG.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Returns the String data from a child Text Node.
     * @param node
     * @param required if false and the text value is missing, a null will be returned, otherwise, an exception will be thrown if the text value is missing
     * @throws InvalidDataException if <code>required</code> is true and the given node doesn't have a child Node,
     * or the child node isn't a TEXT node
     */
    protected String getTextValueFromNode(Node node, boolean required) throws InvalidDataException {
    	String METHOD = "getTextValueFromNode(Node, boolean)";
        LOG.traceEntry(CLASSNAME, METHOD, node, new Boolean(required));
        
    	// Only the first child is inspected; a leading comment or element child, or text split
    	// across several children, makes the value count as missing even when text follows.
    	Node childNode = node.getChildNodes().item(0);
    	// An empty element has no child at all, so it is treated the same as a non-text child.
    	if (childNode != null && childNode.getNodeType() == Node.TEXT_NODE) {
    		final String result = childNode.getNodeValue();
            LOG.traceExit(CLASSNAME, METHOD, result);
            return result;
    	} else if (required) {
    		// The message embeds the offending child, which is the string "null" when the element
    		// is empty.
    		throw new InvalidDataException(getClass(), METHOD, null,
    				"invalid_data", 
    				new String[]{"Invalid node, expected text, but was: " + childNode});
    	} else {
            LOG.traceExit(CLASSNAME, METHOD, null);
    		return null;
    	}
    }

    /**
     * Returns the String data from a child Text Node.
     * @param the node to search
     * @throws InvalidDataException if the given node doesn't have a child Node, or if the child node isn't a TEXT node
     * @see #getTextValueFromNode(Node, boolean)
     */
    protected String getTextValueFromNode(Node node) throws InvalidDataException {
        return this.getTextValueFromNode(node, true);
    }
    
    /**
     * Finds all of the descendant Nodes in a given Node with the given name.
     * @param parent the parent Node to start the search
     * @param nodeName the name of the node(s) to search for
     * @param errorIfEmpty if true and nothing is found, throw an exception
     * @return a List of all Nodes with the given name, or in other words,
     *         Nodes whose #getNodeName() results in a String equal to the given name (case sensitive);
     *         empty if none are found
     * @throws MissingDataException if errorIfEmpty=true and nothing is found
     */
    protected ArrayList findNodesByName(Node parent, String nodeName, boolean errorIfEmpty) throws MissingDataException {
    	String METHOD = "findNodesByName(Node, String, boolean)";
        LOG.traceEntry(CLASSNAME, METHOD, new Object[]{parent, nodeName, new Boolean(errorIfEmpty)});
        
    	ArrayList results = new ArrayList();
    	// A leaf node skips the recursive search and falls straight through to the empty-result
    	// check.
    	if (parent.hasChildNodes())
    		findNodesByName(parent.getChildNodes(), nodeName, results);
    	// The null test can never be true here since results is always created above; only the
    	// size check matters.
    	if (errorIfEmpty && (results == null || results.size() == 0)) {
    		throw new MissingDataException(AbstractActionFactory.class, METHOD, null,
    				"missing_data", nodeName,
    				new String[] { nodeName, parent.getNodeName()});
    	}
        LOG.traceExit(CLASSNAME, METHOD, results);
    	return results;
    }
    
    /**
     * Finds all of the Nodes with the given name and adds them to the given ArrayList.
     * The child nodes of every node are searched as well.
     * @param nodeList the NodeList to search
     * @param nodeName the name of the node(s) to search for.
     * @param results the ArrayList in which matching Nodes should be added to
     */
    private void findNodesByName(NodeList nodeList, String nodeName, ArrayList results) {
    	final String METHOD = "findNodesByName(NodeList, String, ArrayList)";
        LOG.traceEntry(CLASSNAME, METHOD, new Object[]{nodeList, nodeName, results});
        
        for (int i = 0; i < nodeList.getLength(); ++i) {
        	Node node = nodeList.item(i);
        	// A node is tested before its children are walked, so the list is in document order: a
        	// parent precedes its own nested matches.
        	if (node.getNodeName().equals(nodeName))
        		results.add(nodeList.item(i));
        	// search the children as well
        	if (node.hasChildNodes())
        		findNodesByName(node.getChildNodes(), nodeName, results);
        }
        LOG.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Finds the FIRST child Node in a given Node with the given name.
     * @param parent the parent Node to start the search
     * @param nodeName the name of the node to search for
     * @param errorIfEmpty if true and nothing is found, throw an exception
     * @return the Node with the given name
     * @throws MissingDataException if errorIfEmpty=true and nothing is found
     */
    protected Node findNodeByName(Node parent, String nodeName, boolean errorIfEmpty) throws MissingDataException {
    	String METHOD = "findNodeByName(Node, String, boolean)";
        LOG.traceEntry(CLASSNAME, METHOD, new Object[]{parent, nodeName, new Boolean(errorIfEmpty)});
        
    	Node result = null;
    	// Unlike findNodesByName, only the direct children of parent are examined, never deeper
    	// descendants.
    	if (parent.hasChildNodes())
    		result = findNodeByName(parent.getChildNodes(), nodeName);
    	if (errorIfEmpty && result == null) {
    		// Note this constructor takes the message key before the label and an extra trailing
    		// argument, unlike the other MissingDataException calls here.
    		throw new MissingDataException(AbstractActionFactory.class, METHOD, "missing_data", nodeName,
    				new String[] { nodeName, parent.getNodeName()}, "");
    	}
        LOG.traceExit(CLASSNAME, METHOD, result);
    	return result;
    }
    
    /**
     * Finds the first Node in the given NodeList whose name matches the given name.
     * Only the first level is searched.
     * If multiple nodes with the same name exist, only the first is returned.
     * @param nodeList the NodeList to search
     * @param nodeName the name to search for
     * @return the first Node with the given name, or null
     */
    private Node findNodeByName(NodeList nodeList, String nodeName) {
    	final String METHOD = "findNodeByName(NodeList, String)";
        LOG.traceEntry(CLASSNAME, METHOD, nodeList, nodeName);

        for (int i = 0; i < nodeList.getLength(); ++i) {
        	Node node = nodeList.item(i);
        	if (node.getNodeName().equals(nodeName)) {
                Node result = nodeList.item(i);
                LOG.traceExit(CLASSNAME, METHOD, result);
        		return result;
            }
        }
        LOG.traceExit(CLASSNAME, METHOD, null);
        return null;
    }
    
    /**
     * Returns the value of the boolean attribute in a given Node
     * with the given name (tagName).
     * @param node the DOM Node to check
     * @param defaultValue the value to return if the ID is not found
     * @tagName the tag name to search for 
     * @return the boolean value of the attribute, or the default boolean value
     */
    protected boolean getBooleanValueForAttributeInNode(Node node, boolean defaultValue, String tagName) {
    	String METHOD = "getBooleanValueForAttributeInNode(Node, boolean, String)";
        LOG.traceEntry(CLASSNAME, METHOD, new Object[]{node, new Boolean(defaultValue), tagName});
        
    	boolean resultValue = defaultValue;
    	// Any attribute text other than "true" (ignoring case) yields false, not the default; the
    	// default applies only when the attribute is absent.
    	Boolean result = this.getBooleanForAttributeInNode(node, tagName);
        if (result != null)
        	resultValue = result.booleanValue();
        
        LOG.traceExit(CLASSNAME, METHOD, new Boolean(resultValue));
        return resultValue;
    }
    
    /**
     * Returns the value of the boolean attribute in a given Node
     * with the given attribute (tagName).
     * If the attribute does not exist, null is returned.
     * @param node the DOM Node to check
     * @tagName the tag name to search for 
     * @return the boolean value of the attribute, or null
     */
    protected Boolean getBooleanForAttributeInNode(Node node, String tagName) {
        Boolean b = null;
        // getAttributes returns null for non-element nodes, so node must be an element or this
        // throws NullPointerException.
        Node attributeNode = node.getAttributes().getNamedItem(tagName);
        if (attributeNode != null) {
            // Boolean.valueOf(String) is case-insensitive, so "TRUE" is true while "yes" or "1" is
            // false.
            b = Boolean.valueOf(attributeNode.getNodeValue());
        }
        return b;
    }
    
    /**
     * Returns the int value of the attribute in a given Node
     * with the given attribute (tagName).
     * If the attribute does not exist, the default value is returned.
     * @param node the DOM Node to check
     * @param defaultValue the value to return if the ID is not found
     * @tagName the attribute name to search for
     * @return the int value of the attribute, or the default value
     * @throws InvalidDataException if the node value couldn't be converted to an int
     * @throws DOMException if tagName is an invalid attribute name for the given Node
     */
    protected int getIntValueForAttributeInNode(Node node, int defaultValue, String tagName) throws InvalidDataException, DOMException {
    	String METHOD = "getIntValueForAttributeInNode(Node, int, String)";
        LOG.traceEntry(CLASSNAME, METHOD, new Object[]{node, new Integer(defaultValue), tagName});
        
    	Node attributeNode = node.getAttributes().getNamedItem(tagName);
    	// Absence alone selects the default; an attribute that is present but empty still goes on
    	// to parsing and fails.
    	if (attributeNode == null) {
            LOG.traceExit(CLASSNAME, METHOD, new Integer(defaultValue));
    		return defaultValue;
    	}
    	
    	Integer result = null;
    	try {
    		// Integer.valueOf accepts an optional sign but no surrounding spaces, so " 5" and
    		// "5.0" both raise InvalidDataException.
    		result = Integer.valueOf(attributeNode.getNodeValue());
		} catch (NumberFormatException e) {
	    	throw new InvalidDataException(this.getClass(), METHOD, null, "invalid_data", new String[] {
	    			"Invalid data: expected an integer, but got: " + attributeNode.getNodeValue()});
		}
    	LOG.traceExit(CLASSNAME, METHOD, result);
    	return result.intValue();
    }
    
    /**
     * Returns the String value of the attribute in a given Node
     * with the given name (tagName).
     * If the value is missing, the default value is returned.
     * @param node the DOM Node to check
     * @param defaultString the value to return if the ID is not found
     * @tagName the tag name to search for
     * @return the String value of the attribute, or the default value
     */
    protected String getStringValueForAttributeInNode(Node node, String defaultString, String tagName) throws MissingDataException {
    	final String METHOD = "getStringValueForAttributeInNode(Node, String, String)";
        LOG.traceEntry(CLASSNAME, METHOD, new Object[]{node, defaultString, tagName});
        // With required false this overload never throws, despite the MissingDataException in its
        // signature, and it logs no trace exit of its own.
        String result = getStringValueForAttributeInNode(node, defaultString, tagName, false);
        
    	return result;
    }
    
    /**
     * Returns the String value of the attribute in a given Node
     * with the given name (tagName). 
     * @param node the DOM Node to check
     * @param defaultString the value to return if the ID is not found
     * @tagName the tag name to search for
     * @param required whether a missing attribute is an error
     * @return the String value of the attribute
     * @throws MissingDataException if the given attribute doesn't exist in the given node
     * and required is set to true
     */
    protected String getStringValueForAttributeInNode(Node node, String defaultString, String tagName, boolean required) throws MissingDataException {
    	String METHOD = "getStringValueForAttributeInNode(Node, String, String, boolean)";
        LOG.traceEntry(CLASSNAME, METHOD, new Object[]{node, defaultString, tagName, new Boolean(required)});

    	Node attributeNode = node.getAttributes().getNamedItem(tagName);
    	if (attributeNode == null && required) {
    		throw new MissingDataException(AbstractActionFactory.class, METHOD, null,
    				"missing_data", tagName, new String[]{tagName, node.getNodeName()});
    	}
    	String result = null;
    	// An attribute that is present but empty returns "", not defaultString.
    	if (attributeNode == null && !required) {
    		result = defaultString;
    	} else {
    		// This branch is reached only when the attribute exists, because a null attribute with
    		// required set has already thrown.
    		result = attributeNode.getNodeValue();
    	}
        LOG.traceExit(CLASSNAME, METHOD, result);
		return result;
    }
    
    /**
     * Creates a new {@link PathElements} object for a given Node.
     * @param localNode the Node which is the parent of the pathElement
     * @param parent the parent AddDirectory action
     * @return an object describing a new path element
     * @throws InvalidDataException if the file location given in the node is not a valid path
     * @throws MissingDataException if the file location is required, and not contain in the tree
     */
    protected PathElements createPathElements(Node localNode, AddDirectoryAction parent) throws InvalidDataException, MissingDataException {
		final String METHOD = "createPathElements(Node, AddDirectoryAction)";
		LOG.traceEntry(CLASSNAME, METHOD, new Object[]{localNode, parent});

    	// A name child is always required; location is optional and, when absent, the path comes
    	// from the parent action alone.
    	Node nameNode = findNodeByName(localNode, "name", true);
    	Node locationNode = findNodeByName(localNode, "location", false);
    	
    	PathElements result = null;
    	try {
    		// getTextValueFromNode is strict here, so an empty name element throws
    		// InvalidDataException rather than passing null on.
    		result = new PathElements(getLocation(locationNode, parent),
    				getTextValueFromNode(nameNode),
    				getBooleanValueForAttributeInNode(nameNode, true, "create"));
    	} catch (IllegalArgumentException e) {
    		// An IllegalArgumentException from PathElements is reported as missing data, with the
    		// name element's tag as context.
    		throw new MissingDataException(this, METHOD, e,
    				"missing_data", new String[]{null, nameNode.getNodeName()});
    	}
    	
		LOG.traceExit(CLASSNAME, METHOD, result);
    	return result;
    }
    
    /**
     * Creates the location value from a given node.
     * If no parent exists, the absolute location is returned.
     * If a parent exists, and a local location is defined, the
     * location relative to the parent location is returned.
     * If the local location is null, and a parent exists, the parent location is returned.
     * @param the location node
     * @return the location
     * @throws InvalidDataException if the value contained in the location element is not a valid path
     */
    protected String getLocation(Node localLocationNode, AddDirectoryAction parent) throws InvalidDataException {
    	final String METHOD = "getLocation(Node, AddDirectoryAction)";
		LOG.traceEntry(CLASSNAME, METHOD, localLocationNode,parent);

		String location = null;
		// Without a location element the location stays null, and with no parent as well the
		// PathElements receive a null location.
		if (localLocationNode != null)
    		location = getTextValueFromNode(localLocationNode);
    	// With a parent, a local location is resolved against the parent's path, and a missing one
    	// inherits the parent's path unchanged.
    	if (parent != null)
    		location = getCompleteLocation(parent.getPathElements(), location);
    	LOG.traceExit(CLASSNAME, METHOD, location);
    	return location;
    }
    
    /**
     * Creates the full absolute location given a parent and a possibly relative child location.
     * The resulting path is normalized so directory separators are forward slashes ('/').
     * @param parent
     * @param childLocation a possibly null String
     * @return a complete path
     */
    protected static String getCompleteLocation(PathElements parent, String childLocation) {
    	final String METHOD = "getCompleteLocation(PathElements, String)";
		LOG.traceEntry(CLASSNAME, METHOD, parent, childLocation);

    	File parentFile = parent.getFile();
    	File locationFile;
    	if (childLocation != null)
    		locationFile = new File(parentFile, childLocation);
    	else
    		locationFile = parentFile;
    	String location = locationFile.getPath();

    	// standardize
    	String result = location.replace(File.separatorChar, '/');
    	LOG.traceExit(CLASSNAME, METHOD, result);
    	return result;
    }
    
    /**
     * Returns the parent key prefix to use for a registry key add action.
     * This value is built from a parent add action and a child value contained in a Node.
     * @param localParentKeyNode an element containing a parent key, or null
     * @param parent an add registry key action, of null
     * @return the parent key prefix to use for a child action
     */
    protected String getParentKey(Node localParentKeyNode, AddWinRegistryKeyAction parent) 
    		throws InvalidDataException {
    	final String METHOD = "getParentKey(Node, AddWinRegistryKeyAction)";
		LOG.traceEntry(CLASSNAME, METHOD, localParentKeyNode, parent);

    	String result;
    	// A parentKey child in the node overrides the parent action's key; with neither available,
    	// parent is null and this throws NullPointerException.
    	if (localParentKeyNode != null) 
    		result = getTextValueFromNode(localParentKeyNode);
    	else
    		result = parent.getRegistryPathElements().getKey();
    	
    	LOG.traceExit(CLASSNAME, METHOD, result);
    	return result;
    }
    
    /**
     * Returns the hive to use for a registry key add action.
     * This value is built from a parent add action and a child value contained in a Node.
     * @param localHiveNode an element containing a hive, or null
     * @param parent an add registry key action, of null
     * @return the hive to use for a child action
     */
    protected String getHive(Node localHiveNode, AddWinRegistryKeyAction parent) 
    		throws InvalidDataException {
    	final String METHOD = "getHive(Node, AddWinRegistryKeyAction)";
		LOG.traceEntry(CLASSNAME, METHOD, localHiveNode, parent);

    	String result;
    	// A hive child in the node overrides the parent action's hive, under the same rule as
    	// getParentKey.
    	if (localHiveNode != null) 
    		result = getTextValueFromNode(localHiveNode);
    	else
    		result = parent.getRegistryPathElements().getHive().getHiveString();
    	
    	LOG.traceExit(CLASSNAME, METHOD, result);
    	return result;
    }
    
    /**
     * Returns a registry overwrite manager for a Node.
     * @param parentNode the Node carrying the policy attributes
     * @return the overwrite manager
     * @throws InvalidDataException if a policy value is not valid
     */
    protected BooleanOverwriteManager getRegistryOverwriteManager(Node parentNode) throws InvalidDataException, MissingDataException {
    	final String METHOD = "getRegistryOverwriteManager(Node)";
		LOG.traceEntry(CLASSNAME, METHOD, parentNode);
    	
    	// Attributes not present on the node leave the manager's own defaults in place.
    	BooleanOverwriteManager mgr = new BooleanOverwriteManager();

    	// Registry Target does not exist policy 
    	OverwritePolicy targetDoesntExistPolicy = this.getPolicyAttribute(
    			"target_does_not_exist", parentNode);
    	if (targetDoesntExistPolicy != null)
    		mgr.setTargetDoesntExistPolicy(targetDoesntExistPolicy);
    	// Registry Target exists policy 
    	OverwritePolicy targetExists = this.getPolicyAttribute(
    			"target_exists", parentNode);
    	if (targetExists != null)
    		mgr.setTargetExistsPolicy(targetExists);
    	
    	LOG.traceExit(CLASSNAME, METHOD, mgr);
    	return mgr;
    }
    
    /**
     * Returns the file overwrite manager from a given DOM tree Node.
     * Policies that are not specified on the node keep the manager's defaults.
     * @param parentNode the Node from which to build the overwrite manager
     * @return the policy manager
     * @throws InvalidDataException if any of the policy values are not valid
     */
    protected OverwriteManager getFileAndDirectoryOverwriteManager(Node parentNode) throws InvalidDataException, MissingDataException {
    	final String METHOD = "getFileAndDirectoryOverwriteManager(Node)";
		LOG.traceEntry(CLASSNAME, METHOD, parentNode);
		
    	// Each of the four policies below is optional and set independently; an invalid value in
    	// any one aborts the whole manager with InvalidDataException.
    	OverwriteManager mgr = new OverwriteManager();

    	// Target does not exist
    	OverwritePolicy targetDoesntExistPolicy = this.getPolicyAttribute(
    			"target_does_not_exist", parentNode);
    	if (targetDoesntExistPolicy != null)
    		mgr.setTargetDoesntExistPolicy(targetDoesntExistPolicy);
    	
    	// Target is newer
    	OverwritePolicy targetModNewer = this.getPolicyAttribute(
    			"target_modification_newer", parentNode);
    	if (targetModNewer != null)
    		mgr.setTargetIsNewerPolicy(targetModNewer);

    	// Target is the same
    	OverwritePolicy targetSamePolicy = this.getPolicyAttribute(
    			"target_modification_same", parentNode);
    	if (targetSamePolicy != null)
    		mgr.setTargetIsSamePolicy(targetSamePolicy);

    	// Target is older
    	OverwritePolicy targetOlderPolicy = this.getPolicyAttribute(
    			"target_modification_older", parentNode);
    	if (targetOlderPolicy != null)
    		mgr.setTargetIsOlderPolicy(targetOlderPolicy);
    	
    	LOG.traceExit(CLASSNAME, METHOD, mgr);
    	return mgr;
    }
    
    /**
     * Returns a policy for a given attribute key.
     * If there is no policy node for the attribute key, null is returned.
     * If the policy does not exist as a convertible value, an exception is thrown.
     * 
     * @param attributeNameKey the name of the attribute
     * @param Node the node containing the attribute
     * @return the resultant OverwritePolicy, or null if it did not exist
     * @throws InvalidDataException if the given data is not convertible
     */
    protected OverwritePolicy getPolicyAttribute(String attributeNameKey, Node fileNode) throws InvalidDataException, MissingDataException {
    	// The logged method name differs from the Java name, so traces for this method appear
    	// under handlePolicyAttribute.
    	final String METHOD = "handlePolicyAttribute(String, Node)";
		LOG.traceEntry(CLASSNAME, METHOD, attributeNameKey, fileNode);

		// An empty attribute string is not null, so it reaches OverwritePolicy.getPolicy rather
		// than returning null.
		String policy = this.getStringValueForAttributeInNode(fileNode, null, 
				attributeNameKey);
    	
    	if ( policy == null ) {
			LOG.traceExit(CLASSNAME, METHOD, null);
    		return null;
    	}
    	
    	try {
    		OverwritePolicy resultPolicy = OverwritePolicy.getPolicy(policy);
			LOG.traceExit(CLASSNAME, METHOD, resultPolicy);
    		return resultPolicy;
    	} catch (IllegalArgumentException iae) {
    		// Only the message of the IllegalArgumentException is passed on as the error detail.
    		throw new InvalidDataException(getClass(), METHOD, iae,
    				"invalid_data", new String[] { iae.getMessage() });
    	}
    }
    
    /**
     * Processing of a file element in the tree to retrieve a pointer to a source file.
     * @param node the location of the source file
     * @throws MissingDataException if the file location is required, and not contain in the tree
     * @throws InvalidDataException if the data description for the source file was invalid
     */
    protected SourceFile populateSourceFile(Node node)
    		throws MissingDataException, InvalidDataException {
    	final String METHOD = "populateSourceFile(Node)";
		LOG.traceEntry(CLASSNAME, METHOD, node);
		
    	// Process the local file node to get the file ID or path
    	// They are mutually exclusive, and at least one must be there
    	Node fileIdRef = findNodeByName(node, "fileIdRef", false);
    	Node packageFile = findNodeByName(node, "path", false);
    	// Both present is rejected as invalid and neither present as missing, so exactly one of
    	// fileIdRef or path must be a direct child.
    	if (fileIdRef != null && packageFile != null)
    		throw new InvalidDataException(getClass(), METHOD, null,
    				"invalid_source_file_data", 
    				new String[] { fileIdRef.toString(), packageFile.toString() });
    	if (fileIdRef == null && packageFile == null)
    		throw new MissingDataException(getClass(), METHOD, null, 
    				"missing_source_file_data", node.getNodeName(), 
    				new String[] { node.getNodeName() });

    	SourceFile sourceFile;
    	if ( fileIdRef != null ) {
    		// The text is used as given; an empty fileIdRef or path element throws
    		// InvalidDataException before any SourceFile is built.
    		FileID fileID = new FileID(getTextValueFromNode(fileIdRef));
    		sourceFile = new SourceFile(fileID);
    	} else {
    		File file = new File(getTextValueFromNode(packageFile));
    		sourceFile = new SourceFile(file);
    	}
    	
    	LOG.traceExit(CLASSNAME, METHOD, sourceFile);
    	return sourceFile;
    }
    
    /**
     * Retrieves the invocation command information from a tree and
     * returns an array of the start command and arguments.  The array will be built such that the command is at index
     * 0, and the remaining elements are the arguments in the order given.
     * @param extendedActionContentNode a Node containing the command and arguments elements
     * @return an array of the start command and arguments in the order given in the DOM tree. 
     * @throws MissingDataException if the command is missing or empty, or an argument is empty
     * @throws InvalidDataException if the data description for the command was invalid
     */
    protected String[] populateCommandArray(Node extendedActionContentNode)
    		throws MissingDataException, InvalidDataException {
    	final String METHOD = "populateCommandArray(Node)";
		LOG.traceEntry(CLASSNAME, METHOD, extendedActionContentNode);
		
    	// Process the local command and arguments
    	ArrayList invocationArray = new ArrayList();
    	// The command must be added first so it lands at index 0, with arguments following in
    	// document order.
    	handleInvocationCommand(extendedActionContentNode, invocationArray);
    	// The arguments wrapper is optional, but once present it must hold at least one argument
    	// element.
    	handleInvocationArguments(findNodeByName(extendedActionContentNode, ARGUMENTS, false), invocationArray);
    	// Every element is a String because both helpers add only text values, so this cast to
    	// String[] is sound.
    	String[] commandArray = (String[]) invocationArray.toArray(new String[invocationArray.size()]);
    	
    	LOG.traceExit(CLASSNAME, METHOD, commandArray);
    	return commandArray;
    }
    
    /**
     * Looks for the command element in an invocation string and extracts
     * the value from the element.
     * @throws MissingDataException if the command element is missing, or contains no value
     * @throws InvalidDataException if the value contained in the element is not a valid format
     */
    private void handleInvocationCommand(Node invocationStringNode, ArrayList invocationArray) 
    		throws MissingDataException, InvalidDataException {
        final String METHOD = "handleInvocationCommand(Node, ArrayList)";
    	LOG.traceEntry(CLASSNAME, METHOD, invocationStringNode, invocationArray);
    	
    	// The command must be a direct child of the given node, while arguments are searched at
    	// any depth under their wrapper.
    	Node commandNode = findNodeByName(invocationStringNode, COMMAND, true);
		String commandString = getTextValueFromNode(commandNode);
		// In practice an empty command element already fails inside getTextValueFromNode with
		// InvalidDataException, so this check adds little beyond that.
		checkNullOrEmpty(commandString, "Command cannot be missing or empty", COMMAND);
		invocationArray.add(commandString);
    	LOG.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Looks for the invocation arguments elements in an invocation string and extracts
     * the values from the elements.
     * If the root node is null NO exception is thrown.
     * @throws MissingDataException if an argument element is missing a value
     * @throws InvalidDataException if the value contained in the element is not a valid format
     */
    private void handleInvocationArguments (Node argumentsNode, ArrayList invocationArray) 
		throws MissingDataException, InvalidDataException {
    	final String METHOD = "handleInvocationArguments(Node, ArrayList)";
    	LOG.traceEntry(CLASSNAME, METHOD, argumentsNode, invocationArray);
		
		if ( argumentsNode != null ) {
			// Arguments are collected recursively, so argument elements nested at any depth under
			// the wrapper are all included in document order.
			ArrayList nodes = findNodesByName(argumentsNode, ARGUMENT, true);
			String argumentString = null;
			for (Iterator iter = nodes.iterator(); iter.hasNext();) {
				argumentString = getTextValueFromNode((Node) iter.next());
				// Errors for an empty argument are labeled with the command tag name rather than
				// the argument tag name.
				checkNullOrEmpty(argumentString, "Argument cannot be missing or empty", COMMAND);
				invocationArray.add(argumentString);
			}
		}
		
    	LOG.traceExit(CLASSNAME, METHOD);
    }


	/**
	 * Returns an array of argument values beneath the given tree node
	 * @param argumentsNode the node containing the arguments
	 * @throws MissingDataException if an argument element is missing a value
	 * @throws InvalidDataException if the value contained in the element is not a valid format
	 */
	protected String[] populateArguments(Node argumentsNode)
			throws MissingDataException, InvalidDataException {
		final String METHOD = "populateArguments(Node)";
		LOG.traceEntry(CLASSNAME, METHOD, argumentsNode);
    	ArrayList argsArray = new ArrayList();
    	handleInvocationArguments(argumentsNode, argsArray);
    	// A null argumentsNode gives an empty array rather than null.
    	String[] args = (String[]) argsArray.toArray(new String[0]);
		
    	LOG.traceExit(CLASSNAME, METHOD, args);
    	return args;
	}
	
	/**
	 * Returns an array of {@link Parameter}'s beneath the given tree node
	 * @param parametersNode the node containing the parameters
	 * @throws MissingDataException if an parameter element is missing a value
	 * @throws InvalidDataException if the value contained in the element is not a valid format
	 */
    protected Parameter[] populateParameters(Node parametersNode)
			throws MissingDataException, InvalidDataException {
		final String METHOD = "populateParameters(Node)";
		LOG.traceEntry(CLASSNAME, METHOD, parametersNode);
		
		ArrayList parameters = new ArrayList();
		if ( parametersNode != null ) {
			// At least one parameter element is required once the wrapper exists; a null wrapper
			// yields an empty array.
			List parametersList = findNodesByName(parametersNode,
					"parameter", true);
			for (Iterator paramIter = parametersList.iterator(); paramIter.hasNext();) {
				Node parameterNode = (Node) paramIter.next();
				// Each parameter must carry a name attribute; a missing one throws
				// MissingDataException.
				String name = getStringValueForAttributeInNode(parameterNode, null, 
						"name", true);
				// The value is optional, so an empty parameter element gives a Parameter with a
				// null value.
				String value = getTextValueFromNode(parameterNode, false);
			
				parameters.add(new Parameter(name, value));
			}
		}
		Parameter[] params = (Parameter[]) parameters.toArray(new Parameter[0]);
		
		LOG.traceExit(CLASSNAME, METHOD, params);
		return params;
	}

	/**
	 * Checks the string (value) to see whether it is null or empty.
	 * @param value the value to check
	 * @param errorMsg the error message part to use if there is a problem
	 * @param errorLabel the name of the item to include in the error message
	 */
    protected void checkNullOrEmpty(String value, String errorMsg, String errorLabel) 
    	throws MissingDataException {
    	final String METHOD = "checkNullOrEmpty(String, String, String)";
    	LOG.traceEntry(CLASSNAME, METHOD, new Object[]{value, errorMsg, errorLabel});
    	
        // Only null and "" are rejected; whitespace-only values pass.
        if (value == null || value.equals("")) {
            throw new MissingDataException(getClass(), METHOD, null, 
                "missing_data_no_tag", errorLabel, 
                new String[]{errorLabel, errorMsg });
        }
    	LOG.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Returns the registry path elements to use for a registry key add action.
     * Hive and parent key are taken from the node, or from the parent action if the node does not contain them.
     * @param localTopNode an element containing the hive, parent key and name
     * @param parent an add registry key action, of null
     * @return the registry path elements
     * @throws MissingDataException if name is required, and not contain in the tree
     * @throws InvalidDataException if the data contained in the subTree is not set
     * to a valid value
     */
	protected RegistryPathElements createRegistryPathElements(
			Node localTopNode, AddWinRegistryKeyAction parent) 
			throws InvalidDataException, MissingDataException {
    	final String METHOD = "createRegistryPathElements(Node, AddWinRegistryKeyAction)";
		LOG.traceEntry(CLASSNAME, METHOD, localTopNode, parent);

    	// hive and parentKey are required only for a top-level key; a child key falls back to its
    	// parent action for whatever it omits.
    	Node hiveNode = findNodeByName(localTopNode, "hive", parent == null);
    	Node parentKeyNode = findNodeByName(localTopNode, "parentKey", parent == null);
    	Node nameNode = findNodeByName(localTopNode, "name", true);

    	String hive = getHive(hiveNode, parent);
    	String parentKey = getParentKey(parentKeyNode, parent);
    	String name = getTextValueFromNode(nameNode);
    	
    	RegistryPathElements pathElements;
    	try {
			pathElements = new RegistryPathElements(
					Hive.getHive(hive), 
					parentKey,
					name);
    	} catch (IllegalArgumentException e) {
    		throw new InvalidDataException(this, METHOD, e, 
    				"invalid_data", 
    				new String[] { hiveNode.getNodeName(), e.getMessage()});
    	}
    	LOG.traceExit(CLASSNAME, METHOD, pathElements);
		return pathElements;
	}

	/**
	 * Populates a {@link UnixAttributes} object from the tree below the given node.
	 * @param unixAttributesNode the node containing the <code>unixAttributes</code> element
	 * @return the populated object, or null if this unixAttributesNode is not defined (null)
	 */
	protected UnixAttributes populateUnixAttributes(Node unixAttributesNode) 
			throws MissingDataException {
		final String METHOD = "populateUnixAttributes(Node)";
		LOG.traceEntry(CLASSNAME, METHOD, unixAttributesNode);
		
		// user and group ID flags are located within the unixAttributes 
		// element, but will apply to the top level UnixAttributes object.
		Boolean setUserID = null;
		Boolean setGroupID = null;

		if ( unixAttributesNode == null ) {
			LOG.traceExit(CLASSNAME, METHOD, null);
			return null;
		}
		
		Node ownerNode = findNodeByName(unixAttributesNode,
				"owner", false);
		// Each permission group is optional; a missing element gives null permissions for that
		// group.
		UnixPermissions ownerPermissions = populateUnixPermissions(ownerNode);
		if ( ownerNode != null ) {
			Node ownerUserNode = findNodeByName(ownerNode,
					"user", false);
			// The set-user-ID flag is read from owner/user and the set-group-ID flag from
			// owner/group, not from the top-level group element.
			setUserID = safeGetBooleanForAttributeInNode(ownerUserNode,
					"set_user_ID");
			
			Node ownerGroupNode = findNodeByName(ownerNode,
					"group", false);
			setGroupID = safeGetBooleanForAttributeInNode(ownerGroupNode,
					"set_group_ID");				
		} 
		// This is a direct child of unixAttributes, distinct from the group nested under owner
		// that carries set_group_ID.
		Node groupNode = findNodeByName(unixAttributesNode,
				"group", false);
		UnixPermissions groupPermissions = populateUnixPermissions(groupNode);
		
		Node othersNode = findNodeByName(unixAttributesNode,
				"others", false);
		UnixPermissions othersPermissions = populateUnixPermissions(othersNode);

		Node advancedNode = findNodeByName(unixAttributesNode,
				"advanced", false);
		// Without an advanced element, or without the attribute, sticky stays null, meaning
		// unspecified rather than false.
		Boolean sticky = safeGetBooleanForAttributeInNode(advancedNode,
				"sticky_mode");
		
		UnixAttributes unixAttribs = new UnixAttributes(
				ownerPermissions,
				groupPermissions,
				othersPermissions,
				sticky,
				setUserID,
				setGroupID);
		
		LOG.traceExit(CLASSNAME, METHOD, unixAttribs);
		return unixAttribs;
	}
	
	/**
	 * Same as {@link #getBooleanForAttributeInNode(Node, String)} except
	 * returns null if the node is null.
	 */
	private Boolean safeGetBooleanForAttributeInNode(Node node, String attribute) {
		Boolean value = null;
		if ( node != null ) 
			value = getBooleanForAttributeInNode(node, attribute);
		return value;
	}
	
	/**
	 * Creates a {@link UnixPermissions} object from the given Node.
	 */
	private UnixPermissions populateUnixPermissions(Node permissionsNode) {
		final String METHOD = "populateUnixPermissions(Node)";
		LOG.traceEntry(CLASSNAME, METHOD, permissionsNode);
		
		// This early return skips the trace exit logged on the other path.
		if ( permissionsNode == null )
			return null;
			
		// Each flag is null when its attribute is absent, so callers can tell unspecified apart
		// from false.
		Boolean read = getBooleanForAttributeInNode(
				permissionsNode, "read");
		Boolean write = getBooleanForAttributeInNode(
				permissionsNode, "write");
		Boolean execute = getBooleanForAttributeInNode(
				permissionsNode, "execute");
		
		UnixPermissions unixPerms = new UnixPermissions(read, write, execute);
		
		LOG.traceExit(CLASSNAME, METHOD, unixPerms);
		return unixPerms;
	}
	
	/**
	 * Sets the information on the action that is related to displaying text on screen.
	 * @param displayNode the node containing the display information, or null
	 * @param action the action to set that information on
	 */
	private BaseAction setActionDisplayInformation(Node displayNode, BaseAction action) throws InvalidDataException, MissingDataException {
        final String METHOD = "setActionDisplayInformation()";
        LOG.traceEntry(CLASSNAME, METHOD, displayNode, action);
        
		if ( displayNode != null ) {
			Node defaultLineTextNode = this.findNodeByName(displayNode, "defaultLineText", false);
			if ( defaultLineTextNode != null ) {
				// When a defaultLineText element is present, its key attribute is mandatory, and
				// the text must be non-empty.
				action.setDefaultLineText(this.getTextValueFromNode(defaultLineTextNode));
				action.setDefaultLineTextKey(this.getStringValueForAttributeInNode(defaultLineTextNode, null, "key", true));
			}
			Node defaultTextNode = this.findNodeByName(displayNode, "defaultText", false);
			if ( defaultTextNode != null ) {
				// Same rule for defaultText: element present means both text and key are required.
				action.setDefaultText(this.getTextValueFromNode(defaultTextNode));
				action.setDefaultTextKey(this.getStringValueForAttributeInNode(defaultTextNode, null, "key", true));
			}
		}
        LOG.traceExit(CLASSNAME, METHOD, action);
		return action;
	}
}
