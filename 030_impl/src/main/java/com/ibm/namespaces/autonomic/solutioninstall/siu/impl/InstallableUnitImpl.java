package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.VariablesType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConstraintsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Installable Unit</b></em>'.
 */
public abstract class InstallableUnitImpl extends EObjectImpl implements InstallableUnit {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected InstallableUnitImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getInstallableUnit().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getInstallableUnit();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * iUName is the ID attribute, written in XML as "IUName". Its lower bound of 1 is not enforced
	 * by eGet, so an object never given a name returns null here.
	 */
	public String getIUName() {
		return (String) eGet(SiuPackage.eINSTANCE.getInstallableUnit_IUName(), true);
	}

	public IUIdentity getIdentity() {
		return (IUIdentity) eGet(SiuPackage.eINSTANCE.getInstallableUnit_Identity(), true);
	}

	public FixIdentity getFixIdentity() {
		return (FixIdentity) eGet(SiuPackage.eINSTANCE.getInstallableUnit_FixIdentity(), true);
	}

	public ConstraintsType getConstraints() {
		return (ConstraintsType) eGet(SiuPackage.eINSTANCE.getInstallableUnit_Constraints(), true);
	}

	/**
	 * Many-valued and not unique: this returns a list of strings that is empty when none are given
	 * and may contain duplicates. Each entry is read from its own "supersededFix" element.
	 */
	public EList getSupersededFixes() {
		return (EList) eGet(SiuPackage.eINSTANCE.getInstallableUnit_SupersededFixes(), true);
	}

	public VariablesType getVariables() {
		return (VariablesType) eGet(SiuPackage.eINSTANCE.getInstallableUnit_Variables(), true);
	}
}
