package com.ibm.ac.si.os;

import java.util.Hashtable;

import org.w3c.dom.Document;

/**
 * This is NOT a fully implemented cache.
 * This is a very light weight cache used to
 * share Document objects between different
 * ports.
 */
public class CommonCache
{   
    /**
     * A null key returns null without a lookup.
     */
    public static Document get (String key)
    {
        Document doc = null;
        if (key != null)
        {
            doc = (Document)map.get (key);
        }
        return doc;
    }

    /**
     * A null key or null document is ignored. An existing key is overwritten.
     */
    public static void set (String key, Document doc)
    {
        if ( (key != null) &&
             (doc != null) )
        {
            map.put (key, doc);
        }        
    }

    /**
     * This table is static, so it is shared by all ports in the process. Entries are never
     * removed.
     */
    private static Hashtable map = new Hashtable ();

    /** Copyright */
    private final static String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2004";
    /** Version info */
    private final static String sccsId = "%R% %L% %I% %W% %G% %U%";
}
