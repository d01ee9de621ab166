/*
 * Creates a Windows shortcut (.lnk) file during install, and removes it again on undo or
 * uninstall. install resolves the shortcut path, creates missing parent directories and registers
 * the file with the sharing service. It then asks the overwrite manager whether to write, backs up
 * any existing file under a persistence key, and builds the shortcut through COM. The COM steps
 * are: initialize, create a ShellLink object, set properties evaluated through the variable
 * context, then save through IPersistFile. undo deletes the shortcut and its parents, then
 * restores the backup if one was stored. The bean setters must supply at least a target before
 * install, or checkAttributes rejects it.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.ap.service.win.WinComLibrary;
import com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService;
import com.ibm.ac.si.ap.service.win.shortcut.impl.WinShortcutServiceImpl;
import com.ibm.ac.si.common.Objects;

import java.io.File;
import java.io.IOException;

public class AddWindowsShortcutAction extends BaseFileAction implements InstallSupport, UndoSupport, UninstallSupport {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
    
	private final static String CLASSNAME = "AddWindowsShortcutAction";
    
	/**
	 * Decides from the file's existence whether install writes the shortcut; it must be set before
	 * install runs, since install calls it without a null check.
	 */
	private BooleanOverwriteManager overwriteManager;
    
    /**
     * When true, uninstall deletes the shortcut even if fileNotModifiedSinceInstall reports that
     * it changed after install.
     */
    private boolean removeIfModified;
    
    /**
     * description, target, targetArgs, iconLocation and workingDir pass through
     * VariableContext.evaluate at install time, so they may hold variable references; a null
     * optional value leaves that shortcut property unset.
     */
    private String description;
    
    private String target;
    
    private String targetArgs;
    
    private String iconLocation;
    
    private String workingDir;
    
    /**
     * Used only together with iconLocation; ignored when iconLocation is null.
     */
    private int iconIndex;
    
    /**
     * Only values above zero are applied, so 0 or a negative value leaves the shortcut without a
     * hotkey.
     */
    private int hotkey;
    
    /**
     * Null leaves the show command unset; otherwise setWinShortcutShowCommand maps it to a native
     * show constant.
     */
    private WindowsShortcutShow show;
    
    /**
     * Persistence key shared by storeFile and restoreFile, so the backup taken during install is
     * the one undo looks up.
     */
    private final static String EXISTING_FILE = "existing_file";
    
    public AddWindowsShortcutAction(){
    }

	public void install(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "install(ActionContext)";
		log.traceEntry(CLASSNAME,METHOD,context);
		   
        // Services must be obtained before checkAttributes and the path work, since those use
        // pathElements and the service fields.
        obtainServices(context);
        checkAttributes(context);
        
        // Parent directories are created first so the later COM save has a directory to write
        // into.
        pathElements.createParents(context);
        
        File shortcutFile = getShortcutFile(context);
        
        // Existence is read once and the same flag goes to both the sharing service and the
        // overwrite decision, so they agree.
        boolean shortcutFileExists = shortcutFile.exists();
        sharingService.markFileUsed(shortcutFile, shortcutFileExists);
        // When the manager declines, an existing file is left untouched and no backup is stored,
        // yet its time is still recorded below.
        if(overwriteManager.shouldWrite(shortcutFileExists)){
            //backup the file if we are to overwrite it
            if(shortcutFileExists){
                // The backup is taken before the overwrite so undo can bring back the previous
                // file.
                storeFile(context, shortcutFile);
            }
            
            // set the properties and save the shortcut
            setPropertiesAndSaveShortcut(context, shortcutFile);
        }
        
        // Records the last-modified time of whatever file now sits at the path, whether or not
        // this run wrote it.
        storeFileInstallationTime(shortcutFile.lastModified(), context);
        
        log.traceExit(CLASSNAME,METHOD);
    }    
    
	/**
	 * Wraps the file as a FileObject and stores it under the given key; an IOException from the
	 * store is converted into an ActionException by the helper.
	 */
	protected void storeFile(ActionContext context, File shortcutFile) throws ServiceException, ActionException {
		final String METHOD = "storeFile(ActionContext, File)";
		log.traceEntry(CLASSNAME,METHOD, context, shortcutFile);
        PersistenceServiceHelper helper = getPersistenceHelper(context);
        FileObject fileObject = fileService.getFileObject(shortcutFile);
        try {
            helper.store(EXISTING_FILE, fileObject, true);
        } catch (IOException e) {
            ActionExceptionHelper.rethrow(this, METHOD, e);
        }
        log.traceExit(CLASSNAME, METHOD);
        
    }

	/**
	 * Nothing to do once install has finished; only tracing.
	 */
	public void installCompleted(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "installCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD,context);
		log.traceExit(CLASSNAME,METHOD);
        
	}

	/**
	 * Reverses install: obtains services, deletes the shortcut and its created parent directories,
	 * then restores the previous file if install backed one up. If install did not overwrite
	 * anything, no key was stored and the path simply stays empty.
	 */
	public void undo(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "undo(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD,context);
        
        obtainServices(context);
        
        File shortcutFile = getShortcutFile(context);
        
        removeFileAndParents(context, shortcutFile);
        
        FileObject fileObject = fileService.getFileObject(shortcutFile);
        restoreFile(context, EXISTING_FILE, fileObject);
        
		log.traceExit(CLASSNAME,METHOD);
	}

	public void undoCompleted(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "undoCompleted(ActionContext)";
		log.traceEntry(CLASSNAME,METHOD, context);
		log.traceExit(CLASSNAME,METHOD);
        
	}

	/**
	 * Removes the shortcut only when fileNotModifiedSinceInstall is true or removeIfModified is
	 * set; the first check short-circuits, so removeIfModified is consulted only for changed
	 * files. Services are obtained only on the removal path, and an IOException from the
	 * modification check becomes an ActionException.
	 */
	public void uninstall(ActionContext context) throws ActionException, ServiceException {
        final String METHOD = "uninstall(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);

        try {
            File shortcutFile = getShortcutFile(context);

            if (fileNotModifiedSinceInstall(context, shortcutFile)
                    || removeIfModified) {
                obtainServices(context);
                removeFileAndParents(context, shortcutFile);
            }
        } catch (IOException e) {
            ActionExceptionHelper.rethrow(this, METHOD, e);
        }
        
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Nothing to do after uninstall; only tracing.
	 */
	public void uninstallCompleted(ActionContext context) {
        final String METHOD = "uninstallCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		log.traceExit(CLASSNAME, METHOD);
	}
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public String getDescription() {
        return description;
    }
    
    public void setTarget(String target) {
        this.target = target;
    }
    
    public String getTarget() {
        return target;
    }
    
    public void setTargetArgs(String targetArgs) {
        this.targetArgs = targetArgs;
    }
    
    public String getTargetArgs() {
        return targetArgs;
    }
    
    public void setIconLocation(String iconLocation) {
        this.iconLocation = iconLocation;
    }
    
    public String getIconLocation() {
        return iconLocation;
    }
    
    public void setWorkingDir(String workingDir) {
        this.workingDir = workingDir;
    }
    
    public String getWorkingDir() {
        return workingDir;
    }
    
    public void setIconIndex(int iconIndex) {
        this.iconIndex = iconIndex;
    }
    
    public int getIconIndex() {
        return iconIndex;
    }
    
    public void setHotKey(int hotkey) {
        this.hotkey = hotkey;
    }
    
    public int getHotKey() {
        return hotkey;
    }
    
    public void setShow(WindowsShortcutShow show) {
        this.show = show;
    }
    
    public WindowsShortcutShow getShow() {
        return show;
    }

    public void setRemoveIfModified(boolean removeIfModified) {
        this.removeIfModified = removeIfModified;
    }

    public boolean getRemoveIfModified() {
        return removeIfModified;
    }

    public void setOverwriteManager(BooleanOverwriteManager manager) {
        this.overwriteManager = manager;
    }
    
    public BooleanOverwriteManager getOverwriteManager(){
        return overwriteManager;
    }
    
    /**
     * Each call builds a new service object and COM handle, sets the properties, saves the file,
     * then releases the handle and ends the COM session opened in getHandleForShortcut.
     */
    private void setPropertiesAndSaveShortcut(ActionContext context, File shortcutFile) throws ServiceException, ActionException {
        final String METHOD = "setPropertiesAndSaveShortcut(ActionContext, File)";
        log.traceEntry(CLASSNAME,METHOD, context, shortcutFile);
        WinShortcutService shortcut = new WinShortcutServiceImpl();
        long handle = getHandleForShortcut();
        
        setShortcutProperties(shortcut, handle, context);
        
        saveShortcut(handle, shortcut, context, shortcutFile);
        
        WinComLibrary.release(handle);
        WinComLibrary.coUninitialize();
        
        log.traceExit(CLASSNAME, METHOD);
        
    }
    
    /**
     * Deletes the shortcut through the sharing helper and then removes parent directories, in that
     * order so directories are emptied before deletion is attempted.
     */
    private void removeFileAndParents(ActionContext context, File shortcutFile) throws ServiceException, ActionException {
        final String METHOD = "removeFileAndParents(ActionContext, File)";
        log.traceEntry(CLASSNAME,METHOD, context, shortcutFile);
        
        sharingHelper.releaseAndDeleteFile(shortcutFile, true);
        pathElements.deleteParents(context);
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Acts only when a backup exists under the key: the file currently at the path is deleted
     * first, then the helper writes the stored copy back through the file service.
     */
    protected void restoreFile(ActionContext context, String key, FileObject fileObject) throws ServiceException, ActionException {
        final String METHOD = "restoreFile(ActionContext, String, FileObject)";
        log.traceEntry(CLASSNAME, METHOD, new Object[] {context, key, fileObject});
        PersistenceServiceHelper helper = getPersistenceHelper(context);
        
        if(helper.containsKey(key)){
            try {
                fileObject.delete();
            } catch (IOException e) {
                ActionExceptionHelper.rethrow(this, METHOD, e);
            }

            helper.restoreFile(key, fileObject, fileService);
        }
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Initializes COM as apartment-threaded on the current thread and creates an in-process
     * ShellLink object exposing IShellLinkW. The handle comes back through element 0 of a
     * one-element array, which acts as an output parameter.
     */
    private long getHandleForShortcut() {
        final String METHOD = "getHandleForShortcut()";
        log.traceEntry(CLASSNAME, METHOD);
        
        WinComLibrary.coInitializeEx(0, WinComLibrary.COINIT_APARTMENTTHREADED); 
        
        long[] handle = new long[1];
        WinComLibrary.coCreateInstance(WinShortcutService.CLSID_ShellLink, null, WinComLibrary.CLSCTX_INPROC_SERVER, WinShortcutService.IID_IShellLinkW, handle);
        
        log.traceExit(CLASSNAME, METHOD, new Long(handle[0]));
        
        return handle[0];
    }
    
    /**
     * The target is set first and unconditionally; the remaining properties follow, each skipped
     * when not configured. The first nonzero result throws from checkResult, so later properties
     * are not applied.
     */
    private void setShortcutProperties(WinShortcutService shortcut, long handle, ActionContext context) throws ActionException, ServiceException {
        final String METHOD = "setShortcutProperties(shortcut, handle, context)";
        log.traceEntry(CLASSNAME, METHOD, new Object[] {shortcut, new Long(handle), context} );
        
        VariableContext variableContext = getVariableContextService(context);
        
        setShortcutTarget(shortcut, handle, variableContext);
        
        setShortcutTargetArgs(shortcut, handle, variableContext);
        
        setShortcutWorkingDir(shortcut, handle, variableContext);
        
        setShortcutDescription(shortcut, handle, variableContext);
        
        setShortcutShowCommand(shortcut, handle);
        
        setShortcutHotKey(shortcut, handle);
       
        setIconArguments(shortcut, handle, variableContext);
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    private void setShortcutHotKey(WinShortcutService shortcut, long handle) throws ActionException {
        final String METHOD = "setShortcutHotKey(WinShortcutService, long)";
        log.traceEntry(CLASSNAME, METHOD, shortcut, new Long(handle));
        
        // Zero and negative values are treated as no hotkey.
        if(hotkey > 0){
            long result = shortcut.setHotkey(handle, hotkey);
            checkResult(METHOD, "set_hotkey_failed", result);
        }
        
        log.traceExit(CLASSNAME,METHOD);
    }
    
    private void setShortcutWorkingDir(WinShortcutService shortcut, long handle, VariableContext variableContext) throws VariableNotDeclaredException, VariableNotDefinedException, ActionException {
        final String METHOD = "setShortcutWorkingDir(WinShortcutService, long, VariableContext)";
        log.traceEntry(CLASSNAME,METHOD,new Object[] {shortcut, new Long(handle), variableContext});
        
        // Evaluated through the variable context, so a reference in workingDir resolves before it
        // is passed to COM.
        if(workingDir!=null){
            long result = shortcut.setWorkingDirectory(handle, variableContext.evaluate(workingDir));
            checkResult(METHOD, "set_working_directory_failed", result);
        }
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    private void setIconArguments(WinShortcutService shortcut, long handle, VariableContext variableContext) throws VariableNotDeclaredException, VariableNotDefinedException, ActionException {
        final String METHOD = "setIconArguments(WinShortcutService, long, VariableContext)";
        log.traceEntry(CLASSNAME, METHOD, new Object[] {shortcut, new Long(handle), variableContext});
        
        // The icon index is passed together with the location in a single call.
        if(iconLocation!=null){
           long result = shortcut.setIconLocation(handle, variableContext.evaluate(iconLocation), iconIndex);
           checkResult(METHOD, "set_icon_information_failed", result);
        }
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    private void setShortcutTarget(WinShortcutService shortcut, long handle, VariableContext variableContext) throws VariableNotDeclaredException, VariableNotDefinedException, ActionException {
        final String METHOD = "setShortcutTarget(WinShortcutService, long, VariableContext)";
        log.traceEntry(CLASSNAME,METHOD,new Object[] {shortcut, new Long(handle), variableContext});
        
        // No null guard is needed here because checkAttributes has already rejected a null target.
        long result = shortcut.setPath(handle, variableContext.evaluate(target));
        checkResult(METHOD, "set_target_failed", result);
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    private void setShortcutTargetArgs(WinShortcutService shortcut, long handle, VariableContext variableContext) throws VariableNotDeclaredException, VariableNotDefinedException, ActionException {
        final String METHOD = "setShortcutTargetArgs(WinShortcutService, long, VariableContext)";
        log.traceEntry(CLASSNAME, METHOD, new Object[] {shortcut, new Long(handle), variableContext});
        
        // Arguments are optional; when targetArgs is null the shortcut gets none.
        if(targetArgs != null){
            long result = shortcut.setArguments(handle, variableContext.evaluate(targetArgs));
            checkResult(METHOD, "set_target_args_failed", result);
        }
            
        log.traceExit(CLASSNAME, METHOD);
    }
    
    private void setShortcutShowCommand(WinShortcutService shortcut, long handle) throws ActionException {
        final String METHOD = "setShortcutShowCommand(WinShortcutService, long)";
        log.traceEntry(CLASSNAME, METHOD, shortcut, new Long(handle));
        
        // setWinShortcutShowCommand dereferences show, so this guard is what keeps a null show
        // from reaching it.
        if(show != null){
            long result = shortcut.setShowCmd(handle, setWinShortcutShowCommand());
            checkResult(METHOD, "set_show_cmd_failed", result);
        }
            
        log.traceExit(CLASSNAME,METHOD);
    }
    
    private void setShortcutDescription(WinShortcutService shortcut, long handle, VariableContext variableContext) throws VariableNotDeclaredException, VariableNotDefinedException, ActionException {
        final String METHOD = "setShortcutDescription(WinShortcutService, long, VariableContext)";
        log.traceEntry(CLASSNAME,METHOD,new Object[] {shortcut, new Long(handle), variableContext});
        
        // Skipped when no description is configured.
        if(description != null){
            long result = shortcut.setDescription(handle, variableContext.evaluate(description));
            checkResult(METHOD, "set_description_failed", result);
        }
            
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Maps show to a native constant: MAXIMIZED gives SW_SHOWMAXIMIZED, MINIMIZED gives
     * SW_SHOWMINNOACTIVE, and any other value falls through to SW_SHOWNORMAL.
     */
    private long setWinShortcutShowCommand() {
        final String METHOD = "setWinShortcutShowCommand()";
        log.traceEntry(CLASSNAME,METHOD);
        
        long showCmd = WinShortcutService.SW_SHOWNORMAL;
        if(show.equals(WindowsShortcutShow.MAXIMIZED)){
            showCmd = WinShortcutService.SW_SHOWMAXIMIZED;
        }else if(show.equals(WindowsShortcutShow.MINIMIZED)){
            showCmd = WinShortcutService.SW_SHOWMINNOACTIVE;
        }
            
        
        log.traceExit(CLASSNAME, METHOD, new Long(showCmd));
        return showCmd;
    }
    
    /**
     * Saving needs the IPersistFile interface of the same COM object, so it is queried from the
     * shortcut handle, used to save to the absolute path, and released. The IShellLink handle
     * itself is released by the caller.
     */
    private void saveShortcut(long shortcutHandle, WinShortcutService shortcutService, ActionContext context, File shortcutFile) throws ActionException, ServiceException {
        final String METHOD = "saveShortcut(long, WinShortcutService, ActionContext, File)";
        log.traceEntry(CLASSNAME,METHOD,new Object[]{new Long(shortcutHandle),shortcutService,context,shortcutFile});
        
        long[] tempHandle = new long[1];
        long result = WinComLibrary.queryInterface(shortcutHandle, WinShortcutService.IID_IPersistFile, tempHandle);
        checkResult(METHOD, "interface_query_failed", result);
        long hPersistFile = tempHandle[0];
        
        result = shortcutService.save(hPersistFile, shortcutFile.getAbsolutePath(), true);
        checkResult(METHOD, "save_attempt_failed", result);
        
        WinComLibrary.release(hPersistFile);
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Zero counts as success; any other result throws an ActionException carrying the caller's
     * method name, the message key and the result as a decimal string. For example, a result of 5
     * gives the argument "5".
     */
    private void checkResult(String method, String key, long result) throws ActionException {
        final String METHOD = "checkResult(String, String, long)";
        log.traceEntry(CLASSNAME,METHOD,new Object[]{method,key,new Long(result)});
        if(result != 0){
            throw new ActionException(this, method, null, key, new String[] {new Long(result).toString()});
        }
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Appends ".lnk" unless the resolved name already ends with it, ignoring case: "App" becomes
     * "App.lnk", while "App.LNK" is kept as is. install, undo and uninstall all use this, so they
     * agree on the path.
     */
    private File getShortcutFile(ActionContext context) throws ServiceException, ActionException {
        final String METHOD = "getShortcutFile(ActionContext)";
        log.traceEntry(CLASSNAME,METHOD,context);
        
        File shortcut = pathElements.getResolvedFile(context);
        
        if(!shortcut.getName().toLowerCase().endsWith(".lnk")){
            shortcut = new File(shortcut.getPath()+".lnk");
        }
        
        log.traceExit(CLASSNAME, METHOD, shortcut);
        return shortcut;
    }
    
    /**
     * Checks context, pathElements and target against null with the given messages before any file
     * or COM work starts in install.
     */
    private void checkAttributes(ActionContext context) throws ServiceException, ActionException {
        final String METHOD = "checkAttributes(ActionContext)";
        log.traceEntry(CLASSNAME,METHOD,context);
        Objects.checkNull(context, "Context cannot be null");
        Objects.checkNull(pathElements, "PathElements cannot be null");
        Objects.checkNull(target, "Target cannot be null");
        log.traceExit(CLASSNAME, METHOD);
    }

}
