/*
 * Holds the settings for a Windows Installer (MSI) install and turns them into command-line tokens
 * for actions built on BaseInstallAction. Callers first fill in log settings, UI level, properties
 * and file name through the setters. The helper methods then append tokens to an ArrayList the
 * caller owns: a log-mode switch followed by its log path, a quiet-level switch, and NAME="value"
 * property tokens. Names, values and the log path are resolved through the variable context
 * service. Two other helpers stage the install source, either by copying it to a target path or by
 * saving it as a named temp file.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.command.Parameter;
import com.ibm.ac.si.ap.action.msi.MSILogSettings;
import com.ibm.ac.si.ap.action.msi.MSIReinstallMode;
import com.ibm.ac.si.ap.action.msi.MSIUILevel;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.common.Strings;
import com.ibm.ac.si.nls.DiskSpaceUnavailableException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class BaseMSIAction extends BaseInstallAction
{
	/**
	 * Built from the runtime class, so trace records show the concrete subclass name rather than
	 * BaseMSIAction.
	 */
	public final String CLASSNAME = getClass().getName();

	//Various properties that may be useful for all derivative command line installation
    //actions
    protected MSIReinstallMode reinstallMode;
    private String targetImagePath;
    protected Parameter[] msiParameters; 
    protected String[] msiArguments; 
    private MSILogSettings logSettings; 
    private int timeout;
    private boolean keepLog;
    private MSIUILevel uiLevel;
    private String msiFileName;
    private String msiInstallPath;
    
    public boolean isKeepLog()
    {
        return keepLog;
    }
    
    public void setKeepLog (boolean keepLog)
    {
            this.keepLog = keepLog;
    }
    
	public int getTimeout()
	{
		return timeout;
	}

	public void setTimeout(int timeout)
	{
		this.timeout = timeout;
	}

    public void addProperties(Parameter[] parameters)
    {
        // Replaces any earlier array rather than appending to it, and keeps the caller's array
        // reference as is.
        msiParameters = parameters;
    }
    
    public Parameter[] getProperties()
    {
    	return msiParameters;
    }
    
    public void addArguments(String[] arguments)
    {
        // Like addProperties, this replaces the earlier value and keeps the given array reference.
        msiArguments = arguments;
    }
    
    public String[] getArguments()
    {
    	return msiArguments;
    }

	public void setTargetImagePath(String sourceImageName)
	{
		this.targetImagePath = sourceImageName;
	}
	
	public String getTargetImagePath()
	{
		return targetImagePath;
	}

	public void setReinstallMode(MSIReinstallMode reinstallMode)
	{
		this.reinstallMode = reinstallMode;
	}
	
	public MSIReinstallMode getReinstallMode()
	{
		return reinstallMode;
	}

	public void setLogSettings(MSILogSettings settings)
	{
		logSettings = settings;
	}
	
	public MSILogSettings getLogSettings()
	{
		return logSettings;
	}

	public void setUILevel(MSIUILevel level)
	{
		uiLevel = level;
	}
	
	public MSIUILevel getUILevel()
	{
		return uiLevel;
	}
    
    public void addLogModeString(ActionContext actionContext, ArrayList command)
            throws VariableNotDeclaredException, VariableNotDefinedException, ServiceInstantiationException
    {
    	log.traceEntry(CLASSNAME, "addLogModeString(ActionContext, ArrayList)", actionContext, command);
    	
        // With null or disabled settings nothing is added, so the command carries no log switch
        // and no path.
        if (logSettings != null && !logSettings.isDisabled())
        {
            // The letters follow the fixed order of the calls below, not the order of any
            // settings. For example, with only error, info and verbose enabled, the token is
            // "/Leiv". If every flag is false, a bare "/L" is still added.
            StringBuffer modeString = new StringBuffer();
            modeString.append ("/L");
            appendSwitchIfTrue(modeString, "a", logSettings.isActionStartEnabled());
            appendSwitchIfTrue(modeString, "c", logSettings.isCommonDataEnabled());
            appendSwitchIfTrue(modeString, "e", logSettings.isErrorEnabled());
            appendSwitchIfTrue(modeString, "i", logSettings.isInfoEnabled());         
            appendSwitchIfTrue(modeString, "m", logSettings.isFatalExitEnabled());
            appendSwitchIfTrue(modeString, "o", logSettings.isOutOfDiskSpaceEnabled());
            appendSwitchIfTrue(modeString, "p", logSettings.isPropertyDumpEnabled());
            appendSwitchIfTrue(modeString, "r", logSettings.isActionDataEnabled());
            appendSwitchIfTrue(modeString, "u", logSettings.isUserEnabled());
            appendSwitchIfTrue(modeString, "v", logSettings.isVerboseEnabled());
            appendSwitchIfTrue(modeString, "w", logSettings.isWarningEnabled());
            appendSwitchIfTrue(modeString, "x", logSettings.isExtraDebugEnabled());
            // The mode token must come just before the path, because the path is the argument of
            // the /L switch.
            command.add(modeString.toString());
            VariableContext varContext  = getVariableContextService(actionContext);
            // The path is resolved when the command is built. An undeclared or undefined variable
            // in it throws, after the mode token has already been added.
            command.add(varContext.evaluate(logSettings.getPath()));
        }
        
        log.traceExit(CLASSNAME, "addLogModeString(ActionContext, ArrayList)");
        	
    }

    public void setFileName(String msiFileName)
    {
        this.msiFileName = msiFileName;
    }

    public String getFileName()
    {
        return msiFileName;
    }
    
    public void setInstallPath(String msiInstallPath)
    {
        this.msiInstallPath = msiInstallPath;	    
    }
    
	public String getInstallPath()
	{
		return msiInstallPath;
	}
    
    /**
     * Appends the one-letter log mode only when its flag is set; addLogModeString calls this once
     * for each flag.
     */
    protected void appendSwitchIfTrue(StringBuffer modeString, String logmode, boolean isOn)
    {
    	log.traceEntry(CLASSNAME, "appendSwitchIfTrue(StringBuffer, String, boolean)", new Object[] {modeString, logmode, new Boolean(isOn)});
    	
        if (isOn)
            modeString.append (logmode);

    	log.traceExit(CLASSNAME, "appendSwitchIfTrue(StringBuffer, String, boolean)");
    }
    
    protected File writeSourceFileToImageFile(ActionContext actionContext, 
            SourceFile sourceFile, String targetInFile) 
            throws ActionException, ServiceException
    {
        log.traceEntry(CLASSNAME, "writeSourceFileToImageFile(ActionContext, SourceFile, String)", new Object[] {actionContext, sourceFile, targetInFile});
        
        // The target is given as a plain path string and wrapped so the file service can create
        // its parent folders.
        File file = new File(targetInFile);
        FileObject fileObject = getFileService(actionContext).getFileObject(file);
        try
        {
            // Parent directories are created before the copy, so the copy can write into a path
            // that did not yet exist.
            fileObject.getParent().createDirectories();
        }
        catch (IOException e)
        {
            ActionExceptionHelper.rethrow(this, "writeSourceFileToImageFile(ActionContext, SourceFile, String)", e);
        } 
        copySourceFile(actionContext, sourceFile, file);
        
        log.traceExit(CLASSNAME, "writeSourceFileToImageFile(ActionContext, SourceFile, String)", fileObject);
        
        // Returns the java.io.File, while the trace exit records the FileObject built for the same
        // path.
        return file;
    }

    /**
     * Utility method that converts the UI level to it's corresponding MSI command
     * line switch.
     * 
     * @param command The command line array to which we will add the MSI UI switch.
     */
    protected void addUILevelToCommandLine (ArrayList command)
    {
		log.traceEntry (CLASSNAME, "addUILevelToCommandLine(ArrayList)", command);
					
		// This local reads the field through the getter. When no level is set, no quiet switch is
		// added. An option of "b" would give the token "/qb".
		MSIUILevel uiLevel = getUILevel();
		if (uiLevel != null)
		    command.add("/q" + uiLevel.getOption());
		    
		log.traceExit (CLASSNAME, "addUILevelToCommandLine(ArrayList)");
    }
    
    protected File saveTempInstallSource (ActionContext actionContext, SourceFile sourceFile)
            throws ServiceException, ActionException
    {
        log.traceEntry(CLASSNAME, "saveTempInstallSource(ActionContext, SourceFile)", actionContext);

        File temp = null;
        try
        {
            // The temp copy is named after getFileName(), so setFileName should be called before
            // this.
            temp = sourceFile.saveTempFileWithFileName(getFileName(), actionContext);
            
        }
        catch (IOException e)
        {
            ActionExceptionHelper.rethrow(this, "saveTempInstallSource(ActionContext, SourceFile)", e);
        }
        catch (DiskSpaceUnavailableException dsu)
        {
            // Running out of disk space is wrapped directly in an ActionException. IOExceptions go
            // through ActionExceptionHelper instead.
            throw new ActionException(dsu);
        }
        log.traceExit(CLASSNAME, "saveTempInstallSource(ActionContext, SourceFile)");
        
		return temp;
    }

	protected void addParametersToCommandLine(ActionContext actionContext, ArrayList command, Parameter[] parameters) 
	        throws ServiceInstantiationException, VariableNotDeclaredException, VariableNotDefinedException
	{
		log.traceEntry(CLASSNAME, "addParameters(ActionContext, ArrayList, Parameter[])", new Object[] {actionContext, command, parameters});
		
		// A null array adds nothing. Otherwise there is one token per parameter, in array order.
		if (parameters != null)
		    for (int i = 0; i < parameters.length; ++i)
		    {
	            appendParameterToCommand(actionContext, command, parameters[i]);
		    }
		
		log.traceExit (CLASSNAME, "addParameters(ActionContext, ArrayList, Parameter[])");

	}
	
	private void appendParameterToCommand(ActionContext actionContext, ArrayList command, Parameter parameter) 
            throws VariableNotDeclaredException, VariableNotDefinedException, ServiceInstantiationException
    {
    	log.traceEntry(CLASSNAME, "appendParameterToCommand(ActionContext, ArrayList, Parameter)", new Object[] {actionContext, command, parameter});
    	
        // The variable context is fetched again for each parameter, and names and values are both
        // evaluated through it.
        VariableContext varContext  = getVariableContextService(actionContext); 
        String key = varContext.evaluate(parameter.getName());
        // A null parameter value still yields a token, with an empty quoted value such as KEY="".
        String value = "";
        if (parameter.getValue() != null)
            value = Strings.replace(varContext.evaluate(parameter.getValue()), "\"", "\"\"");
        command.add(key + "=" + "\"" + value + "\"");
        
    	log.traceExit(CLASSNAME, "appendParameterToCommand(ActionContext, ArrayList, Parameter)");
        
    }
    
}
