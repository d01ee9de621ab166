/*
 * Runs a custom action collector with its message output captured in memory, then copies the
 * collector's XML result from a file to the caller's writer. initialize must run before collect:
 * it creates the in-memory buffer and writer that collect hands to the parent in place of the
 * caller's output. It also resolves the result file from the acu.collector.xml.output.file
 * variable and deletes any old copy. handleException records a failure in two shared fields, which
 * collect clears before delegating and turns into a CollectionFailedException afterwards.
 */
package com.ibm.ac.si.collector;

import com.ibm.ac.si.ap.service.variable.ConstantOverrideException;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.util.FileUtils;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.cm.basehost.ActionProcessorException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.List;

/**
 * Special collector for the vpd, sd and file collectors.
 * 
 *  The custom action's own messages are captured in a buffer, and the collector's XML output
 *  is read from the file named by the "acu.collector.xml.output.file" variable and written
 *  to the given output when the collection is complete.
 */
public class CITCustomActionCollector extends CustomActionCollector
{
   final static String COPYRIGHT_NOTICE =
   "(C)Copyright IBM Corp. 2003, 2005";
   private static final String CLASSNAME = 
      "com.ibm.ac.si.collector.CITCustomActionCollector";

  private final LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPOINT_LOGGER_ID);
  /**
   * Writes into buffer. It is created with autoflush, which flushes on println only, so collect
   * still calls flush before reading the bytes.
   */
  private PrintWriter stdout;
  /**
   * Stays null when the variable has no value.
   */
  private File xmlFile;
  private ByteArrayOutputStream buffer;
  /**
   * Set together with failedException by handleException, and cleared at the start of each
   * collect.
   */
  private boolean failed = false;
  private Exception failedException;


   public CITCustomActionCollector(String aCollectorXML, String aCollectorName ) {
        super(aCollectorXML, aCollectorName);
   }


  public void initialize() throws CollectionFailedException
  {
    super.initialize();
    String METHOD = "initialize()";
    
    // A new buffer on each initialize, so messages captured before a re-initialize are dropped.
    buffer = new ByteArrayOutputStream();
    stdout = new PrintWriter(buffer, true);

    try {
        VariableContext ctx = getVariableContext();
        String fileName = ctx.getValue("acu.collector.xml.output.file");
        if (fileName != null) {
            xmlFile = new File(fileName);
            // Any existing file is deleted so that what collect reads was not left by an earlier
            // run; deleteOnExit also removes it when the JVM exits.
            xmlFile.delete();
            xmlFile.deleteOnExit();
        }
        return;
    } catch ( IOException e) {
      throw new CollectionFailedException(e, 
            "collector_builder_failed_error",
            new String[] {e.toString()});
    } catch (ConstantOverrideException e) {
      throw new CollectionFailedException(e, 
            "collector_builder_failed_error",
            new String[] {e.toString()});
    } catch (VariableNotDefinedException e) {
      throw new CollectionFailedException(e, 
            "collector_builder_failed_error",
            new String[] {e.toString()});
    } catch (VariableNotDeclaredException e) {
      throw new CollectionFailedException(e, 
            "collector_builder_failed_error",
            new String[] {e.toString()});
    } 
    
  }

  /**
   * Overrides the super calls the custom action and then gets the result of the action from a file
   * and writes the result to the given output.
   * 
   * @see com.ibm.ac.si.collector.ICollector#collect(java.util.List, java.io.PrintWriter)
   */
  public void collect(List filter, PrintWriter output) throws CollectionFailedException
  {
      // Reset before delegating so a failure recorded by an earlier call cannot fail this one.
      failed = false;
      // The parent writes to the internal buffer, so output receives only the result file's
      // content.
      super.collect(filter, stdout);
      
      String METHOD = "collect(List filter, PrintWriter output)";   
      String AMP = "&amp;";
      // The failure is raised only after the parent's collect returns, because handleException
      // stores it instead of throwing.
      if (failed)
          throw new CollectionFailedException(failedException, 
              "collector_builder_failed_error",
              new String[] {failedException.toString()});
      try{
        stdout.flush();
        // The code page is read after setCodepage; a null or empty value means the platform
        // default charset decodes both the messages and the file.
        FileUtils.instance().setCodepage();
        String cp = System.getProperty("acu.code.page");
        BufferedReader stdoutMessages = null; 
        BufferedInputStream xmlOutput = null;
        if (cp == null || "".equals(cp)) {
            stdoutMessages = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(buffer.toByteArray())));
           
        } else {
            stdoutMessages = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(buffer.toByteArray()), cp));
        }
        xmlOutput = new BufferedInputStream(new FileInputStream(xmlFile));
        // The captured messages are read only to trace them, and only when DEBUG_MIN logging is
        // on.
        if (log.isLogging(LogUtil.DEBUG_MIN)) { 
            StringBuffer buf = new StringBuffer();
            for (int i = stdoutMessages.read(); i!= -1; i = stdoutMessages.read()) {
                buf.append((char) i);
            }
            if ( buf.length() > 0) {
                log.trace1(CLASSNAME, METHOD, "Collector messages:  " + buf.toString());
            }
        }
        // The file content is decoded with the same code page as the messages and copied
        // character by character.
        InputStreamReader xmlReader = (cp == null || "".equals(cp))
            ? new InputStreamReader(xmlOutput) : new InputStreamReader(xmlOutput, cp);
        // Copies one char at a time until read returns -1 at end of file.
        for (int i = xmlReader.read(); i!= -1; i = xmlReader.read()) {
            char c = (char) i;
            output.print((char) i);
        }
        // Closing the reader also closes the underlying file stream.
        xmlReader.close();
        output.flush();
      }
      catch(IOException e){
          // An unknown code page name surfaces here too, since UnsupportedEncodingException is an
          // IOException.
          log.trace1(CLASSNAME, METHOD, "SCN: " + e);
          throw new CollectionFailedException(e, 
                "collector_builder_failed_error",
                new String[] {e.toString()});
      }
      catch (InterruptedException e) {
        log.trace1(CLASSNAME, METHOD, "SCN: " + e);
          throw new CollectionFailedException(e, 
                "collector_builder_failed_error",
                new String[] {e.toString()});
      }
      log.traceExit(CLASSNAME,  "collect(List filter, PrintWriter output)");

   }

/**
 * Overrides the super to set the failed flag and failed exception.
 */
public int handleException(ActionProcessorException ex) {
    // Stores the failure for collect to rethrow rather than throwing from here.
    failed = true;
    failedException = ex;
    return 3;
}


}
