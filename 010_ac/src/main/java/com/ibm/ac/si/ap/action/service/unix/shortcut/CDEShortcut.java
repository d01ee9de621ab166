/*
 * Shortcut subtype for CDE that adds no operations of its own.
 */
package com.ibm.ac.si.ap.action.service.unix.shortcut;

public interface CDEShortcut extends Shortcut
{
    String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
    String sccsId = "%R% %L% %I% %W% %G% %U%";
}
