/*
 * Builds an AddLinkAction from an XML DOM action node. createAction first runs the superclass
 * check on the node, then finds a "link" child and a "path" child beneath that link.
 * populateAction fills the action from these two nodes: the symbolic and temporary flags come from
 * attributes of the link node, the path elements are derived from the link node, and the path
 * string is the path node's text. No exception is caught here, so any failure from the superclass
 * helpers passes straight out of createAction. Every method wraps its work in trace entry and exit
 * logging keyed by the runtime class name.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.AddLinkAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import org.w3c.dom.Node;

/***********************************************************************************
 * Class
 *   AddLinkActionFactoryImpl
 *
 * Description
 *   Factory implementation for add link actions.
 **********************************************************************************/
public class AddLinkActionFactoryImpl extends AbstractActionFactory {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    /**
     * Identifier for this factory, handed to the superclass constructor.
     */
    public static final String ID = "addLink";
    
    /**Name of the class for logging. */
    private final String CLASSNAME = getClass().getName();    
    
    /***********************************************************************************
     * Function
     *   AddLinkActionFactoryImpl
     * 
     * Description
     *   Add link action factory implementation constructor.
     **********************************************************************************/
    public AddLinkActionFactoryImpl() {
        super(ID);
        LOG.traceEntry(CLASSNAME, "AddLinkActionFactoryImpl()");
        LOG.traceExit(CLASSNAME, "AddLinkActionFactoryImpl()");
    }     
        
    /***********************************************************************************
     * Function
     *   createAction
     * 
     * Description
     *   Create an AddLinkAction from the action node.
     **********************************************************************************/
    public Action createAction(Node actionNode) throws ActionNotSupportedException,
                                                       InvalidDataException,
                                                       MissingDataException {
        LOG.traceEntry(CLASSNAME, "createAction(Node)",actionNode);
        // Runs before any child lookup, so nodes that fail this check never reach the link or path
        // search.
        validateFactoryCanHandleAction(actionNode);                                                           
        Node linkNode = findNodeByName(actionNode,"link",true);
        // The path is searched under the link node, not under the action node, so it has to be
        // nested inside the link element.
        Node pathNode = findNodeByName(linkNode,"path",true);
        AddLinkAction action = populateAction(linkNode,pathNode);
        LOG.traceExit(CLASSNAME, "createAction(Node)",action);
        return action;
    }
    
    /***********************************************************************************
     * Function
     *   populateAction
     * 
     * Description
     *   Populate an AddLinkAction from the nodes.
     **********************************************************************************/
    private AddLinkAction populateAction (Node linkNode,
                                          Node pathNode)
                      throws InvalidDataException,
                             MissingDataException { 
       LOG.traceEntry(CLASSNAME, "populateAction(Node, Node)",linkNode,pathNode);
       AddLinkAction action = new AddLinkAction(); 
       // Each flag is read before the path data, but the setters are independent, so their order
       // does not affect the result.
       boolean symbolic = getSymbolicValue(linkNode);
       action.setSymbolic(symbolic);
       boolean temporary = getTemporaryValue(linkNode);
       action.setTemporary(temporary);
       // The path elements come from the link node, with null passed as the second argument, while
       // the plain path string is set separately from the path node's text below.
       action.setPathElements(createPathElements(linkNode,null));
       String path = getTextValueFromNode(pathNode);
       action.setPath(path);
       LOG.traceExit(CLASSNAME, "populateAction(Node, Node)",action);
       return action;
    }
    
    /***********************************************************************************
     * Function
     *   getSymbolicValue
     * 
     * Description
     *   Get symbolic attribute.
     **********************************************************************************/
    private boolean getSymbolicValue(Node linkNode) {
        LOG.traceEntry(CLASSNAME, "getSymbolicValue(Node)",linkNode);
        // Reads the "symbolic_link" attribute and passes true alongside the attribute name,
        // whereas getTemporaryValue passes false.
        boolean symbolicValue = getBooleanValueForAttributeInNode(linkNode,true,"symbolic_link");
        // The primitive is boxed only so it can be passed as the traced return value.
        LOG.traceExit(CLASSNAME, "getSymbolicValue(Node)",new Boolean(symbolicValue));
        return symbolicValue;
    }
    
    /***********************************************************************************
     * Function
     *   getTemporaryValue
     * 
     * Description
     *   Get temporary attribute.
     **********************************************************************************/
    private boolean getTemporaryValue(Node linkNode) {
        LOG.traceEntry(CLASSNAME,"getTemporaryValue(Node)",linkNode);
        // Reads the "temporary" attribute through the same helper as the symbolic flag, with false
        // passed instead of true.
        boolean temporaryValue = getBooleanValueForAttributeInNode(linkNode,false,"temporary");
        LOG.traceExit(CLASSNAME, "getTemporaryValue(Node)",new Boolean(temporaryValue));
        return temporaryValue;
    }
}
