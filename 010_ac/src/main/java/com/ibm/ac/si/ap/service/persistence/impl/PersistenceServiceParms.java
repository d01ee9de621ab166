/*
 * Holds a scope, name, uuid and undo flag in package-private fields that code in the same package
 * sets directly, and renders them as one readable line.
 */
package com.ibm.ac.si.ap.service.persistence.impl;

/**
 * Bucket to hold persistence service parameters that are passed on to the database.
 */

public class PersistenceServiceParms {

    // Attribute Section
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "1 3 1.3 src/services/"
            + "com/ibm/ac/si/ap/service/persistence/impl/PersistenceServiceProxy.java, si_services, si_dev "
            + "6/21/04 17:15:15";
    String scope;
    String name;
    String uuid;
    boolean undo;

    /**
     * Fields appear in declaration order, e.g. "scope=a, name=b, uuid=c, undo=true"; a null field
     * is written as the text "null" by StringBuffer.append.
     */
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("scope=");
        result.append(scope);
        result.append(", name=");
        result.append(name);
        result.append(", uuid=");
        result.append(uuid);
        result.append(", undo=");
        result.append(new Boolean(undo));
        return result.toString();
    }
}
