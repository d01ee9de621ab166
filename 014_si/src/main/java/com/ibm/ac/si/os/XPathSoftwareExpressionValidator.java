package com.ibm.ac.si.os;

import com.ibm.ac.si.conditions.UnsupportedExpressionException;
import com.ibm.ac.si.conditions.XPathExpressionValidator;

/**
 * overrides for the software driver
 * Validation is in two pieces
 *         - on XPathResult creation, to set the validation for left and right of an operation
 *         - on operation resolution, to determine if the given operation does not violate any conditions
 */
public class XPathSoftwareExpressionValidator
    extends XPathExpressionValidator {

    static final String COPYRIGHT_NOTICE =
      "(C)Copyright Example Vendor 2003, 2005";

    /** Software String Result */
    protected final static int SWSTR = 0x0005;
    /** Software Result */
    protected final static int SWR = 0x0006;

    /**
    * set the left operator
    * 
    * @param value an instance of 'XPathResultSoftware'
    */
    public void setLeft(XPathResultSoftware value) {
        left = SWR;
    }
    /**
    * set the left operator
    * 
    * @param value an instance of 'XPathResultSoftwareString'
    */
    public void setLeft(XPathResultSoftwareString value) {
        left = SWSTR;
    }
    /**
    * set the right operator
    * 
    * @param value an instance of 'XPathResultSoftware'
    */
    public void setRight(XPathResultSoftware value) {
        right = SWR;
    }
    /**
    * set the right operator
    * 
    * @param value an instance of 'XPathResultSoftwareString'
    */
    public void setRight(XPathResultSoftwareString value) {
        right = SWSTR;
    }

    // implementation methods

    /**
    * Associations for the standard combos (left, right pairs)
    * 2 0 OK
    * SWSTR 0 OK
    * SWR SWR OK
    */
    protected void validateStandardCombos()
        throws UnsupportedExpressionException {
        // Flat list of left,right pairs read two at a time; the count must stay even.
        final int[] VALID_COMBOS =
          {
              2, 0,
              SWSTR, 0,
              SWR, SWR
          };
        validate(VALID_COMBOS);
    }
    /**
    * Associations for the Math combos (left, right pairs)
    * SWSTR 0 OK
    * SWSTR SWSTR OK
    */
    protected void validateMathCombos()
        throws UnsupportedExpressionException {
        // Only a version string on the left, as ge and le require, passes.
        final int[] VALID_COMBOS =
          {
              SWSTR, 0,
              SWSTR, SWSTR
          };
        validate(VALID_COMBOS);
    }
}
