/*
 * Holds one registry value's location, type, data and status, filled either by setters or by read,
 * which queries the registry through a WinRegistryService. The hive, key name and name must be set
 * before read is called, since read uses them to find the value.
 */
package com.ibm.ac.si.ap.service.win.registry;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.win.WinError;

public class RegistryValue {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	private long hive;                                                                     
	private String keyName;                                                                
	private String name;                                                                   
	private long type;
	private long datalength;
	private byte[] data;
	private long returnCode;
	
	public void setHive(long hive) {
		this.hive = hive;
	}
	
	public long getHive() {
		return hive;
	}
	
	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}
	
	public String getKeyName() {
		return keyName;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public void setType(long type) {
		this.type = type;
	}
	
	public long getType() {
		return type;
	}
	
	public void setDataLength(long datalength) {
		this.datalength = datalength;
	}
	
	public long getDataLength() {
		return datalength;
	}
	
	public void setData(byte[] data) {
		this.data = data;
	}
	
	public byte[] getData() {
		return data;
	}
	
	public void setReturnCode(long returnCode) {
		this.returnCode = returnCode;
	}
	
	public long getReturnCode() {
		return returnCode;
	}
	
	public void read(WinRegistryService registryService) throws ServiceException {
		final String METHOD = "read(WinRegistryService)";
		long[] keyHandle = new long[1];
		long result = registryService.regOpenKeyEx(getHive(), getKeyName(),
			0, WinRegistryService.KEY_ALL_ACCESS, keyHandle);
		// Data is queried into a fixed 131072-byte buffer and then copied into an array sized to
		// the length the query reports, so a 12-byte value ends up as data of length 12 and
		// getDataLength 12.
		byte[] theData = new byte[131072];
		long[] theDatalength = {131072L};
		long[] theType = new long[1];
		long result2 = registryService.regQueryValueEx(keyHandle[0], getName(), null, theType, theData, theDatalength);
		byte[] buffer = new byte[(int)theDatalength[0]];
		System.arraycopy(theData, 0, buffer, 0, (int)theDatalength[0]);
		setHive(getHive());
		setKeyName(getKeyName());
		setName(getName());
		// The query status is stored, not thrown, so callers check getReturnCode to learn whether
		// the query succeeded.
		setReturnCode(result2);
		setDataLength(theDatalength[0]);
		setData(buffer);
		setType(theType[0]);
		// The key is closed only when it was opened; a failed close becomes a ServiceException.
		if (result == 0) {
			long returnCode = registryService.regCloseKey(keyHandle[0]);
			checkReturnCode(returnCode, METHOD);
		}
	}

	/**
	 * Zero passes; any other code throws with the code and its formatted text as message
	 * parameters.
	 */
	private void checkReturnCode(long returnCode, String method) throws ServiceException {
		if (returnCode != 0) {
			String message = WinError.formatMessage(returnCode);
			throw new ServiceException(this, method, (Throwable)null,
				"registry_error", new String[] {
				new Long(returnCode).toString(), message});
		}
	}
}
