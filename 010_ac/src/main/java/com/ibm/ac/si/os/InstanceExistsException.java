package com.ibm.ac.si.os;

import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.util.Utilities;
import com.ibm.log.Level;

/**
 * Thrown when instance exists.
 */
public class InstanceExistsException extends SIException {
  private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
  
  /**
   * Constructs a InstanceExistsException with no detail message. A detail message is a String that 
   * describes this particular exception.
   */
  public InstanceExistsException() {
    super();
    // Logs itself at DEBUG_MIN as soon as it is constructed, with no source or method name.
    com.ibm.ac.si.util.Utilities.instance().getLogger().exception(Level.DEBUG_MIN, null, null, this);
  }

  /**
   * Constructor. The exception is logged when it is created.
   */
  public InstanceExistsException(Object source, String methodName, String msgKey, String msg) {
    super(source, methodName, msgKey, msg);
    // Logs this exception together with its message key.
    com.ibm.ac.si.util.Utilities.instance().getLogger().exception(Level.DEBUG_MIN, source,
      methodName, this, msgKey);
  }

  /**
   * Constructor. The nested exception is logged when this exception is created.
   */
  public InstanceExistsException(Object source, String methodName, Throwable nestedException, String msg) {
    super(source, methodName, nestedException, msg);
    // Logs the nested exception, not this wrapper.
    com.ibm.ac.si.util.Utilities.instance().getLogger().exception(Level.DEBUG_MIN, source,
      methodName, nestedException);
  }
}
