package com.ibm.ac.si.runtime.impl;

import com.ibm.ac.si.api.IMediaReader;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.Request;
import com.ibm.ac.si.cm.SoftwareLifeCycle;
import com.ibm.ac.si.cm.UndoOperation;
import com.ibm.ac.si.cm.UpdateOperation;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.nls.UnsupportedSchemaVersionException;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.VersionUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;

  /**
	  * This class is used by the classes that control de logic of the 
	  * SI's APIs.
	  * This class contains the common, re-usable methods that may
	  * be needed by different implementation classes.
	  */
public abstract class AbstractAPIController
{

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    private static final String CLASSNAME = "AbstractAPIController";
    /**
     * Runtime logger bound to the SI NLS message bundle. Its trace calls bracket each method
     * below.
     */
    protected final LogUtil log = LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID, "com.ibm.ac.si.nls.SIMessagesNLS");

    /**
     * SIRuntimeInternal which lets us call the protected methods of the runtime. 
     *
     */
    protected SIRuntimeInternal runtime;


    /**
     * use to create the AbstractAPIController, sets SIRuntimeInternal 
     * @param rt the associated SIRuntime
     */
    protected AbstractAPIController(SIRuntimeInternal rt)
    {
        // Kept unchecked. Nearly every helper here dereferences runtime, so a null rt fails later,
        // not here.
        runtime = rt;
    }


    /**
     * Extracts the RootIUTypeID data from a ChangeRequest
     * @param request
     * @return RootIUTypeID for the request.
     */
    protected RootIUTypeID getRootIUTypeID(Request request)
    {
        final String METHOD = "getRootIUTypeID";
        log.traceEntry(CLASSNAME, METHOD, request);
        RootIUTypeID rootIUTypeID = null;
        // Only ChangeRequest is handled. Any other Request, including null, falls through to the
        // RuntimeException.
        if (request instanceof ChangeRequest)
        {
            ChangeRequest cr = (ChangeRequest) request;
            ChangeManagementOperation cmo = cr.getChangeManagementOperation();
            // An update takes its root type from the update IU. Every other operation takes it
            // from the target, which is cast to IUInstance and fails if the target is any other
            // element.
            if (cmo instanceof UpdateOperation)
            {
                rootIUTypeID = (RootIUTypeID) ((UpdateOperation) cmo).getUpdateIU().getRootTypeID();
            }
            else
            {
                IUInstance target = (IUInstance) cmo.getTarget();
                rootIUTypeID = (RootIUTypeID) target.getRootTypeID();
            }
            log.traceExit(CLASSNAME, METHOD, rootIUTypeID);
            return rootIUTypeID;
        }
        throw new RuntimeException("Only ChangeRequest is supported for now.");
    }


    /**
     * Retrieves the matching DD from the IU Registry 
     * @param rootIUTypeID the RootIUTypeID that identifies the desired DD   
     * @return DeploymentDescriptor The matching DD in the target environment corresponding to the RootIUTypeID. 
     *   null if rootIUTypeID is null or no matching DD could be resolved.
     * @throws SIException if the descriptor cannot be read from the IU Registry
     */
    protected DeploymentDescriptor getDescriptorFromRegistry(RootIUTypeID rootIUTypeID) throws SIException
    {
        final String METHOD = "getDescriptorFromRegistry";
        log.traceEntry(CLASSNAME, METHOD, rootIUTypeID);
        // A null id yields null without a registry lookup. That return skips the exit trace.
        if (rootIUTypeID ==null) return null;
        log.trace2(CLASSNAME, METHOD, "Attempting to read descriptor from IU Registry");
        IMediaReader mediaReader = SIRuntimeFactory.createMediaReader("iuregistry://" + rootIUTypeID);

        IUDDHandle iudd = runtime.createDependencyChecker().parseDeploymentDescriptor(mediaReader);
        return runtime.resolveDescriptor(iudd);
    }
    
    protected IUDDHandle validateAndSetupIUDD(IUDDHandle iudd, ChangeRequest changeRequest)
	throws SIException 
	{
		final String METHOD = "validateAndSetupIUdd";
    	log.traceEntry(CLASSNAME, METHOD, iudd, changeRequest);
    	boolean buildFromIURegistry = false;
    	// A supplied handle is accepted only if this runtime can resolve it. Otherwise it is
    	// rejected with IUDDMustBeForThisRuntime.
    	if (iudd != null) {
    		
    		//
    		//Validate that this is a legitimate IUDD, from the current
    		//SIRuntime, if so, return it.
    		//
    		DeploymentDescriptor dd = runtime.resolveDescriptor(iudd);
    		if (dd!=null) {
    			log.traceExit(CLASSNAME, METHOD, iudd);
    			return iudd;
    		}
			String[] param = {iudd.toString()};
    		throw new SIException(CLASSNAME, METHOD, "The provided IUDD is not from the same runtime", "IUDDMustBeForThisRuntime", param);
    	}
    	
    	//
    	//determine, based on the type of operation, whether or not
    	//the descriptor must be read from the IU Registry
    	//
		ChangeManagementOperation cmo = changeRequest.getChangeManagementOperation();
		int operation = cmo.getOperation();
	    	
		// The listed operation codes read their descriptor from the IU Registry. Every other code
		// requires a caller-supplied handle.
		switch (operation) {
			//
    		//If operation is one of the following, we need to 
    		//work with the IU Registry rather than a generated iudd unless
    		//iudd was specified.
    		//
	    	case SoftwareLifeCycle.OPERATION_INITIAL_CONFIG:
	    	case SoftwareLifeCycle.OPERATION_MIGRATE:
	    	case SoftwareLifeCycle.OPERATION_UNDO:
	    	case SoftwareLifeCycle.OPERATION_DELETE:
	    		buildFromIURegistry = true;
	    		break;
	    	default:
	    		buildFromIURegistry = false;
		}
		
		if (buildFromIURegistry) {
			// Only reached when iudd was null, because a non-null handle returned or threw above.
			log.trace1(CLASSNAME, METHOD, "WARNING:  IUDDHandle should not be specified for "+operation+".  The IUDDHandle passed in will be ignored.");
    		RootTypeID rid = cmo.getTargetIUTypeID().getRootTypeID() ;
    		IMediaReader mediaReader = 
    			SIRuntimeFactory.createMediaReader("iuregistry://" + rid);
    		iudd = 
    			runtime.createDependencyChecker().parseDeploymentDescriptor(mediaReader);
    		log.traceExit(CLASSNAME, METHOD, Boolean.valueOf(buildFromIURegistry));
    		return iudd;
		}
		
		// The operation name is added to the IUDDHandleRequired error as its parameter.
		String operationName = new String( SoftwareLifeCycle.getOperationString(operation));
		log.logInternalErrorEvent(CLASSNAME, METHOD, "ACUSII0007E");
		throw new SIException(CLASSNAME, METHOD, "IUDDHandle parameter is required.", "IUDDHandleRequired", new String[] {operationName} );
	}
	
	// Rejects a null parameter of the named API
	protected void validateParameter(Object param, String paramName,String api)
	throws SIException
	{
		if (param==null)
			throw new SIException("ParameterCannotBeNull",new String[] {paramName,api});
	}
	
	protected void validateRootInstance(IManagedElement instance, String paramName, String api) 
	throws SIException
	{
		// Only IUInstance elements are checked. Other element types, and null, pass unchanged.
		if ( (instance instanceof IUInstance) && 
	    		!(instance.getIUTypeID() instanceof RootTypeID))
		{
			throw new SIException("InstanceMustBeRoot",new String[] {paramName,api});
		}
	}
	
	protected IUDDHandle validateAndGetIUDDHandle(IUDDHandle iudd, IMediaReader mr ,ChangeRequest cr)	throws SIException 
	{
		final String METHOD = "validateAndGetIUDDHandle";
    	log.traceEntry(CLASSNAME, METHOD, new Object[] {iudd, cr});
    	IUDDHandle iuddReturn = iudd;
    	// Checks run in a fixed order: the request, then its operation, then the root target, then
    	// the root update IU. Each check rejects its case before the next dereferences it.
    	if (cr == null) {
    		SIRuntimeException siEx = new SIRuntimeException(CLASSNAME, METHOD, "The ChangeRequest parameter is required", "ChangeRequestRequired" );
    		log.logInternalErrorEvent(CLASSNAME, METHOD, "ACUSII2008E");
    		log.traceException(CLASSNAME, METHOD, siEx);
    		throw siEx;
    	}
    	if (cr.getChangeManagementOperation() == null) {
    		SIRuntimeException siEx = new SIRuntimeException(CLASSNAME, METHOD, "The ChangeManagementOperation in the ChangeRequest is required.", "CMORequired" );
    		log.logInternalErrorEvent(CLASSNAME, METHOD, "ACUSII2009E");
    		log.traceException(CLASSNAME, METHOD, siEx);
    		throw siEx;
    	}
    		
    	//
    	//Validate that the CMO is for a Root Instance
    	//
    	IManagedElement target = cr.getChangeManagementOperation().getTarget();
    	if ( (target instanceof IUInstance) && 
    		!(target.getIUTypeID() instanceof RootTypeID)) {
    		
    		SIRuntimeException siEx = new SIRuntimeException(CLASSNAME, METHOD, 
    				"ChangeManagementOperation must operate on Root instance.", "CMOMustBeForRoot" );
    		log.logInternalErrorEvent(CLASSNAME, METHOD, "ACUSII2010E");
    		log.traceException(CLASSNAME, METHOD, siEx);
    		throw siEx;
    	}
    	
    	//
    	//Validate that the update IU of an update operation is a Root type
    	//
    	if (cr.getChangeManagementOperation() instanceof UpdateOperation) {
    		IUTypeID updateIU = ((UpdateOperation)cr.getChangeManagementOperation()).getUpdateIU();
    		if (!(updateIU instanceof RootTypeID)) {
	    		SIRuntimeException siEx = new SIRuntimeException(CLASSNAME, METHOD, 
	    				"ChangeManagementOperation must operate on Root instance.", "CMOMustBeForRoot" );
	    		log.logInternalErrorEvent(CLASSNAME, METHOD, "ACUSII2011E");
	    		log.traceException(CLASSNAME, METHOD, siEx);
	    		throw siEx;
    		}
    	}
    	
    	// Resolve or read the handle before validating the request. validateChangeRequest needs
    	// the final handle.
    	iuddReturn = validateAndSetupIUDD(iudd, cr);
    	validateChangeRequest(iuddReturn, cr);
    	log.traceExit(CLASSNAME, METHOD, iuddReturn);
    	return iuddReturn;
	}
	
	private void validateChangeRequest(IUDDHandle iudd, ChangeRequest cr) {
		final String METHOD = "validateChangeRequest";
    	log.traceEntry(CLASSNAME, METHOD, iudd, cr);
		DeploymentDescriptor dd = runtime.resolveDescriptor(iudd);
		if (cr.getChangeManagementOperation() instanceof UndoOperation && dd instanceof IUDeploymentDescriptor) {
			IUDeploymentDescriptor idd = (IUDeploymentDescriptor)dd;
			RootIU rootIU = idd.getRootIU();
			// An undo is refused when the root IU has an identity without an incremental marker. A
			// root IU with no identity is not checked.
			if (rootIU.getIdentity()!=null && rootIU.getIdentity().getIncremental()==null) {
				SIRuntimeException siEx = new SIRuntimeException(CLASSNAME, METHOD, 
	    				"Cannot undo a non-incremental IU", "CannotUndoNonIncremental" );
	    		log.logInternalErrorEvent(CLASSNAME, METHOD, "ACUSII2012E");
	    		log.traceException(CLASSNAME, METHOD, siEx);
	    		throw siEx;
			}
		}
    	log.traceExit(CLASSNAME, METHOD);
	}
	
	protected void validateSchemaVersion(IUDDHandle iudd, String minUnsupportedVersion) {
		final String METHOD = "validateSchemaVersion";
    	log.traceEntry(CLASSNAME, METHOD, iudd, minUnsupportedVersion);
		if (iudd!=null) {
			// Assumes every non-null handle is an IUDDHandleImpl and resolves it through the
			// runtime that created it.
			IUDDHandleImpl iuddImpl = (IUDDHandleImpl)iudd; 
			validateSchemaVersion( iuddImpl.getSIRuntimeInternal().resolveDescriptor(iudd), minUnsupportedVersion);
		}
    	log.traceExit(CLASSNAME, METHOD);
	}
	
	protected void validateSchemaVersion(DeploymentDescriptor dd, String minUnsupportedVersion) {
		final String METHOD = "validateSchemaVersion";
    	log.traceEntry(CLASSNAME, METHOD, dd, minUnsupportedVersion);
		if (dd!=null) {
			
			// The schema version is accepted only when the other version is the strict greater
			// one. A null result or an equal or greater schema version throws. For example, schema
			// "1.1" against minimum "1.2" passes, and "1.2" against "1.2" throws.
			String greaterVersion = VersionUtil.getGreaterVersion( dd.getSchemaVersion(), minUnsupportedVersion );
			if (greaterVersion==null || greaterVersion.equals(dd.getSchemaVersion())) {
				throw new UnsupportedSchemaVersionException(METHOD, dd.getSchemaVersion(), minUnsupportedVersion );
			}
		}
    	log.traceExit(CLASSNAME, METHOD);
	}
	
	
}
