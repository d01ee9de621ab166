package com.ibm.ac.si.runtime.impl;

import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.api.IUDDReference;

import org.eclipse.emf.ecore.EObject;

/**
 * The reference that IUDDHandleImpl.createIUDDReference gives out: the ID of an element of the
 * descriptor and the element it names (null when the descriptor has no element with that ID).
 */
class IUDDReferenceImpl implements IUDDReference {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005"; //$NON-NLS-1$

	private IUDDHandle handle;
	private String id;
	private EObject eObject;

	/**
	 * The element is stored as found at creation and is not looked up again if the descriptor
	 * changes later.
	 */
	IUDDReferenceImpl(IUDDHandle handle, String id, EObject eObject) {
		this.handle = handle;
		this.id = id;
		this.eObject = eObject;
	}

	public String getID() {
		return id;
	}

	public IUDDHandle getIUDDHandle() {
		return handle;
	}

	/**
	 * Package-private, so only this package sees the element. It is null when the ID matched
	 * nothing.
	 */
	EObject getEObject() {
		return eObject;
	}

	public String toString() {
		return new StringBuffer().append("IUDDReferenceImpl[").append(id).append(",") //$NON-NLS-1$ //$NON-NLS-2$
				.append(handle).append("]").toString(); //$NON-NLS-1$
	}
}
