package com.ibm.namespaces.autonomic.solutioninstall.siu.util;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CustomCheck;

/**
 * The Switch for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class
 * of the model, starting with the actual class of the object and proceeding up the inheritance
 * hierarchy until a non-null result is returned, which is the result of the switch.
 */
public class SiuSwitch {
	/**
	 * The cached model package.
	 */
	protected static SiuPackage modelPackage;

	/**
	 * modelPackage is static, so one value is shared by every switch and subclass. The first
	 * constructor call fills it.
	 */
	public SiuSwitch() {
		if (modelPackage == null) {
			modelPackage = SiuPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
	 * it yields that result.
	 */
	public Object doSwitch(EObject theEObject) {
		// The object must not be null; eClass() is called on it at once.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * A class of another package is passed on to its first super type.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Only classes contained directly in this package are dispatched by classifier ID.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List eSuperTypes = theEClass.getESuperTypes();
			// Only the first super type is followed, so cases reached through any other super type
			// never run. A class with no super types goes straight to defaultCase.
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass) eSuperTypes.get(0), theEObject);
		}
	}

	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case SiuPackage.CUSTOM_CHECK: {
				CustomCheck customCheck = (CustomCheck) theEObject;
				Object result = caseCustomCheck(customCheck);
				// A null from the specific case falls back to defaultCase, which makes defaultCase
				// the last step on every path.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Every other classifier ID of the package lands here, without any case of its own.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>CustomCheck</b></em>'; this
	 * implementation returns null.
	 */
	public Object caseCustomCheck(CustomCheck object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>EObject</b></em>'; this
	 * implementation returns null. It is called when no other case returns a result.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

} //SiuSwitch
