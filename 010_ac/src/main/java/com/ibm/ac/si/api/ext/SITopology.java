package com.ibm.ac.si.api.ext;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.TopologyType;

/**
 * The topology (the targets) of a root IU.
 */
public class SITopology
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";

	private TopologyType topology;

	/**
	 * @param root the root of the topology.
	 * @param topology the topology of the descriptor.
	 */
	protected SITopology(SIRoot root, TopologyType topology)
	{
		// The root argument is not kept. Only the topology is stored.
		this.topology = topology;
	}
}
