package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.action.factory.ActionFactory;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.artifact.variable.factory.VariableFactory;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;
import com.ibm.ac.si.artifact.variable.factory.impl.AbstractVariableFactory;
import com.ibm.ac.si.artifact.variable.factory.impl.BuiltInVariableFactoryImpl;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.XMLUtil;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * An implementation of ArtifactParser that uses a DOM parser as its parsing
 * engine.
 */
public class DOMArtifactParser implements ArtifactParser {

    /**
     * Copyright Notice
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Constructor for artifacts without variable support.
     * 
     * @param factory action factory to create actions
     */
    public DOMArtifactParser(ActionFactory factory) {
        // Leaves variableFactory null, so getVariables and getBuiltInVariables return at once and
        // "variables" sections add nothing unless a "builtInVariables" section installs a factory.
        final String METHOD = "DOMArtifactParser(ActionFactory)";
        LOGGER.traceEntry3(CLASSNAME, METHOD, factory);
        this.factory = factory;
        LOGGER.traceExit3(CLASSNAME, METHOD);
    }

    /**
     * The additional constructor for artifacts that support variables.
     * 
     * @param factory action factory to create actions
     * @param variableFactory variable factory to create variables
     */
    public DOMArtifactParser(ActionFactory factory, VariableFactory variableFactory) {
        final String METHOD = "DOMArtifactParser(ActionFactory, VariableFactory)";
        LOGGER.traceEntry3(CLASSNAME, METHOD, factory, variableFactory);
        // The variable factory is used by addVariables for every supported tag, and parse may
        // later replace it with a built-in factory.
        this.factory = factory;
        this.variableFactory = variableFactory;
        LOGGER.traceExit3(CLASSNAME, METHOD);
    }

    /**
     * Parses the definition of the artifact. Default implementation uses DOM
     * parser.
     * 
     * @param artifact the definition of the artifact to be parsed
     * @return An ActionSet that contains the parsed actions
     * 
     * @exception com.ibm.ac.si.ap.action.factory.ActionNotSupportedException an
     *            unrecognized tag has been found in the XML
     * @exception com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException
     *            an unrecognized variable tag has been found in the XML
     * @exception IllegalArgumentException  Attribute has an illegal value.
     *      
     * @exception ArtifactParserException Artifact cannot be parsed for any other reason
     */
    public ActionSet parse(String artifact) throws ActionNotSupportedException, VariableNotSupportedException,
        IllegalArgumentException, ArtifactParserException {
        final String METHOD = "parse";
        LOGGER.traceEntry3(CLASSNAME, METHOD, artifact);

        String artifactType = null;
        String bundle = null;

        try {
            // getBytes() uses the platform default charset, so the bytes fed to the parser follow
            // that encoding rather than any encoding named in the XML declaration.
            ByteArrayInputStream listingsFile = new ByteArrayInputStream(artifact.getBytes());

            // external entities are not resolved
            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            // Both features are set before newDocumentBuilder so that every builder made here
            // skips external general and parameter entities.
            builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder parser = builderFactory.newDocumentBuilder();
            
            InputSource in = new InputSource(listingsFile);

            LOGGER.trace3(CLASSNAME, METHOD, "parsing");
            // A malformed document raises SAXException, which is wrapped in
            // ArtifactParserException below.
            Document doc = parser.parse(in);
            LOGGER.trace3(CLASSNAME, METHOD, "done");

            ArrayList actions = new ArrayList();
            ArrayList variables = new ArrayList();

            // get the variables first

            NodeList nl = doc.getElementsByTagName("variables");
            int listLength = nl.getLength();
            for (int i = 0; i < listLength; i++) {
                // Variables are collected before any action is built so that conditions on actions
                // can be evaluated against them.
                getVariables(variables, nl.item(i));
            }

            // artifactVariables is an instance field and is never cleared, so a second parse on
            // the same parser keeps and re-adds the earlier variables.
            artifactVariables.addAll(variables);

            // without a variable factory a new context is created below
            variableContext = variableFactory == null ? null
                : ((AbstractVariableFactory) variableFactory).getVariableContext();

            // When the factory gives no context, updateVariableContext creates a fresh one, so
            // variableContext is never null after this call.
            variableContext = updateVariableContext(variableContext, artifactVariables);

            nl = doc.getElementsByTagName("builtInVariables");
            listLength = nl.getLength();
            if (listLength > 0) {
                // From here on the built-in factory replaces the constructor's factory for the
                // rest of this parser's life, including later parse calls.
                variableFactory = new BuiltInVariableFactoryImpl();

                ((AbstractVariableFactory) variableFactory).setVariableContext(variableContext);

                // A new list keeps the built-in variables apart, so the ActionSet below receives
                // only these and not the plain variables gathered above.
                variables = new ArrayList();

            }

            for (int i = 0; i < listLength; i++) {
                getBuiltInVariables(variables, nl.item(i));
            }

            artifactVariables.addAll(variables);

            // The context is refilled with the whole artifactVariables list, so plain variables
            // are put again along with the built-in ones.
            variableContext = updateVariableContext(variableContext, artifactVariables);

            // then get the actions
            nl = doc.getElementsByTagName("actionGroup");
            listLength = nl.getLength();
            for (int i = 0; i < listLength; i++) {
                // Actions are gathered in document order: every outermost actionGroup first, then
                // every unit, so a unit that comes earlier in the file still yields later actions.
                // A nested actionGroup is handled once, by the group or unit that holds it.
                if (!isNestedGroup(nl.item(i))) {
                    handleActionGroup(actions, nl.item(i));
                }
            }

            // unit tags are handled the same way as actionGroup tags
            nl = doc.getElementsByTagName("unit");
            listLength = nl.getLength();
            for (int i = 0; i < listLength; i++) {
                handleActionGroup(actions, nl.item(i));
            }

            // if no ArtifactType's are declared, assume Install
            // artifact is being used
            nl = doc.getElementsByTagName("artifactType");
            // More than one artifactType is an error; for example, two elements give the parameter
            // "2" in the message.
            if (nl.getLength() > 1) {
                String[] params = { String.valueOf(nl.getLength()) };
                ArtifactParserException ape = new ArtifactParserException(CLASSNAME, METHOD,
                    "too many artifactType elements", "too_many_artifact_elements", params);

                throw ape;

            } else if (nl.getLength() == 1) {
                artifactType = getTagText(nl.item(0));
            } else if (nl.getLength() == 0) {
                // The default matches the fallback that getTagText returns for an element with no
                // text.
                artifactType = "Install";
            }

            /**
             * Language bundle support
             */
            Node attribNode = doc.getDocumentElement().getAttributes().getNamedItem("language_bundle");
            if(attribNode != null){
                bundle = attribNode.getNodeValue();
            }
            
            // The variables passed here are the built-in ones when a builtInVariables section
            // exists, otherwise the plain ones.
            return new ActionSet(actions, artifactType, variables, bundle);

        } catch (InvalidDataException ex3) {
            throw new ArtifactParserException(CLASSNAME, METHOD, ex3, null);
        } catch (MissingDataException ex3) {
            throw new ArtifactParserException(CLASSNAME, METHOD, ex3, null);
        } catch (FileNotFoundException ex) {
            throw new ArtifactParserException(CLASSNAME, METHOD, ex, null);
        } catch (ParserConfigurationException ex1) {
            throw new ArtifactParserException(CLASSNAME, METHOD, ex1, null);
        } catch (SAXException ex2) {
            throw new ArtifactParserException(CLASSNAME, METHOD, ex2, null);
        } catch (IOException ex3) {
            throw new ArtifactParserException(CLASSNAME, METHOD, ex3, null);
        }
    }

    /**
     * @see com.ibm.ac.si.cm.basehost.ArtifactParser#getVariableList()
     */
    public List getVariableList() {
        return artifactVariables;
    }

    /**
     * Add the list of actions that are represented by the given DOM node.
     * 
     * @param actions the list of actions to add the Action(s) to
     * @param el element representing one or more actions
     * @return true or false reflecting if the node was an action
     * @throws com.ibm.ac.si.ap.action.factory.ActionNotSupportedException the node does
     *             not represent an action that is supported
     * 
     * @exception IllegalArgumentException  Attribute has an illegal value.
     *      
     * @exception InvalidDataException a required item of data is invalid
     * @exception MissingDataException a required item of data is missing
     * 
     */
    protected boolean addActions(List actions, Element el) throws ActionNotSupportedException, IllegalArgumentException,
        InvalidDataException, MissingDataException {
        final String METHOD = "addActions";
        LOGGER.traceEntry3(CLASSNAME, METHOD, actions, el);

        String tagName = el.getTagName();

        // An element counts as an action only if its tag is exactly one of the factory's supported
        // tags, compared case-sensitively.
        List sup_actions = factory.getSupportedActionTags();

        for (int i = 0; i < sup_actions.size(); i++) {
            LOGGER.trace3(CLASSNAME, METHOD, "sup_action" + i + "=" + sup_actions.get(i));
            if (tagName.equals(sup_actions.get(i))) {
                String conditionValue = getOptionalConditionValue(el);
                // Any condition result other than exactly "true", including an empty string from a
                // failed evaluation, skips the action but still reports the tag as recognized.
                if ("true".equals(conditionValue)) {
                    // conditions met so process action
                    actions.add(factory.createAction(el));
                }
                LOGGER.traceExit3(CLASSNAME, METHOD, Boolean.TRUE);
                return true;
            }
        }

        LOGGER.traceExit3(CLASSNAME, METHOD, Boolean.FALSE);
        return false;
    }

    /**
     * Gather the list of actions that are represented by the given DOM node.
     * 
     * @param actions the list of actions to add the Action(s) to
     * @param node that defines a node representing one or more actions
     * 
     * @throws com.ibm.ac.si.ap.action.factory.ActionNotSupportedException the node does
     *             not represent an action that is supported
     * 
     * @exception IllegalArgumentException  Attribute has an illegal value.
     *      
     * @exception InvalidDataException a required item of data is invalid
     * @exception MissingDataException a required item of data is missing
     * 
     */
    protected void getActions(List actions, Element node) throws ActionNotSupportedException, IllegalArgumentException,
        InvalidDataException, MissingDataException {
        final String METHOD = "getActions(List, Node)";
        String msg = null;
        String tag = null;

        LOGGER.traceEntry3(CLASSNAME, METHOD, actions, node);

        // An unrecognized tag is only traced, not thrown, so unknown elements inside an action
        // group are skipped without error.
        if (addActions(actions, node)) {
            return;
        }
        tag = node.getTagName();
        msg = MessageFormat.format(resourceBundle.getString("action_tag_not_recognized"), tag);
        LOGGER.trace1(CLASSNAME, METHOD, msg);
        LOGGER.traceExit3(CLASSNAME, METHOD);
    }

    /**
     * Process a DOM node that represents a action group.
     * 
     * @param actions the list of actions to add the Action(s) to
     * @param node that defines a node representing one or more actions
     * 
     * @throws com.ibm.ac.si.ap.action.factory.ActionNotSupportedException a tag
     *             identified by the handler is not recognized
     * 
     * @exception IllegalArgumentException  Attribute has an illegal value.
     *      
     * @exception InvalidDataException an invalid argument was provided
     * @exception MissingDataException a required argument missing
     */
    protected void handleActionGroup(List actions, Node node) throws ActionNotSupportedException,
        IllegalArgumentException, InvalidDataException, MissingDataException {
        final String METHOD = "handleActionGroup";

        LOGGER.traceEntry3(CLASSNAME, METHOD, actions, node);

        // Non-element nodes such as text or comments are ignored.
        if (node instanceof Element) {

            Element elem = (Element) node;

            // check for optional condition attribute
            String conditionValue = getOptionalConditionValue(elem);

            // A false condition on a group drops every action nested inside it, however deep.
            if ("true".equals(conditionValue)) {
                getChildActions(actions, node);
            }
        }

        LOGGER.traceExit3(CLASSNAME, METHOD);
    }

    /**
     * Add the list of variables that are represented by the given DOM node.
     * 
     * @param variables the list of variables to add the Variable(s) to
     * @param el element representing one or more variables
     * @return true or false reflecting if the node was an variable
     * @throws com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException the node
     *             does not represent a variable that is supported
     * 
     * @exception IllegalArgumentException  Attribute has an illegal value.
     *      
     * @exception InvalidDataException a required item of data is invalid
     * @exception MissingDataException a required item of data is missing
     * 
     */
    protected boolean addVariables(List variables, Element el) throws VariableNotSupportedException,
        IllegalArgumentException, InvalidDataException, MissingDataException {
        final String METHOD = "addVariables";
        LOGGER.traceEntry3(CLASSNAME, METHOD, variables, el);

        String tagName = el.getTagName();

        // Precondition: variableFactory is non-null; getVariables and getBuiltInVariables check
        // this before calling.
        List sup_variables = variableFactory.getSupportedVariableTags();

        for (int i = 0; i < sup_variables.size(); i++) {
            LOGGER.trace3(CLASSNAME, METHOD, "sup_variable" + i + "=" + sup_variables.get(i));
            if (tagName.equals(sup_variables.get(i))) {
                variables.add(variableFactory.createVariable(el));
                LOGGER.traceExit3(CLASSNAME, METHOD, Boolean.TRUE);
                return true;
            }
        }

        LOGGER.traceExit3(CLASSNAME, METHOD, Boolean.FALSE);
        return false;
    }

    /**
     * Gather the list of variables that are represented by the given DOM node.
     * 
     * @param variables the list of variables to add the Variable(s) to
     * @param node that defines a node representing one or more variables
     * 
     * @throws com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException the node
     *             does not represent a variable that is supported
     * 
     * @exception IllegalArgumentException  Attribute has an illegal value.
     *      
     * @exception InvalidDataException a required item of data is invalid
     * @exception MissingDataException a required item of data is missing
     * 
     */
    protected void getVariables(List variables, Node node) throws VariableNotSupportedException,
        IllegalArgumentException, InvalidDataException, MissingDataException {
        final String METHOD = "getVariables";

        LOGGER.traceEntry3(CLASSNAME, METHOD, variables, node);

        // Without a variable factory, every variables section is skipped.
        if (variableFactory == null) { // no variable support
            return;
        }

        if (node instanceof Element) {

            // A matched element is turned into a variable and its children are not searched; an
            // unmatched node is searched recursively down to its leaves.
            if (addVariables(variables, (Element) node)) {
                LOGGER.trace3(CLASSNAME, METHOD, "variable successfully added:  " + (Element) node);
                return;
            }
        }

        NodeList nodes = node.getChildNodes();
        if (nodes != null) {
            for (int i = 0; i < nodes.getLength(); i++) {
                getVariables(variables, nodes.item(i));
            }
        }

        LOGGER.traceExit3(CLASSNAME, METHOD);
    }

    /**
     * Gather the list of built in variables that are represented by the given DOM node.
     * 
     * @param variables the list of variables to add the Variable(s) to
     * @param node that defines a node representing one or more variables  
     * 
     * @throws com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException the node
     *             does not represent a variable that is supported
     * 
     * @exception IllegalArgumentException  Attribute has an illegal value.
     *      
     * @exception InvalidDataException a required item of data is invalid
     * @exception MissingDataException a required item of data is missing
     * 
     */
    protected void getBuiltInVariables(List variables, Node node) throws VariableNotSupportedException,
        IllegalArgumentException, InvalidDataException, MissingDataException {
        final String METHOD = "getBuiltInVariables";

        LOGGER.traceEntry3(CLASSNAME, METHOD, node);
        
        if (variableFactory == null) { // no variable support
            return;
        }

        if (node instanceof Element) {

            // This follows the same matching rule as getVariables but uses the built-in factory
            // that parse installed beforehand.
            if (addVariables(variables, (Element) node)) {
                LOGGER.trace3(CLASSNAME, METHOD, "builtInVariable successfully added:  " + (Element) node);
                return;
            }
        }

        NodeList nodes = node.getChildNodes();
        if (nodes != null) {
            for (int i = 0; i < nodes.getLength(); i++) {
                getBuiltInVariables(variables, nodes.item(i));
            }
        }        
    }

    /**
     * Retrieve the text data of a tag.
     */
    private String getTagText(Node node) {
        switch (node.getNodeType()) {
            case Node.ELEMENT_NODE: {
                NodeList children = node.getChildNodes();
                if (children != null) {
                    // Only the first child is examined, since the loop returns on its first pass;
                    // if that child is not text, for example a comment, the result is "Install".
                    for (int i = 0, len = children.getLength(); i < len; i++) {
                        return getTagText(children.item(i));
                    }
                }
                break;
            }
            case Node.TEXT_NODE: {
                return node.getNodeValue();
            }
            case Node.DOCUMENT_NODE: {
                return getTagText(((Document) node).getDocumentElement());
            }
        }

        // This is also reached for an element with no children and for node types not listed
        // above.
        return "Install"; // default value
    }

    /**
     * Evaluate a condition and return value.
     * 
     * @param condition xpath reference to condition value
     * 
     * @return the evaluated value, or an empty string if the condition is null
     *         or cannot be evaluated
     */
    private String evaluateCondition(String condition) {
        final String METHOD = "evaluateCondition";
        LOGGER.traceEntry(CLASSNAME, METHOD, condition);

        String value = "";

        if (condition != null) {
            try {
                // first evaluate the variable and then xpath for the boolean value
                String varValue = variableContext.evaluate(condition);
                // Relies on variableContext having been set by parse before any condition is
                // evaluated.
                value = XMLUtil.evaluateXPathExpression(varValue);
            } catch (VariableException e) {
                // if a VariableException is thrown for a non-variable condition
                // just ignore it
                LOGGER.trace3(CLASSNAME, METHOD, "ignoring exception (" + e.toString() + ") for condition " + condition);

            }
        }

        LOGGER.traceExit(CLASSNAME, METHOD, value);

        return value;
    }

    /**
     * Update the VariableContext with the List of specified Variables.
     * 
     * @param ctx Current VariableContext
     * @param variables List of Variables
     * @return VariableContext that has been updated with the new variables
     */
    private VariableContext updateVariableContext(VariableContext ctx, List variables) {
        final String METHOD = "updateVariableContext";
        LOGGER.traceEntry3(CLASSNAME, METHOD, ctx, variables);

        // A null context is replaced, so callers always receive a usable context.
        if (ctx == null) {
            ctx = new VariableContextImpl();
        }

        Iterator i = variables.iterator();

        // updating variable context with variables in artifact

        while (i.hasNext()) {
            try {
                // Variables that are undefined or would override a constant are skipped, and the
                // remaining ones are still put.
                ctx.putVariable((Variable) i.next());
            } catch (VariableNotDefinedException e) {
                LOGGER.trace3(CLASSNAME, METHOD, "exception caught but intentionally being ignored" + e.toString());
            } catch (com.ibm.ac.si.ap.service.variable.ConstantOverrideException coe) {
                LOGGER.trace3(CLASSNAME, METHOD, "exception caught but intentionally being ignored" + coe.toString());
            }
        }

        LOGGER.traceExit3(CLASSNAME, METHOD, ctx);

        return ctx;
    }

    /**
     * Get an optional "condition" attribute from an Element.
     * 
     * @param el the Element to look for the "condition" attribute on
     * 
     * @return "true" if there is no condition, otherwise the evaluated
     *         condition value
     */
    private String getOptionalConditionValue(Element el) {
        final String METHOD = "getOptionalConditionValue";
        LOGGER.traceEntry3(CLASSNAME, METHOD, el);

        String attributeName = "condition";
        // No condition attribute means the element is always processed.
        String value = "true"; // if not implied by default condition is

        // true

        if (el.hasAttribute(attributeName)) {

            String condition = el.getAttribute(attributeName);

            value = evaluateCondition(condition);

        }
        LOGGER.traceExit3(CLASSNAME, METHOD, value);

        return value;
    }

    /**
     * Get child actions from node element
     * <ul>
     * <li>assumes that element tag is actions or actionsGroup</li>
     * <li>passes all child tags to getActions</li>
     * </ul>
     * This call allows nested actionGroup and actions tags
     * 
     * @param actions array list
     * @param node element
     * 
     * @throws com.ibm.ac.si.ap.action.factory.ActionNotSupportedException a tag that is
     *             not recognized has been identified
     * 
     * @exception IllegalArgumentException  Attribute has an illegal value.
     *      
     * @exception InvalidDataException a required data item is invalid
     * @exception MissingDataException a required data item is missing
     * @see #getActions
     */
    private void getChildActions(List actions, Node node) throws ActionNotSupportedException, IllegalArgumentException,
        InvalidDataException, MissingDataException {
        final String ACTIONS = "actions";
        final String ACTION_GROUP = "actionGroup";

        NodeList nodes = node.getChildNodes();

        String tag = null;
        if (nodes != null) {

            for (int i = 0; i < nodes.getLength(); i++) {

                node = nodes.item(i);

                if (node instanceof Element) {

                    // The tag is trimmed here, but addActions compares the untrimmed tag against
                    // the supported tags.
                    tag = ((Element) node).getTagName().trim();

                    // The actions and actionGroup wrappers can nest to any depth; a nested
                    // actionGroup has its condition evaluated, an actions wrapper does not.
                    if (!tag.equals(ACTIONS) && !tag.equals(ACTION_GROUP)) {
                        getActions(actions, (Element) node);
                    } else if (tag.equals(ACTION_GROUP)) {
                        handleActionGroup(actions, node);
                    } else {
                        // recurse into child actions and actionGroup
                        getChildActions(actions, node);
                    }
                }
            }
        }

    } // end getChildActions()

    /**
     * Tell whether a node lies inside an actionGroup or unit element.
     */
    private boolean isNestedGroup(Node node) {
        for (Node p = node.getParentNode(); p != null; p = p.getParentNode()) {
            if (p instanceof Element) {
                String tag = ((Element) p).getTagName().trim();
                if (tag.equals("actionGroup") || tag.equals("unit")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tracing and Logging
     */
    protected static final LogUtil LOGGER = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

    private static final String CLASSNAME = "DOMArtifactParser";

    /**
     * Factory of actions
     */
    private ActionFactory factory;

    /**
     * Factory of variables
     */
    private VariableFactory variableFactory;

    /**
     * a List to hold the Variable(s) of the artifact
     */
    private List artifactVariables = new ArrayList();

    /**
     * VariableContext that holds the context of defined variables
     */
    private VariableContext variableContext = null;

    /**
     * Messages are loaded once, for the default locale at class-load time, and a missing bundle
     * fails class initialization.
     */
    private static final ResourceBundle resourceBundle = ResourceBundle.getBundle(
            "com.ibm.ac.si.cm.nls.ChangeManagerMessages", Locale.getDefault());
}
