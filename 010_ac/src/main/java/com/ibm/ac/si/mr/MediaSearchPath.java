package com.ibm.ac.si.mr;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An ordered list of alternate media, searched in turn for a file that cannot be found at its
 * bound location.
 */
public class MediaSearchPath {

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private List alternates = new ArrayList();

	/**
	 * Adds an alternate media at the end of the path.
	 * @param alternate the alternate media
	 */
	public void add(AlternateMedia alternate) {
		alternates.add(alternate);
	}

	/**
	 * Adds the entries of another path at the end of this path.
	 * @param path the path whose entries are added
	 */
	public void append(MediaSearchPath path) {
		// A null path is ignored.
		if (path != null) {
			// The entries are copied, not the list, so later changes to the other path do not show
			// here. The AlternateMedia objects themselves are shared.
			alternates.addAll(path.alternates);
		}
	}

	/**
	 * Removes all entries.
	 */
	public void clear() {
		alternates.clear();
	}

	/**
	 * @return an iterator over the AlternateMedia entries, in search order
	 */
	public Iterator iterator() {
		// The iterator is fail-fast: adding or clearing during iteration makes the next call to
		// next throw ConcurrentModificationException.
		return alternates.iterator();
	}

	public String toString() {
		return "MediaSearchPath" + alternates;
	}
}
