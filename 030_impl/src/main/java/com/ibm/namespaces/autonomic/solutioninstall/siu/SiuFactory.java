package com.ibm.namespaces.autonomic.solutioninstall.siu;

import com.ibm.namespaces.autonomic.solutioninstall.siu.impl.SiuFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the 'siu' model.
 */
public interface SiuFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	SiuFactory eINSTANCE = SiuFactoryImpl.init();

	/**
	 * Returns the package supported by this factory.
	 */
	SiuPackage getSiuPackage();
}
