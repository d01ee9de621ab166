package com.ibm.ac.nl.translator.internal.contentprovider;

import com.ibm.ac.nl.translator.nlsource.NLSourceWrapper;

import org.eclipse.jface.viewers.LabelProvider;

/**
 * Mandatory implementation of LabelProvider class to provide the label 
 * for each element of the table provided by the content provider
 * 
 * @see LabelProvider
 */
public class AnalyzerTableLabelProvider extends LabelProvider {
	
	/**
	 * Renders each wrapper as "name - displayString"; a null name prints as "null" through
	 * String.valueOf, and non-wrapper elements get an empty label.
	 */
	public String getText(Object element) {
		String text = "";
		if (element != null && element instanceof NLSourceWrapper) {
			NLSourceWrapper wrapper = (NLSourceWrapper) element;
			text = new StringBuffer(String.valueOf(wrapper.getName()))
			.append(" - ").append(wrapper.getDisplayString()).toString();
		}
		return text;
	}
}
