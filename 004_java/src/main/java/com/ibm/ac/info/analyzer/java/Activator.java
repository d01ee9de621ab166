package com.ibm.ac.info.analyzer.java;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle; its bundle holds the package and class
 * icons.
 */
public class Activator extends AbstractUIPlugin {

    /**
     * The plug-in ID
     */
    public static final String PLUGIN_ID = "com.ibm.ac.info.analyzer.java"; //$NON-NLS-1$

    // The shared instance
    private static Activator plugin;

    public Activator() {
    }

    public void start(BundleContext context) throws Exception {
        super.start(context);
        // Set after super.start, so getDefault only returns a started plug-in.
        plugin = this;
    }

    public void stop(BundleContext context) throws Exception {
        // Cleared before super.stop, so no caller gets a plug-in that is stopping.
        plugin = null;
        super.stop(context);
    }

    /**
     * Returns the shared instance
     * 
     * @return the shared instance, null before the plug-in has started
     */
    public static Activator getDefault() {
        return plugin;
    }
}
