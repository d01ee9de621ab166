/*
 * Evaluates parsed conditions over software attributes by turning each operand into a small result
 * object and combining those objects. An axis name becomes an XPathResultSoftwareString. eq, ge
 * and le then turn that string and the other operand into an XPathResultSoftware holding a name or
 * a version bound, and `and` merges two such results into one. Before each supported operator
 * runs, the shared validator checks the pair of operand types. Every other binary operator throws
 * UnsupportedExpressionException, and starts-with produces a name pattern.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.conditions.AbstractXPathHandler;
import com.ibm.ac.si.conditions.UnsupportedExpressionException;
import com.ibm.ac.si.conditions.XPathResult;
import com.ibm.ac.si.conditions.XPathResultString;

import java.util.List;

public class SoftwareXPathHandler extends AbstractXPathHandler {

  private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    public SoftwareXPathHandler() {
    }
    
    /**
     * The axis string is both the name and the value, because XPathResultSoftwareString.eq/ge/le
     * read the name to decide whether a name or a version is being constrained.
     */
    public Object handleNodeAxis(String axis, Object contextNode) {
        return new XPathResultSoftwareString(axis, axis);
    }
    
    /**
     * For example, `version = '5.1'` yields a software result whose minimum and maximum version
     * are both 5.1.
     */
    public Object handleEQCondition(Object node1, Object node2) throws UnsupportedExpressionException {
        validator.validateStandard((XPathResult) node1, (XPathResult) node2);
        return ((XPathResult) node1).eq((XPathResult) node2);
    }

    /**
     * Any `!=` in a condition makes evaluation fail with this exception.
     */
    public Object handleNEQCondition(Object node1, Object node2) throws UnsupportedExpressionException {
            throw new UnsupportedExpressionException();
    }

    public Object handleGTCondition(Object node1, Object node2) throws UnsupportedExpressionException {
            throw new UnsupportedExpressionException();
    }

    public Object handleLTCondition(Object node1, Object node2) throws UnsupportedExpressionException {
            throw new UnsupportedExpressionException();
    }

    public Object handleGECondition(Object node1, Object node2) throws UnsupportedExpressionException {
        // ge and le go through validateMath rather than validateStandard, so they are checked
        // against the validator's math combinations.
        validator.validateMath((XPathResult) node1, (XPathResult) node2);
        return ((XPathResult) node1).ge((XPathResult) node2);
    }

    public Object handleLECondition(Object node1, Object node2) throws UnsupportedExpressionException {
        validator.validateMath((XPathResult) node1, (XPathResult) node2);
        return ((XPathResult) node1).le((XPathResult) node2);
    }

    /**
     * node1 is the receiver, so the merged fields end up in the left operand's data, which is
     * returned.
     */
    public Object handleANDCondition(Object node1, Object node2) throws UnsupportedExpressionException {
        validator.validateStandard((XPathResult) node1, (XPathResult) node2);
        return ((XPathResult) node1).and((XPathResult) node2);
    }

    public Object handleORCondition(Object node1, Object node2) throws UnsupportedExpressionException {
            throw new UnsupportedExpressionException();
    }

    public Object handleADDCondition(Object node1, Object node2) throws UnsupportedExpressionException {
            throw new UnsupportedExpressionException();
    }

    public Object handleSUBCondition(Object node1, Object node2) throws UnsupportedExpressionException {
            throw new UnsupportedExpressionException();
    }

    public Object handleMODCondition(Object node1, Object node2) throws UnsupportedExpressionException {
            throw new UnsupportedExpressionException();
    }

    public Object handleDIVCondition(Object node1, Object node2) throws UnsupportedExpressionException {
            throw new UnsupportedExpressionException();
    }

    public Object handleMULTCondition(Object node1, Object node2) throws UnsupportedExpressionException {
            throw new UnsupportedExpressionException();
    }

    public Object handleUNIONCondition(Object node1, Object node2) throws UnsupportedExpressionException {
            throw new UnsupportedExpressionException();
    }

    public Object handleSLCondition(Object node1, Object node2) throws UnsupportedExpressionException {
            throw new UnsupportedExpressionException();
    }

    public Object handleSLSLCondition(Object node1, Object node2) throws UnsupportedExpressionException {
            throw new UnsupportedExpressionException();
    }

    public Object handleFCCondition(List list) throws UnsupportedExpressionException {
        // The function-call list is validated before the superclass handles the call.
        validator.validateFunctionCall(list);
        return super.handleFCCondition(list);

    }
    
    // Turns a starts-with call into a software name pattern taken from the second argument

    protected XPathResult handleStartsWithFunction(XPathResultString arg1, XPathResultString arg2) {
        Object result = null;
        // The first argument is not read; the name comes from the second, and isPattern marks it
        // as a pattern rather than an exact name.
        XPathSoftwareData value = new XPathSoftwareData();
        value.name = arg2.getValue().toString();
        value.isPattern = true;
        return new XPathResultSoftware("result", value);
    }
    
    /**
     * One validator instance serves every call on this handler, so the left and right type codes
     * it records carry over from one call to the next.
     */
    private XPathSoftwareExpressionValidator validator = new XPathSoftwareExpressionValidator();
}
