package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.FullType;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.TypeType1;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConstraintsType;

import java.math.BigInteger;

/**
 * This class is used as an object return value for obtaining the full update root IU for a full update package.
 */
public class SIFullUpdateRootIU extends SIUpdateRootIU
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";
	
	private static final String CLASSNAME = "SIFullUpdateRootIU";
	private static LogUtil log = LogUtil.getDefaultInstance(APIConstants.LOGGER_COMP);
	
	/**
	 * constructor with IUDDHandle
	 * 
	 * @param iudd
	 */
	public SIFullUpdateRootIU(IUDDHandle iudd)
	{
		super(iudd);
	}
	
	/**
	 * @return the version from the full update identity.
	 */
    public String getVersion()
    {
        final String METHOD = "getVersion";
    	log.traceEntry(CLASSNAME, METHOD);
    	// The cast assumes the update identity is an IUIdentity; a FixIdentity here would throw
    	// ClassCastException.
    	IUIdentity iuid = (IUIdentity)super.getIuid();
    	if (iuid != null)
    	{
    		log.traceExit(CLASSNAME, METHOD, iuid.getVersion());
            return iuid.getVersion();
    	}
    	log.traceExit(CLASSNAME, METHOD);
        return null;
    }
    
    /**
	 * @return the update type from the full update identity.
	 */
    public String getUpdateType()
    {
        final String METHOD = "getUpdateType";
    	log.traceEntry(CLASSNAME, METHOD);
    	IUIdentity iuid = (IUIdentity)super.getIuid();
    	if (iuid != null)
    	{
    		FullType ft = iuid.getFull();
    		if (ft != null)
            {
                TypeType1 tt1 = ft.getType();
                if (tt1 != null)
                {
                    log.traceExit(CLASSNAME, METHOD, tt1.getName());
                    return tt1.getName();
                }
            }
    	}
    	log.traceExit(CLASSNAME, METHOD);
        return null;
    }
    
	/**
	 * @return the maximum instances value from the full update root IU.  If no value is
	 * specified, this will return -1.
	 */
	public int getMaxInstances()
	{
        final String METHOD = "getMaxInstances";
    	log.traceEntry(CLASSNAME, METHOD);
	    // rootIU is read from the superclass and must already be set, or this throws
	    // NullPointerException.
	    ConstraintsType ct = rootIU.getConstraints();
	    // Exit is traced before the value is known, so the result does not appear in the trace.
	    log.traceExit(CLASSNAME, METHOD);
	    if (ct != null)
	    {
	        BigInteger bi = ct.getMaximumInstances();
	        if (bi != null)
	        {
	            // intValue keeps only the low 32 bits, so a maximum larger than Integer.MAX_VALUE
	            // comes back wrapped, possibly negative.
	            return bi.intValue();
	        }
	    }
	    // -1 marks an absent constraint, since valid instance counts are not negative.
	    return -1;
	}
}
