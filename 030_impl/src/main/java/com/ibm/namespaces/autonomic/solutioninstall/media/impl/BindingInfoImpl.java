package com.ibm.namespaces.autonomic.solutioninstall.media.impl;

import com.ibm.namespaces.autonomic.solutioninstall.media.BindingInfo;
import com.ibm.namespaces.autonomic.solutioninstall.media.DeploymentDescriptorType;
import com.ibm.namespaces.autonomic.solutioninstall.media.LogicalSource;
import com.ibm.namespaces.autonomic.solutioninstall.media.MediaPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Binding Info</b></em>'.
 */
public class BindingInfoImpl extends EObjectImpl implements BindingInfo {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected BindingInfoImpl() {
		super();
	}

	/**
	 * Returns the metaclass, MediaPackage.eINSTANCE.getBindingInfo().
	 */
	protected EClass eStaticClass() {
		return MediaPackage.eINSTANCE.getBindingInfo();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public DeploymentDescriptorType getDeploymentDescriptor() {
		// The true argument resolves a proxy reference before it is returned, so the caller gets
		// the loaded object rather than a proxy.
		return (DeploymentDescriptorType) eGet(MediaPackage.eINSTANCE.getBindingInfo_DeploymentDescriptor(), true);
	}

	public LogicalSource getDefaultLogicalSource() {
		// The cast throws ClassCastException if the stored object is not a LogicalSource.
		return (LogicalSource) eGet(MediaPackage.eINSTANCE.getBindingInfo_DefaultLogicalSource(), true);
	}
}
