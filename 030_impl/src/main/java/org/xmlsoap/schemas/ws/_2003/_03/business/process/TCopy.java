package org.xmlsoap.schemas.ws._2003._03.business.process;

/**
 * A representation of the model object '<em><b>T Copy</b></em>'.
 */
public interface TCopy extends TExtensibleElements {
	/**
	 * Returns the value of the '<em><b>From</b></em>' reference.
	 */
	TFrom getFrom();

	void setFrom(TFrom value);

	/**
	 * Returns the value of the '<em><b>To</b></em>' reference.
	 */
	ToType getTo();

	/**
	 * Takes a To Type, so both a plain To Type and a To are accepted.
	 */
	void setTo(ToType value);
}
