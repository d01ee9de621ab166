/*
 * Implements the abstract Command Definition model object as a thin view over EMF's reflective
 * storage. Each getter asks eGet for one feature, which CommandPackage.eINSTANCE hands out by its
 * position in the class, and casts the result to the type the interface declares. No fields are
 * kept here, so the values live in the object's dynamic settings. The factory's create method has
 * no case for Command Definition, so asking it for this class throws.
 */
package com.ibm.namespaces.autonomic.solutioninstall.command.impl;

import com.ibm.namespaces.autonomic.solutioninstall.command.CommandCompletionBlock;
import com.ibm.namespaces.autonomic.solutioninstall.command.CommandDefinition;
import com.ibm.namespaces.autonomic.solutioninstall.command.CommandPackage;
import com.ibm.namespaces.autonomic.solutioninstall.command.EnvironmentType;
import com.ibm.namespaces.autonomic.solutioninstall.command.InvocationStringType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Command Definition</b></em>'.
 */
public abstract class CommandDefinitionImpl extends EObjectImpl implements CommandDefinition {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected CommandDefinitionImpl() {
		super();
	}

	/**
	 * Returns the metaclass, CommandPackage.eINSTANCE.getCommandDefinition().
	 */
	protected EClass eStaticClass() {
		return CommandPackage.eINSTANCE.getCommandDefinition();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The feature is looked up through the package singleton on every call, so reading
	 * CommandPackage.eINSTANCE first runs CommandPackageImpl.init() if it has not run yet.
	 */
	public InvocationStringType getInvocationString() {
		return (InvocationStringType) eGet(CommandPackage.eINSTANCE.getCommandDefinition_InvocationString(), true);
	}

	public EnvironmentType getEnvironment() {
		return (EnvironmentType) eGet(CommandPackage.eINSTANCE.getCommandDefinition_Environment(), true);
	}

	/**
	 * The working directory and the three standard-stream file features are optional single
	 * strings with no default, so each reads null when its element was absent.
	 */
	public String getWorkingDir() {
		return (String) eGet(CommandPackage.eINSTANCE.getCommandDefinition_WorkingDir(), true);
	}

	public String getStdInputFile() {
		return (String) eGet(CommandPackage.eINSTANCE.getCommandDefinition_StdInputFile(), true);
	}

	public String getStdOutputFile() {
		return (String) eGet(CommandPackage.eINSTANCE.getCommandDefinition_StdOutputFile(), true);
	}

	public String getStdErrorFile() {
		return (String) eGet(CommandPackage.eINSTANCE.getCommandDefinition_StdErrorFile(), true);
	}

	/**
	 * The size limits and the timeout are typed as XML strings in the metamodel, so they come back
	 * as text such as "1024" rather than as numbers.
	 */
	public String getMaxStdoutSize() {
		return (String) eGet(CommandPackage.eINSTANCE.getCommandDefinition_MaxStdoutSize(), true);
	}

	public String getMaxStderrSize() {
		return (String) eGet(CommandPackage.eINSTANCE.getCommandDefinition_MaxStderrSize(), true);
	}

	public String getTimeout() {
		return (String) eGet(CommandPackage.eINSTANCE.getCommandDefinition_Timeout(), true);
	}

	/**
	 * The completion block is a contained child with an upper bound of one; its return-code
	 * entries are reached through CommandCompletionBlock.getReturnCode.
	 */
	public CommandCompletionBlock getCompletionBlock() {
		return (CommandCompletionBlock) eGet(CommandPackage.eINSTANCE.getCommandDefinition_CompletionBlock(), true);
	}
}
