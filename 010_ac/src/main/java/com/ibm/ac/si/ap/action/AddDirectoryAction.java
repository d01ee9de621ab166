/*
 * Installs a directory at the path resolved from pathElements, optionally fills it from a source
 * directory tree or an archive, then installs nested file and directory actions in list order.
 * Installed paths are recorded in the persistence service under the INSTALLED prefix, and the copy
 * visitors are given the BACKUP prefix. Uninstall and undo read those keys back to release
 * installed files deepest first and remove the directory and its parents; undo also restores every
 * BACKUP entry. Each public entry point except the completion hooks calls verify first. A
 * temporary directory is undone at installCompleted instead of being completed.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.file.ArchiveEnumeration;
import com.ibm.ac.si.ap.action.file.CopyDirectoryTreeVisitor;
import com.ibm.ac.si.ap.action.file.DepthFirstFileTreeWalker;
import com.ibm.ac.si.ap.action.file.FileVisitor;
import com.ibm.ac.si.ap.action.file.FileWalker;
import com.ibm.ac.si.ap.action.file.ResourceSharingServiceHelper;
import com.ibm.ac.si.ap.action.file.unix.UnixAttributes;
import com.ibm.ac.si.ap.action.service.persistence.PersistenceServiceProxy;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.common.Objects;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddDirectoryAction extends BaseFileAction
  implements InstallSupport, UndoSupport, UninstallSupport
{

  // Allows installation and uninstallation
  //
  // Allows rollback, restoring the backed-up file objects.

  public void install(ActionContext ctx) throws ActionException, ServiceException
  {


    final String methodName = "install(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);

    // Fails on a null pathElements and obtains the services before any file work starts.
    verify(ctx);

    try
    {

      // Allow for empty directory to be installed

      if (installEmptyDirectory(ctx))
      {
        // Content is copied only when the target directory exists after installEmptyDirectory; if
        // both sources are set, the source directory wins and the archive is ignored.
        if (sourceDirectory != null)
        {
          // Overwrites the field with the variable-resolved path, so any later use of the field
          // sees the resolved value.
          this.sourceDirectory = VariableServiceHelper.resolveVariable(ctx, sourceDirectory);
          installFromSourceDirectory(ctx);
        }
        else if (sourceArchive != null)
        {
          installFromSourceArchive(ctx);
        }
      }
    }
    catch (IOException e)
    {

      // Always throws, so an IOException here means the subactions below are never installed.
      ActionExceptionHelper.rethrow(this, methodName, e);

    }

    // Runs even when installEmptyDirectory returned false and no content was copied.
    installSubActions(ctx);

    log.traceExit(CLASSNAME, methodName);

  }

  public void installCompleted(ActionContext ctx) throws ActionException, ServiceException
  {

    final String methodName = "installCompleted(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);

    // A temporary directory is rolled back as soon as install completes, using the same path as
    // undo, which also restores backed-up files.
    if (temporary)
    {

      undo(ctx);

    }
    else
    {

      completeActions(ctx);

    }

    log.traceExit(CLASSNAME, methodName);

  }

  public void undo(ActionContext ctx) throws ActionException, ServiceException
  {

    final String methodName = "undo(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);

    // true makes nested actions undo before this action's own files and directory are removed.
    undoActions(ctx, true);

    log.traceExit(CLASSNAME, methodName);

  }

  public void uninstall(ActionContext ctx) throws ServiceException, ActionException
  {

    final String methodName = "uninstall(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);

    verify(ctx);

    // Nested actions are uninstalled before this action releases its own files and the directory.
    uninstallSubActions(ctx);

    // Installed-file records exist only when content was copied from a directory or an archive.
    if ((sourceDirectory != null) || (sourceArchive != null))
    {

      uninstallInstalledFiles(ctx);

    }

    uninstallEmptyDirectory(ctx);

    log.traceExit(CLASSNAME, methodName);

  }

  public void uninstallCompleted(ActionContext ctx) throws ActionException, ServiceException
  {

    final String methodName = "uninstallCompleted(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);
    log.traceExit(CLASSNAME, methodName);

  }

  public void undoCompleted(ActionContext ctx)
  {

    final String methodName = "undoCompleted(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);
    log.traceExit(CLASSNAME, methodName);

  }

  public void setSourceDirectory(final String sourceDirectory)
  {

    this.sourceDirectory = sourceDirectory;

  }

  public String getSourceDirectory()
  {

    return this.sourceDirectory;

  }

  public void setSourceArchive(final SourceFile sourceArchive)
  {

    this.sourceArchive = sourceArchive;

  }

  public SourceFile getSourceArchive()
  {

    return this.sourceArchive;

  }

  public void addAddFileAction(final AddFileAction action)
  {

    subActions.add(action);

  }

  public void addAddDirectoryAction(final AddDirectoryAction action)
  {

    subActions.add(action);

  }

  public List getSubActions() {
      
    // ArrayList.clone is shallow, so callers can't alter the list, but the action objects inside
    // it are shared.
    return (List)subActions.clone();

  }

  public OverwriteManager getResourceOverwriteManager()
  {

    return(overwriteManager);

  }

  public void setResourceOverwriteManager(final OverwriteManager overwriteManager)
  {

    this.overwriteManager = overwriteManager;

  }

  public void setTemporary(final boolean temporary)
  {

    this.temporary = temporary;

  }

  public boolean getTemporary()
  {

    return (this.temporary);

  }

  public void setUnixAttributes(UnixAttributes unixAttributes)
  { 
    this.unixAttributes = unixAttributes;
  }
  
  public UnixAttributes getUnixAttributes()
  {
    return unixAttributes;
  }
  
  private void undoActions(final ActionContext ctx, final boolean undoSubActions)
    throws ServiceException, ActionException, ServiceInstantiationException
  {

    final String methodName = "undoActions(ActionContext, boolean)";

    log.traceEntry(CLASSNAME, methodName, ctx, new Boolean(undoSubActions));

    verify(ctx);

    if (undoSubActions)
    {

      undoSubActions(ctx);

    }

    if ((sourceDirectory != null) || (sourceArchive != null))
    {

      uninstallInstalledFiles(ctx);

    }

    uninstallEmptyDirectory(ctx);

    // Backups are restored after all installed files and the directory are removed, so a restored
    // file is not deleted again by those earlier steps.
    restorePreviousFiles(ctx);

    log.traceExit(CLASSNAME, methodName);

  }

  private void uninstallInstalledFiles(final ActionContext ctx)
    throws ActionException, ServiceException
  {

    final String methodName = "uninstallInstalledFiles(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);

    PersistenceService persistenceService = getPersistenceService(ctx);
    // load returns every stored entry; computeOrderedInstallKeys keeps only the keys with the
    // install prefix.
    Map map = persistenceService.load();
    List installKeys = computeOrderedInstallKeys(map.keySet());
    Iterator iter = installKeys.iterator();

    while (iter.hasNext())
    {

      String key = (String)iter.next();
      // Stripping the prefix leaves the absolute path, e.g. "INSTALLED - /opt/app/lib" gives
      // "/opt/app/lib".
      String filePath = key.substring(KEY_INSTALL_PREFIX.length());

      // release every installed file, deepest paths first

      releaseFile(ctx, new File(filePath), true);

    }

    log.traceExit(CLASSNAME, methodName);

  }

  private List computeOrderedInstallKeys(final Set set)
  {

    final String methodName = "computeOrderedInstallKeys(Set)";

    log.traceEntry(CLASSNAME, methodName, set);

    ArrayList installKeys = new ArrayList();
    Iterator iter = set.iterator();

    while (iter.hasNext())
    {

      String key = (String) iter.next();

      if (key.startsWith(KEY_INSTALL_PREFIX))
      {

        installKeys.add(key);

      }

    }

    // Sorting and then reversing puts every path ahead of any path that is its prefix: "/opt/a/b"
    // sorts after "/opt/a", so after reversal the child is released before its parent directory.
    Collections.sort(installKeys);
    Collections.reverse(installKeys);
    log.traceExit(CLASSNAME, methodName, installKeys);

    return installKeys;

  }

  private void restorePreviousFiles(final ActionContext ctx)
    throws ServiceInstantiationException, ServiceException, ActionException
  {

    final String methodName = "restorePreviousFiles(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);

    PersistenceService persistenceService = getPersistenceService(ctx);
    Map map = persistenceService.load();
    Iterator iter = map.keySet().iterator();

    while (iter.hasNext())
    {

      String key = (String) iter.next();

      if (key.startsWith(KEY_BACKUP_PREFIX))
      {

        String filePath = key.substring(KEY_BACKUP_PREFIX.length());
        // The full backup key is passed on together with the file object built from the path after
        // the prefix.
        FileObject fileObject = fileService.getFileObject(new File(filePath));
        restoreFile(ctx, key, fileObject);

      }

    }

    log.traceExit(CLASSNAME, methodName);

  }

  private void uninstallEmptyDirectory(final ActionContext ctx)
    throws ServiceException, ActionException
  {

    final String methodName = "uninstallEmptyDirectory(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);

    File resolvedFile = pathElements.getResolvedFile(ctx);

    // The directory itself is released and deleted before deleteParents runs, so the parent
    // removal happens only after the child is gone.
    sharingHelper.releaseAndDeleteFile(resolvedFile, true);
    pathElements.deleteParents(ctx);

    log.traceExit(CLASSNAME, methodName);

  }

  private void verify(final ActionContext ctx)
    throws ServiceException, ActionException
  {

    final String methodName = "verify(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);
    // Checked before obtainServices, so a missing path fails with this message instead of a later
    // NullPointerException.
    Objects.checkNull(pathElements, "PathElements cannot be null");
    obtainServices(ctx);
    log.traceExit(CLASSNAME, methodName);

  }

  private PersistenceServiceProxy getProxy(final ActionContext ctx)
    throws ServiceInstantiationException
  {

    // Each call wraps the persistence service in a new proxy, so install, undo, uninstall and
    // completion each use their own proxy instance.
    return new PersistenceServiceProxy(getPersistenceService(ctx));

  }

  private void installSubActions(final ActionContext ctx)
    throws ActionException, ServiceException
  {

    final String methodName = "installSubActions(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);

    PersistenceServiceProxy persistenceServiceProxy = getProxy(ctx);

    for (int i = 0; i < subActions.size(); i++)
    {

      // The list index becomes the sequence number on the shared proxy before each subaction runs,
      // giving each nested action its own number.
      persistenceServiceProxy.setSequenceNumber(i);

      InstallSupport action = (InstallSupport) subActions.get(i);
      // A subaction that is not also a NestedAction fails here with a ClassCastException.
      NestedAction nestedAction = (NestedAction) action;
      nestedAction.setPersistenceServiceProxy(persistenceServiceProxy);
      action.install(ctx);

    }

    log.traceExit(CLASSNAME, methodName);

  }

  private void undoSubActions(final ActionContext ctx)
    throws ActionException, ServiceException
  {

    final String methodName = "undoSubActions(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);

    PersistenceServiceProxy persistenceServiceProxy = getProxy(ctx);
    undoSubActions(ctx, persistenceServiceProxy, subActions);
    log.traceExit(CLASSNAME, methodName);

  }

  private void uninstallSubActions(final ActionContext ctx)
    throws ActionException, ServiceException
  {

    final String methodName = "uninstallSubActions(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);

    PersistenceServiceProxy persistenceServiceProxy = getProxy(ctx);
    uninstallSubActions(ctx, persistenceServiceProxy, subActions);
    log.traceExit(CLASSNAME, methodName);

  }

  private void completeActions(final ActionContext ctx)
    throws ActionException, ServiceException
  {

    final String methodName = "completeActions(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);

    completeSubActions(ctx,getProxy(ctx),subActions); 

    log.traceExit(CLASSNAME, methodName);

  }

  private boolean installEmptyDirectory(final ActionContext ctx)
    throws ActionException, ServiceException, IOException
  {

    final String methodName = "installEmptyDirectory(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);

    File resolvedFile = pathElements.getResolvedFile(ctx);
    // The time is taken before the parents are created and is passed to
    // overwriteManager.shouldWrite to decide whether to create the directory.
    long time = new Date().getTime();
    FileObject fileObject = fileService.getFileObject(resolvedFile);

    // create the parent directories and mark the directory as used

    pathElements.createParents(ctx);
    // Existence is read before createDirectories, so the flag records whether the directory was
    // already there before this install.
    getResourceSharingService(ctx).markFileUsed(resolvedFile,fileObject.exists());

    // overwriteManager has no default, so it must be set before install; a null manager throws a
    // NullPointerException here.
    if (overwriteManager.shouldWrite(time, resolvedFile))
    {

      fileObject.createDirectories();

      // Set attributes
      PermissionsService ps = (PermissionsService)ctx.getService(PermissionsService.class);
      ps.setPermissions(resolvedFile, unixAttributes);
    }

    // Existence is checked again after the optional create; if the manager declined and the
    // directory was absent, false makes install skip the content copy.
    boolean exists = fileObject.exists();

    log.traceExit(CLASSNAME, methodName, new Boolean(exists));

    return exists;

  }

  private void storeDirectories(final ActionContext ctx, final File srcFolder, final File folder)
    throws FileNotFoundException, PolicyNotMetException, ServiceException
  {

    final String METHOD = "storeDirectories(ActionContext, File, File)";

    log.traceEntry(CLASSNAME, METHOD, new Object[] { ctx, srcFolder, folder });

    // Recurses to the parent before storing, so ancestors are recorded from the top down;
    // recursion stops at a null folder or when isParent returns false.
    if ((folder != null) && (ResourceSharingServiceHelper.isParent(srcFolder, folder)))
    {

      File parentFile = folder.getParentFile();

      storeDirectories(ctx, srcFolder, parentFile);
      storeCreatedFilePath(ctx, srcFolder, folder);

      log.traceExit(CLASSNAME, METHOD);

    }
    else
    {

      log.traceExit(CLASSNAME, METHOD);

    }

  }

  private void storeCreatedFilePath(final ActionContext ctx, final File folder, final File createdFile)
    throws ServiceException
  {

    final String METHOD = "storeCreatedFilePath(ActionContext, File, File)";

    log.traceEntry(CLASSNAME, METHOD, new Object[] { ctx, folder, createdFile });

    PersistenceService store = getPersistenceService(ctx);
    // The key is the install prefix plus the absolute path, e.g. "INSTALLED - /opt/app/bin"; the
    // stored value is null, since only keys are read back in uninstallInstalledFiles.
    String key = KEY_INSTALL_PREFIX + createdFile.getAbsolutePath();

    store.store(key,null,false);
    log.traceExit(CLASSNAME, METHOD);

  }

  private void installFromSourceArchive(final ActionContext ctx)
    throws ServiceException, ActionException, IOException
  {

    final String methodName = "installFromSourceArchive(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);

    FileWalker Walker = new FileWalker();
    // The archive visitor resolves targets through pathElements and records installed entries
    // under the install prefix.
    FileVisitor visitor = new FileVisitor( ctx, pathElements);
    visitor.setResourceSharingService(this.sharingService);
    visitor.setFileService(this.fileService);
    visitor.setBackupPrefix(KEY_BACKUP_PREFIX);

    visitor.setPersistenceService(getPersistenceService(ctx), KEY_INSTALL_PREFIX);
    visitor.setOverwriteManager(overwriteManager);

    ArchiveEnumeration archFile = sourceArchive.createArchiveEnumeration(ctx);
    // expandfs goes to the archive enumeration here, and to the visitor in the source-directory
    // case.
    archFile.setExpandfs(expandfs);
    Walker.walk(archFile, visitor);
    log.traceExit(CLASSNAME, methodName);


  }

  private void installFromSourceDirectory(final ActionContext ctx)
    throws ServiceException, ActionException, IOException
  {

    final String methodName = "installFromSourceDirectory(ActionContext)";

    log.traceEntry(CLASSNAME, methodName, ctx);

    // The walker traverses the source tree depth first and hands each entry to the copy visitor.
    DepthFirstFileTreeWalker walker = new DepthFirstFileTreeWalker();

    CopyDirectoryTreeVisitor visitor = new CopyDirectoryTreeVisitor();
    visitor.setResourceSharingService(this.sharingService);
    visitor.setOverwriteManager(overwriteManager);
    visitor.setFileService(this.fileService);
    visitor.setBackupPrefix(KEY_BACKUP_PREFIX);
    visitor.setExpandfs(expandfs);

    File sourceDirectoryFile = new File(sourceDirectory);

    visitor.setSourceRootFolder(sourceDirectoryFile);

    File resolvedFile = pathElements.getResolvedFile(ctx);

    // The copy target is the resolved install directory, matching the directory created by
    // installEmptyDirectory.
    visitor.setTargetFolder(resolvedFile);

    visitor.setPersistenceService(getPersistenceService(ctx), KEY_INSTALL_PREFIX);
    walker.walk(sourceDirectoryFile, visitor);
   
    log.traceExit(CLASSNAME, methodName);

  }

  private static final String CLASSNAME = "AddDirectoryAction";
  /**
   * Writers (the visitors and storeCreatedFilePath) and readers (restorePreviousFiles and
   * computeOrderedInstallKeys) must use the same prefixes; changing one leaves existing records
   * unmatched.
   */
  private static final String KEY_BACKUP_PREFIX = "BACKUP - ";
  private static final String KEY_INSTALL_PREFIX = "INSTALLED - ";

  private String sourceDirectory;
  private SourceFile sourceArchive;
  /**
   * Holds nested AddFileAction and AddDirectoryAction objects in order; each one's index is its
   * proxy sequence number during install.
   */
  private ArrayList subActions = new ArrayList();
  private OverwriteManager overwriteManager;
  /**
   * When true, installCompleted runs undo instead of completing the subactions.
   */
  private boolean temporary;
  private boolean expandfs = false;

  public void setExpandfs(boolean expandfs)
  {
    this.expandfs = expandfs;
  }

  static final String COPYRIGHT_NOTICE =
    "(C)Copyright Example Corp. 2003, 2005";

}
