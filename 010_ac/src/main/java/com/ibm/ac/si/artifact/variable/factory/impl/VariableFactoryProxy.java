package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.factory.VariableFactory;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;

/**
 * VariableFactory that delegates to the factory registered for each variable tag.
 *
 */
public class VariableFactoryProxy implements VariableFactory {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * Keyed by the variable tag, which is the DOM node name; each value must be a VariableFactory.
     * Tags not present here are rejected by createVariable.
     */
    private Map factoryMap = new HashMap();
    private static final String CLASSNAME = VariableFactoryProxy.class.getName();
    private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");

    /**
     * Only "fileExists" is registered, so the registry variable factories are never reached
     * through this proxy unless they are added here.
     */
    public VariableFactoryProxy() {
        log.traceEntry(CLASSNAME, "VariableFactoryProxy()");

        // add factories for the supported variables
        factoryMap.put("fileExists", new FileExistsVariableFactoryImpl());

        log.traceExit(CLASSNAME, "VariableFactoryProxy()");
    }

    /**
     * Creates a Variable from the XML Node Object. The Object type must be
     * org.w3c.dom.Node
     *
     * @param variableNode XML node object
     *
     * @return the Variable created by the factory registered for the node name
     * @exception VariableNotSupportedException
     * @exception InvalidDataException
     * @exception MissingDataException
     */
    public Variable createVariable(Object variableNode) throws VariableNotSupportedException, InvalidDataException, MissingDataException {
        log.traceEntry(CLASSNAME, "createVariable(Object)", variableNode);

        // convert the object to a Node
        if(!(variableNode instanceof Node)){
            // The object's own toString is put in the message, so a null argument reads as "Object
            // <null>" and is rejected, because null is not an instance of Node.
            String[] substitution = new String[] { "Object <" + variableNode
                    + "> is not a DOM Node" };

            throw new InvalidDataException(this,
                "createVariable(Object)",
                null,
                "invalid_data",
                substitution);
        }
        Node node = (Node)variableNode;
        // The node name is used as given, so a prefixed name such as "x:fileExists" will not match
        // the registered key.
        String variableTag = node.getNodeName();

        // get factory from map
        VariableFactory factoryImpl = (VariableFactory)factoryMap.get(variableTag);

        // if factory is null, variable is not supported
        if ( factoryImpl == null ) {
            // Thrown before any delegate runs, so an unsupported tag never creates a partial
            // variable.
            throw new VariableNotSupportedException(variableTag + " is not supported");
        }

        // use factory to create the variable
        Variable variableImpl = factoryImpl.createVariable(variableNode);

        // The delegate receives the original Object, not the cast Node, so registered factories
        // must accept it through their own createVariable(Object).
        log.traceExit(CLASSNAME, "createVariable(Object)", variableImpl);
        return variableImpl;
    }

    /**
     * Returns the Variable Tags supported by this factory.
     *
     * @return list of the supported variable tags
     */
    public List getSupportedVariableTags() {
        // The trace names say "Action" tags while this method lists variable tags; callers may
        // search logs by that name.
        log.traceEntry(CLASSNAME, "getSupportedActionTags()");

        // Returns a fresh copy of the keys, so changing the list does not change the registry.
        // HashMap gives no fixed order.
        List tags = new ArrayList();
        Set keys = factoryMap.keySet();
        Iterator i = keys.iterator();
        while (i.hasNext()) {
            tags.add(i.next());
        }

        log.traceExit(CLASSNAME, "getSupportedActionTags()", tags);
        return tags;
    }
}
