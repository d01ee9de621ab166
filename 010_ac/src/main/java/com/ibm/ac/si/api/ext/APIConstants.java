package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.util.ComponentID;
import com.ibm.ac.si.util.LogUtil;

/**
 * Constants shared by the classes of the SI API extensions.
 */
public class APIConstants
{
	/**
	 * Package-private, so visible only within com.ibm.ac.si.api.ext, unlike LOGGER_COMP.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";

	/**
	 * The logger component of the API extensions: they are part of the SI runtime.
	 */
	public static final ComponentID LOGGER_COMP = LogUtil.RUNTIME_LOGGER_ID;
}
