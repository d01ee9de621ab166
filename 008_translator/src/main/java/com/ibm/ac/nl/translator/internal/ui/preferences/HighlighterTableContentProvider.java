package com.ibm.ac.nl.translator.internal.ui.preferences;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider of the highlighter criteria table; the input is the list of
 * HighlighterCriteria edited on the page.
 * 
 * @see IStructuredContentProvider
 */
class HighlighterTableContentProvider implements IStructuredContentProvider {

	/**
	 * Returns the criteria in list order, or an empty array when the input is not a List.
	 */
	public Object[] getElements(Object inputElement) {
		Object[] data = new Object[0];
		if (inputElement instanceof List) {
			data = ((List) inputElement).toArray();
		}
		return data;
	}

	public void dispose() {
		// no use
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// no use
	}
}
