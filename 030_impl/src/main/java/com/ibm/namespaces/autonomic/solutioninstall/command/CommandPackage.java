package com.ibm.namespaces.autonomic.solutioninstall.command;

import com.ibm.namespaces.autonomic.solutioninstall.command.impl.CommandPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the 'command' model: its classes, their features and data types,
 * and the names they take in XML, namespace http://www.ibm.com/namespaces/autonomic/solutioninstall/COMMAND.
 */
public interface CommandPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "command";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.ibm.com/namespaces/autonomic/solutioninstall/COMMAND";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "command";

	/**
	 * The singleton instance of the package.
	 */
	CommandPackage eINSTANCE = CommandPackageImpl.init();

	/**
	 * The id of the class '<em><b>Command Definition</b></em>'.
	 */
	int COMMAND_DEFINITION = 0;

	/**
	 * The id of the class '<em><b>External Check Command</b></em>'.
	 */
	int EXTERNAL_CHECK_COMMAND = 1;

	/**
	 * The id of the class '<em><b>Invocation String Type</b></em>'.
	 */
	int INVOCATION_STRING_TYPE = 2;

	/**
	 * The id of the class '<em><b>Arguments Type</b></em>'.
	 */
	int ARGUMENTS_TYPE = 3;

	/**
	 * The id of the class '<em><b>Environment Type</b></em>'.
	 */
	int ENVIRONMENT_TYPE = 4;

	/**
	 * The id of the class '<em><b>Variable Type</b></em>'.
	 */
	int VARIABLE_TYPE = 5;

	/**
	 * The id of the class '<em><b>Command Completion Block</b></em>'.
	 */
	int COMMAND_COMPLETION_BLOCK = 6;

	/**
	 * The id of the class '<em><b>Return Code Type</b></em>'.
	 */
	int RETURN_CODE_TYPE = 7;

	/**
	 * The id of the enum '<em><b>Command Severity</b></em>'.
	 */
	int COMMAND_SEVERITY = 8;

	/**
	 * Returns the metaclass with classifier id COMMAND_DEFINITION. It is abstract, so the factory
	 * cannot create it. Each feature getter below returns a feature from its class's feature list
	 * by position.
	 */
	EClass getCommandDefinition();

	EReference getCommandDefinition_InvocationString();

	EReference getCommandDefinition_Environment();

	EAttribute getCommandDefinition_WorkingDir();

	EAttribute getCommandDefinition_StdInputFile();

	EAttribute getCommandDefinition_StdOutputFile();

	EAttribute getCommandDefinition_StdErrorFile();

	EAttribute getCommandDefinition_MaxStdoutSize();

	EAttribute getCommandDefinition_MaxStderrSize();

	EAttribute getCommandDefinition_Timeout();

	EReference getCommandDefinition_CompletionBlock();

	/**
	 * Returns the metaclass of the one concrete command. It declares no features and inherits all
	 * ten from CommandDefinition.
	 */
	EClass getExternalCheckCommand();

	EClass getInvocationStringType();

	EAttribute getInvocationStringType_Command();

	EReference getInvocationStringType_Arguments();

	EClass getArgumentsType();

	/**
	 * Returns the many-valued string attribute argument. It is an attribute, not a reference to
	 * child objects.
	 */
	EAttribute getArgumentsType_Argument();

	EClass getEnvironmentType();

	EReference getEnvironmentType_Variable();

	EClass getVariableType();

	EAttribute getVariableType_Name();

	EAttribute getVariableType_Value();

	EClass getCommandCompletionBlock();

	EReference getCommandCompletionBlock_ReturnCode();

	EClass getReturnCodeType();

	EAttribute getReturnCodeType_From();

	EAttribute getReturnCodeType_To();

	EAttribute getReturnCodeType_Severity();

	/**
	 * Returns the enum that types the severity of ReturnCodeType. Its literals are the
	 * CommandSeverity objects.
	 */
	EEnum getCommandSeverity();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	CommandFactory getCommandFactory();
}
