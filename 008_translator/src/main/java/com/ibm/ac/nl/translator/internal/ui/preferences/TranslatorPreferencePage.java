/*
 * Edits the number of preview lines, which the TranslatorConfig singleton keeps as a string. init
 * fetches the config and createContents fills the text field from it, so init must run first. A
 * modify listener marks the page invalid while the text is empty or is not an int. OK and Apply
 * hand the raw text to the config.
 */
package com.ibm.ac.nl.translator.internal.ui.preferences;

import com.ibm.ac.nl.translator.config.TranslatorConfig;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class TranslatorPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
  
	private Text lineText = null;
	private Label errorLabel =null;
	/**
	 * Set in init; createContents reads it to fill the field.
	 */
	private TranslatorConfig  _translatorConfig;

	public TranslatorPreferencePage() {}

	public TranslatorPreferencePage(String title) {
		super(title);
	}

	public TranslatorPreferencePage(String title, ImageDescriptor image) {
		super(title, image);
	}

	/* (non-Javadoc)  
	* @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite)
	*/
	protected Control createContents(Composite parent) {
		GridLayout layout = new GridLayout(2, false);
        parent.setLayout(layout);
        
        GridData gd;
        Group group = new Group(parent, SWT.SHADOW_IN);
        group.setLayout(layout);
        group.setText(Messages.PREVIEW_SETTINGS);
        gd = new GridData(SWT.FILL, SWT.FILL, true,true);
        gd.horizontalSpan = 2;
        gd.widthHint = 30;
        group.setLayoutData(gd);
 
        Label lineLabel = new Label(group, SWT.NONE);
        gd = new GridData();
        lineLabel.setText(Messages.NUMBER_OF_LINES);
        lineLabel.setLayoutData(gd);
        lineText = new Text(group, SWT.BORDER);
        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = 1;
        lineText.setText(this._translatorConfig.getNumberOfLines());
        lineText.setLayoutData(gd);

        // The error label sits on the page below the group, spans both columns and stays empty
        // until the text fails to parse.
        this.errorLabel = new Label(parent, SWT.NONE);
        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = 2;
        errorLabel.setLayoutData(gd);
        
    	// The listener is added after the initial setText, so loading the stored value neither
    	// enables Apply nor runs validation.
    	addAllListeners();
        
		return parent;
	}

	private void addAllListeners(){
		
			// Each edit clears the error and re-enables Apply before checking. For example, 12 and
			// -5 pass, an empty field makes the page invalid with no message, and 12a makes it
			// invalid and shows the message.
			this.lineText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					try {
							errorLabel.setText("");
							getApplyButton().setEnabled(true);
							setValid(true);
							if ( lineText.getText().length()>0) {
								Integer.parseInt(lineText.getText());
						
							} else {
								setValid(false);
							}
						
					} catch (NumberFormatException e1) {
						errorLabel.setText(Messages.ERROR_INVALID_NO_FORMAT);
						setValid(false);
					}
				}
			});

		
	}
	
  
 
	 
	 /**
	  * Apply is disabled first, and then the field text itself, not a parsed int, is passed to the
	  * config.
	  */
	 protected void performApply() {
		 getApplyButton().setEnabled(false);
		 this._translatorConfig.setNumberOfLine(this.lineText.getText());
		 super.performApply();

	 }
			
		protected void performDefaults() {
			/*show the default number of lines; OK or Apply stores it in the translator configArea*/
			this.lineText.setText("30");
			super.performDefaults();

		}
		    
		public boolean performOk() {
			// OK passes the same raw text as Apply.
			_translatorConfig.setNumberOfLine(this.lineText.getText());	
			return super.performOk();
		} 
	   
	    

	  /* (non-Javadoc) 
	     * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	     */ 
	   public void init(IWorkbench workbench) {
	    	// Must run before createContents, which reads the config to fill the field.
	    	_translatorConfig = TranslatorConfig.getInstance();

		}
}
