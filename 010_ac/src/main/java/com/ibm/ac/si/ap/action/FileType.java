package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * This class defines the possible values for an attribute on an element within
 * the manifest. Valid values are binary and script.
 */
public class FileType {

  /**
   * Constant to define the copyright.
   */
  private static final String COPYRIGHT_NOTICE =
          "(C)Copyright IBM Corp. 2003, 2004";

  /**
   * Constant to allow for source code control.
   */
  private static final String sccsId =
          "%R% %L% %I% %W% %G% %U%";

  /**
   * Constant to the class name for logging purposes.
   */
  private static final String CLASSNAME =
          (FileType.fileTypeClass == null ? (FileType.fileTypeClass =
                  loadClass("com.ibm.ac.si.ap.action.FileType"))
                  : FileType.fileTypeClass).getName();

  /**
   * The log for the application.
   */
  protected static final LogUtil log =
          LogUtil.getDefaultInstance("Action Processor");

  /**
   * Operation constant for the binary filetype.
   */
  public static final FileType BINARY = new FileType("binary");

  /**
   * Operation constant for the script filetype.
   */
  public static final FileType SCRIPT = new FileType("script");

  /**
   * Converts the file type to its string
   * 
   * @return the name of the file type.
   * 
   * @after the returned string is one of binary or script
   */
  public String toString() {
    return fileType;
  }

  /**
   * Returns the FileType associated with the string given. The string must be
   * one of binary or script. This method is to be used when reading this
   * property from an incoming command.
   * 
   * @param string
   *            the string representation of the FileType.
   * 
   * @return the FileType as found within the map.
   * 
   * @throws NullPointerException
   * @throws IllegalArgumentException
   * 
   * @require string != null
   * @require fileTypeMap.containsKey( string ) == true
   */
  public static FileType getFileType(String string) {
    log.traceEntry(CLASSNAME, "getFileType(String)", string);

    // The null check must come before the map lookup so that callers get this explicit message. A
    // HashMap would otherwise simply report the key as absent.
    if (string == null) {
      throw new NullPointerException("String cannot be null");
    }

    // Lookup is exact and case-sensitive: "Binary" or " binary" is rejected.
    if (!fileTypeMap.containsKey(string)) {
      throw new IllegalArgumentException(
              "String must be part of the FileType enum.");
    }

    // The key was checked above, so this lookup always returns BINARY or SCRIPT.
    FileType fileType_l = (FileType) fileTypeMap.get(string);

    log.traceExit(CLASSNAME, "getFileType(String)", fileType_l);
    return fileType_l;
  }

  /**
   * Private constructor.
   * 
   * @param type
   *            the type of the Filetype. Should be the same as the name of the
   *            static fields.
   * 
   * @require type != null
   * @after the whole point here is to make sure that the only enums around are
   *        the static fields.
   */
  private FileType(String type) {
    // Every FileType is built while the class initialises, so log must be declared before BINARY
    // and SCRIPT. Otherwise it would still be null here.
    log.traceEntry(CLASSNAME, "Operation(String)", type);
    fileType = type;
    log.traceExit(CLASSNAME, "Operation(String)");
  }

  /**
   * Puts the file type into a map for later retrieval based on the string
   * representation of the file type. This method is not synchronized.
   * 
   * @param fileType
   *            the FileType to put in the map.
   * 
   * @require fileType != null
   * @modify fileTypeMap
   */
  private static void putInMap(FileType fileType) {
    // Nothing checks the name for uniqueness, so a later FileType with the same name would replace
    // an earlier entry.
    fileTypeMap.put(fileType.toString(), fileType);
  }

  /**
   * A map used to hold the different instances of FileType.
   * 
   * @invariant fileTypeMap != null
   * @invariant if ( fileTypeMap.containsKey( BINARY.toString ) ) then
   *            fileTypeMap.get( BINARY.toString ) == BINARY
   * @invariant if ( fileTypeMap.containsKey( SCRIPT.toString ) ) then
   *            fileTypeMap.get( SCRIPT.toString ) == SCRIPT
   */
  private static Map fileTypeMap =
          new HashMap();
  static {
    // This block runs after BINARY and SCRIPT are created and after fileTypeMap is assigned,
    // because static initialisers run in textual order. If these lines were moved above the map's
    // declaration, putInMap would hit a null map.
    putInMap(BINARY);
    putInMap(SCRIPT);
  }

  /**
   * @invariant fileType != null
   * @invariant fileType.equals( "binary" ) || fileType.equals( "script" )
   */
  private String fileType;

  /**
   * Cached class reference used to compute CLASSNAME.
   */
  static Class fileTypeClass;

  /**
   * A way to replace the Class.forName call.
   * 
   * @param className
   *            the name of the class to load.
   * 
   * @return the Class described by className.
   * 
   * @require className != null
   * 
   * @ensure result != null
   * @throws NoClassDefFoundError
   *             if the class is not found for whatever reason.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // The checked exception is turned into an Error, so a missing class fails static
      // initialisation instead of being declared by callers.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
