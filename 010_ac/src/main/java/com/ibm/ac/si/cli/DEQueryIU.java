package com.ibm.ac.si.cli;

import com.ibm.ac.si.api.IURegistryView;
import com.ibm.ac.si.cm.SoftwareLifeCycle;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.iuregistry.FeatureInstanceData;
import com.ibm.ac.si.iuregistry.FixInstanceData;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Command line query of the installed root IUs, with their fixes and features,
 * written as list output XML.
 */
public class DEQueryIU {
	
	/**
	 * Copyright notice
	 */
	static final String COPYRIGHT_NOTICE = "Licensed Materials - Property of IBM\n" + //$NON-NLS-1$
	                                       "ACOM-SIT\n" +   //$NON-NLS-1$
											"(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n" + //$NON-NLS-1$
											"US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
											"disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
											"IBM Corp."; //$NON-NLS-1$

	/**
	 * The logger
	 */
	protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);

	/**
	 * The class name.
	 */
    private static final String CLASS_NAME = "DEQueryIU"; //$NON-NLS-1$
	
	/**
	 * Holds the output of the query.
	 */
	static StringBuffer output;
	
	/**
	 * The implementation version.
	 */
    private static String deImplVersion = "0.0.0.0";

	/**
	 * The schema version.
	 */
    private static String schemaVersion = "0.0.0.0";
    
    /**
     * The schema output file. 
     */
    private static String schemaOutput = "";

	/**
	 * Query IU entry point
	 * @param args the command line arguments
	 * @return the completion code
	 */
	public static int doMain(String[] args) {
        String METHOD = "doMain(String[])"; //$NON-NLS-1$
        log.traceEntry1(CLASS_NAME, METHOD);
        
		// init the output
		output = new StringBuffer(2048);
		
		// create the runtime
		SIRuntime runtime = null;
		
		try {
			runtime = SIRuntimeFactory.createRuntime();
			// The runtime version becomes the implVersion attribute of every later header,
			// including the error output built in the catch below.
			DEQueryIU.deImplVersion = runtime.getSIRuntimeProperties().getValue("si.version");
		} catch (SIException sie) {
            // Runtime creation failure is reported as list output XML with code 100, before any
            // argument is looked at.
            output = new StringBuffer(generateListExceptionXML(sie, null));      	
            log.traceException(CLASS_NAME, METHOD, sie);
            log.trace3(CLASS_NAME, METHOD, output.toString());
            log.traceExit1(CLASS_NAME, METHOD);
            return DECLICommon.RETURN_SIEXCEPTION_FAILURE;			
		}		
		
		
        // get location of the schemas	
        String schema_path = new StringBuffer().append(runtime.getSIRuntimeProperties().getValue("si.commonLocation"))
                                               .append(File.separator).append("schema").append(File.separator).append("level_a").toString();
     
        // get the schema file locations
		String schemaInput = new StringBuffer().append(schema_path).append(File.separator).append("deListInput.xsd").toString();
		String schemaCommon = new StringBuffer().append(schema_path).append(File.separator).append("DECLITypes.xsd").toString();
		schemaOutput = new StringBuffer().append(schema_path).append(File.separator).append("deListOutput.xsd").toString();
		
		// load the valid schemas into an array
		String[] schemas = {schemaInput, schemaOutput, schemaCommon};
		
		// parse the schema for version info
		DEQueryIU.schemaVersion = DECLICommon.getSchemaVersion(DEQueryIU.schemaOutput);
				
		try {
			Document doc = null;
			String inputFile = null;

			if ( args.length > 2 ) {
				return DECLICommon.RETURN_TOO_MANY_ARGS;
			}			
			if ( args.length > 0){
				// check that the required argument is there -ifile
				if ( !args[0].equalsIgnoreCase("-ifile") ) {
					return DECLICommon.RETURN_UNKNOWN_OPTION;
				}					
				// make sure that the argument after is specified
				if (args.length != 2) {
					return DECLICommon.RETURN_NO_INPUT_FILE;
				}				

				// next arg is the input file
				inputFile = args[1];
				// verify that it exists	
				File inputF = new File(inputFile);
				if (!inputF.exists()) {				
					return DECLICommon.RETURN_INPUT_FAILURE;
				}
			}
			
			// if the input file specified validate DOM.
			if (inputFile != null) {
				
				// we have an input validate with the schemas
				DECLIRequestInputSource xmlSource = new DECLIRequestInputSource(inputFile);
				
				// Validation runs against the input, output and common schemas together before any
				// DOM parse, so a document that fails validation never reaches the element lookups
				// below.
				CLIErrorHandler eh = DECLICommon.validateXML(schemas, xmlSource);
				
				if ( !DECLICommon.isXMLValid(eh) ) {
					
					// A null handler means parsing itself failed, so an exception is synthesized;
					// otherwise e stays null and only the handler's validation errors are written.
					Exception e = null;
					if (eh == null) {
						// error occurred during parsing of XML
						e = new Exception("Error parsing XML input.");
					}	
					
					output = new StringBuffer(generateListExceptionXML(e, eh));
					log.trace3(CLASS_NAME, METHOD, "XML Validation error occurred");
					log.trace3(CLASS_NAME, METHOD, output.toString());
					log.traceExit1(CLASS_NAME, METHOD);					
					
					return DECLICommon.RETURN_INPUT_PARSING_FAILURE;
				}
				
				// parse for DOM representation, without document type declarations
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// The document was already validated, and this reparse refuses DOCTYPE
				// declarations and does not expand entity references.
				factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				factory.setExpandEntityReferences(false);
				DocumentBuilder builder = factory.newDocumentBuilder();		
				doc = builder.parse(new FileInputStream(inputFile));
			}	
			
			// get values from the doc
			ArrayList instanceIDList = null;	
			String name = null;
			String uuid =  null;
			String minVersion = null;
			String maxVersion = null;
			String hostingEnv = null;
			String discriminant = null;	
			
			// if we have an input doc
			if (inputFile != null) {
									
				// Only the first iu element is used. When it is absent, an instanceIDs list is
				// used instead; when neither is present, every field stays null and the query
				// lists everything.
				Element id = (Element)doc.getElementsByTagName("iu").item(0);
				Element docRoot = doc.getDocumentElement();
				
				 if (id == null) {
				 	// check for instanceID list
				 	Element instanceIDs = (Element)docRoot.getElementsByTagName("instanceIDs").item(0);
				 	if (instanceIDs != null) {
				 		instanceIDList = new ArrayList();
				 		NodeList instances = instanceIDs.getElementsByTagName("instanceID");
				 		for (int i = 0; i < instances.getLength(); i++) {
				 			instanceIDList.add(DECLICommon.getTextContent((Element)instances.item(i)));
				 		}
				 	}
				} else {
						if (id.getElementsByTagName("identityName") != null) {
							name = DECLICommon.getTextContent((Element)id.getElementsByTagName("identityName").item(0));	
						}
						// A UUID is read only when no identityName was found, so a name takes
						// precedence over a UUID.
						if (name == null) {		
							uuid = DECLICommon.getTextContent((Element)id.getElementsByTagName("UUID").item(0));		
						} 
						if (id.getElementsByTagName("minVersion") != null) {	
							minVersion = DECLICommon.getTextContent((Element)id.getElementsByTagName("minVersion").item(0));
						}
						if (id.getElementsByTagName("maxVersion") != null) {	
							maxVersion = DECLICommon.getTextContent((Element)id.getElementsByTagName("maxVersion").item(0));
						}
						// hostingEnv and discriminant are read from anywhere under the document
						// root, not only from inside the iu element.
						if (docRoot.getElementsByTagName("hostingEnv") != null) {
							hostingEnv = DECLICommon.getTextContent((Element)docRoot.getElementsByTagName("hostingEnv").item(0));	
						}
						if (docRoot.getElementsByTagName("discriminant") != null) {
							discriminant = DECLICommon.getTextContent((Element)docRoot.getElementsByTagName("discriminant").item(0));	
						}
				}
			} 
			
			// do the query
			SoftwareInstanceData[] software = null;
			ArrayList softwareList = new ArrayList();
			
			IURegistryView iuView = null;
			
			try { 	
				// create the iu View from the runtime
				iuView = runtime.createIURegistryView();
			 		
			 	// query for the data
			 	
			 	int timesToRepeat = 1;
			 	
			 	// set this to > 1 if we have a set of instanceID's
			 	if (instanceIDList != null) {
			 		// One query runs per instance ID, each pinned to that ID's exact version (min
			 		// equals max). An empty instanceIDs element runs no query and gives an empty
			 		// iuInstances list.
			 		timesToRepeat = instanceIDList.size();
			 	}			
			 	
			 	for (int i = 0; i < timesToRepeat; i++) {
			 		
			 		// These values are parsed again from the same instance ID list in the output
			 		// loop, because the variables are overwritten on every pass and are needed
			 		// again for filtering.
			 		if (instanceIDList != null) {
			 			InstanceID instanceID = new InstanceID((String)instanceIDList.get(i));
			 			name = instanceID.getName();
			 			minVersion = instanceID.getVersion();
			 			maxVersion = instanceID.getVersion();
			 			hostingEnv = instanceID.getHostingEnv();
			 			discriminant = instanceID.getDiscriminant();	
			 		}				 		
	
			 			if (name != null) {
			 				software = iuView.listSoftwareInstanceDataByName(name, minVersion, maxVersion, null, null);		 				
			 			} else if (uuid != null) {
			 				software = iuView.listSoftwareInstanceDataByUUID(uuid, minVersion, maxVersion, null, null);		 						 					
			 			} else {
			 				// With neither a name nor a UUID, an all-null UUID query lists every
			 				// software instance; filtering happens later during output.
			 				software = iuView.listSoftwareInstanceDataByUUID(null, null, null, null, null);		 									 				
			 			}	
			 			
			 		// The result is added even when it is null, so softwareList indexes stay
			 		// aligned with instanceIDList for the output loop.
			 		softwareList.add(software);
			 	}				 	
			 	
			} catch (SIException e) {
					// Query failures return 100, the same code as a runtime creation failure.
					output = new StringBuffer(generateListExceptionXML(e, null));      	
					log.traceException(CLASS_NAME, METHOD, e);
					log.trace3(CLASS_NAME, METHOD, output.toString());
					log.traceExit1(CLASS_NAME, METHOD);					
					
					return DECLICommon.RETURN_SIEXCEPTION_FAILURE;	
			}				

			output.append(DEQueryIU.generateXMLOutputHeader());
			output.append("  <iuInstances>\n");

			int z = 0;
			
			for (z = 0; z < softwareList.size(); z++) {
				
				// set the values
				if (instanceIDList != null) {
		 			// Index z matches the query loop index, so this restores the filter values
		 			// used for query z.
		 			InstanceID instanceID = new InstanceID((String)instanceIDList.get(z));
		 			name = instanceID.getName();
		 			minVersion = instanceID.getVersion();
		 			maxVersion = instanceID.getVersion();
		 			hostingEnv = instanceID.getHostingEnv();
		 			discriminant = instanceID.getDiscriminant();	
		 		}				  				
						
				// get the instance list
				software = (SoftwareInstanceData[])softwareList.get(z);

				// for each of the software instances
				if (software != null) {
					for (int i = 0; i < software.length; i++) {

						// process the data object				
						String retrievedDiscriminant = software[i].getIUInstance().getDiscriminant();	
						String retrievedHostingEnv = software[i].getIUInstance().getHostingEnv();
						String retrievedUUID = software[i].getIUInstance().getIUTypeID().getRootTypeID().getUUID();
						String retrievedName = software[i].getIUInstance().getName();
						String retrievedInstanceID = software[i].getIUInstance().getInstanceID().toString();
						String retrievedVersion = software[i].getIUInstance().getInstanceID().getVersion();  						
						boolean retrievedUndoable = software[i].getIUInstance().isUndoable();
						int retrievedSoftwareLifeCycleStatus = software[i].getIUInstance().getCMStatus();
						String retrievedSoftwareLifeCycleStatusStr = SoftwareLifeCycle.getStatusString(retrievedSoftwareLifeCycleStatus);
						
						// is this IU superseded by another?
						boolean isSuperseded = DEQueryIU.isSuperseded(software[i], retrievedInstanceID);						
						
						// determine if this is a root IU
						boolean isRootIU = false;
						RootIUTypeID retrievedRootIUTypeID = null;
						// Only root IUs are listed. retrievedRootIUTypeID stays null for others,
						// but those are filtered out before it is used.
						if (software[i].getIUInstance().getIUTypeID() instanceof RootIUTypeID) {
							isRootIU = true; 
							retrievedRootIUTypeID = (RootIUTypeID)software[i].getIUInstance().getIUTypeID().getRootTypeID();
						}				
							
						// unspecified discriminant or hosting environment matches any
						if (((discriminant == null) || (retrievedDiscriminant.equals(discriminant))) &&
							((hostingEnv == null) || (retrievedHostingEnv.equals(hostingEnv))) &&
							(!isSuperseded) && (isRootIU)){	

							// start the IU section
							output.append("    <iuInstance undoable=\"" + retrievedUndoable + "\" " + 
							 			  "softwareLifeCycleStatus" + "=\"" + retrievedSoftwareLifeCycleStatusStr + "\">\n");
		
							output.append("      <instanceID>" + retrievedInstanceID + "</" + "instanceID" + ">\n"); 
					  	
							output.append("      <UUID>" + retrievedUUID + "</" + "UUID" + ">\n");
							output.append("      <identityName>" + retrievedName + "</" + "identityName" + ">\n");
							output.append("      <version>" + retrievedVersion + "</" + "version" + ">\n"); 
		
							output.append("      <hostingEnv>" + retrievedHostingEnv + "</" + "hostingEnv" + ">\n");
							output.append("      <discriminant>" + retrievedDiscriminant + "</" + "discriminant" + ">\n");		
	
							// get the associated features and fixes			
							
							// fixes for this iu	
							FixInstanceData[] fixList = iuView.listFixInstanceDataByName(null, retrievedRootIUTypeID);	        
	
							// The fixes wrapper is buffered separately and appended only if at
							// least one fix matches, so no empty fixes element is written.
							if (fixList != null && fixList.length > 0) {
								StringBuffer fixBuffer = new StringBuffer(2048);
								boolean foundFix = false;
								log.trace3(CLASS_NAME, METHOD, new StringBuffer("number of fixes: ").append(fixList.length).toString());
								fixBuffer.append("      <fixes>\n");								
								 
								for (int j = 0; j < fixList.length; j++) {
									IUInstance inst = fixList[j].getIUInstance();
									SoftwareInstance fixedInstance = fixList[j].getSoftware();
									
									// Fixes that fix nothing, or fix only a non-root IU, are
									// skipped and logged.
									if (fixedInstance == null) {
										// log it and ignore it. fix does not fix anything...
										log.trace3(CLASS_NAME, METHOD, new StringBuffer().append(inst.getName()).append("has no fixed Software Instance, skipping.").toString());
										continue;
									}
									
									if (!(fixedInstance.getIUTypeID() instanceof RootIUTypeID)) {
										// log it and ignore it. non root fix.
										log.trace3(CLASS_NAME, METHOD, new StringBuffer().append(inst.getName()).append("fixes a nonroot iu, skipping").toString());
										continue;
									}
									
									log.trace3(CLASS_NAME, METHOD, new StringBuffer().append(inst.getName()).append("fixes a root iu.").toString());
									
									// A fix is listed only if it shares this IU's discriminant and
									// root UUID.
									if (retrievedDiscriminant.equals(inst.getDiscriminant()) &&
										retrievedUUID.equals(inst.getIUTypeID().getRootTypeID().getUUID())) {
										
						        		// start the fix section
										foundFix = true;
										boolean fixUndoable = inst.isUndoable();
										int fixStatus = inst.getCMStatus();
										String fixStatusStr = SoftwareLifeCycle.getStatusString(fixStatus);
										
										fixBuffer.append("        <fix undoable=\"" + fixUndoable + "\" " + 
													  	 "softwareLifeCycleStatus" + "=\"" + fixStatusStr +"\">\n");								
										
										fixBuffer.append("          <fixName>" + inst.getName() + "</" + "fixName" + ">\n");
										fixBuffer.append("          <fixInstanceID>" + inst.getInstanceID().toString() + "</" +
														"fixInstanceID" + ">\n"); 
										fixBuffer.append("        </fix>\n");	
									}
								}									
																	
								// finish writing the fix data
								fixBuffer.append("      </fixes>\n");
								
								log.trace3(CLASS_NAME, METHOD, new StringBuffer("fixes found? ").append(foundFix).toString());
								
								if (foundFix) {
									output.append(fixBuffer.toString());
								}
							} 
							
							// get features associated with this iu						
							FeatureInstanceData[] featureList = iuView.listFeatureInstanceDataByName(null, retrievedRootIUTypeID);		
							
							if (featureList != null && featureList.length > 0) {	
								StringBuffer featureBuffer = new StringBuffer(2048);								
								boolean foundFeature = false;								
								log.trace3(CLASS_NAME, METHOD, new StringBuffer("number of features: ").append(featureList.length).toString());
									
								featureBuffer.append("      <features>\n");								
								
								for (int j = 0; j < featureList.length; j++) {
									IUInstance inst = featureList[j].getIUInstance();	
									
									// A feature must share this IU's discriminant and root type
									// ID; features use the same buffer-then-append rule as fixes.
									if (retrievedDiscriminant.equals(inst.getDiscriminant()) &&
									    inst.getRootTypeID().equals(retrievedRootIUTypeID)) {
						        		// now we write out the feature data				        		
						        		foundFeature = true;
						        		
										featureBuffer.append("        <feature>\n");
										featureBuffer.append("          <featureName>" + inst.getName() + 
												 		 		"</" + "featureName" + ">\n");
										 		 		
										featureBuffer.append("        </feature>\n");		
									} 

								}								
								// finish writing the feature data
								featureBuffer.append("      </features>\n");
								
								log.trace3(CLASS_NAME, METHOD, new StringBuffer("features found? ").append(foundFeature).toString());
								
								if (foundFeature) {
									output.append(featureBuffer.toString());
								}								
							} 
							
							// end the IU section
							output.append("    </iuInstance>\n");
						}
					}
				}	
			
			}

			// done listing 
			output.append("  </iuInstances>\n" );
			output.append(DEQueryIU.generateXMLOutputFooter());
			
			// The runtime is closed only on the success path; the error returns above exit without
			// closing it.
			runtime.closeRuntime();			
			
        } catch (RuntimeException rte) {
	        // Unchecked exceptions give 100 and other exceptions give 101, and both replace any
	        // partial output with error XML.
	        output = new StringBuffer(generateListExceptionXML(rte, null));      	
	        log.traceException(CLASS_NAME, METHOD, rte);
	        log.trace3(CLASS_NAME, METHOD, output.toString());
	        log.traceExit1(CLASS_NAME, METHOD);
	        return 100;
        } catch (Exception e) {
            output = new StringBuffer(generateListExceptionXML(e, null));
            log.trace3(CLASS_NAME, METHOD, output.toString());
            log.traceException(CLASS_NAME, METHOD, e);
            log.traceExit1(CLASS_NAME, METHOD);
            return DECLICommon.RETURN_OTHER_EXCEPTION_FAILURE;
        } 	
       	
		// query successful
		log.trace3(CLASS_NAME, METHOD, "Query successful");
		log.trace3(CLASS_NAME, METHOD, output.toString());
		log.traceExit1(CLASS_NAME, METHOD);
		
		return DECLICommon.RETURN_SUCCESS;
	}
	
	/**
	 * This is the main method. Immediately exit upon completion with the completion code as 
	 * specified by the doMain method.
	 * 
	 * @param  argv	the command line arguments.
	 */
	public static void main(String argv[]) {

		int result = doMain(argv);	
		
		// Output is printed even after an error; after an early argument return it is empty, so
		// only a blank line is printed.
		System.out.println(output.toString());
		
		System.exit(result);
	
	}
	
	/**
	 * This is only valid after doMain has run, since output is null until then.
	 */
	public static String getOutput() {
		return output.toString();
	}
	
	/**
	 * This will create an XML for display for the specified exception object
	 * and the validation errors.
	 * 
	 * @param e The exception to display.
	 * @param eh the validation error object
	 * @return exceptionXML XML Document describing a list with validation errors and exceptions.
	 */
	public static String generateListExceptionXML(Throwable e, CLIErrorHandler eh) {
		final String METHOD = "generateListExceptionXML(Exception, CLIErrorHandler)";
		
		log.traceEntry1(CLASS_NAME, METHOD, e, eh);
		
		StringBuffer output = new StringBuffer();
		
		// generate the header for the output XML
		output.append(generateXMLOutputHeader());
	
		// generate the exception
		if (e != null) {
			// The cause is written before the exception itself, and only one level deep.
			Throwable t = e.getCause();
			if  (t != null) {
				output.append(DECLICommon.createExceptionXML(t, "  "));
			}
			output.append(DECLICommon.createExceptionXML(e, "  "));
		}
		
		// generate the validation errors
		if (eh != null) {
			output.append(DECLICommon.createValidationXML(eh.getValidationErrors(), "  "));
		}	
		
		// generate the footer for the output XML
		output.append(generateXMLOutputFooter());
		
		log.traceExit1(CLASS_NAME, METHOD);
		
		return output.toString();
	}
	/**
	 * @return Returns the header for the output XML.
	 */
	private static String generateXMLOutputHeader() {
		String retVal = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n";
		
		// The schema and implementation versions come from static fields that doMain sets; before
		// that they hold their initial values.
		retVal = new StringBuffer(retVal).append("<output:ListOutput" + " " +
						  "schemaVersion" + "=\"" + DEQueryIU.schemaVersion + "\" " +
                          "implVersion" + "=\"" + DEQueryIU.deImplVersion + "\"" +
                         " xmlns:output=\"http://www.ibm.com/namespaces/autonomic/solutioninstall/deListOutput\""  +
                         " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" +
                         " xsi:schemaLocation=\"http://www.ibm.com/namespaces/autonomic/solutioninstall/deListOutput deListOutput.xsd\">\n").toString();
		
		return retVal;
	}	
	
	/**
	 * @return Returns the footer for the output XML.
	 */	
	private static String generateXMLOutputFooter() {
		return "</output:ListOutput>";
	}
	
	/**
	 * This method verifies whether the passed instData is 
	 * superseded by another.
	 * @return true if the IU is superseded by another.
	 */
	private static boolean isSuperseded(IUInstanceData instData, String instID) {
		boolean result = false;
		
		// iterate over the list of relationships
		Relationship[] rel = instData.getRelationships();
		for (int j = 0; j < rel.length; j++) {
			// This is true if any relationship has this instance ID as its sink with the type
			// "Supersedes". The loop does not stop early, and a null relationships array would
			// throw.
			if (rel[j].getSink().getID().equals(instID) && rel[j].getType().equals("Supersedes")) {
				result = true;
			}
		}
		
		return result;
	}
}
