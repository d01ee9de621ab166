package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.TargetType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Target Type</b></em>'.
 */
public class TargetTypeImpl extends EObjectImpl implements TargetType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TargetTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getTargetType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getTargetType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The target ref is a plain String, not an object reference. No resolution happens here, and a
	 * ref that names no target is not detected by this getter.
	 */
	public String getTargetRef() {
		return (String) eGet(IuddPackage.eINSTANCE.getTargetType_TargetRef(), true);
	}

	/**
	 * Passing true resolves a proxied value before the cast to RequirementsType.
	 */
	public RequirementsType getRequirements() {
		return (RequirementsType) eGet(IuddPackage.eINSTANCE.getTargetType_Requirements(), true);
	}
}
