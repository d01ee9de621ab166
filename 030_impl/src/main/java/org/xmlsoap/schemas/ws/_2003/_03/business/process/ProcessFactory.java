package org.xmlsoap.schemas.ws._2003._03.business.process;

import org.eclipse.emf.ecore.EFactory;
import org.xmlsoap.schemas.ws._2003._03.business.process.impl.ProcessFactoryImpl;

/**
 * The factory of the 'process' model.
 */
public interface ProcessFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	ProcessFactory eINSTANCE = ProcessFactoryImpl.init();

	/**
	 * Returns a new object of class '<em><b>T Activity Container</b></em>'.
	 */
	TActivityContainer createTActivityContainer();

	/**
	 * Returns a new object of class '<em><b>T Activity</b></em>'.
	 */
	TActivity createTActivity();

	/**
	 * Returns a new object of class '<em><b>T Sequence</b></em>'.
	 */
	TSequence createTSequence();

	/**
	 * Returns a new object of class '<em><b>T Flow</b></em>'.
	 */
	TFlow createTFlow();

	/**
	 * Returns a new object of class '<em><b>Invoke</b></em>'.
	 */
	Invoke createInvoke();

	/**
	 * Returns a new object of class '<em><b>T Assign</b></em>'.
	 */
	TAssign createTAssign();

	/**
	 * Returns a new object of class '<em><b>T Copy</b></em>'.
	 */
	TCopy createTCopy();

	/**
	 * Returns a new object of class '<em><b>T From</b></em>'.
	 */
	TFrom createTFrom();

	/**
	 * Returns a new object of class '<em><b>To</b></em>'.
	 */
	To createTo();

	/**
	 * Returns a new object of class '<em><b>T Link</b></em>'.
	 */
	TLink createTLink();

	/**
	 * Returns a new object of class '<em><b>T Links</b></em>'.
	 */
	TLinks createTLinks();

	/**
	 * Returns a new object of class '<em><b>T Partner Link</b></em>'.
	 */
	TPartnerLink createTPartnerLink();

	/**
	 * Returns a new object of class '<em><b>T Partner Links</b></em>'.
	 */
	TPartnerLinks createTPartnerLinks();

	/**
	 * Returns a new object of class '<em><b>T Source</b></em>'.
	 */
	TSource createTSource();

	/**
	 * Returns a new object of class '<em><b>T Variable</b></em>'.
	 */
	TVariable createTVariable();

	/**
	 * Returns a new object of class '<em><b>T Variables</b></em>'.
	 */
	TVariables createTVariables();

	/**
	 * Returns a new object of class '<em><b>T Process</b></em>'.
	 */
	TProcess createTProcess();

	/**
	 * Returns the package supported by this factory.
	 */
	ProcessPackage getProcessPackage();
}
