/*
 * Pairs a resource bundle name with a message key and its fallback text. The constructor sets all
 * three values and the getters only read them, so an instance does not change after it is built.
 */
package com.ibm.ac.si.nls;

/**
 * Holds NL specific display information: the resource bundle name, the
 * message key and the default text for that key.<br>
 *
 */
public class DisplayInfo {
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
  static final String sccsId = "1 2 1.2 workspace/si/src/com/ibm/ac/si/nls/DisplayInfo.java, si_cm, si_121_10 9/4/05 18:28:22";
  
  private String bundleName = null;
  private String defaultLineText = null;
  private String defaultLineTextKey = null;
  
  /**
   * Stores the arguments as given with no null check, so any getter may return null.
   */
  public DisplayInfo(String bundleName, String defaultLineTextKey, String defaultLineText) {
    this.bundleName = bundleName;
    this.defaultLineTextKey = defaultLineTextKey;
    this.defaultLineText = defaultLineText;
  }
  
  public String getBundleName() {
    return bundleName;
  }
  
  public String getDefaultLineText() {
    return defaultLineText;
  }
  
  public String getDefaultLineTextKey() {
    return defaultLineTextKey;
  }
  
  public String toString() {
    // Prints the text before the key, unlike the constructor's argument order, so read the output
    // as bundle, text, key.
    return "DisplayInfo[" + bundleName + "," + defaultLineText + "," + defaultLineTextKey + "]";
  }
}
