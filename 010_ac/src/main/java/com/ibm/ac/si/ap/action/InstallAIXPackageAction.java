package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.common.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This action installs or uninstalls an AIX package.
 */
public class InstallAIXPackageAction extends BaseInstallAIXAction implements
        InstallSupport, UninstallSupport {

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
    // The null check happens before any file preparation, so a missing fileset fails early with
    // this message. Uninstall makes no such check.
    Objects.checkNull(source, "AIX fileset cannot be null");

    prepareSourceFiles(context);

    // Install passes outputFile and false to executeCommandLine. Uninstall uses the two-argument
    // form.
    executeCommandLine(context, buildCommandLine(context, true), outputFile,
            false);

    handleOutputFile(context);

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

    log.traceExit(CLASSNAME, "installCompleted(ActionContext)");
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

    prepareSourceFiles(context);

    // Uninstall builds the command without -d, so prepared source files are not referred to on its
    // command line.
    executeCommandLine(context, buildCommandLine(context, false));

    handleOutputFile(context);

    log.traceExit(CLASSNAME, "uninstall(ActionContext)");
  }

  /**
   * Invoked to complete the last operation launched on the resource. Does
   * nothing for this action.
   * 
   * @param context
   *            the action context to use during the cleanup of the resource
   * 
   * @exception ActionException
   * @exception ServiceException
   */
  public void uninstallCompleted(ActionContext context) throws ActionException,
          ServiceException {
  }

  /**
   * Sets whether to keep the log of the installation. No installp flag is
   * passed for this value.
   * 
   * @param value
   *            true to keep the log. Otherwise, false.
   */
  public void setKeep_log(boolean value) {
    keep_log = value;
  }

  /**
   * Returns the value of whether to keep the log of the installation.
   * 
   * @return the value of whether to keep the log of the installation.
   */
  public boolean getKeep_log() {
    return keep_log;
  }

  /**
   * The -F flag for installp, passed on install only.
   * 
   * @param value
   *            true indicating to pass the -F flag. Otherwise, false.
   */
  public void setOverride_files(boolean value) {
    override_files = value;
  }

  /**
   * Returns the value of whether to pass the -F flag to installp.
   * 
   * @return the value of whether to pass the -F flag to installp.
   */
  public boolean getOverride_files() {
    return override_files;
  }

  /**
   * The -Or flag for installp.
   * 
   * @param value
   *            true indicating to pass the -Or flag. Otherwise, false.
   */
  public void setInstall_root(boolean value) {
    install_root = value;
  }

  /**
   * Returns the value of whether to pass the -Or flag to installp.
   * 
   * @return the value of whether to pass the -Or flag to installp.
   */
  public boolean getInstall_root() {
    return install_root;
  }

  /**
   * The -Os flag for installp.
   * 
   * @param value
   *            true indicating to pass the -Os flag. Otherwise, false.
   */
  public void setInstall_share(boolean value) {
    install_share = value;
  }

  /**
   * Returns the value of whether to pass the -Os flag to installp.
   * 
   * @return the value of whether to pass the -Os flag to installp.
   */
  public boolean getInstall_share() {
    return install_share;
  }

  /**
   * The -Ou flag for installp.
   * 
   * @param value
   *            true indicating to pass the -Ou flag. Otherwise, false.
   */
  public void setInstall_usr(boolean value) {
    install_usr = value;
  }

  /**
   * Returns the value of whether to pass the -Ou flag to installp.
   * 
   * @return the value of whether to pass the -Ou flag to installp.
   */
  public boolean getInstall_usr() {
    return install_usr;
  }

  /**
   * The -g flag for installp. Whether or not to pass the -g flag to installp.
   * 
   * @param value
   *            true indicating to pass the -g flag. Otherwise, false.
   */
  public void setInstall_requisites(boolean value) {
    install_requisites = value;
  }

  /**
   * Returns the value of whether to pass the -g flag to installp.
   * 
   * @return the value of whether to pass the -g flag to installp.
   */
  public boolean getInstall_requisites() {
    return install_requisites;
  }

  /**
   * The -cN flag for installp. The flag is added to the installp command line
   * when this and override_files are both set.
   * 
   * @param value
   *            true indicating to pass the -cN flag. Otherwise, false.
   */
  public void setIs_update(boolean value) {
    is_update = value;
  }

  /**
   * Returns the value of whether to pass the -cN flag to installp.
   * 
   * @return the value of whether to pass the -cN flag to installp.
   */
  public boolean getIs_update() {
    return is_update;
  }

  /**
   * The -X flag for installp. This flag is required if you want files expanded
   * in a file system for which you do not have sufficient resources or space.
   * 
   * @param value
   *            true indicating to pass the -X flag. Otherwise, false.
   */
  public void setExpand_fs(boolean value) {
    expand_fs = value;
  }

  /**
   * Returns the value of whether to pass the -X flag to installp.
   * 
   * @return the value of whether to pass the -X flag to installp.
   */
  public boolean getExpand_fs() {
    return expand_fs;
  }

  /**
   * Returns the value of whether to accept the software product license
   * agreement by passing the -Y flag to installp.
   * 
   * @return the value of whether to accept the software product license
   *         agreement by passing the -Y flag to installp.
   */
  public boolean getLicense_acceptance() {
    return license_acceptance;
  }

  /**
   * Sets the value of whether to accept the software product license agreement
   * by passing the -Y flag to installp.
   * 
   * @param value
   *            true indicating to pass the -Y flag. Otherwise, false.
   */
  public void setLicense_acceptance(boolean value) {
    license_acceptance = value;
  }

  /**
   * Indicates that a bosboot check will be performed, if necessary, after the
   * install or update of base operating system software. The actual bosboot is
   * performed during shutdown processing.
   * 
   * @return Whether or not to pass the -b flag.
   */
  public boolean getBosboot() {
    return bosboot;
  }

  /**
   * Sets whether or not a bosboot check will be performed, if necessary, after
   * the install or update of base operating system software. The actual
   * bosboot is performed during shutdown processing.
   * 
   * @param value
   *            true indicating to pass the -b flag. Otherwise, false.
   */
  public void setBosboot(boolean value) {
    bosboot = value;
  }

  /**
   * Returns the timeout. The value is zero if no timeout is set.
   * 
   * @return the timeout or zero.
   */
  public int getTimeoutSeconds() {
    // The timeout is stored and returned here, but buildCommandLine never reads it.
    return timeout;
  }

  /**
   * Sets the timeout. Set it to zero for no timeout
   * 
   * @param timeout
   */
  public void setTimeoutSeconds(int timeout) {
    this.timeout = timeout;
  }

  /**
   * Sets the source_file property against this instance.
   * 
   * @param source
   *            the AIX source file
   */
  public void setSourceFile(SourceFile source) {
    this.source = source;
  }

  /**
   * Returns the source file associated with this action.
   * 
   * @return the source file being acted upon by this action.
   */
  public SourceFile getSourceFile() {
    return source;
  }

  /**
   * Adds a package instance to act upon.
   * 
   * @param instance
   *            the package instance.
   */
  public void addPackageInstance(AIXPackageInstance instance) {
    instances.add(instance);
  }

  /**
   * Returns the List of AIXPackageInstances for this action.
   * 
   * @return the List of AIXPackageInstances for this action.
   */
  public List getPackageInstances() {
    return instances;
  }

  /**
   * Prepares the source files associated with the fileset to be installed or
   * uninstalled.
   * 
   * @param context
   *            the variable and operation service context for the file source.
   * 
   * @throws ServiceException
   *             when an error occurs while preparing files.
   * @throws ActionException
   *             when an error occurs while preparing files.
   */
  private void prepareSourceFiles(ActionContext context)
          throws ServiceException, ActionException {
    log.traceEntry(CLASSNAME, "prepareSourceFiles(ActionContext)", context);

    // The location has to be set before buildCommandLine runs, because for install it becomes the
    // argument after -d. The order prepareSourceFiles, then build, then execute must be kept.
    filesetLocation =
            prepareSourceFile(context, source, "filesetName");

    log.traceExit(CLASSNAME, "prepareSourceFiles(ActionContext)");
  }

  /**
   * Builds the command-line that will invoke the installp process, with all
   * required arguments. This method is used for both install and uninstall, but
   * one must explicitly indicate which was intended with the c_install
   * parameter.
   * 
   * @param context
   *            the variable/operation service context.
   * @param c_install
   *            true if the operation is install, false if uninstall.
   * 
   * @return the command and arguments in a String array.
   * 
   * @throws VariableNotDeclaredException
   * @throws VariableNotDefinedException
   * @throws ServiceInstantiationException
   * @throws ActionException
   */
  private String[] buildCommandLine(ActionContext context, boolean c_install)
          throws VariableNotDeclaredException, VariableNotDefinedException,
          ServiceInstantiationException, ActionException {

    log.traceEntry(CLASSNAME, "buildCommandLine(ActionContext, boolean)",
            context, new Boolean(c_install));

    List list = new ArrayList();

    list.add(INSTALLP_EXECUTABLE);
    // The mode flag comes directly after the executable. For example, an install gives "installp
    // -aQ ..." and an uninstall gives "installp -u ...".
    if (c_install) {
      list.add("-aQ");
    }
    else {
      list.add("-u");
    }

    // keep_log never changes the command line. It is stored only so the property can be read back.
    if (keep_log) {
      // no flag is passed for keeping the log
    }

    if (c_install) {
      if (override_files) {
        list.add("-F");
      }
    }

    // -cN is added only when override_files is also set. It applies on uninstall too, whereas -F
    // is added only on install.
    if (is_update) {
      if (override_files) {
        list.add("-cN");
      }
    }

    if (install_root) {
      list.add("-Or");
    }
    if (install_share) {
      list.add("-Os");
    }
    if (install_usr) {
      list.add("-Ou");
    }

    if (install_requisites) {
      list.add("-g");
    }

    if (expand_fs) {
      list.add("-X");
    }

    if (bosboot) {
      list.add("-b");
    }

    // The license flag -Y is sent only on install. On uninstall it is ignored even when set.
    if (c_install) {
      if (license_acceptance) {
        list.add("-Y");
      }
    }

    // -d and its location are added as two separate elements just before the package names. For
    // example: installp -aQ -F -g -d /tmp/fs pkgA pkgB.
    if (c_install) {
      list.add("-d");
      list.add(filesetLocation);
    }
    // this last bit is for the package list.
    addInstancesToCommandList(context, list, c_install);

    // A zero-length array is passed, so toArray allocates a String[] of the right size. The cast
    // is valid only because every element added is a String.
    String[] array = (String[]) list.toArray(new String[0]);

    log.traceExit(CLASSNAME, "buildCommandLine(ActionContext, boolean)", array);
    return array;
  }

  /**
   * Adds all of the instances to the command-line arguments. This method is used
   * for both install and uninstall, but one must explicitly indicate which was
   * intended with the c_install parameter.
   * 
   * @param context
   *            the variable and operation service context.
   * @param list
   *            the List to which to add all the instances. The list is in
   *            argument format, each element of the List is an individual
   *            parameter to add to the command line.
   * @param c_install
   *            true if the operation is install, false if uninstall.
   * 
   * @throws VariableNotDeclaredException
   * @throws VariableNotDefinedException
   * @throws ServiceInstantiationException
   * @throws ActionException
   */
  private void addInstancesToCommandList(ActionContext context, List list,
          boolean c_install) throws VariableNotDeclaredException,
          VariableNotDefinedException, ServiceInstantiationException,
          ActionException {
    log.traceEntry(CLASSNAME,
            "addInstancesToCommandList(ActionContext, List, boolean)",
            new Object[] { context, list, new Boolean(c_install) });

    // Package names are added in the order they were added to the instances list. If the list is
    // empty, nothing follows the flags.
    Iterator iterator = instances.iterator();
    while (iterator.hasNext()) {
      AIXPackageInstance instance = (AIXPackageInstance) iterator.next();

      // Each name is resolved through the variable service. An undeclared or undefined variable
      // aborts the command build with that exception.
      list
              .add(VariableServiceHelper.resolveVariable(context, instance
                      .getName()));
    }

    log.traceExit(CLASSNAME,
            "addInstancesToCommandList(ActionContext, List, boolean)");
  }

  /**
   * The value of whether to keep the log of the installation.
   */
  private boolean keep_log;

  /**
   * The value of whether to pass the -F flag to installp.
   */
  private boolean override_files;

  /**
   * The value of whether to pass the -Or flag to installp.
   */
  private boolean install_root;

  /**
   * The value of whether to pass the -Os flag to installp.
   */
  private boolean install_share;

  /**
   * The value of whether to pass the -Ou flag to installp.
   */
  private boolean install_usr;

  /**
   * The value of whether to pass the -g flag to installp.
   */
  private boolean install_requisites;

  /**
   * The value of whether to pass the -cN flag to installp.
   */
  private boolean is_update;

  /**
   * The value of whether to pass the -X flag to installp.
   */
  private boolean expand_fs;

  /**
   * Indicates that a bosboot check will be performed, if necessary, after the
   * install or update of base operating system software. The actual bosboot is
   * performed during shutdown processing.
   */
  private boolean bosboot;

  /**
   * Indicates that the agent needs to pass the -Y flag to installp.
   */
  private boolean license_acceptance;

  /**
   * The number of seconds to allow the process to run before it is timed out.
   */
  private int timeout;

  /**
   * The location from which to install the fileset.
   */
  private String filesetLocation;

  /**
   * The source files to install.
   */
  private SourceFile source;

  /**
   * The AIXPackageInstances packages (that are contained within this fileset)
   * to act upon.
   */
  private List instances =
          new ArrayList();

  /**
   * The constant used to assist with logging.
   */
  private static final String CLASSNAME =
          (InstallAIXPackageAction.installAIXPackageActionClass == null
                  ? (InstallAIXPackageAction.installAIXPackageActionClass =
                          loadClass("com.ibm.ac.si.ap.action.InstallAIXPackageAction"))
                  : InstallAIXPackageAction.installAIXPackageActionClass).getName();

  /**
   * Constant to the name of the executable to invoke.
   */
  private static final String INSTALLP_EXECUTABLE = "installp";

  /**
   * A way to replace the Class.forName call.
   * 
   * @param className
   *            the name of the class to load.
   * 
   * @return the Class described by className.
   * 
   * @require className != null
   * 
   * @ensure result != null
   * @throws NoClassDefFoundError
   *             if the class is not found for whatever reason.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Cached class reference used to compute CLASSNAME.
   */
  static Class installAIXPackageActionClass;

}
