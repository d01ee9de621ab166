package com.ibm.ac.si.common;

import java.util.HashMap;

/**
 * Singleton map of runtime settings. The mode is stored as the string "0" or "1" under the key
 * "mode".
 */
public class SIRuntimeProperties extends HashMap {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
	private static final String CLASSNAME = "SIRuntimeProperties";
	public static final int PRODUCTION = 0;
	public static final int TEST = 1;

//	 The mode used when none is set.
	public static final int DEFAULT_MODE = 0;

//	 The singleton instance of SIRuntimeProperties 
	private static SIRuntimeProperties instance = null;
	
	private final static boolean rootAuthorized = false;
	private final static boolean rootAuthSet = false;
//	 This method returns the singleton instance of SIRuntimeProperties. 
	public static SIRuntimeProperties instance() {
		// The lazy creation is not synchronized, so two threads calling this at once can each
		// build an instance.
		if (instance == null)
			instance = new SIRuntimeProperties();
		return instance;
	}

	private SIRuntimeProperties() {
		super();
		setDefaultsIfNeeded();
	}

//	 Return the property(mode) or PRODUCTION if the property is NOT set

	public int getMode() {

		// A missing or unparseable mode is repaired by storing DEFAULT_MODE, so reading the mode
		// can write to the map.
		if (!containsKey("mode")) {
			try {
				setMode(DEFAULT_MODE);
			}
			catch (InvalidModeException ime) {
			}
			return DEFAULT_MODE;
		}
			
		String sMode = (String) get("mode");
		
		try {
			// Any integer parses here, including ones outside PRODUCTION and TEST, and it is
			// returned without being stored again. isModeValid exists to catch those.
			return Integer.valueOf(sMode).intValue();			
		} catch (Exception e){
			try {
				setMode(DEFAULT_MODE);
			}
			catch (InvalidModeException ime) {
			}
			return DEFAULT_MODE;
		}
	}

//	 Set the Runtime property mode to given configuration setting. 
	public void setMode(int mode)
		throws InvalidModeException {
		final String METHOD = "setMode(int)";
		int installMode = PRODUCTION;
		if (mode == TEST) {
			installMode = TEST;
		}
		else if (mode == PRODUCTION){
			installMode = PRODUCTION;
		} else {
			String[] param = {String.valueOf(mode)};
			throw new InvalidModeException(
				CLASSNAME,
				METHOD,
				"The provided mode is not valid",
				"invalid_mode",
				param);
		}
		put("mode", String.valueOf(installMode)); //$NON-NLS-1$
	}

//	 Set the Runtime property mode to given configuration setting. 
	public void setMode(String mode)
		throws InvalidModeException {
		final String METHOD = "setMode";
		int installMode = PRODUCTION;
		// A null mode throws NullPointerException rather than InvalidModeException.
		if (mode.equalsIgnoreCase("test")) {
			installMode = TEST;
		}
		else if (mode.equalsIgnoreCase("production")){
			installMode = PRODUCTION;
		} else {
			String[] param = {mode};
			throw new InvalidModeException(
				CLASSNAME,
				METHOD,
				"The provide mode is not valid",
				"invalid_mode",
				param);
		}

		// Stored as the numeric string, so setMode("test") leaves "1" in the map.
		put("mode", String.valueOf(installMode)); //$NON-NLS-1$
	}


//	 Determine if the value of the runtime manager property mode is a valid value

	public boolean isModeValid() {
		int installMode = getMode();
		if ((installMode == PRODUCTION || installMode == TEST))
			return true;
		else
			return false;
	}

	public boolean isModeAvailable() {
		int value = getMode();
		return true;
	}
	
	
//	 Set appropriate defaults for any properties not already set 
	private void setDefaultsIfNeeded() {
		int mode = getMode();	
	}
}
