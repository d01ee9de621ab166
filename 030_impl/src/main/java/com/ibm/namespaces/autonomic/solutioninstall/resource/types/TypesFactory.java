package com.ibm.namespaces.autonomic.solutioninstall.resource.types;

import com.ibm.namespaces.autonomic.solutioninstall.resource.types.impl.TypesFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the 'types' model.
 */
public interface TypesFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	TypesFactory eINSTANCE = TypesFactoryImpl.init();

	/**
	 * Returns the package supported by this factory.
	 */
	TypesPackage getTypesPackage();
}
