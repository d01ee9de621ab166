/*
 * Signals an invalid feature selection as a CheckerException subtype. Each constructor forwards
 * its arguments unchanged to the matching superclass constructor, and here the second string
 * argument carries an IU type ID. Only the five-argument constructor taking a cause is public, so
 * only that one can be used outside this package.
 */
package com.ibm.ac.si.checker;

public class InvalidFeatureSelection extends CheckerException
{
    //====================================================================
    //  Constructors
    //====================================================================

    InvalidFeatureSelection ()
    {
        super ();
    }
    
    InvalidFeatureSelection (Object source, String key, String iuTypeID, String featureName)
    {
        super (source, key, iuTypeID, featureName);
    }
    
    InvalidFeatureSelection (Object source, String key, String iuTypeID, String featureName, String[] xChainVals)
    {
        super (source, key, iuTypeID, featureName, xChainVals);
    }
    
    InvalidFeatureSelection (Object source, String key, Throwable xCause, String featureName)
    {
        super (source, key, xCause, featureName);
    }
    
    public InvalidFeatureSelection (Object source, String key, Throwable xCause, String featureName, String[] xChainVals)
    {
        super (source, key, xCause, featureName, xChainVals);
    }

}
