package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;

/**
 * Creates IUTypeID objects from their string form (for example "RootIUTypeID[uuid,version]") for
 * the users of the SI API; the runtime's IUTypeIDFactory does the work.
 */
public class SIIUTypeIDFactory
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";

	/**
	 * @param iuTypeIDstr the string form of an IUTypeID.
	 * @return the IUTypeID.
	 */
	public static IUTypeID createIUTypeID(String iuTypeIDstr)
	{
		// Only forwards. The parsing of the string and the handling of a malformed one are
		// IUTypeIDFactory's.
		return IUTypeIDFactory.createIUTypeID(iuTypeIDstr);
	}
}
