package com.ibm.namespaces.autonomic.solutioninstall.media.impl;

import com.ibm.namespaces.autonomic.solutioninstall.media.MediaPackage;
import com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType;
import com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType1;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Removable Media Type1</b></em>'.
 */
public class RemovableMediaType1Impl extends EObjectImpl implements RemovableMediaType1 {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected RemovableMediaType1Impl() {
		super();
	}

	/**
	 * Returns the metaclass, MediaPackage.eINSTANCE.getRemovableMediaType1().
	 */
	protected EClass eStaticClass() {
		return MediaPackage.eINSTANCE.getRemovableMediaType1();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getPath() {
		return (String) eGet(MediaPackage.eINSTANCE.getRemovableMediaType1_Path(), true);
	}

	public void setPath(String newPath) {
		eSet(MediaPackage.eINSTANCE.getRemovableMediaType1_Path(), newPath);
	}

	public RemovableMediaType getType() {
		// Type is typed by the RemovableMediaType enum, so the stored value is one of its four
		// literals or null.
		return (RemovableMediaType) eGet(MediaPackage.eINSTANCE.getRemovableMediaType1_Type(), true);
	}

	public void setType(RemovableMediaType newType) {
		// Passing null clears the type.
		eSet(MediaPackage.eINSTANCE.getRemovableMediaType1_Type(), newType);
	}

	public String getVolumeID() {
		return (String) eGet(MediaPackage.eINSTANCE.getRemovableMediaType1_VolumeID(), true);
	}

	public void setVolumeID(String newVolumeID) {
		eSet(MediaPackage.eINSTANCE.getRemovableMediaType1_VolumeID(), newVolumeID);
	}
}
