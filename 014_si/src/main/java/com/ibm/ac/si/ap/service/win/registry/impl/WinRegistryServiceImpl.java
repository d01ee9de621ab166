/*
 * Wraps static native Windows registry calls behind the WinRegistryService interface. It checks
 * arguments, converts Java strings and numbers to and from raw registry bytes with ByteConverter,
 * and writes inputs and status codes to the FileUtils log. Most public methods call one native
 * method and return its long status code unchanged. The typed regSetValueEx and regQueryValueEx
 * overloads instead route through the byte-array overloads, and fall back to type-specific natives
 * when ByteConverter throws UnsupportedEncodingException. Key creation with backup-restore
 * options, hive load and unload, and key saving bracket the native call with ModifyPrivilege,
 * enabling privileges before it and disabling them after.
 */
package com.ibm.ac.si.ap.service.win.registry.impl;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.win.WinServiceImpl;
import com.ibm.ac.si.ap.service.win.registry.WinRegistryService;
import com.ibm.ac.si.common.ByteConverter;
import com.ibm.ac.si.util.FileUtils;

import java.io.UnsupportedEncodingException;

/**
 * WinRegistryServiceImpl is an implementation of a service
 * providing access to the Microsoft Windows Registry
 */
public class WinRegistryServiceImpl extends WinServiceImpl implements WinRegistryService {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    /**
     * Constant for the the name of the backup privilege.
     */
    protected static final String SE_BACKUP_NAME = "SeBackupPrivilege";

    /**
     * Constant for the the name of the restore privilege.
     */
    protected static final String SE_RESTORE_NAME = "SeRestorePrivilege";

    /**
     * Constructor.
     *
     * @throws ServiceException
     *             thrown if unable to instatiate the service.
     */
    public WinRegistryServiceImpl() throws ServiceException {
        // Any ServiceException comes from the WinServiceImpl constructor; this class declares no
        // instance fields and adds no setup of its own.
        super();
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#formatMessage(long)
     */
    public String formatMessage(long id) {
        // The id is logged before the native lookup and the text after it, so the log pairs each
        // id with the message returned for it.
        FileUtils.instance().logMessage(new Long(id));
        String formattedMsg = FormatMessage(id);
        FileUtils.instance().logMessage(formattedMsg);
        return formattedMsg;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#expandEnvironmentStrings(java.lang.String)
     */
    public String expandEnvironmentStrings(String str) {
        // Both the raw and the expanded string are logged, so a failed or partial expansion can be
        // compared with its input.
        FileUtils.instance().logMessage(str);
        String expanded = ExpandEnvironmentStrings(str);
        FileUtils.instance().logMessage(expanded);
        return expanded;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regCloseKey(long)
     */
    public long regCloseKey(long hKey) {
        // The handle is logged as well as the status, so a failing close can be matched to the
        // handle that was passed.
        FileUtils.instance().logMessage(new Long(hKey));
        long regCloseKey = RegCloseKey(hKey);
        FileUtils.instance().logMessage(new Long(regCloseKey));
        return regCloseKey;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regOpenKeyEx(long,
     *      java.lang.String, long, long, long[])
     */
    public long regOpenKeyEx(long hKey, String lpSubKey, long ulOptions, long samDesired, long[] phkResult) {
        // The opened handle comes back through phkResult, which is passed straight through; only
        // the status code is logged, not the subkey or the handle.
        long openKey = RegOpenKeyEx(hKey, lpSubKey, ulOptions, samDesired, phkResult);
        FileUtils.instance().logMessage(new Long(openKey));
        return openKey;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regCreateKeyEx(long,
     *      java.lang.String, long, java.lang.String, long, long,
     *      com.ibm.ac.si.ap.service.win.registry.WinRegistryService.SecurityAttributes,
     *      long[], long[])
     */
    public long regCreateKeyEx(long hKey, String lpSubKey, long Reserved, String lpClass, long dwOptions,
            long samDesired, WinRegistryService.SecurityAttributes attribs, long[] phkResult, long[] lpdwDisposition) {

        // This check runs before any privilege change, so a missing output array throws without
        // enabling backup or restore privileges.
        if (null == phkResult) {
            throw new IllegalArgumentException("Parameter 8 can not be null");
        }

        long result;

        // With REG_OPTION_BACKUP_RESTORE, a failure to enable the backup privilege ends the call
        // with that nonzero code, and RegCreateKeyEx is never reached.
        if (WinRegistryService.REG_OPTION_BACKUP_RESTORE == dwOptions) {
            result = ModifyPrivilege(SE_BACKUP_NAME, true);
            if (result != 0) {
                return result;
            }
            
            // enable the restore privilege as well, but ignore the result
            ModifyPrivilege(SE_RESTORE_NAME, true);
        }

        // The new handle and the disposition come back through phkResult and lpdwDisposition; this
        // wrapper reads neither.
        result = RegCreateKeyEx(hKey, lpSubKey, Reserved, lpClass, dwOptions, samDesired, attribs, phkResult,
                lpdwDisposition);

        // Both privileges are disabled whatever RegCreateKeyEx returned, matching the earlier
        // enable; the results of the disable calls are not checked.
        if (WinRegistryService.REG_OPTION_BACKUP_RESTORE == dwOptions) {
            ModifyPrivilege(SE_BACKUP_NAME, false);
            ModifyPrivilege(SE_RESTORE_NAME, false);
        }

        FileUtils.instance().logMessage(new Long(result));
        return result;

    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regDeleteKey(long,
     *      java.lang.String)
     */
    public long regDeleteKey(long hKey, String lpSubKey) {
        // The subkey is logged before the null check, so a null name is recorded just before the
        // exception is thrown.
        FileUtils.instance().logMessage(lpSubKey);
        // A null subkey is rejected here instead of being passed to the native delete.
        if (null == lpSubKey) {
            throw new IllegalArgumentException("Parameter 2 can not be null");
        }

        long regDeleteKey = RegDeleteKey(hKey, lpSubKey);
        FileUtils.instance().logMessage(new Long(regDeleteKey));
        return regDeleteKey;

    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regDeleteKeyEx(long,
     *      java.lang.String, long, long)
     */
    public long regDeleteKeyEx(long hKey, String lpSubKey, long samDesired, long Reserved) {
        // As in regDeleteKey, a null subkey throws before the native call runs.
        if (null == lpSubKey) {
            throw new IllegalArgumentException("Parameter 2 can not be null");
        }
        long result = RegDeleteKeyEx(hKey, lpSubKey, samDesired, Reserved);
        // ERROR_CALL_NOT_IMPLEMENTED becomes an UnsupportedOperationException, so callers never
        // receive that code as a return value and it is not logged.
        if (WinRegistryService.ERROR_CALL_NOT_IMPLEMENTED == result) {
            throw new UnsupportedOperationException("Method not available on this version of Windows.");
        }
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSetValueEx(long,
     *      java.lang.String, long, long, byte[], long)
     */
    public long regSetValueEx(long hKey, String lpValueName, long Reserved, long dwType, byte[] lpData, long cbData) {
        // This is the base write path: the typed overloads below convert their data to bytes and
        // call this method, so each such write is logged here and again by the caller.
        long regSetValue = RegSetValueEx(hKey, lpValueName, Reserved, dwType, lpData, cbData);

        FileUtils.instance().logMessage(new Long(regSetValue));
        return regSetValue;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSetValueEx(long,
     *      java.lang.String, long, java.lang.String)
     */
    public long regSetValueEx(long hKey, String lpValueName, long dwType, String lpData) {
        // Only REG_SZ and REG_EXPAND_SZ are accepted; any other type throws before anything is
        // converted or written.
        if (dwType != WinRegistryService.REG_SZ && dwType != WinRegistryService.REG_EXPAND_SZ) {
            throw new IllegalArgumentException("Parameter 3 contains an invalid data type");
        }
        long regSetVal;
        byte[] arrBytes;
        /*
         * first try to write this out as a byte array. If the method for
         * converting the data to bytes throws an exception, throw the data in
         * as a string.
         */
        try {
            arrBytes = ByteConverter.toByteArray(lpData);
            // Reserved is passed as 0, and the byte count is the converted array length, or 0 when
            // ByteConverter returns null.
            regSetVal = regSetValueEx(hKey, lpValueName, 0, dwType, arrBytes, arrBytes != null ? arrBytes.length : 0);

            FileUtils.instance().logMessage(new Long(regSetVal));
            return regSetVal;

        } catch (UnsupportedEncodingException ex) {
            // Fallback used when ByteConverter cannot encode the string: the native overload takes
            // the Java string and the type directly.
            regSetVal = RegSetValueEx(hKey, lpValueName, dwType, lpData);

            FileUtils.instance().logMessage(new Long(regSetVal));
            return regSetVal;

        }

    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSetValueEx(long,
     *      java.lang.String, java.lang.String[])
     */
    public long regSetValueEx(long hKey, String lpValueName, String[] lpData) {
        byte[] arrBytes;
        long regSetVal = 0;
        /*
         * first try to write this out as a byte array. If the method for
         * converting the data to bytes throws an exception, throw the data in
         * as a string.
         */
        try {
            // The whole array is packed into one byte buffer, and the value is always written as
            // REG_MULTI_SZ; the caller chooses no type.
            arrBytes = ByteConverter.toByteArray(lpData);
            regSetVal = regSetValueEx(hKey, lpValueName, 0, WinRegistryService.REG_MULTI_SZ, arrBytes, arrBytes != null ? arrBytes.length
                    : 0);

        } catch (UnsupportedEncodingException ex) {
            // An encoding failure falls back to the native multi-string overload; on either path
            // the single log line below records the final code.
            regSetVal = RegSetValueEx(hKey, lpValueName, lpData);

        }
        FileUtils.instance().logMessage(new Long(regSetVal));
        return regSetVal;

    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSetValueEx(long,
     *      java.lang.String, long, long)
     */
    public long regSetValueEx(long hKey, String lpValueName, long dwType, long data) {
        byte[] arrBytes = null;
        long regSetVal;
        // The type is narrowed to int for the switch; the three accepted number types share one
        // path, and any other type reaches the default case and throws.
        switch ((int) dwType) {
        case (int) WinRegistryService.REG_DWORD_LITTLE_ENDIAN: // =
            // REG_DWORD
        case (int) WinRegistryService.REG_DWORD_BIG_ENDIAN:
        case (int) WinRegistryService.REG_QWORD: // =
            // REG_QWORD_LITTLE_ENDIAN

            int size = WinRegistryService.REG_QWORD == dwType ? ByteConverter.QWORD_SIZE : ByteConverter.DWORD_SIZE;

            // REG_DWORD_BIG_ENDIAN is written most significant byte first.
            arrBytes = ByteConverter.toByteArray(WinRegistryService.REG_DWORD_BIG_ENDIAN == dwType
                    ? Integer.reverseBytes((int) data) : data, size);
            // The data was converted with QWORD_SIZE bytes for REG_QWORD and DWORD_SIZE bytes
            // otherwise; for REG_DWORD_BIG_ENDIAN with data 1, Integer.reverseBytes gives
            // 0x01000000, which is what gets converted.
            regSetVal = regSetValueEx(hKey, lpValueName, 0, dwType, arrBytes, arrBytes != null ? arrBytes.length : 0);

            FileUtils.instance().logMessage(new Long(regSetVal));
            return regSetVal;

        // Non-numeric types, string types included, are rejected here rather than written as
        // numbers.
        default:
            throw new IllegalArgumentException("Parameter 3 contains an invalid data type");

        }

    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regDeleteValue(long,
     *      java.lang.String)
     */
    public long regDeleteValue(long hKey, String lpValueName) {
        // The value name is logged before the native delete and the status after it.
        FileUtils.instance().logMessage(lpValueName);
        long regDeleteValue = RegDeleteValue(hKey, lpValueName);

        FileUtils.instance().logMessage(new Long(regDeleteValue));
        return regDeleteValue;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regQueryInfoKey(long,
     *      java.lang.String[], long[], long[], long[], long[], long[],
     *      long[], long[], long[], long[], long[])
     */
    public long regQueryInfoKey(long hKey, String[] lpClass, long[] lpcClassNameLen, long[] lpReserved,
            long[] lpcSubKeys, long[] lpcMaxSubKeyNameLen, long[] lpcMaxClassNameLen, long[] lpcNumValues,
            long[] lpcMaxValueNameLen, long[] lpcMaxValueLen, long[] lpcbSecurityDescriptor, long[] lpftLastWriteTime) {

        // lpClass receives the class name, so its length array must come with it; a length array
        // alone, or both arrays null, is allowed.
        if (lpClass != null && null == lpcClassNameLen) {
            throw new IllegalArgumentException("Parameter 3 can be null only if parameter 2 is null.");
        }

        // Counts and sizes come back through the arrays passed in; this wrapper reads none of them
        // and logs only the status.
        long key = RegQueryInfoKey(hKey, lpClass, lpcClassNameLen, lpReserved, lpcSubKeys, lpcMaxSubKeyNameLen,
                lpcMaxClassNameLen, lpcNumValues, lpcMaxValueNameLen, lpcMaxValueLen, lpcbSecurityDescriptor,
                lpftLastWriteTime);

        FileUtils.instance().logMessage(new Long(key));
        return key;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regQueryValueEx(long,
     *      java.lang.String, long[], long[], byte[], long[])
     */
    public long regQueryValueEx(long hKey, String lpValueName, long[] lpReserved, long[] lpType, byte[] lpData,
            long[] lpcbData) {
        // This is the byte-level query behind the typed overloads below, whose retry loops rely on
        // lpcbData[0] holding the buffer size on entry and the data size on return.
        long reg = RegQueryValueEx(hKey, lpValueName, lpReserved, lpType, lpData, lpcbData);

        FileUtils.instance().logMessage(new Long(reg));
        return reg;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regQueryValueEx(long,
     *      java.lang.String, long[], java.lang.String[])
     */
    public long regQueryValueEx(long hKey, String lpValueName, long[] lpType, String[] lpData) {
        // Type and size go into local arrays, so the caller's lpType is written only after a
        // successful read; the first attempt uses 256 bytes.
        long[] arrType = new long[1];
        long[] arrSize = new long[] { 256  };
        long result = 0;
        byte[] arrBytes = null;
        // The query is retried while it reports ERROR_MORE_DATA, with a fresh buffer of arrSize[0]
        // bytes on each pass; when lpData is null no buffer is passed, so only the type and size
        // are queried.
        do {
            if (lpData != null) {
                arrBytes = new byte[(int)arrSize[0]];
            }
            result = regQueryValueEx(hKey, lpValueName, null, arrType, arrBytes, arrSize);
        } while (ErrorCodes.ERROR_MORE_DATA == result);

        // The type is checked only after a successful read, and a non-string value throws
        // IllegalArgumentException even when the caller asked for the type alone.
        if (ErrorCodes.ERROR_SUCCESS == result) {

            if (arrType[0] != WinRegistryService.REG_SZ && arrType[0] != WinRegistryService.REG_EXPAND_SZ) {
                throw new IllegalArgumentException(lpValueName + " is not string data");
            }

            if (lpType != null) {
                lpType[0] = arrType[0];
            }
            if (lpData != null) {
                try {
                    // Only the first arrSize[0] bytes are decoded, because the buffer was sized
                    // before the final call and can be larger than the data returned.
                    lpData[0] = ByteConverter.toString(arrBytes, (int)arrSize[0]);

                } catch (UnsupportedEncodingException ex) {
                    // On an encoding failure the value is read again through the native string
                    // overload, and that call's code replaces the earlier success.
                    result = RegQueryValueEx(hKey, lpValueName, arrType, lpData);
                }
            }
        }
        FileUtils.instance().logMessage(new Long(result));
        return result;

    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regQueryValueEx(long,
     *      java.lang.String, java.lang.String[], long[])
     */
    public long regQueryValueEx(long hKey, String lpValueName, String[] lpData, long[] lpcbData) {
        // lpcbData is required: on entry its first element is compared with the number of strings
        // found, and on return it holds that number.
        if (null == lpcbData) {
            throw new IllegalArgumentException("Parameter 4 can not be null");
        }
        long[] arrType = new long[1];
        long[] arrSize = new long[] { 256  };
        long result = 0;
        byte[] arrBytes = null;
        // This is the same grow-and-retry loop as in the single-string query, starting at 256
        // bytes.
        do {
            if (lpData != null) {
                arrBytes = new byte[(int)arrSize[0]];
            }
            result = regQueryValueEx(hKey, lpValueName, null, arrType, arrBytes, arrSize);
        } while (ErrorCodes.ERROR_MORE_DATA == result);

        if (ErrorCodes.ERROR_SUCCESS == result) {

            // Only REG_MULTI_SZ is accepted; REG_SZ and other types throw after a successful read.
            if (arrType[0] != WinRegistryService.REG_MULTI_SZ) {
                throw new IllegalArgumentException(lpValueName + " is not multi-string data");
            }

            try {

                int count = ByteConverter.toMultiString(arrBytes, lpData);

                // For example, with lpcbData[0] = 2 and a value holding three strings, count is 3,
                // the result becomes ERROR_MORE_DATA and lpcbData[0] is set to 3, so the caller
                // can size a larger array and retry.
                if (count > lpcbData[0]) {

                    result = ErrorCodes.ERROR_MORE_DATA;
                }

                lpcbData[0] = count;

            } catch (UnsupportedEncodingException ex) {
                // The native fallback's code is logged and returned here, which skips the shared
                // log line below.
                long val = RegQueryValueEx(hKey, lpValueName, lpData, lpcbData);
                FileUtils.instance().logMessage(new Long(val));
                return val;
            }
        }
        FileUtils.instance().logMessage(new Long(result));
        return result;

    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regQueryValueEx(long,
     *      java.lang.String, long[], long[])
     */
    public long regQueryValueEx(long hKey, String lpValueName, long[] lpType, long[] lpData) {
        // A single 8-byte buffer covers both DWORD and QWORD values, so there is no retry loop; a
        // value needing more space returns its error code unchanged.
        byte[] arrBytes = lpData != null ? new byte[8] : null;
        long[] arrSize = new long[] { 8 };
        long[] arrType = new long[1];

        long result = regQueryValueEx(hKey, lpValueName, null, arrType, arrBytes, arrSize);

        if (ErrorCodes.ERROR_SUCCESS == result) {

            // The type is narrowed for the switch; only the DWORD, big-endian DWORD and QWORD
            // types reach the conversion.
            switch ((int) arrType[0]) {
            case (int) WinRegistryService.REG_DWORD_LITTLE_ENDIAN: // =
                // REG_DWORD
            case (int) WinRegistryService.REG_DWORD_BIG_ENDIAN:
            case (int) WinRegistryService.REG_QWORD:
                if (lpData != null) {
                    // ByteConverter.toLong is given arrSize[0], the size actually returned, so
                    // 4-byte and 8-byte values go through the same call.
                    lpData[0] = ByteConverter.toLong(arrBytes, arrSize[0]);
                    if (WinRegistryService.REG_DWORD_BIG_ENDIAN == arrType[0]) {
                        // Big-endian DWORDs are byte-swapped in their low 32 bits and masked to
                        // the range 0 to 4294967295; for example 0x01000000 from toLong becomes 1.
                        lpData[0] = Integer.reverseBytes((int) lpData[0]) & 0xFFFFFFFFL;
                    }
                }
                if (lpType != null) {
                    lpType[0] = arrType[0];
                }
                break;
            default:
                // Any other stored type throws, but only after a successful read; failing codes
                // skip the switch and are returned.
                throw new IllegalArgumentException(lpValueName + " is not numerical data");

            }
        }
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regEnumKeyEx(long,
     *      long, java.lang.String[], long[], long[], java.lang.String[],
     *      long[], long[])
     */
    public long regEnumKeyEx(long hKey, long dwIndex, String[] lpName, long[] lpcName, long[] lpReserved,
            String[] lpClass, long[] lpcClass, long[] lpftLastWriteTime) {

        // Both the name array and its length array must be supplied; the optional class and time
        // arrays may be null and are passed through as given.
        if (null == lpName || null == lpcName) {
            throw new IllegalArgumentException("Parameters 3 and 4 can not be null");
        }

        // dwIndex picks the subkey to report; only the status is logged, not the index or the name
        // returned.
        long returnVal = RegEnumKeyEx(hKey, dwIndex, lpName, lpcName, lpReserved, lpClass, lpcClass, lpftLastWriteTime);

        FileUtils.instance().logMessage(new Long(returnVal));
        return returnVal;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regEnumValue(long,
     *      long, java.lang.String[], long[], long[], long[], byte[],
     *      long[])
     */
    public long regEnumValue(long hKey, long dwIndex, String[] lpValueName, long[] lpcValueName, long[] lpReserved,
            long[] lpType, byte[] lpData, long[] lpcbDataSize) {

        // As with regEnumKeyEx, the value name and its length array are required, while the type
        // and data arrays may be null.
        if (null == lpValueName || null == lpcValueName) {
            throw new IllegalArgumentException("Parameters 3 and 4 can not be null");
        }
        long retVal = RegEnumValue(hKey, dwIndex, lpValueName, lpcValueName, lpReserved, lpType, lpData, lpcbDataSize);
        FileUtils.instance().logMessage(new Long(retVal));

        return retVal;

    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSetKeySecurity(long,
     *      long, long[])
     */
    public long regSetKeySecurity(long hKey, long SecurityInformation, long[] pSecurityDescriptor) {
        // This method always throws; no native method for key security is declared in this class.
        throw new UnsupportedOperationException("Method not implemented");
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regGetKeySecurity(long,
     *      long, long[], long[])
     */
    public long regGetKeySecurity(long hKey, long SecurityInformation, long[] pSecurityDescriptor,
            long[] lpcbSecurityDescriptor) {
        // Like regSetKeySecurity, this method always throws and makes no native call.
        throw new UnsupportedOperationException("Method not implemented");
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regOverridePredefKey(long,
     *      long)
     */
    public long regOverridePredefKey(long hKey, long hNewHKey) {
        long result = RegOverridePredefKey(hKey, hNewHKey);
        // The not-implemented code is turned into an exception here, as in regDeleteKeyEx, so it
        // is neither returned nor logged.
        if (WinRegistryService.ERROR_CALL_NOT_IMPLEMENTED == result) {
            throw new UnsupportedOperationException("Method not available on this version of Windows.");
        }
        FileUtils.instance().logMessage(new Long(result));
        return result;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regLoadKey(long,
     *      java.lang.String, java.lang.String)
     */
    public long regLoadKey(long hKey, String lpSubKey, String lpFile) {

        // Loading a hive first enables the backup privilege; if that fails, its nonzero code is
        // returned without calling RegLoadKey.
        long retVal = ModifyPrivilege(SE_BACKUP_NAME, true);

        if (0 == retVal) {
            // Restore is enabled too, ignoring its result, and both privileges are disabled after
            // the load whatever it returned.
            ModifyPrivilege(SE_RESTORE_NAME, true);
            retVal = RegLoadKey(hKey, lpSubKey, lpFile);
            ModifyPrivilege(SE_BACKUP_NAME, false);
            ModifyPrivilege(SE_RESTORE_NAME, false);
        }

        FileUtils.instance().logMessage(new Long(retVal));
        return retVal;
    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regUnLoadKey(long,
     *      java.lang.String)
     */
    public long regUnLoadKey(long hKey, String lpSubKey) {

        // Unloading follows the same privilege bracket as regLoadKey: enable backup, then restore,
        // then disable both after the call.
        long retVal = ModifyPrivilege(SE_BACKUP_NAME, true);

        if (0 == retVal) {
            ModifyPrivilege(SE_RESTORE_NAME, true);
            retVal = RegUnLoadKey(hKey, lpSubKey);

            ModifyPrivilege(SE_BACKUP_NAME, false);
            ModifyPrivilege(SE_RESTORE_NAME, false);
        }

        FileUtils.instance().logMessage(new Long(retVal));
        return retVal;

    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSaveKey(long,
     *      java.lang.String,
     *      com.ibm.ac.si.ap.service.win.registry.WinRegistryService.SecurityAttributes)
     */
    public long regSaveKey(long hKey, String lpFile, WinRegistryService.SecurityAttributes attribs) {
        // Saving needs only the backup privilege; restore is not enabled here, and a failed enable
        // returns its code without saving.
        long retVal = ModifyPrivilege(SE_BACKUP_NAME, true);

        if (0 == retVal) {

            retVal = RegSaveKey(hKey, lpFile, attribs);
            ModifyPrivilege(SE_BACKUP_NAME, false);
        }
        FileUtils.instance().logMessage(new Long(retVal));
        return retVal;

    }

    /**
     * @see com.ibm.ac.si.ap.service.win.registry.WinRegistryService#regSaveKeyEx(long,
     *      java.lang.String,
     *      com.ibm.ac.si.ap.service.win.registry.WinRegistryService.SecurityAttributes,
     *      long)
     */
    public long regSaveKeyEx(long hKey, String lpFile, WinRegistryService.SecurityAttributes attribs, long Flags) {
        // Like regSaveKey, only the backup privilege is enabled, and the save runs only if that
        // succeeds with 0.
        long result = ModifyPrivilege(SE_BACKUP_NAME, true);

        if (0 == result) {

            result = RegSaveKeyEx(hKey, lpFile, attribs, Flags);
            ModifyPrivilege(SE_BACKUP_NAME, false);
        }
        // ERROR_CALL_NOT_IMPLEMENTED becomes an UnsupportedOperationException here, after the
        // privilege is disabled again, so that code is not logged.
        if (WinRegistryService.ERROR_CALL_NOT_IMPLEMENTED == result) {
            ModifyPrivilege(SE_BACKUP_NAME, false);
            throw new UnsupportedOperationException("Method not available on this version of Windows.");
        }

        FileUtils.instance().logMessage(new Long(result));
        return result;

    }

    /**
     * The static natives below are called by the wrappers above; their long results are the status
     * codes the wrappers compare with ErrorCodes.ERROR_SUCCESS or 0.
     */
    protected static native String FormatMessage(long id);

    protected static native long RegCloseKey(long hKey);

    protected static native long RegOpenKeyEx(long hKey, String lpSubKey, long ulOptions, long samDesired,
            long[] phkResult);

    protected static native long RegCreateKeyEx(long hKey, String lpSubKey, long Reserved, String lpClass,
            long dwOptions, long samDesired, WinRegistryService.SecurityAttributes attribs, long[] phkResult,
            long[] lpdwDisposition);

    protected static native long RegDeleteKey(long hKey, String lpSubKey);

    protected static native long RegDeleteKeyEx(long hKey, String lpSubKey, long samDesired, long Reserved);

    protected static native long RegDeleteValue(long hKey, String lpValueName);

    /**
     * This native is the byte-level write reached by every typed regSetValueEx path that
     * ByteConverter can encode.
     */
    protected static native long RegSetValueEx(long hKey, String lpValueName, long Reserved, long dwType, byte[] lpData,
            long cbData);

    /**
     * This native is the fallback for REG_SZ and REG_EXPAND_SZ when the string cannot be converted
     * to bytes in Java.
     */
    protected static native long RegSetValueEx(long hKey, String lpValueName, long dwType, String lpData);

    /**
     * This native is the fallback for REG_MULTI_SZ when the string array cannot be converted to
     * bytes in Java.
     */
    protected static native long RegSetValueEx(long hKey, String lpValueName, String[] lpData);

    protected static native long RegSetValueEx(long hKey, String lpValueName, long dwType, long data);

    protected static native long RegQueryInfoKey(long hKey, String[] lpClass, long[] lpcClassNameLen, long[] lpReserved,
            long[] lpcSubKeys, long[] lpcMaxSubKeyNameLen, long[] lpcMaxClassNameLen, long[] lpcNumValues,
            long[] lpcMaxValueNameLen, long[] lpcMaxValueLen, long[] lpcbSecurityDescriptor, long[] lpftLastWriteTime);

    /**
     * This native is the byte-level query that the typed readers call, through the public wrapper,
     * in their retry loops.
     */
    protected static native long RegQueryValueEx(long hKey, String lpValueName, long[] lpReserved, long[] lpType,
            byte[] lpData, long[] lpcbData);

    /**
     * This native is the single-string fallback, called only after a successful byte read whose
     * decoding failed.
     */
    protected static native long RegQueryValueEx(long hKey, String lpValueName, long[] lpType, String[] lpData);

    /**
     * This native is the multi-string fallback; its code is returned directly in place of the
     * decoded result.
     */
    protected static native long RegQueryValueEx(long hKey, String lpValueName, String[] lpData, long[] lpcbData);

    protected static native long RegQueryValueEx(long hKey, String lpValueName, long[] lpType, long[] lpData);

    protected static native long RegEnumKeyEx(long hKey, long dwIndex, String[] lpName, long[] lpcName,
            long[] lpReserved, String[] lpClass, long[] lpcClass, long[] lpftLastWriteTime);

    protected static native long RegEnumValue(long hKey, long dwIndex, String[] lpValueName, long[] lpcValueName,
            long[] lpReserved, long[] lpType, byte[] lpData, long[] lpcbDataSize);

    protected static native long RegOverridePredefKey(long hKey, long hNewHKey);

    protected static native long RegLoadKey(long hKey, String lpSubKey, String lpFile);

    protected static native long RegUnLoadKey(long hKey, String lpSubKey);

    protected static native long RegSaveKey(long hKey, String lpFile, WinRegistryService.SecurityAttributes attribs);

    protected static native long RegSaveKeyEx(long hKey, String lpFile, WinRegistryService.SecurityAttributes attribs,
            long Flags);

    /**
     * The wrappers treat 0 as success and any other value as a failure to enable, in which case
     * they skip the guarded registry call.
     */
    protected static native long ModifyPrivilege(String privilegeName, boolean enable);

    protected static native String ExpandEnvironmentStrings(String str);

    private native static byte[] ToByteArray(String str);

    private native static String ToString(byte[] data);

    private native static byte[] ToByteArray(String[] data);

    private native static String[] ToMultiString(byte[] data);

    private native static byte[] ToByteArray(long data);

    private native static long ToLong(byte[] data);

}
