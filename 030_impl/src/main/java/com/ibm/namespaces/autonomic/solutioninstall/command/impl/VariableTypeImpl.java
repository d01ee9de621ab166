package com.ibm.namespaces.autonomic.solutioninstall.command.impl;

import com.ibm.namespaces.autonomic.solutioninstall.command.CommandPackage;
import com.ibm.namespaces.autonomic.solutioninstall.command.VariableType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Variable Type</b></em>'.
 */
public class VariableTypeImpl extends EObjectImpl implements VariableType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected VariableTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, CommandPackage.eINSTANCE.getVariableType().
	 */
	protected EClass eStaticClass() {
		return CommandPackage.eINSTANCE.getVariableType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getName() {
		// Name and Value have no setters here, so they hold only what loading or a reflective eSet
		// on the feature put there.
		return (String) eGet(CommandPackage.eINSTANCE.getVariableType_Name(), true);
	}

	public String getValue() {
		return (String) eGet(CommandPackage.eINSTANCE.getVariableType_Value(), true);
	}
}
