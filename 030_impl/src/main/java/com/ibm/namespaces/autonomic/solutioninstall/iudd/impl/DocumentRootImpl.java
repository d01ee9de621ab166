package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.DocumentRoot;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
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
	 * Returns the metaclass, IuddPackage.eINSTANCE.getDocumentRoot().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getDocumentRoot();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * rootIU and rootCU are derived, volatile features of the document root and hold no storage of
	 * their own. Whichever root element the document lacks reads as null.
	 */
	public RootIU getRootIU() {
		return (RootIU) eGet(IuddPackage.eINSTANCE.getDocumentRoot_RootIU(), true);
	}

	public RootCU getRootCU() {
		return (RootCU) eGet(IuddPackage.eINSTANCE.getDocumentRoot_RootCU(), true);
	}
}
