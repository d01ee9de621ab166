package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.file.FileService;
import com.ibm.ac.si.ap.service.runtime.RuntimeProcess;
import com.ibm.ac.si.ap.service.runtime.RuntimeService;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.common.Streams;
import com.ibm.ac.si.nls.DiskSpaceUnavailableException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Base class which provides helper methods for action classes 
 * that are related to installation processes.
 */
public abstract class BaseInstallAction extends BaseAction {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Company 2003, 2005";

	/**
	 * Constants containing "safe" classname which can be used in calls to {@link Logger}
	 */
	private static final String CLASSNAME = "BaseInstallAction";
	
	protected String outputFile;
	protected boolean keepOutput;


	
	// This method executes the command line without redirecting its output
	protected void executeCommandLine(ActionContext ctx, String[] cmdLine) throws ServiceException, ActionException {
	    	// With mute false, a nonzero return code is always raised as an error.
	    	this.executeCommandLine(ctx, cmdLine, null, false);
	}
	/**
	 * When mute is true, a nonzero return code is only traced, and the caller cannot tell success
	 * from failure.
	 */
	protected void executeCommandLine(ActionContext ctx, String[] cmdLine, String outputFile, boolean mute) throws ServiceException, ActionException {
		final String METHOD = "executeCommandLine(ActionContext, String[], String, boolean)";
		log.traceEntry(CLASSNAME, METHOD, new Object[]{ctx, cmdLine, outputFile, new Boolean(mute)});
		
		RuntimeService runtimeService = getRuntimeService(ctx);
		RuntimeProcess process = runtimeService.createRuntimeProcess();
		process.setCommand(cmdLine);
		
		// if the output file has been set, then we tell the 
		// runtime to redirect stdout to the outputFile
		if (outputFile != null) {
			// The output path may contain variables and is resolved first; an undefined variable
			// aborts before the process is started.
			String resolvedOutputFile = VariableServiceHelper.resolveVariable(ctx, outputFile);
			
			FileService fileService = getFileService(ctx);
			FileObject outputFO = fileService.getFileObject(new File(resolvedOutputFile));
			// The false argument is passed through to setRedirectStdOut as given; its meaning is
			// defined by RuntimeProcess.
			process.setRedirectStdOut(outputFO, false);
		}
		
		try {
			process.execute();
			
			// Processing the return code
			int returnCode = process.getReturnCode();
			if (returnCode != 0) {
				if (mute == false) {
					throw new ActionException(this, METHOD, null, "commandline_nonzero_return_code", new String[]{String.valueOf(returnCode)});
				}
				else {
					log.trace1(CLASSNAME, METHOD, "The muted return code: " + returnCode);
				}
			}
		} catch (IOException e) {
			ActionExceptionHelper.rethrow(this, METHOD, e);
		} catch (InterruptedException x) {
			ActionExceptionHelper.rethrow(this, METHOD, x);
		}
		
		log.traceExit(CLASSNAME, METHOD);
	}

		
	// This method evaluates the given command line options and
	// adds them to the command line
	protected void addArgumentsToCommandLine(ActionContext ctx, ArrayList cmdLine, String[] cmdOptions) throws ServiceInstantiationException, VariableNotDeclaredException, VariableNotDefinedException {
		final String METHOD = "addArgumentsToCommandLine(ActionContext, ArrayList, String[])";
		log.traceEntry(CLASSNAME, METHOD, new Object[]{ctx, cmdLine, cmdOptions});
		
		if (cmdOptions != null) {
			// Get the Variable Service
			VariableContext vservice = this.getVariableContextService(ctx);
			
			for (int i = 0; i < cmdOptions.length; i++) {
				String thisCmdOption = cmdOptions[i];
				// Evaluate the command line variable
				String var = vservice.evaluate(thisCmdOption);
				// Add the evaluated variable to the command line list
				cmdLine.add(var);
			}
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	// This method copies a sourcefile to a temp file
	protected void copySourceFile(ActionContext ctx, SourceFile srcFile, File destFile) throws ServiceException, ActionException {
		final String METHOD = "copySourceFile";
		log.traceEntry(CLASSNAME, METHOD, new Object[] { ctx, srcFile, destFile });
		// Get an InputStream for the sourcefile
		try {
			InputStream fis = srcFile.getInputStream(ctx);
			// Test if the installSourceFile fis is null
			if (fis == null) {
				throw new IOException(
					"sourceFileInputStream is null. The call to SourceFile.getInputStream() on "
						+ "installSourceFile '"
						+ srcFile
						+ "' returned null.");
			}
			// Create an output file with a FileOutputStream
			destFile.createNewFile();
			
			FileOutputStream fos = new FileOutputStream(destFile);
			
			// We use the Streams.copy() method to copy the
			// InputStream to the OutputStream
			Streams.copy(fis, fos, true);
		} catch (IOException ex) {
			ActionExceptionHelper.rethrow(this, METHOD, ex);
		}
		log.traceExit(CLASSNAME, METHOD);
	}
	
	protected String prepareSourceFile(ActionContext ctx, SourceFile file, String tempFileName) throws ServiceException, ActionException {
		final String METHOD = "prepareSourceFile(ActionContext, SourceFile, String)";
		log.traceEntry(CLASSNAME, METHOD, new Object[]{ctx, file, tempFileName});
		String result = null;
		File tempFile = null;
		
		try {
			if (file != null) {
				// A null SourceFile yields a null result, so callers must handle a null path.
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
			throw new ActionException(dsu);
		}
		
		log.traceExit(CLASSNAME, METHOD, result);
		return result;
	}
	
	protected void handleOutputFile(final ActionContext context) throws ServiceInstantiationException, VariableNotDeclaredException, VariableNotDefinedException {
		final String METHOD = "handleOutputFile(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		// The output file is removed only when output is not to be kept and a path was configured;
		// a failed delete is ignored.
		if (!keepOutput && outputFile != null) {
			final String resolvedOutputFile = VariableServiceHelper.resolveVariable(context, outputFile);
			
			File tempFileToDelete = new File(resolvedOutputFile);
			tempFileToDelete.delete();			
		}
		log.traceExit(CLASSNAME, METHOD);
	}
	
	
	
	public void setOutputFile(String outputFile) {
		this.outputFile = outputFile;
	}
	public String getOutputFile() {
		return outputFile;
	}
	/**
	 * The value given here is stored in keepOutput, which handleOutputFile checks in this class.
	 */
	public void setKeepOutput(boolean keep_log) {
		this.keepOutput = keep_log;
	}
	public boolean getKeepOutput() {
		return keepOutput;
	}
	

	

}
