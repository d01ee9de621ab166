/*
 * Builds the Axis server-side skeleton for the upgrade web service operation. A static initializer
 * describes that operation, with one input part parms of XML type Variables, a string result and
 * one fault, and registers it in both a name-keyed map of lists and a flat collection that the
 * static getters expose. Each instance forwards upgrade calls to an SIUpgrade implementation,
 * which is SIUpgradeBindingImpl unless another one is passed in.
 */
package com.ibm.ac.si.install.service.proxy.V122;

public class SIUpgradeBindingSkeleton implements SIUpgrade, org.apache.axis.wsdl.Skeleton {
    private com.ibm.ac.si.install.service.proxy.V122.SIUpgrade impl;
    /**
     * Maps an operation name to a List of OperationDesc so one name can hold several descriptors;
     * an unknown name gives null from getOperationDescByName.
     */
    private static java.util.Map _myOperations = new java.util.Hashtable();
    private static java.util.Collection _myOperationsList = new java.util.ArrayList();

    /**
    * Returns List of OperationDesc objects with this name
    */
    public static java.util.List getOperationDescByName(java.lang.String methodName) {
        return (java.util.List)_myOperations.get(methodName);
    }

    /**
    * Returns Collection of OperationDescs
    */
    public static java.util.Collection getOperationDescs() {
        return _myOperationsList;
    }

    static {
        org.apache.axis.description.OperationDesc _oper;
        org.apache.axis.description.FaultDesc _fault;
        org.apache.axis.description.ParameterDesc [] _params;
        _params = new org.apache.axis.description.ParameterDesc [] {
            new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "parms"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.ibm.com/ac/si/schemas/HostsPT", "Variables"), com.ibm.ac.si.install.service.proxy.Variables.class, false, false), 
        };
        // The response element is named "resp", and the next line types the returned value as XML
        // Schema string.
        _oper = new org.apache.axis.description.OperationDesc("upgrade", _params, new javax.xml.namespace.QName("", "resp"));
        _oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        _oper.setElementQName(new javax.xml.namespace.QName("", "upgrade"));
        _myOperationsList.add(_oper);
        // The list for a name is created only on first sight, so any later descriptor with the
        // same name is appended to it.
        if (_myOperations.get("upgrade") == null) {
            _myOperations.put("upgrade", new java.util.ArrayList());
        }
        ((java.util.List)_myOperations.get("upgrade")).add(_oper);
        // Declares the fault as a string-typed element "message", mapped to SIUpgradeFault.
        _fault = new org.apache.axis.description.FaultDesc();
        _fault.setName("Error");
        _fault.setQName(new javax.xml.namespace.QName("", "message"));
        _fault.setClassName("com.ibm.ac.si.install.service.proxy.V122.SIUpgradeFault");
        _fault.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        _oper.addFault(_fault);
    }

    public SIUpgradeBindingSkeleton() {
        this.impl = new com.ibm.ac.si.install.service.proxy.V122.SIUpgradeBindingImpl();
    }

    public SIUpgradeBindingSkeleton(com.ibm.ac.si.install.service.proxy.V122.SIUpgrade impl) {
        this.impl = impl;
    }
    public java.lang.String upgrade(com.ibm.ac.si.install.service.proxy.Variables parms) throws java.rmi.RemoteException, com.ibm.ac.si.install.service.proxy.V122.SIUpgradeFault
    {
        // Plain delegation: results and exceptions from impl pass through unchanged.
        java.lang.String ret = impl.upgrade(parms);
        return ret;
    }

}
