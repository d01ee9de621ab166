/*
 * Builds the form for a local-directory source: a path field with a Browse button, source and
 * target locale combos, and foreground and background color pickers. Pressing Enter or choosing a
 * folder calls loadLocales, which scans the folder through the provider in a blocking job and
 * fills both combos. getInput turns the form into a string map of the path, language codes, a
 * '#'-joined locale list and "#rrggbb" colors. setInput restores the form from such a map without
 * rescanning. The listener classes read and write _text, _filterPath and _outputPath directly.
 */
package com.ibm.ac.nl.translator.nlsource.localdir;

import com.ibm.ac.nl.translator.internal.contentprovider.LanguageContentProvider;
import com.ibm.ac.nl.translator.internal.contentprovider.LanguageLabelProvider;
import com.ibm.ac.nl.translator.nlsource.AnalyzerSourceControl;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.preference.ColorSelector;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

final class LocalDirSourceControl extends AnalyzerSourceControl{

	Text _text;
	private Button _browse;
	private ComboViewer _sourceLocale, _targetLocale;
	private ColorSelector _foregroundColor, _backgroundColor;
	/**
	 * _filterPath is where the directory dialog starts; _outputPath is the chosen root, set by
	 * Browse, Enter or setInput, and null after a cancelled dialog.
	 */
	String _filterPath, _outputPath;
	/**
	 * Locales found under _outputPath; validate treats null or empty as an invalid directory.
	 */
	private Locale[] availableLocales;

	final LocalDirNLSourceProvider provider;

	LocalDirSourceControl(LocalDirNLSourceProvider provider, Composite parent, int style){
		super(parent, style);
		this.provider= provider;
		this._filterPath= "";
	}

	/**
	 * Returns null when the form is valid, otherwise a message; an empty path is checked before
	 * the locale list.
	 */
	public String validate() {
		String errMsg= null;
		//PATH VALIDATION
		if(_outputPath== null || "".equals(_outputPath)){
			errMsg= Messages.ERROR_PATH_CAN_NOT_BE_EMPTY;
		} else if(availableLocales== null || availableLocales.length==0){
			errMsg= Messages.ERROR_INVALID_DIRECTORY;
		}
		return errMsg;
	}

	/**
	 * Load available locales.
	 */
	final void loadLocales(){
		LoadLocaleJob loadLocaleJob= new LoadLocaleJob();
		try {
			// Runs without forking and allows cancel, so the UI waits until the provider has
			// scanned _outputPath.
			PlatformUI.getWorkbench().getProgressService().run(false, true, loadLocaleJob);
		} catch (InvocationTargetException e) {

		} catch (InterruptedException e) {

		}
		availableLocales= loadLocaleJob.getLocales();
		setAvailableLocales(availableLocales);
	}

	/**
	 * Gives both combos the same array, enables them only when it is non-empty, and preselects the
	 * JVM default locale or else the first entry. Example: list [en, en_US] with default en_US
	 * selects index 1 in both.
	 */
	private void setAvailableLocales(Locale[] availableLocales){
		_sourceLocale.setInput(availableLocales);
		_targetLocale.setInput(availableLocales);
		if (availableLocales.length > 0) {
			_sourceLocale.getControl().setEnabled(true);
			_targetLocale.getControl().setEnabled(true);
		} else {
			_sourceLocale.getControl().setEnabled(false);
			_targetLocale.getControl().setEnabled(false);
		}
		int index = Arrays.asList(availableLocales).indexOf(Locale.getDefault());
		if (index != -1) {
			_sourceLocale.getCombo().select(index);
			_targetLocale.getCombo().select(index);
		} else {
			_sourceLocale.getCombo().select(0);
			_targetLocale.getCombo().select(0);
		}
	}

	/**
	 * Uses a four-column grid: label, two-column path field and Browse button in the first row,
	 * then the locale and color groups, each two columns wide, side by side.
	 */
	protected void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(4, true);
		composite.setLayout(layout);

		Label label = new Label(composite, SWT.NONE);
		GridData gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		label.setText(Messages.NL_SOURCE_DIRECTORY);
		label.setLayoutData(gd);
		_text = new Text(composite, SWT.BORDER);

		gd = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1);
		_text.setLayoutData(gd);
		_browse = new Button(composite, SWT.PUSH);
		_browse.setText(Messages.BROWSE);

		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		gd.widthHint = 80;
		_browse.setLayoutData(gd);

		Group analyzerGroup = new Group(composite, SWT.SHADOW_ETCHED_IN);
		analyzerGroup.setLayout(new GridLayout(2, true));
		gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd.horizontalSpan = 2;
		analyzerGroup.setLayoutData(gd);
		analyzerGroup.setText(Messages.LOCALE_SETTINGS);

		// ///////////////////////USER INPUT SECTION///////////////////////////
		Label srcLabel = new Label(analyzerGroup, SWT.NONE);
		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		srcLabel.setText(Messages.SOURCE_LOCALE);
		srcLabel.setLayoutData(gd);
		_sourceLocale = new ComboViewer(analyzerGroup, SWT.READ_ONLY);
		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		gd.widthHint = 100;
		_sourceLocale.getControl().setLayoutData(gd);
		// Stays disabled until setAvailableLocales finds at least one locale.
		_sourceLocale.getControl().setEnabled(false);
		_sourceLocale.setContentProvider(new LanguageContentProvider());
		_sourceLocale.setLabelProvider(new LanguageLabelProvider());

		Label tgtLabel = new Label(analyzerGroup, SWT.NONE);
		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		tgtLabel.setText(Messages.TARGET_LOCALE);
		tgtLabel.setLayoutData(gd);
		_targetLocale = new ComboViewer(analyzerGroup, SWT.READ_ONLY);
		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		gd.widthHint = 100;
		_targetLocale.getControl().setLayoutData(gd);
		_targetLocale.getControl().setEnabled(false);
		_targetLocale.setContentProvider(new LanguageContentProvider());
		_targetLocale.setLabelProvider(new LanguageLabelProvider());

		Group colorGroup = new Group(composite, SWT.SHADOW_ETCHED_IN);
		colorGroup.setLayout(new GridLayout(2, false));
		gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd.horizontalSpan = 2;
		colorGroup.setLayoutData(gd);
		colorGroup.setText(Messages.COLOR_SETTINGS);

		label = new Label(colorGroup, SWT.NONE);
		label.setText(Messages.FOREGROUND_COLOR);
		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		label.setLayoutData(gd);
		_foregroundColor = new ColorSelector(colorGroup);
		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		_foregroundColor.getButton().setLayoutData(gd);

		label = new Label(colorGroup, SWT.NONE);
		label.setText(Messages.BACKGROUND_COLOR);
		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		label.setLayoutData(gd);
		_backgroundColor = new ColorSelector(colorGroup);
		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		_backgroundColor.getButton().setLayoutData(gd);

		// ///////////////////////END USER INPUT SECTION///////////////////////////

		addAllListeners();
	}

	/**
	 * Keys match those getSearchStrings and setInput read; each selected locale is stored by
	 * language only, so en_US becomes "en".
	 */
	public Map getInput() {
		Map data = new HashMap();

		// BUNDLE ROOT DIRECTORY
		data.put(LocalDirNLSourceProvider.FIELD_NAME_NL_BUNDLE_ROOT_DIR, _outputPath);

		// NL SOURCE LOCALE
		int index = _sourceLocale.getCombo().getSelectionIndex();
		Locale locale = (Locale) _sourceLocale.getElementAt(index);
		data.put(LocalDirNLSourceProvider.FIELD_NAME_NL_SOURCE_LOCALE, locale.getLanguage());

		// NL TARGET LOCALE
		index = _targetLocale.getCombo().getSelectionIndex();
		locale = (Locale) _targetLocale.getElementAt(index);
		data.put(LocalDirNLSourceProvider.FIELD_NAME_NL_TARGET_LOCALE, locale.getLanguage());

		// NL AVAILABLE LOCALES
		String localeArray = convertLocaleToString(availableLocales);
		data.put(LocalDirNLSourceProvider.AVAILABLE_LOCALES, localeArray);

		// FOREGROUND COLOR
		if (_foregroundColor.getColorValue() != null) {
			data.put(LocalDirNLSourceProvider.FOREGROUND_COLOR, convertColorToString(_foregroundColor.getColorValue()));
		}

		// BACKGROUND COLOR
		if (_backgroundColor.getColorValue() != null) {
			data.put(LocalDirNLSourceProvider.BACKGROUND_COLOR, convertColorToString(_backgroundColor.getColorValue()));
		}

		return data;
	}

	/**
	 * Appends each locale's toString followed by '#', e.g. [en, de_DE] gives "en#de_DE#"; split
	 * drops the trailing empty part when reading back.
	 */
	private String convertLocaleToString(Locale[] availableLocales) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < availableLocales.length; i++) {
			buffer.append(availableLocales[i]);
			buffer.append(LocalDirNLSourceProvider.VALUE_SEPERATOR);
		}
		return buffer.toString();
	}

	private String convertColorToString(RGB rgb) {
		if (rgb != null) {
			return getHex(rgb);
		}
		return "";
	}

	/**
	 * Formats as '#' plus two lowercase hex digits per channel, e.g. RGB(255, 8, 0) gives
	 * "#ff0800".
	 */
	private String getHex(RGB rgb) {
		return new StringBuffer("#").append(getHex(rgb.red)).append(getHex(rgb.green)).append(getHex(rgb.blue)).toString();
	}

	/**
	 * Pads a one-digit value with a leading zero; channels range 0 to 255, so two digits always
	 * suffice.
	 */
	private String getHex(int num) {
		String hex = Integer.toHexString(num);
		if (hex.length() < 2) {
			return new StringBuffer("0").append(hex).toString();
		}
		return hex;
	}

	/**
	 * Expects the six hex digits with the leading '#' already removed.
	 */
	private int getRed(String hex) {
		return Integer.parseInt(hex.substring(0, 2), 16);
	}

	private int getGreen(String hex) {
		return Integer.parseInt(hex.substring(2, 4), 16);
	}

	private int getBlue(String hex) {
		return Integer.parseInt(hex.substring(4, 6), 16);
	}

	/**
	 * Inverse of getHex: drops the first character and parses three two-digit pairs, e.g.
	 * "#ff0800" gives RGB(255, 8, 0); null or empty gives null so the picker keeps its color.
	 */
	private RGB convertStringToColor(String hex) {
		RGB rgb = null;
		if (hex != null && hex.length() != 0) {
			hex = hex.substring(1);
			rgb = new RGB(getRed(hex), getGreen(hex), getBlue(hex));
			return rgb;
		}
		return null;
	}

	/**
	 * Inverse of convertLocaleToString: splits on '#', then each name on '_' into at most
	 * language, country and variant, e.g. "en#de_DE#" gives [en, de_DE]; an empty string gives
	 * null.
	 */
	private Locale[] convertStringToLocaleArray(String localeString) {
		if (localeString.length() == 0) {
			return null;
		}
		String[] localeArray = localeString.split(LocalDirNLSourceProvider.VALUE_SEPERATOR);
		Locale[] locales = new Locale[localeArray.length];
		for (int i = 0; i < localeArray.length; i++) {
			String[] parts = localeArray[i].split("_", 3);
			locales[i] = new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
		}
		return locales;
	}

	/**
	 * Restores the form from a map made by getInput, using the stored locale list instead of
	 * rescanning the directory.
	 */
	public void setInput(Map input) {
		_text.setText((String) input.get(LocalDirNLSourceProvider.FIELD_NAME_NL_BUNDLE_ROOT_DIR));
		_outputPath = _text.getText();

		availableLocales = convertStringToLocaleArray((String) input.get(LocalDirNLSourceProvider.AVAILABLE_LOCALES));
		setAvailableLocales(availableLocales);

		// FOREGROUND COLOR
		RGB rgb = convertStringToColor((String) input.get(LocalDirNLSourceProvider.FOREGROUND_COLOR));
		if (rgb != null) {
			_foregroundColor.setColorValue(rgb);
		}

		// BACKGROUND COLOR
		rgb = convertStringToColor((String) input.get(LocalDirNLSourceProvider.BACKGROUND_COLOR));
		if (rgb != null) {
			_backgroundColor.setColorValue(rgb);
		}

		// nlSourceLocale
		String localeString = (String) input.get(LocalDirNLSourceProvider.FIELD_NAME_NL_SOURCE_LOCALE);
		// A trailing '_' is cut off, e.g. "en_" becomes "en", before building a language-only
		// Locale.
		if (localeString.endsWith("_")) {
			localeString = localeString.substring(0, localeString.lastIndexOf("_"));
		}
		Locale locale = new Locale(localeString);

		// Matches by Locale.equals, so a stored "en" finds the entry en but not en_US; the index
		// is -1 when nothing matches.
		int index = Arrays.asList(availableLocales).indexOf(locale);
		_sourceLocale.getCombo().select(index);

		// nlTargetLocale
		localeString = (String) input.get(LocalDirNLSourceProvider.FIELD_NAME_NL_TARGET_LOCALE);
		if (localeString.endsWith("_")) {
			localeString = localeString.substring(0, localeString.lastIndexOf("_"));
		}
		locale = new Locale(localeString);
		index = Arrays.asList(availableLocales).indexOf(locale);
		_targetLocale.getCombo().select(index);

	}

	/**
	 * Enter in the path field and the Browse button reload locales; plain text edits only notify
	 * data listeners.
	 */
	private void addAllListeners(){
		_text.addModifyListener(new LocalDirTextModifyListener(this));
		_browse.addSelectionListener(new LocalDirBrowseListener(this));
		_text.addKeyListener(new LocalDirTextKeyListener(this));

	}

	/**
	 * Job for loading available locales.
	 *
	 */
	final class LoadLocaleJob implements IRunnableWithProgress {

		private Locale[] locales= null;

		public void run(IProgressMonitor monitor) {			
			// Reads the enclosing control's _outputPath when the job runs; a null path yields an
			// empty array.
			locales= provider.getAllowedLocales(monitor, _outputPath);
		}

		public Locale[] getLocales(){
			return locales;
		}
	}

}
