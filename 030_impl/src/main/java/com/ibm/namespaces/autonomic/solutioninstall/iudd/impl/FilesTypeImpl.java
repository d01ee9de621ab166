package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.FilesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Files Type</b></em>'.
 */
public class FilesTypeImpl extends EObjectImpl implements FilesType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected FilesTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getFilesType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getFilesType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The model asks for at least one file.
	 */
	public EList getFile() {
		return (EList) eGet(IuddPackage.eINSTANCE.getFilesType_File(), true);
	}
}
