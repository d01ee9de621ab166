package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InlineIUTypeID;
import com.ibm.ac.si.instances.RootCUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.List;

/**
 * This class is a utility that takes as input a Root IU type name and exports the XML Deployment Descriptor for that
 * Installation Unit to a file
 * 
 * 
 */
public class ExportIU
{
  /**
   * Copyright
   */
  static final String COPYRIGHT_NOTICE = 
		"Licensed Materials - Property of IBM\n" +
		"ACOM-SIT\n" +
		"(C) Copyright IBM Corp. 2003, 2005 " +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - " +
		"Use, duplication or\ndisclosure restricted by GSA ADP " +
		"Schedule Contract with\nIBM Corp.";

  /**
   * Handle to the log utility
   */
  protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);
    private static final String CLASS_NAME = "ExportIU";

	//Constants 
	private static final MessageHelper MSG_HELPER = new MessageHelper("com.ibm.ac.si.iuregistry.nls.IURegistryCLIMsgs");

	//Return Codes
	private static final int EXPORT_SUCCESS = 0;
	private static final int EXPORT_FAILED_GENERAL = 1;
	private static final int EXPORT_FAILED_INVALID_FILE_LOC = 2;
	private static final int EXPORT_FAILED_UNREGISTER_IU = 3;

	/**
	 * Both are set only by processOptions and read by main; a null xmlFileName makes main derive a
	 * default name from iuName.
	 */
	private static String xmlFileName = null;
	private static String iuName = null;

  /**
   * Method to display usage
   */	
	private static void usage()
	{
		System.out.println(MSG_HELPER.getMessage("ExportIU_Usage"));
	}

  /**
   * Export IU entry point
   * @param argv    Command Line Input (ru details which RootIUType name to Export)
   */	
	public static void main(String[] argv)
	{
    // Passed to the log utility so traced exceptions name this method.
    final String METHOD="main";  
		int result = 0;

		try {
			//Check the command line arguments
			result = processOptions(argv);
			// A nonzero code ends the run here with usage shown; 1 is the only nonzero value
			// processOptions returns.
			if (result != 0) {
				usage();
				System.exit(result);
			}

			PrintStream xmlPrintStream = null;
			
			IUTypeDatabase theIUTypeDatabase = (IUTypeDatabaseImpl.getInstance());

			// Left null so the first read is not narrowed to any root type; it is reassigned once
			// the matching instance is found.
			RootTypeID rootTypeID = null;
			
			List IUInstanceList = theIUTypeDatabase.readIUInstancesByName(null, rootTypeID);
								
			for ( int i = 0; i < IUInstanceList.size(); i++) {
				IUInstance IU = (IUInstance) IUInstanceList.get(i);

				// The match is exact and case-sensitive, and only the first instance with this
				// name is exported because every branch below exits.
				if ( IU.getName().equals(iuName) )  {	//This instance is the one we are looking for
				//	get the ROOTID from that instance							
					IUTypeID iuTypeID = IU.getIUTypeID();
					// An inline IU is exported through the deployment descriptor of the root type
					// that contains it.
					if ( iuTypeID instanceof InlineIUTypeID ) {
						InlineIUTypeID inLine = (InlineIUTypeID) iuTypeID;
						rootTypeID = (RootIUTypeID) inLine.getRootTypeID();
					} else if ( iuTypeID instanceof RootIUTypeID ) 
						rootTypeID = (RootIUTypeID) iuTypeID;
					else 
						rootTypeID = (RootCUTypeID) iuTypeID;

					// use the ROOTID to get the xml DD from the ROOTS table
					
					String rootXMLDD = theIUTypeDatabase.readRootXMLFromROOTSTable(rootTypeID);

					// With no stored descriptor nothing is written, and the run ends with a general
					// failure instead of the success message below.
					if ( rootXMLDD != null )  {

						String xmlString =  rootXMLDD;
     					// The output file is opened lazily, only once a descriptor exists, so a
     					// failed lookup leaves no empty file behind.
     					if ( xmlPrintStream == null )
     						try {

								if (xmlFileName == null)
		  						{
		  							// Example: iuName "Foo" with no second argument writes
		  							// "Foo_packagedIU.xml" in the working directory.
		  							xmlFileName = iuName + "_packagedIU.xml"; 
		  						}
		  						FileOutputStream xmlFileOutputStream = new FileOutputStream(xmlFileName);
		  						xmlPrintStream = new PrintStream(xmlFileOutputStream);
		  						
		  						if (xmlPrintStream == null)
		  							throw new FileNotFoundException(); 

     						} catch(FileNotFoundException e){
     							log.traceException(CLASS_NAME, METHOD, e);
     							// An existing file that could not be opened is reported as denied
     							// write access (exit 1); otherwise the location is reported as
     							// invalid (exit 2).
     							File xmlFile = new File(xmlFileName);
     							if( xmlFile.exists() ){
     							    System.out.println("Write access is denied to the specified filename (" + xmlFileName + ").");
     							    System.exit(EXPORT_FAILED_GENERAL);
     							   
     							}else{
									System.out.println("The specified location is not valid. Cannot export the XML deployment descriptor file.");
									System.exit(EXPORT_FAILED_INVALID_FILE_LOC);
								}
     						} catch (Exception e ) {
     						  log.traceException(CLASS_NAME, METHOD, "An error occurred when writing to specified location.", e);
     						  System.out.println("An error occurred when writing to specified location.");
     						  System.exit(EXPORT_FAILED_GENERAL);
     						}
						xmlPrintStream.println(xmlString);
						
					} else {
						System.out.println("The xml deployment descriptor for the specified installation unit (" + iuName + ") could not be found.");
						System.exit(EXPORT_FAILED_GENERAL);
					}
					// Every path through this block ends the JVM, so the loop never runs past the
					// first match.
					System.out.println("The xml deployment descriptor file was exported successfully.");
					System.exit(EXPORT_SUCCESS);
				}
			}			
			// Reached only when no instance name equals iuName.
			System.out.println("The specified installation unit (" +iuName +") is not registered.");
			System.exit(EXPORT_FAILED_UNREGISTER_IU);
	  }
	  catch (RuntimeException e) {
		  // Runtime failures print their own message; other checked failures print the generic
		  // write error.
		  log.traceException(CLASS_NAME, METHOD, e);
		  System.out.println(e.getMessage());
		  System.exit(1);
	  }
	  catch (Exception e) {
		  log.traceException(CLASS_NAME, METHOD, e);
		  System.out.println("An error occurred when writing to specified location.");
		  System.exit(1);
	  }

	}

	/**
	 * Method to scan the command line input and verify the parameters
	 * 
	 * @param args is the command line parameter array of String
	 */
	private static int processOptions(String[] args)
	{
		int returnCode = 0;

		//Check follwing must be true, otherwise print usage
		if( args == null || args.length < 1 ||
		    args[0].equals( "-?" ) ||
		    args.length > 6 )
		{
			// main shows usage for any nonzero return code.
			returnCode = 1;
		}
		//else, process input
		else
		{
			// Only one or two arguments are accepted: the IU name and an optional output file
			// name.
			if(args.length<1 || args.length>2){
			    returnCode=1;
			}
			else{
				iuName = args[0];
				if(args.length==2){
				    xmlFileName = args[1];
				}
			}

			// The database user property must be set; without it the run stops with return code 1
			// before any database access.
			String dbuser = ACUProperties.instance().getACUProperties().getProperty("acu.dbuser");
			if (dbuser == null) {
				System.out.println(MSG_HELPER.getMessage("Required_DBUser_Password_Parm"));
				returnCode=1;
			}
		}

		return returnCode;

	}
}
