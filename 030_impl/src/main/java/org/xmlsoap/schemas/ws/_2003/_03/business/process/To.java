package org.xmlsoap.schemas.ws._2003._03.business.process;

/**
 * A representation of the model object '<em><b>To</b></em>'.
 */
public interface To extends ToType {
}
