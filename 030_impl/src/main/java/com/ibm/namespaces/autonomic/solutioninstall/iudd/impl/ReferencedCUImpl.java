package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.init.IUDDResourceSet;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.NestedDeploymentDescriptorException;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedCU;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Referenced CU</b></em>'.
 */
public class ReferencedCUImpl extends EObjectImpl implements ReferencedCU {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ReferencedCUImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getReferencedCU().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getReferencedCU();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getCUName() {
		return (String) eGet(IuddPackage.eINSTANCE.getReferencedCU_CUName(), true);
	}

	public String getFileIdRef() {
		return (String) eGet(IuddPackage.eINSTANCE.getReferencedCU_FileIdRef(), true);
	}

	/**
	 * The nested descriptor is looked up by the CU name, not by the file id ref. If the name is
	 * unset, null goes to getNestedRoot, and any NestedDeploymentDescriptorException it raises
	 * reaches the caller unchanged.
	 */
	public EObject getDeploymentDescriptor() throws NestedDeploymentDescriptorException {
		return IUDDResourceSet.getNestedRoot(this, getCUName());
	}
}
