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
 * Represents an individual Software Installation runtime environment. 
 * Creation of this runtime envrionment is done through the {@link SIRuntimeFactory#createRuntime}
 * method.
 * <p>
 * The SIRuntime interface provides methods for creating
 * the major component classes such as 
 * {@link IChangeManager}, {@link IURegistryView},...
 * <p>
 * The SIRuntime contains the properties for this runtime.
 *
 */
public interface SIRuntime {
	public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
 /**
  * Creates a new DependencyChecker reference.
  * @return IDependencyChecker The created reference.
  * @throws SIException on error
  */
 IDependencyChecker createDependencyChecker() throws SIException;
 
 /**
  * Creates a new ChangeManager reference.
  * @return IChangeManager The created reference.
  * @throws SIException on error
  */
 com.ibm.ac.si.api.IChangeManager createChangeManager() throws SIException;

 /**
  * Creates a new IURegistryView reference.
  * @return IURegistryView The created reference.
  * @throws SIException on error
  */
 IURegistryView createIURegistryView() throws SIException;
 
 /**
  * Creates a new IURegistry reference.
  * @return IURegistry The created reference.
  * @throws SIException on error
  */
 IURegistry createIURegistry() throws SIException;
 
 /**
  * Creates a new TouchpointRegistry reference.
  * @return ITouchpointRegistry The created reference.
  * @throws SIException on error
  */
 ITouchpointRegistry createTouchpointRegistry() throws SIException;
 
 /**
  * Creates a new ResourceManager reference.
  * @return IResourceManager The created reference.
  * @throws SIException on error
  */
 IResourceManager createResourceManager() throws SIException;
 
	
 /**
  * Returns the runtime configuration properties.
  * @return SIRuntimeProperties The runtime configuration 
  * properties object.
  */
 SIRuntimeProperties getSIRuntimeProperties();

 /**
  * Closes this SI Runtime and frees its underlying resources.
  * @throws SIException on error
  */
 void closeRuntime() throws SIException;


 /**
  * add com.ibm.ac.si.runtime.event subscriber.
  * @param listener
  * @param filter
  * @throws SIException
  */
 public void addSIListener(SIListener listener, ListenerFilter filter) throws SIException;


 /**
  * set ChangeManagerHandler.
  * @param handler
  */
 public void setSIChangeManagerHandler(SIChangeManagerHandler handler);


 /**
  * createFeatureSelectionProcessor
  *
  * @param udd - descriptor
  * @param _instRoot - application
  * @return the IFeatureSelectionProcessor handle
  * @throws SIException on error
  */
 IFeatureSelectionProcessor createFeatureSelectionProcessor(IUDDHandle udd, IManagedElement _instRoot) throws SIException;


}
