/*
 * Builds HostsCallout binding stubs for the single port, HostsCalloutPort, on top of the engine's
 * client Service base class. Each stub is created with this locator as its service and given the
 * configurable WSDD port name. It points at the fixed default address unless a URL is supplied.
 * The generic JAX-RPC entry points recognise only the local part "HostsCalloutPort" and answer
 * anything else with a ServiceException.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

public class HostsCalloutServiceLocator extends com.ibm.ws.webservices.engine.client.Service implements com.ibm.ac.si.cm.hosts.webservices.proxy.HostsCalloutService {
  private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Works Ltd. 2003, 2004";
  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
  
  public HostsCalloutServiceLocator() {
  }


  public java.lang.String getHostsCalloutPortAddress() {
    return HostsCalloutPort_address;
  }

// The WSDD port name defaults to the port name.
  private java.lang.String HostsCalloutPort_WSDDPortName = "HostsCalloutPort";

  public java.lang.String getHostsCalloutPortWSDDPortName() {
    return HostsCalloutPort_WSDDPortName;
  }

  /**
   * Affects only stubs created after the change, because the name is copied onto each stub when it
   * is built.
   */
  public void setHostsCalloutPortWSDDPortName(java.lang.String name) {
    HostsCalloutPort_WSDDPortName = name;
  }

  public com.ibm.ac.si.cm.hosts.webservices.proxy.HostsCallout getHostsCalloutPort() throws javax.xml.rpc.ServiceException {
    java.net.URL endpoint;
    try {
      // An address that cannot be parsed yields null rather than an exception, so callers must
      // check the result.
      endpoint = new java.net.URL(HostsCalloutPort_address);
    }
    catch (java.net.MalformedURLException e) {
      return null; // unlikely as URL
    }
    return getHostsCalloutPort(endpoint);
  }

  public com.ibm.ac.si.cm.hosts.webservices.proxy.HostsCallout getHostsCalloutPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
    try {
      // A WebServicesFault while constructing the stub also yields null instead of a
      // ServiceException.
      com.ibm.ac.si.cm.hosts.webservices.proxy.HostsCalloutBindingStub _stub = new com.ibm.ac.si.cm.hosts.webservices.proxy.HostsCalloutBindingStub(portAddress, this);
      _stub.setPortName(getHostsCalloutPortWSDDPortName());
      return _stub;
    }
    catch (com.ibm.ws.webservices.engine.WebServicesFault e) {
      return null;
    }
  }

  public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
    try {
      // Matches HostsCallout itself or any supertype of it. For example, asking for
      // java.rmi.Remote also returns a HostsCallout stub.
      if (com.ibm.ac.si.cm.hosts.webservices.proxy.HostsCallout.class.isAssignableFrom(serviceEndpointInterface)) {
        com.ibm.ac.si.cm.hosts.webservices.proxy.HostsCalloutBindingStub _stub = new com.ibm.ac.si.cm.hosts.webservices.proxy.HostsCalloutBindingStub(new java.net.URL(HostsCalloutPort_address), this);
        _stub.setPortName(getHostsCalloutPortWSDDPortName());
        return _stub;
      }
    }
    catch (java.lang.Throwable t) {
      // Any failure, including a malformed default address, is wrapped so callers see only
      // ServiceException.
      throw new javax.xml.rpc.ServiceException(t);
    }
    // Reached when the requested interface is unrelated to HostsCallout.
    throw new javax.xml.rpc.ServiceException("WSWS3273E: Error: There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
  }

  public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
    // Only the local part is compared, so the namespace of portName does not matter.
    if ("HostsCalloutPort".equals(portName.getLocalPart())) {
      return getHostsCalloutPort();
    }
    else  {
      throw new javax.xml.rpc.ServiceException();
    }
  }

  public javax.xml.namespace.QName getServiceName() {
    return com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.ibm.com/ac/si/portTypes/SCM", "HostsCalloutService");
  }
  
  /**
   * Filled on the first call to getPorts and reused afterwards, so it always holds exactly one
   * port name.
   */
  private java.util.HashSet ports = null;
  
  public java.util.Iterator getPorts() {
    if (ports == null) {
      ports = new java.util.HashSet();
      ports.add(new javax.xml.namespace.QName("http://www.ibm.com/ac/si/portTypes/SCM", "HostsCalloutPort"));
    }
    return ports.iterator();
  }
  
  public javax.xml.rpc.Call[] getCalls(javax.xml.namespace.QName portName) throws javax.xml.rpc.ServiceException{
    if(portName == null) {
      throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
    }
    if(portName.getLocalPart().equals("HostsCalloutPort")) {
      // One Call per operation of the port, created against the caller's portName.
      return new javax.xml.rpc.Call[] {
        this.createCall(portName, "requestSourceFile"),
        this.createCall(portName, "requestErrorOption")
      };
    }
    else {
      throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
    }
  }

// Use to get a proxy class for HostsCalloutPort
 private final java.lang.String HostsCalloutPort_address = "http://localhost:9080/HostsCallout";

}
