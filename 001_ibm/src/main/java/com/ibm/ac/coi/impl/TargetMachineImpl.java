package com.ibm.ac.coi.impl;

import com.ibm.ac.coi.api.TargetMachine;

/**
 * A machine a deployment plan is built for, known by its ID (such as localhost).
 */
public class TargetMachineImpl implements TargetMachine {

	private String id;

	public TargetMachineImpl(String id) {
		this.id = id;
	}

	public String getID() {
		return id;
	}
}
