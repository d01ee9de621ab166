package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;
import com.ibm.ac.si.common.OS;

/**
 *
 * <p>This is a factory which instantiates the operating system resource manager
 * for the current platform: a Linux specific one on Linux, the default one
 * otherwise.</p>
 *
 */
public class
OperatingSystemManageabilityResourceManagerFactory 
implements IndirectResourceManagerFactory {

   /**
    * Kept for the notice only.
    */
   static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";


   ////////////////////////////////////////////////////////////////////////////
   // SINGLETON
   ////////////////////////////////////////////////////////////////////////////
   /**
    * <p>A singleton implementation, as this doesn't get statefulness (the 
    * operating system resource manager does) or many users.</p>
    *
    * @return  the instance of this factory
    */
   public static OperatingSystemManageabilityResourceManagerFactory
   //----------------------------------------------------------------
   instance() {

      // Lazy creation with no synchronization, so two threads calling at once can each create an
      // instance.
      if (instance == null) { instance = new OperatingSystemManageabilityResourceManagerFactory(); }


      // Always the same instance after the first call, unless a race happened above.
      return instance;

   } //  instance


   ////////////////////////////////////////////////////////////////////////////
   /**
    * <p>Constructor which is private, as this is only used top instantiate the singleton.</p>
    *
    */
   private
   //-----------------------------------------------
   OperatingSystemManageabilityResourceManagerFactory()  {

      // NB: No initialization in constructor, spin that out here as it ensures
      //     that only one controller per operating system resouce manager, as the
      //     operating system resource manager is the singleton point of manageability.
      
   } // OperatingSystemManageabilityResourceManagerFactory


   ////////////////////////////////////////////////////////////////////////////
   /**
    * <p>Returns the singleton concrete instance of an operating system resource manager.</p>
    *
    * @return  an implementation of <code>OperatingSystemManageabilityResourceManager</code>
    */
   public IndirectResourceManager
   //----------------------------------------------------------------
   create(final String heMRID) throws UnknownResourceException { 

      // Sync this if possible.
      if (mgr == null) {
         
          // The result is thrown away; the platform is decided by OS.getCurrent below.
          System.getProperty("os.name");
          // Linux gets its own subclass, and every other platform uses the generic manager.
          if (OS.LINUX == OS.getCurrent()) {	    	  
          	mgr = new LinuxOperatingSystemManageabilityResourceManager(heMRID);
          }
	      else {
	    	  mgr = new OperatingSystemManageabilityResourceManager(heMRID);
	      }

          // Always initialize after the resource is created.
          mgr.initialize(heMRID);      
         
      } // if
      
      // Later calls return the first manager even for a different heMRID, because the argument is
      // ignored once mgr exists.
      return mgr;

   } // create


   // singleton
   static private OperatingSystemManageabilityResourceManagerFactory instance = null;
   /** The resource manager created by this factory. */
   private OperatingSystemManageabilityResourceManager mgr = null;

} // OperatingSystemManageabilityResourceManagerFactory
