package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.util.LogUtil;

/**
 * A HostedResourceHandle is the handle this API uses to identify a hosted 
 * resource on the system with which it is interacting.
 * 
 */
public class HostedResourceHandle {
    
    /**    
     * <code>COPYRIGHT_NOTICE</code> defines the copyright for Orchestration
     * Server to Provisioning module.
     */
    static final String COPYRIGHT_NOTICE = 
        "(C)Copyright IBM Corp. 2003, 2005";
    
    //Static fields for logging.   
    private static final String CLASSNAME = "HostedResourceHandle";
    private static final LogUtil logger = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);   
	
	/**	hostedResourceType holds the type of hosted resource*/
	private String hostedResourceType;
	/**	MRID object's MRID*/
	private String MRID;
	/**	hostMRID holds the mrid of the host object*/
	private String hostMRID;
    /** epr the endpoint reference, unique  string to identify an orchestration object */
    private String epr;



	/**
	 * Constructor
	 * @param hostedResourceType The type of hosted resource
	 * @param MRID MRID of this hosted resource
	 * @param hostMRID The MRID of the host
	 */
	public HostedResourceHandle(String hostedResourceType, String MRID
			, String hostMRID) {
		final String METHOD = "HostedResourceHandle";
		logger.traceEntry3(CLASSNAME, METHOD,hostedResourceType, MRID, hostMRID);

		this.hostedResourceType = hostedResourceType;
		this.MRID = MRID;
		this.hostMRID = hostMRID;
		logger.traceExit3(CLASSNAME, METHOD);
	}

    /**
     * @param hostedResourceType The type of hosted resource
     * @param MRID MRID of this hosted resource
     * @param hostMRID The MRID of the host
     * @param epr The endpoint reference string
     */
    public HostedResourceHandle(String hostedResourceType, String MRID,
            String hostMRID, String epr) {
        // The trace entry and exit are logged by the three-argument constructor; epr is set after
        // that returns.
        this(hostedResourceType, MRID, hostMRID);
        this.epr = epr;
    }
    
	/**
	 * @return The hosted resource type
	 */
	public String getHostedResourceType() {
		return this.hostedResourceType;
	}

	/**
	 * @return The hosted resource's MRID
	 */
	public String getMRID() {
		return MRID;
	}
    
    /**
     * The MRID is the only field that can change after construction.
     */
    public void setMRID(String string) {
        this.MRID = string;
    }
	/**
	 * @return The host's MRID
	 */
	public String getHostMRID() {
		return hostMRID;
	}
	
	/**
	 * This method is intend to get some embedded information not exposed as
	 * public methods, e.g endpointreference.
	 * @return String, the information that can be used in string form.
	 */
	public String toFullString(){
	    StringBuffer result = new StringBuffer();
	    result.append("type:");
	    result.append(hostedResourceType);
	    result.append("hostmrid:");
	    // A null hostMRID is left out, while the other null fields are printed as "null"; no
	    // separators are put between the values.
	    if(hostMRID != null)
	    	result.append(hostMRID);
	    result.append("mrid:");
	    result.append(MRID);
	    result.append("epr:");
	    // Either branch appends the same thing, so a null epr prints "null".
	    result.append((null != epr ? epr : null));
	    
	    return result.toString();
	}
    
    public String toString() {
        // The resource type is not included here; use toFullString to see it.
        return new StringBuffer().append("HostedResourceHandle[")
            .append(hostMRID).append(", ").append(MRID).append(", ")
            .append(epr).append("]").toString();
    }

    public String getEPR(){
        return epr;
    }
    
}
