/*
 * Holds the target outcome for one IU type, keyed by IUTypeID, along with the results for its
 * child IUs, so that instances form a tree. Checker code in this package builds the tree through
 * the package-private constructor and addChildResult. Callers then read it through
 * getChildResults, the recursive getChildResult search and getHostingEnvironments, which flattens
 * the single-target results of the TargetResult into their hosting-environment strings.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class IUTargetResult
{
    //====================================================================
    //  Constant Declarations
    //====================================================================

    /** Used to set the classname for string log messages. */
    private static final String CLASSNAME = "com.ibm.ac.si.checker.IUTargetResult";

    private LogUtil log = LogUtil.getDefaultInstance ("DC");

    
    //====================================================================
    //  Attribute Declarations
    //====================================================================
    
    private IUTypeID iuid;
    
    /**
     * May be null; getHostingEnvironments checks for this before use.
     */
    private TargetResult targetResult;
    
    /**
     * Direct children in insertion order; created in the constructor, so never null.
     */
    private List childResults;

    
    //====================================================================
    //  Constructors
    //====================================================================

	IUTargetResult (IUTypeID iuid, TargetResult tr)
	{
		log.traceEntry (CLASSNAME, "IUTargetResult", iuid, tr);

    	this.iuid = iuid;
    	targetResult = tr;
    	childResults = new ArrayList ();
    	
    	log.traceExit (CLASSNAME, "IUTargetResult");
	}

	
	//====================================================================
    //  Method Declarations
    //====================================================================
	
	/**
	 * Returns the IUTypeID for this result.
	 * @return The IUTypeID.
	 */
	public IUTypeID getIUTypeID ()
	{
		return (iuid);
	}
	
	public TargetResult getTargetResult ()
	{
		return (targetResult);
	}
	
	public String[] getHostingEnvironments ()
	{
	    log.traceEntry (CLASSNAME, "getHostingEnvironments");
	    
	    // Starts as an empty array, which is what callers get when there is no target result or it
	    // has no single-target results, so this method never returns null.
	    String[] retval = new String[0];
	    
	    log.trace3 (CLASSNAME, "getHostingEnvironments", "targetResult = " + targetResult);
	    if (targetResult != null)
	    {
			SingleTargetResult[] stResults = targetResult.getSingleTargetResults ();
			if (stResults != null)
			{
				retval = new String[stResults.length];
				for (int ii = 0;  ii < stResults.length;  ii++)
				{
					// One entry per single-target result, in the same order.
					retval[ii] = stResults[ii].getHostingEnv ();
				}
			}
	    }
		
		log.traceExit (CLASSNAME, "getHostingEnvironments", retval);
	    return (retval);
	}
		
	public IUTargetResult[] getChildResults ()
	{
		// Copies the list into a new array, so children added later do not appear in an array
		// already returned.
		return ((IUTargetResult[]) childResults.toArray (new IUTargetResult[0]));
	}
	
	public IUTargetResult getChildResult (IUTypeID childIUID)
	{
		log.traceEntry (CLASSNAME, "getChildResult", childIUID);
		
		IUTargetResult retval = null;
		
		IUTargetResult[] childResultList = getChildResults ();
		// Depth-first search that skips this node itself and stops at the first match. Example:
		// with children A (whose child is C) and B, searching for C compares A, recurses into A
		// and finds C, and never examines B.
		for (int ii = 0;  retval == null && ii < childResultList.length;  ii++)
		{
			if (childResultList[ii].getIUTypeID ().equals (childIUID))
			{
				retval = childResultList[ii];
			}
			else
			{
				// A null result from the subtree leaves retval null, so the loop moves on to the
				// next sibling.
				retval = childResultList[ii].getChildResult (childIUID);
			}
		}
		
		log.traceExit (CLASSNAME, "getChildResult", retval);
		return (retval);
	}
	
	void addChildResult (IUTargetResult childResult)
	{
		log.traceEntry (CLASSNAME, "addChildResult", childResult);
		
		// There is no duplicate check: adding the same child twice lists it twice.
		childResults.add (childResult);
		
		log.traceExit (CLASSNAME, "addChildResult");
	}

	
	//====================================================================
	//  Overrides
	//====================================================================
	
	public String toString ()
	{
		return ("IUTargetResult[" + iuid + "," + targetResult + "," + childResults + "]");
	}

	
}
