/*
 * Source of shortcuts. A desktop entry shortcut is obtained from either a DesktopEntryDefinition
 * or a SourceFile, and the CDE shortcut takes no argument.
 */
package com.ibm.ac.si.ap.action.service.unix.shortcut;

import com.ibm.ac.si.ap.action.SourceFile;

public interface UnixShortcutService
{
    String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
    String sccsId = "%R% %L% %I% %W% %G% %U%";

    DesktopEntryShortcut getDesktopEntryShortcut(DesktopEntryDefinition def);

    DesktopEntryShortcut getDesktopEntryShortcut(SourceFile sourceFile);

    CDEShortcut getCDEShortcut();

}
