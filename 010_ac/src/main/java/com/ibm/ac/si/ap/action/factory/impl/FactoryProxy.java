package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.factory.ActionFactory;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * Proxy action factory implementation which determines which sub-factory should be used to create a
 * action and then forwards the request.
 */
public class FactoryProxy implements ActionFactory
{
    /** Constant containing the Copyright Notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    /**
     * Fills the tag-to-factory table once per instance, creating one sub-factory object for every
     * supported tag. A tag not put here is rejected by createAction even if a factory class exists
     * for it, and putting the same tag twice silently keeps only the last factory.
     */
    public FactoryProxy()
    {
        final String METHOD = "FactoryProxy()";
        log.traceEntry(CLASSNAME, METHOD);

        //populate map with defaults
        factoryMap.put("addDirectory", new AddDirectoryActionFactoryImpl());
        factoryMap.put("removeDirectory", new RemoveDirectoryActionFactoryImpl());
        factoryMap.put("addFile", new AddFileActionFactoryImpl());
        factoryMap.put("removeFile", new RemoveFileActionFactoryImpl());
        factoryMap.put("addLink", new AddLinkActionFactoryImpl());
        factoryMap.put("removeLink", new RemoveLinkActionFactoryImpl());
        factoryMap.put("addWinRegistryKey",
                new AddWinRegistryKeyActionFactoryImpl());
        factoryMap.put("removeWinRegistryKey",
                new RemoveWinRegistryKeyActionFactoryImpl());
        factoryMap.put("addWinRegistryValue",
                new AddWinRegistryValueActionFactoryImpl());
        factoryMap.put("removeWinRegistryValue",
                new RemoveWinRegistryValueActionFactoryImpl());
        factoryMap.put("executeExternalCommand",
                new ExternalCommandActionFactoryImpl());
        factoryMap.put("executeJavaClass", new JavaCustomActionFactoryImpl());
        factoryMap.put("updateTextFile", new UpdateTextFileActionFactoryImpl());
        factoryMap.put("removeWinNTService",
                new RemoveWinNtServiceActionFactoryImpl());
        factoryMap.put("controlWinNTService",
                new ControlWinNTServiceActionFactoryImpl());
        factoryMap.put("executeWinRegistryFile",
                new ExecuteWinRegistryFileActionFactoryImpl());
        factoryMap.put("addWinNTService", new AddWinNTServiceActionFactoryImpl());
        factoryMap.put("addWindowsShortcut",
                new AddWindowsShortcutActionFactoryImpl());
        factoryMap.put("addUNIXShortcut", new AddUnixShortcutActionFactoryImpl());
        factoryMap.put("installMSIPatch", new InstallMSIPatchActionFactoryImpl());
        factoryMap
                .put("installMSIProduct", new InstallMSIProductActionFactoryImpl());
        factoryMap.put("installISMPPackage",
                new InstallISMPPackageActionFactoryImpl());
        factoryMap.put("installInstallShieldPackage",
                new InstallInstallShieldPackageActionFactoryImpl());
        factoryMap.put("installRPMPackage", new InstallRPMPackageActionFactoryImpl());
        factoryMap.put("updateEnvironmentVariable",
                new UpdateEnvironmentVariableActionFactoryImpl());
        factoryMap.put("installSolarisPatch", new InstallSolarisPatchActionFactoryImpl());
        factoryMap.put("installSolarisPackage", new InstallSolarisPackageActionFactoryImpl());
        factoryMap.put("addSignatures", new AddSignaturesActionFactoryImpl());
        factoryMap.put("removeSignatures", new RemoveSignaturesActionFactoryImpl());
        factoryMap.put("installInstallAnywherePackage", new InstallInstallAnywherePackageActionFactoryImpl());
        factoryMap.put("installHPPackage", new InstallHPPackageActionFactoryImpl());

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Creates the appropriate action for the given object.
     *
     * @param action the object to convert to an action.
     * @return the action populated with the data from the object.
     * @throws ActionNotSupportedException if the factory implementation cannot determine which
     *         action should be created.
     * @throws MissingDataException if the object cannot be converted to an action because data
     *         present in the object is missing
     * @throws InvalidDataException if the object cannot be converted to an action because data
     *         present in the object is invalid.
     */
    public Action createAction(Object action) throws ActionNotSupportedException,
            InvalidDataException, MissingDataException
    {
        final String METHOD = "createAction(Object)";
        log.traceEntry(CLASSNAME, METHOD, action);

        //verify that the object is a DOM node
        if (!(action instanceof Node))
        {
            // Anything that is not a DOM Node, including null, is rejected up front because the
            // tag name is read from the node itself.
            throw new InvalidDataException(this, METHOD, null, "invalid_data", new String[]
            {
                "Object <" + action + "> is not a DOM Node"
            });
        }

        //ok, verify that we can convert this type of action to an action.
        String actionName = ((Node) action).getNodeName();
        ActionFactory actionHandler = (ActionFactory) factoryMap.get(actionName);
        // An unknown tag is reported as unsupported rather than invalid, so callers can tell an
        // unrecognised action apart from a malformed one.
        if (actionHandler == null)
            throw new ActionNotSupportedException(actionName + " is not supported");

        // The sub-factory gets the original object, and its exceptions propagate unchanged to the
        // caller.
        Action newAction = actionHandler.createAction(action);
        log.traceExit(CLASSNAME, METHOD, newAction);
        return newAction;
    }

    /**
     * Returns the list of XML Action tags that the factory supports.
     *
     * @return a list of Strings containing the supported XML tags.
     */
    public List getSupportedActionTags()
    {
        final String METHOD = "getSupportedActionTags()";
        log.traceEntry(CLASSNAME, METHOD);

        // Returns a new list on every call, so callers may modify it without affecting the
        // registered factories. Order follows HashMap iteration and is not stable or sorted.
        List tags = new ArrayList();
        Iterator iter = factoryMap.keySet().iterator();
        while (iter.hasNext())
        {
            String key = (String) iter.next();
            tags.add(key);
        }

        log.traceExit(CLASSNAME, METHOD, tags);
        return tags;
    }

    /** Map of sub-factories available to create Actions */
    private Map factoryMap = new HashMap();

    /** Constant used throughout this class as the class identification value for logging */
    private static final String CLASSNAME = "FactoryProxy";

    /** The LogUtil we will use to log stuff. */
    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
}
