package com.ibm.ac.si.ap.action.os400;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.data.ProgramCallDocument;

/**
 * Accepts the software license agreement of a licensed product on the system
 * by calling the lpacagr program.
 * The product ID and option must be set before the call. This can be done through the
 * constructor, or through the setProductID, setProductOption, and setVRM methods.
 * If the VRM is not set, it defaults to *ANY.
 */
public class Elicense {

    static final String COPYRIGHT_NOTICE =
                                  "Licensed Materials - Property of IBM\n" +
                                  "ACOM-SIT\n" +
                                  "(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n" +
                                  "US Government Users Restricted Rights - Use, duplication or\n" +
                                  "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                  "IBM Corp.";
	
    private String productOption = null;

    /**
     * This constructor builds this object with nothing set yet.
	 */
    public Elicense() {
       super();
    }

    /**
     * This constructor builds this object with the provided productID.
     * 
     * @param prodID The product ID to locate.
     * @see #setProductID(String) Setting the product ID
     */
    public Elicense(String prodID) {
        this();
    	setProductID(prodID);
    }
    
	/**
	 * This constructor builds this object with the provided productID and option.
	 *
	 * @param  prodID The product ID to locate.
	 * @param	optionNumber The product option.
	 * @see #setProductOption(String) Setting the option
	 * @see #setProductID(String) Setting the product ID
	 */
	public Elicense( String prodID, String optionNumber )
	{
		this( prodID );
		setProductOption( optionNumber );
	}
	
	//Constants
    private final String ANY = "*ANY";

	//Fields from the user
    private String VRM = ANY;
    private String productID;

    /* PCML Data */
    private final String pcmlFile = "com.ibm.ac.si.ap.action.os400.lpacagr";
    private ProgramCallDocument pcmlDoc;

    /* Assigned fields */
    private boolean installed;
    private String installedVRM;

   
    /**
     * This constructor builds this object with the provided product ID, option, and VRM.
     *
     * @param  prodID The product ID to locate
     * @param  optionNumber The product option
     * @param  minimumVRM The minimum VRM
     * @see #setProductOption(String) Setting the option
     * @see #setProductID(String) Setting the product ID
     * @see #setVRM(String) Setting the VRM (release)
     */
    public Elicense(String prodID, String optionNumber, String minimumVRM) {
        this(prodID, optionNumber);
    	setVRM(minimumVRM);
    }
    
    /**
	 * Sets the product ID, converted to upper case.
	 *
	 * @param  pStr The product ID.
	 */
	public void setProductID( String pStr )
	{
		productID = pStr.toUpperCase();
	}

    /**
     * The method calls the lpacagr program through the PCML document, which is loaded by its
     * resource name. It returns true only when callProgram succeeds. Any other outcome either
     * returns false or throws.
     */
    private boolean makeLPAgmtCall() throws Exception {
    	final String METHOD= "makeLPAgmtCall";
    	log.traceEntry(CLASSNAME, METHOD);
    	boolean returnVal = false;
    	
    	try {
    		AS400 system400 = new AS400();
    		system400 = os400ObjectCoordinator.getAS400Object();

    		pcmlDoc = new ProgramCallDocument(
    				system400,
    		        pcmlFile);
        
    		//Set input values
    		pcmlDoc.setValue("lpacagr.productID", productID);

    		pcmlDoc.setValue("lpacagr.vrm", VRM);
    		// The value read here is discarded.
    		pcmlDoc.getValue("lpacagr.productID").toString();
    		// This step normalises the option into a four-character field. "*BASE" becomes "0000",
    		// "5" becomes "0005", and "12" becomes "0012". A value that already starts with "00"
    		// is passed through unchanged. A NullPointerException is raised here if no option was
    		// set.
    		if (productOption.compareTo("*BASE") == 0)
    			pcmlDoc.setValue("lpacagr.option", new String("0000"));
    		else if (!(productOption.startsWith("00"))) {
    			if (productOption.length() < 2)
    				pcmlDoc.setValue("lpacagr.option", new String("000"+productOption));
    			else
    				pcmlDoc.setValue("lpacagr.option", new String("00"+productOption));
    		}
    		else 
    			pcmlDoc.setValue("lpacagr.option", productOption);
    		    		
    		if (!pcmlDoc.callProgram("lpacagr"))
    		{
    			AS400Message[] msgs = pcmlDoc.getMessageList("lpacagr");
    			// These message IDs do not count as errors even when the call fails. If only
    			// ignored or type 1, 2 or 4 messages come back, the method returns false without
    			// throwing.
    			String[] ignore = {"CPF9872","CPF3CF1","CPF24B4"};
    			for (int m=0;m<msgs.length;m++) {
    				String msgID = msgs[m].getID();
    				msgID = msgs[m].getID();
    				String msgText = msgs[m].getText();
    	            int msgType = msgs[m].getType();
    	            String msgInfoLine = msgID + " " + msgText;
    	            log.trace3(CLASSNAME, METHOD, msgInfoLine); 
    	            // Messages of type 1, 2 or 4 are only traced. Any other type whose ID is not
    	            // on the ignore list stops the loop and throws.
    	            if ( ! ((msgType == 1) || (msgType == 2) || (msgType == 4)) ) {
    	            	boolean hitError = true;
    	            	for (int j=0;j<ignore.length;j++) {
    	            		if (msgID.equals(ignore[j])) hitError = false; 
    	            	}
    	            	
	    				if (hitError) {
		                	// "OS400Message" is the key of a bundle message whose {0} placeholder
		                	// receives the message ID followed by its text.
		                	OSTPActionException pe = new OSTPActionException(CLASSNAME, 
		                            METHOD, 
		                            null, 
		    						"OS400Message", 
		    						new String[] {msgInfoLine});
		                    throw pe;
	    				}
    	            }
    			}
    			
    		} else {
         	   returnVal = true;
    		}
    	}
    	catch (Exception exc ) {
    		// Every exception, including the OSTPActionException thrown above, is printed and then
    		// rethrown to the caller.
    		System.out.println("Exception on lpacagr " + exc.getLocalizedMessage());
    		exc.printStackTrace();
          
    		//rethrow
    		throw exc;
    	}

    	log.traceExit(CLASSNAME, METHOD);
    	return returnVal;
    }
    
    /**
	 * Sets the product option.
	 *
	 * @param  pStr The option.
	 */
	public void setProductOption( String pStr )
	{
		String sUpper = pStr.toUpperCase();
		if(sUpper.equals("*BASE")) {
			productOption = "*BASE";
		}
		else if(pStr.length() == 4)
		{
			// lastIndexOf(0) looks for the character with code zero, not the digit '0', so it
			// usually returns -1. In that case substring(0,4) keeps all four characters.
			int index = pStr.lastIndexOf(0);
			if(index != 4)
				productOption = pStr.substring(index+1,4);
			else
				productOption = pStr.substring(3,4);
			
		}
		else
			productOption = pStr;
		
	}
	
	/**
	 * Sets the VRM.
	 * If the VRM is not set, then the default is to use *ANY.
	 * To change this behavior, call this method to provide a minimum VRM to check for.
	 *
	 * @param  pStr The VRM.
	 */
	public void setVRM( String pStr ) {
		VRM = pStr.toUpperCase();
	}

	/**
	 * Gets the product ID that was set.
	 *
	 * @return Returns the product ID
	 * @see #setProductID(String) Setting the product ID
	 */
	public String getProductID()
	{
		return productID;
	}

	/**
	 * Gets the product option that was set.
	 * 
	 * @return Returns the product option
	 * @see #setProductOption(String) Setting the product option
	 */
	public String getProductOption()
	{
		return productOption;
	}

	/**
	 * Gets the requested VRM.
	 * 
	 * @return Returns the VRM that was set, or *ANY by default
	 * @see #setVRM(String) Setting the VRM (release)
	 */
	public String getVRM()
	{
		return VRM;
	}

	/**
	 * Gets the installed VRM.
	 * 
	 * @return Returns the installed VRM.
	 */
	public String getInstalledVRM()
	{
		return installedVRM;
	}

	/**
	 * Accepts the software license of the product.
	 *
	 * @return true if the call succeeded, false otherwise
	 */
	public boolean setAccptSwLicense()
	{
		final String METHOD= "setAccptSwLicense";
		log.traceEntry(CLASSNAME, METHOD);
		
		try
		{
			// The field records only whether the license call succeeded. installedVRM is never
			// assigned in this class, so getInstalledVRM returns null.
			installed = makeLPAgmtCall();
			
			if (installed) {
				log.traceExit(CLASSNAME, METHOD);
				return true;
			}		
		}
		catch( Exception e )
		{
			log.traceExit(CLASSNAME, METHOD);
			return false;
		}
		
		log.traceExit(CLASSNAME, METHOD);
		return false;
	}


	/* A way to test the code in the command line */
	public static void main(String[] args) {
		try {
			Elicense pt = new Elicense("2A55SAM", "*BASE" );
			// The license call is made twice in main: once here and once in the if below.
			pt.setAccptSwLicense();
          System.out.println("Checking for "+pt.getProductID()+" option "+pt.getProductOption()+" release "+pt.getVRM());	
	     if(pt.setAccptSwLicense()) {
	        System.out.println(pt.getInstalledVRM());
	     	}
		}catch(Throwable t) {
			t.printStackTrace();	
		}
        System.exit(0);

	}
    
    private static final String CLASSNAME = "Elicense";

	protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);

    /**
     * Trace information.
     */
    private static final String BUILD_ID =
       "workspace/si/src/com/ibm/ac/si/ap/action/os400/Elicense.java, si_ostp, si_121_10";
}
