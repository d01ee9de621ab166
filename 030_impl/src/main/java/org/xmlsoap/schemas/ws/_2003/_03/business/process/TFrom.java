package org.xmlsoap.schemas.ws._2003._03.business.process;

/**
 * A representation of the model object '<em><b>T From</b></em>'.
 */
public interface TFrom extends TExtensibleElements {
	/**
	 * Returns the value of the '<em><b>Expression</b></em>' attribute.
	 */
	String getExpression();

	void setExpression(String value);

	/**
	 * Returns the value of the '<em><b>Opaque</b></em>' attribute.
	 */
	TBoolean getOpaque();

	/**
	 * When it was never set, the package declares NO_LITERAL as the default. The attribute is
	 * unsettable, so an unset value and an explicit no stay distinct.
	 */
	void setOpaque(TBoolean value);
}
