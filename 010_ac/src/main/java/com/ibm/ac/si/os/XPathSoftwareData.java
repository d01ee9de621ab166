/*
 * A mutable, public-field record of one software match: a name, optional minimum and maximum
 * versions, and whether the name is a pattern.
 */
package com.ibm.ac.si.os;

public class XPathSoftwareData {

  private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

  public String  name        = null;
  public String  minVersion  = null;
  public String  maxVersion  = null;
  public boolean isPattern   = false;
  
  /**
   * Joins the fields with colons and prints unset fields as "null", for example
   * "foo:1.0:null:false".
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append(name).append(":").append(minVersion).append(":").append(maxVersion).append(":").append(isPattern);
    return buffer.toString();
  }
}
