package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.BigIconType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootInfo;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SmallIconType;
import java.math.BigInteger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Root Info</b></em>'.
 */
public class RootInfoImpl extends EObjectImpl implements RootInfo {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected RootInfoImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getRootInfo().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getRootInfo();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getSchemaVersion() {
		return (String) eGet(IuddPackage.eINSTANCE.getRootInfo_SchemaVersion(), true);
	}

	/**
	 * Build and size are BigInteger, so they have no overflow bound. A caller narrowing them with
	 * intValue or longValue silently loses the high-order bits of large values.
	 */
	public BigInteger getBuild() {
		return (BigInteger) eGet(IuddPackage.eINSTANCE.getRootInfo_Build(), true);
	}

	public BigInteger getSize() {
		return (BigInteger) eGet(IuddPackage.eINSTANCE.getRootInfo_Size(), true);
	}

	/**
	 * The value is returned uncast because its class is left to the metaclass. Callers must check
	 * the type before casting it.
	 */
	public Object getType() {
		return eGet(IuddPackage.eINSTANCE.getRootInfo_Type(), true);
	}

	public BigIconType getBigIcon() {
		return (BigIconType) eGet(IuddPackage.eINSTANCE.getRootInfo_BigIcon(), true);
	}

	public SmallIconType getSmallIcon() {
		return (SmallIconType) eGet(IuddPackage.eINSTANCE.getRootInfo_SmallIcon(), true);
	}
}
