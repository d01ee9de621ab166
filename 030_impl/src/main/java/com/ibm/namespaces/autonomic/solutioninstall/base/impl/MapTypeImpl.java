package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.DirectionType;
import com.ibm.namespaces.autonomic.solutioninstall.base.MapType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Map Type</b></em>'.
 */
public class MapTypeImpl extends EObjectImpl implements MapType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected MapTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getMapType().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getMapType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * InternalName and ExternalName are separate features; this class does not relate one to the
	 * other.
	 */
	public String getInternalName() {
		return (String) eGet(BasePackage.eINSTANCE.getMapType_InternalName(), true);
	}

	public String getExternalName() {
		return (String) eGet(BasePackage.eINSTANCE.getMapType_ExternalName(), true);
	}

	/**
	 * Direction is read on its own. A null passes through the cast unchanged.
	 */
	public DirectionType getDirection() {
		return (DirectionType) eGet(BasePackage.eINSTANCE.getMapType_Direction(), true);
	}
}
