/*
 * An output stream that discards every byte written to it; both write methods are empty and never
 * throw.
 */
package com.ibm.ac.si.common.io;

import java.io.IOException;
import java.io.OutputStream;

public class NullOutputStream extends OutputStream
{
  /*====================================================
  | SCCS ID
  =====================================================*/
  static private final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
  static private final String sccsId = "%R% %L% %I% %W% %G% %U%";
  
  /***********************************************************
   * Constructor
  ************************************************************/
  public NullOutputStream()
  {
  }
  
  public void write(int b) throws IOException {}
  /**
   * Overriding the array form as well skips OutputStream's default byte-by-byte loop.
   */
  public void write(byte b[], int off, int len) throws IOException {}
}
