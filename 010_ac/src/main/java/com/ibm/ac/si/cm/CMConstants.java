/*
 * Holds package-private change-management operation codes, each int code tied to its name by
 * position in an array.
 */
package com.ibm.ac.si.cm;

class CMConstants {

  private final static String COPYRIGHT_NOTICE =
//----------------------------------------------------
  "(C)Copyright Sample Vendor 2003, 2004";
//----------------------------------------------------

  private final static String sccsId =
//----------------------------------------------------
  "%R% %L% %I% %W% %G% %U%";
//----------------------------------------------------

  static final String CHG_MGMT_OP_STRING_INSTALL="INSTALL";
  
  static final int    CHG_MGMT_OP_INSTALL=1;
  /**
   * Indexed by the int code: slot 0 is an empty string so that CHG_MGMT_OP_INSTALL (1) reads
   * "INSTALL".
   */
  static final String[] CHG_MGMT_OP_STRING = {"", CHG_MGMT_OP_STRING_INSTALL};



}
