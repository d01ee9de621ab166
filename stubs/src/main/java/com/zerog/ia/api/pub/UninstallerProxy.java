/*
 * Stand-in for the installer host's (com.zerog.ia.api.pub) UninstallerProxy. Not the host's code: a plain
 * replacement written from the 001_ibm custom actions and panels.
 */
package com.zerog.ia.api.pub;

import java.util.Map;
import java.util.function.IntConsumer;

/**
 * The proxy handed to custom code during an uninstall.
 */
public class UninstallerProxy extends IAProxy {

	public UninstallerProxy(Map<String, Object> variables, Map<Class<?>, Object> services, IntConsumer abortHandler) {
		super(variables, services, abortHandler);
	}
}
