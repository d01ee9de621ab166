package org.xmlsoap.schemas.ws._2003._03.business.process;

/**
 * A representation of the model object '<em><b>T Activity Container</b></em>'.
 */
public interface TActivityContainer extends TExtensibleElements {
}
