/*
 * Declares a class with no instance state, holding only two private string constants.
 */
package com.ibm.ac.si.iuregistry;

public class IUInstanceResult 
{
    private final static String COPYRIGHT_NOTICE= 
    "(C)Copyright Acme Software 2003, 2004";
    private final static String sccsId =
    "%R% %L% %I% %W% %G% %U%";


}
