package com.ibm.ac.si.cm.hosts.webservices.proxy;

public class UnknownMRIDException_Helper {
  /**
 * Returns the detail of the exception.
 * @param e The exception thrown.
 * @return Object The returned detail.
 */
public static Object getDetail (Exception e) {
            
    // Throws ClassCastException if e is not an UnknownMRIDException.
    UnknownMRIDException obj = (UnknownMRIDException) e;                
        
    return obj.getEndpointReference();
  }
}
