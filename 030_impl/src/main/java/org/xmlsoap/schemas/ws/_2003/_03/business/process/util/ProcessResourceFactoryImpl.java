package org.xmlsoap.schemas.ws._2003._03.business.process.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * Creates the resources of business processes. They load and save through the ExtendedMetaData
 * annotations of the process model.
 */
public class ProcessResourceFactoryImpl extends ResourceFactoryImpl {

	public Resource createResource(URI uri) {
		XMLResource result = new XMLResourceImpl(uri);
		// Both directions need extended metadata: loading maps XML names through the model's
		// annotations, and saving writes them back the same way.
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		return result;
	}

}
