package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.siu.MaximumSharingType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Maximum Sharing Type</b></em>'.
 */
public class MaximumSharingTypeImpl extends EObjectImpl implements MaximumSharingType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected MaximumSharingTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getMaximumSharingType().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getMaximumSharingType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * value is the element's text content, not an attribute, and is required by the metamodel.
	 * sharedByList is an optional XML attribute and reads as null when absent.
	 */
	public String getValue() {
		return (String) eGet(SiuPackage.eINSTANCE.getMaximumSharingType_Value(), true);
	}

	public String getSharedByList() {
		return (String) eGet(SiuPackage.eINSTANCE.getMaximumSharingType_SharedByList(), true);
	}
}
