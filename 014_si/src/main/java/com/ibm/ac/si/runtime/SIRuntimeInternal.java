package com.ibm.ac.si.runtime;

import com.ibm.ac.si.api.IFeatureSelectionProcessor;
import com.ibm.ac.si.api.IMediaReader;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.api.IUDDReference;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.iuproc.IUProcessor;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.event.ActionErrorEvent;
import com.ibm.ac.si.runtime.event.ChangeRequestProgressEvent;
import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.runtime.event.SIEventResponse;

import org.eclipse.emf.ecore.EObject;

/**
 * The Software Installer internal runtime interface.
 */
public interface SIRuntimeInternal extends SIRuntime
{

  /**
   * Software Installer copyright notification.
   */
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

  /** Key of the global cache. */
  public static final String CACHE_GLOBAL = "__CACHE_GLOBAL";

  // constants used to identify types of lock accesses

  /** Lock access type for read only. */
  public static final int LOCK_READ_ACCESS = 0;
  /** Lock access type for read/write. */
  public static final int LOCK_WRITE_ACCESS = 1;
  /** Lock access type for exclusive read/write. */
  public static final int LOCK_EXCLUSIVE_ACCESS = 2;

  // change request contexts

  /** Change Manager context. */
  public static final int CMContext = 1;
  /** Dependency Checker context. */
  public static final int DCContext = 2;
  /** No context. */
  public static final int NoContext = 0;

  /**
   * Get this runtime's mode.
   * @return the runtime's mode.
   */
  public int getMode();

  /**
   * Get this runtime's identifier.
   * @return the runtime's ID.
   */
  public String getID();

  /**
   * Acquire the access on demand (read/write/etc).
   * @param lockAccess Lock Access
   * @throws SIException on error
   */
  public void acquireLock( int lockAccess )
    throws SIException;

  /**
   * Release the access on demand (read/write/etc).
   * @param lockAccess lock access.
   * @throws SIException on error
   */
  public void releaseLock( int lockAccess )
    throws SIException;

  /**
   * Check if access on demand (read/write/etc).
   * @param lockAccess lock access.
   * @return true if access granted.
   */
  public boolean checkAccess( int lockAccess );

  /**
   * Check for access and acquire on demand (read/write/etc).
   * @param lockAccess lock access.
   * @throws SIException on error
   */
  public void checkAndAcquireAccess( int lockAccess )
    throws SIException;

  /**
   * Change the object's lock records for all current ownerships for
   * this lock from the original owner to a new owner.
   *
   * @param currentOwner current owner thread
   * @param lockAccess lock access
   * @param newOwner new owner thread
   * @throws SIException on error
   */
  public void changeLockThreadOwner( Thread currentOwner,
                                     int lockAccess,
                                     Thread newOwner ) throws SIException;

  /**
   * Send an event to all registered listeners if filtering allows.
   * @param event the event to send
   */
  public void sendNotification(SIEvent event );

  /**
   * Send an error event to the registered handler or listeners.
   * @param event error event request
   * @return SIEventResponse the response to the event.
   */
  public SIEventResponse requestHandler(ActionErrorEvent event);

  /**
   * Check if there is a registered error handler.
   * @return boolean true if a handler is registered.
   */
  public boolean cmErrorHandlerSet();

  // ===========================================================================
  /**
   * Get the grand total of ChangeRequestProgressEvents for ChangeRequest processing.
   *
   * @return Grand total count of events to be sent.
   */
  public int getChangeRequestProgressEventTotal();

  /**
   * Set the grand total of ChangeRequestProgressEvents for ChangeRequest processing.
   *
   * @param total - the new grand total for percent completion.
   */
  public void setChangeRequestProgressEventTotal( int total );

  /**
   * Get the current count of ChangeRequestProgressEvents sent.
   * @return current count of events sent
   */
  public int getChangeRequestProgressEventCompleted();

  /**
   * Increment the number of ChangeRequestProgressEvents sent on this runtime.
   */
  public void incChangeRequestProgressEventCompleted();

  /**
   * Set the default ChangeRequestProgressEvent.
   * @param event the new default event.
   */
  public void setChangeRequestProgressEvent( ChangeRequestProgressEvent event );

  /**
   * Get the default ChangeRequestProgressEvent.
   *
   * @return default event.
   */
  public ChangeRequestProgressEvent getChangeRequestProgressEvent();

  /**
   * Set the context to enable notification of ChangeRequestProgressEvents.
   *
   * @param context either CMContext, DCContext, or NoContext
   */
  public void setChangeRequestContext( int context );

  /**
   * Get the context requested.
   *
   * @return the context requested either CMContext, DCContext, or NoContext.
   */
  public int getChangeRequestContext();

  /**
   * Check for notification of ChangeRequestProgressEvent.
   * @return boolean true if should send progress event to user.
   */
  public boolean isNotifyContext();

  /**
   * Reset the current context of events.
   */
  public void resetChangeRequestContext();

  /**
   * Return the property value for the specified Internal SI Preference property.
   * @param key preference key
   * @param defaultValue string default value
   * @return String value of the key.
   */
  public String getPreference( String key, String defaultValue );

  /**
   * Return the property value for the specified Internal SI Preference property and given
   * a boolean default value.
   * @param key preference key
   * @param defaultValue boolean default
   * @return boolean value of the key.
   */
  public boolean getPreferenceBoolean( String key, boolean defaultValue );

  /**
   * Return the property value for the specified Internal SI Preference property and given
   * a int default value.
   * @param key preference key
   * @param defaultValue int default
   * @return int value of the key.
   */
  public int getPreferenceInt( String key, int defaultValue );


  /**
   * Get a FeatureSelectionProcessor implementation.
   *
   * @param descriptor deployment descriptor
   * @param baseInstance base instance
   * @return IFeatureSelectionProcessor
   * @throws SIException on error
   */
  public IFeatureSelectionProcessor createFeatureSelectionProcessor( DeploymentDescriptor descriptor, IManagedElement baseInstance )
    throws SIException;

  /**
   * Create a handle for a descriptor and media reader.
   * @param descriptor DeploymentDescriptor.
   * @param mr IMediaReader
   * @return handle IUDDHandle
   */
  public IUDDHandle createHandle( DeploymentDescriptor descriptor, IMediaReader mr );

  /**
   * Resolve the deployment descriptor of a handle.
   * @param descriptor IUDDHandle.
   * @return object DeploymentDescriptor.
   */
  public DeploymentDescriptor resolveDescriptor( IUDDHandle descriptor );

  /**
   * Resolve the deployment descriptor of a reference.
   * @param handle IUDDReference
   * @return object DeploymentDescriptor.
   */
  public DeploymentDescriptor resolveDescriptor( IUDDReference handle );

  /**
   * Resolve the EObject of a handle.
   * @param handle IUDDHandle.
   * @return object EObject.
   */
  public EObject resolveEObject( IUDDHandle handle );

  /**
   * Resolve the EObject of a reference.
   * @param handle IUDDReference
   * @return object EObject.
   */
  public EObject resolveEObject( IUDDReference handle );

  /**
   * Get an IU processor implementation.
   *
   * @return IUProcessor
   */
  public IUProcessor getIUProcessor();

  /**
   * Tells whether software was installed through this runtime, so that the collectors must
   * refresh their cached data.
   */
  public boolean getSoftwareInstalled();


}
