/*
 * Overrides two install helpers of BaseInstallAction. handleOutputFile resolves the configured
 * output path through the variable service and deletes that file unless keep_log is set.
 * prepareSourceFile writes a SourceFile to a temporary file with the given name and returns that
 * file's absolute path. The bodies match the parent's, but they read the outputFile and keep_log
 * fields declared in this class.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.nls.DiskSpaceUnavailableException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BaseInstallAIXAction extends BaseInstallAction {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Company 2003, 2005";
	/**
	 * Constants containing "safe" classname which can be used in calls to {@link Logger}
	 */
	private static final String CLASSNAME = "BaseInstallAIXAction";

	/**
	 * These fields are declared here apart from the inherited ones, and the two methods below read
	 * these copies.
	 */
	protected String outputFile;
	protected boolean keep_log;
	
	private static final int ERROR_SUCCESS = 0;
	private static final int ERROR_FATAL = 1;
	private static final int ERROR_WARNING = 2;
	private static final int ERROR_INTERRUPTION = 3;
	private static final int ERROR_ADMINISTRATION = 4;
	private static final int ERROR_ADMINISTRATION_INTERACTION_REQUIRED = 5;
	private static final int ERROR_REBOOT_AFTER_ALL_PACKAGE = 10;
	private static final int ERROR_REBOOT_AFTER_THIS_PACKAGE = 20;

	
	protected void handleOutputFile(final ActionContext context) throws ServiceInstantiationException, VariableNotDeclaredException, VariableNotDefinedException {
		final String METHOD = "handleOutputFile(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		// Nothing is deleted when keep_log is true or outputFile is null. File.delete reports
		// failure only through its return value, which is ignored here, so a file that is missing
		// or can't be deleted causes no error.
		if (!keep_log && outputFile != null) {
			final String resolvedOutputFile = VariableServiceHelper.resolveVariable(context, outputFile);
			
			File tempFileToDelete = new File(resolvedOutputFile);
			tempFileToDelete.delete();			
		}
		log.traceExit(CLASSNAME, METHOD);
	}
	
	protected String prepareSourceFile(ActionContext ctx, SourceFile file, String tempFileName) throws ServiceException, ActionException {
		final String METHOD = "prepareSourceFile(ActionContext, SourceFile, String)";
		log.traceEntry(CLASSNAME, METHOD, new Object[]{ctx, file, tempFileName});
		String result = null;
		File tempFile = null;
		
		try {
			// A null file gives a null result, and nothing is written to disk.
			if (file != null) {
				tempFile = file.saveTempFileWithFileName(tempFileName, ctx, true);
				result = tempFile.getAbsolutePath();
			}
		}
		catch (FileNotFoundException e) {
			// tempFile is not yet assigned when saving fails
			throw new ActionException(this, METHOD, e, "file_does_not_exist", new String[]{tempFileName, null});
		}
		catch (IOException e) {
			ActionExceptionHelper.rethrow(this, METHOD, e);
		}
		catch (DiskSpaceUnavailableException dsu) {
			// A disk-space failure is wrapped, so callers catch only ActionException.
			throw new ActionException(dsu);
		}
		
		log.traceExit(CLASSNAME, METHOD, result);
		return result;
	}

}
