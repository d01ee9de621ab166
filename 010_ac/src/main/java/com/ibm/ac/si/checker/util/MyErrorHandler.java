package com.ibm.ac.si.checker.util;

import com.ibm.ac.si.checker.ValidationError;

import java.util.ArrayList;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Collects warnings and errors during parsing instead of stopping at the first one; only fatal
 * errors end the parse.
 */
class MyErrorHandler implements ErrorHandler {
	/**
	 * CLASS_NAME
	 * This is to be used in any trace statements for this class.
	 */
	private static final String CLASS_NAME =
		"com.ibm.si.ac.checker.util.MyErrorHandler";

	/**
	 * Store the user visible warning message as a StringBuffer
	 */
	private StringBuffer sbWarnings = null;

	/**
	 * Store the user visible error message as a StringBuffer
	 */
	private StringBuffer sbErrors = null;

	/**
	 * Store a count of warnings encountered while parsing
	 */
	private int warningCount = 0;

	/**
	 * Store a count of errors encountered while parsing
	 */
	private int errorCount = 0;

	/**
	 * The warnings and errors as ValidationError objects; null until the first one
	 */
	private ArrayList validationWarnings = null;
	private ArrayList validationErrors = null;

	/**
	 * Constructor
	 */
	MyErrorHandler() {
		sbWarnings = new StringBuffer(4096);
		sbErrors = new StringBuffer(4096);
	}

	/**
	 * Accessor for sbWarnings
	 */
	public String getWarningMessages() {
		return sbWarnings.toString();
	}

	/**
	 * Accessor for sbErrors
	 */
	public String getErrorMessages() {
		return sbErrors.toString();
	}

	/**
	 * Accessor for warningCount
	 */
	public int getWarningCount() {
		return warningCount;
	}

	/**
	 * Accessor for errorCount
	 */
	public int getErrorCount() {
		return errorCount;
	}

	/**
	 * Accessor for the errors, fatal ones included; null when there were none
	 */
	public ArrayList getValidationErrors() {
		return validationErrors;
	}

	/**
	 * Accessor for the warnings; null when there were none
	 */
	public ArrayList getValidationWarnings() {
		return validationWarnings;
	}

	private static ArrayList add(ArrayList list, SAXParseException spe, int errorCode) {
		if (list == null) {
			list = new ArrayList();
		}
		list.add(new ValidationError(spe.getSystemId(), spe.getLineNumber(), spe.getColumnNumber(),
				errorCode, spe.getMessage()));
		return list;
	}

	/**
	 * For example, an exception at line 12, column 7 gives "line 12,col 7 - " followed by the
	 * parser message.
	 */
	private String getParseExceptionInfo(SAXParseException spe) {
		String info =
			"line " + spe.getLineNumber() + ",col " + spe.getColumnNumber() + " - " + spe.getMessage();
		return info;
	}

	// The following methods are standard SAX ErrorHandler methods.
	// See SAX documentation for more info.
	public void warning(SAXParseException spe) throws SAXException {
		sbWarnings.append("Warning: " + getParseExceptionInfo(spe) + "\n");
		warningCount++;
		validationWarnings = add(validationWarnings, spe, ValidationError.WARNING);
	}

	public void error(SAXParseException spe) throws SAXException {
		sbErrors.append("Error: " + getParseExceptionInfo(spe) + "\n");
		errorCount++;
		validationErrors = add(validationErrors, spe, ValidationError.ERROR);

	}

	/**
	 * Fatal errors are recorded in the error text but not counted in errorCount, and the rethrown
	 * exception stops the parse.
	 */
	public void fatalError(SAXParseException spe) throws SAXException {
		String message = "Fatal Error: " + getParseExceptionInfo(spe);
		sbErrors.append(message + "\n");
		validationErrors = add(validationErrors, spe, ValidationError.FATAL_ERROR);
		throw new SAXException(message);
	}
}
