package com.ibm.ac.si.ap.service.win.registry;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.win.WinError;

/**
 * Holds one registry value, identified by hive, keyName and name, together with the type, data and
 * status code last read for it.
 */
public class RegistryValue {
	static final String COPYRIGHT_NOTICE =
	"(C)Copyright Example Corp. 2003, 2005";

	private long hive;
	private String keyName;
	private String name;
	private long type;
	private long datalength;
	private byte[] data;
	private long returnCode;

	/**
	 * Constructor.
	 */
	public RegistryValue() {
		super();
	}

	/**
	 * @param hive The hive to set.
	 */
	public void setHive(long hive) {
		this.hive = hive;
	}

	/**
	 * @return Returns the hive.
	 */
	public long getHive() {
		return hive;
	}

	/**
	 * @param keyName The keyName to set.
	 */
	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}

	/**
	 * @return Returns the keyName.
	 */
	public String getKeyName() {
		return keyName;
	}

	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param type The type to set.
	 */
	public void setType(long type) {
		this.type = type;
	}

	/**
	 * @return Returns the type.
	 */
	public long getType() {
		return type;
	}

	/**
	 * @param datalength The datalength to set.
	 */
	public void setDataLength(long datalength) {
		this.datalength = datalength;
	}

	/**
	 * @return Returns the datalength.
	 */
	public long getDataLength() {
		return datalength;
	}

	/**
	 * @param data The data to set.
	 */
	public void setData(byte[] data) {
		this.data = data;
	}

	/**
	 * @return Returns the data.
	 */
	public byte[] getData() {
		return data;
	}

	/**
	 * @param returnCode The returnCode to set.
	 */
	public void setReturnCode(long returnCode) {
		this.returnCode = returnCode;
	}

	/**
	 * @return Returns the returnCode.
	 */
	public long getReturnCode() {
		return returnCode;
	}
	
	/**
	 * Reads the value from the registry into this object.
	 * 
	 * @param registryService
	 * @throws ServiceException
	 */
	public void read( WinRegistryService registryService ) 
		throws ServiceException
	{
		// Read does not check the open result; the query runs on whatever handle it left, and its
		// code is kept in returnCode.
		final String METHOD = "read(WinRegistryService)";

		final long[] keyHandle = new long[ 1 ];
		long result = registryService.regOpenKeyEx( getHive(), getKeyName(), 0L, WinRegistryService.KEY_ALL_ACCESS, keyHandle );
		
		// The data is capped at 131072 bytes. The length is copied back as the size reported by
		// the query.
		byte[] theData = new byte[131072];
		long[] theDatalength = {131072L};
		long[] theType = new long[1];

		long result2 = registryService.regQueryValueEx(
			keyHandle[0],
			getName(),
			null,
			theType,
			theData,
			theDatalength); 
		// Trims the buffer to the reported length. For example, a 12 byte value gives a 12 byte
		// array.
		byte[] buffer = new byte[(int)theDatalength[0]];
		System.arraycopy( theData, 0, buffer, 0, (int)theDatalength[0]);

		setHive(getHive());
		setKeyName(getKeyName());
		setName(getName());
		setReturnCode(result2);
		setDataLength(theDatalength[0]);
		setData(buffer);
		setType(theType[0]);
		
		// The key is closed only if it was opened. Only a failed close throws; a failed query
		// shows up only in getReturnCode.
		if ( result == 0L ) {
			long returnCode = registryService.regCloseKey( keyHandle[ 0 ] );

			checkReturnCode(returnCode, METHOD );
		}
	}

	/**
	 * Validates the returnCode and throws a ServiceException in case 
	 * of an error.
	 *  
	 * @param returnCode
	 * @param method
	 * @throws ServiceException
	 */
	private void checkReturnCode(long returnCode, String method)
		throws ServiceException {
		// Any nonzero code becomes a ServiceException carrying the code and the formatted system
		// message.
		if (returnCode != 0L) {
			String message = WinError.formatMessage(returnCode);
			throw new ServiceException(
				this,
				method,
				(Throwable) null,
				"registry_error",
				new String[] {
					new Long(returnCode).toString(),
					message });
		}
	}
}
