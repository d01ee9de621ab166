/*
 * Builds registry and registry-view objects. Each method either wraps a runtime the caller passes
 * in, or first makes a new runtime through SIRuntimeFactory and hands it to the runtime-taking
 * overload, so every path ends in a new IURegistryImpl or IURegistryViewImpl. Nothing is cached,
 * so each call yields a separate object.
 */
package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.common.InvalidModeException;
import com.ibm.ac.si.common.ModeNotAvailableException;
import com.ibm.ac.si.common.SIRuntimeProperties;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ac.si.runtime.SIRuntimeInternal;

public class IURegistryFactory {

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";


    private static final String CLASSNAME = "IURegistryFactory";

    public static IURegistry createIURegistry(SIRuntimeInternal rt) throws IURegException {
        IURegistry iur = null;

        iur = new IURegistryImpl(rt);

        return iur;

    }

    /**
     * Creates an IURegistry on a new runtime of its own.
     */
    public static IURegistry createIURegistry() throws IURegException {
        return createIURegistry(createRuntime());
    }

    /**
     * Creates an IURegistryView on a new runtime of its own.
     */
    public static IURegistryView createIURegistryView() throws IURegException {
        return createIURegistryView(createRuntime());
    }

    /**
     * Converts the checked SIException from runtime creation into an IURegException, so the public
     * factory methods declare one registry exception type. The cast to SIRuntimeInternal is
     * unchecked.
     */
    private static SIRuntimeInternal createRuntime() throws IURegException {
        try {
            return (SIRuntimeInternal) SIRuntimeFactory.createRuntime();
        } catch (SIException sie) {
            throw new IURegException(sie);
        }
    }

    public static IURegistryView createIURegistryView(SIRuntimeInternal rt) throws IURegException {
        IURegistryView iurv = null;

        iurv = new IURegistryViewImpl(rt);


        return iurv;
    }
    
    /**
     * Mode exceptions from the view constructor reach the caller unwrapped.
     */
    public static IURegistryView createIURegistryView(SIRuntimeProperties props, SIRuntimeInternal rt) throws IURegException, InvalidModeException, ModeNotAvailableException {

        IURegistryView iurv = null;

        iurv = new IURegistryViewImpl(props, rt);


        return iurv;
    }
}
