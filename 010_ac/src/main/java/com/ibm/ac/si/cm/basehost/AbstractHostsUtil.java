package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableException;
import com.ibm.ac.si.ap.service.variable.VariableService;
import com.ibm.ac.si.ap.service.variable.impl.VariableServiceImpl;
import com.ibm.ac.si.cm.hosts.RequiredVariableNotFoundException;
import com.ibm.ac.si.util.LogUtil;

/**
 * Static helpers for reading install variables through a service manager. All methods are static,
 * so callers need no instance.
 */
public class AbstractHostsUtil {
  static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Software Ltd. 2003, 2005";
  private static final String CLASSNAME = "AbstractHostsUtil";
  private static LogUtil LOGGER = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

  /**
 * Returns the registered variable service.
 * (If no variable service is registered, one is created and registered in the default service manager)
 * 
 * @return VariableService
 */
public static VariableService getVariableService(){
    String METHOD = "getVariableService";

  	// The cast requires the default service manager to also implement ServiceRegistry; otherwise
  	// this throws ClassCastException before any lookup.
  	ServiceRegistry servMgr = (ServiceRegistry)ServiceManagerFactory.getServiceManager();
  	// The Class object is looked up once and then kept in a static field. Two threads racing here
  	// both resolve the same class, so the duplicate assignment is harmless.
  	Class varServClass = variableServiceClass != null ? variableServiceClass : (variableServiceClass = classForName("com.ibm.ac.si.ap.service.variable.VariableService"));
  	VariableService varServ = null;

  	// A lookup failure is treated as "not registered". The new instance is registered so later
  	// calls share it instead of creating another.
  	try {
  		varServ = (VariableService)servMgr.getService(varServClass);
  	} catch (ServiceInstantiationException e) { //	No variable service is registered, create one and register it             
		LOGGER.trace3(CLASSNAME, METHOD, "Creating and registering the Variable Service");
  		varServ = new VariableServiceImpl();
  		servMgr.registerService(varServClass, varServ);
  	}
  	return varServ;
}

  /**
 * Returns the VariableContext registered
 * 
 * @param serviceMgr
 * @return VariableContext
 * @throws ServiceInstantiationException No variable context available
 */
public static VariableContext getVariableService(ServiceManager serviceMgr) throws ServiceInstantiationException {
    String METHOD = "getVariableService(ServiceManager)";
	LOGGER.traceEntry3(CLASSNAME, METHOD, serviceMgr);
	// The result is cast to VariableContext, so a registered service of another type fails with
	// ClassCastException. ServiceInstantiationException from getService is passed to the caller.
	return (VariableContext)serviceMgr.getService(variableContextClass != null ? variableContextClass : (variableContextClass = classForName("com.ibm.ac.si.ap.service.variable.VariableContext")));
}

  /**
 * Returns the value of a named variable. 
 * 
 * @param name
 * @return
 *
 */
public static String getValue(String name, VariableContext vs){
    String METHOD = "getValue(String, VariableContext)";
    LOGGER.traceEntry3(CLASSNAME, METHOD, name, vs);
	// A null return covers both a missing variable and a VariableException. Callers cannot tell
	// these apart.
	String val = null;
	try {
		val = vs.getValue(name);
	} catch (VariableException e) {
		//	Don't complain here if the value cannot be found; let the caller deal with it     
    	LOGGER.traceException(CLASSNAME, METHOD, e);
	}
    LOGGER.traceExit3(CLASSNAME, METHOD, val);
	return val;
}

  /**
 * Returns the value of a named variable. 
 * 
 * @param name
 * @param serviceMgr
 * @return
 * @throws ServiceInstantiationException
 */
public static String getValue(String name, ServiceManager serviceMgr) throws ServiceInstantiationException {
    String METHOD = "getValue(String, ServiceManager)";
    LOGGER.traceEntry3(CLASSNAME, METHOD, name, serviceMgr);
	String val = AbstractHostsUtil.getValue(name, AbstractHostsUtil.getVariableService(serviceMgr));
    LOGGER.traceExit3(CLASSNAME, METHOD, val);
	return val;
}

  /**
 * Returns the NameVersionPair which encapsulates the IU name and version. 
 * 
 * @param serviceMgr
 * @return
 * @throws RequiredVariableNotFoundException
 * @throws ServiceInstantiationException
 */
public static NameVersionPair getNameVersionPair(ServiceManager serviceMgr) throws RequiredVariableNotFoundException, ServiceInstantiationException {
    String METHOD = "getNameVersionPair(ServiceManager)";
    LOGGER.traceEntry3(CLASSNAME, METHOD, serviceMgr);
	// The context is fetched once and reused for both lookups. IU.Name is read first, so if both
	// are missing the exception names only IU.Name.
	VariableContext vs = AbstractHostsUtil.getVariableService(serviceMgr);
	return new NameVersionPair(AbstractHostsUtil.getRequiredVariableValue("IU.Name", vs), AbstractHostsUtil.getRequiredVariableValue("IU.Version", vs)); 
}

  /**
 * Returns the value of a named variable. Since this variable is required, an exception
 * is generated if no variable with the specified name is found. 
 * 
 * @param name
 * @param serviceMgr
 * @return
 * @throws RequiredVariableNotFoundException
 * @throws ServiceInstantiationException
 */
public static String getRequiredVariableValue(String name, ServiceManager serviceMgr) throws RequiredVariableNotFoundException, ServiceInstantiationException {
    String METHOD = "getRequiredVariableValue(String, ServiceManager)";
    LOGGER.traceEntry3(CLASSNAME, METHOD, name, serviceMgr);
	return AbstractHostsUtil.getRequiredVariableValue(name, AbstractHostsUtil.getVariableService(serviceMgr));
}

  /**
 * Returns the NameVersionPair which encapsulates the IU name and version.
 * An exception is generated if either variable is not found. 
 * 
 * @param vs
 * @return
 * @throws RequiredVariableNotFoundException
 */
public static NameVersionPair getNameVersionPair(VariableService vs) throws RequiredVariableNotFoundException {
    String METHOD = "getNameVersionPair(VariableService)";
    LOGGER.traceEntry3(CLASSNAME, METHOD, vs);
	// Calls getVariableContext twice, once for each variable. IU.Name is still checked first.
	return new NameVersionPair(AbstractHostsUtil.getRequiredVariableValue("IU.Name", vs.getVariableContext()), AbstractHostsUtil.getRequiredVariableValue("IU.Version", vs.getVariableContext()));
}

  /**
 * Returns the value of a named variable. Since this variable is required, an exception
 * is generated if no variable with the specified name is found. 
 * 
 * @param name Fully qualified variable name
 * @param vs VariableContext
 * @return String value of variable
 * @throws RequiredVariableNotFoundException if variable not found
 */
public static String getRequiredVariableValue(String name, VariableContext vs) throws RequiredVariableNotFoundException {
    String METHOD = "getRequiredVariableValue(String, VariableContext)";
    LOGGER.traceEntry3(CLASSNAME, METHOD, name, vs);

	String value = AbstractHostsUtil.getValue(name, vs);

	// Only null counts as missing. An empty string is returned as a valid value.
	if (value == null) {	// Variable is required; throw an exception
		// The name is wrapped in a one-element array because the exception takes a list of missing
		// variables for its message.
		String[] variables = {name};
		RequiredVariableNotFoundException rvnfe = new RequiredVariableNotFoundException(CLASSNAME, METHOD, "Required variables not found:", "variables_not_found", variables);
		throw rvnfe;
	}
    LOGGER.traceExit3(CLASSNAME, METHOD, value);

	return value;
}
/**
 * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping the original as the
 * cause. This lets callers skip declaring it.
 */
static Class classForName(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
	}
}

/**
 * Cached reference to the VariableService class
 */
static Class variableServiceClass;

/**
 * Cached reference to the VariableContext class
 */
static Class variableContextClass;
}
