package org.xmlsoap.schemas.ws._2003._03.business.process;

/**
 * A representation of the model object '<em><b>T Source</b></em>'.
 */
public interface TSource extends TExtensibleElements {
	/**
	 * The link name has lower bound 1 in the package, so it is required.
	 */
	void setLinkName(String value);
}
