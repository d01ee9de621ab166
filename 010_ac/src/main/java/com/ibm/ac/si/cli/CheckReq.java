package com.ibm.ac.si.cli;

import java.io.File;
import java.io.FileReader;

/**
 * This is the CLI implementation for a system check for a given input file. Reads options from a command line.
 * Initializes the command line execution.
 * 
 * Exit codes set directly by this class:
 * 
 * 14 - Cannot read input file
 * 60 - Unrecognized command line input.
 * 
 * Otherwise the result of the check request is used as exit code.
*/
public class CheckReq {

	static final String COPYRIGHT_NOTICE = 
		"Licensed Materials - Property of IBM\n"+
		"ACOM-SIT\n" +
		"(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n"+ 
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+ 
		"IBM Corp.";
	
	//Set to true to print messages to standard error
	private static boolean verbose = true; 
	private static String parm = "-ifile";
		
	//execute the method
	public static void main (String args[]) {
		int retVal = 0;
		boolean sysExitEnabled = true;

		if (args == null || args.length == 0) {
			printUsage("Invalid number of arguments");
			return;
		}
		
		// More than three arguments only prints usage and carries on; extra arguments are ignored.
		if(args.length > 3) {
			printUsage("Invalid number of arguments");
		}
		
		if(args[0].equalsIgnoreCase(parm)){
			if(args.length < 2){
				printUsage("No input file provided");	
				return;
			}			
			File input = new File(args[1]);			
			// A missing file only prints a message here; it then fails the read test below and
			// takes exit code 14.
			if(!input.exists()){				
				printUsage("File " + args[1]  + " does not exist");				
			}
			// Any third argument other than -disable_system_exit is silently ignored and exits
			// stay enabled.
			if(args.length == 3){				
				//we have additional parameter (hopefully -disable_system_exit).  
				if(args[2].equalsIgnoreCase("-disable_system_exit")){
					sysExitEnabled = false;	
				}
			}
			boolean canRead = true;
			try {
				// Reading one character proves the file is readable; an empty file still passes
				// since read returns -1 without throwing.
				FileReader testRead = new FileReader(input);
				testRead.read();								
			} catch (Exception e) {
				canRead = false;
			}
			if(!canRead){
				printUsage("Cannot read input file " + args[1]);
				// With system exit disabled, an unreadable file still falls through to the check
				// request below.
				if(sysExitEnabled)System.exit(14);
			}
		}else{
			printUsage("Unrecognized command line argument " + args[0]);
			// Exits with 60 regardless of -disable_system_exit, because that flag is only parsed
			// after -ifile matches.
			System.exit(60);				
		}
		
		//execute
		retVal =  DEProcessReq.executeCheckRequest(args[1]);
		
		// The check request result becomes the process exit code; with exits disabled main returns
		// normally instead.
		if(sysExitEnabled)System.exit(retVal);
	}
	
	/**
	 * Prints out how the user is supposed to use the program.
	 *
	 */
	private static void printUsage(String errorMsg){			
		log(errorMsg);
		
		log("\nUsage:  de_checkreq -ifile < file> ");
		log("");
		log("");
		log("Example:");
		log("        de_checkreq -ifile filename");
		log("");		
	}

	// Logs the string depending upon how verbose was set
	private static void log(String s) {
		if(verbose)System.err.println(s);
	}

	

}
