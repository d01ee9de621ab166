package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import com.ibm.namespaces.autonomic.solutioninstall.siu.UndoableArtifact;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Undoable Artifact</b></em>'.
 */
public class UndoableArtifactImpl extends ArtifactImpl implements UndoableArtifact {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected UndoableArtifactImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getUndoableArtifact().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getUndoableArtifact();
	}

	public boolean isUndoable() {
		// The Boolean is unboxed without a null check, so a null from eGet for this feature throws
		// a NullPointerException here.
		return ((Boolean) eGet(SiuPackage.eINSTANCE.getUndoableArtifact_Undoable(), true)).booleanValue();
	}

	/**
	 * Tells an explicitly set value apart from the default. isUndoable alone cannot, because both
	 * read the same.
	 */
	public boolean isSetUndoable() {
		return eIsSet(SiuPackage.eINSTANCE.getUndoableArtifact_Undoable());
	}
}
