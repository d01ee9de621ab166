/*
 * Supplies the zh_CN variant of the BaseMessagesNLS bundle with the same two keys. Each text keeps
 * its ID and placeholders outside square brackets. Inside them, a run of repeated escaped padding
 * of varying length precedes the English wording, with no trailing marker sequence.
 */
package com.ibm.ac.si.nls;

/**
 * For a zh_CN locale, getBundle tries this class before BaseMessagesNLS_zh and the base bundle.
 * Keys it lacks are then looked up in its parent.
 */
public class BaseMessagesNLS_zh_CN extends java.util.ListResourceBundle {
	/**
	 * This constant is not a bundle row and is not read here.
	 */
	public static final String COPYRIGHT = "[\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341 Begin Copyright ACOM-SIT (C) COPYRIGHT EXAMPLE CO. 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co. End Copyright]";

  /** The name of the class. */
  public final static String CLASS_NAME = "com.ibm.ac.si.nls.BaseMessagesNLS_zh_CN";

  // The resourceBundle keys need not be documented
  static final public String XXXXXX="XXXXXX";
  /**
   * The key value must match the base bundle's string exactly, because lookup and fallback go by
   * key.
   */
  static final public String insufficient_disk_space="insufficient_disk_space";
  
  
  //NLS 	main data area
  static final private Object [][] CONTENTS = {
		{XXXXXX, "ACUCMNNNNE [\u5341\u5341\u5341\u5341\u5341\u5341\u5341 SAMPLE MESSAGE]"},
		{insufficient_disk_space,"ACUIN9001E [\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341 Available disk space for the following location,] {0} [\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341 , is insufficient. (Required bytes,] {1} [\u5341\u5341 )]"}
		};

  /**
   * @return CONTENTS
   */
   public Object[][] getContents() {
       // Returns the shared static array from which ListResourceBundle builds its lookup table.
       return CONTENTS;
   }

  } //EOF
