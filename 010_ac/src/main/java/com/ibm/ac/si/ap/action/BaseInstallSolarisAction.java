package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.nls.DiskSpaceUnavailableException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Provides common functionality for all install actions that deploy software on
 * Solaris.<br>
 *
 */
public class BaseInstallSolarisAction extends BaseInstallAction {
    /** Copyright statement. */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    protected String outputFile;
    protected boolean keepOutput;

    private static final String CLASSNAME = "BaseInstallSolarisAction";

    /**
     * Exit codes of the Solaris package tools; values 10 and 20 ask for a reboot after all
     * packages or after this package.
     */
    private static final int ERROR_SUCCESS = 0;
    private static final int ERROR_FATAL = 1;
    private static final int ERROR_WARNING = 2;
    private static final int ERROR_INTERRUPTION = 3;
    private static final int ERROR_ADMINISTRATION = 4;
    private static final int ERROR_ADMINISTRATION_INTERACTION_REQUIRED = 5;
    private static final int ERROR_REBOOT_AFTER_ALL_PACKAGE = 10;
    private static final int ERROR_REBOOT_AFTER_THIS_PACKAGE = 20;

    /**
     * Removes the output file from disk if we don't wish to keep this file.
     *
     * @param context context in which to make this call
     * @throws ServiceInstantiationException if a service cannot be loaded
     * @throws VariableNotDefinedException if a variable has not been defined
     * @throws VariableNotDeclaredException if a variable has not been declared
     */
    protected void handleOutputFile(ActionContext context)
        throws ServiceInstantiationException, VariableNotDeclaredException,
        VariableNotDefinedException {
        String METHOD = "handleOutputFile(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        // Nothing is deleted when the output is to be kept or no output file was set; both fields
        // are left to subclasses to set.
        if (!keepOutput && outputFile != null) {
            // delete output file, if the directory name is like an element then
            // assume it is a variable and resolve
            String resolvedOutputFile = VariableServiceHelper.resolveVariable(
                    context, outputFile);

            // output file is just a temp file - delete it
            File file = new File(resolvedOutputFile);
            // The result of delete is ignored, so a file that is missing or locked is left in
            // place without an error.
            file.delete();
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Takes the content of the given source file and constructs a temporary
     * file with the content and given filename.<br>
     *
     * @param context context in which to make this call
     * @param sourceFile source file that we wish to save toe the temporary file
     * @param fileName
     *            name for which we want our temporary file to use, this name is
     *            used in place of the name that is stored in the SourceFile
     *            object
     * @return the path of the file we saved, or null if the source file was
     *         null when this was called
     * @throws ServiceException
     * @throws ActionException
     */
    protected String prepareSourceFile(ActionContext context,
            SourceFile sourceFile, String fileName) throws ServiceException,
            ActionException {
        String METHOD = "prepareSourceFile(ActionContext, SourceFile, String)";
        log.traceEntry(CLASSNAME, METHOD, new Object[] { context, sourceFile,
                fileName });

        // Stays null when sourceFile is null, which is the null return the contract promises.
        String filePath = null;
        File file = null;

        try {
            if (sourceFile != null) {
                // Get local reference to file based on a new name
                file = sourceFile.saveTempFileWithFileName(fileName, context,
                        true);

                // The absolute path is returned so later steps do not depend on the working
                // directory.
                filePath = file.getAbsolutePath();


            }
        } catch (FileNotFoundException e) {
            // file is not yet assigned when the save itself fails
            throw new ActionException(this, METHOD, e, "file_does_not_exist",
                    new String[] { file != null ? file.getName() : fileName,
                            file != null ? file.getParent() : null });
        } catch (IOException e) {
            // Other I/O failures are wrapped by the helper; filePath stays null only if rethrow
            // returns without throwing.
            ActionExceptionHelper.rethrow(this, METHOD, e);
        } catch (DiskSpaceUnavailableException dsu) {
            // Running out of disk space becomes an ActionException so callers handle a single
            // exception type.
            throw new ActionException(dsu);
        }

        log.traceExit(CLASSNAME, METHOD, filePath);

        return filePath;
    }
}
