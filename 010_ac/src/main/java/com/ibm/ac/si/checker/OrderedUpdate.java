package com.ibm.ac.si.checker;

import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.runtime.SIRuntimeInternal;

/**
 * An update that can be applied to the instance, in the place the update order report gives it.
 */
public class OrderedUpdate extends Update {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private SIRuntimeInternal runtime;
	private IUInstance target;

	OrderedUpdate(SIRuntimeInternal runtime, IUInstance target, IUDDHandle handle,
			UpdateAssociationResults results) {
		super(handle, results);
		this.runtime = runtime;
		// The runtime is kept only so that toString can resolve the descriptor.
		this.target = target;
	}

	/**
	 * @return the instance the update applies to
	 */
	public IUInstance getTarget() {
		return target;
	}

	public String toString() {
		// Resolves the descriptor through the runtime on every call, so toString needs a handle
		// the runtime can resolve.
		return "OrderedUpdate[" + runtime.resolveDescriptor(getIUDDHandle()).getRootTypeID() + " on "
				+ target + "]";
	}
}
