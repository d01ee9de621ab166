package com.ibm.namespaces.autonomic.solutioninstall.init;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * A resource set of deployment descriptors that keeps the mappings from the keys of nested
 * packages to the URIs of the descriptors that hold them.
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

		nestedPackageMappings.putAll(mappings);
	}
}
