/*
 * Checked exception that carries an optional endpoint reference string; the no-argument
 * constructor leaves that string null.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

public class UnknownMRIDException
    extends Exception
{
  private String endpointReference;

  public String getEndpointReference()
  {
    return this.endpointReference;
  }

  public UnknownMRIDException () 
  {
  }

  public UnknownMRIDException( String _endpointReference)
  {
    endpointReference = _endpointReference;
  }

}
