package com.ibm.namespaces.autonomic.solutioninstall.media.impl;

import com.ibm.namespaces.autonomic.solutioninstall.media.MediaPackage;
import com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType;
import com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType2;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Removable Media Type2</b></em>'.
 */
public class RemovableMediaType2Impl extends EObjectImpl implements RemovableMediaType2 {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected RemovableMediaType2Impl() {
		super();
	}

	/**
	 * Returns the metaclass, MediaPackage.eINSTANCE.getRemovableMediaType2().
	 */
	protected EClass eStaticClass() {
		return MediaPackage.eINSTANCE.getRemovableMediaType2();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * This interface has only getters; values come from loading, or from eSet with the
	 * MediaPackage features.
	 */
	public String getZipPath() {
		return (String) eGet(MediaPackage.eINSTANCE.getRemovableMediaType2_ZipPath(), true);
	}

	public RemovableMediaType getType() {
		// Same enum as RemovableMediaType1, so the same four literals apply.
		return (RemovableMediaType) eGet(MediaPackage.eINSTANCE.getRemovableMediaType2_Type(), true);
	}

	public String getVolumeID() {
		return (String) eGet(MediaPackage.eINSTANCE.getRemovableMediaType2_VolumeID(), true);
	}
}
