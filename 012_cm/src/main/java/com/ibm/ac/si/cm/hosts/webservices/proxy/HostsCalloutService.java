/*
 * Declares the JAX-RPC service contract for getting HostsCallout ports, either at the default
 * address or at a caller-supplied URL.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

public interface HostsCalloutService extends javax.xml.rpc.Service {
  static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Works Ltd. 2003, 2004";
  static final String sccsId = "%R% %L% %I% %W% %G% %U%";
  public java.lang.String getHostsCalloutPortAddress();

  public HostsCallout getHostsCalloutPort() throws javax.xml.rpc.ServiceException;
 
  public HostsCallout getHostsCalloutPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
