package com.ibm.ac.nl.translator.internal.contentprovider;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Mandatory implementation of IStructuredContentProvider class 
 * to provide the content for the table
 * 
 * @see IStructuredContentProvider
 */
public class AnalyzerTableContentProvider implements
		IStructuredContentProvider {

	/**
	 * Returns the list's elements as an array, or null when the input is null or not a List, so
	 * callers must handle a null result.
	 */
	public Object[] getElements(Object inputElement) {
		Object[] data = null;
		if (inputElement != null && inputElement instanceof List) {
			List list = (List)inputElement;
			data = list.toArray();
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
