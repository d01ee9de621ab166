package com.ibm.namespaces.autonomic.solutioninstall.media.impl;

import com.ibm.namespaces.autonomic.solutioninstall.media.FileSourceType;
import com.ibm.namespaces.autonomic.solutioninstall.media.LocationType;
import com.ibm.namespaces.autonomic.solutioninstall.media.MediaPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>File Source Type</b></em>'.
 */
public class FileSourceTypeImpl extends EObjectImpl implements FileSourceType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected FileSourceTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, MediaPackage.eINSTANCE.getFileSourceType().
	 */
	protected EClass eStaticClass() {
		return MediaPackage.eINSTANCE.getFileSourceType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getFileIdRef() {
		// File Id Ref is a string attribute, so nothing is resolved; the value is returned as
		// stored.
		return (String) eGet(MediaPackage.eINSTANCE.getFileSourceType_FileIdRef(), true);
	}

	public LocationType getLocation() {
		// The resolve flag loads a proxied location before the cast, so callers never see an
		// unresolved proxy.
		return (LocationType) eGet(MediaPackage.eINSTANCE.getFileSourceType_Location(), true);
	}
}
