/*
 * Gathers fixed identifier strings, as public static constants, that other code uses to refer to
 * the translator's views, preference entry and folder.
 */
package com.ibm.ac.nl.translator;

public class UIConstants {
    public static final String VIEW_ID = "com.ibm.ac.nl.translator.translatorview";


	public static final String BROWSER_VIEW_ID = "com.ibm.ac.nl.translator.internal.ui.views.browser.TranslatorBrowserView";
    public static final String PREFERENCE_ID = "com.ibm.ac.nl.translator.preference";
    public static final String FOLDER_ID = "com.ibm.ac.nl.translator.folderid";
}
