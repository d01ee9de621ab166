/*
 * Builds one empty implementation object for each of the ten class ids declared in
 * ResourcesPackage, and finds or builds the single factory instance. init() supplies
 * ResourcesFactory.eINSTANCE, which the package constructor hands to EPackageImpl, so once the
 * package is built the factory and package are tied together.
 */
package com.ibm.namespaces.autonomic.solutioninstall.resources.impl;

import com.ibm.namespaces.autonomic.solutioninstall.resources.ResourcesFactory;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResourcesPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * The factory of the 'resources' model: creates its objects and converts its data types to and from
 * XML text.
 */
public class ResourcesFactoryImpl extends EFactoryImpl implements ResourcesFactory {
	/**
	 * Returns the factory registered for the package, or a new one.
	 */
	public static ResourcesFactory init() {
		try {
			// A factory already registered under the namespace URI wins. Any exception from the
			// lookup or the cast is swallowed and treated as no factory.
			ResourcesFactory theResourcesFactory = (ResourcesFactory) EPackage.Registry.INSTANCE.getEFactory(ResourcesPackage.eNS_URI);
			if (theResourcesFactory != null) {
				return theResourcesFactory;
			}
		} catch (Exception exception) {
			// no registered factory yet
		}
		return new ResourcesFactoryImpl();
	}

	public ResourcesFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// The ids are the classifier ids 0 to 9 given by createPackageContents. For example, an
		// EClass with id 3 yields a RequiredHostedResourceImpl.
		switch (eClass.getClassifierID()) {
			case ResourcesPackage.TARGET: return new TargetImpl();
			case ResourcesPackage.MEMBERS_TYPE: return new MembersTypeImpl();
			case ResourcesPackage.HOSTED_RESOURCES_TYPE: return new HostedResourcesTypeImpl();
			case ResourcesPackage.REQUIRED_HOSTED_RESOURCE: return new RequiredHostedResourceImpl();
			case ResourcesPackage.RESULTING_HOSTED_RESOURCE: return new ResultingHostedResourceImpl();
			case ResourcesPackage.VERSION_LIST_TYPE: return new VersionListTypeImpl();
			case ResourcesPackage.VERSION_RANGE_TYPE: return new VersionRangeTypeImpl();
			case ResourcesPackage.SELECTION_REQUIREMENTS_TYPE: return new SelectionRequirementsTypeImpl();
			case ResourcesPackage.VALIDATION_REQUIREMENTS_TYPE: return new ValidationRequirementsTypeImpl();
			case ResourcesPackage.TARGET_MAP: return new TargetMapImpl();
			default:
				// An id outside 0 to 9 reaches this branch and fails, with the class name in the
				// message.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public ResourcesPackage getResourcesPackage() {
		return (ResourcesPackage) getEPackage();
	}

}
