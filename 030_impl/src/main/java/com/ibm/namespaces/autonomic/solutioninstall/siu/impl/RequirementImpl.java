package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Requirement</b></em>'.
 */
public class RequirementImpl extends EObjectImpl implements Requirement {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected RequirementImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getRequirement().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getRequirement();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * name is the ID attribute of the requirement.
	 */
	public String getName() {
		return (String) eGet(SiuPackage.eINSTANCE.getRequirement_Name(), true);
	}

	public DisplayElement getDescription() {
		return (DisplayElement) eGet(SiuPackage.eINSTANCE.getRequirement_Description(), true);
	}

	/**
	 * Both list getters return a list, empty when no element is given, never null. Each operation
	 * is read from an "operation" element. The metamodel asks for at least one alternative, but
	 * the getter does not check that.
	 */
	public EList getOperations() {
		return (EList) eGet(SiuPackage.eINSTANCE.getRequirement_Operations(), true);
	}

	public EList getAlternative() {
		return (EList) eGet(SiuPackage.eINSTANCE.getRequirement_Alternative(), true);
	}
}
