/*
 * Container installable unit objects whose getters read each value by reflection, through eGet
 * with proxy resolution on, using features looked up in the iudd package's metaclass.
 */
package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.siu.RequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.impl.InstallableUnitImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Container Installable Unit</b></em>'.
 */
public class ContainerInstallableUnitImpl extends InstallableUnitImpl implements ContainerInstallableUnit {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ContainerInstallableUnitImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getContainerInstallableUnit().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getContainerInstallableUnit();
	}

	public EList getInstallableUnit() {
		// installableUnit belongs to AggregatedInstallableUnit, the second supertype
		// IuddPackageImpl gives this class. This Java class extends the siu InstallableUnitImpl,
		// so the list is read by that feature and not through a field.
		return (EList) eGet(IuddPackage.eINSTANCE.getAggregatedInstallableUnit_InstallableUnit(), true);
	}

	public String getHostingEnvType() {
		return (String) eGet(IuddPackage.eINSTANCE.getContainerInstallableUnit_HostingEnvType(), true);
	}

	public RequirementsType getRequirements() {
		return (RequirementsType) eGet(IuddPackage.eINSTANCE.getContainerInstallableUnit_Requirements(), true);
	}
}
