package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.api.IUDDReference;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.BaseIUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.FullType;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.IncrementalType;
import com.ibm.namespaces.autonomic.solutioninstall.base.IncrementalType1;
import com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;

/**
 * The base class for all of the IU identities.  This class is used as an object return value for a
 * package after obtaining information about the package.  this class
 * provides access to information about the package.
 */
public class SIIdentity implements SIDescriptorElement
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";
	
	private static final String CLASSNAME = "SIIdentity";
	private static LogUtil log = LogUtil.getDefaultInstance(APIConstants.LOGGER_COMP);
	
	/** 
     * Indicates a Full Update type of package 
     */
    public static final String FULL_UPDATE = "FullUpdate";
    
    /** 
     * Indicates an Incremental Update type of package 
     */
    public static final String INCR_UPDATE = "IncrementalUpdate";
    
    /** 
     * Indicates an Base package type 
     */
    public static final String BASE = "Base";
    
    /** 
     * Indicates an Fix package type 
     */
    public static final String FIX = "Fix";
    
	private RootIU rootIU = null;
	/**
	 * This final field is always null, so the root passed in is never stored here.
	 */
	private final SIRoot root = null;
	private BaseIUIdentity iuIdentity = null;
	private MediaInfo mi = null;
    private String type = null;
    private SIRequiredBase req_base = null;
	
    /**
     * constructor with root and iuIdentity
     * 
     * @param root
     * @param baseiuId
     */
	protected SIIdentity(SIRoot root, BaseIUIdentity baseiuId)
	{
		final String METHOD = "SIIdentity";
	    log.traceEntry(CLASSNAME, METHOD);
		iuIdentity = baseiuId;
		
		// The type is decided from the identity's subtype; a null identity leaves both type and
		// required base null.
		if (baseiuId != null)
		{
		    if (baseiuId instanceof IUIdentity)
		    {
		    	IUIdentity iuId = (IUIdentity)baseiuId;
		    	
		        FullType ft = iuId.getFull();
		        // Full takes precedence: when both full and incremental are present, the identity
		        // is reported as a full update.
		        if (ft != null)
		        {
		            req_base = new SIRequiredBase(ft.getUpgradeBase());
		            type = SIIdentity.FULL_UPDATE;
		        }
		        else
		        {
		            IncrementalType it = iuId.getIncremental();
		            if (it != null)
		            {
		                req_base = new SIRequiredBase(it.getRequiredBase());
		                type = SIIdentity.INCR_UPDATE;
		            }
		        }
		    }
		    else if (baseiuId instanceof FixIdentity)
		    {
		    	// Fix identities are always typed FIX, even when they declare no required base.
		    	type = SIIdentity.FIX;
		    	FixIdentity fid = (FixIdentity)baseiuId;
		    	IncrementalType1 it = fid.getIncremental();
		    	if (it != null)
		    	{
		    		RequiredBase base = it.getRequiredBase();
		    		if (base != null)
		    		{
		    			req_base = new SIRequiredBase(it.getRequiredBase());
		    		}
		    	}
			}
		}
		
		// The root parameter is dereferenced even when the identity is null, so a null root throws
		// NullPointerException.
		mi = root.getMi();
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * @return always null; no IUDD reference is held by the identity.
	 */
	public IUDDReference getIUDDReference()
	{
		return null;
	}
	
	/**
	 * @return the UUID as a string.
	 */
	public String getUUID()
	{
		String uuidString = null;
		if (iuIdentity != null)
		{
			byte[] uuid = iuIdentity.getUUID();
			if (uuid != null)
			{
				// The raw UUID bytes are converted to text here; a missing UUID stays null rather
				// than becoming an empty string.
				uuidString = EMFUtil.convertUUIDByteArrayToString(uuid);
			}
		}
		return uuidString;
	}
	
	/**
	 * @return the name of the package.
	 */
	public String getName()
	{
		if (iuIdentity != null)
		{
			return iuIdentity.getName();
		}
		return null;
	}
	
	/**
	 * @return the buildID of the package.
	 */
	public String getBuildID()
	{
		if (iuIdentity != null)
		{
			return iuIdentity.getBuildID();
		}
		return null;
	}
	
	/**
	 * @return the build date as a string.
	 */
	public String getBuildDate()
	{
		if (iuIdentity != null)
		{
			Object buildDate = iuIdentity.getBuildDate();
			if (buildDate != null)
			{
				return buildDate.toString();
			}
		}
		return null;
	}
	
	/**
	 * @return the display name of the package.
	 */
	public SIDisplayElement getDisplayName()
	{
		if (iuIdentity != null)
		{
			// A new display wrapper is built on each call and carries the root's media info.
			SIDisplayElement side = new SIDisplayElement(iuIdentity.getDisplayName());
			side.setMediaInfo(mi);
			return side;
		}
		return null;
	}
	
	/**
	 * @return the manufacturer of the package.
	 */
	public SIDisplayElement getManufacturer()
	{
		if (iuIdentity != null)
		{
			SIDisplayElement side = new SIDisplayElement(iuIdentity.getManufacturer());
			side.setMediaInfo(mi);
			return side;
		}
		return null;
	}
	
	/**
	 * @return returns the iuIdentity
	 */
	protected BaseIUIdentity getId()
	{
        return iuIdentity;
	}
	
	/**
	 * @return Returns the type of root IU as defined in the identity.
	 * This is one of Full Update, Incremental Update, Fix, or null.
	 */
	public String getType()
	{
	    return type;
	}
	
    /**
     * @return Returns the required base, or null if the identity declares none.
     */
    public SIRequiredBase getReq_base()
    {
        return req_base;
    }
    
    /**
     * Sets the root IU.
     * 
     * @param rootIU
     */
	public void setRootIU(RootIU rootIU)
	{
		this.rootIU = rootIU;
	}
	
	
}
