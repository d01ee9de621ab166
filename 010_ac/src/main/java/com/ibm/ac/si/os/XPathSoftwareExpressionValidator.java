/*
 * Adds type codes for the two software result classes to the base validator. The setLeft/setRight
 * overload is chosen by the static type of the argument, so each result class passes `this` to
 * record its own code in left or right. The combos methods hand the base validate method arrays of
 * codes for the combinations they allow.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.conditions.UnsupportedExpressionException;
import com.ibm.ac.si.conditions.XPathExpressionValidator;

public class XPathSoftwareExpressionValidator extends XPathExpressionValidator {

  private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

  /**
   * Type codes for XPathResultSoftwareString and XPathResultSoftware; they are stored in the
   * inherited left and right fields.
   */
  protected final static int SWSTR = 5;
  protected final static int SWR   = 6;

  public XPathSoftwareExpressionValidator() {
    super();
  }

  /**
   * Only the type code is kept; the argument object itself is not stored.
   */
  public void setLeft(XPathResultSoftware left) {
    this.left = SWR;
  }
  
  public void setLeft(XPathResultSoftwareString left) {
    this.left = SWSTR;
  }

  public void setRight(XPathResultSoftware right) {
    this.right = SWR;
  }

  public void setRight(XPathResultSoftwareString right) {
    this.right = SWSTR;
  }

  protected void validateStandardCombos() throws UnsupportedExpressionException {

      // The standard combinations, which include SWSTR and SWR codes, are passed to the base
      // validate, which interprets the array layout.
      int[] validTypes = new int[] { 
        2, 0, SWSTR, 0, SWR, SWR };

      validate(validTypes);
    
  }

  protected void validateMathCombos() throws UnsupportedExpressionException {

      // Math comparisons (ge, le) get a separate list that names only SWSTR among the software
      // codes.
      int[] validTypes = new int[] { 
        SWSTR, 0, SWSTR, SWSTR };

      validate(validTypes);
    
  }
}
