package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.ap.service.win.ntservice.WinNTServiceService;
import com.ibm.ac.si.common.Objects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * <br>
 * This action is responsible for creating a WinNT service.
 * </br>
 */
public class AddWinNTServiceAction 
   extends BaseWinNTServiceAction
   implements InstallSupport, UndoSupport, UninstallSupport {
   private static final String CLASSNAME = "AddWinNTServiceAction";
   /**
    * @param interactWithDesktop new setting of service's interact desktop property<ul>
    * <li>true: service can interact with desktop</li>
    * <li>false: service cannot interact with desktop</li>
    * </ul>
   **/
   public void setInteractWithDesktop(boolean interactWithDesktop){
      this.interactWithDesktop = interactWithDesktop;
   }
   
   /**
    * @return service's property value regarding interaction with user desktop<ul>
    * <li>true: service can interact with desktop</li>
    * <li>false: service cannot interact with desktop</li>
    * </ul>
   **/
   public boolean getInteractWithDesktop(){
      return interactWithDesktop;
   }
   
   /**
    * Set the registry name of the service that will be added to the machine by this action.
    * @param name the registry name of the service that will be added to the machine by this action.
   **/
   public void setName(String name){
      this.name = name;
   }
   
   /**
    * @return the registry name of the service that will be added to the machine by this
    * action.
   **/
   public String getName(){
      return this.name;
   }
   
   /**
    * Set the pathname of the executable program of the service that will be added to the machine by this action.
    * @param fileName the pathname of the executable program of the service that will be added to the machine by this action.
   **/
   public void setFileName(String fileName){
      this.fileName = fileName;
   }
   
   /**
    * @return the pathname of the executable program of the service that will be added to the machine by this
    * action.
   **/
   public String getFileName(){
      return this.fileName;
   }
   
   /**
    * Set the display name of the service.
    * @param displayName the display name of the service.
   **/
   public void setDisplayName(String displayName){
      this.displayName = displayName;
   }
   
   /**
    * @return the display name of the service.
   **/
   public String getDisplayName(){
      return this.displayName;
   }
   
   /**
    * <p>
    * @param user the user account name under which the service should run. If omitted,
    * the service will run under the Local System account with a password of
    * an empty string.
    * </p>
    * <p>
    * In certain cases, the application should add .\ to the start of the 
    * user name, so that the account is understood to be a local account.
    * </p>
   **/
   public void setUser(String user){
      this.user = user;
   }
   
   /**
    * @return the name of the user account under which the service should run.
   **/
   public String getUser(){
      return user;
   }
   
   /**
    * @param password password to be used for the service
   **/
   public void setPassword(String password){
      this.password = password;
   }
   
   /**
    * @return the password to be used for the service.
   **/
   public String getPassword(){
      return this.password;
   }
   
   /**
    * Adds the name of a dependency service group to the list of dependency groups for this action.
    * @param dependencyGroup the name of a dependency service group to the list of dependency groups for this action.
   **/
   public void addDependencyGroup(Object dependencyGroup){
      dependencyGroups.add(dependencyGroup);
   }
   
   /**
    * @return an immutable list of the names of the dependency service groups for this action.
   **/
   public List getDependencyGroup(){
      // This returns a read-only view, not a copy. Later addDependencyGroup calls show through it.
      return Collections.unmodifiableList(dependencyGroups);
   }
   
   /**
    * adds the name of a dependency service to the list of dependency services for this action.
    * @param dependencyService the name of a dependency service
   **/
   public void addDependencyService(Object dependencyService){
      dependencyServices.add(dependencyService);
   }
   
   /**
    * @return an immutable list of the names of the dependency services for this action.
   **/
   public List getDependencyService(){
      // This returns a read-only view, not a copy. Later addDependencyService calls show through
      // it.
      return Collections.unmodifiableList(dependencyServices);
   }
   
   /**
    * @param name the name of the group to which this service belongs
   **/
   public void setLoadOrderingGroup(String name){
      this.loadOrderingGroup = name;
   }
   
   /**
    * @return the name of the group to which this service belongs
   **/
   public String getLoadOrderingGroup(){
      return this.loadOrderingGroup;
   }
   
   /**
    * @param errorControl value to be used if the service fails to start
   **/
   public void setErrorControl(NTServiceErrorControl errorControl){
      this.errorControl = errorControl;
   }
   
   /**
    * @return the startup error control to be used for the service
   **/
   public NTServiceErrorControl getErrorControl(){
      return this.errorControl;
   }
   
   /**
    * sets the startup mode of the service.
   **/
   public void setStartType(NTServiceStartType startType){
      this.startType = startType;
   }
   
   /**
    * @return the startup type.
   **/
   public NTServiceStartType getStartType(){
      return startType;
   }
   
   /**
    * @param type the type of service
   **/
   public void setType(NTServiceType type){
      this.type = type;
   }
   
   /**
    * @return the type of service
   **/
   public NTServiceType getType(){
      return type;
   }
   
   /**
    * Sets the handling of pre-existing service.
    * @param control the new setting of the service.
   **/
   public void setControl(NTServiceAddControl control){
      this.control = control;
   }
   
   /**
    * @return the handling of pre-existing service. If not set explicitly, the default is NTServiceAddControl.REPLACE_IF_EXISTS.
   **/
   public NTServiceAddControl getControl(){
      return control;
   }
   
   /**
    * converts values from NTServiceType to Win32 API identifiers.
    * @param type The NTServiceType value
    * @return API identifier
   **/
   private long getNativeType(NTServiceType type){
      // Win32 bit values are as follows: own process 0x10, shared process 0x20, file system driver
      // 0x2, kernel driver 0x1. The interactive bit 0x100 is only combined with the two process
      // types. For example, WIN32OWNPROCESS with interactWithDesktop set gives 0x110 (272). An
      // unmatched type leaves 0. A null type throws NullPointerException because equals is called
      // on it.
      final String METHOD = "getNativeType(NTServiceType)";
      log.traceEntry(CLASSNAME, METHOD, type);
      long lType = 0;
      // interactWithDesktop is ignored for driver types because Win32 accepts the interactive flag
      // only on process services.
      if (type.equals(NTServiceType.WIN32OWNPROCESS)){
         // SERVICE_WIN32_OWN_PROCESS
         lType = 16L;
         // add interact desktop if set to true (SERVICE_INTERACTIVE_PROCESS)
         if (interactWithDesktop){
            lType |= 0x100L;
         }
      }
      else if (type.equals(NTServiceType.WIN32SHAREPROCESS)){
         // SERVICE_WIN32_SHARE_PROCESS
         lType = 32L;
         // add interact desktop if set to true (SERVICE_INTERACTIVE_PROCESS)
         if (interactWithDesktop){
            lType |= 0x100L;
         }
      }
      else if (type.equals(NTServiceType.FILESYSTEMDRIVER)){
         // SERVICE_FILE_SYSTEM_DRIVER
         lType = 2L;
      }
      else if (type.equals(NTServiceType.KERNELDRIVER)){
         // SERVICE_KERNEL_DRIVER
         lType = 1L;
      }
      log.traceExit(CLASSNAME, METHOD, new Long(lType));
      return lType;
  }
  
   /**
    * converts values from NTServiceStartType to Win32 API identifiers
    * @param startType The NTServiceStartType value
    * @return API identifier
   **/
   private long getNativeStartType(NTServiceStartType startType){
      // Win32 start values are boot 0, system 1, auto 2, demand 3, disabled 4. A null startType
      // throws NullPointerException. An unmatched value yields 0, which is the same as BOOT.
      final String METHOD = "getNativeStartType(NTServiceStartType)";
      log.traceEntry(CLASSNAME, METHOD, startType);
      
      long lStartType = 0;
      if (startType.equals(NTServiceStartType.AUTO)){
         // SERVICE_AUTO_START
         lStartType = 2L;
      }
      else if (startType.equals(NTServiceStartType.BOOT)){
         // SERVICE_BOOT_START
         lStartType = 0L;
      }
      else if (startType.equals(NTServiceStartType.DEMAND)){
         // SERVICE_DEMAND_START
         lStartType = 3L;
      }
      else if (startType.equals(NTServiceStartType.DISABLED)){
         // SERVICE_DISABLED
         lStartType = 4L;
      }
      else if (startType.equals(NTServiceStartType.SYSTEM)){
         // SERVICE_SYSTEM_START
         lStartType = 1L;
      }
      log.traceExit(CLASSNAME, METHOD, new Long(lStartType));
      return lStartType;
   }
   
   /**
    * converts values from NTServiceErrorControl to Win32 API identifiers
    * @param errorControl The NTServiceErrorControl value
    * @return API identifier
   **/
   private long getNativeErrorControl(NTServiceErrorControl errorControl){
      // Win32 error control values are ignore 0, normal 1, severe 2, critical 3. A null
      // errorControl throws NullPointerException. An unmatched value yields 0, which is the same
      // as IGNORE.
      final String METHOD = "getNativeErrorControl(NTServiceErrorControl)";
      log.traceEntry(CLASSNAME, METHOD, errorControl);
      
      long lErrorControl = 0;
      if (errorControl.equals(NTServiceErrorControl.CRITICAL)){
         // SERVICE_ERROR_CRITICAL
         lErrorControl = 3L;
      }
      else if (errorControl.equals(NTServiceErrorControl.IGNORE)){
         // SERVICE_ERROR_IGNORE
         lErrorControl = 0L;
      }
      else if (errorControl.equals(NTServiceErrorControl.NORMAL)){
         // SERVICE_ERROR_NORMAL
         lErrorControl = 1L;
      }
      else if (errorControl.equals(NTServiceErrorControl.SEVERE)){
         // SERVICE_ERROR_SEVERE
         lErrorControl = 2L;
      }
      
      log.traceExit(CLASSNAME, METHOD, new Long(lErrorControl));
      return lErrorControl;
   }
   
   /**
    * <p>
    * Returns an array of service dependency strings.  Returns
    * null if no dependencies exist.  This array will contain all dependency
    * groups and dependency services.  Each group is
    * preceded by a '+' character, and each regular service is
    * taken as found in the dependencyServices list.
    * </p>
    * <p>
    * Entries in the dependency lists may contain variables; these
    * are resolved and the resulting strings are used instead.
    * </p>
    * @throws ActionException
   **/
   private String[] getDependencyArray(ActionContext context)
   throws VariableNotDeclaredException, VariableNotDefinedException, ServiceInstantiationException, ActionException{
      final String METHOD = "getDependencyArray(ActionContext)";
      log.traceEntry(CLASSNAME, METHOD, context);
      // return null if size of dependency groups plus dependency services is zero
      int size = dependencyGroups.size() + dependencyServices.size();
      // Returning null rather than an empty array means createService receives no dependency list
      // at all.
      if (size == 0){
         log.traceExit(CLASSNAME, METHOD, null);
         return null;
      }
      // create an array large enough for all dependencies
      String result[] = new String[size];
      // Groups are written first and then services, so the array order is all '+' groups followed
      // by plain services. For example, groups [A] and services [B, C] give ["+A", "B", "C"].
      int i = 0;
      // add each group to result with character '+' prepending to name
      Iterator iter = dependencyGroups.iterator();
      while (iter.hasNext()){
         // Entries are added as Object but cast to String here. A non-String entry fails with
         // ClassCastException when install runs, not when it is added.
         String dependency = (String)iter.next();
         String resolvedDependency = VariableServiceHelper.resolveVariable(context, dependency);
         // The '+' prefix is how Win32 tells a load-ordering group apart from a service name in
         // the dependency list.
         result[i++] = new StringBuffer().append('+').append(resolvedDependency).toString();
      }
      // add each service to result with no prefix
      iter = dependencyServices.iterator();
      while(iter.hasNext()){
         String dependency = (String)iter.next();
         String resolvedDependency = VariableServiceHelper.resolveVariable(context, dependency);
         result[i++] = resolvedDependency;
      }
      log.traceExit(CLASSNAME, METHOD, result);
      return result;
   }
   
   /**
    * Creates the service according to control. FAIL_IF_EXISTS throws. SKIP_IF_EXISTS closes the
    * existing handle and returns without creating anything. REPLACE_IF_EXISTS and FAIL_IF_RUNNING
    * (when stopped) delete the existing service first. The service manager handle is not closed
    * within this method.
    */
   public void install(ActionContext context) throws ActionException, ServiceException {
      final String METHOD="install(ActionContext)";
      log.traceEntry(CLASSNAME, METHOD, context);
      
      // null checks
      Objects.checkNull(name, "Service name cannot be null");
      // Both checks run before the service manager is opened. A missing value therefore fails
      // without any handle being acquired.
      Objects.checkNull(fileName, "Service file pathname cannot be null");
      
      // open the service manager (SC_MANAGER_CREATE_SERVICE)
      long hServiceManager = openServiceManager(context, 2L);
      // open existing service (SERVICE_ALL_ACCESS)
      String resolvedName = VariableServiceHelper.resolveVariable(context, name);
      // 983551 is the full-access mask that Win32 defines as SERVICE_ALL_ACCESS. Opening with full
      // access lets the handle serve the later status query and the delete. A return of 0 is
      // treated as "service does not exist", so any other open failure (for example access denied)
      // also falls through to creation.
      long hExistingService = ntService.openService(hServiceManager, resolvedName, WinNTServiceService.SERVICE_ALL_ACCESS);
      
      // service exists, so check the control value and act accordingly
      if (hExistingService != 0){
         // throw an exception
         if (control.equals(NTServiceAddControl.FAIL_IF_EXISTS)){
            // FAIL_IF_EXISTS throws while the handle of the existing service is still open, so
            // that handle is not closed on this path.
            throw new ActionException(this, METHOD, null, "ntservice_error_failure_service_exists", new String [] {resolvedName});
         }
         // leave the existing service in place
         else if (control.equals(NTServiceAddControl.SKIP_IF_EXISTS)){
            // close existing service's handle
            boolean result = ntService.closeServiceHandle(hExistingService);
            // throw exception if necessary
            checkResult(result, "Unable to close service handle of existing service");
            // exit immediately
            return;
         }
         // delete existing service and create new one
         else if (control.equals(NTServiceAddControl.REPLACE_IF_EXISTS)){
            // After the existing service is deleted, execution falls through to creation with the
            // same service manager handle. The new service keeps the resolved name that was just
            // removed.
            deleteService(context, hExistingService, resolvedName);
         }
         // delete existing service only if it is stopped
         else if (control.equals(NTServiceAddControl.FAIL_IF_RUNNING)){
            // initialize service status and field
            WinNTServiceService.ServiceStatus status = new WinNTServiceService.ServiceStatus();
            // populate status object 
            ntService.queryServiceStatus(hExistingService, status);
            // throw exception because service is running (SERVICE_RUNNING)
            if (status.dwCurrentState == WinNTServiceService.SERVICE_RUNNING){
               // 4 is SERVICE_RUNNING. Every other state, including start-pending and
               // stop-pending, counts as not running, so the service is deleted and then replaced.
               throw new ActionException(this, METHOD, null, "ntservice_error_failure_service_exists_and_running", new String[]{resolvedName});
            }
            // service stopped, so delete and continue
            deleteService(context, hExistingService, resolvedName);
         }
      }
      
      String resolvedFileName = VariableServiceHelper.resolveVariable(context, fileName);
      // Name and file name are required, so they go through VariableServiceHelper. These optional
      // fields use the inherited resolveVariable instead, which may pass null through to
      // createService so the Win32 defaults apply.
      String resolvedDisplayName = resolveVariable(context, displayName);
      String resolvedUser = resolveVariable(context, user);
      String resolvedPassword = resolveVariable(context, password);
      // The optional values must be resolved before createService. Any variable left unresolved
      // here would end up stored in the service configuration as literal text.
      String resolvedLoadOrderingGroup = resolveVariable(context, loadOrderingGroup);
      
      // call Win32 to create service
      long hService = ntService.createService(hServiceManager,
          resolvedName,
          resolvedDisplayName,
          2L,
          getNativeType(type),
          getNativeStartType(startType),
          getNativeErrorControl(errorControl),
          resolvedFileName,
          resolvedLoadOrderingGroup,
          null,  // tagId
          getDependencyArray(context),
          resolvedUser,
          resolvedPassword);
      // check result, throw exception if it fails
      checkResult(hService, "Could not create the service: ");
      // close handle to service
      boolean bResult = ntService.closeServiceHandle(hService);
      // check result, throw exception if it fails
      checkResult(bResult, "Could not close handle to newly created service: ");
      
      log.traceExit(CLASSNAME, METHOD);
      return;
   }
   
   /**
    * No completion work is needed, so this only traces entry and exit.
    */
   public void installCompleted(ActionContext context) throws ActionException, ServiceException {
      final String METHOD = "installCompleted(ActionContext)";
      log.traceEntry(CLASSNAME, METHOD, context);
      log.traceExit(CLASSNAME, METHOD);
      return;
   }
   
   public void undo(ActionContext context) throws ActionException, ServiceException {
      final String METHOD = "undo(ActionContext)";
      log.traceEntry(CLASSNAME, METHOD, context);
      // The same SC_MANAGER_CREATE_SERVICE access is used as in install, because restoreService
      // may need to recreate a service.
      long hServiceManager = openServiceManager(context, 2L);
      // get resolved service name
      String resolvedName = resolveVariable(context, name);
      // open the service and get the handle
      long hService = ntService.openService(hServiceManager, resolvedName, 983103L);
      // throw exception if service cannot be opened
      checkResult(hService, "Cannot open service to be uninstalled: ");
      // delete the service
      boolean bResult = ntService.deleteService(hService);
      // Every step is checked, so a failure throws before the next step. A failed delete leaves
      // the handle open and skips the restore.
      checkResult(bResult, "Cannot delete service: ");
      // close the handle
      bResult = ntService.closeServiceHandle(hService);
      checkResult(bResult, "Cannot close deleted service handle: ");
      // restore previous state (throw action exception on ioexception)
      try {
         // The restore runs only after the newly added service is deleted and its handle closed.
         // This frees the name so the previous service can be put back. IOException is rethrown as
         // ActionException.
         restoreService(hServiceManager, resolvedName, context);
      } catch (IOException e) {
         ActionExceptionHelper.rethrow(this, METHOD, e);
      }
      log.traceExit(CLASSNAME, METHOD);
   }
   
   /**
    * No completion work is needed, so this only traces entry and exit.
    */
   public void undoCompleted(ActionContext context) throws ActionException, ServiceException {
      final String METHOD = "undoCompleted(ActionContext)";
      log.traceEntry(CLASSNAME, METHOD, context);
      log.traceExit(CLASSNAME, METHOD);
      return;
   }
   
   /**
    * Unlike undo, this only removes the service and restores nothing. It uses SC_MANAGER_CONNECT
    * (1) because it never creates a service.
    */
   public void uninstall(ActionContext context) throws ActionException, ServiceException {
      final String METHOD = "uninstall(ActionContext)";
      log.traceEntry(CLASSNAME, METHOD, context);
      // SC_MANAGER_CONNECT
      long hServiceManager = openServiceManager(context, 1L);
      // resolve service's name
      String resolvedName = resolveVariable(context, name);   
      // open the existing service
      long hService = ntService.openService(hServiceManager, resolvedName, 983103L);
      // throw exception if service cannot be opened
      checkResult(hService, "Cannot open service to be uninstalled: ");
      // delete the service
      boolean bResult = ntService.deleteService(hService);
      checkResult(bResult, "Cannot delete service: ");
      // close handle to existing service
      bResult = ntService.closeServiceHandle(hService);
      checkResult(bResult, "Cannot close deleted service handle: ");
      log.traceExit(CLASSNAME, METHOD);
   }
   
   /**
    * No completion work is needed, so this only traces entry and exit.
    */
   public void uninstallCompleted(ActionContext context) throws ActionException, ServiceException {
      final String METHOD = "uninstallCompleted(ActionContext)";
      log.traceEntry(CLASSNAME, METHOD, context);
      log.traceExit(CLASSNAME, METHOD);
      return;
   }

   /**
    * flag that indicates whether or not the service interacts with the desktop.
    * If no intial value is given, the value is assumed to be false.
   **/
   private boolean interactWithDesktop;
   /**
    * The REGISTRY name of the service that will be added to the machine by this
    * action.
   **/
   private String name;
   /**
    * The DISPLAY name of the service.
   **/
   private String displayName;
   /**
    * The pathname of the executable program of the service that will be 
    * added to the machine by this action.
   **/
   private String fileName;
   /**
    * The name of the user account under which the service should run. If omitted,
    * the service will run under the Local System account with a password of
    * an empty string.
    * In certain cases, it may be necessary to specifiy the user with the
    * prefix .\ so that the account is understood to be local.
   **/
   private String user;
   /**
    * The password to be used for the service.
   **/
   private String password;
   /**
    * The names of the service groups that the added service depends on.
   **/
   private List dependencyGroups = new ArrayList();
   /**
    * The names of the services that the added service depends on.
   **/
   private List dependencyServices = new ArrayList();
   /**
    * The name of the group to which this service belongs.
    * If empty, the service does not belong to any group.
   **/
   private String loadOrderingGroup;
   /**
    * The action to take by the Service Control Manager if the service
    * fails to start normally.
    * The value cannot be null.
   **/
   private NTServiceErrorControl errorControl;
   /**
    * when the service will be started.
    * This value cannot be null.
   **/
   private NTServiceStartType startType;
   /**
    * The type of service that will be created.
    * This value cannot be null.
   **/
   private NTServiceType type;
   /**
    * How to treat services that exists during processing of an INSTALL.
    * If the value is not set, the default is NTServiceAddControl.REPLACE_IF_EXISTS.
   **/
   private NTServiceAddControl control = NTServiceAddControl.REPLACE_IF_EXISTS;
}
