package com.ibm.ac.si.install;

import com.ibm.ac.si.nls.SIException;

/**
* Exception thrown by the OS/400 job description installer.
*/

public class OS400JobDInstallerException extends SIException
{

   static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

  /**
   * Simple No Arg contructor
   */
  public OS400JobDInstallerException()             {super();}

  /**
  * Constructor that allows the failing class, method, a message and a message key to be specified
  */
  public OS400JobDInstallerException(Object errClass,  String errMethod, String message, String key)
  {
       super(errClass,  errMethod,  message, key);
  }

  /**
   * Same as the four-argument form, with params handed to SIException together with the message
   * key.
   */
  public OS400JobDInstallerException(Object errClass,  String errMethod, String message, String key, String[] params)
  {
    super(errClass,  errMethod,  message, key, params);
  }

  /**
  * Constructor that allows a Throwable cause (plus the other settings) to be set.
  */
  public   OS400JobDInstallerException(Object errClass,  String errMethod, Throwable parent, String key)
  {
      // parent is passed to SIException as the cause, in place of a message.
      super(errClass,  errMethod,  parent, key);
   }

  /**
  * Constructor that allows a Throwable cause (plus the other settings) to be set.
  */
  public OS400JobDInstallerException(Object errClass,  String errMethod,  Throwable parent, String key, String[] params)
  {
      super(errClass,  errMethod,  parent, key, params);
   }

}
