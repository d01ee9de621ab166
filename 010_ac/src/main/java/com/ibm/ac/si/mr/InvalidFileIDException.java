package com.ibm.ac.si.mr;

/*
 *  Indicates that a specified file ID is not valid. In the MediaReader world a file ID is a reltype
 *  of an installableUnit (IU). As such, this exception indicates that the indicated reltype does not exist
 *  in the IUModel for the specified IU.  
 */
public class InvalidFileIDException extends MediaException {

	/**
	 * File IDs are reltypes, so this is thrown when a reltype is absent from the IU's model.
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Package-private constructors mean only classes in this package can raise it without message
	 * inserts.
	 */
	InvalidFileIDException() {
	}

	InvalidFileIDException(Object errClass, String errMethod, String message, String msgKey) {
		super(errClass, errMethod, message, msgKey);
	}

	/**
	 * Only the message-with-inserts form is public.
	 */
	public InvalidFileIDException(Object errClass, String errMethod, String message, String msgKey, String[] params) {
		super(errClass, errMethod, message, msgKey, params);
	}

	InvalidFileIDException(Object errClass, String errMethod, Throwable wrappedEx, String msgKey) {
		super(errClass, errMethod, wrappedEx, msgKey);
	}

	InvalidFileIDException(Object errClass, String errMethod, Throwable err, String msgKey, String[] params) {
		super(errClass, errMethod, err, msgKey, params);
	}

}
