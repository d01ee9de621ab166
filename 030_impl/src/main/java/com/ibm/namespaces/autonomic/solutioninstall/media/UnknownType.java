package com.ibm.namespaces.autonomic.solutioninstall.media;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Unknown Type</b></em>'.
 */
public interface UnknownType extends EObject {
}
