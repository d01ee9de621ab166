package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.PropertyCheck;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Property Check</b></em>'.
 */
public class PropertyCheckImpl extends CheckImpl implements PropertyCheck {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected PropertyCheckImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getPropertyCheck().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getPropertyCheck();
	}

	public String getPropertyName() {
		return (String) eGet(BasePackage.eINSTANCE.getPropertyCheck_PropertyName(), true);
	}

	/**
	 * Value and Pattern are separate String features here, unlike PatternOrValue's Boolean flag.
	 * This class does not choose between them.
	 */
	public String getValue() {
		return (String) eGet(BasePackage.eINSTANCE.getPropertyCheck_Value(), true);
	}

	public String getPattern() {
		return (String) eGet(BasePackage.eINSTANCE.getPropertyCheck_Pattern(), true);
	}

	public String getRootOfPath() {
		return (String) eGet(BasePackage.eINSTANCE.getPropertyCheck_RootOfPath(), true);
	}
}
