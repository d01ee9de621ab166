package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.win.registry.RegistryPathElements;
import com.ibm.ac.si.ap.action.win.registry.Type;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.ap.service.sharing.ResourceSharingService;
import com.ibm.ac.si.ap.service.win.WinError;
import com.ibm.ac.si.ap.service.win.registry.RegistryValue;
import com.ibm.ac.si.ap.service.win.registry.WinRegistryService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.Map;

/**
 * BaseWinRegistryAction is the base action for all actions which operate on the
 * Windows Registry
 */
public abstract class BaseWinRegistryAction extends BaseAction implements
    NestedAction {
	
  static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

  protected RegistryPathElements registryPathElements;

  public void setPersistenceServiceProxy(PersistenceService proxy) {
    this.proxy = proxy;
  }

  /**
   * Helper method which takes an ActionContext and opens the parent registry
   * key described by this class' registryPathElements
   * 
   * @param context  The ActionContext at which to open this registry element
   * @return the opened registry key
   * @throws ActionException if opening the registry key fails
   */
  protected long openRegistryKey(ActionContext context) throws ActionException,ServiceException {
    final String METHOD = "openRegistryKey(ActionContext)";
    log.traceEntry(CLASSNAME,METHOD,context);
    long handle = openRegistryKey(registryPathElements.getHive().getHiveKey(),
        registryPathElements.getResolvedParentKey(context));
    log.traceExit(CLASSNAME,METHOD,new Long(handle));
    return handle;
  }
  
  /**
   * Open a registry key with the given path inside the given registry key
   * 
   * @param parentKey  a handle for the parent registry key
   * @param key  a path of a registry key, inside the parent key, to open
   * @return a handle for the opened registry key
   * @throws ActionException if opening the registry key fails
   */
  protected long openRegistryKey(long parentKey, String key) throws ActionException {
    final String METHOD = "openRegistryKey(long, String)";
    log.traceEntry(CLASSNAME, METHOD, new Long(parentKey), key);
    long result[] = new long[1];
    long returnCode = registryService.regOpenKeyEx(parentKey, key, 0L,
        WinRegistryService.KEY_ALL_ACCESS, result);
    checkReturnCode(returnCode, METHOD);
    log.traceExit(CLASSNAME, METHOD, new Long(result[0]));
    return result[0];
  }

  /**
   * Helper method to check if a key exists
   * 
   * @param parentKey  a handle for the parent key
   * @param key  the path of the subkey to check for existence, relative to the
   *             parent key
   * @return true if a registry key with path `key` exists inside the registry 
   *         key whose handle is parentKey
   */
  protected boolean checkKeyExists(long parentKey, String key) {
    final String METHOD = "checkKeyExists(long, key)";
    log.traceEntry(CLASSNAME,METHOD,new Long(parentKey),key);
    boolean exists = false;
    long result[] = new long[1];
    long returnCode = registryService.regOpenKeyEx(parentKey, key, 0L,
        WinRegistryService.KEY_ALL_ACCESS, result);
    // Any non-zero code counts as "absent", including access denied. Because of that, a key that
    // exists but cannot be opened with full access reports false.
    if (returnCode == 0L) {
      // The handle is closed at once, since this method only probes and does not hand the key
      // back.
      registryService.regCloseKey(result[0]);
      exists = true;
    }
    log.traceExit(CLASSNAME,METHOD, exists ? Boolean.TRUE:Boolean.FALSE);
    return exists;
  }

  /**
   * Helper method which takes a RegistryValue and determines if that value
   * exists
   * 
   * @param value  the RegistryValue to check for existence
   * @return  true if the value exists in the registry
   * @throws ActionException if the value cannot be queried
   */
  private boolean checkValueExists(RegistryValue value) throws ActionException,ServiceException {
    final String METHOD = "checkValueExists(RegistryValue)";
    log.traceEntry(CLASSNAME,METHOD,value);
    value = queryValue(value);
    boolean returnValue = value.getReturnCode() == 0L;
    log.traceExit(CLASSNAME,METHOD,new Boolean(returnValue));
    return returnValue;
  }

  /**
   * Close a registry key
   * 
   * @param keyHandle  the handle of the registry key to close
   * @throws ActionException if the key is not valid, or otherwise cannot be
   *                         closed
   */
  protected void closeRegistryKey(long keyHandle) throws ActionException {
    final String METHOD = "closeRegistryKey(long)";
    log.traceEntry(CLASSNAME,METHOD,new Long(keyHandle));
    // A handle of 0 is skipped, because it is what createRegistryKey returns when no key was
    // written.
    if (keyHandle != 0L) {
      long returnCode = registryService.regCloseKey(keyHandle);
      checkReturnCode(returnCode, METHOD);
    }
    log.traceExit(CLASSNAME,METHOD);
  }

  /**
   * Create a registry key
   * 
   * @param parentKeyHandle  the handle of the parent in which the key will be
   *                         created
   * @param keyName   the name of the key to be created inside the registry key
   *                  identified by handle parentKeyHandle
   * @param keyClass  a class for the registry key (referred to in Windows
   *                  documentation as lpClass) -- most callers can use an
   *                  empty string here
   * @return the newly created key, which is already open in the 
   *         KEY_ALL_ACCESS mode
   * @throws ActionException if the key cannot be created
   */
  protected long createRegistryKey(long parentKeyHandle, String keyName,
      String keyClass) throws ActionException,ServiceException {
    return createRegistryKey(parentKeyHandle, keyName, keyClass, true);
  }

  /**
   * Create a registry key
   * 
   * @param parentKeyHandle  the handle of the parent in which the key will be
   *                         created
   * @param keyName   the name of the key to be created inside the registry key
   *                  identified by handle parentKeyHandle
   * @param keyClass  a class for the registry key (referred to in Windows
   *                  documentation as lpClass) -- most callers can use an
   *                  empty string here
   * @param markKeyShared  true if the key should be marked as shared before its
   *                  creation
   * @return the newly created key, which is already open in the 
   *         KEY_ALL_ACCESS mode
   * @throws ActionException if the key cannot be created
   */
  private long createRegistryKey(long parentKeyHandle, String keyName,
      String keyClass, boolean markKeyShared) throws ServiceException,PolicyNotMetException,ActionException {
    final String METHOD = "createRegistryKey" +
      "(long, String, String, boolean)";

    log.traceEntry(CLASSNAME, METHOD, new Object[] { new Long(parentKeyHandle),
      keyName, keyClass, new Boolean(markKeyShared) });
    long newKeyHandle[] = new long[1];
    long disposition[] = new long[1];
    // Existence is checked before marking the key shared, so the sharing service records whether
    // the key was already there before this resource touched it.
    boolean exists = checkKeyExists(parentKeyHandle, keyName);
    // Marking happens even when the overwrite manager then skips the write.
    if (markKeyShared) {
      markKeyShared(parentKeyHandle, keyName, exists);
    }
    // When shouldWrite is false, nothing is created and the returned handle stays 0.
    // closeRegistryKey treats 0 as "nothing to close", so callers can still pass the result to it.
    if (overwriteManager.shouldWrite(exists)) {
      long returnCode = registryService.regCreateKeyEx(parentKeyHandle,
          keyName, 0L, keyClass, 0L, WinRegistryService.KEY_ALL_ACCESS,
          null, newKeyHandle, disposition);
      
      checkReturnCode(returnCode, METHOD);
    }
    log.traceExit(CLASSNAME, METHOD, new Long(newKeyHandle[0]));
    return newKeyHandle[0];
  }

  /**
   * Delete a registry key
   * 
   * @param parentKeyHandle  the handle of the registry key inside which the key
   *                         to delete is contained
   * @param keyName  the name of the key to delete, relative to the parent key
   * @param ignoreAccessDenied  if true, this method ignores errors in connection
   *                         with the key not being accessible
   * @throws ActionException if the key cannot be deleted for reasons other than 
   *   access permissions
   */
  protected void deleteRegistryKey(long parentKeyHandle, String keyName,
      boolean ignoreAccessDenied) throws ActionException{
    final String METHOD =
      "deleteRegistryKey(long, String, boolean)";
    log.traceEntry(CLASSNAME, METHOD, new Object[] { new Long(parentKeyHandle),
      keyName, new Boolean(ignoreAccessDenied) });
    long returnCode = registryService.regDeleteKey(parentKeyHandle, keyName);
    // Return code 5 is ERROR_ACCESS_DENIED. It is skipped only when the caller asked for that;
    // every other non-zero code throws.
    if (ignoreAccessDenied && returnCode == WinRegistryService.ERROR_ACCESS_DENIED) {
      // ERROR_ACCESS_DENIED; ignore it.
    } else {
      checkReturnCode(returnCode, METHOD);
      log.traceExit(CLASSNAME, METHOD);
      return;
    }
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Delete a registry key without ignoring access denied errors
   * 
   * @param parentKeyHandle  the handle of the key's parent
   * @param keyName   the name of the key to be deleted, relative to the parent
   * @throws ActionException if the key cannot be deleted
   * @see #deleteRegistryKey(long, String, boolean)
   */
  protected void deleteRegistryKey(long parentKeyHandle, String keyName) throws ActionException {
    final String METHOD = "deleteRegistryKey(long, String)";
    log.traceEntry(CLASSNAME,METHOD,new Long(parentKeyHandle),keyName);
    deleteRegistryKey(parentKeyHandle, keyName, false);
    log.traceExit(CLASSNAME,METHOD);
  }

  /**
   * Convenience method for setting a registry value.  This method marks the
   * value as shared before writing it
   * 
   * @param value  the value to set in the registry
   * @throws ActionException 
   * @see #setRegistryValue(RegistryValue, boolean)
   */
  protected void setRegistryValue(RegistryValue value) throws ActionException,ServiceException {
    setRegistryValue(value, true);
  }

  /**
   * Set a registry value
   * 
   * @param value  the value to set in the registry
   * @param markValueShared  if true, markValueShared is called to mark the value
   *                  as shared
   * @throws ActionException 
   */
  private void setRegistryValue(RegistryValue value,
      boolean markValueShared) throws ActionException,ServiceException,PolicyNotMetException {
    final String METHOD = "setRegistryValue(RegistryValue, boolean)";
    log.traceEntry(CLASSNAME,METHOD,value,new Boolean(markValueShared));
    long result[] = new long[1];
    long returnCode = registryService.regOpenKeyEx(value.getHive(),
        value.getKeyName(), 0L, WinRegistryService.KEY_ALL_ACCESS, result);
    checkReturnCode(returnCode, METHOD);
    // The value is queried separately, with its own read, because the key handle opened above is
    // not used for the existence check.
    boolean exists = checkValueExists(value);
    if (markValueShared) {
      markValueShared(value, exists);
    }
    // The write goes through the handle opened above. That handle is closed afterwards whether or
    // not a write happened, but a failing set throws before the close.
    if (overwriteManager.shouldWrite(exists)) {
      returnCode = registryService.regSetValueEx(result[0], value.getName(),
          0L, value.getType(), value.getData(), value.getDataLength());
      checkReturnCode(returnCode, METHOD);
    }
    closeRegistryKey(result[0]);
    log.traceExit(CLASSNAME,METHOD);
  }

  /**
   * Convenience method to delete a value from the registry.  This method
   * releases the value before deleting it
   * 
   * @param context  the ActionContext at which the value will be deleted
   * @param value    the value to delete from the registry
   * @throws ServiceException 
   * @see #deleteRegistryValue(ActionContext, RegistryValue, boolean)
   */
  protected void deleteRegistryValue(ActionContext context, RegistryValue value) throws ServiceException,ActionException {
    this.deleteRegistryValue(context, value, true);
  }

  /**
   * Delete a value from the registry
   * 
   * @param context  the ActionContext at which the value will be deleted
   * @param value    the value to delete from the registry
   * @param releaseValueBeforeDeleting  if true, this method calls
   *                  releaseValue first and deletes the value only if
   *                  the release allows it
   * @throws ServiceException if a ResourceSharingService fault occurs
   * @throws ActionException if the value cannot be deleted
   */
  protected void deleteRegistryValue(ActionContext context, RegistryValue value, boolean releaseValueBeforeDeleting)
      throws ActionException,ServiceException {
    final String METHOD = "deleteRegistryValue(ActionContext, RegistryValue)";
    log.traceEntry(CLASSNAME,METHOD,context,value);
    long keyHandle[] = new long[1];
    long result = registryService.regOpenKeyEx(value.getHive(),
        value.getKeyName(), 0L, WinRegistryService.KEY_ALL_ACCESS, keyHandle);
    checkReturnCode(result,METHOD);
    // With release on, the value is deleted only when the sharing service reports no other user.
    // Either way, the key opened above is closed afterwards.
    if (!releaseValueBeforeDeleting || releaseValue(value.getHive(), value.getKeyName(), value.getName())) {
      long returnCode = registryService.regDeleteValue(keyHandle[0], value.getName());
      checkReturnCode(returnCode, METHOD);
    }
    closeRegistryKey(keyHandle[0]);
    log.traceExit(CLASSNAME,METHOD);
  }

  /**
   * Generate registry keys, inside a registry hive
   * 
   * @param context   the ActionContext inside of which keys will be generated
   * @param rootKeyHandle  the handle of the registry key inside of which
   *             the keys will be generated (i.e. the base of the hive)
   * @param className  the class name to use (see createRegistryKey) - most
   *             callers will be able to pass "" to this argument
   * @throws ActionException if the parent key does not exist or a key cannot
   *             be generated
   */
  protected void generateKeys(ActionContext context, long rootKeyHandle,
      String className)
          throws ActionException, ServiceException {
    final String METHOD = "generateKeys(ActionContext, long, String)";
    log.traceEntry(CLASSNAME, METHOD, new Object[] { context,
        new Long(rootKeyHandle), className });
    final String resolvedParentKey =
      registryPathElements.getResolvedParentKey(context);
    boolean exists = checkKeyExists(rootKeyHandle, resolvedParentKey);
    // Only the parent path must already exist. The keys under it named by getResolvedName are
    // created by this method.
    if (!exists) {
      throw new ActionException( this, METHOD, null, "parent_key_does_not_exist",
          new String[] { resolvedParentKey });
    }
    recursivelyCreateParents(rootKeyHandle, resolvedParentKey,
        registryPathElements.getResolvedName(context), className);
    log.traceExit(CLASSNAME,METHOD);
  }
  
  /**
   * Helper method which computes all parents of the given name and creates them
   * 
   * @param rootKeyHandle  the base of the registry hive
   * @param parentKeyPath  the path at which the parent lies
   * @param nameKeyPath    the subpath of the parent to recursively create
   * @param keyClass  the key class to use for keys
   * @throws ServiceException
   * @throws ActionException
   */
  private void recursivelyCreateParents(long rootKeyHandle, String parentKeyPath,
      String nameKeyPath, String keyClass)
          throws ServiceException, ActionException {
    final String METHOD = "recursivelyCreateParents" +
        "(long, String, String, String)";
    log.traceEntry(CLASSNAME, METHOD, new Object[] {
        new Long(rootKeyHandle), parentKeyPath, nameKeyPath, keyClass });
    if (nameKeyPath == null) {
      log.traceExit(CLASSNAME, METHOD);
      return;
    }
    // The recursion runs before this level's create call, so the ancestors exist before the child.
    // For name "a\b\c", the creation order is "a", then "a\b", then "a\b\c". A null name ends the
    // recursion.
    recursivelyCreateParents(rootKeyHandle, parentKeyPath,
        RegistryPathElements.computeParent(nameKeyPath), keyClass);
    String fullPath = RegistryPathElements.getFullPath(
        parentKeyPath, nameKeyPath);
    // This overload marks each created key shared, so a later release-driven delete can tell which
    // keys this resource introduced.
    long newKeyHandle = createRegistryKey(rootKeyHandle, fullPath, keyClass);
    closeRegistryKey(newKeyHandle);
    log.traceExit(CLASSNAME,METHOD);
  }

  /**
   * Helper method to delete registry keys
   * 
   * @param context  the context at which keys will be deleted
   * @param backup   if true, this method backs up the keys which will be deleted
   * @param ignoreAccessDenied  if true, this method does not fault for keys
   *                 for which it was denied access
   * @param releaseKeyBeforeDeleting  if true, each key is released before
   *                 deletion and its parents are processed as well
   * @throws ActionException if keys for which access was not denied cannot be
   *                 deleted
   */
  protected void deleteKeys(ActionContext context, boolean backup,
      boolean ignoreAccessDenied, boolean releaseKeyBeforeDeleting) throws ActionException,ServiceException {
    final String METHOD = "deleteKeys(ActionContext, boolean, boolean, boolean)";
    log.traceEntry(CLASSNAME, METHOD, new Object[] { context, new Boolean(backup),
        new Boolean(ignoreAccessDenied), new Boolean(releaseKeyBeforeDeleting) });
    recursivelyDeleteKey(backup, ignoreAccessDenied,
        registryPathElements.getResolvedParentKey(context),
        registryPathElements.getResolvedName(context), releaseKeyBeforeDeleting);
    log.traceExit(CLASSNAME,METHOD);
  }
  
  /**
   * Deletes the key given by nameKeyPath and, when keys are released before
   * deletion, its parent subpaths in turn, starting with the most complete
   * 
   * @param backup   should the key be backed up before deletion?
   * @param ignoreAccessDenied   should an access denied error be ignored
   * @param parentKeyPath  the parent path
   * @param nameKeyPath    the subpath of the parent path which will be recursively
   *                 deleted
   * @param releaseKeyBeforeDeleting  if true, this method will attempt to release
   *                 each key before deleting it
   * @throws ServiceException if the recursion fails
   */
  private void recursivelyDeleteKey(boolean backup, boolean ignoreAccessDenied,
      String parentKeyPath, String nameKeyPath, boolean releaseKeyBeforeDeleting)
    throws ServiceException,ActionException {
    final String METHOD = "recursivelyDeleteKey(boolean, boolean, " +
    "String, String, boolean)";
    log.traceEntry(CLASSNAME, METHOD, new Object[] { new Boolean(backup),
        new Boolean(ignoreAccessDenied), parentKeyPath, nameKeyPath,
        new Boolean(releaseKeyBeforeDeleting) });
    if (nameKeyPath == null) {
      log.traceExit(CLASSNAME, METHOD);
      return;
    }
    long hive = registryPathElements.getHive().getHiveKey();
    String fullPath = RegistryPathElements.getFullPath(parentKeyPath,
        nameKeyPath);
    // A key is deleted only when releasing it reports that no other resource still uses it. With
    // release turned off, only the named key itself is deleted and its parents are never touched.
    if (!releaseKeyBeforeDeleting ||
        (releaseKeyBeforeDeleting && releaseKey(hive, fullPath))) {
      if (backup) {
        // Each backup gets a fresh identifier "key0", "key1", ... from a static counter shared by
        // every instance of every subclass, so identifiers never collide within one run. Stored
        // entries are overwritten only when an identifier is reused.
        storeRegistryKey(KEY_IDENTIFIER_PREFIX + (keyCount++), 
            registryPathElements.getHive().getHiveKey(), fullPath);
      }
      deleteRegistryKey(hive, fullPath, ignoreAccessDenied);
    }
    // Parents are walked only when releasing, so a parent shared with another resource survives.
    // Example: with name "a\b\c", the order is "a\b\c", then "a\b", then "a", and computeParent
    // eventually returns null, which ends the recursion.
    if (releaseKeyBeforeDeleting) {
      recursivelyDeleteKey(backup, ignoreAccessDenied, parentKeyPath,
          RegistryPathElements.computeParent(nameKeyPath),
          releaseKeyBeforeDeleting);
    }
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Helper method which checks a return code and formats an ActionException,
   * as necessary
   * 
   * @param returnCode  the return code from a given registry operation
   * @param method  the method name which had the registry operation
   * @throws ActionException if returnCode is non-zero (i.e. there was an error)
   */
  private void checkReturnCode(long returnCode, String method) throws ActionException {
    final String METHOD = "checkReturnCode(long, String)";
    log.traceEntry(CLASSNAME, METHOD, new Long(returnCode), method);
    // Zero means success. Any other code is turned into an ActionException that carries the code
    // and the text from WinError.formatMessage.
    if (returnCode != 0L) {
      String message = WinError.formatMessage(returnCode);
      throw new ActionException(this, method, null, "registry_error", 
        new String[] { new Long(returnCode).toString(), message });
    }
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Store a registry key in the resource's persistence store, if the key
   * can be opened
   * 
   * @param identifier  the identifier to use for the key in the persistence store
   * @param hive  the hive inside of which the key lies
   * @param keyName  the name of the key, relative to the hive
   * @throws ActionException if the opened key cannot be closed
   */
  public void storeRegistryKey(String identifier, long hive,
      String keyName) throws ActionException,ServiceException {
    final String METHOD = "storeRegistryKey(String, long, String)";
    log.traceEntry(CLASSNAME, METHOD, new Object[] { identifier,
        new Long(hive), keyName });
    long result[] = new long[1];
    long returnCode = registryService.regOpenKeyEx(hive, keyName, 0L,
        WinRegistryService.KEY_ALL_ACCESS, result);
    // A key that cannot be opened is silently not backed up.
    if (returnCode == 0) {
      InputStream stream = convertKeyToInputStream(hive, keyName);
      // The persisted record holds only the hive and path, never the subkeys or values, so
      // restoring recreates just an empty key.
      getStore().store(identifier, stream, true);
      closeRegistryKey(result[0]);
    }
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Store a registry value in the resource's persistence store, if the value
   * can be queried
   * 
   * @param identifier  the identifier to use for the value in the persistence
   *             store
   * @param value  the value to store
   * @throws ActionException if the value cannot be serialized
   */
  protected void storeRegistryValue(String identifier, RegistryValue value)
  throws ActionException,ServiceException {
    final String METHOD =
      "storeRegistryValue(String, RegistryValue)";
    log.traceEntry(CLASSNAME, METHOD, identifier, value);
    RegistryValue existingValue = queryValue(value);
    // A value that cannot be read is silently not backed up.
    if (existingValue.getReturnCode() == 0L) {
      InputStream stream = convertRegistryValueToInputStream(existingValue);
      try {
        getStore().store(identifier, stream, true);
      } finally {
        try {
          stream.close();
        } catch (IOException e) {
          ActionExceptionHelper.rethrow(this, METHOD, e);
        }
      }
    }
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Helper method which queries a registry value
   * 
   * @param value  the value to retrieve from the registry
   * @return  a RegistryValue object representing the retrieved value
   * @throws ActionException 
   * @throws ServiceException 
   */
 protected RegistryValue queryValue(RegistryValue value)
  throws ActionException,ServiceException {
    final String METHOD = "queryValue(RegistryValue)";
    log.traceEntry(CLASSNAME, METHOD, value);
    // A new object is filled with only the hive, key and name, so the caller's data is left
    // untouched. The result carries its own return code, where 0 means the value was read.
    RegistryValue queryValue = new RegistryValue();
    queryValue.setHive(value.getHive());
    queryValue.setKeyName(value.getKeyName());
    queryValue.setName(value.getName());
    queryValue.read(registryService);
    log.traceExit(CLASSNAME, METHOD, queryValue);
    return queryValue;
  }

 /**
  * Restores the registry keys and values held in the persistence store,
  * keys first
  * 
  * @throws ActionException 
  * @throws ServiceException 
  * @see #storeRegistryKey(String, long, String)
  * @see #storeRegistryValue(String, RegistryValue)
  */
 protected void restoreRegistry()
  throws ActionException,ServiceException {
    final String METHOD = "restoreRegistry()";
    log.traceEntry(CLASSNAME, METHOD);

    // Keys are restored before values so the key each value lives in exists before
    // setRegistryValue opens it. Each pass walks the whole map and picks entries by identifier
    // prefix.
    Map values =getStore().load();
    restoreKeys(values);
    restoreValues(values);
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Record with the sharing service that this resource uses the given
   * registry key
   * 
   * @param keyHandle - the handle of the parent key
   * @param name - the name of the child key
   * @param exists - true if the registry key exists before interaction by this
   *                 resource
   * @throws ServiceException if marking the key shared fails
   */
  protected void markKeyShared(long keyHandle, String name, boolean exists) throws ServiceException  {
    final String METHOD = "markKeyShared(long, String, boolean)";
    log.traceEntry(CLASSNAME, METHOD, new Object[] { new Long(keyHandle), name,
        new Boolean(exists) });
    // The token is not a real file path. It is the parent handle and key name joined by ':', and
    // it serves only as an identity for the sharing service. releaseKey must build the same string
    // so that the two match.
    File token = new File(new Long(keyHandle).toString() + ":" + name);
    sharingService.markFileUsed(token, exists);
    log.traceExit(CLASSNAME,METHOD);
  }
  
  /**
   * Get the PersistenceService, taking into account whether we are supposed to
   * be talking to a PersistenceServiceProxy or a real PersistenceService
   * 
   * @return the PersistenceService that should be used to execute the method
   *         currently under execution
   * @see #setPersistenceServiceProxy(PersistenceService)
   */
  protected PersistenceService getStore() {
    // Once a proxy has been set, every store and load goes to it instead of the service obtained
    // in obtainServices.
    if (proxy == null) {
      return store;
    }
    return proxy;
  }

  /**
   * Release ownership of a registry key
   * 
   * @param keyHandle  the handle of the parent of the key to release
   * @param keyName  the name of the key, relative to the parent
   * @return true if the key should be deleted
   * @throws ServiceException 
   */
  private boolean releaseKey(long keyHandle, String keyName) throws ServiceException {
    final String METHOD = "releaseKey(long, String)";
    log.traceEntry(CLASSNAME, METHOD, new Long(keyHandle), keyName);
    File fileRepresentation = new File(new Long(keyHandle).toString() + ":" +
        keyName);
    boolean result=sharingService.releaseFile(fileRepresentation);
    log.traceExit(CLASSNAME, METHOD, new Boolean(result));
    return result;
  }
  
  /**
   * Record with the sharing service that this resource uses the given
   * registry value
   * 
   * @param value - the RegistryValue representing the value which will be
   *                shared with other resources
   *                
   * @param exists - true if the value exists before interaction by this resource
   * 
   * @throws ServiceException if marking the value shared fails
   */
  private void markValueShared(RegistryValue value, boolean exists)
      throws ServiceException {
    final String METHOD = "markValueShared(RegistryValue, boolean)";
    log.traceEntry(CLASSNAME, METHOD, value, new Boolean(exists));
    // The value token is hive:key:name. releaseValue must build exactly the same string.
    File token = new File(new Long(value.getHive()).toString() +
        ":" + value.getKeyName() + ":" + value.getName());
    sharingService.markFileUsed(token, exists);
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Release ownership of a registry value
   * 
   * @param keyHandle  the handle of the parent of the object containing the
   *                   value
   * @param keyName  the name of the object containing the value, relative to
   *                 the parent
   * @param valueName  the name of the value, relative to the object whose name
   *                   is keyName
   * @return true if the value should be deleted
   * @throws ServiceException 
   */
  private boolean releaseValue(long keyHandle, String keyName, String valueName) throws ServiceException {
    final String METHOD = "releaseValue(long, String, String)";
    log.traceEntry(CLASSNAME, METHOD, new Object[] { new Long(keyHandle),
        keyName, valueName  });
    File fileRepresentation = new File(new Long(keyHandle).toString() + ":" +
        keyName + ":" + valueName);
    boolean result=sharingService.releaseFile(fileRepresentation);
    log.traceExit(CLASSNAME, METHOD, new Boolean(result));
    return result;
  }

  /**
   * Restore keys which may have been previously stored
   * 
   * @param values  a map containing the objects that may be restored
   * @throws ActionException 
   * @throws ServiceException 
   */
  private void restoreKeys(Map values)
  throws ActionException,ServiceException {
    final String METHOD = "restoreKeys(Map)";
    log.traceEntry(CLASSNAME, METHOD, values);
    Iterator iter = values.keySet().iterator();
    while (iter.hasNext()) {
      String identifier = (String)iter.next();
      PersistenceService.PersistedObject object = (PersistenceService.PersistedObject)values.get(identifier);
      try {
        if (identifier.startsWith(KEY_IDENTIFIER_PREFIX)) {
          restoreRegistryKey(object, identifier);
        }
      } catch (IOException e) {
        ActionExceptionHelper.rethrow(this, METHOD, e);
      }
    }
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Restore values which may have been previously stored
   * 
   * @param values  A map containing the objects that may be restored
   * @throws ActionException 
   * @throws ServiceException 
   */
  private void restoreValues(Map values)
  throws ActionException,ServiceException {
    final String METHOD = "restoreValues(Map)";
    log.traceEntry(CLASSNAME, METHOD, values);
    Iterator iter = values.keySet().iterator();
    while (iter.hasNext()) {
      String identifier = (String)iter.next();
      PersistenceService.PersistedObject object = (PersistenceService.PersistedObject)values.get(identifier);
      try {
        // The check is startsWith, and the key pass looks for "key". That means any identifier
        // beginning with "key" is read as a key record, and every identifier beginning with
        // "value" is read as a value record. Identifiers starting with "current" (such as
        // VALUE_IDENTIFIER_CURRENT) match neither pass.
        if (identifier.startsWith(VALUE_IDENTIFIER_PREFIX)) {
          restoreRegistryValue(object, identifier);
        }
      } catch (IOException e) {
        ActionExceptionHelper.rethrow(this, METHOD, e);
      }
    }
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Helper method which takes a PersistedObject and restores a registry key
   * based on its contents
   * 
   * @param object  a PersistedObject which represents the key to restore
   * @param identifier  the identifier of the persisted object representing
   *             the key to restore
   * @throws IOException 
   * @throws ActionException 
   * @throws ServiceException 
   */
  private void restoreRegistryKey(PersistenceService.PersistedObject object, String identifier)
  throws IOException,ActionException,ServiceException {
    final String METHOD = "restoreRegistryKey(PersistedObject, String)";
    log.traceEntry(CLASSNAME, METHOD, object, identifier);
    ObjectInputStream ois = new ObjectInputStream(object.openStream());
    long hive = ois.readLong();
    String keyName = ois.readUTF();
    // Restored keys are not marked shared again, because the restore only puts back what was
    // backed up and must not add a second use record.
    long newKeyHandle = createRegistryKey(hive, keyName, "", false);
    closeRegistryKey(newKeyHandle);
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Helper method which takes a PersistedObject and restores a registry value
   * based on its contents
   * 
   * @param object
   * @param identifier
   * @throws IOException 
   * @throws ActionException 
   * @throws ServiceException 
   */
  private void restoreRegistryValue(PersistenceService.PersistedObject object, String identifier)
  throws IOException,ActionException,ServiceException {
    final String METHOD = "restoreRegistryValue(PersistedObject, String)";
    log.traceEntry(CLASSNAME, METHOD, object, identifier);
    ObjectInputStream ois = new ObjectInputStream(object.openStream());
    RegistryValue value = convertInputStreamToRegistryValue(ois);
    // For the same reason the restored value is written without marking it shared.
    setRegistryValue(value, false);
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Helper method to convert an InputStream containing a value into a 
   * useable RegistryValue object
   * 
   * @param stream  the ObjectInputStream to convert
   * @return a RegistryValue representing the value contained in the stream
   * @throws IOException
   */
  protected RegistryValue convertInputStreamToRegistryValue(
      ObjectInputStream stream) throws IOException {
    final String METHOD = "convertInputStreamToRegistryValue(ObjectInputStream)";
    log.traceEntry(CLASSNAME, METHOD, stream);
    RegistryValue value = new RegistryValue();
    try {
      value.setHive(stream.readLong());
      value.setKeyName(stream.readUTF());
      value.setName(stream.readUTF());
      value.setType(stream.readLong());
      long datalength = stream.readLong();
      value.setDataLength(datalength);
      // The record layout must match convertRegistryValueToInputStream exactly: hive, key name,
      // value name, type, length, then the data bytes. Changing the order on one side breaks every
      // stored record. The length is cast to int, so it must fit in an int.
      byte[] data = new byte[(int)datalength];
      stream.readFully(data);
      value.setData(data);
    } finally {
      stream.close();
    }
    log.traceExit(CLASSNAME, METHOD, value);
    return value;
  }

  /**
   * Helper method to create an InputStream containing a key's information
   * 
   * @param hive  The hive inside of which the key to be stored lies
   * @param keyName  The name of the key to be stored, relative to the hive
   * @return  An InputStream representing the key, from which it can be
   * restored later, or null if it cannot be written
   */
  private InputStream convertKeyToInputStream(long hive, String keyName) {
    final String METHOD = "convertKeyToInputStream(long, String)";
    log.traceEntry(CLASSNAME, METHOD, new Long(hive), keyName);
    try {
      ByteArrayInputStream bis = null;
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(bos);
      // The layout is the hive followed by the key name, and restoreRegistryKey reads it back in
      // that same order.
      oos.writeLong(hive);
      oos.writeUTF(keyName);
      // The stream is flushed before the bytes are taken, so the buffered block data ends up in
      // bos.
      oos.flush();
      byte buf[] = bos.toByteArray();
      oos.close();
      bos.close();
      bis = new ByteArrayInputStream(buf);
      log.traceExit(CLASSNAME, METHOD, bis);
      return bis;
    } catch (IOException e) {
      log.traceExit(CLASSNAME, METHOD, null);
      // On failure this returns null instead of throwing, so callers receive a null stream.
      return null;
    }
  }

  /**
   * Helper method to convert a RegistryValue into an InputStream
   * representation
   * 
   * @param value  the registry value to be converted
   * @return  an InputStream containing the value's information
   * @throws ActionException
   */
  private InputStream convertRegistryValueToInputStream(RegistryValue value)
  throws ActionException {
    final String METHOD = "convertRegistryValueToInputStream(RegistryValue)";
    log.traceEntry(CLASSNAME, METHOD, value);
    ByteArrayInputStream bis = null;
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(bos);
      // The field order here is the persisted format and must stay in step with
      // convertInputStreamToRegistryValue.
      oos.writeLong(value.getHive());
      oos.writeUTF(value.getKeyName());
      oos.writeUTF(value.getName());
      oos.writeLong(value.getType());
      oos.writeLong(value.getDataLength());
      oos.write(value.getData());
      oos.flush();
      byte buf[] = bos.toByteArray();
      oos.close();
      bos.close();
      bis = new ByteArrayInputStream(buf);
    } catch (IOException e) {
      ActionExceptionHelper.rethrow(this, METHOD, e);
    }
    log.traceExit(CLASSNAME, METHOD, bis);
    return bis;
  }

  /**
   * Create a RegistryValue object using the registry information contained
   * in this object, and accepting data from context
   * 
   * @param context  the ActionContext at which this action is executing
   * @param data  a byte[] representing the data portion of the registry value
   * @return  a RegistryValue initialized based on this object's information
   *          and context
   * @throws ActionException if the key or value name cannot be resolved
   * @throws ServiceException
   */
  protected RegistryValue createValue(ActionContext context, byte[] data)
      throws ServiceException, ActionException  {
    final String METHOD = "createValue(ActionContext, byte[])";
    log.traceEntry(CLASSNAME, METHOD, context, data);
    // The data is used as given, so its length must match the bytes passed in. A null array throws
    // a NullPointerException at the length call.
    byte buffer[] = data;
    RegistryValue value = new RegistryValue();
    value.setHive(registryPathElements.getHive().getHiveKey());
    value.setKeyName(registryPathElements.getResolvedParentKey(context));
    value.setName(registryPathElements.getResolvedName(context));
    value.setData(buffer);
    value.setDataLength(buffer.length);
    value.setType(type.getTypeValue());
    log.traceExit(CLASSNAME, METHOD, value);
    return value;
  }

  /**
   * Obtain the PersistenceService, ResourceSharingService and
   * WinRegistryService to use for all of this Action's operations
   * 
   * @param context  The ActionContext under which this Action is executing
   * @throws ServiceInstantiationException if one of the needed services cannot
   *                be instantiated
   */
  protected void obtainServices(ActionContext context)
  throws ServiceInstantiationException {
    final String METHOD = "obtainServices(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);
    // All three services must be obtained before any other method runs, because the helpers use
    // these fields directly.
    store = getPersistenceService(context);
    sharingService = getResourceSharingService(context);
    registryService = getWinRegistryService(context);
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * The default value type is STRING, and createValue stamps every value it builds with this type.
   */
  protected Type type = Type.STRING;
  protected WinRegistryService registryService;
  protected ResourceSharingService sharingService;
  /**
   * These counters are static and not synchronized, so they are shared across all instances and
   * all threads.
   */
  protected static int keyCount = 0;
  protected static int valueCount = 0;
  protected BooleanOverwriteManager overwriteManager =
  new BooleanOverwriteManager();
  protected final static String KEY_IDENTIFIER_PREFIX = "key";
  protected final static String VALUE_IDENTIFIER_PREFIX = "value";
  protected final static String VALUE_IDENTIFIER_CURRENT =
  "current" + VALUE_IDENTIFIER_PREFIX;

  private PersistenceService proxy;
  private PersistenceService store;
  private static final String CLASSNAME = "BaseWinRegistryAction";
}
