package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.instances.IUInstance;

/**
 * The IUInstanceNotUndoableException is thrown when a caller's request to unregister an Installation Unit fails initially because the unregister method also invokes the uninstall method
 * to uninstall the IU first before unregistering it if the caller specified an 'undo' flag set to true, and the uninstall method fails to successfully uninstall that IU Instance.  To see
 * more details about why the uninstall failed, see the nested Exception that the IUInstanceNotUndoableException contains.
 * 
 *
 */
public class IUInstanceNotUndoableException extends IURegException {
static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Stays null unless a constructor taking an IUInstance sets it; toString handles that case.
     */
    private IUInstance iuInst = null;
    
    /**
     * Default IUInstanceNotUndoableException Constructor
     * 
     */
	public IUInstanceNotUndoableException() {
		super();
	}

    /**
     * Another IUInstanceNotUndoableException Constructor
	 * @param iuInst          the IUInstance that was not undoable.
     */
	public IUInstanceNotUndoableException(IUInstance iuInst){
		// This constructor sets no class, method, message or key on the base exception.
		this.iuInst = iuInst;
	}

    /**
     * Another IUInstanceNotUndoableException Constructor
	 * @param errClass        the Class that threw the error.
	 * @param errMethod       the Method that threw the error.
	 * @param message         the Error Message that was thrown.
	 * @param key             the key for this error.
     */
	public IUInstanceNotUndoableException(Object errClass, String errMethod, String message, String key) {
		super(errClass, errMethod, message, key);
	}

    /**
     * Another IUInstanceNotUndoableException Constructor
	 * @param errClass        the Class that threw the error.
	 * @param errMethod       the Method that threw the error.
	 * @param message         the Error Message that was thrown.
	 * @param key             the key for this error.
	 * @param iuInst          the IUInstance that was not undoable.     
     */
	public IUInstanceNotUndoableException(Object errClass, String errMethod, String message, String key, IUInstance iuInst) {
		super(errClass, errMethod, message, key);
        this.iuInst = iuInst;
	}

    /**
     * Another IUInstanceNotUndoableException Constructor
	 * @param errClass        the Class that threw the error.
	 * @param errMethod       the Method that threw the error.
	 * @param message         the Error Message that was thrown.
	 * @param key             the key for this error.
	 * @param parms           the Parameters involved.     
     */
	public IUInstanceNotUndoableException(Object errClass, String errMethod, String message, String key, String[] parms) {
		super(errClass, errMethod, message, key, parms);
	}

    /**
     * Another IUInstanceNotUndoableException Constructor
	 * @param errClass        the Class that threw the error.
	 * @param errMethod       the Method that threw the error.
	 * @param message         the Error Message that was thrown.
	 * @param key             the key for this error.
	 * @param parms           the Parameters involved.     
	 * @param iuInst          the IUInstance that was not undoable.     
     */
	public IUInstanceNotUndoableException(Object errClass, String errMethod, String message, String key, String[] parms, IUInstance iuInst) {
		super(errClass, errMethod, message, key, parms);
        this.iuInst = iuInst;
	}
	

	/**
	 * @return the IUInstance that was not undoable.
	 */
	public IUInstance getIuInst() {
		return iuInst;
	}
	
	/**
	 * This will print out a friendly string for this Exception
	 */
	public String toString(){
      
	  // A null instance yields a fixed placeholder text instead of a NullPointerException.
	  if(iuInst!=null){
		    return "IUInstanceNotUndoableException[" + iuInst.toString() + "]";
	  }

	  return "IUInstanceNotUndoableException[ IUInstance Not Available ]";
	
	}
}
