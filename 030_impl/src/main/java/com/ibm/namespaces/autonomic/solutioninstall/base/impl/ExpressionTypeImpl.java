package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.ExpressionType;
import java.math.BigInteger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Expression Type</b></em>'.
 */
public class ExpressionTypeImpl extends EObjectImpl implements ExpressionType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ExpressionTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getExpressionType().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getExpressionType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getValue() {
		return (String) eGet(BasePackage.eINSTANCE.getExpressionType_Value(), true);
	}

	public String getCondition() {
		// The condition is returned as stored text. Nothing here parses or evaluates it.
		return (String) eGet(BasePackage.eINSTANCE.getExpressionType_Condition(), true);
	}

	public BigInteger getPriority() {
		// BigInteger is unbounded, so intValue drops the high bits of large priorities. Compare
		// with compareTo, not ==.
		return (BigInteger) eGet(BasePackage.eINSTANCE.getExpressionType_Priority(), true);
	}
}
