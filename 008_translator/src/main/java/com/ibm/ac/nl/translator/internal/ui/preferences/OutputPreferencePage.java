/*
 * Builds a preference page whose controls show and edit the shared TranslatorConfig output
 * settings: plain text or HTML output, splitting HTML output into files of a set line count,
 * colouring of matched, unmatched and wildcard text, and launching an internal or external
 * browser. createContents lays out four groups, then loadConfig fills them from the config and
 * addAllListeners wires up the checkboxes and radios. Enabled state comes from enableHTML,
 * disableHTML, enableColorGroup and disableColorGroup, so the HTML-only controls grey out in plain
 * text mode and the line count and colour selectors follow their checkboxes. Nothing is written
 * back to the config until performOk or performApply calls updateConfig.
 */
package com.ibm.ac.nl.translator.internal.ui.preferences;

import com.ibm.ac.nl.translator.config.TranslatorConfig;

import org.eclipse.jface.preference.ColorSelector;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * This class provides the logic to modify the general output preferences.
 */

public class OutputPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage {

	/**
	 * Radio pair for the output type; only the HTML selection is stored, and plain text is taken
	 * as its opposite.
	 */
	private Button _btnPlainTextOutput;
	private Button _btnHTMLOutput;
	/**
	 * Labels beside the three colour selectors; they are enabled and disabled together with the
	 * selectors so each whole colouring row greys out at once.
	 */
	private Label _btnEnableMatchColouring;
	private Label _btnEnableUnmatchColouring;
	private Label _btnEnableWildcardColouring;
	private ColorSelector _colMatchColour;
	private ColorSelector _colUnmatchColour;
	private ColorSelector _colWildcardColour;
	/**
	 * Checkbox that decides whether the three colour rows are enabled, and it has that effect only
	 * while HTML output is chosen.
	 */
	private Button _enableColoring;
	private Label _fileBreakLabel;
	/**
	 * Checkbox that decides whether _numberOfline is editable; the typed line count is kept even
	 * while splitting is off.
	 */
	private Button _splitFile;
	private Text _numberOfline;
	/**
	 * Radio pair for the browser; only the internal selection is written to the config, and
	 * external is its negation.
	 */
	private Button _launchInternalBrowser;
	private Button _launchExternalBrowser;

	public OutputPreferencePage() {

	}

	public OutputPreferencePage(String title) {
		super(title);
	}

	public OutputPreferencePage(String title, ImageDescriptor image) {
		super(title, image);
	}

	/**
	 * This function creates the content of the preference page. It adds all the
	 * controls to the preference page and attaches the required listeners.
	 */

	protected Control createContents(Composite parent) {

		
		// A single-column grid stacks the four groups vertically, each filling the page width.
		Composite pageComp = new Composite(parent, SWT.NONE);
		pageComp.setLayout(new GridLayout(1, false));
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		pageComp.setLayoutData(data);

		// First group for Output Type
		Group grpOutputType = new Group(pageComp, SWT.NONE);
		grpOutputType.setText(Messages.OUTPUT_TYPE);
		data = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 1, 1);
		grpOutputType.setLayoutData(data);
		grpOutputType.setLayout(new GridLayout(1, false));

		Label lblOutputHeading = new Label(grpOutputType, SWT.NONE);
		lblOutputHeading.setText(Messages.SELECT_OUTPUT_TYPE);
		data = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 1, 1);
		lblOutputHeading.setLayoutData(data);

		_btnPlainTextOutput = new Button(grpOutputType, SWT.RADIO);
		_btnPlainTextOutput.setText(Messages.PLAIN_TEXT);
		data = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 1, 1);
		_btnPlainTextOutput.setLayoutData(data);

		_btnHTMLOutput = new Button(grpOutputType, SWT.RADIO);
		_btnHTMLOutput.setText(Messages.HTML);
		data = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 1, 1);
		_btnHTMLOutput.setLayoutData(data);

		// Group for HTML file settings

		Group htmlfileGroup = new Group(pageComp, SWT.SHADOW_IN);
		htmlfileGroup.setText(Messages.HTML_FILE_SETTING);
		data = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 1, 1);
		htmlfileGroup.setLayoutData(data);
		// Two columns: the split checkbox spans both, then the file break label and the line count
		// field share one row.
		htmlfileGroup.setLayout(new GridLayout(2, false));

		_splitFile = new Button(htmlfileGroup, SWT.CHECK);
		data = new GridData(SWT.FILL, SWT.BEGINNING, false, false, 2, 1);
		_splitFile.setText(Messages.DEVIDE_FILE);
		_splitFile.setLayoutData(data);

		_fileBreakLabel = new Label(htmlfileGroup, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.BEGINNING, false, false, 1, 1);
		_fileBreakLabel.setText(Messages.FILE_BREAK);
		_fileBreakLabel.setLayoutData(data);

		// The line count is free text with no checks here; getNumber parses it only when the
		// values are saved.
		_numberOfline = new Text(htmlfileGroup, SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 1, 1);

		_numberOfline.setLayoutData(data);

		// Third Group for output coloring

		Group grpColouring = new Group(pageComp, SWT.NONE);
		grpColouring.setText(Messages.OUTPUT_COLORING);
		data = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 1, 1);
		grpColouring.setLayoutData(data);
		// Two columns: the colouring checkbox spans both, then each label sits in a row with its
		// colour selector.
		grpColouring.setLayout(new GridLayout(2, false));

		_enableColoring = new Button(grpColouring, SWT.CHECK);
		data = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 2, 1);
		_enableColoring.setText(Messages.ENABLE_COLORING);
		_enableColoring.setLayoutData(data);

		_btnEnableMatchColouring = new Label(grpColouring, SWT.NONE);
		_btnEnableMatchColouring.setText(Messages.MATCHED_TEXT);
		data = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		_btnEnableMatchColouring.setLayoutData(data);
		_colMatchColour = new ColorSelector(grpColouring);
		data = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		// ColorSelector is not a control itself, so its push button is what takes part in the grid
		// layout.
		_colMatchColour.getButton().setLayoutData(data);

		_btnEnableUnmatchColouring = new Label(grpColouring, SWT.NONE);
		_btnEnableUnmatchColouring
				.setText(Messages.UNMATCHED_TEXT_COLORING);
		data = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		_btnEnableUnmatchColouring.setLayoutData(data);
		_colUnmatchColour = new ColorSelector(grpColouring);
		data = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		_colUnmatchColour.getButton().setLayoutData(data);

		_btnEnableWildcardColouring = new Label(grpColouring, SWT.NONE);
		_btnEnableWildcardColouring.setText(Messages.WILD_CARD_MATCH);
		data = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		_btnEnableWildcardColouring.setLayoutData(data);
		_colWildcardColour = new ColorSelector(grpColouring);
		data = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		_colWildcardColour.getButton().setLayoutData(data);

		
		
		// Fourth Group for Browser Setting

		Group webBrowserSetting = new Group(pageComp, SWT.NONE);
		webBrowserSetting.setText(Messages.BRPWSER_SETTING);
		data = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 1, 1);
		webBrowserSetting.setLayoutData(data);
		webBrowserSetting.setLayout(new GridLayout(1, false));

		 _launchInternalBrowser = new Button(webBrowserSetting, SWT.RADIO);
		data = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		_launchInternalBrowser.setText(Messages.LAUNCH_INTERNAL);
		_launchInternalBrowser.setLayoutData(data);

		_launchExternalBrowser = new Button(
				webBrowserSetting, SWT.RADIO);
		data = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		_launchExternalBrowser.setText(Messages.LAUNCH_EXTENRAL);
		_launchExternalBrowser.setLayoutData(data);

		

		// loadConfig must run only after every control exists, because it sets selections and then
		// calls enableHTML or disableHTML, which touch controls in all four groups. setSelection
		// does not fire selection events, so the enabled state has to be set explicitly.
		loadConfig();

		addAllListeners();

		return pageComp;
	}

	private void addAllListeners() {

		// In a radio group, selecting one button fires widgetSelected on both the newly selected
		// and the deselected button; each listener checks its own selection so both calls agree on
		// the resulting mode.
		_btnPlainTextOutput.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				// dummy
			}

			public void widgetSelected(SelectionEvent e) {
				if (_btnPlainTextOutput.getSelection()) {
					disableHTML();
				} else {
					enableHTML();
				}
			}

		});

		_btnHTMLOutput.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				// dummy

			}

			public void widgetSelected(SelectionEvent e) {
				if (_btnHTMLOutput.getSelection()) {
					enableHTML();
				} else {
					disableHTML();
				}

			}

		});

		// Only the line count field follows the split checkbox; its label stays enabled for as
		// long as HTML output is on.
		_splitFile.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {

				// dummy

			}

			public void widgetSelected(SelectionEvent e) {

				if (_splitFile.getSelection()) {
					_numberOfline.setEnabled(true);
				} else {
					_numberOfline.setEnabled(false);
				}

			}

		});

		_enableColoring.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {

				// dummy

			}

			public void widgetSelected(SelectionEvent e) {

				if (_enableColoring.getSelection()) {

					enableColorGroup();

				} else {
					disableColorGroup();
				}

			}

		});

	}

	/**
	 * Enables the HTML related afterEffect section
	 */
	private void enableHTML() {

		_fileBreakLabel.setEnabled(true);
		_splitFile.setEnabled(true);
		_launchExternalBrowser.setEnabled(true);
		_launchInternalBrowser.setEnabled(true);
		_enableColoring.setEnabled(true);

		// Turning HTML back on re-derives the dependent rows from their checkboxes: with split
		// unchecked and colouring checked, _numberOfline stays disabled while all three colour
		// selectors are enabled.
		if (_splitFile.getSelection()) {

			_numberOfline.setEnabled(true);
		} else {
			_numberOfline.setEnabled(false);
		}

		if (_enableColoring.getSelection()) {
			enableColorGroup();
		} else {
			disableColorGroup();
		}
	}

	/**
	 * enables coloring section
	 */
	private void enableColorGroup() {

		_colMatchColour.setEnabled(true);
		_colUnmatchColour.setEnabled(true);
		_colWildcardColour.setEnabled(true);

		_btnEnableMatchColouring.setEnabled(true);
		_btnEnableUnmatchColouring.setEnabled(true);
		_btnEnableWildcardColouring.setEnabled(true);

	}

	/**
	 * disables coloring section
	 */
	private void disableColorGroup() {

		_colMatchColour.setEnabled(false);
		_colUnmatchColour.setEnabled(false);
		_colWildcardColour.setEnabled(false);

		_btnEnableMatchColouring.setEnabled(false);
		_btnEnableUnmatchColouring.setEnabled(false);
		_btnEnableWildcardColouring.setEnabled(false);
	}

	/**
	 * Disables HTML related controls in page incase of TEXT output type is
	 * selected
	 */
	private void disableHTML() {
		// Everything is disabled whatever the checkbox states are; those states are kept, so
		// enableHTML can later restore the same enabled layout.
		disableColorGroup();
		_splitFile.setEnabled(false);
		_numberOfline.setEnabled(false);
		_fileBreakLabel.setEnabled(false);
		_launchExternalBrowser.setEnabled(false);
		_launchInternalBrowser.setEnabled(false);
		_enableColoring.setEnabled(false);
	}

	/**
	 * Nothing is taken from the workbench; the page reads its state from the TranslatorConfig
	 * singleton in loadConfig.
	 */
	public void init(IWorkbench workbench) {
	}

	/**
	 * loads the existing configuration of General ouotput to the preference
	 * page. Called during initialization of page
	 */

	private void loadConfig() {
		TranslatorConfig config = TranslatorConfig.getInstance();

		boolean isHTMLMode = config.isHTMLMode();
		RGB rgbMatch = config.getMatchHighlight();
		RGB rgbUnmatch = config.getUnmatchHighlight();
		RGB rgbWildcard = config.getWildcardHighlight();

		// The radios are set as complements so exactly one of them is selected.
		_btnHTMLOutput.setSelection(isHTMLMode);
		_btnPlainTextOutput.setSelection(!isHTMLMode);
		_splitFile.setSelection(config.isSplitFile());
		// The stored line count is shown as its decimal string, so 300 appears as "300".
		_numberOfline.setText(new StringBuffer(String.valueOf(config
				.getnumberOfLinesForFile())).toString());
		_enableColoring.setSelection(config.isColorEnable());
		// A null colour, the stored default, leaves the selector at whatever value it already holds.
		if (rgbMatch != null) {
			_colMatchColour.setColorValue(rgbMatch);
		}
		if (rgbUnmatch != null) {
			_colUnmatchColour.setColorValue(rgbUnmatch);
		}
		if (rgbWildcard != null) {
			_colWildcardColour.setColorValue(rgbWildcard);
		}

		// This must come after the split and colouring checkboxes are set, because enableHTML
		// reads them to decide the enabled state of the line count field and the colour rows.
		if (isHTMLMode) {
			enableHTML();
		} else {
			disableHTML();
		}
		_launchInternalBrowser.setSelection(config.isInternalBrowser());
		_launchExternalBrowser.setSelection(!config.isInternalBrowser());

	}

	/**
	 * Updates the output configuration with the preference page contents.
	 */

	private void updateConfig() {

		// Every value is stored as displayed, including those of disabled controls, so a colour or
		// line count set earlier survives while plain text mode or unchecked colouring greys it
		// out.
		TranslatorConfig config = TranslatorConfig.getInstance();
		config.setHTMLMode(_btnHTMLOutput.getSelection());
		config.setMatchHighlight(_colMatchColour.getColorValue());
		config.setUnmatchHighlight(_colUnmatchColour.getColorValue());
		config.setWildcardHighlight(_colWildcardColour.getColorValue());
		config.setSplitFile(_splitFile.getSelection());
		// A line count that cannot be parsed is saved as 0.
		config.setNumberOflinesInFile(getNumber(_numberOfline.getText()));
		config.setInternalBrowser(_launchInternalBrowser.getSelection());
		config.setEnableColor(_enableColoring.getSelection());
	}

	/**
	 * returns the int value of the passed string if string has no proper int or
	 * is empty string then returns 0.
	 */
	private int getNumber(String num) {
		try {
			// Surrounding spaces are not trimmed, so "300" gives 300 while " 300", "3a" or an
			// empty field give 0; a negative entry such as "-5" passes through as -5.
			return Integer.parseInt(num);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * called when Ok is pressed.
	 */
	@Override
	public boolean performOk() {
		// The values are saved before delegating, so they reach the shared config on OK just as
		// they do on Apply.
		updateConfig();
		return super.performOk();
	}

	/**
	 * This function is called in case apply get pressed.
	 */
	@Override
	protected void performApply() {
		updateConfig();
		// Apply is greyed out once the current values are stored.
		getApplyButton().setEnabled(false);
		super.performApply();
	}

	/**
	 * this function is called incase the user wants to restore all the
	 * default values of the output preference.
	 */
	@Override
	protected void performDefaults() {

		// Defaults are shown in the controls only; the shared configuration takes them when the
		// user presses OK or Apply, so Cancel keeps the stored values.
		_btnHTMLOutput.setSelection(true);
		_btnPlainTextOutput.setSelection(false);
		// The highlight colours have no default colour, so their selectors are left unchanged.
		_splitFile.setSelection(true);
		_numberOfline.setText("300"); //$NON-NLS-1$
		_launchInternalBrowser.setSelection(true);
		_launchExternalBrowser.setSelection(false);
		_enableColoring.setSelection(true);
		// Because setSelection fires no listeners, enableHTML is called directly to enable the
		// HTML controls and to re-derive the line count and colour rows from the new checkbox
		// values.
		enableHTML();
		super.performDefaults();
	}

}
