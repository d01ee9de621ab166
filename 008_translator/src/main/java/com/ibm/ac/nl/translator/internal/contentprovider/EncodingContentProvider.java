package com.ibm.ac.nl.translator.internal.contentprovider;

import java.util.Map;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider of the encoding combos. The input is the map of available charsets
 * (Charset.availableCharsets()); the elements are its charset names in the map's key order, so
 * a combo index matches the index of the name in keySet().
 * 
 * @see IStructuredContentProvider
 */
public class EncodingContentProvider implements IStructuredContentProvider {

	/**
	 * Returns the charset names, or an empty array when the input is not a Map.
	 */
	public Object[] getElements(Object inputElement) {
		Object[] data = new Object[0];
		if (inputElement instanceof Map) {
			// Charset.availableCharsets() returns a sorted map, so the charsets are listed by
			// name. Another Map type gives its own key order.
			data = ((Map) inputElement).keySet().toArray();
		}
		return data;
	}

	/**
	 * The elements are the charset names themselves, so the label is the element's text.
	 */
	public IBaseLabelProvider getLabelProvider() {
		// A new LabelProvider on each call. Its getText shows the element's toString, or "" for
		// null.
		return new LabelProvider();
	}

	public void dispose() {
		// no use
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// no use
	}
}
