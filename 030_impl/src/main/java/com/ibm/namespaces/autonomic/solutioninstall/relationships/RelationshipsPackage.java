package com.ibm.namespaces.autonomic.solutioninstall.relationships;

import com.ibm.namespaces.autonomic.solutioninstall.relationships.impl.RelationshipsPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the 'relationships' model: its classes, their features and data types,
 * and the names they take in XML, namespace http://www.ibm.com/namespaces/autonomic/solutioninstall/RELATIONSHIPS.
 */
public interface RelationshipsPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "relationships";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.ibm.com/namespaces/autonomic/solutioninstall/RELATIONSHIPS";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "relationships";

	/**
	 * The singleton instance of the package.
	 */
	RelationshipsPackage eINSTANCE = RelationshipsPackageImpl.init();

	/**
	 * The id of the enum '<em><b>Standard Relationship</b></em>'.
	 */
	int STANDARD_RELATIONSHIP = 0;

	/**
	 * Standard Relationship, id 0, is the only classifier the package declares, so it has no
	 * EClass accessors.
	 */
	EEnum getStandardRelationship();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	RelationshipsFactory getRelationshipsFactory();
}
