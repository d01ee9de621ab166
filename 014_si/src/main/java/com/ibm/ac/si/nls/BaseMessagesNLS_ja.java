/*
 * Supplies the ja locale variant of the BaseMessagesNLS bundle with the same two keys. Each text
 * keeps its ID and {0} and {1} outside square brackets. Inside them, a run of one repeated escaped
 * character of varying length is followed by a fixed five-escape sequence and then the English
 * wording.
 */
package com.ibm.ac.si.nls;

/**
 * ResourceBundle.getBundle selects this class for a ja locale through its _ja suffix. Keys missing
 * here fall back to the parent BaseMessagesNLS.
 */
public class BaseMessagesNLS_ja extends java.util.ListResourceBundle {
	/**
	 * This constant is not a CONTENTS row, so no bundle lookup returns it.
	 */
	public static final String COPYRIGHT = "[\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u4e00\u69cb\u30bd\u30c1\u2212 Begin Copyright ACOM-SIT (C) COPYRIGHT EXAMPLE CO. 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co. End Copyright]";

  /** The name of the class. */
  public final static String CLASS_NAME = "com.ibm.ac.si.nls.BaseMessagesNLS_ja";

  // The resourceBundle keys need not be documented
  static final public String XXXXXX="XXXXXX";
  /**
   * The key value must equal the base bundle's string exactly for lookup and fallback to find it.
   */
  static final public String insufficient_disk_space="insufficient_disk_space";
  
  
  //NLS 	main data area
  static final private Object [][] CONTENTS = {
		{XXXXXX, "ACUCMNNNNE [\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u4e00\u69cb\u30bd\u30c1\u2212 SAMPLE MESSAGE]"},
		{insufficient_disk_space,"ACUIN9001E [\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u4e00\u69cb\u30bd\u30c1\u2212 Available disk space for the following location,] {0} [\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u5341\u4e00\u69cb\u30bd\u30c1\u2212 , is insufficient. (Required bytes,] {1} [\u5341\u5341\u4e00\u69cb\u30bd\u30c1\u2212 )]"}
		};

  /**
   * @return CONTENTS
   */
   public Object[][] getContents() {
       // Returns the shared static array from which ListResourceBundle builds its lookup table.
       return CONTENTS;
   }

  } //EOF
