/*
 * Models a copy step as a pair of features, a TFrom source and a ToType target. Both are read and
 * written through EMF's reflective eGet and eSet, because the base class declares no static
 * feature slots.
 */
package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TCopy;
import org.xmlsoap.schemas.ws._2003._03.business.process.TFrom;
import org.xmlsoap.schemas.ws._2003._03.business.process.ToType;

/**
 * The implementation of the model object '<em><b>T Copy</b></em>'.
 */
public class TCopyImpl extends TExtensibleElementsImpl implements TCopy {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TCopyImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTCopy().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTCopy();
	}

	public TFrom getFrom() {
		// Passing true asks EMF to resolve a proxy before returning, and the cast expects the
		// stored value to be a TFrom or null.
		return (TFrom) eGet(ProcessPackage.eINSTANCE.getTCopy_From(), true);
	}

	public void setFrom(TFrom newFrom) {
		eSet(ProcessPackage.eINSTANCE.getTCopy_From(), newFrom);
	}

	public ToType getTo() {
		return (ToType) eGet(ProcessPackage.eINSTANCE.getTCopy_To(), true);
	}

	public void setTo(ToType newTo) {
		eSet(ProcessPackage.eINSTANCE.getTCopy_To(), newTo);
	}
}
