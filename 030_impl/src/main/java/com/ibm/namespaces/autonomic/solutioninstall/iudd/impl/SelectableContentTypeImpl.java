package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SelectableContentType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Selectable Content Type</b></em>'.
 */
public class SelectableContentTypeImpl extends EObjectImpl implements SelectableContentType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected SelectableContentTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getSelectableContentType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getSelectableContentType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The returned list is live, not a copy. Changes made through it update this object, and it is
	 * empty rather than null when nothing was added.
	 */
	public EList getInstallableUnit() {
		return (EList) eGet(IuddPackage.eINSTANCE.getSelectableContentType_InstallableUnit(), true);
	}
}
