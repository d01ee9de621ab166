/*
 * Produces search strings and highlight markup for messages that a loading job reads from a chosen
 * root directory, and supplies the SWT control that collects that directory, a source and target
 * locale and two colours. The control's getInput gathers those settings into a string map,
 * serializeInput and deSerializeInput turn such a map into and out of "key=value;" text, and
 * setInput restores the control from the map. getSearchStrings reads the same keys, runs the
 * properties job and maps each source message to its target message and to an HTML SPAN styled by
 * the colours, with the entry's response text as its tooltip. The locale combos are filled by a
 * locale job when a directory is browsed to or entered, or from the '#'-joined locale list kept in
 * the map.
 */
package com.ibm.ac.info.analyzer.was.msgxml.provider;

import com.ibm.ac.nl.translator.nlsource.AnalyzerSourceControl;
import com.ibm.ac.nl.translator.nlsource.INLSourceProvider;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.eclipse.jface.preference.ColorSelector;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import com.ibm.ac.nl.translator.internal.contentprovider.LanguageContentProvider;
import com.ibm.ac.nl.translator.internal.contentprovider.LanguageLabelProvider;

/**
 * Holds no instance fields, so each call works only from the maps and strings passed to it.
 */
public class WASMsgXMLSourceProvider implements INLSourceProvider{
	
	/**
	 * These keys are shared by getInput, setInput, getSearchStrings and getDisplayString; renaming
	 * one must change every use and makes maps serialized under the old key unreadable.
	 */
	private static final String FIELD_NAME_NL_BUNDLE_ROOT_DIR = "nlBundleRootDir"; //$NON-NLS-1$
	private static final String FIELD_NAME_NL_SOURCE_LOCALE = "nlSourceLocale"; //$NON-NLS-1$
	private static final String FIELD_NAME_NL_TARGET_LOCALE = "nlTargetLocale"; //$NON-NLS-1$
	private static final String AVAILABLE_LOCALES = "nlAvailableLocales"; //$NON-NLS-1$
	/**
	 * Each locale in the stored list is followed by this separator, e.g. "en_US#fr#"; String.split
	 * treats it as a regex, where '#' has no special meaning.
	 */
	private static final String VALUE_SEPERATOR = "#";	 //$NON-NLS-1$

	/**
	 * Colour values are "#rrggbb" strings copied verbatim into the CSS style of each highlight
	 * span.
	 */
	private static final String FOREGROUND_COLOR = "foregroundColor"; //$NON-NLS-1$
	private static final String BACKGROUND_COLOR = "backgroundColor"; //$NON-NLS-1$

	@Override
	public void getSearchStrings(Map userInput, Map searchStrings, Map highlights) {
		String sourceLocale = (String) userInput.get(FIELD_NAME_NL_SOURCE_LOCALE);
		String targetLocale = (String) userInput.get(FIELD_NAME_NL_TARGET_LOCALE);
		String rootDir = (String) userInput.get(FIELD_NAME_NL_BUNDLE_ROOT_DIR);

		// The progress service runs the job with fork=false, so it runs in the UI thread and has
		// finished before getProperties is read; cancelable=true lets the user stop it.
		LoadPropertiesJob loadPropertiesJob = new LoadPropertiesJob(sourceLocale, targetLocale, rootDir);
		// Failures are only printed, and the loop below still reads whatever properties the job
		// holds.
		try {
			PlatformUI.getWorkbench().getProgressService().run(false, true,loadPropertiesJob);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// Keys and values are MessageElement pairs: the key's message is the search string and the
		// value's message its replacement.
		Map props = loadPropertiesJob.getProperties();
		Iterator ite = props.keySet().iterator();
		while(ite.hasNext()) { 
			MessageElement key = (MessageElement) ite.next();
			MessageElement value = (MessageElement) props.get(key);
			searchStrings.put(key.getMessage(), value.getMessage());
			// The style is built from the two optional colours, e.g.
			// "color:#ff0000;background:#000000"; with neither key it stays empty and the span
			// gets an empty style attribute.
			String color = ""; //$NON-NLS-1$
			if(userInput.containsKey(FOREGROUND_COLOR)) {
				color += "color:" + userInput.get(FOREGROUND_COLOR) + ";";  //$NON-NLS-1$ //$NON-NLS-2$
			}
			if(userInput.containsKey(BACKGROUND_COLOR)) {
				color += "background:" + userInput.get(BACKGROUND_COLOR); //$NON-NLS-1$
			}
			
			// The tooltip is placed inside a single-quoted JavaScript string in an onMouseOver
			// attribute. Newlines become <br>, backslashes and apostrophes are escaped with a
			// backslash, and double quotes become &quot; so the quoted string and the attribute
			// stay unbroken. getSpanText then escapes < and >, so the <br> added here is also
			// shown as escaped text.
			String tooltip = value.getResponse().replaceAll("\n", "<br>").replaceAll("\\\\", "\\\\\\\\").replaceAll("'", "\\\\'").replaceAll("\"", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
			// The highlight uses the same source message as its key, so searchStrings and
			// highlights share keys.
			highlights.put(key.getMessage(), getSpanText(value.getMessage(), color, tooltip));
		}
	}

	/**
	 * Both the text and the tooltip pass through convertHTMLSymbols, so their own < and > show as
	 * text while SPAN markup already inside them stays live.
	 */
	public static String getSpanText(String text, String style, String tooltip) {
		
		text = convertHTMLSymbols(text);

		// A null or empty tooltip yields a span without mouse handlers, e.g. ("a<b",
		// "color:#000000;", "") gives <SPAN style="color:#000000;">a&lt;b</SPAN>.
		if(tooltip != null && tooltip.length() > 0) {
			//the tooltip take precedence.
			// the tooltip text must be converted
			return new StringBuffer("<SPAN style=\"").append(style).append("\" ").append("onMouseOver=\"showToolTip('").append(convertHTMLSymbols(tooltip)).append("')\" onMouseOut=\"hideToolTip()\">").append(text).append("</SPAN>").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		} else {
			return new StringBuffer("<SPAN style=\"").append(style).append("\">").append(text).append("</SPAN>").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	/**
	 * Escapes < and > everywhere except in pieces running from "<SPAN" to the first following
	 * "</SPAN>" (7 characters), which are copied unchanged. For "a<b<SPAN x>c</SPAN>d>" the result
	 * is "a&lt;b<SPAN x>c</SPAN>d&gt;".
	 */
	private static String convertHTMLSymbols(String text) {
		int endIdx = -1;
		String result ="";  //$NON-NLS-1$
		while((endIdx = text.indexOf("<SPAN") )> -1) { //$NON-NLS-1$
			String tmp = text.substring(0, endIdx);
			// Replacing > before < is harmless, since neither replacement inserts the other
			// character.
			result = result + tmp.replaceAll(">", "&gt;").replaceAll("<", "&lt;");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			text = text.substring(endIdx);
			int idx = text.indexOf("</SPAN>");		 //$NON-NLS-1$
			result = result + text.substring(0, idx + 7);
			text = text.substring(idx + 7);
		}
		// The tail after the last copied span, or the whole text when it holds no "<SPAN", is
		// escaped the same way.
		result = result + text.replaceAll(">", "&gt;").replaceAll("<", "&lt;");  //$NON-NLS-1$//$NON-NLS-2$
		return result;
	}

	@Override
	public String getDisplayString(Map data) {
		// The root directory alone is the display string; the result is null if the map lacks that
		// key.
		return (String) data.get(FIELD_NAME_NL_BUNDLE_ROOT_DIR);
	}

	@Override
	public AnalyzerSourceControl getAnalyzerSourceControl(Composite parent) {
		// The anonymous control keeps the path, the loaded locales and its widgets as its own
		// state; the widgets exist only after createControl, so setInput, getInput and loadLocales
		// need it to have run first.
		AnalyzerSourceControl control = new AnalyzerSourceControl(parent,SWT.NONE) { 

			//the main text to hold the source path
			Text _text;

			private Button _browse;
			
			private ComboViewer _sourceLocale;
			private ComboViewer _targetLocale;
			
			private ColorSelector _foregroundColor;
			private ColorSelector _backgroundColor;
			
			// _filterPath is the folder the browse dialog opens in; _outputPath is the committed
			// root directory, set by browsing, pressing Enter or setInput, not by each keystroke.
			String _filterPath = "";  //$NON-NLS-1$
			String _outputPath;
			// The locales listed in both combos, in combo index order; set by loadLocales or
			// setInput and written out by getInput.
			private Locale[] availableLocales;

			
			
			@Override
			public String validate() {
				String errMsg = null;

				if(_outputPath == null || "".equals(_outputPath)) { //$NON-NLS-1$
					errMsg = Messages.ERROR_PATH_CAN_NOT_BE_EMPTY;
					return errMsg;
				}
				
				if(availableLocales== null || availableLocales.length == 0) {
					errMsg = Messages.ERROR_INVALID_DIRECTORY;
					return errMsg;
				}
				
				return errMsg;

			}
			// Runs the locale job for the committed path in the UI thread, then refreshes the
			// combos; errors and cancellation are swallowed, so the result is whatever getLocales
			// returns afterwards.
			final void loadLocales() {
				LoadLocaleJob loadLocaleJob = new LoadLocaleJob(_outputPath);
				try {
					PlatformUI.getWorkbench().getProgressService().run(false, true,loadLocaleJob);
				} catch (InvocationTargetException e) {
				} catch (InterruptedException e) {
				}
				availableLocales = loadLocaleJob.getLocales();
				setAvailableLocales(availableLocales);
			}
			
			// Gives both combos the same array, enables them only when it is non-empty, and
			// preselects the JVM default locale if listed, else the first entry; e.g. with default
			// en_US and list [fr, en_US], both combos select index 1.
			private void setAvailableLocales(Locale[] availableLocales) {
				_sourceLocale.setInput(availableLocales);
				_targetLocale.setInput(availableLocales);
				if(availableLocales.length > 0) { 
					_sourceLocale.getControl().setEnabled(true);
					_targetLocale.getControl().setEnabled(true);
				} else {
					_sourceLocale.getControl().setEnabled(false);
					_targetLocale.getControl().setEnabled(false);
				}
				//try to set default locale
				int index = Arrays.asList(availableLocales).indexOf(Locale.getDefault());
				if(index != -1) {
					_sourceLocale.getCombo().select(index);
					_targetLocale.getCombo().select(index);
				} else {
					_sourceLocale.getCombo().select(0);
					_targetLocale.getCombo().select(0);
				}
			}

			@Override

			protected void createControl(Composite parent) {

				{   // create the control 
					Composite composite = new Composite(parent, SWT.NONE);
					// Four equal columns: the label, the path field spanning two, and the Browse
					// button; the locale and colour groups below each span two columns.
					GridLayout layout = new GridLayout(4, true);
					composite.setLayout(layout);

					Label label = new Label(composite, SWT.NONE);
					GridData gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false,1, 1);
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
					

					Group analyzerGroup = new Group(composite,
							SWT.SHADOW_IN);
					analyzerGroup.setLayout(new GridLayout(2, true));
					gd = new GridData(SWT.FILL, SWT.FILL, true, true);
					gd.horizontalSpan = 2;
					analyzerGroup.setLayoutData(gd);
					analyzerGroup.setText(Messages.LOCALE_SETTINGS);
					
					//the source locale
					Label srcLabel = new Label(analyzerGroup, SWT.NONE);
					gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
					srcLabel.setText(Messages.SOURCE_LOCALE);
					srcLabel.setLayoutData(gd);

					_sourceLocale = new ComboViewer(analyzerGroup, SWT.READ_ONLY);
					gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false,1, 1);
					gd.widthHint = 100;
					_sourceLocale.getControl().setLayoutData(gd);
					// Both combos stay disabled until setAvailableLocales receives a non-empty
					// list.
					_sourceLocale.getControl().setEnabled(false);
					//load input
					_sourceLocale.setContentProvider(new LanguageContentProvider());
					_sourceLocale.setLabelProvider(new LanguageLabelProvider());
					
					//the target locale
					Label tgtLabel = new Label(analyzerGroup, SWT.NONE);
					gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false,	1, 1);
					tgtLabel.setText(Messages.TARGET_LOCALE);
					tgtLabel.setLayoutData(gd);

					_targetLocale = new ComboViewer(analyzerGroup, SWT.READ_ONLY);
					gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
					gd.widthHint = 100;
					_targetLocale.getControl().setLayoutData(gd);
					_targetLocale.getControl().setEnabled(false);
					
					//load input
					_targetLocale.setContentProvider(new LanguageContentProvider());
					_targetLocale.setLabelProvider(new LanguageLabelProvider());
					
					//color settings 
					Group colorGroup = new Group(composite,
							SWT.SHADOW_IN);
					// Two columns pair each colour label with its selector button.
					colorGroup.setLayout(new GridLayout(2, false));
					gd = new GridData(SWT.FILL, SWT.FILL, true, true);
					gd.horizontalSpan = 2;
					colorGroup.setLayoutData(gd);
					colorGroup.setText(Messages.COLOR_SETTINGS);
					
					//foreground color
					label = new Label(colorGroup, SWT.NONE);
					label.setText(Messages.FOREGROUND_COLOR);
					gd = new GridData(SWT.BEGINNING,SWT.BEGINNING, false, false,1, 1);
					label.setLayoutData(gd);
					
					_foregroundColor = new ColorSelector(colorGroup);
					gd = new GridData(SWT.BEGINNING,SWT.BEGINNING, false, false,1, 1);
					_foregroundColor.getButton().setLayoutData(gd);

					//background color
					label = new Label(colorGroup, SWT.NONE);
					label.setText(Messages.BACKGROUND_COLOR);
					gd = new GridData(SWT.BEGINNING,SWT.BEGINNING, false, false,1, 1);
					label.setLayoutData(gd);
					
					_backgroundColor = new ColorSelector(colorGroup);
					gd = new GridData(SWT.BEGINNING,SWT.BEGINNING, false, false,1, 1);
					_backgroundColor.getButton().setLayoutData(gd);

				}

				// Listeners are added last because they refer to _text and _browse, created above.
				addAllListeners();
			}

			// Builds the map read back by setInput and getSearchStrings. A locale is written as
			// its language, or as language_country when it has a country, e.g. "en" or "en_US".
			public Map getInput() {
				Map data = new HashMap();
				data.put(FIELD_NAME_NL_BUNDLE_ROOT_DIR, _outputPath);
				//set source and target locale
				int index = _sourceLocale.getCombo().getSelectionIndex();
				// The combo index maps straight to the viewer's elements, which are
				// availableLocales.
				Locale locale = (Locale) _sourceLocale.getElementAt(index);
				if(locale.getCountry() == null || locale.getCountry().length() == 0) {
					data.put(FIELD_NAME_NL_SOURCE_LOCALE, locale.getLanguage());
				} else {
					data.put(FIELD_NAME_NL_SOURCE_LOCALE, locale.getLanguage() + "_" + locale.getCountry()); //$NON-NLS-1$ 
				}
				
				index = _targetLocale.getCombo().getSelectionIndex();
				locale = (Locale) _targetLocale.getElementAt(index);
				if(locale.getCountry() == null || locale.getCountry().length() == 0) {
					data.put(FIELD_NAME_NL_TARGET_LOCALE, locale.getLanguage());
				} else {
					data.put(FIELD_NAME_NL_TARGET_LOCALE, locale.getLanguage() + "_" + locale.getCountry()); //$NON-NLS-1$
				}
				String localeArray = convertLocaleToString(availableLocales);
				data.put(AVAILABLE_LOCALES, localeArray);
				
				//set colors
				if(_foregroundColor.getColorValue() != null) {
					data.put(FOREGROUND_COLOR, convertColorToString(_foregroundColor.getColorValue()));
				}
				
				if(_backgroundColor.getColorValue() != null) {
					data.put(BACKGROUND_COLOR, convertColorToString(_backgroundColor.getColorValue()));
				}
				return data;
			}

			// Uses Locale.toString, so [en_US, fr] becomes "en_US#fr#", ending with a separator;
			// an empty array gives "".
			private String convertLocaleToString(Locale[] availableLocales) {
				StringBuffer buffer = new StringBuffer();
				for(int i = 0; i <availableLocales.length;i++) {
					buffer.append(availableLocales[i]).append(VALUE_SEPERATOR);
				}
				return buffer.toString();
			}

			private String convertColorToString(RGB rgb) {
				if(rgb != null) {
					return getHex(rgb);
				} else {
					return ""; //$NON-NLS-1$
				}
			}
			
			// Gives '#' plus two lowercase hex digits per channel, e.g. RGB(255, 8, 0) becomes
			// "#ff0800".
			private String getHex(RGB rgb) {
				return new StringBuffer("#").append(getHex(rgb.red)).append(getHex(rgb.green)).append(getHex(rgb.blue)).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			// Integer.toHexString adds no leading zero, so values below 16 are padded: 8 gives
			// "08", 200 gives "c8".
			private String getHex(int num) { 
				String hex = Integer.toHexString(num);
				if (hex.length() < 2) {
					 return new StringBuffer("0").append(hex).toString(); //$NON-NLS-1$ 
				} 
				return hex;
			}
			
			// These read fixed two-character slices of a six-digit hex string that has no '#'.
			private int getRed(String hex) {
				return Integer.parseInt(hex.substring(0,2),16);
			}
			private int getGreen(String hex) {
				return Integer.parseInt(hex.substring(2,4),16);
			}
			private int getBlue(String hex) {
				return Integer.parseInt(hex.substring(4,6),16);
			}
			
			// Reverses getHex: null or empty gives null; otherwise the leading '#' is dropped and
			// "ff0800" parses to RGB(255, 8, 0).
			private RGB convertStringToColor(String hex) {
				RGB rgb = null;
				
				if(hex == null || hex.length() == 0) {
					return null;
				}
				
				hex = hex.substring(1);
				rgb = new RGB(getRed(hex),getGreen(hex),getBlue(hex));
				
				return rgb;
			}
			
			// Reverses convertLocaleToString. split drops the trailing empty piece left by the
			// final '#'. Each piece is split at the first '_' into language and country, so
			// "en_US" is read back as language "en" and country "US". An empty string returns
			// null, and a null argument throws.
			private Locale[] convertStringToLocaleArray(String localeString) {
				if(localeString.length() == 0) {
					return null;
				}
				String[] localeArray = localeString.split(VALUE_SEPERATOR);
				Locale[] locales =  new Locale[localeArray.length];
				for(int i = 0; i<localeArray.length;i++) {
					int sep = localeArray[i].indexOf('_');
					locales[i] = (sep > -1) ? new Locale(localeArray[i].substring(0, sep), localeArray[i].substring(sep + 1)) : new Locale(localeArray[i]);
				}
				return locales;
			}
			
			// Restores the control from a map made by getInput. The locale list comes from the
			// stored string without running the locale job; setAvailableLocales picks a default,
			// then the stored source and target selections override it.
			public void setInput(Map input) {
				// Setting the text fires the modify listener, which reports the directory as
				// modified.
				_text.setText((String)input.get(FIELD_NAME_NL_BUNDLE_ROOT_DIR)); 
				_outputPath = _text.getText();
				
				availableLocales = convertStringToLocaleArray((String) input.get(AVAILABLE_LOCALES));
				setAvailableLocales(availableLocales);
				
				RGB rgb = convertStringToColor((String) input.get(FOREGROUND_COLOR));
				// A missing colour defaults to a white foreground or a black background.
				if(rgb == null) {
					rgb = new RGB(255,255,255);
				}
				_foregroundColor.setColorValue(rgb);
				rgb = convertStringToColor((String) input.get(BACKGROUND_COLOR));
				if(rgb == null) {
					rgb = new RGB(0,0,0);
				}
				_backgroundColor.setColorValue(rgb);
				
				
				//set source locale - remove the "_" character at the end
				String localeString = (String) input.get(FIELD_NAME_NL_SOURCE_LOCALE);
				if(localeString.endsWith("_")) { //$NON-NLS-1$
					 localeString = localeString.substring(0, localeString.lastIndexOf("_"));  //$NON-NLS-1$
				}
				
				Locale locale = null;
				int idx = -1;
				// The string is split at the first '_' as in convertStringToLocaleArray, so
				// "en_US" matches the listed Locale("en", "US").
				if((idx = localeString.indexOf('_')) > -1) {
					locale = new Locale(localeString.substring(0, idx), localeString.substring(idx+1));
				} else {
					locale = new Locale(localeString);
				}
				
				// If the stored locale is not listed, indexOf gives -1; SWT ignores an
				// out-of-range index, so the default chosen by setAvailableLocales stays selected.
				int index = Arrays.asList(availableLocales).indexOf(locale);
				_sourceLocale.getCombo().select(index);	
				
				// The target locale is restored the same way.
				localeString = (String) input.get(FIELD_NAME_NL_TARGET_LOCALE);
				if(localeString.endsWith("_")) { //$NON-NLS-1$
					localeString = localeString.substring(0, localeString.lastIndexOf("_"));  //$NON-NLS-1$
				}

				if ((idx = localeString.indexOf('_')) > -1) {
					locale = new Locale(localeString.substring(0, idx),
							localeString.substring(idx + 1));
				} else {
					locale = new Locale(localeString);
				}
				
				index = Arrays.asList(availableLocales).indexOf(locale);
				_targetLocale.getCombo().select(index);
			}

			private void addAllListeners() {
				// Each edit reports the new text as modified but neither changes _outputPath nor
				// reloads locales; that takes Enter or Browse.
				_text.addModifyListener(new ModifyListener() {
					@Override
					public void modifyText(ModifyEvent e) {
						fireDataModified(FIELD_NAME_NL_BUNDLE_ROOT_DIR, _text.getText(), null);
						_text.forceFocus();
					}
				});

				_browse.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						// The dialog starts in the last chosen directory; a chosen path becomes
						// both the committed path and the next starting folder, and setText fires
						// the modify listener before the locales load.
						DirectoryDialog dialog = new DirectoryDialog(getShell(), SWT.NONE);
						dialog.setFilterPath(_filterPath);
						_outputPath = dialog.open();
						if (_outputPath != null) {
							_filterPath = _outputPath;
							_text.setText(_outputPath);
							//now read available locale list.
							loadLocales();
							fireDataModified(FIELD_NAME_NL_BUNDLE_ROOT_DIR,_text.getText(), null);
						}
					}

				});
				
				_text.addKeyListener(new KeyAdapter() {

					@Override
					public void keyPressed(KeyEvent e) {
						// Either Enter key commits the typed text as the path and reloads the
						// locales that validate then checks.
						if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
							_outputPath = _text.getText();
							loadLocales();
							fireDataModified(FIELD_NAME_NL_BUNDLE_ROOT_DIR, _text.getText(), null);
						}
						 
					}
					
				});
			}

		};
		return control;
	}


	@Override
	public Map deSerializeInput(String input) {
		//here we define the format
		//key=<value>;key=<value>;
		String keys[] = input.split(";"); //$NON-NLS-1$
		Map data = new HashMap();
		for(int i =0; i < keys.length;i++) {
		   String[] vals = keys[i].split("="); //$NON-NLS-1$
		   data.put(vals[0], (vals.length>1)?vals[1]:""); //$NON-NLS-1$ 
		}
		return data;
	}

	@Override
	public String serializeInput(Map input) {
		//here we define the format
		//key=<value>;key=<value>;
		StringBuffer buffer = new StringBuffer();
		Iterator ite = input.keySet().iterator();
		while(ite.hasNext()) {
			Object key = ite.next();
			buffer.append(key).append("=").append(input.get(key)).append(";");   //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
		}
		return buffer.toString(); 
	}

}
