package com.ibm.ac.si.tpreg;

import com.ibm.ac.si.common.Files;
import com.ibm.ac.si.common.InvalidModeException;
import com.ibm.ac.si.common.ModeNotAvailableException;
import com.ibm.ac.si.common.SIRuntimeProperties;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Facade over the touchpoint registry database; every public call delegates to the shared
 * TouchpointRegistryDB instance and rewraps SQL and registry failures in the exception types its
 * signature declares.
 */
public class TouchpointRegistryImpl implements ITouchpointRegistry {

    static final String COPYRIGHT_NOTICE = "Licensed Materials - Property of IBM\n" +
                                        "ACOM-SIT\n" +
                                        "(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n" +
                                        "US Government Users Restricted Rights - Use, duplication or\n" +
                                        "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                        "IBM Corp.";

    private static final String CLASSNAME = "TouchpointRegistryImpl";

    private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.DB_LOGGER_ID);

    /**
     * Defaults to the shared runtime properties; only the checked constructor replaces it, and no
     * method shown here reads it.
     */
    private SIRuntimeProperties runtimeProps = SIRuntimeProperties.instance();

    /**
     * Performs no mode checks, so a mode that is undefined or not installed is only found by later
     * database calls.
     */
    public TouchpointRegistryImpl() {
    }

    /*
     * Any application using the touchpoint registry may pass in a SIRuntimeProperties object that has already
     * been updated to the correct operating mode information.  If no properties object is explicitly
     * passed in, then the default SIRuntimeProperties object will be used.  If the operating mode of the
     * passed in properties object is invalid, or if that mode is not available, then an exception will be thrown.
     */
    public TouchpointRegistryImpl(SIRuntimeProperties props) throws InvalidModeException, ModeNotAvailableException {

        final String METHOD = "constructor";

        // first check to see if the mode is valid (defined)
        if (!props.isModeValid()) {
            String[] param = {String.valueOf(props.getMode())};
            throw new InvalidModeException(CLASSNAME, METHOD, "Mode not found", "invalid_mode", param);
        }

        // next check to see if this mode is available for use, i.e. has been installed
        if (!props.isModeAvailable()) {
            String[] param = {String.valueOf(props.getMode())};
            throw new ModeNotAvailableException(CLASSNAME, METHOD, "Mode is not available", "mode_not_available", param);
        }

        // set up the runtime properties.
        runtimeProps = props;

    }

	/** 
	 * getManageableResources returns an array of ManageableResourceDefinition objects that represent the
	 * detailed data stored in the database. Only the resources of the specified types are returned. 
	 *
	 * @param types String list of desired Manageable Resource Type IDs
	 *
	 * @returns array of ManageableResourceDefinition objects.
	 *
	 * @throws ManageableResourceDefinitionException
     */

    public ManageableResourceDefinition[] getManageableResources(List types) throws ManageableResourceDefinitionException {

        final String METHOD = "getManageableResources(List types)";
        // Calls toString on the list, so a null types argument fails here with a
        // NullPointerException before any database access.
        logger.traceEntry3(CLASSNAME, METHOD, "types:  " + types.toString());

    	try {
    		// The registry name must match the name main passes to shutdownEmbeddedDB, or the
    		// shutdown targets a different database.
    		return TouchpointRegistryDB.instance("TouchPointRegistryDB").getManageableResources(types);
    	} catch (SQLException se) {
            logger.traceException(CLASSNAME, METHOD, se);
    		throw new ManageableResourceDefinitionException(this, "getManageableResources", se, "TpregMRD");
    	} catch (TpregFailedException e) {
            logger.traceException(CLASSNAME, METHOD, e);
    		// Database errors and registry errors carry different message keys, so the two causes
    		// stay distinguishable in the wrapped exception.
    		throw new ManageableResourceDefinitionException(this, "getManageableResources", e, "TpregFailed3");
    	}
    }



	/** 
	 * getTouchpointReference returns the Touchpoint reference object of the String type.  This is a URI that uniquely 
	 * identifies the touchpoint.
	 *
	 * @param manageableResourceID String with the manageable Resource ID
	 *
	 * @returns String with the Touchpoint reference.
	 *
	 * @throws ManageableResourceDoesNotExistException,
	 * @throws TpregFailedException
     */

    public String getTouchpointReference(String manageableResourceID) throws ManageableResourceDoesNotExistException, TpregFailedException {

        final String METHOD = "getTouchpointReference(String manageableResourceID)";

        logger.traceEntry3(CLASSNAME, METHOD, "\r\nParm:\r\nmanageableResourceID:  " + manageableResourceID);

    	try {
    		// A missing resource ID surfaces as ManageableResourceDoesNotExistException from the
    		// database layer and passes through unwrapped.
    		return TouchpointRegistryDB.instance("TouchPointRegistryDB").getTouchpointReference(manageableResourceID);
    	} catch (SQLException se) {
            logger.traceException(CLASSNAME, METHOD, se);
    		throw new TpregFailedException(this, "getTouchpointReference", se, "TpregFailed2");
    	}
    }   


	/** 
	 * getTouchpointEPR returns the endpoint reference object of the String type.  This format is used by Web
	 * service callers to directly invoke the Web service on the Touchpoint.
	 *
	 * @param manageableResourceID String with the manageable Resource ID
	 *
	 * @returns String with the Touchpoint EPR.
	 *
	 * @throws ManageableResourceDoesNotExistException,
	 * @throws ManageableResourceDefinitionException
     */

    public String getTouchpointEPR(String manageableResourceID) 
                             throws ManageableResourceDoesNotExistException, 
                                    ManageableResourceDefinitionException {

        final String METHOD = "getTouchpointEPR(String manageableResourceID)";

        logger.traceEntry3(CLASSNAME, METHOD);

    	try {
    		return TouchpointRegistryDB.instance("TouchPointRegistryDB").getTouchpointEPR(manageableResourceID);
    	} catch (SQLException se) {
            logger.traceException(CLASSNAME, METHOD, se);
    		// Both failure paths throw an exception with no message, key or cause; the detail
    		// survives only in the trace log.
    		throw new ManageableResourceDefinitionException();
    	} catch (TpregFailedException e) {
            logger.traceException(CLASSNAME, METHOD, e);
    		throw new ManageableResourceDefinitionException();
    	}
    }



	/** 
	 * registerTouchpoint allows the registration of a new ManageableResourceDefinition object with the Touchpoint 
	 * registry.
	 *
	 * @param def ManageableResourceDefinition object to be created
	 * @param replaceDef boolean controls whether an exception will be thrown if the ID of the manageable 
	 *                           resource definition already exists.  False means throw the exception, true means
	 *                                      replace the existing definition with the new definition.
	 *
	 * @returns void
	 *
	 * @throws TouchpointAlreadyRegisteredException.
	 * @throws TpregRegistrationFailedException.
	 *
     */

    public void registerTouchpoint(ManageableResourceDefinition def, boolean replaceDef) 
                                     throws TouchpointAlreadyRegisteredException, 
                                            TpregRegistrationFailedException {

        final String METHOD = "registerTouchpoint(ManageableResourceDefinition def, boolean replaceDef)";

        // Calls toString on def, so a null definition fails here with a NullPointerException
        // before reaching the database.
        logger.traceEntry3(CLASSNAME, METHOD, "\r\nParms:\r\ndef:  " + def.toString() + "\r\nreplaceDef:  " + replaceDef);

    	try {
    		TouchpointRegistryDB.instance("TouchPointRegistryDB").registerTouchpoint(def, replaceDef);
    	} catch (SQLException se) {
            logger.traceException(CLASSNAME, METHOD, se);
    		throw new TpregRegistrationFailedException(this, "registerTouchpoint", se, "TpregFailed2");
    	} catch (TouchpointAlreadyRegisteredException e) {
            logger.traceException(CLASSNAME, METHOD, e);
    		// Rethrown as a new exception of the same type so the message can name the conflicting
    		// resource ID and touchpoint URI.
    		throw new TouchpointAlreadyRegisteredException(this, "registerTouchpoint", e, "TpregAlreadyRegistered", new String[] {def.getManageableResourceID(), def.getTouchpointReferenceURI()});
    	} catch (TpregFailedException ce) {
            logger.traceException(CLASSNAME, METHOD, ce);
    		throw new TpregRegistrationFailedException(this, "registerTouchpoint", ce, "TpregFailed3");
    	}
    }


	/** 
	 * deregister removes a ManageableResourceDefinition from the Touchpoint registry.
	 *
	 * @param manageableResourceID String of the manageable Resource ID
	 *
	 * @returns void
	 *
	 * @throws TpregRegistrationFailedException.
     */

    public void deregister(String manageableResourceID)
                             throws TpregRegistrationFailedException {

        final String METHOD = "deregister(String manageableResourceID)";

        logger.traceEntry3(CLASSNAME, METHOD, "\r\nParms:\r\nmanageableResourceID:  " + manageableResourceID);

    	try {
    		TouchpointRegistryDB.instance("TouchPointRegistryDB").deregister(manageableResourceID);
	    	} catch (SQLException se) {
                logger.traceException(CLASSNAME, METHOD, se);
    		throw new TpregRegistrationFailedException(this, "deregister", se, "TpregFailed2");
        	} catch (TpregFailedException ce) {
                logger.traceException(CLASSNAME, METHOD, ce);
    		throw new TpregRegistrationFailedException(this, "deregister", ce, "TpregFailed3");
    	}
    }


	/** 
	 * registerTouchpoint allows the registration of a new ManageableResourceDefinition object with the Touchpoint 
	 * registry by parsing the specified xml file.
	 *
	 * @param xmlFile java.lang.String which specifies the xml file to be parsed.
	 *
	 * @returns void
	 *
	 * @throws TpregFailedException.
	 *
     */

    public void registerTouchpoint(String xmlFile) throws TouchpointAlreadyRegisteredException,
                                                          TpregRegistrationFailedException,
                                                          TpregRegistrationXMLParseException {

        final String METHOD = "registerTouchpoint(String xmlFile)";

        logger.traceEntry3(CLASSNAME, METHOD, "\r\nParms:\r\nxmlFile:  " + xmlFile);

        // Quotes are stripped first, so a path passed in quotes on a command line still resolves.
        String newXmlFile = Files.removeQuotesFromXMLFile(xmlFile);

        // Always registers with replaceDef false, so a definition loaded from XML never overwrites
        // an existing registration.
        registerTouchpoint(parseManageableResourceDefinition(newXmlFile), false);
    }                                                        

    /**
     * Returns whatever the handler built; if the document parses but the handler recorded nothing,
     * the result may be null.
     */
    private ManageableResourceDefinition parseManageableResourceDefinition(String xmlDef) throws TpregRegistrationXMLParseException {

        final String METHOD = "parseManageableResourceDefinition(String xmlDef)";

        logger.traceEntry3(CLASSNAME, METHOD, "\r\nParms:\r\nxmlDef:  " + xmlDef);

		ManageableResourceDefinition retVal = null;

		MRDHandler cHandler = null;

		SAXParserFactory factory = null;

		SAXParser saxParser = null;

		try {  

			cHandler = new MRDHandler();

			factory = SAXParserFactory.newInstance();

			// causes the resulting parsers to be namespace aware with the expectation that the document 
			// being parsed will have been generated from a valid namespace aware document
			factory.setNamespaceAware(true);     

			// causes the resulting parsers to be in validating mode with the expectation that the document 
			// will have either an inline schema or reference one - the parsers report an error if a document
			// cannot be validated for whatever reason.
			factory.setValidating(true);  

			// external general and parameter entities are never expanded into the definition
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setXIncludeAware(false);

			saxParser = factory.newSAXParser();

			// The string is treated as a URI or system identifier, not as XML content.
			saxParser.parse(xmlDef, cHandler); 

			retVal = cHandler.getManageableResourceDefinition();

		} catch(ParserConfigurationException e){
            logger.traceException(CLASSNAME, METHOD, e);
			// Each parse stage maps to its own message key: 1 for parser setup, 2 for malformed or
			// invalid XML, 3 for file access.
			throw new TpregRegistrationXMLParseException(this,"parseManageableResourceDefinition", e, "TpregRegistrationXMLParseError1");

		} catch(SAXException  e){
            logger.traceException(CLASSNAME, METHOD, e);
			throw new TpregRegistrationXMLParseException(this,"parseManageableResourceDefinition", e, "TpregRegistrationXMLParseError2");

		} catch(IOException e){
            logger.traceException(CLASSNAME, METHOD, e);
			throw new TpregRegistrationXMLParseException(this,"parseManageableResourceDefinition", e, "TpregRegistrationXMLParseError3");
		}

		return retVal;
	}

	/** 
	 * getManageableResources returns an array of ManageableResourceDefinition objects that represent the
	 * detailed data stored in the database. 
	 *
	 * @returns array of ManageableResourceDefinition objects.
	 *
	 * @throws ManageableResourceDefinitionException.
     */

    public ManageableResourceDefinition[] getManageableResources() 
                                            throws ManageableResourceDefinitionException {

        final String METHOD = "getManageableResources()";

        logger.traceEntry3(CLASSNAME, METHOD);

    	try {
    		return TouchpointRegistryDB.instance("TouchPointRegistryDB").getManageableResources();
    	} catch (SQLException se) {
            logger.traceException(CLASSNAME, METHOD, se);
    		// As with getTouchpointEPR, the thrown exception carries no cause; only the trace log
    		// keeps the original error.
    		throw new ManageableResourceDefinitionException();
    	} catch (TpregFailedException e) {
            logger.traceException(CLASSNAME, METHOD, e);
    		throw new ManageableResourceDefinitionException();
    	}
    }

    private static void printUsage() {
       System.out.println("Usage: java com.tivoli.Touchpoint.TouchpointRegistryImpl -r <filename> | -d name | -g name | -l [type,type...] \r\n" +
       "    Where:\r\n" +
	   "        -r <filename>    : register a Touchpoint with xml definition in <filename>\r\n" +
       "        -d name          : deregister a Touchpoint identified by 'name'\r\n" +
	   "        -g name          : list the URI according to name\r\n" +
	   "        -l types         : list ManageableResources according to types\r\n");
	}

    /**
     * Command-line entry point; the first argument picks the operation and an unrecognised flag
     * does nothing.
     */
    public static void main(String argv[]) throws Exception {

       List alist = new ArrayList();
       if (argv.length == 0) {
           printUsage();
       	   return;
       }

	   // Uses the default properties, so the command-line tool never performs the mode checks.
	   TouchpointRegistryImpl reg = new TouchpointRegistryImpl();
		    
	   if (argv[0].equals("-l")) {
	   	
	   	  ManageableResourceDefinition[] results = null;
	   	    	     
			// With no type arguments every resource is listed; otherwise each remaining argument
			// is one type ID.
			if (argv.length < 2)  {
				results = reg.getManageableResources();
			} else {
				for (int i = 1; i < argv.length; i++) {
					alist.add(argv[i]);	 
		        }
				results = reg.getManageableResources(alist);
			}

			// An empty result prints nothing, with no message.
			for (int i = 0; i < results.length; i++) {
				System.out.println(results[i]);
			}
	    } else if (argv[0].equals("-r")) {
	   	    if (argv.length < 2) {
				printUsage();
        	   	return;
        	}
			reg.registerTouchpoint(argv[1]);
			if (argv.length > 2) {
				// An optional third argument "shutdownDB" stops the embedded database after
				// registration; any other value is ignored.
				if (argv[2].equals("shutdownDB")) {
					Utilities.instance().shutdownEmbeddedDB("TouchPointRegistryDB");
				}
			}
	    } else if (argv[0].equals("-g")){
	    	// No argument count check here, so "-g" with no name throws
	    	// ArrayIndexOutOfBoundsException instead of printing usage.
	    	System.out.println(reg.getTouchpointReference(argv[1]));
	    } else if (argv[0].equals("-d")) {	  	 
	    	if (argv.length < 2) {
				printUsage();
			    return;
	    	}
			reg.deregister(argv[1]);
	   }   
    }

}
