/*
 * Resource factory that gives every URI an IuddResourceImpl, so descriptors load and save with the
 * options that class sets.
 */
package com.ibm.namespaces.autonomic.solutioninstall.iudd.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

/**
 * Creates the resources of deployment descriptors.
 */
public class IuddResourceFactoryImpl extends ResourceFactoryImpl {

	public Resource createResource(URI uri) {
		return new IuddResourceImpl(uri);
	}

}
