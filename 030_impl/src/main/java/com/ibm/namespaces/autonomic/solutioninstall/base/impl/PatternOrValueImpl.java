package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.PatternOrValue;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Pattern Or Value</b></em>'.
 */
public class PatternOrValueImpl extends EObjectImpl implements PatternOrValue {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected PatternOrValueImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getPatternOrValue().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getPatternOrValue();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Value and Pattern are separate features read separately; nothing here combines them.
	 */
	public String getValue() {
		return (String) eGet(BasePackage.eINSTANCE.getPatternOrValue_Value(), true);
	}

	/**
	 * Unboxing the Boolean from eGet throws NullPointerException if Pattern yields null.
	 */
	public boolean isPattern() {
		return ((Boolean) eGet(BasePackage.eINSTANCE.getPatternOrValue_Pattern(), true)).booleanValue();
	}
}
