/*
 * Model object for a reference from one descriptor to another installable unit. Each getter reads
 * one dynamic feature of the ReferencedIU metaclass through eGet, resolving proxies, and casts it
 * to the type the caller needs. getDeploymentDescriptor hands this object and its IU name to
 * IUDDResourceSet to reach the root of the referenced unit's own descriptor.
 */
package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.Maps;
import com.ibm.namespaces.autonomic.solutioninstall.init.IUDDResourceSet;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.AdditionalRequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.NestedDeploymentDescriptorException;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Referenced IU</b></em>'.
 */
public class ReferencedIUImpl extends EObjectImpl implements ReferencedIU {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ReferencedIUImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getReferencedIU().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getReferencedIU();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getIUName() {
		// Passing true resolves a proxy before it is returned; the cast throws ClassCastException
		// if the stored value is not a String.
		return (String) eGet(IuddPackage.eINSTANCE.getReferencedIU_IUName(), true);
	}

	public String getFileIdRef() {
		return (String) eGet(IuddPackage.eINSTANCE.getReferencedIU_FileIdRef(), true);
	}

	public Maps getParameterMaps() {
		return (Maps) eGet(IuddPackage.eINSTANCE.getReferencedIU_ParameterMaps(), true);
	}

	public FeatureSelectionsType getFeatureSelections() {
		return (FeatureSelectionsType) eGet(IuddPackage.eINSTANCE.getReferencedIU_FeatureSelections(), true);
	}

	public AdditionalRequirementsType getAdditionalRequirements() {
		return (AdditionalRequirementsType) eGet(IuddPackage.eINSTANCE.getReferencedIU_AdditionalRequirements(), true);
	}

	public EObject getDeploymentDescriptor() throws NestedDeploymentDescriptorException {
		// The lookup is keyed by getIUName, not getFileIdRef; a null name is passed on as is, and
		// the NestedDeploymentDescriptorException that getNestedRoot declares reaches the caller
		// unchanged.
		return IUDDResourceSet.getNestedRoot(this, getIUName());
	}
}
