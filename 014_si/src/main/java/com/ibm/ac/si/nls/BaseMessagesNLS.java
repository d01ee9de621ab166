package com.ibm.ac.si.nls;

/**
 * This is the base bundle for the ACUIN9 message family. Bundle lookup falls back to it when no
 * locale-specific class matches, so every key defined in a locale variant should also exist here.
 */
public class BaseMessagesNLS extends java.util.ListResourceBundle {
	public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT EXAMPLE CO. 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co. End Copyright";

  /** The name of the class. */
  public final static String CLASS_NAME = "com.ibm.ac.si.nls.BaseMessagesNLS";

  // The resourceBundle keys need not be documented
  static final public String XXXXXX="XXXXXX";
  /**
   * Uses {0} for the location and {1} for the required byte count, in that order in every locale
   * variant.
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
