package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.SoftwareInstance;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * This class is used as a place holder for the instance data of a fix pack.
 * 
 */
public class FixInstanceData extends IUInstanceData {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

	/** Used to get the command identifier returned by RCS or SCCS. */
	private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Software instance for this fix instance data
	 */
	private SoftwareInstance software;

	/**
	 * List of the fixes superseded by this fix pack.
	 */
	private List supersededFixes;

	FixInstanceData(IUInstance instance, String iuInstalledPath, List installPrereqs,
			SoftwareInstance software, List supersededFixes,
			List supersededSoftware, Map deployData, Timestamp createTS, Timestamp modifiedTS) {

		// supersededSoftware is accepted but not stored, so no getter returns it.
		super(instance, iuInstalledPath, installPrereqs, deployData, createTS, modifiedTS);
		this.software = software;
		// The list is kept as given, not copied, so changes made by the caller show through
		// getsupersededFixes.
		this.supersededFixes = supersededFixes;
	}

	/**
	 * Returns the software for this fixpack instance
	 * 
	 * @return the software instance
	 */
	public SoftwareInstance getSoftware() {
		return software;
	}

	/**
	 * Returns the list of the fixes superseded by this fix pack.
	 * 
	 * @return the superseded fixes
	 */
	public List getsupersededFixes() {
		return supersededFixes;
	}
}
