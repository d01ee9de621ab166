package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IdentityType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SelectionRulesType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Feature</b></em>'.
 */
public class FeatureImpl extends EObjectImpl implements Feature {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected FeatureImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getFeature().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getFeature();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getFeatureID() {
		return (String) eGet(IuddPackage.eINSTANCE.getFeature_FeatureID(), true);
	}

	/**
	 * The attribute declares the default "false", so an unset value reads as Boolean.FALSE and the
	 * unboxing never meets null.
	 */
	public boolean isRequired() {
		return ((Boolean) eGet(IuddPackage.eINSTANCE.getFeature_Required(), true)).booleanValue();
	}

	public IdentityType getIdentity() {
		return (IdentityType) eGet(IuddPackage.eINSTANCE.getFeature_Identity(), true);
	}

	/**
	 * Child features are Feature objects as well, so the tree can nest to any depth.
	 */
	public EList getFeature() {
		return (EList) eGet(IuddPackage.eINSTANCE.getFeature_Feature(), true);
	}

	/**
	 * IUNameRef is a many-valued IDREF attribute. The list holds the names as strings, and the
	 * same name may appear more than once because the feature is not unique.
	 */
	public EList getIUNameRef() {
		return (EList) eGet(IuddPackage.eINSTANCE.getFeature_IUNameRef(), true);
	}

	public EList getReferencedFeature() {
		return (EList) eGet(IuddPackage.eINSTANCE.getFeature_ReferencedFeature(), true);
	}

	public SelectionRulesType getSelectionRules() {
		return (SelectionRulesType) eGet(IuddPackage.eINSTANCE.getFeature_SelectionRules(), true);
	}
}
