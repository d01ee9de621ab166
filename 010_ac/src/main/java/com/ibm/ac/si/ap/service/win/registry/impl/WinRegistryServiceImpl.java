package com.ibm.ac.si.ap.service.win.registry.impl;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.win.WinServiceImpl;
import com.ibm.ac.si.ap.service.win.registry.WinRegistryService;
import com.ibm.ac.si.common.ByteConverter;
import com.ibm.ac.si.util.FileUtils;

import java.io.UnsupportedEncodingException;

/**
 * <p>Implements the WinRegistryService interface.</p>
 */
public class WinRegistryServiceImpl extends WinServiceImpl implements WinRegistryService
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    // names of the privileges needed for backup/restore registry operations
    protected static final String SE_BACKUP_NAME = "SeBackupPrivilege";
    protected static final String SE_RESTORE_NAME = "SeRestorePrivilege";

    /**
     * <p>Constructor.</p>
     * @throws ServiceException
     */
    public WinRegistryServiceImpl() throws ServiceException
    {
        super();
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#formatMessage(long)
     * @return the formatted message.
     */
    public String formatMessage(long messageID)
    {
        // The message id is logged before the lookup and the text after, so a failed lookup still
        // leaves the id in the log.
        FileUtils.instance().logMessage(new Long(messageID));
        String result = FormatMessage(messageID);
        FileUtils.instance().logMessage(result);
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#expandEnvironmentStrings(java.lang.String)
     * @return the expanded string.
     */
    public String expandEnvironmentStrings(String sourceString)
    {
        // The input and the expanded result are logged as a pair.
        FileUtils.instance().logMessage(sourceString);
        String result = ExpandEnvironmentStrings(sourceString);
        FileUtils.instance().logMessage(result);
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regCloseKey(long)
     */
    public long regCloseKey(long hKey)
    {
        // The handle and the close result are both logged.
        FileUtils.instance().logMessage(new Long(hKey));
        long result = RegCloseKey(hKey);
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regOpenKeyEx(long, java.lang.String, long, long, long[])
     */
    public long regOpenKeyEx(long hKey, String subKey, long options, long sam, long[] subResultKey)
    {
        /* null or empty subKey is passed on unchecked */
        long result = RegOpenKeyEx(hKey, subKey, options, sam, subResultKey);
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regCreateKeyEx(long, String, long, String, long, long, SecurityAttributes, long[], long[])
     */
    public long regCreateKeyEx(long hKey, String subKey, long reserved, String className,
            long options, long sam, SecurityAttributes lpSecurityAttributes, long[] lpResultKey,
            long[] lpDisposition)
    {
        // The handle of the created key is returned through lpResultKey[0], so the array must
        // exist before anything else happens.
        if (null == lpResultKey)
            throw new IllegalArgumentException("Parameter 8 can not be null");
        
        long result = 0;
    	// enable backup/restore privilege
        boolean backup = (WinRegistryService.REG_OPTION_BACKUP_RESTORE == options);
        // Privileges are raised only when options is exactly 4. A combined options value does not
        // trigger them.
        if (backup)
        {
            result = ModifyPrivilege(SE_BACKUP_NAME, true);
            // If the backup privilege cannot be enabled, the method returns its code before
            // creating the key. No privilege is left enabled and nothing is logged. The result of
            // enabling the restore privilege is not checked.
            if (0 != result)
                return result;
            ModifyPrivilege(SE_RESTORE_NAME, true);
        }
        result = RegCreateKeyEx(hKey, subKey, reserved, className, options, sam,
                lpSecurityAttributes, lpResultKey, lpDisposition);
        // disable backup/restore privilege
        if (backup)
        {
            // Both privileges are dropped after the call whatever RegCreateKeyEx returned. The
            // create result, not the privilege result, is what gets logged and returned.
            ModifyPrivilege(SE_BACKUP_NAME, false);
            ModifyPrivilege(SE_RESTORE_NAME, false);
        }
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regDeleteKey(long, java.lang.String)
     */
    public long regDeleteKey(long hKey, String subKey)
    {
        FileUtils.instance().logMessage(subKey);
        /* null subKey is not allowed */
        if (null == subKey)
            throw new IllegalArgumentException("Parameter 2 can not be null");
        long result = RegDeleteKey(hKey, subKey);
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regDeleteKeyEx(long, java.lang.String, long, long)
     */
    public long regDeleteKeyEx(long hKey, String subKey, long sam, long Reserved)
    {
        if (null == subKey)
            throw new IllegalArgumentException("Parameter 2 can not be null");
        long result = RegDeleteKeyEx(hKey, subKey, sam, Reserved);
        if (WinRegistryService.ERROR_CALL_NOT_IMPLEMENTED == result)
            throw new UnsupportedOperationException("Method not available on this version of Windows.");
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSetValueEx(long, java.lang.String, long, long, byte[], long)
     */
    public long regSetValueEx(long hKey, String valueName, long reserved, long type, byte[] data, long length)
    {
        long result = RegSetValueEx(hKey, valueName, reserved, type, data, length);
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSetValueEx(long, java.lang.String, long, java.lang.String)
     */
    public long regSetValueEx(long hKey, String valueName, long type, String stringData)
    {
        // 1 = REG_SZ, 2 = REG_EXPAND_SZ
        if ((WinRegistryService.REG_SZ != type) && (WinRegistryService.REG_EXPAND_SZ != type))
            throw new IllegalArgumentException("Parameter 3 contains an invalid data type");

        long result = 0;
        try
        {
            byte[] bytedata = ByteConverter.toByteArray(stringData);
            // A null conversion result is written with length 0.
            result = regSetValueEx(hKey, valueName, 0, type, bytedata, null == bytedata ? 0 : bytedata.length);
            FileUtils.instance().logMessage(new Long(result));
        }
        catch (UnsupportedEncodingException UEE)
        {
            // Used only when ByteConverter cannot encode the string. The native overload then does
            // the conversion itself.
            result = RegSetValueEx(hKey, valueName, type, stringData);
            FileUtils.instance().logMessage(new Long(result));
        }
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSetValueEx(long, java.lang.String, java.lang.String[])
     */
    public long regSetValueEx(long hKey, String valueName, String[] stringData)
    {
        long result = 0;
        try
        {
            byte[] bytedata = ByteConverter.toByteArray(stringData);
            // 7 = REG_MULTI_SZ
            result = regSetValueEx(hKey, valueName, 0, 7, bytedata, null == bytedata ? 0 : bytedata.length);
        }
        catch (UnsupportedEncodingException UEE)
        {
            // Same encoding fallback for the multi-string form. Both paths are logged once below.
            result = RegSetValueEx(hKey, valueName, stringData);
        }
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSetValueEx(long, java.lang.String, long, long)
     */
    public long regSetValueEx(long hKey, String valueName, long type, long integerData)
    {
        long result = 0;
        byte[] bytedata = null;
        // Only the low 32 bits of type are switched on. The width test below compares the full
        // long.
        switch ((int) type)
        {
            // REG_DWORD, REG_DWORD_BIG_ENDIAN, REG_QWORD
            case 4 :
            case 5 :
            case 11 :

                // REG_QWORD (11) is written as 8 bytes and the DWORD types as 4 bytes. For
                // example, type 4 with value 1 produces a 4-byte array. REG_DWORD_BIG_ENDIAN (5)
                // is written most significant byte first.
                bytedata = ByteConverter.toByteArray(WinRegistryService.REG_DWORD_BIG_ENDIAN == type ? Integer.reverseBytes((int) integerData) : integerData, WinRegistryService.REG_QWORD == type ? ByteConverter.QWORD_SIZE : ByteConverter.DWORD_SIZE);
                result = regSetValueEx(hKey, valueName, 0, type, bytedata, null == bytedata ? 0 : bytedata.length);
                FileUtils.instance().logMessage(new Long(result));
                break;
            default :
                // Any type other than 4, 5 or 11 is refused before the registry is touched.
                throw new IllegalArgumentException("Parameter 3 contains an invalid data type");
        }
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regDeleteValue(long, java.lang.String)
     */
    public long regDeleteValue(long hKey, String valueName)
    {
        // The value name is logged before the delete, then the result code.
        FileUtils.instance().logMessage(valueName);
        long result = RegDeleteValue(hKey, valueName);
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regQueryInfoKey(long, String[], long[], long[], long[], long[], long[], long[], long[], long[], long[], long[])
     */
    public long regQueryInfoKey(long hKey, String[] className, long[] classNameSize, long[] reserved, long[] subKeyCount,
            long[] maxSubKeyLength, long[] maxClassLength, long[] valueCount, long[] maxValueNameLength,
            long[] maxValueLength, long[] securityDescriptorSize, long[] lastWriteTime)
    {
        // The class name buffer needs its size. className may be null while classNameSize is
        // given, but not the other way round.
        if (null != className && null == classNameSize)
            throw new IllegalArgumentException("Parameter 3 can be null only if parameter 2 is null.");
        long result = RegQueryInfoKey(hKey, className, classNameSize, reserved, subKeyCount, maxSubKeyLength,
                maxClassLength, valueCount, maxValueNameLength, maxValueLength, securityDescriptorSize, lastWriteTime);
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regQueryValueEx(long, java.lang.String, long[], long[], byte[], long[])
     */
    public long regQueryValueEx(long hKey, String valueName, long[] reserved, long[] type, byte[] data, long[] dataSize)
    {
        // All higher-level query overloads pass through here, so each of their native reads is
        // logged.
        long result = RegQueryValueEx(hKey, valueName, reserved, type, data, dataSize);
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regQueryValueEx(long, java.lang.String, long[], java.lang.String[])
     */
    public long regQueryValueEx(long hKey, String valueName, long[] type, String[] stringData)
    {
        // The type is always read into a local array, so the caller's type array is written only
        // after the string check passes.
        long[] lpType = new long[1];
        long result = 0;
        long[] cbData = new long[1];
        // The starting size only limits the first attempt. Larger values are handled by the retry
        // loop.
        cbData[0] = 256; // arbitrary default size
        long[] reserved = null;
        byte[] databuffer = null;
        // Grows and retries the read while the call returns 234 (ERROR_MORE_DATA). The loop relies
        // on each call writing the needed size into cbData[0], so the next buffer is allocated at
        // that size. When stringData is null no buffer is created, and the call only reports type
        // and size.
        do
        {
            // create buffer according to cbData
            if (null != stringData)
                databuffer = new byte[(int) cbData[0]];
            // This goes through the public overload, so every attempt, including each 234 retry,
            // is logged.
            result = regQueryValueEx(hKey, valueName, reserved, lpType, databuffer, cbData);
        }
        while (WinRegistryService.ERROR_MORE_DATA == result);

        // The type check and the writes to type and stringData happen only on success. On any
        // other code the caller gets the code back, and both arrays are left untouched.
        if (WinRegistryService.ERROR_SUCCESS == result)
        {
            /* successful - convert the buffer to a String */
            if ((WinRegistryService.REG_SZ != lpType[0]) && (WinRegistryService.REG_EXPAND_SZ != lpType[0]))
                throw new IllegalArgumentException(valueName + " is not string data");
            if (null != type)
                type[0] = lpType[0];
            if (null != stringData)
            {
                try
                {
                    stringData[0] = ByteConverter.toString(databuffer, (int) cbData[0]);
                }
                catch (UnsupportedEncodingException UEE)
                {
                    // If the buffer cannot be decoded, the value is read again through the native
                    // string overload. Its result code replaces the earlier success code.
                    result = RegQueryValueEx(hKey, valueName, lpType, stringData);
                }
            }
        }
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regQueryValueEx(long, java.lang.String, java.lang.String[], long[])
     */
    public long regQueryValueEx(long hKey, String valueName, String[] stringData, long[] maxSize)
    {
        if (null == maxSize)
            throw new IllegalArgumentException("Parameter 4 can not be null");

        long[] lpType = new long[1];
        long result = 0;
        long[] cbData = new long[1];
        // The starting size only limits the first attempt, as in the single-string read.
        cbData[0] = 256; // arbitrary default size
        long[] reserved = null;
        byte[] databuffer = null;
        // Same grow-and-retry loop as the single-string read, with the same null-buffer behaviour
        // when stringData is null.
        do
        {
            // create buffer according to cbData
            if (null != stringData)
                databuffer = new byte[(int) cbData[0]];
            result = regQueryValueEx(hKey, valueName, reserved, lpType, databuffer, cbData);
        }
        while (WinRegistryService.ERROR_MORE_DATA == result);

        // A value that is not REG_MULTI_SZ raises an exception here instead of returning a code.
        if (WinRegistryService.ERROR_SUCCESS == result)
        {
            // 7 = REG_MULTI_SZ
            if (WinRegistryService.REG_MULTI_SZ != lpType[0])
                throw new IllegalArgumentException(valueName + " is not multi-string data");
            try
            {
                int numstrings = ByteConverter.toMultiString(databuffer, stringData);
                // If the value holds more strings than the caller allowed, the result becomes 234
                // (ERROR_MORE_DATA). maxSize[0] still receives the real count, so the caller can
                // size its array and ask again. For example, maxSize[0] = 2 and a value with 3
                // strings gives 234 with maxSize[0] = 3.
                if (numstrings > maxSize[0])
                    result = 234;
                maxSize[0] = numstrings;
            }
            catch (UnsupportedEncodingException UEE)
            {
                // The native fallback logs and returns its own code directly, skipping the count
                // check above.
                result = RegQueryValueEx(hKey, valueName, stringData, maxSize);
                FileUtils.instance().logMessage(new Long(result));
                return result;
            }
        }
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regQueryValueEx(long, java.lang.String, long[], long[])
     */
    public long regQueryValueEx(long hKey, String valueName, long[] type, long[] numData)
    {
        long result = 0;
        // An 8-byte buffer fits both a 4-byte DWORD and an 8-byte QWORD. After the call, cbData[0]
        // holds the length actually read, and that length tells toLong which width to decode.
        byte[] databuffer = (null != numData) ? new byte[8] : null;
        long[] cbData = new long[1];
        cbData[0] = 8;
        long[] reserved = null;
        long[] lpType = new long[1];

        result = regQueryValueEx(hKey, valueName, reserved, lpType, databuffer, cbData);

        // A value that is not numeric raises an exception instead of returning a code. numData and
        // type are written only on success.
        if (WinRegistryService.ERROR_SUCCESS == result)
        {
            /* successful - convert the buffer to a long */
            switch ((int) lpType[0])
            {
                // REG_DWORD, REG_DWORD_BIG_ENDIAN, REG_QWORD
                case 4 :
                case 5 :
                case 11 :
                    if (null != numData)
                    {
                        numData[0] = ByteConverter.toLong(databuffer, cbData[0]);
                        if (WinRegistryService.REG_DWORD_BIG_ENDIAN == lpType[0])
                            numData[0] = Integer.reverseBytes((int) numData[0]) & 0xFFFFFFFFL;
                    }
                    if (null != type)
                        type[0] = lpType[0];
                    break;
                default :
                    throw new IllegalArgumentException(valueName + " is not numerical data");
            }
        }
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regEnumKeyEx(long, long, java.lang.String[], long[], long[], java.lang.String[], long[], long[])
     */
    public long regEnumKeyEx(long hKey, long Index, String[] keyName, long[] lpcName, long[] Reserved,
            String[] className, long[] lpcClass, long[] lpftLastWriteTime)
    {
        // The name array and its length are always required. The other out-parameters are passed
        // on as given, including null.
        if (null == keyName || null == lpcName)
            throw new IllegalArgumentException("Parameters 3 and 4 can not be null");
        long result = RegEnumKeyEx(hKey, Index, keyName, lpcName, Reserved, className, lpcClass, lpftLastWriteTime);
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regEnumValue(long, long, java.lang.String[], long[], long[], long[], byte[], long[])
     */
    public long regEnumValue(long hKey, long Index, String[] lpValueName, long[] lpcValueName, long[] Reserved,
            long[] lpType, byte[] lpData, long[] lpcbData)
    {
        // Same requirement as regEnumKeyEx: the value name array and its length may not be null.
        if (null == lpValueName || null == lpcValueName)
            throw new IllegalArgumentException("Parameters 3 and 4 can not be null");
        long result = RegEnumValue(hKey, Index, lpValueName, lpcValueName, Reserved, lpType, lpData, lpcbData);
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSetKeySecurity(long, long, long[])
     */
    public long regSetKeySecurity(long hKey, long SecurityInformation, long[] pSecurityDescriptor)
    {
        // This method always throws. No key security can be set through this class.
        throw new UnsupportedOperationException("Method not implemented");
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regGetKeySecurity(long, long, long[], long[])
     */
    public long regGetKeySecurity(long hKey, long SecurityInformation, long[] pSecurityDescriptor,
            long[] lpcbSecurityDescriptor)
    {
        // This method always throws. No key security can be read through this class.
        throw new UnsupportedOperationException("Method not implemented");
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regOverridePredefKey(long, long)
     */
    public long regOverridePredefKey(long key, long newKey)
    {
        long result = RegOverridePredefKey(key, newKey);
        if (WinRegistryService.ERROR_CALL_NOT_IMPLEMENTED == result)
            throw new UnsupportedOperationException("Method not available on this version of Windows.");
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regLoadKey(long, java.lang.String, java.lang.String)
     */
    public long regLoadKey(long hKey, String subKey, String fileName)
    {
    	// enable backup/restore privilege
        long result = ModifyPrivilege(SE_BACKUP_NAME, true);
        // Loading runs only when the backup privilege could be enabled. Otherwise the privilege
        // error code is logged and returned in place of a registry code.
        if (0 == result)
        {
            ModifyPrivilege(SE_RESTORE_NAME, true);
            
            result = RegLoadKey(hKey, subKey, fileName);
            // disable backup / restore privileges
            ModifyPrivilege(SE_BACKUP_NAME, false);
            ModifyPrivilege(SE_RESTORE_NAME, false);
        }
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regUnLoadKey(long, java.lang.String)
     */
    public long regUnLoadKey(long hKey, String subKey)
    {
    	// enable backup/restore privilege
        long result = ModifyPrivilege(SE_BACKUP_NAME, true);
        // Same privilege handling as regLoadKey. Unloading is attempted only when the backup
        // privilege was enabled.
        if (0 == result)
        {
            ModifyPrivilege(SE_RESTORE_NAME, true);
            
            result = RegUnLoadKey(hKey, subKey);
            // disable backup / restore privileges
            ModifyPrivilege(SE_BACKUP_NAME, false);
            ModifyPrivilege(SE_RESTORE_NAME, false);
        }
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSaveKey(long, java.lang.String, SecurityAttributes)
     */
    public long regSaveKey(long hKey, String lpFile, SecurityAttributes lpSecurityAttributes)
    {
    	// enable backup privilege
        long result = ModifyPrivilege(SE_BACKUP_NAME, true);
        // Saving needs only the backup privilege, so the restore privilege is never touched here.
        if (0 == result)
        {
            result = RegSaveKey(hKey, lpFile, lpSecurityAttributes);
            // disable backup privilege
            ModifyPrivilege(SE_BACKUP_NAME, false);
        }
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSaveKeyEx(long, java.lang.String, SecurityAttributes, long)
     */
    public long regSaveKeyEx(long hKey, String lpFile, SecurityAttributes lpSecurityAttributes, long Flags)
    {
    	// enable backup privilege
        long result = ModifyPrivilege(SE_BACKUP_NAME, true);
        // Same privilege handling as regSaveKey.
        if (0 == result)
        {
            result = RegSaveKeyEx(hKey, lpFile, lpSecurityAttributes, Flags);
            // disable backup privilege
            ModifyPrivilege(SE_BACKUP_NAME, false);
        }
        if (WinRegistryService.ERROR_CALL_NOT_IMPLEMENTED == result)
        {
            // The backup privilege is disabled before the exception, so the throwing path also
            // leaves it off. This outcome is not logged.
            ModifyPrivilege(SE_BACKUP_NAME, false);
    		// disable backup privilege
            throw new UnsupportedOperationException("Method not available on this version of Windows.");
        }
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#formatMessage(long)
     * @return the formatted message.
     */
    protected static native String FormatMessage(long messageID);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regCloseKey(long)
     */
    protected static native long RegCloseKey(long hKey);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regOpenKeyEx(long, java.lang.String, long, long, long[])
     */
    protected static native long RegOpenKeyEx(long hKey, String subKey, long options, long sam, long[] subResultKey);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regCreateKeyEx(long, String, long, String, long, long, SecurityAttributes, long[], long[])
     */
    protected static native long RegCreateKeyEx(long hKey, String subKey, long reserved, String className, long options,
            long sam, SecurityAttributes lpSecurityAttributes, long[] result, long[] disposition);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regDeleteKey(long, java.lang.String)
     */
    protected static native long RegDeleteKey(long hKey, String subKey);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regDeleteKeyEx(long, java.lang.String, long, long)
     */
    protected static native long RegDeleteKeyEx(long hKey, String subKey, long sam, long Reserved);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regDeleteValue(long, java.lang.String)
     */
    protected static native long RegDeleteValue(long hKey, String valueName);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSetValueEx(long, java.lang.String, long, long, byte[], long)
     */
    protected static native long RegSetValueEx(long hKey, String valueName, long reserved, long type, byte[] data,
            long length);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSetValueEx(long, java.lang.String, long, java.lang.String)
     */
    protected static native long RegSetValueEx(long hKey, String valueName, long type, String stringData);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSetValueEx(long, java.lang.String, java.lang.String[])
     */
    protected static native long RegSetValueEx(long hKey, String valueName, String[] stringData);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSetValueEx(long, java.lang.String, long, long)
     */
    protected static native long RegSetValueEx(long hKey, String valueName, long type, long integerData);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regQueryInfoKey(long, String[], long[], long[], long[], long[], long[], long[], long[], long[], long[], long[])
     */
    protected static native long RegQueryInfoKey(long hKey, String[] className, long[] classNameSize, long[] reserved,
            long[] subKeyCount, long[] maxSubKeyLength, long[] maxClassLength, long[] valueCount,
            long[] maxValueNameLength, long[] maxValueLength, long[] securityDescriptorSize, long[] lastWriteTime);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regQueryValueEx(long, java.lang.String, long[], long[], byte[], long[])
     */
    protected static native long RegQueryValueEx(long hKey, String valueName, long[] reserved, long[] type, byte[] data,
            long[] dataSize);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regQueryValueEx(long, java.lang.String, long[], java.lang.String[])
     */
    protected static native long RegQueryValueEx(long hKey, String valueName, long[] type, String[] stringData);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regQueryValueEx(long, java.lang.String, java.lang.String[], long[])
     */
    protected static native long RegQueryValueEx(long hKey, String valueName, String[] stringData, long[] maxSize);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regQueryValueEx(long, java.lang.String, long[], long[])
     */
    protected static native long RegQueryValueEx(long hKey, String valueName, long[] type, long[] numData);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regEnumKeyEx(long, long, java.lang.String[], long[], long[], java.lang.String[], long[], long[])
     */
    protected static native long RegEnumKeyEx(long hKey, long Index, String[] keyName, long[] lpcName, long[] Reserved,
            String[] className, long[] lpcClass, long[] lpftLastWriteTime);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regEnumValue(long, long, java.lang.String[], long[], long[], long[], byte[], long[])
     */
    protected static native long RegEnumValue(long hKey, long Index, String[] lpValueName, long[] lpcValueName,
            long[] Reserved, long[] lpType, byte[] lpData, long[] lpcbData);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regOverridePredefKey(long, long)
     */
    protected static native long RegOverridePredefKey(long key, long newKey);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regLoadKey(long, java.lang.String, java.lang.String)
     */
    protected static native long RegLoadKey(long hKey, String subKey, String fileName);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regUnLoadKey(long, java.lang.String)
     */
    protected static native long RegUnLoadKey(long hKey, String subKey);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSaveKey(long, java.lang.String, SecurityAttributes)
     */
    protected static native long RegSaveKey(long hKey, String lpFile, SecurityAttributes lpSecurityAttributes);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSaveKeyEx(long, java.lang.String, SecurityAttributes, long)
     */
    protected static native long RegSaveKeyEx(long hKey, String lpFile, SecurityAttributes lpSecurityAttributes,
            long Flags);

    /**
     * <p>Enables or disables the named privilege.</p>
     * @param szPrivilege the privilege name
     * @param bEnablePrivilege <code>true</code> to enable, <code>false</code> to disable
     * @return the result code, 0 on success
     */
    protected static native long ModifyPrivilege(String szPrivilege, boolean bEnablePrivilege);

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#expandEnvironmentStrings(java.lang.String)
     * @return the expanded string.
     */
    protected static native String ExpandEnvironmentStrings(String srcString);

    /* Byte Converter methods */
    /**
     * @param stringData
     * @return byte[] for the java String passed in
     */
    private static native byte[] ToByteArray(String stringData);

    /**
     * @param data byte array
     * @return String for the byte array
     */
    private static native String ToString(byte[] data);

    /**
     * @param stringData String array
     * @return byte array for the String array
     */
    private static native byte[] ToByteArray(String[] stringData);

    /**
     * @param data byte array
     * @return String array for the data converted
     */
    private static native String[] ToMultiString(byte[] data);

    /**
     * <p>Creates a byte array that represents the given long value.<br>
     * It can be used to pass a long to RegSetValueEx via the
     * <code>RegSetValueEx(long, String, long, long, byte[], long)</code><br> as a REG_DWORD or REG_QWORD.</p>
     * @param numeric the value to convert
     * @return the byte array representation, or <code>null</code>.
     */
    private static native byte[] ToByteArray(long numeric);

    /**
     * <p>Constructs a long value from the content of a byte array which
     * represents the contents of REG_DWORD or REG_QWORD registry entry.<br>
     * It can be used to extract a long from RegQueryValueEx, which will return the
     * registry value via <code>RegQueryValueEx(long, String, long[], long[], byte[], long[])</code>.</p>
     * @param data byte array from which to retrieve the long.
     * @return the long value constructed from the array.
     */
    private static native long ToLong(byte[] data);
}
