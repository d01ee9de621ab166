package com.ibm.namespaces.autonomic.solutioninstall.init;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.DocumentRoot;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.NestedDeploymentDescriptorException;

/**
 * A resource set of deployment descriptors that keeps the mappings from the keys of nested
 * packages to the URIs of the descriptors that hold them. A key is the name of the referenced IU
 * or CU, '|' and the type ID of the root that refers to it, as the media reader and the IU
 * registry build it.
 */
public class IUDDResourceSet extends ResourceSetImpl {

	/**
	 * A map of mappings of nested package keys to the URIs where they should be found.
	 */
	protected Map nestedPackageMappings;

	/**
	 * If a key is mapped in this set, then the return value is the real resource URI of the nested
	 * package's descriptor; otherwise null.
	 */
	public URI getNestedPackageURI(String key) {
		if (nestedPackageMappings == null)
			return null;

		return (URI) nestedPackageMappings.get(key);
	}

	/**
	 * Merges into the existing map; entries with the same key are overwritten and a null argument
	 * is ignored.
	 */
	public void setNestedPackageURIs(Map mappings) {
		if (mappings == null)
			return;

		if (nestedPackageMappings == null)
			nestedPackageMappings = new HashMap();

		// putAll copies the entries, so later changes to the caller's map do not reach this set.
		nestedPackageMappings.putAll(mappings);
	}

	/**
	 * Returns the root IU or root CU of the nested package that a referenced IU or CU of the given
	 * name refers to. Its descriptor is the one the resource set of the reference maps, and is read
	 * into that set.
	 * 
	 * @throws NestedDeploymentDescriptorException if the reference was not read into an
	 *             IUDDResourceSet, no descriptor is mapped for it, or it cannot be read
	 */
	public static EObject getNestedRoot(EObject reference, String name) throws NestedDeploymentDescriptorException {
		Resource resource = reference.eResource();
		// For a name "db" and a root type ID "X", the key is "db|X". It must be built the same way
		// as the keys passed to setNestedPackageURIs.
		String key = name + "|" + IUTypeIDFactory.createRootTypeID(reference);
		URI uri = null;
		// A reference outside any resource, or in a set of another class, leaves the URI null and
		// ends in the exception below.
		if (resource != null && resource.getResourceSet() instanceof IUDDResourceSet) {
			uri = ((IUDDResourceSet) resource.getResourceSet()).getNestedPackageURI(key);
		}
		if (uri == null) {
			throw new NestedDeploymentDescriptorException("No deployment descriptor is known for the nested package " + key);
		}
		try {
			// The descriptor is loaded into the reference's own set, so later calls reuse the
			// loaded resource. An empty resource or a first content of another type fails as a
			// RuntimeException and is wrapped below.
			DocumentRoot root = (DocumentRoot) resource.getResourceSet().getResource(uri, true).getContents().get(0);
			// A root IU is preferred over a root CU; if neither is set, the result is null.
			return root.getRootIU() != null ? (EObject) root.getRootIU() : root.getRootCU();
		} catch (RuntimeException e) {
			throw new NestedDeploymentDescriptorException("The deployment descriptor " + uri + " cannot be read", e);
		}
	}
}
