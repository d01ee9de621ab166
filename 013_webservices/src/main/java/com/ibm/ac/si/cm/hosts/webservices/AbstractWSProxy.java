package com.ibm.ac.si.cm.hosts.webservices;

import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.IWSProxy;
import com.ibm.ac.si.cm.hosts.InvalidEndpointReferenceException;
import com.ibm.ac.si.util.LogUtil;

/**
 * AbstractWSProxy
 *
 * The abstract class that provides the endpoint reference handling 
 * shared by the WS proxy wrappers.  
 *
 * @see com.ibm.ac.si.cm.hosts.IWSProxy
 */
public abstract class AbstractWSProxy implements IWSProxy {

  /**
   * setEndpointReference()
   *   
   * See IWSProxy
   *
   * @see com.ibm.ac.si.cm.hosts.IWSProxy#setEndpointReference()
   */
  public void setEndpointReference(EndpointReference epr) {
   
    // Stores the reference only. The proxy built from it in the subclasses is created once, so a
    // later change does not redirect a proxy that already exists.
    this.epr = epr;
    
  }

  /**
   * getEndpointReference()
   *   
   * See IWSProxy
   *
   * @see com.ibm.ac.si.cm.hosts.IWSProxy#getEndpointReference()
   */
  public EndpointReference getEndpointReference() {
  
  	// May return null until setEndpointReference has been called.
  	return this.epr;
  }
  
  
  // returns the endpoint reference, failing if none has been set
  protected EndpointReference safeGetEndpointReference() throws InvalidEndpointReferenceException {
    // Use this instead of getEndpointReference wherever a missing reference must fail with a
    // checked exception rather than a NullPointerException.
    EndpointReference rc = getEndpointReference();
    if (rc == null) throw new InvalidEndpointReferenceException(null, "safeGetEndpointReference", "Endpoint Reference is null", "");
    return rc; 
  }
  
    
  protected static final LogUtil log = LogUtil.getDefaultInstance("cm");
  
  private static final String COPYRIGHT_NOTICE = 
      "(C)Copyright Example Corp. 2003, 2004";  
      
  private static final String sccsId = "1 4 1.4 "+
  "src/cm/com/ibm/ac/si/cm/hosts/webservices/AbstractWSProxy.java, si_cm, si_120"+
      " 6/21/04 17:16:58"; 
  
  /**
   * Holds the runtime class name, so subclasses report their own name in exceptions.
   */
  private final String CLASSNAME = this.getClass().getName();
  
  private EndpointReference epr;

}
