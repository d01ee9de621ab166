/*
 * Holds the browser toolbar's tooltip strings; NLS fills each public static field from the
 * same-named key in the bundle below when the class loads.
 */
package com.ibm.ac.nl.translator.internal.ui.views.browser;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

    private static final String BUNDLE_NAME = "com.ibm.ac.nl.translator.internal.ui.views.browser.messages"; //$NON-NLS-1$

    public static String WEB_BROWSER_TOOL_TIP;

    public static String GO_TO_SELECTED_URL_TOOL_TIP;

    public static String PREVIOUS_PAGE_TOOL_TIP;

    public static String FORWARD_TOOL_TIP;

    public static String STOP_TOOL_TIP;

    public static String REFRESH_TOOL_TIP;

    static {
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
}
