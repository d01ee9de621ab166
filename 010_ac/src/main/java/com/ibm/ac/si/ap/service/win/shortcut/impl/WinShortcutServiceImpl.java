package com.ibm.ac.si.ap.service.win.shortcut.impl;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.win.WinServiceImpl;
import com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService;
import com.ibm.ac.si.util.LogUtil;

/**
 * Implementation for the shortcut service.
 * 
 */
public class WinShortcutServiceImpl extends WinServiceImpl
    implements WinShortcutService
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    /** Message used when an invalid shortcut handle is passed in. */
    protected static final String INVALID_HANDLE_ERROR_MESSAGE = "Parameter 1 can not be WinComLibrary.INVALID_HANDLE.";

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#setPath(long, java.lang.String) */
    public long setPath(long shortcutHandle, String target) {
        // Entry is traced before the handle check, so a call rejected for a zero handle still
        // appears in the trace, with no matching exit record. Trace records carry the runtime
        // class name, so a subclass logs under its own name.
        log.traceEntry(CLASSNAME, "setPath(long, String)", new Long(shortcutHandle), target);
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            // Only zero is rejected here. Any other value reaches the native layer unchecked. The
            // exception is unchecked, so callers are not forced to declare or catch it.
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        // The native methods are static and hold no per-instance state. Everything they act on
        // comes from the handle and arguments passed here. The result code is returned unchanged:
        // this class neither interprets it nor turns a failure code into an exception.
        long retVal = SetPath(shortcutHandle, target);
        
        // Exit is traced only on the normal path. An exception thrown from the native call leaves
        // no exit record.
        log.traceExit(CLASSNAME, "setPath(long, String)", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#setRelativePath(long, java.lang.String, long) */
    public long setRelativePath(long shortcutHandle, String directory, long reserved) {
        // With three or more trace values the arguments are packed into an Object[]. Calls with
        // one or two values use the other overload.
        log.traceEntry(CLASSNAME, "setRelativePath(long, String, long)", new Object[] { new Long(shortcutHandle), directory, new Long(reserved) });
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        // The reserved value is passed through as given, with no check here.
        long retVal = SetRelativePath(shortcutHandle, directory, reserved);
        
        log.traceExit(CLASSNAME, "setRelativePath(long, String, long)", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#setShowCmd(long, long) */
    public long setShowCmd(long shortcutHandle, long showCmd) {
        log.traceEntry(CLASSNAME, "setShowCmd(long, long)", new Long(shortcutHandle), new Long(showCmd));
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        // showCmd is not range-checked in Java. Any long reaches the native method.
        long retVal = SetShowCmd(shortcutHandle, showCmd);
        
        log.traceExit(CLASSNAME, "setShowCmd(long, long)", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#setWorkingDirectory(long, java.lang.String) */
    public long setWorkingDirectory(long shortcutHandle, String directory) {
        log.traceEntry(CLASSNAME, "setWorkingDirectory(long, String)", new Long(shortcutHandle), directory);
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        long retVal = SetWorkingDirectory(shortcutHandle, directory);
        
        log.traceExit(CLASSNAME, "setWorkingDirectory(long, String)", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#setIconLocation(long, java.lang.String, long) */
    public long setIconLocation(long shortcutHandle, String iconPath, long index) {
        log.traceEntry(CLASSNAME, "setIconLocation(long, String, long)", new Object[] { new Long(shortcutHandle), iconPath, new Long(index) });
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        long retVal = SetIconLocation(shortcutHandle, iconPath, index);
        
        log.traceExit(CLASSNAME, "setIconLocation(long, String, long)", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#setHotkey(long, int) */
    public long setHotkey(long shortcutHandle, int hotkey) {
        // The int hotkey is boxed as an Integer for the trace, while the handle stays a Long.
        log.traceEntry(CLASSNAME, "setHotkey(long, int)", new Long(shortcutHandle), new Integer(hotkey));
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        long retVal = SetHotkey(shortcutHandle, hotkey);
        
        log.traceExit(CLASSNAME, "setHotkey(long, int)", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#setDescription(long, java.lang.String) */
    public long setDescription(long shortcutHandle, String description) {
        log.traceEntry(CLASSNAME, "setDescription(long, String)", new Long(shortcutHandle), description);
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        long retVal = SetDescription(shortcutHandle, description);
        
        log.traceExit(CLASSNAME, "setDescription(long, String)", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#setArguments(long, java.lang.String) */
    public long setArguments(long shortcutHandle, String arguments) {
        log.traceEntry(CLASSNAME, "setArguments(long, String)", new Long(shortcutHandle), arguments);
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        long retVal = SetArguments(shortcutHandle, arguments);
        
        log.traceExit(CLASSNAME, "setArguments(long, String)", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#resolve(long, long, long) */
    public long resolve(long shortcutHandle, long hwnd, long flags) {
        log.traceEntry(CLASSNAME, "resolve(long, long, long)", new Object[] { new Long(shortcutHandle), new Long(hwnd), new Long(flags) });
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        // Only the shortcut handle is checked against zero. A zero hwnd and any flags value are
        // passed through.
        long retVal = Resolve(shortcutHandle, hwnd, flags);
        
        log.traceExit(CLASSNAME, "resolve(long, long, long)", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#getWorkingDirectory(long, java.lang.String[], long) */
    public long getWorkingDirectory(long shortcutHandle, String[] pszDirectory, long chSize) {
        // The String[] out-parameter is passed to the native method as given. Neither its length
        // nor null is checked here, and chSize is not compared with anything on the Java side.
        log.traceEntry(CLASSNAME, "getWorkingDirectory(long, String[], long)", new Object[] { new Long(shortcutHandle), pszDirectory, new Long(chSize) });
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        long retVal = GetWorkingDirectory(shortcutHandle, pszDirectory, chSize);
        
        log.traceExit(CLASSNAME, "getWorkingDirectory(long, String[], long)", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#getShowCmd(long, long[]) */
    public long getShowCmd(long shortcutHandle, long[] psw) {
        log.traceEntry(CLASSNAME, "METHOD_NAME(long, long[])", new Long(shortcutHandle), psw);
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        long retVal = GetShowCmd(shortcutHandle, psw);
        
        log.traceExit(CLASSNAME, "METHOD_NAME(long, long[])", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#getPath(long, java.lang.String[], long, com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService.Win32FindData, long) */
    public long getPath(long shortcutHandle, String[] pszFile, long chPath, Win32FindData gssFlags, long fFlags) {
        // The Win32FindData object and both numeric values reach the native method unchanged. A
        // null gssFlags is not rejected here.
        log.traceEntry(CLASSNAME, "getPath(long, String[], long, Win32FindData, long)", new Object[] { new Long(shortcutHandle), pszFile, new Long(chPath), gssFlags, new Long(fFlags) });
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        long retVal = GetPath(shortcutHandle, pszFile, chPath, gssFlags, fFlags);
        
        log.traceExit(CLASSNAME, "getPath(long, String[], long, Win32FindData, long)", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#getIconLocation(long, java.lang.String[], long, long[]) */
    public long getIconLocation(long shortcutHandle, String[] iconPath, long chSize, long[] index) {
        // Both arrays are passed as given. Whatever the native method does with a null or empty
        // array applies.
        log.traceEntry(CLASSNAME, "getIconLocation(long, String[], long, long[])", new Object[] { new Long(shortcutHandle), iconPath, new Long(chSize), index });
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        long retVal = GetIconLocation(shortcutHandle, iconPath, chSize, index);
        
        log.traceExit(CLASSNAME, "getIconLocation(long, String[], long, long[])", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#getHotkey(long, int[]) */
    public long getHotkey(long shortcutHandle, int[] phkHotkey) {
        // A null or empty phkHotkey is not rejected here.
        log.traceEntry(CLASSNAME, "getHotkey(long, int[])", new Long(shortcutHandle), phkHotkey);
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        long retVal = GetHotkey(shortcutHandle, phkHotkey);
        
        log.traceExit(CLASSNAME, "getHotkey(long, int[])", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#getDescription(long, java.lang.String[], long) */
    public long getDescription(long shortcutHandle, String[] description, long chSize) {
        log.traceEntry(CLASSNAME, "getDescription(long, String[], long)", new Object[] { new Long(shortcutHandle), description, new Long(chSize) });
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        long retVal = GetDescription(shortcutHandle, description, chSize);
        
        log.traceExit(CLASSNAME, "getDescription(long, String[], long)", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#getArguments(long, java.lang.String[], long) */
    public long getArguments(long shortcutHandle, String[] arguments, long chSize) {
        // Like the other getters, the size value is passed through unchecked.
        log.traceEntry(CLASSNAME, "getArguments(long, String[], long)", new Object[] { new Long(shortcutHandle), arguments, new Long(chSize) });
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        long retVal = GetArguments(shortcutHandle, arguments, chSize);
        
        log.traceExit(CLASSNAME, "getArguments(long, String[], long)", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#save(long, java.lang.String, boolean) */
    public long save(long shortcutHandle, String fileName, boolean remember) {
        // The boolean is boxed as a Boolean only for the trace. The primitive is what goes to
        // Save.
        log.traceEntry(CLASSNAME, "save(long, String, boolean)", new Object[] { new Long(shortcutHandle), fileName, new Boolean(remember) });
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        // A null or empty fileName is not rejected in Java.
        long retVal = Save(shortcutHandle, fileName, remember);
        
        log.traceExit(CLASSNAME, "save(long, String, boolean)", new Long(retVal));
        return retVal;
    }

    /** @see com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService#load(long, java.lang.String, long) */
    public long load(long shortcutHandle, String fileName, long flags) {
        log.traceEntry(CLASSNAME, "load(long, String, long)", new Object[] { new Long(shortcutHandle), fileName, new Long(flags) });
        
        // null shortcutHandle not allowed.
        if (0L == shortcutHandle) {
            throw new IllegalArgumentException(INVALID_HANDLE_ERROR_MESSAGE);
        }
        
        // The flags value is passed through as given, and a null fileName is not rejected here.
        long retVal = Load(shortcutHandle, fileName, flags);
        
        log.traceExit(CLASSNAME, "load(long, String, long)", new Long(retVal));
        return retVal;
    }

    /**
     * Public constructor.
     * 
     * @throws ServiceException
     */
    public WinShortcutServiceImpl()
    throws ServiceException
    {
      // A ServiceException from the superclass constructor propagates, and no instance is created.
      super();
    }
    
    /**
     * Native method to set path.
     * 
     * @param shortcutHandle
     * @param target
     * @return result
     */
    protected static native long SetPath(long shortcutHandle, String target);
    
    /**
     * Native method to set relative path.
     * 
     * @param shortcutHandle
     * @param directory
     * @param reserved
     * @return result
     */
    protected static native long SetRelativePath(long shortcutHandle, String directory, long reserved);
    
    /**
     * Native method to set show command.
     * 
     * @param shortcutHandle
     * @param showCmd
     * @return result
     */
    protected static native long SetShowCmd(long shortcutHandle, long showCmd);
    
    /**
     * Native method to set working directory.
     * 
     * @param shortcutHandle
     * @param pszDirectory
     * @return result
     */
    protected static native long SetWorkingDirectory(long shortcutHandle, String pszDirectory);
    
    /**
     * Native method to set icon location.
     * 
     * @param shortcutHandle
     * @param iconPath
     * @param index
     * @return result
     */
    protected static native long SetIconLocation(long shortcutHandle, String iconPath, long index);
    
    /**
     * Native method to set hotkey.
     * 
     * @param shortcutHandle
     * @param hotkey
     * @return result
     */
    protected static native long SetHotkey(long shortcutHandle, int hotkey);
    
    /**
     * Native method to set description.
     * 
     * @param shortcutHandle
     * @param description
     * @return result
     */
    protected static native long SetDescription(long shortcutHandle, String description);
    
    /**
     * Native method to set arguments.
     * 
     * @param shortcutHandle
     * @param arguments
     * @return result
     */
    protected static native long SetArguments(long shortcutHandle, String arguments);
    
    /**
     * Native method to resolve.
     * 
     * @param shortcutHandle
     * @param hwnd
     * @param flags
     * @return result
     */
    protected static native long Resolve(long shortcutHandle, long hwnd, long flags);
    
    /**
     * Native method to get the working directory.
     * 
     * @param shortcutHandle
     * @param pszDirectory
     * @param chSize
     * @return result
     */
    protected static native long GetWorkingDirectory(long shortcutHandle, String[] pszDirectory, long chSize);
    
    /**
     * Native method to get show command.
     * 
     * @param shortcutHandle
     * @param psw
     * @return result
     */
    protected static native long GetShowCmd(long shortcutHandle, long[] psw);
    
    /**
     * Native method to get path.
     * 
     * @param shortcutHandle
     * @param pszFile
     * @param chPath
     * @param gssFlags
     * @param fFlags
     * @return result
     */
    protected static native long GetPath(long shortcutHandle, String[] pszFile, long chPath, Win32FindData gssFlags, long fFlags);
    
    /**
     * Native method to get icon location.
     * 
     * @param shortcutHandle
     * @param iconPath
     * @param chSize
     * @param index
     * @return result
     */
    protected static native long GetIconLocation(long shortcutHandle, String[] iconPath, long chSize, long[] index);
    
    /**
     * Native method to get hotkey.
     * 
     * @param shortcutHandle
     * @param phkHotkey
     * @return result
     */
    protected static native long GetHotkey(long shortcutHandle, int[] phkHotkey);
    
    /**
     * Native method to get description.
     * 
     * @param shortcutHandle
     * @param description
     * @param chSize
     * @return result
     */
    protected static native long GetDescription(long shortcutHandle, String[] description, long chSize);
    
    /**
     * Native method to get arguments.
     * 
     * @param shortcutHandle
     * @param arguments
     * @param chSize
     * @return result
     */
    protected static native long GetArguments(long shortcutHandle, String[] arguments, long chSize);
    
    /**
     * Native method to save.
     * 
     * @param shortcutHandle
     * @param fileName
     * @param remember
     * @return result
     */
    protected static native long Save(long shortcutHandle, String fileName, boolean remember);
    
    /**
     * Native method to load file.
     * 
     * @param shortcutHandle
     * @param fileName
     * @param flags
     * @return result
     */
    protected static native long Load(long shortcutHandle, String fileName, long flags);
    
    /** Used for the logs. */
    private final String CLASSNAME = getClass().getName();
    /** Used for the logs. */
    private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
}
