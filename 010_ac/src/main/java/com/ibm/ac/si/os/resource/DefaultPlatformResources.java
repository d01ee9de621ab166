package com.ibm.ac.si.os.resource;

import java.util.Properties;

/**
 * <p>Resources of the platforms other than Windows: the program files location, which is
 * <code>/opt</code> for root and the home directory for other users on Unix, and
 * <code>/InstalledProducts</code> on OS/400.</p>
 */
public class
DefaultPlatformResources implements PlatformResources {

   static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

   /**
    * {@inheritDoc}
    */
   public Properties
   //-----------------------
   getAllResourceProperties() {

      final Properties properties = new Properties();
      String programFilesLocation = System.getProperty("user.home");
      // OS/400 is checked first, so it wins over the root user. A non-root user elsewhere gets
      // user.home.
      if ("OS/400".equals(System.getProperty("os.name"))) {
         programFilesLocation = "/InstalledProducts";
      } else if ("root".equals(System.getProperty("user.name"))) {
         programFilesLocation = "/opt";
      }
      // Each call builds a new Properties, so changes by the caller do not affect later calls.
      properties.setProperty("programFilesLocation", programFilesLocation);
      return properties;

   } // getAllResourceProperties

} // DefaultPlatformResources
