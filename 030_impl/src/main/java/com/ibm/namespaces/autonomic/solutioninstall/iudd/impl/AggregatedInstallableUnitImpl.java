package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.AggregatedInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Aggregated Installable Unit</b></em>'.
 */
public abstract class AggregatedInstallableUnitImpl extends EObjectImpl implements AggregatedInstallableUnit {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected AggregatedInstallableUnitImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getAggregatedInstallableUnit().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getAggregatedInstallableUnit();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public EList getInstallableUnit() {
		// With resolve set to true, proxy entries are resolved on access, which may load another
		// resource into the resource set.
		return (EList) eGet(IuddPackage.eINSTANCE.getAggregatedInstallableUnit_InstallableUnit(), true);
	}
}
