package com.ibm.ac.si.cm.hosts.webservices.proxy;

/**
 * The XML mapping of VerifyHostedResource: that of UndoHostedResourceUpdate, whose fields it has;
 * getTypeDesc, getSerializer and getDeserializer are inherited.
 */
public class VerifyHostedResource_Helper extends UndoHostedResourceUpdate_Helper {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
}
