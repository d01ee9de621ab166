/*
 * Reads the features of a variable model object through EMF's reflective eGet, using feature
 * objects from BasePackage.eINSTANCE. Besides its name, transient flag and description, a variable
 * carries parameter, query-property, resolved-target-list and inherited-variable parts. Each part
 * is a model object, read the same way and cast to its own type.
 */
package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.DerivedVariableType;
import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import com.ibm.namespaces.autonomic.solutioninstall.base.InheritedVariableType;
import com.ibm.namespaces.autonomic.solutioninstall.base.ParameterType;
import com.ibm.namespaces.autonomic.solutioninstall.base.QueryIUDiscriminantType;
import com.ibm.namespaces.autonomic.solutioninstall.base.QueryPropertyType;
import com.ibm.namespaces.autonomic.solutioninstall.base.ResolvedTargetListType;
import com.ibm.namespaces.autonomic.solutioninstall.base.Variable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Variable</b></em>'.
 */
public class VariableImpl extends EObjectImpl implements Variable {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected VariableImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getVariable().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getVariable();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getName() {
		// The name comes back as stored, with no trimming or validation here.
		return (String) eGet(BasePackage.eINSTANCE.getVariable_Name(), true);
	}

	public boolean isTransient() {
		// The Boolean from eGet is unboxed, so a null there would throw NullPointerException
		// rather than read as false.
		return ((Boolean) eGet(BasePackage.eINSTANCE.getVariable_Transient(), true)).booleanValue();
	}

	public DisplayElement getDescription() {
		return (DisplayElement) eGet(BasePackage.eINSTANCE.getVariable_Description(), true);
	}

	public ParameterType getParameter() {
		// Each of these part getters returns null when its reference is unset, so callers must
		// test each one before use.
		return (ParameterType) eGet(BasePackage.eINSTANCE.getVariable_Parameter(), true);
	}

	public QueryPropertyType getQueryProperty() {
		return (QueryPropertyType) eGet(BasePackage.eINSTANCE.getVariable_QueryProperty(), true);
	}

	public ResolvedTargetListType getResolvedTargetList() {
		// ResolvedTargetListType carries only a target reference string, which callers read
		// through its getTargetRef.
		return (ResolvedTargetListType) eGet(BasePackage.eINSTANCE.getVariable_ResolvedTargetList(), true);
	}

	public InheritedVariableType getInheritedVariable() {
		return (InheritedVariableType) eGet(BasePackage.eINSTANCE.getVariable_InheritedVariable(), true);
	}
}
