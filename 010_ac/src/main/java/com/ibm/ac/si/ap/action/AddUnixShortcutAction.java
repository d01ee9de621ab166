/*
 * Installs, uninstalls and undoes two Unix shortcuts at once: a desktop-entry shortcut and a CDE
 * shortcut. Each of install, uninstall and undo rebuilds both shortcut objects from the configured
 * fields, resolving variables through the ActionContext. It then calls create, delete, or delete
 * followed by restore, always handling the desktop entry before the CDE shortcut. No shortcut
 * object is kept between calls, so uninstall and undo act on whatever the fields resolve to at
 * that moment. The completion hooks do nothing.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.service.unix.shortcut.CDEShortcut;
import com.ibm.ac.si.ap.action.service.unix.shortcut.CDETerminalType;
import com.ibm.ac.si.ap.action.service.unix.shortcut.DesktopEntryDefinition;
import com.ibm.ac.si.ap.action.service.unix.shortcut.DesktopEntryShortcut;
import com.ibm.ac.si.ap.action.service.unix.shortcut.impl.CDEShortcutImpl;
import com.ibm.ac.si.ap.action.service.unix.shortcut.impl.DesktopEntryShortcutImpl;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;

import java.io.IOException;

/**
 * This action creates Unix shortcuts.
 */
public class AddUnixShortcutAction extends BaseAction implements InstallSupport, UndoSupport, UninstallSupport {

  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

  /**
   * Class name passed to every traceEntry and traceExit call.
   */
  private static final String CLASSNAME = "AddUnixShortcutAction";

  /**
   * Passed unchanged to every delete call, for both shortcut kinds, during uninstall and undo.
   */
  private boolean removeIfModified;
  /**
   * Resolved through the variable service and set as the desktop entry's file name, whichever
   * source the entry is built from.
   */
  private String fileName;
  /**
   * When non-null, this file is the desktop entry's source and any desktopEntryDefinition is
   * ignored.
   */
  private SourceFile freeDesktopFile;
  /**
   * Held as an unresolved template; the setter and getter both go through clone, and resolution
   * always runs on a further clone, so the stored copy keeps its variables for later uninstall or
   * undo.
   */
  private DesktopEntryDefinition desktopEntryDefinition;
  /**
   * The three CDE strings are resolved on every use, while cdeTermType is passed through without
   * resolution.
   */
  private String cdeName;
  private CDETerminalType cdeTermType;
  private String cdeExecutableLocation;
  private String cdeExecutableName;

  /**
   * If the desktop entry step throws, the CDE shortcut is not created. An IOException from either
   * step is handed to ActionExceptionHelper.rethrow with this action and the method name.
   */
  public void install(ActionContext context) throws ActionException, ServiceException {
    final String METHOD = "install(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);

    try {
      installFreeDesktopShortcut(context);
      installCDEShortcut(context);

    } catch (IOException e) {
      ActionExceptionHelper.rethrow(this, METHOD, e);
    }

    log.traceExit(CLASSNAME, METHOD);
  }

  public void installCompleted(ActionContext context) throws ActionException, ServiceException {
    final String METHOD = "installCompleted(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);

    // nothing to do here

    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Rebuilds both shortcuts from the current fields and deletes them in the same order as install,
   * honouring removeIfModified.
   */
  public void uninstall(ActionContext context) throws ServiceException, ActionException {
    final String METHOD = "uninstall(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);

    try {
      uninstallFreeDesktopShortcut(context);
      uninstallCDEDesktopShortcut(context);

    } catch (IOException e) {
      ActionExceptionHelper.rethrow(this, METHOD, e);
    }

    log.traceExit(CLASSNAME, METHOD);
  }

  public void uninstallCompleted(ActionContext context) {
    final String METHOD = "uninstallCompleted(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);

    // there is nothing to do

    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * For each shortcut kind, delete runs before restore, and the CDE shortcut is handled only after
   * the desktop entry succeeds.
   */
  public void undo(ActionContext context) throws ActionException, ServiceException {
    final String METHOD = "undo(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);

    try {
      undoFreeDesktopShortcut(context);
      undoCDEDesktopShortcut(context);

    } catch (IOException e) {
      ActionExceptionHelper.rethrow(this, METHOD, e);
    }

    log.traceExit(CLASSNAME, METHOD);

  }

  public void undoCompleted(ActionContext context) throws ActionException, ServiceException {
    final String METHOD = "undoCompleted(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);

    // nothing to do in this action

    log.traceExit(CLASSNAME, METHOD);
  }

  public String getCdeExecutableLocation() {
    return cdeExecutableLocation;
  }

  public String getCdeExecutableName() {
    return cdeExecutableName;
  }

  public String getCdeName() {
    return cdeName;
  }

  public CDETerminalType getCdeTermType() {
    return cdeTermType;
  }

  public String getFileName() {
    return fileName;
  }

  public SourceFile getFreeDesktopFile() {
    return freeDesktopFile;
  }

  public boolean isRemoveIfModified() {
    return removeIfModified;
  }

  public void setCdeExecutableLocation(String value) {
    cdeExecutableLocation = value;
  }

  public void setCdeExecutableName(String value) {
    cdeExecutableName = value;
  }

  public void setCdeName(String value) {
    cdeName = value;
  }

  public void setCdeTermType(CDETerminalType termType) {
    cdeTermType = termType;
  }

  public void setFileName(String value) {
    fileName = value;
  }

  public void setFreeDesktopFile(SourceFile file) {
    freeDesktopFile = file;
  }

  public void setRemoveIfModified(boolean remove) {
    removeIfModified = remove;
  }

  /**
   * Replaces the default manager created at the field declaration; only the two create calls use
   * it.
   */
  public void setOverwriteManager(BooleanOverwriteManager manager) {
    this.overwriteManager = manager;
  }

  public BooleanOverwriteManager getOverwriteManager() {
    return overwriteManager;
  }

  /**
   * The definition must have been set first, since clone is called directly on the field and a
   * null field raises a NullPointerException.
   */
  public DesktopEntryDefinition getDesktopEntryDefinition() {
    final String METHOD = "getDesktopEntryDefinition()";
    log.traceEntry(CLASSNAME, METHOD);

    DesktopEntryDefinition def = (DesktopEntryDefinition) desktopEntryDefinition.clone();

    log.traceExit(CLASSNAME, METHOD, def);
    return def;
  }

  public void setDesktopEntryDefinition(DesktopEntryDefinition definition) {
    final String METHOD = "setDesktopEntryDefinition(DesktopEntryDefinition)";
    log.traceEntry(CLASSNAME, METHOD, definition);

    // A null argument raises a NullPointerException, so this setter cannot clear the definition.
    this.desktopEntryDefinition = (DesktopEntryDefinition) definition.clone();

    log.traceExit(CLASSNAME, METHOD);
  }

  private void installFreeDesktopShortcut(ActionContext context) throws ActionException, ServiceException, IOException {
    final String METHOD = "installFreeDesktopShortcut(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);

    DesktopEntryShortcut shortcut = populateDesktopEntryShortcut(context);
    shortcut.create(context, overwriteManager);

    log.traceExit(CLASSNAME, METHOD);

  }

  /**
   * Chooses the source in a fixed order: the file when set, else the definition, else failure. For
   * example, with both a file and a definition set, only the file is used.
   */
  private DesktopEntryShortcut populateDesktopEntryShortcut(ActionContext context) throws ActionException,
      VariableNotDeclaredException, VariableNotDefinedException, ServiceInstantiationException {
    final String METHOD = "populateDesktopEntryShortcut(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);

    DesktopEntryShortcut shortcut = null;
    if (freeDesktopFile != null) {
      shortcut = new DesktopEntryShortcutImpl(freeDesktopFile);
    } else {
      if (desktopEntryDefinition == null) {
        // Neither source is configured, so the action fails with the message key
        // shortcut_missing_source and an empty argument array.
        throw new ActionException(this, METHOD, null, "shortcut_missing_source", new String[0]);
      }
      // Resolves on a copy, so a later call with the same context resolves the same template again
      // rather than an already resolved one.
      DesktopEntryDefinition resolvedDefinition = resolveDesktopDefinitionVariables(context);
      shortcut = new DesktopEntryShortcutImpl(resolvedDefinition);
    }
    // Applies to both branches, so a file-based entry also gets its name from this field.
    String resolvedFileName = VariableServiceHelper.resolveVariable(context, fileName);
    shortcut.setFileName(resolvedFileName);

    log.traceExit(CLASSNAME, METHOD, shortcut);
    return shortcut;
  }

  /**
   * Clones the stored template and resolves variables on the clone only, returning it to the
   * caller.
   */
  private DesktopEntryDefinition resolveDesktopDefinitionVariables(ActionContext context)
      throws VariableNotDeclaredException, VariableNotDefinedException, ServiceInstantiationException {
    final String METHOD = "resolveDesktopDefinitionVariables(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);

    DesktopEntryDefinition newDefinition = (DesktopEntryDefinition) desktopEntryDefinition.clone();
    newDefinition.resolveVariables(context);

    log.traceExit(CLASSNAME, METHOD, newDefinition);
    return newDefinition;

  }

  private void installCDEShortcut(ActionContext context) throws ActionException, ServiceException, IOException {
    final String METHOD = "installCDEShortcut(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);

    CDEShortcut shortcut = populateCDEShortcut(context);
    shortcut.create(context, overwriteManager);

    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Creates a new CDEShortcutImpl on every call and fills it from the fields. Install, uninstall
   * and undo therefore share nothing except those fields.
   */
  private CDEShortcut populateCDEShortcut(ActionContext context) throws VariableNotDeclaredException,
      VariableNotDefinedException, ServiceInstantiationException {
    final String METHOD = "populateCDEShortcut(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);

    CDEShortcutImpl shortcut = new CDEShortcutImpl();
    String resolvedName = VariableServiceHelper.resolveVariable(context, cdeName);
    String resolvedExecutableLocation = VariableServiceHelper.resolveVariable(context, cdeExecutableLocation);
    String resolvedExecutableName = VariableServiceHelper.resolveVariable(context, cdeExecutableName);

    shortcut.setCDEName(resolvedName);
    shortcut.setCDEExecutableLocation(resolvedExecutableLocation);
    shortcut.setCDEExecutableName(resolvedExecutableName);
    shortcut.setCDETermType(cdeTermType);

    log.traceExit(CLASSNAME, METHOD, shortcut);
    return shortcut;
  }

  /**
   * Uses the same rebuilt CDE shortcut as install would, then deletes it according to
   * removeIfModified.
   */
  private void uninstallCDEDesktopShortcut(ActionContext context) throws ServiceException, IOException {
    final String METHOD = "uninstallCDEDesktopShortcut(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);

    CDEShortcut shortcut = populateCDEShortcut(context);
    shortcut.delete(context, removeIfModified);

    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Fails with shortcut_missing_source here too when neither a file nor a definition is set.
   */
  private void uninstallFreeDesktopShortcut(ActionContext context) throws ServiceException, IOException,
      ActionException {
    final String METHOD = "uninstallFreeDesktopShortcut(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);

    DesktopEntryShortcut shortcut = populateDesktopEntryShortcut(context);
    shortcut.delete(context, removeIfModified);

    log.traceExit(CLASSNAME, METHOD);
  }

  private void undoCDEDesktopShortcut(ActionContext context) throws ActionException, ServiceException, IOException {
    final String METHOD = "undoCDEDesktopShortcut(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);

    CDEShortcut shortcut = populateCDEShortcut(context);
    shortcut.delete(context, removeIfModified);
    // Undo is the only path that calls restore, and it does so only after delete has returned for
    // the same shortcut.
    shortcut.restore(context);

    log.traceExit(CLASSNAME, METHOD);
  }

  private void undoFreeDesktopShortcut(ActionContext context) throws ServiceException, IOException, ActionException {
    final String METHOD = "undoFreeDesktopShortcut(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);

    DesktopEntryShortcut shortcut = populateDesktopEntryShortcut(context);
    shortcut.delete(context, removeIfModified);
    // Same delete-then-restore order as for the CDE shortcut. If delete throws, restore is
    // skipped.
    shortcut.restore(context);

    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Default manager used when setOverwriteManager is never called; it is passed to both create
   * calls during install.
   */
  private BooleanOverwriteManager overwriteManager = new BooleanOverwriteManager();

}
