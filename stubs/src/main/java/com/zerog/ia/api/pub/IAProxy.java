/*
 * Stand-in for the installer host's (com.zerog.ia.api.pub) proxy handed to custom code. Not the
 * host's code: a plain replacement written from the 001_ibm custom actions and panels, holding the
 * installer variables and services that the host (see com.zerog.ia.example.InstallerHost) gives it.
 */
package com.zerog.ia.api.pub;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.function.IntConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The part of the host that custom code talks to: the installer variables, the host's services
 * and the request to abort.
 */
public class IAProxy implements VariableAccess {

	private static final Pattern VARIABLE = Pattern.compile("\\$([A-Za-z0-9_]+)\\$");

	private final Map<String, Object> variables;
	private final Map<Class<?>, Object> services;
	private final IntConsumer abortHandler;

	/**
	 * @param variables the installer variables, shared by every proxy of one run
	 * @param services the services by the type asked for
	 * @param abortHandler told the exit code when custom code aborts the installation
	 */
	public IAProxy(Map<String, Object> variables, Map<Class<?>, Object> services, IntConsumer abortHandler) {
		this.variables = variables;
		this.services = services;
		this.abortHandler = abortHandler;
	}

	public String substitute(String text) {
		if (text == null) {
			return "";
		}
		// values may name other variables, so they are substituted in turn
		Matcher m = VARIABLE.matcher(text);
		StringBuffer result = new StringBuffer();
		while (m.find()) {
			Object value = variables.get(m.group(1));
			m.appendReplacement(result, Matcher.quoteReplacement(value == null ? "" : substitute(value.toString())));
		}
		m.appendTail(result);
		return result.toString();
	}

	public void setVariable(String name, Object value) {
		String key = name.replaceAll("^\\$|\\$$", "");
		if (value == null) {
			variables.remove(key);
		} else {
			variables.put(key, value);
		}
	}

	public Enumeration<String> getVariables() {
		return Collections.enumeration(variables.keySet());
	}

	/** Returns the host's service of the given type, or null when the host has none. */
	public Object getService(Class<?> type) {
		return services.get(type);
	}

	/** Ends the installation with the given exit code once the running custom code returns. */
	public void abortInstallation(int exitCode) {
		abortHandler.accept(exitCode);
	}
}
