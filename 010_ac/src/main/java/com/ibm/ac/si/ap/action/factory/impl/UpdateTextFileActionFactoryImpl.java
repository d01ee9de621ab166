package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.UpdateTextFileAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.text.AddLineItem;
import com.ibm.ac.si.ap.action.text.AddLinePosition;
import com.ibm.ac.si.ap.action.text.AddTokenItem;
import com.ibm.ac.si.ap.action.text.AddTokenPosition;
import com.ibm.ac.si.ap.action.text.Occurrence;
import com.ibm.ac.si.ap.action.text.RemoveLineItem;
import com.ibm.ac.si.ap.action.text.RemoveTokenItem;
import com.ibm.ac.si.ap.action.text.ReplaceStringItem;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class UpdateTextFileActionFactoryImpl extends AbstractActionFactory {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

    /**
     * Id of this factory
     */
    public static final String ID = "updateTextFile";

    private static final String REPLACE_STRING = "replaceString";
    private static final String REMOVE_TOKEN = "removeToken";
    private static final String ADD_TOKEN = "addToken";
    private static final String ADD_LINE = "addLine";
    private static final String REMOVE_LINE = "removeLine";

    private static final String SEARCH_PATTERN = "searchPattern";
    private static final String OCCURRENCE = "occurrence";
    private static final String PATHNAME = "pathname";
    private static final String TEXT = "text";
    private static final String POSITION = "position";
    private static final String TOKEN_SEPARATOR = "tokenSeparator";

    //For logging and tracing
    private static final String CLASSNAME = "UpdateTextFileActionFactoryImpl";

    /*
     * Default constructor
     */
    public UpdateTextFileActionFactoryImpl() {
        super(ID);
        final String METHOD = "UpdateTextFileActionFactoryImpl()";
        LOG.traceEntry(CLASSNAME, METHOD);

        LOG.traceExit(CLASSNAME, METHOD);
    }

    /*
     * Creates an UpdateTextFile Action.
     * @see com.ibm.ac.si.ap.action.factory.impl.AbstractActionFactory#createAction(org.w3c.dom.Node)
     */
    @Override
    public Action createAction(Node action) throws ActionNotSupportedException, MissingDataException,
        InvalidDataException {
        final String METHOD = "createAction(Node)";
        LOG.traceEntry(CLASSNAME, METHOD, action);
        // Rejects nodes this factory cannot handle before any child lookup, so
        // ActionNotSupportedException takes precedence over missing or invalid data.
        validateFactoryCanHandleAction(action);

        //Get pathname
        Node pathnameNode = findNodeByName(action, PATHNAME, true);

        //Create the action
        UpdateTextFileAction updateTextFileAction = new UpdateTextFileAction();

        //Populate the pathname
        updateTextFileAction.setPathname(getTextValueFromNode(pathnameNode));

        //Handle all the items
        handleUpdateItems(action, updateTextFileAction);

        LOG.traceExit(CLASSNAME, METHOD, updateTextFileAction);
        return updateTextFileAction;
    }

    /**
     * Collects every recognized child of the action element into the action; unknown children add
     * nothing.
     */
    private void handleUpdateItems(Node root, UpdateTextFileAction updateAction) throws MissingDataException,
        InvalidDataException {
        //Method name for tracing
        final String METHOD = "handleUpdateItems(Node, UpdateTextFileAction)";
        LOG.traceEntry(CLASSNAME, METHOD, root, updateAction);

        //Handle all the child nodes
        NodeList nodes = root.getChildNodes();
        // Children are processed in document order, and each recognized one appends an item, so
        // the order of items in the action follows the order in the XML. Text and comment nodes
        // fall through populateUpdateItems and are ignored.
        for (int i = 0; i < nodes.getLength(); i++) {
            //Handle each child node
            populateUpdateItems(updateAction, nodes.item(i));
        }
        LOG.traceExit(CLASSNAME, METHOD);
    }

    private void populateUpdateItems(UpdateTextFileAction updateAction, Node node) throws MissingDataException,
        InvalidDataException {
        //Method name for tracing
        final String METHOD = "populateUpdateItems(UpdateTextFileAction, Node)";
        LOG.traceEntry(CLASSNAME, METHOD, updateAction, node);

        //Check if we know the type
        if (node.getNodeName().equals(REMOVE_TOKEN)) {
            //Remove token node
            populateRemoveTokenItem(node, updateAction);
        } else if (node.getNodeName().equals(REPLACE_STRING)) {
            //Replace string node
            populateReplaceStringItem(node, updateAction);
        } else if (node.getNodeName().equals(ADD_TOKEN)) {
            //Add token node
            populateAddTokenItem(node, updateAction);
        } else if (node.getNodeName().equals(ADD_LINE)) {
            //Add line node
            populateAddLineItem(node, updateAction);
        } else if (node.getNodeName().equals(REMOVE_LINE)) {
            //Remove line node
            populateRemoveLineItem(node, updateAction);
        } else {
            //Unknown type - ignore node
        }
        LOG.traceExit(CLASSNAME, METHOD);
    }

    /*
     * Populates a RemoveTokenItem to update text file.
     * @param node The Node to create this update item from.
     * @throws MissingDataException If data is missing.
     * @throws InvalidDataException If data is invalid.
     */
    private void populateRemoveTokenItem(Node node, UpdateTextFileAction updateAction) throws MissingDataException,
        InvalidDataException {
        //Method name for tracing
        final String METHOD = "populateRemoveTokenItem(Node, UpdateTextFileAction)";
        LOG.traceEntry(CLASSNAME, METHOD, node, updateAction);

        //Get occurrence
        Occurrence occurrence = lookupOccurrence(node, true);

        //Get search pattern
        String search = lookupTextItem(node, SEARCH_PATTERN, true);
        //If the search pattern is missing complain
        if (search == null) {
            // Reached only if the lookup returns null despite required=true, so a missing search
            // pattern is reported for this element either way.
            throw new MissingDataException(getClass(), METHOD, null, "missing_data", SEARCH_PATTERN, new String[] {
                SEARCH_PATTERN, node.getNodeName() });
        }

        //Get text to delete
        String text = lookupTextItem(node, TEXT, true);

        //Get token separator
        String tokenSeparator = lookupTextItem(node, TOKEN_SEPARATOR, false);

        // The variable is named replaceStringItem but holds a RemoveTokenItem. The token separator
        // may be null because it is optional.
        RemoveTokenItem replaceStringItem = new RemoveTokenItem(search, text, tokenSeparator, occurrence);
        updateAction.addUpdateTextItem(replaceStringItem);
        LOG.traceExit(CLASSNAME, METHOD);
    }

    /*
     * Populates a RemoveLineItem to update text file.
     * @param node The Node to create this update item from.
     * @throws MissingDataException If data is missing.
     * @throws InvalidDataException If data is invalid.
     */
    private void populateRemoveLineItem(Node node, UpdateTextFileAction updateAction) throws MissingDataException,
        InvalidDataException {
        //Method name for tracing
        final String METHOD = "populateRemoveLineItem(Node, UpdateTextFileAction)";
        LOG.traceEntry(CLASSNAME, METHOD, node, updateAction);

        //Get occurrence
        Occurrence occurrence = lookupOccurrence(node, true);

        //Get search pattern
        String search = lookupTextItem(node, SEARCH_PATTERN, true);
        // The search pattern is looked up as required, so it is expected to be non-null here.
        RemoveLineItem removeLineItem = new RemoveLineItem(occurrence, search);

        //Add line item to action
        updateAction.addUpdateTextItem(removeLineItem);
        LOG.traceExit(CLASSNAME, METHOD);
    }

    /*
     * Populates a ReplaceStringItem to update text file.
     * @param node The Node to create this update item from.
     * @throws MissingDataException If data is missing.
     * @throws InvalidDataException If data is invalid.
     */
    private void populateReplaceStringItem(Node node, UpdateTextFileAction updateAction) throws MissingDataException,
        InvalidDataException {
        //Method name for tracing
        final String METHOD = "populateReplaceStringItem(Node, UpdateTextFileAction)";
        LOG.traceEntry(CLASSNAME, METHOD, node, updateAction);

        //Get text to replaceWith
        String text = lookupTextItem(node, TEXT, true);
        //Get occurrence
        Occurrence occurrence = lookupOccurrence(node, true);

        //Get search pattern
        String search = lookupTextItem(node, SEARCH_PATTERN, true);

        // All three values are looked up as required. The replacement text comes first, so a
        // missing text element is reported before a missing occurrence or search pattern.
        ReplaceStringItem replaceStringItem = new ReplaceStringItem(search, text, occurrence);
        updateAction.addUpdateTextItem(replaceStringItem);
        LOG.traceExit(CLASSNAME, METHOD);
    }

    /*
     * Populates a AddTokenItem to update text file.
     * @param node The Node to create this update item from.
     * @throws MissingDataException If data is missing.
     * @throws InvalidDataException If data is invalid.
     */
    private void populateAddTokenItem(Node node, UpdateTextFileAction updateAction) throws MissingDataException,
        InvalidDataException {
        //Method name for tracing
        final String METHOD = "populateAddTokenItem(Node, UpdateTextFileAction)";
        LOG.traceEntry(CLASSNAME, METHOD, node, updateAction);

        //Get text to add
        String text = lookupTextItem(node, TEXT, true);
        //Get token position
        AddTokenPosition addTokenposition = lookupAddTokenPosition(node);

        //Get search pattern
        String search = lookupTextItem(node, SEARCH_PATTERN, true);
        //If the search pattern is missing complain
        if (search == null) {
            // Reached only if the lookup returns null despite required=true, so a missing search
            // pattern is reported for this element either way.
            throw new MissingDataException(getClass(), METHOD, null, "missing_data", SEARCH_PATTERN, new String[] {
                SEARCH_PATTERN, node.getNodeName() });
        }

        //Get token separator
        String separator = lookupTextItem(node, TOKEN_SEPARATOR, false);

        // The separator is optional and may be null.
        AddTokenItem addTokenItem = new AddTokenItem(text, addTokenposition, search, separator);
        updateAction.addUpdateTextItem(addTokenItem);
        LOG.traceExit(CLASSNAME, METHOD);
    }

    /*
     * Populates a AddLineItem to update text file.
     * @param node The Node to create this update item from.
     * @throws MissingDataException If data is missing.
     * @throws InvalidDataException If data is invalid.
     */
    private void populateAddLineItem(Node node, UpdateTextFileAction updateAction) throws MissingDataException,
        InvalidDataException {
        //Method name for tracing
        final String METHOD = "populateAddLineItem(Node, UpdateTextFileAction)";
        LOG.traceEntry(CLASSNAME, METHOD, node, updateAction);

        //Get line position
        AddLinePosition addLineposition = lookupAddLinePosition(node);

        //Get search pattern
        String searchPattern = lookupTextItem(node, SEARCH_PATTERN, false);

        // The search pattern is optional for addLine and may be passed as null, unlike the token
        // and replace items.
        AddLineItem addLineItem = new AddLineItem(addLineposition, searchPattern);

        //	Handle all the lines to add
        handleAddLinesToAddLineItem(node, addLineItem);

        //Add line item to action
        updateAction.addUpdateTextItem(addLineItem);
        LOG.traceExit(CLASSNAME, METHOD);
    }

    /*
     * Adds the text of every text child node as a line to the AddLineItem.
     */
    private void handleAddLinesToAddLineItem(Node root, AddLineItem addLineItem) throws InvalidDataException,
        MissingDataException {
        //Method name for tracing
        final String METHOD = "handleAddLinesToAddLineItem(Node, AddLineItem)";
        LOG.traceEntry(CLASSNAME, METHOD, root, addLineItem);
        //Handle all the text lines to add
        ArrayList textToAdd = findNodesByName(root, TEXT, true);
        // Every text child becomes one line, in document order, so the order of text elements is
        // the order the lines are added. Because lookup is called with required=true, the item is
        // expected to have at least one text child.
        for (Iterator iter = textToAdd.iterator(); iter.hasNext();) {
            Node text = (Node) iter.next();

            addLineItem.addLine(getTextValueFromNode(text));
        }
        LOG.traceExit(CLASSNAME, METHOD);
    }

    /*
     * Looks up the specified text item and returns text value.
     * @param node Node to search under.
     * @param nodeName Name of node to look for.
     * @param required True if node is required.
     * @return String value or null if not found.
     * @throws MissingDataException If required and missing.
     * @throws InvalidDataException If data is invalid.
     */
    private String lookupTextItem(Node node, String nodeName, boolean required) throws MissingDataException,
        InvalidDataException {
        //Method name for tracing
        final String METHOD = "lookupTextItem(Node, String, boolean)";
        // The boolean is boxed because the trace call takes an Object array.
        LOG.traceEntry(CLASSNAME, METHOD, new Object[] { node, nodeName, new Boolean(required) });

        //Get node
        Node textNode = findNodeByName(node, nodeName, required);
        //Check if it was not found
        if (textNode == null) {
            // Only reachable when required is false, or when findNodeByName returns null instead
            // of throwing for a required node.
            LOG.traceExit(CLASSNAME, METHOD, null);
            //Return null
            return null;
        } else {
            //Get text from node
            String stringToReturn = getTextValueFromNode(textNode);

            LOG.traceExit(CLASSNAME, METHOD, stringToReturn);
            //And return it
            return stringToReturn;
        }
    }

    /*
     * Looks up the occurrence element and returns the Occurrence.
      * @param node to search under.
      * @param required True if node is required.
      * @return occurrence
      * @throws MissingDataException If data is missing.
      * @throws InvalidDataException If data is invalid.
      */
    private Occurrence lookupOccurrence(Node node, boolean required) throws MissingDataException, InvalidDataException {
        //Method name for tracing
        final String METHOD = "lookupOccurrence(Node, boolean)";
        LOG.traceEntry(CLASSNAME, METHOD, node, new Boolean(required));
        try {
            //Get text from node and pass to Occurrence to parse (throws IllegalArgumentException)
            Occurrence occurrenceToReturn = Occurrence.getOccurrence(lookupTextItem(node, OCCURRENCE, required));
            LOG.traceExit(CLASSNAME, METHOD, occurrenceToReturn);
            return occurrenceToReturn;
        } catch (IllegalArgumentException e) {
            // Parse failures from Occurrence are rethrown as InvalidDataException, so callers only
            // see the factory's two declared data exceptions.
            throw new InvalidDataException(getClass(), METHOD, e, "invalid_data",
                new String[] { e.getLocalizedMessage() });
        }
    }

    /*
     * Looks up the position element and returns the AddTokenPosition.
      * @param node to search under.
      * @return position
      * @throws MissingDataException If data is missing.
      * @throws InvalidDataException If data is invalid.
      */
    private AddTokenPosition lookupAddTokenPosition(Node node) throws MissingDataException, InvalidDataException {
        //Method name for tracing
        final String METHOD = "lookupAddTokenPosition(Node)";
        LOG.traceEntry(CLASSNAME, METHOD, node);
        try {
            //Get text from node and pass to AddTokenPosition to parse (throws IllegalArgumentException)
            AddTokenPosition positionToReturn = AddTokenPosition.getPosition(lookupPosition(node, true));
            LOG.traceExit(CLASSNAME, METHOD, positionToReturn);
            return positionToReturn;
        } catch (IllegalArgumentException e) {
            // Same wrapping as for occurrence: an unknown position string becomes
            // InvalidDataException carrying the parser's message.
            throw new InvalidDataException(getClass(), METHOD, e, "invalid_data",
                new String[] { e.getLocalizedMessage() });
        }
    }

    /*
    * Looks up the position element and returns the AddLinePosition.
     * @param node to search under.
     * @return position
     * @throws MissingDataException If data is missing.
     * @throws InvalidDataException If data is invalid.
     */
    private AddLinePosition lookupAddLinePosition(Node node) throws MissingDataException, InvalidDataException {
        //Method name for tracing
        final String METHOD = "lookupAddLinePosition(Node)";
        LOG.traceEntry(CLASSNAME, METHOD, node);
        try {
            //Get text from node and pass to AddLinePosition to parse (throws IllegalArgumentException)
            AddLinePosition positionToReturn = AddLinePosition.getPosition(lookupPosition(node, false));
            LOG.traceExit(CLASSNAME, METHOD, positionToReturn);
            return positionToReturn;
        } catch (IllegalArgumentException e) {
            // Same wrapping as for occurrence: an unknown position string becomes
            // InvalidDataException carrying the parser's message.
            throw new InvalidDataException(getClass(), METHOD, e, "invalid_data",
                new String[] { e.getLocalizedMessage() });
        }
    }

    /*
     * Looks up the position element and returns position string.
     * @param node to search under.
     * @param required True if node is required.
     * @return position string.
     * @throws MissingDataException If data is missing.
     * @throws InvalidDataException If data is invalid.
     */
    private String lookupPosition(Node node, boolean required) throws MissingDataException, InvalidDataException {
        //Method name for tracing
        final String METHOD = "lookupPosition(Node)";
        LOG.traceEntry(CLASSNAME, METHOD, node);
        //Get text from position
        String position = lookupTextItem(node, POSITION, required);
        if (position == null) {
            // An absent position element is not an error here: it becomes "end" before parsing, so
            // AddLinePosition and AddTokenPosition parse "end" rather than null. AddTokenPosition
            // passes required=true, so for tokens this default only applies if the lookup returns
            // null without throwing.
            position = "end"; //default to end when no position is specified
        }
        LOG.traceExit(CLASSNAME, METHOD, position);
        return position;
    }
}
