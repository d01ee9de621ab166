/*
 * Plain bean of the SI upgrade parameters, a Variable array; SIUpgradeBindingStub registers it
 * under the HostsPT Variables type with Axis bean serializer and deserializer factories.
 */
package com.ibm.ac.si.install.service.proxy;

/**
 * The parameters of the SI upgrade request (schema type HostsPT:Variables).
 */
public class Variables implements java.io.Serializable {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private com.ibm.ac.si.install.service.proxy.Variable[] variable;

    public com.ibm.ac.si.install.service.proxy.Variable[] getVariable() {
        return variable;
    }

    public void setVariable(com.ibm.ac.si.install.service.proxy.Variable[] variable) {
        this.variable = variable;
    }
}
