/*
 * Turns a deployment model XML file into a DeploymentModelImpl, optionally checking it against a
 * schema before parsing. The DOM is walked top-down: the identity fields and schemaVersion come
 * from the single deploymentModel element, then step definitions and logical components are built
 * and added to the model in document order. Each logical component collects its variables and
 * deployment steps, and each deployment step collects its condition, description and dependencies.
 * All element lookups compare local names only, so elements match whatever namespace or prefix the
 * file uses. Everything is static and no state is kept between calls.
 */
package com.ibm.ac.coi.impl.utils;

import com.ibm.ac.coi.api.exception.COIException;
import com.ibm.ac.coi.api.exception.DeploymentModelParseException;
import com.ibm.ac.coi.api.exception.XMLValidationException;
import com.ibm.ac.coi.impl.DeploymentModelImpl;
import com.ibm.ac.coi.impl.DeploymentStep;
import com.ibm.ac.coi.impl.LogicalComponentImpl;
import com.ibm.ac.coi.impl.Variable;
import com.ibm.ac.coi.impl.xml.PackageStepDefinition;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility class that models are read from an xml file.  Here, the actual
 * parsing commences, building the model through methods that will create
 * the steps, logical components, and other elements based on the xml
 * schema for model files.
 */
public class DeploymentModelFileReader {
	
	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Examplesoft\n\n" +
		"(C) Copyright Examplesoft 2008.  All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Examplesoft\n\n";

	/**
	 * Private so the class is never instantiated; every method is static.
	 */
	private DeploymentModelFileReader() {
		super();
	}

	/**
	 * Read the model located at a given path.
	 */
	public static DeploymentModelImpl read(String path) throws COIException {
		// Passing a null schema path skips validation, and the parser is built from the path
		// alone.
		return read(path, null);
	}
	
	/**
	 * Read the model located at a given path.
	 * If the schemaFilePath parameter is not null, then the model file will be 
	 * read after being validated against the schema located at the schemaFilePath.
	 */
	public static DeploymentModelImpl read(String path, String schemaFilePath) throws COIException{
		COIParser parser=null;
		// Validation runs before parsing, so a file that fails the schema check throws
		// XMLValidationException and is never parsed.
		if(schemaFilePath!= null) {
			ModelFileValidator validator = new ModelFileValidator();
			ModelFileValidationResult validationResult = validator.validate(path, schemaFilePath);
			if(!(validationResult.getStatus())) {
				throw new XMLValidationException(
						"Model file could not be validated against the schema");
			}
			parser = new COIParser(path, schemaFilePath);
		}
		else {
			parser = new COIParser(path);
		}
		
		return getDeploymentModel(parser);
	}

	private static DeploymentModelImpl getDeploymentModel(COIParser parser) throws COIException {

		Document doc = parser.parse();

		// The "*" namespace wildcard finds deploymentModel elements in any namespace; two or more
		// of them abort the read.
		NodeList nodes = doc.getElementsByTagNameNS("*", "deploymentModel");
		
		if (nodes.getLength() > 1) {
			throw new DeploymentModelParseException(
				"There are more than one <deploymentModel> "+
				"elements defined in the Deployment Model file.");
		}
				
		Node modelNode = nodes.item(0);
		
		// A missing schemaVersion attribute yields null from the map and is passed to the model as
		// null.
		Map<String,String> depModelAttrs = getAttributes(modelNode.getAttributes());
		String schemaVersion = depModelAttrs.get("schemaVersion");
		Node identityNode = findNode(modelNode.getChildNodes(), "identity");

		Node identityDescNode = null;
		Node identityVersionNode = findNode(identityNode.getChildNodes(), "version");
		Node identityBuildIDNode = findNode(identityNode.getChildNodes(), "buildID");
		Node identityNameNode = findNode(identityNode.getChildNodes(), "name");
		
		String identityDesc = null;
		// getFirstChild() is the element's text node, so each value is that element's text
		// content. Version, buildID and name are read unconditionally, while description is read
		// only when present and otherwise stays null.
		String identityVersion = identityVersionNode.getFirstChild().getNodeValue();
		String identityBuildID = identityBuildIDNode.getFirstChild().getNodeValue();
		String identityName = identityNameNode.getFirstChild().getNodeValue();
		if (hasChildNode(identityNode, "description")) {
			identityDescNode = findNode(identityNode.getChildNodes(), "description");
			identityDesc = identityDescNode.getFirstChild().getNodeValue();
		}

		// create deployment model
		DeploymentModelImpl depModel = new DeploymentModelImpl(identityName, identityDesc,
				identityVersion, identityBuildID, schemaVersion);
		
		// This searches the whole document rather than only under modelNode, and only the first
		// steps element is used.
		NodeList stepsNodes = doc.getElementsByTagNameNS("*", "steps");
		
		List<PackageStepDefinition> stepDefs = buildStepDefinitions(stepsNodes.item(0));
		for (PackageStepDefinition stepDef : stepDefs) {
			depModel.addStepDefinition(stepDef);
		}
		
		NodeList logicalComponentsNodes = doc.getElementsByTagNameNS("*", "logicalComponents");
		List<LogicalComponentImpl> lcList = buildLogicalComponentList(logicalComponentsNodes.item(0));
		for (LogicalComponentImpl lc : lcList) {
			depModel.addLogicalComponent(lc);
		}
		
		return depModel;
	}
	
	/**
	 * Builds one PackageStepDefinition per step child, holding only its id attribute; other
	 * attributes and children of step are not read.
	 */
	private static List<PackageStepDefinition> buildStepDefinitions(Node node) throws COIException {
		List<PackageStepDefinition> stepDefs = new ArrayList<PackageStepDefinition>();
		
		List<Node> stepNodes = findChildNodes(node, "step");
		
		for (Node stepNode : stepNodes) {
			if (stepNode.getNodeType() == Node.ELEMENT_NODE) {
				Map<String,String> stepNodeAttrs = getAttributes(stepNode.getAttributes());

				String stepNodeID = stepNodeAttrs.get("id");
				
				PackageStepDefinition stepDef = new PackageStepDefinition(stepNodeID);
				
				stepDefs.add(stepDef);								
			}
		}
		
		return stepDefs;
	}
	
	private static List<LogicalComponentImpl> buildLogicalComponentList(Node node) throws COIException {
		List<LogicalComponentImpl> lcList = new ArrayList<LogicalComponentImpl>();
		List<Node> lcNodes = findChildNodes(node, "logicalComponent");
		for (Node lcNode : lcNodes) {
			LogicalComponentImpl lc = buildLogicalComponent(lcNode);
			lcList.add(lc);
		}
		
		return lcList;
	}
	
	/**
	 * Builds a component from its id, optional description, variables and deployment steps, in
	 * that order. Only the first variables element and the first deploymentSteps element are read.
	 */
	private static LogicalComponentImpl buildLogicalComponent(Node lcNode) throws COIException {
		Map<String,String> lcNodeAttrs = getAttributes(lcNode.getAttributes());

		String lcNodeID = lcNodeAttrs.get("id");
		
		String lcDesc = null;
		String lcCond = null;

		Node condNode = null;
		Node descNode = null;
		
		if (hasChildNode(lcNode, "description")) {
			descNode = findNode(lcNode.getChildNodes(), "description");
			lcDesc = descNode.getFirstChild().getNodeValue();
		}

		LogicalComponentImpl lc = new LogicalComponentImpl(lcNodeID, lcDesc);
		
		Node variablesNode = null;
		if (hasChildNode(lcNode, "variables")) {
			variablesNode = findNode(lcNode.getChildNodes(), "variables");
			List<Node> varNodes = findChildNodes(variablesNode, "variable");
			for(Node variableNode : varNodes) {
				Map<String,String> varNodeAttrs = getAttributes(variableNode.getAttributes());
				String varName = varNodeAttrs.get("name");
				String varDefaultValue = varNodeAttrs.get("default");	
				String varPattern = varNodeAttrs.get("pattern");
				Variable lcVariable = new Variable(varName);
				lcVariable.setDefault(varDefaultValue);
				lcVariable.setPattern(varPattern);
				// The first variable that fails isValid aborts the whole read with a
				// DeploymentModelParseException. The message includes the variable's default value
				// and pattern.
				if(!lcVariable.isValid()) {
					COIException dmpe = new DeploymentModelParseException(
							"The default value "+varDefaultValue+" for variable "+varName+" does not match the " +
							"pattern '"+varPattern+"'" );
					throw dmpe;					
				}
				lc.addVariable(lcVariable);
			}
		}
		
		// now build the dep steps
		List<Node> deploymentStepsNodes = findChildNodes(lcNode,"deploymentSteps");
		// Only the first deploymentSteps child is turned into steps; any later ones are ignored.
		List<DeploymentStep> depStepList = buildDeploymentStepList(deploymentStepsNodes.get(0));
		for (DeploymentStep step : depStepList) {
			lc.addDeploymentStep(step);
		}
		
		return lc;
	}
	
	/**
	 * Keeps the deploymentStep children in document order, which is the order they are added to
	 * the component.
	 */
	private static List<DeploymentStep> buildDeploymentStepList(Node node)
			throws COIException {
		List<DeploymentStep> depStepList = new ArrayList<DeploymentStep>();
		List<Node> stepNodes = findChildNodes(node, "deploymentStep");
		for (Node stepNode : stepNodes) {
			DeploymentStep lc = buildDeploymentStep(stepNode);
			depStepList.add(lc);
		}

		return depStepList;
	}
	
	/**
	 * The id, stepRef and consolidate attributes are passed through as raw strings, null when
	 * absent. The condition text is read before construction because the constructor takes it,
	 * while the description is set afterwards through setElement.
	 */
	private static DeploymentStep buildDeploymentStep(Node stepNode) {
		NamedNodeMap map = stepNode.getAttributes();
		Map<String,String> attrMap = getAttributes(map);

		String depStepID = attrMap.get("id");		
		String depStepRef = attrMap.get("stepRef");
		String consolidateExpr = attrMap.get("consolidate");
		Node condNode = null;
		String lcCond = null;
		if (hasChildNode(stepNode, "condition")) {
			condNode = findNode(stepNode.getChildNodes(), "condition");
			lcCond = condNode.getFirstChild().getNodeValue();
		}
		// create the instance here
		DeploymentStep depStep = new DeploymentStep(depStepID, depStepRef, consolidateExpr, lcCond);

		if (hasChildNode(stepNode, "description")) {
			Node descNode = findNode(stepNode.getChildNodes(), "description");
			String depStepDesc = descNode.getFirstChild().getNodeValue();
			depStep.setElement("description", depStepDesc);
		}

		// add the step IDs listed under the depends elements as dependencies
		List<Node> dependsList = findChildNodes(stepNode, "depends");
		// depends may appear more than once and each may list several stepIDs. All of them are
		// added in document order, so depends(a) followed by depends(b, c) gives dependencies a,
		// b, c. Duplicate IDs are passed on unchanged.
		for(Node dependsNode : dependsList){
			if (dependsNode.getNodeType() == Node.ELEMENT_NODE) {
				List<Node> stepIDList = findChildNodes(dependsNode, "stepID");
				for (Node stepIDNode : stepIDList) {
					if (stepIDNode.getNodeType() == Node.ELEMENT_NODE) {
						String stepID = stepIDNode.getFirstChild().getNodeValue();
						depStep.addDependency(stepID);
					}
				}
			}
		}

		return depStep;
	}
	
	/**
	 * Keys are the attributes' node names, which include any prefix. A prefixed attribute such as
	 * p:id is therefore stored under "p:id" and is not found by get("id").
	 */
	private static Map<String,String> getAttributes(final NamedNodeMap namedNodeMap) {
		final Map<String,String> attributesMap = new Hashtable<String,String>();
		final int length = namedNodeMap.getLength();
		for (int i = 0; i < length; i++) {
			final Node node = namedNodeMap.item(i);
			attributesMap.put(node.getNodeName(), node.getNodeValue());
		}
		return attributesMap;
	}
	
	/**
	 * Checks only direct children. Text and comment nodes have a null local name and are skipped,
	 * and the match ignores namespace and prefix.
	 */
	private static boolean hasChildNode(Node node, String name) {
		NodeList nodeList = node.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			if ((nodeList.item(i).getLocalName() != null) && 
				(nodeList.item(i).getLocalName().equals(name))) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the first direct child whose local name matches, or null. Callers check hasChildNode
	 * first where an element is optional.
	 */
	private static Node findNode(NodeList nodeList, String name) {
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			if ((node.getLocalName() != null) && 
				(node.getLocalName().equals(name))) {
				return node;
			}
		}
		
		return null;
	}
	
	/**
	 * Collects every direct child with the given local name in document order, returning an empty
	 * list when none match.
	 */
	private static List<Node> findChildNodes(Node node, String name) {
		List<Node> searchResult = new ArrayList<Node>();
		NodeList nodeList = node.getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {
			if ((nodeList.item(i).getLocalName() != null) && 
				(nodeList.item(i).getLocalName().equals(name))) {
				searchResult.add(nodeList.item(i));
			}
		}
		
		return searchResult;
	}


}
