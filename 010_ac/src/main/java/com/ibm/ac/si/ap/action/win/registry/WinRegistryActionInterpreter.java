/*
 * Implements the WinRegistryFileParser.Interpreter callbacks by turning each found call into a
 * registry action. Every callback resolves the hive name with Hive.getHive, wraps the location in
 * a RegistryPathElements and appends a matching add or remove action to one list. Key actions
 * store an empty parent key with the whole key path as name, while value actions keep the key as
 * parent. getActions then exposes the collected list read-only.
 */
package com.ibm.ac.si.ap.action.win.registry;

import com.ibm.ac.si.ap.action.AddWinRegistryKeyAction;
import com.ibm.ac.si.ap.action.AddWinRegistryValueAction;
import com.ibm.ac.si.ap.action.DeletionControl;
import com.ibm.ac.si.ap.action.RemoveWinRegistryKeyAction;
import com.ibm.ac.si.ap.action.RemoveWinRegistryValueAction;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WinRegistryActionInterpreter implements WinRegistryFileParser.Interpreter
{

	/**
	 * Raw list of action objects, only ever appended to, in the order the callbacks arrive.
	 */
	private ArrayList actions = null;

	protected static final LogUtil log = LogUtil
			.getDefaultInstance("Action Processor");

	private final String CLASSNAME = getClass().getName();

	public WinRegistryActionInterpreter()
	{
		actions = new ArrayList();
	}

	public void foundAddKey(String hive, String keyname)
	{
		log.traceEntry(CLASSNAME, "foundAddKey(String, String)", hive, keyname);

		// Hive.getHive throws IllegalArgumentException for an unknown hive name, and then no
		// action is added.
		RegistryPathElements registryPathElements = new RegistryPathElements(
				Hive.getHive(hive), "", keyname);
		AddWinRegistryKeyAction action = new AddWinRegistryKeyAction();
		action.setRegistryPathElements(registryPathElements);
		actions.add(action);

		log.traceExit(CLASSNAME, "foundAddKey(String, String)");
	}

	public void foundAddValue(String hive, String key, String name, Type type,
			byte[] value)
	{
		log.traceEntry(CLASSNAME,
				"foundAddValue(String, String, String, Type)", new Object[]
				{ hive, key, name, type });

		RegistryPathElements registryPathElements = new RegistryPathElements(
				Hive.getHive(hive), key, name);
		AddWinRegistryValueAction action = new AddWinRegistryValueAction();
		action.setBinaryData(type, value);
		action.setRegistryPathElements(registryPathElements);
		actions.add(action);

		log.traceExit(CLASSNAME, "foundAddValue(String, String, String, Type)");
	}

	public void foundDeleteKey(String hive, String key)
	{
		log.traceEntry(CLASSNAME, "foundDeleteKey(String, String)", hive, key);

		RegistryPathElements registryPathElements = new RegistryPathElements(
				Hive.getHive(hive), "", key);
		RemoveWinRegistryKeyAction action = new RemoveWinRegistryKeyAction();
		action.setRegistryPathElements(registryPathElements);
		// Every key removal from this source uses DeletionControl.ALL.
		action.setControl(DeletionControl.ALL);
		actions.add(action);

		log.traceExit(CLASSNAME, "foundDeleteKey(String, String)");
	}

	public void foundDeleteValue(String hive, String key, String name)
	{
		log.traceEntry(CLASSNAME,
				"foundDeleteValue(String, String, String)", new Object[]
				{ hive, key, name });

		RegistryPathElements registryPathElements = new RegistryPathElements(
				Hive.getHive(hive), key, name);
		RemoveWinRegistryValueAction action = new RemoveWinRegistryValueAction();
		action.setRegistryPathElements(registryPathElements);
		actions.add(action);

		log.traceExit(CLASSNAME,
				"foundDeleteValue(String, String, String)");
	}

	public List getActions()
	{
		// Returns a read-only view over the live list, so actions added afterwards still show
		// through it while callers cannot change it.
		return Collections.unmodifiableList(actions);
	}
}
