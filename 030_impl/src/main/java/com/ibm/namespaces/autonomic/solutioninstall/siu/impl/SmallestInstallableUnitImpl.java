/*
 * Exposes the features of a smallest installable unit model object on top of the installable unit
 * base class: hosting environment type, requirements, install artifacts and a unit list. Each
 * getter passes the matching SiuPackage feature to EMF's reflective eGet with resolve true and
 * casts the result, instead of reading a field declared here.
 */
package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.RequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Smallest Installable Unit</b></em>'.
 */
public class SmallestInstallableUnitImpl extends InstallableUnitImpl implements SmallestInstallableUnit {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected SmallestInstallableUnitImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getSmallestInstallableUnit().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getSmallestInstallableUnit();
	}

	public String getHostingEnvType() {
		return (String) eGet(SiuPackage.eINSTANCE.getSmallestInstallableUnit_HostingEnvType(), true);
	}

	public RequirementsType getRequirements() {
		// Reads this metaclass's own requirements feature, not the one of the same name on
		// SmallestConfigurationUnit.
		return (RequirementsType) eGet(SiuPackage.eINSTANCE.getSmallestInstallableUnit_Requirements(), true);
	}

	public InstallArtifactsType getInstallArtifacts() {
		return (InstallArtifactsType) eGet(SiuPackage.eINSTANCE.getSmallestInstallableUnit_InstallArtifacts(), true);
	}

	public EList getUnit() {
		// The result is a raw EList; its element type is not checked here.
		return (EList) eGet(SiuPackage.eINSTANCE.getSmallestInstallableUnit_Unit(), true);
	}
}
