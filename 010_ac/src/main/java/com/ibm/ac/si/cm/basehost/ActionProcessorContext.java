package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.ap.service.persistence.impl.PersistenceServiceImpl;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;

/**
 * This class represents all the information necessary to process
 * the action set for an artifact.  All action handler have access to it.
 */


public class ActionProcessorContext
	implements ActionContext,
			   ServiceRegistry{
	   static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	 /** 
	  *  The logger for this class.  
	  *  @see com.ibm.ac.si.util.LogUtil
	  */ 
	  protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID); 



	private final static String CLASSNAME="ActionProcessorContext";
	private final String PERSISTENCE_HANDLE_TYPE = "Persistence";
	

	private RequestID requestID;
	private VariableContext context;
	private ActionSet actionSet;
	private ServiceRegistry serviceReg;
	private String lifeCycleOperation;
	private boolean undoable;
	private String mrid;
	private String rootScope;
	private String artifact;
	
	/**
	 * Constructor with an empty mrid, artifact and life cycle operation
	 */
	 
	public ActionProcessorContext(RequestID requestID,
		ActionSet actionSet,
		ServiceManagerImpl servicemgr)
	{
        // The empty mrid leaves rootScope null, because it holds no "Persistence" text.
        this("", "",requestID, actionSet, servicemgr, false, "");
	}
	/**
	 * @param mrid The mrid associated with the artifact
	 * @param artifact The artifact
	 * @param requestID The request identifier associated with the artifact
	 * @param actionSet The action set for the artifact
	 * @param serviceReg ServiceRegistry
	 * @param undoable Whether the ActionSet is undoable
	 * @param lifeCycleOperation The LCO
	 */


	public ActionProcessorContext(String mrid,
			String artifact, 
			RequestID requestID,
			ActionSet actionSet, 
			ServiceRegistry serviceReg,
			boolean undoable,
			String lifeCycleOperation) 
	 {
		final String METHOD = "ActionProcessorContext(String, String, RequestID, ActionSet, ServiceRegistry, boolean, String)";
		log.traceEntry3(ActionProcessorContext.CLASSNAME,METHOD,mrid, artifact, requestID, 
				actionSet, serviceReg, Boolean.valueOf(undoable), lifeCycleOperation);
		
		this.mrid = mrid;
		this.artifact = artifact;
		this.requestID = requestID;
		this.actionSet = actionSet;
		this.serviceReg = serviceReg;
		this.undoable = undoable;
		this.lifeCycleOperation = lifeCycleOperation;
		
		// Must run after mrid is stored; rootScope stays null unless mrid contains "Persistence".
		setRootScope(mrid);

		try {

			this.context =  (VariableContext)serviceReg.getService(VariableContext.class);

		  }catch(ServiceInstantiationException e) {

			//Guarantee we never have a null context
			log.traceException(ActionProcessorContext.CLASSNAME,METHOD,e);
			// Falling back to a fresh, empty context keeps getVariableContext non-null when the
			// registry cannot supply one.
			this.context = new VariableContextImpl();
		}//end catch

		log.traceExit3(ActionProcessorContext.CLASSNAME,METHOD);

	}

	/**
	 * Return the ActionSet for this context
	 */
	 
	public ActionSet getActionSet()
	{
		return actionSet;
	}

	/**
	 * Return the service object that implements the specified interface
	 * This method should be used by action handlers to obtain service objects.
	 */

	public Object getService(Class serviceInterface)
		throws ServiceInstantiationException
	{
		final String METHOD ="getService";

		Object service;
		log.traceEntry3(ActionProcessorContext.CLASSNAME,METHOD, serviceInterface);
		service = serviceReg.getService(serviceInterface);

		// Each PersistenceService request has its scope set again, so the scope follows the
		// current actionID.
		if (serviceInterface.equals(PersistenceService.class)) {
			//Need to set the default scope for this call
			VariableContext variableContext = 
					(VariableContext)getService(VariableContext.class);
			Variable actionId = 
					variableContext.getVariable("actionID");
			try {
				String scope = null;
				if (actionId !=  null) {
						// For example, a rootScope of "abc" and actionID 5 give "abc" +
						// File.separator + "5".
						scope = getRootScope() + File.separator +
						actionId.getValue();
				} else {
					scope = getRootScope();
				}
				((PersistenceServiceImpl)service).setScope(scope);
			} catch (VariableNotDefinedException e) {
				//Can't find the variable, don't set the scope
				log.traceException(ActionProcessorContext.CLASSNAME, METHOD, e);
			}
		}
	log.traceExit3(ActionProcessorContext.CLASSNAME,METHOD,service);
		return service;
	}	
	/**
	 * returns the request ID assosicated with this processor context
	 * @return RequestID The request identifier associated with the artifact
	 */
	public RequestID getRequestID(){

		return(requestID);
	}

	/**
	 * Return whether this artifact is undoable
	 */
	 
	public boolean getUndoable()
	{
		return(undoable);
	}

	/**
	 * Return the MRID
	 */

	public String getMRID()
	{
		return(mrid);
	}

	/**
	 * Return the artifact
	 */

	public String getArtifact()
	{
		return(artifact);
	}


	/**
	 * Return the life cycle operation associated with the phase
	 */
	public String getLifeCycleOperation()
	{
		return(lifeCycleOperation);
	}
	
	/**
	 * set the life cycle operation associated with the phase
	 */
	public void setLifeCycleOperation(String val)
	{
		// Changing this after construction does not change the phase already chosen by
		// ActionProcessor.
		lifeCycleOperation = val;
	}
	/**
	 * Return the variable context
	 */

	public VariableContext getVariableContext()
	{
		return context;
	}
	
	/**
	 * Return the underlying service registry
	 */
	public ServiceRegistry getServiceManager() {
		return this.serviceReg;
	}

	/**
	 * Register a service with the underlying service registry
	 */
	public void registerService(Class serviceClass, Object serviceInstance) {

		final String METHOD="registerService";
		log.traceEntry3(ActionProcessorContext.CLASSNAME,METHOD, serviceClass,serviceInstance);
		this.serviceReg.registerService(serviceClass, serviceInstance);
		log.traceExit3(ActionProcessorContext.CLASSNAME,METHOD);

	}

	/**
	 * Return the root persistence scope
	 */
	 
	public String getRootScope() {
		return(this.rootScope);
	}
	/**
	 * Inovke toString only on the fields that will be printed in error messages
	 */
	public String toString()
	{
	
		// Fails with a NullPointerException if the action set is null.
		return "ActionProcessorContext["
						+ this.mrid
						+ ","
						+ requestID
						+ ","
						+ actionSet.getActionCount()
						+ ","
						+ undoable
						+ ","
						+ lifeCycleOperation
						+ "," + rootScope
						+ "]"; 

	}
	
	/**
	 * See above - this one invoke toString for other objects which are referenced so the reason for context is more evident
	 */
	public String toFullString() {
		// Also prints the service registry and the variable context, so the output can be long.
		return "ActionProcessorContext["
				+ this.mrid
				+ ",\n"
				+ artifact
				+ ",\n"
				+ requestID
				+ ",\n"
				+ actionSet
				+ ",\n"
				+ serviceReg
				+ ",\n"
				+ undoable
				+ ",\n"
				+ lifeCycleOperation
				+ ",\n"
				+ context
				+ ",\n"
				+ rootScope
				+ "]";	
	}
	private void setRootScope(String mrid) {
		if (mrid != null && mrid.indexOf(PERSISTENCE_HANDLE_TYPE) != -1) {
			// Keeps the text after the last colon; if there is no colon, lastIndexOf returns -1
			// and the whole mrid is kept.
			this.rootScope = mrid.substring(mrid.lastIndexOf(":")+1);
		}
	}
	
}
