package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.win.registry.Position;
import com.ibm.ac.si.ap.action.win.registry.RegistryPathElements;
import com.ibm.ac.si.ap.action.win.registry.Type;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.ap.service.win.registry.RegistryValue;
import com.ibm.ac.si.common.ByteConverter;
import com.ibm.ac.si.common.Objects;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;

/**
 * Adds/updates a registry value under a given registry key. If the
 * <strong>binaryData</strong> attribute is set, it is written as is. If the
 * data type is REGISTRY_MULTI_STRING, the action uses the <strong>
 * multipleValueData</strong> attribute element. Otherwise the <strong>
 * singleValueData</strong> attribute element is converted according to the
 * data type (STRING, EXPAND_STRING, DWORD or BINARY).<br>
 * <br>
 * If the this action is set to remove the Registry value on uninstall but the
 * Registry value was modified after it was installed, the Registry value will
 * <strong>not</strong> be removed. You must set <strong>removeIfModified</strong>
 * to true to force the removal of a Registry value that has been modified.<br>
 * <br>
 * For TEMPORARY Actions (<strong>temporary</strong> set to true), the value is
 * removed and the Registry backup restored once the install has completed.
 * <br>
 * On Install:
 * <ul>
 * <li>the permission override is not supported
 * </ul>
 * On Uninstall:
 * <ul>
 * <li>the position attribute is ignored
 * </ul>
 * On undo:
 * <ul>
 * <li>the position attribute is ignored
 * <li>the value is removed and the Registry backup restored
 * </ul>
 */
public class AddWinRegistryValueAction extends BaseWinRegistryAction
		implements InstallSupport, UndoSupport, UninstallSupport {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	private static final String CLASSNAME = "AddWinRegistryValueAction";

	private Position position = Position.REPLACE;

	private boolean removeIfModified;
	private boolean overridePermissions;
	private boolean temporary;
	private String[] multipleValueData;
	private String singleValueData;
	private byte[] binaryData;

	public void install(final ActionContext context)
			throws ActionException, ServiceException {

		String METHOD = "install(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);

		verifyAttributes();
		obtainServices(context);
		validateActionHasNoUnsupportedAttributes();

		byte[] convertedData = getConvertedData(context);

		final RegistryValue value = createValue(context, convertedData);
		// The value to be written is persisted under "value" before the registry is changed.
		storeRegistryValue("value", value);
		setRegistryValueBasedOnPosition(value);

		// The installed value is saved under "currentvalue" so that uninstall can detect later
		// changes. When removeIfModified is true, nothing is saved and uninstall always deletes
		// the value.
		if (!removeIfModified) {
			/*
			 * Since removeIfModified is not set, need to store current value to
			 * compare during uninstall.
			 */
			storeRegistryValue("currentvalue", value);
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	/*
	 * If this is a temporary action, need to remove value that was added
	 * previously.
	 */
	public void installCompleted(final ActionContext context)
			throws ActionException, ServiceException {

		String METHOD = "installCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);

		obtainServices(context);

		if (temporary) {
			// Deletion only needs the value's path and name, so empty data is enough here.
			final RegistryValue value = createValue(context, new byte[0]);
			deleteRegistryValue(context, value);
			restoreRegistry();
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	public void undo(final ActionContext context)
			throws ActionException, ServiceException {

		String METHOD = "undo(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);

		verifyAttributes();
		obtainServices(context);

		/*
		 * During an undo, regardless of the Type, just remove the value. The
		 * backup will contain the original value and type. Then, the backup
		 * will be restored.
		 */
		final RegistryValue value = createValue(context,new byte[0]);
		deleteRegistryValue(context, value);
		restoreRegistry();

		log.traceExit(CLASSNAME, METHOD);
	}

	public void undoCompleted(final ActionContext context)
			throws ActionException, ServiceException {

		String METHOD = "undoCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);

		// NOP

		log.traceExit(CLASSNAME, METHOD);
	}

	/*
	 * If removeIfModified is true, just remove the value. If removeIfModified
	 * is false, then compare current value to original value.
	 */
	public void uninstall(final ActionContext context)
			throws ActionException, ServiceException {

		String METHOD = "uninstall(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);

		verifyAttributes();
		obtainServices(context);

		// Empty data is enough for lookup and delete. The installed data is compared through the
		// persisted copy.
		final RegistryValue value = createValue(context, new byte[0]);

		boolean removeValue = true;
		if (!removeIfModified) {
			/*
			 * Compare current value to existing value to determine if removal
			 * should occur.
			 */
			removeValue = compareExistingValueToOriginalValue(context, value,
					removeValue);
		}

		if (removeValue) {
			deleteRegistryValue(context, value);
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	public void uninstallCompleted(final ActionContext context)
			throws ActionException, ServiceException {

		String METHOD = "uninstallCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);

		// NOP

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * The type given here decides how singleValueData is converted at install time.
	 */
	public void setSingleValueData(final Type type, final String data) {
		this.singleValueData = data;
		setType(type);
	}

	public String getSingleValueDataAsString() {
		return this.singleValueData;
	}

	public void setMultipleValueData(final String[] data) {
		this.multipleValueData = data;
		// Multi-string data always forces the type to MULTI_STRING.
		setType(Type.MULTI_STRING);
	}

	/**
	 * A copy is returned so callers cannot change the stored array.
	 */
	public String[] getMultipleValueDataAsStrings() {
		return (this.multipleValueData != null) ? (String[]) this.multipleValueData
				.clone()
				: null;
	}

	/**
	 * The type is still recorded because BEGIN/END positioning checks it against the existing
	 * value's type.
	 */
	public void setBinaryData(final Type type, final byte[] data) {
		this.binaryData = data;
		setType(type);
	}

	public byte[] getBinaryData() {
		return this.binaryData;
	}

	public Position getPosition() {
		return this.position;
	}

	public void setPosition(final Position position) {
		this.position = position;
	}

	public RegistryPathElements getRegistryPathElements() {
		return this.registryPathElements;
	}

	public void setRegistryPathElements(
			final RegistryPathElements registryPathElements) {

		this.registryPathElements = registryPathElements;
	}

	public Type getType() {
		return this.type;
	}

	private void setType(final Type type) {
		this.type = type;
	}

	public boolean getOverridePermissions() {
		return this.overridePermissions;
	}

	public void setOverridePermissions(final boolean b) {
		this.overridePermissions = b;
	}

	public boolean getRemoveIfModified() {
		return this.removeIfModified;
	}

	public void setRemoveIfModified(final boolean b) {
		this.removeIfModified = b;
	}

	public boolean getTemporary() {
		return temporary;
	}

	public void setTemporary(boolean b) {
		this.temporary = b;
	}

	public BooleanOverwriteManager getOverwriteManager() {
		return this.overwriteManager;
	}

	public void setOverwriteManager(final BooleanOverwriteManager b) {
		this.overwriteManager = b;
	}

	/*-------------------- Private methods --------------------------------*/

	private void verifyAttributes()
			throws NullPointerException, IllegalArgumentException {

		Objects.checkNull(this.registryPathElements,
				"RegistryPathElements cannot be null");

		// At least one data attribute must be set, and no more than one, so getConvertedData has a
		// single source.
		if (this.multipleValueData == null
				&& this.singleValueData == null
				&& this.binaryData == null) {
			throw new NullPointerException(
					"No data set");
		}

		if (
			(this.multipleValueData != null && this.binaryData != null)
				|| (this.singleValueData != null && this.binaryData != null)
				|| (this.multipleValueData != null && this.singleValueData != null)) {

			throw new IllegalArgumentException("Multiple data values set: "
					+ "<multipleValueData: " + this.multipleValueData
					+ "> - <singleValueData: " + this.singleValueData
					+ "> - <binaryData: " + this.binaryData + ">");

		}

	}

	/*
	 * Prepare for writing.
	 */
	private byte[] getConvertedData(ActionContext context)
			throws ActionException, VariableNotDeclaredException,
			VariableNotDefinedException, ServiceInstantiationException {

		byte[] data;
		String METHOD = "getConvertedData(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);

		// Priority order: binaryData is used unconverted whatever the type, then MULTI_STRING,
		// then singleValueData converted by type. verifyAttributes guarantees that only one of the
		// three is set.
		if (this.binaryData != null) {
			data = this.binaryData;

		} else if (this.type.equals(Type.MULTI_STRING)) {
			data = getConvertedMultiStringData(context);

		} else {
			/* For all other types, handle singleValueData string here. */
			String str = getVariableContextService(context).evaluate(
					this.singleValueData);

			if (this.type.equals(Type.EXPAND_STRING)
					|| this.type.equals(Type.STRING)) {
				
				data = getConvertedStringData(str);
				
			} else if (this.type.equals(Type.DWORD)) {
				// DWORD text is parsed as a decimal long and written as a 4-byte array. Text that
				// is not a number throws NumberFormatException.
				data = ByteConverter.toByteArray(
						Long.valueOf(str).longValue(), 4);
			} else if (this.type.equals(Type.BINARY)) {
				// For BINARY, the text is read as hexadecimal digits.
				data = ByteConverter.hexToByteArray(str);
			} else {
				// Any other type writes empty data. This path returns early and skips the exit
				// trace.
				return new byte[] {};
			}
		}
		
		log.traceExit(CLASSNAME, METHOD, data);
		return data;
	}

	private byte[] getConvertedStringData(String str) throws ActionException {
		
		String METHOD = "getConvertedStringData(String)";
		
		byte[] temp = null;
		try {
			temp = ByteConverter.toByteArray(str);
		} catch (UnsupportedEncodingException uee) {
			throw new ActionException(this, 
					METHOD, 
					uee, 
					"registry_unsupported_encoding_error", 
					new String[] { uee.getLocalizedMessage() });
		}
		return temp;
	}

	/*
	 * Convert to multi-string data.
	 */
	private byte[] getConvertedMultiStringData(final ActionContext context)
			throws ServiceInstantiationException, VariableNotDeclaredException,
			VariableNotDefinedException, ActionException {

		String METHOD = "getConvertedMultiStringData(ActionContext)";

		byte[] temp = null;
		try {
			// This works on a clone from the getter, so resolving variables in place does not
			// alter multipleValueData.
			String[] evaluatedData = getMultipleValueDataAsStrings();
			VariableServiceHelper.resolveVariablesInArray(context,evaluatedData);
			temp = ByteConverter.toByteArray(evaluatedData);
		} catch (UnsupportedEncodingException e) {
			throw new ActionException(this, 
					METHOD, 
					e, 
					"registry_unsupported_encoding_error", 
					new String[] { e.getLocalizedMessage() });
		}
		return temp;
	}

	/*
	 * Create registry entry based on POSITION attribute.
	 */
	private void setRegistryValueBasedOnPosition(RegistryValue newValue)
			throws ActionException, ServiceException {

		String METHOD = "setRegistryValueBasedOnPosition(RegistryValue)";
		log.traceEntry(CLASSNAME, METHOD, newValue);

		// REPLACE writes the new value whole. BEGIN and END merge it with the current registry
		// data.
		if (this.position.equals(Position.REPLACE)) { // replace existing value
			setRegistryValue(newValue);

		} else { 
			/*
			 * Grab existing value from the OS so can begin or end the data with
			 * the new part. If type of value specified does not match with type
			 * of existing value, error out.
			 */
			RegistryValue value = queryValue(newValue);
			
			// BEGIN and END splice raw bytes, so the existing value must have the same registry
			// type as this action, or the merged bytes would not fit either format.
			if (value.getType() != this.type.getTypeValue()) {
				throw new ActionException(this, 
						METHOD, 
						null, 
						"types_differ_cannot_position_data", 
						null);
			}
			
			byte[] tempData = generateNewData(value.getData(),
					value.getDataLength(), newValue.getData());
			
			value.setData(tempData);
			setRegistryValue(value);
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	private byte[] generateNewData(byte[] data, long datalength, byte[] newData) {

		String METHOD = "generateNewData(byte[], long, byte[])";
		log.traceEntry(CLASSNAME, METHOD, new Object[] { data,
				new Long(datalength), newData });

		// Room for the merged data: the existing data loses its two-byte terminator and the new
		// data keeps its own. For example, an existing value of 10 bytes (8 bytes of text plus
		// 0x00 0x00) and new data of 6 bytes give 10 - 2 + 6 = 14 bytes. The formula assumes
		// datalength and newData.length are each at least 2.
		byte[] finalData = new byte[(int)datalength - 2 + newData.length];
		if (this.position.equals(Position.BEGIN)) {
			/*
			 * The end of the string is the null characters (0x00 0x00) which
			 * really should be last once new value is inserted.
			 */
			System.arraycopy(newData, 0, finalData, 0, newData.length - 2);
			// The existing data is copied whole, terminator included, right after the new data
			// minus its terminator, so the merged value still ends in 0x00 0x00. With 10 existing
			// bytes and 6 new bytes, 4 new bytes go first and the 10 existing bytes fill offsets 4
			// to 13.
			System
					.arraycopy(data, 0, finalData, newData.length - 2, (int) datalength);

		} else if (this.position.equals(Position.END)) {
			// The existing data is copied without its two-byte terminator, and the new data
			// supplies the closing 0x00 0x00.
			System.arraycopy(data, 0, finalData, 0, (int) datalength - 2);
			System
					.arraycopy(newData, 0, finalData, (int) datalength - 2,
							newData.length);
		}

		log.traceExit(CLASSNAME, METHOD, finalData);
		return finalData;
	}

	/*
	 * During uninstall, compare current value with the value stored at
	 * install. If not equal, don't remove.
	 */
	private boolean compareExistingValueToOriginalValue(ActionContext context,
			RegistryValue value, boolean removeValue)
			throws ServiceInstantiationException, ActionException,
			ServiceException {

		String METHOD = "compareExistingValueToOriginalValue(ActionContext, RegistryValue, boolean)";
		log.traceEntry(CLASSNAME, METHOD, new Object[] { context, value,
				new Boolean(removeValue) });

		RegistryValue currentValue = queryValue(value);
		Map values = getStore().load();
		Iterator iter = values.keySet().iterator();

		while (iter.hasNext()) {
			String element = (String) iter.next();
			// Every persisted key starting with "currentvalue" is compared, and the last match
			// decides the result. The removeValue passed in is only returned unchanged when no
			// such key exists.
			if (element.startsWith("currentvalue")) {

				PersistenceService.PersistedObject object = (PersistenceService.PersistedObject) values.get(element);
				try {
					ObjectInputStream ois = new ObjectInputStream(object
							.openStream());

					RegistryValue newValue = convertInputStreamToRegistryValue(ois);
					removeValue = compareValues(currentValue, newValue);

				} catch (IOException e) {
					throw new ActionException(this, 
							METHOD, 
							e, 
							"error_comparing_keys_for_removal", 
							null);
				}
			}
		}

		log.traceExit(CLASSNAME, METHOD, new Boolean(removeValue));
		return removeValue;
	}

	/*
	 * Compare current value with existing value. If values are different,
	 * cannot remove.
	 */
	private boolean compareValues(RegistryValue currentValue,
			RegistryValue existingValue) {

		String METHOD = "compareValues(RegistryValue, RegistryValue)";
		log.traceEntry(CLASSNAME, METHOD, currentValue, existingValue);

		boolean removeValue = true;

		// Values of different lengths count as modified. For equal lengths, every byte is
		// compared, so a single differing byte keeps the value in place.
		if (currentValue.getDataLength() != existingValue.getDataLength()) {
			removeValue = false;
		} else {
			byte[] currentData = existingValue.getData();
			byte[] dataToBeRemoved = currentValue.getData();
			for (int i = 0; i < currentData.length; i++) {
				if (currentData[i] != dataToBeRemoved[i]) {
					removeValue = false;
				}
			}
		}

		log.traceExit(CLASSNAME, METHOD, new Boolean(removeValue));
		return removeValue;
	}

	private void validateActionHasNoUnsupportedAttributes() {

		String METHOD = "validateActionHasNoUnsupportedAttributes()";
		log.traceEntry(CLASSNAME, METHOD);

		// Install rejects overridePermissions=true with UnsupportedOperationException before any
		// data is converted or written.
		if (this.overridePermissions) {
			throw new UnsupportedOperationException(CLASSNAME 
					+ " only supports override_permissions: false");
		}

		log.traceExit(CLASSNAME, METHOD);
	}
}
