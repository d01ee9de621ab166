package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.AddWinRegistryKeyAction;
import com.ibm.ac.si.ap.action.AddWinRegistryValueAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.win.registry.Position;
import com.ibm.ac.si.ap.action.win.registry.Type;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

/**
 * Factory implementation to create an AddWinRegistryValueAction object
 */
public class AddWinRegistryValueActionFactoryImpl extends
                AbstractActionFactory {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    public static final String ID = "addWinRegistryValue";

    /**
     * AddWinRegistryValueActionFactoryImpl constructor
     */
    public AddWinRegistryValueActionFactoryImpl() {
        super(ID);
        LOG.traceEntry(CLASSNAME, "AddWinRegistryValueActionFactoryImpl()");
        LOG.traceExit(CLASSNAME, "AddWinRegistryValueActionFactoryImpl()"); //$NON-NLS-1$
    }

    public Action createAction(Node actionNode)
                    throws ActionNotSupportedException, InvalidDataException,
                    MissingDataException {
        LOG.traceEntry(CLASSNAME, "createAction(Node)", actionNode);
        validateFactoryCanHandleAction(actionNode);
        // The <value> element is required; a standalone value has no parent key, so its path comes
        // only from its own node.
        Node value = findNodeByName(actionNode, "value", true);
        Action action = createAction(value, null);
        LOG.traceExit(CLASSNAME, "createAction(Node)", action);
        return action;
    }

    /**
     * Returns an AddWinRegistryValueAction action populated with data from the
     * value node &lt;value&gt; and its parent key action keyAction
     * 
     * @param valueNode
     *            Node representing &lt;value&gt; element.
     * @param keyAction
     *            parent action of the value.
     * @return AddWinRegistryValueAction object populated from the data in the
     *         valueNode and its parent keyAction
     * @throws InvalidDataException
     * @throws MissingDataException
     */
    protected AddWinRegistryValueAction createAction(Node valueNode,
                    AddWinRegistryKeyAction keyAction)
                    throws InvalidDataException, MissingDataException {
        LOG.traceEntry(CLASSNAME, "createAction(Node, AddWinRegistryKeyAction)", valueNode, keyAction);
        // <data> is mandatory while <position> is optional; a null positionNode leads to
        // Position.REPLACE in setPosition.
        Node data = findNodeByName(valueNode, "data", true);
		Node positionNode = findNodeByName(valueNode, "position", false);
        AddWinRegistryValueAction action = populateAction(valueNode, data, positionNode, keyAction);
        LOG.traceExit(CLASSNAME, "createAction(Node, AddWinRegistryKeyAction)", action);
        return action;
    }

    /**
     * Populates the data in the action from the data in the value and data
     * nodes. In addition set the data according to the data node value.
     * Registry path according to the value's parent key
     * 
     * @param value
     *            A Node representing &lt;value&gt; element.
     * @param data
     *            A Node representing &lt;data&gt; element.
     * @param positionNode
     *            A Node representing &lt;position&gt; element, may be null.
     * @param keyAction
     *            parent action of the value.
     * @return A populated value action
     * @throws InvalidDataException
     * @throws MissingDataException
     */
    public AddWinRegistryValueAction populateAction(Node value, Node data, Node positionNode,
                    AddWinRegistryKeyAction keyAction)
                    throws InvalidDataException, MissingDataException {
        Object[] params = new Object[]{value, data, positionNode, keyAction};
        LOG.traceEntry(CLASSNAME, "populateAction(Node, Node, Node, AddWinRegistryKeyAction)", params);
        AddWinRegistryValueAction action = new AddWinRegistryValueAction();
        //set attributes
        setValueAttributes(value, action);        
        //registryPath
        action.setRegistryPathElements(createRegistryPathElements(
                        value, keyAction));
        // position
        setPosition(positionNode, action);
        // data
        setData(data, action, getTypeFromDataNode(data));

        LOG.traceExit(CLASSNAME, "populateAction(Node, Node, Node, AddWinRegistryKeyAction)", action);
        return action;
    }

    /** Sets the attributes of a &lt;value&gt; element
     * @param value Node representing &lt;value&gt; element.
     * @param action AddWinRegistryValueAction action that is populated from the value
     * @throws InvalidDataException
     * @throws MissingDataException
     */
    private void setValueAttributes(Node value, AddWinRegistryValueAction action) throws InvalidDataException, MissingDataException {
        LOG.traceEntry(CLASSNAME, "setValueAttributes(Node, AddWinRegistryKeyAction)", value, action);
        //override permissions flag
        action.setOverridePermissions(getBooleanValueForAttributeInNode(value,
                        false, "override_permissions"));
        //add temporary flag
        action.setTemporary(getBooleanValueForAttributeInNode(value,
                        false, "temporary"));
        
        // Like the other flags, remove_if_modified defaults to false when the attribute is absent.
        action.setRemoveIfModified(getBooleanValueForAttributeInNode(value, false, "remove_if_modified"));
                
        action.setOverwriteManager(getRegistryOverwriteManager(value));
        LOG.traceExit(CLASSNAME, "setValueAttributes(Node, AddWinRegistryKeyAction)");
    }

    /**
     * Adds the contents of the data node to the value action
     * @param data &lt;data&gt; node associated with the value
     * @param action AddWinRegistryValueAction action to be populated
     * @param type of the data
     * @throws InvalidDataException Thrown due to invalid data provided
     * @throws MissingDataException Thrown due to missing data in the Node
     */
    private void setData(Node data, AddWinRegistryValueAction action, Type type)
                    throws InvalidDataException, MissingDataException {
        LOG.traceEntry(CLASSNAME, "setData(Node, AddWinRegistryKeyAction, Type)", new Object[]{data, action, type});
        //in case the data type is multi string get all the strings from data
        if (type.equals(Type.MULTI_STRING)) {
            AbstractList nodes = findNodesByName(data, "regString", true);
            ArrayList contents = new ArrayList();
            for (Iterator iter = nodes.iterator(); iter.hasNext();) {
                Node multiStringElement = (Node)iter.next();
                contents.add(getTextValueFromNode(multiStringElement));
            }
            String[] contentArr = new String[contents.size()];
            contentArr = (String[])contents.toArray(contentArr);
            action.setMultipleValueData(contentArr);
        } else {
            Node dataValue;
            // Skips a leading text node (usually whitespace) to reach the first element, e.g.
            // "<data>\n  <regDword>1</regDword>" yields regDword. Only one text node is skipped.
            if(data.getFirstChild().getNodeName().equals("#text")) {
                dataValue = data.getFirstChild().getNextSibling();
            } else {
                dataValue = data.getFirstChild();
            }
            action.setSingleValueData(type, getTextValueFromNode(dataValue));
        }
        LOG.traceExit(CLASSNAME, "setData(Node, AddWinRegistryKeyAction, Type)");
    }

    /**
     * Sets the position of the new value
     * @param position
     * @param action
     * @throws InvalidDataException
     */
    private void setPosition(Node position, AddWinRegistryValueAction action) throws InvalidDataException {
        LOG.traceEntry(CLASSNAME, "setPosition(Node, AddWinRegistryKeyAction)", position, action);
        // REPLACE is the default when no <position> element is present.
        Position pos = Position.REPLACE;
        if(position != null) {
            try {
                pos = Position.getPosition(getTextValueFromNode(position));
            } catch(IllegalArgumentException e) {
                // An unrecognized position string becomes InvalidDataException, so callers see
                // only the factory's checked exceptions.
                throw new InvalidDataException(this, "setPosition(Node, AddWinRegistryKeyAction)", e, "invalid_data",
                        new String[] {e.getLocalizedMessage()});            }
        }
        action.setPosition(pos);
        LOG.traceExit(CLASSNAME, "setPosition(Node, AddWinRegistryKeyAction)");
    }
    
    /**
     * Returns the data type that matches the data node
     * @param dataNode Node describing the data
     * @return Type of data matching the first element inside the data node
     * @throws MissingDataException
     */
    private Type getTypeFromDataNode(Node dataNode) throws MissingDataException {
        LOG.traceEntry(CLASSNAME, "getTypeFromDataNode(Node)", dataNode);
        // An empty <data> element is reported as missing data rather than failing later with a
        // null child.
        if(!dataNode.hasChildNodes()) {
            throw new MissingDataException(getClass(),
                    "getTypeFromDataNode(Node)", null,
                            "missing_data", //$NON-NLS-1$ 
                            new String[] {
                                    "data", dataNode.getNodeName()}); //$NON-NLS-1$ 
        }
        Node firstValue = dataNode.getChildNodes().item(0);
        String name = firstValue.getNodeName();
        Type dataType;
        // Same leading-text skip as in setData; both must agree on which child element defines the
        // type.
        if(name.equals("#text")) {
            name = firstValue.getNextSibling().getNodeName();
        }
        if(name.equals("regString")) {
            dataType = Type.STRING;
        } else if(name.equals("regExpandString")) {
            dataType = Type.EXPAND_STRING;
        } else if(name.equals("regMultiString")) {
            dataType = Type.MULTI_STRING;
        } else if(name.equals("regBinary")) {
            dataType = Type.BINARY;
        } else if(name.equals("regDword")) {
            dataType = Type.DWORD;
        } else{
            throw new MissingDataException(getClass(),
                    "getTypeFromDataNode(Node)", null,
                "missing_data", "data", //$NON-NLS-1$ 
                new String[] {
                        "data", dataNode.getNodeName()}); //$NON-NLS-1$
        }
        LOG.traceExit(CLASSNAME, "getTypeFromDataNode(Node)", dataType);
        return dataType;
    }
    private final String CLASSNAME = getClass().getName();
}
