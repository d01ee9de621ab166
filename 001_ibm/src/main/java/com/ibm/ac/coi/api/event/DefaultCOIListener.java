/*
 * Provides a listener whose three event callbacks do nothing, so a subclass overrides only the
 * event kinds it cares about.
 */
package com.ibm.ac.coi.api.event;

/**
 * Its implicit public constructor lets code outside this package subclass it, which COIListener's
 * package-private constructor does not allow.
 */
public class DefaultCOIListener extends COIListener {

	public static final String COPYRIGHT =
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2008.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n";

	@Override
	public void eventOccurred(DeploymentPlanEvent event) {
	}

	@Override
	public void eventOccurred(MachinePlanEvent event) {		
	}

	@Override
	public void eventOccurred(PlanStepEvent event) {
	}

}
