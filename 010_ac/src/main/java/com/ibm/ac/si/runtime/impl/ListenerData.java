package com.ibm.ac.si.runtime.impl;

import com.ibm.ac.si.runtime.event.ListenerFilter;
import com.ibm.ac.si.runtime.event.SIListener;

/**
 * A listener registered with the runtime, together with the filter it was registered with.
 */
class ListenerData {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

	private SIListener listener;
	private ListenerFilter filter;

	/**
	 * Neither argument is checked for null, and the filter object is kept, not copied.
	 */
	ListenerData(SIListener listener, ListenerFilter filter) {
		this.listener = listener;
		this.filter = filter;
	}

	SIListener getListener() {
		return listener;
	}

	ListenerFilter getfilter() {
		return filter;
	}
}
