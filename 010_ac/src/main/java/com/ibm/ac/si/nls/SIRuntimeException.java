package com.ibm.ac.si.nls;

/**
 * Runtime exception whose messages are resolved from the SIMessages bundle family in this package.
 */
public class SIRuntimeException extends BaseSIRuntimeException {
   private static final String COPYRIGHT_NOTICE = 
      "(C)Copyright Example Vendor 2003, 2005";
   private static final String sccsId = 
        "1 10 1.10 workspace/si/src/com/ibm/ac/si/nls/SIRuntimeException.java, "+
	    "si_base, si_121_10 9/4/05 18:32:48";

   /** property bundle of the message in this exception class.*/
   private static final String SI_BUNDLE_NAME=
   	  "com.ibm.ac.si.nls.SIMessages";
	 
	/**
	 * Constructs an SIRuntimeException with no detail message.
	 */
	public SIRuntimeException() {
		// No message key is given, so no bundle lookup applies.
		super();
	}

	/**
	 * Constructs an SIRuntimeException from a message key and a default message.<p>
	 *
	 * @param errClass the component in which the error has happened.
	 * @param errMethod the method where the failure occurred.
	 * @param msgid the key of the message in the bundle.
	 * @param defaultmsg the message used when the key cannot be resolved.
	 */   
   public SIRuntimeException
	   (Object errClass, String errMethod, String msgid, String defaultmsg)	{ 
		  // defaultmsg is passed on with the key, for use when msgid cannot be resolved.
		  super(errClass,errMethod,msgid, defaultmsg);
   }
   
   /**
	 * Constructs an SIRuntimeException from a message key, a default message
	 * and the values substituted into the message.<p>
	 */   
   public SIRuntimeException
	   (Object errClass, String errMethod, String msgid, String defaultmsg,
		String[] substitutions)	{ 
		  // The substitutions fill {0}, {1} and so on in array order.
		  super(errClass,errMethod,msgid, defaultmsg, substitutions);
   }
   
   public SIRuntimeException
	   (Object errClass, String errMethod, Throwable parent, String msgid)	{ 
		  // Wraps a cause. No default message is given for this form.
		  super(errClass,errMethod,parent,msgid);
   }
   
   public SIRuntimeException
	   (Object errClass, String errMethod, Throwable parent, String msgid,
		String[] substitutions)	{ 
		  // Wraps a cause and also fills the message placeholders from substitutions.
		  super(errClass,errMethod,parent,msgid, substitutions);
   }
   
   /**
    * Overriding this method selects which bundle base name the message keys are looked up in.
    */
   protected String getBundleName(){
	   return SI_BUNDLE_NAME;
   }

}
