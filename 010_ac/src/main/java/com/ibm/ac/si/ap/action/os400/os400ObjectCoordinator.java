/*
 * Keeps one shared connection to an OS/400 system in static fields and hands it out through
 * getAS400Object. The state in connectResult drives it: NOT_ATTEMPTED or DISCONNECTED triggers
 * makeConnection, which records CONNECTED on success or UNSUCCESSFUL on any exception, after which
 * requests throw until disconnect sets DISCONNECTED. A successful connection also caches whether
 * the system is remote, its version, release, modification and VRM, and creates a temporary
 * directory there when missing. Every AS400 Trace category is switched on first when the logger
 * properties ask for DEBUG_MAX.
 */
package com.ibm.ac.si.ap.action.os400;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.RegUtil;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.Trace;

import java.beans.Beans;
import java.io.File;
import java.io.FileInputStream;
import java.net.UnknownHostException;
import java.util.Properties;

public class os400ObjectCoordinator extends Beans
{
   /**
    * Copyright notice.
    */
	static final String COPYRIGHT_NOTICE = 
"Licensed Materials - Property of Acme Software\n"+
"ACOM-SIT\n" +
"(C) Copyright Acme Software 2003, 2005 All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Software.";

    private static final String copyright = "(C) Copyright Acme Software 2004.";
    /**
     * Set from the connection's isLocal result; stays false until a connection gets that far.
     */
    private static boolean installRemote;
    private static transient AS400 system400;
    private static boolean initialized = false;

    /**
     * These values read as 0 until getAS400Object has connected successfully.
     */
    private static transient int version;
    private static transient int release;
    private static transient int modification;
    private static transient boolean RAIRAvailable;

    private static transient int vrm;

    /**
     * Holds one of the four state constants below; each method that connects reads it first.
     */
    private static transient int connectResult;

    private static final transient String systemName = null;
    private static final transient String userID = null;
    private static final transient String password = null;

    private final static transient int parms = 0;

    private static final int NOT_ATTEMPTED = 0;
    private static final int UNSUCCESSFUL = 1;
    private static final int CONNECTED = 2;
    private static final int DISCONNECTED = 3;
    
    private static final String CLASSNAME = "os400ObjectCoordinator";

    protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);



    /**
     * The state starts at NOT_ATTEMPTED, so the first getAS400Object call connects.
     */
    static
    {
        if(!initialized)
        {
        initialized = true;
        connectResult = NOT_ATTEMPTED;
    }
    }

    private static void connectIfNecessary() throws ServiceException
    {
      String METHOD = "connectIfNecessary()";
      log.traceEntry(CLASSNAME, METHOD);
        // Unlike getAS400Object, a failure from makeConnection propagates to the caller here.
        if(connectResult == UNSUCCESSFUL)
            throw new OSTPServiceException(CLASSNAME, METHOD, " ", "cannot_connect");
        else if(connectResult == NOT_ATTEMPTED || connectResult == DISCONNECTED)
            makeConnection();
      log.traceExit(CLASSNAME, METHOD);
    }

    private static void makeConnection() throws ServiceException
    {
        String METHOD = "makeconnection()";
        log.traceEntry(CLASSNAME, METHOD);

        try
        {
            //set the trace....
            if (getDebugMax())
            {
                setAllTracing(true);
            }

            if(!IBMOS400Utils.isInstallRemote())
            {
                // When not remote, the connection targets the local host with *CURRENT as user and
                // password, meaning the credentials of the job already signed on, and sign-on
                // dialogs are disabled.
                system400 = new AS400("localhost","*CURRENT","*CURRENT");
                system400.setGuiAvailable(false);
                log.trace3(CLASSNAME, METHOD, "getting local host");
            }
            else
            {
                if(systemName == null)
                    system400 = new AS400();
                else if(userID == null)
                    system400 = new AS400(systemName);
                else if(password == null)
                    system400 = new AS400(systemName,userID);
                else
                    system400 = new AS400(systemName,userID,password);
                // Remote connections may prompt through a GUI sign-on for whatever the constructor
                // did not receive.
                system400.setGuiAvailable(true);
            }

            //set signon options
            system400.setShowCheckboxes(false);
            // Sign-on neither falls back to a default user nor reuses cached passwords, and the
            // prompt hides the checkboxes that would change that.
            system400.setUseDefaultUser(false);
            system400.setUsePasswordCache(false);

            installRemote = !(system400.isLocal());
            version = system400.getVersion();
            release = system400.getRelease();
            modification = system400.getModification();
            vrm = system400.getVRM();
            // Version 5 or later sets the flag: version 5 gives true, version 4 gives false.
            RAIRAvailable = (version >= 5) ? true: false;

            // create the temporary directory
            String tmpDirName = "/tmp/ACU";

            IFSFile tempDir = new IFSFile(system400, tmpDirName);
            log.trace3(CLASSNAME, METHOD, "tempfile created");

            // mkdirs runs when the path is missing, and also when it exists but is not a
            // directory.
            if(! tempDir.exists()) 
                tempDir.mkdirs();
            else if(! tempDir.isDirectory())
                tempDir.mkdirs();

            // Reached only after every step above succeeded; any exception leaves UNSUCCESSFUL
            // instead.
            connectResult = CONNECTED;
        }
        catch(UnknownHostException uhe)
        {
            System.err.println(uhe);
            uhe.printStackTrace();
            connectResult = UNSUCCESSFUL;
            throw new OSTPServiceException(CLASSNAME, METHOD, uhe.getLocalizedMessage(), "OS400HostNotFound");
        }
        catch(AS400SecurityException secex)
        {
            System.err.println(secex);
            secex.printStackTrace();
            connectResult = UNSUCCESSFUL;
            // installRemote holds the isLocal result if the failure came after that step,
            // otherwise its earlier value, false on a first attempt; local failures get the
            // missing-file key, remote ones a plain ServiceException carrying the cause.
            if(!installRemote)
                throw new OSTPServiceException(CLASSNAME, METHOD, secex.getLocalizedMessage(), " OS400missingFile");
            else
                throw new ServiceException(CLASSNAME, METHOD, secex, secex.getLocalizedMessage());
        }
        catch(Exception exc)
        {
            System.err.println(exc);
            exc.printStackTrace();
            connectResult = UNSUCCESSFUL;
            throw new OSTPServiceException(CLASSNAME, METHOD, exc, exc.getLocalizedMessage());
        }

      log.traceExit(CLASSNAME, METHOD);
    }

  /* Turning all the trace on or off.
   * @param b boolean
   */
  private static void setAllTracing(boolean b) {

    Trace.setTraceDiagnosticOn(b);
    Trace.setTraceInformationOn(b);
    Trace.setTraceWarningOn(b);
    Trace.setTraceErrorOn(b);
    Trace.setTraceConversionOn(b);
    Trace.setTraceDatastreamOn(b);
    Trace.setTraceProxyOn(b);
    Trace.setTraceOn(b);


  }
  

  public static AS400 getAS400Object() throws ServiceException
    {
        String METHOD = "getAS400Object()";
        log.traceEntry(CLASSNAME, METHOD);

        // UNSUCCESSFUL is sticky: from then on every call throws here until disconnect sets
        // DISCONNECTED.
        if(connectResult == UNSUCCESSFUL)
            throw new OSTPServiceException(CLASSNAME, METHOD, " ", "cannot_connect");
        else if(connectResult == DISCONNECTED || connectResult == NOT_ATTEMPTED)
        {
            try
            {
                // A failed attempt is only printed and logged here, so this call returns system400
                // as it stands (null if no AS400 object was ever built) while the state is now
                // UNSUCCESSFUL, making the next call throw.
                makeConnection();
            }
            catch (Exception exc)
            {
                System.err.println(exc);
                exc.printStackTrace();
                log.trace1(CLASSNAME, METHOD, exc.getLocalizedMessage());
            }
        }

      log.traceExit(CLASSNAME, METHOD);
      return system400;
    }


    public static boolean isInstallRemote()
    {
        return installRemote;
    }

    public static int getVersion()
    {
        return version;
    }

    public static int getRelease()
    {
        return release;
    }

    public static int getModification()
    {
        return modification;
    }

    public static int getVrm()
    {
        return vrm;
    }

    public static boolean isRAIRAvailable()
    {
        return RAIRAvailable;
    }

    public static void disconnect()
    {
        // The state changes before the services are dropped, so the next getAS400Object
        // reconnects; this is also the only way out of UNSUCCESSFUL.
        connectResult = DISCONNECTED;
        if(system400 != null)
            system400.disconnectAllServices();
    }
    /*
     checks whether the logger property sets the level to DEBUG_MAX
    */

    private static boolean getDebugMax()
    {
       boolean debugmax = false;
       String  METHOD = "getDebugMax()"; 
      log.traceEntry(CLASSNAME, METHOD);
       Properties prop = new Properties();

    try
    {
     // Reads ACULogger.properties from the common location given by RegUtil; a missing file, a
     // missing acu.logger.level key or any other exception is swallowed and yields false.
     prop.load(new FileInputStream(RegUtil.instance().getCommonLocation()+
               File.separator + "ACULogger.properties"));

     String debugProperty  = (String)prop.get("acu.logger.level");

     // The comparison ignores case, so "debug_max" also turns tracing on.
     if (debugProperty.equalsIgnoreCase("DEBUG_MAX")) debugmax = true;
 
    } catch(Exception exe)
    {

    }
      log.traceExit(CLASSNAME, METHOD);
        return debugmax;
    }

   public static void main(String [] args)
   { 
	   try{
		  // Only prints "success" and exits with status 0.
		  System.out.println("success");
	   }
	   catch (Exception exc)
       {
           System.out.println("Hit exception " + exc.getLocalizedMessage());
       }
	   
	   System.exit(0); 
   }
}
