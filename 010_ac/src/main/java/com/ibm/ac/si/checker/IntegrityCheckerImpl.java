package com.ibm.ac.si.checker;

import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.common.InvalidModeException;
import com.ibm.ac.si.common.ModeNotAvailableException;
import com.ibm.ac.si.common.SIRuntimeProperties;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;

import java.util.List;

/**
 * Performs the main integrity (dependency) checking of a set of IU change
 * requests. This class implements the IntegrityChecker interface which
 * is used to validate dependency requirements in a change request.
 */
public class IntegrityCheckerImpl extends AbstractChecker implements IntegrityChecker {
    
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    private static final String CLASSNAME = "IntegrityCheckerImpl";
    /**
     * Shared by all instances; logging calls below go through this one logger.
     */
    private static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);

    /**
     * System constants and runtime properties 
     */ 
    private static SIRuntimeProperties runtimeProps = SIRuntimeProperties.instance();
    
    /**
     * Set by either constructor; passed to tree setup and to the controller that runs the checks.
     */
    private SIRuntimeInternal runtime;
   
    /**
     * This constructor doesn't take the SIRuntimeProperties and does not
     * validate the mode.
     */
    public IntegrityCheckerImpl(SIRuntimeInternal rt) {
        // This path keeps whatever runtime properties the static field already holds.
        runtime = rt;
    }
   
    /**
     * Constructor that validates the mode of the given runtime properties.
     * 
     * @param props The runtime properties to be used.
     * @param rt The runtime to be used.
     */
    public IntegrityCheckerImpl(SIRuntimeProperties props, SIRuntimeInternal rt) throws InvalidModeException, ModeNotAvailableException
    {
        String METHOD = "constructor";
    
        //Don't install if mode is not valid
        if (!props.isModeValid()) {
            // The mode is passed as a message parameter for the localized error text.
            String [] param = {String.valueOf(props.getMode())};
            throw(new InvalidModeException(CLASSNAME, METHOD, "Mode not found", "invalid_mode", param));
        }
        //Don't install if mode is unavailable
        if (!props.isModeAvailable()) {
            String [] param = {String.valueOf(props.getMode())};
            throw(new ModeNotAvailableException(CLASSNAME, METHOD, "Mode is not available", "mode_not_available", param));
        }

        // Assigns the static field, so the new properties take effect for every instance, not just
        // this one.
        runtimeProps = props;
        runtime = rt;
    }

    /**
     * Validate the supplied <code>IUDeploymentDescriptor</code> and 
     * <code>ChangeRequest</code> based on predefined integrity rules.
     *  
     * <p>Provides an entry-point to run API based on the IU deployment 
     * descriptor and a set of change requests.
     * 
     * @param iudd The IU deployment descriptor that provides a snapshot view 
     * of the existing landscape. This IU deployment descriptor should contain 
     * the target IU and all decendent IU resources that need to be considered 
     * by the integrity checking process.
     * <p>Note that <i>iudd</i> should be kept up to date so that information 
     * of both existing <code>ManageableResource</code> and <code>Relationship</code>
     * objects reflects the current state of the managed resources. 
     * @param changeReq <code>ChangeRequest</code> object containing the objects
     * affected by the operation. The <code>ChangeRequest</code> and
     * <code>IUDeploymentDescriptor</code> should use the same set of ID objects
     * in their framework so that information can be matched.
     * @return IntegrityCheckResults object containing status code and a list of <code>IntegrityCheckResult</code> 
     * objects. If the IntegrityCheckResults object indicates false then the integrity checking failed.
     * For each Relationship that was evaluated the IntegrityCheckResults object will contain 
     * an IntegrityCheckResult object.
     * @throws SIException If the <code>IUDeploymentDescriptor</code> or 
     * <code>ChangeRequest</code> instances fail validation by schema and sanity
     * checking.
     */
    public IntegrityCheckResults checkIntegrity (IUDeploymentDescriptor iudd, ChangeRequest changeReq) 
            throws SIException {
        // A null listener means no callbacks during the checks.
        return checkIntegrity(iudd, changeReq, null);
    }

    /**
     * Validate the supplied <code>IUDeploymentDescriptor</code> and 
     * <code>ChangeRequest</code> based on predefined integrity rules.  A listener can 
     * optionally be provided.
     *
     * @param iudd The IU deployment descriptor that provides a snapshot view 
     * of the existing landscape. This IU deployment descriptor should contain 
     * the target IU and all decendent IU resources that need to be considered 
     * by the integrity checking process.
     * <p>Note that <i>iudd</i> should be kept up to date so that information 
     * of both existing <code>ManageableResource</code> and <code>Relationship</code>
     * objects reflects the current state of the managed resources. 
     * @param changeReq <code>ChangeRequest</code> object containing the objects
     * affected by the operation. The <code>ChangeRequest</code> and
     * <code>IUDeploymentDescriptor</code> should use the same set of ID objects
     * in their framework so that information can be matched.
     * @param listener the listener for the checks; may be null.
     * @return IntegrityCheckResults object containing status code and a list of <code>IntegrityCheckResult</code> 
     * objects. If the IntegrityCheckResults object indicates false then the integrity checking failed.
     * For each Relationship that was evaluated the IntegrityCheckResults object will contain 
     * an IntegrityCheckResult object.
     * @throws SIException If the <code>IUDeploymentDescriptor</code> or 
     * <code>ChangeRequest</code> instances fail validation by schema and sanity
     * checking.
     */
    public IntegrityCheckResults checkIntegrity (IUDeploymentDescriptor iudd,
                                     ChangeRequest changeReq,
                                     DependencyCheckListener listener) throws SIException {
        String METHOD = "checkIntegrity";
        // Dereferences iudd before validation, so a null descriptor fails here with a
        // NullPointerException.
        log.traceEntry(CLASSNAME, METHOD, iudd.getRootIUTypeID(), changeReq);
        // Validation must precede tree setup so malformed input is rejected before any controllers
        // are built.
        validate(iudd, changeReq);
        
        //Setup the controller tree testing dependencies
        setupTree(iudd, changeReq, runtime);
        
        //Perform the dependency checks 
        IntegrityCheckResults result = new IntegrityCheckResults();
        // The freshly created results object above is discarded and replaced by this return value.
        result = checkIntegrityInternal(iudd, changeReq, listener);
        
        log.traceExit(CLASSNAME, METHOD, result);
        return result;
    }

    /**
     * Performs the actual work of checking integrity of all
     * <code>IntegrityCheckerControllerImpl</code> in the tree.
     * @param iudd
     * @param changeReq
     * @param listener
     * @return The results of the integrity check.
     */
    protected IntegrityCheckResults checkIntegrityInternal(IUDeploymentDescriptor iudd, 
                        ChangeRequest changeReq, DependencyCheckListener listener) throws SIException {
        String METHOD = "checkIntegrityInternal";
        log.traceEntry(CLASSNAME, METHOD, iudd.getRootIUTypeID(), changeReq);
        // The listener is accepted but not passed on here.
        IntegrityCheckResults result = IntegrityCheckerControllerImpl.processIntegrityCheck(iudd, changeReq, runtime);
        
        //Display the results for users
        List failedResults = result.getFailedResults();
        // Failures are only traced; the caller still gets the full results and must check its
        // status.
        if( (failedResults != null) && (failedResults.size() > 0) ) {
            log.trace1(CLASSNAME, METHOD, "Requirements for the operation were not met. " +
                                          "The following integrity checks failed (refer to the deployment descriptor for more information):");
            for(int i=0; i<failedResults.size(); i++) {
                Result r = (Result)failedResults.get(i);
                log.trace1(CLASSNAME, METHOD, r.toString());
            }
        }

        log.traceExit(CLASSNAME, METHOD, result);
        return result;
    }

}
