package com.ibm.ac.si.cm.hosts;

/**
 * @Description Factory class to get ICommon for a particular interface from
 *		a reference to that interface (EndpointReference). If the binding in the EPR is a
 *		java object then this factory can do casting to the requested type.
 *
 */
public class CommonFactory extends AbstractPortTypeFactory {
	/**
	 * The value of the si.common.proxy property names the class used as the SOAP proxy for
	 * ICommon.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	private static final String COMMON_PROXY_PROPERTY_NAME = "si.common.proxy";
	/**
	 * Get an instance of the support ICommon
	 * @param epr reference to remote/local Agent
	 */
	public ICommon getManagedResource(EndpointReference epr)
		throws EPRBindingNotSupportedException {
		// The cast throws ClassCastException if the binding yields an object that is not an
		// ICommon, for example a sijavaobj holding another type.
		return (ICommon)getGenericManagedResource(epr);
	}
	/**
	 * Create a proxy to the web service represented by the EPR
	 * Get an instance of the requested ICommon object
	 * @param epr reference to remote/local service
	 */
	protected Object createSOAPConnector(
		EndpointReference epr)	throws EPRBindingNotSupportedException {
		// The proxy class is looked up by property name and must implement both ICommon and
		// IWSProxy.
		return createSOAPConnector(
			COMMON_PROXY_PROPERTY_NAME, ICommon.class, epr);
	}
	/**
	 * Cast the object to an ICommon object.
	 * @param obj check if this is a java object that can be casted to ICommon interface or add as remote object
	 * @param epr reference to remote/local Agent
	 */
	public ICommon cast(Object obj, EndpointReference epr) throws EPRBindingNotSupportedException {
		// An object that is already an ICommon is returned unchanged; otherwise the reference is
		// resolved.
		return (ICommon) genericCast(ICommon.class, obj, epr);
	}

}
