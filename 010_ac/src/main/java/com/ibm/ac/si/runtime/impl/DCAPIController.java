/*
 * Exposes the dependency-checking operations by wrapping three checkers built for one runtime: a
 * DependencyChecker, an integrity checker and a system checker. Most public methods follow the
 * same path: trace entry, call runtime.checkAndAcquireAccess(0), resolve the IUDD handle to a
 * DeploymentDescriptor, optionally call validateSchemaVersion, delegate to a checker, then trace
 * exit. Some of them first pass the handle through validateAndGetIUDDHandle. SIException and
 * RuntimeException are traced and rethrown unchanged, except in getOverridableParameters, which
 * runs the IU processor's tree pipeline itself and wraps most SIExceptions. Overloads that forward
 * a null listener skip the schema-version check that their listener-taking forms make conditional.
 */
package com.ibm.ac.si.runtime.impl;

import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableService;
import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.api.IDependencyChecker;
import com.ibm.ac.si.api.IMediaReader;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.api.IUDDReference;
import com.ibm.ac.si.api.ext.SIDisplayElement;
import com.ibm.ac.si.api.ext.SIOverridableParameter;
import com.ibm.ac.si.checker.ApplicableUpdates;
import com.ibm.ac.si.checker.CheckDependenciesResult;
import com.ibm.ac.si.checker.CheckResult;
import com.ibm.ac.si.checker.DependencyCheckContext;
import com.ibm.ac.si.checker.DependencyCheckListener;
import com.ibm.ac.si.checker.DependencyChecker;
import com.ibm.ac.si.checker.DependencyCheckerFactory;
import com.ibm.ac.si.checker.DependencyCheckerImpl;
import com.ibm.ac.si.checker.IUTargetResult;
import com.ibm.ac.si.checker.IntegrityCheckResults;
import com.ibm.ac.si.checker.IntegrityCheckerFactory;
import com.ibm.ac.si.checker.IntegrityCheckerImpl;
import com.ibm.ac.si.checker.InvalidIUDDReferenceException;
import com.ibm.ac.si.checker.PhysicalTopology;
import com.ibm.ac.si.checker.RequiredBaseResult;
import com.ibm.ac.si.checker.Selection;
import com.ibm.ac.si.checker.SystemCheckResults;
import com.ibm.ac.si.checker.SystemCheckerFactory;
import com.ibm.ac.si.checker.SystemCheckerImpl;
import com.ibm.ac.si.checker.TopologyResult;
import com.ibm.ac.si.checker.UpdateOrderReport;
import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.Request;
import com.ibm.ac.si.cm.UnapplicableCMOperationException;
import com.ibm.ac.si.cm.basehost.AbstractHostsUtil;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.iuproc.IUProcessor;
import com.ibm.ac.si.iuproc.MultipleInstallationGroupsException;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.mr.IDepot;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.selections.FeatureRuleViolationException;
import com.ibm.ac.si.selections.FeatureSelectionResult;
import com.ibm.ac.si.selections.InstallGroupSelection;
import com.ibm.ac.si.selections.SelectionInput;
import com.ibm.ac.si.util.IUDDUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.logEvent.LogEventData;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Implements IDependencyChecker on top of AbstractAPIController. The runtime field and the
 * validation helpers (validateAndGetIUDDHandle, validateSchemaVersion, validateParameter,
 * validateRootInstance) are inherited from there, and the methods below rely on them.
 */
public class DCAPIController extends AbstractAPIController implements IDependencyChecker
{    
    /* (non-Javadoc)
	 * @see com.ibm.ac.si.api.IDependencyChecker#checkDependencies(com.ibm.ac.si.api.IUDDHandle, com.ibm.ac.si.cm.Request, com.ibm.ac.si.checker.DependencyCheckContext)
	 */
	public CheckDependenciesResult checkDependencies(IUDDHandle iudd, Request changeReq, DependencyCheckContext context) throws SIException
	{
		// Forwards a null listener, so the four-argument overload skips its schema-version check.
		return checkDependencies(iudd,changeReq,context,null);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.api.IDependencyChecker#checkDependencies(com.ibm.ac.si.api.IUDDHandle, com.ibm.ac.si.cm.Request, com.ibm.ac.si.checker.DependencyCheckContext, com.ibm.ac.si.checker.DependencyCheckListener)
	 */
	public CheckDependenciesResult checkDependencies(IUDDHandle iuddIN, Request changeReqIN, DependencyCheckContext context, DependencyCheckListener listener) throws SIException
    {
        final String METHOD = "checkDependencies";
        final String MIN_UNSUPPORTED_VERSION = "1.2.1.10";
        log.traceEntry1(CLASSNAME, METHOD, new Object[] {iuddIN, changeReqIN, context, listener});
        CheckDependenciesResult result;

        try
        {
            // Called before the handle is resolved or validated, as in the other checking entry
            // points of this class.
            runtime.checkAndAcquireAccess(0);

            // The handle is validated against the change request, and the handle returned here is
            // what gets resolved, not iuddIN. changeReqIN must be a ChangeRequest or null, or this
            // cast throws ClassCastException.
            IUDDHandle iudd = validateAndGetIUDDHandle(iuddIN, null, (ChangeRequest) changeReqIN);

            DeploymentDescriptor dd = runtime.resolveDescriptor(iudd);

            // The schema-version check runs only when a listener is supplied; callers without a
            // listener pass null and skip it.
            if (listener != null)
            {
                validateSchemaVersion(dd, MIN_UNSUPPORTED_VERSION);  
            }
            
            // The descriptor is cast to IUDeploymentDescriptor, so any other descriptor kind ends
            // in ClassCastException, which the RuntimeException branch traces and rethrows.
            result = dc.checkDependencies((IUDeploymentDescriptor) dd, (ChangeRequest) changeReqIN, context, listener);

            // Logged only when the check returns normally; result must be non-null because
            // logDependencyCheckEvent reads its status.
            logDependencyCheckEvent(METHOD, result, dd.getName());
        }
        catch (SIException se)
        {
            // Only SIException and RuntimeException can reach here, since the method declares no
            // other checked exception; both are traced and rethrown as they are.
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        }
        catch (RuntimeException re)
        {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }

        log.traceExit1(CLASSNAME, METHOD, result);
        return result;
    }

	/**
	 * Listener-free variant with its own body. Unlike the four-argument form, it never calls
	 * validateSchemaVersion and hands dc the descriptor without casting it to
	 * IUDeploymentDescriptor.
	 */
	public CheckDependenciesResult checkDependencies(IUDDHandle iuddIN, Request changeReq) throws SIException
	{	
		final String METHOD = "checkDependencies";
		log.traceEntry1(CLASSNAME, METHOD, iuddIN, changeReq);
		CheckDependenciesResult result;
        
        try
        {
            runtime.checkAndAcquireAccess(0);
            
            IUDDHandle iudd = validateAndGetIUDDHandle(iuddIN,null,(ChangeRequest) changeReq);
            DeploymentDescriptor dd = runtime.resolveDescriptor(iudd); 
	             
            result = dc.checkDependencies(dd, (ChangeRequest) changeReq);

            logDependencyCheckEvent(METHOD, result, dd.getName());
        } 
        catch (SIException se) 
        {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } 
        catch (RuntimeException re) 
        {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }
		
		log.traceExit1(CLASSNAME, METHOD, result);
		return result;
	}
    
    /**
     * Delegate for most operations, created once per controller. checkSystem casts it to
     * DependencyCheckerImpl, so if the factory returns another implementation, that method throws
     * ClassCastException.
     */
    protected DependencyChecker dc;
    /**
     * Integrity checker, cast to its implementation type at construction; it is also handed to the
     * system checker.
     */
    protected IntegrityCheckerImpl ic;
    /**
     * System checker; used only by checkSystem.
     */
    protected SystemCheckerImpl sysChecker;
    private static final String CLASSNAME = "DCAPIController";
    
    /**
     * Per-instance handle on the dependency-checker logger, used both for tracing and for the info
     * and warning events.
     */
    private LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
    /**
     * Field initializers run after super(rt) returns, so this sees whatever runtime value the
     * superclass constructor left.
     */
    private IUDDUtil iuddUtil = new IUDDUtil(runtime);
  
    /**
     * Builds all three checkers from the same runtime. Because of the casts, the integrity and
     * system factories must return IntegrityCheckerImpl and SystemCheckerImpl instances, or
     * construction fails with ClassCastException.
     */
    public DCAPIController(SIRuntimeInternal rt) 
    {
        super(rt);
     
        dc = DependencyCheckerFactory.createDependencyChecker(rt);
        ic = (IntegrityCheckerImpl) IntegrityCheckerFactory.createIntegrityChecker(rt); 
        sysChecker = (SystemCheckerImpl) SystemCheckerFactory.createSystemChecker(rt); 
    }

    public IntegrityCheckResults checkIntegrity(IUDDHandle iuddIN, Request changeReqIN) throws SIException
    {
        // Forwards a null listener, which skips the schema-version check.
        return checkIntegrity(iuddIN,changeReqIN,null);
    }

    public IntegrityCheckResults checkIntegrity(IUDDHandle iuddIN, Request changeReqIN, DependencyCheckListener listener) throws SIException
    {
        final String METHOD = "checkIntegrity";
        final String MIN_UNSUPPORTED_VERSION = "1.2.1.10";
        log.traceEntry1(CLASSNAME, METHOD, iuddIN, changeReqIN);
        IntegrityCheckResults result;
        
        try
        {        
            runtime.checkAndAcquireAccess(0);
           
            IUDDHandle iudd = validateAndGetIUDDHandle(iuddIN,null,(ChangeRequest) changeReqIN);
            DeploymentDescriptor dd = runtime.resolveDescriptor(iudd);           
           
            if (listener != null)
            {
                validateSchemaVersion(dd, MIN_UNSUPPORTED_VERSION);  
            }
                  
            // An empty result is the default. A descriptor that is not an IUDeploymentDescriptor
            // is not integrity-checked and yields this empty object rather than an error or cast
            // failure.
            result = new IntegrityCheckResults();
            if (dd instanceof IUDeploymentDescriptor)
                result = ic.checkIntegrity((IUDeploymentDescriptor) dd, (ChangeRequest) changeReqIN, listener);
        } 
        catch (SIException se) 
        {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } 
        catch (RuntimeException re) 
        {
           // a runtime exception has occurred, log and re-throw
           log.traceException(CLASSNAME, METHOD, re);
           throw re;
        }
        
        log.traceExit1(CLASSNAME, METHOD, result);
        return result;
    }
    
    public SystemCheckResults checkSystem(IUDDHandle iuddIN, Request changeReqIN) throws SIException
    {
        final String METHOD = "checkSystem";
        log.traceEntry1(CLASSNAME, METHOD, iuddIN, changeReqIN);
        SystemCheckResults sysResult;
        
        try
        {
            runtime.checkAndAcquireAccess(0);
            
            IUDDHandle iudd = validateAndGetIUDDHandle(iuddIN,null,(ChangeRequest) changeReqIN);
            DeploymentDescriptor dd = runtime.resolveDescriptor(iudd);
            
            // The dependency and integrity checkers held by this controller are passed in, so the
            // system check reuses the same instances as the standalone checks.
            sysResult = sysChecker.checkSystem(dd,  (ChangeRequest) changeReqIN, (DependencyCheckerImpl) dc, ic, null);
            
            // Completion is logged with the root identity name of the validated handle, whereas
            // checkDependencies logs the descriptor name.
            log.logInfoEvent(CLASSNAME, METHOD, "checkSystemComplete", new String[] {
                    iuddUtil.getRootIdentityName( iudd ) });
        } 
        catch (SIException se) 
        {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } 
        catch (RuntimeException re) 
        {
           // a runtime exception has occurred, log and re-throw
           log.traceException(CLASSNAME, METHOD, re);
           throw re;
        }
        
        log.traceExit1(CLASSNAME, METHOD, sysResult);
        return sysResult;
    }
    
    public TopologyResult checkTopology(IUDDHandle iudd, PhysicalTopology physicalTopology, boolean returnAllTargets) throws SIException
    {
        final String METHOD = "checkTopology";
        // The boolean is concatenated into a String so it fits the Object array used for tracing.
        log.traceEntry1(CLASSNAME, METHOD, new Object[]{iudd,physicalTopology,""+returnAllTargets});
        TopologyResult result;
        
        try
        {
            runtime.checkAndAcquireAccess(0);
            
            // The handle is resolved directly, without validateAndGetIUDDHandle, and no change
            // request is involved; the descriptor goes to dc without a cast.
            DeploymentDescriptor dd = runtime.resolveDescriptor(iudd);
            result = dc.checkTopology(dd, physicalTopology, returnAllTargets);
        } 
        catch (SIException se) 
        {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } 
        catch (RuntimeException re) 
        {
           // a runtime exception has occurred, log and re-throw
           log.traceException(CLASSNAME, METHOD, re);
           throw re;
        }
        
        log.traceExit1(CLASSNAME, METHOD, result);
        return result;
    }

    public CheckResult[] elementaryCheck(IUDDHandle iudd, IUDDReference[] checks, String[] hostingEnvironments) throws SIException
	{
		// Forwards a null listener, so no schema-version check runs.
		return elementaryCheck(iudd, checks, null, hostingEnvironments);
	}
    

	public CheckResult[] elementaryCheck(IUDDHandle iuddIN, IUDDReference[] checksIN, DependencyCheckListener listener, String[] hostingEnvironments) throws SIException
	{
		final String METHOD = "elementaryCheck";
		final String MIN_UNSUPPORTED_VERSION = "1.2.1.10"; 
        log.traceEntry1(CLASSNAME, METHOD, new Object[] {iuddIN,checksIN, listener, hostingEnvironments});
		CheckResult[] results;
        
		try
		{
			runtime.checkAndAcquireAccess(0);
			
			DeploymentDescriptor dd = runtime.resolveDescriptor(iuddIN);
            
            if (listener != null)
	        {
                validateSchemaVersion(dd, MIN_UNSUPPORTED_VERSION);  
            }
			
			// checksIN must not be null; its length sizes the array, and a null array raises
			// NullPointerException here.
			Check[] emfChecks = new Check[checksIN.length]; 
			for (int i=0; i<emfChecks.length; i++)
			{
				// Each reference must resolve to a Check. The first one that does not stops the
				// loop with InvalidIUDDReferenceException carrying its ID, and no check runs.
				// Example: with three references where the second resolves to a non-Check, the
				// first is resolved, then the exception names the second's ID.
				EObject eo = runtime.resolveEObject(checksIN[i]);
				if (!(eo instanceof Check))
				{
					log.trace1(CLASSNAME, METHOD, checksIN[i]+" is not a valid reference to a check.");
					throw new InvalidIUDDReferenceException(CLASSNAME, METHOD, "CheckExpected",new String[] {checksIN[i].getID()});
				}
				emfChecks[i] = (Check) eo;
			}
			// The resolved checks keep the order of checksIN; hostingEnvironments is passed
			// through as given.
			results = dc.elementaryCheck((IUDeploymentDescriptor) dd, emfChecks, listener, hostingEnvironments);
		} 
		catch (SIException se) 
		{
			log.traceException(CLASSNAME, METHOD, se);
			throw se;
		} 
		catch (RuntimeException re) 
		{
		   // a runtime exception has occurred, log and re-throw
		   log.traceException(CLASSNAME, METHOD, re);
		   throw re;
		} 
		
		// The array is wrapped in a List only for the trace output.
		log.traceExit1(CLASSNAME, METHOD, Arrays.asList(results));
        return results;
	}
    
    public FeatureSelectionResult[] getFeatureSelections(IUDDHandle iudd, boolean returnOnlySelectedFeatures) throws SIException
    {
        final String METHOD = "getFeatureSelections";
        log.traceEntry1(CLASSNAME, METHOD, iudd, returnOnlySelectedFeatures);
        FeatureSelectionResult[] result;
        
        try
        {
            runtime.checkAndAcquireAccess(0);
            
            DeploymentDescriptor dd = runtime.resolveDescriptor(iudd);
            // returnOnlySelectedFeatures is passed through unchanged; the descriptor must be an
            // IUDeploymentDescriptor.
            result = dc.getFeatureSelections((IUDeploymentDescriptor) dd, returnOnlySelectedFeatures);
        } 
        catch (SIException se) 
        {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } 
        catch (RuntimeException re) 
        {
           // a runtime exception has occurred, log and re-throw
           log.traceException(CLASSNAME, METHOD, re);
           throw re;
        }
        
        log.traceExit1(CLASSNAME, METHOD, result);
        return result;
    }
	
	/**
	 * @see com.ibm.ac.si.api.IDependencyChecker#getOverridableParameters(com.ibm.ac.si.api.IUDDHandle, com.ibm.ac.si.cm.ChangeRequest, com.ibm.ac.si.instances.ParameterOverrides)
	 */
	public SIOverridableParameter[] getOverridableParameters (IUDDHandle iudd, ChangeRequest changeReq,ParameterOverrides parameterOverrides) throws SIException
	{
	    // Builds and processes an IU instance tree here rather than delegating to dc. It then
	    // collects one SIOverridableParameter per distinct variable name that some IU declares
	    // with a parameter. The result is null, not an empty array, when nothing qualifies.
	    final String METHOD = "getOverridableParameters";
        log.traceEntry1(CLASSNAME, METHOD, iudd, changeReq);
    	
		// Accumulates parameters in the tree's default order; converted to an array at the end.
		List variableList = new ArrayList();
        
        try{
        	runtime.checkAndAcquireAccess(0);
        	     
        	IUInstanceNode iuNode;
    		SIOverridableParameter param;
        	// Keyed by variable name, compared case-sensitively, and records the names already
        	// turned into parameters. The first IU in default order that yields a name wins; later
        	// IUs with the same name add nothing.
        	Hashtable dups = new Hashtable();
    		VariableContextImpl vc;
    		List contents;
    		IUInstanceTree tree;
    		
    		// The variable service supplies, for each IU, a context built with parameterOverrides;
    		// that context supplies the second value stored in each parameter.
    		VariableService vs = AbstractHostsUtil.getVariableService();
        
        	DeploymentDescriptor dd = runtime.resolveDescriptor(iudd);
                     
            // Called after resolveDescriptor, and the steps below keep using the dd resolved
            // above.
            validateAndSetupIUDD(iudd,changeReq);     
        	RootTypeID treeID = dd.getRootTypeID();	           
            IUProcessor iuproc = runtime.getIUProcessor();
            // The pipeline runs in this fixed order on the tree identified by treeID: generate;
            // add and select features (IU descriptors only); prune; set targets from the request's
            // physical topology; handle federated and requisite IUs and empty aggregates (IU
            // descriptors only); build change-management operations; set hierarchical state; prune
            // non-applicable nodes; prune empty aggregates again.
            iuproc.generateTree(dd,changeReq);        
            if (dd instanceof IUDeploymentDescriptor) {
                iuproc.addFeatures(treeID);
                iuproc.selectFeatures(treeID,changeReq.getSelectionInputlist(),changeReq.getChangeManagementOperation());
            }
            iuproc.pruneTree(treeID);
            iuproc.setTargets(treeID,changeReq.getPhysicalTopology());
          	if (dd instanceof IUDeploymentDescriptor) {
                iuproc.processFederatedIUs(treeID);
                iuproc.pruneRequisiteIUs(treeID);
                iuproc.pruneEmptyAggregateIUs(treeID,changeReq.getChangeManagementOperation());
            }
            // Operations are built only after targets are set and the tree has been pruned.
            iuproc.buildChangeManagementOperations(treeID,changeReq);          
            iuproc.setHierarchicalState(treeID,changeReq.getChangeManagementOperation());
            iuproc.pruneNonApplicableCMOPNodes(treeID,changeReq.getChangeManagementOperation());
            // Second aggregate-pruning pass, run on the tree left after non-applicable nodes were
            // removed; for non-IU descriptors it is the only pass.
            iuproc.pruneEmptyAggregateIUs(treeID,changeReq.getChangeManagementOperation());		
    	
     		tree = iuproc.getTree(treeID);
    		// A null list yields no parameters, and entries that are not IUInstanceNode are
    		// skipped.
    		contents = tree.getAllIUsDefaultOrder();
    		if (contents != null) {
    			for (int j = 0; j < contents.size(); j++) {
    				Object eobj = contents.get(j);
    				if (eobj instanceof IUInstanceNode)
    				{
						iuNode = (IUInstanceNode)eobj;
						// This context applies parameterOverrides. The node's own variable
						// context, read below, supplies the other value.
						vc = (VariableContextImpl)vs.getVariableContext(iuNode.getIUTypeID(),parameterOverrides);
						// Retrieve the override param from UDD
						if (iuNode.getIU() == null || iuNode.getIU().getVariables() == null)
							continue;
						// Variable definitions declared by the IU; only definitions with a
						// parameter element produce a result.
						List varDefs = iuNode.getIU().getVariables().getVariable();
						// Resolved variables of this node; a variable whose name is already in
						// dups is skipped without scanning the definitions.
						List variables = iuNode.getVariableContext().getVariables(true);
						if (variables != null && variables.size() > 0)
						{
							if (varDefs != null && varDefs.size() > 0)
							{
          						for (int i=0;i<variables.size();i++)
          						{
          							Variable v = (Variable)variables.get(i);
									if (!dups.containsKey(v.getName()))
									{
										for (int k=0;k<varDefs.size();k++)
										{
											com.ibm.namespaces.autonomic.solutioninstall.base.Variable definition = (com.ibm.namespaces.autonomic.solutioninstall.base.Variable)varDefs.get(k);
											// Names match case-insensitively here, while dups keys
											// stay case-sensitive. A variable that matches no
											// definition with a parameter is not put in dups, so a
											// later IU can still produce that name. Example:
											// variable 'port' valued 80 matching definition 'Port'
											// gives a parameter with name 'port', value 80, and
											// the override context's value for 'port'.
											if (definition.getName().equalsIgnoreCase(v.getName()) && definition.getParameter() != null)
                                        	{
    											SIDisplayElement side = null;
												// A display element is made only when the definition
												// has a description, and it takes media info from
												// the handle's media reader; otherwise null is
												// passed.
												if (definition.getDescription() != null) {
													side = new SIDisplayElement(definition.getDescription());
													side.setMediaInfo (iudd.getMediaReader().getMediaInfo());
                                                }
    											param = new SIOverridableParameter(null, v.getName(), v.getValue(), vc.getValue(v.getName()), side);
    											variableList.add(param);
    											dups.put(v.getName(),param);
                                            }
    									}
    								}
    							}
    						}
    					}
    				}
    			}
    		}
            
    	}catch (SIException e){
            // we want these two exceptions to be handled differently from other
            // SIExceptions
    	    log.traceException(CLASSNAME, METHOD, "SIException in checkDependencies", e);
            
    	    // FeatureRuleViolationException and MultipleInstallationGroupsException pass through
    	    // unchanged. Any other SIException from the pipeline is wrapped in
    	    // UnapplicableCMOperationException, so callers see a different type for those
    	    // failures.
    	    if( e instanceof FeatureRuleViolationException )
                    throw e;
    	    else if( e instanceof MultipleInstallationGroupsException )
                    throw e;
    	    
            log.trace1(CLASSNAME, METHOD, "Get Overridable Parameters failed, Exception wrapped and throw in UnapplicableCMOperationException.");
    	    
    	    throw new UnapplicableCMOperationException(e);
        }catch (RuntimeException re){
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }
    	
    	//return null instead of empty list of parameters
    	SIOverridableParameter retVal[] = null;
    	// An empty list leaves retVal null rather than creating a zero-length array.
    	if (variableList.size() > 0)
    	{
    		retVal = new SIOverridableParameter[variableList.size()];
    		for (int i=0;i<variableList.size();i++)
    		{
    			retVal[i] = (SIOverridableParameter)variableList.get(i);
    		}
        }
        
        log.traceExit1(CLASSNAME, METHOD, retVal);
    	return retVal;
    }
	
	/**
	 * @see com.ibm.ac.si.api.IDependencyChecker#getInstallationGroups(com.ibm.ac.si.api.IUDDHandle, java.lang.String[])
	 */
	public InstallGroupSelection[] getInstallationGroups (IUDDHandle iudd, String[] groupNames) throws SIException
	{
	    final String METHOD = "getInstallationGroups";
	    final String MIN_UNSUPPORTED_VERSION = "1.2.1.10";
        log.traceEntry1(CLASSNAME, METHOD, iudd, groupNames);
		InstallGroupSelection[] result;
    	
        try
        {
            runtime.checkAndAcquireAccess(0);            
            DeploymentDescriptor dd = runtime.resolveDescriptor(iudd); 
            // The schema version is checked on every call here, since the method takes no
            // listener.
            validateSchemaVersion(dd, MIN_UNSUPPORTED_VERSION);
            // groupNames is passed through as given; the descriptor must be an
            // IUDeploymentDescriptor.
            result = dc.getInstallationGroups((IUDeploymentDescriptor)dd, groupNames);
        } 
        catch (SIException se) 
        {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } 
        catch (RuntimeException re) 
        {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }
		
		log.traceExit1(CLASSNAME, METHOD, result);
    	return result;
	}

	public IUDDHandle parseDeploymentDescriptor(IMediaReader mr) throws SIException
    {
        final String METHOD = "parseDeploymentDescriptor";
        log.traceEntry1(CLASSNAME, METHOD, mr);
        IUDDHandle handle;
        
        try
        {
            runtime.checkAndAcquireAccess(0);
    
            // The API reader must be an MRAPIController, or this cast fails. The checker parses
            // the inner reader it wraps.
            com.ibm.ac.si.mr.IMediaReader m = ((MRAPIController) mr).getMR();
            DeploymentDescriptor dd = dc.parseDD(m);
            // The new handle pairs the parsed descriptor with the caller's API reader, not the
            // inner one.
            handle = runtime.createHandle(dd, mr);
        } 
        catch (SIException se) 
        {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } 
        catch (RuntimeException re) 
        {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }
        
        log.traceExit1(CLASSNAME, METHOD, handle);
        return handle;
    }
    
  /**
   * @see com.ibm.ac.si.api.IDependencyChecker#requiredBaseCheck(com.ibm.ac.si.api.IUDDHandle, com.ibm.ac.si.instances.IUTypeID[], java.lang.String[], com.ibm.ac.si.instances.ParameterOverrides)
   */
  public RequiredBaseResult[] requiredBaseCheck (IUDDHandle iudd, IUTypeID[] roots, String[] hostingEnvironments, ParameterOverrides parameterOverrides) throws SIException 
  {
     // Forwards a null listener, skipping the schema-version check.
     return requiredBaseCheck(iudd,roots,hostingEnvironments,parameterOverrides,null);
  }
  
  /**
   * @see com.ibm.ac.si.api.IDependencyChecker#requiredBaseCheck(com.ibm.ac.si.api.IUDDHandle, com.ibm.ac.si.instances.IUTypeID[], java.lang.String[], com.ibm.ac.si.instances.ParameterOverrides, com.ibm.ac.si.checker.DependencyCheckListener)
   */
  public RequiredBaseResult[] requiredBaseCheck (IUDDHandle iudd, IUTypeID[] roots, String[] hostingEnvironments, ParameterOverrides parameterOverrides, DependencyCheckListener listener) throws SIException 
  {
    final String METHOD = "requiredBaseCheck";
    final String MIN_UNSUPPORTED_VERSION = "1.2.1.10";
    log.traceEntry1(CLASSNAME, METHOD, new Object[] {iudd, roots, hostingEnvironments, parameterOverrides, listener});
    RequiredBaseResult[] result;
    
    try 
    {
        runtime.checkAndAcquireAccess(0);
        
        DeploymentDescriptor dd = runtime.resolveDescriptor(iudd);
        
        if (listener != null)
        {
            validateSchemaVersion(dd, MIN_UNSUPPORTED_VERSION);            
        }
        
        // roots, hostingEnvironments and parameterOverrides go to dc unchanged; the descriptor
        // must be an IUDeploymentDescriptor.
        result = dc.requiredBaseCheck((IUDeploymentDescriptor)dd, roots, hostingEnvironments, parameterOverrides, listener);
    } 
    catch (SIException se) 
    {
        log.traceException(CLASSNAME, METHOD, se);
        throw se;
    } 
    catch (RuntimeException re) 
    {
       // a runtime exception has occurred, log and re-throw
       log.traceException(CLASSNAME, METHOD, re);
       throw re;
    } 
    
    log.traceExit1(CLASSNAME, METHOD, result);
    return result;
  }
    
	public CheckResult[] select(IUDDHandle iuddIN, IUDDReference[] checksIN, Selection[] defaults) throws SIException
    {
        // Forwards a null listener, skipping the schema-version check.
        return select(iuddIN, checksIN, null, defaults);
    }
    
	public CheckResult[] select(IUDDHandle iuddIN, IUDDReference[] checksIN, DependencyCheckListener listener, Selection[] defaults) throws SIException
    {
        final String METHOD = "select";
        final String MIN_UNSUPPORTED_VERSION = "1.2.1.10";
        log.traceEntry1(CLASSNAME, METHOD, new Object[] {iuddIN,checksIN, listener, defaults});
        CheckResult[] results;
        
        try
        {
            runtime.checkAndAcquireAccess(0);
            
            DeploymentDescriptor dd = runtime.resolveDescriptor(iuddIN);
            
            if (listener != null)
            {
                validateSchemaVersion(dd, MIN_UNSUPPORTED_VERSION);  
            }
            
            Check[] emfChecks = new Check[checksIN.length]; 
            // Unlike elementaryCheck, each resolved object is cast without an instanceof test. A
            // reference that is not a Check therefore raises ClassCastException rather than
            // InvalidIUDDReferenceException.
            for (int i=0; i < emfChecks.length; i++)
                emfChecks[i] = (Check) runtime.resolveEObject(checksIN[i]);
            // defaults goes to dc together with the resolved checks and the listener.
            results = dc.select((IUDeploymentDescriptor) dd, emfChecks, listener, defaults);
        } 
        catch (SIException se) 
        {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } 
        catch (RuntimeException re) 
        {
           // a runtime exception has occurred, log and re-throw
           log.traceException(CLASSNAME, METHOD, re);
           throw re;
        } 
        
        log.traceExit1(CLASSNAME, METHOD, results);
        return results;
    }
    
	public FeatureSelectionResult[] selectFeatures(IUDDHandle iudd, SelectionInput[] selInputs, SoftwareInstanceData sid) throws SIException
    {
        final String METHOD = "selectFeatures";
        final String MIN_UNSUPPORTED_VERSION = "1.2.1.10";
        log.traceEntry1(CLASSNAME, METHOD, new Object[] {iudd, selInputs, sid});
        FeatureSelectionResult[] results;
       
        try
        {
            runtime.checkAndAcquireAccess(0);
            DeploymentDescriptor dd = runtime.resolveDescriptor(iudd);
            // The schema version is checked on every call, since this method takes no listener.
            validateSchemaVersion(dd, MIN_UNSUPPORTED_VERSION);
            // selInputs and sid are passed to dc unchanged; the descriptor must be an
            // IUDeploymentDescriptor.
            results = dc.selectFeatures((IUDeploymentDescriptor) dd, selInputs, sid);
        } 
        catch (SIException se) 
        {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } 
        catch (RuntimeException re) 
        {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }
      
        log.traceExit1(CLASSNAME, METHOD, results);
        return results;
    }
    
	public IUTargetResult targetIU(IUDDHandle iudd, IUTypeID iuTypeID, boolean returnAllTargets, PhysicalTopology physicalTopology) throws SIException
    {
        final String METHOD = "targetIU";
        log.traceEntry1(CLASSNAME, METHOD, new Object[]{iudd,iuTypeID,""+returnAllTargets,physicalTopology});
        IUTargetResult result;

        try
        {
            runtime.checkAndAcquireAccess(0);
            
            DeploymentDescriptor dd = runtime.resolveDescriptor(iudd);
            // Delegates for the single IU type given; returnAllTargets and the topology go to dc
            // unchanged.
            result = dc.targetIU((IUDeploymentDescriptor) dd, iuTypeID, returnAllTargets, physicalTopology);
        } 
        catch (SIException se) 
        {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } 
        catch (RuntimeException re) 
        {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }
      
        log.traceExit1(CLASSNAME, METHOD, result);
        return result;
    }
	
	public ApplicableUpdates listApplicableUpdates(IDepot depot, IManagedElement instance) throws SIException
	{
	    final String METHOD = "listApplicableUpdates";
		log.traceEntry1(CLASSNAME, METHOD, depot, instance);
		ApplicableUpdates result;
		
        try
        {
            runtime.checkAndAcquireAccess(0);        
            // No descriptor is involved, so the handle-based validation is skipped. Instead the
            // depot is checked first, then the instance, then the root-instance rule on the
            // instance, all before dc is called.
            validateParameter(depot, "depot", METHOD);
            validateParameter(instance, "instanceToUpdate", METHOD);
            validateRootInstance(instance, "instanceToUpdate", METHOD);
            result = dc.listApplicableUpdates(depot, instance);
        } 
        catch (SIException se) 
        {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } 
        catch (RuntimeException re) 
        {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }      
		
		log.traceExit1(CLASSNAME, METHOD, result);
		return result;
	}
	  
	public UpdateOrderReport listUpdateApplyOrder(ApplicableUpdates applicableUpdates) throws SIException
	{
	    final String METHOD = "listUpdateApplyOrder";
		log.traceEntry1(CLASSNAME, METHOD, applicableUpdates);
		UpdateOrderReport report;
		
        try
        {
            runtime.checkAndAcquireAccess(0);          
            validateParameter(applicableUpdates, "updates", METHOD);
            // Takes an ApplicableUpdates obtained earlier, such as from listApplicableUpdates; the
            // other overload starts from a depot and an instance instead.
            report = dc.listUpdateApplyOrder(applicableUpdates);
        } 
        catch (SIException se) 
        {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } 
        catch (RuntimeException re) 
        {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }      
		
        log.traceExit1(CLASSNAME, METHOD, report);
		return report;
	}
	
	public UpdateOrderReport listUpdateApplyOrder(IDepot depot, IManagedElement instance) throws SIException
	{
	    final String METHOD = "listUpdateApplyOrder";
		log.traceEntry1(CLASSNAME, METHOD, depot, instance);
		UpdateOrderReport report;
		
        try
        {
            runtime.checkAndAcquireAccess(0);      
            // Same validation sequence as listApplicableUpdates: depot, instance, then the
            // root-instance check.
            validateParameter(depot, "depot", METHOD);
            validateParameter(instance, "instanceToUpdate", METHOD);
            validateRootInstance(instance, "instanceToUpdate", METHOD);
            report =  dc.listUpdateApplyOrder(depot, instance);
        } 
        catch (SIException se) 
        {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } 
        catch (RuntimeException re) 
        {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }      
		
        log.traceExit1(CLASSNAME, METHOD, report);
		return report;
	}
	   
	public String toString() 
	{
		// Embeds the wrapped dependency checker's own string form.
		return "DCAPIController["+dc+"]";
	}
    
    /**
     * result must be non-null. A true status logs an info event with a success disposition, and
     * false logs a warning event with a failure disposition. Both events carry the descriptor name
     * as the message argument and the full result under the extended-data key DCR.
     */
    private void logDependencyCheckEvent(String method, CheckDependenciesResult result, String iuddName)
    {
        // Create the CheckDependenciesResult extended data, for use in Logging
        Map extendedData = new Hashtable();
        extendedData.put("DCR", result);

        if (result.getStatus())
        {
            LogEventData logData = new LogEventData(11);
            logData.setRawExtendedData(extendedData);
            logData.setSuccessDisposition(true);
            log.logInfoEvent(CLASSNAME, method, "checkSystemComplete",
                             new Object[] { iuddName }, logData);
        }
        else
        {
            LogEventData logData = new LogEventData(11);
            logData.setRawExtendedData(extendedData);
            logData.setSuccessDisposition(false);
            log.logWarnEvent(CLASSNAME, method, "checkSystemFailed",
                             new Object[] { iuddName }, logData);
        }
    }
}
