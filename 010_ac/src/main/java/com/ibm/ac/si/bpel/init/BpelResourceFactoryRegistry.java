package com.ibm.ac.si.bpel.init;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryRegistryImpl;

/**
 * The resource factory registry of the BPEL resource sets: a file whose last path segment was
 * registered gets the factory registered for that name, whatever its extension; any other
 * file gets the factory of the global registry.
 */
public class BpelResourceFactoryRegistry extends ResourceFactoryRegistryImpl
{

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor Inc. 2003, 2004";

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * The registry BPELInit registers the BPEL file name with.
	 */
	public static final BpelResourceFactoryRegistry INSTANCE = new BpelResourceFactoryRegistry();

	/**
	 * Last file segment to factory; shared by every registry, so the sets made by
	 * BPELInit.getBpelResourceSet see what was registered with INSTANCE.
	 */
	private static final Map lastFileSegmentToFactoryMap = new HashMap();

	/**
	 * Registers the factory for the files of the given name.
	 */
	public void registerLastFileSegment(String lastFileSegment, Resource.Factory factory)
	{
		// The map is static and a HashMap is not thread-safe. Every read and write therefore locks
		// the map itself.
		synchronized (lastFileSegmentToFactoryMap)
		{
			// Registering the same name again replaces the earlier factory for it.
			lastFileSegmentToFactoryMap.put(lastFileSegment, factory);
		}
	}

	public Resource.Factory getFactory(URI uri)
	{
		// The last-segment lookup runs before the superclass's extension and protocol lookups, so
		// a registered file name wins over its extension.
		Resource.Factory factory = getLastFileSegmentFactory(uri);
		return factory != null ? factory : super.getFactory(uri);
	}

	public Resource.Factory getFactory(URI uri, String contentType)
	{
		Resource.Factory factory = getLastFileSegmentFactory(uri);
		return factory != null ? factory : super.getFactory(uri, contentType);
	}

	/**
	 * Returns the factory registered for the URI's last segment, or null.
	 */
	private static Resource.Factory getLastFileSegmentFactory(URI uri)
	{
		synchronized (lastFileSegmentToFactoryMap)
		{
			// Matches the whole last segment exactly. A registered "x.bpel" matches
			// ".../dir/x.bpel" but not ".../dir/y.bpel".
			return (Resource.Factory) lastFileSegmentToFactoryMap.get(uri.lastSegment());
		}
	}

	protected Resource.Factory delegatedGetFactory(URI uri, String contentTypeIdentifier)
	{
		// Called when this registry has no factory of its own for the URI. It falls back to the
		// global EMF registry.
		return Resource.Factory.Registry.INSTANCE.getFactory(uri, contentTypeIdentifier);
	}
}
