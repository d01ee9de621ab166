package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Target;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Target</b></em>'.
 */
public abstract class TargetImpl extends EObjectImpl implements Target {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TargetImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getTarget().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getTarget();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The class is abstract, so these getters run only on a subclass instance whose metaclass
	 * includes the Target features.
	 */
	public String getId() {
		return (String) eGet(IuddPackage.eINSTANCE.getTarget_Id(), true);
	}

	/**
	 * Unlike RootInfoImpl.getType, this type is always cast to String.
	 */
	public String getType() {
		return (String) eGet(IuddPackage.eINSTANCE.getTarget_Type(), true);
	}
}
