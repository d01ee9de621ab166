package com.ibm.media.init;

import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The resource set of media descriptors. Its resources are read through the ExtendedMetaData
 * annotations of the MEDIA model, so the XML names are the schema's names.
 */
public class MediaResourceSet extends ResourceSetImpl {

	public MediaResourceSet() {
		super();
		// Without this option, resources would read and write Ecore feature names instead of the
		// schema's XML names.
		getLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
	}
}
