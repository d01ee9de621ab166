/*
 * Describes the root IU of an incremental update package: the version and update type come from
 * the inherited identity, and isUndoable checks every install artifact under the inherited rootIU
 * field. The two string getters cast the result of super.getIuid() to IUIdentity and return null
 * as soon as any link in the chain is missing, logging trace entry and exit on each path.
 * isUndoable returns a boolean and never null.
 */
package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.IncrementalType;
import com.ibm.namespaces.autonomic.solutioninstall.base.TypeType2;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactSet;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.UndoableArtifact;

import java.util.List;

/**
 * This class is used as an object return value for obtaining the incremental update root IU from an
 * incremental update package.
 */
public class SIIncrUpdateRootIU extends SIUpdateRootIU
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";
	
	private static final String CLASSNAME = "SIIncrUpdateRootIU";
	private static LogUtil log = LogUtil.getDefaultInstance(APIConstants.LOGGER_COMP);
	
	/**
	 * constructor with IUDDHandle.
	 * 
	 * @param iudd
	 */
	public SIIncrUpdateRootIU(IUDDHandle iudd)
	{
		super(iudd);
	}
	
	/**
	 * @return the version from the identity.
	 */
    public String getVersion()
    {
    	
        final String METHOD = "getVersion";
    	log.traceEntry(CLASSNAME, METHOD);
    	
        // The cast needs getIuid to return an IUIdentity or null; any other type throws
        // ClassCastException before the null check runs.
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
	 * @return the update type from the identity.
	 */
    public String getUpdateType()
    {
        final String METHOD = "getUpdateType";
    	log.traceEntry(CLASSNAME, METHOD);
    	IUIdentity iuid = (IUIdentity)super.getIuid();
    	if (iuid != null)
    	{
    		// Only the incremental element holds the type here, so an identity without one gives
    		// null instead of a full-update type.
    		IncrementalType it = iuid.getIncremental();
    		if (it != null)
            {
                TypeType2 tt2 = it.getType();
                if (tt2 != null)
                {
                    log.traceExit(CLASSNAME, METHOD, tt2.getName());
                    return tt2.getName();
                }
            }
    		    		
    	}
    	log.traceExit(CLASSNAME, METHOD);
        return null;
    }
    
    /**
     * returns whether the update is undoable.  Note that if any of the IUs are not undoable, this is cumulative and will
     * return false.
     * 
     * @return true if the update is undoable.
     */
	public boolean isUndoable()
	{
		final String METHOD = "isUndoable";
		log.traceEntry(CLASSNAME, METHOD);
		boolean isUndoable = false;
	    
	    // The flag starts true, so a root IU with no SIUs, no units or no install artifacts counts
	    // as undoable; both loop conditions test it, which stops the scan at the first failing
	    // artifact.
	    boolean allIsTrue = true;
	    // The search matches by fully qualified class name and takes the inherited rootIU field,
	    // not the identity.
	    List siuList = EMFUtil.findEObjects(rootIU, "com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit");
	    if (siuList != null)
	    {
	        for (int i = 0; i < siuList.size() && allIsTrue; i++)
	        {
	            SmallestInstallableUnit siu = (SmallestInstallableUnit)siuList.get(i);
	            if (siu != null)
	            {
                    List unitList = siu.getUnit();
                    if (unitList != null)
                    {
                        for (int j = 0; j < unitList.size() && allIsTrue; j++)
                        {
                            // Each unit entry is cast to InstallArtifactSet, so the unit list must
                            // hold only that type.
                            InstallArtifactSet ias = (InstallArtifactSet)unitList.get(j);
                            InstallArtifactsType iat = ias.getInstallArtifacts();
                            if (iat != null)
                            {
                        	    UndoableArtifact ua = iat.getInstallArtifact();
                        	    if (ua != null)
                        	    {
                                    // An unset undoable attribute counts the same as false: with
                                    // two artifacts, the first set true and the second unset, the
                                    // method returns false.
                                    if (!ua.isSetUndoable() || !ua.isUndoable())
                                    {
                                    	allIsTrue = false;
                                    }
                        	    }
                            }
                        }
                    }
	            }
	        }
	    }
	    if (allIsTrue)
	    {
	    	isUndoable = true;
	    }
		// The boolean is boxed because traceExit logs the result as an object.
		log.traceExit(CLASSNAME, METHOD, new Boolean(isUndoable));
	    return isUndoable;
	}
}
