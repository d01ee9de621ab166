/*
 * Gives an inline check typed read access to its test flag and its nine possible check references,
 * all stored reflectively by EMF. Each getter looks up its feature on the SiuPackage singleton,
 * reads it with eGet with proxy resolution on, and casts the value to the interface type; no value
 * is kept in a field of this class.
 */
package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.CapacityCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.ConsumptionCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.HostedResourceCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.PropertyCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.RelationshipCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.SoftwareCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.VersionCheck;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CustomCheck;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InlineCheckType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Inline Check Type</b></em>'.
 */
public class InlineCheckTypeImpl extends EObjectImpl implements InlineCheckType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected InlineCheckTypeImpl() {
		// No fields are declared or filled here, so every value the getters return is read later
		// through eGet.
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getInlineCheckType().
	 */
	protected EClass eStaticClass() {
		// The features that the getters below pass to eGet belong to this EClass, so eGet accepts
		// them on this object.
		return SiuPackage.eINSTANCE.getInlineCheckType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public boolean isTestValue() {
		// Unboxing needs eGet to return a non-null Boolean; a null result would throw
		// NullPointerException here rather than give false.
		return ((Boolean) eGet(SiuPackage.eINSTANCE.getInlineCheckType_TestValue(), true)).booleanValue();
	}

	public CapacityCheck getCapacity() {
		// Passing true resolves a proxy reference to its target object before the cast, so callers
		// receive the loaded check rather than an unresolved placeholder.
		return (CapacityCheck) eGet(SiuPackage.eINSTANCE.getInlineCheckType_Capacity(), true);
	}

	public ConsumptionCheck getConsumption() {
		return (ConsumptionCheck) eGet(SiuPackage.eINSTANCE.getInlineCheckType_Consumption(), true);
	}

	public PropertyCheck getProperty() {
		return (PropertyCheck) eGet(SiuPackage.eINSTANCE.getInlineCheckType_Property(), true);
	}

	public VersionCheck getVersion() {
		return (VersionCheck) eGet(SiuPackage.eINSTANCE.getInlineCheckType_Version(), true);
	}

	public SoftwareCheck getSoftware() {
		return (SoftwareCheck) eGet(SiuPackage.eINSTANCE.getInlineCheckType_Software(), true);
	}

	public IUCheck getIu() {
		return (IUCheck) eGet(SiuPackage.eINSTANCE.getInlineCheckType_Iu(), true);
	}

	public RelationshipCheck getRelationship() {
		return (RelationshipCheck) eGet(SiuPackage.eINSTANCE.getInlineCheckType_Relationship(), true);
	}

	public HostedResourceCheck getHostedResource() {
		return (HostedResourceCheck) eGet(SiuPackage.eINSTANCE.getInlineCheckType_HostedResource(), true);
	}

	public CustomCheck getCustom() {
		// Like the other eight reference getters, this returns null when the reference is unset;
		// the cast fails only if the stored value is not a CustomCheck.
		return (CustomCheck) eGet(SiuPackage.eINSTANCE.getInlineCheckType_Custom(), true);
	}
}
