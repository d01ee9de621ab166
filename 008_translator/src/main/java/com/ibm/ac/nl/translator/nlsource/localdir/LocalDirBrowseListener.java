/*
 * Lets the user pick the bundle root directory with a directory dialog that opens in the last
 * chosen folder. A chosen path is copied into the control's filter path and text field, locales
 * are reloaded from it and data listeners are told the root changed. Cancelling sets the output
 * path to null and changes nothing else.
 */
package com.ibm.ac.nl.translator.nlsource.localdir;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.DirectoryDialog;

final class LocalDirBrowseListener extends SelectionAdapter{

	final LocalDirSourceControl control;

	LocalDirBrowseListener(LocalDirSourceControl control){
		this.control= control;
	}

	public void widgetSelected(SelectionEvent e) {
		DirectoryDialog dialog = new DirectoryDialog(control.getShell(), SWT.NONE);
		dialog.setFilterPath(control._filterPath);
		control._outputPath = dialog.open();
		if (control._outputPath != null) {
			control._filterPath = control._outputPath;
			control._text.setText(control._outputPath);
			control.loadLocales();
			control.fireDataModified(LocalDirNLSourceProvider.FIELD_NAME_NL_BUNDLE_ROOT_DIR, control._text.getText(), null);
		}
	}
}
