package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.BaseMSIAction;
import com.ibm.ac.si.ap.action.SourceFile;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.msi.MSILogSettings;
import com.ibm.ac.si.ap.action.msi.MSIReinstallMode;
import com.ibm.ac.si.ap.action.msi.MSIUILevel;

import org.w3c.dom.Node;

public abstract class AbstractMSIActionFactory extends AbstractActionFactory {
	private final static String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

	private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * The value comes from the runtime class, so trace output names the concrete MSI factory.
	 */
	private final String CLASSNAME = this.getClass().getName();

	/**
	 * Creates a new <code>AbstractMSIActionFactory</code> object.
	 * 
	 * @param action
	 *            the specific <code>Install Action</code> action.
	 */
	public AbstractMSIActionFactory(String action) {
		super(action);
		LOG.traceEntry(CLASSNAME,
				"AbstractMSIActionFactory(String)", action);
		LOG.traceExit(CLASSNAME,
				"AbstractMSIActionFactory(String)");
	}

	/**
	 * Method will identify supported action types and will map them to specific
	 * AP elements in an attempt to populate the AP Action object data
	 * structures.
	 * 
	 * @param node
	 *            the root node where Action data is specified.
	 * @return an <code>Action</code> representation of the specific Action
	 *         passed into this AP.
	 * @throws ActionNotSupportedException
	 * @throws InvalidDataException
	 * @throws MissingDataException
	 */
	public abstract Action createAction(Node node)
			throws ActionNotSupportedException, InvalidDataException,
			MissingDataException;

	/**
	 * Creates the source file of an MSI action from the given child node and
	 * sets the file name of the action from the <code>file_name</code>
	 * attribute.
	 * 
	 * @param msi
	 *            the root node where MSI action data is specified.
	 * @param rootNode
	 *            the name of the node holding the source file data.
	 * @param action
	 *            the <code>BaseMSIAction</code> action to be populated.
	 * @return the source file.
	 * @throws MissingDataException
	 *             if no mandatory data is found in fragments required by the
	 *             example.
	 * @throws InvalidDataException
	 *             if expected values for data fragment nodes are invalid.
	 * 
	 */
	protected SourceFile createMSIFile(Node msi, String rootNode,
			BaseMSIAction action) throws MissingDataException,
			InvalidDataException {
		LOG.traceEntry(CLASSNAME,
				"createMSIFile(Node, BaseMSIAction, String)", new Object[] {
						msi, action, rootNode });
		// The child named by rootNode is mandatory (true), and it is resolved before file_name is
		// read, so a missing child is reported first.
		SourceFile source = populateSourceFile(findNodeByName(msi, rootNode,
				true));
		// The file_name attribute is required and is read from the msi node itself, not from the
		// source-file child.
		String fileName = getStringValueForAttributeInNode(msi, null,
				"file_name", true);
		// This changes the passed action as a side effect, in addition to returning the source.
		action.setFileName(fileName);
		LOG
				.traceExit(CLASSNAME,
						"createMSIFile(Node, BaseMSIAction, String)",
						source);
		return source;
	}

	/**
	 * Adds the MSI properties declared under the <code>msi_properties</code>
	 * element to the action.
	 * 
	 * @param action
	 *            the <code>BaseMSIAction</code> action to be populated.
	 * @param root
	 *            the root node where MSI action data is specified.
	 * @throws MissingDataException
	 *             if no mandatory data is found in fragments required by the
	 *             example.
	 * @throws InvalidDataException
	 *             if expected values for data fragment nodes are invalid.
	 * 
	 */
	protected void populateMSIProperties(BaseMSIAction action, Node root)
			throws MissingDataException, InvalidDataException {
		LOG.traceEntry(CLASSNAME,
				"populateMSIProperties(BaseMSIAction, Node)", action, root);
		// load all properties declared for this element...
		action.addProperties(populateParameters(findNodeByName(root,
				"msi_properties", false)));

		LOG
				.traceExit(CLASSNAME,
						"populateMSIProperties(BaseMSIAction, Node)");
	}

	/**
	 * Adds the arguments declared under the <code>additional_arguments</code>
	 * element to the action.
	 * 
	 * @param action
	 *            the <code>BaseMSIAction</code> action to be populated.
	 * @param msi
	 *            the root node where MSI action data is specified.
	 * @throws MissingDataException
	 *             if no mandatory data is found in fragments required by the
	 *             example.
	 * @throws InvalidDataException
	 *             if expected values for data fragment nodes are invalid.
	 * 
	 */
	protected void populateArguments(BaseMSIAction action, Node msi)
			throws MissingDataException, InvalidDataException {
		LOG.traceEntry(CLASSNAME,
				"populateArguments(BaseMSIAction, Node)", action, msi);
		// load all arguments declared for this element...
		action.addArguments(populateArguments(findNodeByName(msi,
				"additional_arguments", false)));
		LOG
				.traceExit(CLASSNAME,
						"populateArguments(BaseMSIAction, Node)");
	}

	/**
	 * All MSI actions allow the user to specify a target image path in order to
	 * factor this into the path where the MSI file can be invoked.
	 * 
	 * @param action
	 *            the <code>BaseMSIAction</code> action to be populated.
	 * @param msi
	 *            the root node where MSI action data is specified.
	 * @throws MissingDataException
	 *             if no mandatory data is found in fragments required by the
	 *             example.
	 * @throws InvalidDataException
	 *             if expected values for data fragment nodes are invalid.
	 * 
	 */
	protected void populateTargetImagePath(BaseMSIAction action, Node msi)
			throws MissingDataException, InvalidDataException {
		LOG.traceEntry(CLASSNAME,
				"populateTargetImagePath(BaseMSIAction, Node)", action, msi);
		Node tarPath = findNodeByName(msi, "target_image_path", false);
		// When the element is absent, the target image path is left as it was on the action.
		if (tarPath != null) {
			action.setTargetImagePath(getTextValueFromNode(tarPath));
		}
		LOG
				.traceExit(CLASSNAME,
						"populateTargetImagePath(BaseMSIAction, Node)");
	}

	/**
	 * All MSI actions allow the user to specify a re-installation mode that
	 * will cause the MSI action to correctly set the reinstallmode flag which
	 * impacts what file properties get updated.
	 * 
	 * @param action
	 *            the <code>BaseMSIAction</code> action to be populated.
	 * @param msi
	 *            the root node where MSI action data is specified.
	 * @throws MissingDataException
	 *             if no mandatory data is found in fragments required by the
	 *             example.
	 * 
	 */
	protected void populateReinstallMode(BaseMSIAction action, Node msi)
			throws MissingDataException {
		LOG.traceEntry(CLASSNAME,
				"populateReinstallMode(BaseMSIAction, Node)", action, msi);
		Node reinstall = findNodeByName(msi, "reinstall_mode", false);
		if (reinstall != null) {
			// Each attribute falls back to the default shown when it is absent; these defaults
			// must match the else branch so that an empty reinstall_mode element and a missing one
			// behave the same.
			boolean fileMissing = getBooleanValueForAttributeInNode(reinstall,
					false, "file_is_missing");
			boolean fileOlderVersion = getBooleanValueForAttributeInNode(
					reinstall, true, "file_has_older_version");
			boolean fileEqualVersion = getBooleanValueForAttributeInNode(
					reinstall, false, "file_has_equal_version");
			boolean fileDifferentVersion = getBooleanValueForAttributeInNode(
					reinstall, false, "file_has_different_version");
			boolean fileDamaged = getBooleanValueForAttributeInNode(reinstall,
					false, "file_is_corrupt");
			boolean allFiles = getBooleanValueForAttributeInNode(reinstall,
					false, "force_all_files");
			// Three of the flags default to true: older version, user registry and machine
			// registry, together with shortcuts.
			boolean userRegistry = getBooleanValueForAttributeInNode(reinstall,
					true, "user_registry_entries");
			boolean machineRegistry = getBooleanValueForAttributeInNode(
					reinstall, true, "machine_registry_entries");
			boolean shortcuts = getBooleanValueForAttributeInNode(reinstall,
					true, "shortcuts");
			MSIReinstallMode mode = new MSIReinstallMode();
			mode.setAllFilesEnabled(allFiles);
			mode.setFileCorruptEnabled(fileDamaged);
			mode.setFileDifferentVersionEnabled(fileDifferentVersion);
			mode.setFileEqualVersionEnabled(fileEqualVersion);
			mode.setFileMissingEnabled(fileMissing);
			mode.setFileOlderVersionEnabled(fileOlderVersion);
			mode.setMachineRegistryEntriesEnabled(machineRegistry);
			mode.setShortcutsEnabled(shortcuts);
			mode.setUserRegistryEntriesEnabled(userRegistry);
			action.setReinstallMode(mode);
		} else {
			// the default reinstall mode must be setup if none specified...
			MSIReinstallMode mode = new MSIReinstallMode();

			mode.setFileMissingEnabled(false);
			mode.setFileOlderVersionEnabled(true);
			mode.setFileEqualVersionEnabled(false);
			mode.setFileDifferentVersionEnabled(false);
			mode.setFileCorruptEnabled(false);
			mode.setAllFilesEnabled(false);
			mode.setUserRegistryEntriesEnabled(true);
			mode.setMachineRegistryEntriesEnabled(true);
			mode.setShortcutsEnabled(true);

			action.setReinstallMode(mode);
		}
		LOG
				.traceExit(CLASSNAME,
						"populateReinstallMode(BaseMSIAction, Node)");
	}

	/**
	 * Defines the path and relevant logging settings used when capturing All
	 * MSI action log information.
	 * 
	 * @param action
	 *            the <code>BaseMSIAction</code> action to be populated.
	 * @param msi
	 *            the root node where MSI action data is specified.
	 * @throws MissingDataException
	 *             if no mandatory data is found in fragments required by the
	 *             example.
	 * @throws InvalidDataException
	 *             if expected values for data fragment nodes are invalid.
	 * 
	 */
	protected void populateLogSettings(BaseMSIAction action, Node msi)
			throws MissingDataException, InvalidDataException {
		LOG.traceEntry(CLASSNAME,
				"populateLogSettings(BaseMSIAction, Node)", action, msi);
		Node log = findNodeByName(msi, "log", false);
		// With no log element, the log settings on the action are left untouched, so no log
		// settings are applied.
		if (log != null) {
			// capture all log settings...
			String name = getTextValueFromNode(log);
			// The element's text becomes the log name.
			MSILogSettings settings = new MSILogSettings(name);
			boolean isDisabled = getBooleanValueForAttributeInNode(log, false,
					"disabled");
			// By default fatal_exit, error and extra_debug are on, and every other category is off
			// unless its attribute is set.
			boolean fatalExit = getBooleanValueForAttributeInNode(log, true,
					"fatal_exit");
			boolean error = getBooleanValueForAttributeInNode(log, true,
					"error");
			boolean extraDebug = getBooleanValueForAttributeInNode(log, true,
					"extra_debug");
			boolean warning = getBooleanValueForAttributeInNode(log, false,
					"warning");
			boolean user = getBooleanValueForAttributeInNode(log, false, "user");
			boolean info = getBooleanValueForAttributeInNode(log, false, "info");
			boolean resolveSource = getBooleanValueForAttributeInNode(log,
					false, "resolve_source");
			boolean outOfDiskSpace = getBooleanValueForAttributeInNode(log,
					false, "out_of_disk_space");
			boolean actionStart = getBooleanValueForAttributeInNode(log, false,
					"action_start");
			boolean actionData = getBooleanValueForAttributeInNode(log, false,
					"action_data");
			boolean commonData = getBooleanValueForAttributeInNode(log, false,
					"common_data");
			boolean propertyDump = getBooleanValueForAttributeInNode(log,
					false, "property_dump");
			boolean verbose = getBooleanValueForAttributeInNode(log, false,
					"verbose");
			// set all values in the object...
			settings.setDisabled(isDisabled);
			settings.setFatalExitEnabled(fatalExit);
			settings.setErrorEnabled(error);
			settings.setExtraDebugEnabled(extraDebug);
			settings.setWarningEnabled(warning);
			settings.setUserEnabled(user);
			settings.setInfoEnabled(info);
			settings.setResolveSourceEnabled(resolveSource);
			settings.setOutOfDiskSpaceEnabled(outOfDiskSpace);
			settings.setActionStartEnabled(actionStart);
			settings.setActionDataEnabled(actionData);
			settings.setCommonDataEnabled(commonData);
			settings.setPropertyDumpEnabled(propertyDump);
			settings.setVerboseEnabled(verbose);
			action.setLogSettings(settings);
		}
		LOG
				.traceExit(CLASSNAME,
						"populateLogSettings(BaseMSIAction, Node)");
	}

	/**
	 * If the UI level for the type is specified, set it, otherwise just set it
	 * to NONE.
	 * 
	 * @param action
	 *            the <code>BaseMSIAction</code> action to be populated.
	 * @param msi
	 *            the root node where MSI action data is specified.
	 * @throws MissingDataException
	 *             if no mandatory data is found in fragments required by the
	 *             example.
	 * @throws InvalidDataException
	 *             if expected values for data fragment nodes are invalid.
	 * 
	 */
	protected void populateUILevel(BaseMSIAction action, Node msi)
			throws MissingDataException, InvalidDataException {
		LOG.traceEntry(CLASSNAME, "populateUILevel(BaseMSIAction, Node)",
				action, msi);
		Node level = findNodeByName(msi, "ui_level", false);
		if (level != null) {
			String name = getTextValueFromNode(level);
			try {
				// getUILevel signals an unknown name with IllegalArgumentException, which is
				// rethrown as InvalidDataException carrying key invalid_data and the original
				// message as the substitution argument.
				MSIUILevel uiLevel = MSIUILevel.getUILevel(name);
				action.setUILevel(uiLevel);
			} catch (IllegalArgumentException ex) {
				// this.getClass() passes a Class object, so the exception records the name of
				// Class rather than that of this factory.
				throw new InvalidDataException(this.getClass(),
						"populateUILevel(BaseMSIAction, Node)", ex,
						"invalid_data", new String[] { ex
								.getLocalizedMessage() });
			}
		} else
			action.setUILevel(MSIUILevel.NONE);
		LOG
				.traceExit(CLASSNAME,
						"populateUILevel(BaseMSIAction, Node)");
	}

}
