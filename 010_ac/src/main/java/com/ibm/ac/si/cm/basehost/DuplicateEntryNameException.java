package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.cm.ChangeException;

/**
 * The exception thrown when a entry is added to a registry but the name is a
 * duplicate of an existing entry
 */

public class DuplicateEntryNameException extends ChangeException {

    /**
     * Copyright notice
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Constructs a DuplicateEntryNameException
     */
    public DuplicateEntryNameException() {
        // Creates the exception with no class, method, message or key.
        super();
    }

    /**
     * Constructs a DuplicateEntryNameException with a description message
     * 
     * @param errClass object association with the exception; possibly a
     *            classname
     * @param errMethod relevant method
     * @param message description message
     * @param key message key
     */

    public DuplicateEntryNameException(Object errClass, String errMethod, String message, String key) {
        // Use when the duplicate is found directly, with no underlying cause; key is the message
        // key used for the text.
        super(errClass, errMethod, message, key);
    }

    /**
     * Constructs a DuplicateEntryNameException with a description message
     * 
     * @param errClass object association with the exception; possibly a
     *            classname
     * @param errMethod relevant method
     * @param message description message
     * @param key message key
     * @param params containing substitution parameters
     */
    public DuplicateEntryNameException(Object errClass, String errMethod, String message, String key,
        String[] params) {
        // params fill the placeholders in the message looked up by key, for example the duplicate
        // entry name.
        super(errClass, errMethod, message, key, params);
    }

    /**
     * Constructs a DuplicateEntryNameException with a wrapped parent throwable
     * 
     * @param errClass object associated with the exception; possibly a
     *            classname
     * @param errMethod relevant method
     * @param parent throwable exception parent of this
     *            DuplicateEntryNameException
     * @param key message key
     */

    public DuplicateEntryNameException(Object errClass, String errMethod, Throwable parent, String key) {
        // Use when a lower-level failure reveals the duplicate name; the parent is kept as the
        // cause.
        super(errClass, errMethod, parent, key);
    }

    /**
     * Constructs a DuplicateEntryNameException with a wrapped parent throwable
     * 
     * @param errClass object associated with the exception; possibly a
     *            classname
     * @param errMethod relevant method
     * @param parent throwable exception parent of this
     *            DuplicateEntryNameException
     * @param key message key
     * @param params containing substitution parameters
     */
    public DuplicateEntryNameException(Object errClass, String errMethod, Throwable parent, String key,
        String[] params) {
        // This combines a wrapped cause with substitution parameters for the message named by key.
        super(errClass, errMethod, parent, key, params);
    }

}
