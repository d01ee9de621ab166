package com.ibm.ac.si.features;

import com.ibm.ac.si.nls.SIRuntimeException;

/**
 * Runtime exception raised by the feature selection processor
 */
public class FeatureSelectionProcessorRuntimeException extends SIRuntimeException {
    // copyright notice
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    /**
     * Gets the bundle name
     * @return java.lang.String
     */
    protected String getBundleName() {
        // Returns an empty bundle name, so message lookup depends on how SIRuntimeException
        // resolves an empty bundle.
        return MESSAGE_BUNDLE;
    }

    // The message bundle name
    private static final String MESSAGE_BUNDLE = "";

    /**
     * Creates the exception with a message, message key and parameters.
     * @param errClass java.lang.Object
     * @param errMethod java.lang.String
     * @param message java.lang.String
     * @param key java.lang.String
     * @param params java.lang.String[]
     */
    public FeatureSelectionProcessorRuntimeException(Object errClass, String errMethod, String message, String key, String[] params) {
        // All constructors only pass their arguments to SIRuntimeException; this class adds no
        // state of its own.
        super(errClass, errMethod, message, key, params);
    }

    /**
     * Creates the exception without details.
     */
    public FeatureSelectionProcessorRuntimeException() {
        // The no-argument form carries no class, method or key, so any report built from it has no
        // message detail.
        super();
    }

    /**
     * Creates the exception with a message and message key.
     * @param errClass java.lang.Object
     * @param errMethod java.lang.String
     * @param message java.lang.String
     * @param key java.lang.String
     */
    public FeatureSelectionProcessorRuntimeException(Object errClass, String errMethod, String message, String key) {
        super(errClass, errMethod, message, key);
    }
    
    /**
     * Creates the exception with a parent throwable and message key.
     * @param errClass java.lang.Object
     * @param errMethod java.lang.String
     * @param parent java.lang.Throwable
     * @param key java.lang.String
     */
    public FeatureSelectionProcessorRuntimeException(Object errClass, String errMethod, Throwable parent, String key) {
        // Wraps a lower-level cause under a message key, keeping the parent throwable for the
        // cause chain.
        super(errClass, errMethod, parent, key);
    }

    /**
     * Creates the exception with a parent throwable, message key and parameters.
     * @param errClass java.lang.Object
     * @param errMethod java.lang.String
     * @param parent java.lang.Throwable
     * @param key java.lang.String
     * @param params java.lang.String[]
     */
    public FeatureSelectionProcessorRuntimeException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
        super(errClass, errMethod, parent, key, params);
    }
}
