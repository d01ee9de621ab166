package com.ibm.namespaces.autonomic.solutioninstall.base;

import com.ibm.namespaces.autonomic.solutioninstall.base.impl.BaseFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the 'base' model.
 */
public interface BaseFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	BaseFactory eINSTANCE = BaseFactoryImpl.init();

	/**
	 * Returns the package supported by this factory.
	 */
	BasePackage getBasePackage();
}
