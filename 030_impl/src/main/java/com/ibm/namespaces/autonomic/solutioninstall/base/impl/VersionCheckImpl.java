package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.VersionCheck;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Version Check</b></em>'.
 */
public class VersionCheckImpl extends CheckImpl implements VersionCheck {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected VersionCheckImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getVersionCheck().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getVersionCheck();
	}

	/**
	 * There is no eStaticFeatureCount override here, so CheckImpl's applies. Versions are Strings,
	 * with no parsing or bound check in this class.
	 */
	public String getPropertyName() {
		return (String) eGet(BasePackage.eINSTANCE.getVersionCheck_PropertyName(), true);
	}

	public String getMinVersion() {
		return (String) eGet(BasePackage.eINSTANCE.getVersionCheck_MinVersion(), true);
	}

	public String getMaxVersion() {
		return (String) eGet(BasePackage.eINSTANCE.getVersionCheck_MaxVersion(), true);
	}
}
