package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixTypeType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactSet;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.UndoableArtifact;

import java.util.List;

/**
 * This class is used as an object return value for obtaining the fix root IU for a fix update package.
 */
public class SIFixRootIU extends SIUpdateRootIU
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";
	
	private static final String CLASSNAME = "SIFixRootIU";
	private static LogUtil log = LogUtil.getDefaultInstance(APIConstants.LOGGER_COMP);
	
	/**
	 * constructor with IUDDHandle
	 * 
	 * @param iudd
	 */
	public SIFixRootIU(IUDDHandle iudd)
	{
		super(iudd);
	}
	
	/**
	 * @return Returns the fix name from the fix identity within the root IU.
	 */
    public String getfixName()
    {
        final String METHOD = "getFixName";
    	log.traceEntry(CLASSNAME, METHOD);
    	RootIU rootIU = super.getRootIU();
    	if (rootIU != null)
    	{
    	    FixIdentity fixID = rootIU.getFixIdentity();
    		if (fixID != null)
            {
                log.traceExit(CLASSNAME, METHOD, fixID.getFixName());
                return fixID.getFixName();
            }
    	}
    	log.traceExit(CLASSNAME, METHOD);
        return null;
    }
    
    /**
	 * @return Returns the fix type from the fix identity within the root IU.
	 */
    public String getfixType()
    {
        final String METHOD = "getFixType";
    	log.traceEntry(CLASSNAME, METHOD);
    	RootIU rootIU = super.getRootIU();
    	if (rootIU != null)
    	{
    	    FixIdentity fixID = rootIU.getFixIdentity();
    		if (fixID != null)
            {
                FixTypeType fixTT = fixID.getFixType();
    			if (fixTT != null)
    			{
    				log.traceExit(CLASSNAME, METHOD, fixTT.getName());
                    return fixTT.getName();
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
	    
	    boolean allIsTrue = true;
	    // Collects every SmallestInstallableUnit in the root IU tree, however deeply nested, by
	    // its fully qualified type name.
	    List list = EMFUtil.findEObjects(rootIU, "com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit");
	    if (list != null)
	    {
	        // The allIsTrue condition stops both loops at the first artifact that is not undoable.
	        for (int i = 0; i < list.size() && allIsTrue; i++)
	        {
	            SmallestInstallableUnit siu = (SmallestInstallableUnit)list.get(i);
	            if (siu != null)
	            {
                    List unitList = siu.getUnit();
                    if (unitList != null)
                    {
                        for (int j = 0; j < unitList.size() && allIsTrue; j++)
                        {
                            // Every unit entry is assumed to be an InstallArtifactSet and
                            // non-null; anything else throws.
                            InstallArtifactSet ias = (InstallArtifactSet)unitList.get(j);
                            InstallArtifactsType iat = ias.getInstallArtifacts();
                            if (iat != null)
                            {
                        	    UndoableArtifact ua = iat.getInstallArtifact();
                        	    // Units without install artifacts are skipped and do not block
                        	    // undo, so a root IU with no SIUs at all counts as undoable.
                        	    if (ua != null)
                        	    {
                                    // An unset undoable attribute is treated as not undoable,
                                    // whatever its default value reads.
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
		log.traceExit(CLASSNAME, METHOD, new Boolean(isUndoable));
	    return isUndoable;
	}
}
