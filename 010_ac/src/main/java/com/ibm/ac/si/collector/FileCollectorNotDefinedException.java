package com.ibm.ac.si.collector;

/**
 * Thrown by FileCollector.scan when the collector command property is not set. As a
 * CollectionFailedException subclass it reaches callers of collect unchanged.
 */
public class FileCollectorNotDefinedException extends CollectionFailedException  {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    //~ Constructors ---------------------------------------------------------------

    /**
     * Default constructor
     */
    public FileCollectorNotDefinedException()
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
    public FileCollectorNotDefinedException(Object errClass, String errMethod, String message, String key)
    {
        // All constructors forward their arguments unchanged to CollectionFailedException.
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
    FileCollectorNotDefinedException(Object errClass, String errMethod,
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
    public FileCollectorNotDefinedException(Object errClass, String errMethod, Throwable parent, String key)
    {
        // Wraps the underlying cause, logged under key.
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
    FileCollectorNotDefinedException(Object errClass, String errMethod,
        Throwable parent, String key, String[] params)
    {
        // A cause plus replacement strings for the message.
        super(errClass, errMethod, parent, key, params);
    }
}
