/*
 * Installs, controls and hosts a native service that runs the ACSI service manager, driving the
 * jservice executable in the install's bin folder. getInstance(String) must succeed first: it
 * turns the install path into static repos, lib, bin, logs and jre folders and creates the
 * singleton only when the install, repos, lib and logs folders exist. createConfigFile writes the
 * service descriptor into repos, createService registers it, and the start, stop and delete
 * methods send control commands to the same executable. When run as the service, serviceMain
 * reports state through a JServiceManager, starts the ACSI service and waits until serviceControl
 * clears the shared cycle flag.
 */
package com.ibm.ac.si.install;

import com.ibm.ac.si.service.ACSIServiceException;
import com.ibm.ac.si.service.ACSIServiceManagerBootstrap;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.FileUtils;
import com.tivoli.core.orb.JServiceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class DbService 
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    private static final String CLASSNAME = "DbService";
    private static final String PACKAGE = "com.ibm.ac.si.install";
    /**
     * Executable in binDir that registers, controls and removes the service.
     */
    private static final String JSERVICE = "jservice.exe";
    /**
     * Descriptor written into reposDir by createConfigFile and passed to the executable by
     * createService.
     */
    private static final String JSERVICE_CONFIG_FILE_NAME = "acsisrv.txt";
    /**
     * Default service name used by the no-argument start, stop and delete methods and written into
     * the descriptor.
     */
    protected static final String SERVICE_NAME = "acsisrv";
    protected static final String OLD_DATABASE_SERVICE_NAME = "acsidbsrv";
    private static final String SERVICE_DISPLAY_NAME = "ACSI Service";
    private static final String SERVICE_DESCRIPTION = "Provides access to the Solution Install registries";
    
    private static final String START_TYPE= "SERVICE_AUTO_START";

    /**
     * Derby properties file that serviceMain reads from reposDir.
     */
    private static final String DB2J_PROPERTIES_FILE = "derby.properties";
    
    /**
     * Created by serviceMain and used by serviceControl to report state, so it stays null until
     * serviceMain has run.
     */
    private static JServiceManager jsm = null;
    
    /**
     * Set only by getInstance(String) when its folder checks pass.
     */
    private static DbService instance = null;
    /**
     * Keeps serviceMain's wait loop running; cleared when the start fails or when serviceControl
     * stops the service.
     */
    private static boolean cycle = true;
    /**
     * Install root and its subfolders, all set together by getInstance(String) and all reset to
     * null together when its checks fail.
     */
    private static File siInstallDir = null;
    private static File reposDir = null;
    private static File libDir = null;
    private static File binDir = null;
    private static File logDir = null;
    private static File jreDir = null;
        
    private DbService() 
    {
    }

    /**
     * Resolves no paths, so it returns null until getInstance(String) has succeeded.
     */
    public static DbService getInstance() 
    {
        return instance;
    }

    /**
     * Appends backslash subfolders, e.g. C:\si gives C:\si\repos and C:\si\lib. A null path
     * changes nothing, and a failed check clears the folder fields but returns whatever instance
     * an earlier call created.
     */
    public static DbService getInstance(final String siInstallPath) 
    {
        String reposPath = null;
        String libPath = null;
        String binPath = null;
        String logPath = null;
        String jrePath = null;

        if (siInstallPath != null)
        {
            reposPath = siInstallPath + "\\repos";
            libPath = siInstallPath + "\\lib";
            binPath = siInstallPath + "\\bin";
            logPath = siInstallPath + "\\logs";
            jrePath = siInstallPath + "\\jre";

            siInstallDir = new File(siInstallPath);
            reposDir = new File(reposPath);
            libDir = new File(libPath);
            binDir = new File(binPath);
            logDir = new File(logPath);
            jreDir = new File(jrePath);

            // bin and jre are not required here; createConfigFile falls back to java.home when jre
            // is missing.
            if (siInstallDir.isDirectory() && reposDir.isDirectory() &&
                libDir.isDirectory() && logDir.isDirectory())
            {
                instance = new DbService();
            }
            else
            {
                siInstallDir = null;
                reposDir = null;
                libDir = null;
                binDir = null;
                logDir = null;
                jreDir = null;
            }
        }
        return instance;
    }


    ///////////////////////////////////////////////////////////////////////////
    //
    //     Setup methods that implement JService
    //
    ///////////////////////////////////////////////////////////////////////////

    public void createConfigFile() throws IOException
    {
        // Writes repos\acsisrv.txt as UTF-16LE key=value lines: the first jvm.dll found, the
        // service names and description, this class as handler, the start type, and JVM options
        // for the classpath and Derby home.
        File configFile = null;
        String classpath = getClassPath();
 
        configFile = new File(reposDir, JSERVICE_CONFIG_FILE_NAME);
        // createNewFile leaves an existing file alone, and the FileOutputStream below truncates
        // it, so a rerun overwrites the old descriptor.
        configFile.createNewFile();
                
        OutputStreamWriter fos = new OutputStreamWriter(new FileOutputStream(configFile),"UTF-16LE"); 

        PrintWriter pw = new PrintWriter(fos);

        List jvmdllList;
        // The bundled jre is searched first, then the running JVM's home; if neither holds a
        // jvm.dll, get(0) throws IndexOutOfBoundsException and the descriptor stays empty.
        if (jreDir.isDirectory())
        {
            jvmdllList = findFile(jreDir, "jvm.dll");
        }
        else
        {
            jvmdllList = findFile(new File(System.getProperty("java.home")), "jvm.dll");
        }
        
        pw.println("jvmDLL=" + jvmdllList.get(0));
        pw.println("serviceDisplayName=" + SERVICE_DISPLAY_NAME);    
        pw.println("serviceName=" + SERVICE_NAME);
        pw.println("description=" + SERVICE_DESCRIPTION);
        pw.println("ijserviceClass=com.ibm.ac.si.install.DbService"); 
        pw.println("startType=" + START_TYPE);    
        pw.println("jvmOption1=-Djava.class.path=" + classpath);
        // The added separator makes the Derby home end in one, e.g. C:\si\repos\.
        pw.println("jvmOption2=-Dderby.system.home=" + reposDir.getCanonicalPath() + File.separatorChar);

        // Closing pw also closes fos, so the second close has no further effect.
        pw.close();
        fos.close();
    }

    
    /**
     * Lists every .jar directly inside lib, each followed by the path separator, e.g.
     * C:\si\lib\a.jar;C:\si\lib\b.jar; in listFiles order, and stores it in class.path. The list
     * is rebuilt when the property is unset or non-empty; an empty property is returned unchanged.
     */
    private String getClassPath() throws IOException
    {
        String setpath = System.getProperty("class.path");
        File[] files;
        StringBuffer cp = new StringBuffer();

        if (setpath == null || setpath.length() > 0)
        {
             files = new File(siInstallDir.getCanonicalPath() + File.separator + "lib").listFiles();
            
             // listFiles gives null when lib is not a readable folder, which leaves the classpath
             // empty.
             if (files != null)
             {
                 for (int i=0; i < files.length; i++)
                 {
                     if (files[i].isFile() && files[i].getName().endsWith(".jar"))
                     {
                         cp.append(files[i].getCanonicalPath());
                         cp.append(File.pathSeparatorChar);
                     }
                 }
             }

             setpath = cp.toString();

             System.setProperty("class.path", setpath);
         }
         return(setpath);
    }

    
    /**
     * Walks folder depth first and gathers each file whose name matches filename ignoring case; a
     * folder that is not a directory gives an empty list.
     */
    public List findFile(File folder, String filename)
    {
        List filelist = new ArrayList();
        
        if (folder.isDirectory())
        {
            File[] filearray = folder.listFiles();
            
            for (int i=0; i < filearray.length; i++)
            {
                if (filearray[i].isDirectory())
                {
                    filelist.addAll(findFile(filearray[i],  filename));
                }
                else if (filearray[i].getName().equalsIgnoreCase(filename))
                {
                    filelist.add(filearray[i]);
                }
            }
        }
        return filelist;
    }

        
    public void createService() 
    {
        // Needs the descriptor from createConfigFile; any exception from running the executable is
        // wrapped in a RuntimeException.
        String[] cmdline = { binDir.getAbsolutePath()
                             + File.separatorChar + JSERVICE,
                             "-w", "-i", reposDir.getAbsolutePath() + File.separatorChar + JSERVICE_CONFIG_FILE_NAME };
        try 
        {
            FileUtils.instance().exec(cmdline, null, null, null);
        } 
        catch (Exception e) 
        {
            throw new RuntimeException(e);
        }
    }

    public void startService() throws InstallFailedException 
    {
        startService(SERVICE_NAME);
    }

    /**
     * Sends SERVICE_CONTROL_RESTART for serviceName; an exception from the run becomes an
     * InstallFailedException with key ServiceStartFailed and the service name as its parameter.
     */
    public void startService(final String serviceName) throws InstallFailedException
    {
        String METHOD = "startService";

        try 
        {
            String[] cmdline = { binDir.getAbsolutePath() + "\\" + JSERVICE, "-s", serviceName, "SERVICE_CONTROL_RESTART" };
            FileUtils.instance().exec(cmdline, null, null, null);
        } 
        catch (Exception e) 
        {
            throw new InstallFailedException(CLASSNAME, METHOD, e,
                                             "ServiceStartFailed",
                                             new String[] { serviceName });
        }
    }

    public void stopDbService() throws InstallFailedException 
    {
        stopService();
    }

    public void startDbService() throws InstallFailedException 
    {
        startService();
    }

    public void stopService() throws InstallFailedException 
    {
        stopService(SERVICE_NAME);
    }

    /**
     * Sends SERVICE_CONTROL_STOP and reports failure with key ServiceStopFailed; the one-second
     * pause runs only after the request returns without throwing.
     */
    public void stopService(String serviceName) throws InstallFailedException 
    {
        String METHOD = "stopService";

        try 
        {
            String[] cmdline = { binDir.getAbsolutePath() + "\\" + JSERVICE, "-s", serviceName, "SERVICE_CONTROL_STOP" };
            FileUtils.instance().exec(cmdline, null, null, null);
        } 
        catch (Exception e) 
        {
            throw new InstallFailedException(CLASSNAME, METHOD, e,
                                             "ServiceStopFailed",
                                             new String[] { serviceName });
        }
        //- give the service a chance to stop
        try { Thread.sleep(1000); } catch (Exception ex) {}
    }

    public void deleteService() throws InstallFailedException 
    {
        deleteService(SERVICE_NAME);
    }

    public void deleteService(String serviceName) throws InstallFailedException 
    {
        String METHOD = "deleteService";
        // Removes the named service by running the executable with -r.
        String fullPathName= binDir.getAbsolutePath()+File.separatorChar+JSERVICE;
        String[] cmdline = { fullPathName, "-r", serviceName};

        try 
        {
            FileUtils.instance().exec(cmdline, null, null, null);
        } 
        catch (Exception e) 
        {
            new InstallFailedException(CLASSNAME, METHOD, e, null);
        }
    }      
    
    ///////////////////////////////////////////////////////////////////////////
    //
    //    service handler methods
    //
    ///////////////////////////////////////////////////////////////////////////
    // JServiceMain for the ACSI Database service.
    public static void serviceMain(String[] args)
    {
        // Runs when the service manager calls it: reports start pending, starts the ACSI service,
        // reports running or stopped, then polls every three seconds until cycle is cleared.
        jsm = new JServiceManager();
        // state 2: start pending
        jsm.setServiceState(2, 5, 0, 0, 2000);
        
        // siInstallDir is still null when getInstance(String) never ran in this process, so the
        // acu.installLocation installed property supplies the install root.
        if(siInstallDir == null)
        {
            try
            {
                siInstallDir = new File(ACUProperties.instance().getInstalledProperties().getProperty("acu.installLocation"));
            }
            catch(IOException e)
            {
                throw new RuntimeException(e);
            }
        }
        // load the Derby properties file
        try
        {
            Properties db2jProps = new Properties();
            db2jProps.load(new FileInputStream(reposDir.getAbsolutePath() + File.separator + DB2J_PROPERTIES_FILE));            
        }
        catch (Exception e)
        {
            
        }
        
        boolean running = false;
        
        try 
        {
            // A failed start is only printed; running stays false and the service reports stopped.
            executeACSIService(new String[] {"-sipath", siInstallDir.getCanonicalPath(), "-start"});
            running = true;
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
        
        if(running)
        {
            // state 4: running
            jsm.setServiceState(4, 5, 0, 0, 2000);
        }
        else
        {
            // state 1: stopped
            jsm.setServiceState(1, 5, 0, 0, 0);
            // Clearing cycle skips the wait loop, so serviceMain returns at once.
            cycle = false;
        }

        // Wait until the service is stopped
        while (cycle) 
        {
            try 
            {
                Thread.sleep(3000);
            } 
            catch (Exception ex) 
            {
            }
        }

    }

    /* Callback control handler method that is invoked whenever the service
     * manager dispatches a service control operation to this service. */
    public static void serviceControl(int controlCode) 
    {
        // Codes 1 and 5 send the ACSI stop request, then report stopped and clear cycle so
        // serviceMain returns; if the stop throws, the state and cycle stay unchanged. Code 128
        // sends the start request again, and any other code is ignored.
        switch (controlCode) 
        {
        case 1:
        case 5:

            try 
            {
                executeACSIService(new String[] {"-sipath", siInstallDir.getCanonicalPath(), "-stop"});
                jsm.setServiceState(1, 5, 0, 0, 0);
                cycle = false;
            } catch (Exception e) 
            {
                e.printStackTrace();
            }
            
            break;
        case 128:
            
            try 
            {
                executeACSIService(new String[] {"-sipath", siInstallDir.getCanonicalPath(), "-start"});
            } 
            catch (Exception e) 
            {
                e.printStackTrace();
            }
            
            break;
        default:
        }
    }

    /** Callback console handler method that is invoked whenever a control
     * signal is dispatched to the process.*************/
    public static boolean consoleSignal(int controlCode) 
    {
        boolean result = false;
        // Only code 5 gives true; any other code gives false.
        if (controlCode == 5) 
        {
            result = true;
        }
        return result;
    }

    /**
     * Runs an ACSIServiceManagerBootstrap on a daemon thread and blocks until its request
     * completes or its own maximum wait passes; as a daemon the thread cannot keep the JVM alive
     * on its own.
     */
    private static void executeACSIService(String[] args) throws IOException,
            ACSIServiceException, InterruptedException 
    {
        final String METHOD = "executeACSIService(String [] args)";

        ACSIServiceManagerBootstrap app = new ACSIServiceManagerBootstrap(args);
        app.prepareArgs();

        Thread t = new Thread(app);
        t.setDaemon(true);
        t.start();

        app.waitForRequestCompletion(app.getMaxWaitTime());

    }

    /**
     * Tests whether the user may register services: runs the executable with -c and a temporary
     * descriptor in java.io.tmpdir, then tries to install it with -i. The
     * InstallUnauthorizedException thrown inside is caught and wrapped by the catch, so callers
     * always see the wrapped form with key not_authorized.
     */
    protected static void testAuthorityToCreateService(
            final String jservicePath) throws InstallException 
    {
        final String METHOD = "testAuthorityToCreateService";
        final String configFile = System.getProperty("java.io.tmpdir")
                + File.separator + "tempServiceConfigFile";

        try 
        {
            final String[] cmdline = {jservicePath, "-c", configFile};
            FileUtils.instance().exec(cmdline, null, null, null);
            
            // a failed install of the temporary service means the user lacks authority
            final String[] cmdline1 = {jservicePath, "-i", configFile};
            int ret = FileUtils.instance().exec(cmdline1, null, null, null);

            // A zero or negative exit code counts as authorized.
            if(ret > 0)
            {
                InstallerUtil.logMessage(CLASSNAME, METHOD, "User not authorized to perform Global SI install.");
                throw new InstallUnauthorizedException("not_authorized");
            }
        } 
        catch (Exception e) 
        {
            throw new InstallUnauthorizedException(e,"not_authorized");
        }
        finally
        {
            // Runs whether the probe passed or failed, removing the service named $$SERVICENAME$$
            // and the temporary descriptor.
            deleteTEMPService("$$SERVICENAME$$",jservicePath);
            final File f = new File(configFile);
            f.delete();
        }
    }
    
    /*****
     * 
     * Deletes the temp service name
     * @param serviceName
     * @param jservicePath
     */
    protected static void deleteTEMPService(String serviceName, String jservicePath)
    {
        String METHOD = "deleteService";
        String fullPathName= jservicePath;
        String[] cmdline = { fullPathName, "-r", serviceName};

        // Failures are only logged, so this cleanup cannot replace the outcome of
        // testAuthorityToCreateService.
        try 
        {
            FileUtils.instance().exec(cmdline, null, null, null);
        } 
        catch (Exception e) 
        {                    
            InstallerUtil.logMessage("Exception caught in deleting the temporary Service can be ignored! ");
            InstallerUtil.logMessage(CLASSNAME, METHOD, e);
        }
       
    }
}
