package com.ibm.ac.si.cm.hosts.webservices.proxy;

/**
 * The fault both HostsCallout operations declare: the callout could not give an answer.
 */
public class VoidResponse extends Exception {

    private static final String COPYRIGHT_NOTICE =
        "(C)Copyright Acme Widgets Ltd. 2003, 2004";

    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    public VoidResponse() {
        // Carries no message; the exception type is the fault.
        super();
    }
}
