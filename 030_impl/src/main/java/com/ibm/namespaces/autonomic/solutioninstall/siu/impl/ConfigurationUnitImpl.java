package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Configuration Unit</b></em>'.
 */
public abstract class ConfigurationUnitImpl extends EObjectImpl implements ConfigurationUnit {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ConfigurationUnitImpl() {
		// The class is abstract, so every instance is of a subclass, such as one for Smallest
		// Configuration Unit, whose interface extends Configuration Unit.
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getConfigurationUnit().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getConfigurationUnit();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getCUName() {
		return (String) eGet(SiuPackage.eINSTANCE.getConfigurationUnit_CUName(), true);
	}
}
