package com.ibm.ac.si.ap.service;

import com.ibm.ac.si.nls.SIException;

/**
 * A <code>ServiceException</code> is an exception that is thrown during the creation, calling or retrieval
 * of function from a Service. 
 */
public class ServiceException extends SIException
{
    /** The copyright notice for this source file */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * All messages for this exception and its subclasses are looked up by id in this bundle,
     * through getBundleName().
     */
    private static final String SI_BUNDLE_NAME =
        "com.ibm.ac.si.ap.action.nls.ExceptionMessages";

    /**
   * Construct a new <code>ServiceException</code> with the specified wrapped
   * Throwable.
   *
   * @param parentException Throwable to be wrapped by this
   *                        <code>ServiceException</code>
   */
    public ServiceException(
        Throwable parentException)
    {
        // The wrapped Throwable becomes the parent; no message id is set by this constructor.
        super(parentException);
    }

    /**
    * Constructs a new <code>ServiceException</code>.
    *
    * @param id key identifying this exception
    */
    public ServiceException(String id)
    {
        // The id is a key into the bundle named by getBundleName(), not literal message text.
        super(id);
    }

    /**
    * Constructs a new <code>ServiceException</code>.
    *
    * @param id key identifying this exception
    * @param params dynamic parameters
    */
    public ServiceException(
        String id,
        String[] params)
    {
        // The params fill the placeholders of the message found under id, in array order.
        super(id, params);
    }

    /**
   * Construct a new <code>ServiceException</code> with the specified wrapped
   * Throwable and id.
   *
   * @param parentException Throwable to be wrapped by this
   *                        <code>ServiceException</code>
   * @param id key identifying this exception
   */
    public ServiceException(
        Throwable parentException,
        String id)
    {
        super(parentException, id);
    }

    /**
   * Construct a new <code>ServiceException</code> with the specified wrapped
   * Throwable, id and dynamic parameters.
   *
   * @param parentException Throwable to be wrapped by this
   *                        <code>ServiceException</code>
   * @param id key identifying this exception
   * @param params dynamic parameters 
   */
    public ServiceException(
        Throwable parentException,
        String id,
        String[] params)
    {
        super(parentException, id, params);
    }

    /**
    * Constructs a new <code>ServiceException</code> with no parent.
    */
    public ServiceException()
    {
        super();
    }

    /**
    * Constructs a new <code>ServiceException</code> on a Throwable on a
    * class or method.
    *
    * @param errClass the class in which the error occurred
    * @param errMethod the method in which the error occurred
    * @param parent the parent exception
    * @param id key identifying this exception
    */
    public ServiceException(
        Object errClass,
        String errMethod,
        Throwable parent,
        String id)
    {
        // Only parent and id reach the superclass; errClass and errMethod are accepted for
        // call-site symmetry but not stored here.
        super(parent, id);
    }

    /**
     * Constructs a new <code>ServiceException</code>.
     *
     * @param errClass the class in which the error occurred     
     * @param errMethod the method in which the error occurred
     * @param parent the parent exception
     * @param id key identifying this exception 
     * @param params dynamic parameters
     */
    public ServiceException(
        Object errClass,
        String errMethod,
        Throwable parent,
        String id,
        String[] params)
    {
        // As above, errClass and errMethod are dropped; parent, id and params are passed on
        // unchanged.
        super(parent, id, params);
    }

    /**
    * Constructs a new <code>ServiceException</code> with messages.
    *
    * @param errClass the class in which the error occurred
    * @param errMethod the method in which the error occurred
    * @param msg the message text
    * @param id key identifying this exception
    */
    public ServiceException(
        Object errClass,
        String errMethod,
        String msg,
        String id)
    {
        // No parent exists on this path, so a null Throwable and a null second String are passed,
        // followed by the literal message text and the id.
        super((Throwable) null, (String) null, msg, id);
    }

    /**
     * Constructs a new <code>ServiceException</code> with messages.
     *
     * @param errClass the class in which the error occurred
     * @param errMethod the method in which the error occurred
     * @param msg the message text
     * @param id key identifying this exception
     * @param params dynamic parameters
     */
    public ServiceException(
        Object errClass,
        String errMethod,
        String msg,
        String id,
        String[] params)
    {
        // Same as the four-argument message form, with params added for the message placeholders.
        super((Throwable) null, (String) null, msg, id, params);
    }

    /**
    * Return the name of the resource bundle containing the messages for this
    * exception.
    *
    * @return the name of the resource bundle
    */
    protected String getBundleName()
    {
        // Subclasses that do not override this share the action exception message bundle.
        return SI_BUNDLE_NAME;
    }

}
