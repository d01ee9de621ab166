package com.ibm.ac.si.runtime.impl;

import com.ibm.ac.si.api.IMediaReader;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.api.IUDDReference;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.runtime.SIRuntimeInternal;

import java.util.Collections;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The handle that SIRuntimeImpl.createHandle gives out for a deployment descriptor read
 * through that runtime.
 */
public class IUDDHandleImpl implements IUDDHandle {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005"; //$NON-NLS-1$

	private DeploymentDescriptor dd;
	private IMediaReader mr;
	private SIRuntimeInternal runtime;

	/**
	 * Package-private, so only classes in this package create handles. No argument is checked for
	 * null, and getRootTypeID dereferences dd.
	 */
	IUDDHandleImpl(DeploymentDescriptor dd, IMediaReader mr, SIRuntimeInternal runtime) {
		this.dd = dd;
		this.mr = mr;
		this.runtime = runtime;
	}

	public RootTypeID getRootTypeID() {
		return dd.getRootTypeID();
	}

	public IMediaReader getMediaReader() {
		return mr;
	}

	/**
	 * @return the runtime that created this handle.
	 */
	public SIRuntimeInternal getSIRuntimeInternal() {
		return runtime;
	}

	public IUDDReference createIUDDReference(String id) {
		// The element is looked up once, when the reference is made. A null or unknown id still
		// gives a reference, with a null element.
		return new IUDDReferenceImpl(this, id, findEObject(id));
	}

	/**
	 * Returns the element of the descriptor whose ID attribute has the given value, or null.
	 */
	private EObject findEObject(String id) {
		// A null id matches nothing, so the search is skipped.
		if (id != null) {
			// the root itself and everything it contains
			Iterator it = EcoreUtil.getAllContents(Collections.singleton(dd.getRootObject()), false);
			while (it.hasNext()) {
				EObject e = (EObject) it.next();
				// EcoreUtil.getID gives null for objects without an ID attribute, and equals(null)
				// is false, so those are passed over. The first match in tree order wins, and
				// contained proxies are not resolved (the false argument).
				if (id.equals(EcoreUtil.getID(e))) {
					return e;
				}
			}
		}
		return null;
	}

	public String toString() {
		return new StringBuffer().append("IUDDHandleImpl[").append(getRootTypeID()) //$NON-NLS-1$
				.append(",").append(runtime).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
