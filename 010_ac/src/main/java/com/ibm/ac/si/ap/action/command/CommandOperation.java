/*
 * Runs one external command through a runtime-process service, configured beforehand by setters
 * for the command words, environment, working directory, standard stream files and return code
 * mappings. executeOperation fetches the variable, runtime, file and completion-block services
 * from the ActionContext, validates the command, resolves variables in the command, environment,
 * working directory and file paths, then wires them into a RuntimeProcess and runs it. When
 * completion block is set, the process return code is matched against the mappings in the order
 * they were added and the first match is reported to the completion-block service.
 * cleanupOutputFiles is meant to follow a run; since executeOperation overwrites the path fields
 * with resolved paths, it deletes the resolved files. Checked failures during a run are passed to
 * ActionExceptionHelper.rethrow.
 */
package com.ibm.ac.si.ap.action.command;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.ActionExceptionHelper;
import com.ibm.ac.si.ap.action.ReturnCodeMapping;
import com.ibm.ac.si.ap.action.VariableServiceHelper;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.completion.CompletionBlockService;
import com.ibm.ac.si.ap.service.completion.RuntimeProcessExecutionResults;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.file.FileService;
import com.ibm.ac.si.ap.service.operation.Operation;
import com.ibm.ac.si.ap.service.runtime.RuntimeProcess;
import com.ibm.ac.si.ap.service.runtime.RuntimeService;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.common.WriteFailedException;
import com.ibm.ac.si.nls.DiskSpaceUnavailableException;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Properties;

/**
 * Holds per-command settings that executeOperation mutates: the working directory and the three
 * file paths are replaced by their resolved forms, so a second run starts from the already
 * resolved values rather than the originals.
 */
public class CommandOperation {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    /**
     * Command words; before a run they must be non-null, non-empty and free of null or empty
     * elements, and the same array is resolved and then handed to the runtime process.
     */
    private String[] invocationString;

    private Operation operation = null;

    /**
     * When false, which is the default, cleanupOutputFiles deletes the standard output file.
     */
    private boolean keepOutputFile;

    /**
     * May hold variable references until redirectStreams replaces it with the resolved path.
     */
    private File outputFile;

    /**
     * Source for standard input; resolved and opened for reading in redirectStreams, before the
     * process starts.
     */
    private File inputFile;

    /**
     * Passed with the output FileObject to setRedirectStdOut to choose appending over replacing.
     */
    private boolean appendOutputFile;

    /**
     * When false, which is the default, cleanupOutputFiles deletes the standard error file.
     */
    private boolean keepErrorFile;

    private File errorFile;

    private boolean appendErrorFile;

    /**
     * When true, execute reads the return code after the run and maps it; when false, the default,
     * the return code is never examined.
     */
    private boolean block;

    /**
     * Kept unresolved; each run builds a separate resolved copy, so variable references here
     * survive execution.
     */
    private Properties environment;

    /**
     * Overwritten with its resolved value on every run that has it set.
     */
    private String workingDirectoryString;

    /**
     * Ordered list of ReturnCodeMapping; findMapping scans it from the start and stops at the
     * first match.
     */
    private ArrayList returnCodeMappings = new ArrayList();

    private final static String CLASSNAME = "CommandOperation";

    private final static LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

    public void setInvocationString(String[] invocationString) {
        this.invocationString = invocationString;
    }

    public String[] getInvocationString() {
        return invocationString;
    }

    /**
     * @param operation
     *            The operation to set.
     */
    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    /**
     * @return Returns the operation.
     */
    public Operation getOperation() {
        return operation;
    }


    public void setKeepStandardOutputFile(boolean keepOutputFile) {
        this.keepOutputFile = keepOutputFile;
    }

    public boolean getKeepStandardOutputFile() {
        return this.keepOutputFile;
    }

    public void setStandardOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    public File getStandardOutputFile() {
        return this.outputFile;
    }

    public void setStandardInputFile(File inputFile) {
        this.inputFile = inputFile;
    }

    public File getStandardInputFile() {
        return this.inputFile;
    }

    public void setAppendOutputFile(boolean append) {
        this.appendOutputFile = append;
    }

    public boolean getAppendOutputFile() {
        return appendOutputFile;
    }

    public void setKeepStandardErrorFile(boolean keepErrorFile) {
        this.keepErrorFile = keepErrorFile;
    }

    public boolean getKeepStandardErrorFile() {
        return keepErrorFile;
    }

    public void setStandardErrorFile(File errorFile) {
        this.errorFile = errorFile;
    }

    public File getStandardErrorFile() {
        return errorFile;
    }

    public void setAppendErrorFile(boolean append) {
        this.appendErrorFile = append;
    }

    public boolean getAppendErrorFile() {
        return appendErrorFile;
    }

    public void setCompletionBlock(boolean block) {
        this.block = block;
    }

    public void setWorkingDirectory(String workingDirectoryString) {
        this.workingDirectoryString = workingDirectoryString;
    }

    public String getWorkingDirectory() {
        return workingDirectoryString;
    }

    public boolean getCompletionBlock() {
        return block;
    }

    public Properties getEnvironment() {
        // Returns the held clone itself, so changes made through it affect the next run.
        return environment;
    }

    public void setEnvironment(Properties environment) {
        // The clone keeps later changes to the caller's Properties out of this object; a null
        // argument throws NullPointerException here.
        this.environment = (Properties) environment.clone();
    }

    public void addReturnCodeMapping(ReturnCodeMapping mapping) {
        returnCodeMappings.add(mapping);
    }

    public Collection getReturnCodeMappings() {
        // Read-only view over the live list, so mappings added later show through it.
        return Collections.unmodifiableCollection(returnCodeMappings);
    }

    /**
     * Deletes whichever of the two output files is not marked to be kept; the results of delete
     * are ignored, and a null path is skipped.
     */
    public void cleanupOutputFiles() {
        if ((!keepOutputFile) && (outputFile != null)) {
            outputFile.delete();
        }
        if ((!keepErrorFile) && (errorFile != null)) {
            errorFile.delete();
        }
    }

    /**
     * Resolves variables in the command words via VariableServiceHelper; no result is assigned,
     * and executeOperation passes the same array to setCommand right after.
     */
    private void resolveInvocationString(ActionContext context)
            throws VariableNotDeclaredException, VariableNotDefinedException,
            ServiceInstantiationException, ActionException {
        log.traceEntry(CLASSNAME,
                "resolveInvocationString(ActionContext)", context);
        VariableServiceHelper.resolveVariablesInArray(context,
                invocationString);
        log.traceExit(CLASSNAME,
                "resolveInvocationString(ActionContext)");
    }

    /**
     * Runs the process, then, only when blocking is enabled, maps its return code; I/O and
     * interruption failures are passed to ActionExceptionHelper.rethrow with this method's
     * signature string.
     */
    private void execute(RuntimeProcess runtimeProcess,
            CompletionBlockService completionBlockService)
            throws ActionException {
        log.traceEntry(CLASSNAME,
                "execute(RuntimeProcess, CompletionBlockService)",
                runtimeProcess, completionBlockService);
        try {
            runtimeProcess.execute();
            if (block) {
                int returnCode = runtimeProcess.getReturnCode();
                handleReturnCode(returnCode, completionBlockService);
            }
        } catch (java.io.IOException e) {
            // A failed write is reported as a disk space problem carrying the failing path, rather
            // than as a plain I/O error.
            if (e instanceof WriteFailedException) {
                WriteFailedException wfe = (WriteFailedException) e;
                DiskSpaceUnavailableException dsu =
                        new DiskSpaceUnavailableException(wfe.path(), -1L);
                ActionExceptionHelper.rethrow(this,
                        "execute(RuntimeProcess, CompletionBlockService)", dsu);
            } else {
                ActionExceptionHelper.rethrow(this,
                        "execute(RuntimeProcess, CompletionBlockService)", e);
            }

        } catch (java.lang.InterruptedException e) {
            ActionExceptionHelper.rethrow(this,
                    "execute(RuntimeProcess, CompletionBlockService)", e);
        }
        log.traceExit(CLASSNAME,
                "execute(RuntimeProcess, CompletionBlockService)");
    }

    /**
     * Returns the first mapping, in insertion order, whose range accepts the code, or null if none
     * does; if the first and third mappings both accept code 4, the first is returned.
     */
    private ReturnCodeMapping findMapping(int returnCode) {
        log.traceEntry(CLASSNAME, "findMapping(int)", new Integer(
                returnCode));
        ReturnCodeMapping mapping = null;
        Iterator mappingIter = returnCodeMappings.iterator();
        while (mappingIter.hasNext()) {
            mapping = (ReturnCodeMapping) mappingIter.next();
            if (mapping.isReturnCodeInRange(returnCode)) {
                log.traceExit(CLASSNAME, "findMapping(int)", mapping);
                return mapping;
            }
        }
        log.traceExit(CLASSNAME, "findMapping(int)", null);
        return null;
    }

    /**
     * Combines the mapping's severity and default line text with the actual return code and
     * command words; the last two constructor arguments are left null.
     */
    private RuntimeProcessExecutionResults buildResults(ReturnCodeMapping mapping,
            int returnCode) {
        log.traceEntry(CLASSNAME, "buildResults(ReturnCodeMapping, int)",
                mapping, new Integer(returnCode));
        RuntimeProcessExecutionResults resultsToReturn;
        resultsToReturn = new RuntimeProcessExecutionResults(
                mapping.getSeverity(), returnCode, invocationString,
                mapping.getDefaultLineText(), null, null);
        log.traceExit(CLASSNAME,
                "buildResults(ReturnCodeMapping, int)", resultsToReturn);
        return resultsToReturn;
    }

    /**
     * A return code with no matching mapping produces no notification at all; otherwise one result
     * object is sent to the completion-block service.
     */
    private void handleReturnCode(int returnCode,
            CompletionBlockService completionBlockService) {
        log.traceEntry(CLASSNAME,
                "handleReturnCode(int, CompletionBlockService)", new Integer(
                        returnCode), completionBlockService);
        ReturnCodeMapping mapping = findMapping(returnCode);
        if (mapping == null) {
            return;
        }
        RuntimeProcessExecutionResults results = buildResults(mapping,
                returnCode);
        completionBlockService.notifyTouchPoint(results);
        log.traceExit(CLASSNAME,
                "handleReturnCode(int, CompletionBlockService)");
    }

    /**
     * Builds a new Properties in which both each key and each value have gone through the variable
     * context's evaluate; a null environment yields null, which is passed unchanged to the runtime
     * process.
     */
    private Properties getResolvedEnvironment(VariableContext variableContext)
            throws VariableNotDeclaredException, VariableNotDefinedException {
        log.traceEntry(CLASSNAME,
                "getResolvedEnvironment(VariableService)",
                variableContext);
        if (environment == null) {
            return null;
        }
        Properties resolvedProperties = new Properties();
        Iterator iter = environment.keySet().iterator();
        while (iter.hasNext()) {
            // Assumes every key is a String; any other key type would fail this cast.
            String key = (String) iter.next();
            String value = environment.getProperty(key);
            // If two keys evaluate to the same name, the one visited later wins, and the visiting
            // order follows the Properties hash order rather than insertion order.
            resolvedProperties.setProperty(variableContext.evaluate(key), variableContext
                    .evaluate(value));
        }
        log.traceExit(CLASSNAME,
                "getResolvedEnvironment(VariableService)",
                resolvedProperties);
        return resolvedProperties;
    }

    /**
     * Resolves each configured stream path, stores it back in its field and attaches it to the
     * runtime process; streams with no file configured are left as they are.
     */
    private void redirectStreams(ActionContext context, FileService fileService,
            RuntimeProcess runtimeProcess) throws ActionException {
        log.traceEntry(CLASSNAME,
                "redirectStreams(ActionContext, FileService, RuntimeProcess)", fileService, runtimeProcess);
        if (inputFile != null) {
            try {
                /*
                 * Resolve the variable first.
                 */
                inputFile = new File(VariableServiceHelper.resolveVariable(
                        context, inputFile.getPath()));
                // Opening the read stream here requires the input file to be readable before the
                // process is launched; an IOException from this is rethrown.
                FileObject inputFileObject = fileService.getFileObject(inputFile);
                runtimeProcess.setRedirectStdIn(inputFileObject
                        .openReadStream());
            } catch (java.io.IOException e) {
                ActionExceptionHelper.rethrow(this,
                        "redirectStreams(ActionContext, FileService, RuntimeProcess)", e);
            } catch (ServiceInstantiationException e) {
                ActionExceptionHelper.rethrow(this,
                        "redirectStreams(ActionContext, FileService, RuntimeProcess)", e);
            } catch (com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException e) {
                ActionExceptionHelper.rethrow(this,
                        "redirectStreams(ActionContext, FileService, RuntimeProcess)", e);
            } catch (com.ibm.ac.si.ap.service.variable.VariableNotDefinedException e) {
                ActionExceptionHelper.rethrow(this,
                        "redirectStreams(ActionContext, FileService, RuntimeProcess)", e);
            }
        }
        if (outputFile != null) {
            try {
                outputFile = new File(VariableServiceHelper.resolveVariable(
                        context, outputFile.getPath()));
            } catch (ServiceInstantiationException e) {
                ActionExceptionHelper.rethrow(this,
                        "redirectStreams(ActionContext, FileService, RuntimeProcess)", e);
            } catch (VariableNotDeclaredException e) {
                ActionExceptionHelper.rethrow(this,
                        "redirectStreams(ActionContext, FileService, RuntimeProcess)", e);
            } catch (VariableNotDefinedException e) {
                ActionExceptionHelper.rethrow(this,
                        "redirectStreams(ActionContext, FileService, RuntimeProcess)", e);
            }
            // Output is not opened here; the FileObject and append flag are handed to the runtime
            // process, which decides when to open it.
            FileObject outputFileObject = fileService.getFileObject(outputFile);
            runtimeProcess.setRedirectStdOut(outputFileObject, appendOutputFile);
        }
        if (errorFile != null) {
            try {
                errorFile = new File(VariableServiceHelper.resolveVariable(
                        context, errorFile.getPath()));
            } catch (ServiceInstantiationException e) {
                ActionExceptionHelper.rethrow(this,
                        "redirectStreams(ActionContext, FileService, RuntimeProcess)", e);
            } catch (VariableNotDeclaredException e) {
                ActionExceptionHelper.rethrow(this,
                        "redirectStreams(ActionContext, FileService, RuntimeProcess)", e);
            } catch (VariableNotDefinedException e) {
                ActionExceptionHelper.rethrow(this,
                        "redirectStreams(ActionContext, FileService, RuntimeProcess)", e);
            }
            // Same handling as standard output, with its own append flag.
            FileObject errorFileObject = fileService.getFileObject(errorFile);
            runtimeProcess.setRedirectStdErr(errorFileObject, appendErrorFile);
        }
        log.traceExit(CLASSNAME,
                "redirectStreams(ActionContext, FileService, RuntimeProcess)");
    }

    /**
     * Class objects for the four service lookups, filled in lazily by executeOperation on first
     * use and reused afterwards.
     */
    private static Class variableContextClass;

    private static Class runtimeServiceClass;

    private static Class fileServiceClass;

    private static Class completionBlockServiceClass;

    /**
     * Order matters: the command is validated before its variables are resolved, resolved before
     * setCommand, and every setting is applied to the process before execute runs it.
     */
    public void executeOperation(ActionContext context)
            throws VariableNotDeclaredException, VariableNotDefinedException,
            ServiceInstantiationException, ActionException {
        log.traceEntry(CLASSNAME, "executeOperation(ActionContext)",
                context);
        // Each lookup loads its class by name on first call and caches it in the matching static
        // field.
        VariableContext variableService = (VariableContext) context
                .getService(variableContextClass == null ? variableContextClass = classForName("com.ibm.ac.si.ap.service.variable.VariableContext")
                        : variableContextClass);
        RuntimeService runtimeService = (RuntimeService) context
                .getService(runtimeServiceClass == null ? runtimeServiceClass = classForName("com.ibm.ac.si.ap.service.runtime.RuntimeService")
                        : runtimeServiceClass);
        FileService fileService = (FileService) context
                .getService(fileServiceClass == null ? fileServiceClass = classForName("com.ibm.ac.si.ap.service.file.FileService")
                        : fileServiceClass);
        CompletionBlockService completionBlockService = (CompletionBlockService) context
                .getService(completionBlockServiceClass == null ? completionBlockServiceClass = classForName("com.ibm.ac.si.ap.service.completion.CompletionBlockService")
                        : completionBlockServiceClass);
        RuntimeProcess runtimeProcess = runtimeService
                .createRuntimeProcess();
        // Validation runs after the services are fetched and the process created, so a bad command
        // is rejected before anything is executed.
        validateAttributes(context);
        resolveInvocationString(context);
        runtimeProcess.setCommand(invocationString);
        runtimeProcess.setEnvironment(getResolvedEnvironment(variableService));
        // The directory string is resolved, stored back in the field and passed as a FileObject;
        // when unset, the process keeps its own default.
        if (workingDirectoryString != null) {
            workingDirectoryString = VariableServiceHelper.resolveVariable(context, workingDirectoryString);
            runtimeProcess.setWorkingDirectory(fileService.getFileObject(new File(workingDirectoryString)));
        }
        redirectStreams(context, fileService, runtimeProcess);
        execute(runtimeProcess, completionBlockService);
        log.traceExit(CLASSNAME, "executeOperation(ActionContext)");
    }

    /**
     * Requires a non-null context and a valid command array; the other settings are optional and
     * are not checked here.
     */
    private void validateAttributes(ActionContext context) {
        log.traceEntry(CLASSNAME, "validateAttributes(ActionContext)",
                context);
        Objects.checkNull(context, "Context cannot be null");
        ensureValidStringArray(invocationString, "Invocation String");
        log.traceExit(CLASSNAME, "validateAttributes(ActionContext)");
    }

    /**
     * Rejects a null array through Objects.checkNull, a zero-length array with
     * IllegalArgumentException, and then checks each element, so the first bad element stops the
     * check.
     */
    private static void ensureValidStringArray(String[] strings,
            String msgPrefix) {
        log.traceEntry(CLASSNAME,
                "ensureValidStringArray(String[], String)", strings,
                msgPrefix);
        Objects.checkNull(strings, msgPrefix + " cannot be null");
        if (strings.length <= 0) {
            throw new IllegalArgumentException(msgPrefix + " cannot be null");
        }
        for (int i = 0; i < strings.length; i++) {
            ensureValidString(strings[i], msgPrefix);
        }
        log.traceExit(CLASSNAME,
                "ensureValidStringArray(String[], String)");
    }

    /**
     * Rejects null through Objects.checkNull and a zero-length string with
     * IllegalArgumentException; strings made only of spaces pass.
     */
    private static void ensureValidString(String string, String msgPrefix)
            throws java.lang.NullPointerException,
            java.lang.IllegalArgumentException {
        log.traceEntry(CLASSNAME, "ensureValidString(String, String)",
                string, msgPrefix);
        Objects.checkNull(string, msgPrefix + " cannot be null");
        if (string.length() <= 0) {
            throw new IllegalArgumentException(msgPrefix + " cannot be empty");
        }
        log.traceExit(CLASSNAME, "ensureValidString(String, String)");
    }

    /**
     * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError whose
     * cause is the original exception, so callers need not handle a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
