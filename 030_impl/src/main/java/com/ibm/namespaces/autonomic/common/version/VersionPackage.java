package com.ibm.namespaces.autonomic.common.version;

import com.ibm.namespaces.autonomic.common.version.impl.VersionPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the 'version' model: its classes, their features and data types,
 * and the names they take in XML, namespace http://www.ibm.com/namespaces/autonomic/common/VERSION.
 */
public interface VersionPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "version";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.ibm.com/namespaces/autonomic/common/VERSION";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "version";

	/**
	 * The singleton instance of the package.
	 */
	VersionPackage eINSTANCE = VersionPackageImpl.init();

	/**
	 * The id of the data type '<em><b>Version String</b></em>'.
	 */
	int VERSION_STRING = 0;

	/**
	 * Returns the 'Version String' data type. Its values are Java Strings, and its XML base type
	 * is the XMLType string. It is set by createPackageContents, which init() runs before
	 * eINSTANCE is available.
	 */
	EDataType getVersionString();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	VersionFactory getVersionFactory();
}
