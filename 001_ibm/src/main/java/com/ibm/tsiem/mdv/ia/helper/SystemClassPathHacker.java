/*
 * Extends the class path at runtime by calling URLClassLoader's protected addURL method through
 * reflection. The target is the first URLClassLoader found walking up from the system class
 * loader. addClasses and addClass turn file paths into URLs, and addURLs takes URLs directly. All
 * of them funnel into addURL, which turns any failure into an IOException.
 */
package com.ibm.tsiem.mdv.ia.helper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

public class SystemClassPathHacker {

	/**
	 * Parameter list matching addURL(URL), used for the reflective method lookup.
	 */
	private static final java.lang.Class[] parameters = new java.lang.Class[] { java.net.URL.class };

	public static void addURL(URL url) throws IOException {

		// Get the system class loader.
		ClassLoader sysloader = ClassLoader.getSystemClassLoader();
		// Go up the hierarchy until we find a URLClassLoader instance.
		while (sysloader.getParent() != null) {
			if (sysloader instanceof URLClassLoader) {
				UITools.getLogger().finest("Found a URLClassLoader.");
				break;
			} else {
				UITools.getLogger().finest("Walking up to the parent class loader.");
				sysloader = sysloader.getParent();
			}
		}
		URLClassLoader clazzLoader = (URLClassLoader) sysloader;

		java.lang.Class sysclass = URLClassLoader.class;

		// Extract addUrl() from URLClassLoader,
		try {
			Method method = sysclass.getDeclaredMethod(
					"addURL", parameters);

			// addURL is protected, so access checks must be switched off before invoke.
			method.setAccessible(true);

			// Add a URL to the System class loader,
			method.invoke(clazzLoader, new Object[] { url });

			UITools.getLogger().finest(
					"Added URL '" + url.toString()
							+ "' to system classloader.");

		} catch (Throwable t) {
			throw new IOException("Error, could not add URL '"
					+ url.toString() + "' to system classloader."
					+ t.getMessage());
		}
	}

	public static void addURLs(URL[] urls) throws IOException {
		// Null entries are skipped. The first failure ends the loop with a generic IOException,
		// and URLs added before it stay in place.
		for (URL url : urls) {
			if (url != null) {
				UITools.getLogger().finest("+ URL to add:" + url.toString());
				try {
					addURL(url);
				} catch (Throwable t) {
					throw new IOException(
							"Error, could not add all URLs to system classloader");
				}
			}
		}
	}

	public static void addClasses(String[] aClasses) throws IOException {
		UITools.getLogger().finest("Building list of URLs.");

		for (String s : aClasses) {
			addClass(s);
		}

	}

	public static void addClass(String cl) throws IOException {
		UITools.getLogger().finest("Adding Class:" + cl);
		File f = new File(cl);
		// A missing path is only logged, not thrown, so addClasses carries on with the next entry.
		if (f.exists()) {
			URL url = f.toURL();
			try {
				addURL(url);
			} catch (Throwable t) {
				throw new IOException("Error, could not add class " + cl
						+ " to system classloader");
			}
		} else {
			UITools.getLogger().finest("File " + cl + " not found.");
		}
	}
}
