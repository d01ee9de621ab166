package com.ibm.namespaces.autonomic.solutioninstall.iudd.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The resource of an installable-unit deployment descriptor (packagedIU.xml, packagedCU.xml). It
 * loads and saves through the ExtendedMetaData annotations of the model, so the XML names are the
 * schema's names, not the Ecore names.
 */
public class IuddResourceImpl extends XMLResourceImpl {

	/**
	 * Creates a resource for the given URI.
	 */
	public IuddResourceImpl(URI uri) {
		super(uri);
		// Without extended metadata on load, elements and attributes would be matched by their
		// Ecore names, and documents written with the schema's names would not load.
		getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		// Load and save must agree on extended metadata, or a saved document would use Ecore names
		// that a later load could not match.
		getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		// Saved documents carry an xsi:schemaLocation for the namespaces they use.
		getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
	}

}
