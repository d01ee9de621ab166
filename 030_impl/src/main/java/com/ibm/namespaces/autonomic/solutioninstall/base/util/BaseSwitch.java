package com.ibm.namespaces.autonomic.solutioninstall.base.util;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.CapacityCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.ConsumptionCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.HostedResourceCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.PropertyCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.RelationshipCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.SoftwareCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.VersionCheck;

/**
 * The Switch for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class
 * of the model, starting with the actual class of the object and proceeding up the inheritance
 * hierarchy until a non-null result is returned, which is the result of the switch.
 */
public class BaseSwitch {
	/**
	 * The cached model package.
	 */
	protected static BasePackage modelPackage;

	/**
	 * The package is cached in a static field on first construction. Every constructor assigns the
	 * same BasePackage.eINSTANCE, so concurrent first calls store the same value.
	 */
	public BaseSwitch() {
		if (modelPackage == null) {
			modelPackage = BasePackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
	 * it yields that result.
	 */
	public Object doSwitch(EObject theEObject) {
		// A null theEObject throws NullPointerException at eClass().
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * A class of another package is passed on to its first super type.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Only classes contained directly in this package dispatch by classifier ID. Classifier
		// IDs from other packages could match the constants below while meaning different classes.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Only the first super type is followed. For example, a foreign class whose first
			// super type is PropertyCheck reaches casePropertyCheck, and its later super types are
			// never tried.
			List eSuperTypes = theEClass.getESuperTypes();
			// A class with no super types ends in defaultCase.
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass) eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Each case tries only its own caseXXX and then defaultCase; no super type case is tried.
	 * Classifiers not listed, such as FullType or Variable, go straight to defaultCase.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case BasePackage.CAPACITY_CHECK: {
				// The cast relies on the ID coming from the object's own class or one of its super
				// types, so the object implements this interface.
				CapacityCheck capacityCheck = (CapacityCheck) theEObject;
				Object result = caseCapacityCheck(capacityCheck);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.CONSUMPTION_CHECK: {
				ConsumptionCheck consumptionCheck = (ConsumptionCheck) theEObject;
				Object result = caseConsumptionCheck(consumptionCheck);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.PROPERTY_CHECK: {
				PropertyCheck propertyCheck = (PropertyCheck) theEObject;
				Object result = casePropertyCheck(propertyCheck);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.VERSION_CHECK: {
				VersionCheck versionCheck = (VersionCheck) theEObject;
				Object result = caseVersionCheck(versionCheck);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.SOFTWARE_CHECK: {
				SoftwareCheck softwareCheck = (SoftwareCheck) theEObject;
				Object result = caseSoftwareCheck(softwareCheck);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.IU_CHECK: {
				IUCheck iUCheck = (IUCheck) theEObject;
				Object result = caseIUCheck(iUCheck);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.RELATIONSHIP_CHECK: {
				RelationshipCheck relationshipCheck = (RelationshipCheck) theEObject;
				Object result = caseRelationshipCheck(relationshipCheck);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasePackage.HOSTED_RESOURCE_CHECK: {
				HostedResourceCheck hostedResourceCheck = (HostedResourceCheck) theEObject;
				Object result = caseHostedResourceCheck(hostedResourceCheck);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>CapacityCheck</b></em>'; this
	 * implementation returns null.
	 */
	public Object caseCapacityCheck(CapacityCheck object) {
		// A null return means not handled, and the switch falls back to defaultCase. Override to
		// return a value.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>ConsumptionCheck</b></em>'; this
	 * implementation returns null.
	 */
	public Object caseConsumptionCheck(ConsumptionCheck object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>PropertyCheck</b></em>'; this
	 * implementation returns null.
	 */
	public Object casePropertyCheck(PropertyCheck object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>VersionCheck</b></em>'; this
	 * implementation returns null.
	 */
	public Object caseVersionCheck(VersionCheck object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>SoftwareCheck</b></em>'; this
	 * implementation returns null.
	 */
	public Object caseSoftwareCheck(SoftwareCheck object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>IUCheck</b></em>'; this
	 * implementation returns null.
	 */
	public Object caseIUCheck(IUCheck object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>RelationshipCheck</b></em>'; this
	 * implementation returns null.
	 */
	public Object caseRelationshipCheck(RelationshipCheck object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>HostedResourceCheck</b></em>'; this
	 * implementation returns null.
	 */
	public Object caseHostedResourceCheck(HostedResourceCheck object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>EObject</b></em>'; this
	 * implementation returns null. It is called when no other case returns a result.
	 */
	public Object defaultCase(EObject object) {
		// Returning null here makes doSwitch return null for every unhandled object.
		return null;
	}

} //BaseSwitch
