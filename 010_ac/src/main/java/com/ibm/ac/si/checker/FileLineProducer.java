/*
 * Runs as a thread that copies a text file line by line into an output stream and then closes that
 * stream, so the receiving end sees end of data. The constructor opens the file, and run pulls
 * lines through lineRead. Each line is written again with the platform line separator, because
 * readLine strips the original terminators.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.util.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class FileLineProducer extends Thread {

  private static final String COPYRIGHT_NOTICE  = "(C)Copyright Example Corp. 2003, 2004";
  private static final String sccsId            = "%R% %L% %I% %W% %G% %U%";
  private final String        CLASSNAME         = getClass().getName();

  private LogUtil             log               = LogUtil.getDefaultInstance("DC");

  private OutputStream        ivOutputStream;
  private BufferedReader      ivOriginReader;
  private File                ivOriginFile;

  /**
   * Constructor creates a new thread.
   * 
   * @param oStream OutputStream to the DataConsumer
   * @param oFile Input File
   */

  public FileLineProducer(OutputStream oStream, File oFile) {
    log.traceEntry(CLASSNAME, "FileLineProducer",
                   new Object[] { oStream, oFile });
    setName("FileLineProducerThread");

    ivOriginFile = oFile;
    ivOutputStream = oStream;
    ivOriginReader = null;

      // If the file cannot be opened, the reader stays null and run writes nothing; it only closes
      // the output stream.
      try {
      if (ivOriginFile != null)
        ivOriginReader = new BufferedReader(new FileReader(ivOriginFile));
      }
      catch (IOException e) {
      log.trace(CLASSNAME, "FileLineProducer", e);
      }

    log.traceExit(CLASSNAME, "FileLineProducer");
    }

  /**
   * Reads a line.
   * 
   * @return String read from file
   */
  public String lineRead() {
    log.traceEntry(CLASSNAME, "lineRead");

    // Null means end of file, a read error or no open file. run treats all three alike, so a
    // failed read ends the copy early and leaves only a trace entry.
    String thisLine = null;
    if (ivOriginReader != null) {
      try {
        thisLine = ivOriginReader.readLine();
      }
      catch (IOException e) {
        log.trace(CLASSNAME, "lineRead", e);
        thisLine = null;
      }
    }

    log.traceExit(CLASSNAME, "lineRead", thisLine);
    return thisLine;
  }

  public void run() {
    log.traceEntry(CLASSNAME, "run");

    PrintWriter pWriter;

    if (ivOriginReader != null) {
      // Uses the platform default charset. PrintWriter does not throw on write failures, so the
      // catch below only sees failures from the stream and reader closes.
      pWriter = new PrintWriter(new OutputStreamWriter(ivOutputStream));
      String thisLine = "";

      try {
        while ((thisLine = lineRead()) != null)
          pWriter.println(thisLine);

        pWriter.close();
        ivOutputStream.close();

        ivOriginReader.close();
      }
      catch (IOException e) {
        log.trace(CLASSNAME, "run", e);
      }
    }
    else if (ivOutputStream != null) {
      // Without a readable file the stream is still closed, so the receiving side gets an empty
      // stream that ends at once.
      try {
        ivOutputStream.close();
      }
      catch (IOException e) {
        log.trace(CLASSNAME, "run", e);
      }
    }

    log.traceExit(CLASSNAME, "run");
  }

}
