/*
 * Declares the Java contract for creating, reading and storing shortcut objects through native
 * handles passed as plain long values, along with the identifier tables and flag constants its
 * callers need. Every operation takes a handle as its first argument and returns a long result.
 * Setters take their values directly. Getters hand values back through the first element of an
 * array the caller supplies. Saving and loading take a separate handle from the one the other
 * operations use.
 */
package com.ibm.ac.si.ap.service.win.shortcut;

public  interface WinShortcutService {

    public static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
    public static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * Each identifier table holds eleven longs in a fixed order, and the four tables differ only
     * in their first element, so keep the positions unchanged.
     */
    public static final long[] CLSID_ShellLink =
    { 136193L, 0L, 0L, 192L, 0L, 0L, 0L, 0L, 0L, 0L, 70L };
    public static final long[] IID_IShellLinkW =
    { 136441L, 0L, 0L, 192L, 0L, 0L, 0L, 0L, 0L, 0L, 70L };
    public static final long[] IID_IShellLinkA =
    { 136430L, 0L, 0L, 192L, 0L, 0L, 0L, 0L, 0L, 0L, 70L };
    public static final long[] IID_IPersistFile =
    { 267L, 0L, 0L, 192L, 0L, 0L, 0L, 0L, 0L, 0L, 70L };

    /**
     * These modifier flags are single bits that combine with OR; for example, SHIFT|CONTROL gives
     * 0x03.
     */
    public static final int HOTKEYF_SHIFT = 0x01;
    public static final int HOTKEYF_CONTROL = 0x02;
    public static final int HOTKEYF_ALT = 0x04;
    public static final long SLGP_SHORTPATH = 0x00000001;
    public static final long SLGP_UNCPRIORITY = 0x00000002;
    public static final long SLGP_RAWPATH = 0x00000004;
    /**
     * These show values are not single bits (3 equals 1|2), so compare them for equality rather
     * than testing bits.
     */
    public static final long SW_SHOWNORMAL = 1;
    public static final long SW_SHOWMAXIMIZED = 3;
    public static final long SW_SHOWMINNOACTIVE = 7;
    /**
     * Each file attribute is a distinct bit, so a combined value such as 0x21 tests true for both
     * READONLY and ARCHIVE with AND.
     */
    public static final long FILE_ATTRIBUTE_READONLY = 0x00000001;
    public static final long FILE_ATTRIBUTE_HIDDEN = 0x00000002;
    public static final long FILE_ATTRIBUTE_SYSTEM = 0x00000004;
    public static final long FILE_ATTRIBUTE_DIRECTORY = 0x00000010;
    public static final long FILE_ATTRIBUTE_ARCHIVE = 0x00000020;
    public static final long FILE_ATTRIBUTE_DEVICE = 0x00000040;
    public static final long FILE_ATTRIBUTE_NORMAL = 0x00000080;
    public static final long FILE_ATTRIBUTE_TEMPORARY = 0x00000100;
    public static final long FILE_ATTRIBUTE_SPARSE_FILE = 0x00000200;
    public static final long FILE_ATTRIBUTE_REPARSE_POINT = 0x00000400;
    public static final long FILE_ATTRIBUTE_COMPRESSED = 0x00000800;
    public static final long FILE_ATTRIBUTE_OFFLINE = 0x00001000;
    public static final long FILE_ATTRIBUTE_NOT_CONTENT_INDEXED = 0x00002000;
    public static final long FILE_ATTRIBUTE_ENCRYPTED = 0x00004000;

    public static final long SLR_NO_UI = 0x00001;
    public static final long SLR_ANY_MATCH = 0x00002;
    public static final long SLR_UPDATE = 0x00004;
    public static final long SLR_NOUPDATE = 0x00008;
    public static final long SLR_NOSEARCH = 0x00010;
    public static final long SLR_NOTRACK = 0x00020;
    public static final long SLR_NOLINKINFO = 0x00040;
    public static final long SLR_INVOKE_MSI = 0x00080;
    /**
     * 0x101 contains the SLR_NO_UI bit, so an AND test for SLR_NO_UI also matches this flag.
     */
    public static final long SLR_NO_UI_WITH_MSG_PUMP = 0x00101;

    /**
     * A class nested in an interface is implicitly static, so callers can create it without an
     * implementation instance. It is a mutable holder with public fields and no behaviour.
     */
    public class Win32FindData {
        public long dwFileAttributes;
        public long ftCreationTime;
        public long ftLastAccessTime;
        public long ftLastWriteTime;
        public long nFileSizeHigh;
        public long nFileSizeLow;
        public long dwReserved0;
        public long dwReserved1;
        public String cFileName;
        public String cAlternateFileName;
    }

    /**
     * Every setter takes the shortcut handle first and returns a long result.
     */
    public long setPath(long pShellLink, String pszFile);
    public long setRelativePath(long pShellLink, String pszPathRel, long dwReserved);
    public long setShowCmd(long pShellLink, long iShowCmd);
    public long setWorkingDirectory(long pShellLink, String pszDir);
    public long setIconLocation(long pShellLink, String pszIconPath, long iIcon);
    public long setHotkey(long pShellLink, int wHotkey);
    public long setDescription(long pShellLink, String pszName);
    public long setArguments(long pShellLink, String pszArgs);
    public long resolve(long pShellLink, long hwnd, long fFlags);
    /**
     * Getters return values through element zero of the supplied array, so each array needs at
     * least one slot.
     */
    public long getWorkingDirectory(long pShellLink, String[] pszDir, long cch);
    public long getShowCmd(long pShellLink, long[] piShowCmd);
    public long getPath(long pShellLink, String[] pszFile, long cch, Win32FindData pfd, long fFlags);
    public long getIconLocation(long pShellLink, String[] pszIconPath, long cch, long[] piIcon);
    public long getHotkey(long pShellLink, int[] pwHotkey);
    public long getDescription(long pShellLink, String[] pszName, long cch);
    public long getArguments(long pShellLink, String[] pszArgs, long cch);
    /**
     * Persistence goes through pPersistFile, not pShellLink.
     */
    public long save(long pPersistFile, String pszFileName, boolean fRemember);
    public long load(long pPersistFile, String pszFileName, long dwMode);
}
