/*
 * Exception for a rejected input selection that can also carry the root IU type ID and the feature
 * ID it concerns, which callers read back through the two getters.
 */
package com.ibm.ac.si.features;

import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.nls.SIException;

public class InvalidInputSelectionException extends SIException{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	RootIUTypeID rootID;
	String featureID;

	public InvalidInputSelectionException(
		Object errClass,
		String errMethod,
		String message,
		String key,
		String[] params,
		RootIUTypeID rootid,
		String featureid) {
					super(errClass, errMethod, message, key, params);
			
			rootID = rootid;
			featureID = featureid;
	}

	/**
	 * Leaves rootID and featureID null, so both getters return null for exceptions built this way.
	 */
	public InvalidInputSelectionException(Object errClass, String errMethod, String message, String key, String[] params){
		super(errClass, errMethod, message, key, params);
	}
	
	public String getFeatureID(){
		return featureID;
	}

	public RootIUTypeID getRootID(){
		return rootID;
	}
}
