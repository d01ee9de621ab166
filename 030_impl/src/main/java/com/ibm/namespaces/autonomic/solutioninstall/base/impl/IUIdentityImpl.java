/*
 * Gives typed read access to an IU identity model object. Each getter takes its feature from the
 * shared BasePackage.eINSTANCE, reads the value through EMF's reflective eGet and casts it to the
 * type it declares. The class declares no fields of its own, so every value lives in the storage
 * it inherits.
 */
package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BackwardCompatibilityType;
import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.FullType;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.IncrementalType;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>IU Identity</b></em>'.
 */
public class IUIdentityImpl extends BaseIUIdentityImpl implements IUIdentity {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected IUIdentityImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getIUIdentity().
	 */
	protected EClass eStaticClass() {
		// eGet matches each feature passed to it against the class returned here, so the
		// IUIdentity features read below must belong to this class or one of its super types.
		return BasePackage.eINSTANCE.getIUIdentity();
	}

	public String getVersion() {
		// Passing true makes eGet resolve a proxy before returning it. The same holds for every
		// getter in this class.
		return (String) eGet(BasePackage.eINSTANCE.getIUIdentity_Version(), true);
	}

	public FullType getFull() {
		return (FullType) eGet(BasePackage.eINSTANCE.getIUIdentity_Full(), true);
	}

	public IncrementalType getIncremental() {
		return (IncrementalType) eGet(BasePackage.eINSTANCE.getIUIdentity_Incremental(), true);
	}

	public BackwardCompatibilityType getBackwardCompatibility() {
		return (BackwardCompatibilityType) eGet(BasePackage.eINSTANCE.getIUIdentity_BackwardCompatibility(), true);
	}

	public String getBackingResource() {
		return (String) eGet(BasePackage.eINSTANCE.getIUIdentity_BackingResource(), true);
	}
}
