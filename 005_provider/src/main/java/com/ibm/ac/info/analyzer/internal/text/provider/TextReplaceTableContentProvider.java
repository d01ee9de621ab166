package com.ibm.ac.info.analyzer.internal.text.provider;

import java.util.List;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Shell;

/**
 * Content provider of the pattern table; the input is the control's list of TextElement rules.
 * It also hands out the table's label provider.
 */
class TextReplaceTableContentProvider implements IStructuredContentProvider {

	/**
	 * Returns the rules in list order, or an empty array when the input is not a List.
	 */
	public Object[] getElements(Object inputElement) {
		Object[] data = new Object[0];
		if (inputElement instanceof List) {
			data = ((List) inputElement).toArray();
		}
		return data;
	}

	/**
	 * The label provider draws the colours itself, so the shell is not needed.
	 */
	public IBaseLabelProvider getLabelProvider(Shell shell) {
		return new TextReplaceTableLabelProvider();
	}

	public void dispose() {
		// no use
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// no use
	}
}
