package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Display Element</b></em>'.
 */
public class DisplayElementImpl extends EObjectImpl implements DisplayElement {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected DisplayElementImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getDisplayElement().
	 */
	protected EClass eStaticClass() {
		// CheckImpl.getDescription casts its result to DisplayElement, so objects of this class
		// are read there too.
		return BasePackage.eINSTANCE.getDisplayElement();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getValue() {
		return (String) eGet(BasePackage.eINSTANCE.getDisplayElement_Value(), true);
	}

	public String getKey() {
		// Key and value are separate settings. Setting one never sets the other, and an unset one
		// returns the model default.
		return (String) eGet(BasePackage.eINSTANCE.getDisplayElement_Key(), true);
	}
}
