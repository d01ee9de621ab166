/*
 * Models a closed set of three error-handling choices as singleton instances keyed by an XML
 * NCName value. Each constant registers itself in a shared static map when it is constructed, and
 * fromValue and fromString look callers' values up in that map, so decoding always yields one of
 * the same three objects and identity comparison is enough for equality.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import java.io.Serializable;

public class ErrorOption implements Serializable {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
    private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/ErrorOption.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:39";
    private com.ibm.ws.webservices.engine.types.NCName _value_;
    /**
     * Must stay declared above the constants, because static fields initialise in textual order
     * and the constructor puts each new instance into this map.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected ErrorOption(com.ibm.ws.webservices.engine.types.NCName value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final com.ibm.ws.webservices.engine.types.NCName _CONTINUE_ARTIFACT_PROCESSING = new com.ibm.ws.webservices.engine.types.NCName("CONTINUE_ARTIFACT_PROCESSING");
    public static final com.ibm.ws.webservices.engine.types.NCName _STOP_ARTIFACT_PROCESSING = new com.ibm.ws.webservices.engine.types.NCName("STOP_ARTIFACT_PROCESSING");
    public static final com.ibm.ws.webservices.engine.types.NCName _ROLLBACK_ARTIFACT = new com.ibm.ws.webservices.engine.types.NCName("ROLLBACK_ARTIFACT");
    public static final ErrorOption CONTINUE_ARTIFACT_PROCESSING = new ErrorOption(_CONTINUE_ARTIFACT_PROCESSING);
    public static final ErrorOption STOP_ARTIFACT_PROCESSING = new ErrorOption(_STOP_ARTIFACT_PROCESSING);
    public static final ErrorOption ROLLBACK_ARTIFACT = new ErrorOption(_ROLLBACK_ARTIFACT);
    public com.ibm.ws.webservices.engine.types.NCName getValue() { return _value_;}
    /**
     * Succeeds only when the NCName's own equals and hashCode match a registered key; an unknown
     * value, including null, raises IllegalStateException.
     */
    public static ErrorOption fromValue(com.ibm.ws.webservices.engine.types.NCName value)
          throws java.lang.IllegalStateException {
        ErrorOption enumeration = (ErrorOption)
            _table_.get(value);
        if (enumeration==null) throw new IllegalStateException();
        return enumeration;
    }
    /**
     * Any failure while building the NCName or looking it up becomes a bare IllegalStateException;
     * for example "ROLLBACK_ARTIFACT" returns ROLLBACK_ARTIFACT, while "rollback" throws.
     */
    public static ErrorOption fromString(String value) throws IllegalStateException {
        try{
          return fromValue(new com.ibm.ws.webservices.engine.types.NCName(value));
        }catch(Exception e){
          throw new IllegalStateException();
        }
    }
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_.toString();}

}
