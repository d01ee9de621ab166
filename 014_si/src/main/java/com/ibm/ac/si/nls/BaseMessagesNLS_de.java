/*
 * Supplies the de locale variant of the BaseMessagesNLS bundle with the same two keys as the base
 * class. Each text keeps its message ID and its {0} and {1} placeholders outside square brackets.
 * Inside the brackets, tilde padding and Unicode-escaped letters surround the English wording.
 */
package com.ibm.ac.si.nls;

/**
 * ResourceBundle.getBundle selects this class for a de locale through its _de name suffix.
 */
public class BaseMessagesNLS_de extends java.util.ListResourceBundle {
	/**
	 * This constant is not a CONTENTS row, so the bundle cannot return it.
	 */
	public static final String COPYRIGHT = "[~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ Begin C\u00f6pyright ACOM-SIT (C) COPYRIGHT EXAMPLE CO. 2003, 2004. All Rights Reserved. US G\u00f6vernment Users Restricted Rights - Use, d\u00fcplic\u00e4ti\u00f6n \u00f6r discl\u00f6s\u00fcre restricted by GSA ADP Sched\u00fcle C\u00f6ntr\u00e4ct with Example Co. End C\u00f6pyright]";

  /** The name of the class. */
  public final static String CLASS_NAME = "com.ibm.ac.si.nls.BaseMessagesNLS_de";

  // The resourceBundle keys need not be documented
  static final public String XXXXXX="XXXXXX";
  /**
   * Keys must match the base bundle's strings exactly, because both lookup and parent fallback go
   * by key.
   */
  static final public String insufficient_disk_space="insufficient_disk_space";
  
  
  //NLS 	main data area
  static final private Object [][] CONTENTS = {
		{XXXXXX, "ACUCMNNNNE [~~~~~~~~~~~~~~~ SAMPLE MESSAGE]"},
		{insufficient_disk_space,"ACUIN9001E [~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ Av\u00e4il\u00e4ble disk sp\u00e4ce f\u00f6r the f\u00f6ll\u00f6wing l\u00f6c\u00e4ti\u00f6n,] {0} [~~~~~~~~~~~~~~~~~~~~~ , is ins\u00fcfficient. (Req\u00fcired bytes,] {1} [~~~~ )]"}
		};

  /**
   * @return CONTENTS
   */
   public Object[][] getContents() {
       // Returns the shared static array from which ListResourceBundle builds its lookup table.
       return CONTENTS;
   }

  } //EOF
