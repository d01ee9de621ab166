package com.ibm.ac.si.util;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.win.registry.impl.WinRegistryServiceImpl;

import java.io.File;
import java.util.Map;

/**
 * Resolves install locations and reads Windows registry values.
 */
public class RegUtil
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    private final static String CLASSNAME = "RegUtil";

    private static final String SI_DIRNAME = "acsi";
    private static RegUtil instance = null;

    /**
     * Method instance used to get the singleton.
     */
    public static RegUtil instance()
    {
        if (instance == null) instance = new RegUtil();
        return instance;
    }

    private RegUtil()
    {
    }

    /**
     * Method isWinInterp is used to determine if this is a Windows platform.
     * 
     * @return boolean - true, if this is a Windows platform.
     *         boolean - false, if this is not a Windows platform.
     */
    public boolean isWinInterp()
    {
        String currentos = System.getProperty("os.name");
        boolean result = false;
        // A case-sensitive substring match on os.name.
        if (currentos.indexOf("Windows") != -1)
        {
            result = true;
        }
        return result;
    }

    /**
     * Get a location to store files that will be used by all users, for example
     * the data components.
     * 
     * @return String representing the directory location that will store the
     *         files for all users.
     * @exception ProgramFilesLocationException
     *                Indicates there was a problem finding the system location
     *                for the program files.
     * @exception UnrecognizedPlatformException
     *                Indicates that the current platform is not recognized.
     */
    public String getCommonLocation() throws ProgramFilesLocationException,
            UnrecognizedPlatformException
    {
        final String METHOD = "getCommonLocation";

        String currentos = null;
        String filePath = null;
        currentos = System.getProperty("os.name");
        // SEL mode is 1, Common mode is 0.
        int eu = 0;

        String javaPropCommonLocation = System.getProperty("acu.commonLocation");
        // An explicit acu.commonLocation wins only if it names an existing directory; otherwise it
        // is ignored.
        if (javaPropCommonLocation != null && new File(javaPropCommonLocation).isDirectory())
        {
            filePath = javaPropCommonLocation;
        }
        else
        {
            try
            {
                // A missing property makes Integer.valueOf(null) throw NumberFormatException, as
                // does a non-numeric value; both fall through to the env lookup.
                eu = Integer.valueOf(System.getProperty("acu.installMode")).intValue();
            }
            catch (Exception e)
            {
                try
                {
                    // we shall get install mode from acsi.env
                    String KEY = "SI_INSTALL_MODE";
                    Map env = EnvironmentUtil.loadEnv();
                    if (env.containsKey(KEY))
                    {
                        eu = Integer.valueOf((String) env.get(KEY)).intValue();
                        // add it to sys props, so that subsequent invocations
                        // don't have to find it again
                        System.setProperty("acu.installMode",String.valueOf(eu));
                    }
                }
                catch (Exception ex)
                {
                    /*
                     * ignore any errors, the fall back is the default below
                     * anyway
                     */
                }
            }
            // Any mode other than 1, including when no mode could be read, uses the system-wide
            // location.
            if (1 == eu)
            {
                // Per-user path. Example: user.home "/home/u1" and user.name "u1" give
                // "/home/u1/.acsi_u1"; on Windows there is no leading dot.
                StringBuffer userHome = new StringBuffer(System.getProperty("user.home"));
                if (!userHome.toString().endsWith((File.separator)))
                {
                    userHome = userHome.append("/");
                }
                if (this.isWinInterp())
                {
                    filePath = new StringBuffer().append(userHome.toString()).append(SI_DIRNAME)
                            .append("_").append(System.getProperty("user.name")).toString();
                }
                else
                {
                    filePath = new StringBuffer().append(userHome.toString()).append(".").append(
                            SI_DIRNAME).append("_").append(System.getProperty("user.name"))
                            .toString();
                }
            }
            else
            {
                // Windows is tested first, so the Unix substrings below never see a Windows
                // os.name.
                if (this.isWinInterp())
                {
                    filePath = new StringBuffer().append(getWindowsProgramFiles()).append(
                            "\\IBM\\Common\\").append(SI_DIRNAME).toString();
                }
                else if ((currentos.indexOf("AIX") != -1) || (currentos.indexOf("HP-UX") != -1)
                        || (currentos.indexOf("SunOS") != -1) || (currentos.indexOf("Linux") != -1)
                        || (currentos.indexOf("Solaris") != -1))
                {
                    filePath = "/var/ibm/common/" + SI_DIRNAME;
                }
                else if (currentos.indexOf("OS/400") != -1)
                {
                    filePath = "/QOpenSys/QIBM/ProdData/" + SI_DIRNAME;
                }
                else
                {
                    throw new UnrecognizedPlatformException("unrecognized_platform",
                            new String[]
                            { currentos });
                }
            }
        }
        // Cached for later calls, which take the first branch only once the directory exists;
        // until then the path is recomputed.
        System.setProperty("acu.commonLocation", filePath);
        return (filePath);
    }

    /**
     * Method getWindowsProgramFiles is used to get the "program files"
     * directory on a Windows OS.
     *          
     * @return String
     */
    public static String getWindowsProgramFiles()
    {
        // Every registry failure falls back to createDefault, except an UnsatisfiedLinkError
        // outside the SI bootstrap.
        String result = null;
        String REGKEY = "Software\\Microsoft\\Windows\\CurrentVersion";
        String REGVALUENAME = "ProgramFilesDir";

        try
        {
            result = getRegistryKey(WinRegistryServiceImpl.HKEY_LOCAL_MACHINE, REGKEY, REGVALUENAME);
        }
        catch (ProgramFilesLocationException e)
        {
            result = createDefault();
            FileUtils.instance().logMessage(
                    "Cannot get a registry key:  " + e.getMessage()
                            + " Default Windows directory return = " + result);
        }
        catch (ServiceException e)
        {
            result = createDefault();
            FileUtils.instance().logMessage(
                    "Cannot get a registry key:  " + e.getMessage()
                            + " Default Windows directory return = " + result);
        }
        catch (UnsatisfiedLinkError e)
        {
            result = createDefault();
            //some platforms do not have the Windows Access DLL available
            if (System.getProperty("acsi_bootstrap_loaded") != null)
            {
                FileUtils.instance().logMessage(
                        "The WindowsAPI.dll is not available in SI temp dir "
                                + "for SI installer. Error is ignored");
                FileUtils.instance().logMessage(
                        "Cannot get a registry key caused by: UnsatisfiedLinkError."
                                + " Default Windows directory return = " + result);
            }
            else
            {
                //rethrow the error unless running from the SI bootstrap
                throw e;
            }
        }
        catch (Exception e)
        {
            result = createDefault();
            FileUtils.instance().logMessage(
                    "Unknown Exception thrown " + e.getMessage()
                            + " Default Windows directory return = " + result);
        }
        finally
        {
            // Also covers a null value read from the registry. When the UnsatisfiedLinkError is
            // rethrown, this still runs but the error propagates.
            if (result == null)
            {
                result = createDefault();
            }
        }

        FileUtils.instance().logMessage("getWindowsProgramFiles return = " + result);
        return result;
    }

    /**
     * <CODE>getWindowsProgramFiles</CODE>'s helper method
     * 
     * @return String 
     */
    private static String createDefault()
    {
        FileUtils.instance().logMessage("createDefault() Entry.");
        String result = "\\Program Files";
        String os = System.getProperty("os.name");
        String userDir = System.getProperty("user.home");

        // The os.name test is case-sensitive on lower-case "windows"; when it does not match, the
        // drive-relative "\Program Files" is returned.
        if (os.indexOf("windows") > -1)
        {
            result = userDir.substring(userDir.indexOf(":")) + result;
        }

        FileUtils.instance().logMessage("createDefault Exit, return = " + result);
        return result;
    }

    public static String getRegistryKey(final long root,final String key,final String value)
        throws ProgramFilesLocationException,ServiceException
    {
        final String METHOD = "getRegistryKey";

        final WinRegistryServiceImpl wrs = new WinRegistryServiceImpl();

        final long[] phkResult = new long[1];
        long lRet = wrs.regOpenKeyEx(root, key, 0, WinRegistryServiceImpl.KEY_READ, phkResult);

        // Any nonzero return is treated as failure, and the specific code is not kept.
        if (lRet != 0)
        {
            throw new ProgramFilesLocationException(CLASSNAME, METHOD, key, "error_opening_the_registry_key");
        }
        else
        {
            String[] lpData = new String[1];
            long lRetQuery = wrs.regQueryValueEx(phkResult[0], value, null, lpData);
            if (lRetQuery != 0)
            {
                throw new ProgramFilesLocationException(CLASSNAME, METHOD, value, "error_querying_the_registry_key");
            }
            else
            {
                // Trimmed, so surrounding whitespace in the stored value is dropped.
                return lpData[0].trim();
            }
        }
    }
}
