/*
 * Wraps a HostsCallout port so callers can use its two operations without building the stub
 * themselves. The port is created lazily. The constructor, and any call that finds it null, runs
 * the init routine. That routine tries a JNDI-bound service when enabled, then falls back to the
 * locator. It then brings the shared endpoint and the stub's endpoint property into line.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class HostsCalloutProxy implements HostsCallout {
  // Proxy class for interface com.ibm.ac.si.cm.hosts.webservices.proxy.HostsCallout

  static private final  String COPYRIGHT_NOTICE = 
      "(C)Copyright Sample Works Ltd. 2003, 2004";
  static private final  String sccsId = "%R% %L% %I% %W% %G% %U%";

  private boolean _useJNDI = true;
  /**
   * Null until set by the caller or read back from the first stub built. Once non-null, it is
   * pushed onto every stub built later.
   */
  private String _endpoint = null;
  private HostsCallout hostsCallout = null;
  
  public HostsCalloutProxy() {
    _initHostsCalloutProxy();
  }
  
  private void _initHostsCalloutProxy() {
    //First trying JNDI Lookup
    if (_useJNDI) {
      try {
        InitialContext ctx = new InitialContext();
        // A naming or port-creation failure is caught and leaves hostsCallout null, so the locator
        // fallback below runs.
        HostsCalloutService service = (HostsCalloutService) ctx.lookup("java:comp/env/service/HostsCalloutService");
        hostsCallout = service.getHostsCalloutPort();
      }
      catch (NamingException ne) {
      }
      catch (javax.xml.rpc.ServiceException jse) {
      }
    }
    //Now trying the default service
    if (hostsCallout == null) {
      try {
        hostsCallout = (new com.ibm.ac.si.cm.hosts.webservices.proxy.HostsCalloutServiceLocator()).getHostsCalloutPort();
      }
      catch (javax.xml.rpc.ServiceException jse) {
      }
    }
    // An endpoint set before any stub existed is applied now. Otherwise the stub's default address
    // is adopted, so getEndpoint reports the address in use.
    if (hostsCallout != null) {
      if (_endpoint != null)
        ((javax.xml.rpc.Stub)hostsCallout)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
      else
        _endpoint = (String)((javax.xml.rpc.Stub)hostsCallout)._getProperty("javax.xml.rpc.service.endpoint.address");
    }
    
  }
  
  
  public void useJNDI(boolean useJNDI) {
    _useJNDI = useJNDI;
    // Discarding the port makes the next call rerun init under the new setting.
    hostsCallout = null;
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    // Only an existing stub is updated here. Without one, init applies the stored value when it
    // builds the stub.
    if (hostsCallout != null)
      ((javax.xml.rpc.Stub)hostsCallout)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  public HostsCallout getHostsCallout() {
    if (hostsCallout == null)
      _initHostsCalloutProxy();
    return hostsCallout;
  }

  
  public com.ibm.ac.si.cm.hosts.webservices.proxy.ErrorOption requestErrorOption(com.ibm.ac.si.cm.hosts.webservices.proxy.RequestID requestID, com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException error) throws java.rmi.RemoteException, com.ibm.ac.si.cm.hosts.webservices.proxy.VoidResponse{
    if (hostsCallout == null)
      _initHostsCalloutProxy();
    return hostsCallout.requestErrorOption(requestID, error);
  }
  
  public void requestSourceFile(com.ibm.ac.si.cm.hosts.webservices.proxy.MediaInfo source) throws java.rmi.RemoteException, com.ibm.ac.si.cm.hosts.webservices.proxy.VoidResponse{
    if (hostsCallout == null)
      _initHostsCalloutProxy();
    hostsCallout.requestSourceFile(source);
  }
  
  
}
