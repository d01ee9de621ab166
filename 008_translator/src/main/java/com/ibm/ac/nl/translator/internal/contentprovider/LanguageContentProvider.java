package com.ibm.ac.nl.translator.internal.contentprovider;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider of the locale combos. The input is a Locale array whose order is kept, because
 * callers select combo entries by the index of a locale in that array.
 * 
 * @see IStructuredContentProvider
 */
public class LanguageContentProvider implements IStructuredContentProvider {

	/**
	 * Returns the locales as given, or an empty array when the input is not a Locale array.
	 */
	public Object[] getElements(Object inputElement) {
		Object[] data = new Object[0];
		if (inputElement instanceof Object[]) {
			data = (Object[]) inputElement;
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
