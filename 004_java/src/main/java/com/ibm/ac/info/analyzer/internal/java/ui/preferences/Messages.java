/*
 * Binds NAME_LABEL and the two colour-selector labels to the preferences messages bundle when the
 * class loads; AddEditJavaElementDialog reads them through the same-package name Messages.
 */
package com.ibm.ac.info.analyzer.internal.java.ui.preferences;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.ibm.ac.info.analyzer.internal.java.ui.preferences.messages"; //$NON-NLS-1$

    public static String NAME_LABEL;
    public static String SELECT_BACKGROUND;
    public static String SELECT_FOREGROUND;
    static Class messagesClass;

    static {
        // initialize resource bundle
		Class clazz = messagesClass;
		// On first load messagesClass is null, so the class is found by name and cached before the
		// bundle is bound.
		if (clazz == null) {
		    try {
		        clazz = Class.forName("com.ibm.ac.info.analyzer.internal.java.ui.preferences.Messages");//$NON-NLS-1$
			} catch (ClassNotFoundException e) {
			    throw new NoClassDefFoundError(e.getMessage());
			}
		    messagesClass = clazz;
		}
        NLS.initializeMessages(BUNDLE_NAME, clazz);
    }

}
