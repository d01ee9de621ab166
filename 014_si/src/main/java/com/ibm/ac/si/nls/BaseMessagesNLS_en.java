package com.ibm.ac.si.nls;

/**
 * Same texts as the base bundle. Having this class means an English locale resolves here directly
 * instead of falling back to the base.
 */
public class BaseMessagesNLS_en extends java.util.ListResourceBundle {
	public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT EXAMPLE CO. 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co. End Copyright";

  /** The name of the class. */
  public final static String CLASS_NAME = "com.ibm.ac.si.nls.BaseMessagesNLS_en";

  // The resourceBundle keys need not be documented
  static final public String XXXXXX="XXXXXX";
  /**
   * The placeholders {0} and {1} keep the same meaning as in the base bundle.
   */
  static final public String insufficient_disk_space="insufficient_disk_space";
  
  
  //NLS 	main data area
  static final private Object [][] CONTENTS = {
		{XXXXXX, "ACUCMNNNNE SAMPLE MESSAGE"},
		{insufficient_disk_space,"ACUIN9001E Available disk space for the following location, {0}, is insufficient. (Required bytes, {1})"}
		};

  /**
   * @return CONTENTS
   */
   public Object[][] getContents() {
       // Returns the static array itself, without copying it.
       return CONTENTS;
   }

  } //EOF
