package org.xmlsoap.schemas.ws._2003._03.business.process;

/**
 * A representation of the model object '<em><b>T Invoke</b></em>'.
 */
public interface TInvoke extends TActivity {
	/**
	 * Returns the value of the '<em><b>Partner Link</b></em>' attribute.
	 */
	String getPartnerLink();

	/**
	 * Partner link and operation both have lower bound 1 in the package, so they are required.
	 * Input variable has lower bound 0.
	 */
	void setPartnerLink(String value);

	/**
	 * Returns the value of the '<em><b>Operation</b></em>' attribute.
	 */
	String getOperation();

	void setOperation(String value);

	/**
	 * Returns the value of the '<em><b>Input Variable</b></em>' attribute.
	 */
	String getInputVariable();

	void setInputVariable(String value);
}
