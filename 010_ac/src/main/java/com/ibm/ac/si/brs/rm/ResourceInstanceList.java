/*
 * Raw ArrayList meant for ResourceInstance objects, the return type of every listResourceInstances
 * overload; readers cast each element.
 */
package com.ibm.ac.si.brs.rm;

import java.util.ArrayList;

/**
 * A list of ResourceInstance objects.
 */
public class ResourceInstanceList extends ArrayList {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	public ResourceInstanceList() {
	}
}
