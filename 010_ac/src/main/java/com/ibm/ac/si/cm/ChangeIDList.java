/*
 * Holds only two private string constants and declares no instance fields or methods, so a
 * ChangeIDList object carries no state and offers no behavior of its own.
 */
package com.ibm.ac.si.cm;

/*************************************************************************
 * ChangeIDList is a list of ChangeIDs.
 *************************************************************************/
public class ChangeIDList {

  private static final String COPYRIGHT_NOTICE =
  //----------------------------------------------------
    "(C)Copyright Sample Vendor 2003, 2004";
  //----------------------------------------------------

  private static final String sccsId =
  //----------------------------------------------------
    "%R% %L% %I% %W% %G% %U%";
  //----------------------------------------------------



}
