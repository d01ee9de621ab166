/*
 * A fixed set of three named values (Action, Host and Operation), each wrapping an NCName and
 * registered in a shared map when it is created. fromValue and fromString look a value up in that
 * map and throw IllegalStateException when it is unknown. Each value has exactly one instance, so
 * equals uses identity.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

public class Type implements java.io.Serializable {
    private com.ibm.ws.webservices.engine.types.NCName _value_;
    /**
     * Maps each NCName to its single Type instance. It is declared before the constants, so it
     * exists when their constructors call put.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected Type(com.ibm.ws.webservices.engine.types.NCName value) {
        _value_ = value;
        // Registration happens in the constructor, so any new instance becomes reachable through
        // fromValue.
        _table_.put(_value_,this);
    }

    public static final com.ibm.ws.webservices.engine.types.NCName _Action = new com.ibm.ws.webservices.engine.types.NCName("Action");
    public static final com.ibm.ws.webservices.engine.types.NCName _Host = new com.ibm.ws.webservices.engine.types.NCName("Host");
    public static final com.ibm.ws.webservices.engine.types.NCName _Operation = new com.ibm.ws.webservices.engine.types.NCName("Operation");
    /**
     * These constants must come after the _Action to _Operation fields, since static fields
     * initialize in source order and the constructor would otherwise receive null.
     */
    public static final Type Action = new Type(_Action);
    public static final Type Host = new Type(_Host);
    public static final Type Operation = new Type(_Operation);
    public com.ibm.ws.webservices.engine.types.NCName getValue() { return _value_;}
    public static Type fromValue(com.ibm.ws.webservices.engine.types.NCName value)
          throws java.lang.IllegalStateException {
        Type enumeration = (Type)
            _table_.get(value);
        // An unknown NCName raises IllegalStateException rather than returning null.
        if (enumeration==null) throw new java.lang.IllegalStateException();
        return enumeration;
    }
    public static Type fromString(String value)
          throws java.lang.IllegalStateException {
        try {
            return fromValue(new com.ibm.ws.webservices.engine.types.NCName(value));
        } catch (Exception exception) {
            // Any failure, including one from building the NCName, becomes IllegalStateException.
            throw new java.lang.IllegalStateException();
        }
    }

    public boolean equals(java.lang.Object obj) {return (obj == this);}
    /**
     * Based on the wrapped value's text, which is consistent with identity equality because each
     * text has a single instance.
     */
    public int hashCode() { return toString().hashCode();}
    public java.lang.String toString() { return _value_.toString();}
}
