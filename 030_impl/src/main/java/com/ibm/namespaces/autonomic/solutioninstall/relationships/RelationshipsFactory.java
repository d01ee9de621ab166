package com.ibm.namespaces.autonomic.solutioninstall.relationships;

import com.ibm.namespaces.autonomic.solutioninstall.relationships.impl.RelationshipsFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the 'relationships' model.
 */
public interface RelationshipsFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	RelationshipsFactory eINSTANCE = RelationshipsFactoryImpl.init();

	/**
	 * Returns the package supported by this factory.
	 */
	RelationshipsPackage getRelationshipsPackage();
}
