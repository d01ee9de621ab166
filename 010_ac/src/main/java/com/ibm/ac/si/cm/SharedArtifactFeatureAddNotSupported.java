/*
 * Exception subtype of ChangeException that adds no fields or logic of its own; each of its four
 * constructors passes its arguments unchanged to the matching ChangeException constructor.
 */
package com.ibm.ac.si.cm;

public class SharedArtifactFeatureAddNotSupported extends ChangeException {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

    /**
     * Package-private, so only classes in com.ibm.ac.si.cm can construct it; this form takes a
     * message text plus a key.
     */
    SharedArtifactFeatureAddNotSupported(Object errClass, String errMethod,
	    String message, String key) {
	super(errClass, errMethod, message, key);
    }

    SharedArtifactFeatureAddNotSupported(Object errClass, String errMethod,
	    String message, String key, String[] params) {
	super(errClass, errMethod, message, key, params);
    }

    /**
     * These forms take a Throwable cause in place of the message text.
     */
    SharedArtifactFeatureAddNotSupported(Object errClass, String errMethod,
	    Throwable parent, String key) {
	super(errClass, errMethod, parent, key);
    }

    SharedArtifactFeatureAddNotSupported(Object errClass, String errMethod,
	    Throwable parent, String key, String[] params) {
	super(errClass, errMethod, parent, key, params);
    }

}
