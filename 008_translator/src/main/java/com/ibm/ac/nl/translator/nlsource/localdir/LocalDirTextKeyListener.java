/*
 * Treats Enter or keypad Enter in the path field as confirming a typed directory: the text becomes
 * the output path, locales are reloaded from it and data listeners are told the root directory
 * changed.
 */
package com.ibm.ac.nl.translator.nlsource.localdir;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;

final class LocalDirTextKeyListener extends KeyAdapter{

	final LocalDirSourceControl control;

	LocalDirTextKeyListener(LocalDirSourceControl control){
		this.control= control;
	}

	public void keyPressed(KeyEvent e) {
		if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
			control._outputPath = control._text.getText();
			control.loadLocales();
			control.fireDataModified(LocalDirNLSourceProvider.FIELD_NAME_NL_BUNDLE_ROOT_DIR, control._text.getText(), null);
		}
	}
}
