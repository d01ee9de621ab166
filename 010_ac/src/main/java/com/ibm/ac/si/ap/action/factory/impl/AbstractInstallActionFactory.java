package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.command.Parameter;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import java.util.ArrayList;

import org.w3c.dom.Node;

public abstract class AbstractInstallActionFactory extends
		AbstractActionFactory {
	private final static String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

	private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * getClass() returns the concrete subclass, so trace entries name the concrete factory rather
	 * than this abstract class.
	 */
	private final String CLASSNAME = this.getClass().getName();

	/**
	 * Creates a new <code>AbstractInstallActionFactory</code> object.
	 * 
	 * @param action
	 *            the specific <code>Install Action</code> action.
	 */
	public AbstractInstallActionFactory(String action) {
		super(action);
		LOG.traceEntry(CLASSNAME, "AbstractInstallActionFactory(String)",
				action);
		LOG.traceExit(CLASSNAME, "AbstractInstallActionFactory(String)");
	}

	/**
	 * Returns an array of parameters created from the XML data. The array
	 * contains zero or more depending on the XML data.
	 * 
	 * @param parameterRoot
	 *            the node where <code>Parameter</code> nodes or elements are
	 *            embedded.
	 * @return an array of parameters.
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	protected Parameter[] populateParameters(Node parameterRoot)
			throws MissingDataException, InvalidDataException {
		LOG.traceEntry(CLASSNAME,
				"populateParameters(Node)", parameterRoot);

		ArrayList<Parameter> list = new ArrayList<Parameter>();
		// A null root, meaning the parameter container is absent, yields an empty array and not an
		// exception.
		if (parameterRoot != null) {
			// find these nodes...
			ArrayList<Node> parameterNodes = (ArrayList<Node>) findNodesByName(
					parameterRoot, "parameter", true);
			for (Node parameterNode : parameterNodes) {
				// the name attribute is mandatory...
				String name = getStringValueForAttributeInNode(parameterNode,
						null, "name", true);
				// Passing false marks the text as optional, so a parameter may have an empty or
				// missing value; only the name attribute is required.
				String value = getTextValueFromNode(parameterNode, false);
				list.add(new Parameter(name, value));
			}
		}
		// The list keeps document order, and duplicate names stay as separate entries.
		Parameter[] params = list.toArray(new Parameter[0]);
		LOG.traceExit(CLASSNAME,
				"populateParameters(Node)", params);
		return params;
	}

}
