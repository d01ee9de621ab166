package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Inherited Variable Type</b></em>'.
 */
public interface InheritedVariableType extends EObject {
}
