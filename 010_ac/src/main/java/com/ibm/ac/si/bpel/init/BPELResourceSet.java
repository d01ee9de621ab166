package com.ibm.ac.si.bpel.init;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * A resource set that keeps mappings from nested package namespace URIs
 * to the URIs of the resources holding them.
 */
public class BPELResourceSet extends ResourceSetImpl 
{

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor Inc. 2003, 2004";

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	/**
	 * A map of mappings of namespace declared package URIs to the URIs where
	 * they should be found.
	 */
	protected Map nestedPackageMappings;
	
	/**
	 * If a URI is mapped in this set, then the return value is a mapped value
	 * that is the real resource URI of a package that should be included in
	 * the resource set.
	 */
	public URI getNestedPackageURI(String packageNSURI)
	{
		// The map is created lazily, so no mapping has been added yet when it is null.
		if (nestedPackageMappings == null)
			return null;
		
		return (URI)nestedPackageMappings.get(packageNSURI);
	}
	/**
	 * Use this to add a mapped nested package. The existing map is retained
	 * and the elements are added; therefore, this method can be used to add
	 * a single entry without clearing the map first.
	 */
	public void setNestedPackageURI(String nsURI, URI actualURI)
	{
		if (nestedPackageMappings == null)
			nestedPackageMappings = new HashMap();
		
		nestedPackageMappings.put(nsURI, actualURI);
	}
	/**
	 * Merges into the existing map; entries with the same key are overwritten and a null argument
	 * is ignored.
	 */
	public void setNestedPackageURIs(Map mappings) 
	{
		if (mappings == null)
			return;
			
		if (nestedPackageMappings == null)
			nestedPackageMappings = new HashMap();
		
		nestedPackageMappings.putAll(mappings);
	}
}
