package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.RootIUTypeID;

/**
 * Warns that an installed feature needs an update that is not installed yet.
 */
public class NeedsUpdateWarning extends Warning {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * @param featureName the name of the feature that needs the update
	 * @param update the root IU of the update it needs
	 */
	public NeedsUpdateWarning(String featureName, RootIUTypeID update) {
		// The message is fixed at construction. A null name or update shows as the word null in
		// the text.
		super("The feature " + featureName + " needs the update " + update + ", which is not installed.");
	}
}
