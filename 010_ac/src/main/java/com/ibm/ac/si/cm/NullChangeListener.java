package com.ibm.ac.si.cm;

/**
 * The change listener used when the caller of a change passes none: it ignores every
 * notification.
 */
public class NullChangeListener implements IChangeListener {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Both callbacks do nothing, so a change can notify it without checking for a missing
	 * listener.
	 */
	public void changeOccurred(ChangeEvent ce) {
	}

	public void changeCompleted(ChangeCompleted completed) {
	}
}
