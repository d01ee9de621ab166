package org.xmlsoap.schemas.ws._2003._03.business.process;

/**
 * A representation of the model object '<em><b>Invoke</b></em>'.
 */
public interface Invoke extends TInvoke {
}
