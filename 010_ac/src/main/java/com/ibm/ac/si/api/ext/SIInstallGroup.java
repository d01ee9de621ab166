package com.ibm.ac.si.api.ext;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.InstallationGroup;

/**
 * An installation group of a root IU.
 */
public class SIInstallGroup
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";

	private InstallationGroup group;

	/**
	 * @param root the root IU of the group.
	 * @param group the installation group of the descriptor.
	 */
	protected SIInstallGroup(SIRootIU root, InstallationGroup group)
	{
		// The root argument is not kept. Only the group is stored.
		this.group = group;
	}
}
