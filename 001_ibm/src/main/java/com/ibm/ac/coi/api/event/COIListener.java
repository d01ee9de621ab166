package com.ibm.ac.coi.api.event;

/**
 * An abstract class for listening to Deployment Events. The implementation might want to
 * extend the DefaultCOIListener and override only those methods for specified event types.
 *
 */
public abstract class COIListener {

	public static final String COPYRIGHT =
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2008.  All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n";

	/**
	 * Default constructor
	 */
	COIListener() {		
	}
	
	/**
	 * One overload per event kind; callers pick the method by the static type of the event they
	 * pass.
	 */
	public abstract void eventOccurred(DeploymentPlanEvent event);
	public abstract void eventOccurred(MachinePlanEvent event);
	public abstract void eventOccurred(PlanStepEvent event);
}
