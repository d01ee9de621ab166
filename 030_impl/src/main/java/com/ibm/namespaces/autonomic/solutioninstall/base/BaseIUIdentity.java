package com.ibm.namespaces.autonomic.solutioninstall.base;

import javax.xml.datatype.XMLGregorianCalendar;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Base IU Identity</b></em>'.
 */
public interface BaseIUIdentity extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Returns the value of the '<em><b>U UID</b></em>' attribute.
	 */
	byte[] getUUID();

	/**
	 * Returns the value of the '<em><b>Display Name</b></em>' reference.
	 */
	DisplayElement getDisplayName();

	/**
	 * Returns the value of the '<em><b>Manufacturer</b></em>' reference.
	 */
	DisplayElement getManufacturer();

	/**
	 * Returns the value of the '<em><b>Build ID</b></em>' attribute.
	 */
	String getBuildID();

	/**
	 * Returns the value of the '<em><b>Build Date</b></em>' attribute.
	 */
	XMLGregorianCalendar getBuildDate();
}
