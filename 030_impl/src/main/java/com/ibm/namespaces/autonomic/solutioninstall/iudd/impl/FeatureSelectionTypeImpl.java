package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Selection;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Feature Selection Type</b></em>'.
 */
public class FeatureSelectionTypeImpl extends EObjectImpl implements FeatureSelectionType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected FeatureSelectionTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getFeatureSelectionType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getFeatureSelectionType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * ExternalName is required (1..1) in the model.
	 */
	public String getExternalName() {
		return (String) eGet(IuddPackage.eINSTANCE.getFeatureSelectionType_ExternalName(), true);
	}

	/**
	 * When the attribute is absent this reads as the declared default, the selected literal.
	 */
	public Selection getSelection() {
		return (Selection) eGet(IuddPackage.eINSTANCE.getFeatureSelectionType_Selection(), true);
	}
}
