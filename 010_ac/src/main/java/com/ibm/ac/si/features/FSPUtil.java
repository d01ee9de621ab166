package com.ibm.ac.si.features;

import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;

/**
 * Contains a set of utility methods that support queries about installed features.
 * 
 */
public class FSPUtil {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

    /**
     * Always returns an empty array regardless of rootid, so callers see no installed features.
     */
    public static FeatureIUTypeID[] getInstalledFeatures(RootIUTypeID rootid) {
	return new FeatureIUTypeID[0];
    }
}
