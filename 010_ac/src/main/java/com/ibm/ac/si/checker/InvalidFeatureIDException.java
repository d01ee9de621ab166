/*
 * Signals an invalid feature identifier as a CheckerException subtype. Every constructor passes
 * its arguments unchanged to the matching superclass constructor, so CheckerException alone
 * handles message keys, property names, causes and chained values. All the constructors are
 * package-private, so only checker code can create it.
 */
package com.ibm.ac.si.checker;

public class InvalidFeatureIDException extends CheckerException
{
    //====================================================================
    //  Constructors
    //====================================================================

    InvalidFeatureIDException ()
    {
        super ();
    }
    
    InvalidFeatureIDException (Object source, String key, String propName, String featureName)
    {
        super (source, key, propName, featureName);
    }
    
    /**
     * xChainVals is forwarded as given to the superclass.
     */
    InvalidFeatureIDException (Object source, String key, String propName, String featureName, String[] xChainVals)
    {
        super (source, key, propName, featureName, xChainVals);
    }
    
    InvalidFeatureIDException (Object source, String key, Throwable xCause, String featureName)
    {
        super (source, key, xCause, featureName);
    }
    
    InvalidFeatureIDException (Object source, String key, Throwable xCause, String featureName, String[] xChainVals)
    {
        super (source, key, xCause, featureName, xChainVals);
    }

}
