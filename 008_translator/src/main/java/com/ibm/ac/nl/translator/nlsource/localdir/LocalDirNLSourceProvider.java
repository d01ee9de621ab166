/*
 * Supplies search strings from a local folder of property bundles. The control gathers a root
 * folder, source and target languages and optional colors into a string map. getSearchStrings
 * loads the matching property strings in a blocking progress job. It copies them into the caller's
 * searchStrings map and fills highlights either with the same strings or with escaped copies
 * wrapped in a styled SPAN. Input maps are saved and restored as a flat key=value; string.
 */
package com.ibm.ac.nl.translator.nlsource.localdir;

import com.ibm.ac.nl.translator.internal.utils.ProgressListenerImpl;
import com.ibm.ac.nl.translator.internal.utils.PropertyLoader;
import com.ibm.ac.nl.translator.nlsource.AnalyzerSourceControl;
import com.ibm.ac.nl.translator.nlsource.INLSourceProvider;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class LocalDirNLSourceProvider implements INLSourceProvider{

	/**
	 * Map keys shared by this provider, the control's getInput and setInput, and the serialized
	 * input string.
	 */
	static final String FIELD_NAME_NL_BUNDLE_ROOT_DIR = "nlBundleRootDir";
	static final String FIELD_NAME_NL_SOURCE_LOCALE = "nlSourceLocale";
	static final String FIELD_NAME_NL_TARGET_LOCALE = "nlTargetLocale";
	static final String AVAILABLE_LOCALES = "nlAvailableLocales";

	/**
	 * Separates locale names inside the AVAILABLE_LOCALES value, e.g. "en#de_DE#".
	 */
	static final String VALUE_SEPERATOR = "#";

	static final String FOREGROUND_COLOR = "foregroundColor";
	static final String BACKGROUND_COLOR= "backgroundColor";

	/**
	 * One loader serves both locale discovery and property loading, and each use re-roots it with
	 * setRootFolderPath first.
	 */
	private PropertyLoader _loader;
	
	public LocalDirNLSourceProvider() {
		_loader= new PropertyLoader();
	}

	/**
	 * Returns an empty array for a null location; an IOException while rooting the loader is
	 * printed, and the loader is still asked for its locales.
	 */
	protected Locale[] getAllowedLocales(IProgressMonitor monitor, String nlsLocation){
		Locale[] availableLocales= new Locale[0];
		if (nlsLocation != null) {
			try {
				final ProgressListenerImpl listener= new ProgressListenerImpl(Messages.LOADING_LOCALES, monitor);
				_loader.setRootFolderPath(nlsLocation, listener);
			} catch (IOException ioEx) {
				ioEx.printStackTrace();
			}
			availableLocales= _loader.getAvailableLocales();
		}
		return availableLocales;
	}

	protected void cancelLocaleLoading(){
		_loader.cancelInit();	
	}

	/**
	 * userInput carries language codes, the root path and optional color strings; results go into
	 * the caller's searchStrings and highlights maps.
	 */
	public void getSearchStrings(final Map userInput, final Map searchStrings, final Map highlights){
		Locale sourceLocale= new Locale((String) userInput.get(FIELD_NAME_NL_SOURCE_LOCALE));
		Locale targetLocale= new Locale((String) userInput.get(FIELD_NAME_NL_TARGET_LOCALE));
		String nlsLocation= (String) userInput.get(FIELD_NAME_NL_BUNDLE_ROOT_DIR);
		LoadPropertiesJob loadPropertiesJob= new LoadPropertiesJob(sourceLocale, targetLocale, nlsLocation);

		try {
			// Runs without forking, so this call waits for loading to end; the progress dialog
			// offers cancel.
			PlatformUI.getWorkbench().getProgressService().run(false, true, loadPropertiesJob);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		searchStrings.putAll(loadPropertiesJob.getProperties());

		if(userInput.containsKey(FOREGROUND_COLOR) || userInput.containsKey(BACKGROUND_COLOR)){
			// Builds one CSS style from both colors, e.g. foreground "#ff0000" and background
			// "#00ff00" give "color:#ff0000;background:#00ff00".
			String color= ""; 
			if(userInput.containsKey(FOREGROUND_COLOR)){
				color= color + "color:"+userInput.get(FOREGROUND_COLOR)+";";
			}
			if(userInput.containsKey(BACKGROUND_COLOR)){
				color= color + "background:"+userInput.get(BACKGROUND_COLOR);
			}
			Object key= null;
			for(Iterator ite= searchStrings.keySet().iterator();ite.hasNext();){
				key= ite.next();
				// Each highlight keeps the property key and holds the escaped text wrapped in a
				// SPAN with the combined style.
				highlights.put(key, getSpanText(((String)searchStrings.get(key)), color));
			}
		}
		else{
			// Without colors the highlights are the raw strings, not escaped.
			highlights.putAll(searchStrings);
		}
	}

	/**
	 * Example: text "a<b" with style "color:#000000;" gives <SPAN
	 * style="color:#000000;">a&lt;b</SPAN>.
	 */
	public static String getSpanText(String text, String style){
		//Convert all HTML symbols except <SPAN */SPAN> combination as this is caused by highliting.
		text= convertHTMLSymbols(text);
		return new StringBuffer("<SPAN style=\"").append(style).append("\">").append(text).append("</SPAN>").toString();
	}

	/**
	 * Escapes < and > outside each <SPAN ... </SPAN> run and copies those runs unchanged, so
	 * existing highlight spans survive; e.g. "x<SPAN a>y</SPAN>>" gives "x<SPAN a>y</SPAN>&gt;".
	 */
	private static String convertHTMLSymbols(String text){
		int start= -1;
		int endIdx= -1;
		String str, result= "";
		while((endIdx= text.indexOf("<SPAN"))> -1){
			str= text.substring(0, endIdx);
			result= result + str.replaceAll(">", "&gt;").replaceAll("<", "&lt;");
			text= text.substring(endIdx);
			start= text.indexOf("</SPAN>");
			// 7 is the length of "</SPAN>", so the closing tag is copied along with its run.
			result= result + text.substring(0, start + 7);
			text= text.substring(start + 7);
		}
		result= result + text.replaceAll(">", "&gt;").replaceAll("<", "&lt;");
		return result;
	}

	/**
	 * Job for loading property strings.
	 *
	 */
	final class LoadPropertiesJob implements IRunnableWithProgress{

		private Locale _sourceLocale, _targetLocale;
		private String _nlsLocation;
		private Map propertiesMap;

		LoadPropertiesJob(Locale sourceLocale, Locale targetLocale, String nlsLocation){
			_sourceLocale= sourceLocale;
			_targetLocale= targetLocale;
			_nlsLocation= nlsLocation;
		}

		/**
		 * Re-roots the shared loader at this job's location before reading; an IOException is
		 * ignored and the strings are still read.
		 */
		public void run(IProgressMonitor monitor) {
			ProgressListenerImpl listener= new ProgressListenerImpl("Load properties", monitor);
			try {
				_loader.setRootFolderPath(_nlsLocation, listener);
			} catch (IOException e) {
			}
			propertiesMap= _loader.getPropertyStrings(_sourceLocale, _targetLocale, listener);
		}

		/**
		 * Null until run has assigned the map.
		 */
		public Map getProperties() {
			return propertiesMap;
		}
	}

	public String getDisplayString(Map data){
		return (String) data.get(FIELD_NAME_NL_BUNDLE_ROOT_DIR);
	}

	public AnalyzerSourceControl getAnalyzerSourceControl(Composite parent){		
		return new LocalDirSourceControl(this, parent, SWT.NONE);
	}

	/**
	 * Inverse of serializeInput: splits on ';', then on '=', keeping only the first part after the
	 * key, and maps a key without a value to ""; e.g. "a=1;b=;" gives {a=1, b=""}.
	 */
	public Map deSerializeInput(String input){
		String[] keys= input.split(";");
		String[] vals= null;
		Map data= new HashMap();
		for(int i= 0; i<keys.length; i++){
			vals= keys[i].split("=");
			data.put(vals[0], vals.length>1 ? vals[1] : "");
		}
		return data;
	}

	/**
	 * Writes each entry as key=value; in the map's iteration order; a null value is written as the
	 * text "null".
	 */
	public String serializeInput(Map input){
		StringBuffer buffer= new StringBuffer();
		for(Iterator ite= input.keySet().iterator();ite.hasNext();){
			Object key= ite.next();
			buffer.append(key).append("=").append(input.get(key)).append(";");
		}
		return buffer.toString();
	}
}
