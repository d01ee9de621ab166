package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * returns the location of a java executable found in one of the configured
 * JVM locations
 */
public class JvmLocationVariable extends BuiltInVariable {
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * name of this class for logging
	 */
	private static final String CLASSNAME = "JvmLocationVariable";

	// obtain reference to default logger
	private static LogUtil LOG = LogUtil.getDefaultInstance("Action Processor");

	private String[] jvmPath = null;

	private List jvmPathList = null;

	// need to know the order of this since this is predefined and not an array
	private final int VERSION_INDEX = 0;

	private final int VENDOR_INDEX = 1;

	private final int OSTYPE_INDEX = 2;

	public JvmLocationVariable() {
		jvmPathList = new ArrayList();
	}

	public void setJvm(String version, String vendor, String osType) {
		ArrayList paths = new ArrayList();
		paths.add(version);
		paths.add(vendor);
		paths.add(osType);
		// The order must match VERSION_INDEX, VENDOR_INDEX and OSTYPE_INDEX.
		jvmPathList.add(paths);
	}

	public void setJvmPath(String[] path) {
		ArrayList paths = new ArrayList();
		// An array shorter than three makes the index lookups in getValue throw, which ends the
		// search and returns null.
		for (int i = 0; i < path.length; i++)
			paths.add(path[i]);
		jvmPathList.add(paths);
	}

	public String getValue() {
		LOG.traceEntry(CLASSNAME, "getValue()");
		int listCount = 0; // use this to get rules from correct item in paths
		try {
			VariableContextImpl context = (VariableContextImpl) getVariableContext();
			Iterator iter = jvmPathList.iterator();
			while (iter.hasNext()) {
				ArrayList paths = (ArrayList) iter.next();
				String version = context.evaluate((String) paths
						.get(VERSION_INDEX));
				String vendor = (String) paths.get(VENDOR_INDEX);
				// The three evaluated parts are joined with no separator, so any slashes must
				// already be inside the values.
				String jvmPath = version
						+ context.evaluate(vendor);
				String osType = (String) paths.get(OSTYPE_INDEX);
				jvmPath = jvmPath + context.evaluate(osType);
				// The executable name ".exe" is fixed, so only a java executable named that way
				// can be found.
				String java = jvmPath + "/java.exe";
				File javaFile = new File(java);
				// listCount tracks the iterator, so this passes the same entry that is being
				// evaluated.
				if (isJvmMatch(java, (List) jvmPathList.get(listCount))) {
					LOG.traceExit(CLASSNAME, "getValue()", java);
					return java;
				}
				listCount++;
			}
		} catch (Exception e) {
			LOG.traceException(CLASSNAME, "getValue()", e);
		}
		LOG.traceExit(CLASSNAME, "getValue()", null);
		return null;
	}

	private boolean isJvmMatch(String javaLocation, List jvmPathList) {
		boolean jvmIsMatch = false;

		File java = new File(javaLocation);

		// Even when the file exists, the method still returns false.
		if (!java.exists())
			return jvmIsMatch;

		// version and OS type rules are not evaluated; never reports a match
		if (jvmIsMatch && jvmPathList.get(VERSION_INDEX) != null) {
		}

		if (jvmIsMatch && jvmPathList.get(OSTYPE_INDEX) != null) {
		}

		return jvmIsMatch;
	}
}
