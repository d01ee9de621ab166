/*
 * Reads the features of a software check through EMF's reflective eGet. Each feature comes from
 * BasePackage.eINSTANCE and each result is cast to the getter's type. The name is a PatternOrValue
 * object rather than a string, while the version bounds and the satisfied-by value are plain
 * strings.
 */
package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.PatternOrValue;
import com.ibm.namespaces.autonomic.solutioninstall.base.SoftwareCheck;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Software Check</b></em>'.
 */
public class SoftwareCheckImpl extends CheckImpl implements SoftwareCheck {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected SoftwareCheckImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getSoftwareCheck().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getSoftwareCheck();
	}

	public byte[] getUUID() {
		return (byte[]) eGet(BasePackage.eINSTANCE.getSoftwareCheck_UUID(), true);
	}

	public PatternOrValue getName() {
		// The name is a PatternOrValue, so callers read its string through getValue and its flag
		// through isPattern.
		return (PatternOrValue) eGet(BasePackage.eINSTANCE.getSoftwareCheck_Name(), true);
	}

	public String getMinVersion() {
		return (String) eGet(BasePackage.eINSTANCE.getSoftwareCheck_MinVersion(), true);
	}

	public String getMaxVersion() {
		return (String) eGet(BasePackage.eINSTANCE.getSoftwareCheck_MaxVersion(), true);
	}

	public String getCanBeSatisfiedBy() {
		return (String) eGet(BasePackage.eINSTANCE.getSoftwareCheck_CanBeSatisfiedBy(), true);
	}
}
