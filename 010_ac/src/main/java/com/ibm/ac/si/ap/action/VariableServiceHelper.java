package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.ConstantOverrideException;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.ap.service.variable.VariableScopeException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

/**
 * Provides common variable service implementation behavior needed by individual
 * action components.
 * 
 * <p>Action component implementation developers should use this service helper
 * in the following circumstances:</p>
 * <ul>
 *   <li>Action components that can take arguments that must be variable
 *       enabled.</li>
 *   <li>Action components that would like to store data that can be used by
 *       other action components later.</li>
 * </ul>
*/
public class VariableServiceHelper {

  private static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Systems 2003, 2004";

  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

  private static final String CLASSNAME = VariableServiceHelper.class.getName();

  private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");

  /**
   * Resolves a variable to a real value.
   * 
   * @param context the action context
   * @param variable the variable to evaluate
   * 
   * @return the value resolved
   * 
   * @throws ServiceInstantiationException if error in getting context
   * @throws VariableNotDeclaredException if the variable is not found at 
   *         any scope
   * @throws VariableNotDefinedException if the variable is declared, but not 
   *         defined in an enclosing scope
   */
  public static String resolveVariable(ActionContext context, String variable)
  throws ServiceInstantiationException, VariableNotDeclaredException,
         VariableNotDefinedException
  {
    log.traceEntry(CLASSNAME, "resolveVariable(ActionContext, String)", 
      context, variable);
    Objects.checkNull(context, "Context cannot be null");
    Objects.checkNull(variable, "Variable cannot be null");
    // Each call looks the variable context up again from the action context rather than caching
    // it.
    VariableContext vs = (VariableContext) context.getService(VariableContext.class);
    Objects.checkNull(vs, "VariableService cannot be null");
    // The string is evaluated as an expression by the variable context, so plain text is expected
    // to come back unchanged.
    String value = vs.evaluate(variable);
    log.traceExit(CLASSNAME, "resolveVariable(ActionContext, String)", value);
    return value;
  }
  
  /**
   * Resolves all variables within a String array to real values, in place.
   * 
   * @param context the action context
   * @param variables the variables to evaluate
   * 
   * @throws ServiceInstantiationException if error in getting context
   * @throws VariableNotDeclaredException if the variable is not found at 
   *         any scope
   * @throws VariableNotDefinedException if the variable is declared, but not 
   *         defined in an enclosing scope
   */
  public static void resolveVariablesInArray(ActionContext context, String[] variables)
  throws ServiceInstantiationException, VariableNotDeclaredException,
         VariableNotDefinedException
  {
    // Entries are replaced in place, so the caller's array holds resolved values afterward. A null
    // entry throws partway through and leaves the earlier entries already resolved.
    for (int cnt = 0; cnt < variables.length; cnt++) {
      variables[cnt] = resolveVariable(context, variables[cnt]);
    }
  }
  
  /**
   * Stores a variable and its value such that is can be referenced in later
   * actions.
   * 
   * @param context the action context
   * @param var the name of the variable to store
   * @param val the value to assign to the variable
   * 
   * @throws ServiceInstantiationException if an error in getting context
   * @throws VariableScopeException if a scope error occurs
   * @throws VariableNotDefinedException if an error in getting a variable by 
   *         a previous reference
   * @throws ConstantOverrideException if a variable is declared constant by 
   *         a previous reference
   * @throws VariableNotDeclaredException if the variable is not found at any scope
   */
  public static void store(ActionContext context, String var, String val)
  throws ServiceInstantiationException, VariableScopeException,
         VariableNotDefinedException, ConstantOverrideException,
         VariableNotDeclaredException
  {
    log.traceEntry(CLASSNAME, "store(ActionContext, String, String)", 
      new Object[] {context, var, val});
    // Unlike resolveVariable, this does no null checks on context or the looked up service.
    VariableContext c = (VariableContext) context.getService(VariableContext.class);
    // Later actions see this value through the same variable context.
    c.putValue(var, val);
    log.traceExit(CLASSNAME, "store(ActionContext, String, String)");
  }
}
