package com.ibm.namespaces.autonomic.solutioninstall.media.impl;

import com.ibm.namespaces.autonomic.solutioninstall.media.MediaPackage;
import com.ibm.namespaces.autonomic.solutioninstall.media.UnknownType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Unknown Type</b></em>'.
 */
public class UnknownTypeImpl extends EObjectImpl implements UnknownType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected UnknownTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, MediaPackage.eINSTANCE.getUnknownType().
	 */
	protected EClass eStaticClass() {
		return MediaPackage.eINSTANCE.getUnknownType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		// Unknown Type declares no getters, so only its metaclass in MediaPackage decides what
		// eGet can read.
		return 0;
	}
}
