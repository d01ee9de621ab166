/*
 * Reads the four string features of a relationship check (type, source, sink and peer) through
 * EMF's reflective eGet. It takes the feature objects from BasePackage.eINSTANCE and adds these
 * features to those inherited from CheckImpl.
 */
package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.RelationshipCheck;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Relationship Check</b></em>'.
 */
public class RelationshipCheckImpl extends CheckImpl implements RelationshipCheck {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected RelationshipCheckImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getRelationshipCheck().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getRelationshipCheck();
	}

	public String getType() {
		// Each getter casts the stored value to String, so a value of another type set
		// reflectively would raise ClassCastException here.
		return (String) eGet(BasePackage.eINSTANCE.getRelationshipCheck_Type(), true);
	}

	public String getSource() {
		return (String) eGet(BasePackage.eINSTANCE.getRelationshipCheck_Source(), true);
	}

	public String getSink() {
		return (String) eGet(BasePackage.eINSTANCE.getRelationshipCheck_Sink(), true);
	}

	public String getPeer() {
		return (String) eGet(BasePackage.eINSTANCE.getRelationshipCheck_Peer(), true);
	}
}
