package com.ibm.ac.si.api;

import com.ibm.ac.si.instances.RootTypeID;

/**
 * A handle to an installable unit deployment descriptor (IUDD) that an SIRuntime has read, for
 * example through IDependencyChecker.parseDeploymentDescriptor. The handle is valid only for the
 * runtime that created it; the runtime resolves it to the descriptor.
 */
public interface IUDDHandle {
	/**
	 * As an interface field this constant is implicitly static and final. A field of the same name
	 * in an implementing class hides it.
	 */
	public String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/**
	 * Returns the type ID of the root IU or root CU of the descriptor.
	 * 
	 * @return the RootTypeID of the descriptor.
	 */
	RootTypeID getRootTypeID();

	/**
	 * Returns the media reader the descriptor was read from.
	 * 
	 * @return the media reader of the descriptor.
	 */
	IMediaReader getMediaReader();

	/**
	 * Creates a reference to the element of the descriptor with the given ID (the value of its
	 * ID attribute, for example a checkId, a requirement name or an IUName).
	 * 
	 * @param id the ID of the element.
	 * @return a reference to the element in this descriptor.
	 */
	IUDDReference createIUDDReference(String id);
}
