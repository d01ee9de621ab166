package com.ibm.ac.si.common;

import java.io.File;

/**
 * This class is a collection of utility methods useful for the Files
 */

public class Files {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Example Ltd. 2003, 2005";

	/**
	 * This constructor is hidden (private) because all methods are static.
	 */
	private Files() {
	}

	/**
	 * Method returns the file name before the extension with out path returns 'xyz' if file name is /..../xyz.wsdl
	 * 
	 * @param file
	 *            file object
	 */
	public static String getNameWithoutExtension(File file) {
		// Only the last dot counts, so "a.b.wsdl" gives "a.b"; a leading-dot name such as
		// ".profile" gives "".
		int dotIndex = file.getName().lastIndexOf(".");
		return (dotIndex == -1) ? file.getName() : file.getName().substring(0, dotIndex);
	}

	/**
	 * The method removes the double quotes around the file name
	 * 
	 * @param xmlFile
	 *            the XML file name
	 */
	public static String removeQuotesFromXMLFile(String xmlFile) {
		String tempXMLFileName = xmlFile;
		int firstIndex = tempXMLFileName.indexOf('"');
		int lastIndex = tempXMLFileName.lastIndexOf('"');

		// Only the text between the first and last quote is kept, so "x\"a.xml\"y" gives "a.xml";
		// a single quote leaves the name unchanged. A null name throws NullPointerException.
		if ((firstIndex != -1) && (lastIndex > firstIndex))
			tempXMLFileName = tempXMLFileName.substring(firstIndex + 1, lastIndex);

		return tempXMLFileName;
	}
}
