/*
 * Exposes the features of a smallest configuration unit model object on top of the configuration
 * unit base class: display name, requirements, configuration artifacts and a unit list. Each
 * getter hands the matching SiuPackage feature to EMF's reflective eGet with resolve set to true
 * and casts what comes back, so no field is declared here.
 */
package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.RequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Smallest Configuration Unit</b></em>'.
 */
public class SmallestConfigurationUnitImpl extends ConfigurationUnitImpl implements SmallestConfigurationUnit {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected SmallestConfigurationUnitImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getSmallestConfigurationUnit().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getSmallestConfigurationUnit();
	}

	public DisplayElement getDisplayName() {
		// Passing true lets EMF resolve a proxy before returning; a stored value of another type
		// fails the cast with ClassCastException.
		return (DisplayElement) eGet(SiuPackage.eINSTANCE.getSmallestConfigurationUnit_DisplayName(), true);
	}

	public RequirementsType getRequirements() {
		return (RequirementsType) eGet(SiuPackage.eINSTANCE.getSmallestConfigurationUnit_Requirements(), true);
	}

	public ConfigArtifactsType getConfigArtifacts() {
		return (ConfigArtifactsType) eGet(SiuPackage.eINSTANCE.getSmallestConfigurationUnit_ConfigArtifacts(), true);
	}

	public EList getUnit() {
		// The result is a raw, untyped EList, so callers cast its elements themselves.
		return (EList) eGet(SiuPackage.eINSTANCE.getSmallestConfigurationUnit_Unit(), true);
	}
}
