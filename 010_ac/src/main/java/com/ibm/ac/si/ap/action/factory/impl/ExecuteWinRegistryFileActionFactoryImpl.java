/*
 * Builds an ExecuteWinRegistryFileAction from an executeWinRegistryFile element. After the
 * inherited node validation, createAction looks up the <regFilePath> child and converts it to a
 * SourceFile with the inherited populateSourceFile. That SourceFile is the only value it sets on
 * the new action.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.ExecuteWinRegistryFileAction;
import com.ibm.ac.si.ap.action.SourceFile;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import org.w3c.dom.Node;

/**
 * Factory implementation to create an ExecuteWinRegistryFileAction object
 */
public class ExecuteWinRegistryFileActionFactoryImpl extends
                AbstractActionFactory {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    public static final String ID = "executeWinRegistryFile";

    /**
     *  Creates and initializes an instance of this class
     */
    public ExecuteWinRegistryFileActionFactoryImpl() {
        super(ID);
        LOG.traceEntry(CLASSNAME, "ExecuteWinRegistryFileActionFactoryImpl()");
        LOG.traceExit(CLASSNAME, "ExecuteWinRegistryFileActionFactoryImpl()");
    }

    public Action createAction(Node actionNode) throws ActionNotSupportedException,
                    InvalidDataException, MissingDataException {
        LOG.traceEntry(CLASSNAME, "createAction(Node)", actionNode);
        validateFactoryCanHandleAction(actionNode);
        Action action = null;
        Node registryFilePathElement = findNodeByName(
                        actionNode, "regFilePath", true);
        // The SourceFile is built before the action object is created. If populateSourceFile
        // throws, the exception propagates and no partly filled action is returned.
        SourceFile sf = populateSourceFile(registryFilePathElement);
        ExecuteWinRegistryFileAction erfa = new ExecuteWinRegistryFileAction();
        erfa.setSourceFile(sf);
        action = erfa;
        LOG.traceExit(CLASSNAME, "createAction(Node)", action);
        return action;
    }

    /**
     * Per-instance name taken from getClass(). It is assigned before the constructor body's trace
     * calls run.
     */
    private final String CLASSNAME = getClass().getName();
}
