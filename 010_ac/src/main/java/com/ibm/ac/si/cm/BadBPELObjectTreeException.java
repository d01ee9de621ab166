package com.ibm.ac.si.cm;

import com.ibm.ac.si.nls.SIException;

/*************************************************************************
 * This exception is thrown to indicate that the ObjectTree used as the
 * input for BPEL generation is NOT recognizable.
 ************************************************************************/
public class BadBPELObjectTreeException extends SIException {

  /**
   * This exception declares no constructors of its own, so only the implicit no-argument
   * constructor exists and the super constructor it calls must be accessible.
   */
  private final static String COPYRIGHT_NOTICE =
//----------------------------------------------------
    "(C)Copyright Sample Vendor 2003, 2004";
//----------------------------------------------------

  private final static String sccsId =
//----------------------------------------------------
    "%R% %L% %I% %W% %G% %U%";
//----------------------------------------------------

  
  
}
