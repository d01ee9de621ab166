package com.ibm.ac.si.runtime;

import com.ibm.ac.si.api.IChangeManager;
import com.ibm.ac.si.api.IDependencyChecker;
import com.ibm.ac.si.api.IFeatureSelectionProcessor;
import com.ibm.ac.si.api.IResourceManager;
import com.ibm.ac.si.api.ITouchpointRegistry;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.api.IURegistry;
import com.ibm.ac.si.api.IURegistryView;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.event.ListenerFilter;
import com.ibm.ac.si.runtime.event.SIChangeManagerHandler;
import com.ibm.ac.si.runtime.event.SIListener;

/**
 * The Software Installer runtime interface.
 */
public interface SIRuntime
{

  /**
   * Software Installer copyright notification.
   */
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

  /**
   * Create a DependencyChecker.
    * @throws SIException on error
  * @return a DependencyChecker instance.
   */
  IDependencyChecker createDependencyChecker() throws SIException;

  /**
   * Create a ChangeManager.
   * @throws SIException on error
   *  @return a ChangeManager instance.
   */
  IChangeManager createChangeManager() throws SIException;

  /**
   * Create an IU Registry References View.
   * @throws SIException on error
   * @return a references view.
   */
  IURegistryView createIURegistryView() throws SIException;

  /**
   * Create an IURegistry authoritative view.
   * @throws SIException on error
   * @return an authoritative view.
   */
  IURegistry createIURegistry() throws SIException;

  /**
   * Create a TouchpointRegistry.
   *
   * @return a TouchpointRegistry instance.
   */
  ITouchpointRegistry createTouchpointRegistry() throws SIException;

  /**
   * Create a ResourceManager.
   *
   * @return a ResourceManager instance.
   */
  IResourceManager createResourceManager() throws SIException;

  /**
   * Get this runtime's properties.
   * @return the runtime's properties.
   */
  SIRuntimeProperties getSIRuntimeProperties();

  /**
   * Release all resources held by this runtime and close this runtime.
   * @throws SIException on error
   */
  void closeRuntime() throws SIException;

  /**
   * Add a Software Installer event listener.
   * @param listener the listener to add
   * @param mask filter for the events passed to the listener
   * @throws SIException on error
   */
  void addSIListener(SIListener listener, ListenerFilter mask)
      throws SIException;

  /**
   * Set the SIChangeManagerHandler the runtime uses during change request processing.
   *
   * @param handler the handler to use.
   */
  public void setSIChangeManagerHandler(SIChangeManagerHandler handler);

  /**
   * Get a FeatureSelectionProcessor implementation.
   *
   * @param descriptor descriptor handle
   * @param baseInstance base instance
   * @return IFeatureSelectionProcessor
   * @throws SIException on error
   */
  public IFeatureSelectionProcessor createFeatureSelectionProcessor( IUDDHandle descriptor, IManagedElement baseInstance )
    throws com.ibm.ac.si.nls.SIException;

}
