/*
 * Restores an OS/400 save file held in the integrated file system into a library, then replaces
 * the IFS file with a symbolic link to the restored object; it can also remove that link, relink
 * an object already in a library, or delete a save file, and main exposes these as command-line
 * options. Each of the four operations opens its own AS400 connection and runs CL commands through
 * execOs4Cmd or execOs4CmdWithIgnore, which return 0 or -1 instead of throwing. The operations
 * turn a checked nonzero code, or any exception, into AS400CollectorInstallerException. Shell
 * commands for qsh are quoted with quoteForShell and then escaped with escapeForCl so they fit
 * inside a CL CMD('...') literal.
 */
package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;

import java.io.File;

/**
 * Installs and removes collector objects on an OS/400 system.
 */

public class AS400CollectorInstaller {
	static final String COPYRIGHT_NOTICE = 
		"Licensed Materials - Property of IBM\n" +
		"ACOM-SIT\n" +
		"(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.";

    private static final String CLASSNAME = "AS400CollectorInstaller";
    private static LogUtil      logger = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
	
	public void restoreObjInFile(String sIFSName, String sQsysLib, String ObjName, String ObjType )
		throws AS400CollectorInstallerException {
		final String METHOD = "restoreObjInFile";
		logger.traceEntry( CLASSNAME, METHOD, new Object [] { "IFSName:  " + sIFSName + "\r\n" +
															  "sQsysLib:  " + sQsysLib + "\r\n" +
															  "ObjName:  " + ObjName + "\r\n" +
															  "ObjType:  " + ObjType } );

		// The no-argument constructor names no system or user, so the target system and sign-on
		// come from the environment the program runs in.
		AS400 os4Sys = new AS400();
		
		
		
		try {
			
			// The save file is the object name prefixed with Q, e.g. ObjName SCAN1 and library
			// MYLIB give QSCAN1 and sQSFName MYLIB/QSCAN1.
			String sSFName = new StringBuffer().append("Q").append(ObjName).toString();
			// RSTOBJ needs SAVLIB to match the library the objects were saved from; this one is
			// used unless the target library is the cluster library below.
			String sSavLib = "QTIVCIT";
			// special save library used for cluster install
			String sCoSavLib = "QTIVLIBCCG";
			String sQSFName = new StringBuffer().append(sQsysLib).append("/").append(sSFName).toString();

			logger.trace3( CLASSNAME, METHOD, "About to exec" );

			// Create ONLY if necessary - OK if exists - does not matter.
			// NOTE: MESSAGE ID CPF2111 ignored when invoked
			execOs4CmdWithIgnore( os4Sys, "QSYS/CRTLIB " + sQsysLib, "CPF2111"  );
			// Create ONLY if necessary - OK if exists - does not matter
			// NOTE: MESSAGE ID CPF5813 ignored when invoked
			execOs4CmdWithIgnore( os4Sys, "QSYS/CRTSAVF " + sQSFName, "CPF5813" );

			// clear the savf before it is replaced
			execOs4Cmd( os4Sys, "QSYS/CLRSAVF " + sQSFName);

			// The copy target is the save file's path in QSYS.LIB, so the save file must exist
			// before this step, e.g. cp '/tmp/s.savf' '/QSYS.LIB/MYLIB.LIB/QSCAN1.FILE'.
			String cmd = "cp " + quoteForShell(sIFSName) + " " +
				quoteForShell("/QSYS.LIB/" + sQsysLib +".LIB/" + sSFName + ".FILE");

			logger.trace3( CLASSNAME, METHOD, cmd );
			// escapeForCl doubles the apostrophes added by quoteForShell so the whole shell
			// command stays one CL string literal.
			int iRc = execOs4Cmd( os4Sys, "QSYS/QSH CMD('" + escapeForCl(cmd) + "')"  );

			logger.trace3( CLASSNAME, METHOD, "RC = " + iRc  );

			if( iRc != 0 )
				throw new AS400CollectorInstallerException();

			logger.trace3( CLASSNAME, METHOD, "About to exec"  );

			// using the special savlib for cluster
			if (sQsysLib.compareTo(sCoSavLib) == 0)  { 
					// When the target is the cluster library, it is both SAVLIB and RSTLIB;
					// otherwise objects saved from QTIVCIT are restored into sQsysLib.
					// MBROPT(*ALL) restores every member.
					iRc = execOs4Cmd( os4Sys, "QSYS/RSTOBJ OBJ(*ALL) SAVLIB(" + sCoSavLib +
								") DEV(*SAVF) OBJTYPE(*ALL) SAVF(" + sQSFName + ") MBROPT(*ALL)  RSTLIB(" + 
								sQsysLib + ")" );
			}
			else  // for normal case use this library
			{
					iRc = execOs4Cmd( os4Sys, "QSYS/RSTOBJ OBJ(*ALL) SAVLIB(" + sSavLib +
							") DEV(*SAVF) OBJTYPE(*ALL) SAVF(" + sQSFName + ") MBROPT(*ALL)  RSTLIB(" + 
							sQsysLib + ")" );
			}

			logger.trace3( CLASSNAME, METHOD, "iRC = " + iRc );

			if( iRc != 0 )
				throw new AS400CollectorInstallerException();

			logger.trace3( CLASSNAME, METHOD, "about to remove " + iRc );

			// replace the IFS file with a symlink to the restored object
			iRc = execOs4Cmd( os4Sys, "QSYS/QSH CMD('" + escapeForCl("rm -f " + quoteForShell(sIFSName)) + "')"  );

			// The IFS file must be gone before ln -s can create a link at the same path.
			if( iRc != 0 )
				throw new AS400CollectorInstallerException();

			logger.trace3( CLASSNAME, METHOD, "about to install symlink" );
			// The link target is built from library, object and type, e.g. MYLIB, SCAN1, PGM give
			// /QSYS.LIB/MYLIB.LIB/SCAN1.PGM, placed at the original IFS path.
			iRc = execOs4Cmd( os4Sys, "QSYS/QSH CMD('" + escapeForCl("ln -s " +
				quoteForShell("/QSYS.LIB/" + sQsysLib +".LIB/" + ObjName + "." + ObjType) +
				" "+ quoteForShell(sIFSName)) + "')");

			if( iRc != 0 )
				throw new AS400CollectorInstallerException();
	
		}
		
		catch( Exception e ) {
			// Failures thrown inside the try, including the nonzero-code checks above, land here;
			// the cause is kept only in the trace.
			logger.traceException( CLASSNAME, METHOD, e );
			throw new AS400CollectorInstallerException() ;
		}	

			
		// Reached only when every step succeeded.
		logger.traceExit( CLASSNAME, METHOD );
	}


	public void removeObj( String sQsysLib, String sInstallLocation )
		throws AS400CollectorInstallerException {
		final String METHOD = "removeObj";
		logger.traceEntry( CLASSNAME, METHOD, "\r\n" + "sQsysLib:  " + sQsysLib + 
				                                       sInstallLocation);
		AS400 os4Sys = new AS400();

		try {

			if (sQsysLib.equals("QTIVCIT")) {
					// no special handling for this library
			}
					
		
			logger.trace3( CLASSNAME, METHOD, "about to remove link " + sInstallLocation );
			// Removes the link at sInstallLocation; the return code is not checked, so only an
			// exception makes this method fail, and sQsysLib is used only for tracing.
			execOs4Cmd ( os4Sys, " RMVLNK OBJLNK('" + escapeForCl(sInstallLocation) + "')");
			
		}
		
		catch( Exception e ) {
			logger.traceException( CLASSNAME, METHOD, e );
			throw new AS400CollectorInstallerException() ;
		}	
		logger.traceExit( CLASSNAME, METHOD );

	}

	/**
	 * Wraps the text in single quotes and turns each embedded apostrophe into '\'' (close, escaped
	 * quote, reopen), e.g. it's becomes 'it'\''s'.
	 */
	private static String quoteForShell(String s) {
		StringBuffer sb = new StringBuffer("'");
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\'') {
				sb.append("'\\''");
			} else {
				sb.append(c);
			}
		}
		return sb.append('\'').toString();
	}

	/**
	 * Doubles each apostrophe, the CL rule for quotes inside a quoted string, e.g. 'a' becomes
	 * ''a''.
	 */
	private static String escapeForCl(String s) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\'') {
				sb.append("''");
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Returns 0 when CommandCall.run reports success and -1 when it reports failure, after logging
	 * each returned message ID and text; exceptions from the call itself propagate to the caller.
	 */
	public int execOs4Cmd(AS400 os4Sys, String sCmd) throws Exception
	{
		final String METHOD = "execOs4Cmd";

		logger.traceEntry( CLASSNAME, METHOD, os4Sys.toString() + sCmd );

		CommandCall cmdCall = null;
		cmdCall = new CommandCall(os4Sys);
		if(!cmdCall.run(sCmd))
		{
			AS400Message[] msgList = cmdCall.getMessageList();
			
			for (int iCnt = 0; iCnt < msgList.length; iCnt++ ) {
				logger.trace3( CLASSNAME, METHOD, msgList[iCnt].getID() + msgList[iCnt].getText() );
			}

			logger.traceExit( CLASSNAME, METHOD );
			return -1;
		}
		else
		{
			logger.traceExit( CLASSNAME, METHOD );
			return 0;
		}
	
	}
	
	/**
	 * Like execOs4Cmd, but a failed command still returns 0 if any returned message ID equals
	 * ignoreMsg, e.g. CPF2111 when CRTLIB finds the library already exists.
	 */
	public int execOs4CmdWithIgnore(AS400 os4Sys, String sCmd, String ignoreMsg) throws Exception
	{
		final String METHOD = "execOs4CmdWithIgnore";

		CommandCall cmdCall = null;
		AS400Message[] msgList;
		String msgID;
		boolean ignore = false;
		cmdCall = new CommandCall(os4Sys);

		logger.traceEntry( CLASSNAME, METHOD, os4Sys.toString() + sCmd + ignoreMsg );

		if(!cmdCall.run(sCmd))
		{
			msgList = cmdCall.getMessageList();
			
			for (int iCnt = 0; iCnt < msgList.length; iCnt++ ) {
				msgID = msgList[iCnt].getID();
				// An empty ignoreMsg never matches, so failures are then reported as -1.
				if ( (!ignoreMsg.equals("") ) && msgID.equals(ignoreMsg) ) { 
					ignore = true; 
				}
				logger.trace3( CLASSNAME, METHOD, msgList[iCnt].getText() );
			}

			logger.traceExit( CLASSNAME, METHOD );

			if (ignore) {
				return 0;
			}

			return -1;
		}
		else
		{
			logger.traceExit( CLASSNAME, METHOD );
			return 0;
		}
	
	}
	
	/**
	 * Prints the command-line syntax accepted by main.
	 */
	private static void printUsage() {

		System.out.println("Usage: java com.ibm.ac.si.collector.AS400CollectorInstaller " +
			"-i <save file path> <library name> <object name> <object type> | " +
			"-l <save file path> <library name> <object name> <object type> | " +
			"-r <library name>  <scanner name> | " +
		    "-s <library name>  <object name>\r\n" +
			"    Where:\r\n" +
			"        <save file path>            : Name/Path of save file to restore\r\n" +
			"        <library name>              : OS/400 library name to restore save file to (-i option) or delete from (-r option)\r\n" +
			"        <object name>               : OS/400 program to restore\r\n" +
		    "        <object type>               : Type of object to restore\r\n" +
		    "        <scanner name>              : Name of the scanner to uninstall\r\n");

	}

	
	/**
	 * Performs only the final rm and ln -s steps of restoreObjInFile, for an object already in the
	 * library; only the ln -s result is checked.
	 */
	public void restoreLinktoObj(String sIFSName, String sQsysLib, String ObjName, String ObjType)
	throws AS400CollectorInstallerException {
		final String METHOD = "restoreLinktoObj";
	
		logger.traceEntry( CLASSNAME, METHOD, 
			                 new Object [] { "IFSName:  " + sIFSName + "\r\n" +
			                                 "sQsysLib:  " + sQsysLib + "\r\n" +
			                                 "ObjName:  " + ObjName + "\r\n" +
			                                 "ObjType:  " + ObjType } );
	
			AS400 os4Sys = new AS400();
			try {
	
				// replace the IFS file with a symlink to the library object
				
				logger.trace3( CLASSNAME, METHOD, "about to remove " + sIFSName );
				execOs4Cmd( os4Sys, "QSYS/QSH CMD('" + escapeForCl("rm -f " + quoteForShell(sIFSName)) + "')"  );
	
				logger.trace3( CLASSNAME, METHOD, "about to install symlink" );
				int iRc = execOs4Cmd( os4Sys, "QSYS/QSH CMD('" + escapeForCl("ln -s " +
					quoteForShell("/QSYS.LIB/" + sQsysLib +".LIB/" + ObjName + "." + ObjType) +
					" "+ quoteForShell(sIFSName)) + "')");

				if( iRc != 0 )
					throw new AS400CollectorInstallerException();
			}
			
			catch( Exception e ) {
				logger.traceException( CLASSNAME, METHOD, e );
				throw new AS400CollectorInstallerException() ;
			}	
	
			logger.traceExit( CLASSNAME, METHOD );
	}


	public void rmvSavf(String sQsysLib, String ObjName)
	throws AS400CollectorInstallerException {
		final String METHOD = "rmvSavf";
	
		logger.traceEntry( CLASSNAME, METHOD, 
			                 new Object [] { "QsysLib:  " + sQsysLib + "\r\n" +
			                                 "ObjName:  " + ObjName } );
				

		logger.trace3( CLASSNAME, METHOD, "QsysLib:  " + sQsysLib + "\r\n" +
		                                  "ObjName:  " + ObjName );
	
				AS400 os4Sys = new AS400();
				try {
		
					logger.trace3( CLASSNAME, METHOD, "about to delete temp file" );
					// Deletes the file named by library and object joined with File.separator; the
					// return code is not checked, so only an exception raises
					// AS400CollectorInstallerException.
					execOs4Cmd( os4Sys, "QSYS/DLTF FILE(" + sQsysLib + File.separator +
						ObjName + ")");
		
				}
		
				catch( Exception e ) {
					logger.traceException( CLASSNAME, METHOD, e );
					throw new AS400CollectorInstallerException() ;
				}	
	
				logger.traceExit( CLASSNAME, METHOD );

	}


    /**
     * At least three arguments are needed; -i and -l also need five, or main prints usage, while
     * -r and -s read two more values. Exceptions propagate out of main.
     */
    public static void main(String[] argv) throws Throwable {
        if ( argv.length < 3 ){
            printUsage();
            return;
        }
        
        AS400CollectorInstaller os400 = new AS400CollectorInstaller();
        
        if ( "-i".equals(argv[0]) && argv.length >= 5 ) {
             os400.restoreObjInFile(argv[1], argv[2], argv[3], argv[4]);
        }	
         else if ("-r".equals(argv[0])) {
         	os400.removeObj(argv[1], argv[2]);
         	}     
         else if ("-l".equals(argv[0]) && argv.length >= 5) {
         	os400.restoreLinktoObj(argv[1], argv[2], argv[3], argv[4]);
         	}     
         else if ("-s".equals(argv[0])) {
         	os400.rmvSavf(argv[1], argv[2]);
         	}     
    	
      else {
            printUsage();
        }
     

    }
    
}
