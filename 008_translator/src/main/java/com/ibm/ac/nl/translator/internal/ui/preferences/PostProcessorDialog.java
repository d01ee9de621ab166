/*
 * Shows a JFace dialog for adding or editing one HighlighterCriteria: a pattern with a regex flag,
 * a replacement with an only-highlight flag, and a highlight colour. When the constructor is given
 * existing criteria, initialize fills the controls from them and okPressed writes the edited
 * values back into that same object; otherwise okPressed builds a new one. OK is enabled only
 * while the pattern field is non-empty, and callers read the outcome through getHighlighterData
 * after the dialog closes.
 */
package com.ibm.ac.nl.translator.internal.ui.preferences;

import com.ibm.ac.nl.translator.config.HighlighterCriteria;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.ColorSelector;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class PostProcessorDialog extends Dialog {
	private Text _patterText;
	/**
	 * The only-highlight checkbox disables this replacement field, but whatever text it holds is
	 * still saved on OK.
	 */
	Text _replacementText; 
	private Button _isRegexButton;
	Button _onlyHighlightButton;
	/**
	 * Set only in edit mode; okPressed changes this caller-supplied object in place rather than a
	 * copy.
	 */
	private HighlighterCriteria _oldHighlighterData;
	/**
	 * Stays null until OK is pressed, so it remains null when the dialog is cancelled.
	 */
	private HighlighterCriteria _newHighlighterData;
	private ColorSelector _colorSelector;

	public PostProcessorDialog(Shell parent) {
		super(parent);
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	/**
	 * A non-null criteria puts the dialog in edit mode.
	 */
	public PostProcessorDialog(Shell shell, HighlighterCriteria oldHighlighterData) {
		super(shell);
		setShellStyle(getShellStyle() | SWT.RESIZE);

		if (oldHighlighterData != null) {
			shell.setText(Messages.EDIT_HIGHLIGHTER_DATA);
			this._oldHighlighterData = oldHighlighterData;
		} else {
			shell.setText(Messages.ADD_HIGHLIGHTER_DATA);
		}

	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		// The dialog opens at a fixed 500 by 180 pixels; the RESIZE style added in the
		// constructors lets the user enlarge it.
		shell.setSize(500, 180);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {

		
		createButton(parent, IDialogConstants.OK_ID,
				IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID,
				IDialogConstants.CANCEL_LABEL, false);
		
		// OK stays disabled until a pattern is entered
		getButton(IDialogConstants.OK_ID).setEnabled(false);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		
		Composite container = (Composite) super.createDialogArea(parent);
		// Three columns: each of the first two rows holds a label, a text field and a checkbox,
		// while the colour row uses only the label and the selector's button.
		GridLayout layout = new GridLayout(3, false);
		container.setLayout(layout);

		Label patternLabel = new Label(container, SWT.NONE);
		GridData gd = new GridData();
		patternLabel.setText(Messages.PATTERN);
		patternLabel.setLayoutData(gd);

		_patterText = new Text(container, SWT.BORDER);
		gd = new GridData(GridData.FILL, GridData.BEGINNING, true, false, 1, 1);
		_patterText.setLayoutData(gd);
		
		_isRegexButton = new Button(container, SWT.CHECK);
		gd = new GridData(GridData.BEGINNING, GridData.BEGINNING, false, false);
		_isRegexButton.setText(Messages.IS_REGEX);
		_isRegexButton.setLayoutData(gd);
		
		

		Label replacementLabel = new Label(container, SWT.NONE);
		gd = new GridData();
		replacementLabel.setText(Messages.REPLACEMENT);
		replacementLabel.setLayoutData(gd);

		_replacementText = new Text(container, SWT.BORDER);
		gd = new GridData(GridData.FILL, GridData.BEGINNING, true, false, 1, 1);
		_replacementText.setLayoutData(gd);

		_onlyHighlightButton = new Button(container, SWT.CHECK);
		gd = new GridData(GridData.BEGINNING, GridData.BEGINNING, false, false);
		_onlyHighlightButton.setText(Messages.ONLY_HIGHLIGHT);
		_onlyHighlightButton.setLayoutData(gd);

		Label colorLabel = new Label(container, SWT.NONE);
		gd = new GridData();
		colorLabel.setText(Messages.SELECT_COLOR);
		colorLabel.setLayoutData(gd);

		_colorSelector = new ColorSelector(container);
		gd = new GridData(GridData.BEGINNING, GridData.BEGINNING, false, false, 1, 1);
		_colorSelector.getButton().setLayoutData(gd);

		// initialize runs before addAllListeners, so filling the text fields sends no modify event
		// to setButtonStatus, which looks up the OK button that the button bar creates only after
		// createDialogArea returns.
		initialize();
		addAllListeners();
		return container;
	}

	private void initialize() {
		if (_oldHighlighterData != null) {
			
			// Null strings are skipped because SWT Text.setText rejects null.
			if(_oldHighlighterData.getPattern()!=null){
				_patterText.setText(_oldHighlighterData.getPattern());
			}
			
			if (_oldHighlighterData.getReplacement() != null) {
				_replacementText.setText(_oldHighlighterData.getReplacement());
			}
			
			_isRegexButton.setSelection(_oldHighlighterData.isRegex());
			_onlyHighlightButton.setSelection(_oldHighlighterData.isOnlyHighlight());
			// This mirrors the only-highlight listener, so an edited entry opens with its
			// replacement field already greyed out.
			if(_oldHighlighterData.isOnlyHighlight()){
				_replacementText.setEnabled(false);
			}
			if(_oldHighlighterData.getHighlighter()!=null){
				_colorSelector.setColorValue(_oldHighlighterData.getHighlighter());
			}
		}
	}

	private void addAllListeners() {

		_patterText.addModifyListener(new ModifyListener() {

			
			public void modifyText(ModifyEvent e) {
				
				setButtonStatus();
			}
			
		});
		
		_replacementText.addModifyListener(new ModifyListener() {
	
			
			public void modifyText(ModifyEvent e) {
				
				setButtonStatus();
			}
			
		});
		
		_colorSelector.addListener(new IPropertyChangeListener() {			
			
			public void propertyChange(PropertyChangeEvent event) {
				setButtonStatus();				
			}
		});
		
		_isRegexButton.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				setButtonStatus();
				
			}
		});

		_onlyHighlightButton.addSelectionListener(new SelectionAdapter() {
			
			
			public void widgetSelected(SelectionEvent e) {
				setButtonStatus();
				_replacementText.setEnabled(! _onlyHighlightButton.getSelection());
				
			}

		
		});
	
		
	}
    
	
	/**
	 * OK is enabled when the pattern has at least one character: "" disables it and "a" enables
	 * it. Whitespace counts as a character, and the replacement, the flags and the colour play no
	 * part.
	 */
	final void setButtonStatus(){
		if(_patterText.getText().length()>0){				
			getButton(IDialogConstants.OK_ID).setEnabled(true);
		}else{
			getButton(IDialogConstants.OK_ID).setEnabled(false);
		}
	}

	@Override
	protected void okPressed() {

		// All values are read before super.okPressed, which closes the dialog and disposes its
		// controls.
		String replacement = _replacementText.getText();	

		if (_oldHighlighterData != null) {
			_oldHighlighterData.setHighlighter(_colorSelector.getColorValue());
			_oldHighlighterData.setOnlyHighlight(_onlyHighlightButton
					.getSelection());
			_oldHighlighterData.setPattern(_patterText.getText());
			_oldHighlighterData.setRegex(_isRegexButton.getSelection());
			if (replacement != null) {
				_oldHighlighterData.setReplacement(_replacementText.getText());
			} else {
				_oldHighlighterData.setReplacement(""); //$NON-NLS-1$
			}

			// The edited instance becomes the result, so callers holding the old reference see the
			// changes too.
			_newHighlighterData = _oldHighlighterData;
		} else {

			_newHighlighterData = new HighlighterCriteria();
			_newHighlighterData.setHighlighter(_colorSelector.getColorValue());
			_newHighlighterData
					.setOnlyHighlight(_onlyHighlightButton.getSelection());
			_newHighlighterData.setPattern(_patterText.getText());
			_newHighlighterData.setRegex(_isRegexButton.getSelection());
			if (replacement != null) {
				_newHighlighterData.setReplacement(_replacementText.getText());
			} else {
				_newHighlighterData.setReplacement(""); //$NON-NLS-1$
			}
		}

		super.okPressed();
	}

	/**
	 * Returns the criteria built or edited on OK, or null if the dialog was cancelled.
	 */
	public HighlighterCriteria getHighlighterData() {
		return _newHighlighterData;
	}
	
	
}
