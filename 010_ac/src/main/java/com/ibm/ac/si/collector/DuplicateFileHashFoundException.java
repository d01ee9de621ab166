package com.ibm.ac.si.collector;

/**
 * Being a CollectionFailedException, it is caught by any handler for that type.
 * FileCollector.printResults catches it, traces it and goes on, so it never ends a scan there.
 */
public class DuplicateFileHashFoundException extends CollectionFailedException  {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    //~ Constructors ---------------------------------------------------------------

    /**
     * Default constructor
     */
    public DuplicateFileHashFoundException()
    {
       // No class, method or message key is supplied.
       super();
    }

    /**
     * Constructor.
     *@param errClass    the class name where the exception occurred
     *@param errMethod   the method where the exception occurred
     *@param message     the message supplied in the exception
     *@param key         the key for a message to be logged
     */
    public DuplicateFileHashFoundException(Object errClass, String errMethod, String message, String key)
    {
        // All constructors pass their arguments unchanged to CollectionFailedException.
        super(errClass, errMethod, message, key);
    }

    /**
     * Constructor.
     * @param errClass      the class name where the exception occurred
     * @param errMethod     the method where the exception occurred
     * @param message       the message supplied in the exception
     * @param key           the key for a message to be logged
     * @param params        an array containing any replacement strings for the message
     */
    public
    DuplicateFileHashFoundException(Object errClass, String errMethod,
        String message, String key, String[] params)
    {
        // params fill the placeholders of the message for key.
        super(errClass, errMethod, message, key, params);
    }

    /**
     * Constructor.
     * @param errClass  the class name where the exception occurred
     * @param errMethod the method where the exception occurred
     * @param parent    the underlying cause of the exception
     * @param key       the key for a message to be logged
     */
    public DuplicateFileHashFoundException(Object errClass, String errMethod, Throwable parent, String key)
    {
        // Wraps the underlying cause, keeping it for logging under key.
        super(errClass, errMethod, parent, key);
    }

    /**
     * Constructor.
     * @param errClass      the class name where the exception occurred
     * @param errMethod     the method where the exception occurred
     * @param parent        the underlying cause of the exception
     * @param key           the key for a message to be logged
     * @param params        an array containing any replacement strings for the message
     */
    public
    DuplicateFileHashFoundException(Object errClass, String errMethod,
        Throwable parent, String key, String[] params)
    {
        // A cause plus replacement strings for the message.
        super(errClass, errMethod, parent, key, params);
    }
}
