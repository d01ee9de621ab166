/*
 * Reports every edit of the path field to data listeners as a root-directory change, without
 * updating the output path or reloading locales, then forces focus back to the field.
 */
package com.ibm.ac.nl.translator.nlsource.localdir;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

final class LocalDirTextModifyListener implements ModifyListener{

	final LocalDirSourceControl control;
	
	LocalDirTextModifyListener(LocalDirSourceControl control){
		this.control= control;
	}

	public void modifyText(ModifyEvent e) {
		control.fireDataModified(LocalDirNLSourceProvider.FIELD_NAME_NL_BUNDLE_ROOT_DIR, control._text.getText(), null);		
		control._text.forceFocus();
	}		
}
