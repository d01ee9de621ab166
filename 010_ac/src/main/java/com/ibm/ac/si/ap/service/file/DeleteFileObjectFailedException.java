package com.ibm.ac.si.ap.service.file;

import com.ibm.ac.si.ap.service.ServiceException;

/**
 * This exception is thrown when a delete operation on a FileObject fails,
 * i.e. the file, directory or link still exists after the delete call.
 * 
 */
public class DeleteFileObjectFailedException extends
		ServiceException {
	static final  String COPYRIGHT_NOTICE=
        "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * The source object is reduced to its class name, so a null source fails here with a
	 * NullPointerException before the superclass is reached.
	 */
	public DeleteFileObjectFailedException(final Object source, final String method, final String keyTerse,
			final String messageKey, final String[] args) {
		super(source.getClass().getName(), method, keyTerse, messageKey, args);
	}
}
