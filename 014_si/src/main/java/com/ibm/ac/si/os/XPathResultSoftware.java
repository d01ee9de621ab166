/*
 * Carries one XPathSoftwareData filter through condition evaluation. Comparison results build it,
 * and and() folds a second result into it, so a whole conjunction ends as a single object. Merging
 * changes and returns the receiver rather than a copy, so the left operand's data gathers every
 * field. setLeft and setRight let the validator record this operand as a software result so it can
 * check an operator's operand pair.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.conditions.UnsupportedExpressionException;
import com.ibm.ac.si.conditions.XPathExpressionValidator;
import com.ibm.ac.si.conditions.XPathResult;

public
class XPathResultSoftware
    extends XPathResult {
    
    static final String COPYRIGHT_NOTICE =
        "(C)Copyright Example Vendor 2003, 2005";

    // result name and the collected software data
    private String   name   = null;
    /**
     * Holds the filter being built; merge() writes into this object in place.
     */
    private XPathSoftwareData value  = null;

    public XPathResultSoftware(String name, XPathSoftwareData value) {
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
        // Delegates to XPathSoftwareData.toString, which joins its six fields with colons; a
        // name-only filter for foo prints foo:null:null:[]:null:false.
        return(getValue().toString());
    }

    public String print() {
        return(new StringBuffer().
               append("type:  software\n").
               append("name:  ").append(name).append("\n").
               append("value:  ").append(value).
               toString() );
    }

    public void setLeft(XPathExpressionValidator mediator) {
        ((XPathSoftwareExpressionValidator)mediator).setLeft(this);
    }

    public void setRight(XPathExpressionValidator mediator) {
        ((XPathSoftwareExpressionValidator)mediator).setRight(this);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // overrides 

    /**
     * Merge two XPathResultSoftwares and return the merged XPathResultSoftware
     * 
     * @precondition: object which receives this call is a valid XPathResultSoftware
     * @param otherValue the other XPathResultSoftware to merge with
     * @return  XPathResultSoftware object
     * @throws UnsupportedExpressionException  
     */
    public XPathResult and(XPathResult otherValue)
        throws UnsupportedExpressionException {
        // The cast requires the other operand also to be an XPathResultSoftware; any other result
        // type fails with ClassCastException.
        return(merge((XPathResultSoftware)otherValue));
    }

    // END overrides
    ////////////////////////////////////////////////////////////////////////////////////////////

    // operation utils
    private XPathResultSoftware merge(XPathResultSoftware otherValue)
        throws UnsupportedExpressionException {
        XPathSoftwareData otherSW = ((XPathSoftwareData)otherValue.getValue());
        XPathSoftwareData thisSW = ((XPathSoftwareData)this.getValue());

        // name, minVersion, maxVersion and discriminant each hold one value, so both sides may not
        // set the same one; name = 'a' and name = 'b' throws here.
        if ((otherSW.name != null) && (thisSW.name != null) ) {
            throw new UnsupportedExpressionException(this.getClass(),
                                                     "merge()",
                                                     "unsupported operation: "+this.getClass(),
                                                     null);
        }
        if ((otherSW.minVersion != null) && (thisSW.minVersion != null) ) {
            throw new UnsupportedExpressionException(this.getClass(),
                                                     "merge()",
                                                     "unsupported operation: "+this.getClass(),
                                                     null);
        }
        if ((otherSW.maxVersion != null) && (thisSW.maxVersion != null) ) {
            throw new UnsupportedExpressionException(this.getClass(),
                                                     "merge()",
                                                     "unsupported operation: "+this.getClass(),
                                                     null);
        }
        if ((otherSW.discriminant != null) && (thisSW.discriminant != null) ) {
            throw new UnsupportedExpressionException(this.getClass(),
                                                     "merge()",
                                                     "unsupported operation: "+this.getClass(),
                                                     null);
        }

        // Only fields the other side set are copied, and after the checks above none of them
        // overwrites a value already present. isPattern is not copied, so it keeps the receiver's
        // value.
        if (otherSW.name != null)  { thisSW.name = otherSW.name; }
        if (otherSW.minVersion != null)  { thisSW.minVersion = otherSW.minVersion; }
        if (otherSW.maxVersion != null)  { thisSW.maxVersion = otherSW.maxVersion; }
        // Version equality values are appended without any check, so version = '1' and version =
        // '2' give the list [1, 2].
        if (otherSW.list.size()>0)  { thisSW.list.addAll(otherSW.list); }
        if (otherSW.discriminant != null)  { thisSW.discriminant = otherSW.discriminant; }
        
        // Returning this means the caller's left operand has itself been changed.
        return(this);
    }
}
