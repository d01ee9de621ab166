package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.AggregatedConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Aggregated Configuration Unit</b></em>'.
 */
public abstract class AggregatedConfigurationUnitImpl extends EObjectImpl implements AggregatedConfigurationUnit {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected AggregatedConfigurationUnitImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getAggregatedConfigurationUnit().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getAggregatedConfigurationUnit();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public EList getConfigurationUnit() {
		// With resolve set to true, proxy entries are resolved on access, which may load another
		// resource into the resource set.
		return (EList) eGet(IuddPackage.eINSTANCE.getAggregatedConfigurationUnit_ConfigurationUnit(), true);
	}
}
