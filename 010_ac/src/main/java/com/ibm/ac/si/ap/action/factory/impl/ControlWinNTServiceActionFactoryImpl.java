/*
 * Turns a controlWinNTService action element into a ControlWinNTServiceAction. createAction first
 * checks the node with the inherited validation. It then reads the <name> and <operation> children
 * and the failIfNotApplicable attribute, with false as its default, and copies their text into a
 * new action. The operation text is mapped through ServiceOperation.getOperation. An
 * IllegalArgumentException from that lookup is rethrown as InvalidDataException, so callers only
 * see the factory's declared checked exceptions.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.ControlWinNTServiceAction;
import com.ibm.ac.si.ap.action.ServiceOperation;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import org.w3c.dom.Node;

public class ControlWinNTServiceActionFactoryImpl extends AbstractActionFactory {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    public static final String ID = "controlWinNTService";

    /**
     * Creates and initializes an instance of the class
     *
     */
    public ControlWinNTServiceActionFactoryImpl() {
        super(ID);
        LOG.traceEntry(CLASSNAME, "ControlWinNTServiceActionFactoryImpl()");
        LOG.traceExit(CLASSNAME, "ControlWinNTServiceActionFactoryImpl()");
    }

    public Action createAction(Node actionNode)
            throws ActionNotSupportedException, InvalidDataException,
            MissingDataException {
        LOG.traceEntry(CLASSNAME, "createAction(Node)", actionNode);
        validateFactoryCanHandleAction(actionNode);

        Node name = findNodeByName(actionNode, "name", true);
        Node operation = findNodeByName(actionNode, "operation", true);
        boolean failIfNotApplicable = getBooleanValueForAttributeInNode(
                actionNode, false, "failIfNotApplicable");
        String operationString = getTextValueFromNode(operation);
        String nameString = getTextValueFromNode(name);

        ControlWinNTServiceAction action = new ControlWinNTServiceAction();
        action.setFailIfNotApplicable(failIfNotApplicable);
        action.setName(nameString);
        // If the enum lookup rejects the operation string, the InvalidDataException carries
        // "Invalid operation: " followed by that string. The action, whose name and flag were
        // already set, is never returned.
        try {
            action.setOperation(ServiceOperation.getOperation(operationString));
        } catch (IllegalArgumentException e) {
            //translate the IllegalArgumentException into InvalidDataException
            throw new InvalidDataException(
                    this,
                    "createAction(Node)", e, "invalid_data", //$NON-NLS-1$ //$NON-NLS-2$
                    new String[] { "Invalid operation: " + operationString }); //$NON-NLS-1$
        }
        LOG.traceExit(CLASSNAME, "createAction(Node)", action);
        return action;
    }

    /**
     * Assigned from getClass() during instance initialization, which runs after super(ID) returns,
     * so the constructor's trace calls already see it. A subclass would log under its own class
     * name.
     */
    private final String CLASSNAME = getClass().getName();
}
