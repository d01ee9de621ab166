package com.ibm.ac.si.os.resource;

import java.util.Properties;

/**
 * <p>The well-known locations of the platform (such as the program files directory), by key.</p>
 */
public interface PlatformResources {

   static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

   /**
    * <p>Returns every resource of the platform, by key.</p>
    */
   Properties getAllResourceProperties();

} // PlatformResources
