package com.ibm.namespaces.autonomic.solutioninstall.media.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.CheckSum;
import com.ibm.namespaces.autonomic.solutioninstall.media.DeploymentDescriptorType;
import com.ibm.namespaces.autonomic.solutioninstall.media.MediaPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Deployment Descriptor Type</b></em>'.
 */
public class DeploymentDescriptorTypeImpl extends EObjectImpl implements DeploymentDescriptorType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected DeploymentDescriptorTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, MediaPackage.eINSTANCE.getDeploymentDescriptorType().
	 */
	protected EClass eStaticClass() {
		return MediaPackage.eINSTANCE.getDeploymentDescriptorType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * There is no typed getter for Digest; read it with eGet and
	 * getDeploymentDescriptorType_Digest().
	 */
	public String getLocation() {
		// Location is an attribute, so the resolve flag changes nothing here.
		return (String) eGet(MediaPackage.eINSTANCE.getDeploymentDescriptorType_Location(), true);
	}
}
