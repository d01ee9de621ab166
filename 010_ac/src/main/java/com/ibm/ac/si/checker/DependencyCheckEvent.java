package com.ibm.ac.si.checker;

/**
 * An event used to notify interested users of changes in the DependencyChecker.
 * In particular, whenever another elementary check is completed, the number
 * of elementary checks completed is incremented. If more elementary checks
 * are found, the total number of checks is increased.
 * 
 */
public class DependencyCheckEvent {
   
    /**
     * Constant for the Copyright Notice 
     */
    private final static String COPYRIGHT_NOTICE = 
        "(C)Copyright Example Vendor 2003, 2004";

    /**
     * A constant to hold the current release, level, and build of the source
     */    
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    
    // Number of elementary checks we have completed so far
    private int completedChecks;
    
    // Number of elementary checks we expect to check
    private int totalChecks;
    
    /**
     * Package-private. Only the checker creates events and updates their counts.
     */
    DependencyCheckEvent(int completedChecks, int totalChecks) {
        this.completedChecks = completedChecks;
        this.totalChecks = totalChecks;
    }
    
    /**
     * Returns the number of checks that have been completed.
     */
    public int getCompletedChecks() {
        return completedChecks;
    }
    
    /**
     * Returns the number of checks that will be completed.
     */
    public int getTotalChecks() {
        return totalChecks;
    }
    
    /**
     * Package-protected: increases the total number of checks.
     * 
     * @param additionalChecks the number of additional checks that were
     * found to need to be completed.
     */
    void addChecks(int additionalChecks) {
        // The total can grow during a run, so completed/total is not monotonic as a percentage.
        this.totalChecks += additionalChecks;
    }
    
    /**
     * Package-protected: counts one more completed check.
     */
    void completeCheck() {
        // Not checked against totalChecks. The completed count can exceed the total if callers
        // miscount.
        this.completedChecks++;
    }
}
