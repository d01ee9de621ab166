package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Selection;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Feature Type</b></em>'.
 */
public class FeatureTypeImpl extends EObjectImpl implements FeatureType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected FeatureTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getFeatureType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getFeatureType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * A required IDREF, kept as its string value.
	 */
	public String getFeatureIDRef() {
		return (String) eGet(IuddPackage.eINSTANCE.getFeatureType_FeatureIDRef(), true);
	}

	/**
	 * When the attribute is absent this reads as the declared default, the selected literal.
	 */
	public Selection getSelection() {
		return (Selection) eGet(IuddPackage.eINSTANCE.getFeatureType_Selection(), true);
	}
}
