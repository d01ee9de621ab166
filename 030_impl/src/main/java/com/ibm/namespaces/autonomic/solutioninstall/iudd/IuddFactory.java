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
	 * Returns a new object of class '<em><b>File</b></em>'.
	 */
	File createFile();

	/**
	 * Returns the package supported by this factory.
	 */
	IuddPackage getIuddPackage();
}
