/*
 * Stand-in for the installer host's internal ReplayVariableManager, which keeps the variables
 * written to a response file for a later silent (replayed) run. Not the host's code: a plain
 * replacement written from its one caller (UITools.registerVariableWithReplayManager); the member
 * names e() and a(String, String) are the ones that caller uses.
 */
package com.zerog.ia.installer.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReplayVariableManager {

	private static final ReplayVariableManager INSTANCE = new ReplayVariableManager();

	private final Map<String, String> variables = new LinkedHashMap<String, String>();

	/** Returns the manager of this run. */
	public static ReplayVariableManager e() {
		return INSTANCE;
	}

	/** Registers a variable for the response file with its default value. */
	public void a(String variable, String defaultValue) {
		variables.put(variable, defaultValue);
	}
}
