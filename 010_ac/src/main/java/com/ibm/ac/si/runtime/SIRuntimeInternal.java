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
 * InternalRuntime is the interface between the jar com.ibm.ac.si
 * and the jar com.ibm.ac.si.runtime.
 * <p>
 * This class is internal to SI and
 * should not be used outside of the SI jar.
 */
public interface SIRuntimeInternal extends SIRuntime {

  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

  /**
   * Name used for storing objects such as cache
   * which is pertinent to the life span of the runtime.
   */
  static final String CACHE_GLOBAL = "__CACHE_GLOBAL";
  /**
   * Lock flag used for locking in READ-ACCESS mode.
   */
  static final int LOCK_READ_ACCESS = 0;
  /**
   * Lock flag used for locking in WRITE-ACCESS mode.
   */
  static final int LOCK_WRITE_ACCESS = 1;
  /**
   * Lock flag used for locking in EXCLUSIVE-ACCESS mode.
   */
  static final int LOCK_EXCLUSIVE_ACCESS = 2;
  
  /**
   * Context in which a change manager is/or is 
   * being processed.
   */
  public static final int CMContext = 1;
  /**
   * Context in which a dependency check is 
   * being processed.
   */
  public static final int DCContext = 2;
  /**
   * Context in which no change manager or dependency check
   * operation is in being processed.
   */
  public static final int NoContext = 0;

  /**
   * @return int mode
   */
  int getMode();
   
  /**
   * @return String of the ID
   */
  String getID();
	/**
	 * @param acqMode the type of access to acquire the
	 * runtime lock.
	 * @throws SIException on error
	 */
	void acquireLock(int acqMode) throws SIException;
	
	/**
	 * @param acqMode the type of access to release the
	 * runtime lock.
	 * @throws SIException on error
	 */
	void releaseLock(int acqMode) throws SIException;
	
	/** 
	 * Checks the access held on the current SIRuntime.
	 * @param lockAccess One of LOCK_ACCESS values.
	 * @return true if the lock access condition is true
	 * in the calling thread otherwise false. 
	 */
	boolean checkAccess(int lockAccess);
	
	/** 
	 * Checks the access held on the current SIRuntime.
	 * If the current SIRuntime lock acess is not sufficient
	 * then it will acquire the lock.
	 * @param lockAccess One of LOCK_ACCESS values.
	 * @throws SIException on error
	 */
	void checkAndAcquireAccess(int lockAccess)
	throws SIException;
	
	
	/**
	 * If oldThread is thread owner of current lock then 
	 * change ownership of given lockAccess to newThread
	 * otherwise throw SIException.
	 * @param oldThread the current thread owner of the lock.
	 * @param lockAccess One of LOCK_ACCESS values.
	 * @param newThread the new thread owner of the lock.
	 * @throws SIException
	 */
	void changeLockThreadOwner(java.lang.Thread oldThread, int lockAccess, java.lang.Thread newThread) throws SIException;    
 /**
  * sendNotification
  * @param event SIEvent
  *
  */
 public void sendNotification(SIEvent event);
 
 /**
  * requestHandler
  * @param errorEvent ActionErrorEvent
  * @return SIEventResponse
  */
 public SIEventResponse requestHandler(ActionErrorEvent errorEvent);
 
 /**
  * cmErrorHandlerSet
  * @return boolean
  */
 public boolean cmErrorHandlerSet();
 
 /**
  * 
  * @return int
  */
 public int getChangeRequestProgressEventTotal();
 
 /**
  * 
  * @param total int
  */
 public void setChangeRequestProgressEventTotal(int total);
 
 /**
  * 
  * @return int
  */
 public int getChangeRequestProgressEventCompleted();
 
 /**
  * Increments the completed count, which is read back through
  * getChangeRequestProgressEventCompleted.
  */
 public void incChangeRequestProgressEventCompleted();
 
 /**
  * 
  * @param event  ChangeRequestProgressEvent
  */
 public void setChangeRequestProgressEvent(ChangeRequestProgressEvent event);
 
 /**
  * 
  * @return ChangeRequestProgressEvent
  */
 public ChangeRequestProgressEvent getChangeRequestProgressEvent();
 
 /**
  * Context in which a change request notification is being executed.
  *
  * @param context
  */
 public void setChangeRequestContext(int context);
 
 /**
  * Returns one of the valid values - CMContext,DCContext,NoContext indicating the
  * current context.
  *
  * @return int context
  */
 public int getChangeRequestContext();
 
 /**
  * Returns true if the current thread is within change request notification
  * context.
  *
  * @return boolean
  */
 public boolean isNotifyContext();
 
 /**
  * Resets the context to NoContext;
  */
 public void resetChangeRequestContext();
 
 /**
  * Convenience method to get runtime properties.
  *
  * @param name
  * @param defaultVal
  * @return String
  */
 public String getPreference(String name, String defaultVal);
 /**
  * Convenience method to get runtime properties.
  *
  * @param name
  * @param defaultVal 
  * @return boolean
  */
 public boolean getPreferenceBoolean(String name, boolean defaultVal);
 /**
  * Convenience method to get runtime properties.
  *
  * @param name
  * @param defaultVal 
  * @return int
  */
 public int getPreferenceInt(String name, int defaultVal);
 
 
 /**
  * createFeatureSelectionProcessor
  *
  * @param udd - descriptor
  * @param _instRoot - application
  * @return the IFeatureSelectionProcessor handle
  * @throws SIException on error
  */
 IFeatureSelectionProcessor createFeatureSelectionProcessor(DeploymentDescriptor udd, IManagedElement _instRoot) throws SIException;
 
 
 /**
  * Create a IUDDHandle for the deployment descriptor.
  *
  * @param desc
  * @param mr
  * @return IUDDHandle
  */
 public IUDDHandle createHandle(DeploymentDescriptor desc, IMediaReader mr);
 
 
 /**
  * Resolve an handle back to an deployment descriptor.
  *
  * @param uddh
  * @return DeploymentDescriptor
  */
 public DeploymentDescriptor resolveDescriptor(IUDDHandle uddh);
 
 /**
  * Resolve a reference back to an deployment descriptor.
  *
  * @param ref
  * @return DeploymentDescriptor
  */
 public DeploymentDescriptor resolveDescriptor(IUDDReference ref);
 
 /**
  * Resolve a handle to an EObject.
  *
  * @param uddh
  * @return EObject
  */
 public EObject resolveEObject(IUDDHandle uddh);
 
 /**
  * Resolve a reference to an EObject.
  *
  * @param ref
  * @return EObject
  */
 public EObject resolveEObject(IUDDReference ref);

 /**
  * getIUProcessor
  * @return created IUProcessor
  */
 public IUProcessor getIUProcessor();

 
}
