package com.ibm.ac.si.cli;

import com.ibm.ac.si.checker.ValidationError;

import java.util.ArrayList;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Collects the problems found while a request is validated against its schemas, so that they
 * can be written to the output XML; only a fatal error ends the parse.
 */
public class CLIErrorHandler implements ErrorHandler {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

	/**
	 * Errors and fatal errors as ValidationError objects
	 */
	private ArrayList validationErrors = new ArrayList();

	/**
	 * Warnings as ValidationError objects
	 */
	private ArrayList validationWarnings = new ArrayList();

	/**
	 * @return the errors; empty when the input is valid
	 */
	public ArrayList getValidationErrors() {
		// Returns the live list, so anything this handler records later also appears in the
		// caller's list.
		return validationErrors;
	}

	public ArrayList getValidationWarnings() {
		return validationWarnings;
	}

	public void warning(SAXParseException spe) throws SAXException {
		validationWarnings.add(toError(spe, ValidationError.WARNING));
	}

	public void error(SAXParseException spe) throws SAXException {
		// Errors do not stop the parse, so a single pass collects every error.
		validationErrors.add(toError(spe, ValidationError.ERROR));
	}

	public void fatalError(SAXParseException spe) throws SAXException {
		// Recorded before rethrowing, so the fatal error is in the list even though the parse ends
		// here.
		validationErrors.add(toError(spe, ValidationError.FATAL_ERROR));
		throw spe;
	}

	private static ValidationError toError(SAXParseException spe, int errorCode) {
		// The system ID is null when the parser was given no location, and the file name is then
		// null.
		return new ValidationError(spe.getSystemId(), spe.getLineNumber(), spe.getColumnNumber(),
				errorCode, spe.getMessage());
	}

	public String toString() {
		return "CLIErrorHandler[errors=" + validationErrors + ", warnings=" + validationWarnings + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
