package com.ibm.ac.si.cm.hosts.webservices.proxy;

/**
 * Request bean of deleteHostedResource: it carries the same six fields as an
 * UndoHostedResourceUpdate request and is written the same way.
 */
public class DeleteHostedResource extends UndoHostedResourceUpdate {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * It has no fields of its own; the public no-argument constructor lets the bean deserializer
     * create it.
     */
    public DeleteHostedResource() {
    }
}
