package com.ibm.ac.si.ap.service.win.registry;

/**
 * Allow access to the registry provided by Windows as a service.
 */
public interface WinRegistryService {

    /** Copyright information for this source file. */
    public final static String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

    /** SCCS ID for this source file. */
    public final static String sccsId = "%R% %L% %I% %W% %G% %U%";

    // 
    // Error code definitions from WinError.
    //
  
    /**
     * The operation completed successfully.
     */
    public static final long ERROR_SUCCESS                  = 0x00000000L;
    
    /**
     * The system cannot find the file specified.
     */
    public static final long ERROR_FILE_NOT_FOUND           = 0x00000002L;

    /**
     * Access is denied.
     */
    public static final long ERROR_ACCESS_DENIED            = 0x00000005L;
    
    /**
     * The handle is invalid.
     */
    public static final long ERROR_INVALID_HANDLE           = 0x00000006L;
    
    /**
     * The parameter is incorrect.
     */
    public static final long ERROR_INVALID_PARAMETER        = 0x00000057L;
    
    /**
     * This function is not supported on this system.
     */
    public static final long ERROR_CALL_NOT_IMPLEMENTED     = 0x00000078L;
    
    /**
     * No more data is available.
     */
    public static final long ERROR_NO_MORE_ITEMS            = 0x00000103L;

    /**
     * More data is available.
     */
    public static final long ERROR_MORE_DATA                 = 0x000000EAL;
    
    //
    // The following are error codes reserved for Registry performance access.
    //
    
    /**
     * Registry database is corrupt.
     */
    public static final long ERROR_BADDB                  =  1009L;
    
    /**
     * The registry key is invalid.
     */
    public static final long ERROR_BADKEY                 =  1010L;
    
    /**
     * The registry key could not be opened.
     */
    public static final long ERROR_CANTOPEN               =  1011L;
    
    /**
     * Cannot read the registry data.
     */
    public static final long ERROR_CANTREAD               =  1012L;
    
    /**
     * Cannot write the registry data.
     */
    public static final long ERROR_CANTWRITE               = 1013L;
    
    /**
     * The registry had to be recovered.
     */
    public static final long ERROR_REGISTRY_RECOVERED      = 1014L;
    
    /**
     * The registry is corrupt.
     */
    public static final long ERROR_REGISTRY_CORRUPT        = 1015L;
    
    /**
     * An I/O operation on the registry failed.
     */
    public static final long ERROR_REGISTRY_IO_FAILED      = 1016L;
    
    /**
     * The file is not a valid registry file.
     */
    public static final long ERROR_NOT_REGISTRY_FILE       = 1017L;
    
    /**
     * The key has been marked for deletion.
     */
    public static final long ERROR_KEY_DELETED             = 1018L;
    
    /**
     * The log file space is inadequate.
     */
    public static final long ERROR_NO_LOG_SPACE            = 1019L;
    
    /**
     * The registry key has subkeys or values.
     */
    public static final long ERROR_KEY_HAS_CHILDREN        = 1020L;
    
    /**
     * A subkey of a volatile key must be volatile.
     */
    public static final long ERROR_CHILD_MUST_BE_VOLATILE  = 1021L;
    
    // 
    // Access rights for bit flags. Used by RegCreateKeyEx.
    //
    public static final long DELETE                           =  0x00010000L;
        
    /**
     * Standard rights occupy bits 16 to 20: DELETE 0x10000, READ_CONTROL 0x20000, WRITE_DAC
     * 0x40000, WRITE_OWNER 0x80000, SYNCHRONIZE 0x100000.
     */
    public static final long READ_CONTROL                     = 0x00020000L;
    public static final long WRITE_DAC                        = 0x00040000L;
    public static final long WRITE_OWNER                      = 0x00080000L;
    public static final long SYNCHRONIZE                      = 0x00100000L;
        
    /**
     * 0xF0000 is DELETE | READ_CONTROL | WRITE_DAC | WRITE_OWNER, without SYNCHRONIZE.
     */
    public static final long STANDARD_RIGHTS_REQUIRED         = 0x000F0000L;
        
    /**
     * Read, write and execute standard rights are all READ_CONTROL, so these three constants are
     * equal.
     */
    public static final long STANDARD_RIGHTS_READ             = READ_CONTROL;
    public static final long STANDARD_RIGHTS_WRITE            = READ_CONTROL;
    public static final long STANDARD_RIGHTS_EXECUTE          = READ_CONTROL;
        
    /**
     * 0x1F0000 is STANDARD_RIGHTS_REQUIRED plus SYNCHRONIZE.
     */
    public static final long STANDARD_RIGHTS_ALL              = 0x001F0000L;
        
    /**
     * The low 16 bits, where object-specific rights such as the KEY_ flags below live.
     */
    public static final long SPECIFIC_RIGHTS_ALL              = 0x0000FFFFL;

    //
    // Access rights, bit flags, used by RegCreateKeyEx et al.
    //

    public static final long KEY_QUERY_VALUE                  = 0x0001L;
    /**
     * Each KEY_ right is a single bit, so rights combine with | and are tested with &.
     */
    public static final long KEY_SET_VALUE                    = 0x0002L;
    public static final long KEY_CREATE_SUB_KEY               = 0x0004L;
    public static final long KEY_ENUMERATE_SUB_KEYS           = 0x0008L;
    public static final long KEY_NOTIFY                       = 0x0010L;
    public static final long KEY_CREATE_LINK                  = 0x0020L;
    /**
     * KEY_WOW64_32KEY (0x200) and KEY_WOW64_64KEY (0x100) pick the 32-bit or 64-bit registry view.
     * KEY_WOW64_RES is both bits, 0x300, and works as a mask over the view bits.
     */
    public static final long KEY_WOW64_32KEY                  = 0x0200L;
    public static final long KEY_WOW64_64KEY                  = 0x0100L;
    public static final long KEY_WOW64_RES                    = 0x0300L;

    /**
     * (0x20000 | 0x1 | 0x8 | 0x10) & ~0x100000 = 0x20019. Clearing SYNCHRONIZE changes nothing
     * here because no operand sets it.
     */
    public static final long KEY_READ                         = ((STANDARD_RIGHTS_READ       |
                                                    KEY_QUERY_VALUE            |
                                                    KEY_ENUMERATE_SUB_KEYS     |
                                                    KEY_NOTIFY)                   &
                                                   (~SYNCHRONIZE));

    /**
     * (0x20000 | 0x2 | 0x4) & ~0x100000 = 0x20006.
     */
    public static final long KEY_WRITE                        = ((STANDARD_RIGHTS_WRITE      |
                                                    KEY_SET_VALUE              |
                                                    KEY_CREATE_SUB_KEY)           
                                                    &
                                                  (~SYNCHRONIZE));

    /**
     * Same value as KEY_READ, 0x20019.
     */
    public static final long KEY_EXECUTE                      = (KEY_READ);
    /**
     * (0x1F0000 | 0x3F) & ~0x100000 = 0xF003F, which is every KEY_ right above plus the required
     * standard rights, without SYNCHRONIZE. The walker and RegistryValue open keys with this mask.
     */
    public static final long KEY_ALL_ACCESS                   = ((STANDARD_RIGHTS_ALL        |
                                                    KEY_QUERY_VALUE            |
                                                    KEY_SET_VALUE              |
                                                    KEY_CREATE_SUB_KEY         |
                                                    KEY_ENUMERATE_SUB_KEYS     |
                                                    KEY_NOTIFY                 |
                                                    KEY_CREATE_LINK)              &
                                                  (~SYNCHRONIZE));

    //
    // Predefined root keys, as sign-extended handle values.
    //

    public static final long HKEY_CLASSES_ROOT                = -2147483648L;
    /**
     * Predefined roots are the 32-bit handles from 0x80000000 upward, sign-extended to 64 bits.
     * HKEY_CLASSES_ROOT is 0xFFFFFFFF80000000 as a long, so a positive 0x80000000L would not
     * compare equal.
     */
    public static final long HKEY_CURRENT_USER                = -2147483647L;
    public static final long HKEY_LOCAL_MACHINE               = -2147483646L;
    public static final long HKEY_USERS                       = -2147483645L;
    /**
     * This is 0x80000005; 0x80000003 and 0x80000004 have no constant here.
     */
    public static final long HKEY_CURRENT_CONFIG              = -2147483643L;

    //
    // Open/Create Options
    //

    public static final long REG_OPTION_RESERVED              = (0x00000000L);

    /**
     * NON_VOLATILE and RESERVED are both 0, so they add nothing to a combined option mask.
     */
    public static final long REG_OPTION_NON_VOLATILE          = (0x00000000L);
    /**
     * VOLATILE, CREATE_LINK, BACKUP_RESTORE and OPEN_LINK are separate bits and can be combined
     * with |.
     */
    public static final long REG_OPTION_VOLATILE              = (0x00000001L);
    public static final long REG_OPTION_CREATE_LINK           = (0x00000002L);
    public static final long REG_OPTION_BACKUP_RESTORE        = (0x00000004L);
    public static final long REG_OPTION_OPEN_LINK             = (0x00000008L);

    /**
     * 0x1 | 0x2 | 0x4 | 0x8 = 0xF. Any option bit outside this mask is not one of the options
     * defined above.
     */
    public static final long REG_LEGAL_OPTION                 =
              (REG_OPTION_RESERVED        |
               REG_OPTION_NON_VOLATILE    |
               REG_OPTION_VOLATILE        |
               REG_OPTION_CREATE_LINK     |
               REG_OPTION_BACKUP_RESTORE  |
               REG_OPTION_OPEN_LINK)
                                             ;

    //
    // Key creation/open disposition
    //

    public static final long REG_CREATED_NEW_KEY         = (0x00000001L);
    /**
     * Distinguishes a key newly made by regCreateKeyEx from one that already existed.
     */
    public static final long REG_OPENED_EXISTING_KEY     = (0x00000002L);

    //
    // Value Types.
    //

    public static final long REG_NONE                    = ( 0 );   // No value type
    public static final long REG_SZ                      = ( 1 );   // Unicode nul terminated string
    public static final long REG_EXPAND_SZ               = ( 2 );   // Unicode nul terminated string
                                                   // (with environment variable references)
    public static final long REG_BINARY                  = ( 3 );   // Free form binary
    /**
     * Value types are plain numbers, not bits, and are compared with ==.
     */
    public static final long REG_DWORD                   = ( 4 );   // 32-bit number
    /**
     * This is an alias of REG_DWORD with the same value 4, so a stored type can never be told
     * apart as one or the other.
     */
    public static final long REG_DWORD_LITTLE_ENDIAN     = ( 4 );   // 32-bit number (same as REG_DWORD)
    /**
     * A different type, 5, whose four bytes are in the reverse order from REG_DWORD.
     */
    public static final long REG_DWORD_BIG_ENDIAN        = ( 5 );   // 32-bit number
    public static final long REG_LINK                    = ( 6 );   // Symbolic Link (unicode)
    /**
     * Each string is null-terminated, and the list ends with an extra empty string.
     */
    public static final long REG_MULTI_SZ                = ( 7 );   // Multiple Unicode strings
    public static final long REG_RESOURCE_LIST           = ( 8 );   // Resource list in the resource map
    public static final long REG_FULL_RESOURCE_DESCRIPTOR = ( 9 );  // Resource list in the hardware description
    public static final long REG_RESOURCE_REQUIREMENTS_LIST = ( 10 );
    public static final long REG_QWORD                   = ( 11 );      // 64-bit number
    /**
     * This is an alias of REG_QWORD with the same value 11.
     */
    public static final long REG_QWORD_LITTLE_ENDIAN     = ( 11 );      // 64-bit number (same as REG_QWORD)

    //
    // Save formats for regSaveKeyEx.
    //

    public static final long REG_STANDARD_FORMAT         = ( 1 );
    /**
     * REG_STANDARD_FORMAT (1) and REG_LATEST_FORMAT (2) choose the save format.
     */
    public static final long REG_LATEST_FORMAT           = ( 2 );
    /**
     * A separate bit, 4, that can be combined with a format using |.
     */
    public static final long REG_NO_COMPRESSION          = ( 4 );

    /**
     * Class for passing security parameters to the registry service provider.
     */
    public static class SecurityAttributes {
        
    }
    
    /**
     * Retrieve a string for the error code that is supplied.
     * 
     * @param errCode
     * @return
     */
    String formatMessage(long errCode);
    
    /**
     * Return a string that has environment variables fully expanded.
     * 
     * @param in
     * @return
     */
    String expandEnvironmentStrings(String in);
    
    /**
     * Close a registry key.
     * 
     * @param hKey
     * @return
     */
    long regCloseKey(long hKey);
    
    /**
     * Open a registry key.
     * 
     * @param hKey
     * @param lpSubKey
     * @param ulOptions
     * @param samDesired
     * @param phkResult
     * @return
     */
    long regOpenKeyEx(long hKey, String lpSubKey, long ulOptions, long samDesired, long [] phkResult);
    
    /**
     * Create a registry key. 
     * 
     * @param hKey A handle to an open key that contains the subkey to be created.
     * @param lpSubKey
     * @param Reserved Reserved; must be zero.
     * @param lpClass
     * @param dwOptions
     * @param samDesired
     * @param lpSecurityAttributes
     * @param phkResult
     * @param lpdwDisposition
     * @return
     */
    long regCreateKeyEx(long hKey, String lpSubKey, long Reserved, String lpClass, long dwOptions, long samDesired,
        SecurityAttributes lpSecurityAttributes, long[] phkResult, long[] lpdwDisposition);
    
    /**
     * Delete a key from the Registry.
     * 
     * @param hKey
     * @param lpSubKey
     * @return
     */
    long regDeleteKey(long hKey, String lpSubKey);
    
    /**
     * Delete a key from the registry.
     * 
     * @param hKey
     * @param lpSubKey
     * @param samDesired
     * @param dwReserved
     * @return
     */
    long regDeleteKeyEx(long hKey, String lpSubKey, long samDesired, long dwReserved);
    
    /**
     * Sets the data and type of a specified value under a registry key.
     * 
     * @param hKey
     * @param lpValueName
     * @param dwReserved
     * @param dwType
     * @param lpData
     * @param cbData
     * @return
     */
    long regSetValueEx(long hKey, String lpValueName, long dwReserved, long dwType, byte[] lpData, long cbData);

    /**
     * Sets the data and type of a specified value under a registry key.
     * 
     * @param hKey
     * @param lpValueName
     * @param dwReserved
     * @param lpData
     * @return
     */
    long regSetValueEx(long hKey, String lpValueName, long dwReserved, String lpData);
    
    /**
     * Sets the data and type of a specified value under a registry key.
     * 
     * @param hKey
     * @param lpValueName
     * @param lpData
     * @return
     */
    long regSetValueEx(long hKey, String lpValueName, String [] lpData);
    
    /**
     * Sets the data and type of a specified value under a registry key.
     * 
     * @param hKey
     * @param lpValueName
     * @param dwReserved
     * @param lpData
     * @return
     */
    long regSetValueEx(long hKey, String lpValueName, long dwReserved, long lpData);
    
    /**
     * Removes a named value from the specified registry key.
     * 
     * @param hKey
     * @param lpValueName
     * @return
     */
    long regDeleteValue(long hKey, String lpValueName);
    
    /**
     * The RegQueryInfoKey function retrieves information about the specified 
     * registry key.
     * 
     * @param hKey
     * @param lpClass
     * @param lpcbClass
     * @param lpReserved
     * @param lpcSubKeys
     * @param lpcbMaxSubKeyLen
     * @param lpcbMaxClassLen
     * @param lpcValues
     * @param lpcbMaxValueNameLen
     * @param lpcbMaxValueLen
     * @param lpcbSecurityDescriptor
     * @param lpftLastWriteTime
     * @return
     */
    long regQueryInfoKey(long hKey, String[] lpClass, long[] lpcbClass, long[] lpReserved, long[] lpcSubKeys,
        long[] lpcbMaxSubKeyLen, long[] lpcbMaxClassLen, long[] lpcValues, long[] lpcbMaxValueNameLen,
        long[] lpcbMaxValueLen, long[] lpcbSecurityDescriptor, long[] lpftLastWriteTime);
    
    /**
     * Retrieves the type and data for a specified value name associated with an open registry key.
     * 
     * @param hKey
     * @param lpValueName
     * @param lpReserved
     * @param lpType
     * @param lpData
     * @param lpcbData
     * @return
     */
    long regQueryValueEx(long hKey, String lpValueName, long[] lpReserved, long[] lpType, byte[] lpData, long[] lpcbData);

    /**
     * Retrieves the data for a specified value name associated with an open registry key.
     * 
     * @param hKey
     * @param lpValueName
     * @param lpReserved
     * @param lpData
     * @return
     */
    long regQueryValueEx(long hKey, String lpValueName, long[] lpReserved, String[] lpData);

    /**
     * Retrieves the data for a specified value name associated with an open registry key.
     * 
     * @param hKey
     * @param lpValueName
     * @param lpData
     * @param lpType
     * @return
     */
    long regQueryValueEx(long hKey, String lpValueName, String[] lpData, long[] lpType);
    
    /**
     * Retrieves the type and data for a specified value name associated with an open registry key.
     * 
     * @param hKey
     * @param lpValueName
     * @param lpType
     * @param lpData
     * @return
     */
    long regQueryValueEx(long hKey, String lpValueName, long[] lpType, long[] lpData);
    
    /**
     * Enumerates the subkeys of the specified open registry key.
     * 
     * @param hKey
     * @param dwIndex
     * @param lpName
     * @param lpcbName
     * @param lpReserved
     * @param lpClass
     * @param lpcbClass
     * @param lpftLastWriteTime
     * @return
     */
    long regEnumKeyEx(long hKey, long dwIndex, String[] lpName, long[] lpcbName, long[] lpReserved, String[] lpClass,
        long[] lpcbClass, long[] lpftLastWriteTime);
    
    /**
     * Enumerates the values for the specified open registry key.
     * 
     * @param hKey
     * @param dwIndex
     * @param lpValueName
     * @param lpcbValueName
     * @param lpReserved
     * @param lpType
     * @param lpData
     * @param lpcbData
     * @return
     */
    long regEnumValue(long hKey, long dwIndex, String[] lpValueName, long[] lpcbValueName, long[] lpReserved, long[] lpType,
        byte[] lpData, long[] lpcbData);
    
    /**
     * Sets the security of an open key.
     * 
     * @param hKey
     * @param SecurityInformation
     * @param pSecurityDescriptor
     * @return
     */
    long regSetKeySecurity(long hKey, long SecurityInformation, long[] pSecurityDescriptor);
    
    /**
     * Retrieves a copy of the security descriptor protecting the specified open registry key.
     * 
     * @param hKey
     * @param SecurityInformation
     * @param pSecurityDescriptor
     * @param lpcbSecurityDescriptor
     * @return
     */
    long regGetKeySecurity(long hKey, long SecurityInformation, long[] pSecurityDescriptor,
        long[] lpcbSecurityDescriptor);
    
    /**
     * Map a predefined registry key to another key.
     * 
     * @param hKeyResult
     * @param hKeyResult2
     * @return
     */
    long regOverridePredefKey(long hKeyResult, long hKeyResult2);
    
    /**
     * Load registry data from a file under a key.
     * 
     * @param hKey
     * @param lpFile
     * @param lpPrivilege 
     * @return
     */
    long regLoadKey(long hKey, String lpFile, String lpPrivilege);
    
    /**
     * Unload registry data previously loaded under a key.
     * 
     * @param hKey
     * @param lpFile
     * @return
     */
    long regUnLoadKey(long hKey, String lpFile);
    
    /**
     * Save a key to a file.
     * 
     * @param hKey
     * @param lpFile
     * @param lpsa
     * @return
     */
    long regSaveKey(long hKey, String lpFile, SecurityAttributes lpsa);
    
    /**
     * Save a key to a file in the given format.
     * 
     * @param hKey
     * @param lpFile2
     * @param lpSecurityAttributes1
     * @param flags2
     * @return
     */
    long regSaveKeyEx(long hKey, String lpFile2, SecurityAttributes lpSecurityAttributes1, long flags2);
}
