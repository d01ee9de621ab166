package com.ibm.ac.si.checker;

import com.ibm.ac.si.checker.util.MessageHelper;

import java.util.Arrays;
import java.util.MissingResourceException;

/**
 * A validation message.  It contains a key for the message
 * text and, optionally, an array of strings that are parameters
 * used in the message text.
 */
class ValidationMessage {

    private String key;
    private String[] params;
    
    /**
     * Message text is looked up under this bundle base name, so the DependencyCheckerMessages keys
     * must match the keys passed in here.
     */
    private static final MessageHelper MSG_HELPER = new MessageHelper(
            "com.ibm.ac.si.checker.nls.DependencyCheckerMessages");
    
    /**
     * Create a message with no parameters.
     * @param key
     */
    ValidationMessage(String key) {
        // An empty array, not null, so toString can read params.length without a null check.
        this(key, new String[0]);
    }

    /**
     * Create a message with parameters.
     * @param key
     * @param params
     */
    ValidationMessage(String key, String[] params) {
        // A null key becomes the literal "NULL", so toString always has text to return.
        if (key != null) {
            this.key = key;
        } else {
            this.key = "NULL";
        }
        // The caller's array is kept as given, not copied, so later changes to it show up in the
        // message.
        if (params != null) {
            this.params = params;
        } else {
            this.params = new String[0];
        }
    }
    
    public String toString() {
        String value = key;
        
        try {
            // The "" + turns a null result from the helper into the text "null" rather than a null
            // return.
            value = "" + MSG_HELPER.getMessage(key, params);
        } catch (MissingResourceException e) {
            if (params.length > 0) {
                value += ":" + Arrays.asList(params);
            }
        }
        
        return value;
    }
}
