/*
 * Holds the outcome of a software condition as one XPathSoftwareData. The `and` operation merges
 * another result's name and version bounds into this one field by field, and rejects a merge where
 * both sides set the same field. setLeft and setRight tell the software validator which type code
 * this operand has.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.conditions.UnsupportedExpressionException;
import com.ibm.ac.si.conditions.XPathExpressionValidator;
import com.ibm.ac.si.conditions.XPathResult;

public class XPathResultSoftware extends XPathResult {


  private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

  public XPathResultSoftware(String name, XPathSoftwareData value) {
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

  /**
   * Builds a multi-line debug text; the value part uses XPathSoftwareData.toString.
   */
  public String print() {

    StringBuffer buffer = new StringBuffer();
    buffer.append("type:  ").append("software").append("\n");
    buffer.append("name:  ").append(name).append("\n");
    buffer.append("value:  ").append(value);
    return buffer.toString();
  }

  /**
   * The cast fails with ClassCastException if any other kind of validator is passed. With the
   * right validator, this call records the SWR type code.
   */
  public void setLeft(XPathExpressionValidator validator) {
    ((XPathSoftwareExpressionValidator)validator).setLeft(this);
  }

  public void setRight(XPathExpressionValidator validator) {
    ((XPathSoftwareExpressionValidator)validator).setRight(this);
  }

  public XPathResult and(XPathResult result) throws UnsupportedExpressionException {
    // The other operand must also be an XPathResultSoftware; any other type fails at the cast.
    return merge((XPathResultSoftware)result);
  }

  /**
   * Merges by changing this result's data and returning this. For example, `name='foo' and
   * version>='1.0'` combines {name foo} with {minVersion 1.0} into {foo, 1.0, null}.
   */
  private XPathResultSoftware merge(XPathResultSoftware result) throws UnsupportedExpressionException {
    XPathSoftwareData value1 = (XPathSoftwareData)result.getValue();
    XPathSoftwareData value2 = (XPathSoftwareData)getValue();
    // If both sides constrain the same field, as in `name='a' and name='b'`, the merge throws
    // rather than choosing one value.
    if (value1.name != null && value2.name != null) 
      throw new UnsupportedExpressionException(this.getClass(), "merge()", 
        "unsupported operation: " + this.getClass(), null);

    if (value1.minVersion != null && value2.minVersion != null) 
      throw new UnsupportedExpressionException(this.getClass(), "merge()", 
        "unsupported operation: " + this.getClass(), null);

    if (value1.maxVersion != null && value2.maxVersion != null) 
      throw new UnsupportedExpressionException(this.getClass(), "merge()", 
        "unsupported operation: " + this.getClass(), null);

    // Only the argument's non-null fields are copied, so this result's other fields stay as they
    // were.
    if (value1.name != null) 
      value2.name = value1.name;
    if (value1.minVersion != null) 
      value2.minVersion = value1.minVersion;
    if (value1.maxVersion != null) 
      value2.maxVersion = value1.maxVersion;

    return this;
  }


  private String           name;
  private XPathSoftwareData value;
}
