package com.ibm.ac.si.collector;

/**
 * Collection failure raised when a file match fails.
 */
public class MatchFileException extends CollectionFailedException {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

    /**
     * The constructors forward unchanged to CollectionFailedException, taking either a message or
     * a parent throwable, plus optional values for the message key.
     */
    public MatchFileException() {

        super();

    }



    /**
     * @param errClass errClass
     * @param errMethod errMethod
     * @param message message
     * @param key key
     */
    public MatchFileException(Object errClass, String errMethod,
            String message, String key) {

        super(errClass, errMethod, message, key);

    }



    /**
     * @param errClass errClass
     * @param errMethod errMethod
     * @param message message
     * @param key key
     * @param values values
     */
    public MatchFileException(Object errClass, String errMethod,
            String message, String key, String[] values) {

        super(errClass, errMethod, message, key, values);

    }



    /**
     * @param errClass errClass
     * @param errMethod errMethod
     * @param parent parent
     * @param key key
     */
    public MatchFileException(Object errClass, String errMethod,
            Throwable parent, String key) {

        super(errClass, errMethod, parent, key);

    }



    /**
     * @param errClass errClass
     * @param errMethod errMethod
     * @param parent parent
     * @param key key
     * @param values values
     */
    public MatchFileException(Object errClass, String errMethod,
            Throwable parent, String key, String[] values) {

        super(errClass, errMethod, parent, key, values);

    }

}
