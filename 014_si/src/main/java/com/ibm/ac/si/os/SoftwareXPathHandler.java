/*
 * Turns parsed XPath conditions over software into XPathSoftwareData filters. Each node step
 * becomes an XPathResultSoftwareString, and =, >= and <= on it produce XPathResultSoftware objects
 * that logical joins combine into one. The single validator field is shared by every call and
 * checks the operand pair before each supported operator runs. Function calls are checked before
 * the base class dispatches them, and starts-with yields a name pattern. Every other operator
 * throws UnsupportedExpressionException, so a software expression can use only the operators
 * handled here.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.conditions.AbstractXPathHandler;
import com.ibm.ac.si.conditions.UnsupportedExpressionException;
import com.ibm.ac.si.conditions.XPathResult;
import com.ibm.ac.si.conditions.XPathResultString;

import java.util.List;

/**
 * XPath condition handler for software expressions.
 */
public
class SoftwareXPathHandler
    extends AbstractXPathHandler {

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright Example Vendor 2003, 2005";

    ////////////////////////////////////////////////////////////////////////////////////////////
    // overrides
    public Object handleNodeAxis(String name, Object data) {
        // The step name fills both name and value; the name later selects which XPathSoftwareData
        // field a comparison fills (name, version or discriminant).
        return new XPathResultSoftwareString(name, name);
    }
    public Object handleEQCondition(Object val1, Object val2)
        throws UnsupportedExpressionException {
        // Validation runs before eq() is reached, so a pair the validator rejects raises
        // UnsupportedExpressionException; a non-XPathResult operand fails with ClassCastException
        // at the cast.
        validator.validateStandard((XPathResult)val1,
                                   (XPathResult)val2);
        return ((XPathResult)val1).eq((XPathResult)val2);
    }
    public Object handleNEQCondition(Object val1, Object val2)
        throws UnsupportedExpressionException {
        // Inequality has no meaning for software filters here and always throws.
        throw new UnsupportedExpressionException();
    }
    public Object handleGTCondition(Object val1, Object val2)
        throws UnsupportedExpressionException {
        throw new UnsupportedExpressionException();
    }
    public Object handleLTCondition(Object val1, Object val2)
        throws UnsupportedExpressionException {
        throw new UnsupportedExpressionException();
    }
    public Object handleGECondition(Object val1, Object val2)
        throws UnsupportedExpressionException {
        // Math validation accepts a software-string left side, so version >= '2.0' becomes an
        // XPathSoftwareData whose minVersion is 2.0.
        validator.validateMath((XPathResult)val1,
                               (XPathResult)val2);
        return ((XPathResult)val1).ge((XPathResult)val2);
    }
    public Object handleLECondition(Object val1, Object val2)
        throws UnsupportedExpressionException {
        // Mirror of handleGECondition: the compared value becomes maxVersion instead of
        // minVersion.
        validator.validateMath((XPathResult)val1,
                               (XPathResult)val2);
        return ((XPathResult)val1).le((XPathResult)val2);
    }

    public Object handleANDCondition(Object val1, Object val2)
        throws UnsupportedExpressionException {
        // Standard validation accepts two XPathResultSoftware operands. and() then merges the
        // right side's fields into the left object and returns it, throwing if both sides set the
        // same single-valued field.
        validator.validateStandard((XPathResult)val1,
                                   (XPathResult)val2);
        return ((XPathResult)val1).and((XPathResult)val2);
    }
    public Object handleORCondition(Object val1, Object val2)
        throws UnsupportedExpressionException {
        validator.validateStandard((XPathResult)val1,
                                   (XPathResult)val2);
        return ((XPathResult)val1).and((XPathResult)val2);
    }
    public Object handleADDCondition(Object val1, Object val2)
        throws UnsupportedExpressionException {
        // The arithmetic, union and path-step operators below are all rejected the same way, with
        // no validation first.
        throw new UnsupportedExpressionException();
    }
    public Object handleSUBCondition(Object val1, Object val2)
        throws UnsupportedExpressionException {
        throw new UnsupportedExpressionException();
    }
    public Object handleMODCondition(Object val1, Object val2)
        throws UnsupportedExpressionException {
        throw new UnsupportedExpressionException();
    }
    public Object handleDIVCondition(Object val1, Object val2)
        throws UnsupportedExpressionException {
        throw new UnsupportedExpressionException();
    }
    public Object handleMULTCondition(Object val1, Object val2)
        throws UnsupportedExpressionException {
        throw new UnsupportedExpressionException();
    }

    public Object handleUNIONCondition(Object val1, Object val2)
        throws UnsupportedExpressionException {
        throw new UnsupportedExpressionException();
    }
    public Object handleSLCondition(Object val1, Object val2)
        throws UnsupportedExpressionException {
        throw new UnsupportedExpressionException();
    }
    public Object handleSLSLCondition(Object val1, Object val2)
        throws UnsupportedExpressionException {
        throw new UnsupportedExpressionException();
    }
    public Object handleFCCondition(List call)
        throws UnsupportedExpressionException {
        // The call list is validated first, and only if it passes does the base class dispatch to
        // a function handler such as handleStartsWithFunction.
        validator.validateFunctionCall(call);
        return(super.handleFCCondition(call));
    }

    protected XPathResult handleStartsWithFunction(XPathResultString target,
                                                   XPathResultString searchVal) {
        XPathSoftwareData result = null;
        result = new XPathSoftwareData();
        // The search value becomes the name and isPattern marks it as a pattern rather than an
        // exact name. A search value of Office prints as Office:null:null:[]:null:true. The result
        // carries the same name, result, as those from eq, ge and le, so AND can merge it with
        // them.
        result.name = searchVal.getValue().toString();
        result.isPattern = true;
        return(new XPathResultSoftware("result", result));
    }

    // END overrides
    ////////////////////////////////////////////////////////////////////////////////////////////

    private XPathSoftwareExpressionValidator validator =
        new XPathSoftwareExpressionValidator();
}
