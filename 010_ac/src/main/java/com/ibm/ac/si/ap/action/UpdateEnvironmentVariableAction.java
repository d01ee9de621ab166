package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.environment.EnvironmentVariable;
import com.ibm.ac.si.ap.service.environment.EnvironmentVariableOperation;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;

import java.io.File;
import java.io.IOException;

/**
 * Updates an environment variable or one of its elements
 * according to the {@link #setOperation operation}.
 * 
 * <dl>
 *   <dt>Modifies
 *   <dd>Environment variables
 * </dl>
 */
public class UpdateEnvironmentVariableAction extends BaseAction implements 
    InstallSupport, UninstallSupport, UndoSupport {
  
  private static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Systems 2003, 2004";

  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

  private String name;
  private String value;
  private String separator;
  /**
   * Holds the value given to setLevel unchanged, with no variable resolution, unlike name, value
   * and separator.
   */
  private EnvironmentVariableLevel level;
  private boolean normalizePath;
  /**
   * Copied to the environment variable as is, with no variable resolution.
   */
  private EnvironmentVariableOperation operation;

  /**
   * Performs the install portion of this action component.
   * 
   * @param context the action context
   * 
   * @throws ActionException if the action cannot be installed
   * @throws ServiceException if unable to obtain a required service
   */
  public void install(ActionContext context) throws ActionException,
      ServiceException {
    // Install builds a fresh environment variable from the current attributes, so any attribute
    // changed after install also changes what undo and uninstall delete.
    log.traceEntry(CLASSNAME, "install(ActionContext)", context);
    // Variable references are resolved against this context on every call, not cached from an
    // earlier phase.
    EnvironmentVariable v = populateEnvironmentVariableForPlatform(context);
    v.create(context);
    log.traceExit(CLASSNAME, "install(ActionContext)");
  }

  /**
   * Performs installCompleted portion of this action component.
   * 
   * @param context the action context
   * 
   * @throws ActionException if the action cannot be installed
  */
  public void installCompleted(ActionContext context) throws ActionException,
      ServiceException {
    // No work is needed after install; only tracing happens here.
    log.traceEntry(CLASSNAME, "installCompleted(ActionContext)", context);
    log.traceExit(CLASSNAME, "installCompleted(ActionContext)");
  }

  /**
   * Performs undo portion of this action component.
   *
   * @param context the action context
   *
   * @throws ActionException if the action cannot be undone
   * @throws ServiceException if unable to obtain a required service
   */
  public void undo(ActionContext context) throws ActionException,
    ServiceException {
      log.traceEntry(CLASSNAME, "undo(ActionContext)", context);
      // Undo rebuilds the variable from the attributes rather than from saved state, so it deletes
      // what the attributes describe now.
      EnvironmentVariable v = populateEnvironmentVariableForPlatform(context);
        v.delete(context);
      log.traceExit(CLASSNAME, "undo(ActionContext)");
  }

  /**
   * Performs undoCompleted portion of this action component.
   * 
   * @param context the action context
   * 
   * @throws ActionException if the action cannot be undone
  */
  public void undoCompleted(ActionContext context) throws ActionException,
      ServiceException {
    // No work is needed after undo; only tracing happens here.
    log.traceEntry(CLASSNAME, "undoCompleted(ActionContext)", context);
    log.traceExit(CLASSNAME, "undoCompleted(ActionContext)");
  }

  /**
   * Performs uninstall portion of this action component.
   * 
   * @param context the action context
   * 
   * @throws ActionException if the action cannot be uninstalled
   */
  public void uninstall(ActionContext context) throws ActionException,
      ServiceException {
    log.traceEntry(CLASSNAME, "uninstall(ActionContext)", context);
    // Uninstall deletes through the same rebuilt description as undo.
    EnvironmentVariable v = populateEnvironmentVariableForPlatform(context);
      v.delete(context);
    log.traceExit(CLASSNAME, "uninstall(ActionContext)");
  }

  /**
   * Performs uninstallCompleted portion of this action component.
   * 
   * @param context the action context
   * 
   * @throws ActionException if the action cannot be uninstalled
  */
  public void uninstallCompleted(ActionContext context) throws ActionException,
      ServiceException {
    // No work is needed after uninstall; only tracing happens here.
    log.traceEntry(CLASSNAME, "uninstallCompleted(ActionContext)", context);
    log.traceExit(CLASSNAME, "uninstallCompleted(ActionContext)");
  }

  /**
   * Gets the name of the environment variable
   * that is being updated or whose value is being updated.
   * 
   * This is a synonym for the <span class="MemberName">name</span> attribute.
   * 
   * @return the environment variable name
   * 
   * @see #setName
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the name of the environment variable
   * to be updated or whose value is to be updated.
   *
   * This is a synonym for the <span class="MemberName">name</span> attribute.
   *
   * @param name the environment variable name
   *
   * @see #getName
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Gets the separator between values in the environment variable.
   *
   * This is a synonym for the <span class="MemberName">separator</span> attribute.
   *
   * @return the separator
   *
   * @see #setSeparator
  */
  public String getSeparator() {
    return separator;
  }
  
  /**
   * Sets the separator between values in the environment variable.
   *
   * This is a synonym for the <span class="MemberName">separator</span> attribute.
   *
   * @param separator the separator
   *
   * @see #getSeparator
  */
  public void setSeparator(String separator) {
    this.separator = separator;
  }
  
  /**
   * Gets the value of the environment variable.
   * 
   * This is a synonym for the <span class="MemberName">value</span> attribute.
   * 
   * @return the environment variable value
   * 
   * @see #setValue
  */
  public String getValue() {
    return value;
  }

  /**
   * Sets the value of the environment variable.
   *
   * This is a synonym for the <span class="MemberName">value</span> attribute.
   *
   * @param value the environment variable value
   *
   * @see #getValue
  */
  public void setValue(String value) {
    this.value = value;
  }


  /**
   * Gets the level of environment variable.
   * 
   * This is a synonym for the <span class="MemberName">level</span> attribute.
   * 
   * @return the level of environment variable
   * 
   * @see #setLevel
  */
  public EnvironmentVariableLevel getLevel() {
    return level;
  }
  
  /**
   * Sets the level of environment variable.
   * 
   * This is a synonym for the <span class="MemberName">level</span> attribute.
   *
   * @param level the level of environment variable
   *
   * @see #getLevel
  */
  public void setLevel(EnvironmentVariableLevel level) {
    this.level = level;
  }

  /**
   * Gets the operation to perform on the environment variable or its elements.
   * 
   * This is a synonym for the <span class="MemberName">operation</span> attribute.
   * 
   * @return the operation to perform on the environment variable or its elements.
   * 
   * @see #setOperation
   */
  public EnvironmentVariableOperation getOperation() {
    return operation;
  }
  
  /**
   * Sets the operation to perform on the environment variable or its elements.
   *
   * This is a synonym for the <span class="MemberName">operation</span> attribute.
   *
   * @param operation the operation to perform on the environment variable or its elements.
   *
   * @see #getOperation
   */
  public void setOperation(EnvironmentVariableOperation operation) {
    this.operation = operation;
  }

  /**
   * Gets whether to canonicalize the value into a minimal path representation
   * by removing any redundant path information.
   * 
   * This is a synonym for the <span class="MemberName">normalizePath</span> attribute.
   * 
   * The following changes are applied to the given value:
   * <ul>
   *   <li>A <code>.</code> (dot), which refers to the directory itself,
   *     is removed from the path.
   *   <li>A <code>..</code> (double dot), which refers to the parent directory,
   *     is removed together with the preceding path segment.
   *     For example, <code>javahome/java/../javac</code> is converted to
   *     <code>javahome/javac</code>.
   *   <li>Redundant consecutive separator characters are collapsed into one.
   *   <li>A symbolic link (Unix only) is substituted for its target resource.
   * </ul>
   * 
   * @return the boolean value specifying whether to canonicalize the value
   * resolving the path.
   * 
   * @see #setNormalizePath
  */
  public boolean getNormalizePath() {
    return normalizePath;
  }

  /**
   * Sets whether to canonicalize the value into a minimal path representation
   * by removing any redundant path information.
   * <p>
   * This is a synonym for the <span class="MemberName">normalizePath</span> attribute.
   * 
   * @param normalizePath the boolean value specifying 
   * whether to canonicalize the value resolving the path.
   * 
   * @see #getNormalizePath
   */
  public void setNormalizePath(boolean normalizePath) {
    this.normalizePath = normalizePath;
  }


  /**
   * Builds a platform environment variable with name, value and separator resolved through the
   * variable service. Throws if a referenced variable is undeclared or undefined.
   */
  private EnvironmentVariable populateEnvironmentVariableForPlatform(
      ActionContext c) throws
      VariableNotDeclaredException, 
      VariableNotDefinedException, 
      ServiceInstantiationException, 
      ActionException {
    
    log.traceEntry(CLASSNAME, "populateEnvironmentVariableForPlatform(ActionContext)", c);

    // Each call obtains a new environment variable object from the service, so the three phases do
    // not share one instance.
    EnvironmentVariable v = getEnvironmentVariableService(c).getEnvironmentVariable();

    String name = this.name;
    String value = this.value;
    String separator = this.separator;

    // The name is always resolved, so a null name fails the null check in resolveVariable.
    name = VariableServiceHelper.resolveVariable(c, this.name);
    // A null value is passed through as null and skips both resolution and path normalization.
    if (this.value != null)
      value = normalizePaths(VariableServiceHelper.resolveVariable(c, this.value));
    
    // A null separator is passed on as null rather than resolved.
    if (this.separator != null)
      separator = VariableServiceHelper.resolveVariable(c, this.separator);
    v.setName(name);
    v.setValue(value);
    v.setOperation(this.operation);
    v.setSeparator(separator);
    v.setLevel(this.level);
    log.traceExit(CLASSNAME, "populateEnvironmentVariableForPlatform(ActionContext)", v);
    return v;
  }

  /*
   * Returns the canonical path of the value when path normalization is enabled.
   */
  protected String normalizePaths(String vars) throws ActionException {
    // Returns the input unchanged when normalizePath is false.
    log.traceEntry(CLASSNAME, "normalizePaths(String)", vars);
    String s = vars;
    if (normalizePath) {
      // Relative paths are resolved against the process working directory by File.
      File v = new File(vars);
      try {
        // getCanonicalPath removes dot segments, collapses duplicate separators and follows
        // symbolic links, so the stored value can differ from what was written.
        s = v.getCanonicalPath();
      } catch (IOException e) {
        // An IOException becomes an ActionException; s keeps the raw value only if rethrow
        // returns.
        ActionExceptionHelper.rethrow(this, "normalizePaths(String)", e);
      }
    }
    log.traceExit(CLASSNAME, "normalizePaths(String)", s);
    return s;
  }

  /**
   * Holds the runtime class name, so a subclass traces under its own name. As an instance field it
   * is set only after a superclass constructor finishes.
   */
  private final String CLASSNAME = getClass().getName();

}
