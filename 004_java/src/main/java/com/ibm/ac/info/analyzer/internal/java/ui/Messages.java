/*
 * Binds the public static String fields to entries of the resource bundle named by BUNDLE_NAME
 * when the class is first loaded, so callers read them as plain constants such as
 * Messages.SELECT_ALL.
 */
package com.ibm.ac.info.analyzer.internal.java.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.ibm.ac.info.analyzer.internal.java.ui.messages"; //$NON-NLS-1$

    public static String SELECT_JAVA_ELEMENT;
    public static String JAVA_TYPE_LABEL;
    public static String MATCHING_ITEMS_LABEL;
    public static String SELECT_ALL;
    public static String DESELECT_ALL;
    public static String EXPAND_ALL;
    public static String COLLAPSE_ALL;
    public static String PACKAGE;
    public static String SELECT_BACKGROUND;
    public static String SELECT_FOREGROUND;
    static Class messagesClass;

    static {
        // initialize resource bundle
		Class clazz = messagesClass;
		// messagesClass starts null, so the class is looked up by its own name once and cached; a
		// ClassNotFoundException becomes a NoClassDefFoundError, which stops class initialisation.
		if (clazz == null) {
		    try {
		        clazz = Class.forName("com.ibm.ac.info.analyzer.internal.java.ui.Messages");//$NON-NLS-1$
			} catch (ClassNotFoundException e) {
			    throw new NoClassDefFoundError(e.getMessage());
			}
		    messagesClass = clazz;
		}
        NLS.initializeMessages(BUNDLE_NAME, clazz);
    }

}
