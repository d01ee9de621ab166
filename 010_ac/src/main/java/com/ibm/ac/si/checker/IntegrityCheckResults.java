package com.ibm.ac.si.checker;

import com.ibm.ac.si.instances.IUTypeID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is used to store the results/status of the dependency check and
 * it can be used by clients who has invoked IntegrityChecker.checkIntegrity()
 * method to get the list of errors/warnings from the check. The status variable
 * is used to hold the status of the overall dependency check.
 */
public class IntegrityCheckResults implements Result {
     
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
 
    protected boolean status = true;
    /**
     * Results are keyed by target IU type ID, so a later result for the same ID replaces the
     * earlier one.
     */
    protected Map icResults = new HashMap();

    /**
     * Default Constructor
     */
    public IntegrityCheckResults() {
    }

    /**
     * Add result to the results dictionary.
     *
     * @param cmoICResult
     *            Result object
     */
    void addIntegrityCheckResult(IntegrityCheckResult cmoICResult) {
        // The map is never reassigned here, so this guard does not skip the put in the shown code.
        if (icResults != null)
            icResults.put(cmoICResult.getTargetIUTypeID(), cmoICResult);

        /*
         * Evaluate status because new results may change status from true to
         * false.
         */
        evaluateStatus();
    }

    /**
     * Get IntegrityCheckResult Array obtained from the dependency checks
     * 
     * @return IntegrityCheckResult[] array of Dependency results
     */
    public IntegrityCheckResult[] getIntegrityCheckResults() {
        // Returns a new array each call; its order follows the HashMap and is not stable.
        return (IntegrityCheckResult[]) icResults.values().toArray(
                new IntegrityCheckResult[0]);
    }

    /**
     * Get IntegrityCheckResult obtained from the dependency checks
     * based on the given IU type ID, searching child results if it is
     * not found at the top level.
     *
     * @param iuTypeID
     * @return IntegrityCheckResult for the specified Dependency results
     */
    public IntegrityCheckResult getIntegrityCheckResult(IUTypeID iuTypeID) {
        IntegrityCheckResult cmoResult = (IntegrityCheckResult)icResults.get(iuTypeID);
        if ( cmoResult == null ) {
            // Only direct children of each top-level result are asked; the first non-null match
            // wins.
            Iterator it = icResults.values().iterator();
            while ( it.hasNext() && (cmoResult == null) ) {
                IntegrityCheckResult cr = (IntegrityCheckResult)it.next();
                cmoResult = cr.getChildIntegrityCheckResult(iuTypeID);
            }
        }
        return cmoResult;
    }
    
    public Map getAllCMOIntegrityCheckResults() {
        Map allResults = new HashMap();
        // Top-level entries go in first, so child entries with the same key overwrite them.
        allResults.putAll(icResults);
        Iterator i = icResults.values().iterator();
        while (i.hasNext() ) {
            IntegrityCheckResult cmoResult = (IntegrityCheckResult)i.next();
            allResults.putAll(cmoResult.getAllCMOIntegrityCheckResults());
        }
        
        return allResults;
    }

    /**
     * The overall status of the results of the integrity checks that have been
     * performed on the IUs contained in the deployment descriptor passed into
     * the integrity checker's checkIntegrity method
     * 
     * @return Status value of the check
     */
    public boolean getStatus() {
        return this.status;
    }
    
    /**
     * Evaluate the status of the results to be overall status of all results.
     *
     * @return the evaluated status
     */
    private boolean evaluateStatus() {
        // Recomputed from scratch each time, so an empty map yields true.
        this.status = true;

        /*
         * If one of the results is false, the entire result set is false.
         */
        Iterator i = icResults.values().iterator();
        while (i.hasNext()) {
            IntegrityCheckResult res = (IntegrityCheckResult) i.next();
            if (res.getStatus() == false) {
                this.status = false;
            }
        }

        return this.status;
    }

    /**
     * Get all the failed results <br>
     * Package private access because users of integrity checkers should not
     * have to work with Result objects directly.  
     * 
     * @return A list of results.
     */
    List getFailedResults() {
        
        /*
         * List to store failed results
         */
        List failedResults = new ArrayList();

        /*
         * If current object status is true then return empty List
         */
        if (getStatus())
            return failedResults;

        /*
         * Gather the failed results of every dependency result
         */
        Iterator i = icResults.values().iterator();
        while (i.hasNext()) {
            IntegrityCheckResult res = (IntegrityCheckResult) i.next();
            // Each result contributes its own failures, which may include nested ones.
            failedResults.addAll(res.getFailedResults());
        }

        return failedResults;

    }
    
    /**
     * Get a list of failed operations.  The list will contain OperationResult 
     * objects.  If results are passing the list will be empty.
     * 
     * @return List of failed operation results
     */
    List getFailedOperationResults() {
        // List to store failed results
        List failedOperationResults = new ArrayList();
        
        // When any result failed, every map value is cast to OperationResult, so each value must
        // be one.
        if(getStatus() ) return failedOperationResults;
        
        Iterator i = icResults.values().iterator();
        while(i.hasNext()) {
            OperationResult res = (OperationResult)i.next();
            if( !res.getStatus() ) {
                failedOperationResults.add(res);
            }
        }
        
        return failedOperationResults;
    }

   /**
     * Returns a string representation of this object. 
     * 
     * @return The string representation.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(256);
        sb.append("IntegrityCheckResults[");
        sb.append(status);
        if (icResults == null)
            sb.append("null");
        else {
            // An empty map prints NO_RESULTS rather than an empty list.
            if (icResults.size() > 0) {
                sb.append(icResults.values());
            }
            else
                sb.append("NO_RESULTS");
        }
        sb.append("]");
         
        return sb.toString();
    }    
}
