package com.ibm.ac.nl.translator.internal.contentprovider;

import java.util.Locale;

import org.eclipse.jface.viewers.LabelProvider;

/**
 * Shows a locale by its display name followed by its code, e.g. "French (France) - fr_FR".
 * Entries that are not locales get an empty label.
 * 
 * @see LabelProvider
 */
public class LanguageLabelProvider extends LabelProvider {

	public String getText(Object element) {
		String text = "";
		if (element instanceof Locale) {
			Locale locale = (Locale) element;
			// getDisplayName is in the default locale, so the name follows the UI language.
			// toString gives the code, e.g. "fr_FR".
			text = new StringBuffer(locale.getDisplayName()).append(" - ").append(locale.toString()).toString();
		}
		return text;
	}
}
