/*
 * Edits one existing HTMLElement in place: its record and message patterns and its two colors. The
 * form is filled from the element before any listener is attached. After that, every text or color
 * change reruns a check that enables OK only when both patterns have text. On OK the widget values
 * are written back into the same element object, which getHTMLElement returns; Cancel leaves the
 * element unchanged.
 */
package com.ibm.ac.info.analyzer.internal.html;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.ColorSelector;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class EditHTMLElementDialog extends Dialog{
	
	private Text _recordpattern;
	private Text _messagePattern;
	private ColorSelector _backgroundColor;
	private ColorSelector _foregroundcolor;
	/**
	 * The caller's own object; okPressed changes it rather than building a copy.
	 */
	private HTMLElement _htmlElement;
	private Composite buttonComposite;
	
	protected EditHTMLElementDialog(Shell parentShell, HTMLElement htmlElement) {
		super(parentShell);
		_htmlElement = htmlElement;
	}
	
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		this.setShellStyle(this.getShellStyle() | SWT.RESIZE);
		shell.setText(Messages.EDIT_HTML_ELEMENT);
		shell.setSize(600,300);
	}

	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
				true);
		createButton(parent, IDialogConstants.CANCEL_ID,
				IDialogConstants.CANCEL_LABEL, false);

		// Because the prefill runs before listeners exist, OK stays disabled until the user
		// changes a pattern or a color.
		getButton(IDialogConstants.OK_ID).setEnabled(false);
	}

	protected Control createDialogArea(Composite parent) {

		Composite container = (Composite) super.createDialogArea(parent);
	
		// Five columns: a label, a two-column field and a two-column blank on the first row; the
		// second row puts the color panel beside the message field.
		GridLayout layout = new GridLayout(5, false);
		container.setLayout(layout);
				
		Label patternLabel = new Label(container, SWT.NONE);
		patternLabel.setText(Messages.PATTERN_LABEL);
		patternLabel.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, false, false, 1, 1));
		
		_recordpattern = new Text(container, SWT.BORDER);
		_recordpattern.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,false, 2, 1));
		
		Label blank = new Label(container, SWT.NONE);
		blank.setLayoutData(new GridData(SWT.BEGINNING,SWT.BEGINNING, false, false, 2,1));
		
		Label replaceLabel = new Label(container, SWT.NONE);
		replaceLabel.setText(Messages.MESSAGE_PATTERN_LABEL);
		replaceLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1));
		
		// Multi-line with scroll bars, spanning two rows and growing in both directions so long
		// message text stays editable.
		_messagePattern = new Text(container, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL);
		_messagePattern.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,true, 2, 2));
		
		buttonComposite = new Composite(container,SWT.NONE);
		// Its own two-column grid pairs each color label with its selector.
		buttonComposite.setLayout(new GridLayout(2,false));
		
		Label foregroundColorLabel = new Label(buttonComposite, SWT.NONE);
		GridData gd = new GridData();
		foregroundColorLabel.setText(Messages.SELECT_FOREGROUND);
		foregroundColorLabel.setLayoutData(gd);
				
		_foregroundcolor = new ColorSelector(buttonComposite);		
		gd = new GridData(SWT.RIGHT,SWT.TOP,false,false,1,1);
		_foregroundcolor.getButton().setLayoutData(gd);

		Label backgroundColorLabel = new Label(buttonComposite, SWT.NONE);
		gd = new GridData();
		backgroundColorLabel.setText(Messages.SELECT_BACKGROUND);
		backgroundColorLabel.setLayoutData(gd);
		
		_backgroundColor = new ColorSelector(buttonComposite);
		gd = new GridData(SWT.RIGHT,SWT.TOP,false,false,1,1);
		_backgroundColor.getButton().setLayoutData(gd);
				
		// Order matters: setting the texts after addAllListeners would fire the modify listeners
		// and enable OK without any edit when both patterns are filled.
		intialize();
		addAllListeners();

		return container;
	}

	private void intialize() {
		// A null value leaves the widget's default, an empty field or the selector's initial
		// color.
		if (_htmlElement.getRecordPattern() != null)
			_recordpattern.setText(_htmlElement.getRecordPattern());
		
		if (_htmlElement.getMessagePattern() != null)
			_messagePattern.setText(_htmlElement.getMessagePattern());
		
		if (_htmlElement.getForegroundColor() != null)
			_foregroundcolor.setColorValue(_htmlElement.getForegroundColor());
		
		if (_htmlElement.getBackgroundColor() != null)
			_backgroundColor.setColorValue(_htmlElement.getBackgroundColor());
	}
	
	private void addAllListeners()
	{
		_messagePattern.addModifyListener(new ModifyListener(){
			public void modifyText(ModifyEvent e) {
				setOkButtonStatus();
			}
			
		});
		
		_recordpattern.addModifyListener(new ModifyListener(){
			public void modifyText(ModifyEvent e) {
				setOkButtonStatus();
			}
			
		});
		
		// A color-only change also reruns the check, so it can enable OK when both patterns are
		// filled.
		_foregroundcolor.addListener(new IPropertyChangeListener(){
			public void propertyChange(PropertyChangeEvent event) {
				setOkButtonStatus();				
			}
		});
		
		_backgroundColor.addListener(new IPropertyChangeListener(){
			public void propertyChange(PropertyChangeEvent event) {
				setOkButtonStatus();
			}			
		});
		
	}

	private void setOkButtonStatus()
	{
		// Both patterns are required here, unlike the add dialog, which accepts either one.
		if(_messagePattern.getText().length()==0 || _recordpattern.getText().length() == 0 )
			getButton(IDialogConstants.OK_ID).setEnabled(false);
		else
			getButton(IDialogConstants.OK_ID).setEnabled(true);
	}
	
	
	protected void okPressed() 
	{	
		// Values go straight into the edited element before the dialog closes.
		_htmlElement.setMessagePattern(_messagePattern.getText());
		_htmlElement.setRecordPattern(_recordpattern.getText());
		_htmlElement.setBackgroundColor(_backgroundColor.getColorValue());
		_htmlElement.setForegroundColor(_foregroundcolor.getColorValue());
		super.okPressed();
	}
	
	/**
	 * Returns the same object passed to the constructor, edited or not.
	 */
	public HTMLElement getHTMLElement()
	{
		return _htmlElement;
	}

}
