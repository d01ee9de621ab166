/*
 * Declares the Java side of Windows registry access: constants with the Windows header values,
 * methods that mirror the ADVAPI32 registry calls, and two kernel32 helpers. Each registry method
 * names its key by a long handle and returns a long status, which callers compare with the ERROR_
 * constants. Further results come back through array parameters, because Java cannot change a
 * caller's long or String arguments. A caller opens or creates a key under an HKEY_ root, reads
 * the handle from an array slot, works through it, then passes it to regCloseKey.
 */
package com.ibm.ac.si.ap.service.win.registry;

/**
 * Java-centric interface for a C-level implementation of Windows registry operations.
 * 
 */
public interface WinRegistryService
{
	public static final String COPYRIGHT_NOTICE =
			"(C)Copyright Example Software Ltd. 2003, 2005";

	//-------------------------------------------------------------------------
	// Structures

	/**
	 * From ADVAPI32: SECURITY_ATTRIBUTES
	 */
	static class SecurityAttributes
	{
	}

	//-------------------------------------------------------------------------
	// Constants, from winerror.h.

	public static final long	ERROR_SUCCESS			= 0L;
	/**
	 * Win32 answers 2 when a key or value does not exist, and 5 when the requested access is
	 * refused.
	 */
	public static final long	ERROR_FILE_NOT_FOUND	= 2L;
	public static final long	ERROR_ACCESS_DENIED		= 5L;
	public static final long	ERROR_INVALID_HANDLE	= 6L;
	public static final long	ERROR_INVALID_PARAMETER	= 87L;
	public static final long	ERROR_CALL_NOT_IMPLEMENTED	= 120L;
	/**
	 * Win32 enumeration answers 259 once the index passes the last entry, which ends an index loop
	 * normally; 234 below means a buffer was too small.
	 */
	public static final long	ERROR_NO_MORE_ITEMS		= 259L;
	public static final long	ERROR_MORE_DATA			= 234L;
	public static final long ERROR_BADDB				= 1009L;
	public static final long ERROR_BADKEY				= 1010L;
	public static final long ERROR_CANTOPEN				= 1011L;
	public static final long ERROR_CANTREAD				= 1012L;
	public static final long ERROR_CANTWRITE			= 1013L;
	public static final long ERROR_REGISTRY_RECOVERED	= 1014L;
	public static final long ERROR_REGISTRY_CORRUPT		= 1015L;
	public static final long ERROR_REGISTRY_IO_FAILED	= 1016L;
	public static final long ERROR_NOT_REGISTRY_FILE	= 1017L;
	public static final long ERROR_KEY_DELETED			= 1018L;
	public static final long ERROR_NO_LOG_SPACE			= 1019L;
	public static final long ERROR_KEY_HAS_CHILDREN		= 1020L;
	public static final long ERROR_CHILD_MUST_BE_VOLATILE	= 1021L;

	//-------------------------------------------------------------------------
	// Constants, generic access rights.

	public static final long	DELETE					= 0x00010000L;
	public static final long	READ_CONTROL			= 0x00020000L;
	public static final long	WRITE_DAC				= 0x00040000L;
	public static final long	WRITE_OWNER				= 0x00080000L;
	public static final long	SYNCHRONIZE				= 0x00100000L;

	/**
	 * DELETE, READ_CONTROL, WRITE_DAC and WRITE_OWNER together, without SYNCHRONIZE;
	 * STANDARD_RIGHTS_ALL adds SYNCHRONIZE to reach 0x1F0000.
	 */
	public static final long	STANDARD_RIGHTS_REQUIRED	= 0x000F0000L;
	public static final long	STANDARD_RIGHTS_READ	= 0x00020000L;
	public static final long	STANDARD_RIGHTS_WRITE	= 0x00020000L;
	public static final long	STANDARD_RIGHTS_EXECUTE	= 0x00020000L;
	public static final long	STANDARD_RIGHTS_ALL		= 0x001F0000L;
	public static final long	SPECIFIC_RIGHTS_ALL		= 0x0000FFFFL;

	//-------------------------------------------------------------------------
	// Constants, from winnt.h: registry key access rights.

	public static final long	KEY_QUERY_VALUE			= 0x0001L;
	public static final long	KEY_SET_VALUE			= 0x0002L;
	public static final long	KEY_CREATE_SUB_KEY		= 0x0004L;
	public static final long	KEY_ENUMERATE_SUB_KEYS	= 0x0008L;
	public static final long	KEY_NOTIFY				= 0x0010L;
	public static final long	KEY_CREATE_LINK			= 0x0020L;
	/**
	 * These bits choose the 32-bit or 64-bit registry view and are OR-ed into samDesired next to
	 * the access rights.
	 */
	public static final long	KEY_WOW64_32KEY			= 0x0200L;
	public static final long	KEY_WOW64_64KEY			= 0x0100L;
	public static final long KEY_WOW64_RES			= 0x0300L;

	/**
	 * Java's & binds tighter than |, so the SYNCHRONIZE mask covers only the parenthesized group:
	 * 0x20000 | 0x19 = 0x20019, and the mask clears nothing because no operand holds 0x100000.
	 */
	public static final long	KEY_READ				= STANDARD_RIGHTS_READ |
																(KEY_QUERY_VALUE |
																	KEY_ENUMERATE_SUB_KEYS |
																	KEY_NOTIFY) &
																~SYNCHRONIZE;
	/**
	 * Same precedence as KEY_READ: 0x20000 | 0x2 | 0x4 = 0x20006.
	 */
	public static final long	KEY_WRITE				= STANDARD_RIGHTS_WRITE |
																(KEY_SET_VALUE | KEY_CREATE_SUB_KEY) &
																~SYNCHRONIZE;
	/**
	 * Equals KEY_READ, 0x20019, since KEY_READ has no SYNCHRONIZE bit to clear.
	 */
	public static final long	KEY_EXECUTE				= KEY_READ & ~SYNCHRONIZE;
	/**
	 * 0xF0000 plus the six key rights 0x3F gives 0xF003F; neither SYNCHRONIZE nor a view bit is
	 * included, so KEY_WOW64_ bits must be added separately.
	 */
	public static final long KEY_ALL_ACCESS			= STANDARD_RIGHTS_REQUIRED |
																KEY_QUERY_VALUE | KEY_SET_VALUE | 
																KEY_CREATE_SUB_KEY | KEY_ENUMERATE_SUB_KEYS |
																KEY_NOTIFY |	KEY_CREATE_LINK;

	//-------------------------------------------------------------------------
	// More constants, from winreg.h: predefined keys.
	// Int literals, so the handles are sign-extended to negative longs.

	public static final long	HKEY_CLASSES_ROOT			= 0x80000000;
	/**
	 * Widened, HKEY_CURRENT_USER is -2147483647, so comparing a handle with the positive literal
	 * 0x80000001L would not match.
	 */
	public static final long	HKEY_CURRENT_USER			= 0x80000001;
	public static final long	HKEY_LOCAL_MACHINE			= 0x80000002;
	public static final long	HKEY_USERS					= 0x80000003;
	public static final long HKEY_CURRENT_CONFIG			= 0x80000005;

	//-------------------------------------------------------------------------
	// Key options

	public static final long REG_OPTION_RESERVED		= 0x00000000L;
	/**
	 * Zero, like RESERVED, so passing no option bits gives a non-volatile key.
	 */
	public static final long REG_OPTION_NON_VOLATILE	= 0x00000000L;
	public static final long REG_OPTION_VOLATILE		= 0x00000001L;
	public static final long REG_OPTION_CREATE_LINK		= 0x00000002L;
	public static final long REG_OPTION_BACKUP_RESTORE	= 0x00000004L;
	public static final long REG_OPTION_OPEN_LINK		= 0x00000008L;
	/**
	 * 0x0 | 0x0 | 0x1 | 0x2 | 0x4 | 0x8 = 0xF; the two zero options add nothing to the mask.
	 */
	public static final long REG_LEGAL_OPTION			= REG_OPTION_RESERVED |
																REG_OPTION_NON_VOLATILE |
																REG_OPTION_VOLATILE |
																REG_OPTION_CREATE_LINK |
																REG_OPTION_BACKUP_RESTORE |
																REG_OPTION_OPEN_LINK;

	// Create Key Disposition Values
	public static final long REG_CREATED_NEW_KEY		= 0x00000001L;
	/**
	 * In the Win32 call regCreateKeyEx mirrors, one of these tells a new key from an existing one
	 * through the disposition array.
	 */
	public static final long REG_OPENED_EXISTING_KEY	= 0x00000002L;

	//-------------------------------------------------------------------------
	// Registry value types

	// REG_SZ, REG_EXPAND_SZ, REG_MULTI_SZ
	// REG_BINARY, REG_NONE
	// REG_DWORD = REG_DWORD_LITTLE_ENDIAN
	// REG_DWORD_BIG_ENDIAN
	// REG_LINK
	// REG_RESOURCE_LIST
	// REG_FULL_RESOURCE_DESCRIPTOR
	// REG_RESOURCE_REQUIREMENTS_LIST
	// REG_QWORD = REG_QWORD_LITTLE_ENDIAN

	public static final long	REG_NONE							= 0x0L;
	public static final long	REG_SZ								= 0x1L;
	public static final long	REG_EXPAND_SZ						= 0x2L;
	public static final long	REG_BINARY							= 0x3L;
	public static final long	REG_DWORD							= 0x4L;

	/**
	 * Little-endian is the default layout, so REG_DWORD and this alias are both 4, while
	 * big-endian has its own code 5.
	 */
	public static final long	REG_DWORD_LITTLE_ENDIAN				= REG_DWORD;
	public static final long	REG_DWORD_BIG_ENDIAN				= 0x5L;
	public static final long	REG_LINK							= 0x6L;
	public static final long	REG_MULTI_SZ						= 0x7L;
	public static final long	REG_RESOURCE_LIST					= 0x8L;
	public static final long	REG_FULL_RESOURCE_DESCRIPTOR		= 0x9L;
	public static final long	REG_RESOURCE_REQUIREMENTS_LIST		= 0xAL;
	public static final long	REG_QWORD							= 0xBL;
	public static final long	REG_QWORD_LITTLE_ENDIAN				= REG_QWORD;

	//-------------------------------------------------------------------------
	public static final long	REG_STANDARD_FORMAT					= 0x1L;
	/**
	 * Format flags of the kind regSaveKeyEx takes in its flags parameter.
	 */
	public static final long	REG_LATEST_FORMAT					= 0x2L;
	public static final long	REG_NO_COMPRESSION					= 0x4L;

	//-------------------------------------------------------------------------
	// Utilities

	/**
	 * Format a message for a given error- from kernel32.
	 * 
	 * @param error
	 *            never negative
	 * @return message, certainly not null
	 */
	public String formatMessage(long error);

	/**
	 * Expand environment variables in the given string.
	 * 
	 * @param string
	 *            possibly null
	 * @return copy of the given string with environment variables
	 *         expanded. If <code>string</code> is null, then null is returned.
	 */
	public String expandEnvironmentStrings(String string);

	//-------------------------------------------------------------------------
	// Operations from ADVAPI32- some have a Unicode (W) suffix at the C level,
	// and so they receive and return Java strings

	public long regCloseKey(long key);

	/**
	 * samDesired takes KEY_ rights plus an optional view bit, for example KEY_READ |
	 * KEY_WOW64_64KEY = 0x20119.
	 */
	public long regOpenKeyEx(long key, String subKey, long options,
			long samDesired, long result[]);

	/**
	 * Opens the key if it exists or creates it; options takes REG_OPTION_ bits, and result and
	 * disposition are the arrays that carry back the handle and the outcome.
	 */
	public long regCreateKeyEx(long key, String subKey, long reserved,
			String className, long options, long samDesired,
			SecurityAttributes securityAttributes, long result[],
			long disposition[]);

	/**
	 * Win32 removes only a key without subkeys, so deleting a tree means removing the children
	 * first.
	 */
	public long regDeleteKey(long key, String subKey);

	/**
	 * The added samDesired lets a KEY_WOW64_ bit choose the registry view the key is removed from.
	 */
	public long regDeleteKeyEx(long key, String subKey, long samDesired,
			long reserved);

	public long regSetValueEx(long key, String valueName, long reserved,
			long valueType, byte data[], long length);

	public long regSetValueEx(long key, String valueName,
			long valueType, String valueData);

	/**
	 * Unlike the other overloads this takes no valueType, so the stored type is fixed by the
	 * implementation.
	 */
	public long regSetValueEx(long key, String valueName,
			String[] string);

	public long regSetValueEx(long key, String valueName,
			long valueType, long valueData);

	public long regDeleteValue(long key, String valueName);

	/**
	 * Each array receives one fact about the key; counts and maximum lengths such as numSubKeys
	 * and maxSubKeyLength let a caller size buffers before enumerating.
	 */
	public long regQueryInfoKey(long key, String className[], long classNameLength[],
			long[] reserved, long numSubKeys[], long maxSubKeyLength[],
			long maxClassLength[], long numValues[], long maxValueNameLength[],
			long maxValueLength[], long securityDescriptor[], long fileTime[]);

	/**
	 * Raw form with type, bytes and length in separate arrays; the overloads that follow trade the
	 * byte buffer for String or long data.
	 */
	public long regQueryValueEx(long key, String valueName,
			long[] reserved, long[] valueType, byte data[],
			long[] dataLength);

	public long regQueryValueEx(long key, String valueName,
			long[] type, String[] data);

	public long regQueryValueEx(long key, String valueName,
			String[] data, long[] length);

	public long regQueryValueEx(long key, String valueName,
			long[] reserved, long[] data);

	/**
	 * Called with index 0, 1, 2 and so on until the status is ERROR_NO_MORE_ITEMS.
	 */
	public long regEnumKeyEx(long key, long index, String[] name,
			long nameLength[], long[] reserved,
			String[] className, long classNameLength[], long fileTime[]);

	/**
	 * Indexes values the same way regEnumKeyEx indexes subkeys, with the data as bytes.
	 */
	public long regEnumValue(long key, long index, String[] valueName,
			long valueNameLength[], long[] reserved, long valueType[], byte[] data,
			long dataLength[]);

	public long regSetKeySecurity(long key, long securityInformation,
			long[] securityDescriptor);

	public long regGetKeySecurity(long key, long securityInformation,
			long securityDescriptor[], long[] length);

	public long regOverridePredefKey(long key, long newKey);

	/**
	 * Loads a hive file as subKey beneath key; regUnLoadKey takes the same key and subKey to
	 * remove it.
	 */
	public long regLoadKey(long key, String subKey, String file);

	public long regUnLoadKey(long key, String subKey);

	public long regSaveKey(long key, String file,
			SecurityAttributes securityAttributes);
	
	public long regSaveKeyEx(long key, String file,
			SecurityAttributes securityAttributes, long flags);

}
