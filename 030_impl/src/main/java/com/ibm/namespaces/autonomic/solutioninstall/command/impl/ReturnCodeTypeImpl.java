package com.ibm.namespaces.autonomic.solutioninstall.command.impl;

import com.ibm.namespaces.autonomic.solutioninstall.command.CommandPackage;
import com.ibm.namespaces.autonomic.solutioninstall.command.CommandSeverity;
import com.ibm.namespaces.autonomic.solutioninstall.command.ReturnCodeType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Return Code Type</b></em>'.
 */
public class ReturnCodeTypeImpl extends EObjectImpl implements ReturnCodeType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ReturnCodeTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, CommandPackage.eINSTANCE.getReturnCodeType().
	 */
	protected EClass eStaticClass() {
		return CommandPackage.eINSTANCE.getReturnCodeType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getFrom() {
		// From and To are held as strings, so any numeric comparison of a return code against this
		// range must parse them first.
		return (String) eGet(CommandPackage.eINSTANCE.getReturnCodeType_From(), true);
	}

	public void setFrom(String newFrom) {
		// Going through eSet keeps the value in the dynamic settings, so this setter, the getter
		// and reflective eSet calls all see the same value and send the same notifications.
		eSet(CommandPackage.eINSTANCE.getReturnCodeType_From(), newFrom);
	}

	public String getTo() {
		return (String) eGet(CommandPackage.eINSTANCE.getReturnCodeType_To(), true);
	}

	public void setTo(String newTo) {
		eSet(CommandPackage.eINSTANCE.getReturnCodeType_To(), newTo);
	}

	public CommandSeverity getSeverity() {
		// The cast relies on Severity being typed by the CommandSeverity enum in CommandPackage.
		return (CommandSeverity) eGet(CommandPackage.eINSTANCE.getReturnCodeType_Severity(), true);
	}

	public void setSeverity(CommandSeverity newSeverity) {
		eSet(CommandPackage.eINSTANCE.getReturnCodeType_Severity(), newSeverity);
	}
}
