package com.ibm.ac.si.brs.rm;

import java.util.ArrayList;

/**
 * A list of MRID (String) objects.
 */
public class MRIDList extends ArrayList {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Raw ArrayList, so callers cast each element to String.
	 */
	public MRIDList() {
	}
}
