package com.ibm.ac.si.install;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.StringTokenizer;

/**
 * class loader whose search path is built from the given directories and the
 * .jar and .zip files they contain.
 */
public class SINoExecProcessLoader extends URLClassLoader {

	/**
	 * copyright.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Records every URL already added so the same location is never registered twice.
	 */
	protected ArrayList containedPaths = new ArrayList();

	/**
	 * Set back to null on every new URL, so any value derived from the path list is rebuilt.
	 */
	String classpath = null;

	private ClassLoader prevCL = null;

	/**
	 * creates the loader using the context class loader as delegation parent.
	 * 
	 * @param extDirs
	 *            the path list of directories from which to create the
	 *            underlying load urls.
	 */
	public SINoExecProcessLoader(String extDirs) {
		// The delegation parent is whatever context loader the calling thread has at construction
		// time.
		this(extDirs, Thread.currentThread().getContextClassLoader());
	}

	/**
	 * creates the loader with the given delegation parent. No urls added.
	 * 
	 */
	public SINoExecProcessLoader(ClassLoader parent) {
		this(null, parent);
	}

	/**
	 * creates the loader with the given delegation parent. If extDirName is
	 * null, no url is created to start with (and caller must follow up and use
	 * addPath on the loader).
	 * 
	 * @param extDirName
	 *            the path list of directories from which to create the
	 *            underlying load urls. if null, it's initially empty
	 */
	public SINoExecProcessLoader(String extDirName, ClassLoader parent) {
		// Starts with no URLs; all search locations come from addPath or addURL.
		super(new URL[0], parent);
		prevCL = parent;
		if (extDirName != null) {
			addPath(extDirName);
		}
	}

	/**
	 * tries this loader's own urls first, then the standard delegation.
	 */
	public Class loadClass(String name) throws ClassNotFoundException {

		// This reverses normal delegation: a class found in this loader's own URLs is returned
		// before the parent is asked.
		Class c = null;

		try {
			// A miss here is expected and ignored; other errors are printed and loading continues.
			c = findClass(name);
		}
		catch (ClassNotFoundException cnf) {
		}
		catch (Exception ex2) {
			System.out.println("exception: " + ex2.toString());
		}

		try {
			// Called even when findClass already succeeded; super.loadClass checks findLoadedClass
			// first, so it returns the class this loader defined.
			c = super.loadClass(name);
		}
		catch (ClassNotFoundException cnf2) {
		}
		catch (Exception ex3) {
			System.out.println("exception: " + ex3.toString());
		}

		// Last attempt, which lets a real ClassNotFoundException reach the caller.
		if (c == null)
			c = findClass(name);

		return c;

	}

	public Class findClass(String name) throws ClassNotFoundException {

		Class c = null;

		// Returns a class this loader already defined, because defining the same name twice fails.
		c = findLoadedClass(name);
		if (c != null)
			return c;

		c = super.findClass(name);

		return c;

	}

	public void addPath(String path) {
		if (path == null)
			return;
		// Splits on the platform path separator, so one string can list several directories.
		StringTokenizer st = new StringTokenizer(path, File.pathSeparator);

		while (st.hasMoreTokens()) {
			File f = new File(st.nextToken());
			try {
				// If canonicalisation fails the path is used exactly as given.
				f = f.getCanonicalFile();
			}
			catch (IOException ex) {
			}

			try {
				// The directory itself is added, so loose class files in it can be loaded.
				addURL(f.toURL());
			}
			catch (Exception ex) {
			}

			if (f.isDirectory()) {
				String files[] = f.list();
				if (files != null) {
					// Sorting fixes the jar search order, so it does not depend on how the
					// filesystem lists files.
					Arrays.sort(files);

					for (int j = 0; j < files.length; j++) {
						// The extension check ignores case, so ".JAR" and ".Zip" files are
						// included too.
						String lwr = files[j].toLowerCase();
						if (lwr.endsWith(".jar") || lwr.endsWith(".zip")) {

							File jar = new File(f, files[j]);
							try {
								addURL(jar.toURL());
							}
							catch (Exception ex) {
							}
						}
					}
				}
			}
		}
	}

	public void addURL(URL url) {
		// Ignores URLs already present, so repeated addPath calls do not change the search order.
		if (!containedPaths.contains(url)) {
			containedPaths.add(url);
			super.addURL(url);
			// reset classpath every time a new element is installed in
			// pathlist.
			classpath = null;
		}
	}
}
