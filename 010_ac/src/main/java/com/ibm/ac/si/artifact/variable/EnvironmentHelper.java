/*
 * Captures the environment variables of a freshly started shell as a map of names to values.
 * loadEnv drives the sequence: setEnvCommand writes a temporary batch or shell script,
 * executeEnvCommand runs it as a child process, parseProcessOutputForVariables reads its output
 * line by line and passes each line to addPairToMap, and cleanupTempFiles deletes the script. The
 * steps share state through static fields rather than parameters. envVariables must exist before
 * any line is parsed. scriptFile must hold the script's path from writing until deletion.
 */
package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.util.FileUtils;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.RegUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * class to get and store the environment variables
 */
public class EnvironmentHelper {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * name of this class for logging
     */
    private static final String CLASSNAME = "EnvironmentHelper";

    // obtain reference to default logger
    private static LogUtil LOG = LogUtil.getDefaultInstance("Action Processor");
    /**
     * Filled by addPairToMap and returned by loadEnv. loadEnv replaces it with a fresh map on each
     * call, so keys from an earlier load do not carry over into the new result.
     */
    private static Map envVariables = null;
    /**
     * Assigned in executeEnvCommand to the JVM's Runtime and used only there to start the child
     * process.
     */
    private static Runtime runtime = null;
    /**
     * Path of the temporary script written by setEnvCommand. cleanupTempFiles reads it afterwards
     * to find the file to delete, so the two must run in that order within one load.
     */
    private static File scriptFile = null;

    /**
     * populate map with the environment variables
     */
    public static Map loadEnv() throws SIException {
        LOG.traceEntry(CLASSNAME, "loadEnv()");

        // A new map for every load. addPairToMap writes straight into this field, so it has to be
        // assigned before the output is parsed.
        envVariables = new HashMap();
        // setEnvCommand returns the script's path, and that path is the whole command handed to
        // Runtime.exec.
        Process process = executeEnvCommand(setEnvCommand());
        // Returns only after stdout and stderr reach end of stream and, on non-Windows
        // interpreters, after the child process has exited.
        parseProcessOutputForVariables(process);

        // Deletion waits until parsing is done because the child process needs the script while it
        // is still running.
        cleanupTempFiles();
        LOG.traceExit(CLASSNAME, "loadEnv()", envVariables);
        return envVariables;
    }

    /**
     * creates a shell script that issues an environment command
     */
    private static String setEnvCommand() throws SIException {
        LOG.traceEntry(CLASSNAME, "setEnvCommand()");

        String envCommand = null;
        // Base name used in messages; the script itself is created under a unique name in the
        // temp directory, so concurrent runs do not share the same script.
        String fileName = System.getProperty("java.io.tmpdir") + "/" + "getEnvForSI";
        // Cleared so that scriptFile can only refer to a file created by this call.
        scriptFile = null;
        PrintWriter out = null;

        try {
            // A Windows command interpreter gets a batch file whose set command prints each
            // variable as NAME=value. Other systems get a shell script running env, which prints
            // the same NAME=value form.
            if (RegUtil.instance().isWinInterp()) {
                fileName = fileName + ".bat";
                scriptFile = File.createTempFile("getEnvForSI", ".bat");
                out = new PrintWriter(new FileWriter(scriptFile));
                // @ECHO OFF keeps the batch commands themselves out of stdout, where each echoed
                // line would otherwise be parsed as a variable.
                out.println("@ECHO OFF");
                out.println("set");
                out.println("exit 0");
            } else {
                // On OS/400 the script matches the generic shell script except that it has no exit
                // line, so its exit status is that of env.
                if (System.getProperty("os.name").equals("OS/400")) {
                    fileName = fileName + ".sh";
                    scriptFile = File.createTempFile("getEnvForSI", ".sh");
                    out = new PrintWriter(new FileWriter(scriptFile));
                    out.println("#!/bin/sh");
                    out.println("env");
                } else {
                    fileName = fileName + ".sh";
                    scriptFile = File.createTempFile("getEnvForSI", ".sh");
                    out = new PrintWriter(new FileWriter(scriptFile));
                    out.println("#!/bin/sh");
                    out.println("env");
                    out.println("exit 0");
                }
                // Only the shell scripts are made executable, by running chmod 755 in a separate
                // process. Starting the script directly through its #!/bin/sh line needs the
                // execute permission.
                chmodScript(scriptFile.getPath(), "755");
            }
        } catch (SecurityException e) {
            SIException se = new SIException(CLASSNAME, "setEnvCommand()", e, null);
            LOG.traceException(CLASSNAME, "setEnvCommand()", se);
            LOG.traceExit(CLASSNAME, "setEnvCommand()", "could not create script file: " + fileName);
            throw se;
        } catch (IOException e) {
            SIException se = new SIException(CLASSNAME, "setEnvCommand()", e, null);
            LOG.traceException(CLASSNAME, "setEnvCommand()", se);
            LOG.traceExit(CLASSNAME, "setEnvCommand()", "could not create script file: " + fileName);
            throw se;
        } finally {
            try {
                // Closing flushes the written lines to disk before the script is run. Any failure
                // while closing is ignored.
                out.close();
            } catch (Exception e) {
            }
        }

        LOG.traceExit(CLASSNAME, "setEnvCommand()", scriptFile);
        // The path string becomes the command that executeEnvCommand runs.
        return scriptFile.toString();
    }

    /**
     * runs the environment command in a second process
     */
    private static Process executeEnvCommand(String envCommand) throws SIException {
        LOG.traceEntry(CLASSNAME, "executeEnvCommand(String)", envCommand);

        Process process = null;
        try {
            runtime = Runtime.getRuntime();
            // The child inherits this JVM's environment, and that inherited environment is what
            // set or env then prints.
            process = runtime.exec(envCommand);
        } catch (SecurityException e) {
            SIException se = new SIException(CLASSNAME, "executeEnvCommand(String)", e, null);
            LOG.traceException(CLASSNAME, "executeEnvCommand(String)", se);
            LOG.traceExit(CLASSNAME, "executeEnvCommand(String)", "could not execute command: " + envCommand);
            throw se;
        } catch (IOException e) {
            SIException se = new SIException(CLASSNAME, "executeEnvCommand(String)", e, null);
            LOG.traceException(CLASSNAME, "executeEnvCommand(String)", se);
            LOG.traceExit(CLASSNAME, "executeEnvCommand(String)", "could not execute command: " + envCommand);
            throw se;
        }

        LOG.traceExit(CLASSNAME, "executeEnvCommand(String)", process);
        return process;
    }

    /**
     * what it says - runs through the output of the environment
     * command and adds variables to the envVariables map
     */
    private static void parseProcessOutputForVariables(Process process) throws SIException {
        LOG.traceEntry(CLASSNAME, "parseProcessOutputForVariables(Process)");

        BufferedReader stdout = null;
        BufferedReader stderr = null;

        try {
            // On OS/400 the child's output is decoded with the code page that FileUtils stores in
            // the acu.code.page property. Elsewhere the platform default charset is used.
            if (System.getProperty("os.name").equals("OS/400")) {
                FileUtils.instance().setCodepage();
                String code = System.getProperty("acu.code.page");
                LOG.trace3(CLASSNAME, "parseProcessOutputForVariables(Process)", "code page is " + code);
                stdout = new BufferedReader(new InputStreamReader(process.getInputStream(), code));
                stderr = new BufferedReader(new InputStreamReader(process.getErrorStream(), code));
            } else {
                stdout = new BufferedReader(new InputStreamReader(process.getInputStream()));
                stderr = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            }
            String pair = null;
            // Each stdout line is treated as one NAME=value entry. A value that spans several
            // lines therefore arrives as separate lines, and each is parsed on its own.
            while ((pair = stdout.readLine()) != null) {
                LOG.trace3(CLASSNAME, "parseProcessOutputForVariables(Process)", "adding pair to map: " + pair);
                addPairToMap(pair);
            }

            String line = null;
            String outputString = "";
            String eol = System.getProperty("line.separator");

            // stderr is read only after stdout is exhausted. It is collected for the trace log and
            // never added to the map.
            while ((line = stderr.readLine()) != null) {
                outputString = outputString + line + eol;
            }
            if (outputString.length() > 0)
                LOG.trace1(CLASSNAME, "parseProcessOutputForVariables(Process)", outputString);
            // On Windows the process is not waited on; elsewhere it is waited on only after its
            // output has been read, so the pipe buffer cannot fill first.
            if (!RegUtil.instance().isWinInterp())
                process.waitFor();
        } catch (IOException e) {
            SIException se = new SIException(CLASSNAME, "parseProcessOutputForVariables(Process)", e, null);
            LOG.traceException(CLASSNAME, "parseProcessOutputForVariables(Process)", se);
            LOG.traceExit(CLASSNAME, "parseProcessOutputForVariables(Process)", "failed to read output from environment command");
            throw se;
        } catch (Throwable t) {
            // Catches everything else, including InterruptedException from waitFor, and rethrows
            // it wrapped in an SIException.
            SIException se = new SIException(CLASSNAME, "parseProcessOutputForVariables(Process)", t, null);
            LOG.traceException(CLASSNAME, "parseProcessOutputForVariables(Process)", t);
            LOG.traceExit(CLASSNAME, "parseProcessOutputForVariables(Process)", "failed to read output from environment command");
            throw se;
        } finally {
            try {
                stdout.close();
                stderr.close();
            } catch (Exception e) {
            }
        }

        LOG.traceExit(CLASSNAME, "parseProcessOutputForVariables(Process)");
    }

    /**
     * add the pair from the environment command to the envVariables map
     */
    private static void addPairToMap(String pair) {
        LOG.traceEntry(CLASSNAME, "addPairToMap()", pair);

        String key;
        String value;
        try {
            // Splits on '=', merging repeated delimiters and dropping empty tokens. For
            // 'OPTS=-Da=b' the tokens are OPTS, -Da and b, so the key is OPTS and the value is
            // rebuilt as '-Da=b'. 'A==b' gives the value 'b' because the empty token between the
            // two signs is skipped.
            StringTokenizer st = new StringTokenizer(pair, "=");
            int tokenNum = st.countTokens();
            // A line such as 'FOO=', or one with no '=', yields one token and is stored with an
            // empty value. An empty line yields no tokens and adds nothing.
            if (tokenNum == 1) {
                envVariables.put(st.nextToken(), "");
            } else if (tokenNum > 1) {
                key = st.nextToken();
                value = st.nextToken();
                // Rejoins the remaining tokens with single '=' signs to restore values that
                // themselves contain '='.
                while (st.hasMoreTokens()) {
                    value = value + "=" + st.nextToken();
                }
                // A later line with the same key replaces the earlier value.
                envVariables.put(key, value);
            }
        } catch (NoSuchElementException e) {
            // Logged and dropped, so one line that cannot be split does not stop the rest of the
            // output from being parsed.
            LOG.traceException(CLASSNAME, "addPairToMap()", e);
        }

        LOG.traceExit(CLASSNAME, "addPairToMap()");
    }

    /**
     * Just chmod the file...
     * 
     */
    private static void chmodScript(String filename, String permissions) throws SIException {
        LOG.traceEntry(CLASSNAME, "chmodScript(String,String)", filename, permissions);

        // Builds a command of the form 'chmod 755 <script path>'.
        StringBuffer chmodCmd = new StringBuffer("chmod ").append(permissions).append(" ").append(filename);

        Process process = null;
        try {
            LOG.trace3(CLASSNAME, "chmodScript(String,String)", "chmod command is: " + chmodCmd.toString());
            process = Runtime.getRuntime().exec(chmodCmd.toString());
            // Waits so the permission change is complete before the script is executed. chmod's
            // exit code is not examined.
            process.waitFor();
        } catch (InterruptedException e) {
            SIException se = new SIException(CLASSNAME, "chmodScript(String,String)", e, null);
            LOG.traceException(CLASSNAME, "chmodScript(String,String)", se);
            LOG.traceExit(CLASSNAME, "chmodScript(String,String)", "interrupt execution while executing command: " + chmodCmd.toString());
            throw se;
        } catch (SecurityException e) {
            SIException se = new SIException(CLASSNAME, "chmodScript(String,String)", e, null);
            LOG.traceException(CLASSNAME, "chmodScript(String,String)", se);
            LOG.traceExit(CLASSNAME, "chmodScript(String,String)", "could not execute command: " + chmodCmd.toString());
            throw se;
        } catch (IOException e) {
            SIException se = new SIException(CLASSNAME, "chmodScript(String,String)", e, null);
            LOG.traceException(CLASSNAME, "chmodScript(String,String)", se);
            LOG.traceExit(CLASSNAME, "chmodScript(String,String)", "could not execute command: " + chmodCmd.toString());
            throw se;
        }

        LOG.traceExit(CLASSNAME, "chmodScript(String,String)");
    }

    /**
     * Deletes the script written by setEnvCommand if it still exists. The boolean result of delete
     * is not checked, so a file that stays on disk raises no error.
     */
    private static void cleanupTempFiles() throws SIException {
        LOG.traceEntry(CLASSNAME, "cleanupTempFile()");
        try {
            if (scriptFile != null && scriptFile.exists()) {
                scriptFile.delete();
            }
        } catch (Exception e) {
            SIException se = new SIException(CLASSNAME, "cleanupTempFile()", e, null);
            LOG.traceException(CLASSNAME, "cleanupTempFile()", se);
            LOG.traceExit(CLASSNAME, "cleanupTempFile()", "could not cleanup script file: " + scriptFile.toString());
            throw se;
        }
        LOG.traceExit(CLASSNAME, "cleanupTempFile()");
    }
}
