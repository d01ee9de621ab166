/*
 * Turns an XML action element into one JavaCustomAction that describes Java classes to run.
 * createAction checks the node, then for each nested action element reads its class name, optional
 * classpath and optional bean properties. populateAction makes one ActionJavaClassDefinition per
 * element and adds it to the shared action. setActionAttributes then registers the bean properties
 * on that definition as setter values and getter output variables, rejecting any property that has
 * neither.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.ActionJavaClassDefinition;
import com.ibm.ac.si.ap.action.JavaCustomAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.operation.Operation;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

public class JavaCustomActionFactoryImpl extends AbstractActionFactory {

	public static final String ID = "executeJavaClass";
	
	public JavaCustomActionFactoryImpl() {
		
		// The base constructor must run first, and CLASSNAME is assigned only after it returns, so
		// the trace calls below can use it.
		super(ID);
		LOG.traceEntry(CLASSNAME, "JavaCustomActionFactoryImpl()");
		LOG.traceExit(CLASSNAME, "JavaCustomActionFactoryImpl()");
		
	}
	
	public Action createAction(Node node) throws ActionNotSupportedException, InvalidDataException, 
		MissingDataException {

		LOG.traceEntry(CLASSNAME, "createAction(Node)", node);
		
		validateFactoryCanHandleAction(node);
		
		// A single action collects every class definition: with two nested action elements it ends
		// up holding two definitions, added in list order.
		JavaCustomAction javaCustomAction = new JavaCustomAction();
		
		ArrayList<Node> actionNodes = (ArrayList<Node>) findNodesByName(node, "action", true);
		for (Iterator<Node> it = actionNodes.iterator(); it.hasNext();) {
			
			Node actionNode = it.next();
			// classpath and bean_properties are looked up with false and may come back null;
			// getClasspath and setActionAttributes treat null as absent.
			Node classpath = findNodeByName(actionNode, "classpath", false);			
			Node className = findNodeByName(actionNode, "class_name", true);			
			Node beanProperties = findNodeByName(actionNode, "bean_properties", false);
			
			populateAction(javaCustomAction, actionNode, classpath, className, beanProperties);
			
		}
		
		LOG.traceExit(CLASSNAME, "createAction(Node)", javaCustomAction);
		return javaCustomAction;
		
	}
	
	/**
	 * Maps the action element's operation attribute through Operation.getOperation and combines it
	 * with the class name text and the classpath into a definition. It adds that definition to the
	 * action, then fills in its bean properties.
	 */
	private void populateAction(JavaCustomAction action, Node actionNode, Node classpath, 
		Node className, Node beanProperties)
		throws InvalidDataException, MissingDataException {
		LOG.traceEntry(CLASSNAME, 
				"populateAction(JavaCustomAction, Node, Node, Node, Node)", 
				new Object[] {action, actionNode, classpath, className, beanProperties});
		
		Operation op = Operation.getOperation(getStringValueForAttributeInNode(actionNode, null, "operation", true));
		String className2 = getTextValueFromNode(className);
		String[] classpath2 = getClasspath(classpath);
		
		ActionJavaClassDefinition definition = new ActionJavaClassDefinition(className2, classpath2, op);
		action.addClassDefinition(definition);
		
		setActionAttributes(beanProperties, action, definition);
		
		LOG.traceExit(CLASSNAME, "populateAction(JavaCustomAction, Node, Node, Node, Node)");
	}
	
	/**
	 * Returns the text of each path child in list order, so paths a.jar and b.jar give {"a.jar",
	 * "b.jar"}. A null node gives null, not an empty array.
	 */
	private String[] getClasspath(Node classpath) throws MissingDataException, InvalidDataException {
		LOG.traceEntry(CLASSNAME, "getClasspath(Node)", classpath);
		
		if (classpath == null) {
			LOG.traceExit(CLASSNAME, "getClasspath(Node)", null);
			return null;
		}
		
		ArrayList<String> classpathElements = new ArrayList<String>();
		
		ArrayList<Node> paths = (ArrayList<Node>) findNodesByName(classpath, "path", true);
		for (Iterator<Node> it = paths.iterator(); it.hasNext();) {
			
			Node node = it.next();
			String path = getTextValueFromNode(node);
			classpathElements.add(path);
			
		}
		
		String[] results = (String[])classpathElements.toArray(new String[classpathElements.size()]);
		
		LOG.traceExit(CLASSNAME, "getClasspath(Node)", results);
		return results;
	}
	
	/**
	 * With no bean_properties element, no getters or setters are registered; otherwise each
	 * property child goes through setActionAttribute.
	 */
	private void setActionAttributes(Node beanProperties, JavaCustomAction action, ActionJavaClassDefinition definition) throws MissingDataException, InvalidDataException {
		LOG.traceEntry(CLASSNAME, "setActionAttributes(Node, JavaCustomAction, ActionJavaClassDefinition)",
				new Object[] {beanProperties, action, definition}); 
		
		if (beanProperties == null) {
			LOG.traceExit(CLASSNAME, "setActionAttributes(Node, JavaCustomAction, ActionJavaClassDefinition)");
			return;
		}
		
		ArrayList<Node> properties = (ArrayList<Node>) findNodesByName(beanProperties, "property", true);
		for (Iterator<Node> it = properties.iterator(); it.hasNext();) {
			
			Node aProperty = it.next();
			setActionAttribute(action, aProperty, definition);			

		}
		
		LOG.traceExit(CLASSNAME, "setActionAttributes(Node, JavaCustomAction, ActionJavaClassDefinition)");
		
	}

	/**
	 * Registers the property's setter and getter under its name attribute. Both are registered
	 * before the check, so the exception fires only when neither child exists, and its info names
	 * the property element.
	 */
	private void setActionAttribute(JavaCustomAction action, Node property, ActionJavaClassDefinition definition) throws MissingDataException, InvalidDataException {
		
		LOG.traceEntry(CLASSNAME, "setActionAttribute(JavaCustomAction, Node, ActionJavaClassDefinition)", 
				new Object[] {action, property, definition});
		
		String name = getStringValueForAttributeInNode(property, null, "name", true);

		// The setter is handled first, so an exception while reading its text stops the getter
		// from being read.
		Node setter = setActionAttributeSetter(action, property, name, definition);
		Node getter = setActionAttributeGetter(action, property, name, definition);
		
		if (setter == null && getter == null) {
			String[] info = new String[] {property.getNodeName(), "Either a getter or setter (or both) must be defined."};
			throw new MissingDataException(getClass(), "setActionAttribute(JavaCustomAction, Node, ActionJavaClassDefinition)",
					null, "missing_data_no_tag", info);
		}
		
		LOG.traceExit(CLASSNAME, "setActionAttribute(JavaCustomAction, Node, ActionJavaClassDefinition)");
		
	}

	/**
	 * Maps the property name to the getter element's output_variable attribute, and returns the
	 * getter element or null so the caller can tell whether one was given.
	 */
	private Node setActionAttributeGetter(JavaCustomAction action, Node property, String name, ActionJavaClassDefinition definition) throws MissingDataException {
		
		LOG.traceEntry(CLASSNAME, "setActionAttributeGetter(JavaCustomAction, Node, String, ActionJavaClassDefinition)", 
				new Object[] {action, property, name, definition});
		
		Node getterNode = findNodeByName(property, "getter", false);
		if (getterNode != null) {
			
			String outputVariable = getStringValueForAttributeInNode(getterNode, null, "output_variable", true);
			definition.addGetter(name, outputVariable);
	
		}
		
		LOG.traceExit(CLASSNAME, "setActionAttributeGetter(JavaCustomAction, Node, String, ActionJavaClassDefinition)");
		return getterNode;
		
	}

	/**
	 * The setter element's text content is the value registered for the property name; the
	 * element, or null when absent, is returned for the caller's check.
	 */
	private Node setActionAttributeSetter(JavaCustomAction action, Node property, String name, ActionJavaClassDefinition definition) throws MissingDataException, InvalidDataException {
		
		LOG.traceEntry(CLASSNAME, "setActionAttributeSetter(JavaCustomAction, Node, String, ActionJavaClassDefinition)",
			new Object[] {action, property, name, definition});
		
		Node setterNode = findNodeByName(property, "setter", false);
		
		if (setterNode != null) {
		
			String setterValue = getTextValueFromNode(setterNode);
			definition.addSetter(name, setterValue);
		
		}
		
		LOG.traceExit(CLASSNAME, "setActionAttributeSetter(JavaCustomAction, Node, String, ActionJavaClassDefinition)");
		return setterNode;
		
	}
	
	/**
	 * Taken from the runtime class, so a subclass traces under its own name; as an instance field
	 * it is set only after the base constructor returns.
	 */
	private final String CLASSNAME = getClass().getName();
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

}
