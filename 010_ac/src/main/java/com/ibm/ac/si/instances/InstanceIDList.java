package com.ibm.ac.si.instances;

import java.util.ArrayList;

/**
 * A list of {@link InstanceID} objects.
 */
public class InstanceIDList extends ArrayList {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * The list is untyped. add does not check that elements are InstanceID objects.
	 */
	public InstanceIDList() {
	}
}
