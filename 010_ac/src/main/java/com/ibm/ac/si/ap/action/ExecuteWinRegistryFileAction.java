package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.service.persistence.PersistenceServiceProxy;
import com.ibm.ac.si.ap.action.win.registry.WinRegistryActionInterpreter;
import com.ibm.ac.si.ap.action.win.registry.WinRegistryFileParser;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.common.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Parses a Windows registry file and transforms the information into nested
 * actions that perform the operations, such as creating a key.
 */
public class ExecuteWinRegistryFileAction extends BaseAction implements
  InstallSupport,
  UninstallSupport,
  UndoSupport
{

	// Copyright notice
	static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Ltd. 2003, 2005";
	
    private SourceFile file;

    /**
     * Classname used for logging.
     */
    private static final String CLASSNAME = "ExecuteWinRegistryFileAction";

    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.action.InstallSupport#install(com.ibm.ac.si.ap.action.ActionContext)
     */
    public void install(ActionContext context) throws ServiceException,
        ActionException
    {
        final String METHOD = "install(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        // Fails fast on a null context or a null source file before the registry file is read.
        verifyState(context);
        
        try
        {
            PersistenceServiceProxy proxy = getProxy(context);
        
			// Create the actions based on the source file.
			List actions = createActionsForFile(file, context);
            
        
            for (int i=0; i<actions.size(); i++ )
            {
                // Increment the sequence number for the installed action.
                proxy.setSequenceNumber(i);

                // Get the action to install.
                InstallSupport action = (InstallSupport)actions.get(i);
                
                // Set the persistence service, which will be used to persist
                // data about the action to the state repository.
                NestedAction nestedAction = (NestedAction)action;
                // Every generated action must be a NestedAction as well as an InstallSupport, or
                // the casts here throw ClassCastException.
                nestedAction.setPersistenceServiceProxy(proxy);
                
                // Install the action.
                action.install(context);
            }
        } catch (IOException ioe)
        {
            throw new ActionException(this, METHOD, ioe, 
            "exec_win_registry_file_ioexception", 
            new String[]{getSourceFile().getFile().getPath(), 
            ioe.getLocalizedMessage()});
        }
        

        log.traceExit(CLASSNAME, METHOD);
    }

    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.action.UninstallSupport#uninstall(com.ibm.ac.si.ap.action.ActionContext)
     */
    public void uninstall(ActionContext context) throws ActionException,
        ServiceException
    {
        final String METHOD = "uninstall(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);
        
        verifyState(context);
        
        PersistenceServiceProxy proxy = getProxy(context);

        runActions(context, proxy, true);
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Run the actions created from the specified file.  This function 
     * can be used to undo or uninstall a set of actions derived from the 
     * Windows registry file.
     * @param context The action context.
     * @param proxy The persistence service to use.
     * @param uninstall <code>true</code> if uninstalled, <code>false</code>,
     * if undone.
     * @throws ActionException Thrown if an exception occurs running the 
     * specified action.
     * @throws ServiceException Thrown if an exception occurs running the 
     * service used by the action.
     */
    private void runActions(ActionContext context, 
        PersistenceServiceProxy proxy, boolean uninstall)
      throws ServiceException, ActionException
    {
        final String METHOD = "runActions(ActionContext, " +
            "PersistenceServiceProxy, boolean)";
        
        log.traceEntry(CLASSNAME, METHOD, new Object[]{context, proxy, 
            new Boolean(uninstall)});
        
        try
        {
			List actions = createActionsForFile(file, context);
            
			// Uninstall and undo walk the list backwards, reversing the install order, and use the
			// same indexes as install did.
			for( int i=actions.size()-1; i >= 0; i-- )
			{
			    proxy.setSequenceNumber(i);
			    
			    Object object = actions.get(i);
			    NestedAction nestedAction = (NestedAction)object;
			    
			    nestedAction.setPersistenceServiceProxy(proxy);
                // On uninstall, an action without UninstallSupport falls through to undo if it
                // supports it; an action with neither is skipped.
                if (uninstall && object instanceof UninstallSupport)
                {
                    // Grab the nested action.
                    UninstallSupport action = (UninstallSupport)object;
    
                    // Uninstall the action.
                    action.uninstall(context);
                }
			    else if (object instanceof UndoSupport)
                {
                    // Grab the nested action.
                    UndoSupport action = (UndoSupport)object;
    
                    // Undo the action.  This will run the code to undo a 
                    // previously completed action.
                    action.undo(context);
                }
			}
        } catch (IOException ioe)
        {
            // The method name is built from the flag so the error names the public entry point
            // instead of runActions.
            throw new ActionException(this, (uninstall ? "uninstall" : "undo") + 
                "(ActionContext)", 
                ioe, "exec_win_registry_file_ioexception", 
            new String[] {getSourceFile().getFile().getPath(), ioe.getMessage()});
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Get the proxy interface to the persistence service.  To run a nested 
     * action that is stored within its parent, a proxy interface to the 
     * persistence service must be available to ensure that the nested action 
     * records state about itself in the main repository for the action.
     * @param context The action context of the current install.
     * @return A proxy for the persistence service service.
     * @throws ServiceInstantiationException Thrown if an exception occurs 
     * instantiating the persistence service.
     */
    private PersistenceServiceProxy getProxy(ActionContext context)
        throws ServiceInstantiationException
    {
        // A new proxy wraps the persistence service on every call; the sequence number set during
        // one run does not carry over to the next.
        PersistenceServiceProxy proxy = new PersistenceServiceProxy(
            getPersistenceService(context));
        
        return proxy;
    }


    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.action.UninstallSupport#uninstallCompleted(com.ibm.ac.si.ap.action.ActionContext)
     */
    public void uninstallCompleted(ActionContext context)
        throws ActionException, ServiceException
    {
        final String METHOD = "uninstallCompleted(ActionContext)";

        log.traceEntry(CLASSNAME, METHOD, context);

        log.traceExit(CLASSNAME, METHOD);

    }

    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.action.InstallSupport#installCompleted(com.ibm.ac.si.ap.action.ActionContext)
     */
    public void installCompleted(ActionContext context)
        throws ActionException, ServiceException
    {
        final String METHOD = "installCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        log.traceExit(CLASSNAME, METHOD);

    }

    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.action.UndoSupport#undo(com.ibm.ac.si.ap.action.ActionContext)
     */
    public void undo(ActionContext context) 
        throws ServiceInstantiationException, ServiceException, 
        	ActionException
    {
        final String METHOD = "undo(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        runActions(context, getProxy(context), false);
        
        log.traceExit(CLASSNAME, METHOD);
    }

    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.action.UndoSupport#undoCompleted(com.ibm.ac.si.ap.action.ActionContext)
     */
    public void undoCompleted(ActionContext context) 
        throws ActionException, ServiceException
    {
        final String METHOD = "undoCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Sets the file that contains the registry changes.
     * @param file The source file, which is the configuration block that 
     * indicates the location of the Windows registry definition file.
     */
    public void setSourceFile(SourceFile file)
    {
        this.file = file;
    }
    
    /**
     * Gets the file that contains the registry changes.
     * @return The source file, which is the configuration block that 
     * indicates the location of the Windows registry definition file.
     */
    public SourceFile getSourceFile()
    {
        return file;
    }

	/**
	 * Create actions specific to the specified source file.  These actions 
	 * will perform the work for the specified Windows registry file.
	 * @param sourceFile The configuration block that indicates the file to 
	 * parse.
	 * @param context The action context for this action.
	 * @return Actions that will perform the operations of the passed source
	 * file.
	 * @throws ServiceException Thrown if an exception occurs while parsing 
	 * the registry file.
	 * @throws ActionException Thrown if an exception occurs while creating 
	 * the actions to perform the data as indicated in the Windows registry 
	 * files.
	 * @throws IOException Thrown if an exception occurs while reading in the
	 * Windows registry file.
	 */
    protected List createActionsForFile(SourceFile sourceFile, ActionContext 
            context) throws ServiceException, ActionException, IOException
    {
        final String METHOD = "createActionsForFile(SourceFile, ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, sourceFile, context);
        
		// Create an intepreter that will process the information in the 
		// Windows registry file.
		WinRegistryActionInterpreter interpreter = 
            new WinRegistryActionInterpreter();
        
		// Create the parser that will pass tokens to the interpreter.
		WinRegistryFileParser parser = new WinRegistryFileParser();
        
        // Get the file stream for this source file.
        InputStream inputStream = sourceFile.getInputStream(context);
        
        // The parser will pass tokens to the interpreter.
		parser.parse(inputStream, interpreter);

        // The returned list holds the actions in the order the parser passed tokens to the
        // interpreter, which is the order they are installed.
        List result = interpreter.getActions();
        
        log.traceExit(CLASSNAME, METHOD, result);
        
		return result;
	}
    
    /**
     * Verifies the state of the object for this action, i.e. that the
     * context and the file are set.
     */
    private void verifyState(ActionContext context)
    {
        final String METHOD = "verifyState(ActionContext)";
        
        log.traceEntry(CLASSNAME, METHOD, context);
        
        Objects.checkNull(context, "Context should not be null");
        // Only checks for null; whether the file exists is found out later, when its input stream
        // is opened.
        Objects.checkNull(file, "File should not be null");
        
        log.traceExit(CLASSNAME, METHOD);
    }

}
