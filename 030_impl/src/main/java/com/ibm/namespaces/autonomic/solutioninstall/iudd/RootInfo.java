package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import java.math.BigInteger;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Root Info</b></em>'.
 */
public interface RootInfo extends EObject {
	/**
	 * Returns the value of the '<em><b>Schema Version</b></em>' attribute.
	 */
	String getSchemaVersion();

	/**
	 * Returns the value of the '<em><b>Build</b></em>' attribute.
	 */
	BigInteger getBuild();

	/**
	 * Returns the value of the '<em><b>Size</b></em>' attribute.
	 */
	BigInteger getSize();

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	Object getType();

	/**
	 * Returns the value of the '<em><b>Big Icon</b></em>' reference.
	 */
	BigIconType getBigIcon();

	/**
	 * Returns the value of the '<em><b>Small Icon</b></em>' reference.
	 */
	SmallIconType getSmallIcon();
}
