package com.ibm.namespaces.autonomic.solutioninstall.resource.types;

import com.ibm.namespaces.autonomic.solutioninstall.resource.types.impl.TypesPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the 'types' model: its classes, their features and data types,
 * and the names they take in XML, namespace http://www.ibm.com/namespaces/autonomic/solutioninstall/RESOURCETYPES.
 */
public interface TypesPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "types";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.ibm.com/namespaces/autonomic/solutioninstall/RESOURCETYPES";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "types";

	/**
	 * The singleton instance of the package.
	 */
	TypesPackage eINSTANCE = TypesPackageImpl.init();

	/**
	 * The id of the data type '<em><b>Resource Type</b></em>'.
	 */
	int RESOURCE_TYPE = 0;

	/**
	 * Returns the data type with id RESOURCE_TYPE (0). Its instances are plain Java Strings,
	 * written in XML as the XMLType string type.
	 */
	EDataType getResourceType();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	TypesFactory getTypesFactory();
}
