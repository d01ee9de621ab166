package com.ibm.ac.si.mr;

import com.ibm.ac.si.nls.SIException;

/**
 * Base of the media reader exceptions. Its message keys are resolved against the
 * MediaReaderMessages bundle.
 */
public class MediaException extends SIException {

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	// If this method/class is derived from, then this method must be over-ridden if cal to super is invoked, and the over-ridden method must
	// return the derived class's own resource file.
	private static final String bundleName = "com.ibm.ac.si.mr.util.MediaReaderMessages";
	
		
	public MediaException() {
	}
	
	public MediaException(Object errClass, String errMethod, String message, String msgKey) {
		super(errClass, errMethod, message, msgKey);
	}

	public MediaException(Object errClass, String errMethod, String message, String msgKey, String[] inserts) {
		super(errClass, errMethod, message, msgKey, inserts);
	}

	public MediaException(Object errClass, String errMethod, Throwable wrappedEx,String msgKey) {
		super(errClass, errMethod, wrappedEx, msgKey);
	}  

	public MediaException(Object errClass, String errMethod, Throwable wrappedEx,String msgKey, String[] inserts) {
		super(errClass, errMethod, wrappedEx, msgKey, inserts);
	}
	

	/**
	 * Subclasses using another bundle must override this, or their keys are looked up in
	 * MediaReaderMessages.
	 */
	protected String getBundleName() {
		return bundleName;
	}

}
