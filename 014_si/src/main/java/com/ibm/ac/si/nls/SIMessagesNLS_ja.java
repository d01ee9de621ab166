package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

/**
 * A list resource bundle containing Solution Installer specific messages.
 *
 */
public class SIMessagesNLS_ja extends ListResourceBundle {
  public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. "
    + "2003, 2004. All Rights Reserved. End Copyright";

  /**
   * The java class name (to be passed to the ResourceBundle.getBundle method)
   * of the class that implements the messages for this developer.
   */
  public static final String CLASS_NAME = "com.ibm.ac.si.nls.SIMessagesNLS_ja";
	
  // Message ID constants

  // Occurs when an unexpected internal error occurs using the
  // Solution Installer Runtime API
  public final static String InternalFailure = "InternalFailure";
    
  // Occurs when the SI runtime has been initialized successfully
  public final static String SIInitialized = "SIInitialized";
	
  // Occurs when the SI runtime is already in use
  public final static String SIAlreadyInUse = "SIAlreadyInUse";
	
  /**
   * Any key missing here is looked up in the parent base bundle, SIMessagesNLS.
   */
  public Object[][] getContents() {
    return CONTENTS;
  }
  
  /**
   * Keep the ASCII message number prefix and {0} unchanged, since only the Japanese text after the
   * number is translated.
   */
  private static final Object[][] CONTENTS = { 
    { 
      InternalFailure,
      "ACUSI0000E 内部エラーが発生しました。エラー・コードは {0} です。 " +
      "営業担当員にお問い合わせの上、問題を解決してください。" 
    }, { 
      SIInitialized,
      "ACUSI0001I Solution Install ランタイムは初期化されました。" 
    }, { 
      SIAlreadyInUse,
      "ACUSI0002E Solution Install ランタイムは既に使用中です。後で操作を再試行してください。" 
    } 
  };
}
