/*
 * Keeps a single progress tracker with completed and total counts held in static fields. The
 * counts are reset to zero when the instance is first created. Increments and direct sets keep
 * completed below or equal to total.
 */
package com.ibm.ac.si.install;

public class InstallerEvent  {

	/**
	 * Copyright
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	/**
	 * Class name
	 */
	private static final String CLASSNAME = "InstallerEvent";
	
	static InstallerEvent instance = null;
	static int completedOperations = 0;
	static int totalOperations = 0;

	public static InstallerEvent instance(){
		if (instance == null)
			instance = new InstallerEvent();
		return instance;
	}

	
	private InstallerEvent() {
		completedOperations = 0;
		totalOperations = 0;
	}

	public int getCompletedOperations() {
		return completedOperations;
	}
	public int getTotalOperations() {
		return totalOperations;
	}
	
	/**
	 * Stops at total: with total 3 and completed 3, the call leaves 3 and returns it.
	 */
	int incrementCompletedOperations(){
		if (completedOperations < totalOperations)
			++completedOperations;
		return completedOperations;
	}
	void setCompletedOperations(int i) {
		// Values not below total are ignored: with total 5, setCompletedOperations(5) leaves the
		// count unchanged.
		if (i < totalOperations)
			completedOperations = i;
	}
	void setTotalOperations(int i) {
		totalOperations = i;
	}
	
	public String toString(){
		StringBuffer sb = new StringBuffer("completed: ").append(this.getCompletedOperations());
		sb = sb.append(" ; ").append("total: ").append(this.getTotalOperations());
		return sb.toString();
		
	}
	
}
