/*
 * Defines a built-in variable whose value is the string "true" when a file name, joined with "/"
 * onto any directory in a list, names an existing file or directory, and "false" otherwise. The
 * setters store unevaluated text. Both the file name and each directory are expanded through the
 * variable context on every getValue call, so they may refer to other variables.
 */
package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;

public class FileExistsVariable extends BuiltInVariable {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * name of this class for logging
	 */
	private static final String CLASSNAME = "FileExistsVariable";

	// obtain reference to default logger
	private static LogUtil LOG = LogUtil.getDefaultInstance("Action Processor");

	// objects needed by this service
	private String fileName;
	/**
	 * Searched in array order. It must be set before getValue is called, because a null list makes
	 * the loop throw and the value falls back to "false".
	 */
	private String[] pathList;

	public void setFileName(String unevaluatedFileName) {
		fileName = unevaluatedFileName;
	}

	public void setPath(String[] unevaluatedPathList) {
		pathList = unevaluatedPathList;
	}

	/**
	 * get the value of the variable we are to define
	 */
	public String getValue() {
		LOG.traceEntry(CLASSNAME, "getValue()");

		try {
			VariableContextImpl context = (VariableContextImpl) getVariableContext();

			String evaluatedFileName = context.evaluate(fileName);

			for (int i = 0; i < pathList.length; i++) {
				String evaluatedPathName = context.evaluate(pathList[i]);
				// For example, directory '/opt/app' and file 'bin/tool' check '/opt/app/bin/tool'.
				String fileToCheck = evaluatedPathName + "/"
						+ evaluatedFileName;
				File fileExists = new File(fileToCheck);
				if (fileExists.exists()) {
					LOG.traceExit(CLASSNAME, "getValue()", "true");
					return "true";
				}
			}

		} catch (Exception e) {
			LOG.traceException(CLASSNAME, "getValue()", e);
		}

		LOG.traceExit(CLASSNAME, "getValue()");
		// Reached for an empty path list, when no path matches, or after any exception.
		return "false";
	}
}
