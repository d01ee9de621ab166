package com.ibm.ac.si.runtime.event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Selects the events that are sent to a listener.<br>
 * <br>
 * A filter holds a number of SIEventFilterType entries; an event matches<br>
 * when it is an instance of the event interface named by one of them.<br>
 * A filter without entries matches every event.<br>
 * 
 * @see com.ibm.ac.si.runtime.event.SIEventFilterType
 */
public class ListenerFilter {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Entries are kept in the order added, and duplicates are kept too.
	 */
	private List filterTypes = new ArrayList();

	/**
	 * Creates a filter that matches every event until a filter type is added.
	 */
	public ListenerFilter() {
	}

	/**
	 * Adds a filter type: events of that type are sent to the listener.<br>
	 * 
	 * @param filterType The type of event to match
	 */
	public void addFilterType(SIEventFilterType filterType) {
		filterTypes.add(filterType);
	}

	/**
	 * Determines whether the event matches this filter.<br>
	 * 
	 * @param event The event to match
	 * @return <B>true</B> if the filter has no entries or the event is of one<br>
	 *     of the types in the filter, <B>false</B> otherwise.
	 */
	public boolean isFilterSet(SIEvent event) {
		// With no entries there is no restriction, so a new filter passes every event.
		if (filterTypes.isEmpty())
			return true;
		Iterator iter = filterTypes.iterator();
		while (iter.hasNext()) {
			// the filter type prints the name of the event interface it matches
			String typeName = iter.next().toString();
			try {
				// Class.forName resolves the name through the class loader of ListenerFilter, so
				// an event interface that loader cannot see never matches. The lookup runs again
				// on every call.
				if (Class.forName(typeName).isInstance(event))
					return true;
			} catch (ClassNotFoundException e) {
				// no event is of a type that does not exist
			}
		}
		// Reached only when the filter has entries and none of them names a type of the event.
		return false;
	}

	public String toString() {
		return "ListenerFilter" + filterTypes;
	}
}
