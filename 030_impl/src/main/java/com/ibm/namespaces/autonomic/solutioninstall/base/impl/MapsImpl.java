package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.Maps;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Maps</b></em>'.
 */
public class MapsImpl extends EObjectImpl implements Maps {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected MapsImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getMaps().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getMaps();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Raw EList of the Map feature. Elements come back as Object, and callers cast each one.
	 */
	public EList getMap() {
		return (EList) eGet(BasePackage.eINSTANCE.getMaps_Map(), true);
	}
}
