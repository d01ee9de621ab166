package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.util.LogUtil;

/**
 *  The parms object used by ActionProcessorException.
 *  It contains information that must be made available to
 *  the controller and other classes.
 */


public class ActionProcessorExceptionParms
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	/** 
	 *  The logger for this class.  
	 *  @see com.ibm.ac.si.util.LogUtil
	 */ 
	 protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID); 


	private final static String CLASSNAME="ActionProcessorExceptionParms";



	/**
	 * This is the constuctor for the this class.
	 * @param rootException The root cause exception
	 * @param mrid The mrid associated with the Artifact being processed.
	 * @param artifact The artifact being processed.
	 * @param artifactType The artifact type 
	 * @param variables The variable context for the Action processor.
	 * @param actionID The acionID that failed
	 * @param requestID The requestID associated with the artifact being processed.
	 */

	public ActionProcessorExceptionParms(
		Exception rootException,
		String mrid,
		String artifact,
		String artifactType,
		VariableContext variables,
		int actionID,
		RequestID requestID)
	{
	// init's return value is always null and is discarded.
	init(rootException,mrid,artifact,artifactType,variables,actionID,requestID);

	}


	/**
	* Get the root exception for this exception
	*/
	public Exception getRootException()
	{
		return rootException;
	}

	/**
	* Get the request id for this exception
	*/
	public RequestID getRequestID()
	{
		return requestID;
	}

	/**
	 * Return the artifact for this exception
	 */
	public String getArtifact() {
		return(this.artifact);
	}
	
	/**
	* Get the artifact type for this exception
	*/
	public String getArtifactType()
	{
		return artifactType;
	}

	/**
	* Get the mrid for this exception
	*/
	public String getMRID()
	{
		return mrid;
	}

	/**
	* Get the action Id which failed for this exception
	*/
	public int getActionID()
	{
		return actionID;
	}

	/**
	* Get the variables defined in the action set for this exception
	*/
	public VariableContext getVariables()
	{
		return variables;
	}
	/**
	 *  Object initialization method.
	 *
	 *  @param  rootException The root cause exception.
	 *  @param  mrid The mrid associated with the Artifact being processed.
	 *  @param  artifactType The artifact type
	 *  @param  requestID The requestID associated with the artifact being processed.
	 */
	private String init(
		Exception rootException,
		String mrid,
		String artifact,
		String artifactType,
		VariableContext variables,
		int actionID,
		RequestID requestID)
	{
		// Only stores the values and logs them; nothing is checked or copied, so null values are
		// kept as given.
		final String METHOD = "init(Exception rootException, String mrid, String artifact, String artifactType, "
		+ "VariableContext variables, int actionID, RequestID requestID)";

		log.trace1(ActionProcessorExceptionParms.CLASSNAME, METHOD, 
				"rootException=" + rootException
				+ ", mrid="  + mrid
				+ ", artifact=" + artifact
				+ ", artifactType=" + artifactType
			    + ", variables=" + variables
				+ ", actionID=" + actionID
				+ ", requestID=" + requestID
				);
		this.rootException = rootException;
		this.mrid = mrid;
		this.artifact = artifact;
		this.artifactType = artifactType;
		this.variables = variables;
		// ActionProcessor reads this as the number of actions that completed before the failure.
		this.actionID = actionID;
		this.requestID = requestID;
		return null;
	}
	/**
	 * the exception 
	 */	
	private Exception rootException;

	/**
	 * the MRID
	 */	
	private String mrid;
	
	/**
	 * The artifact the failure belongs to.
	 */
	private String artifact;
	/**
	 * the  artifact Type
	 */	
	private String artifactType;

	/**
	 * variables associated with the excepton
	 */	
	private VariableContext variables;
	
	/**
	 * the actionID associated with the excepton
	 */	
	private int actionID;

	private RequestID requestID;
}
