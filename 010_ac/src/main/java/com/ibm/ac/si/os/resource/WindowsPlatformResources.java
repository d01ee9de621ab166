package com.ibm.ac.si.os.resource;

import com.ibm.ac.si.ap.service.win.WinNative;

import java.io.File;
import java.util.Properties;

/**
 * <p>Windows resources.</p>
 *
 */
public class
WindowsPlatformResources extends WinNative implements PlatformResources {

   /**
    * Kept for the notice only.
    */
   static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";


   ////////////////////////////////////////////////////////////////////////////
   // STANDARD KEYS
   ////////////////////////////////////////////////////////////////////////////
   /**
    * <p>Key for the common Program Files directory, after <i>any</i> internationalization for
    * both 'Program Files' and 'Common Files'.</p>
    */
   public static final String PROGRAM_FILES_COMMON = "programFilesCommonLocation";
   /**
    * <p>Key for the Microsoft Windows directory.</p>
    */
   public static final String WINDOWS = "windowsLocation";
   /**
    * <p>Key for the Microsoft System directory.</p>
    */
   public static final String SYSTEM = "systemLocation";
   /**
    * <p>Key for the Microsoft System Drive, such as 'C:'.</p>
    */
   public static final String SYSTEM_DRIVE_ROOT = "systemDriveRoot";
   /**
    * <p>Key for the Microsoft System Fonts directory.</p>
    */
   public static final String FONTS_LOCATION = "fontsLocation";
   /**
    * <p>Key for the Microsoft all users Desktop directory.</p>
    */
   public static final String ALL_USERS_DESKTOP = "allUsersDesktopLocation";
   /**
    * <p>Key for the Microsoft Windows 2000 and above the all users Start Menu directory.</p>
    */
   public static final String ALL_USERS_START_MENU = "allUsersStartMenuLocation";
   /**
    * <p>Key for the Microsoft all users Programs Menu directory.</p>
    */
   public static final String ALL_USERS_PROGRAMS_MENU = "allUsersProgramsMenuLocation";
   /**
    * <p>Key for the Microsoft all users Startup directory.</p>
    */
   public static final String ALL_USERS_STARTUP_LOCATION = "allUsersStartupLocation";


   ////////////////////////////////////////////////////////////////////////////
   // NON-STANDARD KEYS
   ////////////////////////////////////////////////////////////////////////////
   /**
    * <p>The MS Windows 2000 SHGetFolderLocation constant for the Program Files
    * directory.</p>
    */
   protected static final int CSIDL_PROGRAM_FILES = 0x0026;
   /**
    * <p>The MS Windows 2000 SHGetFolderLocation constant for the common Program Files
    * directory, after internationalization.</p>
    */
   protected static final int CSIDL_PROGRAM_FILES_COMMON = 0x002b;
   /**
    * <p>The MS Windows 2000 SHGetFolderLocation constant for the System directory.</p>
    */
   protected static final int CSIDL_SYSTEM = 0x0025;
   /**
    * <p>The MS Windows 2000 SHGetFolderLocation constant for the System Fonts directory.</p>
    */
   protected static final int CSIDL_FONTS = 0x0014;
   /**
    * <p>The MS Windows 2000 SHGetFolderLocation constant for the Desktop directory for all users.</p>
    */
   protected static final int CSIDL_COMMON_DESKTOPDIRECTORY = 0x0019;
   /**
    * <p>The MS Windows 2000 SHGetFolderLocation constant for the Start Menu directory for all users.</p>
    */
   protected static final int CSIDL_COMMON_STARTMENU = 0x0016;
   /**
    * <p>The MS Windows 2000 SHGetFolderLocation constant for the Programs Menu directory for all users.</p>
    */
   protected static final int CSIDL_COMMON_PROGRAMS = 0x0017;
   /**
    * <p>The MS Windows 2000 SHGetFolderLocation constant for the Startup directory for all users.</p>
    */
   protected static final int CSIDL_COMMON_STARTUP = 0x0018;
   /**
    * <p>The MS Windows 2000 SHGetFolderLocation constant for the Windows directory.</p>
    */
   protected static final int CSIDL_WINDOWS = 0x0024;


   ////////////////////////////////////////////////////////////////////////////
   // JNI
   ////////////////////////////////////////////////////////////////////////////
   protected native String wSHGetFolderLocation(int folderId);
   /**
    * Native method, so the matching JNI library must be loaded before it is called or an
    * UnsatisfiedLinkError follows.
    */
   protected native String wGetTempPath();


   ////////////////////////////////////////////////////////////////////////////
   // RESOURCE METHODS
   ////////////////////////////////////////////////////////////////////////////
   /**
    * {@inheritDoc}
    */
   public Properties
   //-----------------------
   getAllResourceProperties() {

      // A fresh Properties object is built on every call, so results are not cached.
      final Properties properties = new Properties();

      // Properties.setProperty throws NullPointerException on a null value, so a single failed
      // folder lookup makes the whole call fail.
      properties.setProperty("programFilesLocation", getProgramFilesLocation());
      // Same folder as programFilesLocation, since both come from CSIDL_PROGRAM_FILES.
      properties.setProperty("allUsersProgramFilesLocation", getAllUsersProgramFilesLocation());
      // Key names come from the public constants so that callers can look them up.
      properties.setProperty(PROGRAM_FILES_COMMON, getProgramFilesCommonLocation());
      // The temp path comes from a different native call than the folder lookups.
      properties.setProperty("tempLocation", getTempLocation());
      // Each entry below is one native folder lookup.
      properties.setProperty(WINDOWS, getWindowsDirectory());
      // The system folder is also looked up again for systemDriveRoot on the next line.
      properties.setProperty(SYSTEM, getSystemLocation());
      // Throws StringIndexOutOfBoundsException if the system path has no separator.
      properties.setProperty(SYSTEM_DRIVE_ROOT, getSystemDriveRoot());
      // Remaining entries are all-users shell folders.
      properties.setProperty(FONTS_LOCATION, getFontsLocation());
      // Common desktop.
      properties.setProperty(ALL_USERS_DESKTOP, getAllUsersDesktopLocation());
      // Common Start Menu.
      properties.setProperty(ALL_USERS_START_MENU, getAllUsersStartMenuLocation());
      // Common Programs menu.
      properties.setProperty(ALL_USERS_PROGRAMS_MENU, getAllUsersProgramsMenuLocation());
      // Common Startup.
      properties.setProperty(ALL_USERS_STARTUP_LOCATION, getAllUsersStartupLocation());

      // Holds twelve keys whenever every lookup succeeded.
      return properties;

   } // getAllResourceProperties


   ////////////////////////////////////////////////////////////////////////////
   // PROPERTY SPECIFIC
   ////////////////////////////////////////////////////////////////////////////
   /**
    * {@inheritDoc}
    */
   public String
   //-----------------------
   getAllUsersProgramFilesLocation() {

      // Per-user and all-users Program Files resolve to the same CSIDL here.
      return wSHGetFolderLocation(CSIDL_PROGRAM_FILES);

   } // getAllUsersProgramFilesLocation



   ////////////////////////////////////////////////////////////////////////////
   /**
    * {@inheritDoc}
    */
   public String
   //-----------------------
   getProgramFilesLocation() {

      // Delegates, so both keys always carry the same value.
      return getAllUsersProgramFilesLocation();

   } // getProgramFilesLocation


   ////////////////////////////////////////////////////////////////////////////
   /**
    * <p>Returns the internationalized Common Files folder, ie. the shared 'common
    * library of code' in the Windows world.</p>
    *
    * @return  the path to programs common fil directory, once internationalised
    */
   public String
   //-----------------------
   getProgramFilesCommonLocation() {

      // Native lookup of the Common Files folder.
      return wSHGetFolderLocation(CSIDL_PROGRAM_FILES_COMMON);

   } // getProgramFilesCommonLocation


   ////////////////////////////////////////////////////////////////////////////
   /**
    * {@inheritDoc}
    */
   public String
   //-----------------------
   getTempLocation() {

      // Value comes from the native temp-path call.
      return wGetTempPath();

   } // getTempLocation



   ////////////////////////////////////////////////////////////////////////////
   /**
    * <p>Returns the <code>Windows</code> directory.</p>
    *
    * @return  the path to base Windows directory
    */
   public String
   //-----------------------
   getWindowsDirectory() {

      // Native lookup of the Windows directory.
      return wSHGetFolderLocation(CSIDL_WINDOWS);

   } // getWindowsDirectory


   ////////////////////////////////////////////////////////////////////////////
   /**
    * <p>Returns the <code>System</code> directory.</p>
    *
    * @return  the path to base System directory
    */
   public String
   //-----------------------
   getSystemLocation() {

      // Also the input used by getSystemDriveRoot.
      return wSHGetFolderLocation(CSIDL_SYSTEM);

   } // getSystemLocation


   ////////////////////////////////////////////////////////////////////////////
   /**
    * <p>The system drive where the <code>Windows</code> and <code>System</code>
    * directories tend to reside - such as 'C:' or 'D:' or 'Z:'.</p>
    *
    * @return  the System Drive, such as 'C:', without a trailing separator
    */
   public String
   //-----------------------
   getSystemDriveRoot() {

      // Example: "C:\Windows\System32" gives "C:". A path with no separator gives indexOf -1, and
      // substring then throws.
      final String systemLocation = getSystemLocation();

      // The System Location is something like 'C:\Windows\System'
      return (systemLocation.substring(0, systemLocation.indexOf(File.separator))) ;

   } // getSystemDriveRoot



   ////////////////////////////////////////////////////////////////////////////
   /**
    * <p>Returns the <code>Fonts</code> directory.</p>
    *
    * @return  the path to Fonts directory
    */
   public String
   //-----------------------
   getFontsLocation() {

      // Native lookup of the Fonts folder.
      return wSHGetFolderLocation(CSIDL_FONTS);

   } // getFontsLocation


   ////////////////////////////////////////////////////////////////////////////
   /**
    * <p>Returns the <code>Desktop</code> directory for all users.</p>
    *
    * @return  the path to all users Desktop directory
    */
   public String
   //-----------------------
   getAllUsersDesktopLocation() {

      // Native lookup of the all-users desktop.
      return wSHGetFolderLocation(CSIDL_COMMON_DESKTOPDIRECTORY);

   } // getAllUsersDesktopLocation


   ////////////////////////////////////////////////////////////////////////////
   /**
    * <p>Returns the <code>Start Menu</code> directory for all users.</p>
    *
    * @return  the path to Start Menu directory
    */
   public String
   //-----------------------
   getAllUsersStartMenuLocation() {

      // Native lookup of the all-users Start Menu.
      return wSHGetFolderLocation(CSIDL_COMMON_STARTMENU);

   } // getAllUsersStartMenuLocation



   ////////////////////////////////////////////////////////////////////////////
   /**
    * <p>Returns the <code>Programs Menu</code> directory for all users.</p>
    *
    * @return  the path to Programs Menu directory
    */
   public String
   //-----------------------
   getAllUsersProgramsMenuLocation() {

      // Native lookup of the all-users Programs menu.
      return wSHGetFolderLocation(CSIDL_COMMON_PROGRAMS);

   } // getAllUsersProgramsMenuLocation


   ////////////////////////////////////////////////////////////////////////////
   /**
    * <p>Returns the <code>Startup</code> directory.</p>
    *
    * @return  the path to Startup directory
    */
   public String
   //-----------------------
   getAllUsersStartupLocation() {

      // Native lookup of the all-users Startup folder.
      return wSHGetFolderLocation(CSIDL_COMMON_STARTUP);

   } // getAllUsersStartupLocation

} // WindowsPlatformResources
