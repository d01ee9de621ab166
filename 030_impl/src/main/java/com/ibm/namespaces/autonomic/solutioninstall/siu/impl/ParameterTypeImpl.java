package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.siu.ParameterType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Parameter Type</b></em>'.
 */
public class ParameterTypeImpl extends EObjectImpl implements ParameterType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ParameterTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getParameterType().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getParameterType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * value is the element's text content, not an XML attribute.
	 */
	public String getValue() {
		return (String) eGet(SiuPackage.eINSTANCE.getParameterType_Value(), true);
	}

	/**
	 * variableNameRef is an IDREF held as a plain string; nothing here resolves it to the object
	 * it names.
	 */
	public String getVariableNameRef() {
		return (String) eGet(SiuPackage.eINSTANCE.getParameterType_VariableNameRef(), true);
	}
}
