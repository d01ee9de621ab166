/*
 * Finds the product's common data directory and, on Windows, reads the Program Files directory
 * from the registry. getCommonLocation first accepts the acu.commonLocation system property if it
 * names an existing directory. Otherwise it reads an install mode from acu.installMode or the
 * SI_INSTALL_MODE environment variable: mode 1 gives a per-user directory under user.home, and any
 * other mode gives a fixed per-platform path. On Windows that path is built on
 * getWindowsProgramFiles, which asks getRegistryKey for the registry value and falls back to
 * createDefault on most failures. The computed path is written back to acu.commonLocation, so the
 * system property is the state shared between calls.
 */
package com.ibm.ac.si.util;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.win.registry.impl.WinRegistryServiceImpl;

import java.io.File;
import java.util.Map;

/**
 * A utility class for getting information from the Windows registry.
 *
 */

public class RegUtil 
{
    static final String COPYRIGHT_NOTICE = 
                               "(C)Copyright IBM Corp. 2003, 2005";
                               
	private static final String CLASSNAME = "RegUtil";
	
    /**
     * Directory name that appears in every path getCommonLocation builds, either on its own or as
     * the prefix of a per-user name.
     */
    private static final String SI_DIRNAME = "acsi";
    
    // The singleton instance of this class
    
    private static RegUtil instance = null;
    
    /** 
     * Get an instance of this class.
     * 
     * @return The singleton instance of this class
     */
    public static RegUtil instance()
    {
        if (instance == null)
            instance = new RegUtil();
        return instance;
    }

    /** 
     * Default constructor.
     */
    private RegUtil()
    {
    }
    
    /**
     * The match is case sensitive: "Windows XP" gives true and "Linux" gives false.
     */
    public boolean isWinInterp()
    {
        String currentos = System.getProperty("os.name");
        boolean result = false;
        if (currentos.indexOf("Windows") != -1)
            result = true;
        return result;
    }

    /**
     * Returns a directory path that may not exist yet, and throws UnrecognizedPlatformException
     * when administrative mode runs on an operating system outside the listed families.
     */
    public String getCommonLocation() throws ProgramFilesLocationException, 
                                                   UnrecognizedPlatformException
    {
    	String METHOD = "getCommonLocation";
        String currentos = null;
        String filePath = null;
        
        currentos = System.getProperty("os.name");

        // Only the value 1 selects the per-user location; 0, the default when no mode can be read,
        // and any other number select the administrative location.
        final int USER_MODE = 1;
        
        int installMode = 0;
        
        String javaPropCommonLocation = 
                                 System.getProperty("acu.commonLocation");
        
        // The override is honoured only when the directory already exists; otherwise a new path is
        // computed and then overwrites the property.
        if (javaPropCommonLocation != null &&
                    new File(javaPropCommonLocation).isDirectory())
            filePath = javaPropCommonLocation;
        else
        {
            try
            {
                // When acu.installMode is unset, Integer.valueOf(null) throws
                // NumberFormatException, which sends control to the environment lookup below.
                installMode = Integer.valueOf(
                        System.getProperty("acu.installMode")).intValue();
            } 
            catch (Exception e)
            {
                try
                {
                    String KEY = "SI_INSTALL_MODE";
                    
                    Map env = EnvironmentUtil.loadEnv();
                    
                    if (env.containsKey(KEY))
                    {
                        installMode = Integer.valueOf((String)env.
                                                             get(KEY)).intValue();
                        
                        // Storing the mode as a property lets later calls skip loading the
                        // environment.
                        System.setProperty("acu.installMode", 
                                String.valueOf(installMode));
                    }                   
                }    
                catch (Exception oops)
                {
                    // The mode will be administrative and should not
                    // cause an error.
                }
            }
            
            if (USER_MODE == installMode)
            {
                StringBuffer userHome = 
                        new StringBuffer(System.getProperty("user.home"));

                // Worked case: user.home "/home/bob" and user.name "bob" on a non-Windows system
                // give "/home/bob/.acsi_bob", a hidden directory; on Windows the leading dot is
                // left out.
                if (!userHome.toString().endsWith(File.separator))
                    userHome = userHome.append("/");
                
                if (isWinInterp())
                    filePath = new StringBuffer().
                                                  append(userHome.toString()).
                                                  append(SI_DIRNAME).append("_").
                                                  append(System.getProperty("user.name")).
                                                  toString();
                else
                    filePath = new StringBuffer().
                                                  append(userHome.toString()).
                                                  append(".").append(SI_DIRNAME).
                                                  append("_").
                                                  append(System.getProperty("user.name")).
                                                 toString();    
            }
            else
            {
                // Examples: a Program Files of "C:\Program Files" gives "C:\Program
                // Files\IBM\Common\acsi", and "Linux" gives "/var/ibm/common/acsi".
                if (isWinInterp())
                    filePath = new StringBuffer().
                            append(getWindowsProgramFiles()).
                            append("\\IBM\\Common\\").append(SI_DIRNAME).toString();
                else if((currentos.indexOf("AIX") != -1) || 
                        (currentos.indexOf("HP-UX") != -1) || 
                        (currentos.indexOf("SunOS") != -1) ||
                        (currentos.indexOf("Linux") != -1) ||
                        (currentos.indexOf("Solaris") != -1) )
                    filePath = "/var/ibm/common/" + SI_DIRNAME;
                
                else if (currentos.indexOf("OS/400") != -1 )                                                                                               
                {
                    filePath = "/QOpenSys/QIBM/ProdData/" + SI_DIRNAME;
                }
                else
                	throw new UnrecognizedPlatformException(
                			"unrecognized_platform",
                			new String[] {currentos});
            }
        }
        
        // Later calls take the override branch and return this value directly, but only once the
        // directory exists.
        System.setProperty("acu.commonLocation", filePath);
        
        return filePath;
    }

	//-------------------------------------------------------------------------
	// getWindowsProgramFiles
	//-------------------------------------------------------------------------
	public static String getWindowsProgramFiles()
	{	
		// Looks up ProgramFilesDir under
		// HKEY_LOCAL_MACHINE\Software\Microsoft\Windows\CurrentVersion. Every caught failure is
		// logged and replaced by createDefault. UnsatisfiedLinkError is rethrown unless the
		// acsi_bootstrap_loaded property is set, and other Errors propagate.
		String result = null;
		final String REGKEY = "Software\\Microsoft\\Windows\\CurrentVersion";
		final String REGVALUENAME = "ProgramFilesDir";
		
		try
		{
			result = getRegistryKey(WinRegistryServiceImpl.HKEY_LOCAL_MACHINE,
									REGKEY,
									REGVALUENAME);
		}
		catch (ProgramFilesLocationException e)
		{
			result = createDefault();
			FileUtils.instance().logMessage(new StringBuffer()
					.append("Cannot get a registry key:  ").append(e.getMessage())
					.append(" Default Windows directory return = ")
					.append(result).toString());
		}
		catch (ServiceException e)
		{
			result = createDefault();
			FileUtils.instance().logMessage(new StringBuffer()
					.append("Cannot get a registry key:  ").append(e.getMessage())
					.append(" Default Windows directory return = ")
					.append(result).toString());
		}
		catch (UnsatisfiedLinkError e)
		{
			result = createDefault();	// Set to default value before throwing exception.
			// There was a problem when invoking the WindowsAPI.dll from the JVM.
			// When running the SI Bootstrapper, all the required DLLs
			// has been placed in the SI temp dir. Error is ignored when
			// the exception is caused by system not being able to locate
			// the WindowsAPI.dll for the Installer.
			if (System.getProperty("acsi_bootstrap_loaded") == null)
				throw e;
			else
			{
				FileUtils.instance().logMessage("The WindowsAPI.dll is not available in SI temp dir for SI installer. Error is ignored");
				FileUtils.instance().logMessage(new StringBuffer()
					.append("Cannot get a registry key caused by: UnsatisfiedLinkError. Default Windows directory return = ")
					.append(result).toString());
			}

		}
		catch (Exception e)
		{
			result = createDefault(); // Set to default value before throwing exception.
			FileUtils.instance().logMessage(new StringBuffer()
					.append("Unknown Exception thrown ").append(e.getMessage())
					.append(" Default Windows directory return = ")
					.append(result).toString());
		}
		finally
		{
			// Leaves result non-null for the return below whichever path reached this point.
			if (result == null)
				result = createDefault();
		}
		FileUtils.instance().logMessage(new StringBuffer()
			.append("getWindowsProgramFiles return = ")
			.append(result).toString());

	return result;
	}
	
	//-------------------------------------------------------------------------
	// createDefault
	//-------------------------------------------------------------------------
	private static String createDefault()
	{
		FileUtils.instance().logMessage("createDefault() Entry.");
		// Starts from "\Program Files"; when os.name contains the lowercase text "windows", it
		// prefixes the part of user.home from its first colon onward.
		String result = "\\Program Files";
		String os = System.getProperty("os.name");
		String userDir = System.getProperty("user.home");
		if (os.indexOf("windows") > -1)
		{
			result = new StringBuffer().append(userDir.substring(userDir.indexOf(":")))
									   .append(result).toString();
		}
		FileUtils.instance().logMessage(new StringBuffer()
				.append("createDefault Exit, return = ")
				.append(result).toString());
		
		return result;
	}
    //-------------------------------------------------------------------------
    public static String getRegistryKey(long root,
                                        String key,
                                        String value)
                                        throws ProgramFilesLocationException,
                                               ServiceException
    //-------------------------------------------------------------------------
    {
    	// Opens the key for reading and then queries the named value, mapping a nonzero return
    	// code from either step to ProgramFilesLocationException.
    	final String METHOD = "getRegistryKey";
    	
    	WinRegistryServiceImpl wrs = new WinRegistryServiceImpl();
		// One-element array used as an out-parameter that receives the opened key handle, which
		// the query then uses.
		long phkResult[] = new long[1];
		
		long lOpenRet = wrs.regOpenKeyEx(root,
										 key,
										 0L,
										 WinRegistryServiceImpl.KEY_READ,
										 phkResult);
										 
		if (0 != lOpenRet)
			throw new ProgramFilesLocationException(
				"error_opening_the_registry_key");
				
		String lpData[] = new String[1];
		
		long lQueryRet = wrs.regQueryValueEx(phkResult[0],
											  value,
											  null,
											  lpData);
		
		if (0 != lQueryRet)
			throw new ProgramFilesLocationException(
				"error_querying_the_registry_key");
		
        // Surrounding whitespace is removed from the registry string before it is returned.
        return lpData[0].trim();
    }

}
