/*
 * An Eclipse view whose whole area is a TranslatorInputComposite, stretched to fill the parent;
 * setFocus does nothing.
 */
package com.ibm.ac.nl.translator.internal.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class View extends ViewPart {
	
	public static final String ID = "com.ibm.translator.view";

	public void createPartControl(Composite parent) {
		TranslatorInputComposite composite = new TranslatorInputComposite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
	}

	@Override
	public void setFocus() {
	}
}
