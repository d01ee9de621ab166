package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.BaseIUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixTypeType;

/**
 * This class is used as an object return value for obtaining the fix identity for a fix update package.
 */
public class SIFixIdentity extends SIIdentity
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";
	
	private static final String CLASSNAME = "SIFixIdentity";
	private static LogUtil log = LogUtil.getDefaultInstance(APIConstants.LOGGER_COMP);
	
	/**
	 * constructor with fix identity
	 * 
	 * @param root
	 * @param fixId
	 */
	protected SIFixIdentity(SIRoot root, FixIdentity fixId)
	{
		super(root, fixId);
	}
	
    /**
	 * @return Returns the fix name from the fix identity.
	 */
    public String getfixName()
    {
        final String METHOD = "getFixName";
    	log.traceEntry(CLASSNAME, METHOD);
    	// The cast assumes the identity handed to the constructor was a FixIdentity; any other
    	// BaseIUIdentity subtype fails here with ClassCastException.
    	BaseIUIdentity iuIdentity = super.getId();
    	if (iuIdentity != null)
    	{
    		FixIdentity fixId = (FixIdentity)iuIdentity;
    		log.traceExit(CLASSNAME, METHOD, fixId.getFixName());
            return fixId.getFixName();
    	}
    	// Reached when no identity was supplied, so callers must handle a null fix name.
    	log.traceExit(CLASSNAME, METHOD);
        return null;
    }
    
    /**
	 * @return Returns the fix type from the fix identity.
	 */
    public String getfixType()
    {
        final String METHOD = "getFixType";
    	log.traceEntry(CLASSNAME, METHOD);
    	BaseIUIdentity iuIdentity = super.getId();
    	if (iuIdentity != null)
    	{
    		FixIdentity fixId = (FixIdentity)iuIdentity;
    		FixTypeType fixTT = fixId.getFixType();
    		// A fix identity may omit its type, so a missing type yields null rather than an
    		// exception.
    		if (fixTT != null)
    		{
    			log.traceExit(CLASSNAME, METHOD, fixTT.getName());
                return fixTT.getName();
    		}
    	}
    	log.traceExit(CLASSNAME, METHOD);
        return null;
    }
    
}
