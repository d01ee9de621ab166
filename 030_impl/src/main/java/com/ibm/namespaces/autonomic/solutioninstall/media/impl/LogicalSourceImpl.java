/*
 * Holds a logical source's five values: local and URL text, plus zip-file, removable-media and
 * unknown references. It has no Java fields of its own, so each getter reads its value through
 * eGet with the feature object from MediaPackage.eINSTANCE and casts the result, and each setter
 * hands the new value to eSet. The package metaclass must therefore be initialized before any
 * access. Swapping two feature accessors would silently read or write the wrong slot, so each
 * accessor must name its own feature.
 */
package com.ibm.namespaces.autonomic.solutioninstall.media.impl;

import com.ibm.namespaces.autonomic.solutioninstall.media.LogicalSource;
import com.ibm.namespaces.autonomic.solutioninstall.media.MediaPackage;
import com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType1;
import com.ibm.namespaces.autonomic.solutioninstall.media.UnknownType;
import com.ibm.namespaces.autonomic.solutioninstall.media.ZipFileType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Logical Source</b></em>'.
 */
public class LogicalSourceImpl extends EObjectImpl implements LogicalSource {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected LogicalSourceImpl() {
		super();
	}

	/**
	 * Returns the metaclass, MediaPackage.eINSTANCE.getLogicalSource().
	 */
	protected EClass eStaticClass() {
		return MediaPackage.eINSTANCE.getLogicalSource();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getLocal() {
		return (String) eGet(MediaPackage.eINSTANCE.getLogicalSource_Local(), true);
	}

	public void setLocal(String newLocal) {
		// Setting goes through eSet, so registered adapters are notified as for any EMF feature
		// change.
		eSet(MediaPackage.eINSTANCE.getLogicalSource_Local(), newLocal);
	}

	public ZipFileType getZipFile() {
		// Passing true asks EMF to resolve a proxy before it is returned. A reference that was
		// never set comes back as null.
		return (ZipFileType) eGet(MediaPackage.eINSTANCE.getLogicalSource_ZipFile(), true);
	}

	public void setZipFile(ZipFileType newZipFile) {
		eSet(MediaPackage.eINSTANCE.getLogicalSource_ZipFile(), newZipFile);
	}

	public RemovableMediaType1 getRemovableMedia() {
		return (RemovableMediaType1) eGet(MediaPackage.eINSTANCE.getLogicalSource_RemovableMedia(), true);
	}

	public void setRemovableMedia(RemovableMediaType1 newRemovableMedia) {
		eSet(MediaPackage.eINSTANCE.getLogicalSource_RemovableMedia(), newRemovableMedia);
	}

	public String getURL() {
		return (String) eGet(MediaPackage.eINSTANCE.getLogicalSource_URL(), true);
	}

	public void setURL(String newURL) {
		eSet(MediaPackage.eINSTANCE.getLogicalSource_URL(), newURL);
	}

	public UnknownType getUnknown() {
		return (UnknownType) eGet(MediaPackage.eINSTANCE.getLogicalSource_Unknown(), true);
	}

	public void setUnknown(UnknownType newUnknown) {
		eSet(MediaPackage.eINSTANCE.getLogicalSource_Unknown(), newUnknown);
	}
}
