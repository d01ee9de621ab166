/*
 * Exposes the installable-unit registry through the public registry view and registry interfaces
 * by forwarding queries to an internal registry view and updates to an internal registry, both
 * built by the registry factory from the runtime passed to the constructor. Most methods follow
 * one pattern: trace entry, call runtime.checkAndAcquireAccess(0), turn argument arrays into lists
 * where the delegate takes lists, delegate, trace and rethrow any SIException or RuntimeException
 * unchanged, then trace exit and return the delegate's result. A few calls do more. Listing update
 * data holds a runtime lock around the delegate call. The descriptor lookup wraps each descriptor
 * in a handle paired with a media reader. The undo-order listing reads full instances from the
 * type database for the IDs the view returns.
 */
package com.ibm.ac.si.runtime.impl;

import com.ibm.ac.si.api.IMediaReader;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.api.IURegistry;
import com.ibm.ac.si.api.IURegistryView;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.iuregistry.FeatureInstanceData;
import com.ibm.ac.si.iuregistry.FixInstanceData;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IURegistryFactory;
import com.ibm.ac.si.iuregistry.IUTypeDatabase;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.iuregistry.RegistryFilter;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.mr.util.ResourceBundlePersistence;
import com.ibm.ac.si.mr.util.ResourceURIList;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.selections.SelectionID;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * One object implements both interfaces, so callers holding either one reach the same delegates;
 * the runtime field used for access checks, locks, descriptor resolution and handle creation is
 * not declared here, so it comes from the superclass.
 */
public class IURegAPIController extends AbstractAPIController implements IURegistryView, IURegistry {

  /**
   * Copyright notice
   */
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; 

  /** Class name */
  private static final String CLASSNAME = "IURegAPIController"; 
  

  // Define log utility
  private LogUtil log = LogUtil.getDefaultInstance(LogUtil.DB_LOGGER_ID); 

  /** SI Implementation of IURegistryView object */
  protected com.ibm.ac.si.iuregistry.IURegistryView iurv;

  /** SI Implementation of IURegistry object */
  protected com.ibm.ac.si.iuregistry.IURegistry iur;
  
  /** SI Implementation of IUTypeDatabase object */
  protected IUTypeDatabase iudb;

  // ----------------------------------------------------------
  // Constructor

  /**
   * Construct API controller to control access to runtime and
   * IUregistry objects.
   * @param rt runtime object
   */
  public IURegAPIController( SIRuntimeInternal rt) {
    // The superclass gets the runtime before any delegate is created.
    super( rt);

    final String METHOD = "IURegAPIController"; 

    log.traceEntry( CLASSNAME, METHOD, rt);

    try {

      // The registry and the view are built from the same runtime; the type database is fetched
      // through getInstance rather than built for each controller.
      iur = IURegistryFactory.createIURegistry( rt); 
      iurv = IURegistryFactory.createIURegistryView( rt); 
      iudb = IUTypeDatabaseImpl.getInstance();
    }
    catch (SIException ex) {

      log.traceException( CLASSNAME, METHOD, ex);
      // The constructor declares no checked exceptions, so a factory SIException is wrapped in an
      // unchecked RuntimeException with the original as its cause, and no controller is returned.
      throw new RuntimeException( ex);
    }
    catch ( RuntimeException re) {

      log.traceException( CLASSNAME, METHOD, re);
      // Runtime exceptions are traced and rethrown unchanged, so callers see the original type.
      throw re;
    }

    log.traceExit( CLASSNAME, METHOD);

  }

  // ----------------------------------------------------------
  // Methods declared by IURegistryView

  public SoftwareInstanceData[] listSoftwareInstanceDataByUUID(
      String uuidName,
      String minimumVersion,
      String maximumVersion,
      IUTypeID[] appliedFixIUTypeIDs,
      FeatureIUTypeID[] installedFeaturesIUTypeIDs)
      throws SIException {


    final String METHOD = "listSoftwareInstanceDataByUUID"; 

    // Setup the trace record parms
    Object[] tparms = { 
        uuidName,
        minimumVersion,
        maximumVersion,
        appliedFixIUTypeIDs,
        installedFeaturesIUTypeIDs};

    log.traceEntry1( CLASSNAME, METHOD, tparms);

    // Starts null and is returned only when the delegate call completes, because every failure
    // path rethrows.
    SoftwareInstanceData[] results = null;

    try {

      // Check access to runtime
      runtime.checkAndAcquireAccess( 0);

      // Arrays.asList gives a fixed-size list view over the caller's array, so a two-element fix
      // array reaches the delegate as a two-element list; a null array stays null rather than
      // becoming an empty list, leaving the delegate to decide what null means.
      List fixes = null;
      if (appliedFixIUTypeIDs != null) { 
        fixes = Arrays.asList( appliedFixIUTypeIDs);
      }

      List features = null;      
      if (installedFeaturesIUTypeIDs != null) {
        features = Arrays.asList( installedFeaturesIUTypeIDs);
      }
      
      // The version bounds and the name are passed on exactly as given; no range or null check on
      // them happens here.
      results = iurv.listSoftwareInstanceDataByUUID(
          uuidName,
          minimumVersion,
          maximumVersion,
          fixes,
          features);
    }
    catch (SIException se) {

      // The checked SIException and any runtime exception, including one from the access check
      // inside this try, reach the caller without wrapping, and the exit trace is skipped on that
      // path.
      log.traceException( CLASSNAME, METHOD, se);
      throw se;
    }
    catch ( RuntimeException re) {

      log.traceException( CLASSNAME, METHOD, re);
      throw re;
    }

    log.traceExit1( CLASSNAME, METHOD, results);

    return results;
  }

  /**
   * Returns software instance data filtering on the name.
   * @param name software instance name
   * @param minimumVersion minimum version
   * @param maximumVersion maximum version
   * @param appliedFixIUTypeIDs fixes
   * @param installedFeaturesIUTypeIDs features
   * @return instance data matching criteria
   * @throws SIException indicates the read operation failed
   */
  public SoftwareInstanceData[] listSoftwareInstanceDataByName(
      String name, 
      String minimumVersion, 
      String maximumVersion,
      IUTypeID[] appliedFixIUTypeIDs,
      FeatureIUTypeID[] installedFeaturesIUTypeIDs)
      throws SIException {

    final String METHOD = "listSoftwareInstanceDataByName"; 

    // Setup the trace record parms
    Object[] tparms = { 
        name,
        minimumVersion,
        maximumVersion,
        appliedFixIUTypeIDs,
        installedFeaturesIUTypeIDs};

    log.traceEntry1( CLASSNAME, METHOD, tparms);

    SoftwareInstanceData[] results = null;

    try {

      // Check access to runtime
      runtime.checkAndAcquireAccess( 0);

      // Same conversion as the UUID lookup: a null filter array passes through as a null list.
      List fixes = null;
      if (appliedFixIUTypeIDs != null) {
        fixes = Arrays.asList( appliedFixIUTypeIDs);
      }

      List features = null;      
      if (installedFeaturesIUTypeIDs != null) {
        features = Arrays.asList( installedFeaturesIUTypeIDs);
      }

      results = iurv.listSoftwareInstanceDataByName(
          name,
          minimumVersion,
          maximumVersion,
          fixes,
          features);
    }
    catch (SIException se) {

      log.traceException( CLASSNAME, METHOD, se);
      throw se;
    }
    catch ( RuntimeException re) {

      log.traceException( CLASSNAME, METHOD, re);
      throw re;
    }

    log.traceExit1( CLASSNAME, METHOD);

    return results;
  }

  /**
   * Looks up feature instance data for the given feature GUIDs, which the delegate receives as a
   * list view of the array, or as null when the array is null.
   */
  public FeatureInstanceData[] listFeatureInstanceData(String[] featureGUIDs)
      throws SIException {

    final String METHOD = "listFeatureInstanceData"; 

    log.traceEntry1( CLASSNAME, METHOD, featureGUIDs);

    FeatureInstanceData[] results = null;

    try {

      // Check access to runtime
      runtime.checkAndAcquireAccess( 0);

      List features = null;
      if (featureGUIDs != null) { 
        features = Arrays.asList( featureGUIDs);
      }

      results = iurv.listFeatureInstanceData(features);
    }
    catch (SIException se) {

      log.traceException( CLASSNAME, METHOD, se);
      throw se;
    }
    catch ( RuntimeException re) {

      log.traceException( CLASSNAME, METHOD, re);
      throw re;
    }

    log.traceExit1( CLASSNAME, METHOD, results);

    return results;
  }

  /**
   * Looks up fix instance data for the given fix GUIDs, with the same array-to-list conversion and
   * null pass-through as the feature lookup.
   */
  public FixInstanceData[] listFixInstanceData( String[] fixGUIDs)
      throws SIException {

    final String METHOD = "listFixInstanceData"; 

    log.traceEntry1( CLASSNAME, METHOD, fixGUIDs);

    FixInstanceData[] results = null;

    try {

      // Check access to runtime
      runtime.checkAndAcquireAccess( 0);
      
      List fixes = null;
      if (fixGUIDs != null) { 
        fixes = Arrays.asList( fixGUIDs);
      }

      results = iurv.listFixInstanceData( fixes);
    }
    catch (SIException se) {

      log.traceException( CLASSNAME, METHOD, se);
      throw se;
    }
    catch ( RuntimeException re) {

      log.traceException( CLASSNAME, METHOD, re);
      throw re;
    }

    log.traceExit1( CLASSNAME, METHOD, results);

    return results;
  }

  /**
   * Unlike the other listings, this one holds runtime lock 1 for the whole delegate call.
   */
  public IUInstanceData[] listUpdateIUInstanceData( String iuddInfoType, boolean undoableIUsOnly)
      throws SIException {
    final String METHOD = "listUpdateIUInstanceData";

    log.traceEntry1( CLASSNAME, METHOD, iuddInfoType, Boolean.valueOf( undoableIUsOnly));

    // Check access to runtime
    runtime.checkAndAcquireAccess( 0);

    // Hold a lock of type 1 while listing
    runtime.acquireLock( 1);
 
    IUInstanceData[] results = null;
    
    // The access check and the lock are taken before the try. If either throws, the finally block
    // does not run, so no release is attempted for a lock never taken. Once the lock is held, the
    // finally releases it on both a normal return and an exception.
    try {
 
      results = iurv.listUpdateIUInstanceData( iuddInfoType, undoableIUsOnly);
    }
    catch ( SIException se) {

      log.traceException( CLASSNAME, METHOD, se);
      throw se;
    }
    catch ( RuntimeException re) {
 
      log.traceException( CLASSNAME, METHOD, re);
      throw re;
    }
    finally {

      // Release the lock before we return
      runtime.releaseLock( 1);
    }

    log.traceExit1( CLASSNAME, METHOD, results);
    return results;
  }

  /**
   * Filters feature data by name within the given root IU type; both arguments go to the view
   * unchanged.
   */
  public FeatureInstanceData[] listFeatureInstanceDataByName( String featureName, RootIUTypeID rootIUTypeID)
      throws SIException {
    final String METHOD = "listFeatureInstanceData";

    log.traceEntry1( CLASSNAME, METHOD, featureName, rootIUTypeID);

    FeatureInstanceData[] results = null;

    try {

      // Check access to runtime
      runtime.checkAndAcquireAccess( 0);

      results = iurv.listFeatureInstanceDataByName( featureName, rootIUTypeID);
    }
    catch ( SIException se) {

      log.traceException( CLASSNAME, METHOD, se);
      throw se;
    }
    catch ( RuntimeException re) {

      log.traceException( CLASSNAME, METHOD, re);
      throw re;
    }

    log.traceExit1( CLASSNAME, METHOD, results);
    return results;
  }

  /**
   * Filters fix data by name within the given root IU type; both arguments go to the view
   * unchanged.
   */
  public FixInstanceData[] listFixInstanceDataByName( String fixName, RootIUTypeID rootIUTypeID)
      throws SIException {
    
    final String METHOD = "listFixInstanceDataByName";

    log.traceEntry1( CLASSNAME, METHOD, fixName, rootIUTypeID);

    FixInstanceData[] results = null;

    try {

      // Check access to runtime
      runtime.checkAndAcquireAccess( 0);

      results = iurv.listFixInstanceDataByName( fixName, rootIUTypeID);
    }
    catch ( SIException se) {

      log.traceException( CLASSNAME, METHOD, se);
      throw se;
    }
    catch ( RuntimeException re) {

      log.traceException( CLASSNAME, METHOD, re);
      throw re;
    }

    log.traceExit1( CLASSNAME, METHOD, results);
    return results;
  }

  /**
   * The filter object is handed to the view unchanged, so the selection it describes is applied
   * there, not here.
   */
  public IUInstanceData[] listIUInstanceData(RegistryFilter filter)
      throws SIException {

    final String METHOD = "listIUInstanceData"; 

    log.traceEntry1( CLASSNAME, METHOD, filter);
    IUInstanceData[] results = null;

    try {

      // Check access to runtime
      runtime.checkAndAcquireAccess( 0);

      results = iurv.listIUInstanceData( filter);

    }
    catch (SIException se) {

      log.traceException( CLASSNAME, METHOD, se);
      throw se;
    }  
    catch ( RuntimeException re) {

      log.traceException( CLASSNAME, METHOD, re);
      throw re;
    }

    log.traceExit1( CLASSNAME, METHOD, results);

    return results;
  }

  /**
   * Instance IDs are passed as the caller's array itself; unlike the GUID lookups, no list
   * conversion takes place.
   */
  public IUInstanceData[] listIUInstanceDataByInstanceID( InstanceID[] instanceIDList)
      throws SIException {

    final String METHOD = "listIUInstanceDataByInstanceID";

    log.traceEntry1( CLASSNAME, METHOD, instanceIDList);

    IUInstanceData[] results = null;
    
    try {
      
      // Check access to runtime
      runtime.checkAndAcquireAccess( 0);

      results = iurv.listIUInstanceDataByInstanceID( instanceIDList);
      
    }
    catch ( SIException se) {
      
      log.traceException( CLASSNAME, METHOD, se);
      throw se;
    }
    catch ( RuntimeException re) {
      
      log.traceException( CLASSNAME, METHOD, re);
      throw re;
    }
    
    log.traceExit1( CLASSNAME, METHOD, results);
    
    return results;
  }

  /**
   * Answers from static resource bundle persistence, so it uses neither the registry delegates nor
   * the runtime access check, and writes no trace records.
   */
  public ResourceURIList getResourceURIsForDeploymentDescriptor(IUTypeID iuddTypeID)
      throws SIException {

    return ResourceBundlePersistence.getResourceURIsForDeploymentDescriptor( iuddTypeID);
  }

  /**
   * Returns the feature selections recorded for the given root instance, as reported by the view.
   */
  public SelectionID[] getSelectedFeatures(InstanceID rootInstID)
      throws SIException {

    final String METHOD = "getSelectedFeatures"; 

    log.traceEntry1( CLASSNAME, METHOD, rootInstID);
    SelectionID[] results = null;

    try {
      
      // Check access to runtime
      runtime.checkAndAcquireAccess( 0);
      
      results = iurv.getSelectedFeatures( rootInstID);
      
    }
    catch (SIException se) {
      
      log.traceException( CLASSNAME, METHOD, se);
      throw se;
    }
    catch ( RuntimeException re) {
      
      log.traceException( CLASSNAME, METHOD, re);
      throw re;
    }
    
    log.traceExit1( CLASSNAME, METHOD, results);
    
    return results;
  }

  public List listRequiredUpdates(
      RootIUTypeID rootIUTypeID,
      String discriminant)
      throws IURegException {

    throw new RuntimeException( "IU Registry has not implemented listRequiredUpdates");
  }
  
  /**
   * Resolves the handle through the runtime, then hands only an IU deployment descriptor to the
   * registry for update, forwarding allowBackLevel unchanged.
   */
  public void updateIUDeploymentDescriptor( IUDDHandle iuddHandle, boolean allowBackLevel)
      throws SIException {
    
    final String METHOD = "updateIUDeploymentDescriptor"; 
    
    log.traceEntry1( CLASSNAME, METHOD, iuddHandle, Boolean.valueOf( allowBackLevel));
    
    try {
      
      DeploymentDescriptor imd = runtime.resolveDescriptor( iuddHandle);
      
      // instanceof is false for null, so testing the type first still lets a null result reach the
      // null branch that follows.
      if ( imd instanceof IUDeploymentDescriptor) {
        
        iur.updateIUDeploymentDescriptor( (IUDeploymentDescriptor)imd, allowBackLevel);
      }
      else if ( imd == null) {
        
        RuntimeException rte = new RuntimeException( "The deployment descriptor could not be resolved");
        log.traceException( CLASSNAME, METHOD, rte);
        throw rte;
      }
      else {
        
        RuntimeException rte = new RuntimeException( "Processing CUDeploymentDescriptor are not implemented yet");
        log.traceException( CLASSNAME, METHOD, rte);
        throw rte;
      }
    }
    catch ( SIException se) {
      
      log.traceException( CLASSNAME, METHOD, se);
      throw se;
    }
    catch ( RuntimeException re) {
      
      log.traceException( CLASSNAME, METHOD, re);
      throw re;
    }
    
    log.traceExit1( CLASSNAME, METHOD);
  }
  
  /**
   * Turns the view's list into a typed array; toArray with a zero-length array allocates one of
   * the right size, and an empty list gives an empty array. No access check or tracing is done
   * here.
   */
  public IUTypeID[] getAllIUDeploymentDescriptorIDs() throws SIException{
    return (IUTypeID[])iurv.getAllIUDeploymentDescriptorIDs().toArray(new IUTypeID[0]);
  }

  /**
   * Turns the descriptors the view returns for the given type IDs into handles, in the view's
   * order, each paired with a media reader for its root IU type.
   */
  public IUDDHandle[] getIUDeploymentDescriptors( List iuTypeIDList) throws SIException {
    
    final String METHOD = "getIUDeploymentDescriptors"; 
    
    log.traceEntry1( CLASSNAME, METHOD);
    
    IUDDHandle[] results = null;
    // Handles collect here and become the result only after every descriptor has been processed;
    // one failure discards all of them.
    List iuddHandleList = new ArrayList();
    
    try {
      
      // Check access to runtime
      runtime.checkAndAcquireAccess( 0);
       
      List iuddList = iurv.getIUDeploymentDescriptors( iuTypeIDList);
      for ( int i = 0; i < iuddList.size(); i++) {
        DeploymentDescriptor dd = (DeploymentDescriptor) iuddList.get(i);
        // Each descriptor's root type ID is cast to RootIUTypeID; any other type raises a
        // ClassCastException, which the outer catch traces and rethrows.
        RootIUTypeID rootIUTypeID = (RootIUTypeID)dd.getRootTypeID();
        String rootIUTypeIDstr = rootIUTypeID.toString();
        String myIURegistryFile = new StringBuffer().append("iuregistry://").append(rootIUTypeIDstr).toString();
        try {
          IMediaReader mr = SIRuntimeFactory.createMediaReader(myIURegistryFile);
          IUDDHandle iuddHandle = runtime.createHandle( dd, mr);
          iuddHandleList.add(iuddHandle);
        }
        catch ( SIException se) {
          // The failing root type is logged before rethrowing so the trace shows which descriptor
          // stopped the loop; the outer catch then traces the same exception again.
          log.trace1( CLASSNAME, METHOD, new StringBuffer().append("SIException detected for RootIUTypeID, ").append(rootIUTypeIDstr).toString());
          log.traceException(CLASSNAME, METHOD, se);
          throw se;
        } 
      }
    }
    catch ( SIException se) {

      log.traceException( CLASSNAME, METHOD, se);
      throw se;
    }
    catch ( RuntimeException re) {

      log.traceException( CLASSNAME, METHOD, re);
      throw re;
    }
    
    // The array is sized to the list, so toArray fills and returns it; with no descriptors the
    // result is an empty array, not null.
    results = (IUDDHandle[])iuddHandleList.toArray( new IUDDHandle[ iuddHandleList.size()]);

    log.traceExit1( CLASSNAME, METHOD);

    return results;
  }

  /**
   * Gets instance IDs in undo order from the view for the given name, version, discriminant and
   * hosting environment. It then reads each full IUInstance from the type database and returns
   * them in that order.
   */
  public IUInstance[] listUndoOrder(
      String name, 
      String version, 
      String discriminant,
      String hostingEnv) throws SIException {
    final String METHOD = "listUndoOrder";
    String[] tparms = { name, version, discriminant, hostingEnv };
    log.traceEntry1( CLASSNAME, METHOD, tparms);
    List instList = new ArrayList();
    try {
      // Check access to runtime
      runtime.checkAndAcquireAccess( 0);
      List instidList = iurv.listUndoOrder(name, version, discriminant, hostingEnv);
      for(Iterator itr = instidList.iterator(); itr.hasNext();) {
        // Each element is cast to InstanceID; a failed read ends the loop, and instances already
        // read are dropped.
        instList.add(iudb.readIUInstanceForInstanceID((InstanceID)itr.next()));
      }
    } catch (SIException se) {

      log.traceException( CLASSNAME, METHOD, se);
      throw se;
    } catch (RuntimeException re) {
      log.traceException( CLASSNAME, METHOD, re);
      throw re;
    }
    log.traceExit1( CLASSNAME, METHOD);
    return (IUInstance[])instList.toArray(new IUInstance[instList.size()]);
  }
  //---------------------------------------------------------
  // Method from Object (toString)

  /**
   * Implement toString method.
   * @return String representation of object.
   */
  public String toString() {

    StringBuffer tmpResult = new StringBuffer();

    // Shows the view and registry delegates only; the type database and the runtime are left out.
    tmpResult.append( "IURegAPIController[");
    tmpResult.append( iurv);
    tmpResult.append( ",");
    tmpResult.append( iur);
    tmpResult.append( "]");

    return tmpResult.toString();
  }
}
