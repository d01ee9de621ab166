package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.file.ExtendedFileHandler;
import com.ibm.ac.si.ap.action.file.ExtendedFileHandlerFactory;
import com.ibm.ac.si.ap.action.file.unix.UnixAttributes;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.common.Platform;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Applies chmod-style option strings to files through ExtendedFileHandler. This only takes effect
 * on Unix.
 */
public class NativePermissionsService 
		extends PermissionsService 
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    private static final String CLASSNAME = "NativePermissionsService"; 
    private static final char MINUS = '-';
    private static final char PLUS = '+';
    
	public NativePermissionsService()
	{
		super();
	}
	
	/**
	 * @param context
	 */
	public NativePermissionsService(ActionContext context)
	{
		super(context);
	}	
	
	/**
	 * Sets permissions for the specified File
	 * @param destination  Array of Files to set permissions on
	 * @param attributes an instance of UnixAttributes that contains 
	 * the permissions
	 */
	public void setPermissions(File[] destination, UnixAttributes attributes)
		throws ServiceInstantiationException, ActionException
	{ 
	    // Permissions only exist on Unix
        if (!Platform.IS_UNIX)
            return;
        // Check if the attributes object is null
        if (attributes == null) 
            return;
        // Check if the file is null
        if (destination == null || destination.length < 1)
            return;
        
        String opts = attributes.getChmodOptions();
        setPermissions(destination, opts);
	}

    /**
     * Applies chmod style options to each of the given files.
     * @param destination
     * @param options
     */
    public void setPermissions(File[] destination, String options)
        throws ServiceInstantiationException, ActionException 
    {
        final String METHOD = "setPermissions(File [] destination, String options)";
        logger.traceEntry(
            CLASSNAME,
            METHOD,
            destination, options);
        
        // Permissions only exist on Unix
        if (!Platform.IS_UNIX)
            return;
        // Check if the options string is null
        if (options == null) 
            return;
        // Check if the file is null
        if (destination == null || destination.length < 1)
            return;
            
        // These indexes point at the '+' or '-' flag before 's' for user and group, and before
        // 't', in the normalized string. They must stay in step with the template in
        // normalizeOptions.
        final int USER_SET = 7;
        final int GROUP_SET = 17;
        final int STICKY = 28;
        
        try
        {
            options = normalizeOptions(options);
            int perms = convertToPerms(options);
            for(int i = 0; i < destination.length; i++)
            {
                ExtendedFileHandler file = ExtendedFileHandlerFactory.createExtendedFileHandler(destination[i]); 
                // convertToPerms packs one octal class into each hex digit. For example 0x644
                // splits into user 6, group 4 and other 4.
                int userPerms = (perms & 0x700) >>> 8;
                int groupPerms = (perms & 0x70) >>> 4;
                int otherPerms = (perms & 0x7);
                file.setUserPermissions(userPerms);
                file.setGroupPermissions(groupPerms);
                file.setWorldPermissions(otherPerms);  
                
                // The length checks guard against a string shorter than the template, even though
                // normalizeOptions always returns the full template length.
                int len = options.length();  
                
                // check the setuid flag
                if((USER_SET < len) && (PLUS == options.charAt(USER_SET)))
                    file.setUID(true);
                else
                    file.setUID(false);
                    
                // check the setgid flag
                if((GROUP_SET < len) && (PLUS == options.charAt(GROUP_SET)))
                    file.setGID(true);
                else
                    file.setGID(false);
                
                // check the sticky flag
                if((STICKY < len) && (PLUS == options.charAt(STICKY)))
                    file.setSticky(true);
                else
                    file.setSticky(false);
            }
        }
        catch(IOException e)
        {
            ActionExceptionHelper.rethrow(this, METHOD, e);
        }
        logger.traceExit(
            CLASSNAME,
            METHOD);
        
    }
    
	/**
	 * Applies all collected permissions and then clears them.
	 */
	public void createPermissions()
			 throws ServiceInstantiationException, ActionException
	{
		final String METHOD = "createPermissions()";
		logger.traceEntry(CLASSNAME, METHOD);
		File f = null;
		File fExec = null;

		// perms maps each option string to the list of files that should receive it, so each
		// distinct string is parsed only once.
		Iterator it = perms.keySet().iterator();
		while(it.hasNext())
		{
			
			String ua = null;
			ua = (String)it.next();
			List lst = (List)perms.get(ua);
            File[] files = (File[]) lst.toArray(new File[lst.size()]);
            setPermissions(files, ua);
		}
		// Cleared after applying, so a later call does not apply the same permissions again.
		perms.clear();
		
		logger.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Expands the optional codes into their respective +/- flags
	 * @param options the options code
	 * 
	 * @return a string containing the normalized options
	 */
    private String normalizeOptions(String options)
		throws ActionException
	{
		final String METHOD = "normalizeOptions(String options)";
		// This template holds the defaults, with each flag at a fixed index: user r/w/x/s at 1, 3,
		// 5, 7; group at 11, 13, 15, 17; other r/w/x at 21, 23, 25; and sticky at 28. By default
		// this is user read-write, group read and other read.
		StringBuffer result = new StringBuffer("u+r+w-x-s,g+r-w-x-s,o+r-w-x,-t");
		final char USER_CHAR = 'u'; 
		final char GROUP_CHAR = 'g'; 
		final char OTHER_CHAR = 'o'; 
		final char READ_CHAR = 'r';
		final char WRITE_CHAR = 'w';
		final char EXECUTE_CHAR = 'x';
		final char SET_CHAR = 's';
		final char STICKY_CHAR = 't';
		final char IGNORE_CHAR = ',';
		final int USER_READ = 1;
		final int GROUP_READ = 11;
		final int OTHER_READ = 21;
		final int STICKY_SET = 28;
		final int WRITE_OFFSET = 2;
		final int EXECUTE_OFFSET = 4;
		final int SET_OFFSET = 6;
		
		// The class and the sign persist across characters, so "u+rw" sets both read and write for
		// user. A later "g" or "-" only changes what follows it.
		int setStart = 0;
		char setVal = 0;
		for(int i = 0; i < options.length(); i++)
		{
			if(USER_CHAR == options.charAt(i))
				setStart = USER_READ;
			else if(GROUP_CHAR == options.charAt(i))
				setStart = GROUP_READ;
			else if(OTHER_CHAR == options.charAt(i))
				setStart = OTHER_READ;
			else if(PLUS == options.charAt(i))
				setVal = PLUS;
			else if(MINUS == options.charAt(i))
				setVal = MINUS;
			else if(READ_CHAR == options.charAt(i))
				result.setCharAt(setStart, setVal);
			else if(WRITE_CHAR == options.charAt(i))
				result.setCharAt(setStart + WRITE_OFFSET, setVal);
			else if(EXECUTE_CHAR == options.charAt(i))
				result.setCharAt(setStart + EXECUTE_OFFSET, setVal);
			else if(SET_CHAR == options.charAt(i))
				result.setCharAt(setStart + SET_OFFSET, setVal);
			else if(STICKY_CHAR == options.charAt(i))
				result.setCharAt(STICKY_SET, setVal);
			else if(IGNORE_CHAR != options.charAt(i))
                throw new ActionException(this, METHOD, null,
                	"invalid_permissions", new String [] {options});
		}
		
		logger.traceExit(CLASSNAME, METHOD, result);
		
		return result.toString();
	}
	
    /**
	 * Converts a normalized options string into a set of detailed permissions
     * 
     * @return an integer with the user, group and other permissions each in
     * its own hexadecimal digit
	 */
	private int convertToPerms(String options)	
	{
		// Each '+' flag adds its bit weight. For example, the default template gives 1024 + 512 +
		// 64 + 4 = 0x644, and "u+x" adds 256 to give 0x744.
		int result = 0;
		int len = options.length();
		
		for(int i = 0; i < optFlagPositions.length; i++)
			if((optFlagPositions[i] < len) 
			   && (PLUS == options.charAt(optFlagPositions[i])))
				result += optValue[i];
		
		return result;
	}
	
	/**
	 * Array of the positions of the +/- flags in the option string 
	 */
	private final static int [] optFlagPositions = 
		{ 1, 3, 5,11,13,15,21,23,25 };
	
	/**
	 * Array of the specific integer value of each flag in the set chmod option
	 */
	private final static int [] optValue = 
		{ 1024, 512, 256, 64, 32, 16, 4, 2, 1};
	
	private static LogUtil logger =
		LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);
}
