/*
 * Models the fixed set of Windows registry hives as shared constants, each pairing a hive name
 * with its long handle value. The private constructor makes these five the only instances, so
 * getHive maps a name back to one of them and callers can compare hives by identity.
 */
package com.ibm.ac.si.ap.action.win.registry;

import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

/**
 * <p>
 * A strictly-typed enumeration of Windows Registry Hives.
 * </p>
 */
public class Hive
{

	/**
	 * Declared ahead of the hive constants so it is already set when their constructors call
	 * traceEntry during static initialization; placed below them, those calls would find log still
	 * null.
	 */
	protected static final LogUtil log = LogUtil
			.getDefaultInstance("Action Processor");

	private final String CLASSNAME = getClass().getName();

	// int literals, sign-extended to negative long handle values
	public final static Hive HKEY_CLASSES_ROOT = new Hive("HKEY_CLASSES_ROOT",
			0x80000000);
	public final static Hive HKEY_CURRENT_USER = new Hive("HKEY_CURRENT_USER",
			0x80000001);
	public final static Hive HKEY_LOCAL_MACHINE = new Hive("HKEY_LOCAL_MACHINE",
			0x80000002);
	public final static Hive HKEY_USERS = new Hive("HKEY_USERS", 0x80000003);
	public final static Hive HKEY_CURRENT_CONFIG = new Hive(
			"HKEY_CURRENT_CONFIG", 0x80000005);

	private String hive;

	private long key;

	private Hive(String hive, long key)
	{
		log.traceEntry(CLASSNAME, "Hive(String, long)", hive, new Long(key));

		this.hive = hive;
		this.key = key;

		log.traceExit(CLASSNAME, "Hive(String, long)");
	}

	public long getHiveKey()
	{
		return key;
	}

	public String getHiveString()
	{
		return hive;
	}

	/**
	 * Needs an exact, case-sensitive match of a constant's name and returns that shared instance;
	 * any other string, such as "hkey_users" or "HKLM", throws IllegalArgumentException.
	 */
	public static Hive getHive(String hive)
	{
		log.traceEntry("Hive", "getHive(String)", hive);

		Hive ret = null;
				
		// Done before any comparison, since hive.equals on a null hive would otherwise throw
		// NullPointerException.
		Objects.checkNull(hive, "Hive cannot be null.");
		
		if (hive.equals(Hive.HKEY_CLASSES_ROOT.getHiveString()))
		{
			ret = Hive.HKEY_CLASSES_ROOT;
		}
		else if (hive.equals(Hive.HKEY_CURRENT_CONFIG.getHiveString()))
		{
			ret = Hive.HKEY_CURRENT_CONFIG;
		}
		else if (hive.equals(Hive.HKEY_CURRENT_USER.getHiveString()))
		{
			ret = Hive.HKEY_CURRENT_USER;
		}
		else if (hive.equals(Hive.HKEY_LOCAL_MACHINE.getHiveString()))
		{
			ret = Hive.HKEY_LOCAL_MACHINE;
		}
		else if (hive.equals(Hive.HKEY_USERS.getHiveString()))
		{
			ret = Hive.HKEY_USERS;
		}
		else
		{
			throw new IllegalArgumentException("String " + hive
					+ " was not found in the enumeration.");
		}

		log.traceExit("Hive", "getHive(String)", ret);

		return ret;
	}

}
