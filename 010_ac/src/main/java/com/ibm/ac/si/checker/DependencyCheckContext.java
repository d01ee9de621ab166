package com.ibm.ac.si.checker;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The DependencyCheckContext class holds the check results that are already
 * known while checks are evaluated, so that a check that already has a
 * result is not evaluated again.
 */
public class DependencyCheckContext
{
    /**
     * Constant for the Copyright Notice 
     */
    private final static String COPYRIGHT_NOTICE = 
        "(C)Copyright Example Vendor 2003, 2004";

    /**
     * A constant to hold the current release, level, and build of the source
     */    
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * Results are matched by their check, not by equality of the result object.
     */
    private static final String CLASS = "DependencyCheckContext";
    
	/**
	 * HashSet of results with no equals override, so a duplicate is only dropped when it is the
	 * same instance.
	 */
	private final Set alreadyCheckedResults = new HashSet();
	
    /**
     * Local instance of the log utility class
     */ 
    private final  LogUtil log = 
    	LogUtil.getDefaultInstance("DC");
    

	/**
	 * Default constructor.
	 */
	public DependencyCheckContext() {
	    
	}

    /**
     * Constructor given an initial list of check results.	 
     */
	public DependencyCheckContext(List checkResults) {
	    // A null list gives an empty context.
	    if (checkResults != null) {
	        this.alreadyCheckedResults.addAll(checkResults);
	    }
	}

    /**
     * Adds a new check result to the result list of previously resolved checks 	 
     */
    public void addCheckResult(CheckResult result) {
        // A null result is ignored.
        if (result != null) {
            this.alreadyCheckedResults.add(result);
        }
    }

    /**
     * Gets check result for specified check. 
     * @param check - non-null check object.
     * @return check result if found; null if not found.
     */
    CheckResult getResult(Check check) {
        log.traceEntry(CLASS, "getResult", new Object[] { check });

        CheckResult result = null;

        // Linear scan that stops at the first match. When several results share a check, which one
        // is returned depends on hash order.
        for (Iterator ix = this.alreadyCheckedResults.iterator();
             result == null && ix.hasNext();) {
            CheckResult next = (CheckResult)ix.next();
            // A stored result without a check object makes this throw NullPointerException.
            if (next.getCheck().equals(check)) {
                result = next;
            }
        }
        
        log.traceExit(CLASS, "getResult", result);
        return result;
    }

    // (non-Javadoc)
    // @see java.lang.Object#toString()
    public String toString() {
        return new StringBuffer("DependencyCheckContext[")
            .append(this.alreadyCheckedResults).append("]").toString();
    }

}
