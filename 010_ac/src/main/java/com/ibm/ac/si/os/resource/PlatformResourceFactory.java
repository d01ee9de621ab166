/*
 * Hands out one lazily made factory, which lazily picks one PlatformResources for this JVM and
 * keeps it: the Windows resources when Platform.IS_WINDOWS is set, the default ones otherwise.
 * Both getters are synchronized, so concurrent first calls build only one of each.
 */
package com.ibm.ac.si.os.resource;

import com.ibm.ac.si.common.Platform;

/**
 * <p>Gives the resources of the platform this JVM runs on.</p>
 */
public class
PlatformResourceFactory {

   static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

   private static PlatformResourceFactory instance = null;

   private PlatformResources platformResources = null;

   private PlatformResourceFactory() {
   }

   public static synchronized PlatformResourceFactory
   //-----------------------
   instance() {
      if (instance == null) {
         instance = new PlatformResourceFactory();
      }
      return instance;
   }

   /**
    * <p>Windows resources on Windows, otherwise the default resources.</p>
    */
   public synchronized PlatformResources
   //-----------------------
   getPlatformResources() {
      // Chosen on the first call only; every later call returns this same object.
      if (platformResources == null) {
         if (Platform.IS_WINDOWS) {
            platformResources = new WindowsPlatformResources();
         } else {
            platformResources = new DefaultPlatformResources();
         }
      }
      return platformResources;
   }

} // PlatformResourceFactory
