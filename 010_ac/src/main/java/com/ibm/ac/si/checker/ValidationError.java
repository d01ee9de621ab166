package com.ibm.ac.si.checker;

/**
 * One problem reported while validating a descriptor or request against its schema: where it
 * was found and what it is.
 */
public class ValidationError {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    /** error code of a warning */
    public static final int WARNING = 0;
    /** error code of an error */
    public static final int ERROR = 1;
    /** error code of a fatal error, which ends the parse */
    public static final int FATAL_ERROR = 2;

    private String fileName;
    private int lineNumber;
    private int columnNumber;
    /**
     * Meant to hold WARNING, ERROR or FATAL_ERROR, but the constructor accepts any int.
     */
    private int errorCode;
    private String message;

    public ValidationError(String fileName, int lineNumber, int columnNumber, int errorCode,
                           String message) {
        this.fileName = fileName;
        this.lineNumber = lineNumber;
        this.columnNumber = columnNumber;
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getFileName() {
        return fileName;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public int getColumnNumber() {
        return columnNumber;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String toString() {
        // Prints file:line:column: message without the error code, so warnings and errors look
        // alike. SAX gives -1 for an unknown line or column.
        return fileName + ":" + lineNumber + ":" + columnNumber + ": " + message;
    }
}
