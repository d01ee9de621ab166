package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.file.ExtendedFileHandler;
import com.ibm.ac.si.ap.action.file.ExtendedFileHandlerFactory;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.IOException;

/**
 * <p>
 * Factory class to create a PermissionsService.  Will create a 
 * NativePermissionsService if available, or a regular PermissionsService
 * if not.
 * </p>
 *
 */
public class PermissionsServiceFactory {
    
    final static String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
    private final static LogUtil LOG =  LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    private final static String CLASSNAME = "PermissionsServiceFactory";
    
    /**
     * Creates a Permissions service, dependent on whether the native
     * file functionality is available.  
     *  
     * @param context the ActionContext to retrieve the Runtime service 
     * instance from
     * 
     * @return PermissionsService a permissions service
     * @throws IOException if the file handler could not be created
     */
    public static PermissionsService createPermissionsService (ActionContext context) throws IOException {
        final String METHOD = "createPermissionsService(ActionContext context)";
        LOG.traceEntry(CLASSNAME, METHOD, new Object [] { context} );
        
        PermissionsService result = null;
  
        // The check uses a handler for the current working directory; only the availability of
        // native functionality matters here.
        ExtendedFileHandler file = ExtendedFileHandlerFactory.createExtendedFileHandler(new File("."));
        
        if (file.isNativeFileFunctionalityAvailable()) {
            // The native subclass is chosen whenever native functionality is reported, otherwise
            // chmod is run as a subprocess. Both receive the same context.
            result = new NativePermissionsService(context);
        } else {
            result = new PermissionsService(context);
        }

        // No trace exit is logged on this path.
        return result;
    }
}
