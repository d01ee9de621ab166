package com.ibm.ac.si.cli;

import com.ibm.ac.si.api.IDependencyChecker;
import com.ibm.ac.si.api.IMediaReader;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.checker.DecisionInput;
import com.ibm.ac.si.checker.IUTargetResult;
import com.ibm.ac.si.checker.OptionValue;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.features.InputSelections;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
* The <code>DECLIRequest</code> class is the base for requests read from a
* DOM <code>Element</code>.
* 
* This class contains the code shared between all types of request.
*/ 
public abstract class DECLIRequest {
	
	
	/** 
	 * The copyright statement.
	 * 
	 *  @ibm-not-published
	 */	
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$
	
	private final static String CLASSNAME = "DECLIRequest"; //$NON-NLS-1$

    private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);
	
	/** 
	 * Force options passed in to this request.
	 * 
	 * @ibm-private 
	 */
	protected ForceOptions forceOptions= null;
	/** 
	 * The schema version of this request. 
	 *  
	 * @ibm-private  
	 */
	protected String schemaVersion= null;
	/** 
	 * The Software Installation Runtime .
	 * 
	 * @ibm-private 
	 */
	protected SIRuntime runtime= null;	
	/** 
	 * Should requirement results be included in the response.
	 * 
	 * @ibm-private 
	 */
	protected boolean includeRequirementResults= false;	

	/** 
	 * The <code>IMediaReader</code> instance to be used for this request.
	 * 
	 * @ibm-private 
	 */
	private com.ibm.ac.si.api.IMediaReader mediaReader= null;
	private String packageURI = null;
	/** 
	 * The Instance involved in this request.
	 * 
	 * @ibm-private 
	 */
	protected InstanceID instance= null;
	/** 
	 * The decisions passed into this request.
	 * 
	 * @ibm-private 
	 */
	private DecisionInput decisions = null;	
	/** 
	 * The parameter overrides passed into this request.
	 * 
	 * @ibm-private 
	 */
	private ParameterOverrides parmoverrides = null;
	/**
	 * The parsed DD
	 */
	private IUDDHandle iudd = null;
	/**
	 * The checker to use
	 */
	private IDependencyChecker checker=null;
	
	private String eventLogFilename = null;	
	/**
	 * @return  Returns the checker.
	 * @ibm-notification-candidate
	 */
	public IDependencyChecker getChecker() {
		return checker;
	}
	/**
	 * @param checker  The checker to set.
	 * @ibm-notification-candidate
	 */
	public void setChecker(IDependencyChecker checker) {
		this.checker = checker;
	}
	/**
	 * @return  Returns the packageURI.
	 */
	public String getPackageURI() {
		return packageURI;
	}
	/**
	 * Set the packageURI.  This is also used to create the mediaReader.
	 * 
	 * @param packageURI The packageURI to set.
	 * @throws SIException 
	 */
	public void setPackageURI(String packageURI) throws SIException {
		File packageFile = new java.io.File(packageURI);		
		// if this is a directory, then append META-INF/packagedIU.xml
		if(packageFile.isDirectory()) {			
			packageURI=packageURI+File.separator+"META-INF"+File.separator+"packagedIU.xml"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		this.packageURI = packageURI;
		// A plain file name is checked first, so a directory path has already been rewritten to
		// point at META-INF/packagedIU.xml; the stored packageURI is that rewritten path, not the
		// one passed in.
		if (MediaReaderUtil.isValidPackageFileName(packageURI))
			mediaReader = SIRuntimeFactory.createMediaReader(null, packageURI);
		else
			mediaReader = SIRuntimeFactory.createMediaReader(packageURI);
		// The checker must be set before this call, since parsing the deployment descriptor goes
		// through it; a null media reader is reported as an exception instead of leaving iudd
		// null.
		if (mediaReader!=null)
			iudd = checker.parseDeploymentDescriptor(mediaReader);
		else
		    throw new SIException("Media reader creation failed");		 //$NON-NLS-1$
	}
	
	
	/** 
	 * <code>DECLIRequest</code> constructor. 
	 *   
	 *   @ibm-private 
	 */	
	protected DECLIRequest() 
	{
		// nothing to do here for the moment
	}

	/**
	* Constructs a new <code>DECLIRequest</code> with the given runtime.
	*
	* @param request The <code>Element</code> of the request.
	* @param runtime the Software Installation Runtime.
	*/
	protected DECLIRequest(Element request, SIRuntime runtime)
	{
		this.runtime = runtime;

	}
	
	/** 
	 * Sets the common elements: parameter overrides, decisions, force options,
	 * event listener, schema version and the requirement results flag.
	 * 
	 * @param request The request as a DOM <code>Element</code>
	 *  
	 *  @ibm-private 
	 */
	protected void setBaseElements(Element request, SIRuntime runtime)
	{
		this.runtime = runtime;
		Element currElement; 
		// Only the first matching element is used; getElementsByTagName searches all descendants,
		// so a nested element of the same name also counts.
		currElement= (Element)(request.getElementsByTagName("parameterOverrides").item(0)); //$NON-NLS-1$
		if (currElement != null) setParameterOverrides( currElement );
		
		currElement= (Element)(request.getElementsByTagName("decisions").item(0)); //$NON-NLS-1$
        if (currElement != null) setDecisions( currElement );
       
		currElement= (Element)(request.getElementsByTagName("forceOptions").item(0)); //$NON-NLS-1$
		if (currElement != null) setForceOptions( currElement );
		
		currElement= (Element)(request.getElementsByTagName("eventListener").item(0)); //$NON-NLS-1$
		if (currElement != null) setEventListener( currElement );
		
		// getAttribute returns an empty string, not null, when the attribute is absent, so
		// schemaVersion is never null after this call.
		schemaVersion= request.getAttribute("schemaVersion"); //$NON-NLS-1$

		// Only the exact strings "true" and "TRUE" switch the flag on; "True", "1" or a missing
		// attribute all leave it false.
		if (request.hasAttribute("includeRequirementResults")) //$NON-NLS-1$
		{
			if ((request.getAttribute("includeRequirementResults").equals("true")) || //$NON-NLS-1$ //$NON-NLS-2$
				request.getAttribute("includeRequirementResults").equals("TRUE")) //$NON-NLS-1$ //$NON-NLS-2$
				{
					includeRequirementResults = true;
				}
			else includeRequirementResults = false;
		}
		else includeRequirementResults = false;
			
	}
		
	/** 
	 * Internal method to handle the parameter overrides, called by <code>setBaseElements(Element)</code>.
	 * 
	 * @param overrides a DOM <code>Element</code> containing the parameter overrides for this requst.  
	 * In general, this elements will contain <code>parameter</code> elements.
	 * 
	 * @ibm-private 
	 */
	private void setParameterOverrides( Element overrides )
	{
		Element currElement;
		NodeList elementList;
		IUTypeID iuTypeID= null;
		
		elementList= overrides.getElementsByTagName( "parameter" ); //$NON-NLS-1$
		
		parmoverrides= new ParameterOverrides();
		// Without a package location the overrides apply to the root of the
		// instance, otherwise to the root type of the parsed iudd
		if ( packageURI == null ){
			// Requires setInstance to have been called; a null instance here throws a
			// NullPointerException.
			iuTypeID = new RootIUTypeID(getInstance().getRootUUID(),getInstance().getVersion());
		}
		else{
			iuTypeID = getRootTypeID();
		}
		
		for (int i = 0; i < elementList.getLength(); i++) {
		      currElement= (Element)(elementList.item(i));
		      // A parameter without a name or value attribute is added with an empty string for
		      // it.
		      parmoverrides.addOverride(iuTypeID,
		      		currElement.getAttribute("name"), //$NON-NLS-1$
		      		currElement.getAttribute("value") //$NON-NLS-1$
		      );
		}
		
	}

	/**
	 * Only the first eventFile element is read; if none is present the earlier event log file name
	 * is kept.
	 */
	private void setEventListener( Element overrides )
	{
		Element currElement;
		NodeList elementList;
		
		elementList= overrides.getElementsByTagName( "eventFile" ); //$NON-NLS-1$
		if(elementList.getLength() > 0) {
			currElement = (Element) elementList.item(0);
			this.eventLogFilename = DECLICommon.getTextContent(currElement);
		}
		
	}
	
	/**
	 * @return	eventLogFilename The eventLogFilename as a String
	 */
	public String getEventLogFilename() {
		return eventLogFilename;
	}	
	
	/** 
	 * Returns the decisions to be used. 
	 * 
	 * @return The <code>DecisionInput</code> for this request. The
	 * returned value may be <code>null</code>.
	 * 
	 * @ibm-spi 
	 */
	public DecisionInput getDecisions()
	{
		return decisions;
	}

	/** 
	 * Internal method to handle the decisions, called by <code>setBaseElements(Element)</code>. 
	 * 
	 * @param decisionsElement a DOM <code>Element</code> containing the decisions for this requst.  
	 * In general, this elements will contain <code>decision</code> elements.
	 *  
	 *  @ibm-private 
	 */
	private void setDecisions( Element decisionsElement )
	{
		Element currElement;
		NodeList elementList;
		String name;
		elementList= decisionsElement.getElementsByTagName( "decision" ); //$NON-NLS-1$
		decisions= new DecisionInput();
		
		for (int i = 0; i < elementList.getLength(); i++) {
		      currElement= (Element)(elementList.item(i));
		      name = currElement.getAttribute("name"); //$NON-NLS-1$
		      String valueString = currElement.getAttribute("value"); //$NON-NLS-1$ 
		      OptionValue value = OptionValue.parseOptionValue( valueString );
		      decisions.addDecision(name,value);
		}
		
	}
	
	/**
	* Sets the <code>ForceOptions</code> associated with this request.
	*
	* @param options a DOM <code>Element</code> containing the force options.
	*
	* @ibm-private 
	*/
	public void setForceOptions( Element options )
	{
		final String METHOD = "setForceOptions"; //$NON-NLS-1$

		logger.traceEntry(CLASSNAME, METHOD, options);
		
		// A forceOptions element always yields a non-null ForceOptions, even when it holds no
		// requirement entries.
		forceOptions = new ForceOptions();
		Element currElement;
		NodeList elementList = options.getElementsByTagName("requirement"); //$NON-NLS-1$
		String name;
		if (elementList != null){
			logger.trace3(CLASSNAME, METHOD, "processing force option elements");
			for (int i = 0; i < elementList.getLength(); i++) {
				currElement= (Element)(elementList.item(i));
				name = currElement.getAttribute("name"); //$NON-NLS-1$
				forceOptions.addRequirementIdentifierList(name);
			}
		} else {
			logger.trace3(CLASSNAME, METHOD, "no requirements found in force options");
		}
		NodeList breakUsesRelationshipsNodes = options.getElementsByTagName("breakUsesRelationships"); //$NON-NLS-1$
		if (breakUsesRelationshipsNodes != null) {
			logger.trace3(CLASSNAME, METHOD, "processing force option breakUsesRelationships");
			// Break-relationships is set only when exactly one breakUsesRelationships element
			// exists; two or more are logged and ignored, and the flag stays at the ForceOptions
			// default.
			if (breakUsesRelationshipsNodes.getLength() == 1) {
				logger.trace3(CLASSNAME, METHOD, "setting force option for breakRelationships to true");
				forceOptions.setBreakRelationships(true);
			} else {
				logger.trace3(CLASSNAME, METHOD, "unexpected number of breakUsesRelationships elements found");
			}
		} 

		logger.traceExit(CLASSNAME, METHOD);

	}

	/**
	* Returns the <code>ForceOptions</code>.
	*
	* @return The <code>ForceOptions</code>. The returned value may be <code>null</code>.
	*
	* @ibm-spi 
	*/
	public ForceOptions getForceOptions()
	{
		return forceOptions;
	}

	/**
	* Returns the schema version for this request.
	*
	* @return The schema version supported.
	*
	* @ibm-internal-spi 
	*/
	public String getSchemaVersion()
	{
		return schemaVersion;
	}

	/** 
	 * Sets the schema version used for this request.
	 *   
	 */
	public void setSchemaVersion(String value)
	{
		schemaVersion = value;
	}
	
	/**
	 * Returns the abstract <code>ChangeManagementOperation</code> implementation for this DECLIRequest. 
	 * 
	 * @return the change management operation specified in this request. This may be <code>null</code>.
	 * @exception SIException
	 *  
	 *  @ibm-private 
	 */		 	
	public abstract ChangeManagementOperation getChangeManagementOperation() throws SIException;
	/**
	 * Returns the <code>ParameterOverrides</code> instance.
	 * 
	 * @return The <code>ParameterOverrides</code> instance. The
	 * returned value may be <code>null</code>.
	 * 
	 * @ibm-spi 
	 */
	public ParameterOverrides getParameterOverrides() {
		return parmoverrides;
	}

	/**
	*This function returns the root IU type ID of the parsed
	* deployment descriptor.
	*
	*@return The root IU type ID for this request. The
	*returned value may be <code>null</code>.
	*
	*/
		protected IUTypeID getRootTypeID()
		{
			// Null when no descriptor has been parsed, that is before setPackageURI has succeeded.
			RootTypeID                          typeID = null;
	
			IUDDHandle iudd = getIUDDHandle();
			if (iudd != null)
				typeID = iudd.getRootTypeID();
			
	
			return typeID;
		}
		
	/**
	 * @return Returns the iudd.
	 */
	public IUDDHandle getIUDDHandle() {
		return iudd;
	}
	/**
	*This function returns the hosting environments targeted by the root IU,
	* or a single multi-target entry when there is no single target result.
	*
	*@return The List of hosting environment ids for this request.
	* @param iudd
	*
	*/
	protected List getHostingEnvironments(IUDDHandle iudd) throws SIException {
		final String METHOD = "getHostingEnvironments"; //$NON-NLS-1$

		logger.traceEntry(CLASSNAME, METHOD, iudd);
		
		RootTypeID rootIUTypeID = iudd.getRootTypeID();
		List heList = new ArrayList(5);
		IUTargetResult iuTargetResult  = null;
		try{
		    iuTargetResult  = checker.targetIU(iudd, rootIUTypeID, false, null);
		}catch(SIException ex){
		    logger.traceException(CLASSNAME, METHOD, ex);
			throw ex;
		}

		logger.trace3(CLASSNAME, METHOD,
				iuTargetResult.toString());

		// A null target result is taken as a multi-target root, not as an error; a result with no
		// hosting environments is an error instead.
		if(iuTargetResult.getTargetResult()!=null){
			String[] targetResultList = iuTargetResult.getHostingEnvironments();  
			if ((targetResultList.length <= 0)){
				// An empty environment list means the root could not be placed anywhere, so this
				// throws instead of returning an empty list.
				throw new HostingEnvironmentException("UNABLE_TO_RESOLVE_ROOT_TARGET"); //$NON-NLS-1$
			}

			for(int i=0;i<targetResultList.length;i++){
				String mrid = targetResultList[i];
				heList.add(mrid);
				logger.trace3(CLASSNAME, METHOD,
				"mrid added: "+mrid); //$NON-NLS-1$
			}
		}else{
			//handle multi-target
			heList.add("mrid:MULTI_TARGET"); //$NON-NLS-1$
			logger.trace3(CLASSNAME, METHOD,
					"mrid added: mrid:MULTI_TARGET"); //$NON-NLS-1$
		}

		logger.traceExit(CLASSNAME, METHOD);
		return heList;
	}	

    /**
	*This function returns the features selected and deselected in this request.
	*
	*@return The <code>InputSelections</code> for this request.
	*
	*/
	abstract public InputSelections getSelectedDeselectedFeatures();
	/**
	 * Returns the media reader to be used for this request.
	 * 
	 * @return The <code>IMediaReader</code> to be used for this request.
	 * The returned value may be <code>null</code>.
	 * 
	 *  @ibm-private 
	 */
	public IMediaReader getMediaReader()
	{
		return mediaReader;
	}
	/**
	 * Returns the instance for this request.
	 * 
	 * @return The <code>InstanceID</code> to be used for this request.
	 * The returned value may be <code>null</code>.
	 * 
	 *  @ibm-private 
	 */
	public InstanceID getInstance()
	{
		return instance;
	}
	/**
	 * Sets the instance for this request.
	 * 
	 * @param instance The <code>InstanceID</code> to be used for this request.
	 *
	 *  @ibm-private 
	 */
	public void setInstance(InstanceID instance)
	{
		this.instance=instance;
	}	
	
	public boolean getIncludeRequirementResultsFlag()
	{
		return includeRequirementResults;
	}	
}
