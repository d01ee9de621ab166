/*
 * IU check: a Check that names an installable unit by UUID and name, bounds its version with
 * minimum and maximum strings and an exact-range flag, and lists temporary fixes, features and
 * what can satisfy it. CheckImpl reports no static features, so every value here lives in EMF's
 * dynamic settings and is read through eGet.
 */
package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.FeaturesType;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUCheck;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>IU Check</b></em>'.
 */
public class IUCheckImpl extends CheckImpl implements IUCheck {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected IUCheckImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getIUCheck().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getIUCheck();
	}

	public byte[] getUUID() {
		return (byte[]) eGet(BasePackage.eINSTANCE.getIUCheck_UUID(), true);
	}

	public String getName() {
		return (String) eGet(BasePackage.eINSTANCE.getIUCheck_Name(), true);
	}

	public String getMinVersion() {
		return (String) eGet(BasePackage.eINSTANCE.getIUCheck_MinVersion(), true);
	}

	public String getMaxVersion() {
		return (String) eGet(BasePackage.eINSTANCE.getIUCheck_MaxVersion(), true);
	}

	/**
	 * The Boolean from eGet is unboxed, so a null from eGet throws NullPointerException here.
	 */
	public boolean isExactRange() {
		return ((Boolean) eGet(BasePackage.eINSTANCE.getIUCheck_ExactRange(), true)).booleanValue();
	}

	/**
	 * For a many-valued feature eGet hands back the model's own list, so adding to or removing
	 * from it changes this check.
	 */
	public EList getTemporaryFixes() {
		return (EList) eGet(BasePackage.eINSTANCE.getIUCheck_TemporaryFixes(), true);
	}

	public FeaturesType getFeatures() {
		return (FeaturesType) eGet(BasePackage.eINSTANCE.getIUCheck_Features(), true);
	}

	public String getCanBeSatisfiedBy() {
		return (String) eGet(BasePackage.eINSTANCE.getIUCheck_CanBeSatisfiedBy(), true);
	}
}
