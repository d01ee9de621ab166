/*
 * Represents a software attribute step, whose name picks which XPathSoftwareData field a
 * comparison fills. eq handles name, version and discriminant, while ge and le handle only
 * version, setting minVersion or maxVersion. Each call returns a new XPathResultSoftware named
 * result that holds just that one field. Any other attribute name throws
 * UnsupportedExpressionException, and XPathResultSoftware.and later merges the results into one
 * filter.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.conditions.UnsupportedExpressionException;
import com.ibm.ac.si.conditions.XPathExpressionValidator;
import com.ibm.ac.si.conditions.XPathResult;

public
class XPathResultSoftwareString
    extends XPathResult {
    
    static final String COPYRIGHT_NOTICE =
        "(C)Copyright Example Vendor 2003, 2005";

    public XPathResultSoftwareString(String name, String value) {
        this.name  = name;
        this.value = value;
    }

    public String getName() {
        return(name);
    }
    public Object getValue() {
        return(value);
    }
    public String toString() {
        // SoftwareXPathHandler passes the step name as the value, so this returns the attribute
        // name.
        return(getValue().toString());
    }

    public String print() {
        return(new StringBuffer().
               append("type:  string\n").
               append("name:  ").append(name).append("\n").
               append("value:  ").append(value).
               toString() );
    }
    /**
     * Marks this operand as a software string for the validator, whose math combinations require
     * that type on the left side.
     */
    public void setLeft(XPathExpressionValidator mediator) {
        ((XPathSoftwareExpressionValidator)mediator).setLeft(this);
    }

    public void setRight(XPathExpressionValidator mediator) {
        ((XPathSoftwareExpressionValidator)mediator).setRight(this);
    }

    /**
     * eq
     * 
     * @precondition: object receiving this message is a valid XPathResultSoftwareString
     * @param otherValue the other XPathResultXXX to eq to
     * @return  the result
     * @throws UnsupportedExpressionException 
     */
    public XPathResult eq(XPathResult otherValue)
        throws UnsupportedExpressionException {
        XPathSoftwareData result = new XPathSoftwareData();

        // Names match without regard to case, so Version, VERSION and version all reach the same
        // branch; the compared value comes from otherValue.toString().
        if (NAME.equalsIgnoreCase(getName())) {
            result.name = otherValue.toString();
        } else if (VERSION.equalsIgnoreCase(getName())) {
            // Version equality goes into list, not minVersion or maxVersion, so merge can append
            // several; version = '5.1' gives the list [5.1].
            result.list.add(otherValue.toString());
        } else if (DISCRIMINANT.equalsIgnoreCase(getName())) {
            result.discriminant= otherValue.toString();
        } else {
            throw new UnsupportedExpressionException(getClass(),
                                                     "eq()",
                                                     "unsupported operation: "+this.getClass(),
                                                     null);
        }
        return(new XPathResultSoftware("result",result));
    }

    /**
     * ge
     * 
     * @precondition: object receiving this message is a XPathResultSoftwareString
     * @param otherValue the other XPathResultXXX to ge to
     * @return  the result
     * @throws UnsupportedExpressionException 
     */
    public XPathResult ge(XPathResult otherValue)
        throws UnsupportedExpressionException {
        XPathSoftwareData result = new XPathSoftwareData();

        if (VERSION.equalsIgnoreCase(getName())) {
            // A lower bound: version >= '2.0' gives minVersion 2.0, which merge can combine with a
            // le result to form a range.
            result.minVersion = otherValue.toString();
        } else {
            throw new UnsupportedExpressionException(getClass(),
                                                     "eq()",
                                                     "unsupported operation: "+this.getClass(),
                                                     null);
        }
        return(new XPathResultSoftware("result",result));
    }

    /**
     * le
     * 
     * @precondition: object receiving this message is a XPathResultSoftwareString
     * @param otherValue the other XPathResultXXX to le to
     * @return  the result
     * @throws UnsupportedExpressionException 
     */
    public XPathResult le(XPathResult otherValue)
    throws UnsupportedExpressionException {
        XPathSoftwareData result = new XPathSoftwareData();

        if (VERSION.equalsIgnoreCase(getName())) {
            // The upper bound: with ge, version >= '2.0' and version <= '3.0' merge into
            // minVersion 2.0 and maxVersion 3.0.
            result.maxVersion = otherValue.toString();
        } else {
            throw new UnsupportedExpressionException(getClass(),
                                                     "eq()",
                                                     "unsupported operation: "+this.getClass(),
                                                     null);
        }
        return(new XPathResultSoftware("result",result));
    }

    // attribute name and value of this node
    private String   name   = null;
    /**
     * SoftwareXPathHandler sets this to the step name, so toString and print show the attribute
     * name.
     */
    private String   value  = null;

    /**
     * These per-instance constants are compared case-insensitively against name, and they are the
     * only attribute names eq accepts.
     */
    private final String  NAME          = "name";
    private final String  VERSION       = "version";
    private final String  DISCRIMINANT  = "discriminant";
}
