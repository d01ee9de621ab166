/*
 * Parses the command line of a change-request driver, checks it, and passes a request file, a
 * resume change id or a cancel change id to DEProcessReq for processing. main fills the shared
 * static argsMap from the arguments and then picks one operation by which key is present.
 * printUsage and log report problems on standard error. Failures are reported as numeric codes,
 * either as the process exit status or printed when system exit is disabled.
 */
package com.ibm.ac.si.cli;

import java.io.File;
import java.io.FileReader;
import java.util.Hashtable;
import java.util.Map;

/**
 * The ProcesReq driver program, de_processreq, uses the API provided by the
 * com.ibm.ac.si.cli.DEProcessReq class to process a change request.
 * 
 */
public class ProcessReq {

	final static String COPYRIGHT_NOTICE = "Licensed Materials - Property of Northwind\n"
			+ "ACOM-SIT\n"
			+ "(C) Copyright Northwind Ltd. 2003, 2005 All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Northwind Ltd.";

	/**
	 * log consults this flag before every message; it starts true and nothing here changes it.
	 */
	private static boolean verbose = true;

	/**
	 * Maps each accepted flag to the argument after it, or to "true" for -stderr and
	 * -disable_system_exit; being static, it persists across calls to main.
	 */
	private static Map argsMap = new Hashtable(5);

	/**
	 * Processes the change request file, resume or cancel request that is
	 * specified on the command line.
	 * 
	 * @param args
	 *            Command line arguments.
	 */
	public static void main(String[] args) {

		// Without clearing, flags from an earlier call to main in the same JVM would remain and be
		// reported as duplicates with code 40.
		argsMap.clear();

		if ((args == null) || (args.length == 0)) {
			printUsage("Invalid number of arguments");
		}

		if (args.length > 4) {
			printUsage("Invalid number of arguments");
		}

		if (args.length == 1) {
			printUsage("Invalid number of arguments");
		}

		boolean sysExitEnabled = true;
		boolean stdErrEnabled = false;

		// This first pass reads the two switches before any parsing, so they affect errors
		// wherever they appear; with "-foo -disable_system_exit", the unknown -foo is reported
		// without exiting.
		for (int i = 0; i < args.length; i++) {
			if (args[i].equalsIgnoreCase("-disable_system_exit")) {
				sysExitEnabled = false;
			} else if (args[i].equalsIgnoreCase("-stderr")) {
				stdErrEnabled = true;
			}

		}
		for (int i = 0; i < args.length; i++) {
			String key = args[i];
			// Only flags become keys because values are skipped by ++i, so repeating a flag such
			// as -resume yields code 40.
			if (argsMap.containsKey(key)) {
				printUsage("Duplicate argument " + key);
				if (sysExitEnabled) {
					System.exit(40);
				}
				if (stdErrEnabled) {
					System.err.println(40);
				}
			} else if (key.equals("-ifile")) {
				// For "-ifile a.txt", i is 0 and the length is 2, so a.txt is stored and i moves
				// to 1, keeping the value from being parsed as a flag.
				if (args.length > (i + 1)) {
					String value = args[++i];
					argsMap.put(key, value);
				} else {
					printUsage("No input file provided");
					if (sysExitEnabled) {
						System.exit(50);
					}
					if (stdErrEnabled) {
						System.err.println(50);
					}
				}
			} else if (key.equals("-stderr")) {
				argsMap.put(key, "true");
			} else if (key.equals("-resume")) {
				if (args.length > (i + 1)) {
					String value = args[++i];
					argsMap.put(key, value);
				} else {
					printUsage("No changeid provided");
					if (sysExitEnabled) {
						System.exit(20);
					}
					if (stdErrEnabled) {
						System.err.println(20);
					}
				}
			} else if (key.equals("-cancel")) {
				if (args.length > (i + 1)) {
					String value = args[++i];
					argsMap.put(key, value);
				} else {
					printUsage("No changeid provided");
					if (sysExitEnabled) {
						System.exit(30);
					}
					if (stdErrEnabled) {
						System.err.println(30);
					}
				}
			} else if (key.equals("-disable_system_exit")) {
				argsMap.put(key,"true");

			} else {
				printUsage("Unrecognized command line argument "+key);

				if (sysExitEnabled) {
					System.exit(60);
				}
				if (stdErrEnabled) {
					System.err.println(60);
				}

			}
		}

		// Only one operation runs: -ifile wins over -resume, which wins over -cancel.
		if (argsMap.containsKey("-ifile")) {
			File inputF = new File(getArgValue("-ifile"));
			if (!inputF.exists()) {
				printUsage("File " + getArgValue("-ifile") + " does not exist");
				if (sysExitEnabled) {
					System.exit(10);
				} else {
					System.out.println(10);
					if (stdErrEnabled) {
						System.err.println(10);
					}
				}
			}

			boolean canRead = true;
			// Reading one character shows the file can be opened; any exception, including a
			// missing file when exit is disabled, leads to code 14.
			try (FileReader testRead = new FileReader(inputF)) {
				testRead.read();
			} catch (Exception e) {
				canRead = false;
			}
			if (!canRead) {
				printUsage("Cannot read input file " + getArgValue("-ifile"));
				if (sysExitEnabled) {
					System.exit(14);
				} else {
					System.out.println(14);
					if (stdErrEnabled) {
						System.err.println(14);
					}
				}
			}

			// The stderr mode is set before the request runs so that it applies to that run's
			// output.
			if (argsMap.containsKey("-stderr")) {
				DEProcessReq.useStderrStream(true);
			}

			// The result of processing becomes the process exit status unless exit is disabled.
			int returnCode = DEProcessReq.executeChangeRequest(getArgValue("-ifile"));
			if (sysExitEnabled == true) {
				System.exit(returnCode);
			}

		} else if (argsMap.containsKey("-resume")) {
			if (argsMap.containsKey("-stderr")) {
				DEProcessReq.useStderrStream(true);
			}
			int returnCode = DEProcessReq.executeResumeRequest(getArgValue("-resume"));
			if (sysExitEnabled == true) {
				System.exit(returnCode);
			}
		} else if (argsMap.containsKey("-cancel")) {
			if (argsMap.containsKey("-stderr")) {
				DEProcessReq.useStderrStream(true);
			}

			int returnCode = DEProcessReq.executeCancelRequest(getArgValue("-cancel"));
			if (sysExitEnabled == true) {
				System.exit(returnCode);
			}

		}

	}// main

	/**
	 * Returns null for an absent flag; main only calls it after confirming the key exists.
	 */
	private static String getArgValue(String argName) {
		if (argsMap.containsKey(argName)) {
			return (String) argsMap.get(argName);
		}
		return null;
	}

	private static void printUsage(String errorMsg) {
		log(errorMsg);
		log("\nUsage:  de_processreq " + " [-stderr]" + " -ifile < file>" + " ");
		log("        de_processreq " + "  [-stderr]" + " -cancel <changeid>");
		log("        de_processreq " + "  [-stderr]" + " -resume <changeid>");
		log("");
		log("");
		log("Examples:");
		log("        de_processreq -ifile filename");
		log("        de_processreq -stderr -ifile filename");
		log("        de_processreq -cancel changeid");
		log("        de_processreq -stderr -cancel changeid");
		log("        de_processreq -resume changeid");
		log("        de_processreq -stderr -resume changeid");
		log("");

	}

	/**
	 * Messages go to standard error, not standard output.
	 */
	private static void log(String message) {
		if (verbose) {
			System.err.println(message);
		}
	}
};
