/*
 * Creates the command model's objects from their metaclasses and holds the shared instance behind
 * CommandFactory.eINSTANCE. init() prefers a factory already registered for the namespace URI, so
 * the singleton and the package's own factory can be the same object. create maps a classifier ID
 * from CommandPackage to the matching Impl constructor, which is why those IDs and this switch
 * must stay in step. The typed create methods skip the switch and build their objects directly.
 */
package com.ibm.namespaces.autonomic.solutioninstall.command.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.impl.EnumLiteralFactoryImpl;
import com.ibm.namespaces.autonomic.solutioninstall.command.CommandCompletionBlock;
import com.ibm.namespaces.autonomic.solutioninstall.command.CommandFactory;
import com.ibm.namespaces.autonomic.solutioninstall.command.CommandPackage;
import com.ibm.namespaces.autonomic.solutioninstall.command.ReturnCodeType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * The factory of the 'command' model: creates its objects and converts its data types to and from
 * XML text.
 */
public class CommandFactoryImpl extends EnumLiteralFactoryImpl implements CommandFactory {
	/**
	 * Returns the factory registered for the package, or a new one.
	 */
	public static CommandFactory init() {
		// Any exception from the registry lookup is treated like a missing registration, so init
		// falls back to a new factory instead of failing.
		try {
			CommandFactory theCommandFactory = (CommandFactory) EPackage.Registry.INSTANCE.getEFactory(CommandPackage.eNS_URI);
			if (theCommandFactory != null) {
				return theCommandFactory;
			}
		} catch (Exception exception) {
			// no registered factory yet
		}
		return new CommandFactoryImpl();
	}

	public CommandFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// The switch works on the classifier ID, not on the EClass object, so eClass must carry
		// this package's numbering. ID 0 (the abstract Command Definition) and ID 8 (the Command
		// Severity enum) have no case: a call with either, or with any other ID, reaches the
		// default and throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case CommandPackage.EXTERNAL_CHECK_COMMAND: return new ExternalCheckCommandImpl();
			case CommandPackage.INVOCATION_STRING_TYPE: return new InvocationStringTypeImpl();
			case CommandPackage.ARGUMENTS_TYPE: return new ArgumentsTypeImpl();
			case CommandPackage.ENVIRONMENT_TYPE: return new EnvironmentTypeImpl();
			case CommandPackage.VARIABLE_TYPE: return new VariableTypeImpl();
			case CommandPackage.COMMAND_COMPLETION_BLOCK: return new CommandCompletionBlockImpl();
			case CommandPackage.RETURN_CODE_TYPE: return new ReturnCodeTypeImpl();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public CommandCompletionBlock createCommandCompletionBlock() {
		return new CommandCompletionBlockImpl();
	}

	public ReturnCodeType createReturnCodeType() {
		return new ReturnCodeTypeImpl();
	}

	public CommandPackage getCommandPackage() {
		// The cast holds when this factory is attached to the command package, as it is once
		// CommandPackageImpl passes it to its constructor.
		return (CommandPackage) getEPackage();
	}

}
