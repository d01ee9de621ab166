package com.ibm.namespaces.autonomic.solutioninstall.media.impl;

import com.ibm.namespaces.autonomic.solutioninstall.media.MediaPackage;
import com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType2;
import com.ibm.namespaces.autonomic.solutioninstall.media.ZipFileType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Zip File Type</b></em>'.
 */
public class ZipFileTypeImpl extends EObjectImpl implements ZipFileType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ZipFileTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, MediaPackage.eINSTANCE.getZipFileType().
	 */
	protected EClass eStaticClass() {
		return MediaPackage.eINSTANCE.getZipFileType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getNetworkSource() {
		// Network Source is a plain string attribute; nothing is resolved.
		return (String) eGet(MediaPackage.eINSTANCE.getZipFileType_NetworkSource(), true);
	}

	public void setNetworkSource(String newNetworkSource) {
		eSet(MediaPackage.eINSTANCE.getZipFileType_NetworkSource(), newNetworkSource);
	}

	public RemovableMediaType2 getRemovableMedia() {
		// The resolve flag loads a proxied media object before the cast.
		return (RemovableMediaType2) eGet(MediaPackage.eINSTANCE.getZipFileType_RemovableMedia(), true);
	}

	public void setRemovableMedia(RemovableMediaType2 newRemovableMedia) {
		// Setting a reference replaces the previous value; passing null clears it.
		eSet(MediaPackage.eINSTANCE.getZipFileType_RemovableMedia(), newRemovableMedia);
	}

	public String getPath() {
		return (String) eGet(MediaPackage.eINSTANCE.getZipFileType_Path(), true);
	}

	public void setPath(String newPath) {
		eSet(MediaPackage.eINSTANCE.getZipFileType_Path(), newPath);
	}
}
