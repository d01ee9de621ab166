package com.ibm.namespaces.autonomic.solutioninstall.media.impl;

import com.ibm.namespaces.autonomic.solutioninstall.media.BindingInfo;
import com.ibm.namespaces.autonomic.solutioninstall.media.DocumentRoot;
import com.ibm.namespaces.autonomic.solutioninstall.media.MediaPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Document Root</b></em>'.
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected DocumentRootImpl() {
		super();
	}

	/**
	 * Returns the metaclass, MediaPackage.eINSTANCE.getDocumentRoot().
	 */
	protected EClass eStaticClass() {
		return MediaPackage.eINSTANCE.getDocumentRoot();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public BindingInfo getBinding() {
		// Binding is the only root content with a typed getter; the prefix map and schema location
		// are read through the other DocumentRoot features.
		return (BindingInfo) eGet(MediaPackage.eINSTANCE.getDocumentRoot_Binding(), true);
	}
}
