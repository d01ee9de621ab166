/*
 * Holds the shared vocabulary and XML helpers for a command-line front end that reads XML requests
 * and writes XML results: element and attribute names, schema file names, exit codes, option
 * strings and fixed messages. Static helpers turn exceptions and schema-validation errors into
 * indented XML text blocks, read a schema's version attribute, validate request input against a
 * set of schemas, and read an element's leading text. The two validateXML methods work as a pair:
 * the one taking a request source opens its stream and hands it to the InputSource version,
 * turning any failure into a null result. isXMLValid then turns that handler, or null, into a
 * pass/fail answer. All methods are static and share only the logger, so they need no setup or
 * call order.
 */
package com.ibm.ac.si.cli;

import com.ibm.ac.si.checker.ValidationError;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class DECLICommon {
	
 static final String COPYRIGHT_NOTICE =	"Licensed Materials - Property of IBM\n" +
												"ACOM-SIT\n"+
												"(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n" +
												"US Government Users Restricted Rights - Use, duplication or\n" +
												"disclosure restricted by GSA ADP Schedule Contract with\n" +
												"IBM Corp.";
 
 /**
  * Shared by every method here except isXMLValid to record entry, exit and caught exceptions.
  */
 protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);
 private static final String CLASS_NAME = "DECLICommon";
 
 /** 
  * relative path of the schema directory
  */
 public static final String SCHEMA_RELATIVE_PATH =new StringBuffer().append("schema")
         .append(File.separator)
         .append("level_a")
         .toString();
 /**
  * These are bare file names with no directory part, while getSchemaVersion and validateXML take
  * full paths.
  */
 public static final String SCHEMA_COMMON = "DECLITypes.xsd";
 public static final String SCHEMA_CHANGE_REQUEST = "deChangeRequest.xsd";
 public static final String SCHEMA_CHECK_RESULT = "deCheckReqOutput.xsd";
 
	// The tag names for the XML	
 //constants shared between list input/output and output of check and change output
 public static final String LIST_TOP_LEVEL_INPUT_TAGNAME = "IUCriteria";
 /**
  * Several values below repeat each other, for example UUID and IU_IDENTIFIER_UUID, INSTANCE_ID
  * and OUTPUT_INSTANCE_ID, REQUEST_DECISIONS and OUTPUT_DECISIONS, and the many "status"
  * attributes. Each constant is separate, so changing one leaves the others as they were.
  */
 public static final String LIST_TOP_LEVEL_OUTPUT_TAGNAME = "ListOutput";
 public static final String LIST_IU_INSTANCES = "iuInstances";
 public static final String LIST_IU_INSTANCE = "iuInstance";
 public static final String LIST_INSTANCE_IDS = "instanceIDs";
 public static final String LIFE_CYCLE_STATUS = "softwareLifeCycleStatus";
 
 
 
 //check/process InputFile elements
 public static final String REQUEST_MIGRATE = "migrate";
 public static final String REQUEST_PARM_OVERRIDES = "parameterOverrides";
 public static final String REQUEST_DECISIONS = "decisions";
 public static final String REQUEST_FORCE_OPTIONS = "forceOptions";
 public static final String REQUEST_PARAMETER = "parameter";
 public static final String REQUEST_DECISION = "decision";
 public static final String REQUEST_BREAKUSESRELATIONSHIPS = "breakUsesRelationships";
 public static final String REQUEST_REQUIREMENTS = "requirements";
 public static final String REQUEST_REQUIREMENT = "requirement";
 public static final String REQUEST_UNDO = "undo"; 
 public static final String REQUEST_UPDATE = "update";  
 public static final String REQUEST_DELETE = "delete";
 /**
  * Holds the same text as UNDOABLE further down.
  */
 public static final String REQUEST_ATTR_UNDOABLE = "undoable";
 public static final String REQUEST_CONFIGURE = "configure";
 public static final String REQUEST_INIT_CONFIG = "initConfig";
 public static final String REQUEST_ADD_FEATURE = "addFeature";
 public static final String REQUEST_SELECTIONS = "selections";
 public static final String REQUEST_SELECTED_FEATURE = "selectedFeature";
 public static final String REQUEST_DESELECTED_FEATURE = "deselectedFeature";
 public static final String REQUEST_CREATE= "create";
 public static final String REQUEST_REMOVE_FEATURE = "removeFeature";
 public static final String REQUEST_INSTALLGROUP = "installGroup";
 public static final String REQUEST_UPDATE_BASE_VERSION = "baseVersion";
 public static final String REQUEST_EVENT_LISTENER = "eventListener";
 public static final String REQUEST_EVENT_FILE = "eventFile";  

 //check InputFile attributes
 public static final String ATTR_INCLUDE_REQUIREMENT_RESULTS = "includeRequirementResults";
 
 //installable unit identifier elements
 public static final String IU_IDENTIFIER = "iu";
 public static final String IU_IDENTIFIER_NAME = "identityName";
 public static final String IU_IDENTIFIER_UUID = "UUID";
 public static final String IU_IDENTIFIER_MIN_VERSION = "minVersion";
 public static final String IU_IDENTIFIER_MAX_VERSION = "maxVersion";
 
 // hosting ENV elements
 public static final String VERSION = "version";
 public static final String UUID = "UUID";
 
 public static final String HOSTING_ENV = "hostingEnv";
 public static final String DISCRIMINANT = "discriminant";
 public static final String INSTANCE_ID = "instanceID";
 public static final String FIXES = "fixes";
 public static final String FIX_NAME = "fixName";
 public static final String FIX_INSTANCE_ID = "fixInstanceID";
 public static final String FIX = "fix";
 public static final String FEATURES = "features";
 public static final String FEATURE = "feature";
 public static final String FEATURE_NAME = "featureName";
 
 //exceptions
 public static final String EXCEPTIONS = "exceptions";
 public static final String EXCEPTION = "exception";
 public static final String EX_CLASSNAME = "className"; 
 public static final String EX_MESSAGE = "message";
 public static final String EX_TRACE = "trace";
 
 //versions
 public static final String VERSION_SCHEMA = "schemaVersion";
 public static final String VERSION_IMPL = "implVersion";
 
 //xml error handling
 public static final String XML_VALIDATION_ERRORS = "xmlValidationErrors";
 public static final String XML_VALIDATION_ERROR = "xmlValidationError";
 public static final String PACKAGEURI = "packageURI";
 
 //attribute names and values
 public static final String ATTR_NAME = "name";
 public static final String ATTR_VALUE = "value";
 
 /**
  * A version with four dotted parts, all zero.
  */
 public static final String VERSION_DEFAULT_VALUE = "0.0.0.0";
 
 public static final String UNDOABLE = "undoable";
 
 
 //processReqOutput attributes
 public static final String OUTPUT_STATUS = "status";
 public static final String OUTPUT_ATTR_APPROVAL_REQUIRED = "approvalRequired";
 
 //elements must be defined for both check and process request output
 public static final String CHECK_OUTPUT_TOP_LEVEL = "checkReqOutput";
 public static final String CHANGE_OUTPUT_TOP_LEVEL = "processReqOutput";
 public static final String OUTPUT_ROOT_CU = "rootCUTypeID";
 public static final String OUTPUT_ROOT_IU = "rootIUTypeID";
 
 //check output failure types
 public static final String OUTPUT_REQUIREMENT_NAME = "requirementName";
 public static final String OUTPUT_REQUIRED_BASE_FAILURE = "requiredBaseFailure";
 public static final String OUTPUT_IU_NAME = "iuName";
 public static final String OUTPUT_REQUIREMENT_FAILURE = "requirementFailure";
 public static final String OUTPUT_FAILURES = "failures";
 public static final String OUTPUT_TARGET_FAILURE = "targetFailure";
 public static final String OUTPUT_TARGET_ID = "targetID";
 public static final String OUTPUT_BACKWARD_COMP_FAILURE = "backwardCompatibilityFailure";
 public static final String OUTPUT_BRS_VERIFICATION_FAILURE = "brsVerificationFailure";
 public static final String OUTPUT_RESOURCE_ID= "resourceID";
 public static final String OUTPUT_MAX_INSTANCE_FAILURE = "maxInstanceFailure";
 public static final String OUTPUT_FEATURE_NEEDS_CHILDREN_FAILURE = "featureNeedsChildrenFailure";
 public static final String OUTPUT_FEATURE_NAME = "featureName";
 public static final String OUTPUT_ROOT_NEEDS_CHILDREN_FAILURE = "rootNeedsChildrenFailure";
 public static final String OUTPUT_SUBSTATE_FAILURE = "substateFailure";
 public static final String OUTPUT_SUPERSEDED_FIXES_FAILURE = "supersededFixesFailure";
 public static final String OUTPUT_INTEGRITY_FAILURE = "integrityFailure";
 public static final String OUTPUT_TYPE = "type";
 public static final String OUTPUT_TYPES = "types";
 public static final String OUTPUT_IMPACTED_INSTANCE_ID = "impactedInstanceID";
 public static final String OUTPUT_XREQ_INSTANCE_ID = "xreqInstanceID";
 
 // required resource decisions (for check requests)
 public static final String OUTPUT_RESOURCE_DECISION = "resourceDecision";
 public static final String OUTPUT_REQUIREMENT_DECISION = "requirementDecision";
 public static final String OUTPUT_ALTERNATIVE_OPTIONS = "alternativeOptions";
 public static final String OUTPUT_ALTERNATIVE_OPTION = "alternativeOption";
 public static final String OUTPUT_ATTR_SELECTED_OPTION = "selectedOption";
 public static final String OUTPUT_RESOURCE_DECISION_REF = "resourceDecisionRef";
 public static final String OUTPUT_DECISIONS = "decisions";
 public static final String OUTPUT_RESOURCE_OPTIONS = "resourceOptions";
 public static final String OUTPUT_CREATE_OPTION = "createOption";
 public static final String OUTPUT_UPDATE_OPTION = "updateOption";
 public static final String OUTPUT_EXISTING_INSTANCE_OPTION = "existingInstanceOption";
 public static final String OUTPUT_SOFTWARE_RESOURCE_INSTANCE = "softwareResourceInstance";
 public static final String OUTPUT_REQUIRED_BASE = "requiredBase";
 public static final String OUTPUT_INSTANCE_ID = "instanceID";
 
 //common change request output sections
 public static final String OUTPUT_CHANGE_REQUEST_RESULTS = "changeRequestResults";
 public static final String OUTPUT_ATTR_ID = "id";
 public static final String OUTPUT_ATTR_REQUEST_STATUS = "requestStatus";
 public static final String OUTPUT_ATTR_ROLLBACK_STATUS = "rollbackStatus";
 public static final String OUTPUT_START_TIME = "startTime";
 public static final String OUTPUT_END_TIME = "endTime";
 public static final String OUTPUT_SUCCESS_COUNT = "successCount";
 public static final String OUTPUT_WARNING_COUNT = "warningCount";
 public static final String OUTPUT_ERROR_COUNT = "errorCount";
 public static final String OUTPUT_ACTION_ERROR_EVENTS = "actionErrorEvents";
 public static final String OUTPUT_ACTION_ERROR_EVENT = "actionErrorEvent";
 public static final String OUTPUT_REQUIRED_HOST_ACTIONS = "requiredHostActions";
 public static final String OUTPUT_ACTION = "action";
 public static final String OUTPUT_ATTR_ACTION_ID = "actionID";
 public static final String OUTPUT_ATTR_ACTION_NAME = "actionName";
 public static final String OUTPUT_USER_ID = "userID";
 
 public static final String OUTPUT_ERROR_MESSAGES = "errorMessages";
 public static final String OUTPUT_ERROR_MESSAGE = "errorMessage"; 
 public static final String OUTPUT_REQUIREMENT_RESULTS = "requirementResults";
 public static final String OUTPUT_REQUIREMENT_RESULT = "requirementResult";
 public static final String OUTPUT_ATTR_REQUIREMENT_RESULT_STATUS = "status";
 public static final String OUTPUT_REQUIREMENT_DETAIL = "requirementDetail";
 public static final String OUTPUT_REQUIREMENT_DETAIL_REQNAME = "requirementName";
 public static final String OUTPUT_REQUIREMENT_DETAIL_IUNAME = "IUName";
 public static final String OUTPUT_REQUIREMENT_DETAIL_TARGETID = "TargetID";
 public static final String OUTPUT_ALTERNATIVE_RESULT = "alternativeResult";
 public static final String OUTPUT_ATTR_ALTERNATIVE_RESULT_NAME = "name";
 public static final String OUTPUT_ATTR_ALTERNATIVE_RESULT_STATUS = "status";
 public static final String OUTPUT_ATTR_ALTERNATIVE_RESULT_CHOSEN = "chosen";
 public static final String OUTPUT_CHECK_RESULT = "checkResult";
 public static final String OUTPUT_ATTR_CHECK_RESULT_STATUS = "status";
 public static final String OUTPUT_ATTR_CHECK_RESULT_CHECKID = "checkId";
 public static final String OUTPUT_ATTR_CHECK_RESULT_TYPE = "type";
 public static final String OUTPUT_SOFTWARE_INSTANCE = "softwareInstance";
 public static final String OUTPUT_SOFTWARE_INSTANCE_NAME = "name";
 public static final String OUTPUT_SOFTWARE_INSTANCE_VERSION = "version";
 public static final String OUTPUT_SOFTWARE_INSTANCE_INSTALL_LOCATION = "installLocation";
 public static final String OUTPUT_ATTR_SOFTWARE_INSTANCE_CHOSEN = "chosen";

 //exit Codes
 public static final int RETURN_SUCCESS = 0;
 public static final int RETURN_INPUT_FAILURE = 10; 
 public static final int RETURN_INPUT_PARSING_FAILURE = 11;
 public static final int RETURN_ARGS_FAILURE = 12;
 public static final int RETURN_NO_INPUT_FILE = 13;
 public static final int RETURN_INPUT_NO_READ_ACCESS = 14;
 public static final int RETURN_NO_RESUME_ID = 20;
 public static final int RETURN_NO_CANCEL_ID = 30;
 
 public static final int RETURN_TOO_MANY_ARGS = 40;
 public static final int RETURN_TOO_FEW_ARGS = 50;
 public static final int RETURN_UNKNOWN_OPTION = 60;

 public static final int RETURN_SIEXCEPTION_FAILURE = 100;
 public static final int RETURN_OTHER_EXCEPTION_FAILURE = 101;
 public static final int RETURN_OUTPUT_ERROR = 102;
 

 //command line options
 public static final String INFILE_OPT = "-ifile";
 public static final String RESUME_OPT = "-resume";
 public static final String CANCEL_OPT = "-cancel";
 public static final String STDERR_OPT = "-stderr";
 public static final String DISABLE_SYSEXIT_OPT = "-disable_system_exit";
 
 
 // General Exception messages
 public static final String EXCEPTION_XML_INPUT_FILE = "Error parsing XML input.  Be sure that input file exists.";
 public static final String EXCEPTION_XML_VALIDATION_FAILED = "XML Validation error occurred";
 public static final String EXCEPTION_MR_CREATE_FAILED = "Media reader creation failed";
 
 /**
  * creates an XML structured block containing the information in the list of exceptions.  Each
  * exception will result in three XML elements: the class name from the top of the stack trace,
  * the exception message, and the stack trace
  * @param exceptions - the exceptions that are to be converted to XML
  * @param baseIndent - a whitespace string that will be prepended to each line of output
  * @return the XML block
  */
 public static StringBuffer createMultipleExceptionXML(List exceptions, String baseIndent){
     
     // The block is built by hand as text rather than through a DOM, so the indentation and
     // escaping below decide what the reader finally parses.
     final String METHOD = "createMultipleExceptionXML";
     log.traceEntry(CLASS_NAME,METHOD, exceptions, baseIndent);
     // 2048 is only the starting capacity; the buffer grows as needed.
     StringBuffer output = new StringBuffer(2048);
     // An empty list still yields a well-formed pair of opening and closing exceptions tags.
     output.append(baseIndent + "<" + EXCEPTIONS + ">" + "\n");
     for(int i=0; i < exceptions.size(); i++){
         // Every list element must be a Throwable; any other type fails this cast with a
         // ClassCastException.
         Throwable e = (Throwable)exceptions.get(i);
         StackTraceElement[] ste = e.getStackTrace();
         // The class name comes from the innermost frame, not from the exception's own class. An
         // exception with an empty stack trace fails here with an index error.
         String classname = ste[0].getClassName();
         String message = e.getMessage();
         // A missing message becomes an empty message element rather than the text "null".
         if (message == null) {
             message = "";
         }
         // Only angle brackets become entities here: "a<b>" turns into "a&lt;b&gt;". Other
         // characters pass through unchanged.
         message = message.replaceAll("<", "&lt;");
         message = message.replaceAll(">", "&gt;");
         output.append(baseIndent + "  " + "<" + EXCEPTION + ">" + "\n");
         output.append(baseIndent + "    " + "<" + EX_CLASSNAME + ">" + classname + "</" + EX_CLASSNAME + ">" + "\n");
         output.append(baseIndent + "    " + "<" + EX_MESSAGE +  ">" + message + "</" + EX_MESSAGE + ">"  + "\n" );
         // No newline follows the opening trace tag, so the first frame is written on the same
         // line.
         output.append(baseIndent + "    " + "<" + EX_TRACE + ">");
         
         for(int k=0; k < ste.length; k++){
             // Frames are cleaned differently from the message: angle brackets become spaces, not
             // entities. A frame such as "Foo.<init>(Foo.java:5)" becomes "Foo. init
             // (Foo.java:5)".
             String currLine = ste[k].toString().replace('<',' ');
             currLine = currLine.replace('>', ' ');
             output.append( currLine + "\n");
         }
         
         // The closing trace tag gets its own indented line because every frame already ends with
         // a newline.
         output.append(baseIndent + "    " + "</" + EX_TRACE + ">" + "\n");
         output.append(baseIndent + "  " + "</" + EXCEPTION + ">" + "\n");
     }
     output.append(baseIndent + "</" + EXCEPTIONS + ">" + "\n");
     
     // The whole block is traced, so large traces make long log entries.
     log.traceExit1(CLASS_NAME,METHOD, output.toString());
     return output;
   
 }
 
 /**
  * creates an XML structured block containing the information in the given exception.  The
  * exception will result in three XML elements: the class name from the top of the stack trace,
  * the exception message, and the stack trace
  * @param e - the exception that is to be converted to XML
  * @param baseIndent - a whitespace string that will be prepended to each line of output
  * @return the XML block
  */
 public static StringBuffer createExceptionXML(Throwable e, String baseIndent){
     final String METHOD = "createExceptionXML";
     log.traceEntry1(CLASS_NAME,METHOD, e, baseIndent);
     // Wrapping the single exception in a one-item list gives exactly the multi-exception layout,
     // with one exception element inside the exceptions wrapper.
     ArrayList exceptions = new ArrayList();
     exceptions.add(e);
     StringBuffer retVal = createMultipleExceptionXML(exceptions, baseIndent);
     log.traceExit1(CLASS_NAME,METHOD, retVal.toString());
     return retVal;
 }
 
 /**
  * Builds an xmlValidationErrors block in which each ValidationError becomes one element. File,
  * line, column and error code are written as attributes and the message as the element's text.
  * Every list element must be a ValidationError, or the cast in the loop throws. An empty list
  * gives just the wrapper tags, and the result uses the same indent scheme as the exception
  * blocks.
  */
 public static StringBuffer createValidationXML(List errorList, 
                                                  String baseIndent){
	 
	 final String methodName = "createValidationXML";
     log.traceEntry1(CLASS_NAME,methodName, errorList, baseIndent);
    
	 
	 //xml error handling
     StringBuffer output = new StringBuffer(2048);
	 output.append(baseIndent + "<" + XML_VALIDATION_ERRORS + ">" + "\n");
	 
	 // These holders are declared once and overwritten on every pass of the loop.
	 ValidationError error = null;
	 
	 String filename = null;
	 int lineNumber = 0;
	 int columnNumber = 0;
	 int errorCode = 0;
	 String message = null;
	 
	 for (int i = 0; i < errorList.size(); i++) {
		 error = (ValidationError)errorList.get(i);
		 filename = error.getFileName();
		 lineNumber = error.getLineNumber();
		 columnNumber = error.getColumnNumber();
		 errorCode = error.getErrorCode();
		 message = error.getMessage();
	 
		 //construct the validation error element
		 output.append(baseIndent + "  " + "<" + XML_VALIDATION_ERROR + " " + "fileURI=\"" + filename + "\" " + "line=\"" + lineNumber + "\" " + "column=\"" + columnNumber + "\" " + "errorCode=\"" + errorCode + "\">");
		 // The message is appended as returned, without the angle-bracket replacement used for
		 // exception messages.
		 output.append(message);
		 // The closing tag starts with baseIndent on the same line as the message, so that indent
		 // ends up inside the element's text.
		 output.append(baseIndent + "  " + "</" + XML_VALIDATION_ERROR + ">" + "\n");
	 }
	 
	 output.append(baseIndent + "</" + XML_VALIDATION_ERRORS + ">" + "\n");
	 
     log.traceExit1(CLASS_NAME,methodName, output.toString());
	 return output;
 }
 
 /**
  * Returns the version attribute of the first element whose tag name is exactly "schema" in the
  * file at schemaURI. A null path returns the empty string, and any failure returns null.
  */
 public static String getSchemaVersion(String schemaURI){
     final String METHOD = "getSchemaVersion";
     log.traceEntry1(CLASS_NAME, METHOD, schemaURI);
     Document doc = null;
     String version = "";
     if (schemaURI != null) {
         try {	
             // The factory is left at its defaults, which include no namespace awareness. Tag
             // names are therefore matched as written, so a prefixed root such as "xs:schema" does
             // not match "schema".
             DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance(); 
             DocumentBuilder builder = factory.newDocumentBuilder(); 
             doc = builder.parse( new FileInputStream (schemaURI) ); 
             // If no element matches, item(0) is null and the next line throws a
             // NullPointerException. The catch below turns that into a null return.
             Element id = (Element)doc.getElementsByTagName("schema").item(0);
             // DOM returns an empty string for an absent attribute, so a schema element with no
             // version gives "" rather than null.
             version = id.getAttribute("version");	
         } 
         catch (Exception e) { 
             log.traceException(CLASS_NAME,METHOD, e);
             // A read or parse failure, and a missing schema element, all give null, which callers
             // can tell apart from the "" returned for a null path.
             return null;
         } 
     }
     log.traceExit1(CLASS_NAME,METHOD, version);
     return version;
 }

 
 /**
  * Parses the input once and validates it against every schema path in the array, reporting
  * problems to a new CLIErrorHandler. That handler is returned so the caller can inspect what it
  * collected, usually through isXMLValid. Setup, I/O and parser exceptions that escape the handler
  * are wrapped in an SIException.
  */
 public static CLIErrorHandler validateXML(String[] schemas, InputSource xmlInput) throws SIException{
     
     final String METHOD = "validateXML";
     log.traceEntry1(CLASS_NAME,METHOD, schemas, xmlInput);
 
     String JAXP_SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage"; 
     String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema"; 
     String JAXP_SCHEMA_SOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource"; 
     
     CLIErrorHandler eh = new CLIErrorHandler();

     
         try {
       DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance(); 
       // DTD validation is switched to W3C XML Schema validation by setting the schema-language
       // attribute below. Namespace awareness is needed for schema validation.
       factory.setValidating(true); 
       factory.setNamespaceAware(true); 
       // do not resolve external entities from the request input
       factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
       factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
       // The language attribute is set before the schema-source attribute because JAXP takes a
       // schema source only once W3C XML Schema has been chosen as the language.
       factory.setAttribute(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA); 
       factory.setAttribute(JAXP_SCHEMA_SOURCE, schemas);
       DocumentBuilder builder = factory.newDocumentBuilder(); 
       // Validation problems go to this handler instead of the default one, which is how they
       // become available to the caller.
       builder.setErrorHandler(eh);
       builder.parse(xmlInput); 
       
     } catch (Exception e) {
	  log.traceException(CLASS_NAME,METHOD, e);
	  // The original exception is carried inside the SIException rather than dropped.
	  throw new SIException(e);
     }

     log.traceExit1(CLASS_NAME,METHOD, eh.toString());
     return eh;
 }
 /**
  * Opens the request source's stream and delegates to the InputSource version. Here failures
  * become a null return instead of a thrown exception: either the stream cannot be opened or
  * validation throws an SIException. isXMLValid treats that null as invalid input.
  */
 public static CLIErrorHandler validateXML(String[] schemas, DECLIRequestInputSource xmlSource){
     final String METHOD = "validateXML";
     log.traceEntry1(CLASS_NAME,METHOD, schemas, xmlSource);
     InputSource input = null;
     CLIErrorHandler retVal;
     //create an InputSource from the DECLIRequestInputSource
     try{
         input = new InputSource(xmlSource.getInputStream());
         retVal = null;
     }catch(FileNotFoundException fnfe){
         log.traceException(CLASS_NAME, METHOD, fnfe);
         return null;
     }
     
     try {
        // The SIException caught below is logged, and the method then returns null instead of
        // passing it on.
        retVal = validateXML(schemas, input);
    } catch (SIException sie) {
        log.trace3(CLASS_NAME, METHOD, "XML could not be validated");
        log.traceException(CLASS_NAME, METHOD, sie);
        return null;
    }
     
     log.traceExit1(CLASS_NAME,METHOD, retVal.toString());
     return retVal;
 }
/**
 * convenience method to use the error handler results as a boolean value. If an error handler
 * has no errors, it is a valid XML. Note, if the error handler is null, the XML is invalid.
 * @param errorHandler the CLIErrorHandler that holds the results of XML validation
 * @return true if the XML is valid
 */
public static boolean isXMLValid(CLIErrorHandler errorHandler){
    
    // A null handler counts as invalid, so the null returns from validateXML fail. A handler whose
    // error list is null or empty counts as valid.
    if(errorHandler != null){
        ArrayList errors = errorHandler.getValidationErrors();
        if(errors != null && errors.size() > 0){
            return false;
            
        }else{
            return true;
        }
        
    }else{
        return false;
    }
    
}
 
 
 /**
  * Returns the node value of the element's first child, for example "abc" for <name>abc</name>.
  * Only the first child is read, so text split into several child nodes returns just its first
  * part. If the first child is an element, the DOM node value is null.
  */
 public static String getTextContent(Element element) {
   final String METHOD = "getTextContent";
   String retVal = null;
   log.traceEntry1(CLASS_NAME, METHOD, element);
   try {
       // A null element, or one with no children, raises a NullPointerException here. The catch
       // below turns that into a null result.
       retVal = element.getFirstChild().getNodeValue();
   }catch (NullPointerException npe) {
	   // On this path the trace records the exit with no value, unlike the normal path below.
	   log.traceExit(CLASS_NAME,METHOD);
	   return null;
   }
   log.traceExit1(CLASS_NAME, METHOD, retVal);
   return retVal;
 }

}
