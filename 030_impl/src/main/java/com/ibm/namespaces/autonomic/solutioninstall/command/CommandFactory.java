package com.ibm.namespaces.autonomic.solutioninstall.command;

import com.ibm.namespaces.autonomic.solutioninstall.command.impl.CommandFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the 'command' model.
 */
public interface CommandFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	CommandFactory eINSTANCE = CommandFactoryImpl.init();

	/**
	 * Returns a new object of class '<em><b>Command Completion Block</b></em>'.
	 */
	CommandCompletionBlock createCommandCompletionBlock();

	/**
	 * Returns a new object of class '<em><b>Return Code Type</b></em>'.
	 */
	ReturnCodeType createReturnCodeType();

	/**
	 * Returns the package supported by this factory.
	 */
	CommandPackage getCommandPackage();
}
