package com.ibm.namespaces.autonomic.solutioninstall.command.impl;

import com.ibm.namespaces.autonomic.solutioninstall.command.ArgumentsType;
import com.ibm.namespaces.autonomic.solutioninstall.command.CommandPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Arguments Type</b></em>'.
 */
public class ArgumentsTypeImpl extends EObjectImpl implements ArgumentsType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ArgumentsTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, CommandPackage.eINSTANCE.getArgumentsType().
	 */
	protected EClass eStaticClass() {
		return CommandPackage.eINSTANCE.getArgumentsType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		// Zero generated fields means every feature of the metaclass is dynamic, so its values
		// live in the object's settings.
		return 0;
	}

	public EList getArgument() {
		// eGet on a many-valued feature returns the live list, so changes to it change this
		// object.
		return (EList) eGet(CommandPackage.eINSTANCE.getArgumentsType_Argument(), true);
	}
}
