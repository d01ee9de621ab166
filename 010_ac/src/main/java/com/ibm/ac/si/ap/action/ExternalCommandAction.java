package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.command.CommandOperation;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.operation.Operation;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;

import java.util.HashMap;
import java.util.Map;

/**
 * This class allows for an additional parameter in an operation element. The
 * additional parameter in the operations element specify the command that
 * should be executed for that operation.
 */
public class ExternalCommandAction extends BaseAction implements
        InstallSupport, UndoSupport, UninstallSupport {

  /**
   * Constant to define the copyright.
   */
  private static final String COPYRIGHT_NOTICE =
          "(C)Copyright IBM Corp. 2003, 2004";

  /**
   * Constant to allow for source code control.
   */
  private static final String sccsId =
          "%R% %L% %I% %W% %G% %U%";

  /**
   * Invoked when the resource described by this action is to be installed onto
   * the target.
   * 
   * @param context
   *            the action context to use during the installing of the resource
   * 
   * @exception ActionException
   * @exception ServiceException
   */
  public void install(ActionContext context) throws ActionException,
          ServiceException {
    log.traceEntry(CLASSNAME, "install(ActionContext)", context);

    // Which command runs is decided entirely by the operation service's current operation, not by
    // which of install, undo or uninstall was called.
    executeOperation(context);

    log.traceExit(CLASSNAME, "install(ActionContext)");
  }

  /**
   * Invoked to complete the last operation launched on the resource. After this
   * method is invoked the Action will no longer called until another operation
   * is started. This method exists to allow the Action to close-off any
   * resources that may have been left outstanding from the last install, undo,
   * uninstall, or activity execution.
   * 
   * @param context
   *            the action context to use during the cleanup of the resource
   * 
   * @exception ActionException
   * @exception ServiceException
   */
  public void installCompleted(ActionContext context) throws ActionException,
          ServiceException {
    log.traceEntry(CLASSNAME, "installCompleted(ActionContext)", context);

    // The install work itself is already done; this callback only removes the output files left by
    // the command.
    cleanupOutputAndErrorFiles(context);

    log.traceExit(CLASSNAME, "installCompleted(ActionContext)");
  }

  /**
   * Invoked when the resource described by this action is to be rolled-back to
   * its pre-install state.
   * 
   * @param context
   *            the action context to use during the undoing of the resource
   * 
   * @exception ActionException
   */
  public void undo(ActionContext context) throws ActionException,
          ServiceException {
    log.traceEntry(CLASSNAME, "undo(ActionContext)", context);

    executeOperation(context);

    log.traceExit(CLASSNAME, "undo(ActionContext)");
  }

  /**
   * Invoked to complete the last operation launched on the resource. After this
   * method is invoked the Action will no longer called until another operation
   * is started. This method exists to allow the Action to close-off any
   * resources that may have been left outstanding from the last install, undo,
   * uninstall, or activity execution.
   * 
   * @param context
   *            the action context to use during the cleanup of the resource
   * 
   * @exception ActionException
   * @exception ServiceException
   */
  public void undoCompleted(ActionContext context) throws ActionException,
          ServiceException {
    log.traceEntry(CLASSNAME, "undoCompleted(ActionContext)", context);

    // Undo shares the same cleanup path as install and uninstall, so the per-operation files are
    // removed the same way.
    cleanupOutputAndErrorFiles(context);

    log.traceExit(CLASSNAME, "undoCompleted(ActionContext)");
  }

  /**
   * Invoked when the resource described by this action is to be uninstalled
   * from the target.
   * 
   * @param context
   *            the action context to use during the uninstalling of the
   *            resource
   * 
   * @exception ActionException
   * @exception ServiceException
   */
  public void uninstall(ActionContext context) throws ActionException,
          ServiceException {
    log.traceEntry(CLASSNAME, "uninstall(ActionContext)", context);

    executeOperation(context);

    log.traceExit(CLASSNAME, "uninstall(ActionContext)");
  }

  /**
   * Invoked to complete the last operation launched on the resource. After this
   * method is invoked the Action will no longer called until another operation
   * is started. This method exists to allow the Action to close-off any
   * resources that may have been left outstanding from the last install, undo,
   * uninstall, or activity execution.
   * 
   * @param context
   *            the action context to use during the cleanup of the resource
   * 
   * @exception ActionException
   * @exception ServiceException
   */
  public void uninstallCompleted(ActionContext context) throws ActionException,
          ServiceException {
    log.traceEntry(CLASSNAME, "uninstallCompleted(ActionContext)", context);

    cleanupOutputAndErrorFiles(context);

    log.traceExit(CLASSNAME, "uninstallCompleted(ActionContext)");
  }

  /**
   * Adds a command operation to the collection of operations on this action.
   * 
   * @param operation
   *            the command operation for this action to add
   */
  public void addCommandOperation(CommandOperation operation) {
    // Operations are keyed by the string form of their Operation, so getCommandOperation finds an
    // entry only when the Operation's toString matches. Adding a second command for the same
    // operation string replaces the first one silently. A null operation, or an operation whose
    // getOperation() is null, fails here with a NullPointerException.
    commandOperations.put(operation.getOperation().toString(), operation);
  }

  /**
   * Returns the command operation which is associated with the parameter
   * 
   * @param operation
   *            the parameter of the command operation to return.
   * 
   * @return the command operation associated with the parameter specified on the
   *         method call.
   */
  public CommandOperation getCommandOperation(Operation operation) {
    // Returns null when no command was registered for this operation. Both callers treat null as
    // "nothing to do" rather than as an error.
    return (CommandOperation) commandOperations.get(operation.toString());
  }

  /**
   * Obtains the current operation, finds the CommandOperation associated with
   * the current operation, and tells the CommandOperation to execute.
   * 
   * @param context
   *            the variable/operation service context.
   * 
   * @throws ServiceInstantiationException
   * @throws VariableNotDeclaredException
   * @throws VariableNotDefinedException
   * @throws ActionException
   */
  private void executeOperation(ActionContext context)
          throws ServiceInstantiationException, VariableNotDeclaredException,
          VariableNotDefinedException, ActionException {
    log.traceEntry(CLASSNAME, "executeOperation(ActionContext)", context);

    // The lookup runs again on every call, and the result is stored in a shared field. Because of
    // that field, one instance cannot serve two threads at once: one thread's lookup could
    // overwrite the other's before it executes.
    currentOperation =
            getCommandOperation(getOperationService(context).getCurrentOperation());

    // An action that declares no command for the current operation (for example undo) completes
    // without doing anything and without throwing.
    if (currentOperation != null) {
      currentOperation.executeOperation(context);
    }

    log.traceExit(CLASSNAME, "executeOperation(ActionContext)");
  }

  /**
   * Obtains the current operation, finds the CommandOperation associated with
   * the current operation, and tells the CommandOperation to clean up any
   * leftover files.
   * 
   * @param context
   *            the variable/operation service context.
   * 
   * @throws ServiceInstantiationException
   */
  private void cleanupOutputAndErrorFiles(ActionContext context)
          throws ServiceInstantiationException {
    log.traceEntry(CLASSNAME, "cleanupOutputAndErrorFiles(ActionContext)",
            context);

    // The command is looked up again from the current operation, not taken from the one the last
    // executeOperation stored. So cleanup applies to whatever operation is current when the
    // Completed callback runs.
    currentOperation =
            getCommandOperation(getOperationService(context).getCurrentOperation());

    // Without a registered command there are no output files to remove, so cleanup is skipped.
    if (currentOperation != null) {
      currentOperation.cleanupOutputFiles();
    }

    log.traceExit(CLASSNAME, "cleanupOutputAndErrorFiles(ActionContext)");
  }

  /**
   * The currentOperation. This is only valid on a single thread.
   */
  private CommandOperation currentOperation;

  /**
   * The Map of command operations of this action.
   */
  private Map commandOperations = new HashMap();

  /**
   * The constant used to assist with logging.
   */
  private final String CLASSNAME = getClass().getName();

}
