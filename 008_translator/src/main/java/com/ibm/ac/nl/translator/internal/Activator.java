package com.ibm.ac.nl.translator.internal;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle. Its preference store holds the
 * translator's settings (TranslatorConfig) and its bundle the browser view icons.
 */
public class Activator extends AbstractUIPlugin {

	/**
	 * The plug-in ID, which is also the namespace of the nlSourceProvider extension point.
	 */
	public static final String PLUGIN_ID = "com.ibm.ac.nl.translator"; //$NON-NLS-1$

	// The shared instance
	private static Activator plugin;

	public Activator() {
	}

	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set after super.start, so getDefault stays null until the plug-in has finished starting.
		plugin = this;
	}

	/**
	 * AbstractUIPlugin.stop saves the preference store, so the settings made on the preference
	 * pages are there at the next start.
	 */
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so getDefault returns null while the preference store is
		// saved and afterwards.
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
