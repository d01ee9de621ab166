package com.ibm.ac.si.install.service.proxy;

/**
 * A name/value pair of strings: one parameter of the SI upgrade request.
 */
public class Variable implements java.io.Serializable {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private java.lang.String name;
    private java.lang.String value;

    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String name) {
        this.name = name;
    }

    public java.lang.String getValue() {
        return value;
    }

    public void setValue(java.lang.String value) {
        this.value = value;
    }
}
