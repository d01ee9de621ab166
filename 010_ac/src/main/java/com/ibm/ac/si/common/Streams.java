package com.ibm.ac.si.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Utility for working with output and input streams
 */
public class Streams {

  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

  /**
   * Performs a byte based copy from the given input to the given output
   * @param input is the input source to copy from
   * @param output is the output source to copy to
   * @throws IOException if an error occurs while copying
   */
  public static void copy(InputStream input, OutputStream output) 
    throws IOException {

    copy(input, output, false);
  }

  /**
   * Performs a byte based copy from the given input to the given output
   * @param input is the input source to copy from
   * @param output is the output source to copy to
   * @param close, if set to true, will close both streams, silently
   * ignoring any failure to close.  The exception to this is 
   * an IOException being thrown will occur if an IOException during file closure occurs
   * and nothing earlier had given rise to an attempt to close
   * @throws IOException if an error occurs while copying
   */
  public static void copy(
    InputStream input, 
    OutputStream output, 
    boolean close) 
    throws IOException {

    // This records whether an exception is already propagating, so a later close failure does not
    // replace it.
    boolean exThrown = false;
    long bytesWritten = 0;
    
    if (input == null) {
      throw new IllegalArgumentException("input is null");
    } 
    
    if (output == null) {
      throw new IllegalArgumentException("output is null");
    } 
    
    try {

      byte bytes[] = new byte[2048];
          
      int read = input.read(bytes);
      // read is never 0 for a non-empty buffer on a well-behaved stream; -1 ends the copy.
      while (read > -1) {
        try {
          output.write(bytes, 0, read);
          bytesWritten += read;
        } catch (IOException ioe) {
          // WriteFailedException is caught by the outer IOException handler, so it must be an
          // IOException subtype; it reports how many bytes reached the output before the failure.
          throw new WriteFailedException(bytesWritten, ioe);
        }
        read = input.read(bytes);
      }
      
    } catch (IOException ioe) {
      exThrown = true;
      throw ioe;
      
    } finally {
      
      if (close) {
        
        try {
          // Output is closed first so that its flush failure is reported, and the nested finally
          // makes input close even if this throws.
          output.close();
        } catch (IOException ioe) {
          if(!exThrown) {
            exThrown = true;
            throw new WriteFailedException(bytesWritten, ioe);
          }
        } finally {
          
          try { 
            input.close();
          } catch (IOException ioe) {
            if(!exThrown) {
              // An input close failure is rethrown only when nothing failed earlier, including an
              // output close failure, which sets exThrown first.
              throw ioe;
            }
          }
          
        }
      } 
    }
  }
}
