package org.xmlsoap.schemas.ws._2003._03.business.process;

/**
 * A representation of the model object '<em><b>To Type</b></em>'.
 */
public interface ToType extends TExtensibleElements {
	/**
	 * Returns the value of the '<em><b>Variable</b></em>' attribute.
	 */
	String getVariable();

	/**
	 * Variable and part are both optional. To inherits both and adds nothing.
	 */
	void setVariable(String value);

	/**
	 * Returns the value of the '<em><b>Part</b></em>' attribute.
	 */
	String getPart();

	void setPart(String value);
}
