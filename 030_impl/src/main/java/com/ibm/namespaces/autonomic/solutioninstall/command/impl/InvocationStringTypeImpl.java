package com.ibm.namespaces.autonomic.solutioninstall.command.impl;

import com.ibm.namespaces.autonomic.solutioninstall.command.ArgumentsType;
import com.ibm.namespaces.autonomic.solutioninstall.command.CommandPackage;
import com.ibm.namespaces.autonomic.solutioninstall.command.InvocationStringType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Invocation String Type</b></em>'.
 */
public class InvocationStringTypeImpl extends EObjectImpl implements InvocationStringType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected InvocationStringTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, CommandPackage.eINSTANCE.getInvocationStringType().
	 */
	protected EClass eStaticClass() {
		return CommandPackage.eINSTANCE.getInvocationStringType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getCommand() {
		// The String cast depends on Command being a string-typed attribute in CommandPackage;
		// changing its type there breaks this getter at runtime.
		return (String) eGet(CommandPackage.eINSTANCE.getInvocationStringType_Command(), true);
	}

	public ArgumentsType getArguments() {
		// Passing true resolves an Arguments proxy before the cast.
		return (ArgumentsType) eGet(CommandPackage.eINSTANCE.getInvocationStringType_Arguments(), true);
	}
}
