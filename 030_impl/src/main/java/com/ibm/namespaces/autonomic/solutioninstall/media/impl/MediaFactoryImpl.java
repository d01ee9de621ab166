/*
 * Creates media model objects. init returns the factory that the EMF package registry holds for
 * the media namespace URI, or a new instance if there is none. create maps an EClass's classifier
 * ID to its implementation class. The case labels are MediaPackage's ID constants, so those
 * constants and this switch must stay in step.
 */
package com.ibm.namespaces.autonomic.solutioninstall.media.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.impl.EnumLiteralFactoryImpl;
import com.ibm.namespaces.autonomic.solutioninstall.media.MediaFactory;
import com.ibm.namespaces.autonomic.solutioninstall.media.MediaPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * The factory of the 'media' model: creates its objects and converts its data types to and from
 * XML text.
 */
public class MediaFactoryImpl extends EnumLiteralFactoryImpl implements MediaFactory {
	/**
	 * Returns the factory registered for the package, or a new one.
	 */
	public static MediaFactory init() {
		try {
			// Any exception from the registry lookup or from the cast is swallowed, so the
			// fallback below still runs.
			MediaFactory theMediaFactory = (MediaFactory) EPackage.Registry.INSTANCE.getEFactory(MediaPackage.eNS_URI);
			if (theMediaFactory != null) {
				return theMediaFactory;
			}
		} catch (Exception exception) {
			// no registered factory yet
		}
		return new MediaFactoryImpl();
	}

	public MediaFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// The enum and data type IDs, 10 and 11, have no case, so passing their classifiers, or
		// any other ID, throws.
		switch (eClass.getClassifierID()) {
			case MediaPackage.BINDING_INFO: return new BindingInfoImpl();
			case MediaPackage.DEPLOYMENT_DESCRIPTOR_TYPE: return new DeploymentDescriptorTypeImpl();
			case MediaPackage.DOCUMENT_ROOT: return new DocumentRootImpl();
			case MediaPackage.FILE_SOURCE_TYPE: return new FileSourceTypeImpl();
			case MediaPackage.LOCATION_TYPE: return new LocationTypeImpl();
			case MediaPackage.LOGICAL_SOURCE: return new LogicalSourceImpl();
			case MediaPackage.REMOVABLE_MEDIA_TYPE1: return new RemovableMediaType1Impl();
			case MediaPackage.REMOVABLE_MEDIA_TYPE2: return new RemovableMediaType2Impl();
			case MediaPackage.UNKNOWN_TYPE: return new UnknownTypeImpl();
			case MediaPackage.ZIP_FILE_TYPE: return new ZipFileTypeImpl();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public MediaPackage getMediaPackage() {
		// The cast fails if the package attached to this factory is not a MediaPackage.
		return (MediaPackage) getEPackage();
	}

}
