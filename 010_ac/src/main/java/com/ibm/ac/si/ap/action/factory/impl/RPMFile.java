/*
 * Holds a source file paired with a package name; both are set once in the constructor and are
 * only read afterwards, since the class has no setters.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.SourceFile;

public class RPMFile {
	private SourceFile sourceFile;
	private String packageName;

	public RPMFile(SourceFile sourceFile, String packageName) {
		this.sourceFile = sourceFile;
		this.packageName = packageName;
	}

	/**
	 * @return Returns the sourceFile.
	 */
	public SourceFile getSourceFile() {
		return sourceFile;
	}
	
	/**
	 * @return Returns the packageName.
	 */
	public String getPackageName() {
		return packageName;
	}
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

}
