package com.ibm.namespaces.autonomic.solutioninstall.resources;

import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CheckSequence;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Target</b></em>'.
 */
public interface Target extends com.ibm.namespaces.autonomic.solutioninstall.iudd.Target {
	/**
	 * Returns the value of the '<em><b>Description</b></em>' reference.
	 */
	DisplayElement getDescription();

	/**
	 * Returns the value of the '<em><b>Members</b></em>' reference.
	 */
	MembersType getMembers();

	/**
	 * Returns the value of the '<em><b>Checks</b></em>' reference.
	 */
	CheckSequence getChecks();

	/**
	 * Returns the value of the '<em><b>Hosted Resources</b></em>' reference.
	 */
	HostedResourcesType getHostedResources();

	/**
	 * Returns the value of the '<em><b>Selection Requirements</b></em>' reference.
	 */
	SelectionRequirementsType getSelectionRequirements();

	/**
	 * Returns the value of the '<em><b>Validation Requirements</b></em>' reference.
	 */
	ValidationRequirementsType getValidationRequirements();

	/**
	 * Returns the value of the '<em><b>Target Map</b></em>' reference list.
	 */
	EList getTargetMap();
}
