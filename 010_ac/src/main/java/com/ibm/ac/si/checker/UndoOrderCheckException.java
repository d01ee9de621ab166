package com.ibm.ac.si.checker;

import java.util.List;

/**
 * An undo cannot run in the requested order: it carries the IU instances that have to be undone
 * first.
 */
public class UndoOrderCheckException extends CheckException {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private List iuInstanceList;

	UndoOrderCheckException() {
		super();
	}

	/**
	 * @return the IU instances that have to be undone first
	 */
	public List getIuInstanceList() {
		// Null until setIuInstanceList is called. The list is kept as given, not copied.
		return iuInstanceList;
	}

	void setIuInstanceList(List iuInstanceList) {
		this.iuInstanceList = iuInstanceList;
	}
}
