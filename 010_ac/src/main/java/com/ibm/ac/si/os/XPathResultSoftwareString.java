/*
 * Wraps a string operand, usually an axis name, in an XPath result. When its name is "name" or
 * "version", compared case-insensitively, eq, ge and le use the other operand's text to build an
 * XPathResultSoftware. Any other name makes those methods throw UnsupportedExpressionException.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.conditions.UnsupportedExpressionException;
import com.ibm.ac.si.conditions.XPathExpressionValidator;
import com.ibm.ac.si.conditions.XPathResult;

public class XPathResultSoftwareString extends XPathResult {

  private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";


  public XPathResultSoftwareString(String name, String value) {
    this.name  = name;
    this.value = value;
  }

  
  public String getName() {
    return name;
  }
  
  public Object getValue() {
    return value;
  }

  public String toString() {
    return getValue().toString();
  }

  public String print() {

    StringBuffer buffer = new StringBuffer();
    buffer.append("type:  ").append("string").append("\n");
    buffer.append("name:  ").append(name).append("\n");
    buffer.append("value:  ").append(value);
    return buffer.toString();
  }

  /**
   * Records the SWSTR type code; a validator of any other class makes the cast throw.
   */
  public void setLeft(XPathExpressionValidator validator) {
    ((XPathSoftwareExpressionValidator)validator).setLeft(this);
  }

  public void setRight(XPathExpressionValidator validator) {
    ((XPathSoftwareExpressionValidator)validator).setRight(this);
  }

  /**
   * The right-hand operand is read through toString, which for a string result is its raw value.
   */
  public XPathResult eq(XPathResult result) throws UnsupportedExpressionException {

    XPathSoftwareData value = new XPathSoftwareData();
    // A name match sets only the name. A version match sets both bounds to the same text, so
    // `version = '2.0'` gives min 2.0 and max 2.0.
    if (NAME.equalsIgnoreCase(getName())) 
      value.name = result.toString();
    else if (VERSION.equalsIgnoreCase(getName())) {
      value.minVersion = result.toString();
      value.maxVersion = result.toString();
    }
    else {
      throw new UnsupportedExpressionException(this.getClass(), "eq()", 
        "unsupported operation: " + this.getClass(), null);
    }
    return new XPathResultSoftware("result", value);
  }

  /**
   * A version lower bound: `version >= '3'` sets minVersion to 3 and leaves maxVersion null.
   */
  public XPathResult ge(XPathResult result) throws UnsupportedExpressionException {
    XPathSoftwareData value = new XPathSoftwareData();
    if (VERSION.equalsIgnoreCase(getName())) {
      value.minVersion = result.toString();
      return new XPathResultSoftware("result", value);
    }
    else {
      throw new UnsupportedExpressionException(this.getClass(), "eq()", 
        "unsupported operation: " + this.getClass(), null);
    }
  }

  /**
   * A version upper bound, the mirror of ge: only maxVersion is set.
   */
  public XPathResult le(XPathResult result) throws UnsupportedExpressionException {
    XPathSoftwareData value = new XPathSoftwareData();
    if (VERSION.equalsIgnoreCase(getName())) {
      value.maxVersion = result.toString();
      return new XPathResultSoftware("result", value);
    }
    else {
      throw new UnsupportedExpressionException(this.getClass(), "eq()", 
        "unsupported operation: " + this.getClass(), null);
    }
  }

  private String name;
  private String value;

  /**
   * Compared with equalsIgnoreCase, so axis names such as "Name" or "VERSION" also match.
   */
  private final String NAME    = "name";
  private final String VERSION = "version";
}
