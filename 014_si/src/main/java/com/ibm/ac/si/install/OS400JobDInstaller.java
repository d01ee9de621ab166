/*
 * Installs and removes a server program on IBM i by running CL commands through the IBM Toolbox
 * for Java CommandCall class. addAutoStart creates two libraries and two job descriptions whose
 * request data run acsisrv.sh under QSH with -start or -stop. Through chgAuthority and
 * processIFSFiles it gives the install tree to QSYS, then restores the QACUSTRDB program from a
 * save file and registers and starts it as a TCP server. removeAutoStart first calls dbServerStop,
 * which ends that TCP server and polls a Derby network server until it stops answering. It then
 * either deletes the job descriptions and rewrites the start script, or removes the TCP server
 * entry and both libraries. Every CL command goes through execOs4Cmd or execOs4CmdWithIgnore,
 * which turn the outcome into 0 or -1, and main picks the operation from its first argument.
 */
package com.ibm.ac.si.install;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.IFSFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;

import org.apache.derby.drda.NetworkServerControl;

/**  
* This class provides the code for installing the ACSI component of AC. 
* It creates the OS/400 job descriptions and the TCP server entry.
*/
public class OS400JobDInstaller
{

    static final String COPYRIGHT_NOTICE       = "Licensed Materials - Property of Example Corp\nACOM-SIT\n(C) Copyright Example Corp. 2003, 2005 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.";

    /**
     * Class name passed to every trace call, so log lines can be tied to this class.
     */
    private static final String              CLASSNAME          = "OS400JobDInstaller";
    /**
     * Shared by all instances; each method logs its entry, exit and caught exceptions through it.
     */
    private static LogUtil                   logger            = LogUtil.getDefaultInstance( LogUtil.SI_BASE_LOGGER_ID );
    /**
     * Set only in the acsidbsrv branch of removeAutoStart, where it reapplies file permissions
     * after the start script is rewritten.
     */
    private InstallerUtil instUtil = null ;

    /**
    * method to add the OS/400 auto start job 
    * 
    * @param sInstallLocation  the InstallLocation
    * 
    */
    public void addAutoStart(String sInstallLocation) 
    throws OS400JobDInstallerException
    {
        String METHOD = "addAutoStart";
        logger.traceEntry(CLASSNAME,METHOD, "InstallLocation:  " + sInstallLocation);
        // A no-argument AS400 object leaves the system name and user to the Toolbox defaults;
        // every command in this method runs on this one object.
        AS400 os4Sys = new AS400();
        // Library that holds both job descriptions, the save file and the restored program;
        // several commands below spell QACSICIT literally, so a change here must be repeated
        // there.
        String sQsysLib = "QACSICIT"; //hardcoded
        // Binary that is copied into the save file and deleted once restored; chgAuthority also
        // lists it.
        String sIFSName =  sInstallLocation + "/" + "bin"+ "/" + "qacustrdb";

        try {           
            int iRc = 0;
            logger.trace3(CLASSNAME,METHOD,"create librarys ");
            // ignore CPF2111 (library already exists) so this can run several times
            execOs4CmdWithIgnore(os4Sys, "QSYS/CRTLIB LIB(QACSICIT)", "CPF2111");
            // create lib for acsi objects
            execOs4CmdWithIgnore(os4Sys, "QSYS/CRTLIB LIB(QTIVLIBCCG)", "CPF2111");
      
            // Doubled single quotes escape quotes inside the CL string, so for install location
            // /inst the request data becomes 'QSH CMD(''/inst/bin/acsisrv.sh -start'')' and a job
            // using this description runs the start script under QSH as QUSER.
            String crtcmd = "QSYS/CRTJOBD JOBD(" + sQsysLib + "/QACUJOBD)"
                               + " JOBQ(QSYS/QSYSNOMAX)"
                               + " JOBPTY(3)" + " TEXT('ADD AUTO START ENTRY JOBD')"
                               + " USER(QUSER)" + " RTGDTA(QCMD)" 
                               + " RQSDTA(" + "'QSH CMD(''" + sInstallLocation +  "/" + "bin" +  "/" + "acsisrv.sh -start''" + ")'" + ")" ;

           if (logger.isLogging(LogUtil.DEBUG_MAX))  {
               logger.trace3(CLASSNAME,METHOD,"create description " + crtcmd);
           }

            // A failure whose messages include CPF1621 still yields 0 here, so a rerun does not
            // stop at this step.
            iRc = execOs4CmdWithIgnore(os4Sys, crtcmd,"CPF1621");
            // chgAuthority runs before the check below, so the tree's ownership changes even when
            // the description failed; its result is the code of its last command only.
            int aRc = chgAuthority(sInstallLocation, os4Sys);
            // Only this check, the second description, the cp and the restore can abort the
            // install; the CHGOWN and GRTOBJAUT results are overwritten unchecked.
            if (iRc != 0 || aRc != 0) {
                throw new OS400JobDInstallerException();
            }

            logger.trace3(CLASSNAME,METHOD,"change owner");
            iRc = execOs4Cmd(os4Sys, "CHGOWN OBJ('/QSYS.LIB/" + sQsysLib + ".LIB/QACUJOBD.JOBD')" + " NEWOWN(QSYS)");

            logger.trace3(CLASSNAME,METHOD,"grant authority");
            iRc = execOs4Cmd(os4Sys, "GRTOBJAUT OBJ(" + sQsysLib + "/QACUJOBD) OBJTYPE(*JOBD) USER(*PUBLIC) AUT(*USE) REPLACE(*YES)");

            // Same layout as the start description, but without JOBPTY and running acsisrv.sh
            // -stop.
            String rmvcmd = "QSYS/CRTJOBD JOBD(" + sQsysLib + "/QACUENDJ)"
                    + " JOBQ(QSYS/QSYSNOMAX)"
                    + " TEXT('ADD AUTO REMOVE ENTRY JOBD')"
                    + " USER(QUSER)"
                    + " RTGDTA(QCMD)" 
                    + " RQSDTA(" + "'QSH CMD(''" + sInstallLocation +  "/" + "bin" +  "/" + "acsisrv.sh -stop ''" + ")'" + ")" ;
            iRc = execOs4CmdWithIgnore(os4Sys, rmvcmd,"CPF1621");

            if (iRc != 0 ) {throw new OS400JobDInstallerException();}

            logger.trace3(CLASSNAME,METHOD,"change owner");
            iRc = execOs4Cmd(os4Sys, "CHGOWN OBJ('/QSYS.LIB/" + sQsysLib + ".LIB/QACUENDJ.JOBD')" + " NEWOWN(QSYS)");

            logger.trace3(CLASSNAME,METHOD,"grant authority");
            iRc = execOs4Cmd(os4Sys, "GRTOBJAUT OBJ(" + sQsysLib + "/QACUENDJ) OBJTYPE(*JOBD) USER(*PUBLIC) AUT(*USE) REPLACE(*YES)");
        
            logger.trace3(CLASSNAME, METHOD, "about to submit the job");
            iRc = execOs4Cmd(os4Sys, "GRTOBJAUT OBJ(QACSICIT/QACUENDJ) OBJTYPE(*JOBD) USER(*PUBLIC) AUT(*USE) REPLACE(*YES)");
            logger.trace3(CLASSNAME, METHOD, "about to submit the job");
           
            // binary copy of the start program into a save file, then restore it
            execOs4Cmd(os4Sys, "QSYS/CRTSAVF QACSICIT/QACUSTRDB");
            // The results of CRTSAVF and CLRSAVF are both ignored, so a save file left by an
            // earlier run is emptied here and reused.
            execOs4Cmd(os4Sys, "QSYS/CLRSAVF QACSICIT/QACUSTRDB");
            if (logger.isLogging(LogUtil.DEBUG_MAX))  {
                String cmd = "cp " + sIFSName + " /QSYS.LIB/QACSICIT.LIB/QACUSTRDB.FILE";
                logger.trace3(CLASSNAME,METHOD,cmd);
            }
            // Copies the bytes of qacustrdb into the save file object through QSH; a nonzero
            // result aborts the install before anything is restored.
            iRc= execOs4Cmd(os4Sys, "QSYS/QSH CMD('cp " + sIFSName + " /QSYS.LIB/QACSICIT.LIB/QACUSTRDB.FILE')");
            logger.trace3(CLASSNAME, METHOD, "RC=" + iRc);
            if (iRc != 0 ) {
                logger.trace1(CLASSNAME,METHOD,"QSYS/QSH CMD ... non-zero RC, OS400JobDInstallerException thrown");
                throw new OS400JobDInstallerException();
            }

            
            logger.trace3(CLASSNAME, METHOD, "About to exec");
            // Restores every *PGM saved from QACSICIT in the save file back into QACSICIT,
            // allowing differences with existing objects; a failure that carries CPF3707 still
            // counts as success.
            iRc= execOs4CmdWithIgnore(os4Sys, "QSYS/RSTOBJ OBJ(*ALL) SAVLIB(QACSICIT) DEV(*SAVF) OBJTYPE(*PGM) SAVF(QACSICIT/QACUSTRDB) MBROPT(*ALL) ALWOBJDIF(*ALL) RSTLIB(QACSICIT)", "CPF3707");
            if (iRc != 0 ) {
                logger.trace1(CLASSNAME,METHOD,"QSYS/RSTOBJ OBJ ... non-zero RC, OS400JobDInstallerException thrown");
                throw new OS400JobDInstallerException();
            }
            logger.trace3(CLASSNAME, METHOD,"about to remove " + iRc );
            // The source binary is removed only after a successful restore, and the rm result is
            // ignored.
            execOs4Cmd(os4Sys, "QSYS/QSH CMD('rm -f " + sIFSName + "')" );

            logger.trace3(CLASSNAME, METHOD, "about to add strtcp job");
            // Registers QACUSTRDB as the *ACSI TCP server with AUTOSTART(*YES) and then starts it;
            // neither result is checked, so the method returns normally even if both fail.
            iRc= execOs4Cmd(os4Sys, "ADDTCPSVR SVRSPCVAL(*ACSI) PGM(QACSICIT/QACUSTRDB) SVRNAME(QACSISRV) SVRTYPE(QIBM_ACUDB) AUTOSTART(*YES)");
            iRc= execOs4Cmd(os4Sys, "STRTCPSVR SERVER(*ACSI) " );

        }
        catch(Exception e)
        {
            // Any exception, including those thrown above for nonzero results, is logged and
            // replaced by a new OS400JobDInstallerException that carries no cause.
            logger.traceException(CLASSNAME,METHOD,e);
            throw new OS400JobDInstallerException();
        }

        logger.traceExit(CLASSNAME,METHOD);
    }


    public void dbServerStop()
    throws OS400JobDInstallerException
    {
        // Ends the *ACSI TCP server, then waits until a Derby server stops answering ping; main
        // calls it for -s and removeAutoStart calls it first.
        String METHOD = "dbServerStop";
        logger.traceEntry(CLASSNAME,METHOD,"dbServerStop: ");

        AS400 os4Sys = new AS400();
        InputStream is = null;

        try
        {
            // Built with no arguments, so it pings the Derby network server at its default host
            // and port.
            NetworkServerControl server = new NetworkServerControl();
            logger.trace3(CLASSNAME, METHOD, "about to end job ");
            // The ENDTCPSVR result is ignored; the polling loop below decides success.
            execOs4Cmd(os4Sys, "ENDTCPSVR SERVER(*ACSI)");
            // The wait grows by one second per attempt (1 s, 2 s, 3 s and so on); if the server
            // still answers after the 49th ping the method fails, after 1+2+…+49 = 1225 seconds of
            // sleep.
            for (int i=1;i<50;i++) {
                try {
                    Thread.sleep(i * 1000);
                    server.ping();
                } catch (Exception e) {
                    // A failed ping means the server no longer accepts connections, which is the
                    // success case; an interrupted sleep also ends the wait.
                    break; //interrupted or not connecting
                }
                if (i == 49) {
                    // Caught by the outer catch below and replaced there by a new exception.
                    throw new OS400JobDInstallerException();
                }
            }
        }
        catch(Exception ej)
        {
            logger.traceException(CLASSNAME,METHOD,ej);
            throw new OS400JobDInstallerException();
        }

        logger.traceExit(CLASSNAME,METHOD);
    }

    /**
    * method to remove the OS/400 auto start job 
    * 
    * @param sInstallLocation  the InstallLocation
    * @param migSrv  the server name; "acsidbsrv" only deletes the job descriptions
    * 
    */ 
    public void removeAutoStart(String sInstallLocation, String migSrv) 
    throws OS400JobDInstallerException
    {
        String METHOD = "removeAutoStart";
        logger.traceEntry(CLASSNAME,METHOD, "InstallLocation:  " + sInstallLocation);

        AS400 os4Sys = new AS400();
        InputStream is = null;

        try
        {
            int iRc = 0; 

            // we contact DB server to stop it
            logger.trace3(CLASSNAME, METHOD, "about to end job " + sInstallLocation);
            // Its failure propagates out of this method through the catch below, so nothing is
            // deleted when the server keeps answering.
            dbServerStop();

            // A further pause of just over ten seconds after the server stopped answering, before
            // any object is deleted.
            Thread.sleep(10001);

            // Case-insensitive, so "ACSIDBSRV" also takes this branch, which deletes only the two
            // job descriptions and leaves the TCP server entry and both libraries in place.
            if (migSrv.compareToIgnoreCase("acsidbsrv") == 0 ){

                // A failure reporting CPF2105 counts as success; any other failure aborts before
                // the second description is touched.
                iRc = execOs4CmdWithIgnore(os4Sys, "QSYS/DLTJOBD QACSICIT/QACUENDJ", "CPF2105");
                if (iRc != 0 ) {
                    logger.trace1(CLASSNAME,METHOD,"QSYS/DLTJOBD QACSICIT/QACUENDJ ... non-zero RC, OS400JobDInstallerException thrown");
                    throw new OS400JobDInstallerException();
                }

                iRc = execOs4CmdWithIgnore(os4Sys, "QSYS/DLTJOBD QACSICIT/QACUJOBD", "CPF2105");
                if (iRc != 0 ) {
                    logger.trace1(CLASSNAME,METHOD,"QSYS/DLTJOBD QACSICIT/QACUJOBD ... non-zero RC, OS400JobDInstallerException thrown");
                    throw new OS400JobDInstallerException();
                } 

                // Rewrite acsisrv.sh with carriage returns dropped and properties expanded
                StringBuffer tempShellbuf = new StringBuffer();
                File f = new File(sInstallLocation +  "/" + "bin" +  "/" + "acsisrv.sh");
                FileInputStream fis = new FileInputStream(f.toString());
                int c;
                // remove control chars x'0D'
                for (c = fis.read(); c != -1; c = fis.read())
                {
                    // Bytes are copied one at a time as chars, and every 0x0D is dropped, so CRLF
                    // line ends become LF.
                    if (c != 0x0d) tempShellbuf.append((char)c);
                }
                fis.close();

                // Property references in the script text are expanded before it is written back
                // over the same file.
                String tmpShell = Utilities.instance().expandProperties(tempShellbuf.toString());

                // And we write it back
                FileWriter fw = new FileWriter(f);
                // The FileWriter was opened without append, so the rewritten text replaces the old
                // script.
                fw.write(tmpShell, 0, tmpShell.length());
                fw.close();
                instUtil = new InstallerUtil();
                instUtil.modifyFilePermissions();

            } else {

                // Removes the *ACSI TCP server entry; its result is ignored, and deleting the
                // libraries below also removes the job descriptions in QACSICIT.
                execOs4Cmd(os4Sys, "RMVTCPSVR SVRSPCVAL(*ACSI)");

                //remove QACSICIT libraries
                iRc = execOs4CmdWithIgnore(os4Sys, "QSYS/DLTLIB LIB(QACSICIT)","CPF2110");
                // remove lib for acsi objects
                iRc = execOs4CmdWithIgnore(os4Sys, "QSYS/DLTLIB LIB(QTIVLIBCCG)","CPF2110");
            }
    
        }

        catch(Exception e)
        {
            logger.traceException(CLASSNAME,METHOD,e);
            throw new OS400JobDInstallerException();
        }

        logger.traceExit(CLASSNAME,METHOD);
    }

    /**
     * Runs one CL command and maps CommandCall.run to 0 on success or -1 on failure, logging each
     * returned message ID and text on failure; exceptions from the Toolbox, such as a failed
     * connection, propagate to the caller.
     */
    private int execOs4Cmd(AS400 os4Sys, String sCmd)
    throws Exception
    {
        String METHOD = "execOs4Cmd";
        logger.traceEntry(CLASSNAME,METHOD,os4Sys,sCmd);
        CommandCall cmdCall = null;
        cmdCall = new CommandCall(os4Sys);

        if(!cmdCall.run(sCmd)){
            //there is a prob !
            AS400Message[] msgList = cmdCall.getMessageList();
            for (int iCnt=0;iCnt<msgList.length;iCnt++)
            {
                logger.trace1(CLASSNAME,METHOD,msgList[iCnt].getID() + msgList[iCnt].getText());
            }
            logger.traceExit(CLASSNAME,METHOD,"RC = -1");
            return -1;

        }

        logger.traceExit(CLASSNAME,METHOD,"RC = 0");
        return 0;
    }

    /**
     * Like execOs4Cmd, but a failed command returns 0 when any of its messages has the ID
     * ignoreMsg; for example, a CRTLIB on an existing library fails with CPF2111 in its list and
     * yields 0, while any other failure yields -1. All messages are logged, even ignored ones.
     */
    private int execOs4CmdWithIgnore(AS400 os4Sys, String sCmd, String ignoreMsg)
    throws Exception
    {
        String METHOD = "execOs4CmdWithIgnore";
        CommandCall cmdCall = null;
        boolean ignore = false;
        cmdCall = new CommandCall(os4Sys);

        if(!cmdCall.run(sCmd)){
            //there is a prob !
            AS400Message[] msgList = cmdCall.getMessageList();
            for (int iCnt=0;iCnt<msgList.length;iCnt++)
            {
                String msgID = msgList[iCnt].getID();
                // An empty ignoreMsg matches nothing, so every failure returns -1.
                if (!ignoreMsg.equals("") && msgID.equals(ignoreMsg)) {
                    ignore = true;
                }
                logger.trace1(CLASSNAME,METHOD,msgList[iCnt].getID() + msgList[iCnt].getText());
            }
            if (ignore) {return 0;}
            return -1;
        }

        return 0;
    }

    /**
     * Printed when no argument is given or when the first argument is not -i, -r or -s.
     */
    private static void printUsage()
    {
        System.out.println("Usage: java com.ibm.ac.si.db.OS400JobDInstaller -i <install location> <library name> <object name> "
            + "| -r <library name>  <jobd name> | -s \r\n"
            + "    Where:\r\n"
            + "        <Install Path>            : SI Install location\r\n"
            + "        <library name>              : OS/400 library name \r\n"
            + "        <object name>               : OS/400 jobD to restore\r\n"
            + "\r\n");
    }

    private int chgAuthority(String sInstLoc, AS400 os400)
    throws OS400JobDInstallerException
    {
        // Gives the install tree and both libraries to QSYS, then narrows the listed scripts and
        // binaries to public read and execute; it returns only the result of its last CHGOWN or
        // CHGAUT, and wraps any exception.
        String METHOD = "chgAuthority";
        logger.traceEntry(CLASSNAME,METHOD,sInstLoc,os400);
        int Rc = 0;  
        // Entries missing from an install are skipped by the exists check below, so the list may
        // name files a given install lacks.
        String[] fileList = {sInstLoc + File.separator + "bin" + File.separator + "collectbatch.sh", 
                sInstLoc + File.separator + "bin" + File.separator + "si_inst.sh", 
                sInstLoc + File.separator + "bin" + File.separator + "si_inst.bat", 
                sInstLoc + File.separator + "bin" + File.separator + "exportIU.sh", 
                sInstLoc + File.separator + "bin" + File.separator + "listIU.sh", 
                sInstLoc + File.separator + "bin" + File.separator + "registerIUDD.sh", 
                sInstLoc + File.separator + "bin" + File.separator + "validateIUDD.sh", 
                sInstLoc + File.separator + "bin" + File.separator + "sysscan", 
                sInstLoc + File.separator + "bin" + File.separator + "vpdscan", 
                sInstLoc + File.separator + "bin" + File.separator + "manageIU.sh",
                sInstLoc + File.separator + "bin" + File.separator + "acsisrv.sh",
                sInstLoc + File.separator + "bin" + File.separator + "schdjob.sh",
                sInstLoc + File.separator + "bin" + File.separator + "backupdb.sh",
                sInstLoc + File.separator + "bin" + File.separator + "restoredb.sh",
                sInstLoc + File.separator + "bin" + File.separator + "manageIU.bat",
                sInstLoc + File.separator + "bin" + File.separator + "libssInv.so",
                sInstLoc + File.separator + "bin" + File.separator + "libmsg23.so",
                sInstLoc + File.separator + "bin" + File.separator + "qacustrdb"};

        // Lists the install tree through the Toolbox on the same AS400 connection instead of
        // java.io.
        IFSFile instLoc = new IFSFile(os400, sInstLoc);
        // The whole tree first, then the scripts run at startup, so that they keep read and run
        // authority only.
        try {
            processIFSFiles(instLoc,os400);
            // Library ownership changes after the tree walk; these results overwrite Rc unchecked.
            Rc= execOs4Cmd(os400, "CHGOWN OBJ('/QSYS.LIB/QACSICIT.LIB') NEWOWN(QSYS)");
            Rc= execOs4Cmd(os400, "CHGOWN OBJ('/QSYS.LIB/QTIVLIBCCG.LIB') NEWOWN(QSYS)");
            logger.trace3(CLASSNAME,METHOD,sInstLoc);
        }  catch (Exception e) {
            logger.traceException(CLASSNAME,METHOD,e);
            throw new OS400JobDInstallerException();
        }
        try {
            for (int i = 0; i < fileList.length; i++) {
                // Existence is tested through java.io.File, while the commands act on the same
                // path on the system behind os400.
                if ((new File(fileList[i])).exists()) {
                    Rc= execOs4Cmd(os400, "CHGOWN OBJ('" + fileList[i] + "') NEWOWN(QSYS)");
                    // For these files, DTAAUT(*RX) with OBJAUT(*NONE) replaces the *RWX and *ALL
                    // that processIFSFiles granted.
                    Rc= execOs4Cmd(os400, "CHGAUT OBJ('" + fileList[i] + "') USER(*PUBLIC) DTAAUT(*RX) OBJAUT(*NONE)");
                    logger.trace3(CLASSNAME,METHOD,fileList[i]);
                }
            }
        }  catch (Exception e) {
            logger.traceException(CLASSNAME,METHOD,e);
            throw new OS400JobDInstallerException();
        }
        if (logger.isLogggingEntry_Exit()) {
            logger.traceExit(CLASSNAME,METHOD,"Rc=" + Rc);
        }
        return Rc;
    }

    private IFSFile[] processIFSFiles(IFSFile dir, AS400 sys400) throws Exception {

        // Listed before the commands run, so recursion covers the subdirectories that existed at
        // that point.
        IFSFile[] allFiles = dir.listFiles();

        execOs4Cmd(sys400, "CHGOWN OBJ('" + dir.getAbsolutePath() + "') NEWOWN(QSYS)");
        // The services run as QUSER (job description QACUJOBD) and write in the install tree
        // (repos, logs), so the tree keeps public change authority.
        execOs4Cmd(sys400, "CHGAUT OBJ('" + dir.getAbsolutePath() + "') USER(*PUBLIC) DTAAUT(*RWX) OBJAUT(*ALL)");
        execOs4Cmd(sys400, "CHGOWN OBJ('" + dir.getAbsolutePath() + "/*') NEWOWN(QSYS)");
        execOs4Cmd(sys400, "CHGAUT OBJ('" + dir.getAbsolutePath() + "/*') USER(*PUBLIC) DTAAUT(*RWX) OBJAUT(*ALL)");

        for (int i = 0; i < allFiles.length; i++) {
            if (allFiles[i].isDirectory()) {

                processIFSFiles(allFiles[i],sys400);

            }
        }
        return allFiles;
    }

    // Execution entry point
    public static void main(String argv[]) throws Throwable
    {
        // -i reads the install location from argv[1]; -r reads the install location and server
        // name from argv[1] and argv[2]; -s reads nothing more.
        if (argv.length < 1) {
            printUsage();
            return;
        }
        OS400JobDInstaller os400 = new OS400JobDInstaller();
        if ("-i".equals(argv[0]))
        {
            // Installer exceptions propagate out of main, which declares Throwable.
            os400.addAutoStart(argv[1]);
        }
        else if ("-r".equals(argv[0]))
        {
            os400.removeAutoStart(argv[1], argv[2]);
        }
        else if ("-s".equals(argv[0]))
        {
            os400.dbServerStop();
        }
        else
        {
            printUsage();
        }
    }
}
