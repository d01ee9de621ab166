package com.ibm.namespaces.autonomic.solutioninstall.command.impl;

import com.ibm.namespaces.autonomic.solutioninstall.command.CommandCompletionBlock;
import com.ibm.namespaces.autonomic.solutioninstall.command.CommandPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Command Completion Block</b></em>'.
 */
public class CommandCompletionBlockImpl extends EObjectImpl implements CommandCompletionBlock {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected CommandCompletionBlockImpl() {
		super();
	}

	/**
	 * Returns the metaclass, CommandPackage.eINSTANCE.getCommandCompletionBlock().
	 */
	protected EClass eStaticClass() {
		return CommandPackage.eINSTANCE.getCommandCompletionBlock();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public EList getReturnCode() {
		// Returns the live containment list of ReturnCodeType objects in document order. Adding an
		// object here takes it out of any former container.
		return (EList) eGet(CommandPackage.eINSTANCE.getCommandCompletionBlock_ReturnCode(), true);
	}
}
