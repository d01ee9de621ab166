package com.ibm.namespaces.autonomic.solutioninstall.siu;

/**
 * A representation of the model object '<em><b>Undoable Artifact</b></em>'.
 */
public interface UndoableArtifact extends Artifact {
	/**
	 * Returns the value of the '<em><b>Undoable</b></em>' attribute.
	 */
	boolean isUndoable();

	/**
	 * Returns whether the '<em><b>Undoable</b></em>' attribute has been set.
	 */
	boolean isSetUndoable();
}
