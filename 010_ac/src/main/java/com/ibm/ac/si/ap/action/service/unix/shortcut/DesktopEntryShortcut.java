/*
 * Shortcut subtype that also accepts a file name through setFileName.
 */
package com.ibm.ac.si.ap.action.service.unix.shortcut;

public interface DesktopEntryShortcut extends Shortcut
{
    String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
    String sccsId = "%R% %L% %I% %W% %G% %U%";

    void setFileName(String fileName);
}
