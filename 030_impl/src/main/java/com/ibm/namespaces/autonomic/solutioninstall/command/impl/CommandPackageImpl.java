/*
 * Builds, at run time, the Ecore description of the command model that the Impl classes, the
 * factory and EMF's XML handling all read. init() is the single entry point: it finds or
 * constructs the package, which registers it. It then runs createPackageContents to make eight
 * classes and one enum with numbered features, and initializePackageContents to name and type them
 * and set bounds, supertypes and containment. Last it freezes the package. The feature getters
 * return features by their position in each class's local feature list, so the creation order is a
 * contract they depend on.
 */
package com.ibm.namespaces.autonomic.solutioninstall.command.impl;

import com.ibm.namespaces.autonomic.solutioninstall.command.ArgumentsType;
import com.ibm.namespaces.autonomic.solutioninstall.command.CommandCompletionBlock;
import com.ibm.namespaces.autonomic.solutioninstall.command.CommandDefinition;
import com.ibm.namespaces.autonomic.solutioninstall.command.CommandFactory;
import com.ibm.namespaces.autonomic.solutioninstall.command.CommandPackage;
import com.ibm.namespaces.autonomic.solutioninstall.command.CommandSeverity;
import com.ibm.namespaces.autonomic.solutioninstall.command.EnvironmentType;
import com.ibm.namespaces.autonomic.solutioninstall.command.ExternalCheckCommand;
import com.ibm.namespaces.autonomic.solutioninstall.command.InvocationStringType;
import com.ibm.namespaces.autonomic.solutioninstall.command.ReturnCodeType;
import com.ibm.namespaces.autonomic.solutioninstall.command.VariableType;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * The Ecore metamodel of the 'command' namespace, http://www.ibm.com/namespaces/autonomic/solutioninstall/COMMAND. There is one instance,
 * reached through init() or CommandPackage.eINSTANCE.
 */
public class CommandPackageImpl extends EPackageImpl implements CommandPackage {
	/**
	 * The classifier fields start null and are filled once by createPackageContents; before that
	 * step the class getters return null and the feature getters throw NullPointerException.
	 */
	private EClass commandDefinitionEClass = null;
	private EClass externalCheckCommandEClass = null;
	private EClass invocationStringTypeEClass = null;
	private EClass argumentsTypeEClass = null;
	private EClass environmentTypeEClass = null;
	private EClass variableTypeEClass = null;
	private EClass commandCompletionBlockEClass = null;
	private EClass returnCodeTypeEClass = null;
	private EEnum commandSeverityEEnum = null;

	/**
	 * Instances come only from init(). The constructor registers the package under its namespace URI.
	 */
	private CommandPackageImpl() {
		// The super call reads CommandFactory.eINSTANCE, so building the package also initialises
		// the factory singleton and makes it this package's factory.
		super(eNS_URI, CommandFactory.eINSTANCE);
	}

	/**
	 * Static, so the guard covers the whole class: after the first init, every later call only
	 * reads the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, building, initialising and freezing it on the first call.
	 */
	public static CommandPackage init() {
		// This reads the registry without checking it; if nothing is registered under the URI at
		// that point, the result is null.
		if (isInited)
			return (CommandPackage) EPackage.Registry.INSTANCE.getEPackage(CommandPackage.eNS_URI);

		// Reuses a package already registered under the namespace URI, else builds one; the
		// constructor registers it.
		CommandPackageImpl theCommandPackage = (CommandPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(CommandPackage.eNS_URI) instanceof CommandPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(CommandPackage.eNS_URI) : new CommandPackageImpl());

		// Set before the build steps rather than after them, so a call that comes back into init
		// while the contents are still being made returns the registered package instead of
		// building it a second time.
		isInited = true;

		// The XML type package has to be registered before initializePackageContents, which looks
		// it up in the registry to type every string feature.
		XMLTypePackageImpl.init();

		// Creation must come before initialisation, because the initialisation step reads features
		// back by index and links supertypes, and both assume the objects already exist.
		theCommandPackage.createPackageContents();

		theCommandPackage.initializePackageContents();

		// Freezing comes only after both steps have run, so the package is complete by then.
		theCommandPackage.freeze();

		return theCommandPackage;
	}

	public EClass getCommandDefinition() {
		return commandDefinitionEClass;
	}

	public EReference getCommandDefinition_InvocationString() {
		// Index 0 is the first feature made for this class in createPackageContents, and the
		// getters up to index 9 follow that creation order exactly. If either side is reordered, a
		// getter returns the wrong feature, and when an attribute and a reference trade places the
		// cast fails with ClassCastException.
		return (EReference) commandDefinitionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCommandDefinition_Environment() {
		return (EReference) commandDefinitionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCommandDefinition_WorkingDir() {
		return (EAttribute) commandDefinitionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCommandDefinition_StdInputFile() {
		return (EAttribute) commandDefinitionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCommandDefinition_StdOutputFile() {
		return (EAttribute) commandDefinitionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getCommandDefinition_StdErrorFile() {
		return (EAttribute) commandDefinitionEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getCommandDefinition_MaxStdoutSize() {
		return (EAttribute) commandDefinitionEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getCommandDefinition_MaxStderrSize() {
		return (EAttribute) commandDefinitionEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getCommandDefinition_Timeout() {
		return (EAttribute) commandDefinitionEClass.getEStructuralFeatures().get(8);
	}

	public EReference getCommandDefinition_CompletionBlock() {
		return (EReference) commandDefinitionEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * External Check Command declares no features of its own, so its local feature list is empty;
	 * all ten of its features come from Command Definition through the supertype added in
	 * initializePackageContents.
	 */
	public EClass getExternalCheckCommand() {
		return externalCheckCommandEClass;
	}

	public EClass getInvocationStringType() {
		return invocationStringTypeEClass;
	}

	public EAttribute getInvocationStringType_Command() {
		return (EAttribute) invocationStringTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getInvocationStringType_Arguments() {
		return (EReference) invocationStringTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getArgumentsType() {
		return argumentsTypeEClass;
	}

	public EAttribute getArgumentsType_Argument() {
		// Argument is an attribute, not a reference, so the arguments are a list of plain strings
		// rather than model objects.
		return (EAttribute) argumentsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEnvironmentType() {
		return environmentTypeEClass;
	}

	public EReference getEnvironmentType_Variable() {
		return (EReference) environmentTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getVariableType() {
		return variableTypeEClass;
	}

	public EAttribute getVariableType_Name() {
		return (EAttribute) variableTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVariableType_Value() {
		return (EAttribute) variableTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getCommandCompletionBlock() {
		return commandCompletionBlockEClass;
	}

	public EReference getCommandCompletionBlock_ReturnCode() {
		return (EReference) commandCompletionBlockEClass.getEStructuralFeatures().get(0);
	}

	public EClass getReturnCodeType() {
		return returnCodeTypeEClass;
	}

	public EAttribute getReturnCodeType_From() {
		return (EAttribute) returnCodeTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReturnCodeType_To() {
		return (EAttribute) returnCodeTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getReturnCodeType_Severity() {
		return (EAttribute) returnCodeTypeEClass.getEStructuralFeatures().get(2);
	}

	public EEnum getCommandSeverity() {
		return commandSeverityEEnum;
	}

	public CommandFactory getCommandFactory() {
		// Returns the factory instance set on the package, which is the CommandFactory.eINSTANCE
		// passed to the constructor unless it has since been replaced.
		return (CommandFactory) getEFactoryInstance();
	}

	/**
	 * An instance flag, separate from the static isInited, so a second direct call on the same
	 * package does nothing.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the classifiers and their features; only the first call does anything.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Each createEClass call passes the ID from CommandPackage, the same number the factory's
		// create switch uses. The numbers passed to createEReference and createEAttribute are
		// feature IDs within the class and match the indexes the getters read, 0 to 9 for this
		// class.
		commandDefinitionEClass = createEClass(COMMAND_DEFINITION);
		createEReference(commandDefinitionEClass, 0);
		createEReference(commandDefinitionEClass, 1);
		createEAttribute(commandDefinitionEClass, 2);
		createEAttribute(commandDefinitionEClass, 3);
		createEAttribute(commandDefinitionEClass, 4);
		createEAttribute(commandDefinitionEClass, 5);
		createEAttribute(commandDefinitionEClass, 6);
		createEAttribute(commandDefinitionEClass, 7);
		createEAttribute(commandDefinitionEClass, 8);
		createEReference(commandDefinitionEClass, 9);

		// No features are created for this class; it gets all of Command Definition's features
		// through its supertype.
		externalCheckCommandEClass = createEClass(EXTERNAL_CHECK_COMMAND);

		invocationStringTypeEClass = createEClass(INVOCATION_STRING_TYPE);
		createEAttribute(invocationStringTypeEClass, 0);
		createEReference(invocationStringTypeEClass, 1);

		argumentsTypeEClass = createEClass(ARGUMENTS_TYPE);
		createEAttribute(argumentsTypeEClass, 0);

		environmentTypeEClass = createEClass(ENVIRONMENT_TYPE);
		createEReference(environmentTypeEClass, 0);

		variableTypeEClass = createEClass(VARIABLE_TYPE);
		createEAttribute(variableTypeEClass, 0);
		createEAttribute(variableTypeEClass, 1);

		commandCompletionBlockEClass = createEClass(COMMAND_COMPLETION_BLOCK);
		createEReference(commandCompletionBlockEClass, 0);

		returnCodeTypeEClass = createEClass(RETURN_CODE_TYPE);
		createEAttribute(returnCodeTypeEClass, 0);
		createEAttribute(returnCodeTypeEClass, 1);
		createEAttribute(returnCodeTypeEClass, 2);

		// The enum is only created here; its literals are added in initializePackageContents.
		commandSeverityEEnum = createEEnum(COMMAND_SEVERITY);
	}

	private boolean isInitialized = false;

	/**
	 * Completes the classifiers and features; runs once, after createPackageContents.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Name, prefix and URI come from the CommandPackage constants, so the key the package is
		// registered under and the package's own URI agree.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Found through the registry, which XMLTypePackageImpl.init() filled during init; its
		// getString type backs every string attribute below.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// The supertype is linked before the classes are initialised, so External Check Command
		// already inherits Command Definition when initEClass runs for it.
		externalCheckCommandEClass.getESuperTypes().add(getCommandDefinition());

		// The fourth argument is true only here, which makes Command Definition abstract and
		// matches the factory having no case for it.
		initEClass(commandDefinitionEClass, CommandDefinition.class, "CommandDefinition", true, false, true);
		// Bounds 1 and 1 make the invocation string required and single. The true in the
		// containment position means the referenced object is owned by its command definition and
		// written inside it. The other references in this class follow the same pattern with a
		// lower bound of 0, so they are optional.
		initEReference(getCommandDefinition_InvocationString(), getInvocationStringType(), null, "invocationString", null, 1, 1, CommandDefinition.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCommandDefinition_Environment(), getEnvironmentType(), null, "environment", null, 0, 1, CommandDefinition.class, false, false, true, true, false, false, true, false, true);
		// Each optional string attribute has bounds 0 and 1 and no default, so an absent element
		// leaves it null.
		initEAttribute(getCommandDefinition_WorkingDir(), theXMLTypePackage.getString(), "workingDir", null, 0, 1, CommandDefinition.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCommandDefinition_StdInputFile(), theXMLTypePackage.getString(), "stdInputFile", null, 0, 1, CommandDefinition.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCommandDefinition_StdOutputFile(), theXMLTypePackage.getString(), "stdOutputFile", null, 0, 1, CommandDefinition.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCommandDefinition_StdErrorFile(), theXMLTypePackage.getString(), "stdErrorFile", null, 0, 1, CommandDefinition.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCommandDefinition_MaxStdoutSize(), theXMLTypePackage.getString(), "maxStdoutSize", null, 0, 1, CommandDefinition.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCommandDefinition_MaxStderrSize(), theXMLTypePackage.getString(), "maxStderrSize", null, 0, 1, CommandDefinition.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCommandDefinition_Timeout(), theXMLTypePackage.getString(), "timeout", null, 0, 1, CommandDefinition.class, false, false, true, false, false, true, false, true);
		initEReference(getCommandDefinition_CompletionBlock(), getCommandCompletionBlock(), null, "completionBlock", null, 0, 1, CommandDefinition.class, false, false, true, true, false, false, true, false, true);

		initEClass(externalCheckCommandEClass, ExternalCheckCommand.class, "ExternalCheckCommand", false, false, true);

		initEClass(invocationStringTypeEClass, InvocationStringType.class, "InvocationStringType", false, false, true);
		// The command text itself is required, with bounds 1 and 1.
		initEAttribute(getInvocationStringType_Command(), theXMLTypePackage.getString(), "command", null, 1, 1, InvocationStringType.class, false, false, true, false, false, true, false, true);
		initEReference(getInvocationStringType_Arguments(), getArgumentsType(), null, "arguments", null, 0, 1, InvocationStringType.class, false, false, true, true, false, false, true, false, true);

		initEClass(argumentsTypeEClass, ArgumentsType.class, "ArgumentsType", false, false, true);
		// An upper bound of -1 means unbounded, and the unique flag is false here, unlike on the
		// other features, so an argument list such as a, a, b keeps both copies of a in their
		// order.
		initEAttribute(getArgumentsType_Argument(), theXMLTypePackage.getString(), "argument", null, 0, -1, ArgumentsType.class, false, false, true, false, false, false, false, true);

		initEClass(environmentTypeEClass, EnvironmentType.class, "EnvironmentType", false, false, true);
		// Variables form a contained, unbounded, ordered list; nothing here rejects two variables
		// with the same name.
		initEReference(getEnvironmentType_Variable(), getVariableType(), null, "variable", null, 0, -1, EnvironmentType.class, false, false, true, true, false, false, true, false, true);

		initEClass(variableTypeEClass, VariableType.class, "VariableType", false, false, true);
		// Both name and value are required strings.
		initEAttribute(getVariableType_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, VariableType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getVariableType_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, VariableType.class, false, false, true, false, false, true, false, true);

		initEClass(commandCompletionBlockEClass, CommandCompletionBlock.class, "CommandCompletionBlock", false, false, true);
		initEReference(getCommandCompletionBlock_ReturnCode(), getReturnCodeType(), null, "returnCode", null, 0, -1, CommandCompletionBlock.class, false, false, true, true, false, false, true, false, true);

		initEClass(returnCodeTypeEClass, ReturnCodeType.class, "ReturnCodeType", false, false, true);
		// From and to are required strings, so a range of 1 to 5 is stored as the text "1" and
		// "5", and nothing here checks that from is not above to.
		initEAttribute(getReturnCodeType_From(), theXMLTypePackage.getString(), "from", null, 1, 1, ReturnCodeType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getReturnCodeType_To(), theXMLTypePackage.getString(), "to", null, 1, 1, ReturnCodeType.class, false, false, true, false, false, true, false, true);
		// Severity is typed by the Command Severity enum rather than by a string, so its values
		// are the three literals added below.
		initEAttribute(getReturnCodeType_Severity(), getCommandSeverity(), "severity", null, 1, 1, ReturnCodeType.class, false, false, true, false, false, true, false, true);

		// Literals are added in value order, success 0, warning 1 and failure 2, the same numbers
		// CommandSeverity.get(int) switches on.
		initEEnum(commandSeverityEEnum, CommandSeverity.class, "CommandSeverity");
		addEEnumLiteral(commandSeverityEEnum, CommandSeverity.SUCCESS_LITERAL);
		addEEnumLiteral(commandSeverityEEnum, CommandSeverity.WARNING_LITERAL);
		addEEnumLiteral(commandSeverityEEnum, CommandSeverity.FAILURE_LITERAL);


		// Gives the package a resource under its namespace URI, so the package and its classifiers
		// sit in a resource of their own.
		createResource(eNS_URI);

		// Annotations are added last, once every feature they point at has been initialised.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * The ExtendedMetaData annotations give the XML names of the classes and features.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// This string is the annotation source under which EMF's ExtendedMetaData reads the name
		// and kind pairs below.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Each array holds key and value pairs; kind elementOnly says the class's XML content is
		// child elements only, with no mixed text.
		addAnnotation(commandDefinitionEClass, source, new String[] { "name", "CommandDefinition", "kind", "elementOnly" });
		// Kind element makes the feature a child element under the given name, for example an
		// invocationString element inside a command definition.
		addAnnotation(getCommandDefinition_InvocationString(), source, new String[] { "kind", "element", "name", "invocationString" });
		addAnnotation(getCommandDefinition_Environment(), source, new String[] { "kind", "element", "name", "environment" });
		addAnnotation(getCommandDefinition_WorkingDir(), source, new String[] { "kind", "element", "name", "workingDir" });
		addAnnotation(getCommandDefinition_StdInputFile(), source, new String[] { "kind", "element", "name", "stdInputFile" });
		addAnnotation(getCommandDefinition_StdOutputFile(), source, new String[] { "kind", "element", "name", "stdOutputFile" });
		addAnnotation(getCommandDefinition_StdErrorFile(), source, new String[] { "kind", "element", "name", "stdErrorFile" });
		addAnnotation(getCommandDefinition_MaxStdoutSize(), source, new String[] { "kind", "element", "name", "maxStdoutSize" });
		addAnnotation(getCommandDefinition_MaxStderrSize(), source, new String[] { "kind", "element", "name", "maxStderrSize" });
		addAnnotation(getCommandDefinition_Timeout(), source, new String[] { "kind", "element", "name", "timeout" });
		addAnnotation(getCommandDefinition_CompletionBlock(), source, new String[] { "kind", "element", "name", "completionBlock" });
		addAnnotation(externalCheckCommandEClass, source, new String[] { "name", "ExternalCheckCommand", "kind", "elementOnly" });
		addAnnotation(invocationStringTypeEClass, source, new String[] { "name", "InvocationStringType", "kind", "elementOnly" });
		addAnnotation(getInvocationStringType_Command(), source, new String[] { "kind", "element", "name", "command" });
		addAnnotation(getInvocationStringType_Arguments(), source, new String[] { "kind", "element", "name", "arguments" });
		addAnnotation(argumentsTypeEClass, source, new String[] { "name", "ArgumentsType", "kind", "elementOnly" });
		addAnnotation(getArgumentsType_Argument(), source, new String[] { "kind", "element", "name", "argument" });
		addAnnotation(environmentTypeEClass, source, new String[] { "name", "EnvironmentType", "kind", "elementOnly" });
		addAnnotation(getEnvironmentType_Variable(), source, new String[] { "kind", "element", "name", "variable" });
		addAnnotation(variableTypeEClass, source, new String[] { "name", "VariableType", "kind", "elementOnly" });
		// Variable name and value are XML attributes, so a variable is written as one element
		// carrying both, as in name="A" value="1".
		addAnnotation(getVariableType_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(getVariableType_Value(), source, new String[] { "kind", "attribute", "name", "value" });
		addAnnotation(commandCompletionBlockEClass, source, new String[] { "name", "CommandCompletionBlock", "kind", "elementOnly" });
		addAnnotation(getCommandCompletionBlock_ReturnCode(), source, new String[] { "kind", "element", "name", "returnCode" });
		addAnnotation(returnCodeTypeEClass, source, new String[] { "name", "ReturnCodeType", "kind", "elementOnly" });
		// The three return-code features are also attributes, so one returnCode element carries
		// from, to and severity together.
		addAnnotation(getReturnCodeType_From(), source, new String[] { "kind", "attribute", "name", "from" });
		addAnnotation(getReturnCodeType_To(), source, new String[] { "kind", "attribute", "name", "to" });
		addAnnotation(getReturnCodeType_Severity(), source, new String[] { "kind", "attribute", "name", "severity" });
		// The enum is given only a name here; its literal names come from the CommandSeverity
		// objects added earlier.
		addAnnotation(commandSeverityEEnum, source, new String[] { "name", "CommandSeverity" });
	}

}
