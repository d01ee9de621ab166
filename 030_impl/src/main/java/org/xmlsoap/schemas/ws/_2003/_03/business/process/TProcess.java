package org.xmlsoap.schemas.ws._2003._03.business.process;

/**
 * A representation of the model object '<em><b>T Process</b></em>'.
 */
public interface TProcess extends TExtensibleElements {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	void setName(String value);

	/**
	 * Partner links, variables and sequence are each optional, at most one, and contained by the
	 * process. Setting one replaces the earlier child.
	 */
	void setPartnerLinks(TPartnerLinks value);

	/**
	 * Returns the value of the '<em><b>Variables</b></em>' reference.
	 */
	TVariables getVariables();

	void setVariables(TVariables value);

	/**
	 * Returns the value of the '<em><b>Sequence</b></em>' reference.
	 */
	TSequence getSequence();

	void setSequence(TSequence value);
}
