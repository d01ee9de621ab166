package com.ibm.ac.si.cm.hosts;

/*
 * Interface for generic web service proxies that need to be given an
 * EndpointReference.
 */
public interface IWSProxy
{
 /**
  * Proxies implementing this are given their target endpoint after construction.
  */
 public static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";  
  /**
   * Set the EndpointReference on the proxy.
   * @param epr The EndpointReference
   */
  void setEndpointReference(EndpointReference epr);
}
