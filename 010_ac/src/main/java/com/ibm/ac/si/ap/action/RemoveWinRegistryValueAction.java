package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.win.registry.RegistryPathElements;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.win.registry.RegistryValue;
import com.ibm.ac.si.common.Objects;

/**
 * Action for describing and modifying the deletion process of Windows registry
 * values during installation.
 */

public class RemoveWinRegistryValueAction extends BaseWinRegistryAction
                                          implements Action, InstallSupport, UndoSupport {

   /**
    * Default constructor.
    */
   public RemoveWinRegistryValueAction() {}

   /**
    * {@inheritDoc}
    */
   public void install( ActionContext ctx )
      throws ActionException, ServiceException {

      log.traceEntry( CLASSNAME, "install(ActionContext)", ctx );

      // Services are obtained before validation and before any registry work, because the helpers
      // below need them.
      obtainServices( ctx );
      // Validation runs first so an unsupported setting fails before anything is stored or
      // deleted.
      validateActionHasNoUnsupportedAttributes();

      // The empty byte array only fills the data slot of the value that names what to delete; the
      // current data is not read here.
      RegistryValue newValue = createValue( ctx, new byte[] { } );

      // Store the value so the deletion can be undone later.
      storeRegistryValue( "value", newValue );

      // The value is stored for undo before deletion, so a failed delete still leaves a record
      // that undo can use.
      deleteRegistryValue( ctx, newValue, false );

      log.traceExit( CLASSNAME, "install(ActionContext)" );
   }

   /**
    * Implementation does nothing.
    */
   public void installCompleted( ActionContext ctx )
      throws ActionException, ServiceException {

      log.traceEntry( CLASSNAME, "installCompleted(ActionContext)", ctx );

      log.traceExit( CLASSNAME, "installCompleted(ActionContext)" );
   }

   /**
    * {@inheritDoc}
    */
   public void undo( ActionContext ctx )
      throws ActionException, ServiceException {

      log.traceEntry( CLASSNAME, "undo(ActionContext)", ctx );

      // Services are obtained again because undo may run on an instance whose install never
      // obtained them.
      obtainServices( ctx );
      restoreRegistry();

      log.traceExit( CLASSNAME, "undo(ActionContext)" );
   }

   /**
    * Implementation does nothing.
    */
   public void undoCompleted( ActionContext ctx )
      throws ActionException, ServiceException {

      log.traceEntry( CLASSNAME, "undoCompleted(ActionContext)", ctx );

      log.traceExit( CLASSNAME, "undoCompleted(ActionContext)" );
   }

   /**
    * Returns the Registry Path Elements for the action.
    * @return the registry path elements.
    */
   public RegistryPathElements getRegistryPathElements() {
      return registryPathElements;
   }

   /**
    * Sets the Registry Path Elements for the action.
    * @param registryPathElements The Registry Path Elements for the action.
    */
   public void setRegistryPathElements( final RegistryPathElements registryPathElements ) {

      log.traceEntry( CLASSNAME, "setRegistryPathElements(RegistryPathElements)", registryPathElements );

      // Null is rejected here, so a null path never reaches the registry calls.
      Objects.checkNull( registryPathElements, "Registry Path Elements cannot be null" );
      this.registryPathElements = registryPathElements;

      log.traceExit( CLASSNAME, "setRegistryPathElements(RegistryPathElements)" );
   }

   /**
    * Returns whether or not permissions are to be overridden.
    * @return True if permissions are to be overridden.
    */
   public boolean getOverridePermissions() {
      return overridePermissions;
   }

   /**
    * Sets whether or not permissions are to be overridden.
    * Only false is supported; install fails when this is true.
    * @param overridePermissions Whether or not permissions are to be overridden.
    */
   public void setOverridePermissions( final boolean overridePermissions ) {
      this.overridePermissions = overridePermissions;
   }

   /**
    * Only false is accepted for override permissions; true throws an unchecked exception, not an
    * ActionException.
    */
   private void validateActionHasNoUnsupportedAttributes() {

      log.traceEntry( CLASSNAME, "validateActionHasNoUnsupportedAttributes()" );

      if( overridePermissions  ) {
         throw new UnsupportedOperationException( "RemoveWinRegistryValueAction only supports " +
                                                   "override_permissions: false" );
      }

      log.traceExit( CLASSNAME, "validateActionHasNoUnsupportedAttributes()" );
   }

   private boolean overridePermissions;

   private final String CLASSNAME = getClass().getName();
   private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
   private static final String sccsId =
      "%R% %L% %I% %W% %G% %U%";
}
