package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.siu.CheckSequence;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Check Sequence</b></em>'.
 */
public class CheckSequenceImpl extends EObjectImpl implements CheckSequence {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected CheckSequenceImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getCheckSequence().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getCheckSequence();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Only Property, Version, Software and Iu have typed getters here. Capacity, Consumption,
	 * Relationship, Hosted Resource and Custom are read with eGet and the SiuPackage accessors.
	 * Each typed result is cast to EList because these features are reference lists.
	 */
	public EList getProperty() {
		return (EList) eGet(SiuPackage.eINSTANCE.getCheckSequence_Property(), true);
	}

	public EList getVersion() {
		return (EList) eGet(SiuPackage.eINSTANCE.getCheckSequence_Version(), true);
	}

	public EList getSoftware() {
		return (EList) eGet(SiuPackage.eINSTANCE.getCheckSequence_Software(), true);
	}

	public EList getIu() {
		return (EList) eGet(SiuPackage.eINSTANCE.getCheckSequence_Iu(), true);
	}
}
