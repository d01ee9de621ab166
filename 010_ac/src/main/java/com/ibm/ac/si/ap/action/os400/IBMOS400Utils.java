package com.ibm.ac.si.ap.action.os400;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.MessageQueue;

import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * <p>
 * Description: Utility class for manipulation of IBM OS/400.
 * </p>
*/
public class IBMOS400Utils {

	static final String COPYRIGHT_NOTICE = 
									"(C)Copyright IBM Corp. 2003, 2005";

	private final static String copyright = "(C) Copyright IBM Corporation 2004.";
    private static final int UNDETERMINED = -1;
    private static transient int compatReturnValue = UNDETERMINED; 
    private static final boolean NOISY = System.getProperty("debug.as400Utils")!=null;
    
    /**
     *  installing remote compatibility flag
     */
    public static final int REMOTEINSTALL = 0x19;
    
    /**
     *  The separator used in our data stream for directories.
     */
    public static final String SEPARATOR = "/";
    /**
     *  The separator used in our data stream for directories.
     */
    private static final char SEPARATOR_CHAR = '/';
	private static boolean installRemote;
	private static boolean checkedRemote=false;
    
    /**
     * Counter behind nextUniquifier().
     */
    private static transient int uniquifier = 0;
    
    
    /**     
     * Determine if the OS is a System/i OS/400. On OS/400 the temporary
     * directory /tmp/ACU is created if needed and set as the temp.dir and
     * home.dir system properties. The result is computed once and cached.
     * 
     * @return 5 on OS/400, 0 otherwise
     *          
     * @throws OSTPServiceException if the temporary directory cannot be created
     */
    public static int getSystemCompatibility()  throws OSTPServiceException {
    	
    	final String METHOD= "getSystemCompatibility()";
    	log.traceEntry(CLASSNAME, METHOD);

    	// The check runs only once. After that the cached value is returned, with no
    	// synchronisation between threads. A null os.name causes a NullPointerException here.
    	if(compatReturnValue == UNDETERMINED){
    		String sysName = System.getProperty("os.name");
	        if (sysName.equals("OS/400")) {
	            compatReturnValue = 5;
	            String tempDirName = "/tmp/ACU";
	            IFSFile tempDir = null;
	            try {
	    	    	AS400 system400 = os400ObjectCoordinator.getAS400Object();
		            tempDir = new IFSFile(system400, tempDirName);
		            if(! ((tempDir.exists()) && (tempDir.isDirectory())) ) {
		            	tempDir.mkdirs();
		            }
	        	} catch (Throwable exc) {
	            	log.logErrorEvent(CLASSNAME, METHOD, "error_creating_tempdir", 
	            		new String[]{tempDirName});
	            	exc.printStackTrace();
	            	throw new OSTPServiceException(CLASSNAME, METHOD, " ", 
	            		"error_creating_tempdir", new String[]{tempDirName});

	            }
	            
	            try {
	            	// These properties are set on the process-wide System properties, so they
	            	// affect every component in this JVM. Failures here are printed and then
	            	// ignored.
	            	Properties p = System.getProperties();
	            	p.put("temp.dir", tempDirName);
	            	p.put("home.dir", tempDirName);
	            	System.setProperties(p);
	                if (NOISY) System.out.println("set");
	            } catch (Throwable exc) {
	            	exc.printStackTrace();
	            }
	        } else {
	            compatReturnValue = 0;
	        }
		}
    	log.traceExit(CLASSNAME, METHOD);
		return compatReturnValue;
    }

    /**     
     * Returns the cached result of getSystemCompatibility().
     * 
     * @return the cached value, or UNDETERMINED (-1) if it has not been
     *          determined yet
     */
    public static int readSystemCompatibility(){
    	return compatReturnValue;
    }

    /**
     * Sends an informational message to the QHST history log.
     * Failures are ignored.
     */
    public static void logToQHST (String msgToLog) {

    	try {
    		AS400 system400 = os400ObjectCoordinator.getAS400Object();
    		MessageQueue qhst = new MessageQueue(system400, "/QSYS.LIB/QHST.MSGQ");
    		qhst.sendInformational(msgToLog);


    	} catch (Exception e) {
    	}

    }

    /**
     * Returns the next value of a counter as a zero-padded string of four
     * digits; longer values keep only their last four digits.
     * 
     * @return String unique identifier
     */
    public static String nextUniquifier() {
    	    	
    	int fixedLength = 4;
        // The counter is not thread safe and is shared across the class. Values are left-padded to
        // four digits, so 7 becomes "0007", and only the last four digits are kept, so 12345
        // becomes "2345". The identifiers therefore repeat every 10000 calls.
        String seedChar = new Integer(uniquifier++).toString();
        seedChar = seedChar.trim();
        // This loop pads with leading zeros until the string reaches fixedLength. The variable i
        // is never changed.
        for (int i = fixedLength; i > seedChar.length(); seedChar = "0"+seedChar) ;
        if (seedChar.length() > fixedLength) { // then snip the first digits, least likely to vary
            seedChar = seedChar.substring(seedChar.length()-fixedLength);
        }
        return seedChar;
    }
    
    
    public static String getMRI(String MRIid) {
    	String theText = "";
        
    	try {
	        ResourceBundle rb = ResourceBundle.getBundle("com.ibm.ac.si.ap.action.ibmas400Resources");
	        theText = rb.getString(MRIid);
        } 
        catch (Exception exc) {
            theText = "";
        }

    	// if we didn't locate the properties file,
    	// assume English
    	if (theText == "") {
    		try {
    			Locale enUS = new Locale("en", "US");
    			ResourceBundle rb = ResourceBundle.getBundle("com.ibm.wizard.platform.as400.ibmas400Resources", enUS);
	        	theText = rb.getString(MRIid);
    		}
	        catch (Exception exc) {
	            theText = "";
	            System.out.println(exc.getLocalizedMessage());
	        }
    	}
    	return theText;
    }

	public static boolean isInstallRemote() {
		final String METHOD= "isInstallRemote";
		log.traceEntry(CLASSNAME, METHOD);
		// Not being on OS/400 counts as a remote install. The result is cached after the first
		// call, and a null os.name throws.
		if(!checkedRemote ){
		    String sysName = System.getProperty("os.name");
		    if (sysName.equals("OS/400")) {
				installRemote = false;
			}else{
				installRemote = true;
			}
		    checkedRemote = true;
		}
		log.traceExit(CLASSNAME, METHOD);
		return installRemote;
	}

	/**
	 * some quick validation for names
	 * @param sResult the name to check
	 * @return whether it's non-empty and at most 10 characters long
	 */
	public static boolean validName(String sResult) {
		if(  
			sResult == null
			|| sResult.equals("")
			|| sResult.length()==0
			|| sResult.length()>10)
		{
			return false;
		}
		
		return true;
	}
	
	private static String middleName = null;
	private static int seed = 0;
	private static final String tempDir = "/tmp/ACU";

	/**
	 * Creates a new IFS file object in the /tmp/ACU directory (creating the directory if necessary)
	 * for a name that does not exist yet.
	 * @return the new IFS file, or null on error
	 */
	public static IFSFile createIFSTempFile() {
        final String METHOD= "createIFSTempFile";
        log.traceEntry(CLASSNAME, METHOD);
	
        try {      
 
    		AS400 system400 = os400ObjectCoordinator.getAS400Object();
		    IFSFile td = new IFSFile(system400, tempDir);
		    td.mkdirs();
    		td = new IFSFile(system400, tempDir);
    		boolean alreadyExists = false;
    		IFSFile tempFile=null;
    		// The loop always advances the shared seed and leaves only once a generated name does
    		// not exist. It never ends if every name exists. Checking for the name and later
    		// creating the file are separate steps, so another process can take the name in
    		// between.
    		while(!alreadyExists) {
    		
    			tempFile = new IFSFile(system400, tempDir+SEPARATOR+generateName(seed));
    			seed++;
    			if(!tempFile.exists())
    				break;
    		}
    		return tempFile;
        	}    	catch (Exception exc) {
                 System.out.println (exc.getLocalizedMessage());
                 log.trace1(CLASSNAME, METHOD, "Error creating temp file");
            }
        log.traceExit(CLASSNAME, METHOD);
		return null;
	}
	
	/**
	 * Generates a temporary file name that begins with Q then contains
	 * 4 random digits followed by a 3-digit sequence number.  It will
	 * use the same set of 4 random digits for 999 files, then generate another
	 * random 4-digit number. 
	 * @param seed the sequence number for the file name
	 * @return the generated name
	 */
	private static String generateName(int seed) {
        final String METHOD= "generateName(int oldSeed)";
        log.traceEntry(CLASSNAME, METHOD);
	
		// The reset only changes the local parameter. The static seed keeps rising past 999, so
		// later names get four or more trailing digits, for example "Q0042" followed by "1000".
		if(seed==999) {
			//reset the seed point
			seed = 0;
			middleName= null;
		}
		if (middleName == null) {
			Integer random = new Integer((int)(Math.random() * 10000));
			middleName = random.toString();
			int fixedLength = 4;
			// The random number is zero-padded to four digits, so 42 becomes "0042". The sequence
			// part is padded to three, so a seed of 0 gives "001". Together they make a name such
			// as "Q0042001".
			for (int i = fixedLength; i > middleName.length(); middleName = "0"+middleName) ;
		}
		String seedChar = new Integer(seed+1).toString();
        seedChar = seedChar.trim();
        for (int i = 3; i > seedChar.length(); seedChar = "0"+seedChar) ;
		
		log.traceExit(CLASSNAME, METHOD);

		return "Q"+middleName+seedChar;
	}

	/**
     * Get the name of the properties filename to access for settings.
     * 
     * @return String filename with sub-directories included
     */
    public static String getPropertiesResourceName() {
        return "action/os400.properties"; 
    }

    private static final String CLASSNAME = "IBMOS400Utils"; 
    
    /** The logger for this module. */
    protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    
    
}
