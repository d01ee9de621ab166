package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.impl.IuddFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the 'iudd' model.
 */
public interface IuddFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	IuddFactory eINSTANCE = IuddFactoryImpl.init();

	/**
	 * Returns the package supported by this factory.
	 */
	IuddPackage getIuddPackage();
}
