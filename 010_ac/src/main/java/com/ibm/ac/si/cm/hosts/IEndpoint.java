/*
 * Declares a single method that hands an endpoint its reference properties as a map.
 */
package com.ibm.ac.si.cm.hosts;

import java.util.HashMap;

public interface IEndpoint {
 public static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";  
  void setReferenceProperties(HashMap referenceProperties);
}
