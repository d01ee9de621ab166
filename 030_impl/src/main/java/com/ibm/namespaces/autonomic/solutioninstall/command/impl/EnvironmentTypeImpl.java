package com.ibm.namespaces.autonomic.solutioninstall.command.impl;

import com.ibm.namespaces.autonomic.solutioninstall.command.CommandPackage;
import com.ibm.namespaces.autonomic.solutioninstall.command.EnvironmentType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Environment Type</b></em>'.
 */
public class EnvironmentTypeImpl extends EObjectImpl implements EnvironmentType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected EnvironmentTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, CommandPackage.eINSTANCE.getEnvironmentType().
	 */
	protected EClass eStaticClass() {
		return CommandPackage.eINSTANCE.getEnvironmentType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public EList getVariable() {
		// The cast holds because Variable is a many-valued feature; passing true asks eGet to
		// resolve proxies before the list is returned.
		return (EList) eGet(CommandPackage.eINSTANCE.getEnvironmentType_Variable(), true);
	}
}
