package com.ibm.ac.si.service;

import com.ibm.ac.si.util.FileUtils;

import java.io.File;

/**
 * Chooses the platform-specific list of bootstrap files from the os.name and os.arch system
 * properties of the running JVM.
 */
public class RequiredBootstrapPlatformFilesFactory {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    
    private static final String CLASSNAME = "RequiredBootstrapPlatformFilesFactory";
    private static final FileUtils futil;
    
    static {
        futil = FileUtils.instance();
    }
    
	/**
     * Method createRequiredBootstrapPlatformFiles.
     * @param siPath File of installation directory.  Should be the location of 
     * si.bat, not ACInstallProperties.properties.
     * @return RequiredBootstrapPlatformFiles object.
     * @throws RuntimeException If an impl could not be determined based on the 
     * os.name and os.arch system properties.
     */
    public static RequiredBootstrapPlatformFiles createRequiredBootstrapPlatformFiles(File siPath) {
        final String METHOD = "createRequiredBootstrapPlatformFiles";

        //OS Values
    	final String WINDOWS = "Windows";
        final String OS400 = "OS/400";
        final String LINUX = "Linux";
        final String HP = "HP-UX";
        final String AIX = "AIX";
        final String SUN = "SunOS";
        final String SOL = "Solaris";
		
        // siPath must not be null; toString is called on it before any platform check.
        logMessage(METHOD, "siPath = " + siPath.toString());

        //Arch Values
        final String IA64 = "ia64";
        final String IX86 = "ix86";
        final String I386 = "i386";
        final String AMD64 = "amd64";
        final String PPC = "ppc";
        final String S390 = "s390";
        final String S390x = "s390x";
        final String PPC64 = "ppc64";
		
        RequiredBootstrapPlatformFiles result = null;

        //Grab the os.name system property to determine the Operating System
        String currentos = System.getProperty("os.name");
        //Grab the os.arch system property to determine the Architecture
        String arch = System.getProperty("os.arch");

        logMessage(METHOD, "Setting up Bootstrap for: os.name = " + currentos + ", os.arch = " + arch);
		
        // A missing os.arch is treated as empty so the equals checks below simply fall through to
        // the default branch for the OS. os.name has no such guard and must be set.
        if(arch == null) {
            arch = "";
        }
		
        //Determine what type of Operating System the current machine is running.

        //BEGIN Windows OS
        if(currentos.indexOf(WINDOWS) != -1 ) {
			
            //BEGIN Windows ia64
            if( IA64.equals(arch) ) {
            	logMessage(METHOD, "Using Windows64RequiredBootstrapPlatformFiles");
            	result = 
            	    new Windows64RequiredBootstrapPlatformFiles(siPath);
            }
            //ENDIF Windows ia64
            else {
                logMessage(METHOD, "Using WindowsRequiredBootstrapPlatformFiles");
                result = 
                    new WindowsRequiredBootstrapPlatformFiles(siPath);
            }
        }
        //ENDIF Windows OS
		
        //BEGIN AIX OS
        else if(currentos.indexOf(AIX) != -1) {
            logMessage(METHOD, "Using AIXRequiredBootstrapPlatformFiles");
            result = 
                new AIXRequiredBootstrapPlatformFiles(siPath);
        }
        //ENDIF AIX OS
		
        //BEGIN HP OS
        else if(currentos.indexOf(HP) != -1) {
            logMessage(METHOD, "Using HPRequiredBootstrapPlatformFiles");
            result = 
                new HPRequiredBootstrapPlatformFiles(siPath);
        }
        //ENDIF HP OS
		
        //BEGIN Sun OS
        else if(currentos.indexOf(SUN) != -1 || currentos.indexOf(SOL) != -1) {	
            logMessage(METHOD, "Using SunRequiredBootstrapPlatformFiles");
            result = 
                new SunRequiredBootstrapPlatformFiles(siPath);
        }
        //ENDIF Sun OS
        
        //BEGIN Linux OS
        else if(currentos.indexOf(LINUX) != -1) {
            //BEGIN Linux IA64
            if( IA64.equals(arch) ){
            	logMessage(METHOD, "Using Linux64RequiredBootstrapPlatformFiles");
            	result = 
                    new Linux64RequiredBootstrapPlatformFiles(siPath);
            }
            //ENDIF Linux IA64
            //BEGIN Linux PPC
            else if( PPC.equals(arch) ){
                logMessage(METHOD, "Using LinuxPPCRequiredBootstrapPlatformFiles");
                result = 
                    new LinuxPPCRequiredBootstrapPlatformFiles(siPath);
            } 
            //ENDIF Linux PPC
            //BEGIN Linux s390
            else if( S390.equals(arch) ){
                logMessage(METHOD, "Using LinuxS390RequiredBootstrapPlatformFiles");
                result = 
                    new LinuxS390RequiredBootstrapPlatformFiles(siPath);
            } 
            //ENDIF Linux s390
            //BEGIN Linux x86
            else {
                // Every Linux arch other than ia64, ppc and s390 lands here, including s390x,
                // ppc64 and amd64, whose constants are declared but never compared.
                logMessage(METHOD, "Using LinuxRequiredBootstrapPlatformFiles");
                result = 
                    new LinuxRequiredBootstrapPlatformFiles(siPath);
            }
            //ENDIF Linux x86
        }
        //ENDIF Linux OS
        
        //BEGIN OS400 OS
        else if(currentos.indexOf(OS400) != -1) {
            logMessage(METHOD, "Using OS400RequiredBootstrapPlatformFiles");
            result = 
                new OS400RequiredBootstrapPlatformFiles(siPath);
        }
        //ENDIF OS400 OS
        
        //BEGIN Generic OS
        else {
            // An unrecognised os.name is fatal: no generic implementation is returned and the
            // caller gets a RuntimeException carrying both property values.
            logMessage(METHOD, "");
            throw new RuntimeException(
				"Attempted to use the GenericRequiredBootstrapPlatformFiles. \n" +
				"os.name = " + currentos +
				", os.arch = " + arch
			);
        }
        //ENDIF Generic OS
        
        return result;
    }
    
    /**
     * message must not be null, since toString is called on it before logging.
     */
    protected static void logMessage(String method, Object message) {
        futil.logMessage(
            "RequiredBootstrapPlatformFilesFactory" + "    " + method + "    " + message.toString());
    }
}
