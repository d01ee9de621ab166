package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Feature Selections Type</b></em>'.
 */
public class FeatureSelectionsTypeImpl extends EObjectImpl implements FeatureSelectionsType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected FeatureSelectionsTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getFeatureSelectionsType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getFeatureSelectionsType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Optional string; null when absent.
	 */
	public String getExternalInstallGroup() {
		return (String) eGet(IuddPackage.eINSTANCE.getFeatureSelectionsType_ExternalInstallGroup(), true);
	}

	/**
	 * Holds 0..* FeatureSelectionType elements and is empty, not null, when there are none.
	 */
	public EList getFeatureSelection() {
		return (EList) eGet(IuddPackage.eINSTANCE.getFeatureSelectionsType_FeatureSelection(), true);
	}
}
