package com.ibm.ac.coi.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The target machines of a plan, in the order they were added.
 */
public class TargetMachinesImpl implements Iterable<TargetMachineImpl> {

	private List<TargetMachineImpl> machines = new ArrayList<TargetMachineImpl>();

	public TargetMachinesImpl() {
		super();
	}

	public void add(TargetMachineImpl machine) {
		machines.add(machine);
	}

	/**
	 * @return the machine with the ID, or null
	 */
	public TargetMachineImpl get(String id) {
		for (TargetMachineImpl machine : machines) {
			if (machine.getID().equals(id)) {
				return machine;
			}
		}
		return null;
	}

	public int size() {
		return machines.size();
	}

	public Iterator<TargetMachineImpl> iterator() {
		return machines.iterator();
	}
}
