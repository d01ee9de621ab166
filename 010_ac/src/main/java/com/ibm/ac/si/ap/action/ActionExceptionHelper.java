/*
 * Converts checked exceptions from I/O, disk space, subprocess interruption, service creation and
 * variable lookup into ActionException. Each overload picks a message key and passes one message
 * argument. Every method body is a single throw, so a call never returns normally. The Java
 * compiler still treats each method as a plain void method.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.nls.DiskSpaceUnavailableException;

import java.io.IOException;

public class ActionExceptionHelper
{
  public ActionExceptionHelper()
  {
    super();
  }

  public static void rethrow(Object object, String method, IOException e)
    throws ActionException
  {
    // The argument is the exception's localized message, which can be null when the exception
    // carries no message.
    throw new ActionException(object, method, e, "io_exception", new String[] {e.getLocalizedMessage()});
  }

  public static void rethrow(Object object, String method, DiskSpaceUnavailableException e)
    throws ActionException
  {

    throw new ActionException(object, method, e, "dsu_exception", new String[] {e.getLocalizedMessage()});

  }
  
  /**
   * Rethrows the interruption of a subprocess as an ActionException.
   * @throws ActionException 
   */
  
  public static void rethrow(Object object, String method, InterruptedException e)
    throws ActionException
  {
    // Interruption of a subprocess gets its own key, so the reported failure names the
    // interruption rather than a generic error.
    throw new ActionException(
      object,
      method,
      e,
      "action_failed_with_subprocess_interruption",
      new String[] { e.getLocalizedMessage()});
  }

  /**
   * Rethrows a service instantiation failure as an ActionException.
   * @param object
   * @param method
   * @param e
   * @throws ActionException
   */
  public static void rethrow(Object object, String method, ServiceInstantiationException e)
    throws ActionException
  {
    throw new ActionException(object,method,e,"service_exception",new String[] { e.getLocalizedMessage()});
  }

  public static void rethrow(Object instance, String method, VariableNotDeclaredException e)
    throws ActionException
  {
     // Variable errors pass the variable name instead of the exception message, so the resulting
     // message identifies which variable was missing.
     throw new ActionException(instance, method, e, "variable_not_declared", new String[]{e.getVariableName()});
  }

  public static void rethrow(Object instance, String method, VariableNotDefinedException e)
    throws ActionException
  {
    throw new ActionException(instance, method, e, "variable_not_defined", new String[]{e.getVariableName()});
  }
  
  
 static final String COPYRIGHT_NOTICE =
    "(C)Copyright Example Corp. 2003, 2005";

}
