/*
 * Supplies the fr locale variant of the BaseMessagesNLS bundle with the same two keys. Each text
 * keeps its ID and placeholders outside square brackets. Inside them, tilde padding, an
 * apostrophe-bearing marker and Unicode-escaped accented letters surround the English wording.
 */
package com.ibm.ac.si.nls;

/**
 * ResourceBundle.getBundle selects this class for an fr locale through its _fr suffix.
 */
public class BaseMessagesNLS_fr extends java.util.ListResourceBundle {
	/**
	 * This constant is not a bundle row and is not read by this class.
	 */
	public static final String COPYRIGHT = "[~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~l'\u00e9t\u00e9~ B\u00e9gin C\u00f4pyright ACOM-SIT (C) COPYRIGHT EXAMPLE CO. 2003, 2004. All Rights R\u00e9s\u00e9rv\u00e9d. US G\u00f4v\u00e9rnm\u00e9nt Us\u00e9rs R\u00e9strict\u00e9d Rights - Us\u00e9, d\u00fbplic\u00e0ti\u00f4n \u00f4r discl\u00f4s\u00fbr\u00e9 r\u00e9strict\u00e9d by GSA ADP Sch\u00e9d\u00fbl\u00e9 C\u00f4ntr\u00e0ct with Example Co. End C\u00f4pyright]";

  /** The name of the class. */
  public final static String CLASS_NAME = "com.ibm.ac.si.nls.BaseMessagesNLS_fr";

  // The resourceBundle keys need not be documented
  static final public String XXXXXX="XXXXXX";
  /**
   * In the insufficient_disk_space text the marker's apostrophe is doubled. Under
   * java.text.MessageFormat rules a doubled apostrophe becomes one literal apostrophe, so {0} and
   * {1} after it are still replaced.
   */
  static final public String insufficient_disk_space="insufficient_disk_space";
  
  
  //NLS 	main data area
  static final private Object [][] CONTENTS = {
		{XXXXXX, "ACUCMNNNNE [~~~~~~~~~~~~~~~l'\u00e9t\u00e9~ SAMPLE MESSAGE]"},
		{insufficient_disk_space,"ACUIN9001E [~~~~~~~~~~~~~~~~~~~~~~~~~~~~~l''\u00e9t\u00e9~ Av\u00e0il\u00e0bl\u00e9 disk sp\u00e0c\u00e9 f\u00f4r th\u00e9 f\u00f4ll\u00f4wing l\u00f4c\u00e0ti\u00f4n,] {0} [~~~~~~~~~~~~~~~~~~~~~l''\u00e9t\u00e9~ , is ins\u00fbffici\u00e9nt. (R\u00e9q\u00fbir\u00e9d byt\u00e9s,] {1} [~~~~l''\u00e9t\u00e9~ )]"}
		};

  /**
   * @return CONTENTS
   */
   public Object[][] getContents() {
       // Returns the shared static array from which ListResourceBundle builds its lookup table.
       return CONTENTS;
   }

  } //EOF
