package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SolutionModule;
import com.ibm.namespaces.autonomic.solutioninstall.siu.impl.InstallableUnitImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Solution Module</b></em>'.
 */
public class SolutionModuleImpl extends InstallableUnitImpl implements SolutionModule {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected SolutionModuleImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getSolutionModule().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getSolutionModule();
	}

	/**
	 * This reads the feature declared on AggregatedInstallableUnit, so the SolutionModule
	 * metaclass must inherit it. The static feature count is inherited from InstallableUnitImpl.
	 */
	public EList getInstallableUnit() {
		return (EList) eGet(IuddPackage.eINSTANCE.getAggregatedInstallableUnit_InstallableUnit(), true);
	}
}
