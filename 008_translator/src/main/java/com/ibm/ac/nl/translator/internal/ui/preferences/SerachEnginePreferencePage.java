/*
 * Edits two integer engine settings, the wildcard timeout and the buffer size, held by the
 * TranslatorConfig singleton. init fetches the config and createContents then builds fields filled
 * from it, so init must run first. Modify listeners on both fields revalidate both texts on every
 * edit and mark the page invalid while either is empty or is not an int. performOk and
 * performApply parse each text with getNumber and store the results.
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

public class SerachEnginePreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
	private Text _wildcardTimeoutText;
	private Text _bufferSizeText;
	private Label _errorLabel;
	/**
	 * Set in init; createEntries reads it to fill the fields, so init has to run before
	 * createContents.
	 */
	private TranslatorConfig _translatorConfig;

	public SerachEnginePreferencePage() {
		super();
	}

	public SerachEnginePreferencePage(String title) {
		super(title);
	}

	public SerachEnginePreferencePage(String title, ImageDescriptor image) {
		super(title, image);
	}

	protected Control createContents(Composite parent) {
		// set the layout for the main panel;
		GridLayout layout = new GridLayout(2, false);
		parent.setLayout(layout);
		
		GridData gd;
		
		// create the engine settings group.
		Group engineGroup = new Group(parent, SWT.SHADOW_IN);
		engineGroup.setLayout(layout);
		engineGroup.setText(Messages.ENIGINE_SETTINGS);
		gd = new GridData(SWT.FILL, SWT.FILL, true,true);
		gd.horizontalSpan = 2;
		gd.widthHint = 30;
		engineGroup.setLayoutData(gd);
		
		createEntries(engineGroup);
		
		// Listeners are added after createEntries has filled the fields, so loading the stored
		// values neither runs validation nor enables Apply.
		addAllListeners();
		
		return parent;
	}

	public void init(IWorkbench workbench) {
		_translatorConfig = TranslatorConfig.getInstance();
	}
	
	private void createEntries(Composite parent) {
		GridData gd;
		
		Label wildcardLabel = new Label(parent, SWT.NONE);
		gd = new GridData();
		wildcardLabel.setText(Messages.WILDCARD_LABEL);
		wildcardLabel.setLayoutData(gd);
		
		_wildcardTimeoutText = new Text(parent, SWT.BORDER);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 1;
		gd.verticalSpan =1;
		gd.grabExcessHorizontalSpace = true;
		_wildcardTimeoutText.setText(new StringBuffer(String.valueOf(_translatorConfig.getWildcardTimeout())).toString());
		_wildcardTimeoutText.setLayoutData(gd);

		Label BufferSizeLabel = new Label(parent, SWT.NONE);
		gd = new GridData();
		BufferSizeLabel.setText(Messages.BUFFERSIZE_LABEL);
		BufferSizeLabel.setLayoutData(gd);
		
		_bufferSizeText = new Text(parent, SWT.BORDER);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 1;
		gd.verticalSpan =1;
		gd.grabExcessHorizontalSpace = true;
		_bufferSizeText.setText(new StringBuffer(String.valueOf(_translatorConfig.getEngineBufferSize())).toString());
		_bufferSizeText.setLayoutData(gd);
		
		// Spans both columns under the two fields and stays empty until a value fails to parse.
		_errorLabel = new Label(parent, SWT.NONE);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		_errorLabel.setLayoutData(gd);
				
	}
	
	private void addAllListeners(){
		this._wildcardTimeoutText
				.addModifyListener(new ModifyListener() {
					public void modifyText(ModifyEvent e) {
						// Every edit re-enables Apply and clears the error first. The page becomes
						// invalid when either text is empty, with no message, or when either does
						// not parse as an int, with a message. Negative numbers pass.
						try {
							_errorLabel.setText("");
							getApplyButton().setEnabled(true);
							setValid(true);
							if ( _wildcardTimeoutText.getText().length()>0 && _bufferSizeText.getText().length()>0) {
								Integer.parseInt(  _wildcardTimeoutText.getText());
								Integer.parseInt( _bufferSizeText.getText());
							} else {
								setValid(false);
							}
							
						} catch (NumberFormatException e1) {
							_errorLabel.setText(Messages.ERROR_INVALID_NO_FORMAT);

							setValid(false);
						}
					}
				});
		
		// Same checks as the timeout listener with the parse order swapped, so an edit to either
		// field revalidates both.
		this._bufferSizeText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				try {
					_errorLabel.setText("");
					getApplyButton().setEnabled(true);
					setValid(true);
					if ( _bufferSizeText.getText().length()>0 && _wildcardTimeoutText.getText().length()>0) {
						Integer.parseInt( _bufferSizeText.getText());
						Integer.parseInt(  _wildcardTimeoutText.getText());
				
					} else {
						setValid(false);
					}
					
				} catch (NumberFormatException e1) {
					_errorLabel.setText(Messages.ERROR_INVALID_NO_FORMAT);
					setValid(false);
				}
			}
		});
	}
	protected void performApply() {
		_translatorConfig.setWildcardTimeout(getNumber(_wildcardTimeoutText.getText()));
		_translatorConfig.setEngineBufferSize(getNumber(_bufferSizeText.getText()));
		// The fields are rewritten with what the config now holds; text like abc was stored as 0
		// and reappears as 0. These setText calls can fire the modify listeners, which enable
		// Apply, so Apply has to be disabled after them.
		_wildcardTimeoutText.setText(new StringBuffer(String.valueOf(_translatorConfig.getWildcardTimeout())).toString());
		_bufferSizeText.setText(new StringBuffer(String.valueOf(_translatorConfig.getEngineBufferSize())).toString());

		getApplyButton().setEnabled(false);
		super.performApply();
	}
	
	protected void performDefaults() {
		// Defaults are shown in the fields, and OK or Apply stores them: timeout 100, buffer size
		// 2048. Setting the text fires the modify listeners, which re-enable Apply.
		_wildcardTimeoutText.setText("100");
		_bufferSizeText.setText("2048");

		super.performDefaults();
	}
	
	public boolean performOk() {
		// OK stores the parsed values without rewriting the fields.
		_translatorConfig.setWildcardTimeout(getNumber(_wildcardTimeoutText.getText()));
		_translatorConfig.setEngineBufferSize(getNumber(_bufferSizeText.getText()));
		return super.performOk();
	}
	
	/**
	 * Returns the parsed int, or 0 for text that is not a valid int, such as abc, or 2147483648,
	 * which overflows int.
	 */
	private int getNumber(String num){
		try {
			return Integer.parseInt(num);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
