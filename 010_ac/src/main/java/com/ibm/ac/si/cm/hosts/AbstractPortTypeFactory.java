package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.LogUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * @Description Factory class to get an interface for a particular interface type from
 *		a reference to that type (EndpointReference). If the binding in the EPR is a
 *		java object then this factory can do casting to the requested type.
 *
 * This class provides common services that are used when creating a concrete
 * factory for a particular port type.
 *
 */
public class AbstractPortTypeFactory {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	protected static final LogUtil log =
		LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

private static final String CLASSNAME = "AbstractPortTypeFactory";

/**
 * Get an interface for the requested generic type.
 * @param epr reference to remote/local Agent
 */
public Object getGenericManagedResource(EndpointReference epr)
	throws EPRBindingNotSupportedException {
	final String METHOD = "getGenericManagedResource"; 
	Object result = null;
	
	String binding = epr.getBinding();
	
	// Only the three literal bindings are dispatched; a null binding falls through to the
	// exception, so callers never get null back for an unknown or absent binding.
	if ((binding != null) && (binding.equals("sisoap"))) {
		result = createSOAPConnector(epr);
	} else if ((binding != null) && (binding.equals("sijava"))) {
		result = createJAVAConnector(epr);
	} else if ((binding != null) && (binding.equals("sijavaobj"))) {
		// The object carried in the reference is returned as is, with no type check; genericCast
		// checks it against the wanted interface.
		result = epr.getJavaObject();
	} else {	
		String[] params = new String[]{epr.toString()};
		EPRBindingNotSupportedException eprbnse = new EPRBindingNotSupportedException(
			CLASSNAME, METHOD, "EPR Binding not supported", "epr_binding_not_supported", params);
		throw eprbnse;
	}
	return(result);
}
/**
 * Create a proxy to the web service represented by the EPR.
 * Not supported here; subclasses override this.
 */
protected Object createSOAPConnector(EndpointReference epr) throws EPRBindingNotSupportedException {
	final String METHOD = "createSOAPConnector"; 

	String[] params = new String[]{epr.toString()};
	EPRBindingNotSupportedException eprbnse = new EPRBindingNotSupportedException(
		CLASSNAME, METHOD, "EPR Binding not supported", "epr_binding_not_supported", params);
	throw eprbnse;

}
/**
 * Create an object given a java reference to a Class.
 * @param epr must contain a valid java reference
 */
protected Object createJAVAConnector(EndpointReference epr) {
	final String METHOD = "createJAVAConnector(EndpointReference epr)"; 
	log.traceEntry3(CLASSNAME, METHOD, epr);

	Object obj = null;
	Class cmdMgrClass = null;
	String content = null;
	// Any failure in loading, instantiating or configuring the class is only traced and not
	// rethrown, so callers must be ready for a null result.
	try {
		content = epr.getAddressContent();
		cmdMgrClass = Class.forName(content);
		obj = cmdMgrClass.newInstance();
		// Reference properties are passed on only when the new object implements IEndpoint; other
		// classes are returned without them.
		if (obj instanceof IEndpoint) {
			((IEndpoint)obj).setReferenceProperties(epr.getReferenceProperties());
		}
	} catch(Exception e) {
		log.traceException(CLASSNAME, METHOD, e);
	}
	log.traceExit3(CLASSNAME, METHOD, obj);

	return obj;
}
/**
 * Cast or get an interface for the requested generic type.
 * @param clazz class of interface to require
 * @param obj check to see if this is a java object that can be casted to the requested interface
 * @param epr reference to remote/local Agent
 */
protected Object genericCast(Class clazz, Object obj, EndpointReference epr)
	throws EPRBindingNotSupportedException {
	
	// A null object, or one of the wrong type, is replaced by resolving the reference again
	// through the binding.
	if (obj == null) {
		obj = getGenericManagedResource(epr);
	} else {
		if (clazz.isInstance(obj) == false) {
			obj = getGenericManagedResource(epr);
		}		
	}
	// The object from the binding is checked as well, so a binding that yields the wrong type ends
	// in ClassCastException, not a bad cast at the caller.
	if (clazz.isInstance(obj) == false) {
		throw new ClassCastException(clazz + ":" + obj);
	}	
	return(obj);
}
/**
 * Create a proxy to the web service represented by the EPR
 * Get an instance of the requested object
 * @param classPropertyName name of property whose value is a class name identify which class to instantiate
 * @param epr reference to remote/local service
 * @param interfaceRequired interface to cast/check object to
 */
protected Object createSOAPConnector(String classPropertyName, Class interfaceRequired, EndpointReference epr)
	throws EPRBindingNotSupportedException {
	final String METHOD = "createSOAPConnector(String, Class, EndpointReference)";
	log.traceEntry(CLASSNAME, METHOD, classPropertyName, interfaceRequired, epr);
	
	Object obj = null;
	// A JVM system property takes precedence over the ACU properties file for the proxy class
	// name.
	String clazzName = System.getProperty(classPropertyName);
	String[] parms = new String[]{classPropertyName, interfaceRequired.toString(), epr.toString()};
	if (clazzName == null) {
		clazzName = ACUProperties.instance().getACUProperties().getProperty(classPropertyName);
		if (clazzName == null) {
			throw new EPRBindingNotSupportedException(CLASSNAME, METHOD,
				"Proxy Error: No Property found for class",
				"epr_binding_not_supported", parms);
		}
	}
	Class clazz = null;
	try {
		clazz = Class.forName(clazzName);
		obj = clazz.newInstance();
	} catch(Exception e) {
			throw new EPRBindingNotSupportedException(CLASSNAME,
				METHOD, e, "epr_binding_not_supported", parms);
	}
	// The proxy must implement both the requested interface and IWSProxy, because it is handed the
	// reference through IWSProxy next.
	if ((interfaceRequired.isInstance(obj) == false) ||
		(IWSProxy.class.isInstance(obj) == false)) {
		throw new EPRBindingNotSupportedException(CLASSNAME, METHOD,
			"Proxy Error: Does not implement required interfaces",
			"epr_binding_not_supported", parms);			
	}
	((IWSProxy)obj).setEndpointReference(epr);

	log.traceExit(CLASSNAME, METHOD, obj);

	return(obj);
}
/**
 * create an object by providing it's c'tor and arguments passed to it
 */
private static Object createObject(Constructor constructor, Object[] arguments) {
	final String METHOD = "createObject(Constructor constructor, Object[] arguments)"; 

	Object object = null;

	// Every failure is traced and null is returned, so callers cannot tell a failed construction
	// from a constructor that yields null.
	try {
		object = constructor.newInstance(arguments);
	} catch (InstantiationException e) {
		log.traceException(CLASSNAME, METHOD, e);
	} catch (IllegalAccessException e) {
		log.traceException(CLASSNAME, METHOD, e);
	} catch (IllegalArgumentException e) {
		log.traceException(CLASSNAME, METHOD, e);
	} catch (InvocationTargetException e) {
		log.traceException(CLASSNAME, METHOD, e);
	}
	return object;
}
}
