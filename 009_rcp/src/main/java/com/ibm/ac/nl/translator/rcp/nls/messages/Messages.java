package com.ibm.ac.nl.translator.rcp.nls.messages;

import org.eclipse.osgi.util.NLS;

/**
 * Gère l'externalisation de chaines.
 */
public class Messages extends NLS {

    /**
     * Base name of the messages properties files, given without the .properties suffix.
     */
    private static final String BUNDLE_NAME = "com.ibm.ac.nl.translator.rcp.nls.messages.messages";

    /**
     * Caption of File menu item.
     */
    public static String FILE;

    /**
     * Caption of Help menu item.
     */
    public static String HELP;

    /**
     * Window title.
     */
    public static String TITLE;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
}
