/*
 * Gives the resources-package Target model object typed read access to its features, building on
 * the iudd Target implementation. eStaticClass switches the metaclass to ResourcesPackage's
 * Target. Each getter asks the reflective eGet for one feature of that metaclass, passing true so
 * that proxies are resolved, and then casts the result to its declared type. No fields are
 * declared here.
 */
package com.ibm.namespaces.autonomic.solutioninstall.resources.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import com.ibm.namespaces.autonomic.solutioninstall.resources.HostedResourcesType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.MembersType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResourcesPackage;
import com.ibm.namespaces.autonomic.solutioninstall.resources.SelectionRequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ValidationRequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CheckSequence;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Target</b></em>'.
 */
public class TargetImpl extends com.ibm.namespaces.autonomic.solutioninstall.iudd.impl.TargetImpl implements Target {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TargetImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ResourcesPackage.eINSTANCE.getTarget().
	 */
	protected EClass eStaticClass() {
		// The getters below look up features of this metaclass, not of the inherited iudd one.
		return ResourcesPackage.eINSTANCE.getTarget();
	}

	public DisplayElement getDescription() {
		// An unset single reference comes back as null, so callers must check before use.
		return (DisplayElement) eGet(ResourcesPackage.eINSTANCE.getTarget_Description(), true);
	}

	public MembersType getMembers() {
		return (MembersType) eGet(ResourcesPackage.eINSTANCE.getTarget_Members(), true);
	}

	public CheckSequence getChecks() {
		// CheckSequence is a type from the siu package.
		return (CheckSequence) eGet(ResourcesPackage.eINSTANCE.getTarget_Checks(), true);
	}

	public HostedResourcesType getHostedResources() {
		return (HostedResourcesType) eGet(ResourcesPackage.eINSTANCE.getTarget_HostedResources(), true);
	}

	public SelectionRequirementsType getSelectionRequirements() {
		return (SelectionRequirementsType) eGet(ResourcesPackage.eINSTANCE.getTarget_SelectionRequirements(), true);
	}

	public ValidationRequirementsType getValidationRequirements() {
		return (ValidationRequirementsType) eGet(ResourcesPackage.eINSTANCE.getTarget_ValidationRequirements(), true);
	}

	public EList getTargetMap() {
		// For this multi-valued feature, eGet returns the object's live EList rather than null, so
		// edits to it change the object.
		return (EList) eGet(ResourcesPackage.eINSTANCE.getTarget_TargetMap(), true);
	}
}
