/*
 * Fix Identity model object: it adds a fix's name, fix type, incremental flag and dependencies to
 * the identity that BaseIUIdentityImpl holds. Each getter reads its feature reflectively through
 * eGet with resolve set to true, using the feature objects from BasePackage.eINSTANCE.
 */
package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixDependenciesType;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixTypeType;
import com.ibm.namespaces.autonomic.solutioninstall.base.IncrementalType1;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Fix Identity</b></em>'.
 */
public class FixIdentityImpl extends BaseIUIdentityImpl implements FixIdentity {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected FixIdentityImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getFixIdentity().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getFixIdentity();
	}

	public String getFixName() {
		return (String) eGet(BasePackage.eINSTANCE.getFixIdentity_FixName(), true);
	}

	/**
	 * The cast only works if the value stored for this attribute is a FixTypeType instance; a bare
	 * EEnumLiteral here would throw ClassCastException.
	 */
	public FixTypeType getFixType() {
		return (FixTypeType) eGet(BasePackage.eINSTANCE.getFixIdentity_FixType(), true);
	}

	public IncrementalType1 getIncremental() {
		return (IncrementalType1) eGet(BasePackage.eINSTANCE.getFixIdentity_Incremental(), true);
	}

	/**
	 * An unset single-valued feature reads as null, so callers must allow for a fix with no
	 * dependencies element.
	 */
	public FixDependenciesType getFixDependencies() {
		return (FixDependenciesType) eGet(BasePackage.eINSTANCE.getFixIdentity_FixDependencies(), true);
	}
}
