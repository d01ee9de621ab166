/*
 * Runs as a thread that drains an input stream into a destination file line by line and stops
 * writing once a size cap is reached. The constructor opens the file, and run reads until end of
 * stream, passing each line to lineWrite. lineWrite tracks the written size in ivFileSize and sets
 * ivOversized for good once the cap is hit. Size is counted in characters, each line plus the
 * length of the platform line separator, not in encoded bytes.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.util.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;

public class FileLineConsumer extends Thread {

  private static final String COPYRIGHT_NOTICE  = "(C)Copyright Example Corp. 2003, 2004";
  private static final String sccsId            = "%R% %L% %I% %W% %G% %U%";
  private final String        CLASSNAME         = getClass().getName();

  private LogUtil             log               = LogUtil.getDefaultInstance("DC");

  private InputStream         ivInputStream;
  private PrintWriter         ivDestWriter;
  private File                ivDestFile;
  private long                ivMaxFileSize;
  private long                ivFileSize;
  private boolean             ivOversized;

  /**
   * Constructor creates a new thread that will consume until the file size reaches a certain limit.
   * 
   * @param iStream InputStream from the DataProducer
   * @param oFile Destination File
   * @param oSize Desired max size. Persistent oversized.
   */

  public FileLineConsumer(InputStream iStream, File oFile, long oSize) {
    log.traceEntry(CLASSNAME, "FileLineConsumer",
                   new Object[] { iStream, oFile, "" + oSize });
    setName("FileLineConsumerThread");

    ivDestFile = oFile;
    ivInputStream = iStream;
    ivMaxFileSize = oSize;
    ivFileSize = 0;
    ivOversized = false;
    ivDestWriter = null;

    // If the file is null or cannot be opened, ivDestWriter stays null and every line is read and
    // discarded.
    try {
      if (ivDestFile != null)
        ivDestWriter = new PrintWriter(new FileWriter(ivDestFile));

    }
    catch (IOException e) {
      log.trace(CLASSNAME, "FileLineConsumer", e);
    }
    log.traceExit(CLASSNAME, "FileLineConsumer");
  }

  /**
   * Writes a new line.
   * 
   * @param thisLine String which is written into the output file.
   * @return false if the line is null, true otherwise.
   */
  public boolean lineWrite(String thisLine) {
    log.traceEntry(CLASSNAME, "lineWrite", new Object[] { thisLine });

    boolean isLineWritten = true;
    int eachLineSize = 0;

    if (thisLine != null)
      eachLineSize = thisLine.length();

    if (thisLine == null)
      isLineWritten = false;
    else if ((ivDestWriter != null) && !ivOversized) {
      if (ivMaxFileSize > 0) {
        // Room left is the cap minus what was written. With a cap of 10, 6 characters written and
        // a one-character separator, a 6-character line needs 7 but only 4 are left. So only
        // "abcd" of "abcdef" is printed, with no separator, and writing stops for good.
        int newMaxFileSize = (ivMaxFileSize > 0) ? (int) (ivMaxFileSize - ivFileSize)
                                                 : (int) ivFileSize;

      if (eachLineSize + System.getProperty("line.separator").length() > newMaxFileSize) {
        eachLineSize = Math.min(eachLineSize, newMaxFileSize);
          ivOversized = true;
        }
        ivDestWriter.print(thisLine.substring(0, eachLineSize));
      }
      else
        ivDestWriter.print(thisLine);

      ivFileSize += eachLineSize;

      if (!ivOversized) {
        ivDestWriter.println();
        ivFileSize += System.getProperty("line.separator").length();
      }
    }

    log.traceExit(CLASSNAME, "lineWrite", "" + isLineWritten);
    // Returns true even for lines dropped by the cap, so run keeps reading to the end of the
    // stream.
    return isLineWritten;

  }

  public void run() {
    log.traceEntry(CLASSNAME, "run");

    BufferedReader bReader;

    if (ivInputStream != null) {
      bReader = new BufferedReader(new InputStreamReader(ivInputStream));
      String thisLine = "";
      
      try {
        while (lineWrite(bReader.readLine()));
        bReader.close();
        ivInputStream.close();
      }
      catch (IOException e) {
        log.trace(CLASSNAME, "run", e);
      }
      // Sits outside the try so the file is closed and flushed even after a read error.
      if (ivDestWriter != null)
        ivDestWriter.close();
    }

    log.traceExit(CLASSNAME, "run");
  }

}
