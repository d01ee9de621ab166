package com.ibm.namespaces.autonomic.solutioninstall.command.impl;

import com.ibm.namespaces.autonomic.solutioninstall.command.CommandPackage;
import com.ibm.namespaces.autonomic.solutioninstall.command.ExternalCheckCommand;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>External Check Command</b></em>'.
 */
public class ExternalCheckCommandImpl extends CommandDefinitionImpl implements ExternalCheckCommand {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ExternalCheckCommandImpl() {
		super();
	}

	/**
	 * Returns the metaclass, CommandPackage.eINSTANCE.getExternalCheckCommand().
	 */
	protected EClass eStaticClass() {
		// Overriding the metaclass of CommandDefinitionImpl makes eClass() report
		// ExternalCheckCommand, so reflective access and XML naming use this class and its
		// features.
		return CommandPackage.eINSTANCE.getExternalCheckCommand();
	}
}
