package com.ibm.ac.info.analyzer.internal.text.provider;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.swt.widgets.Shell;

/**
 * Content provider of the pattern table; the input is the control's list of TextElement rules.
 * It also hands out the table's label provider.
 */
class TextReplaceTableContentProvider extends ArrayContentProvider {

	/**
	 * The label provider draws the colours itself, so the shell is not needed.
	 */
	public IBaseLabelProvider getLabelProvider(Shell shell) {
		// Each call returns a new instance, so two tables never share one label provider.
		return new TextReplaceTableLabelProvider();
	}
}
