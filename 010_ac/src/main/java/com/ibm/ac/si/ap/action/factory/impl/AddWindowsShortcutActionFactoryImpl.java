package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.AddWindowsShortcutAction;
import com.ibm.ac.si.ap.action.WindowsShortcutShow;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import org.w3c.dom.Node;

/**
 * Factory implementation to create an AddWindowsShortcutAction object
 *
 */
public class AddWindowsShortcutActionFactoryImpl extends
        AbstractActionFactory {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    public static final String ID = "addWindowsShortcut";

    /**
     * Constructor
     */
    public AddWindowsShortcutActionFactoryImpl() {
        super(ID);
        LOG.traceEntry(CLASSNAME, "AddWindowsShortcutActionFactoryImpl()");
        LOG.traceExit(CLASSNAME, "AddWindowsShortcutActionFactoryImpl()");
    }

    public Action createAction(Node actionNode)
            throws ActionNotSupportedException, InvalidDataException,
            MissingDataException {
        LOG.traceEntry(CLASSNAME, "createAction(Node)", actionNode);
        Action action = null;
        validateFactoryCanHandleAction(actionNode);
        // <shortcut> and its <target> are required; every other child element is optional and
        // yields null when absent.
        Node shortcutNode = findNodeByName(actionNode, "shortcut", true);
        Node descriptionNode = findNodeByName(shortcutNode, "description",
                false);
        Node target = findNodeByName(shortcutNode, "target", true);
        Node targetArgs = findNodeByName(shortcutNode, "target_args", false);
        Node iconLocation = findNodeByName(shortcutNode, "icon_location", false);
        Node workingDir = findNodeByName(shortcutNode, "working_dir", false);
        Node hotkey = findNodeByName(shortcutNode, "hotkey", false);
        Node show = findNodeByName(shortcutNode, "show", false);
        Node iconIndex = findNodeByName(shortcutNode, "icon_index", false);

        AddWindowsShortcutAction aws = new AddWindowsShortcutAction();
        // Despite its name, the overwrite manager here is read from the shortcut node with the
        // same helper used for registry actions.
        aws.setOverwriteManager(getRegistryOverwriteManager(
                shortcutNode));
        aws.setRemoveIfModified(getBooleanValueForAttributeInNode(shortcutNode, false, "remove_if_modified"));
        // No parent action exists for shortcuts, so the path comes only from the shortcut node.
        aws.setPathElements(createPathElements(shortcutNode, null));
        // The target must be present and non-empty; an empty <target/> raises
        // InvalidDataException.
        aws.setTarget(ensureNotEmpty(getTextValueFromNode(target), "target"));
        //set optional fields if exist
        if (targetArgs != null) {
            aws.setTargetArgs(getTextValueFromNode(targetArgs));
        }
        if (descriptionNode != null) {
            aws.setDescription(getTextValueFromNode(descriptionNode));
        }
        if (iconLocation != null) {
            aws.setIconLocation(getTextValueFromNode(iconLocation));
        }
        if (workingDir != null) {
            aws.setWorkingDir(getTextValueFromNode(workingDir));
        }
        // These setters accept null nodes and apply their own defaults, so they are called
        // unconditionally.
        setHotKey(hotkey, aws);
        setShow(show, aws);
        setIconIndex(iconIndex, aws);

        action = aws;
        LOG.traceExit(CLASSNAME, "createAction(Node)", action);
        return action;
    }

    /**
     * Sets the icon index value in the shortcut action
     * @param iconIndex Node the contains the icon index
     * @param aws AddWindowsShortcutAction representing the shortcut
     * @throws InvalidDataException
     */
    private void setIconIndex(Node iconIndex, AddWindowsShortcutAction aws) throws InvalidDataException {
        LOG.traceEntry(CLASSNAME, "setIconIndex(Node, AddWindowsShortcutAction) ", iconIndex, aws);

        if(iconIndex != null) {
            String iconIndexString = getTextValueFromNode(iconIndex);
            // Unlike show, no default is applied; when <icon_index> is absent, setIconIndex is not
            // called at all.
            int icon = 0;
            try {
                // Must be a decimal integer; for example "3" parses to 3, while "0x3" or "" raises
                // InvalidDataException.
                icon = Integer.parseInt(iconIndexString);
            } catch (NumberFormatException e) {
                throw new InvalidDataException(this, "setIconIndex(Node, AddWindowsShortcutAction) ", e, "invalid_icon_index_number", new String[] {iconIndexString});
            }
            aws.setIconIndex(icon);
        }
        LOG.traceExit(CLASSNAME, "setIconIndex(Node, AddWindowsShortcutAction) ");
    }

    /**
     * Sets how the shortcut's window is shown, NORMAL if not given
     * @param show Node that represents window association
     * @param aws AddWindowsShortcutAction if the shortcut is provided, will set its association with the window type
     * @throws InvalidDataException
     */
    private void setShow(Node show, AddWindowsShortcutAction aws) throws InvalidDataException {
        LOG.traceEntry(CLASSNAME, "setShow(Node, AddWindowsShortcutAction) ", show, aws);
        // NORMAL applies when <show> is absent; a present but unknown value raises an error
        // instead of falling back.
        WindowsShortcutShow showValue = WindowsShortcutShow.NORMAL;
        if(show != null) {
            String showString = getTextValueFromNode(show);
            try {
                showValue = WindowsShortcutShow.getShow(showString);
            } catch(IllegalArgumentException e) {
                throw new InvalidDataException(this, "setShow(Node, AddWindowsShortcutAction) ", e, "invalid_show_string", new String[] {showString});
            }
        }
        aws.setShow(showValue);
        LOG.traceExit(CLASSNAME, "setShow(Node, AddWindowsShortcutAction) ");
    }

    /**
     * Sets hot key combination for the windows shortcut
     * @param hotkey Node the represents the hot key
     * @param aws AddWindowsShortcutAction windows shortcut which to set the hot key in
     * @throws InvalidDataException
     */
    private void setHotKey(Node hotkey, AddWindowsShortcutAction aws) throws InvalidDataException {
        LOG.traceEntry(CLASSNAME, "setHotKey(Node, AddWindowsShortcutAction) ", hotkey, aws);
        if (hotkey != null) {
            String hotkeyString = getTextValueFromNode(hotkey);
            int hotkeyNum = 0;
            try {
                // The hotkey is given as a plain decimal number, not as a key-name string;
                // non-numeric text is rejected.
                hotkeyNum = Integer.parseInt(hotkeyString);
            } catch (NumberFormatException e) {
                throw new InvalidDataException(this, "setHotKey(Node, AddWindowsShortcutAction) ", e, "invalid_hotkey_number", new String[] {hotkeyString});
            }
            aws.setHotKey(hotkeyNum);
        }
        LOG.traceExit(CLASSNAME, "setHotKey(Node, AddWindowsShortcutAction) ");
    }

    /**
     * Check that the string is not empty, if the string is empty throws InvalidDataException
     * @param string
     * @param name
     * @return the string value if not empty
     * @throws InvalidDataException
     */
    private String ensureNotEmpty(String string, String name) throws InvalidDataException {
        LOG.traceEntry(CLASSNAME, "ensureNotEmpty(String, String) ", string, name);
        // Only the exact empty string is rejected; whitespace-only text passes.
        if(string.equals("")) {
            throw new InvalidDataException(this, "ensureNotEmpty(String, String) ", null,
                    "invalid_empty_string", new String[] {name});
        }
        LOG.traceExit(CLASSNAME, "ensureNotEmpty(String, String) ", string);
        return string;
    }

    private final String CLASSNAME = getClass().getName();
}
