package com.ibm.ac.si;

/**
 * Holder for the copyright messages that are inserted in the source files.
 */
public final class Copyright
{
    /* Short copyright message */
    public static final String  IBM_SHORT_MSG           = "(C)Copyright Example Software 2003, 2004";

    /* Copyright message */
    private static final String COPYRIGHT_NOTICE        = "(C)Copyright Example Software 2003, 2004";

    /* SCCS ID */
    private static final String sccsId                  = "%R% %L% %I% %W% %G% %U%";
}
