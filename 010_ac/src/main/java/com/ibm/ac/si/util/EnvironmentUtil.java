package com.ibm.ac.si.util;

import com.ibm.ac.si.nls.SIException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * All state here is static and shared by both loaders: envType decides which map
 * addToAppropriateMap fills, so each load must set envType and create its map before any output is
 * parsed.
 */
public class EnvironmentUtil {
   static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

   private static final String CLASSNAME = "EnvironmentUtil";

   private static final String ENVTYPE_SYSTEM = "system";

   private static final String ENVTYPE_JAVA = "java";

   // The map in which the system's environment variables will be placed for
   // later consumption
   private static Map envVariables = null;

   private static Map javaEnvVariables = null;

   // instance of Java's Runtime object which is responsible for invoking an
   // additional process via the operating system
   private static Runtime runtime = null;

   private static File scriptFile = null;

   private static FileUtils fileUtils = FileUtils.instance();

   private static String envType = "";

   /**
    * Returns the set of environment variables that belong to the current
    * environment. This method writes a temporary "getEnvForSI" script and runs
    * it as an additional process, which uses the native operating system to
    * get the calling process' environment variables.
    * 
    * @return the environment variables as a java.util.Map.&nbsp; The keys are
    *         the variable names. The corresponding values are the full values
    *         or "" if the value is empty.
    * 
    */
   public static Map loadEnv() throws SIException {
      final String METHOD = "loadEnv()";
      fileUtils.logMessage(CLASSNAME + ":" + METHOD
            + "=> loading system environment");
      // The map is created and envType is set before parsing, because the parsed pairs are routed
      // by envType into this map.
      envVariables = new HashMap();
      envType = ENVTYPE_SYSTEM;
      String[] command = setEnvCommand();
      Process process = executeEnvCommand(command);
      parseProcessOutputForVariables(process);
      // The script is deleted only after its output has been read to end of stream. loadJavaEnv
      // writes no script, so it has nothing to clean up.
      cleanupTempFiles();
      return envVariables;
   }

   /**
    * Runs com.ibm.ac.si.util.JavaProperties under the Java installation at javaLoc and collects
    * each name=value line it prints into a new javaEnvVariables map.
    */
   public static Map loadJavaEnv(String javaLoc) throws SIException {
      final String METHOD = "loadJavaEnv()";
      envType = ENVTYPE_JAVA;
      fileUtils.logMessage(CLASSNAME + ":" + METHOD
            + "=> loading java location: " + javaLoc);
      javaEnvVariables = new HashMap();
      String[] command = setJavaEnvCommand(javaLoc);
      Process process = executeEnvCommand(command);
      parseProcessOutputForVariables(process);
      return javaEnvVariables;
   }

   /**
    * Creates the String array that contains the command that will get the
    * calling process' environment.
    * 
    * @return A String array representing the command to invoke an additional
    *         process which will obtain the environment
    * @exception SIException if the script cannot be written or made executable
    */
   private static String[] setEnvCommand() throws SIException {
      final String METHOD = "setEnvCommand()";
      String fileName = System.getProperty("java.io.tmpdir") + File.separator
            + "getEnvForSI";
      scriptFile = null;
      PrintWriter out = null;
      try {
         if (RegUtil.instance().isWinInterp()) {
            // createTempFile puts a unique part between the prefix and the suffix, so runs that
            // overlap get separate scripts.
            scriptFile = File.createTempFile("getEnvForSI", ".bat");
            fileName = scriptFile.getPath();
            out = new PrintWriter(new FileWriter(scriptFile));
            // Without @ECHO OFF the batch would echo its own commands to stdout, and every output
            // line is parsed as a variable.
            out.println("@ECHO OFF");
            out.println("set");
            out.println("exit 0");
         } else {
            String osName = System.getProperty("os.name");
            if (osName.equals("OS/400")) {
               // This branch differs from the general Unix one only in leaving out the trailing
               // "exit 0".
               scriptFile = File.createTempFile("getEnvForSI", ".sh");
               fileName = scriptFile.getPath();
               out = new PrintWriter(new FileWriter(scriptFile));
               out.println("#!/bin/sh");
               out.println("env");
            } else {
               scriptFile = File.createTempFile("getEnvForSI", ".sh");
               fileName = scriptFile.getPath();
               out = new PrintWriter(new FileWriter(scriptFile));
               out.println("#!/bin/sh");
               out.println("env");
               out.println("exit 0");
            }
            // script has been created now make it executable
            chmodScript(fileName, "755");
         }
      } catch (SecurityException se) {
         SIException sie = new SIException(CLASSNAME, METHOD, se, null);
         throw sie;
      } catch (IOException ioe) {
         SIException sie = new SIException(CLASSNAME, METHOD, ioe, null);
         throw sie;
      } finally {
         try {
            // out is still null if createTempFile or FileWriter failed; any exception from close,
            // including that one, is ignored.
            out.close();
         } catch (Exception e) {
         }
      }
      return new String[] { scriptFile.toString() };
   }

   /**
    * Creates the String array that contains the command that runs the given
    * Java installation to print its system properties.
    * 
    * @param javaLoc the Java installation directory
    * @return A String array representing the command to invoke an additional
    *         process which will obtain the Java properties
    */
   private static String[] setJavaEnvCommand(String javaLoc) throws SIException {
      String[] command = null;
      String classpath = System.getProperty("java.class.path");
      // Falls back to the working directory when the class path is empty, so the child JVM is
      // still given a -cp value.
      if (classpath == null || classpath.length() == 0) {
         classpath = System.getProperty("user.dir");
      }
      if (RegUtil.instance().isWinInterp()) {
         // On Windows the java.exe path and the class path are wrapped in double quotes; other
         // platforms pass them unquoted.
         command = new String[] {
               "\"" + javaLoc + File.separator + "bin" + File.separator
                     + "java.exe\"", "-cp","\""+classpath+"\"",
               "com.ibm.ac.si.util.JavaProperties" };
      } else if (System.getProperty("os.name").indexOf("OS/400") != -1) {
      	if (javaLoc.lastIndexOf(File.separator) == javaLoc.length()){
      		javaLoc = javaLoc.substring(1,javaLoc.length()-1);
      	}
         command = new String[] {
               javaLoc + File.separator + "bin" + File.separator + "java",
               "-cp", classpath, "com.ibm.ac.si.util.JavaProperties" };
      } else {
         command = new String[] {
               javaLoc + File.separator + "bin" + File.separator + "java",
               "-cp", classpath, "com.ibm.ac.si.util.JavaProperties" };
      }
      return command;
   }

   /**
    * Executes additional process designed to get the environment. The process
    * is created by invoking
    * "Runtime.getRuntime().exec(cmd)".&nbsp Where Runtime is the native
    * platform object and "cmd" is the command built by setEnvCommand() or
    * setJavaEnvCommand(). If the first attempt fails with an IOException, the
    * command is retried once after five seconds.
    * 
    * @param command String array containing the command to get the environment.
    * @return A Process object containing the newly-spawned Process.
    * @exception SIException if the process cannot be started
    */
   private static Process executeEnvCommand(String[] command)
         throws SIException {
      final String METHOD = "executeEnvCommand(String[])";
      Process proc = null;
      try {
         // runtime is assigned before the first exec because the retry in the IOException handler
         // reuses it.
         runtime = Runtime.getRuntime();
         fileUtils.logMessage(CLASSNAME + ":" + METHOD + "=> command is: "
               + Arrays.asList(command));
         proc = runtime.exec(command);
      } catch (SecurityException se) {
         SIException sie = new SIException(CLASSNAME, METHOD, se, null);
         throw sie;
      } catch (IOException ioe) {
         try {
            // One retry only, after five seconds. An interrupted wait or a second IOException is
            // rethrown as SIException.
            Thread.sleep(5000);
            proc = runtime.exec(command);
         } catch (InterruptedException intex) {
            SIException sie = new SIException(CLASSNAME, METHOD, intex, null);
            throw sie;
         } catch (IOException ioex) {
            SIException sie = new SIException(CLASSNAME, METHOD, ioex, null);
            throw sie;
         }
      }
      return proc;
   }

   /**
    * Reads the stdout and stderr of the process. Each stdout line is added to
    * the current map as a name-value pair; the keys of the Map are the names
    * of the variables and the entries are their values. The stderr output is
    * read but not otherwise used.
    * 
    * @param proc
    * @exception SIException if the output cannot be read
    */
   private static void parseProcessOutputForVariables(Process proc)
         throws SIException {
      final String METHOD = "parseProcessOutputForVariables(Process)";
      fileUtils.logMessage(CLASSNAME + ":" + METHOD
            + "=> processing output");
      BufferedReader procStdOut = null;
      BufferedReader procStdErr = null;
      try {
         String osName = System.getProperty("os.name");
         // On OS/400 the child's output is decoded with acu.code.page, which setCodepage may set,
         // or else with file.encoding. Other platforms use the default charset.
         if (osName.equals("OS/400")) {
            // need to obtain the property which has been set in the FileUtils
            FileUtils.instance().setCodepage();
            String codePage = System.getProperty("acu.code.page");
            if (codePage == null || codePage.length() == 0) {
               codePage = System.getProperty("file.encoding");
            }
            procStdOut = new BufferedReader(new InputStreamReader(proc
                  .getInputStream(), codePage));
            procStdErr = new BufferedReader(new InputStreamReader(proc
                  .getErrorStream(), codePage));
         } else {
            procStdOut = new BufferedReader(new InputStreamReader(proc
                  .getInputStream()));
            procStdErr = new BufferedReader(new InputStreamReader(proc
                  .getErrorStream()));
         }
         // parse stdOut messages
         String nameValuePair = null;
         // stdout is read to the end before stderr is read at all.
         while ((nameValuePair = procStdOut.readLine()) != null) {
            addPairToMap(nameValuePair);
         }
         // parse stdErr messages
         String stdErr = null;
         String completeStdErr = "";
         String ls = System.getProperty("line.separator");
         // The collected stderr text is not used after this loop.
         while ((stdErr = procStdErr.readLine()) != null) {
            completeStdErr = completeStdErr + stdErr + ls;
         }
      } catch (IOException ioe) {
         SIException sie = new SIException(CLASSNAME, METHOD, ioe, null);
         throw sie;
      } catch (Throwable e) {
         SIException sie = new SIException(CLASSNAME, METHOD, e, null);
         throw sie;
      } finally {
         try {
            // A null reader from an earlier failure causes an exception that the empty catch
            // swallows.
            procStdOut.close();
            procStdErr.close();
         } catch (Exception e) {
         }
      }
   }

   /**
    * Splits one output line on '=' and stores it. StringTokenizer drops empty tokens, so "A=b=c"
    * gives A -> "b=c", "A=" gives A -> "", "A==b" gives A -> "b", and a blank line adds nothing.
    */
   private static void addPairToMap(String pair) {
      final String METHOD = "addPairToMap()";
      fileUtils.logMessage(CLASSNAME + ":" + METHOD
            + "=> adding pair to map");
      try {
         StringTokenizer st = new StringTokenizer(pair, "=");
         int tokenCount = st.countTokens();
         if (tokenCount == 1) {
            addToAppropriateMap(st.nextToken(), "");
         } else if (tokenCount > 1) {
            String name = st.nextToken();
            // if adding the value in pair produced more than one token
            // then consider it a value with an '=' in it, create the
            // name-value pair
            String value = st.nextToken();
            while (st.hasMoreTokens())
               value += "=" + st.nextToken();
            addToAppropriateMap(name, value);
         }
      } catch (NoSuchElementException nsee) {
         ;
      }
   }

   /**
    * Any envType other than system or java drops the pair.
    */
   private static void addToAppropriateMap(String key, String value) {
      if (envType.equals(ENVTYPE_SYSTEM))
         envVariables.put(key, value);
      else if (envType.equals(ENVTYPE_JAVA))
         javaEnvVariables.put(key, value);
   }

   /**
    * 
    * This method changes the permissions for the user specified script
    */
   private static void chmodScript(String script, String permissions)
         throws SIException {
      final String METHOD = "chmodScript";
      // exec(String) splits this command on whitespace into separate arguments.
      StringBuffer commandBuf = (new StringBuffer("chmod ")).append(
            permissions).append(" ").append(script);
      try {
         fileUtils.logMessage(CLASSNAME + ":" + METHOD
               + "=>chmod command is: " + commandBuf.toString());
         Runtime.getRuntime().exec(commandBuf.toString());
      } catch (SecurityException se) {
         SIException sie = new SIException(CLASSNAME, METHOD, se, null);
         throw sie;
      } catch (IOException ioe) {
         SIException sie = new SIException(CLASSNAME, METHOD, ioe, null);
         throw sie;
      }
   }

   /**
    * Convenience method for cleaning up temporary files.
    */
   private static void cleanupTempFiles() throws SIException {
      final String METHOD = "cleanupTempFile";
      try {
         // The result of delete is not checked.
         if (scriptFile != null && scriptFile.exists()) {
            scriptFile.delete();
         }
      } catch (Exception e) {
         SIException sie = new SIException(CLASSNAME, METHOD, e, null);
         throw sie;
      }
   }
}
