package com.ibm.ac.si.cm;

import com.ibm.ac.si.checker.ChangeManagementOperationResult;
import com.ibm.ac.si.checker.CheckDependenciesResult;
import com.ibm.ac.si.checker.IntegrityCheckResult;
import com.ibm.ac.si.checker.IntegrityCheckResults;
import com.ibm.ac.si.checker.IntegrityImpact;
import com.ibm.ac.si.checker.InvalidatesUsesRelationship;
import com.ibm.ac.si.checker.RequirementResult;
import com.ibm.ac.si.checker.RequirementsResults;
import com.ibm.ac.si.checker.SystemCheckResults;
import com.ibm.ac.si.util.LogUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

// ---------------------------------------------------------------------
// ForceOptions
// ---------------------------------------------------------------------

/**
 * ForceOptions are passed into the change method and determine which
 * failed requirements and integrity impacts reported by the dependency
 * check may be overridden.
 * <p>
 * The options consist of a list of requirement identifiers whose failures
 * are tolerated, a <code>breakRelationships</code> flag that tolerates
 * invalidated uses relationships, and flags allowing an existing backing
 * resource to be overwritten and a referenced IU to be updated.</p>
 */
public class ForceOptions {

    //////////////////
    //   Constants  //
    //////////////////

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";
    //
    //////////////////
    // Static members //
    //////////////////

    private static LogUtil logger =
            LogUtil.getDefaultInstance( LogUtil.CM_LOGGER_ID );
    private static final String CLASSNAME =
            "ForceOptions";  

    //////////////////
    // Instance members //
    //////////////////

    private List requirementIdentifierList;
    private boolean breakRelationships;
    private boolean forceOverwriteBackingResource = false;
    private boolean forceUpdateReferencedIU = false;



    /**
     * Construct a ForceOptions object 
     */
    public ForceOptions( ) {    
        requirementIdentifierList = new ArrayList( );
        this.breakRelationships = false;
    }


    /**
     * Construct a ForceOptions object.
     * @param forcePropertiesFile the Properties file with the force options
     * @throws ChangeException as result of a failure to to read the file
     */
    public ForceOptions(String forcePropertiesFile) throws ChangeException {
        final String METHOD = "ForceOptions";

        requirementIdentifierList = new ArrayList( );

        Properties fprops = new Properties();

        try {
            fprops.load(new FileInputStream(forcePropertiesFile));
        }
        catch (FileNotFoundException fnfe) {
                throw new ChangeException(
                        CLASSNAME,
                        METHOD,
                        fnfe,
                        "Force_File_Not_Readable",
                        new String[] { forcePropertiesFile }
                    );
        }
        catch (IOException ioe) {
                throw new ChangeException(
                        CLASSNAME,
                        METHOD,
                        ioe,
                        "Force_File_Not_Readable",
                        new String[] { forcePropertiesFile }
                    );
        }

        String fOp = fprops.getProperty("options");
        // new Boolean(String) is true only for "true" in any case; a missing or other value gives
        // false.
        Boolean br = new Boolean(fprops.getProperty("breakRelationships"));
        String test = fprops.getProperty("forceUpdateReferencedIU");
        Boolean backComp = new Boolean("false");
        if (test != null) { // defaults to false when the property is not set
            backComp = new Boolean((test));
        }

        // The "options" value is split on commas without trimming, so "a, b" adds " b" with a
        // leading space, and empty entries are added as empty strings.
        if (fOp != null) {
            // need to add the force lists from the properties file
            String[] fOps = fOp.split(",");
            for (int i=0; i < fOps.length; i++) {
                this.addRequirementIdentifierList(fOps[i]);     
            }
        }
        this.setBreakRelationships(br);
        this.setForceUpdateReferencedIU(backComp);
        // Unlike the other flags, this one is parsed inline; a missing property gives false.
        this.setForceOverwriteBackingResource("true".equalsIgnoreCase(fprops.getProperty("overwriteBackingResource")));
    }

    /**
     * Return a <code>String</code> representation of this
     * <code>ForceOptions</code> instance.
     * @return A <code>String</code>.
     */

    public String toString()
    {
        
        StringBuffer req = new StringBuffer(100);
        if (this.requirementIdentifierList != null) {
            Iterator i = this.requirementIdentifierList.iterator();
            while (i.hasNext()) {
                req.append(i.next() + " ");
            }
        }       
        
        return( "forceOverwriteBackingResource=" + this.forceOverwriteBackingResource +
                ", breakRelationships=" + this.breakRelationships + 
                ", forceUpdateReferencedIU=" + this.forceUpdateReferencedIU + 
                ", requirementIdentifierList=" + req.toString());        

    }

    /**
     * Construct a ForceOptions object.
     * @param requirementsList List of requirementsIDs to ignore the checkDependencies error associated to the ID.
     * @param breakRelationships <code>boolean</code> telling the checkDependencies to allow requirements to
     * return true if one or more relationship will be broken.
     * @param forceOverwriteBackingResource <code>boolean</code> telling whether to allow overwriting an existing backingResource file 
     * @param forceUpdateReferencedIU <code>boolean</code> telling whether to allow updating an IUs backing resource even if another
     * IU references it
     */

    public ForceOptions (List requirementsList,
                         boolean breakRelationships,
                         boolean forceOverwriteBackingResource,
                         boolean forceUpdateReferencedIU) {
        // The list is stored by reference with no null check, so a null list makes add, remove and
        // checkRequirementsResults throw, and the caller's later edits show through.
        this.requirementIdentifierList    = requirementsList;
        this.breakRelationships           = breakRelationships;
        this.forceOverwriteBackingResource = forceOverwriteBackingResource;
        this.forceUpdateReferencedIU      = forceUpdateReferencedIU;
    }

    /**
     * Add one string to the list of forced requirement identifiers.
     * @param item <code>String</code> to be added to the list of forced error/warnings
     */

    public void addRequirementIdentifierList (String item) {
        this.requirementIdentifierList.add(item);
    }

    /**
     * Construct a ForceOptions object.
     * @param requirementsList List of requirementsIDs to ignore the checkDependencies error associated to the ID.
     * @param breakRelationships <code>boolean</code> telling the checkDependencies to allow requirements to
     * return true if one or more relationship will be broken.
     * @param forceOverwriteBackingResource <code>boolean</code> telling whether to allow overwriting an existing backingResource file 
     * @param forceUpdateReferencedIU <code>boolean</code> telling whether to allow updating an IUs backing resource even if another
     * IU references it
     */


    public ForceOptions (   String[] requirementsList,
                            boolean breakRelationships,
                            boolean forceOverwriteBackingResource,
                            boolean forceUpdateReferencedIU) {

        this.requirementIdentifierList = new ArrayList();

        int i;
        // A null array throws NullPointerException.
        for (i = 0; i < requirementsList.length; i++) {
            this.requirementIdentifierList.add( requirementsList[i] );
        }

        this.breakRelationships           = breakRelationships;
        this.forceOverwriteBackingResource = forceOverwriteBackingResource;
        this.forceUpdateReferencedIU      = forceUpdateReferencedIU;
    }

    /**
     * Get the breakRelationships value
     * @return The breakRelationships <code>boolean</code>
     */
    public boolean getBreakRelationships() {
        return this.breakRelationships;
    }

    /**
     * set the breakRelationships value
     * When set, invalidated uses relationships reported as integrity impacts
     * do not fail the comparison.
     * @param breakRelationships <code>boolean</code> telling the checkDependencies to allow requirements to 
     * return true if one or more relationship will be broken.
     */
    public void setBreakRelationships(boolean breakRelationships){
        this.breakRelationships = breakRelationships;
    }

    /**
     * are the file system force options set?     
     * @return The forceOverwriteBackingResource <code>boolean</code> telling whether to allow overwriting an existing backingResource file
     */
    public boolean getForceOverwriteBackingResource()
    {
        return this.forceOverwriteBackingResource;
    }

    /**
     * set up the file system force option
     * @param forceOverwriteBackingResource <code>boolean</code> telling whether to allow overwriting an existing backingResource file
     */
    public void setForceOverwriteBackingResource(boolean forceOverwriteBackingResource)
    {
        this.forceOverwriteBackingResource = forceOverwriteBackingResource;
    }

    /**
     * force update referenced IU     
     * @return The forceUpdateReferencedIU <code>boolean</code> telling whether to allow updating an IUs backing resource even if another
     * IU references it
     */
    public boolean getForceUpdateReferencedIU()
    {
        return this.forceUpdateReferencedIU;
    }

    /**
     * force update referenced IU
     * @param forceUpdateReferencedIU <code>boolean</code> telling whether to allow updating an IUs backing resource even if another
     * IU references it
     */
    public void setForceUpdateReferencedIU(boolean forceUpdateReferencedIU)
    {
        this.forceUpdateReferencedIU = forceUpdateReferencedIU;
    }

    /**
     * get the list of requirementsIDs that the checkDependencies must force
     * the requirements with these IDs to return true.
     * @return List of requirementIDs as <code>List</code>
     */
    public List getRequirementIdentifierList(){
        // A copy is returned so callers cannot change the stored list; a null list throws here.
        return new ArrayList(this.requirementIdentifierList);
    }

    /**
     * set the list of requirementsIDs that the checkDependencies must force
     * the requirements with these IDs to return true a List of requirementIDs as <code>List</code>
     */
    public void setRequirementIdentifierList(List reqList){

        // A null argument becomes an empty list so the other methods never see null afterwards.
        if ( reqList != null )
            this.requirementIdentifierList = new ArrayList(reqList);
        else
            this.requirementIdentifierList = new ArrayList();
    }

    /**
     * Compare the force options with the results of a checkDependencies call.
     * <p>
     * Every CMO result must evaluate to true against these options, and every
     * <code>InvalidatesUsesRelationship</code> integrity impact fails the
     * comparison unless <code>breakRelationships</code> is set.
     *
     * @param sysCheckResults of deps checker
     * @return <code>true</code> if the results pass with these ForceOptions.
     */
    public boolean compareTo( SystemCheckResults sysCheckResults ) {

        final String METHOD = "compareTo";
        logger.traceEntry(CLASSNAME, METHOD, sysCheckResults );

        CheckDependenciesResult cdr = sysCheckResults.getCheckDependenciesResult();
        boolean passed = true;

        ChangeManagementOperationResult[] cmoResults = cdr.getCMOResults();
        for (int i = 0; i < cmoResults.length; i++ ) {
                // Every CMO result is evaluated against these options; once one fails, the
                // short-circuit skips evaluateStatus for the rest.
                passed = passed && (cmoResults[i].evaluateStatus( this ) );
        }
        logger.trace2(CLASSNAME, METHOD, "After CMOResults, passed=" + passed );

        IntegrityCheckResults icr = sysCheckResults.getIntegrityCheckResults();
        // The cast requires the returned map to be a HashMap, or a ClassCastException is thrown.
        HashMap icMap =  (HashMap) icr.getAllCMOIntegrityCheckResults();
        Iterator it = icMap.values().iterator();

        while (it.hasNext() ) {
            IntegrityCheckResult icResult = (IntegrityCheckResult) it.next();
            IntegrityImpact[] impacts = icResult.getIntegrityImpacts();
            for (int i = 0; i < impacts.length; i++ ) {
                IntegrityImpact impact = impacts[i];
                // we only really are concerned about the InvalidatesUsesRelationship impacts
                if (impact instanceof InvalidatesUsesRelationship) {
                    if ( this.breakRelationships == true ) {
                        logger.trace1(CLASSNAME, METHOD, "Found " + impact + ", but" +
                                " force options are overriding the failure." );
                    } else {
                        logger.trace1(CLASSNAME, METHOD, "Found integrity impact not accounted for in force options: " + impact);
                        passed = false;
                    }
                }
            }
        }

        logger.traceExit(CLASSNAME, METHOD, Boolean.valueOf( passed ));
        return passed;
    }

    /**
     * This method checks that the name of each failed <code>RequirementResult</code> is in the list of
     * requirement IDs specified in these <code>ForceOptions</code>.
     * @param reqres <code>RequirementsResults</code> object containing the results of check dependencies.
     * @return <code>boolean</code> indicating if the check requirements results passes.
     */
    public boolean checkRequirementsResults(RequirementsResults reqres) {
        final String METHOD = "checkRequirementResults";
        logger.traceEntry3(CLASSNAME, METHOD, reqres);
        RequirementResult[] results = reqres.getRequirementResults();
        for (int i=0; i < results.length; i++) {
            // Passing results are ignored; each failed one must be named in the list, compared by
            // exact string equality.
            if (!(results[i].getStatus())) { //RequirementResult was false
                String resName = results[i].getRequirementName();
                if (!(requirementIdentifierList.contains(resName))) {
                    logger.trace1(CLASSNAME, METHOD, "Didn't find failed result " + resName);
                    logger.traceExit3(CLASSNAME, METHOD, Boolean.FALSE);
                    // The first unlisted failure ends the check, so later failures are not logged.
                    return false;
                }
            }
        }
        logger.traceExit3(CLASSNAME, METHOD, Boolean.TRUE);
        return true;
    }

    public void removeRequirementIdentifierList (String item) {
        // Only the first equal entry is removed; duplicates added from the file stay.
        this.requirementIdentifierList.remove(item);
    }


}
